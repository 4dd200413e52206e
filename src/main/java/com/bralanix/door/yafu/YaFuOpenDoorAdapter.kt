/*
 * Lists doors in a RecyclerView, using YaFuDoorDataViewHolder for every position. It keeps its own
 * copy of the list and connects each row's open-door callback to itemClickListener, passing that
 * row's DoorBean.
 */
package com.bralanix.door.yafu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.serviceapi.bean.DoorBean

class YaFuOpenDoorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val doorList = ArrayList<DoorBean>()
    var itemClickListener: ((DoorBean) -> Unit)? = null
    /**
     * Copies the given list's elements into a list the adapter owns, so later changes to the
     * caller's list are not seen, and then rebinds all rows.
     */
    fun setDoorList(list: List<DoorBean>) {
        this.doorList.clear()
        this.doorList.addAll(list)
        this.notifyDataSetChanged()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.context
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return YaFuDoorDataViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows outside the list or of another holder type are left unbound.
        if (position < doorList.size && holder is YaFuDoorDataViewHolder) {
            val data = doorList[position]
            // The listener is read when the click happens, so setting itemClickListener after
            // binding still takes effect.
            holder.bindData(data) {
                itemClickListener?.invoke(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return doorList.size
    }
}
