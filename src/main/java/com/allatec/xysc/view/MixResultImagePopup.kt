/*
 * Shows a centered popup with the mixed item's image and a congratulation line containing its
 * name, closed by the cancel button. On creation it builds a scale animation once and plays it a
 * single time.
 */
package com.allatec.xysc.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.databinding.DialogMixUrlBinding
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick

class MixResultImagePopup(
    context: Context, private val url: String, private val name: String
) : CenterPopupView(context) {

    lateinit var binding: DialogMixUrlBinding

    private var animatorSet = AnimatorSet()
    private var animatorSetInit = false

    override fun onCreate() {
        binding = DialogMixUrlBinding.bind(findViewById(R.id.dialogMixRoot))

        binding.mixResultCancel.onClick { dismiss() }
        binding.mixResultUrl.into(url)
        binding.mixResultName.text = "恭喜你成功合成《${name}》"

        createObjectAnimator()
        animatorSet.start()
    }

    override fun getImplLayoutId() = R.layout.dialog_mix_url

    private fun createObjectAnimator() {
        if (animatorSetInit) {
            return
        }

        // Both axes use the same keyframes and duration, so the image grows evenly from nothing,
        // overshoots to 1.4 times its size and settles at 1; the five values split the 1500 ms run
        // into four equal fractions.
        val scaleDuration = 1500L
        val animator1 = ObjectAnimator.ofFloat(
            binding.mixResultUrl, "scaleX", 0f, 0.5f, 1f, 1.4f, 1f
        )
        animator1.duration = scaleDuration
        animator1.repeatCount = 0

        val animator2 = ObjectAnimator.ofFloat(
            binding.mixResultUrl, "scaleY", 0f, 0.5f, 1f, 1.4f, 1f
        )
        animator2.duration = scaleDuration
        animator2.repeatCount = 0

        animatorSet.playTogether(animator1, animator2)

        animatorSetInit = true
    }
}
