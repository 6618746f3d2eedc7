/*
 * Hosts five order-list pages in a ViewPager with a matching tab strip, and opens on the tab index
 * passed by the caller. getItem maps each position to a type string. Position 4 ("give") gets an
 * OrderGiveFragment, and every other position gets an OrderHomeFragment with its type. The tab
 * titles are listed separately and must stay in the same order as those positions.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.CommonTabVpBinding
import com.allatec.xysc.ui.fragment.OrderGiveFragment
import com.allatec.xysc.ui.fragment.OrderHomeFragment
import com.allatec.xysc.view.MyTabItem

class OrderHomeActivity : BaseActivity() {
    lateinit var binding: CommonTabVpBinding

    override val transparentStatusBar: Boolean = true

    companion object {
        /**
         * The index defaults to 0, the "all" page. initView applies it after the tabs are
         * attached.
         */
        fun startOrderHomeActivity(context: Context, defaultTabIndex: Int = 0) {
            context.startActivity(Intent(context, OrderHomeActivity::class.java).apply {
                putExtra("defaultTabIndex", defaultTabIndex)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonTabVpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbarLayout.setTitle("我的订单")
        // With this behaviour, only the visible page's fragment reaches the resumed state.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // This count must match both the when-branches in getItem and the five tab titles
                // below. The else branch is unreachable while the count is 5.
                return 5
            }

            override fun getItem(position: Int): Fragment {
                val type = when (position) {
                    0 -> "all"
                    1 -> "pay"
                    2 -> "finish"
                    3 -> "close"
                    4 -> "give"
                    else -> ""
                }

                return if (type == "give") {
                    OrderGiveFragment(type)
                } else {
                    OrderHomeFragment(type)
                }
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // One visible page plus 4 offscreen keeps all five pages alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            listOf(
                MyTabItem("全部"),
                MyTabItem("待付款"),
                MyTabItem("已完成"),
                MyTabItem("已关闭"),
                MyTabItem("转赠"),
            ),
            enableIndicator = true,
            indicatorHeight = 1f,
            indicatorWidth = 30f
        )
        val defaultTabIndex = intent.getIntExtra("defaultTabIndex", 0)
        // An out-of-range index from the intent is passed through unchecked.
        binding.tabLayout.setCurrentItem(defaultTabIndex)
    }
}
