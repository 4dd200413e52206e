/*
 * Receives grid cell taps, with whether a camera cell is shown, and requests to rebind the photo
 * grid.
 */
package com.bralanix.widgets.photopicker.event;

import android.view.View;

public interface OnPhotoClickListener {
    void onPhotoClick(View view, int position, boolean showCamera);
    void onPhotosRefreshed();
}
