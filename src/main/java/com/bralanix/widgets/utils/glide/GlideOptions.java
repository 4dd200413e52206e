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
  /**
   * Every override here calls the base method and casts the result back to GlideOptions, so
   * chained calls keep this type. The casts hold only while the base returns an instance of this
   * class.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideOptions T(int theme) {
    return (GlideOptions) super.T(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions U(@Nullable Drawable theme) {
    return (GlideOptions) super.U(theme);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions V(@NonNull Priority priority) {
    return (GlideOptions) super.V(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public <T> GlideOptions Z(@NonNull Option<T> option, @NonNull T value) {
    // The shared type parameter ties the value's type to the option's, so mismatched pairs fail to
    // compile.
    return (GlideOptions) super.Z(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions a0(@NonNull Key signature) {
    return (GlideOptions) super.a0(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions b0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The 0 to 1 range is declared only by annotation and checked by lint; the value is passed on
    // unchecked.
    return (GlideOptions) super.b0(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions c0(boolean skipMemoryCache) {
    return (GlideOptions) super.c0(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions d0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.d0(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions i0(boolean isLoadingFromAlternateCacheKey) {
    return (GlideOptions) super.i0(isLoadingFromAlternateCacheKey);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions a(@NonNull BaseRequestOptions<?> options) {
    // GlideRequests.y builds its options through this method on a fresh GlideOptions, so the
    // result must stay a GlideOptions.
    return (GlideOptions) super.a(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions e(@NonNull Class<?> decodeClass) {
    return (GlideOptions) super.e(decodeClass);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions f(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.f(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions g() {
    return (GlideOptions) super.g();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions h(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.h(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions i(@DrawableRes int drawableResourceId) {
    // The annotation restricts the argument to drawable resource ids, checked only by lint.
    return (GlideOptions) super.i(drawableResourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions j(@Nullable Drawable drawable) {
    return (GlideOptions) super.j(drawable);
  }

    /**
     * These overrides also suppress the unused-result warning on their own bodies.
     */
    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions M() {
        return (GlideOptions) super.M();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions N() {
        return (GlideOptions) super.N();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions O() {
        return (GlideOptions) super.O();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions P() {
        return (GlideOptions) super.P();
    }

    @Override
    @SuppressWarnings("CheckResult")
    @CheckResult
    @NonNull
    public GlideOptions S(int width, int height) {
        return (GlideOptions) super.S(width, height);
    }
}
