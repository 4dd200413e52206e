// Stand-in for the NetEase NIM UIKit UserInfoObservable (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }
}
