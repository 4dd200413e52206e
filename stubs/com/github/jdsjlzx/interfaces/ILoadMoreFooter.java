// Stand-in for com.github.jdsjlzx:LRecyclerView (not served): the load-more footer contract.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
