/*
 * Shows the goods of one collection in a pull-to-refresh list. onCreate sets up the list and
 * refresh listener in initView, then starts a refresh. That refresh is the only thing that loads
 * data: the listener observes netData, which requests the goods for collectionId. On success it
 * marks the first item as a header, puts a spacer after it and hands the list to the adapter.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.allatec.xysc.R
import com.allatec.xysc.adapter.CangpinGroupAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityCangpinGroupBinding
import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class CangpinGroupActivity : BaseActivity() {
    lateinit var binding: ActivityCangpinGroupBinding
    private lateinit var adapter: CangpinGroupAdapter
    override val transparentStatusBar = true

    /**
     * Defaults to 0 when the extra is missing. The key must match the one that
     * startCangpinGroupActivity writes.
     */
    private val collectionId: Int by lazy { intent.getIntExtra("collection_id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCangpinGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load comes only from this refresh, so it must run after initView has installed
        // the refresh listener.
        binding.refreshLayout.autoRefresh()
    }


    private fun initView() {
        adapter = CangpinGroupAdapter(mutableListOf())

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = true
        // The empty view appears whenever setList receives an empty list.
        adapter.setEmptyView(R.layout.empty_order)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // Each refresh builds a new LiveData from netData and observes it with this activity
            // as owner.
            netData().observe(this) {
                // The spinner stops on both success and failure, and the flag tells the layout
                // which one it was.
                binding.refreshLayout.finishRefresh(it.isSuccess)
                if (it.isSuccess) {
                    // Copying into a new mutable list lets the spacer be inserted without changing
                    // the list held by the result.
                    val list = it.getOrNull()?.toMutableList()
                    list?.let {
                        // Mark the first item as the header and insert a divider item after it
                        if (it.isNotEmpty()) {
                            // For example, [a, b, c] becomes [a (type 1), spacer (type 0), b, c].
                            // An empty list passes through unchanged, so the empty view shows.
                            it[0].itemType = 1
                            val spacerItem = CangpinModel()
                            spacerItem.itemType = 0
                            it.add(1, spacerItem)
                        }
                        adapter.setList(it)
                    }
                } else ToastUtil.showException(it)
            }
        }
    }

    /**
     * The request runs on Dispatchers.IO, and the response's data is wrapped in a successful
     * Result.
     */
    private fun netData(): LiveData<Result<List<CangpinModel>>> = ServiceCreator.fire(Dispatchers.IO) {
        val response =
            ServiceCreator.shopService.getPregoodsInfo(collectionId).await()
        Result.success(response.data)
    }


    companion object {
        fun startCangpinGroupActivity(context: Context, collectId: Int) {
            val intent = Intent(context, CangpinGroupActivity::class.java)
            intent.putExtra("collection_id", collectId)
            context.startActivity(intent)
        }

    }
}
