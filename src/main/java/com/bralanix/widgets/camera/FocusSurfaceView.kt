package com.bralanix.widgets.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/** Surface that shows the camera preview of the face and ID card screens. */
class FocusSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs)
