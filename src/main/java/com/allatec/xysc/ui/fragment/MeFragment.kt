/*
 * Profile tab that opens account, wallet, order and other screens from its rows, and fills its
 * header from user-center data. Click listeners and the observer are set up in onFirstCreate. The
 * user-center LiveData lives on the activity-scoped MainViewModel. Every onResume asks that model
 * to reload it, so returning from another screen refreshes the figures through the observer.
 */
package com.allatec.xysc.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.FragmentMeBinding
import com.allatec.xysc.model.UserCenter
import com.allatec.xysc.ui.KefuActivity
import com.allatec.xysc.ui.LoginActivity
import com.allatec.xysc.ui.MyCollectionActivity
import com.allatec.xysc.ui.NoticeIndexActivity
import com.allatec.xysc.ui.OrderHomeActivity
import com.allatec.xysc.ui.SpreadActivity
import com.allatec.xysc.ui.UserActivity
import com.allatec.xysc.ui.WalletActivity
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.SpUtil
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.MainViewModel

class MeFragment : BaseFragment(R.layout.fragment_me) {

    /**
     * Lazy, so it binds only when first used; requireView throws if that happens before the view
     * exists or after it is destroyed.
     */
    private val binding: FragmentMeBinding by lazy {
        FragmentMeBinding.bind(requireView())
    }

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance and
     * the same userCenterLiveData.
     */
    private val viewModelAc: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onFirstCreate() {
        initEvent()
        initObserver()
    }

    private fun initEvent() {
        binding.nickName.onClick {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.toUser.onClick {
            startActivity(Intent(requireActivity(), UserActivity::class.java))
        }
        binding.toWallet.onClick {
            startActivity(Intent(requireActivity(), WalletActivity::class.java))
        }
        // Ticket and sign-in rows only show a long toast and open no screen.
        binding.toTicket.onClick {
            ToastUtil.showLong("暂未开放")
        }
        binding.toSpread.onClick {
            startActivity(Intent(requireActivity(), SpreadActivity::class.java))
        }
        binding.toMyCollection.onClick {
            startActivity(Intent(requireActivity(), MyCollectionActivity::class.java))
        }
        binding.toKefu.onClick {
            startActivity(Intent(requireActivity(), KefuActivity::class.java))
        }
        binding.toNotice.onClick {
            startActivity(Intent(requireActivity(), NoticeIndexActivity::class.java))
        }
        binding.toSign.onClick {
            ToastUtil.showLong("暂未开放")
        }
        // One listener for three views, dispatched by id: toOrder1 opens tab 1, toOrder2 opens tab
        // 2, and toOrderAll falls to else and opens tab 0.
        listOf(binding.toOrderAll, binding.toOrder1,binding.toOrder2).onClick {
            when (it.id) {
                R.id.toOrder1 -> OrderHomeActivity.startOrderHomeActivity(
                    requireContext(),1)
                R.id.toOrder2 -> OrderHomeActivity.startOrderHomeActivity(
                    requireContext(),2)
                else -> OrderHomeActivity.startOrderHomeActivity(
                    requireContext(),0)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only the first, so changes made on other screens show up when
        // the user returns.
        viewModelAc.netUserCenter()
    }

    private fun initObserver() {
        viewModelAc.userCenterLiveData.observe(this) {
            // Once user data arrives, the nickname is disabled so it no longer opens the login
            // screen.
            binding.nickName.isEnabled = false
            SpUtil.saveUserPhone(it.mobile)
            initViewData(it)
        }
    }

    private fun initViewData(it: UserCenter) {
        binding.imgUserPicture.into(it.avatar)
        binding.nickName.text = it.nickname
        binding.sn.text = "会员编号" + it.sn
        binding.collectComment.text = "共关注" + it.collect_comment + "件"
        binding.money.text = it.user_money
        binding.integral.text = it.user_integral.toString()
        binding.coupon.text = it.coupon.toString()
        // The notice badge shows only for a positive count; zero or less hides it.
        binding.meNotice.visibility =
            if (it.notice_num > 0) View.VISIBLE else View.GONE
        // Any nonzero wait_pay shows the badge with the count, e.g. 3 shows "3"; zero hides it and
        // clears its text.
        if (it.wait_pay != 0) {
            binding.orderNumber1.visibility = View.VISIBLE
            binding.orderNumber1.text = it.wait_pay.toString()
        } else {
            binding.orderNumber1.visibility = View.GONE
            binding.orderNumber1.text=""
        }
    }
}
