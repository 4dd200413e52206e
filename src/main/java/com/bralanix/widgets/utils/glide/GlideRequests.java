package com.bralanix.widgets.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that builds {@link GlideRequest}s and applies {@link GlideOptions}.
 */
@SuppressWarnings({"unused"})
public class GlideRequests extends RequestManager {

    // Same arguments as RequestManager, passed straight through.
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Plain RequestOptions are wrapped into GlideOptions before being applied.
    @Override
    protected synchronized void setRequestOptions(@NonNull RequestOptions toSet) {
        // Keeps the stored options a GlideOptions so that GlideOptions-typed chains stay valid. An
        // existing GlideOptions is passed through as is; anything else is merged onto a fresh
        // instance.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * @see RequestManager#as(Class)
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every request this manager creates is a GlideRequest. The casts in asBitmap, asDrawable,
        // load and loadModel hold only if the base builds its requests through this method.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * @see RequestManager#asBitmap()
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // Typed for Bitmap results; see the cast note on as.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * @see RequestManager#load(Uri)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * @see RequestManager#load(Object)
     */
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadModel(@Nullable Object model) {
        // Named wrapper around the base load(Object), not an override; a null model is allowed by
        // the annotation.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * @see RequestManager#load(String)
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
}
