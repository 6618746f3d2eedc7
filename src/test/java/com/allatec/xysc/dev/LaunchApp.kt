package com.allatec.xysc.dev

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** `main` that starts the app outside the test suite: see README (mvn test-compile exec:exec@run-app) */
object LaunchApp {
    @JvmStatic
    fun main(args: Array<String>) {
        args.firstOrNull()?.let { System.setProperty("launch.screenshot", it) }
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        println(if (result.wasSuccessful()) "app launched" else "launch failed")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
