/*
 * A process-wide holder for display metrics, reached through the companion's single eagerly
 * created instance. initFromContext reads the context's DisplayMetrics and passes each value to a
 * setter, but only density is stored and exposed through getDensity. Until initFromContext has
 * run, getDensity returns the default of 1.
 */
package com.bralanix.widgets.dialog.loading

import android.content.Context

class Screen private constructor() {

    private var density = 1f

    fun getDensity(): Float = density

    fun setDensity(density: Float) {
        this.density = density
    }

    fun setScaledDensity(scaledDensity: Float) {
    }

    fun setWidthPixels(widthPixels: Int) {
    }

    fun setHeightPixels(heightPixels: Int) {
    }

    fun setDensityDpi(densityDpi: Int) {
    }

    fun setXdpi(xdpi: Float) {
    }

    fun setYdpi(ydpi: Float) {
    }

    companion object {
        private var instance = Screen()

        fun getInstance(): Screen {
            return instance
        }

        /**
         * Each call overwrites the stored density with the value from the given context's
         * resources.
         */
        fun initFromContext(context: Context) {
            val dm = context.resources.displayMetrics
            this.getInstance().setWidthPixels(dm.widthPixels)
            this.getInstance().setHeightPixels(dm.heightPixels)
            this.getInstance().setDensity(dm.density)
            this.getInstance().setScaledDensity(dm.scaledDensity)
            this.getInstance().setDensityDpi(dm.densityDpi)
            this.getInstance().setXdpi(dm.xdpi)
            this.getInstance().setYdpi(dm.ydpi)
        }
    }
}
