/*
 * RecyclerView list adapter for meeting-room items that sets up its item creators in the
 * constructor, taking them from an MRListCreatorHolder.
 */
package com.bralanix.account_preview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.accountBase.mulRecyclerView.ItemCreatorsHolder;
import com.bralanix.accountBase.mulRecyclerView.ItemData;
import com.bralanix.accountBase.mulRecyclerView.ListItemAdapter;
import com.bralanix.account_preview.activity.meetingRoomCredit.MRListCreatorHolder;

import java.util.List;

public final class MeetingRoomListAdapter extends ListItemAdapter<ItemData, List<? extends ItemData>, RecyclerView.ViewHolder> {
    public MeetingRoomListAdapter() {
        initCreators();
    }

    @Override
    public ItemCreatorsHolder<List<ItemData>, RecyclerView.ViewHolder> createCreatorsHolder() {
        // Casting through the raw ItemCreatorsHolder type adapts the holder's generics to this
        // adapter's; no element types are checked at run time.
        return (ItemCreatorsHolder<List<ItemData>, RecyclerView.ViewHolder>) (ItemCreatorsHolder) new MRListCreatorHolder();
    }
}
