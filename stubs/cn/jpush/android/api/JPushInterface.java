// Stand-in for the JPush (cn.jpush.android) push SDK, which no public registry serves. Push is not
// available here: init and alias calls only record what was asked.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias = "";
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        alias = newAlias == null ? "" : newAlias;
        tags = newTags == null ? Collections.<String>emptySet() : newTags;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
