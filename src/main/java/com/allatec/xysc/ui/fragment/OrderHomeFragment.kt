/*
 * Shows one paged list of orders for a given type and lets the user act on each row. The type from
 * the arguments becomes the view model's status filter. Refresh and load-more gestures call the
 * view model, and each refreshState emission closes the gesture and redraws the adapter built on
 * the view model's data list. Tapping a row opens the order detail, and the pay button either
 * starts payment or deletes the order after confirmation.
 */
package com.allatec.xysc.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.OrderAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.ui.OrderDetailActivity
import com.allatec.xysc.ui.PaywayActivity
import com.allatec.xysc.utils.finish
import com.allatec.xysc.utils.showMakeSureDialog
import com.allatec.xysc.utils.ToastUtil

class OrderHomeFragment() : BaseFragment(R.layout.common_smart_rv) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    val type: String get() = requireArguments().getString("type")!!
    lateinit var binding: CommonSmartRvBinding
    /**
     * Lazy, so status is taken from the arguments before the first page is requested; an instance
     * kept by the provider gets the same value again.
     */
    internal val viewModel: OrderFragmentViewModel by lazy {
        ViewModelProvider(this).get(OrderFragmentViewModel::class.java).apply {
            status = type
        }
    }
    private lateinit var adapter: OrderAdapter
    override fun onFirstCreate() {
        binding = CommonSmartRvBinding.bind(requireView())
        init()
        initObserver()
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        adapter = OrderAdapter(viewModel.data)
        adapter.setOnItemClickListener { _, view, position ->
            val data = viewModel.data[position]
            // Position indexes the view model's list, the one the adapter was built on, so the
            // tapped row and the order id match.
            OrderDetailActivity.startOrderDetailActivity(requireActivity(), data.id)
        }
        // Only this child view is registered, so the child listener below reacts only to the pay
        // button.
        adapter.addChildClickViewIds(R.id.item_order_pay)
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = viewModel.data[position]
            if (view.id == R.id.item_order_pay) {
                // Unpaid orders go to payment, all others can be deleted
                when (data.order_status) {
                    0 -> {
                        PaywayActivity.startPaywayActivity(requireActivity(),"order",data.id.toString())
                    }
                    else -> {
                        // For example, an order with status 2 gets this confirmation dialog, and
                        // the delete request is sent only after the user agrees.
                        requireActivity().showMakeSureDialog(content = "确认要删除该订单信息吗？") {
                            viewModel.netDeleteOrder(data.id).observe(this) {result->
                                if(result.isSuccess){
                                    // Reloads from the first page so the deleted order drops out;
                                    // on failure the list stays as it is.
                                    binding.refreshLayout.autoRefresh()
                                }else{
                                    ToastUtil.showLong(result.exceptionOrNull()?.message?:"删除失败")
                                }
                            }
                        }
                    }
                }

            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) {
            binding.refreshLayout.finish(it)
            adapter.notifyDataSetChanged()
        }
    }
}
