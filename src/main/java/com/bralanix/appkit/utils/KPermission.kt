/*
 * Extension helpers for runtime permissions: one checks that every listed permission is granted,
 * one requests only those still denied, and one checks the grant results that come back.
 */
package com.bralanix.appkit.utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun AppCompatActivity.allPermissionsGranted(permissions: Array<String>) :Boolean{
    //如果是安卓6.0以下的手机 应该是默认是给与了权限的
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }
    permissions.forEach {
        if(ContextCompat.checkSelfPermission(this,it) != PackageManager.PERMISSION_GRANTED){
            return false
        }
    }
    return true
}

fun AppCompatActivity.requestMissingPermissions(code:Int,permissions:Array<String>){
    val missingList = ArrayList<String>()
    permissions.forEach {
        // Collecting only denied permissions means the system dialog never re-asks for granted
        // ones.
        if(ContextCompat.checkSelfPermission(this,it) == PackageManager.PERMISSION_DENIED){
            missingList.add(it)
        }
    }
    ActivityCompat.requestPermissions(this, missingList.toTypedArray(), code)
}

/**
 * 这里示例做一个所有的权限都获得了的校验
 */
fun isAllGranted(grantArray: IntArray): Boolean {
    // An empty results array, as when a request is interrupted, counts as not granted.
    if (grantArray.isEmpty()) return false

    grantArray.forEach {
        if (PackageManager.PERMISSION_GRANTED != it) {
            return false
        }
    }
    return true
}
