/*
 * Holds the IM main-page router path reported by ImModuleService.
 */
package com.netease.nim.uikit.router;

public class ImRouterPath {
    public static final String IM_MAIN =
            "/im/login";
}
