/*
 * Tests the collectible screens against the shop server: the grid on MainActivity's 藏品 tab, the
 * group and detail pages, giving to another user, and mixing fragments by recipe. Each test seeds
 * State under its lock with state.issue, launches a screen, and waits for its network-filled
 * views. It then checks both the views and the server state. collectiblesPage and givesPage launch
 * fresh screens, so after the saved token is swapped the same pages show what the other user sees.
 * Goods 1, 2 and 11 to 14 must already exist in the seeded state.
 */
package com.allatec.xysc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.ui.CangpinDetailActivity
import com.allatec.xysc.ui.CangpinGroupActivity
import com.allatec.xysc.ui.MainActivity
import com.allatec.xysc.ui.OrderHomeActivity
import com.allatec.xysc.ui.fragment.CangpinFragment
import com.allatec.xysc.ui.fragment.OrderGiveFragment
import com.allatec.xysc.ui.fragment.SuipianFragment
import com.allatec.xysc.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopstub.State
import java.math.BigDecimal

/** My collectibles, giving one, fragments and synthesis. */
class CollectibleJobsTest : AppTest() {

    /**
     * Three issues of goods 1 and one of goods 2. The grid joins the three into one ×3 tile and
     * gives the single one its own tile with its number.
     */
    @Test
    fun gridGroupDetailAndSaveToAlbum() {
        val user = loggedInUser()
        val (first, second) = synchronized(state) {
            // Two issues first, so that the latest one, kept as first, is the third of goods 1.
            repeat(2) { state.issue(user, state.goods[1]!!, 0) }
            val latest = state.issue(user, state.goods[1]!!, 0)
            // second has no ddcid, so its tile accounts for 上链中 while the others show 已上链.
            latest to state.issue(user, state.goods[2]!!, 0).also { it.ddcid = null }
        }
        val main = launch(MainActivity::class.java)
        main.root().tap("藏品")
        val grid = main.pageWhen(CangpinFragment::class.java) { it.has("青铜纹样") }
        // second's own number is shown over 50.
        assertTrue(grid.has("×3") && grid.has("已上链") && grid.has("上链中") && grid.has("${second.cn}/50"))

        // The tile of a single collectible asks for CangpinDetailActivity with that collectible's
        // id; nextStarted only reads the intent and does not create the screen.
        grid.tap("青铜纹样")
        nextStarted().let { assertEquals(CangpinDetailActivity::class.java.name to second.id, it.component!!.className to it.getIntExtra("collection_id", 0)) }
        grid.tap("星河·初见")
        // The ×3 tile instead opens the group screen, which is given the id of the latest of the
        // three.
        val group = followStart() as CangpinGroupActivity
        assertEquals(first.id, group.intent.getIntExtra("collection_id", 0))
        val rv = group.view<RecyclerView>(R.id.recyclerView)
        // waitRunning keeps the clock moving, because the list waits 400 ms before it refreshes.
        // The 3 collectibles give 4 rows, and the row at position 1 is a spacer.
        waitRunning("group rows") { rv.adapter!!.itemCount == 4 && group.root().has(first.cn + "/100") }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // No intent is queued, so the spacer click started nothing.
        assertNull("the spacer row opens nothing", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Row 0 is first's row, as the hash on the detail page confirms.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = followStart() as CangpinDetailActivity
        // The hash arrives with the detail answer, so it marks the page as loaded.
        waitUntil(what = "detail") { detail.root().has(first.hash) }
        assertTrue(detail.root().has("星河·初见") && detail.root().has(user.nickname) && detail.root().has(first.cn + "/100"))
        val html = shadowOf(detail.view<android.webkit.WebView>(R.id.collectionDetailWebView)).lastLoadDataWithBaseURL.data
        // Images in the detail HTML are given 100% width.
        assertTrue(html, html.contains("<img width=\"100%\""))

        // Granted before the tap so that the save goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        detail.view<View>(R.id.collectionDetailDownload).performClick()
        toast("下载成功，请前往相册查看")
        // Exactly one image must now be in MediaStore.
        detail.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }

    @Test
    fun giveMovesTheCollectibleToTheUserFound() {
        // The receiver is added before the giver logs in, so the saved token is the giver's.
        val receiver = synchronized(state) { state.addUser(newMobile(), "x") }
        val giver = loggedInUser()
        // c is the goods-2 issue; the goods-1 one stays with the giver, which keeps 星河·初见 on the
        // giver's grid afterwards.
        val c = synchronized(state) { state.issue(giver, state.goods[1]!!, 0); state.issue(giver, state.goods[2]!!, 0) }
        val detail = launch(CangpinDetailActivity::class.java, detailIntent(c.id))
        waitUntil(what = "detail") { detail.view<View>(R.id.collectionDetailGive).isShown }
        detail.view<View>(R.id.collectionDetailGive).performClick()
        detail.view<EditText>(R.id.dialogSendEt).setText(receiver.mobile)
        detail.view<View>(R.id.dialogSendSearch).performClick()
        // The sure field shows the found user's mobile only after the search succeeds; submitting
        // without it is refused, as the next test checks.
        waitUntil(what = "user found") { detail.view<TextView>(R.id.dialogSendSureTv).text() == receiver.mobile }
        detail.view<View>(R.id.dialogSendSubmit).performClick()
        // The submit opens a 确认 dialog, and only that tap sends the give.
        detail.click("确认")
        toast("转赠成功")
        assertTrue(detail.isFinishing)
        synchronized(state) {
            assertEquals(receiver.id, c.userId)
            // Exactly one give record for c, naming the giver as its source.
            assertEquals(giver.id, state.gives.single { it.collectionId == c.id }.fromUserId)
        }

        // Waits for the goods-1 tile, then checks that the given one is gone.
        assertTrue(!collectiblesPage("星河·初见").has("青铜纹样"))
        val giverGives = givesPage()
        // The giver's gives list names the receiver after 转赠给.
        assertTrue(giverGives.has("青铜纹样") && giverGives.hasPrefix("转赠给 " + receiver.nickname))
        // Screens launched from here use the receiver's token.
        SpUtil.saveToken(synchronized(state) { state.login(receiver) })
        assertTrue(collectiblesPage("青铜纹样").has("${c.cn}/50"))
        // The receiver's list names the giver after 来自.
        assertTrue(givesPage().hasPrefix("来自 " + giver.nickname))
    }

    @Test
    fun mobileWithoutUserGivesNothing() {
        val user = loggedInUser()
        val c = synchronized(state) { state.issue(user, state.goods[1]!!, 0) }
        val detail = launch(CangpinDetailActivity::class.java, detailIntent(c.id))
        waitUntil(what = "detail") { detail.view<View>(R.id.collectionDetailGive).isShown }
        detail.view<View>(R.id.collectionDetailGive).performClick()
        // A number that matches no user in the state.
        detail.view<EditText>(R.id.dialogSendEt).setText("13800000000")
        detail.view<View>(R.id.dialogSendSearch).performClick()
        toast("没有符合条件的被转赠人")
        detail.view<View>(R.id.dialogSendSubmit).performClick()
        // Submitting without a found user is refused.
        toast("请先查找被转赠人信息")
        // No 确认 dialog opened.
        assertNull(detail.findText("确认"))
        // Ownership is unchanged and no give was recorded.
        synchronized(state) { assertTrue(c.userId == user.id && state.gives.none { it.collectionId == c.id }) }
    }

    @Test
    fun fragmentsMixIntoTheRecipeChosen() {
        val user = loggedInUser()
        val goldRecipe = synchronized(state) {
            repeat(4) { state.issue(user, state.goods[11]!!, 0) }
            for (g in 11..14) state.issue(user, state.goods[g]!!, 0)
            // The product is unlisted and free, with one unit in stock.
            val gold = State.Goods().apply {
                id = state.nextId(); name = "四季·金"; stock = 1; stockIn = 1; listed = false
                image = state.url("img/gold.png"); price = BigDecimal.ZERO; marketPrice = BigDecimal.ZERO
                state.goods[id] = this
            }
            State.Recipe().apply { id = state.nextId(); goodsId = gold.id; ingredients = mutableListOf(11, 11, 11, 11); state.recipes[id] = this }
        }
        // The recipe is removed in finally because the server, and so its recipes, is shared by
        // the later tests.
        try {
            val main = launch(MainActivity::class.java)
            main.root().tap("藏品")
            main.root().tap("我的碎片")
            // ×5 is the count of the five goods-11 fragments.
            val list = main.pageWhen(SuipianFragment::class.java) { it.has("×5") }
            assertTrue((11..14).all { list.has(state.goods[it]!!.name) })

            main.view<View>(R.id.premixBtn).performClick()
            waitUntil(what = "mix popup") { main.findText("下一个") != null }
            assertTrue(main.view<View>(R.id.mixBtn).isEnabled)
            // later() separates the taps, because a second tap within 500 ms is dropped. The three
            // steps end on the recipe that the result text shows to be 四季·金.
            repeat(3) { later(); main.click("下一个") }
            main.view<View>(R.id.mixBtn).performClick()
            // while the answer is awaited, neither button takes a tap: one request, of the recipe shown
            assertFalse(main.view<View>(R.id.mixBtn).isEnabled || main.view<View>(R.id.nextMixBtn).isEnabled)
            // The congratulation names the product of the recipe that was mixed.
            waitUntil(what = "result") { main.findText("恭喜你成功合成《四季·金》") != null }
            // The four fragments used leave a single goods-11 fragment, so ×5 disappears.
            main.pageWhen(SuipianFragment::class.java) { !it.has("×5") && it.has("四季碎片·春") }
            synchronized(state) {
                val mine = state.collectibles.values.filter { it.userId == user.id }.map { it.goodsId }
                // 8 collectibles minus 4 used plus 1 made leaves five, in the order they are held:
                // one each of 11 to 14, then the gold product.
                assertEquals(listOf(11, 12, 13, 14, goldRecipe.goodsId), mine)
            }
        } finally {
            synchronized(state) { state.recipes.remove(goldRecipe.id) }
        }
    }

    @Test
    fun withoutTheIngredientsMixIsRefused() {
        val user = loggedInUser()
        // Only one fragment each of goods 11 to 13.
        synchronized(state) { for (g in 11..13) state.issue(user, state.goods[g]!!, 0) }
        val main = launch(MainActivity::class.java)
        main.root().tap("藏品")
        main.root().tap("我的碎片")
        main.pageWhen(SuipianFragment::class.java) { it.has("四季碎片·秋") }
        main.view<View>(R.id.premixBtn).performClick()
        // The refusal comes before any mix popup opens.
        toast("您不满足合成条件")
        assertNull(main.findText("下一个"))
        // All three fragments are still held.
        synchronized(state) { assertEquals(3, state.collectibles.values.count { it.userId == user.id }) }
    }

    /**
     * The same extra key that the grid and group screens use to open a detail.
     */
    private fun detailIntent(id: Int) =
        Intent(RuntimeEnvironment.getApplication(), CangpinDetailActivity::class.java).putExtra("collection_id", id)

    /**
     * Launches a new MainActivity each time, so the page reflects the token currently saved.
     */
    private fun collectiblesPage(shown: String): View {
        val main = launch(MainActivity::class.java)
        main.root().tap("藏品")
        return main.pageWhen(CangpinFragment::class.java) { it.has(shown) }
    }

    /**
     * Opens the 转赠 tab and waits for the given item's row.
     */
    private fun givesPage(): View {
        val orders = launch(OrderHomeActivity::class.java)
        orders.root().tap("转赠")
        return orders.pageWhen(OrderGiveFragment::class.java) { it.has("青铜纹样") }
    }

    private fun Activity.root(): View = window.decorView

    /**
     * Matches a shown TextView by prefix, because the give rows carry text after the user's
     * nickname.
     */
    private fun View.hasPrefix(text: String) = find { it.text.startsWith(text) } != null

}
