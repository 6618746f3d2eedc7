/*
 * Hosts a three-page pager of article lists with a tab bar. Pages 0, 1 and 2 build an
 * ArticleFragment with type "", "1" and "2". The tabs are titled all, mall notices and user
 * notices. The first selected tab comes from the "defaultTabIndex" extra.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.CommonTabVpBinding
import com.allatec.xysc.ui.fragment.ArticleFragment
import com.allatec.xysc.view.MyTabItem

class ArticleHomeActivity : BaseActivity() {

    lateinit var binding: CommonTabVpBinding
    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonTabVpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbarLayout.setTitle("公告")
        val adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // This count must match the three tab items passed to setupWithViewPager.
                override fun getCount(): Int {
                    return 3
                }

                override fun getItem(position: Int): Fragment {
                    // For example, position 1 maps to type "1", the mall notice list. Any position
                    // from 2 up maps to "2".
                    val type = when (position) {
                        0 -> ""
                        1 -> "1"
                        else -> "2"
                    }
                    return ArticleFragment(type)
                }
            }
        binding.viewPager.adapter = adapter
        // A limit of 4 is above the page count, so each page stays attached once it is created.
        // The adapter's behaviour still resumes only the visible page.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            listOf(MyTabItem("全部"), MyTabItem("商城公告"), MyTabItem("用户公告")),
            enableIndicator = true,
            indicatorWidth = 30.0f
        )
        // With no extra, index 0 opens the all tab.
        val defaultTabIndex = intent.getIntExtra("defaultTabIndex", 0)
        binding.tabLayout.setCurrentItem(defaultTabIndex)
    }
}
