// Stand-in for the NetEase NIM UIKit TeamHelper (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class TeamHelper {
    private TeamHelper() {
    }

    /** The tip's own text, or "" when it has none. */
    public static String getDigestOfTipMsg(RecentContact recent) {
        return recent == null || recent.getContent() == null ? "" : recent.getContent();
    }
}
