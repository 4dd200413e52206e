/*
 * Opens the back camera once the preview surface exists, decodes preview frames with ZXing in the
 * frame callback, and returns the first decoded text as the result before finishing. The camera
 * lives from surfaceCreated (or onResume when the surface is already valid) until releaseCamera
 * from onPause or surfaceDestroyed; the flash button and the frame callback both act on that one
 * camera field.
 */
package com.bralanix.widgets.zxing

import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import com.bralanix.widgets.databinding.ActivityCaptureScanBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The QR code scanner: shows the camera preview and decodes its frames; the first code read is
 * handed back to the caller as the "result" extra (RESULT_OK).
 */
@Suppress("DEPRECATION")
class MipcaActivityCapture : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {
    private lateinit var binding: ActivityCaptureScanBinding
    private var camera: Camera? = null
    private val reader = MultiFormatReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.flashLight.setOnClickListener {
            // Any mode other than torch, including none reported, turns the torch on; torch turns
            // it off.
            camera?.let { c ->
                val params = c.parameters
                params.flashMode = if (params.flashMode == Camera.Parameters.FLASH_MODE_TORCH)
                    Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
                c.parameters = params
            }
        }
        binding.previewView.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // A camera already in use throws and leaves camera null, so no preview starts; open() can
        // also return null when there is no back camera.
        camera = try { Camera.open() } catch (e: RuntimeException) { null }
        camera?.apply {
            setPreviewDisplay(holder)
            setPreviewCallback(this@MipcaActivityCapture)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) = releaseCamera()

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = camera?.parameters?.previewSize ?: return
        if (data == null) return
        // The first width×height bytes are read as luminance over the whole frame; a frame without
        // a readable code throws ReaderException and the next frame tries again.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        try {
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            setResult(RESULT_OK, Intent().putExtra("result", result.text))
            finish()
        } catch (e: ReaderException) {
            // no code in this frame
        } finally {
            // Clears the reader's state after every attempt, hit or miss.
            reader.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        val holder = binding.previewView.holder
        // A surface that stayed valid through onPause gets no new surfaceCreated, so the camera
        // that onPause released is reopened here.
        if (camera == null && holder.surface?.isValid == true) surfaceCreated(holder)
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    private fun releaseCamera() {
        camera?.apply {
            // The callback is detached before stopping so no frame reaches a released camera;
            // nulling the field lets onResume reopen it.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
