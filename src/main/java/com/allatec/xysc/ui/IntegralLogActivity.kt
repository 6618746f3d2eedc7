/*
 * Shows a paged list of points log entries with pull-to-refresh and load-more. The adapter wraps
 * the view model's data list directly. The two refresh listeners hand paging to the view model.
 * Each refreshState emission ends the indicator and redraws the whole list.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.WalletLogAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.AcCommonSmRvBinding
import com.allatec.xysc.utils.finish

class IntegralLogActivity : BaseActivity(R.layout.ac_common_sm_rv) {

    lateinit var binding: AcCommonSmRvBinding
    private lateinit var adapter: WalletLogAdapter

    override val transparentStatusBar: Boolean get() = true
    override val isLightMode: Boolean get() = true

    private val viewModel by lazy { ViewModelProvider(this)[IntegralLogViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcCommonSmRvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        // The observer is attached before autoRefresh below starts the first load.
        initObserver()

        binding.toolbarLayout.setTitle("积分明细")
        // Triggers the refresh listener set in init, so init must run first.
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        // The adapter shares the view model's list rather than a copy of it, so new pages appear
        // only after notifyDataSetChanged.
        adapter = WalletLogAdapter(viewModel.data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        // With isUseEmpty set, this layout is shown whenever the list has no entries.
        adapter.setEmptyView(R.layout.empty_order)

        // 设置上拉加载和下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) {
            binding.refreshLayout.finish(it)
            // The whole list is redrawn because refreshState does not say which rows changed.
            adapter.notifyDataSetChanged()
        }
    }
}
