/*
 * Checks the side menu's navigation, the outside-link and mining buttons, the terms dialog and the
 * QR capture screen, against a freshly seeded StubServer. Screens are opened with Harness.open.
 * Started intents are read straight from the application shadow with nextStartedActivity, which
 * removes each one from the queue, so every check sees only the intent its own click produced. The
 * mining tests change what the shadow package manager reports as installed or resolvable to reach
 * each branch.
 */
package com.lorvetix.bitcoinhunter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.click
import com.lorvetix.bitcoinhunter.Harness.clickDialog
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.next
import com.lorvetix.bitcoinhunter.Harness.open
import com.lorvetix.bitcoinhunter.Tool.Qrscan
import com.lorvetix.bitcoinhunter.Tool.TermsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18 side menu, J5 outside links and the mining game, J19 terms dialog, J20 capture screen. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() { freshServer() }

    @Test
    fun sideMenuOpensEachScreenAndClosesThisOne() {
        // A new SettingActivity is opened on each pass because every menu click is expected to
        // finish it.
        for ((button, screen) in listOf(R.id.side_btn_dashboard to DashboardActivity::class.java,
                R.id.side_btn_sendpay to SendpayActivity::class.java, R.id.side_btn_getpay to GetpayActivity::class.java,
                R.id.side_btn_node to NodehistoryActivity::class.java, R.id.side_btn_history to HistoryActivity::class.java)) {
            val here = open(SettingActivity::class.java)
            click(here, button)
            next(screen)
            assertTrue(here.isFinishing)
        }
        val here = open(HistoryActivity::class.java)
        // The multi-wallet entry starts nothing; it only shows the not-ready dialog.
        click(here, R.id.side_btn_multiwallet)
        awaitDialog(here.getString(R.string.login_text_unready))
    }

    /**
     * Each click must queue an ACTION_VIEW intent carrying exactly the given address, and the
     * screen must stay open after all of them.
     */
    private fun assertLinks(screen: Activity, vararg links: Pair<Int, String>) {
        for ((button, address) in links) {
            click(screen, button)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(address, intent.dataString)
        }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun linkButtonsViewTheirAddresses() {
        assertLinks(open(LoginActivity::class.java),
            R.id.login_btn_notice to "https://t.me/example_group",
            R.id.login_btn_pension to "https://band.us/band/10000001/chat/ExampleA",
            R.id.login_btn_band to "https://band.us/@examplegroup",
            R.id.login_btn_franchise to "https://band.us/band/10000002/chat/ExampleB",
            R.id.login_btn_exchange to "https://band.us/band/10000002/chat/ExampleC",
            R.id.login_btn_shopping to "https://shop.example/shop/")
        assertLinks(open(DashboardActivity::class.java),
            R.id.dash_btn_pension to "https://chat.example/group/1/chat/a",
            R.id.dash_btn_exchange to "https://chat.example/group/2/chat/b",
            R.id.dash_btn_franchise to "https://chat.example/group/2/chat/c",
            R.id.dash_btn_shopping to "https://store.example/shop/")
        assertLinks(open(GetpayActivity::class.java),
            R.id.side_btn_exchange to "https://band.us/band/10000001/chat/ExampleA",
            R.id.side_btn_franchise to "https://band.us/band/10000001/chat/ExampleB",
            R.id.side_btn_pension to "https://band.us/band/10000002/chat/ExampleC",
            R.id.side_btn_shop to "https://shop.example/shop/")
    }

    /**
     * A mining button first shows a dialog, and only confirming it starts anything. Returns the
     * queued intent, or null when none was started.
     */
    private fun mining(screen: Activity, button: Int): Intent? {
        click(screen, button)
        awaitDialog(screen.getString(R.string.login_text_ugc))
        clickDialog()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun miningOpensTheStoreOrTheInstalledGame() {
        val game = app.getString(R.string.app_game_pak)
        for ((screen, button) in listOf(open(LoginActivity::class.java) to R.id.login_btn_mining,
                open(DashboardActivity::class.java) to R.id.dash_btn_mining, open(GetpayActivity::class.java) to R.id.side_btn_mining)) {
            // With no game installed, all three buttons open the store's details page for the game
            // package.
            assertEquals("market://details?id=$game", mining(screen, button)!!.dataString)
        }
        // Registers a launcher activity under the game's package so the package manager reports
        // the game as installed. The same button then starts an intent aimed at that package.
        val launcher = ComponentName(game, "$game.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(game, mining(open(DashboardActivity::class.java), R.id.dash_btn_mining)!!.`package`)
    }

    @Test
    fun miningWithoutAStoreAppKeepsTheScreen() {
        // checkActivities(true) makes Robolectric throw when a started intent resolves to no
        // activity, as a store intent does here. The test only requires the screen to survive
        // that.
        shadowOf(app).checkActivities(true)
        val screen = open(LoginActivity::class.java)
        mining(screen, R.id.login_btn_mining)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun termsDialogButtonsRunTheirListeners() {
        val ran = ArrayList<String>()
        // DiaSet shows the dialog with a confirm listener and a cancel listener, so the latest
        // shown dialog is that one.
        TermsDialog(open(FindpassActivity::class.java)).DiaSet({ ran.add("confirm") }, { ran.add("cancel") })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dia_regi_btn_confirm).performClick()
        dialog.findViewById<View>(R.id.dia_regi_btn_cancel).performClick()
        // The recorded order proves each button ran its own listener and not the other.
        assertEquals(listOf("confirm", "cancel"), ran)
    }

    @Test
    fun captureScreenOpensWithItsTextOverTheScanner() {
        val scan = open(Qrscan::class.java)
        val content = scan.findViewById<ViewGroup>(android.R.id.content)
        // The last child of the content view is expected to be the text overlay added above the
        // scanner. childCount greater than 1 shows it is not the only content.
        val overlay = content.getChildAt(content.childCount - 1) as TextView
        assertTrue(content.childCount > 1)
        assertEquals(Color.parseColor("#FF7200"), overlay.currentTextColor)
        // The scanner view comes from the ZXing library's own resources, so its id is qualified
        // with the library's R class.
        assertTrue(scan.findViewById<View>(com.google.zxing.client.android.R.id.zxing_barcode_scanner) != null)
    }
}
