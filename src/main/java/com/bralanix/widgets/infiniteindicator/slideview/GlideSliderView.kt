/*
 * Extends the default slider page so that, once the base class has bound a page, its image is
 * fetched from getUrl() through the generated Glide API. An empty URL skips the request and shows
 * the constructor's drawable or the placeholder resource instead. Otherwise the loading bar inside
 * the page view is hidden when the request ends either way, and bitmapLoadCallBack is told of
 * success or failure.
 */
package com.bralanix.widgets.infiniteindicator.slideview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralanix.widgets.R
import com.bralanix.widgets.utils.glide.GlideApp
import com.bralanix.widgets.utils.loadImage

class GlideSliderView(
    context: Context,
    private val fallbackDrawable: Drawable? = null
) : DefaultSliderView(context) {

    override fun getView(): View {
        return super.getView()
    }

    /**
     * Called for each page; the base binding runs first, then the image load starts for this
     * page's URL.
     */
    override fun bindEventAndShow(v: View?, targetImageView: ImageView?) {
        super.bindEventAndShow(v, targetImageView)
        loadByGlide(v, targetImageView)
    }

    /**
     * A null v makes the cast throw, so callers must pass the inflated page view.
     */
    protected fun loadByGlide(v: View?, targetImageView: ImageView?) {
        // v is expected to hold a ProgressBar under R.id.loading_bar.
        val progressBar = v?.findViewById(R.id.loading_bar) as ProgressBar

        // A placeholder id of 0 means none was set, so the library default is stored and used
        // below for both the placeholder and the error image.
        if (getPlaceHolderRes() == 0) {
            setPlaceHolderRes(R.drawable.placeholder)
        }
        if (TextUtils.isEmpty(getUrl())) {
            // With no URL nothing is fetched, and the constructor's drawable takes precedence over
            // the placeholder. The bar is hidden here because no request will finish to hide it.
            if (fallbackDrawable != null) {
                targetImageView?.loadImage(fallbackDrawable)
            } else {
                targetImageView?.setImageResource(getPlaceHolderRes())
            }

            progressBar.visibility = View.INVISIBLE
            return
        }
        // When progress is wanted, the bar keeps its laid-out visibility until a listener callback
        // hides it.
        if (!showProgressBar) {
            progressBar.visibility = View.INVISIBLE
        }
        // The bar has already been handled, so a missing target just skips the request.
        if (targetImageView == null) {
            return
        }

        // The image is sized to the view's current width and height and has no crossfade. Both
        // callbacks return false, so Glide still puts the result or the error drawable into the
        // view itself.
        GlideApp
            .with(targetImageView)
            .load(getUrl())
            .placeholder(ContextCompat.getDrawable(targetImageView.context, getPlaceHolderRes()))
            .error(ContextCompat.getDrawable(targetImageView.context, getPlaceHolderRes()))
            .override(targetImageView.width, targetImageView.height)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any, target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.INVISIBLE
                    bitmapLoadCallBack?.onLoadFailed(this@GlideSliderView)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.INVISIBLE
                    bitmapLoadCallBack?.onLoadComplete(this@GlideSliderView)
                    return false
                }
            })
            .into(targetImageView)
    }
}
