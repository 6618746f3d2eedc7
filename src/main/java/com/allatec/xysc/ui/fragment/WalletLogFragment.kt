/*
 * Shows a paged wallet history for one type, handing both pull-to-refresh and load-more to
 * WalletLogFragmentViewModel. The adapter is built over the view model's own data list, so it
 * reads whatever the view model puts there. Each time refreshState emits, the adapter is told to
 * redraw, and that same emission ends the refresh or load-more indicator.
 */
package com.allatec.xysc.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.WalletLogAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.utils.finish

class WalletLogFragment() : BaseFragment(R.layout.common_smart_rv) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * getString gives null when the key is absent, and the !! then throws.
     */
    val type: String get() = requireArguments().getString("type")!!

    lateinit var binding: CommonSmartRvBinding

    private val viewModel: WalletLogFragmentViewModel by lazy {
        ViewModelProvider(this).get(WalletLogFragmentViewModel::class.java).apply {
            // This is set whenever this fragment first touches the view model, before any refresh
            // reads it.
            this.type = this@WalletLogFragment.type
        }
    }

    private lateinit var adapter: WalletLogAdapter

    override fun onFirstCreate() {
        binding = CommonSmartRvBinding.bind(requireView())
        init()
        initObserver()
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        adapter = WalletLogAdapter(viewModel.data)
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
