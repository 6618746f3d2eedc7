/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, phone, sex,
 * login and payment passwords and identity details, or log out. onCreate sets up the binding,
 * attaches click handlers and the userLiveData observer, then requests user info. After a
 * successful change, most handlers call netGetUserInfo again, so that one observer redraws every
 * field. Each network call returns a LiveData of Result, observed with this activity as owner;
 * failures show the exception message in a toast, or an empty one if there is none.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityUserBinding
import com.allatec.xysc.utils.ImagePickerActivityUtils
import com.allatec.xysc.utils.SpUtil
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showNameDialog
import com.allatec.xysc.utils.showPasswordDealDialog
import com.allatec.xysc.utils.showPasswordLoginDialog
import com.allatec.xysc.utils.showPhoneDialog
import com.allatec.xysc.utils.showSexDialog
import com.allatec.xysc.utils.showShimingDialog
import com.allatec.xysc.vm.AccountViewModel

class UserActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initEvent and initObserve run; both touch it, so that order must
     * hold.
     */
    lateinit var binding: ActivityUserBinding

    override val transparentStatusBar: Boolean = true

    // 创建ViewModel实例
    private val viewModel by lazy{ ViewModelProvider(this)[AccountViewModel::class.java]}
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initEvent()
        initObserve()

        // Fills the screen through the observer registered in initObserve.
        viewModel.netGetUserInfo()
    }

    private fun initObserve() {
        viewModel.userLiveData.observe(this) {user->
            binding.userAvatar.into(user.avatar)
            binding.userNickName.text = user.nickname
            // Sex code 1 shows "男" (male) and 2 shows "女" (female); any other value, such as 0,
            // leaves the field empty.
            binding.userSex.text = when(user.sex) {
                1-> "男"
                2 -> "女"
                else -> ""
            }
            binding.userPhone.text = user.mobile
            // Only auth equal to 1 shows the verified label; every other value, such as 0 or 2,
            // shows the prompt to verify.
            if (user.auth != 1) {
                binding.userShimingChangeTv.text = "去认证"
            } else {
                binding.userShimingChangeTv.text = "已认证"
            }
        }
    }

    private fun initEvent() {
        // Asks for storage read permission; once it is granted, the picker opens for one image
        // with cropping, and the first returned Uri is uploaded.
        binding.userAvatarLayout.onClick {
            PermissionUtils.permission(
                "android.permission.READ_EXTERNAL_STORAGE"
            )
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        ImagePickerActivityUtils.start(
                            max = 1,
                            clip = true
                        ) { uriList ->
                            uploadUserPicture(uriList.first())
                        }
                    }

                    override fun onDenied() {
                        ToastUtil.showLong("相册权限获取失败！")
                    }
                })

                .request()

        }

        binding.userNameChange.onClick {

            showNameDialog(
                this@UserActivity,
                this
            ) { dlg, newName ->
                // 调用网络接口提交新昵称
                viewModel.netSetUserNickName(newName).observe(this@UserActivity) { ret ->
                    if (ret.isSuccess) {
                        // The dialog closes only on success, so after a failure it stays open for
                        // another try.
                        dlg.dismiss()
                        viewModel.netGetUserInfo()
                    } else {
                        val mess = ret.exceptionOrNull()?.message ?:""
                        ToastUtil.showLong(mess)

                    }
                }
            }
        }

        binding.userPhoneChange.onClick {

            // Does nothing until user info has loaded with a non-null mobile, because the dialog
            // needs the current number.
            viewModel.userLiveData.value?.mobile?.let {
                showPhoneDialog(
                    this@UserActivity,
                    this,
                    phone = it
                ) {

                    viewModel.netGetUserInfo()
                }
            }

        }

        binding.userSexChange.onClick {

            showSexDialog(
                this@UserActivity,
                this
            ) { sex ->
                viewModel.netSetUserSex(sex).observe(this@UserActivity) { ret->
                    if (ret.isSuccess) {
                        viewModel.netGetUserInfo()
                    } else {
                        val mess = ret.exceptionOrNull()?.message ?:""
                        ToastUtil.showLong(mess)

                    }
                }
            }
        }

        binding.userPasswordLoginChange.onClick {

            viewModel.userLiveData.value?.mobile?.let {
                showPasswordLoginDialog(
                    this@UserActivity,
                    this,
                    phone = it,
                ) {
                    viewModel.netGetUserInfo()
                }
            }
        }

        binding.userPasswordDealChange.onClick {
            showLoading()
            viewModel.netHasPayPsw().observe(this@UserActivity) { ret->
                dismissLoading()
                // The check is turned into the dialog flag: success gives false, a failure whose
                // message contains "未设置支付密码" gives true, and any other failure gives null. For
                // example, a network error gives null and no dialog opens.
                val hasPsw = if (ret.isSuccess) {
                    false
                } else {
                    val mess = ret.exceptionOrNull()?.message ?:""
                    if (mess.contains("未设置支付密码")) {
                        true
                    } else
                        null
                }
                hasPsw?.let {
                    showPasswordDealDialog(
                        this@UserActivity,
                        this,
                        isSetPassword = it
                    ) {
                        ToastUtil.showShort("操作成功！")
                        viewModel.netGetUserInfo()
                    }
                }
            }
        }

        binding.userShimingChange.onClick {
            // Returns from the click handler if no user info has loaded yet; a null realname or
            // id_card is passed as an empty string.
            val userInfo = viewModel.userLiveData.value?:return@onClick
            showShimingDialog(
                this@UserActivity,
                this,
                userName = userInfo.realname ?:"",
                idCard = userInfo.id_card ?:"",
            ) {
                viewModel.netGetUserInfo()
            }
        }

        binding.logout.onClick {
            showLoading()
            // The observer ignores the Result, so the token is cleared and the login screen opens
            // even if the logout call failed.
            viewModel.netLogout().observe(this) {
                dismissLoading()
                SpUtil.saveToken("")
                startActivity(Intent(this,LoginActivity::class.java))
                // Starts LoginActivity first, then finishes every other activity, including this
                // one, so the back button can't return to the profile.
                ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            }
        }
    }
    /**
     * Works in two steps: upload the image, then send the returned string as the new avatar (an
     * empty string if none came back), then reload user info on success.
     */
    private fun uploadUserPicture(image: Uri) {
        showLoading()
        viewModel.uploadUserPicture(image).observe(this) { ret ->
            if (ret.isFailure) {
                val mess = ret.exceptionOrNull()?.message ?:""
                ToastUtil.showLong(mess)
            } else {
                viewModel.netSetUserAvatar(ret.getOrNull() ?:"" ).observe(this) { ret->
                    if (ret.isSuccess) {
                        viewModel.netGetUserInfo()
                    } else {
                        val mess = ret.exceptionOrNull()?.message ?:""
                        ToastUtil.showLong(mess)

                    }
                }
            }

            // Runs once the upload result arrives, not after netSetUserAvatar responds, so the
            // loading indicator hides while the avatar update may still be pending.
            dismissLoading()
        }
    }
}
