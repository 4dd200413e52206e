// Stand-in for the NetEase NIM UIKit BaseMessageActivity (the chat screen) (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * One session: its messages in order (a tap on one is a tap on its sender, handed to the session listener), a text
 * box and a send button, and the customization's option buttons.
 */
public abstract class BaseMessageActivity extends Activity {
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_CUSTOMIZATION = "customization";

    protected String sessionId;
    protected SessionCustomization customization;
    private LinearLayout messageList;
    private EditText input;

    protected abstract SessionTypeEnum getSessionType();

    static Intent intent(Context context, Class<?> cls, String sessionId, SessionCustomization customization) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(sessionId);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (customization != null && customization.buttons != null) {
            for (final SessionCustomization.OptionsButton button : customization.buttons) {
                ImageButton view = new ImageButton(this);
                if (button.iconId != 0) {
                    view.setImageResource(button.iconId);
                }
                view.setOnClickListener(v -> button.onClick(this, v, sessionId));
                bar.addView(view);
            }
        }
        root.addView(bar);

        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        input = new EditText(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> sendText(input.getText().toString()));
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
        loadMessages();
    }

    /** Sends a text message in this session; an empty text is not sent. */
    protected void sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                input.setText("");
                loadMessages();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * The whole history is reread and redrawn as plain "account: text" rows after each send,
     * unlike the UIKit's message list, which loads history page by page and draws each message
     * type in its own view.
     */
    private void loadMessages() {
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, getSessionType(), 0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        messageList.removeAllViews();
                        if (result == null) {
                            return;
                        }
                        for (IMMessage m : result) {
                            TextView row = new TextView(BaseMessageActivity.this);
                            row.setText(m.getFromAccount() + ": " + (m.getContent() == null ? "" : m.getContent()));
                            row.setOnClickListener(v -> {
                                if (NimUIKit.getSessionListener() != null) {
                                    NimUIKit.getSessionListener().onAvatarClicked(BaseMessageActivity.this, m);
                                }
                            });
                            messageList.addView(row);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
