/*
 * Inflates the view-bound layout and shows it under a transparent status bar. No views are set up
 * and no events are wired beyond that.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityKefuBinding

class KefuActivity : BaseActivity(){
    lateinit   var binding: ActivityKefuBinding
    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKefuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initEvent()
    }

    private fun initEvent() {

    }

    private fun initView() {

    }


}
