/*
 * Shows the home screen: an image banner, a vertically scrolling article banner and a sectioned
 * goods list, all fed from MainViewModel. onFirstCreate runs initView, initEvent and initObserver
 * in that order. The lateinit banner adapters are created in initView, so they exist before any
 * observer callback uses them. Each onResume asks the view model for the index lists, and for
 * banners only while none are held. When mainResponseLiveData emits, the goods sections are
 * flattened into one list for HomeAdapter, and the news goes to the article banner.
 */
package com.allatec.xysc.ui.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.allatec.xysc.R
import com.allatec.xysc.adapter.BannerArticleAdapter
import com.allatec.xysc.adapter.BannerImageAdapter
import com.allatec.xysc.adapter.HomeAdapter
import com.allatec.xysc.base.BaseFragment
import com.allatec.xysc.databinding.FragmentHomeBinding
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.model.BannerModel
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.model.HomePageBean
import com.allatec.xysc.ui.ProductHomeActivity
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.MainViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Scoped to the hosting activity, so the data outlives this fragment's view and is shared with
     * any other caller asking that activity's provider for MainViewModel.
     */
    private val viewModelAc by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Binds to whatever view exists at first access and keeps it, so it must not be read before
     * the view is created.
     */
    private val binding by lazy {
        FragmentHomeBinding.bind(requireView())
    }

    private val adapter by lazy {
        HomeAdapter(this)
    }

    private lateinit var bannerAdapter: BannerImageAdapter

    private lateinit var articleAdapter: BannerArticleAdapter

    override fun onFirstCreate() {
        initView()
        initEvent()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModelAc.netIndexLists()
        // Banners are fetched only when nothing or an empty list is held, so returning to the
        // screen reuses loaded banners while index lists reload every time.
        if (viewModelAc.bannerLiveData.value == null || viewModelAc.bannerLiveData.value?.isEmpty() == true) {
            viewModelAc.netBanner()
        }
    }

    private fun initObserver() {
        viewModelAc.mainResponseLiveData.observe(this) {
            setGoodsData(it.presale_goods, it.end_goods, it.new_goods, it.in_goods)
            setNewsData(it.news)
        }

        viewModelAc.bannerLiveData.observe(this) {
            bannerAdapter.setDatas(viewModelAc.bannerLiveData.value)
        }
    }

    private fun initEvent() {
        binding.toProductHome.onClick {
            startActivity(Intent(requireActivity(), ProductHomeActivity::class.java))
        }
        // Both entries get the same handler, which only shows a short toast.
        listOf(binding.toMarket, binding.toIp).onClick {
            ToastUtil.showShort("暂未开放")
        }
    }

    private fun initView() {

        // The adapter starts with an empty list and is filled later by the bannerLiveData
        // observer.
        requireView().findViewById<Banner<BannerModel, BannerImageAdapter>>(R.id.homeBanner).let { banner ->
            bannerAdapter = BannerImageAdapter(arrayListOf())
            banner.setIndicator(RectangleIndicator(requireContext()))
            // The 8dp corner radius is converted to pixels for the current screen density.
            banner.setBannerRound(SizeUtils.dp2px(8F).toFloat())
            banner.setAdapter(bannerAdapter)
        }

        requireView().findViewById<Banner<ArticleModel, BannerArticleAdapter>>(R.id.noticeBanner).let { banner ->
            articleAdapter = BannerArticleAdapter(arrayListOf())
            // The notice banner scrolls its articles vertically, unlike the image banner above.
            banner.setOrientation(Banner.VERTICAL)
            banner.setBannerRound(SizeUtils.dp2px(8F).toFloat())
            banner.setAdapter(articleAdapter)
        }

        val layoutManager = LinearLayoutManager(activity)
        binding.homeRecyclerView.layoutManager = layoutManager
        binding.homeRecyclerView.adapter = adapter
    }

    /**
     * Builds one flat list with a header entry before each non-empty section, in the order
     * on sale, presale, ended, new. Example: 2 on sale, 1 ended, rest empty gives title, 2 goods,
     * title, 1 good, then the final entry, so 6 entries.
     */
    private fun setGoodsData(
        presale_goods: List<GoodsModel>,
        end_goods: List<GoodsModel>,
        new_goods: List<GoodsModel>,
        in_goods: List<GoodsModel>,
    ) {
        val goodList = arrayListOf<HomePageBean>()

        // Only goods on sale get saleIng set; other sections leave the flag unchanged.
        if (in_goods.isNotEmpty()) {
            goodList.add(HomePageBean(HomePageBean.TYPE_HEADER, "正在发售"))
            in_goods.forEach {
                it.saleIng = true
                goodList.add(HomePageBean(HomePageBean.TYPE_PRODUCT, it))
            }
        }

        if (presale_goods.isNotEmpty()) {
            goodList.add(HomePageBean(HomePageBean.TYPE_HEADER, "即将预售"))
            presale_goods.forEach {
                goodList.add(HomePageBean(HomePageBean.TYPE_PRODUCT, it))
            }
        }

        if (end_goods.isNotEmpty()) {
            goodList.add(HomePageBean(HomePageBean.TYPE_HEADER, "已结束"))
            end_goods.forEach {
                goodList.add(HomePageBean(HomePageBean.TYPE_PRODUCT, it))
            }
        }

        if (new_goods.isNotEmpty()) {
            goodList.add(HomePageBean(HomePageBean.TYPE_HEADER, "新品推荐"))
            new_goods.forEach {
                // New goods use TYPE_PRODUCT_NEW, a separate row type from the other sections'
                // TYPE_PRODUCT.
                goodList.add(HomePageBean(HomePageBean.TYPE_PRODUCT_NEW, it))
            }
        }

        // Added even when every section is empty, so the list always holds at least this one
        // entry.
        goodList.add(
            HomePageBean(HomePageBean.TYPE_COPYRIGHT, null)
        )

        // Replaces the adapter's whole list on each emission instead of appending.
        adapter.setNewInstance(goodList)
    }

    private fun setNewsData(newsList: List<ArticleModel>) {
        // An empty news list leaves the previously shown articles in place.
        if (newsList.isNotEmpty()) {
            articleAdapter.setDatas(newsList)
        }
    }

}
