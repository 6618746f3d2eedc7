/*
 * Robolectric tests that drive the account screens as a user would, typing into fields and tapping
 * labelled views, then check both the screens and the shared state object that records users, SMS
 * codes and tokens. AccountBase adds the typing and paced-tapping helpers; AccountJobsTest covers
 * login, registration, SMS password reset, bad input, logout, the Me dashboard's refresh and
 * session expiry. tap and tapView keep taps at least 500 ms apart in real time.
 */
package com.allatec.xysc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.allatec.xysc.ui.ForgetPasswordActivity
import com.allatec.xysc.ui.LoginActivity
import com.allatec.xysc.ui.MainActivity
import com.allatec.xysc.ui.RegisterActivity
import com.allatec.xysc.ui.RuleActivity
import com.allatec.xysc.ui.UserActivity
import com.allatec.xysc.utils.AESUtil
import com.allatec.xysc.utils.SpUtil
import com.blankj.utilcode.util.UtilsTransActivity
import shopstub.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient

/** Helpers of the account job tests (Account*Test). */
abstract class AccountBase : AppTest() {

    /**
     * Robolectric's application, used to build intents and to read which activity was started
     * last.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets text directly by id; requireViewById throws if the screen has no such view.
     */
    fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /**
     * Returns the code issued for mobile under a purpose key (ZCYZ for register and ZHMM for reset
     * in these tests), or null if none has been sent yet.
     */
    fun sms(mobile: String, key: String): String? = synchronized(state) { state.smsCodes[State.smsKey(mobile, key)] }

    /**
     * Starts at 0, so the first tap of a test does not wait.
     */
    private var lastTap = 0L

    /** A user's tap: the app's onClick (utils/ViewUtils) drops a tap that comes within 500 ms of the last one. */
    fun Activity.tap(text: String) {
        // This is wall-clock time, not Robolectric's looper clock, so it really waits up to 500
        // ms.
        waitUntil(what = "a user's pace") { System.currentTimeMillis() - lastTap >= 500 }
        click(text)
        // Stamped after the click so the next gap counts from when this one was handled.
        lastTap = System.currentTimeMillis()
    }

    /**
     * Same pacing for views without a label to tap by, such as the agreement checkbox.
     */
    fun Activity.tapView(id: Int) {
        waitUntil(what = "a user's pace") { System.currentTimeMillis() - lastTap >= 500 }
        view<View>(id).performClick()
        lastTap = System.currentTimeMillis()
    }
}

/** Log in, register, forgotten login password, log out, Me dashboard, session expiry. */
class AccountJobsTest : AccountBase() {

    @Test
    fun loginSavesTokenAndOpensMain_wrongPasswordShowsMsgAndStays() {
        // The state keeps passwords in AESUtil's encrypted form, as the register test checks after
        // sign-up.
        val user = synchronized(state) { state.addUser(newMobile(), AESUtil.encrypt("abc123")) }
        // what the HTTP log writes (OkHttp's log on the JVM)
        val logged = mutableListOf<String>()
        // Log records may be published from other threads, so the list is locked on both sides.
        val log = object : Handler() {
            override fun publish(r: LogRecord) { synchronized(logged) { logged.add(r.message) } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(log)
        val login = launch(LoginActivity::class.java)
        login.type(R.id.userNameEt, user.mobile)
        // The wrong password comes first: the screen must stay and no token be saved, where an
        // empty string means none.
        login.type(R.id.passwordEt, "wrong1")
        login.tap("登录")
        toast("密码错误")
        assertFalse(login.isFinishing)
        assertEquals("", SpUtil.getToken())

        login.type(R.id.passwordEt, "abc123")
        login.tap("登录")
        // Only the second attempt opens MainActivity and finishes the login screen.
        assertTrue(followStart() is MainActivity)
        assertTrue(login.isFinishing)
        // The saved token is the one that state maps to this user's id.
        assertEquals(user.id, state.tokens[SpUtil.getToken()])
        // Detached before the checks so this test's handler stops collecting.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(log)
        synchronized(logged) {
            // Proves the log was captured at all, so the next check cannot pass on an empty list.
            assertTrue(logged.any { "account/login" in it })
            assertTrue("the password is not logged", logged.none { AESUtil.encrypt("abc123") in it || AESUtil.encrypt("wrong1") in it })
        }
    }

    @Test
    fun registerWithIssuedCodeThenAutoLogin() {
        val mobile = newMobile()
        val login = launch(LoginActivity::class.java)
        login.tap("注册账号")
        val reg = followStart() as RegisterActivity
        reg.tap("《用户协议》")
        val rule = followStart() as RuleActivity
        // The shadow records the last loadDataWithBaseURL call; it stays null until the policy
        // page has loaded.
        waitUntil(what = "policy page") { shadowOf(rule.view<WebView>(R.id.ruleWebView)).lastLoadDataWithBaseURL != null }
        assertEquals(state.seed.policyHtml, shadowOf(rule.view<WebView>(R.id.ruleWebView)).lastLoadDataWithBaseURL.data)

        reg.type(R.id.phoneEt, mobile)
        reg.tap("获取验证码")
        // The send button shows a 180-second countdown once the code is sent.
        waitUntil(what = "countdown") { reg.findText("180秒") != null }
        assertFalse(reg.view<View>(R.id.sendCodeBtn).isEnabled)
        // Advancing the main looper by one second moves the label from 180秒 to 179秒.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(reg.findText("179秒") != null)
        // !! fails the test if no register code was issued for this number.
        reg.type(R.id.codeEt, sms(mobile, "ZCYZ")!!)
        reg.type(R.id.passwordEt, "pass123")
        reg.type(R.id.repasswordEt, "pass123")
        reg.tapView(R.id.registerCb)
        reg.tap("注册")
        // Registration finishes by opening login, which logs in by itself and opens main next.
        assertTrue(followStart() is LoginActivity)
        assertTrue(reg.isFinishing)
        // The new user's stored password equals the encrypted form of the one typed.
        assertEquals(AESUtil.encrypt("pass123"), state.userByMobile(mobile).password)
        assertTrue(followStart() is MainActivity)
        assertEquals(state.userByMobile(mobile).id, state.tokens[SpUtil.getToken()])
    }

    @Test
    fun forgottenPasswordResetBySmsThenNewPasswordLogsIn() {
        val user = synchronized(state) { state.addUser(newMobile(), AESUtil.encrypt("old111")) }
        val login = launch(LoginActivity::class.java)
        login.tap("忘记密码")
        val forget = followStart() as ForgetPasswordActivity
        forget.type(R.id.forgetPhone, user.mobile)
        forget.tap("获取验证码")
        waitUntil(what = "countdown") { forget.findText("180秒") != null }
        forget.type(R.id.forgetCode, sms(user.mobile, "ZHMM")!!)
        forget.type(R.id.forgetPsw, "new222")
        forget.type(R.id.forgetPsw2, "new222")
        forget.tap("确定")
        assertTrue(followStart() is LoginActivity)
        assertTrue(followStart() is MainActivity)
        assertEquals(user.id, state.tokens[SpUtil.getToken()])
        // user is the same record object, so this sees the reset in place.
        assertEquals(AESUtil.encrypt("new222"), user.password)
    }

    /** The harmless mistakes of log in, register and forgotten password: refused before any request, or by the stand-in and shown. */
    @Test
    fun loginRegisterAndForgetRefuseBadInput() {
        val user = synchronized(state) { state.addUser(newMobile(), AESUtil.encrypt("abc123")) }
        val login = launch(LoginActivity::class.java)
        // With both fields empty, the phone-number prompt comes first, then the password prompt
        // once a phone is typed.
        login.tap("登录")
        toast("请先输入手机号")
        login.type(R.id.userNameEt, user.mobile)
        login.tap("登录")
        toast("请先输入密码")
        // No loading text means the checks stopped before any request.
        assertNull("no request: no loading shown", login.findText("加载中..."))

        val mobile = newMobile()
        val reg = launch(RegisterActivity::class.java)
        reg.type(R.id.phoneEt, mobile)
        reg.type(R.id.codeEt, "1234")
        reg.type(R.id.passwordEt, "pass123")
        // Differs from pass123 by one character, so the mismatch toast must show.
        reg.type(R.id.repasswordEt, "pass124")
        reg.tapView(R.id.registerCb)
        reg.tap("注册")
        toast("两次密码输入不一致")
        reg.type(R.id.repasswordEt, "pass123")
        // The second tap unchecks the box ticked above, so the next attempt fails on the agreement
        // check.
        reg.tapView(R.id.registerCb)
        assertFalse(reg.view<CheckBox>(R.id.registerCb).isChecked)
        reg.tap("注册")
        toast("请先阅读用户协议")
        assertNull(reg.findText("加载中..."))
        // Nothing was registered for this number.
        assertNull(state.userByMobile(mobile))

        val forget = launch(ForgetPasswordActivity::class.java)
        forget.type(R.id.forgetPhone, user.mobile)
        forget.tap("获取验证码")
        waitUntil(what = "code sent") { sms(user.mobile, "ZHMM") != null }
        // Picks a code sure to differ from the issued one: 1111 if it is 0000, else 0000.
        val wrong = if (sms(user.mobile, "ZHMM") == "0000") "1111" else "0000"
        forget.type(R.id.forgetCode, wrong)
        forget.type(R.id.forgetPsw, "new222")
        forget.type(R.id.forgetPsw2, "new222")
        forget.tap("确定")
        toast("验证码错误")
        assertFalse(forget.isFinishing)
        // The wrong code leaves the old password in place.
        assertEquals(AESUtil.encrypt("abc123"), user.password)
    }

    @Test
    fun logoutClearsTokenAndFinishesOtherScreens() {
        loggedInUser()
        val token = SpUtil.getToken()
        // Two screens are open under the login, so logout must finish both.
        val main = launch(MainActivity::class.java)
        val user = launch(UserActivity::class.java)
        user.tap("退出登录")
        assertTrue(followStart() is LoginActivity)
        assertEquals("", SpUtil.getToken())
        // The token is dropped from state as well as from local storage.
        assertFalse(state.tokens.containsKey(token))
        assertTrue(main.isFinishing && user.isFinishing)
    }

    @Test
    fun meShowsUserCenterOnEachResume_beforeLoginNicknameOpensLogin() {
        val guest = launch(MainActivity::class.java)
        (guest.findText("个人中心")!!.parent as View).performClick()
        // before login, user/center answers 1001: the relogin dialog is asked for
        assertEquals(UtilsTransActivity::class.java.name, nextStarted().component!!.className)
        // Checked by the started intent's class only; the login screen is not launched.
        guest.tap("点击登录")
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)

        val u = loggedInUser()
        // A notice for this user, which makes meNotice show below.
        synchronized(state) { state.notify(u.id, "系统通知", "欢迎", "欢迎注册") }
        // Built through a controller so the test can pause and resume it later.
        val ctrl = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = ctrl.get()
        (main.findText("个人中心")!!.parent as View).performClick()
        waitUntil(what = "user center") { main.findText(u.nickname) != null }
        assertTrue(main.findText("会员编号" + u.sn) != null)
        assertEquals("0.00", main.view<TextView>(R.id.money).text())
        val coupons = synchronized(state) { state.userCoupons.values.count { it.userId == u.id } }
        assertEquals(coupons.toString(), main.view<TextView>(R.id.coupon).text())
        assertTrue(main.view<View>(R.id.meNotice).isShown)
        // With no orders yet, the badge is hidden.
        assertFalse(main.view<View>(R.id.orderNumber1).isShown)
        synchronized(state) {
            u.money = BigDecimal("12.50")
            u.integral = 7
            u.nickname = "新昵称"
            // An order whose cancel time is still ahead, counted by the first order badge.
            state.orders[state.nextId()] = State.Order().apply { userId = u.id; cancelTime = state.now() + state.orderCancelSeconds }
        }
        // One pause and resume must reload the center with the changed money, integral, nickname
        // and order count.
        ctrl.pause().resume()
        waitUntil(what = "refreshed") { main.findText("新昵称") != null }
        assertEquals("12.50", main.view<TextView>(R.id.money).text())
        assertEquals("7", main.view<TextView>(R.id.integral).text())
        assertEquals("1", main.view<TextView>(R.id.orderNumber1).text())
        assertTrue(main.view<View>(R.id.orderNumber1).isShown)

        main.view<View>(R.id.toSign).performClick()
        toast("暂未开放")
        // Clears recorded toasts so the next check sees the second toast, not the first.
        ShadowToast.reset()
        main.view<View>(R.id.toTicket).performClick()
        toast("暂未开放")
        // Neither entry started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun expiredTokenOpensReloginDialogOverScreen_goLoginClearsToken() {
        loggedInUser()
        // State forgets the token while the app still holds it, which is an expired session.
        synchronized(state) { state.tokens.remove(SpUtil.getToken()) }
        val user = launch(UserActivity::class.java)
        val dialog = followStart()
        assertTrue(dialog is UtilsTransActivity)
        waitUntil(what = "dialog") { dialog.findText("未登陆或登陆已失效，请立即登陆") != null }
        // readable on the dialog's dark card, although the host activity's theme is light
        val message = dialog.findText("未登陆或登陆已失效，请立即登陆") as TextView
        // 4.5 is the usual minimum contrast ratio for normal text.
        assertTrue(ColorUtils.calculateContrast(message.currentTextColor, dialog.getColor(R.color.back2)) >= 4.5)
        dialog.tap("去登陆")
        assertEquals("", SpUtil.getToken())
        assertTrue(followStart() is LoginActivity)
        assertTrue(dialog.isFinishing)
        // Only the dialog closes; the screen beneath stays open.
        assertFalse(user.isFinishing)
    }
}
