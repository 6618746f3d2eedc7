/*
 * Shows a product list in a pull-to-refresh, pageable RecyclerView that can be toggled between a
 * two-column grid and a single-column list, with mix, price and sales sort controls above it. Both
 * adapters are built over the same viewModel.data list, so the attached adapter and the detached
 * one always hold the same items. The view model keeps the sort key, the layout toggle state and
 * the status copied from the arguments. Each sort tap recolors the labels and arrows, writes
 * currentSort and calls autoRefresh; the refresh listener then asks the view model to reload, and
 * refreshState closes the indicator and redraws both adapters.
 */
package com.allatec.xysc.ui.fragment

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.allatec.xysc.R
import com.allatec.xysc.adapter.ProductGridAdapter
import com.allatec.xysc.adapter.ProductLineAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.FragmentProductHomeBinding
import com.allatec.xysc.utils.finish
import com.allatec.xysc.utils.onClick

class ProductHomeFragment() :
    BaseFragment(R.layout.fragment_product_home) {
    // Kept in the arguments, which the system hands back to the fragment it recreates
    constructor(status: Int) : this() { arguments = bundleOf("status" to status) }
    /**
     * Read from the arguments on every access, so it works after recreation; requireArguments
     * throws if no arguments were set, and getInt gives 0 when the key is absent.
     */
    private val status: Int get() = requireArguments().getInt("status")


    private lateinit var binding: FragmentProductHomeBinding
    /**
     * Created on first use, which is in init; ViewModelProvider(this) scopes it to this fragment,
     * and apply copies the argument status into it once per fragment instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ProductFragmentViewModel::class.java).apply {
            this.status = this@ProductHomeFragment.status
        }
    }


    /**
     * The order matters: binding must exist before init, and init builds the adapters that
     * initObserver and adapterChange use. The first adapterChange attaches an adapter based on
     * whatever currentLayout already holds. autoRefresh then starts the first load through the
     * refresh listener set in init.
     */
    override fun onFirstCreate() {
        binding = FragmentProductHomeBinding.bind(requireView())


        init()
        initObserver()
        adapterChange()
        binding.productRefreshLayout.autoRefresh()
    }

    private lateinit var adapterGrid: ProductGridAdapter
    private lateinit var adapterLine: ProductLineAdapter
    private fun init() {
        // Both adapters share one data list, which is why the refresh observer notifies both
        // rather than only the one on screen.
        adapterGrid = ProductGridAdapter(status, viewModel.data)
        adapterLine = ProductLineAdapter(status, viewModel.data)
        binding.adapterChange.onClick {
            adapterChange()
        }
        binding.mixSort.onClick {
            // Mix has a single direction, so a repeated tap on it changes nothing and does not
            // reload; price and sale instead flip direction on every tap.
            if (viewModel.currentSort != "mix") {
                viewModel.currentSort = "mix"
                binding.mixSort.setTextColor(ColorUtils.getColor(R.color.softAccent))
                binding.priceSortTv.setTextColor(ColorUtils.getColor(R.color.white1))
                binding.saleSortTv.setTextColor(ColorUtils.getColor(R.color.white1))
                binding.priceSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
                binding.priceSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
                binding.saleSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
                binding.saleSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
                binding.productRefreshLayout.autoRefresh()
            }
        }
        binding.priceSort.onClick {
            binding.mixSort.setTextColor(ColorUtils.getColor(R.color.white1))
            binding.priceSortTv.setTextColor(ColorUtils.getColor(R.color.softAccent))
            binding.saleSortTv.setTextColor(ColorUtils.getColor(R.color.white1))
            binding.saleSortUp.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white1)
                    )
                    )
            binding.saleSortDown.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white1)
                    )
                    )
            // Only an exact "priceDown" flips to "priceUp"; any other key, including mix or a sale
            // key, starts at "priceDown". For example: mix, tap gives priceDown, tap gives
            // priceUp, tap gives priceDown again.
            if (viewModel.currentSort == "priceDown") {
                viewModel.currentSort = "priceUp"
                binding.priceSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.softAccent)
                        )
                        )
                binding.priceSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
            } else {
                viewModel.currentSort = "priceDown"

                binding.priceSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
                binding.priceSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.softAccent)
                        )
                        )
            }
            // Every price tap changes currentSort, so the reload here is unconditional.
            binding.productRefreshLayout.autoRefresh()
        }
        binding.saleSort.onClick {
            binding.mixSort.setTextColor(ColorUtils.getColor(R.color.white1))
            binding.priceSortTv.setTextColor(ColorUtils.getColor(R.color.white1))
            binding.saleSortTv.setTextColor(ColorUtils.getColor(R.color.softAccent))
            binding.priceSortUp.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white1)
                    )
                    )
            binding.priceSortDown.imageTintList = (
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.white1)
                    )
                    )
            // Same toggle as price: only "saleDown" becomes "saleUp"; coming from mix or a price
            // key always starts at "saleDown".
            if (viewModel.currentSort == "saleDown") {
                viewModel.currentSort = "saleUp"
                binding.saleSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.softAccent)
                        )
                        )
                binding.saleSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
            } else {
                viewModel.currentSort = "saleDown"

                binding.saleSortDown.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.softAccent)
                        )
                        )
                binding.saleSortUp.imageTintList = (
                        ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.white1)
                        )
                        )
            }
            binding.productRefreshLayout.autoRefresh()
        }
        binding.productRefreshLayout.apply {
            // Both listeners only call into the view model; the result comes back through
            // refreshState rather than from these calls.
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }

        }
    }

    private fun initObserver() {
        // Each emitted value goes to finish, which ends the refresh or load-more indicator
        // according to it. Both adapters are then redrawn in full, since either may be shown after
        // the next toggle.
        viewModel.refreshState.observe(this) {
            binding.productRefreshLayout.finish(it)
            adapterLine.notifyDataSetChanged()
            adapterGrid.notifyDataSetChanged()
        }
    }

    // currentLayout holds the layout the next toggle switches to
    private fun adapterChange() {
        if (viewModel.currentLayout == "grid") {
            viewModel.currentLayout = "line"
            // The grid uses two columns per row. The empty view and isUseEmpty are set again each
            // time the adapter is attached, so an empty result shows the empty_product layout in
            // either mode.
            binding.productRecyclerView.layoutManager = GridLayoutManager(activity, 2)
            binding.productRecyclerView.adapter = adapterGrid
            adapterGrid.isUseEmpty = true
            adapterGrid.setEmptyView(R.layout.empty_product)

            // The button icon shows the layout that the next tap will switch to, not the one now
            // on screen.
            binding.adapterChange.setImageResource(R.drawable.ic_baseline_view_list_24)
        } else {
            viewModel.currentLayout = "grid"
            // One item per row. The adapter is swapped along with the layout manager, so the list
            // shows the same data in its own item layout.
            binding.productRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.productRecyclerView.adapter = adapterLine
            adapterLine.isUseEmpty = true
            adapterLine.setEmptyView(R.layout.empty_product)

            binding.adapterChange.setImageResource(R.drawable.ic_outline_grid_on_24)
        }
    }

}
