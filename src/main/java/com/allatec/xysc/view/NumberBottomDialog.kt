/*
 * Shows a bottom popup for picking a purchase quantity for one item, filling the image, price,
 * stock and limit texts from its constructor values. The NumberLayout stepper is capped at the
 * smaller of stock and limit. Confirming closes the popup and passes the chosen quantity to done.
 */
package com.allatec.xysc.view

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.allatec.xysc.R
import com.allatec.xysc.adapter.OrderCouponAdapter
import com.allatec.xysc.databinding.DialogNumberBinding
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import android.view.View
import kotlin.math.min

class NumberBottomDialog(
    context: Context,
    val limit: Int,
    val price: String,
    val stock: Int,
    val image: String,
    private val done: (value: Int) -> Unit
) : BottomPopupView(context) {


    lateinit var adapter: OrderCouponAdapter
    lateinit var binding: DialogNumberBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogNumberBinding.bind(findViewById<View>(R.id.DialogNumberRoot))
        binding.numberDialogImage.into(image)
        binding.numberDialogPrice.text = price.getMoneyPrefix()
        binding.numberDialogStock.text = "库存：$stock"
        binding.numberDialogLimit.text = "数量（限购${limit}件）"
        // Example: stock 3 and limit 5 give a maximum of 3, and the stepper still starts at 1.
        binding.numberDialogNumber.setMax(min(stock, limit))
        // With nothing left to buy there is no quantity to confirm
        binding.numberDialogSure.isEnabled = min(stock, limit) > 0

        binding.numberDialogSure.onClick {
            dismiss()
            // Reads the stepper after dismiss, through the binding that is still held.
            done(binding.numberDialogNumber.getValue())
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_number
}
