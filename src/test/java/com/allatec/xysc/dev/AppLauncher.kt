package com.allatec.xysc.dev

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allatec.xysc.utils.SpUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (its name matches no surefire pattern): run by LaunchApp.main through JUnitCore, so
 * that Robolectric, the host, boots the app (Application and launcher from the manifest), points it
 * at the shop server given by -Dapp.url through the app's own setting, starts the launcher and then
 * each activity the app asks for, until MainActivity shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.saveBaseUrl(System.getProperty("app.url", "http://127.0.0.1:8089/api/"))
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            println("started ${cls.name}")
            if (cls.simpleName == "MainActivity") break
            val end = System.currentTimeMillis() + 15_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity ?: if (System.currentTimeMillis() < end) {
                    Thread.sleep(50); continue
                } else error("${cls.simpleName} started no other activity")
                break
            }
        }
        // let the home page's requests come back
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        dump(activity.window.decorView, 0)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.screenshot", "target/screenshots/launch.png"))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot -> ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        if (depth > 12 || !v.isShown) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (v.id ushr 24 == 0x7f) try { " @" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + " " + v.width + "x" + v.height + text)
        if (v is ViewGroup) for (i in 0 until minOf(v.childCount, 12)) dump(v.getChildAt(i), depth + 1)
    }
}
