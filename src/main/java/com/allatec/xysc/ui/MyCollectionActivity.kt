/*
 * Lists the user's collected items with pull-to-refresh and load-more, backed by
 * MyCollectionViewModel, whose data list the adapter shares. Gestures call the ViewModel, and each
 * refreshState emission stops the layout's animation and redraws the list. Tapping a row opens
 * product detail by the item's id, and its delete control asks for confirmation, deletes, then
 * refreshes again.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.MyCollectionAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityCollectionBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.finish
import com.allatec.xysc.utils.showMakeSureDialog

class MyCollectionActivity : BaseActivity(R.layout.activity_collection) {

    lateinit var binding: ActivityCollectionBinding
    private lateinit var adapter: MyCollectionAdapter
    /**
     * Created on first access through this activity's ViewModelProvider, so the same instance and
     * its data list survive configuration changes.
     */
    private val viewModel: MyCollectionViewModel by lazy {
        ViewModelProvider(this).get(MyCollectionViewModel::class.java)
    }
    override val transparentStatusBar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners must be set before autoRefresh below, because that refresh fires the refresh
        // listener, which calls viewModel.refresh.
        init()
        initObserver()
        binding.collectionRefreshLayout.autoRefresh()
    }

    private fun init() {
        // The adapter holds the ViewModel's own list rather than a copy, so click positions index
        // straight into viewModel.data.
        adapter = MyCollectionAdapter(viewModel.data)
        adapter.addChildClickViewIds(R.id.itemMyCollectionDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val myCollection = viewModel.data[position]
            when (view.id) {
                R.id.itemMyCollectionDelete -> deleteMyCollection(myCollection.id)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val myCollection = viewModel.data[position]
            ProductDetailActivity.startProductDetailActivity(this, myCollection.id.toString())
        }
        binding.collectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyCollectionActivity)
            adapter = this@MyCollectionActivity.adapter
        }
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.collectionRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.collectionRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    private fun deleteMyCollection(id: Int) {
        showMakeSureDialog(content = "确认要删除该收藏吗？", sureClick = {
            viewModel.netDeleteCollection(id).observe(this) { result ->
                if (result.isSuccess) {
                    binding.collectionRefreshLayout.autoRefresh()
                } else {
                    val message = result.exceptionOrNull()?.message ?: ""
                    ToastUtil.showLong(message)
                }
            }
        })
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) {
            binding.collectionRefreshLayout.finish(it)
            adapter.notifyDataSetChanged()
        }
    }

}
