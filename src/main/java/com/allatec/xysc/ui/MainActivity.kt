/*
 * Main screen with four pages in a ViewPager, linked to a bottom tab layout. The pager positions
 * from getItem and the order of the tab item list must match: home, market, collection and
 * personal center. The binding is bound lazily to bindingRootView, and the back-press dialog flag
 * is turned on.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.ActivityMainBinding
import com.allatec.xysc.ui.fragment.CenterFragment
import com.allatec.xysc.ui.fragment.HomeFragment
import com.allatec.xysc.ui.fragment.MarketFragment
import com.allatec.xysc.ui.fragment.MeFragment
import com.allatec.xysc.view.MyTabItem
import com.allatec.xysc.vm.MainViewModel

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * First used in initView, after super.onCreate has run.
     */
    private val binding by lazy { ActivityMainBinding.bind(bindingRootView) }

    override val isShowOnBackPressedDialog = true

    private val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.mainViewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Every position other than 0 to 2 gives MeFragment, so position 3 is the personal
            // center.
            override fun getItem(position: Int): BaseFragment = when (position) {
                0 -> HomeFragment()
                1 -> MarketFragment()
                2 -> CenterFragment()
                else -> MeFragment()
            }

            override fun getCount() = 4
        }
        // With four pages, this limit keeps each page alive once it is created, so swiping never
        // destroys one.
        binding.mainViewPager.offscreenPageLimit = 4

        // The list index of each tab must match the page position returned by getItem above.
        binding.tabLayout.setupWithViewPager(
            binding.mainViewPager, listOf(
                MyTabItem("首页", top = R.drawable.nav1, top1 = R.drawable.nav1_s),
                MyTabItem("市场", top = R.drawable.nav2, top1 = R.drawable.nav2_s),
                MyTabItem("藏品", top = R.drawable.nav3, top1 = R.drawable.nav3_s),
                MyTabItem("个人中心", top = R.drawable.nav4, top1 = R.drawable.nav4_s),
            ),
            textSize = 12f,
            enableIconColor = false
        )
    }

}
