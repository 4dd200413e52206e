/*
 * RecyclerView adapter for a single-choice location list that mixes two row kinds, chosen by each
 * model's type field: type 0 rows show a company name header, and other rows show a location name.
 * Tapping a type 1 row clears the selected flag on every item, sets it on the tapped one and
 * rebinds the whole list. Binding then shows the check mark, icon and colour that match each row's
 * flag.
 */
package com.bralanix.account_preview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.account_preview.R;
import com.bralanix.account_preview.model.AccountLocationModel;

import java.util.ArrayList;
import java.util.List;

public class AccountLocationAdapter extends RecyclerView.Adapter<AccountLocationAdapter.ViewHolder> implements View.OnClickListener {
    private List<AccountLocationModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(items.get(position));
        // onClick reads the position stored as the tag to find the tapped item. Only type 1 rows
        // get the listener, so headers cannot be selected.
        viewHolder.itemView.setTag(position);
        if (getItemViewType(position) == 1) {
            viewHolder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (type == 0) {
            view = inflater.inflate(R.layout.item_account_location_header, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_account_location, parent, false);
        }
        return new ViewHolder(view);
    }

    public void setLocations(List<AccountLocationModel> models) {
        // The new list holds the same model objects as the caller's list, so flags set here also
        // change the caller's models.
        items = new ArrayList<>(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();

        for (AccountLocationModel item : items) {
            item.selected = false;
        }

        items.get(position).selected = true;

        // A full refresh redraws both the newly selected row and the one that lost its flag; for
        // example, tapping position 3 after position 5 updates both rows.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

        void bindData(AccountLocationModel item) {
            if (item.type == 0) {
                TextView titleView = itemView.findViewById(R.id.tv_company_name);
                titleView.setText(item.companyName);
            } else {
                TextView locationView = itemView.findViewById(R.id.tv_location_name);
                locationView.setText(item.locationName);
                // Both branches set the check mark, icon and colour, so a recycled row never keeps
                // the look of the item it showed before.
                if (item.selected) {
                    itemView.findViewById(R.id.iv_location_check).setVisibility(View.VISIBLE);
                    ((ImageView) itemView.findViewById(R.id.iv_location_icon)).setImageResource(R.drawable.account_location_selected);
                    locationView.setTextColor(itemView.getResources().getColor(R.color.account_filter_selected));
                } else {
                    itemView.findViewById(R.id.iv_location_check).setVisibility(View.GONE);
                    ((ImageView) itemView.findViewById(R.id.iv_location_icon)).setImageResource(R.drawable.account_location_normal);
                    locationView.setTextColor(itemView.getResources().getColor(R.color.account_filter_normal));
                }
            }
        }
    }
}
