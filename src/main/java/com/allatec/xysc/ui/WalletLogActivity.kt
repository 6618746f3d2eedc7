/*
 * Lists wallet account records in three swipeable tabs, each page a WalletLogFragment filtered by
 * a type string. initView builds the pager adapter, binds the tab strip to it, then jumps to the
 * tab index passed in the intent. startWalletLogActivity is the matching launcher that writes that
 * extra.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.CommonTabVpBinding
import com.allatec.xysc.ui.fragment.WalletLogFragment
import com.allatec.xysc.view.MyTabItem

class WalletLogActivity : BaseActivity() {
    override val transparentStatusBar = true

    lateinit var binding: CommonTabVpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonTabVpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        binding.toolbarLayout.setTitle("账户明细")
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    // Tab order is all, expense, income, but the types are "0", "2", "1": position
                    // 1 asks for "2" and position 2 asks for "1", so the strings do not follow
                    // position. Any other position would get an empty type, but getCount keeps
                    // positions within 0..2.
                    val logType = when (position) {
                        0 -> "0"
                        1 -> "2"
                        2 -> "1"
                        else -> ""
                    }
                    return WalletLogFragment(logType)
                }

                override fun getCount(): Int {
                    return 3
                }
            }
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(
            binding.viewPager, listOf(
                MyTabItem("全部"),
                MyTabItem("支出"),
                MyTabItem("收入"),
            ),
            enableIndicator = true,
            indicatorWidth = 30f
        )
        // Falls back to the first tab (0) when the extra is absent, for example when
        // WalletActivity starts this screen with a plain intent.
        val defaultTabIndex = intent.getIntExtra("defaultTabIndex", 0)
        binding.tabLayout.setCurrentItem(defaultTabIndex)
    }

    companion object {
        /**
         * @param defaultTabIndex 默认tabIndex
         */
        fun Context.startWalletLogActivity(defaultTabIndex: Int = 0) {
            // The extra key must match the one read in initView.
            val intent = Intent(this, WalletLogActivity::class.java)
            intent.putExtra("defaultTabIndex", defaultTabIndex)
            startActivity(intent)
        }
    }
}
