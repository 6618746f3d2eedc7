/*
 * Tests the launcher's update flow and the app's content screens against the shop server: notices,
 * articles, the spread centre, customer service and the API address setting. The update tests set
 * fields of the shared State that the launcher's version check and the APK download read, and
 * noUpdate resets them after each test. apk() builds a real package with aapt, so the version the
 * app reads from the file and the downloaded bytes can both be checked. Screens are opened by
 * tapping through from MainActivity, with followStart creating each screen the app asks for, and
 * list contents are awaited with waitUntil or waitRunning.
 */
package com.allatec.xysc

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.ui.ArticleHomeActivity
import com.allatec.xysc.ui.KefuActivity
import com.allatec.xysc.ui.NoticeIndexViewModel
import com.allatec.xysc.ui.NoticeListViewModel
import com.allatec.xysc.ui.LaunchActivity
import com.allatec.xysc.ui.MainActivity
import com.allatec.xysc.ui.UrlSettingActivity
import com.allatec.xysc.ui.fragment.ArticleFragment
import com.allatec.xysc.utils.SpUtil
import com.blankj.utilcode.util.EncryptUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopstub.ShopServer
import shopstub.State
import java.io.File

/** Forced update, notices, articles, spread, customer service, API address setting. */
class ContentJobsTest : AppTest() {

    /**
     * The application of the current Robolectric sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun noUpdate() = synchronized(state) {
        // appCode 11 with both flags off is restored after every test, because the state is shared
        // by all tests in the sandbox and code 12 makes the launcher offer an update.
        state.appCode = "11"
        state.apkDownloadFails = false
        state.ignoresRange = false
    }

    /**
     * The installer is never started: its intent is read from the queue and the bytes behind its
     * data URI are compared with the served APK.
     */
    @Test
    fun forcedUpdateDownloadsTheApkWithProgressAndHandsItToTheInstaller() {
        val apk = apk()
        synchronized(state) {
            // With code 12 the launcher shows the 立即更新 dialog.
            state.appCode = "12"
            state.apkBytes = apk
        }
        val launch = launch(LaunchActivity::class.java)
        waitUntil(what = "update dialog") { launch.findText("立即更新") != null }
        assertNotNull(launch.findText("V1.2"))
        assertNotNull(launch.findText("修复已知问题，优化使用体验"))

        launch.click("立即更新")
        // The install intent arrives only after the whole file is written.
        val install = nextStarted()
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(apk.contentEquals(installed(install)))
        // Both sizes are printed in MB with one decimal; for example, 1,400,000 bytes gives 1.3,
        // so the label reads 1.3MB / 1.3MB.
        val mb = "%.1f".format(apk.size / (1024 * 1024f))
        assertEquals("${mb}MB / ${mb}MB", launch.view<TextView>(R.id.tv_progress).text())
        // The bar shows 10000 once the download is done.
        assertEquals(10000, launch.view<ProgressBar>(R.id.progressBar).progress)
        assertNotNull(launch.findText("下载成功，点击跳转安装..."))
        // The launcher stays open behind the installer instead of moving on.
        assertTrue("the launcher waits for the update", !launch.isFinishing)

        // back from the installer: the finished file goes to it again, with no new request of it
        synchronized(state) { state.apkDownloadFails = true }
        // Any new request would now fail. later() lets the half-second tap guard pass so that the
        // next tap is taken.
        later()
        launch.click("下载成功，点击跳转安装...")
        // The same bytes come from the file already downloaded, and no failure label appears.
        assertTrue(apk.contentEquals(installed(nextStarted())))
        assertNull(launch.findText("下载失败，点击重试..."))
    }

    @Test
    fun aFailedUpdateDownloadIsShownAndCanBeRetried() {
        val apk = apk()
        synchronized(state) {
            state.appCode = "12"
            state.apkBytes = apk
            state.apkDownloadFails = true
        }
        val launch = startUpdate()
        // The label is awaited until it is enabled, because the retry button only works in that
        // state.
        waitUntil(what = "failure shown") { launch.findText("下载失败，点击重试...")?.isEnabled == true }
        // No installer was asked for after the failure.
        assertNull(shadowOf(app).peekNextStartedActivity())

        synchronized(state) { state.apkDownloadFails = false }
        // the button takes one tap per half second: tap until it takes it
        waitUntil(what = "retry") { launch.findText("下载失败，点击重试...")?.performClick() == null }
        // After the retry succeeds, the installer receives the whole APK.
        val install = nextStarted()
        assertTrue(apk.contentEquals(installed(install)))
    }

    @Test
    fun anUpdateFileOfAnotherVersionIsShownAsAFailureAndNotFetchedOverAndOver() {
        synchronized(state) {
            state.appCode = "12"
            // The file declares version 11 while 12 is offered, so the download is shown as a
            // failure.
            state.apkBytes = apk(11)
        }
        val launch = startUpdate()
        waitUntil(what = "failure shown") { launch.findText("下载失败，点击重试...") != null }
        // Time passes with the clock running; the failure must still be shown and nothing handed
        // to the installer.
        later()
        assertNotNull(launch.findText("下载失败，点击重试..."))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun anUpdateResumedFromAPartFileIsWholeWhenTheServerSendsAllOfIt() {
        // ignoresRange makes the server send the whole file even when a range is asked for.
        val apk = apk()
        synchronized(state) {
            state.appCode = "12"
            state.apkBytes = apk
            state.ignoresRange = true
        }
        // the first 1000 bytes of an interrupted download
        File(app.getExternalFilesDir(null), "apk/" + EncryptUtils.encryptMD5ToString(state.rootUrl + "files/app.apk"))
            .apply { parentFile!!.mkdirs() }.writeBytes(apk.copyOf(1000))
        // A 1000-byte part file already sits under the MD5 of the APK URL. The installed bytes
        // must equal the APK exactly, with no part-file prefix joined to the whole body.
        startUpdate()
        assertTrue(apk.contentEquals(installed(nextStarted())))
    }

    @Test
    fun noticesOpenFromTheBellByCategoryInPages() {
        val user = loggedInUser()
        // 11 交易通知 notices for this user; notice() reads state, so it is called under the lock.
        synchronized(state) { repeat(11) { notice(user, "订单${it}已完成") } }
        val main = openMe()
        // Unread notices show the dot on the 个人中心 tab.
        assertEquals(View.VISIBLE, main.view<View>(R.id.meNotice).visibility)

        main.view<View>(R.id.toNotice).performClick()
        val index = followStart()
        waitRunning(what = "categories") { index.findText("交易通知") != null }
        assertNotNull(index.findText("系统维护通知"))
        assertNotNull(index.findText("订单10已完成"))
        // ViewModelProvider on the activity returns the instance the screen already uses.
        val indexModel = ViewModelProvider(index as ComponentActivity)[NoticeIndexViewModel::class.java]
        // The new notice is moved to 系统通知 before the refresh, and the index must then show it.
        synchronized(state) { notice(user, "版本更新通知"); state.notices.last().type = "系统通知" }
        // loadsOnMain fails if the rows change off the main thread during the second after
        // refresh().
        loadsOnMain(indexModel.data) { indexModel.refresh() }
        waitRunning(what = "latest notice") { index.findText("版本更新通知") != null }

        clickRow(index.findText("交易通知")!!)
        val list = followStart()
        val rv = list.view<RecyclerView>(R.id.recyclerView)
        val refresh = list.view<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds state.pageSize rows, and the refresh layout has gone back to idle.
        waitRunning(what = "first page") { rv.adapter!!.itemCount == state.pageSize && refresh.state == RefreshState.None }
        assertNotNull(list.findText("订单10已完成"))
        // The drag past the end loads the next page.
        swipeUp(refresh)
        // 12 rows: the 11 made here plus the seeded notice that appears as the last row.
        waitRunning(what = "second page") { rv.adapter!!.itemCount == 12 }
        rv.scrollToPosition(11)
        waitRunning(what = "last row") { list.findText("未支付订单15分钟后自动关闭。") != null }
        val listModel = ViewModelProvider(list as ComponentActivity)[NoticeListViewModel::class.java]
        // Refresh goes back to a single first page.
        loadsOnMain(listModel.data) { listModel.refresh() }
        waitRunning(what = "first page again") { rv.adapter!!.itemCount == state.pageSize }
        // Each 交易通知 notice this user can see, whether addressed to all users (userId 0) or to this
        // user, is now marked as read by them.
        synchronized(state) {
            assertTrue(state.notices.filter { it.type == "交易通知" && (it.userId == 0 || it.userId == user.id) }
                .all { user.id in it.readBy })
        }
    }

    @Test
    fun theMeBellDotFollowsUnreadNotices() {
        val user = loggedInUser()
        // Everything is marked read first, so the dot starts hidden.
        synchronized(state) { state.notices.forEach { it.readBy.add(user.id) } }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = openMe(controller.get())
        assertEquals(View.GONE, main.view<View>(R.id.meNotice).visibility)

        synchronized(state) { notice(user, "藏品已到账") }
        // Pause and resume make the screen check the notices again.
        controller.pause().resume()
        waitUntil(what = "dot") { main.view<View>(R.id.meNotice).visibility == View.VISIBLE }
    }

    @Test
    fun articlesListByTabAndOpenWithCountedVisitsAndHtml() {
        val controller = Robolectric.buildActivity(ArticleHomeActivity::class.java).setup()
        // The tab with type "" lists all 4 articles.
        waitUntil(what = "all articles") { page(controller.get(), "").adapter!!.itemCount == 4 }
        // recreated, as after a rotation: the system rebuilds each tab's page from its arguments
        controller.recreate()
        val home = controller.get()
        // The rebuilt pages must load their lists again.
        waitUntil(what = "all articles again") { page(home, "").adapter!!.itemCount == 4 }

        (home.findText("商城公告")!!.parent as View).performClick()
        // The page of type "1" holds the 商城公告 list.
        val shop = page(home, "1")
        waitUntil(what = "shop notices") { texts(shop, R.id.articleTitle) == listOf("新品发售预告", "平台上线公告") }
        // Read under the lock before opening, to compare with the count after the visit.
        val visits = synchronized(state) { state.articles[2]!!.visit }
        assertTrue("浏览量：$visits" in texts(shop, R.id.articleNum))

        clickRow(shop.find { it.text.toString() == "新品发售预告" }!!)
        val detail = followStart()
        waitUntil(what = "article") { detail.view<TextView>(R.id.newsTitle).text() == "新品发售预告" }
        assertEquals("发布时间：2024-05-08 09:30:00", detail.view<TextView>(R.id.newsCreateTime).text())
        // Opening the article counts one visit, and the detail shows the count including it.
        assertEquals("${visits + 1}人浏览", detail.view<TextView>(R.id.newsVisit).text())
        synchronized(state) { assertEquals(visits + 1, state.articles[2]!!.visit) }
        val html = shadowOf(detail.view<WebView>(R.id.newsWebView)).lastLoadDataWithBaseURL.data
        // The body is followed by the image, whose relative path has been made absolute with the
        // server's root URL.
        assertTrue(html, html.startsWith("<p>云间、月影系列即将发售，敬请关注。</p><img width=\"100%\" src=\"${state.rootUrl}img/banner1.png\""))
    }

    @Test
    fun spreadShowsRankingPosterAndMyInvitees() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val me = loggedInUser()
        val names = listOf("推广甲", "推广乙", "推广丙", "推广丁")
        synchronized(state) {
            // The leaders get 9, 8, 7 and 6 invitees. Me has 2, so 2 < 6 ranks me 第5名.
            names.forEachIndexed { i, name ->
                val leader = state.addUser(newMobile(), "x").apply { nickname = name }
                repeat(9 - i) { state.addUser(newMobile(), "x").inviterId = leader.id }
            }
            // One invitee with auth 1 and one without, for the 已实名 and 未实名 labels.
            state.addUser(newMobile(), "x").apply { nickname = "实名好友"; auth = 1; inviterId = me.id }
            state.addUser(newMobile(), "x").apply { nickname = "新朋友"; inviterId = me.id }
        }
        val main = openMe()
        main.click("推广中心")
        val spread = followStart()
        waitUntil(what = "ranking") { spread.view<TextView>(R.id.guanjunName).text() == "推广甲" }
        assertEquals("拉新9人", spread.view<TextView>(R.id.guanjunFans).text())
        assertEquals("推广乙", spread.view<TextView>(R.id.yajunName).text())
        assertEquals("推广丙", spread.view<TextView>(R.id.jijunName).text())
        assertEquals("拉新7人", spread.view<TextView>(R.id.jijunFans).text())
        assertEquals("第5名", spread.view<TextView>(R.id.itemSpreadHeaderRank).text())
        assertEquals("2人", spread.view<TextView>(R.id.itemSpreadFans).text())
        // Scrolled so that the fourth leader's row is bound.
        spread.view<RecyclerView>(R.id.spreadRv).scrollToPosition(1)
        waitUntil(what = "list") { spread.findText("推广丁") != null }
        val fourth = spread.findText("推广丁")!!.parent as ViewGroup
        // Ranks from four on are listed zero-padded, as 04.
        assertEquals(listOf("04", "推广丁", "拉新6人"), texts(fourth))
        spread.view<RecyclerView>(R.id.spreadRv).scrollToPosition(7)
        waitUntil(what = "rank 10") { spread.findText("10") != null }
        spread.view<RecyclerView>(R.id.spreadRv).scrollToPosition(0)

        spread.view<View>(R.id.toSpreadDialog).performClick()
        waitUntil(what = "poster popup") { spread.findText("下载海报到手机") != null }
        // The poster is saved only after its image has loaded.
        waitUntil(what = "poster image") { spread.view<ImageView>(R.id.dialogSpreadPoster).drawable != null }
        spread.click("下载海报到手机")
        toast("下载成功，请前往相册查看")
        val photo = spread.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)))
            // Decodes the saved image to get its width and height.
            spread.contentResolver.openInputStream(uri)!!.use { s -> BitmapFactory.decodeStream(s) }.let { b -> b.width to b.height }
        }
        val poster = BitmapFactory.decodeStream(ShopServer::class.java.getResourceAsStream("/shopstub/img/poster.png"))
        // The saved photo has the same dimensions as the server's poster.
        assertEquals(poster.width to poster.height, photo)

        spread.view<View>(R.id.toMySpread).performClick()
        val mine = followStart()
        waitUntil(what = "invitees") { mine.findText("实名好友") != null }
        // Each invitee row shows its own auth label.
        assertEquals("已实名", (mine.findText("实名好友")!!.parent as View).findViewById<TextView>(R.id.itemSpreadAuth).text())
        assertEquals("未实名", (mine.findText("新朋友")!!.parent as View).findViewById<TextView>(R.id.itemSpreadAuth).text())
    }

    @Test
    fun customerServiceOpensFromMe() {
        loggedInUser()
        openMe().click("联系客服")
        val kefu = followStart()
        // The 联系客服 row opens KefuActivity.
        assertTrue(kefu is KefuActivity)
        assertNotNull(kefu.findText("客服中心"))
        assertNotNull(kefu.findText("每日 9:00 - 21:00"))
    }

    @Test
    fun urlSettingShowsTheAddressInUseAndSavesATypedOne() {
        // A second server on a free port, stopped in finally.
        val other = ShopServer.start(0)
        try {
            val setting = launch(UrlSettingActivity::class.java)
            val field = setting.view<EditText>(R.id.urlEt)
            // The field shows the base URL saved for this test.
            assertEquals(server.baseUrl(), field.text.toString())
            field.setText(other.baseUrl())
            setting.click("保存")
            toast("在任务栏中杀死进程后重新打开生效！")
            assertEquals(other.baseUrl(), SpUtil.getBaseUrl())
            // Saving also changes ServiceCreator.httpUrl, besides the stored setting.
            assertEquals(other.baseUrl(), ServiceCreator.httpUrl)
        } finally {
            other.stop()
        }
    }

    /** A finger drags the list up, towards its end, and lets go. */
    private fun swipeUp(v: View) {
        // The touch starts at 80% of the height, moves up 40 px every 10 ms for 20 steps, and
        // lifts 800 px above its start.
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height * 0.8f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x, y - 40f * i, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y - 800f, 0))
    }

    /** Main with the 个人中心 tab open and the user's centre loaded. */
    private fun openMe(main: Activity = launch(MainActivity::class.java)): Activity {
        (main.findText("个人中心")!!.parent as View).performClick()
        // The member number appears only after the user centre answer arrives.
        waitUntil(what = "user centre") { main.view<TextView>(R.id.sn).text().startsWith("会员编号XY") }
        return main
    }

    /**
     * Must be called while holding the state lock, since it adds to and numbers from the shared
     * state.
     */
    private fun notice(user: State.User, content: String) = state.notices.add(State.Notice().apply {
        id = state.nextId(); userId = user.id; type = "交易通知"; title = content; this.content = content; time = "2024-06-01 10:00:00"
    })

    /**
     * Finds the fragment by its type argument; after a recreate, each page is found again in the
     * new activity.
     */
    private fun page(home: Activity, type: String): RecyclerView =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ArticleFragment>()
            .first { it.type == type }.binding.recyclerView

    private fun clickRow(v: View) {
        var row = v
        // Climbs from the text to the list's direct child, which is the row that takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        assertTrue(row.performClick())
    }

    /**
     * id 0 keeps every TextView; any other id keeps only views with that id.
     */
    private fun texts(v: View, id: Int = 0): List<String> = v.all().filter { id == 0 || it.id == id }.map { it.text.toString() }

    /** The launcher, as the update it offers is accepted. */
    private fun startUpdate(): Activity {
        // The launcher with the update accepted; the download starts with the click.
        val launch = launch(LaunchActivity::class.java)
        waitUntil(what = "update dialog") { launch.findText("立即更新") != null }
        launch.click("立即更新")
        return launch
    }

    /** The bytes of the file the app hands to the installer. */
    private fun installed(install: Intent) = app.contentResolver.openInputStream(install.data!!)!!.readBytes()

    /** A real APK of [version] (Debian's aapt), with a payload so that the download takes several chunks. */
    private fun apk(version: Int = 12): ByteArray {
        // A fresh temporary folder for each call, deleted once the APK has been read.
        val dir = File(System.getProperty("java.io.tmpdir"), "apk" + System.nanoTime())
        File(dir, "assets").mkdirs()
        // The payload is seeded with 12, so each call writes the same 1,300,000 bytes.
        File(dir, "assets/payload.bin").writeBytes(java.util.Random(12).let { r -> ByteArray(1_300_000).also(r::nextBytes) })
        File(dir, "AndroidManifest.xml").writeText("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" " +
            "package=\"com.allatec.xysc\" android:versionCode=\"$version\" android:versionName=\"1.2\"><application/></manifest>")
        // Needs aapt on the PATH and the framework resources at that path; any other exit code
        // fails the call.
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-A", "assets",
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "out.apk").directory(dir).inheritIO().start()
        assertEquals(0, aapt.waitFor())
        return File(dir, "out.apk").readBytes().also { dir.deleteRecursively() }
    }
}
