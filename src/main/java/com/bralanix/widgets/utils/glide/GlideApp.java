package com.bralanix.widgets.utils.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry points that return this app's {@link GlideRequests}.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class GlideApp {

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Succeeds only if Glide's registered request manager is a GlideRequests; any other type
    // throws ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(View)
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Same cast requirement as the Context overload.
    return (GlideRequests) Glide.with(view);
  }
}
