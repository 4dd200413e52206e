// Stand-in for com.github.jdsjlzx:LRecyclerView (not served): a RecyclerView that refreshes when
// its header is pulled down past the refresh height and asks for the next page when it is
// scrolled to its last row. Rows come from an LRecyclerViewAdapter, which carries the header and
// footer views set here.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Feeds finger moves at the top of the list to the refresh header at half their distance, starts a
 * refresh when the released header reports a long enough pull, and asks for the next page when
 * scrolling stops on the last row. The refreshing and loadingData flags stop a refresh or page
 * load from starting again until refreshComplete, or for loads setNoMore, clears them; header and
 * footer views reach the screen only through an LRecyclerViewAdapter given to setAdapter.
 */
public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2.0f;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing = false;
    private boolean loadingData = false;
    private boolean noMore = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private IRefreshHeader refreshHeader;
    private ILoadMoreFooter loadMoreFooter;
    private View footView;
    private LRecyclerViewAdapter wrapAdapter;
    private float lastY = -1;
    private float sumOffSet;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's constructor, which installs a default arrow refresh header and loading
     * footer, this one makes neither: until setRefreshHeader is called a pull refreshes nothing,
     * and no footer shows until setLoadMoreFooter.
     */
    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapAdapter = (LRecyclerViewAdapter) adapter;
            if (pullRefreshEnabled && refreshHeader != null) wrapAdapter.setRefreshHeader(refreshHeader.getHeaderView());
            if (loadMoreEnabled && footView != null) wrapAdapter.setLoadMoreFooter(footView);
        }
        super.setAdapter(adapter);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        if (wrapAdapter != null && pullRefreshEnabled) wrapAdapter.setRefreshHeader(header.getHeaderView());
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer, boolean isCustom) {
        loadMoreFooter = footer;
        footView = footer.getFootView();
        footView.setVisibility(GONE);
        if (wrapAdapter != null && loadMoreEnabled) wrapAdapter.setLoadMoreFooter(footView);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (wrapAdapter != null) wrapAdapter.setRefreshHeader(enabled && refreshHeader != null ? refreshHeader.getHeaderView() : null);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (wrapAdapter != null) wrapAdapter.setLoadMoreFooter(enabled ? footView : null);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Starts a refresh as if the header had been pulled: the header shows and the listener runs. */
    public void refresh() {
        if (refreshing || !pullRefreshEnabled || refreshListener == null) {
            return;
        }
        if (refreshHeader != null) {
            refreshHeader.onRefreshing();
            int offSet = refreshHeader.getHeaderView().getMeasuredHeight();
            refreshHeader.onMove(offSet, offSet);
        }
        refreshing = true;
        if (footView != null) footView.setVisibility(GONE);
        refreshListener.onRefresh();
    }

    /** Ends the running refresh or load-more; pageSize is the page length the caller asks for. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            noMore = false;
            refreshing = false;
            if (refreshHeader != null) refreshHeader.refreshComplete();
            if (footView != null) {
                boolean shortPage = wrapAdapter != null && wrapAdapter.getInnerAdapter().getItemCount() < pageSize;
                footView.setVisibility(shortPage ? GONE : VISIBLE);
            }
        } else if (loadingData) {
            loadingData = false;
            if (loadMoreFooter != null) loadMoreFooter.onComplete();
        }
    }

    /** With noMore true, scrolling to the end no longer asks for another page. */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        if (loadMoreFooter != null) {
            if (noMore) {
                loadMoreFooter.onNoMore();
            } else {
                loadMoreFooter.onComplete();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean isOnTop() {
        return refreshHeader != null && refreshHeader.getHeaderView().getParent() != null && !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                sumOffSet = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = (ev.getRawY() - lastY) / DRAG_RATE;
                lastY = ev.getRawY();
                sumOffSet += deltaY;
                if (isOnTop() && pullRefreshEnabled && !refreshing) {
                    refreshHeader.onMove(deltaY, sumOffSet);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (isOnTop() && pullRefreshEnabled && !refreshing && refreshListener != null) {
                    if (refreshHeader.onRelease()) {
                        refreshing = true;
                        if (footView != null) footView.setVisibility(GONE);
                        refreshListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Asks for the next page when the last row is showing and no load is running. */
    void checkLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || refreshing || loadingData || noMore) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (manager == null || wrapAdapter == null) {
            return;
        }
        int last = lastVisiblePosition(manager);
        int count = manager.getItemCount();
        if (count > manager.getChildCount() && last >= count - 1) {
            loadingData = true;
            if (footView != null) footView.setVisibility(VISIBLE);
            if (loadMoreFooter != null) loadMoreFooter.onLoading();
            loadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager manager) {
        if (manager instanceof GridLayoutManager || manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : last) max = Math.max(max, p);
            return max;
        }
        return -1;
    }
}
