/*
 * Sets up Fresco's image pipeline and builds the image requests and controllers that
 * SimpleDraweeView widgets load through. initFresco must run before buildController, because
 * buildController calls Fresco's controller builder, which needs an initialized Fresco. initFresco
 * passes the config from pipelineConfig, which builds it once with buildConfig and then keeps it.
 * Requests come from buildRequestWithResId, buildRequestWithUri or buildRequest, all using the
 * decode options from imageDecodeOptions and a resize target. buildController then attaches a
 * request to a view.
 */
package com.bralanix.widgets.utils.fresco

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Supplier
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.bralanix.widgets.utils.DeviceUtil

import java.io.File

object ConfigConstants {

    /**
     * Evaluated when the object is first used. On a 256 MB heap, bitmapCacheSize becomes 64 MB.
     */
    private val maxMemory = Runtime.getRuntime().maxMemory().toInt()
    private val bitmapCacheSize = maxMemory / 4

    // shared by both disk caches
    private const val maxDiskCacheSize = 50L * ByteConstants.MB

    // limits of the small-image disk cache
    private const val smallCacheMaxSizeVeryLow = 5L * ByteConstants.MB
    private const val smallCacheMaxSizeLow = 10L * ByteConstants.MB

    // limits of the main disk cache
    private const val mainCacheMaxSizeVeryLow = 10L * ByteConstants.MB
    private const val mainCacheMaxSizeLow = 30L * ByteConstants.MB

    private const val smallCacheName = "imagepipeline_cache"
    private const val mainCacheName = "imagepipeline_cache"

    private var cachedPipelineConfig: ImagePipelineConfig? = null
            private set

    private fun buildConfig(context: Context): ImagePipelineConfig {
        // The arguments are total cache size, entry count, eviction-queue size, eviction-queue
        // entry count and largest single entry. Only the two byte sizes are capped, at a quarter
        // of the heap; the other three are unlimited at Int.MAX_VALUE.
        val bitmapCacheParams =
                MemoryCacheParams(
                        bitmapCacheSize, Int.MAX_VALUE, bitmapCacheSize, Int.MAX_VALUE,
                        Int.MAX_VALUE
                )
        // The supplier hands back the same params object every time, so the memory cache limits
        // stay fixed while the app runs.
        val memoryCacheParamsSupplier =
                Supplier<MemoryCacheParams> { bitmapCacheParams }

        // The small-image cache lives in the app's internal cache directory. It may hold 50 MB,
        // shrinking to 10 MB when disk space is low and 5 MB when it is very low.
        val smallDiskCacheConfig =
                DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.applicationContext.cacheDir)
                        .setBaseDirectoryName(smallCacheName)
                        .setMaxCacheSize(maxDiskCacheSize)
                        .setMaxCacheSizeOnLowDiskSpace(smallCacheMaxSizeLow)
                        .setMaxCacheSizeOnVeryLowDiskSpace(smallCacheMaxSizeVeryLow)
                        .build()

        // before Android 10 the external storage root, afterwards the app's documents directory
        val mainDiskStorageCacheDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File(Environment.getExternalStorageDirectory().absolutePath)
        } else {
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.absolutePath)
        }

        // The main cache has the same 50 MB ceiling, falling to 30 MB on low disk space and 10 MB
        // on very low.
        val mainDiskCacheConfig =
                DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(mainDiskStorageCacheDir)
                        .setBaseDirectoryName(mainCacheName)
                        .setMaxCacheSize(maxDiskCacheSize)
                        .setMaxCacheSizeOnLowDiskSpace(mainCacheMaxSizeLow)
                        .setMaxCacheSizeOnVeryLowDiskSpace(mainCacheMaxSizeVeryLow)
                        .build()

        // With downsampling on, the ResizeOptions on each request shrink the decoded bitmap for
        // every image format, not only for JPEG.
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY)
                .setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier)
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setSmallImageDiskCacheConfig(smallDiskCacheConfig)
                .build()
    }

    /**
     * A new options object is built on each call. Animated images decode all their frames and use
     * the last frame as the preview.
     */
    fun imageDecodeOptions(): ImageDecodeOptions =
            ImageDecodeOptions.newBuilder()
                    .setDecodeAllFrames(true)
                    .setDecodePreviewFrame(true)
                    .setUseLastFrameForPreview(true)
                    .build()

    fun pipelineConfig(context: Context): ImagePipelineConfig {
        // The config is built on the first call only. Later calls return the stored config and
        // ignore their context argument.
        if (this.cachedPipelineConfig == null)
            this.cachedPipelineConfig =
                    buildConfig(context)
        return this.cachedPipelineConfig!!
    }

    fun buildController(
            imageRequest: ImageRequest,
            view: SimpleDraweeView,
            listener: ControllerListener<ImageInfo>? = null
                       ): DraweeController {
        // setOldController lets Fresco reuse the view's current controller rather than replacing
        // it. Animations start playing by themselves and tap-to-retry is off. A null listener
        // means no callbacks.
        return Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setAutoPlayAnimations(true)
                .setImageRequest(imageRequest)
                .setOldController(view.controller)
                .setTapToRetryEnabled(false)
                .build()
    }

    fun buildRequestWithResId(view: SimpleDraweeView, resId: Int,
            layoutWidth: Int?,
            layoutHeight: Int?
                             ): ImageRequest {
        // A non-null, non-zero argument wins. Null or 0 falls back to the layout width, and a
        // zero or negative one (MATCH_PARENT, WRAP_CONTENT or 0) becomes a third of the screen width, so a
        // 1080 px screen gives 360.
        var w = layoutWidth ?: 0
        if (w == 0) {
            w = view.layoutParams.width
            if (w <= 0) w = DeviceUtil.getScreenWidth(view.context) / 3
        }

        var h = layoutHeight ?: 0
        // Height follows the same rules as width but falls back to a third of the screen height,
        // so a 1920 px tall screen gives 640.
        if (h == 0) {
            h = view.layoutParams.height
            if (h <= 0) h = DeviceUtil.getScreenHeight(view.context) / 3
        }
        // FULL_FETCH lets the pipeline go past its memory and disk caches to the source itself
        // when those caches miss.
        return ImageRequestBuilder.newBuilderWithResourceId(resId)
                .setImageDecodeOptions(imageDecodeOptions())
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setResizeOptions(ResizeOptions(w, h))
                .build()
    }

    fun buildRequestWithUri(
            view: SimpleDraweeView,
            uri: String,
            layoutWidth: Int?,
            layoutHeight: Int?
                           ): ImageRequest {
        // The sizing here follows buildRequestWithResId exactly. The only difference is that the
        // source is a URI string.
        var w = layoutWidth ?: 0
        if (w == 0) {
            w = view.layoutParams.width

            if (w <= 0) w =
                    DeviceUtil.getScreenWidth(
                            view.context
                                ) / 3
        }

        var h = layoutHeight ?: 0
        if (h == 0) {
            h = view.layoutParams.height

            if (h <= 0) h =
                    DeviceUtil.getScreenHeight(
                            view.context
                                ) / 3
        }

        // The string goes through Uri.parse, so any path or scheme string is accepted here without
        // checking.
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setImageDecodeOptions(imageDecodeOptions())
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setResizeOptions(ResizeOptions(w, h))
                .build()
    }

    fun buildRequest(
            uri: String,
            width: Int,
            height: Int
                    ): ImageRequest {
        // Width and height go straight into ResizeOptions, with none of the layout or screen
        // fallbacks the other two builders use.
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setImageDecodeOptions(imageDecodeOptions())
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setResizeOptions(ResizeOptions(width, height))
                .build()
    }

    fun initFresco(applicationContext: Context) {
        // Hands Fresco the single stored config, so calling this again reuses the config built on
        // the first call.
        Fresco.initialize(applicationContext,
                pipelineConfig(
                        applicationContext
                              )
                )
    }
}
