package com.bralanix.widgets.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource that will be delivered.
 */
@SuppressWarnings({"unused", "deprecation", "CheckResult"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  // Package-private, so only code in this package creates instances; GlideRequests.k does so for
  // every resource class.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> j0(@Nullable RequestListener<TranscodeType> requestListener) {
    // The cast is unchecked: at run time only the GlideRequest class is verified, never
    // TranscodeType. The same holds for every cast below.
    return (GlideRequest<TranscodeType>) super.j0(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.a(requestOptions);
  }

  // Named wrapper around the base method c; unlike its neighbours it is not an override.
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontTransition() {
    return (GlideRequest<TranscodeType>) super.c();
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> e(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.e(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> f(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.f(strategy);
  }

  // Named wrapper around the base method g.
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.g();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> h(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.i(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> j(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.j(drawable);
  }

  // Delegates to w0, a different base method from the one j0 overrides.
  @NonNull
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.w0(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> x0(@Nullable Uri resourceUri) {
    return (GlideRequest<TranscodeType>) super.x0(resourceUri);
  }

  @NonNull
@CheckResult
  public GlideRequest<TranscodeType> loadResource(@Nullable Integer resourceId) {
    // Named wrapper around the base load(Integer); a null id is allowed by the annotation.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> z0(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.z0(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> A0(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.A0(string);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> N() {
    return (GlideRequest<TranscodeType>) super.N();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> O() {
    return (GlideRequest<TranscodeType>) super.O();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> S(int width, int height) {
    return (GlideRequest<TranscodeType>) super.S(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> T(int theme) {
    return (GlideRequest<TranscodeType>) super.T(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> U(@Nullable Drawable theme) {
    return (GlideRequest<TranscodeType>) super.U(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> V(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.V(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public <T> GlideRequest<TranscodeType> Z(@NonNull Option<T> option, @NonNull T value) {
    return (GlideRequest<TranscodeType>) super.Z(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> a0(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.a0(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> b0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // Like D0 below, the 0 to 1 range is declared only by annotation and is not checked here.
    return (GlideRequest<TranscodeType>) super.b0(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> c0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.c0(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> D0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.D0(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> d0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.d0(transformation);
  }

  @Override
  @Deprecated
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> h0(@NonNull Transformation<Bitmap>... transformations) {
    // Takes any number of transformations as an array; kept only as a deprecated override.
    return (GlideRequest<TranscodeType>) super.h0(transformations);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> i0(boolean isLoadingFromAlternateCacheKey) {
    return (GlideRequest<TranscodeType>) super.i0(isLoadingFromAlternateCacheKey);
  }
}
