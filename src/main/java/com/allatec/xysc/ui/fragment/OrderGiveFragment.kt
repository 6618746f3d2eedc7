/*
 * Shows one paged list of send records for a given type: the type travels in the fragment
 * arguments and becomes the view model's status filter. Pull-to-refresh and load-more gestures
 * call the view model, and each refreshState emission closes the gesture and redraws the adapter
 * built on the view model's data list.
 */
package com.allatec.xysc.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.GiveAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.utils.finish

class OrderGiveFragment(): BaseFragment(R.layout.common_smart_rv) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * Reads the value set by the one-argument constructor; a fragment made with the empty
     * constructor and given no arguments throws here.
     */
    val type: String get() = requireArguments().getString("type")!!
    lateinit var binding: CommonSmartRvBinding
    private val viewModel: OrderGiveViewModel by lazy {
        ViewModelProvider(this).get(OrderGiveViewModel::class.java).apply {
            status = type
        }
    }
    private lateinit var adapter: GiveAdapter
    override fun onFirstCreate() {
        binding = CommonSmartRvBinding.bind(requireView())
        init()
        initObserver()
        // Runs last because the refresh listener set in init is what forwards this refresh to the
        // view model.
        binding.refreshLayout.autoRefresh()
    }
    private fun init() {
        adapter = GiveAdapter(viewModel.data)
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
