package com.bralanix.widgets.likebutton;

/**
 * Told when a LikeButton is switched on (liked) or off (unLiked) by a tap.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
