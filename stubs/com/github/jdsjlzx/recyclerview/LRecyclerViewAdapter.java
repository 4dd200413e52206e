// Stand-in for com.github.jdsjlzx:LRecyclerView (not served): wraps an inner adapter and puts the
// pull-to-refresh header, any added header views, the inner rows, any added footer views and the
// load-more footer into one list. Changes of the inner adapter are passed on with the header offset.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one list as refresh header, added headers, inner rows, added footers and load-more
 * footer, and maps each wrapper position back to the inner adapter by subtracting the header
 * offset. With a refresh header and two added headers the offset is 3, so wrapper position 3 binds
 * inner row 0, and an inner insert at 5 is announced at 8. The wrapper's own rows use view types
 * from 10000 up and are stretched across all grid or staggered spans; other types go to the inner
 * adapter. Item clicks are reported with the inner position.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOAD_MORE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    private static final int TYPE_FOOTER_BASE = 20002;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View refreshHeaderView;
    private View loadMoreFooterView;
    private OnItemClickListener itemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start + getHeadersOffset(), count); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start + getHeadersOffset(), count, payload); }
            @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start + getHeadersOffset(), count); }
            @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start + getHeadersOffset(), count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    /** Clicks on the inner adapter's rows, reported with their inner position. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    void setRefreshHeader(View view) {
        refreshHeaderView = view;
        notifyDataSetChanged();
    }

    void setLoadMoreFooter(View view) {
        loadMoreFooterView = view;
        notifyDataSetChanged();
    }

    /** Rows in front of the inner adapter's first row. */
    private int getHeadersOffset() {
        return (refreshHeaderView != null ? 1 : 0) + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeadersOffset() + innerAdapter.getItemCount() + footerViews.size() + (loadMoreFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeaderView != null) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            position--;
        }
        if (position < headerViews.size()) return TYPE_HEADER_BASE + position;
        position -= headerViews.size();
        int inner = innerAdapter.getItemCount();
        if (position < inner) {
            return innerAdapter.getItemViewType(position);
        }
        position -= inner;
        if (position < footerViews.size()) return TYPE_FOOTER_BASE + position;
        return TYPE_LOAD_MORE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        int inner = position - getHeadersOffset();
        if (inner >= 0 && inner < innerAdapter.getItemCount()) return innerAdapter.getItemId(inner);
        return RecyclerView.NO_ID;
    }

    private boolean isOwnType(int viewType) {
        return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_LOAD_MORE_FOOTER
                || (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size())
                || (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size());
    }

    /** Whether the row at position is one of the wrapper's own rows (not an inner adapter row). */
    public boolean isWrapperRow(int position) {
        return isOwnType(getItemViewType(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_REFRESH_HEADER) view = refreshHeaderView;
        else if (viewType == TYPE_LOAD_MORE_FOOTER) view = loadMoreFooterView;
        else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) view = headerViews.get(viewType - TYPE_HEADER_BASE);
        else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) view = footerViews.get(viewType - TYPE_FOOTER_BASE);
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) { };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - getHeadersOffset();
        if (inner >= 0 && inner < innerAdapter.getItemCount() && !isOwnType(holder.getItemViewType())) {
            innerAdapter.onBindViewHolder(holder, inner);
            bindClick(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int inner = position - getHeadersOffset();
        if (inner >= 0 && inner < innerAdapter.getItemCount() && !isOwnType(holder.getItemViewType())) {
            innerAdapter.onBindViewHolder(holder, inner, payloads);
            bindClick(holder);
        }
    }

    private void bindClick(final RecyclerView.ViewHolder holder) {
        if (itemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeadersOffset();
            if (position >= 0 && position < innerAdapter.getItemCount()) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isWrapperRow(position)) return grid.getSpanCount();
                    return old != null ? old.getSpanSize(position - getHeadersOffset()) : 1;
                }
            });
        }
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isOwnType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
