/*
 * Shows one goods item, loaded by the id passed in the "id" intent extra. onCreate reads the id,
 * then init runs the detail request on the IO dispatcher through ServiceCreator.fire and observes
 * the result. A non-null result is stored in data, and initView fills the page from it: HTML
 * content, image, name, sale status, price and stock. Only then does initEvent bind the favourite
 * toggle and the buy button. Both handlers read the shared data model, and the toggle flips its
 * is_collect value after a successful request.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityProductDetailBinding
import com.allatec.xysc.model.GoodsDetailModel
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showNumberDialog
import kotlinx.coroutines.Dispatchers

class ProductDetailActivity : BaseActivity() {
    lateinit var binding: ActivityProductDetailBinding

    // 透明状态栏
    override val transparentStatusBar: Boolean
        get() = true

    /**
     * Read from the "id" extra; it keys the detail request and is parsed as Int when the
     * confirm-order screen is started.
     */
    lateinit var id: String

    /**
     * Null until the detail request returns a non-null model; initView, both click handlers and
     * the collect request all read it.
     */
    private var data: GoodsDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string.
        id = intent.getStringExtra("id") ?: ""
        init()
    }

    /** 商品详情接口 */
    private fun netGoodsDetail() = ServiceCreator.fire(Dispatchers.IO) {
        val result = XyscNetwork.goodsDetail(id)

        // A null payload is still wrapped as success; init checks for that case separately.
        Result.success(result.data)
    }

    private fun init() {
        netGoodsDetail().observe(this) { result ->
            if (result.isSuccess) {
                val detail = result.getOrNull()
                // The request succeeded but returned no model, so the page shows a toast and stays
                // unfilled.
                if (detail == null) {
                    ToastUtil.showLong("信息获取失败")
                } else {
                    data = detail
                    // Runs only after data is set, so initView's null guard normally passes.
                    initView()
                }
            } else {
                with(ToastUtil) { result.showException() }
            }
        }
    }

    private fun initView() {
        // This local copy shadows the field, so the rest of the method works with a non-null
        // value.
        val data = data ?: return

        binding.goodsDetailWbView.isScrollContainer = false
        binding.goodsDetailWbView.isVerticalScrollBarEnabled = false
        binding.goodsDetailWbView.isHorizontalScrollBarEnabled = false
        binding.goodsDetailWbView.settings.displayZoomControls = false
        binding.goodsDetailWbView.webViewClient = WebViewClient()
        // Adds width="100%" to each img tag so images fit the view width, e.g. <img src=a> becomes
        // <img width="100%" src=a>.
        val htmlContent = data.content.replace("<img", "<img width=\"100%\"")
        // As a page, not a data: URL, where a % or # in the HTML would garble or cut it
        binding.goodsDetailWbView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)

        binding.goodsHeadIv.into(
            data.image,
            ImageTransform.RoundedCorners,
            topLeft = 50,
            topRight = 50,
            bottomLeft = 50,
            bottomRight = 50
        )
        binding.goodsName.text = data.name

        // A buyStatus of 1 means buyable and shows the start time. Any other value disables the
        // button and ends in one of two states.
        if (data.buyStatus == 1) {
            binding.goodsStatus.text =
                TimeUtils.millis2String(data.start_time * 1000, "yyyy-MM-dd HH:mm:ss") + "开售"
            binding.productDetailBuy.text = "立即抢购"
            binding.productDetailBuy.isEnabled = true
        } else {
            binding.productDetailBuy.isEnabled = false
            binding.productDetailBuy.setBackgroundColor(ColorUtils.getColor(R.color.softAccent))
            // end_time is in seconds, so it is scaled to milliseconds before comparing with the
            // clock; a past end time means "ended", otherwise "not yet on sale".
            if (data.end_time * 1000L < System.currentTimeMillis()) {
                binding.goodsStatus.text = "已结束"
                binding.productDetailBuy.text = "已结束"
            } else {
                binding.goodsStatus.text =
                    TimeUtils.millis2String(data.start_time * 1000L, "yyyy-MM-dd HH:mm:ss") + "开售"
                binding.productDetailBuy.text = "尚未开售"
            }
        }
        binding.goodsPrice.text = data.price.getMoneyPrefix()
        binding.goodsStock.text = "限时发售${data.stock_in}份"

        // Events are bound here rather than in onCreate, so no click can run before the model
        // exists.
        setCollectIcon()
        initEvent()
    }

    private fun initEvent() {
        binding.isCollectIv.onClick {
            netHandleCollectGoods().observe(this) { result ->
                if (result.isSuccess) {
                    // Flips the local flag only after the server accepts the change, matching the
                    // opposite value that netHandleCollectGoods sent.
                    val isCollect = if (data != null && data?.is_collect == 1) 0 else 1
                    data?.is_collect = isCollect
                    setCollectIcon()
                }
            }
        }

        binding.productDetailBuy.onClick {
            val detailData = data ?: return@onClick
            // The dialog gets the purchase limit, price, stock and image, and its callback
            // receives the chosen count for the order screen.
            showNumberDialog(
                this,
                this,
                detailData.limit,
                detailData.price,
                detailData.stock,
                detailData.image
            ) { count ->
                ConfirmOrderActivity.startConfirmOrderActivity(this@ProductDetailActivity, id.toInt(), count)
            }
        }
    }

    private fun setCollectIcon() {
        // A filled heart shows only when is_collect is 1; null data or any other value gets the
        // outline.
        if (data != null && data?.is_collect == 1) {
            binding.isCollectIv.setImageResource(R.drawable.ic_baseline_favorite_24)
        } else {
            binding.isCollectIv.setImageResource(R.drawable.ic_baseline_favorite_border_24)
        }
    }

    /** 商品收藏/取消接口 */
    private fun netHandleCollectGoods() = ServiceCreator.fire(Dispatchers.IO) {
        // Throws if the detail has not loaded yet.
        val detailData = data ?: throw Exception("数据错误")
        // Sends the target state, the opposite of the current one: 1 becomes 0, anything else
        // becomes 1.
        val isCollect = if (detailData.is_collect == 1) 0 else 1
        val result = XyscNetwork.handleCollectGoods(isCollect, detailData.id)

        Result.success(result.data)
    }

    companion object {
        /** 启动商品详情页  */
        fun startProductDetailActivity(context: Context, id: String) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            // Uses the same "id" key that onCreate reads.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
