// Stand-in for com.github.jdsjlzx:LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position is the row's position in the inner adapter. */
    void onItemClick(View view, int position);
}
