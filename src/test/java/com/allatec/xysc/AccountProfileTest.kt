/*
 * Drives UserActivity against the in-process shop server and checks each profile edit twice: on
 * screen, and in the server's State record of the logged-in user. Each test makes a user with
 * loggedInUser, then opens the screen through userScreen, which waits for the user info answer
 * before any tap. Popups are filled by view id and confirmed by their visible texts. Network
 * answers are awaited with waitUntil or toast, and reads of the shared State that race with server
 * threads are taken under synchronized(state). Screens the app asks for, such as the picker host
 * and ForgetPayPasswordActivity, are created with followStart.
 */
package com.allatec.xysc

import android.Manifest
import android.app.Activity
import android.widget.TextView
import com.allatec.xysc.ui.ForgetPayPasswordActivity
import com.allatec.xysc.ui.UserActivity
import com.allatec.xysc.utils.AESUtil
import com.blankj.utilcode.util.UtilsTransActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Profile, pay password, real-name authentication: UserActivity and its popups. */
class AccountProfileTest : AccountBase() {

    /**
     * Returns UserActivity only once the phone field is non-empty. Its fields are filled from a
     * network answer that arrives off the main thread, so a tap made earlier would act on a screen
     * that has not loaded.
     */
    private fun userScreen(): UserActivity {
        val a = launch(UserActivity::class.java)
        waitUntil(what = "user/info") { a.view<TextView>(R.id.userPhone).text().isNotEmpty() }
        return a
    }

    /**
     * Text of the TextView with this id as a String, so it compares directly with expected values.
     */
    private fun Activity.shows(id: Int) = view<TextView>(id).text()

    /**
     * Five edits run in a row on one screen, so their order matters: the login-password popup
     * reads the phone number that the phone change has just stored.
     */
    @Test
    fun profileEditsAvatarNicknameSexPhoneAndLoginPassword() {
        // old111 is the plain login password; the new one is later compared in its AESUtil.encrypt
        // form, which is how the server's record holds it.
        val u = loggedInUser("old111")
        val a = userScreen()
        assertEquals(u.mobile, a.shows(R.id.userPhone))
        assertEquals(u.nickname, a.shows(R.id.userNickName))
        // A new user has auth 0, so the real-name row shows 去认证 until verification succeeds.
        assertEquals("去认证", a.shows(R.id.userShimingChangeTv))

        // avatar: the picker's (cropped) result comes back as PictureSelector hands it to its caller
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The read permission is granted just above. With it, the tap leads to a
        // UtilsTransActivity host, and that host asks for PictureSelectorActivity for a result.
        a.tapView(R.id.userAvatarLayout)
        val host = followStart() as UtilsTransActivity
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, pick.intent.component!!.className)
        // The crop file holds known bytes so that the upload can be matched byte for byte on the
        // server. isCut with cutPath marks the result as cropped; the content path is only the
        // source image.
        val bytes = "a cropped avatar".toByteArray()
        val cut = File(app.cacheDir, "crop_avatar.png").apply { writeBytes(bytes) }
        val media = LocalMedia().apply { path = "content://media/external/images/media/7"; isCut = true; cutPath = cut.path; mimeType = "image/png" }
        // The result reaches the host as the picker would return it; the host must then finish and
        // pass the media on.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertTrue(host.isFinishing)
        // The server sets the avatar URL on its own thread, so it is polled under the state lock
        // until it points into the server's files folder.
        waitUntil(what = "avatar set") { synchronized(state) { u.avatar.startsWith(state.rootUrl + "files/") } }
        // The name after the last slash keys state.files, and the stored bytes must equal the crop
        // file's bytes.
        assertArrayEquals(bytes, state.files[u.avatar.substringAfterLast('/')])

        a.tapView(R.id.userNameChange)
        a.type(R.id.et_input, "小明")
        a.tap("确定")
        waitUntil(what = "nickname shown") { a.shows(R.id.userNickName) == "小明" }
        assertEquals("小明", u.nickname)
        // A successful save must also close the nickname popup.
        assertNull(a.findText("修改昵称"))

        a.tapView(R.id.userSexChange)
        a.tap("女")
        waitUntil(what = "sex shown") { a.shows(R.id.userSex) == "女" }
        // Choosing 女 stores sex 2 on the server.
        assertEquals(2, u.sex)

        val newMobile = newMobile()
        a.tapView(R.id.userPhoneChange)
        a.tap("获取验证码")
        // The 180秒 countdown label appears only after the code request is answered.
        waitUntil(what = "code sent") { a.findText("180秒") != null }
        // The code is read for the old mobile under BGSJHM; the new number is typed only after it.
        a.type(R.id.dialogChangePhoneCode, sms(u.mobile, "BGSJHM")!!)
        a.type(R.id.dialogChangePhoneEt, newMobile)
        a.tap("确定")
        waitUntil(what = "phone shown") { a.shows(R.id.userPhone) == newMobile }
        assertEquals(newMobile, u.mobile)

        a.tapView(R.id.userPasswordLoginChange)
        // The popup shows the number just changed, so the ZHMM code is read for the new mobile.
        assertEquals(newMobile, a.view<TextView>(R.id.dialogPswPhone).text())
        a.tap("获取验证码")
        waitUntil(what = "code sent") { sms(newMobile, "ZHMM") != null }
        a.type(R.id.dialogPswCode, sms(newMobile, "ZHMM")!!)
        a.type(R.id.dialogPswEt1, "new222")
        a.type(R.id.dialogPswEt2, "new222")
        a.tap("确定")
        // The stored password is the encrypted text, so it is compared with AESUtil.encrypt of the
        // typed value.
        waitUntil(what = "password changed") { synchronized(state) { u.password == AESUtil.encrypt("new222") } }
        toast("操作成功")
        // the phone change toasted 操作成功 too: the popup closes when the answer arrives
        waitUntil(what = "popup closed") { a.findText("修改登录密码") == null }
    }

    @Test
    fun payPasswordSetThenChangedThenForgottenBySms() {
        val u = loggedInUser()
        val a = userScreen()
        a.tapView(R.id.userPasswordDealChange)
        // With no pay password the row opens the set popup; once one is set, the same row opens
        // the change popup.
        waitUntil(what = "set popup") { a.findText("设置交易密码") != null }
        a.type(R.id.dialogDealNewEt1, "1234")
        a.type(R.id.dialogDealNewEt2, "1234")
        a.tap("确定")
        toast("操作成功！")
        // The pay password is stored as the typed digits.
        assertEquals("1234", u.payPassword)

        a.tapView(R.id.userPasswordDealChange)
        waitUntil(what = "change popup") { a.findText("修改交易密码") != null }
        a.type(R.id.dialogDealOriginEt, "1234")
        a.type(R.id.dialogDealNewEt1, "5678")
        a.type(R.id.dialogDealNewEt2, "5678")
        a.tap("确定")
        // No toast is awaited here, so the new value is polled under the lock.
        waitUntil(what = "changed") { synchronized(state) { u.payPassword == "5678" } }

        a.tapView(R.id.userPasswordDealChange)
        waitUntil(what = "change popup") { a.findText("修改交易密码") != null }
        a.tap("忘记交易密码？")
        // 忘记交易密码？ asks for ForgetPayPasswordActivity, which followStart then creates with the
        // app's intent.
        val f = followStart() as ForgetPayPasswordActivity
        assertEquals(u.mobile, f.view<TextView>(R.id.forgetPhone).text())
        f.tap("获取验证码")
        waitUntil(what = "code sent") { sms(u.mobile, "ZHZFMM") != null }
        f.type(R.id.forgetCode, sms(u.mobile, "ZHZFMM")!!)
        f.type(R.id.forgetPsw, "2468")
        f.type(R.id.forgetPsw2, "2468")
        f.tap("确定")
        toast("支付密码已重置")
        // The reset screen finishes once the reset succeeds.
        assertTrue(f.isFinishing)
        assertEquals("2468", u.payPassword)
    }

    @Test
    fun realNameAuthShowsVerified() {
        val u = loggedInUser()
        val a = userScreen()
        a.tapView(R.id.userShimingChange)
        a.type(R.id.dialogShimingRealName, "张三")
        // An 18-character number ending in X; the refusal test types the same digits cut to 16.
        a.type(R.id.dialogShimingIdCard, "11010519491231002X")
        a.tap("确定")
        waitUntil(what = "verified") { a.shows(R.id.userShimingChangeTv) == "已认证" }
        // auth 1 is the verified state that the screen shows as 已认证.
        assertEquals(1, u.auth)
        assertEquals("张三", u.realname)
    }

    /** The harmless mistakes of the profile popups are refused in the popup, which stays open, and nothing changes. */
    @Test
    fun profilePopupsRefuseBadInput() {
        // Every refusal below stays inside its popup. Afterwards the user still has the default 用户
        // nickname, no pay password and auth 0.
        val u = loggedInUser()
        val a = userScreen()
        a.tapView(R.id.userNameChange)
        a.tap("确定")
        toast("请先输入新昵称！")
        assertNotNull(a.findText("修改昵称"))
        // Back closes the popup so that the next row can be tapped.
        a.onBackPressed()

        a.tapView(R.id.userPasswordDealChange)
        waitUntil(what = "set popup") { a.findText("设置交易密码") != null }
        // Three digits is below the 4 to 6 range, so it is refused before the match check.
        a.type(R.id.dialogDealNewEt1, "123")
        a.type(R.id.dialogDealNewEt2, "123")
        a.tap("确定")
        toast("请输入4-6位的新交易密码")
        a.type(R.id.dialogDealNewEt1, "1234")
        // Both lengths are now valid, but the two entries differ.
        a.type(R.id.dialogDealNewEt2, "4321")
        a.tap("确定")
        toast("两次密码输入不一致")
        a.onBackPressed()

        a.tapView(R.id.userShimingChange)
        a.type(R.id.dialogShimingRealName, "张三")
        // 16 characters is refused as an ID card number.
        a.type(R.id.dialogShimingIdCard, "1101051949123100")
        a.tap("确定")
        toast("请输入合法的身份证号码")
        assertNotNull(a.findText("实名认证"))
        // Under the lock, so the server threads cannot change the record while it is read.
        synchronized(state) {
            assertTrue(u.nickname.startsWith("用户"))
            assertNull(u.payPassword)
            assertEquals(0, u.auth)
        }
    }
}
