/*
 * Builds a two-tab pager: the first page holds CangpinFragment and the second SuipianFragment. The
 * tab labels come from the MyTabItem list in the same order.
 */
package com.allatec.xysc.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.FragmentCenterBinding
import com.allatec.xysc.view.MyTabItem

class CenterFragment : BaseFragment(R.layout.fragment_center) {
    private val binding by lazy { FragmentCenterBinding.bind(requireView()) }

    override fun onFirstCreate() {
        initView()
    }

    private fun initView() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. childFragmentManager ties the pages to this fragment's lifecycle.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when(position) {
                    0 -> {
                        CangpinFragment()
                    }
                    1 -> {
                        SuipianFragment()
                    }
                    else -> {
                        MangheFragment()
                    }
                }
            }
            override fun getCount(): Int {
                return 2
            }
        }
        // With two pages and a limit of 2, both pages stay attached while the user swipes between
        // them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager, listOf(
                MyTabItem("我的藏品"),
                MyTabItem("我的碎片")
        ), indicatorWidth = 30.0f)
    }
}
