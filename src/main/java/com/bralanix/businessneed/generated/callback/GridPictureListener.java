/*
 * Forwards a grid's show-picture click to a shared Listener, adding the fixed position given at
 * construction so that one receiver can serve several grids.
 */
package com.bralanix.businessneed.generated.callback;

import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

public final class GridPictureListener implements GridRecyclerView.GridPictureListener {
    final Listener listener;
    final int position;

    public GridPictureListener(final Listener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void showPictureClick(final java.util.ArrayList<com.bralanix.widgets.recyclerview.grid.GridPictureItem> items, final int index) {
        // position identifies this wrapper, while index is the tapped picture within items; both
        // reach the listener unchanged.
        listener._internalCallbackShowPictureClick(position, items, index);
    }

    public interface Listener {
        public void _internalCallbackShowPictureClick(int position, java.util.ArrayList<com.bralanix.widgets.recyclerview.grid.GridPictureItem> items, int index);
    }
}
