/*
 * Holds one theme color integer, which starts as Color.BLACK and is read and replaced through a
 * getter and setter.
 */
package com.ww.tars.core.bridge.model

import android.graphics.Color

class MiniappThemeConfig {
    private var themeColor:Int = Color.BLACK
    fun getThemeColor():Int{
        return themeColor
    }
    fun setThemeColor(value:Int){
        themeColor = value
    }
    fun applyThemeColor(color:Int){}
}
