/*
 * Shared helpers that run the app's activities against a StubServer, with callbacks run by
 * draining Robolectric's main looper. Only one server runs at a time, kept in server. freshServer
 * reuses its port, so the address published in the bitcoinhunter.server system property stays the
 * same across restarts. idleUntil is the core loop; dialog, awaitDialog and next are built on it,
 * and login is attempt followed by next.
 */
package com.lorvetix.bitcoinhunter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File

/** Runs the app against the stand-in server, as Android would (callbacks on the main looper). */
object Harness {
    /**
     * Null until the first freshServer call. It holds the running server so the next call can stop
     * it and reuse its port.
     */
    private var server: StubServer? = null

    /** A stand-in server holding only its data file's state, on the address the app was given. */
    fun freshServer(data: File = File("stubs/server/data.json")): StubServer {
        // On the first call port 0 lets the server choose a port. Later calls reuse that port, so
        // the address the app was given stays valid for the whole process.
        val port = server?.port ?: 0
        server?.stop()
        server = StubServer(data).start(port)
        System.setProperty("bitcoinhunter.server", server!!.url)
        System.setProperty("java.vm.name", "Dalvik")
        return server!!
    }

    /** A fresh stand-in server whose starting data has [old] replaced with [new]. */
    fun serverWith(old: String, new: String): StubServer {
        // Writes to a temp file so the shared data file is never changed. replace is plain text
        // matching, so old must match the file's exact spacing, as in "\"ver\": \"1.05\"".
        val data = File.createTempFile("data", ".json")
        data.writeText(File("stubs/server/data.json").readText().replace(old, new))
        return freshServer(data)
    }

    fun idleUntil(what: String, done: () -> Boolean) {
        // Deadline of 15 s. A condition that never turns true fails through check with an
        // IllegalStateException that names what was awaited.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            // Idling runs the callbacks posted so far. The condition is tested after each pass,
            // and the 5 ms sleep gives background network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Takes the last dialog that is still showing and has the alert message view, so dialogs
     * without that view, such as the terms dialog, are skipped.
     */
    fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dia_alert_tv_msg) != null }

    fun awaitDialog(text: String) = idleUntil("dialog $text") { dialog()?.findViewById<TextView>(R.id.dia_alert_tv_msg)?.text?.toString() == text }

    /**
     * Throws if no alert dialog is showing, so call it only after awaitDialog.
     */
    fun clickDialog() = dialog()!!.findViewById<View>(R.id.dia_alert_btn_confirm).performClick()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Waits for the screen the app starts next, and starts it. */
    fun <T : Activity> next(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil("${cls.simpleName} to start") { app.peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // consumed once. The assertion then fails if the app started a different screen.
        val intent: Intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return open(cls, intent)
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Types the email and password into Login2Activity and presses its login button. */
    fun attempt(email: String, pass: String): Login2Activity {
        val screen = open(Login2Activity::class.java)
        type(screen, R.id.login2_edit_email, email)
        type(screen, R.id.login2_edit_pass, pass)
        click(screen, R.id.login2_btn_login)
        return screen
    }

    /** From the log-in screen to the signed-in home. */
    fun login(email: String = "hunter@hunter.test", pass: String = "hunter123"): LoginActivity {
        attempt(email, pass)
        return next(LoginActivity::class.java)
    }
}
