// Stand-in for the NetEase Yidun one-click login SDK UI configuration (not served by any registry).
// The builder keeps the listeners and custom views the app sets; the look-and-feel settings have no
// page to apply to, because the stand-in never opens an authorization page.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;

import java.util.ArrayList;
import java.util.List;

public class UnifyUiConfig {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public final List<View> customViews;
    public final ActivityLifecycleCallbacks activityLifecycleCallbacks;
    public final LoginListener loginListener;
    public final ClickEventListener clickEventListener;
    public final boolean privacyState;

    private UnifyUiConfig(Builder b) {
        customViews = b.customViews;
        activityLifecycleCallbacks = b.activityLifecycleCallbacks;
        loginListener = b.loginListener;
        clickEventListener = b.clickEventListener;
        privacyState = b.privacyState;
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();
        private ActivityLifecycleCallbacks activityLifecycleCallbacks;
        private LoginListener loginListener;
        private ClickEventListener clickEventListener;
        private boolean privacyState;

        /**
         * Only the view is kept: the position type, view type and click listener are dropped, so
         * this stub never calls the CustomViewListener, unlike the Yidun SDK, which places the
         * view on its authorization page and calls the listener when the view is clicked.
         */
        public Builder addCustomView(View view, String positionType, int viewType, CustomViewListener listener) { customViews.add(view); return this; }
        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks c) { activityLifecycleCallbacks = c; return this; }
        public Builder setLoginListener(LoginListener l) { loginListener = l; return this; }
        public Builder setClickEventListener(ClickEventListener l) { clickEventListener = l; return this; }
        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }

        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarDarkColor(boolean dark) { return this; }
        public Builder setHideNavigation(boolean hide) { return this; }
        public Builder setNavigationIcon(String name) { return this; }
        public Builder setNavigationHeight(int dp) { return this; }
        public Builder setNavigationTitle(String title) { return this; }
        public Builder setNavTitleBold(boolean bold) { return this; }
        public Builder setNavTitleSize(int sp) { return this; }
        public Builder setNavigationBackgroundColor(int color) { return this; }
        public Builder setMaskNumberColor(int color) { return this; }
        public Builder setMaskNumberSize(int sp) { return this; }
        public Builder setMaskNumberTopYOffset(int dp) { return this; }
        public Builder setMaskNumberTypeface(Typeface typeface) { return this; }
        public Builder setSloganSize(int sp) { return this; }
        public Builder setSloganColor(int color) { return this; }
        public Builder setSloganTopYOffset(int dp) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLoginBtnBackgroundRes(String name) { return this; }
        public Builder setLoginBtnWidth(int dp) { return this; }
        public Builder setLoginBtnHeight(int dp) { return this; }
        public Builder setLoginBtnTextSize(int sp) { return this; }
        public Builder setLoginBtnTopYOffset(int dp) { return this; }
        public Builder setPrivacyTextStart(String text) { return this; }
        public Builder setProtocolText(String text) { return this; }
        public Builder setProtocolLink(String link) { return this; }
        public Builder setProtocol2Text(String text) { return this; }
        public Builder setProtocol2Link(String link) { return this; }
        public Builder setPrivacyTextEnd(String text) { return this; }
        public Builder setPrivacyTextColor(int color) { return this; }
        public Builder setPrivacyProtocolColor(int color) { return this; }
        public Builder setPrivacySize(int sp) { return this; }
        public Builder setPrivacyTopYOffset(int dp) { return this; }
        public Builder setPrivacyMarginLeft(int dp) { return this; }
        public Builder setPrivacyMarginRight(int dp) { return this; }
        public Builder setPrivacyTextMarginLeft(int dp) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean center) { return this; }
        public Builder setPrivacyTextLayoutGravity(int gravity) { return this; }
        public Builder setProtocolPageNavTitle(String cmcc, String cucc, String ctcc) { return this; }
        public Builder setProtocolPageNavColor(int color) { return this; }
        public Builder setHidePrivacySmh(boolean hide) { return this; }
        public Builder setPrivacyCheckBoxWidth(int dp) { return this; }
        public Builder setPrivacyCheckBoxHeight(int dp) { return this; }
        public Builder setCheckedImageName(String name) { return this; }
        public Builder setUnCheckedImageName(String name) { return this; }
        public Builder setCheckBoxGravity(int gravity) { return this; }
        public Builder setBackPressedAvailable(boolean available) { return this; }
        public Builder setLoadingVisible(boolean visible) { return this; }
        public Builder setActivityTranslateAnimation(String enter, String exit) { return this; }
        public Builder setBackgroundVideo(String path, String image) { return this; }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
