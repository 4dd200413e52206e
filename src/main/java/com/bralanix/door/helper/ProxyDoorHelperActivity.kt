/*
 * Shows proxy-unlock help text as rendered Markdown. bindViewModel starts the load with the
 * bundle_uuid extra and observes proxyHelperData. Each bean it receives has its content passed to
 * renderMarkdown, which builds a Markwon instance with link detection and a custom theme and
 * writes the result into tvContent.
 */
package com.bralanix.door.helper

import android.text.util.Linkify
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.door.R
import com.bralanix.door.databinding.DoorActivityProxyDoorHelperBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin

@Route(path = "/door/proxyDoorHelper")
class ProxyDoorHelperActivity : BaseDataBindingActivity<DoorActivityProxyDoorHelperBinding, ProxyDoorHelperViewModel>() {

    override val layoutId: Int =R.layout.door_activity_proxy_door_helper

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setShowBottomLine(true)
        // Without a bundle_uuid extra no load is started, so the text view stays empty.
        intent?.getStringExtra("bundle_uuid")?.let {
            viewModel.loadProxyDoorHelper(it)
        }
        viewModel.proxyHelperData.observe(this) {
            // A null bean or null content renders an empty string, which clears the view.
            renderMarkdown(it?.content?:"")
        }
    }

    override fun initView() {
    }

  private fun renderMarkdown(str: String) {
    // A new Markwon instance is built each time data arrives. Email addresses, phone numbers and
    // web URLs in plain text become links.
    val markwon = Markwon.builder(this)
        .usePlugin(LinkifyPlugin.create(Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS))
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                // 链接不加下划线，设置链接颜色与分隔线高度
                builder.isLinkUnderlined(false)
                    .linkColor(ContextCompat.getColor(this@ProxyDoorHelperActivity,R.color.Color_ArcoBluePrimary))
                    .thematicBreakHeight(1)
            }
        })
        .build()
      markwon.setMarkdown(binding.tvContent, str)
    }
}
