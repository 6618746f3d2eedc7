/*
 * Shows the sign-in screen. On creation it requests sign data through ServiceCreator.fire on the
 * IO dispatcher and observes the returned LiveData. A successful result fills both lists, the
 * avatar, the points and the streak, and links to the points log screen. A failed result is shown
 * as a toast.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.adapter.SignAdapter
import com.allatec.xysc.adapter.SignAdapter2
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivitySignBinding
import com.allatec.xysc.model.SignRes
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class SignActivity : BaseActivity() {
    lateinit var binding: ActivitySignBinding
    override val transparentStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        netGetSign().observe(this) {
            if (it.isSuccess) {
                // If the result holds no body or the body holds no data, the observer returns
                // without changing the screen.
                setData((it.getOrNull() ?: return@observe).data ?: return@observe)
            } else {
                ToastUtil.showException(it)
            }
        }
    }

    private fun setData(data: SignRes) {
        val adapter = SignAdapter(data.sign_list.toMutableList())
        // The sign list is laid out in a grid of seven columns.
        val manager = GridLayoutManager(this, 7)
        binding.signRv.layoutManager = manager
        binding.signRv.adapter = adapter

        val adapter2 = SignAdapter2(data.make_inegral.toMutableList())
        val manager2 = LinearLayoutManager(this)
        binding.signRv2.layoutManager = manager2
        binding.signRv2.adapter = adapter2

        binding.imgUserPicture.into(data.user.avatar)
        binding.integral.text = data.user.user_integral.toString()
        // The day count follows the label directly, with no unit after it.
        binding.signDays.text = "已连续签到${data.user.days}"
        binding.toIntegralDetail.onClick {
            startActivity(Intent(this,IntegralLogActivity::class.java))
        }
    }

    private fun netGetSign(): LiveData<Result<BaseRes<SignRes>>> {
        return ServiceCreator.fire(Dispatchers.IO) {
           // await suspends the coroutine until the Retrofit call returns the parsed body.
           val res = ServiceCreator.accountService.getSign().await()
            Result.success(res)
        }
    }
}
