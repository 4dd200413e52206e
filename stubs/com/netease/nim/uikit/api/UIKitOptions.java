// Stand-in for the NetEase NIM UIKit UIKitOptions (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Where the kit keeps pictures, audio and logs. */
    public String appCacheDir;
}
