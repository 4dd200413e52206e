/*
 * Forwards a grid's delete click for a picture item to a shared Listener. It puts the fixed
 * position passed at construction first, so one receiver can route deletes from several grids by
 * that number.
 */
package com.bralanix.businessneed.generated.callback;

import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

public final class GridDeleteListener implements GridRecyclerView.GridDeleteListener {
    final Listener listener;
    final int position;

    public GridDeleteListener(final Listener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onDeleteClick(final com.bralanix.widgets.recyclerview.grid.GridPictureItem item) {
        listener._internalCallbackOnDeleteClick(position, item);
    }

    public interface Listener {
        public void _internalCallbackOnDeleteClick(int position, com.bralanix.widgets.recyclerview.grid.GridPictureItem item);
    }
}
