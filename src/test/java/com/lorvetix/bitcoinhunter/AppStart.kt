/*
 * Runs the app from its launcher intent against a fresh StubServer and prints the screen it
 * reaches instead of asserting. After SplashActivity is set up, the code idles until either an
 * activity start is queued or an alert dialog shows. A dialog means the start stopped there, so
 * its message is printed. Otherwise LoginActivity is opened from the queued intent, and the member
 * count is awaited and printed with the auto extra.
 */
package com.lorvetix.bitcoinhunter

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (not a test; see README): the stand-in server on loopback, then SplashActivity
 * from the launcher intent, with a network; prints the screen the app reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = Harness.freshServer()
        println("Stand-in server at ${server.url}")
        val context = RuntimeEnvironment.getApplication()
        val app = shadowOf(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // The wait ends on whichever comes first, so the check just below decides which path was
        // taken.
        Harness.idleUntil("the first screen") { app.peekNextStartedActivity() != null || Harness.dialog() != null }
        if (app.peekNextStartedActivity() == null) {
            println("SplashActivity shows: " + Harness.dialog()!!.findViewById<TextView>(R.id.dia_alert_tv_msg).text)
            return
        }
        val home = Harness.next(LoginActivity::class.java)
        val members = home.findViewById<TextView>(R.id.login_tv_memnum)
        // Waits past both the empty text and "0", because the count only arrives from the server
        // after the screen opens.
        Harness.idleUntil("the member count") { members.text.isNotEmpty() && members.text != "0" }
        println("SplashActivity -> LoginActivity (auto=${home.intent.getStringExtra("auto")}), members: ${members.text}")
    }
}
