package com.allatec.xysc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.allatec.xysc.utils.AESUtil
import com.allatec.xysc.utils.AgainLoginActivityUtils
import com.allatec.xysc.utils.SpUtil
import com.blankj.utilcode.util.UtilsFileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopstub.ShopServer
import shopstub.State
import java.time.Duration

/**
 * Base of the job tests: the shop's stand-in server runs in-process (one per Robolectric sandbox)
 * and the app is pointed at it through its own base-URL setting, as UrlSettingActivity saves it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ShopServer by lazy { ShopServer.start(0) }
        val state: State get() = server.state
        private var counter = 0
    }

    /** Each test is a new start of the app's process, as the host would make it, pointed at the stand-in. */
    @Before
    fun startAsNewProcess() {
        // statics an earlier test left are not in a new process: a relogin dialog still pending (its
        // activity never created) and FileProvider's paths into the earlier test's data folders
        static(AgainLoginActivityUtils::class.java, "isShow").setBoolean(null, false)
        static(AgainLoginActivityUtils::class.java, "startTime").setLong(null, 0L)
        (static(FileProvider::class.java, "sCache").get(null) as HashMap<*, *>).clear()
        // as the process starts, the manifest's utilcode provider runs Utils.init(app)
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
        SpUtil.saveBaseUrl(server.baseUrl())
        SpUtil.saveToken("")
    }

    private fun static(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }

    /** A new mobile number for each account a test makes. */
    fun newMobile() = "139%08d".format(System.nanoTime() % 100_000_000 + counter++)

    /** Registers a user at the stand-in with the AES text the app sends, and logs the app in. */
    fun loggedInUser(password: String = "abc123"): State.User = synchronized(state) {
        val user = state.addUser(newMobile(), AESUtil.encrypt(password))
        SpUtil.saveToken(state.login(user))
        SpUtil.saveUserPhone(user.mobile)
        user
    }

    /** Runs the main looper until the condition holds: network results arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Starts a load of [data] as the app does: its rows stay as they are until the main thread, where the lists read them, runs again. */
    fun <T> loadsOnMain(data: List<T>, load: () -> Unit) {
        val before = data.toList()
        load()
        Thread.sleep(1000) // the stand-in answers meanwhile
        assertEquals("rows changed off the main thread", before, data.toList())
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The next activity the app asked the host to start, waiting for it to be asked. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        var next: Intent? = null
        waitUntil(timeoutMs, "an activity start") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Starts the activity the app asked for, as the host would. */
    @Suppress("UNCHECKED_CAST")
    fun followStart(timeoutMs: Long = 10_000): Activity {
        val intent = nextStarted(timeoutMs)
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** waitUntil while the app's clock runs on, as it does on a device (a list started in onCreate waits 400 ms to refresh). */
    fun waitRunning(what: String, condition: () -> Boolean) =
        waitUntil(what = what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /** Lets time pass, as between two taps of a user (the app drops a second tap within 500 ms of real time). */
    fun later() {
        val start = System.currentTimeMillis()
        waitRunning("a pause between taps") { System.currentTimeMillis() - start > 600 }
    }

    /** The view of the resumed fragment of [cls], once [ready] holds (pages of a ViewPager all stay attached). */
    fun FragmentActivity.pageWhen(cls: Class<out Fragment>, ready: (View) -> Boolean): View {
        var page: View? = null
        waitUntil(what = cls.simpleName) { page = resumed(supportFragmentManager, cls)?.view; page?.let(ready) == true }
        return page!!
    }

    fun resumed(fm: FragmentManager, cls: Class<out Fragment>): Fragment? {
        for (f in fm.fragments) (if (cls.isInstance(f) && f.isResumed) f else resumed(f.childFragmentManager, cls))?.let { return it }
        return null
    }

    fun View.find(match: (TextView) -> Boolean): TextView? {
        if (this is TextView && isShown && match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    fun View.has(text: String) = find { it.text.toString() == text } != null

    /** Waits for the app's toast (ToastUtils shows the text in the toast's own view); the toasts seen are then cleared. */
    fun toast(text: String) {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        waitUntil(what = "toast \"$text\"") { shown.any { t: Toast -> t.view?.all()?.any { it.text.toString() == text } == true } }
        shown.clear()
    }

    fun View.all(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOfNotNull(this as? TextView)

    /** Taps [text] as a finger would: the nearest view around it that takes clicks. */
    fun View.tap(text: String) {
        var v: View? = find { it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertNotNull("no \"$text\" to tap", v)
        v!!.performClick()
    }

    fun View.text() = (this as TextView).text.toString()

    /** The shown view whose text is exactly [text], in any window of the activity (popups included). */
    fun Activity.findText(text: String): View? = window.decorView.find { it.text.toString() == text }

    fun Activity.click(text: String) = assertTrue("no \"$text\" to click", findText(text)!!.performClick())

    fun <T : View> Activity.view(id: Int): T = requireViewById(id)
}
