/*
 * Shows a centered popup that previews one of several four-goods combinations, lets the user cycle
 * through them, and submits the shown one to the shop service. The index currentMix is shared by
 * the next button, setMix, netMix and the success callback, so one value picks both the images on
 * screen and the model sent. Mixing starts the rotation set, disables both buttons and observes
 * the request result. On success it dismisses the popup and passes the model to sureClick; on
 * failure it re-enables the buttons and shows the error.
 */
package com.allatec.xysc.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.databinding.DialogMixBinding
import com.allatec.xysc.model.MixModel
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import retrofit2.await

class MixPopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    private val mixModels: List<MixModel>,
    val cancelClick: (() -> Unit)? = null,
    private val sureClick: (MixModel) -> Unit
) : CenterPopupView(context) {

    lateinit var binding: DialogMixBinding

    /**
     * Index into mixModels that only the next button moves, wrapping at the end, so with three
     * models it goes 0, 1, 2, 0.
     */
    var currentMix = 0

    private var animatorSet = AnimatorSet()
    /**
     * Set by createObjectAnimator so the four animators are added to animatorSet only once.
     */
    private var animatorSetInit = false

    override fun onCreate() {
        binding = DialogMixBinding.bind(findViewById(R.id.dialogMixRoot))

        binding.mixBtn.onClick { mix() }
        binding.nextMixBtn.onClick {
            currentMix++
            if (currentMix == mixModels.size) {
                currentMix = 0
            }
            setMix()
        }
        // With one model there is nothing to cycle to, so the next button is hidden; an empty
        // mixModels makes setMix fail on index 0.
        binding.nextMixBtn.isGone = mixModels.size <= 1
        setMix()
    }

    private fun mix() {
        // A repeated call while the images still spin leaves the set running instead of restarting
        // it.
        if (!animatorSet.isRunning) {
            animatorSet.start()
        }
        // Both buttons wait for the answer, so one request is sent and the model shown is the one
        // sent.
        binding.mixBtn.isEnabled = false
        binding.nextMixBtn.isEnabled = false
        netMix().observe(lifecycleOwner) {
            when {
                it.isSuccess -> {
                    animatorSet.cancel()
                    // Dismissed before sureClick, which gets the model at currentMix, the one sent.
                    dismiss()
                    sureClick(mixModels[currentMix])
                }
                else -> {
                    animatorSet.cancel()
                    binding.mixBtn.isEnabled = true
                    binding.nextMixBtn.isEnabled = true
                    ToastUtil.showException(it)
                }
            }
        }
    }

    private fun netMix() =
        ServiceCreator.fire(Dispatchers.IO) {
            val beginTime = System.currentTimeMillis()
            val response = ServiceCreator.shopService.mix(mixModels[currentMix]).await()
            // Example: a 1200 ms request is followed by an 1800 ms delay, while a 3500 ms request
            // returns at once.
            val useTime = System.currentTimeMillis() - beginTime
            // Keep the mixing animation running for at least three seconds
            if (useTime >= 3000) {
                Result.success(response.data)
            } else {
                delay(3000 - useTime)
                Result.success(response.data)
            }
        }

    private fun setMix() {
        // The mix button stays disabled unless the model has exactly four goods, one per corner
        // image; otherwise a long toast is shown and the images keep the previous model's
        // pictures.
        binding.mixBtn.isEnabled = false
        val beginMixProductArray = mixModels[currentMix].actSubCombGoodsDtos
        if (beginMixProductArray.size != 4) {
            ToastUtil.showLong("不满足合成条件")
        } else {
            binding.mixBtn.isEnabled = true
            binding.imageViewLeft.into(beginMixProductArray[0].image)
            binding.imageViewRight.into(beginMixProductArray[1].image)
            binding.imageViewLeftBottom.into(beginMixProductArray[2].image)
            binding.imageViewRightBottom.into(beginMixProductArray[3].image)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus can change many times while the popup is open, but the animators are only built on
        // the first change.
        createObjectAnimator()
    }

    override fun getImplLayoutId() = R.layout.dialog_mix

    private fun createObjectAnimator() {
        if (animatorSetInit) {
            return
        }

        // One full turn takes 1500 ms, looping forever; linear timing keeps the speed constant
        // across loops.
        val rotateDuration = 1500L
        val animator1 = ObjectAnimator.ofFloat(
            binding.imageViewLeft, "rotation", 0f,
            180f, 360f
        )
        // Pivots are in each view's own pixels, so 106 dp puts the centre right of or below a view
        // and -50 dp puts it left of or above it; each corner image gets its own pair.
        binding.imageViewLeft.pivotX = SizeUtils.dp2px(106f).toFloat()
        binding.imageViewLeft.pivotY = SizeUtils.dp2px(106f).toFloat()
        animator1.duration = rotateDuration
        animator1.repeatCount = ObjectAnimator.INFINITE

        val animator2 = ObjectAnimator.ofFloat(
            binding.imageViewRight, "rotation", 0f,
            180f, 360f
        )
        binding.imageViewRight.pivotX = SizeUtils.dp2px(-50f).toFloat()
        binding.imageViewRight.pivotY = SizeUtils.dp2px(106f).toFloat()
        animator2.duration = rotateDuration
        animator2.repeatCount = ObjectAnimator.INFINITE

        val animator4 = ObjectAnimator.ofFloat(
            binding.imageViewRightBottom, "rotation", 0f,
            180f, 360f
        )
        binding.imageViewRightBottom.pivotX = SizeUtils.dp2px(-50f).toFloat()
        binding.imageViewRightBottom.pivotY = SizeUtils.dp2px(-50f).toFloat()
        animator4.duration = rotateDuration
        animator4.repeatCount = ObjectAnimator.INFINITE

        val animator3 = ObjectAnimator.ofFloat(
            binding.imageViewLeftBottom, "rotation", 0f,
            180f, 360f
        )
        binding.imageViewLeftBottom.pivotX = SizeUtils.dp2px(106f).toFloat()
        binding.imageViewLeftBottom.pivotY = SizeUtils.dp2px(-50f).toFloat()
        animator3.duration = rotateDuration
        animator3.repeatCount = ObjectAnimator.INFINITE

        animator1.interpolator = LinearInterpolator()
        animator2.interpolator = LinearInterpolator()
        animator3.interpolator = LinearInterpolator()
        animator4.interpolator = LinearInterpolator()

        // Played together with equal duration and linear timing, the four images start and finish
        // each turn in step.
        animatorSet.playTogether(animator1, animator2, animator4, animator3)

        animatorSetInit = true
    }
}
