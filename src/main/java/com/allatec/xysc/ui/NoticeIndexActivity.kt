/*
 * Shows a pull-to-refresh list of notice categories from NoticeIndexViewModel, and tapping a row
 * opens NoticeListActivity for that row's type. The adapter is built over viewModel.data, the list
 * the view model fills, so the refreshState observer only ends the refresh and notifies the
 * adapter. onCreate wires the views, listeners and observer before autoRefresh, so the first load
 * reaches the observer.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.NoticeIndexAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.AcCommonSmRvBinding
import com.allatec.xysc.utils.finish

class NoticeIndexActivity : BaseActivity() {
    lateinit var binding: AcCommonSmRvBinding
    /**
     * Lazy, so the provider lookup runs on first use in init, after the activity is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(NoticeIndexViewModel::class.java) }
    private lateinit var adapter: NoticeIndexAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcCommonSmRvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initObserver()
        binding.refreshLayout.autoRefresh()
    }

    override val transparentStatusBar = true

    private fun init() {
        binding.toolbarLayout.setTitle("通知信息")
        adapter = NoticeIndexAdapter(viewModel.data)
        adapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.data[position]
            with(NoticeListActivity) {
                startNoticeListActivity(item.type)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Load-more is off because netData here takes no page number and fetches the whole index
        // in one call.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) {
            // Each emitted state is passed to the project's finish helper on the refresh layout,
            // then every row is redrawn.
            binding.refreshLayout.finish(it)
            adapter.notifyDataSetChanged()
        }
    }
}
