/*
 * Shows a pull-to-refresh, load-more list for one type, with data held in NoticeFragmentViewModel.
 * On first creation it binds the layout, wires the adapter and listeners, and subscribes to
 * refreshState, then starts an automatic refresh. Each new state closes the refresh or load-more
 * indicator and redraws the list.
 */
package com.allatec.xysc.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.ArticleAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.CommonSmartRvBinding
import com.allatec.xysc.utils.finish

class ArticleFragment() : BaseFragment(R.layout.common_smart_rv) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(type: String) : this() { arguments = bundleOf("type" to type) }
    /**
     * Throws if the fragment was built without the type constructor, since requireArguments needs
     * arguments and the !! needs the key.
     */
    val type: String get() = requireArguments().getString("type")!!
    private lateinit var adapter: ArticleAdapter
    private val viewModel by lazy {
        val vm = ViewModelProvider(this).get(NoticeFragmentViewModel::class.java)
        // The type is copied into the view model when this lazy first runs, so it is set before
        // any refresh or loadMore call from this fragment.
        vm.type = type
        vm
    }
    lateinit var binding: CommonSmartRvBinding

    override fun onFirstCreate() {
        binding = CommonSmartRvBinding.bind(requireView())
        init()
        initObserver()
        binding.refreshLayout.autoRefresh()
    }

    private fun init() {
        adapter = ArticleAdapter(viewModel.data)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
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
            adapter.notifyDataSetChanged()
        }
    }
}
