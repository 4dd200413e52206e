// Stand-in for the Baidu Map SDK's exception (com.baidu.mapapi.common), which no public registry serves.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
