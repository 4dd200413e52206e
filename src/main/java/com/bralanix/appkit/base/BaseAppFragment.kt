/*
 * Base fragment that builds its view from a supplied view or layout and runs beforeInitViews,
 * initViews and initData each time a view is created. It calls loadData on the first resume of
 * each view. viewCreated and dataLoaded are reset in onDestroyView, so a fragment whose view is
 * destroyed and recreated, for example on the back stack, loads data again. A loading dialog is
 * shown in childFragmentManager, and progressPending guards against duplicate shows before the
 * show transaction commits.
 */
package com.bralanix.appkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bralanix.widgets.dialog.loading.WeLoadingDialog

abstract class BaseAppFragment : Fragment() {
    private var viewCreated = false
    private var dataLoaded = false

    /**
     * 全应用无状态展示弹框
     */
    private val progressDialog by lazy {
        WeLoadingDialog(false)
    }

    /**
     * Set when the dialog has been requested and not yet hidden, even before its show transaction runs.
     */
    private var progressPending = false
    /**
     * 如果实现此字段,则直接使用该view作为Fragment的根布局。否则,使用布局文件
     * @return View?
     */
    protected open fun getContentView(): View? = null

    /**
     * 设置Fragment的布局
     * @return Int?
     */
    @LayoutRes
    protected open fun getLayoutResId(): Int? = null


    /**
     * 隐藏全局转圈弹框
     */
    fun hideProgressDialog(force: Boolean = false) {
        when {
            // A forced hide dismisses even when this fragment is no longer attached.
            force -> {
                progressPending = false
                progressDialog.dismissAllowingStateLoss()
            }
            !isAdded -> return
            else -> {
                progressDialog.run {
                    // isAdded here refers to the dialog; progressPending also covers a show whose
                    // transaction has not yet run.
                    if (isAdded || progressPending) {
                        progressPending = false
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * 展示全局转圈弹框
     */
    fun showProgressDialog() {
        when {
            // This fragment must be attached because the dialog uses childFragmentManager. Skipped
            // if the dialog is already added or a show is still pending.
            !isAdded || context == null || progressDialog.isAdded || progressPending -> return
            else -> {
                progressPending = true
                progressDialog.showAllowingStateLoss(childFragmentManager, "loading")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = getContentView()
        val layoutId: Int? = getLayoutResId()
        return when {
            view != null -> view
            layoutId != null -> {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                inflater.inflate(layoutId, container, false)
            }
            else -> {
                throw RuntimeException("createViewDelegate or layoutResId is null !!")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
        viewCreated = false
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // dataLoaded stops reloads on later resumes of the same view, and viewCreated keeps
        // loadData from running when no view has been created.
        if (!dataLoaded) {
            if (viewCreated) {
                loadData()
                dataLoaded = true
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        beforeInitViews()
        initViews(view, savedInstanceState)
        initData()
    }

    /**
     * 为Fragment设置行为事件
     * @param root View
     */
    protected open fun initViews(root: View, savedInstanceState: Bundle?) {}

    /**
     * 为Fragment设置数据
     */
    abstract fun initData()

    /**
     * 为Fragment设置数据，这里只会调用一次
     */
    protected open fun loadData(){}

    protected open fun beforeInitViews(){}
}
