/*
 * Hosts three ProductHomeFragment pages in a ViewPager, each built with a type code, under a tab
 * strip labelled in page order. The opening tab comes from the "defaultTabIndex" intent extra.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityProductHomeBinding
import com.allatec.xysc.ui.fragment.ProductHomeFragment
import com.allatec.xysc.view.MyTabItem

class ProductHomeActivity : BaseActivity() {
    lateinit var binding: ActivityProductHomeBinding

    // 透明状态栏
    override val transparentStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initEvent()
    }

    private fun initView() {
        // With this behaviour, only the visible page's fragment reaches the resumed state.
        binding.productViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Maps page 0→1, 1→2 and 2→3. Since getCount is 3, the pager only asks for
                // positions 0 to 2.
                val type = when (position) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> -1
                }
                return ProductHomeFragment(type)
            }
            override fun getCount() = 3
        }
        // With three pages, a limit of 3 keeps every page's fragment alive once created.
        binding.productViewPager.offscreenPageLimit = 3
        // The tab labels must stay in the same order as the type mapping in getItem.
        binding.productTabLayout.setupWithViewPager(
            binding.productViewPager,
            listOf(
                MyTabItem("抢购中"), MyTabItem("已结束"), MyTabItem("未开始")
            ),
            enableIndicator = false,
            indicatorWidth = 30f
        )

        // Defaults to 0, the first tab.
        val defaultTabIndex = intent.getIntExtra("defaultTabIndex", 0)
        binding.productTabLayout.setCurrentItem(defaultTabIndex)
    }

    private fun initEvent() {
    }
}
