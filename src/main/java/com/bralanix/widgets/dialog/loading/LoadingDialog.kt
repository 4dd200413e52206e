/*
 * A loading dialog that inflates a layout holding a Lottie view and loops the dialog_loading.json
 * animation from assets. It adds the view to the LWindow root with dimming turned off, and touches
 * outside the dialog do not cancel it.
 */
package com.bralanix.widgets.dialog.loading

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bralanix.widgets.R

open class LoadingDialog(activity: Activity,text: String): LWindow(activity) {
    init {
        var contentView = inflateView(activity)
        clearDimming()
        // The lookup throws if the layout has no view with this id, because the result is assigned
        // to a non-null type.
        val gif: LottieAnimationView = contentView.findViewById<LottieAnimationView>(R.id.lottie_animation)
        gif.setAnimation("dialog_loading.json")
        gif.loop(true)
        gif.playAnimation()
        addToContent(contentView)
        setCanceledOnTouchOutside(false)

    }
fun inflateView(context: Context):View{
    val layout = R.layout.layout_loading_view
    return LayoutInflater.from(context).inflate(layout, null)
}
}
