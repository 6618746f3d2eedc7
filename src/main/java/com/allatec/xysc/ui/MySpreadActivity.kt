/*
 * Shows the user's promotion details as a header view above a list of the user's selfFans, filled
 * once from a single getSpread request when the screen opens. The request's LiveData result either
 * replaces the adapter's list or shows a toast. The loading indicator is shown before the request
 * and hidden on any result.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.MySpreadAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityMySpreadBinding
import com.allatec.xysc.model.SpreadRes
import com.allatec.xysc.model.User
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class MySpreadActivity : BaseActivity() {

    lateinit var binding: ActivityMySpreadBinding
    lateinit var headerView: View
    private lateinit var adapter: MySpreadAdapter
    override val transparentStatusBar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySpreadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = MySpreadAdapter()
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.empty_order)
        binding.spreadRv.apply {
            layoutManager = LinearLayoutManager(this@MySpreadActivity)
            adapter = this@MySpreadActivity.adapter
        }
        // Inflating against spreadRv with attachToRoot false gives the header RecyclerView layout
        // params without adding it to the view tree, and addHeaderView then places it.
        headerView =
            LayoutInflater.from(this).inflate(R.layout.item_my_spread_header, binding.spreadRv,
                false)
        adapter.addHeaderView(headerView)
        showLoading()
        netQueryDetail().observe(this) { result ->
            dismissLoading()
            if (result.isSuccess) {
                // A successful result with null data leaves the list as it was.
                val spreadRes = result.getOrNull() ?: return@observe
                val selfFans = arrayListOf<User>()
                // A fresh ArrayList is handed to setNewInstance, which keeps the list it is given,
                // so the adapter does not share the response's list.
                selfFans.addAll(spreadRes.selfFans)
                adapter.setNewInstance(selfFans)
            } else {
                val errorMessage = result.exceptionOrNull()?.message ?: "推广信息获取失败"
                ToastUtil.showLong(errorMessage)
            }
        }
    }

    private fun netQueryDetail(): LiveData<Result<SpreadRes?>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            val response = ServiceCreator.accountService.getSpread()
            val res = response.await()
            Result.success(res.data)
        }
    }

}
