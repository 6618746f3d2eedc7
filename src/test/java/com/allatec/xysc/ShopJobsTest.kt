/*
 * Robolectric tests that drive the shop screens end to end: home, goods list, goods detail,
 * favourites, buying, paying, orders and the transfer history. Each test seeds or reads the shared
 * `state`, always while holding its lock, then launches an activity. It waits with `waitRunning`
 * until the shown texts match what `state` implies, and finally checks the intents that were
 * started and the changes written back into `state`. The helpers at the end read RecyclerViews by
 * scrolling them from top to end and keying each row by its adapter position. They advance the
 * main looper, and they build orders and transfers directly in `state` or through the server.
 */
package com.allatec.xysc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.ui.ArticleDetailActivity
import com.allatec.xysc.ui.ArticleHomeActivity
import com.allatec.xysc.ui.ConfirmOrderActivity
import com.allatec.xysc.ui.MainActivity
import com.allatec.xysc.ui.MyCollectionActivity
import com.allatec.xysc.ui.OrderDetailActivity
import com.allatec.xysc.ui.OrderHomeActivity
import com.allatec.xysc.ui.PaywayActivity
import com.allatec.xysc.ui.ProductDetailActivity
import com.allatec.xysc.ui.ProductHomeActivity
import com.allatec.xysc.ui.WebViewActivity
import com.allatec.xysc.ui.fragment.HomeFragment
import com.allatec.xysc.ui.fragment.ProductFragmentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopstub.State
import java.math.BigDecimal
import java.net.URL
import java.time.Duration

/** The shop: home, goods list, goods detail, favourites, buy, pay, orders, transfer history. */
@Config(qualifiers = "w360dp-h1000dp")
class ShopJobsTest : AppTest() {

    /**
     * This getter is evaluated on each access and gives the Robolectric application used as the
     * context of the intents built below.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsBannersNewsSectionsAndOpensListsAndDetails() {
        // `setup()` runs create, start, resume and visible, so the home fragment begins its
        // requests at once.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // the sections and the banners come by two requests, either first
        val banner = main.view<Banner<*, *>>(R.id.homeBanner)
        // Waiting for only one of the two conditions could pass while the other request is still
        // out, which would leave the banner or the list half filled.
        waitRunning("home sections and banners") { main.findText("正在发售") != null && banner.realCount > 0 }
        // The banner shows exactly the seeded banners, with none dropped or repeated.
        assertEquals(state.seed.banners.size, banner.realCount)

        val rv = main.view<RecyclerView>(R.id.homeRecyclerView)
        // Each entry is one row's shown texts, read across the whole list by scrolling.
        val rows = rv.rows()
        // The header title comes first, then the names of the listed goods that `pick` accepts,
        // ordered by `sort` descending and then `id` ascending. For example, sort 5/id 3 comes
        // before sort 5/id 7, which comes before sort 2/id 1.
        fun section(title: String, pick: (State.Goods) -> Boolean) = listOf(title) + synchronized(state) {
            state.goods.values.filter { it.listed && pick(it) }.sortedWith(compareBy({ -it.sort }, { it.id })).map { it.name }
        }
        // The three sale-status sections come in screen order, then the new-goods section, then
        // the footer text.
        val expected = section("正在发售") { state.saleStatus(it) == State.SALE_ON } +
            section("即将预售") { state.saleStatus(it) == State.SALE_NOT_STARTED } +
            section("已结束") { state.saleStatus(it) == State.SALE_ENDED } + section("新品推荐") { it.isNew } + "© 版权所有"
        // Each row is reduced to its first text found in `expected`, either a header or a goods
        // name. A row with none of them makes `first` throw, so extra rows, missing rows and wrong
        // order all fail here.
        assertEquals(expected, rows.map { r -> r.first { it in expected } })
        // the countdown runs on the goods on sale only
        val onSale = expected.subList(1, expected.indexOf("即将预售"))
        // The slice runs from just after the first header up to the next one. With expected =
        // [正在发售, A, B, 即将预售, …], `subList(1, 3)` gives [A, B].
        assertEquals(onSale, rows.filter { r -> r.any { it.startsWith("抢购剩余时间：") } }.map { r -> r.first { it in onSale } })
        // each return to the home page binds new rows: the rows dropped take their countdowns with them
        rv.scrollToPosition(0)
        settle()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // This is the observer count on the fragment's lifecycle before any rebinding. The cast is
        // needed because only `LifecycleRegistry` exposes `observerCount`.
        val observers = (home.lifecycle as LifecycleRegistry).observerCount
        repeat(2) {
            // The current holder is kept so the wait can require a different instance. That
            // difference proves the rows were bound again rather than left as they were.
            val row = rv.findViewHolderForAdapterPosition(1)
            // Pausing and resuming is the return to the home page that makes the fragment bind its
            // rows again.
            controller.pause().resume()
            waitRunning("rows bound again") { rv.findViewHolderForAdapterPosition(1).let { it != null && it !== row } }
        }
        // After two rounds of rebinding, the count is the same as before, so no observers were
        // left behind.
        assertEquals(observers, (home.lifecycle as LifecycleRegistry).observerCount)

        val news = main.view<Banner<*, *>>(R.id.noticeBanner).findViewById<TextView>(R.id.newsTitle)
        // `row()` climbs to the item view whose parent is a RecyclerView, which is the clickable
        // item holding the title.
        news.row().performClick()
        // The article is matched by the title on screen. `first` throws if no article in `state`
        // has that title.
        val article = synchronized(state) { state.articles.values.first { it.title == news.text() } }
        nextStarted().let { assertEquals(ArticleDetailActivity::class.java.name, it.component!!.className); assertEquals(article.id, it.getIntExtra("newsId", 0)) }
        main.tap("全部")
        assertEquals(ArticleHomeActivity::class.java.name, nextStarted().component!!.className)

        rv.row("已结束").findViewById<View>(R.id.btnHeaderMore).performClick()
        // The header's "more" button of the ended section opens the goods list on tab index 1.
        nextStarted().let { assertEquals(ProductHomeActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("defaultTabIndex", 0)) }
        rv.row("青铜纹样").performClick()
        // The goods id travels as a String extra, not an Int.
        nextStarted().let { assertEquals(ProductDetailActivity::class.java.name, it.component!!.className); assertEquals("2", it.getStringExtra("id")) }
    }

    @Test
    fun goodsListSortsTogglesRefreshesAndLoadsMoreByTab() {
        // The old page size is read and 3 is set under a single lock. The `finally` block puts the
        // old size back, so later tests get the usual paging.
        val pageSize = synchronized(state) { state.pageSize.also { state.pageSize = 3 } }
        try {
            val a = launch(ProductHomeActivity::class.java)
            fun page() = a.shownPage()
            fun list() = page().view<RecyclerView>(R.id.productRecyclerView)
            fun names() = list().column(R.id.productLineName, R.id.goodsName)
            /** The goods of a sale status as the stand-in lists them in this order. */
            fun goods(status: Int, order: Comparator<State.Goods>) = synchronized(state) {
                // Ties in `order` are broken by `id` ascending, so each expected list has a single
                // possible order.
                state.goods.values.filter { it.listed && state.saleStatus(it) == status }.sortedWith(order.then(compareBy { it.id })).map { it.name }
            }
            val mix = compareBy<State.Goods> { -it.sort }
            val onSale = goods(State.SALE_ON, mix)
            waitRunning("first page") { names() == onSale.take(3) }

            val refresh = page().view<SmartRefreshLayout>(R.id.productRefreshLayout)
            // This is the number of further pages after the first. For 7 goods on sale, (7 − 1) /
            // 3 = 2 loads bring pages 2 and 3, which hold names 4–7.
            repeat((onSale.size - 1) / 3) {
                val n = list().adapter!!.itemCount
                // The row count is taken before `settle()`, so any growth after `autoLoadMore()`
                // comes from the new page.
                settle()
                refresh.autoLoadMore()
                waitRunning("next page") { list().adapter!!.itemCount > n }
            }
            waitRunning("no more") { a.findText("没有更多数据了") != null }
            assertEquals(onSale, names())
            settle()
            // A refresh drops the loaded pages and leaves only the first three names.
            refresh.autoRefresh()
            waitRunning("refreshed to page 1") { names() == onSale.take(3) }
            // the rows change on the main thread only, where the list reads them
            val model = ViewModelProvider(a.supportFragmentManager.fragments.first { it.isResumed })[ProductFragmentViewModel::class.java]
            loadsOnMain(model.data) { model.loadMore() }
            // After the refresh to page 1, one more page gives the first six names.
            waitRunning("page 2") { names() == onSale.take(6) }

            // each sort tap asks for the order getSort gives: 价格 ASC then DESC, 销量 ASC then DESC, 综合
            val byPrice = compareBy<State.Goods> { it.price }
            val bySales = compareBy<State.Goods> { it.salesSum }
            // Two taps on the price sort and two on the sales sort check both directions. The last
            // tap, on the mixed sort, returns to the order the list started with.
            for ((id, order) in listOf(R.id.priceSort to byPrice, R.id.priceSort to byPrice.reversed(),
                    R.id.saleSort to bySales, R.id.saleSort to bySales.reversed(), R.id.mixSort to mix)) {
                later()
                page().view<View>(id).performClick()
                waitRunning("sorted list") { names() == goods(State.SALE_ON, order).take(3) }
            }
            // Switching to the grid keeps the mixed order and the loaded page. Only the layout
            // manager changes.
            page().view<View>(R.id.adapterChange).performClick()
            waitRunning("grid") { list().layoutManager is GridLayoutManager }
            assertEquals(onSale.take(3), names())

            // Each tab lists only the goods of its sale status, starting again from the first
            // three.
            for ((tab, status) in listOf("已结束" to State.SALE_ENDED, "未开始" to State.SALE_NOT_STARTED)) {
                a.tap(tab)
                waitRunning("tab $tab") { names() == goods(status, mix).take(3) }
            }
        } finally {
            synchronized(state) { state.pageSize = pageSize }
        }
    }

    @Test
    fun goodsDetailShowsTheGoodsAndTheHeartTogglesTheFavourite() {
        val user = loggedInUser()
        val a = detail("1")
        // The fields fill only when the detail response arrives, so the wait is on the goods name.
        waitRunning("detail") { a.view<TextView>(R.id.goodsName).text() == "星河·初见" }
        assertEquals("¥9.90", a.view<TextView>(R.id.goodsPrice).text())
        assertEquals("限时发售100份", a.view<TextView>(R.id.goodsStock).text())
        assertTrue(a.view<TextView>(R.id.goodsStatus).text().endsWith("开售"))
        a.view<TextView>(R.id.productDetailBuy).let { assertEquals("立即抢购", it.text()); assertTrue(it.isEnabled) }
        // The description HTML goes to the WebView through `loadDataWithBaseURL`, and the shadow
        // keeps the last call's data.
        assertTrue(shadowOf(a.view<WebView>(R.id.goodsDetailWbView)).lastLoadDataWithBaseURL.data.contains("星河系列首发数字藏品"))

        fun liked() = synchronized(state) { state.favourites.any { it.userId == user.id && it.goodsId == 1 } }
        // This reads the resource id that the heart's drawable was created from, which tells the
        // filled and the border icon apart.
        fun heart(a: Activity) = shadowOf(a.view<ImageView>(R.id.isCollectIv).drawable).createdFromResId
        a.view<View>(R.id.isCollectIv).performClick()
        // Both the stored favourite and the icon must change. A local toggle alone would not pass.
        waitRunning("favourite") { liked() && heart(a) == R.drawable.ic_baseline_favorite_24 }
        val again = detail("1")
        // A fresh detail screen shows the filled heart, so the state comes from the server and not
        // from the earlier screen.
        waitRunning("filled heart") { heart(again) == R.drawable.ic_baseline_favorite_24 }
        again.view<View>(R.id.isCollectIv).performClick()
        waitRunning("unfavourite") { !liked() && heart(again) == R.drawable.ic_baseline_favorite_border_24 }
    }

    @Test
    fun goodsDetailBuyStateFollowsTheSaleWindowAndAnUnknownGoodsShowsItsMsg() {
        // Goods 4 has ended and goods 6 has not started: in both cases the buy button shows its
        // reason and is disabled.
        for ((id, text) in listOf("4" to "已结束", "6" to "尚未开售")) {
            val a = detail(id)
            waitRunning("goods $id") { a.view<TextView>(R.id.productDetailBuy).text() == text }
            assertFalse(a.view<View>(R.id.productDetailBuy).isEnabled)
        }
        // An id with no goods opens the screen and shows the server's message as a toast.
        detail("9999")
        toast("商品不存在")
    }

    @Test
    fun favouritesListOpenAndDeleteAfterConfirm() {
        val user = loggedInUser()
        // Both favourites are added under one lock, for goods 1 and 2.
        synchronized(state) { for (g in listOf(1, 2)) state.favourites.add(State.Favourite().apply { userId = user.id; goodsId = g }) }
        val a = launch(MyCollectionActivity::class.java)
        waitRunning("favourites") { a.findText("星河·初见") != null && a.findText("¥29.90") != null }
        // The delayed layout steps run first, so the tap below hits a row that is laid out.
        settle()
        a.tap("星河·初见")
        assertEquals("1", nextStarted().getStringExtra("id"))
        a.findText("青铜纹样")!!.row().findViewById<View>(R.id.itemMyCollectionDelete).performClick()
        assertTrue(a.findText("确认要删除该收藏吗？") != null)
        a.click("确认")
        waitRunning("deleted") { a.findText("青铜纹样") == null && a.findText("星河·初见") != null }
        // Only the favourite of goods 1 remains in `state` for this user.
        assertEquals(listOf(1), synchronized(state) { state.favourites.filter { it.userId == user.id }.map { it.goodsId } })
    }

    @Test
    fun buyQuantityCouponAndSubmitGiveAnUnpaidOrderAndTheCashier() {
        val user = loggedInUser()
        // met by the total of the quantity chosen (4 x ¥9.90), not by one unit's price
        synchronized(state) { state.giveCoupon(user, state.coupons[3]) }
        // The stock is read before the order, so the drop of 4 can be checked after submitting.
        val stock = synchronized(state) { state.goods[1]!!.stock }
        val a = detail("1")
        // the layout's button already says 立即抢购: the goods' name tells that the detail has come
        waitRunning("detail") { a.view<TextView>(R.id.goodsName).text() == "星河·初见" && a.findText("立即抢购")?.isEnabled == true }
        a.click("立即抢购")
        // The dialog shows both the purchase limit and the current stock.
        assertTrue(a.findText("数量（限购5件）") != null && a.findText("库存：$stock") != null)
        // a quantity above the limit (min of stock and limit) is not accepted
        repeat(6) { a.view<View>(R.id.numberLayoutPlus).performClick() }
        // Six taps on plus still show 5, so taps past the cap are ignored.
        assertEquals("5", a.view<TextView>(R.id.numberLayoutTv).text())
        a.view<View>(R.id.numberLayoutMinus).performClick()
        // `followStart` moves on to the activity the confirm button started.
        a.click("确定")
        val confirm = followStart()
        assertTrue(confirm is ConfirmOrderActivity)
        assertEquals(4, confirm.intent.getIntExtra("number", 0))

        // The total is 4 × 9.90 = 39.6, shown with one decimal.
        waitRunning("totals") { confirm.view<TextView>(R.id.orderTotalPrice).text() == "¥39.6" }
        waitRunning("coupons") { confirm.view<TextView>(R.id.confirmOrderCouponNum).text() == "2张可用" }
        confirm.view<View>(R.id.confirmOrderCoupon).performClick()
        // Of this user's three coupons, two are usable at 39.6 and one needs 100.00.
        assertTrue(confirm.findText("可使用优惠券（2）") != null && confirm.findText("不可用优惠券（1）") != null)
        confirm.tap("不可用优惠券（1）")
        waitRunning("unusable coupon") { confirm.findText("未满足使用金额（满100.00元可用）") != null }
        confirm.tap("可使用优惠券（2）")
        waitRunning("usable coupons") { confirm.findText("新人立减券") != null && confirm.findText("满30减6") != null }
        confirm.tap("满30减6")
        confirm.click("确定")
        // The order amount is 39.6 − 6 = 33.6.
        waitRunning("discount") { confirm.view<TextView>(R.id.orderOrderPrice).text() == "¥33.6" }
        assertEquals("- ¥6.0", confirm.view<TextView>(R.id.orderDiscountAmount).text())

        confirm.click("提交订单")
        assertTrue(confirm.findText("是否确认下单？") != null)
        confirm.click("确认")
        val next = nextStarted()
        // `single` fails if submitting made no order or more than one order.
        val order = synchronized(state) { state.orders.values.single { it.userId == user.id } }
        assertEquals(PaywayActivity::class.java.name, next.component!!.className)
        assertEquals(order.id.toString(), next.getStringExtra("orderId"))
        // Submitting makes the order unpaid, with a quantity of 4, and takes 4 from the stock at
        // once.
        assertEquals(listOf(State.ORDER_UNPAID, 4, stock - 4), listOf(order.status, order.num, synchronized(state) { state.goods[1]!!.stock }))
        // `BigDecimal.equals` compares scale too, so the amount is set to two decimals before the
        // comparison.
        assertEquals(BigDecimal("33.60"), order.orderAmount.setScale(2))
        // The chosen coupon's user record is marked with status 1 when the order is submitted.
        assertEquals(1, synchronized(state) { state.userCoupons[order.couponId]!!.status })
    }

    @Test
    fun payByBalanceAfterSettingThePayPassword() {
        val user = loggedInUser()
        // The order is 2 units of goods 2 at 29.90 each, so its amount is 59.80.
        val order = unpaidOrder(user, 2, 2)
        val sales = synchronized(state) { state.goods[2]!!.salesSum }
        val main = launch(MainActivity::class.java)
        // The cashier is started from the main screen, so after paying, the main screen must still
        // be there.
        PaywayActivity.startPaywayActivity(main, "order", order.id.toString())
        val pay = followStart()
        waitRunning("amount") { pay.view<TextView>(R.id.paywayPrice).text() == "¥59.80" }
        // The remaining time accepts 14 or 15 minutes, so the check allows for the seconds that
        // have passed since the order was made.
        assertTrue(pay.view<TextView>(R.id.paywayTime).text().matches(Regex("支付剩余时间：1[45]:\\d\\d")))
        // The balance shows 0.00 because this user has no money yet.
        waitRunning("pay ways") { listOf("余额支付", "支付宝支付", "微信支付", "银联支付", "可用余额¥0.00").all { pay.findText(it) != null } }

        // no pay password yet: the set-password dialog comes first
        waitRunning("set-password dialog") { pay.findText("设置交易密码") != null }
        pay.view<EditText>(R.id.dialogDealNewEt1).setText("123456")
        pay.view<EditText>(R.id.dialogDealNewEt2).setText("123456")
        pay.click("确定")
        waitRunning("pay password set") { synchronized(state) { user.payPassword } == "123456" && pay.findText("设置交易密码") == null }

        // The balance is raised only after the password is set, so the dialog above came because
        // of the missing password and not because of the balance.
        synchronized(state) { user.money = BigDecimal("100.00") }
        pay.tap("余额支付")
        pay.click("确认支付")
        pay.view<EditText>(R.id.dialogPayEt).setText("123456")
        pay.click("立即支付")
        waitRunning("paid, back to main") { pay.isFinishing }
        assertFalse(main.isFinishing)
        synchronized(state) {
            assertEquals(State.ORDER_DONE, order.status)
            // The new balance is 100.00 − 59.80 = 40.20.
            assertEquals(BigDecimal("40.20"), user.money)
            assertEquals(sales + 2, state.goods[2]!!.salesSum)
            // One collectible is issued per unit bought, and each is tied to this order.
            assertEquals(2, state.collectibles.values.count { it.userId == user.id && it.goodsId == 2 && it.orderId == order.id })
        }
    }

    @Test
    fun payRefusesAWrongPasswordAndTooLittleBalanceAndOtherWaysLeaveTheOrderUnpaid() {
        val user = loggedInUser()
        // With a password already stored, the cashier asks for it directly and skips the
        // set-password dialog.
        synchronized(state) { user.payPassword = "123456" }
        val order = unpaidOrder(user, 1, 1)
        val pay = launch(PaywayActivity::class.java, Intent(app, PaywayActivity::class.java).putExtra("orderId", order.id.toString()).putExtra("type", "order"))
        waitRunning("pay ways") { pay.findText("余额支付") != null }
        pay.tap("余额支付")
        pay.click("确认支付")
        pay.view<EditText>(R.id.dialogPayEt).setText("654321")
        pay.click("立即支付")
        toast("支付密码错误")
        pay.view<EditText>(R.id.dialogPayEt).setText("123456")
        later()
        pay.click("立即支付")
        // The correct password gets past the check, but a zero balance cannot pay the 9.90.
        toast("余额不足")
        pay.click("取消")

        pay.tap("支付宝支付")
        later()
        pay.click("确认支付")
        val web = followStart()
        assertTrue(web is WebViewActivity)
        // The page URL is the server root followed by `pay/page` with the order's `sn`.
        assertEquals(state.rootUrl + "pay/page?sn=" + order.sn, shadowOf((web as WebViewActivity).webView).lastLoadedUrl)
        // Opening an online payment page changes nothing: the order stays unpaid and the balance
        // stays zero.
        synchronized(state) { assertEquals(listOf(State.ORDER_UNPAID, 0), listOf(order.status, user.money.signum())) }

        // a payment service's form reaches the page whole, its % and # too, as the WebView reads a data: URL
        val form = "<form action=\"${state.rootUrl}pay/page\" method=\"post\"><input name=\"note\" value=\"100% #1\"></form>"
        val formPage = launch(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("link", form))
        // A literal `#` would end the data URL, so the check cuts at the first literal `#` and
        // decodes the rest. The form is found whole only if its own `%` and `#` were
        // percent-encoded.
        assertTrue(Uri.decode(shadowOf(formPage.webView).lastLoadData.data.substringBefore('#')).contains(form))
        // a pay app's link with no such app installed is told, not a crash
        shadowOf(app).checkActivities(true)
        // The link goes straight to the client's override hook, the same path a page navigation
        // takes.
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView, "alipays://platformapi/startapp?appId=1")
        toast("未安装支付宝")
    }

    @Test
    fun ordersByTabDetailPayAndDelete() {
        val user = loggedInUser()
        // This order is paid by balance and then settled, so it ends up done.
        val done = unpaidOrder(user, 2, 1).also { synchronized(state) { it.payWay = State.PAY_BALANCE; state.settlePaid(it) } }
        val closed = unpaidOrder(user, 1, 1).also { synchronized(state) { state.closeOrder(it) } }
        val home = launch(OrderHomeActivity::class.java)
        fun sns() = home.shownPage().view<RecyclerView>(R.id.recyclerView).column(R.id.item_order_sn)
        fun sn(o: State.Order) = "订单编号：" + o.sn
        // The order made later comes first in the list.
        waitRunning("all orders") { sns() == listOf(sn(closed), sn(done)) }
        // Neither listed order is unpaid, so no row shows a pay button.
        assertTrue(home.findText("立即付款") == null)

        // a new unpaid order comes in the rows the others used: its pay button shows
        val unpaid = unpaidOrder(user, 1, 2)
        // The delayed layout steps run first, so the pull to refresh starts from a settled list.
        settle()
        home.shownPage().view<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitRunning("refreshed") { sns() == listOf(sn(unpaid), sn(closed), sn(done)) }
        // Rows are reused for the new list, so the unpaid row's pay button must be visible, not
        // left hidden by an earlier binding.
        home.findText(sn(unpaid))!!.row().findViewById<View>(R.id.item_order_pay).let { assertTrue(it.isShown); it.performClick() }
        nextStarted().let { assertEquals(PaywayActivity::class.java.name, it.component!!.className); assertEquals(unpaid.id.toString(), it.getStringExtra("orderId")) }

        for ((tab, o) in listOf("待付款" to unpaid, "已完成" to done, "已关闭" to closed)) {
            home.tap(tab)
            // Each tab lists only the order in its status.
            waitRunning("tab $tab") { sns() == listOf(sn(o)) }
        }
        home.tap(sn(closed))
        val detail = followStart()
        waitRunning("detail") { detail.view<TextView>(R.id.orderDetailSn).text() == closed.sn }
        assertEquals("已关闭", detail.view<TextView>(R.id.orderDetailStatusStr).text())
        assertEquals("¥9.90", detail.view<TextView>(R.id.orderDetailOrderAmount).text())
        detail.view<TextView>(R.id.order_pay).let { assertTrue(it.isShown); assertEquals("删除订单", it.text()); it.performClick() }
        detail.click("确认")
        // Deleting marks the order in `state` and closes the detail screen.
        waitRunning("deleted") { synchronized(state) { closed.deleted } && detail.isFinishing }

        // This extra is passed as the order id itself, not as its String form.
        val unpaidDetail = launch(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java).putExtra("orderId", unpaid.id))
        waitRunning("unpaid detail") { unpaidDetail.view<TextView>(R.id.order_pay).text() == "立即付款" }
        assertEquals("待付款", unpaidDetail.view<TextView>(R.id.orderDetailStatusStr).text())
        unpaidDetail.view<View>(R.id.order_pay).performClick()
        assertEquals(unpaid.id.toString(), nextStarted().getStringExtra("orderId"))
    }

    @Test
    fun transferHistoryListsGivenAndReceived() {
        val me = loggedInUser()
        // The user is created and given a real name and `auth = 1` under one lock.
        val friend = synchronized(state) { state.addUser(newMobile(), "x").apply { realname = "李小明"; auth = 1 } }
        synchronized(state) { me.realname = "王大伟"; me.auth = 1 }
        give(me, friend, 1)
        give(friend, me, 2)
        // Tab index 4 opens the transfer history.
        val controller = Robolectric.buildActivity(OrderHomeActivity::class.java, Intent(app, OrderHomeActivity::class.java).putExtra("defaultTabIndex", 4)).setup()
        val rv = { controller.get().shownPage().view<RecyclerView>(R.id.recyclerView) }
        // The newest transfer comes first: the friend's give of goods 2 to me, then my give of
        // goods 1.
        waitRunning("gives") { rv().column(R.id.itemGiveName) == listOf("青铜纹样", "星河·初见") }
        // recreated, as after a rotation: the system rebuilds each tab's page from its arguments
        controller.recreate()
        waitRunning("gives again") { rv().column(R.id.itemGiveName) == listOf("青铜纹样", "星河·初见") }
        // The middle character of each real name is masked, so 李小明 is shown as 李*明.
        assertEquals(listOf("赠送人：李*明", "赠送人：王*伟"), rv().column(R.id.itemGiveSendName))
        assertEquals(listOf("接收人：王*伟", "接收人：李*明"), rv().column(R.id.itemGiveReceiveName))
        val info = rv().column(R.id.itemGiveInfo)
        // The first row shows the transfer received from the friend, and the second the transfer
        // given to the friend, each naming the friend's nickname.
        assertTrue(info[0].startsWith("来自 ${friend.nickname} 的转赠") && info[1].startsWith("转赠给 ${friend.nickname}"))
    }

    // ---- helpers ----------------------------------------------------------------------------

    private fun detail(id: String) = launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("id", id))

    /** An unpaid order of the goods as the stand-in's order/buy submit makes it. */
    private fun unpaidOrder(user: State.User, goodsId: Int, num: Int): State.Order = synchronized(state) {
        // `!!` throws at once for a goods id that is not in `state`.
        val g = state.goods[goodsId]!!
        State.Order().apply {
            id = state.nextId(); sn = state.sn(); userId = user.id; this.goodsId = goodsId; this.num = num
            // The order has no discount, so the order amount equals price × quantity. For example,
            // 29.90 × 2 = 59.80.
            price = g.price; totalAmount = g.price.multiply(BigDecimal(num)); discountAmount = BigDecimal.ZERO; orderAmount = totalAmount
            // The cancel time is the creation time plus the configured number of seconds.
            createTime = state.now(); cancelTime = createTime + state.orderCancelSeconds
            // The stock is reduced when the order is made, as submitting an order does.
            g.stock -= num
            state.orders[id] = this
        }
    }

    /** [from] gets a collectible of the goods and gives it to [to] through the stand-in's give endpoint. */
    private fun give(from: State.User, to: State.User, goodsId: Int) {
        // The collectible is issued and the login token made under one lock, so both refer to the
        // same `from` user.
        val (c, token) = synchronized(state) { state.issue(from, state.goods[goodsId]!!, 0) to state.login(from) }
        // The request is a GET with both ids in the query, authenticated by the `token` header.
        val conn = URL(server.baseUrl() + "after_sale/give?collection_id=${c.id}&user_id=${to.id}").openConnection()
        conn.setRequestProperty("token", token)
        // The reply must contain the code "0000". Reading the body also sends the request.
        assertTrue(conn.getInputStream().reader().readText().contains("\"0000\""))
    }

    /** Lets time pass on the screen's clock, as it does on a device, for its delayed starts and animations. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * This runs the main looper's tasks that are due now, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown page of a ViewPager of fragments (only the current one is resumed). */
    private fun Activity.shownPage(): View = (this as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }.requireView()

    /**
     * The cast to `T` is unchecked, and `T` is inferred at each call site.
     */
    private fun <T : View> View.view(id: Int): T = findViewById(id)

    /** Taps the text's nearest clickable view (a tab, a list row, ...). */
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    /** The list row (a RecyclerView's child) that holds this view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /**
     * This returns the texts of the shown views under `v` whose text is not empty.
     */
    private fun texts(v: View): List<String> = v.all().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    /** Every row's shown texts, in list order, scrolling the list from its top to its end. */
    private fun RecyclerView.rows(): List<List<String>> = eachRow { texts(it) }

    /** The text of the first of the views [ids] in every row that has one. */
    private fun RecyclerView.column(vararg ids: Int): List<String> =
        eachRow { r -> ids.map { r.findViewById<TextView?>(it) }.firstOrNull { it != null }?.text?.toString() }.filterNotNull()

    private fun <T> RecyclerView.eachRow(read: (View) -> T): List<T> {
        // The map is keyed by adapter position. A row seen again in the overlap of two scroll
        // steps is kept once, and the values come out in list order.
        val rows = sortedMapOf<Int, T>()
        // Scrolling by far more than any list's height brings the list to its top.
        scrollBy(0, -1_000_000)
        while (true) {
            // new data not laid out yet: no rows to read this time
            if (hasPendingAdapterUpdates()) return emptyList()
            // A position of −1 belongs to a view that is leaving the adapter, so it is skipped.
            for (i in 0 until childCount) getChildAt(i).let { val p = getChildAdapterPosition(it); if (p >= 0) rows[p] = read(it) }
            if (!canScrollVertically(1)) break
            // Half-height steps overlap, so no row can fall between two reads.
            scrollBy(0, height / 2)
            // Running the looper lays out the rows that the scroll brought in before the next
            // read.
            idle()
        }
        return rows.values.toList()
    }

    /** The row holding [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // The search always starts from the top, whatever the list was scrolled to before.
        scrollBy(0, -1_000_000)
        while (true) {
            (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) }?.let { return it }
            // The search reaches the end of the list only when no row holds the text, and then the
            // test fails with that text in the message.
            assertTrue("no row \"$text\"", canScrollVertically(1))
            scrollBy(0, height / 2)
            idle()
        }
    }
}
