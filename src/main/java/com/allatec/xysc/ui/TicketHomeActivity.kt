/*
 * Hosts three coupon tabs in a ViewPager, each page a TicketHomeFragment created with a status
 * equal to its position.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.CommonTabVpBinding
import com.allatec.xysc.ui.fragment.TicketHomeFragment
import com.allatec.xysc.view.MyTabItem

class TicketHomeActivity: BaseActivity() {
    lateinit var binding: CommonTabVpBinding
    override val transparentStatusBar: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonTabVpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        binding.toolbarLayout.setTitle("优惠券")

        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return 3
            }

            override fun getItem(position: Int): Fragment {
                // Positions 0 to 2 map to themselves; -1 is unreachable while getCount returns 3.
                val status = when(position) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> -1
                }
                // FragmentPagerAdapter keeps fragments in the FragmentManager by position, so
                // getItem runs only when no fragment exists yet for that page.
                return TicketHomeFragment(status)
            }
        }
        // A limit of 4 exceeds the three pages, so all pages stay created, while only the visible
        // one is resumed.
        binding.viewPager.offscreenPageLimit = 4
        // Tab labels follow the status order, so the first tab shows status 0.
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            listOf(
                MyTabItem("可使用"),
                MyTabItem("已使用"),
                MyTabItem("已过期")
            ),
            indicatorWidth = 30f
        )
    }
}
