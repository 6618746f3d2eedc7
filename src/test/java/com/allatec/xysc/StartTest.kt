/*
 * One test walks the app's first screens in order: the launcher's version label, the screen it
 * starts, the main shell's tab labels, and finally the exit dialog raised by Back, whose confirm
 * must leave the main screen finishing.
 */
package com.allatec.xysc

import android.widget.TextView
import com.allatec.xysc.ui.LaunchActivity
import com.allatec.xysc.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher shows the version, checks for an update, opens the four-tab shell; Back asks before closing all. */
class StartTest : AppTest() {

    @Test
    fun launcherOpensMainWithFourTabsAndBackAsksBeforeClosingAll() {
        val launch = launch(LaunchActivity::class.java)
        assertEquals("V1.1", launch.view<TextView>(R.id.versionCodeTv).text())
        val main = followStart()
        assertTrue(main is MainActivity)
        assertTrue(launch.isFinishing)
        // Each label is also the assertion message, so a missing tab is named in the failure.
        for (tab in listOf("首页", "市场", "藏品", "个人中心")) assertNotNull(tab, main.findText(tab))

        main.onBackPressed()
        waitUntil(what = "exit dialog") { main.findText("确认要退出示例应用吗？") != null }
        main.click("确认")
        waitUntil(what = "all closed") { main.isFinishing }
    }
}
