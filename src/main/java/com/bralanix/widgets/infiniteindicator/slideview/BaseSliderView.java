package com.bralanix.widgets.infiniteindicator.slideview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * One page of an InfiniteIndicatorLayout: an image (url, placeholder, error image, scale type),
 * an optional progress bar while it loads, a click listener, and a bundle for the caller's own
 * data (e.g. the link a banner opens).
 */
public abstract class BaseSliderView {

    /** Told when a slide is tapped. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    /** Told when a slide's image finished loading or failed. */
    public interface ImageLoadListener {
        void onLoadComplete(BaseSliderView target);

        void onLoadFailed(BaseSliderView target);
    }

    protected final Context context;
    private final Bundle bundle = new Bundle();
    private String url;
    private int placeHolderRes;
    private int errorRes;
    private boolean hideOnError;
    protected boolean showProgressBar = true;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private OnSliderClickListener onSliderClickListener;
    protected ImageLoadListener bitmapLoadCallBack;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    /** The same as {@link #image(String)}. */
    public BaseSliderView setImageUrl(String url) {
        return image(url);
    }

    public String getUrl() {
        return url;
    }

    public BaseSliderView setPlaceHolderRes(int placeHolderRes) {
        this.placeHolderRes = placeHolderRes;
        return this;
    }

    /** The same as {@link #setPlaceHolderRes(int)}. */
    public BaseSliderView setPlaceholder(int placeHolderRes) {
        return setPlaceHolderRes(placeHolderRes);
    }

    public int getPlaceHolderRes() {
        return placeHolderRes;
    }

    public BaseSliderView setErrorImage(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public BaseSliderView setHideOnError(boolean hideOnError) {
        this.hideOnError = hideOnError;
        return this;
    }

    public boolean isHideOnError() {
        return hideOnError;
    }

    public BaseSliderView setShowProgress(boolean showProgress) {
        this.showProgressBar = showProgress;
        return this;
    }

    public BaseSliderView setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.onSliderClickListener = listener;
        return this;
    }

    public void setOnImageLoadListener(ImageLoadListener listener) {
        this.bitmapLoadCallBack = listener;
    }

    /** The view shown for this slide. */
    public abstract View getView();

    /** Wires the click and the scale type; subclasses then load the image into targetImageView. */
    protected void bindEventAndShow(View v, ImageView targetImageView) {
        if (v != null) {
            v.setOnClickListener(view -> {
                if (onSliderClickListener != null) {
                    onSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            });
        }
        if (targetImageView != null) {
            targetImageView.setScaleType(scaleType);
        }
    }
}
