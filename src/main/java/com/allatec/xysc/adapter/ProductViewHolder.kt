/*
 * Defines a view holder for the home-page grid that shows a goods item's start time, stock, price
 * and name. For an item currently on sale it also shows a countdown that updates every second
 * until end_time. setData fills the views and, when the item is on sale and no countdown runs,
 * shows the countdown view, observes countDown and starts the countdown coroutine, which posts
 * text into that LiveData. The detach listener undoes all three: it cancels the job, clears the
 * job field and removes the observers.
 */
package com.allatec.xysc.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.model.HomePageBean
import com.allatec.xysc.ui.ProductDetailActivity
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * lifecycleOwner scopes both the countdown coroutine and the LiveData observer, so both stop when
 * it is destroyed, or when the row leaves the window: a holder kept out of the recycle pool is
 * then dropped, and a later bind starts the countdown again.
 */
class ProductViewHolder(parent: ViewGroup, val lifecycleOwner: LifecycleOwner) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_product_grid, parent, false)
) {
    private lateinit var item: GoodsModel
    /**
     * This stays non-null while a countdown runs; setData checks it so one holder starts at most
     * one countdown.
     */
    var job: Job? = null
    /**
     * Carries the formatted text from the coroutine to the TextView. Because the observer is tied
     * to lifecycleOwner, the text updates only while that owner is active.
     */
    val countDown = MutableLiveData<String>()

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The job field is cleared after cancelling so that the job == null check in
                // setData passes again on a later bind and restarts the countdown.
                job?.cancel()
                job = null
                // Removes every observer this owner added, so a later bind does not add a second
                // observer writing to the same view.
                countDown.removeObservers(lifecycleOwner)
            }
        })
    }

    fun setData(data: HomePageBean) {
        // Throws ClassCastException if any does not hold a GoodsModel.
        item = data.any as GoodsModel
        val goodsIv = itemView.findViewById<ImageView>(R.id.goodsIv)
        val GoodsStartTime = itemView.findViewById<TextView>(R.id.GoodsStartTime)
        val goodsStock = itemView.findViewById<TextView>(R.id.goodsStock)
        val goodsPrice = itemView.findViewById<TextView>(R.id.goodsPrice)
        val goodsName = itemView.findViewById<TextView>(R.id.goodsName)
        goodsIv.into(
            item.image,
            *arrayOf(ImageTransform.RoundedCorners),
            topLeft = 50,
            topRight = 50,
            bottomLeft = 50,
            bottomRight = 50
        )
        // start_time is in seconds, hence the multiplication by 1000.
        GoodsStartTime.text = TimeUtils.millis2String(item.start_time * 1000, "yyyy-MM-dd HH:mm:ss")
        goodsStock.text = "${item.stock_in}份"
        goodsPrice.text = item.price.getMoneyPrefix()
        goodsName.text = item.name
        itemView.onClick {
            ProductDetailActivity.startProductDetailActivity(itemView.context, item.id.toString())
        }


        //如果正在销售和开启定时器为空
        if (item.saleIng && job == null) {
            // The holder is pinned before the countdown starts, so RecyclerView does not hand this
            // view to another item while this item's timer still writes to it.
            setIsRecyclable(false)
            val GoodsEndTimeCountDown = itemView.findViewById<TextView>(R.id.GoodsEndTimeCountDown)
            GoodsEndTimeCountDown.visibility = View.VISIBLE
            countDown.observe(lifecycleOwner) {
                GoodsEndTimeCountDown.text = it
            }
            // end_time is in epoch seconds and is compared with the current time in seconds inside
            // countdown.
            countdown(item.end_time)
        }

    }

    private fun countdown(cancelTime: Long) {
        Log.d("ProductViewHolder", "执行倒计时函数")
        // l is the number of whole seconds left. If end_time has already passed, l is zero or
        // negative, repeat runs no times and no countdown text is posted.
        val l = cancelTime - System.currentTimeMillis() / 1000
        //每秒刷新一次剩余时间
        job = lifecycleOwner.lifecycleScope.launch {
            // As index counts up, remaining falls from l to 1, so the last text shows 1 second and
            // 0 is never posted.
            repeat(l.toInt()) { index ->
                val remaining = l - index
                // Hours are not padded and can go past 24. For example, 3725 seconds gives hour
                // "1", minute "02" and second "05".
                var hour = (remaining / 3600).toString()
                var minute = ((remaining % 3600) / 60).toString()
                if (minute.length == 1) {
                    minute = "0$minute"
                }
                var second = (remaining % 60).toString()
                if (second.length == 1) {
                    second = "0$second"
                }
                countDown.postValue("抢购剩余时间：" + hour + "小时" + minute + "分" + second + "秒")
                // A cancel from the detach listener takes effect at this suspension point.
                delay(1_000)
            }
        }
    }

}
