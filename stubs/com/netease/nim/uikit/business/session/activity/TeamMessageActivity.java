// Stand-in for the NetEase NIM UIKit TeamMessageActivity (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A team (group) chat. */
public class TeamMessageActivity extends BaseMessageActivity {
    private static final String EXTRA_BACK_TO_CLASS = "backToClass";

    /** backToClass, when given, is opened on leaving; extras of intent are passed along. */
    public static void start(Context context, String tid, SessionCustomization customization,
                             Class<? extends Activity> backToClass, Intent intent) {
        Intent start = intent(context, TeamMessageActivity.class, tid, customization);
        if (intent != null) {
            start.putExtras(intent);
        }
        if (backToClass != null) {
            start.putExtra(EXTRA_BACK_TO_CLASS, backToClass);
        }
        context.startActivity(start);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    public void finish() {
        Class<?> back = (Class<?>) getIntent().getSerializableExtra(EXTRA_BACK_TO_CLASS);
        if (back != null) {
            startActivity(new Intent(this, back));
        }
        super.finish();
    }
}
