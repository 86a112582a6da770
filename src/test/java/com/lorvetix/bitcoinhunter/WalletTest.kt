/*
 * Robolectric tests drive the app's wallet screens against a server started fresh for each test:
 * the dashboard, the receive screen, the send screen with its QR scan, and the transaction and
 * dividend histories. Each test logs in, opens a screen and then waits with idleUntil for server
 * answers to reach the views before asserting. QR codes are checked by decoding the ImageView
 * bitmap with ZXing, and sends go through the send helper, which fills the form and answers the
 * password dialog. Balances and history rows built up by earlier sends in a test are what its
 * later assertions read, so the order of steps inside each test matters.
 */
package com.lorvetix.bitcoinhunter

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.qrcode.QRCodeReader
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.click
import com.lorvetix.bitcoinhunter.Harness.clickDialog
import com.lorvetix.bitcoinhunter.Harness.dialog
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.idleUntil
import com.lorvetix.bitcoinhunter.Harness.login
import com.lorvetix.bitcoinhunter.Harness.next
import com.lorvetix.bitcoinhunter.Harness.open
import com.lorvetix.bitcoinhunter.Harness.serverWith
import com.lorvetix.bitcoinhunter.Harness.text
import com.lorvetix.bitcoinhunter.Harness.type
import com.lorvetix.bitcoinhunter.Tool.Qrscan
import com.lorvetix.bitcoinhunter.databinding.ActivityNodehistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J10 dashboard, J11 receive, J12 send, J13 and J14 histories. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val hunter = "BTHa1b2c3d4e5f6a7b8c9d0e1f2a3b4c5"
    private val friend = "BTHf0e1d2c3b4a5968778695a4b3c2d1e0f"
    /**
     * A receiving address used only as the target of the six history sends, so every one of those
     * rows shows it as the address.
     */
    private val frozen = "BTH99990000111122223333444455556666"
    /**
     * Robolectric's application, used for the clipboard service, for permission grants and for
     * strings when no screen is held.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sends change balances and history, so each test begins from freshServer() instead of the
     * state the previous test left.
     */
    @Before
    fun server() { freshServer() }

    /**
     * Polls until the view's text equals value; for example, await(dash, R.id.dash_tv_coin,
     * "1,234,567.891") returns once the balance has been loaded and formatted.
     */
    private fun await(a: Activity, id: Int, value: String) = idleUntil("$value shown") { text(a, id) == value }

    /**
     * The drawable must be a BitmapDrawable or the cast fails; its ARGB pixels are copied row by
     * row into one array, and ZXing binarizes and reads them, throwing if it finds no code.
     */
    private fun qr(a: Activity, id: Int): String {
        val bitmap = (a.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Fills the amount and the address, taps send, and expects a dialog with a visible password
     * field; dialog()!! fails the test at once if no dialog opened. clickDialog() confirms, and
     * the caller then waits for the resulting message.
     */
    private fun send(screen: SendpayActivity, amount: String, to: String, pass: String) {
        type(screen, R.id.send_edit_coin, amount)
        type(screen, R.id.send_edit_qrcode, to)
        click(screen, R.id.send_btn_send)
        val pass_field = dialog()!!.findViewById<TextView>(R.id.dia_alert_edit_pass)
        assertEquals(View.VISIBLE, pass_field.visibility)
        pass_field.text = pass
        clickDialog()
    }

    @Test
    fun dashboardShowsBalanceAndWalletQrAndOpensScreens() {
        login()
        val dash = open(DashboardActivity::class.java)
        await(dash, R.id.dash_tv_coin, "1,234,567.891")
        assertEquals("1,234,567.891", text(dash, R.id.side_tv_coin))
        assertEquals("Hunter", text(dash, R.id.side_tv_name))
        assertEquals(hunter, qr(dash, R.id.dash_iv_qrcode))
        assertEquals(hunter, Myset.prefs.getData("wallet", ""))
        // Each shortcut button must start the screen paired with it, and next(screen) is checked
        // in this order against the same dashboard.
        for ((button, screen) in listOf(R.id.dash_btn_sendpay to SendpayActivity::class.java,
                R.id.dash_btn_getpay to GetpayActivity::class.java, R.id.dash_btn_history to HistoryActivity::class.java,
                R.id.dash_btn_node to NodehistoryActivity::class.java)) {
            click(dash, button)
            next(screen)
        }
        // The dashboard is expected to be finishing after starting another screen, yet it still
        // takes the clicks below.
        assertTrue(dash.isFinishing)
        click(dash, R.id.dash_btn_multi)
        // The multi button only shows the login_text_unready message.
        awaitDialog(dash.getString(R.string.login_text_unready))
        // Both the back button and the system back must return to LoginActivity with the auto
        // extra set to y.
        click(dash, R.id.dash_btn_back)
        assertEquals("y", next(LoginActivity::class.java).intent.getStringExtra("auto"))
        dash.onBackPressed()
        assertEquals("y", next(LoginActivity::class.java).intent.getStringExtra("auto"))
    }

    @Test
    fun receiveShowsWalletAndCopiesIt() {
        login()
        val get = open(GetpayActivity::class.java)
        await(get, R.id.get_tv_wallet, hunter)
        assertEquals("1,234,567.891", text(get, R.id.get_tv_coin))
        assertEquals(hunter, qr(get, R.id.get_iv_qrcode))
        // Copying must put the wallet address in the first clip item and show the get_text_copy1
        // toast.
        click(get, R.id.get_btn_copy)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(hunter, clip.getItemAt(0).text.toString())
        assertEquals(get.getString(R.string.get_text_copy1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun qrButtonAsksForTheCameraThenScans() {
        login()
        val screen = open(SendpayActivity::class.java)
        // Without camera permission, the first tap only asks for it; Robolectric records the
        // request and starts it as an activity with ACTION_REQUEST_PERMISSIONS.
        click(screen, R.id.send_btn_qrscan)
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).nextStartedActivityForResult.intent.action)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Once the permission is granted, a second tap starts Qrscan for a result.
        click(screen, R.id.send_btn_qrscan)
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Qrscan::class.java.name, scan.intent.component!!.className)
        // SCAN_RESULT is the extra that ZXing's IntentIntegrator reads a scanned value from, so an
        // OK result fills the address field with friend; a cancelled one shows send_text_qrmsg1
        // instead.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", friend))
        assertEquals(friend, text(screen, R.id.send_edit_qrcode))
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_CANCELED, null)
        awaitDialog(screen.getString(R.string.send_text_qrmsg1))
        // The scan result is matched by IntentIntegrator's request code.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode)
    }

    @Test
    fun sendChecksTheFormThenMovesTheCoins() {
        login()
        val screen = open(SendpayActivity::class.java)
        await(screen, R.id.send_tv_coin, "1,234,567.891")
        assertEquals(hunter, qr(screen, R.id.send_iv_qrcode))
        // Each form goes through the same screen and must give its own message: an empty amount, a
        // malformed number, a short address, a short and then a wrong password, 2,000,000 above
        // the balance, an unknown wallet, and 600,000, which is below the balance yet refused.
        // Only the last form, 1.5, succeeds.
        for ((form, message) in listOf(listOf("", friend, "hunter123") to R.string.send_text_error2,
                listOf("1.2.3", friend, "hunter123") to R.string.send_text_error,
                listOf("1", "BTH12", "hunter123") to R.string.send_text_error3,
                listOf("1", friend, "hunt") to R.string.send_text_error4,
                listOf("1", friend, "wrongpass") to R.string.send_text_error5,
                listOf("2000000", friend, "hunter123") to R.string.send_text_error9,
                listOf("1", "BTHnobody000", "hunter123") to R.string.send_text_error10,
                listOf("600000", friend, "hunter123") to R.string.send_text_error11,
                listOf("1.5", friend, "hunter123") to R.string.send_text_msg)) {
            send(screen, form[0], form[1], form[2])
            awaitDialog(screen.getString(message))
        }
        // Only the 1.5 send moved coins: 1,234,567.891 − 1.5 = 1,234,566.391, as a newly opened
        // screen must show.
        await(open(SendpayActivity::class.java), R.id.send_tv_coin, "1,234,566.391")
        login("friend@hunter.test", "friend123")
        val other = open(SendpayActivity::class.java)
        // The friend account starts with 101.5; its first send of 1 to hunter succeeds, and the
        // identical second send is refused with send_text_error12.
        await(other, R.id.send_tv_coin, "101.5")
        send(other, "1", hunter, "friend123")
        awaitDialog(other.getString(R.string.send_text_msg))
        send(other, "1", hunter, "friend123")
        awaitDialog(other.getString(R.string.send_text_error12))
    }

    @Test
    fun sendsAreRefusedForADisabledAccountAndAnEndedSession() {
        // The replacement adds send_disabled true beside limit_cnt 20, and the first send below is
        // expected to be refused with send_text_error6.
        serverWith("\"limit_cnt\": 20,", "\"limit_cnt\": 20, \"send_disabled\": true,")
        login()
        val screen = open(SendpayActivity::class.java)
        await(screen, R.id.send_tv_coin, "1,234,567.891")
        send(screen, "1", friend, "hunter123")
        awaitDialog(screen.getString(R.string.send_text_error6))
        // Overwriting the stored token leaves the server with no matching session; StubServer
        // answers sendcoin with error_session, which is shown as error_text_error3, and confirming
        // that dialog leads to SplashActivity.
        Myset.prefs.setData("logintoken", "ended")
        send(screen, "1", friend, "hunter123")
        awaitDialog(screen.getString(R.string.error_text_error3))
        clickDialog()
        next(SplashActivity::class.java)
    }

    /**
     * Children of a LinearLayout, in layout order.
     */
    private fun rows(list: LinearLayout) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Texts of the page labels; every child must be a TextView or the cast fails.
     */
    private fun pages(a: Activity, id: Int) = rows(a.findViewById(id)).map { (it as TextView).text.toString() }

    @Test
    fun historyPagesTransactionsNewestFirst() {
        // Friend first sends 3 to hunter, which gives hunter's history its oldest row, a receipt.
        login("friend@hunter.test", "friend123")
        send(open(SendpayActivity::class.java), "3", hunter, "friend123")
        awaitDialog(app.getString(R.string.send_text_msg))
        login()
        val sender = open(SendpayActivity::class.java)
        // Six sends of 1 to 6 to frozen follow; each success message is awaited in the dialog and
        // dismissed before the next send looks for the password dialog.
        for (i in 1..6) {
            send(sender, "$i", frozen, "hunter123")
            idleUntil("send $i") { dialog()?.findViewById<TextView>(R.id.dia_alert_tv_msg)?.text == sender.getString(R.string.send_text_msg) }
            clickDialog()
        }
        // Hunter now has 7 rows. At 5 per page, newest first, page 1 holds sends 6 down to 2, and
        // page 2 holds send 1 and the receipt; StubServer's maxpg is (7 − 1) / 5 = 1, which gives
        // the two labels [1] and [2].
        val his = open(HistoryActivity::class.java)
        val list = his.findViewById<LinearLayout>(R.id.his_scr_list)
        idleUntil("page 1") { list.childCount == 5 }
        val first = rows(list)[0]
        assertEquals(his.getString(R.string.his_text_send), first.findViewById<TextView>(R.id.sub_his_tv_type).text.toString())
        assertEquals(frozen, first.findViewById<TextView>(R.id.sub_his_tv_address).text.toString())
        assertEquals("6 BTH", first.findViewById<TextView>(R.id.sub_his_tv_coin).text.toString())
        // Send rows get a background on sub_his_view_background, while receipt rows leave it null.
        assertTrue(first.findViewById<View>(R.id.sub_his_view_background).background != null)
        assertEquals(listOf("[1]", "[2]"), pages(his, R.id.his_view_page))
        val current = his.findViewById<LinearLayout>(R.id.his_view_page).getChildAt(0) as TextView
        // The current page label is coloured #ff7474; prev is hidden on the first page and next on
        // the last.
        assertEquals(Color.parseColor("#ff7474"), current.currentTextColor)
        assertEquals(View.GONE, his.findViewById<View>(R.id.his_btn_pref).visibility)
        assertEquals(View.VISIBLE, his.findViewById<View>(R.id.his_btn_next).visibility)
        click(his, R.id.his_btn_next)
        idleUntil("page 2") { list.childCount == 2 }
        val receipt = rows(list)[1]
        assertEquals(his.getString(R.string.his_text_get), receipt.findViewById<TextView>(R.id.sub_his_tv_type).text.toString())
        assertEquals(friend, receipt.findViewById<TextView>(R.id.sub_his_tv_address).text.toString())
        assertNull(receipt.findViewById<View>(R.id.sub_his_view_background).background)
        assertEquals(View.GONE, his.findViewById<View>(R.id.his_btn_next).visibility)
        assertEquals(View.VISIBLE, his.findViewById<View>(R.id.his_btn_pref).visibility)
        // Tapping label [1] returns to the first page, and then next and prev must move between
        // the two pages again.
        his.findViewById<LinearLayout>(R.id.his_view_page).getChildAt(0).performClick()
        idleUntil("page 1 again") { list.childCount == 5 }
        click(his, R.id.his_btn_next)
        idleUntil("page 2 again") { list.childCount == 2 }
        click(his, R.id.his_btn_pref)
        idleUntil("page 1 by prev") { list.childCount == 5 }
    }

    @Test
    fun nodeHistoryPagesDividendsWithTheirTxid() {
        login()
        val node = open(NodehistoryActivity::class.java)
        // The dividend screen is read through its view binding bd rather than through
        // findViewById.
        val bd = node.bd
        // Dividends page like the history, 5 rows and then 2, but each row shows a TXID title with
        // the txid in the address field and hides the type view.
        idleUntil("dividends") { bd.scrList.childCount == 5 }
        val row = bd.scrList.getChildAt(0)
        assertEquals("TXID : ", row.findViewById<TextView>(R.id.sub_his_tv_addrtitle).text.toString())
        assertEquals("d1a0000000000000000000000000000000000000000000000000000000000007",
            row.findViewById<TextView>(R.id.sub_his_tv_address).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.sub_his_view_type).visibility)
        assertEquals(View.GONE, bd.btnPref.visibility)
        assertEquals(listOf("[1]", "[2]"), pages(node, R.id.view_page))
        bd.btnNext.performClick()
        idleUntil("page 2") { bd.scrList.childCount == 2 }
        assertEquals(View.GONE, bd.btnNext.visibility)
        bd.btnPref.performClick()
        idleUntil("page 1") { bd.scrList.childCount == 5 }
        assertTrue(ActivityNodehistoryBinding::class.java.isInstance(bd))
    }
}
