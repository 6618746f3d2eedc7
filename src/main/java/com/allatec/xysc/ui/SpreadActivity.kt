/*
 * Shows a ranking screen whose data arrives through a LiveData from ServiceCreator.fire, which
 * runs the request on Dispatchers.IO and delivers a Result to the activity's observer. On success,
 * initView fills up to three fixed slots in the binding and passes the remaining users to the
 * adapter. It also fills the current user's own row inside the header view. That header must be
 * inflated before any result arrives, because setMySelf reads its views. A separate button loads a
 * poster URL on first use and reuses it afterwards.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.allatec.xysc.R
import com.allatec.xysc.adapter.SpreadAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivitySpreadBinding
import com.allatec.xysc.model.SpreadRes
import com.allatec.xysc.model.SpreadUser
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showSpreadDialog
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class SpreadActivity: BaseActivity() {
    private lateinit var adapter: SpreadAdapter
    lateinit var headerView: View
    lateinit var binding: ActivitySpreadBinding
    override val transparentStatusBar: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpreadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = SpreadAdapter()
        binding.spreadRv.layoutManager = LinearLayoutManager(this)
        binding.spreadRv.adapter = adapter

        // Passing spreadRv as parent with attachToRoot false gives the header RecyclerView layout
        // params, while leaving the actual insertion to addHeaderView.
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.item_spread_header, binding.spreadRv, false)

        adapter.addHeaderView(headerView)

        showLoading()

        // dismissLoading runs on both branches; a success whose data is null returns early, so the
        // slots and header keep their layout defaults.
        netQueryDetail().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                val spreadRes = it.getOrNull() ?: return@observe
                initView(spreadRes)
            } else {
                ToastUtil.showLong(it.exceptionOrNull()?.message ?: "推广信息获取失败")
            }
        }

        initEvent()
    }
    /**
     * Empty means no poster has been fetched yet; the first successful poster response stores its
     * "url" here, and later taps skip the network.
     */
    var spreadPosterUrl : String = ""
    private fun initEvent() {
        binding.toSpreadDialog.onClick {
            if (spreadPosterUrl.isNotEmpty()) {
                showSpreadDialog(context = this, activity = this, spreadPosterUrl)
            } else {
                showLoading(msg = "推广海报生成中")
                // Each tap made while the URL is still empty starts a fresh request and observer.
                netUserPoster().observe(this) {
                    dismissLoading()
                    if (it.isSuccess) {
                        // If the data is not a JsonObject or has no "url" member, the field stays
                        // empty, so the next tap requests again.
                        spreadPosterUrl = (it.getOrNull() as? JsonObject)?.get("url")?.asString ?: ""
                        showSpreadDialog(context = this, activity = this, spreadPosterUrl)
                    } else {
                        ToastUtil.showException(it)
                    }
                }
            }
        }
    }

    private fun netQueryDetail(): LiveData<Result<SpreadRes?>> =
        ServiceCreator.fire(Dispatchers.IO) {
            // Only the response's data field is kept, and it may be null, which the observer
            // treats as nothing to show.
            Result.success(ServiceCreator.accountService.getSpread().await().data)
        }

    private fun netUserPoster(): LiveData<Result<JsonObject?>> =
        ServiceCreator.fire(Dispatchers.IO) {
            Result.success(ServiceCreator.accountService.spreadPoster().await().data)
        }

    // The first three users fill the podium, everyone after them goes into the list
    private fun initView(spreadRes: SpreadRes) {
        // Example with five users: indices 0 to 2 fill the slots, and subList(3, 5) gives two list
        // rows; with three or fewer users the adapter's data is never set here.
        when(spreadRes.users.size) {
            0 -> {

            }

            1 -> {
                setGuanjun(spreadRes.users[0])
            }

            2 -> {
                setGuanjun(spreadRes.users[0])
                setYajun(spreadRes.users[1])
            }

            3 -> {
                setGuanjun(spreadRes.users[0])
                setYajun(spreadRes.users[1])
                setJiJun(spreadRes.users[2])
            }

            else -> {
                setGuanjun(spreadRes.users[0])
                setYajun(spreadRes.users[1])
                setJiJun(spreadRes.users[2])

                // subList is a view of users; toMutableList copies it, so the adapter gets its own
                // list.
                val others = spreadRes.users.subList(3, spreadRes.users.size).toMutableList()
                adapter.setNewInstance(others)
            }
        }

        setMySelf(spreadRes.self)
    }

    private fun setMySelf(spread: SpreadUser) {
        with(headerView.findViewById<ImageView>(R.id.itemSpreadAvatar)) {
            into(spread.avatar)
        }
        headerView.findViewById<TextView>(R.id.itemSpreadHeaderName).text = spread.nickname
        headerView.findViewById<TextView>(R.id.itemSpreadHeaderRank).text = "第${spread.rank}名"
        headerView.findViewById<TextView>(R.id.itemSpreadFans).text = "${spread.fans}人"

        // A new listener replaces the previous one whenever setMySelf runs again.
        headerView.findViewById<View>(R.id.toMySpread).onClick {
            startActivity(Intent(this@SpreadActivity, MySpreadActivity::class.java))
        }
    }

    private fun setGuanjun(spread: SpreadUser) {
        binding.guanjunName.text = spread.nickname
        binding.guanjunFans.text = "拉新${spread.fans}人"
        binding.guanjunAvatar.into(spread.avatar)
    }

    private fun setYajun(spread: SpreadUser) {
        binding.yajunName.text = spread.nickname
        binding.yajunFans.text = "拉新${spread.fans}人"
        binding.yajunAvatar.into(spread.avatar)
    }

    private fun setJiJun(spread: SpreadUser) {
        binding.jijunName.text = spread.nickname
        binding.jijunFans.text = "拉新${spread.fans}人"
        binding.jijunAvatar.into(spread.avatar)
    }

    private fun showPoster() {

    }
}
