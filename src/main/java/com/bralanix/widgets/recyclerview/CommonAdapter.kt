/*
 * Extension helpers that give a RecyclerView a layout manager and a data-binding adapter in one
 * call. They build a SingleAdapter with an optional per-item callback, or a MultiAdapter with a
 * view-type function.
 */
package com.bralanix.widgets.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

fun <ITEM> RecyclerView.setUp(
    items: List<ITEM>?,
    mVarId: Int,
    mLayoutId: (Int) -> Int,
    manager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    onbind: (ITEM) -> Unit = {}
): RecyclerView.Adapter<*>? {
    // Receives a copy of items, so later changes to the caller's list do not reach the adapter.
    val recyclerAdapter by lazy { SingleAdapter(items?.toMutableList(), mVarId, mLayoutId, onbind) }
    layoutManager = manager
    when{
        // The two list view types take the adapter wrapped in LRecyclerViewAdapter; any other
        // RecyclerView gets it directly.
        this is LRecyclerView -> setAdapter(LRecyclerViewAdapter(recyclerAdapter))
        this is PageRecyclerView -> setAdapter(LRecyclerViewAdapter(recyclerAdapter))
        else -> adapter = recyclerAdapter
    }
    // Returns the view's adapter property after assignment, which in the wrapped branches need not
    // be recyclerAdapter itself.
    return adapter
}

/**
 * mItemViewType has no default, so a call with only three arguments resolves to the first
 * overload.
 */
fun <ITEM> RecyclerView.setUp(
    items: List<ITEM>?,
    mVarId: Int,
    mLayoutId: (Int) -> Int,
    mItemViewType: (Int) -> Int,
    manager: RecyclerView.LayoutManager = LinearLayoutManager(context)
): RecyclerView.Adapter<*>? {
    val recyclerAdapter by lazy { MultiAdapter(items?.toMutableList(), mVarId, mLayoutId, mItemViewType) }
    layoutManager = manager
    when{
        this is LRecyclerView -> setAdapter(LRecyclerViewAdapter(recyclerAdapter))
        this is PageRecyclerView -> setAdapter(LRecyclerViewAdapter(recyclerAdapter))
        else -> adapter = recyclerAdapter
    }
    return adapter
}

/**
 * setUp for one item layout: binds each item under mVarId in the layout mLayoutId gives.
 */
fun <ITEM> RecyclerView.setUpSingle(
    items: List<ITEM>?,
    mVarId: Int,
    mLayoutId: (Int) -> Int,
    manager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    onbind: (ITEM) -> Unit = {}
): RecyclerView.Adapter<*>? = setUp(items, mVarId, mLayoutId, manager, onbind)
