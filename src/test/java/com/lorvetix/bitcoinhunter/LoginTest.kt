/*
 * Covers logging in through Login2Activity, the refusals it shows, its links to other screens, and
 * logging out from the side menu, each against a freshly seeded StubServer. Harness.attempt
 * submits the form and returns at once, so every outcome is read through awaitDialog or
 * Harness.next. Session state is checked in Myset.prefs, where a successful login stores the
 * email, name and token.
 */
package com.lorvetix.bitcoinhunter

import android.content.Intent
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Harness.attempt
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.click
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.login
import com.lorvetix.bitcoinhunter.Harness.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6 log in, and logout from the side menu. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun server() { freshServer() }

    @Test
    fun successStoresTheSessionAndOpensSignedInHome() {
        val home = login()
        // The signed-in home is recognized by its auto extra being "y".
        assertEquals("y", home.intent.getStringExtra("auto"))
        assertEquals("hunter@hunter.test", Myset.prefs.getData("email", ""))
        assertEquals("Hunter", Myset.prefs.getData("name", ""))
        // Checks only that the stored token is 36 characters long, not its content.
        assertEquals(36, Myset.prefs.getData("logintoken", "").length)
    }

    @Test
    fun badFormsAreStoppedBeforeTheServer() {
        val badEmail = attempt("hunter.test", "hunter123")
        awaitDialog(badEmail.getString(R.string.login_text_error4))
        val shortPass = attempt("hunter@hunter.test", "hunt")
        awaitDialog(shortPass.getString(R.string.login_text_error5))
        // A null next activity shows that neither bad form led anywhere, since a successful login
        // would have queued LoginActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun refusedLoginsGetTheirDialogs() {
        // Each refusal uses a different seeded account or password, and each server answer maps to
        // its own message.
        val wrong = attempt("hunter@hunter.test", "wrong-pass")
        awaitDialog(wrong.getString(R.string.login_text_error3))
        val disabled = attempt("frozen@hunter.test", "frozen123")
        awaitDialog(disabled.getString(R.string.login_text_error1))
        val unknown = attempt("nobody@hunter.test", "whatever1")
        awaitDialog(unknown.getString(R.string.login_text_error6))
        // freshServer and then stop leaves nothing listening on the app's port, so the next
        // attempt fails to connect and shows error2.
        freshServer().stop()
        val offline = attempt("hunter@hunter.test", "hunter123")
        awaitDialog(offline.getString(R.string.login_text_error2))
    }

    @Test
    fun linksOpenRegisterAndBothFindScreens() {
        val screen = Robolectric.buildActivity(Login2Activity::class.java).setup().get()
        click(screen, R.id.login2_btn_register)
        next(RegisterActivity::class.java)
        click(screen, R.id.login2_btn_findemail)
        // Both links open FindemailActivity, told apart only by the findtype extra, 1 or 2.
        assertEquals(1, next(FindemailActivity::class.java).intent.getIntExtra("findtype", 0))
        click(screen, R.id.login2_btn_findpass)
        assertEquals(2, next(FindemailActivity::class.java).intent.getIntExtra("findtype", 0))
    }

    @Test
    fun logoutFromSideMenuEndsTheSession() {
        val home = login()
        val token = Myset.prefs.getData("logintoken", "")
        click(home, R.id.side_btn_logout)
        next(LoginActivity::class.java)
        // Logout stores "N" in both keys instead of removing them.
        assertEquals("N", Myset.prefs.getData("email", ""))
        assertEquals("N", Myset.prefs.getData("logintoken", ""))
        // Putting the old token back and forcing auto-login still gets error3, which shows that
        // logout also ended the session on the server.
        Myset.prefs.setData("email", "hunter@hunter.test")
        Myset.prefs.setData("logintoken", token)
        val again = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("auto", "y")).setup().get()
        awaitDialog(again.getString(R.string.error_text_error3))
    }
}
