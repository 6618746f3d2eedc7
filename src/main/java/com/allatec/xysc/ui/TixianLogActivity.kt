/*
 * Lists paged records in a RecyclerView backed by TixianLogViewModel. The adapter is given
 * viewModel.data. Pull-to-refresh and load-more call the view model, and each refreshState
 * emission stops the layout's animation and redraws the whole list. The first page loads through
 * autoRefresh once the listeners and observer are in place.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.TixianLogAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.AcCommonSmRvBinding
import com.allatec.xysc.utils.finish

class TixianLogActivity : BaseActivity(R.layout.ac_common_sm_rv) {

    private val viewModel: TixianLogViewModel by lazy {
        ViewModelProvider(this).get(TixianLogViewModel::class.java)
    }

    private lateinit var adapter: TixianLogAdapter

    override val transparentStatusBar: Boolean
        get() = true

    lateinit var binding: AcCommonSmRvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcCommonSmRvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before initObserver, because the observer uses the lateinit adapter.
        init()
        initObserver()
        binding.toolbarLayout.setTitle("提现记录")
        // This is called last so the refresh listener set in init is already attached and triggers
        // the first load.
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        // The list is passed once, so the rows only update when the observer calls
        // notifyDataSetChanged.
        adapter = TixianLogAdapter(viewModel.data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.run {
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) {
            binding.refreshLayout.finish(it)
            // A full redraw is used because the emitted state does not say which rows changed.
            adapter.notifyDataSetChanged()
        }
    }
}
