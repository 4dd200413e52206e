// Stand-in for com.github.jdsjlzx:LRecyclerView (not served): the pull-to-refresh header contract.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    /** The finger moved by offSet pixels (already divided by the drag rate); sumOffSet is the total so far. */
    void onMove(float offSet, float sumOffSet);

    /** The finger was lifted; returns true when the header was pulled far enough to refresh. */
    boolean onRelease();

    /** A refresh started (by pull or by {@code LRecyclerView.refresh()}). */
    void onRefreshing();

    /** The refresh finished; the header collapses. */
    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();

    int getType();
}
