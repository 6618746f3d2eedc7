/*
 * Shows a paged list of notices for one type, which arrives in the "type" intent extra.
 * startNoticeListActivity is a Context extension inside the companion, so callers bring it into
 * scope with with(NoticeListActivity) and call it on their own Context. The lazy view model copies
 * the extra into its type on first access, before any request runs. Refresh and load-more both go
 * through the view model's shared data list.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.NoticeListAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.AcCommonSmRvBinding
import com.allatec.xysc.utils.finish

class NoticeListActivity:BaseActivity() {
    companion object {
        fun Context.startNoticeListActivity(type: String) {
            val intent = Intent(this, NoticeListActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    lateinit var binding: AcCommonSmRvBinding
    private val viewModel by lazy {
        ViewModelProvider(this).get(NoticeListViewModel::class.java).apply {
            // A missing extra becomes an empty string, so the lateinit type is always assigned
            // before netData reads it.
            type = intent.getStringExtra("type") ?: ""
        }
    }
    private lateinit var adapter: NoticeListAdapter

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
        // First access to viewModel happens here, so type is set before autoRefresh in onCreate
        // triggers a request.
        adapter = NoticeListAdapter(viewModel.data)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    private fun initObserver() {
        // One observer handles the end of both refresh and load-more.
        viewModel.refreshState.observe(this) {
            binding.refreshLayout.finish(it)
            adapter.notifyDataSetChanged()
        }
    }
}
