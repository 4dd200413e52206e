/*
 * Glide request options whose chainable setters each call the base method and cast the result back
 * to GlideOptions. A chain such as new GlideOptions().placeholder(id).override(100, 100) therefore
 * keeps this type throughout. The class adds no state and no behaviour beyond the casts. Each cast
 * holds only when the base returns this object or a copy of the same runtime class. GlideRequests
 * relies on that when it wraps plain RequestOptions into a GlideOptions.
 */
package com.bralanix.widgets.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return {@link GlideOptions}.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
    // The type parameter ties the value to the option, so an Option<Integer> accepts only an
    // Integer.
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // For example 0.5 with a 200 by 200 target loads at 100 by 100; values outside 0 to 1 are not
    // rejected in this method.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    // True keeps the result out of the memory cache for this request; disk caching is set
    // separately by diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // GlideRequests.setRequestOptions builds its options through this method on a fresh GlideOptions, so the
    // result must stay a GlideOptions.
    return (GlideOptions) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions autoClone() {
    // autoClone makes later setter calls on locked options work on a copy rather than fail; the
    // cast keeps that copy typed as GlideOptions.
    return (GlideOptions) super.autoClone();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions clone() {
    // The cast holds only while the base copy keeps the runtime class of this object.
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions decode(@NonNull Class<?> decodeClass) {
    return (GlideOptions) super.decode(decodeClass);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(@DrawableRes int drawableResourceId) {
    return (GlideOptions) super.error(drawableResourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions lock() {
        // After lock, setters on this instance are not meant to be called again; use clone or
        // autoClone when further changes are needed.
        return (GlideOptions) super.lock();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Fixes the size, in pixels, that the image is loaded at instead of the target's size,
        // e.g. override(100, 100) for a 100 by 100 result.
        return (GlideOptions) super.override(width, height);
    }
}
