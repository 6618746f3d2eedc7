/*
 * Lets the user view and change the server base URL. The field starts with ServiceCreator.httpUrl,
 * and the save button stores the typed text through SpUtil.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityUrlSettingBinding
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.SpUtil
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick

class UrlSettingActivity : BaseActivity(R.layout.activity_url_setting) {

    override val transparentStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUrlSettingBinding.bind(bindingRootView)
        binding.urlEt.setText(ServiceCreator.httpUrl)

        binding.settingBtn.onClick {
            // The text is stored as typed, without validation, and ServiceCreator.httpUrl is not
            // changed here, so the running session keeps its current URL.
            SpUtil.saveBaseUrl(binding.urlEt.text.toString())
            ToastUtil.showLong("在任务栏中杀死进程后重新打开生效！")
        }
        // Each preset button only overwrites the field, and nothing is stored until the save
        // button is pressed.
        binding.settingWuHouBtn.onClick {
            binding.urlEt.setText("http://192.168.31.111:9090/XyServer/api/")
        }
        binding.settingAmaBtn.onClick {
            binding.urlEt.setText("http://10.255.76.64:9090/XyServer/api/")
        }
        binding.settingDevBtn.onClick {
            binding.urlEt.setText("http://203.0.113.10:9090/XyServer/api/")
        }
    }


}
