/*
 * Shows CangpinViewModel pages in a two-column grid with pull-to-refresh and load-more. On first
 * creation it wires the adapter and listeners, observes refreshState, then starts an automatic
 * refresh whose result closes the indicator and redraws the grid.
 */
package com.allatec.xysc.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.CangpinAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.utils.finish

class CangpinFragment : BaseFragment(R.layout.common_smart_rv) {
    /**
     * requireView throws until the view exists, so this binding must first be read after the view
     * is created.
     */
    private val binding by lazy {
        CommonSmartRvBinding.bind(requireView())
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(CangpinViewModel::class.java)
    }
    private lateinit var adapter: CangpinAdapter

    override fun onFirstCreate() {
        init()
        initObserver()
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        adapter = CangpinAdapter(viewModel.data)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_product)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    private fun initObserver() {
        // This fires for both refresh and load-more results; notifyDataSetChanged redraws every
        // cell because no changed range is tracked.
        viewModel.refreshState.observe(this) {
            binding.refreshLayout.finish(it)
            adapter.notifyDataSetChanged()
        }
    }
}
