/*
 * Routed fragment that binds the banner view model, loads banners when created, and runs banner
 * autoplay only while the fragment is started. Arguments can also hand it a ready list.
 */
package com.bralanix.banner

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.banner.databinding.FragmentBannerBinding
import com.bralanix.appkit.model.BannerItem
import com.peldevio.hubapp.R

@Route(path = "/banner/main")
class BannerFragment :
  BaseDataBindingFragment<FragmentBannerBinding, BannerViewModel>() {

  private val layoutId = R.layout.fragment_banner
  override fun getLayoutId() = layoutId

  override fun initView() {
    binding.viewModel = viewModel
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With no arguments this defaults to true, but a Bundle that lacks the key returns false from
    // getBoolean, so no fetch happens in that case.
    val selfRefresh = arguments?.getBoolean("self_refresh") ?: true
    viewModel.refreshBanners(selfRefresh)
  }

  override fun onStart() {
    super.onStart()
    // Autoplay starts here and stops in onStop, so the banner does not rotate while hidden.
    binding.bannerView?.setAutoPlay(true)
  }

  override fun onStop() {
    super.onStop()
    binding.bannerView?.setAutoPlay(false)
  }

  override fun onArgumentsUpdated(arguments: Bundle?) {
    super.onArgumentsUpdated(arguments)
    this.arguments?.let {
      // An updated "banners" list goes straight into the view model with no network request.
      it.getParcelableArrayList<BannerItem>("banners")?.let(viewModel::setBanners)
    }
  }
}
