/*
 * Supplies the meeting-room list's item creators, registering them when constructed and returning
 * a new MRItemCreatorC on each default-creator call.
 */
package com.bralanix.account_preview.activity.meetingRoomCredit;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.accountBase.mulRecyclerView.ItemCreator;
import com.bralanix.accountBase.mulRecyclerView.ItemData;
import com.bralanix.account_preview.adapter.AbsLoadMoreCreatorHolder;

import java.util.List;

public final class MRListCreatorHolder extends AbsLoadMoreCreatorHolder {
    public MRListCreatorHolder() {
        registerCreators();
    }

    @Override
    public ItemCreator<List<ItemData>, RecyclerView.ViewHolder> getDefaultCreator() {
        // The double cast through the raw ItemCreator type bridges the generic mismatch and is
        // unchecked at run time.
        return (ItemCreator<List<ItemData>, RecyclerView.ViewHolder>) (ItemCreator) new MRItemCreatorC();
    }
}
