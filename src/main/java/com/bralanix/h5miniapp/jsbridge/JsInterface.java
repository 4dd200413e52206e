/*
 * Receives messages posted by JavaScript in a WebView and passes them to a Handler created for
 * that WebView, which getHandler exposes. postMessage parses the JSON into a JsRequest and maps
 * its channel name to a message code. It then sends the request object as the message payload, so
 * the work runs on the handler's looper rather than in the JavaScript bridge call.
 */
package com.bralanix.h5miniapp.jsbridge;

import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.bralanix.appkit.base.AppConfig;
import com.bralanix.h5miniapp.model.JsRequest;

public class JsInterface {

    private final static String logTag = JsInterface.class.getName();
    private Handler handler;

    public JsInterface(WebView webView) {
        handler = new JsBridgeHandler(webView);
    }

    public Handler getHandler() {
        return handler;
    }

    @JavascriptInterface
    public void postMessage(String jsModuleRequestJson) {

        // Logging runs only in debug mode. Gson re-encodes the JSON string, so it appears in the
        // log quoted and escaped.
        if (AppConfig.INSTANCE.isDebug()) {
            Log.d(logTag, "called by js, in thread" + Thread.currentThread().getName() + "params=" + new Gson().toJson(jsModuleRequestJson));
        }

        JsRequest jsRequest = new Gson().fromJson(jsModuleRequestJson, JsRequest.class);
        int msgWhat;

        // Each known channel name gets a fixed what code: UIChannel is 10, CryptoChannel is 11,
        // and the other nine channels are 1 to 9 in the order listed. Unknown names return without
        // sending anything.
        switch (jsRequest.getName()) {
            case "UIChannel":
                msgWhat = 10;
                break;
            case "EnvironmentChannel":
                msgWhat = 1;
                break;
            case "FetchChannel":
                msgWhat = 2;
                break;

            case  "NavigatorChannel":
                msgWhat = 3;
                break;
            case "NativeServiceChannel":
                msgWhat = 4;
                break;
            case "LocalizationChannel":
                msgWhat = 5;
                break;
            case  "NavigationChannel":
                msgWhat = 6;
                break;
            case  "LocalStorageChannel":
                msgWhat = 7;
                break;
            case  "SegmentEventChannel":
                msgWhat = 8;
                break;
            case "WidgetChannel":
                msgWhat = 9;
                break;
            case "CryptoChannel":
                msgWhat = 11;
                break;
            default:
                return;
        }

        // obtainMessage takes a pooled Message with what set to msgWhat and obj set to jsRequest,
        // and sendToTarget queues it on the handler.
        handler.obtainMessage(msgWhat, jsRequest).sendToTarget();
    }
}
