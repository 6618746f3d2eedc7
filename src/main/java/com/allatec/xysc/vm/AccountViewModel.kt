/*
 * Account screen logic: local checks of login, register and password-reset input, plus network
 * calls for login, register, password resets, logout, profile edits, pay-password status, SMS and
 * avatar upload. Each check* method shows a toast for the first failing field and returns false,
 * and is meant to run before the matching net* call. Most net* methods pass a block to
 * ServiceCreator.fire on Dispatchers.IO and wrap the response or its data in Result.success. Login
 * stores the returned token through SpUtil, netGetUserInfo pushes the profile into userLiveData,
 * and uploadUserPicture returns its own LiveData.
 */
package com.allatec.xysc.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.allatec.xysc.model.FileResponse
import com.allatec.xysc.model.User
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.AESUtil
import com.allatec.xysc.utils.SpUtil
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await

class AccountViewModel : ViewModel() {

    /**
     * Holds the last profile loaded by netGetUserInfo; it is filled with postValue, so it can be
     * set from a coroutine off the main thread.
     */
    val userLiveData = MutableLiveData<User>()

    /**
     * Fields are checked in order and only the first failure is reported: with both fields empty,
     * only the phone toast shows. isEmpty lets whitespace-only input pass.
     */
    fun checkLoginInput(phone: String, password: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtil.showShort("请先输入手机号")
            return false
        }
        if (password.isEmpty()) {
            ToastUtil.showShort("请先输入密码")
            return false
        }
        return true
    }

    fun netLogin(phone: String, password: String) = ServiceCreator.fire(Dispatchers.IO) {
        // The password goes over the wire only in AES-encrypted form.
        val encryptPassword = AESUtil.encrypt(password)
        // The cast throws if data is null or not a String, so the token is saved only when the
        // server returns a string.
        val token = XyscNetwork.login(phone, encryptPassword).data as String
        // The token is persisted before the success result is produced, so an observer of that
        // result can rely on it being stored.
        SpUtil.saveToken(token)
        Result.success(token)
    }

    /**
     * Order is phone, code, password, repeat, then match; for example "abc" and "abd" pass every
     * emptiness check and fail only at the final comparison.
     */
    fun checkRegisterInput(phone: String, psw: String, repsw: String, code: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtil.showShort("请先输入手机号")
            return false
        }
        if (code.isEmpty()) {
            ToastUtil.showShort("请输入验证码")
            return false
        }
        if (psw.isEmpty()) {
            ToastUtil.showShort("请先输入密码")
            return false
        }
        if (repsw.isEmpty()) {
            ToastUtil.showShort("请再次输入密码")
            return false
        }
        // Raw strings are compared here, before any encryption.
        if (psw != repsw) {
            ToastUtil.showShort("两次密码输入不一致")
            return false
        }
        return true
    }

    fun netRegister(phone: String, password: String, code: String) = ServiceCreator.fire(Dispatchers.IO) {
        val encryptPassword = AESUtil.encrypt(password)
        // retrofit2's await suspends on the Call and throws on a non-2xx response or an empty
        // body; client and inviteCode are fixed values sent with every registration.
        val res = ServiceCreator.accountService.register(
            mapOf(
                Pair("mobile", phone),
                Pair("password", encryptPassword),
                Pair("client", 6),
                Pair("code", code),
                Pair("inviteCode", false)
            )
        ).await().data
        Result.success(res)
    }

    /**
     * Same rules and order as checkRegisterInput.
     */
    fun checkForgetInput(phone: String, psw: String, repsw: String, code: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtil.showShort("请先输入手机号")
            return false
        }
        if (code.isEmpty()) {
            ToastUtil.showShort("请输入验证码")
            return false
        }
        if (psw.isEmpty()) {
            ToastUtil.showShort("请先输入密码")
            return false
        }
        if (repsw.isEmpty()) {
            ToastUtil.showShort("请再次输入密码")
            return false
        }
        if (psw != repsw) {
            ToastUtil.showShort("两次密码输入不一致")
            return false
        }
        return true
    }

    fun netForget(phone: String, password: String, code: String) = ServiceCreator.fire(Dispatchers.IO) {
        val encryptPassword = AESUtil.encrypt(password)
        // Only one password reaches this method, so password and repassword both carry the same
        // encrypted value.
        val result = ServiceCreator.accountService.forgetPsw(
            mapOf(
                Pair("mobile", phone),
                Pair("code", code),
                Pair("password", encryptPassword),
                Pair("repassword", encryptPassword),
                Pair("client", 6)
            )
        ).await()
        // Unlike netRegister, the whole response is returned, not just its data.
        Result.success(result)
    }

    fun netPayForget(phone: String, payPassword: String, code: String) = ServiceCreator.fire(Dispatchers.IO) {
        // The pay password is sent as given, without the AES step used for the login password.
        val result = ServiceCreator.accountService.forgetPayPsw(
            mapOf(
                Pair("mobile", phone),
                Pair("code", code),
                Pair("new_pay_password", payPassword)
            )
        ).await()
        Result.success(result)
    }

    fun netLogout() = ServiceCreator.fire(Dispatchers.IO) {
        val result = ServiceCreator.accountService.logout().await().data
        Result.success(result)
    }

    fun netSetUserNickName(nickName: String) = ServiceCreator.fire(Dispatchers.IO) {
        val result = XyscNetwork.setUserNickName(nickName).data
        Result.success(result)
    }

    fun netSetUserSex(sex: Int) = ServiceCreator.fire(Dispatchers.IO) {
        val result = XyscNetwork.setUserSex(sex).data
        Result.success(result)
    }

    fun netSetUserAvatar(url: String) = ServiceCreator.fire(Dispatchers.IO) {
        val result = XyscNetwork.setUserAvatar(url).data
        Result.success(result)
    }

    fun netHasPayPsw() = ServiceCreator.fire(Dispatchers.IO) {
        val result = XyscNetwork.getUserHasPayPassword().data
        Result.success(result)
    }

    /**
     * 获取个人信息数据
     */
    fun netGetUserInfo() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; any failure,
        // including a failed cast to User, shows a toast and leaves userLiveData unchanged.
        viewModelScope.launch {
            try {
                val result = ServiceCreator.accountService.getInfo().await()
                val user = result.data as User
                userLiveData.postValue(user)
            } catch (e: Exception) {
                ToastUtil.showLong("个人信息获取失败")
            }
        }
    }

    /**
     * The liveData builder runs this block on IO once observed and emits exactly one Result.
     */
    fun uploadUserPicture(uri: Uri) = liveData(Dispatchers.IO) {
        try {
            val file = UriUtils.uri2File(uri)
            // A missing file is thrown here so the catch below emits it as a failure instead of
            // uploading.
            if (!file.exists()) throw Exception("文件不存在！")
            val result = XyscNetwork.uploadFile(file)
            // Only base_url of the uploaded file is emitted; a response whose data is not a
            // FileResponse ends up in the catch.
            emit(Result.success((result.data as FileResponse).base_url))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun netSendSms(phone: String, key: String) = ServiceCreator.fire(Dispatchers.IO) {
        val result = ServiceCreator.accountService.smsSend(
            mapOf(Pair("mobile", phone), Pair("key", key), Pair("client", 6))
        ).await()
        Result.success(result)
    }
}
