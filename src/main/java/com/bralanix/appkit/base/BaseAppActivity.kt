/*
 * Base activity that picks its root from a view or a layout resource and then calls initData, with
 * a preInit hook that runs before the content is set. It also owns one loading dialog, tracked by
 * progressShowing so that repeated show calls add it only once. The flag is cleared by the
 * dialog's dismiss callback, by hideProgressDialog, and when the activity is finishing.
 */
package com.bralanix.appkit.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.bralanix.widgets.dialog.loading.WeLoadingDialog

abstract class BaseAppActivity : CommonActivity() {
    private var progressShowing = false

    /**
     * 全应用无状态展示弹框
     */
    private val progressDialog by lazy {
        WeLoadingDialog(false).apply {
            setDismissCallback {
                progressShowing = false
            }
        }
    }

    /**
     * 如果实现此字段,则直接使用该view作为Activity的根布局。否则,使用布局文件
     */
    open fun getContentView(): View? = null


    /**
     * 设置Activity的布局
     */
    @LayoutRes
    open fun getLayoutResId(): Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preInit()
        setupContentView(savedInstanceState)
        initData(savedInstanceState)
    }

    protected open fun preInit() {

    }


    /**
     * 隐藏全局转圈弹框
     */
    fun hideProgressDialog(force: Boolean = false) {
        when {
            // While finishing, the dialog is not dismissed; only the flag is reset.
            isFinishing -> progressShowing = false
            else -> {
                // Any exception from dismissing is dropped, and finally resets the flag either way
                // so a later show is not blocked.
                try {
                    if (progressShowing) {
                        progressDialog.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                } finally {
                    progressShowing = false
                }
            }
        }
    }

    /**
     * 加载布局文件或控件树
     */
    protected open fun setupContentView(savedInstanceState: Bundle?) {
        val view: View? = getContentView()
        val layoutId: Int? = getLayoutResId()
        when {
            // A supplied view wins over a layout id; with neither, creation fails at once.
            view != null -> setContentView(view)
            layoutId != null -> setContentView(layoutId)
            else -> {
                throw RuntimeException("createViewDelegate or layoutResId is null !!")
            }
        }
    }

    /**
     * 展示全局转圈弹框
     */
    fun showProgressDialog() {
        when {
            isFinishing || progressDialog.isAdded || progressShowing -> return
            else -> {
                progressShowing = true
                progressDialog.showAllowingStateLoss(supportFragmentManager, "loading")
            }
        }
    }

    /**
     * 为Activity设置数据
     */
    abstract fun initData(savedInstanceState: Bundle?)


}
