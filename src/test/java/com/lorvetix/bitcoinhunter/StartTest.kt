/*
 * Starts SplashActivity from the manifest's launcher intent and checks where it leads. The cases
 * cover first run, no network, an older app version, version parsing, a loosely formatted server
 * answer, an existing session and an unreachable server. Each case changes the server first,
 * through serverWith, a stop, or a raw HttpServer on the same port, or changes the connectivity
 * shadow. Then it runs start() and reads either the dialog or the auto extra of the next
 * LoginActivity.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.clickDialog
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.login
import com.lorvetix.bitcoinhunter.Harness.next
import com.lorvetix.bitcoinhunter.Harness.serverWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** J1: the launcher screen, from the manifest's launcher intent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() { freshServer() }

    private fun start(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    @Test
    fun firstStartStoresKoreanAndOpensSignedOutHome() {
        start()
        val home = next(LoginActivity::class.java)
        assertEquals("n", home.intent.getStringExtra("auto"))
        // The "x" default would make a missing key fail visibly. A first start with no stored
        // language stores "kr".
        assertEquals("kr", Myset.prefs.getData("lng", "x"))
        // The home is read in Korean, which shows the stored language is applied to resources.
        assertEquals("한 번 더 누르면 종료됩니다.", home.getString(R.string.error_text_error5))
    }

    @Test
    fun offlineShowsNetworkDialogWhoseButtonClosesTheApp() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default network and the active network info are turned off, so the offline
        // check sees no connection either way.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = start()
        awaitDialog(splash.getString(R.string.error_text_error6))
        clickDialog()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun olderAppGetsUpdateDialogThatOpensTheStore() {
        // Raising the server's version from 1.05 to 1.06 makes the app older than the server, so
        // the update dialog appears. Confirming it views the store page for this app's package.
        serverWith("\"ver\": \"1.05\"", "\"ver\": \"1.06\"")
        val splash = start()
        awaitDialog(splash.getString(R.string.error_text_update))
        clickDialog()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.lorvetix.bitcoinhunter", store.dataString)
    }

    @Test
    fun versionsCompareByTheirNumberedParts() {
        // Compared by numbered parts, 1.4.1 has 4 as its second part, below the 5 of 1.05, so no
        // update is asked for and start continues. Compared as text, "1.4.1" would sort after
        // "1.05".
        serverWith("\"ver\": \"1.05\"", "\"ver\": \"1.4.1\"")
        start()
        assertEquals("n", next(LoginActivity::class.java).intent.getStringExtra("auto"))
    }

    @Test
    fun lenientJsonAnswerIsRead() {
        val stub = freshServer()
        val port = stub.port
        stub.stop()
        // Takes over the stub's port with a raw HttpServer that answers every path with JSON using
        // unquoted keys and single quotes. Start must still parse it and reach the signed-out
        // home.
        val lenient = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        lenient.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("{session:'n', ver:'1.05'}".toByteArray()) } }
        lenient.start()
        try {
            start()
            assertEquals("n", next(LoginActivity::class.java).intent.getStringExtra("auto"))
        } finally { lenient.stop(0) }
    }

    @Test
    fun liveSessionWithAutologinOpensSignedInHome() {
        // A login leaves a live session stored, so the next start opens the home with auto "y".
        // Setting autologin to "N" then gives "n" for the same session.
        login()
        start()
        assertEquals("y", next(LoginActivity::class.java).intent.getStringExtra("auto"))
        Myset.prefs.setData("autologin", "N")
        start()
        assertEquals("n", next(LoginActivity::class.java).intent.getStringExtra("auto"))
    }

    @Test
    fun unreachableServerShowsConnectionDialog() {
        // Nothing is listening on the app's port after stop, so start shows the connection dialog
        // error4.
        freshServer().stop()
        val splash = start()
        awaitDialog(splash.getString(R.string.error_text_error4))
    }
}
