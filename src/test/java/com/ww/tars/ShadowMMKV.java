package com.ww.tars;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV keeps its data in a native library that cannot load on the JVM: this shadow keeps the
 * values in memory so that WWKV reads back what was written.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, String> STORE = new HashMap<>();

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return Shadow.newInstanceOf(MMKV.class);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        STORE.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        String value = STORE.get(key);
        return value != null ? value : defaultValue;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        STORE.remove(key);
        return null;
    }

    @Implementation
    protected void clearAll() {
        STORE.clear();
    }

    @Resetter
    public static void reset() {
        STORE.clear();
    }
}
