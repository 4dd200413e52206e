/*
 * Single-method callback run to select a photo, returning a boolean.
 */
package com.bralanix.widgets.photopicker.event;

public interface OnSelectPhotoListener {

  boolean onSelectPhoto();
}
