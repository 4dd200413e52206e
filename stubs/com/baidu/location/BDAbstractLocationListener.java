// Stand-in for the Baidu location SDK (com.baidu.location), which no public registry serves.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
