/*
 * Shows a pull-to-refresh list of coupons for one type, loading everything in one request because
 * load-more is turned off. onFirstCreate binds the view, builds the adapter and starts a refresh.
 * Each refresh fetches the coupons on the IO dispatcher and, on success, replaces the adapter's
 * list.
 */
package com.allatec.xysc.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.TicketAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.model.OrderCoupon
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import kotlinx.coroutines.Dispatchers

class TicketHomeFragment() : BaseFragment(R.layout.common_smart_rv) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
    /**
     * requireArguments throws if no arguments were ever set; if the arguments lack the key, getInt
     * gives 0.
     */
    val type: Int get() = requireArguments().getInt("type")

    lateinit var binding: CommonSmartRvBinding

    private lateinit var adapter: TicketAdapter

    private val data = ArrayList<OrderCoupon>()

    override fun onFirstCreate() {
        binding = CommonSmartRvBinding.bind(requireView())
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Each pull observes a new LiveData. The indicator stops whether or not the call
            // succeeded, and a failure leaves the list as it was.
            netMyCoupon().observe(this) { result ->
                binding.refreshLayout.finishRefresh()
                if (result.isSuccess) {
                    adapter.setNewInstance(result.getOrNull() as MutableList<OrderCoupon>?)
                }
            }
        }
        initAdapter()
        // This must come after initAdapter, since the refresh callback writes to the lateinit
        // adapter.
        binding.refreshLayout.autoRefresh()
    }

    private fun netMyCoupon(): LiveData<Result<List<OrderCoupon>>> =
        ServiceCreator.fire(Dispatchers.IO) {
            val apiRes = XyscNetwork.myCoupon(type)
            Result.success(apiRes.data)
        }

    private fun initAdapter() {
        adapter = TicketAdapter(data)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_ticket)
    }


}
