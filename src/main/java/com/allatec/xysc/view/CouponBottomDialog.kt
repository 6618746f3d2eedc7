/*
 * Bottom popup that lets the user choose an order coupon. The usable and unusable coupons from the
 * response are shown under two tabs, each labelled with its count. The list opens on the usable
 * coupons and switches whenever a tab is selected. On confirm, the adapter's current coupon id is
 * handed to `done` and the popup is dismissed.
 */
package com.allatec.xysc.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BottomPopupView
import com.allatec.xysc.R
import com.allatec.xysc.adapter.OrderCouponAdapter
import com.allatec.xysc.databinding.DialogOrderCouponBinding
import com.allatec.xysc.model.OrderCouponResponse
import com.allatec.xysc.utils.onClick

class CouponBottomDialog(context: Context, val data: OrderCouponResponse, private val currentCouponId: Int?, private val done: (Int?) -> Unit) : BottomPopupView(context) {

    lateinit var binding: DialogOrderCouponBinding
    lateinit var adapter: OrderCouponAdapter

    override fun onCreate() {
        super.onCreate()
        // The binding wraps the root of the layout supplied by `getImplLayoutId`, so that root
        // must carry this id.
        binding = DialogOrderCouponBinding.bind(findViewById(R.id.couponDialogRoot))
        binding.tabItem1.text = "可使用优惠券（${data.usable.size}）"
        binding.tabItem2.text = "不可用优惠券（${data.unusable.size}）"
        adapter = OrderCouponAdapter()
        // Seeding the adapter with the current id lets it start from the coupon already applied to
        // the order.
        adapter.couponId = currentCouponId
        binding.couponDialogRv.layoutManager = LinearLayoutManager(context)
        binding.couponDialogRv.adapter = adapter
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_ticket)
        // `toMutableList` copies the list, so the adapter never modifies the lists held in `data`.
        adapter.setNewInstance(data.usable.toMutableList())
        binding.couponDialogTabLayout.configTabLayoutConfig {
            onSelectItemView = { _, position, select, _ ->
                if (select) {
                    // Position 1 is the unusable tab, and every other position falls back to the
                    // usable list.
                    if (position == 1) {
                        adapter.setNewInstance(data.unusable.toMutableList())
                    } else {
                        adapter.setNewInstance(data.usable.toMutableList())
                    }
                }
                false
            }
        }
        binding.couponDialogBtn.onClick {
            // An id of 0 is reported as null, while null and any other id pass through unchanged.
            // For example, 0 gives `done(null)` and 12 gives `done(12)`.
            if (adapter.couponId == null || adapter.couponId != 0) {
                done.invoke(adapter.couponId)
            } else {
                done.invoke(null)
            }
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_coupon
    }
}
