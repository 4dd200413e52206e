/*
 * Customizes a one-to-one chat session by adding one options button that opens a block-or-report
 * menu for the chat partner. A click reads the local NIM blacklist state into isBlock and looks up
 * the partner's user info. The menu works on the value stored under "userId" in that info's
 * extension map, not on the NIM account. Menu item 2 leads to blocking or unblocking through
 * IUserService network calls, and item 3 opens a report screen through the router. isBlock is
 * shared by the button, the menu, the confirm step and the network callbacks.
 */
package com.netease.nim.uikit.impl.customization;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bralanix.appkit.R;
import com.bralanix.appkit.base.BaseApplication;
import com.bralanix.appkit.network.CallBack;
import com.bralanix.appkit.network.SubObserver;
import com.bralanix.appkit.router.Navigator;
import com.bralanix.appkit.rx.RxBus;
import com.bralanix.appkit.rx.RxMessage;
import com.bralanix.appkit.utils.ToastUtil;
import com.bralanix.serviceapi.Network;
import com.bralanix.serviceapi.bean.RxProxyModel;
import com.bralanix.serviceapi.service.IUserService;
import com.bralanix.widgets.dialog.DialogColorItem;
import com.bralanix.widgets.dialog.ShowDialog;
import com.bralanix.widgets.dialog.ShowDialogListener;

import java.util.ArrayList;
import java.util.HashMap;

public class DefaultP2PSessionCustomization extends SessionCustomization {
    /**
     * Read from the NIM blacklist on every button click and flipped by a successful network
     * request; it picks both the menu label and which request blockUser sends.
     */
    private boolean isBlock;

    /**
     * Replaces the buttons list with a new one holding only the more button.
     */
    public DefaultP2PSessionCustomization() {

        // 定制更多布局
        OptionsButton moreButton = new OptionsButton() {

            @Override
            public void onClick(final Context context, View view, final String account) {

                // Refreshed on each click so that the menu shows the current blacklist state.
                isBlock = NIMClient.getService(FriendService.class).isInBlackList(account);
                final NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);

                // The dialog opens only when user info, its extension map and its "userId" entry exist.
                if (nimUserInfo != null && nimUserInfo.getExtensionMap() != null
                        && nimUserInfo.getExtensionMap().get("userId") != null) {
                    showMoreDialog(context, String.valueOf(nimUserInfo.getExtensionMap().get("userId")));
                }
            }
        };

        moreButton.iconId = R.drawable.ic_tool_black_dot_more;

        buttons = new ArrayList<>();

        buttons.add(moreButton);
    }



    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        // Returns null, so this customization builds no sticker attachment.
        return null;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * 操作：黑名单与举报
     */
    private void showMoreDialog(final Context context, final String userId) {
        // A null userId returns without showing any dialog.
        if (userId == null) {
            return;
        }

        // Ids 2 and 3 are the values the switch below acts on; id 2 stands for block or unblock
        // depending on isBlock, with a matching label and color.
        ArrayList<DialogColorItem> colorItems = new ArrayList<>();
        if (isBlock) {
            colorItems.add(new DialogColorItem(context.getString(R.string.privacy_unblock), R.color.colorBlueLite, 2));
        } else {
            colorItems.add(new DialogColorItem(context.getString(R.string.privacy_block), R.color.colorRedDelete, 2));
        }
        colorItems.add(new DialogColorItem(context.getString(R.string.privacy_report), R.color.colorRedDelete, 3));

        // The cast requires the context to be an Activity; any other Context type throws a
        // ClassCastException here.
        ShowDialog.showShieldingListDialog((Activity) context, colorItems, new ShowDialogListener() {
            @Override
            public void onItemClick(String label, Dialog dialog, int itemId) {
                super.onItemClick(label, dialog, itemId);
                // Item ids other than 2 and 3 only run the superclass handling.
                switch (itemId) {
                    case 2:
                        showBlockDialog(context, userId);
                        break;
                    case 3:
                        reportUser(context, userId);
                        break;
                }
            }
        });
    }

    /**
     * 弹窗， 确认是否block用户；unblock 时直接执行
     *
     * @param context context
     * @param userId  userId
     */
    private void showBlockDialog(Context context, String userId) {

        String prompt = context.getString(R.string.privacy_block_popup);

        // Unblocking runs at once. Blocking runs only from the confirm dialog's close button (onDismiss).
        if (isBlock) {
            blockUser(userId);
        } else {
            ShowDialog.showBlackListConfirm((Activity) context,
                    prompt,
                    new ShowDialogListener() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            blockUser(userId);
                        }
                    });
        }
    }

    /**
     * block/unblock 用户
     *
     * @param userId userId
     */
    private void blockUser(final String userId) {
        // Both requests send the same body, a single "userId" entry holding the id from the user
        // info's extension map.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", userId);

        // When isBlock is true the user is currently blocked, so unhideUser is sent; otherwise
        // hideUser is sent.
        if (isBlock) {
            SubObserver<Boolean> subObserver = new SubObserver<>(
                    new CallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean entity) {
                            // The flag changes only after a successful response, so a failed
                            // request leaves isBlock and the menu label as they were.
                            isBlock = false;
                            RxBus.getInstance().post("rxPrivacyCancel", userId);
                            // The toast is skipped when BaseApplication.getTopActivity() returns null; the flag
                            // change and event still happen.
                            if(BaseApplication.getTopActivity() != null){
                                Activity mActivity=BaseApplication.getTopActivity();
                                ToastUtil.getInstance().show(mActivity,
                                        mActivity.getString(R.string.privacy_unblock_prompt),
                                        Toast.LENGTH_SHORT);
                            }
                        }
                        // A failure changes nothing: no flag change, no event and no toast.
                        @Override
                        public void onFailure(Integer code, String message) { }
                    }, false, true);
            Network.create(IUserService.class).unhideUser(hashMap).subscribe(subObserver);

        } else {
            SubObserver<Boolean> subObserver = new SubObserver<>(
                    new CallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean entity) {
                            // Before posting, the flag is set, so the next menu shows the unblock
                            // item until the next click re-reads the blacklist.
                            isBlock = true;
                            // Two bus events carry the userId: a "BLACK_LIST" model on "feedList"
                            // and a "user_mute" message on "rx_msg_user".
                            RxBus.getInstance().post("feedList", new RxProxyModel("BLACK_LIST", userId, null));
                            RxBus.getInstance().postMessage("rx_msg_user", new RxMessage("user_mute", userId, true));
                            if(BaseApplication.getTopActivity() != null){
                                Activity mActivity=BaseApplication.getTopActivity();
                                ToastUtil.getInstance().show(mActivity,
                                        mActivity.getString(R.string.privacy_block_prompt),
                                        Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onFailure(Integer code, String message) { }
                    }, false, true);
            Network.create(IUserService.class).hideUser(hashMap).subscribe(subObserver);
        }

    }

    /**
     * 举报用户
     *
     * @param context context
     * @param userId  userId
     */
    private void reportUser(Context context, String userId) {
        // An empty or null userId opens nothing; otherwise the id is passed to the report route
        // under the "report_user_id" key.
        if (!TextUtils.isEmpty(userId)) {
            Bundle bundle = new Bundle();
            bundle.putString("report_user_id", userId);
            Navigator.INSTANCE.navigate(context, "/privacy/report_edit", bundle, 0, null, false);
        }
    }


}
