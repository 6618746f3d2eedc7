/*
 * Tests for the money screens. Most of them set the loggedInUser's balance, account log, coupons
 * or sign-in streak directly in state, then check what the screens show and, after acting, what
 * state holds. Screens are reached either by launching an activity or by following the intent
 * started by the one before, so a step checks both the target class and the extras it carries.
 * Every read or write of state in this file holds its monitor. Amounts are compared with compareTo
 * because BigDecimal.equals also compares scale, so 1 and 1.00 would differ.
 */
package com.allatec.xysc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.ui.IntegralLogActivity
import com.allatec.xysc.ui.PaywayActivity
import com.allatec.xysc.ui.SignActivity
import com.allatec.xysc.ui.TicketHomeActivity
import com.allatec.xysc.ui.TixianActivity
import com.allatec.xysc.ui.TixianInfoActivity
import com.allatec.xysc.ui.TixianLogActivity
import com.allatec.xysc.ui.TopupActivity
import com.allatec.xysc.ui.WalletActivity
import com.allatec.xysc.ui.WalletLogActivity
import com.allatec.xysc.ui.fragment.TicketHomeFragment
import com.allatec.xysc.ui.fragment.WalletLogFragment
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.math.BigDecimal

/** Wallet, top-up, account log, withdraw, sign-in, coupons. */
class WalletJobsTest : AppTest() {

    /**
     * A getter, so the application is looked up again on each use rather than stored once when the
     * test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun walletShowsItsTotalsAndOpensItsScreens() {
        val user = loggedInUser()
        // Three different amounts with one or no decimals, so each label below proves both which
        // field it shows and that it is formatted to two places (88.5 shows as 88.50).
        synchronized(state) { user.money = BigDecimal("88.5"); user.totalOrderAmount = BigDecimal("12.3"); user.totalRechargeAmount = BigDecimal("100") }
        val wallet = launch(WalletActivity::class.java)
        waitUntil(what = "wallet") { wallet.view<TextView>(R.id.walletUserMoney).text() == "88.50" }
        assertEquals("12.30", wallet.view<TextView>(R.id.walletOrderMoney).text())
        assertEquals("100.00", wallet.view<TextView>(R.id.walletRechargeMoney).text())
        // The first two buttons are checked only by the class of the intent they start; 提现 is
        // followed so that the withdraw form's balance line can be read as well.
        wallet.click("充值")
        assertEquals(TopupActivity::class.java.name, nextStarted().component!!.className)
        wallet.click("明细")
        assertEquals(WalletLogActivity::class.java.name, nextStarted().component!!.className)
        wallet.click("提现")
        val tixian = followStart() as TixianActivity
        // The balance reaches the withdraw form with a prefix and again at two decimals.
        assertEquals("可提现余额¥88.50", tixian.view<TextView>(R.id.tixianAllMoney).text())
    }

    @Test
    fun topUpByTileOpensTheCashierAndCountsOnlyOncePaid() {
        val user = loggedInUser()
        synchronized(state) { user.money = BigDecimal("10") }
        val topup = launch(TopupActivity::class.java)
        waitUntil(what = "balance") { topup.view<TextView>(R.id.walletMoney).text() == "¥10.00" }
        topup.view<View>(R.id.topup50).performClick()
        val cashier = followStart() as PaywayActivity
        // single fails unless there is exactly one recharge for this user, so tapping the 50 tile
        // must have created one, and only one, before the cashier opened.
        val recharge = synchronized(state) { state.recharges.values.single { it.userId == user.id } }
        // The cashier is told it pays a recharge, and its orderId is that recharge's id as text.
        assertEquals("recharge", cashier.intent.getStringExtra("type"))
        assertEquals(recharge.id.toString(), cashier.intent.getStringExtra("orderId"))
        // Waits until the cashier shows the tile's amount and lists the Alipay row that is tapped
        // next.
        waitUntil(what = "cashier") { cashier.view<TextView>(R.id.paywayPrice).text() == "¥50.00" && cashier.window.decorView.has("支付宝支付") }
        cashier.window.decorView.tap("支付宝支付")
        cashier.view<View>(R.id.paywayBtn).performClick()
        // Paying by Alipay starts a screen whose link extra ends with the pay page path and the
        // recharge's sn.
        assertTrue(nextStarted().getStringExtra("link")!!.endsWith("pay/page?sn=" + recharge.sn))
        // Starting the payment neither marks the recharge paid nor changes the balance of 10.
        synchronized(state) { assertTrue(!recharge.paid && user.money.compareTo(BigDecimal("10")) == 0) }

        // After settlePaid on the recharge, a freshly launched top-up screen must show 10 + 50 =
        // 60.00, and the balance log must list the +50.00 top-up line.
        synchronized(state) { state.settlePaid(recharge) }
        val again = launch(TopupActivity::class.java)
        waitUntil(what = "new balance") { again.view<TextView>(R.id.walletMoney).text() == "¥60.00" }
        launch(WalletLogActivity::class.java).pageWhen(WalletLogFragment::class.java) { it.has("+50.00") && it.has("余额充值") }
    }

    @Test
    fun typedAmountUnderOneIsRefused() {
        val user = loggedInUser()
        val topup = launch(TopupActivity::class.java)
        waitUntil(what = "balance") { topup.view<TextView>(R.id.walletMoney).text() == "¥0.00" }
        // 0.99 is just under the one-yuan minimum: the refusal must come with its toast and leave
        // no recharge for the user.
        topup.view<EditText>(R.id.rechargeEt).setText("0.99")
        topup.view<View>(R.id.topupSure).performClick()
        toast("请输入至少一元的充值金额")
        synchronized(state) { assertTrue(state.recharges.values.none { it.userId == user.id }) }
        later()
        // Exactly 1 is the smallest accepted amount; it opens the cashier, and the stored recharge
        // holds 1.
        topup.view<EditText>(R.id.rechargeEt).setText("1")
        topup.view<View>(R.id.topupSure).performClick()
        assertEquals(PaywayActivity::class.java.name, nextStarted().component!!.className)
        synchronized(state) { assertEquals(0, BigDecimal.ONE.compareTo(state.recharges.values.single { it.userId == user.id }.money)) }
    }

    @Test
    fun accountLogTabsSplitIncomeAndExpense() {
        val user = loggedInUser()
        synchronized(state) {
            // Two balance entries, income 30 and expense 12.5, plus one entry under source 2. Only
            // the first two belong on the balance log, which shows each with its sign and two
            // decimals.
            state.log(user.id, 1, 1, BigDecimal("30"), "余额充值")
            state.log(user.id, 1, 2, BigDecimal("12.5"), "订单支付")
            state.log(user.id, 2, 1, BigDecimal("5"), "每日签到")
        }
        val log = launch(WalletLogActivity::class.java)
        val all = log.pageWhen(WalletLogFragment::class.java) { it.has("+30.00") && it.has("-12.50") }
        assertFalse(all.has("每日签到"))
        // Income is drawn in green and expense in softRed, compared as resolved colour ints.
        assertEquals(ContextCompat.getColor(app, R.color.green), all.textView("+30.00").currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.softRed), all.textView("-12.50").currentTextColor)
        // 支出 must keep only the expense line and 收入 only the income one; each check also requires
        // the other line to be gone, so a tab that shows everything fails.
        log.window.decorView.tap("支出")
        log.pageWhen(WalletLogFragment::class.java) { it.has("订单支付") && !it.has("余额充值") }
        log.window.decorView.tap("收入")
        log.pageWhen(WalletLogFragment::class.java) { it.has("余额充值") && !it.has("订单支付") }
    }

    @Test
    fun withdrawToBankThenTheRecordsOpenItsDetail() {
        val user = loggedInUser()
        synchronized(state) { user.money = BigDecimal("100") }
        // The form is launched directly with the balance of 100 as its money extra.
        val form = launch(TixianActivity::class.java, tixianIntent("100.00"))
        form.fillBank("6222020000000001", "张三", "工商银行", "西湖支行")
        // 全部提现 copies that 100.00 into the amount field.
        form.click("全部提现")
        assertEquals("100.00", form.view<EditText>(R.id.tixianMoney).text())
        form.view<View>(R.id.tixianSure).performClick()
        val info = followStart() as TixianInfoActivity
        waitUntil(what = "withdraw detail") { info.view<TextView>(R.id.tixianInfoMoney).text() == "¥100.00" }
        // Pending status, bank card, fee and net amount: a 100.00 withdrawal gives a 1.00 fee and
        // 99.00 paid out, one percent.
        assertEquals(listOf("待审核", "银行卡", "¥1.00", "¥99.00"),
            listOf(R.id.tixianInfoStatus, R.id.tixianInfoDesc, R.id.tixianInfoShouXun, R.id.tixianInfoLeft).map { info.view<TextView>(it).text() })
        // The form finishes once the detail is shown, and the whole 100 has left the balance.
        assertTrue(form.isFinishing)
        val w = synchronized(state) {
            assertEquals(0, user.money.signum())
            // The stored row keeps the card number as account and, as subbank, the text typed into
            // tixianBankName2.
            state.withdrawals.values.single { it.userId == user.id }.also { assertEquals("6222020000000001/西湖支行", "${it.account}/${it.subbank}") }
        }

        // A second form with a zero balance is enough to reach the records list.
        launch(TixianActivity::class.java, tixianIntent("0.00")).click("提现记录")
        val records = followStart() as TixianLogActivity
        waitRunning("records") { records.window.decorView.has("提现至银行卡") && records.window.decorView.has("99.00") }
        // Tapping the first row must start the detail with the withdrawal's id as the id extra; 0
        // is the default, so a missing extra fails the check.
        records.view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(w.id, nextStarted().getIntExtra("id", 0))
    }

    @Test
    fun withdrawToAlipayUploadsThePickedQrCode() {
        val user = loggedInUser()
        synchronized(state) { user.money = BigDecimal("50") }
        val form = launch(TixianActivity::class.java, tixianIntent("50.00"))
        // Switching to Alipay shows the QR-code row and hides the bank-name row.
        form.click("支付宝")
        assertTrue(form.view<View>(R.id.tixianLayoutAliImage).isShown && !form.view<View>(R.id.tixianLayoutBankName).isShown)
        form.view<EditText>(R.id.tixianAli).setText("zhangsan@example.com")
        form.view<EditText>(R.id.tixianRealName).setText("张三")
        // The amount is typed one character at a time, so the field's input handling runs on each
        // one; the third decimal does not stay, leaving 12.34.
        form.view<EditText>(R.id.tixianMoney).apply { "12.345".forEach { text.append(it) } }
        assertEquals("12.34", form.view<EditText>(R.id.tixianMoney).text())

        // Storage permission is granted before the tap, after which the tap must start another
        // activity, the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        form.view<View>(R.id.tixianAliImage).performClick()
        val picker = followStart()
        // A four-byte file in the cache dir becomes the picked image, handed back as a one-item
        // selection list under PictureConfig.EXTRA_RESULT_SELECTION.
        val qr = File(app.cacheDir, "qr.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val picked = LocalMedia().apply { path = Uri.fromFile(qr).toString() }
        // The intent the picker itself started is answered with RESULT_OK and that selection,
        // which reaches the picker through onActivityResult.
        shadowOf(picker).receiveResult(nextStarted(), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked)))
        form.view<View>(R.id.tixianSure).performClick()

        val info = followStart() as TixianInfoActivity
        waitUntil(what = "withdraw detail") { info.view<TextView>(R.id.tixianInfoDesc).text() == "支付宝" }
        synchronized(state) {
            val w = state.withdrawals.values.single { it.userId == user.id }
            assertEquals(0, BigDecimal("12.34").compareTo(w.money))
            // The uploaded bytes are looked up in state.files under the last path segment of the
            // stored QR url, and they must equal the file's four bytes.
            assertArrayEquals(qr.readBytes(), state.files[w.qrCode.substringAfterLast("/")])
            // 50 − 12.34 = 37.66 is left in the balance.
            assertEquals(0, BigDecimal("37.66").compareTo(user.money))
        }
    }

    @Test
    fun wrongAmountOrMissingFieldsSubmitNothing() {
        val user = loggedInUser()
        // A balance of 60000 keeps 50000.01 above the range cap but within the balance, so its
        // refusal must come from the range rule.
        synchronized(state) { user.money = BigDecimal("60000") }
        val form = launch(TixianActivity::class.java, tixianIntent("60000.00"))
        val money = form.view<EditText>(R.id.tixianMoney)
        // Each submit clicks confirm and expects the given toast.
        fun submit(toast: String) {
            later()
            form.view<View>(R.id.tixianSure).performClick()
            toast(toast)
        }
        form.fillBank("6222020000000001", "张三", "工商银行", "西湖支行")
        // 0.99 and 50000.01 fall just outside each end of the 1 to 50000 range.
        money.setText("0.99")
        submit("请输入1至50000的提现金额")
        money.setText("50000.01")
        submit("请输入1至50000的提现金额")
        // The amount stays at 50000.01 from here on, so each later toast also shows that an empty
        // field is reported before the out-of-range amount.
        form.view<EditText>(R.id.tixianRealName).setText("")
        submit("请输入真实姓名")
        // The name is still empty, yet the card-number message comes next, so the account is
        // checked ahead of the name.
        form.view<EditText>(R.id.tixianBankAccount).setText("")
        submit("请输入银行卡账号")
        // Switching to Alipay asks for the Alipay account, whose field was never filled.
        form.click("支付宝")
        submit("请输入支付宝账号")
        // None of the refused submits left a withdrawal or touched the 60000 balance.
        synchronized(state) { assertTrue(state.withdrawals.values.none { it.userId == user.id } && user.money.compareTo(BigDecimal("60000")) == 0) }
    }

    @Test
    fun signCalendarTasksStreakAndPointsLog() {
        val user = loggedInUser()
        synchronized(state) {
            // A two-day streak ending yesterday and 10 points. Opening the page must extend the
            // streak to 3 and add 3 points, 13 in all. The balance entry logged here must stay out
            // of the points log.
            user.signDays = 2; user.lastSignDate = state.today(-1); user.integral = 10
            state.log(user.id, 1, 1, BigDecimal("30"), "余额充值")
        }
        val sign = launch(SignActivity::class.java)
        waitUntil(what = "sign-in") { sign.view<TextView>(R.id.signDays).text() == "已连续签到3" }
        val page = sign.window.decorView
        assertEquals("13", sign.view<TextView>(R.id.integral).text())
        // The calendar has seven days.
        assertEquals(7, sign.view<RecyclerView>(R.id.signRv).adapter!!.itemCount)
        // The day rewards show +4 and +10 and a 7天 label, but no bare +3.
        assertTrue(page.has("+4") && page.has("+10") && !page.has("+3") && page.has("7天"))
        // The task list shows +3积分 and both task states, done and not done.
        assertTrue(page.has("+3积分") && page.has("已完成") && page.has("未完成"))
        sign.click("积分明细")
        val points = followStart() as IntegralLogActivity
        waitRunning("points log") { points.window.decorView.has("每日签到") && points.window.decorView.has("+3") }
        assertFalse(points.window.decorView.has("余额充值"))
        // Still 13 after the whole visit, so opening the points log added no second sign-in.
        synchronized(state) { assertEquals(13, user.integral) }
    }

    @Test
    fun couponTabsAndTheEmptyPage() {
        val user = loggedInUser()
        synchronized(state) {
            // The given coupon's expireTime is set 60 below now(), so it has already expired.
            state.giveCoupon(user, state.coupons[3]).expireTime = state.now() - 60
        }
        val tickets = launch(TicketHomeActivity::class.java)
        // The usable tab shows 新人立减券 but must not show the expired 满30减6.
        val usable = tickets.pageWhen(TicketHomeFragment::class.java) { it.has("新人立减券") }
        assertFalse(usable.has("满30减6"))
        // 已过期 must show the expired coupon without the usable one; 已使用 has no entries, so it shows
        // the empty-page text.
        tickets.window.decorView.tap("已过期")
        tickets.pageWhen(TicketHomeFragment::class.java) { it.has("满30减6") && !it.has("新人立减券") }
        tickets.window.decorView.tap("已使用")
        tickets.pageWhen(TicketHomeFragment::class.java) { it.has("暂无优惠券") && !it.has("新人立减券") }
    }

    /**
     * Builds the form's intent with the balance text as its money extra.
     */
    private fun tixianIntent(money: String) = Intent(app, TixianActivity::class.java).putExtra("money", money)

    /**
     * Fills the four bank-card fields; tixianBankName2 takes the sub-branch.
     */
    private fun Activity.fillBank(account: String, name: String, bank: String, subbank: String) {
        view<EditText>(R.id.tixianBankAccount).setText(account)
        view<EditText>(R.id.tixianRealName).setText(name)
        view<EditText>(R.id.tixianBankName).setText(bank)
        view<EditText>(R.id.tixianBankName2).setText(subbank)
    }

    /**
     * Returns the first view whose text equals the given string; !! turns no match into a
     * NullPointerException, which fails the test.
     */
    private fun View.textView(text: String) = find { it.text.toString() == text }!!

}
