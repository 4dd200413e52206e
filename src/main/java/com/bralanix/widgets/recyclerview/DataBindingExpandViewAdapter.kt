/*
 * Adapts data supplied by lambdas to BaseExpandableListAdapter, inflating one data-binding layout
 * for groups and one for children. Every count and item lookup calls the group or child lambda
 * again, so the adapter holds no copy of the data and refresh() is enough to show changes. Each
 * row view keeps its ViewDataBinding in its tag, so recycled views skip inflation. The optional
 * listener sees each binding before its variable is set and pending bindings are executed.
 */
package com.bralanix.widgets.recyclerview

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.ViewDataBinding
import com.bralanix.foundation.inflateAttached

/**
 * mChildLists receives a group position and may return null, which counts as a group with no
 * children.
 */
class DataBindingExpandViewAdapter<T, V>(

    private val mGroupLists: () -> List<T>?,
    private val mChildLists: (Int) -> List<V>?,
    private val groupVariableId: Int,
    private val groupLayoutId: Int,
    private val childVariableId: Int,
    private val childLayoutId: Int
) : BaseExpandableListAdapter() {

    private var bindingListener: OnBindingListener? = null

    fun refresh() {

        notifyDataSetChanged()
    }

    /**
     * For a group position at or past the group count this returns the Int 0 instead of an item.
     * Otherwise the child list must be non-null and contain childPosition, or the !! and get
     * throw.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val groupLists = mGroupLists()
        if (groupPosition >= (groupLists?.size ?: 0)) return 0
        val childLists = mChildLists(groupPosition)
        return childLists?.get(childPosition)!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: ViewDataBinding
        val view: View
        // A recycled convertView must be one built here, because its tag is cast back to
        // ViewDataBinding.
        if (convertView == null) {
            binding = parent.inflateAttached(childLayoutId)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as ViewDataBinding
        }
        bindingListener?.onChildBound(
            binding = binding,
            groupPosition = groupPosition,
            childPosition = childPosition
        )
        binding.setVariable(childVariableId, getChild(groupPosition, childPosition))
        binding.executePendingBindings()
        return view
    }


    /**
     * Ids are plain positions and hasStableIds reports false, so an id carries no identity across
     * data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Example: with 3 groups, position 3 returns 0 without calling mChildLists.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val groupLists = mGroupLists()
        if (groupPosition >= (groupLists?.size ?: 0)) return 0
        val childLists = mChildLists(groupPosition)
        return childLists?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        val groupLists = mGroupLists()
        return groupLists?.get(groupPosition)!!
    }

    override fun getGroupCount() = mGroupLists()?.size ?: 0

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: ViewDataBinding
        val view: View
        if (convertView == null) {
            binding = parent.inflateAttached(groupLayoutId)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as ViewDataBinding
        }
        bindingListener?.onGroupBound(binding, groupPosition)
        binding.setVariable(groupVariableId, getGroup(groupPosition))
        binding.executePendingBindings()
        return view
    }

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    /**
     * A null observer is ignored instead of being passed to the superclass.
     */
    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

        observer?.let {

            super.unregisterDataSetObserver(it)
        }
    }

    interface OnBindingListener {

        fun onChildBound(binding: ViewDataBinding, groupPosition: Int, childPosition: Int)

        fun onGroupBound(binding: ViewDataBinding, groupPosition: Int)
    }
}
