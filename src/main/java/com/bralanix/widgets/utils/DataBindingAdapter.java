package com.bralanix.widgets.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Binding adapters of the widgets module used by the layouts' generated bindings.
 */
public class DataBindingAdapter {

    /**
     * Loads an image url into the view. shape: 0 as is, 1 rounded corners of radius px, 2 circle.
     * width/height above 0 resize the request. placeholder shows while loading, error when the url
     * is empty or fails; fallback (or error) shows for a null url, thumbnail is not used here.
     */
    public static void loadImage(ImageView view, String url, int shape, float radius, int width, int height,
                                 Drawable placeholder, Drawable error, Drawable fallback, Drawable thumbnail) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(fallback != null ? fallback : error != null ? error : placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(error);
        if (shape == 2) {
            request = request.transform(new CircleCrop());
        } else if (shape == 1 && radius > 0) {
            request = request.transform(new RoundedCorners((int) radius));
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(view);
    }
}
