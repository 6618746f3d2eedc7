/*
 * Shows a two-column grid of items from SuipianViewModel with pull-to-refresh and load-more, plus
 * a premix button. onFirstCreate wires the views and registers the refreshState observer before
 * starting the first refresh, so the first result is observed. Each state change only finishes the
 * refresh layout and redraws the adapter. The premix button shows a progress dialog, queries
 * netPreMix and opens a mix dialog with the eligible entries.
 */
package com.allatec.xysc.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.CangpinAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.FragmentSuipianBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.finish
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showMixDialog
import com.allatec.xysc.utils.showMixResultDialog

class SuipianFragment : BaseFragment(R.layout.fragment_suipian) {
    private val binding by lazy { FragmentSuipianBinding.bind(requireView()) }
    private val viewModel by lazy { ViewModelProvider(this)[SuipianViewModel::class.java] }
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
        binding.premixBtn.onClick {
            showDialog("合成条件检测中...")
            // Each tap gets a new LiveData from netPreMix and adds another observer bound to this
            // fragment.
            viewModel.netPreMix().observe(this) { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    // Only entries with isCombo == 1 are offered. A null response or no such entry
                    // shows the not-eligible toast.
                    val data = response?.filter { it.isCombo == 1 }
                    if (data.isNullOrEmpty()) {
                        ToastUtil.showLong("您不满足合成条件")
                    } else {
                        // When the mix completes, the list reloads and a result dialog shows the
                        // returned image and name.
                        showMixDialog(requireContext(), this, data, null) {
                            binding.refreshLayout.autoRefresh()
                            showMixResultDialog(requireContext(), it.image, it.name)
                        }
                    }
                } else {
                    ToastUtil.showException(result, "合成碎片查询失败")
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.refreshState.observe(this) { state ->
            binding.refreshLayout.finish(state)
            // The whole list is redrawn, since refreshState alone does not say which items
            // changed.
            adapter.notifyDataSetChanged()
        }
    }
}
