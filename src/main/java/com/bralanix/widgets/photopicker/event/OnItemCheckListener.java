package com.bralanix.widgets.photopicker.event;

import com.bralanix.widgets.photopicker.entity.Photo;

/**
 * Callback fired when a photo in the picker list is checked or unchecked.
 */
public interface OnItemCheckListener {
    /**
     *
     * @param position              被checked的图片在列表中的位置
     * @param photo                 被checked的图片
     * @param isCheck               checked or unchecked
     * @param selectedItemCount     已经checked的item数量
     */
    boolean onItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
