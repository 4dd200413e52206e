// Stand-in for com.github.jdsjlzx:LRecyclerView (not served): only the footer states are used.
package com.github.jdsjlzx.view;

public class LoadingFooter {
    public enum State {
        Normal, NoMore, Loading, NetWorkError
    }
}
