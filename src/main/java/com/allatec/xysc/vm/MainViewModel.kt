/*
 * Starts three separate loads for the main screen (index lists, user center and banner), each in
 * its own coroutine on the IO dispatcher, and hands each result to its own LiveData for observers.
 * The calls don't depend on each other and may run in any order or at once. A failed call only
 * writes a debug log, so its LiveData keeps whatever value it held before.
 */
package com.allatec.xysc.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allatec.xysc.model.BannerModel
import com.allatec.xysc.model.MainResponse
import com.allatec.xysc.model.UserCenter
import com.allatec.xysc.net.XyscNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    val mainResponseLiveData = MutableLiveData<MainResponse>()

    val userCenterLiveData = MutableLiveData<UserCenter>()

    val bannerLiveData = MutableLiveData<List<BannerModel>>()

    fun netIndexLists() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = XyscNetwork.indexLists().data
                // postValue rather than setting value, because this coroutine runs off the main
                // thread; observers get the result on the main thread later.
                mainResponseLiveData.postValue(data)
            } catch (e: Exception) {
                Log.d("lkw", "首页index接口失败------${e.message}")
            }
        }
    }

    fun netUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = XyscNetwork.userCenter().data
                userCenterLiveData.postValue(data)
            } catch (e: Exception) {
                Log.d("lkw", "个人资料获取失败------${e.message}")
            }
        }
    }

    fun netBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = XyscNetwork.banner().data
                bannerLiveData.postValue(data)
            } catch (e: Exception) {
                Log.d("lkw", "个人资料获取失败------${e.message}")
            }
        }
    }
}
