package com.ww.tars.core

class WebConsts {

    companion object {

        /** web url key */
        val urlKey = "url"

        /** 小程序路径 key */
        val bundlePathKey = "tars_bundle_path"

        /** 小程序名称 key */
        val bundleNameKey = "tars_bundle_name"

        /** 小程序 url 参数 key */
        val bundleParamsKey = "tars_bundle_params"

        val sourceKey = "source"

        /** 小程序来源 [prod] 线上环境, [local] 本地调试环境 */
        val hostTypeKey = "host_type"
        val prodValue = "prod"
        val localValue = "local"

        /** 是否允许页面内跳转 key */
        val enableLinkKey = "tars_bundle_enable_link"
    }
}
