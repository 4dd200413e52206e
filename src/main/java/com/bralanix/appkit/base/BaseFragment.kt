/*
 * Inflates a data binding and loads data once, at the first moment the fragment both has a view
 * and is shown to the user according to setUserVisibleHint. onActivityCreated runs initView and
 * initData, then tries the load; a visibility hint that arrives earlier is remembered and picked
 * up there.
 */
package com.bralanix.appkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bralanix.appkit.rx.RxViewModel

abstract class BaseFragment<SV:ViewDataBinding> : Fragment () {

    /**
     * 创建 ViewDataBinding
     */
    protected var binding: SV? = null
        private set

    @get:LayoutRes
    abstract val layoutId : Int

    /**
     * Set to true just before loadData and never reset, so loadData runs at most once per fragment
     * instance, even when the view is recreated.
     */
    protected var isDataLoaded = false
        private set

    private var isUserVisible = false

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.
     */
    protected val rxViewModel : RxViewModel by lazy {
        getViewModel(RxViewModel::class.java)
    }

    /**
     * 数据是否可以加载了
     * isDataLoaded: 数据是否已经加载过了
     * isUserVisible: Fragment 是否可见
     */
    private val canLoadData : Boolean
        get() = isUserVisible && !isDataLoaded && binding != null


    /**
     * 初始化 View
     */
    abstract fun initView()

    /**
     * 初始化 Data
     */
    abstract fun initData()

    abstract fun loadData()

    /**
     * 如果满足条件，加载数据
     */
    private fun tryLoadData() {
        if (canLoadData) {
            isDataLoaded = true
            loadData()
        }
    }

    fun <VM : ViewModel> getViewModel(clazz: Class<VM>) : VM {
        return ViewModelProviders.of(this).get(clazz)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initData()
        tryLoadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<SV>(inflater, layoutId, container, false)
        binding?.let {
            it.lifecycleOwner = this
        }
        return binding?.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        // If the hint arrives before onCreateView, binding is still null, so the load waits until
        // onActivityCreated tries again.
        tryLoadData()
    }
}
