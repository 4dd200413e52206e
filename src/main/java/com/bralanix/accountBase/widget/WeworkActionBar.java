/*
 * Wraps an inflated action bar layout as a RelativeLayout that exposes its back, title, close,
 * share and more views through setters. The constructor inflates the layout into this view and
 * looks up each child once, so every setter works on those cached references. bindActivity
 * installs default back and close handlers for an Activity host. The set listener methods replace
 * whatever click listener a button already had, so the order of calls decides which handler wins.
 */
package com.bralanix.accountBase.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralanix.account_preview.R;

public class WeworkActionBar extends RelativeLayout {

    private View rootView;

    private View backButton;

    private TextView titleView;

    private View closeButton;

    private View shareButton;

    private View moreButton;


    /**
     * Captured in initViews from getContext and used only to resolve string resources in
     * setTitle(int).
     */
    private Context context;

    public WeworkActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        context = getContext();
        // Inflating with this as root attaches the layout's views as children, so rootView is this
        // bar and the lookups below search its own subtree.
        rootView = inflate(getContext(), R.layout.wework_action_bar, this);

        backButton = rootView.findViewById(R.id.action_bar_back);

        titleView = rootView.findViewById(R.id.action_bar_title);

        closeButton = rootView.findViewById(R.id.action_bar_close);

        shareButton = rootView.findViewById(R.id.action_bar_share);

        moreButton = rootView.findViewById(R.id.action_bar_more);
    }

    /**
     * Back gets onBackPressed only when the context is an Activity. Close always gets a listener,
     * which finishes an Activity context and does nothing otherwise. Calling setBackListener or
     * setCloseListener afterwards replaces these defaults, and calling bindActivity after them
     * replaces the custom ones.
     */
    public void bindActivity(final Context context) {
        if (context instanceof Activity) {
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).onBackPressed();
                }
            });
        }
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Hidden buttons use GONE, so they take no space in the RelativeLayout.
     */
    public void setBackVisible(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCloseVisible(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean visible) {
        shareButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMoreVisible(boolean visible) {
        moreButton.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setBackListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setCloseListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setShareListener(OnClickListener listener) {
        shareButton.setOnClickListener(listener);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }
}
