/*
 * Transfers the collection identified by collectionId to another user, who is found by mobile
 * number. The search button checks the typed number and queries the after-sale goods with it. It
 * keeps the first returned user in userInfo and shows that user's mobile. The submit button needs
 * that userInfo, asks for confirmation, then sends the give request and calls sureClick on
 * success. A search must therefore succeed before submit can send anything, and each later search
 * replaces or clears the chosen user.
 */
package com.allatec.xysc.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.databinding.DialogSendBinding
import com.allatec.xysc.model.CollectionDetail
import com.allatec.xysc.model.Userinfo
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showMakeSureDialog
import kotlinx.coroutines.Dispatchers
import retrofit2.await

/**
 * collectionId goes into both requests. sureClick runs only after the give request reports
 * success.
 */
class SendPopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    private val collectionId: Int,
    val cancelClick: (() -> Unit)? = null,
    private val sureClick: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so reading it before the popup is created throws.
     */
    lateinit var binding: DialogSendBinding
    /**
     * Null means no recipient has been chosen. Written only by the search handler, and read by the
     * submit handler and netAfterSaleGive.
     */
    var userInfo: Userinfo? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_send

    override fun onCreate() {
        // Binds to the root of the layout named by getImplLayoutId.
        binding = DialogSendBinding.bind(findViewById(R.id.dialogSendRoot))

        binding.dialogSendSubmit.onClick {
            if(userInfo == null){
                ToastUtil.showLong("请先查找被转赠人信息")
                return@onClick
            }

            // The request starts only after the user confirms; dismissing the confirmation sends
            // nothing.
            context.showMakeSureDialog(content = "确认要转赠给 ${userInfo?.mobile}？"){
                // Each confirmation starts a new request with its own observer, tied to
                // lifecycleOwner rather than to this popup.
                netAfterSaleGive().observe(lifecycleOwner) { res ->
                    res.onSuccess {
                        sureClick.invoke()
                        ToastUtil.showLong("转赠成功")
                    }.onFailure { e ->
                        ToastUtil.showLong(e.message ?: "转赠失败")
                    }
                }
            }
        }

        binding.dialogSendSearch.onClick {
            val mobile = binding.dialogSendEt.text.toString()
            // A number failing this simple format check stops here, before any network call.
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtil.showLong("请输入正确的被转赠人手机号")
                return@onClick
            }

            // The typed mobile number is passed as the search keyword.
            netQueryDetail(mobile).observe(lifecycleOwner) { res ->
                res.onSuccess { data ->
                    if (data == null) return@observe

                    if (data.userList.isEmpty()) {
                        // The user an earlier search found is dropped with the number that found it
                        userInfo = null
                        binding.dialogSendSureTv.text = ""
                        ToastUtil.showLong("没有符合条件的被转赠人")
                        return@observe
                    }
                    // Only the first match is used. If two users come back, the first becomes the
                    // recipient.
                    userInfo = data.userList[0]
                    binding.dialogSendSureTv.text = userInfo?.mobile

                }.onFailure { e ->
                    ToastUtil.showLong(e.message ?: "查询失败")
                }
            }
        }
    }

    /**
     * Success carries res.data, which may be null; the search handler ignores a null.
     */
    private fun netQueryDetail(keyword: String): LiveData<Result<CollectionDetail?>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            val res = XyscNetwork.getAfterSaleGoods(collectionId, keyword)
            Result.success(res.data)
        }
    }

    fun netAfterSaleGive(): LiveData<Result<BaseRes<Any>>> =
        ServiceCreator.fire(Dispatchers.IO) {
            // The submit handler checks userInfo first, so the -99 fallback is not reached through
            // this popup's buttons.
            val res = ServiceCreator.shopService.afterSaleGive(
                collectionId,
                userInfo?.id ?: -99
            ).await()
            // The whole BaseRes is handed on, and the observer does not inspect its fields.
            Result.success(res)
        }
}
