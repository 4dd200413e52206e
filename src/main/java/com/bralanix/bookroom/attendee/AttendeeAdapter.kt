/*
 * Binds attendee rows, showing avatar, nickname, company, checkbox and holder tag, and applies the
 * selection rules. In read-only mode, taps on the row or checkbox go to OnSelectListener.
 * Otherwise a row tap flips the checkbox. When the adapter is selectable, a checkbox change
 * updates the item and is checked against a minimum of one selected attendee and the capacity.
 * Accepted changes report the new selected count through OnAttendeeChangeListener. Capacity and
 * selectability are plain fields, so callers set them before rows are bound.
 */
package com.bralanix.bookroom.attendee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.bookroom.R
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo

/**
 * readOnly is fixed at construction and decides which click handlers each row gets.
 */
class AttendeeAdapter(private val readOnly: Boolean = false) :
    RecyclerView.Adapter<MyHolder>() {

    /**
     * Replaced as a whole by setItems and exposed as mutable through getItemList, so outside code
     * can change item flags.
     */
    private var items: MutableList<AttendeeInfo> = mutableListOf()
    private var selectListener: OnSelectListener? = null
    private var changeListener: OnAttendeeChangeListener? = null

    private var selectable = true
    /**
     * Stays 0 until setCapacity is called; at 0, any newly checked box leaves more selected than
     * capacity and is refused.
     */
    private var capacity = 0

    fun setItems(list: MutableList<AttendeeInfo>) {
        // Stores the caller's list itself, so the caller and the adapter see the same changes.
        this.items = list
        notifyDataSetChanged()
    }

    fun getItems(): List<AttendeeInfo> {
        return items
    }

    fun getChangeListener(): OnAttendeeChangeListener? {
        return changeListener
    }

    fun getSelectListener(): OnSelectListener? {
        return selectListener
    }

    fun setChangeListener(listener: OnAttendeeChangeListener?) {
        this.changeListener = listener
    }

    fun setSelectListener(listener: OnSelectListener?) {
        this.selectListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        val info = items[position]
        // Glide shows the placeholder until the avatar loads, and crops the image to a circle.
        Glide.with(holder.itemView)
            .load(info.avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .into(holder.getAvatarView())

        holder.getCompanyView().text = info.company
        // Cleared first so that setting isChecked on a reused holder does not fire the listener
        // left from its previous row.
        holder.getCheckBox().setOnCheckedChangeListener(null)
        holder.getCheckBox().isChecked = info.isSelected
        holder.getNicknameView().text = info.nickName

        // Read-only rows only report taps; no checked-change listener is attached, so item flags
        // are not changed here.
        if (readOnly) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRowClick(info, v)
                }
            })

            holder.getCheckBox().setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCheckboxClick(info, v)
                }
            })
        } else {
            // Visibility is decided at bind time, so a later setSelectable call affects only rows
            // bound afterwards.
            holder.getCheckBox().setVisible(isSelectable())
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onHolderClick(holder, v)
                }
            })

            if (isSelectable()) {
                holder.getCheckBox()
                    .setOnCheckedChangeListener { buttonView, isChecked ->
                        val pos = holder.adapterPosition
                        if (pos != RecyclerView.NO_POSITION) onCheckedChanged(pos, buttonView, isChecked)
                    }
            }
        }

        holder.getMasterTag().visibility = if (info.isHolder) View.VISIBLE else View.GONE
    }


    private fun onCheckedChanged(position: Int, buttonView: CompoundButton, isChecked: Boolean) {
        // The flag is written first so that countSelected includes this change.
        items[position].isSelected = isChecked

        val selectedCount = countSelected()
        // Unchecking the last selected attendee is refused: both the box and the flag go back to
        // checked.
        if (selectedCount == 0 && !isChecked) {
            ToastUtil.getInstance().showToastRes(R.string.attendee_select_at_least_one)

            buttonView.isChecked = true
            items[position].isSelected = true
        } else if (selectedCount > getCapacity()) {
            ToastUtil.getInstance().showToastRes(R.string.attendee_over_capacity)

            buttonView.isChecked = false
            items[position].isSelected = false
        } else {
            // Only accepted changes are reported, so this method never reports 0 or a count above
            // capacity.
            getChangeListener()?.onAttendeeCountChanged(selectedCount)
        }
    }

    fun getCapacity() = capacity

    private fun countSelected(): Int {
        var count = 0
        items.iterator().forEach {
            if (it.isSelected) count++
        }
        return count
    }

    private fun onHolderClick(holder: MyHolder, v: View) {
        // Flipping the box fires the checked-change listener when one is set, so row taps follow
        // the same rules as checkbox taps.
        holder.getCheckBox().isChecked = !holder.getCheckBox().isChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attendee_layout, parent, false)
        return MyHolder(view)
    }

    private fun onCheckboxClick(info: AttendeeInfo, v: View) {
        getSelectListener()?.onSelect(info)
    }

    private fun onRowClick(info: AttendeeInfo, v: View) {
        getSelectListener()?.onSelect(info)
    }

    fun setCapacity(capacity: Int) {
        this.capacity = capacity
    }

    fun getItemList(): MutableList<AttendeeInfo> {
        return items
    }

    fun addItem(info: AttendeeInfo) {
        items.add(info)
        // Appends the item and notifies only the new last position.
        notifyItemInserted(items.size - 1)
    }

    fun addItemAtTop(info: AttendeeInfo) {
        // Inserting at 0 shifts every row down by one; notifying position 0 lets the recycler move
        // them.
        items.add(0, info)
        notifyItemInserted(0)
    }

    fun addItems(items: List<AttendeeInfo>?) {
        // Null or empty input does nothing. With 5 items plus 3 new ones, the insert range starts
        // at 5 with count 3.
        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items)
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    fun setSelectable(selectable:Boolean) {
        // Triggers no refresh, so call it before items are bound.
        this.selectable = selectable
    }

    fun isSelectable() = selectable
}
