// Stand-in for the NetEase NIM UIKit DefaultTeamSessionCustomization (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

/** A team chat with no extra buttons. */
public class DefaultTeamSessionCustomization extends SessionCustomization {
}
