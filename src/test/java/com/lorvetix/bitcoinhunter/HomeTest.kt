/*
 * Exercises LoginActivity as the home screen, signed out (auto "n") and signed in (auto "y"),
 * against a freshly seeded StubServer. Values that come from the server, such as the member count,
 * balance and notices, are awaited through idleUntil before being asserted. Navigation is checked
 * by consuming the next started intent with Harness.next. The signed-in cases get their session
 * from Harness.login or from preferences set in Myset.prefs before the activity is built.
 */
package com.lorvetix.bitcoinhunter

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.click
import com.lorvetix.bitcoinhunter.Harness.clickDialog
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.idleUntil
import com.lorvetix.bitcoinhunter.Harness.login
import com.lorvetix.bitcoinhunter.Harness.next
import com.lorvetix.bitcoinhunter.Harness.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2, J3, J4: the home screen, signed out and signed in, and its notices. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun server() { freshServer() }

    @Test
    fun signedOutHomeShowsMembersAndAsksToLogIn() {
        val home = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("auto", "n")).setup().get()
        // "3" is the member count the seeded server reports.
        idleUntil("member count") { text(home, R.id.login_tv_memnum) == "3" }
        click(home, R.id.login_btn_node)
        awaitDialog(home.getString(R.string.login_text_login3))
        clickDialog()
        click(home, R.id.login_btn_loginpopup)
        next(Login2Activity::class.java)
        assertTrue(home.isFinishing)
    }

    @Test
    fun backTwiceClosesHome() {
        val home = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The first back press only warns, and the second finishes the activity.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun signedInHomeShowsGroupedBalanceLevelAndOpensScreens() {
        val home = login()
        // Waits on the balance because it arrives from the server. The side panel's copy and the
        // level line are set by then.
        idleUntil("balance") { text(home, R.id.login_tv_mycoin) == "1,234,567.891" }
        assertEquals("1,234,567.891", text(home, R.id.side_tv_coin))
        assertEquals("Hunter", text(home, R.id.side_tv_name))
        // The level line is the localized label followed by the level and its percent, separated
        // by spaces.
        assertEquals(home.getString(R.string.login_text_level) + " 3 12%", text(home, R.id.login_tv_level))
        assertEquals("BTHa1b2c3d4e5f6a7b8c9d0e1f2a3b4c5", Myset.prefs.getData("wallet", ""))
        click(home, R.id.login_btn_menu)
        val drawer = home.findViewById<DrawerLayout>(R.id.login_wallet)
        repeat(50) { // Robolectric draws nothing: step the drawer's slide as frames would
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            drawer.computeScroll()
        }
        // Opening the drawer is checked only after the stepped frames above, because the slide
        // never finishes on its own without them.
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        click(home, R.id.login_btn_dashboard)
        next(DashboardActivity::class.java)
        click(home, R.id.login_btn_node)
        next(NodehistoryActivity::class.java)
    }

    @Test
    fun refusedTokenGoesBackToStart() {
        // A token the server does not know is placed in preferences before the activity is built.
        // With auto "y" the home checks it, gets the error3 dialog, and confirming that dialog
        // returns to SplashActivity.
        Myset.prefs.setData("email", "hunter@hunter.test")
        Myset.prefs.setData("logintoken", "stale")
        val home = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("auto", "y")).setup().get()
        awaitDialog(home.getString(R.string.error_text_error3))
        clickDialog()
        next(SplashActivity::class.java)
    }

    @Test
    fun noticesStepNextAndPrevUntilNoneIsLeft() {
        val home = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val popup = home.findViewById<View>(R.id.login_popup_notice)
        click(home, R.id.login_btn_next)
        idleUntil("first notice") { text(home, R.id.login_tv_notice).startsWith("Welcome") }
        assertEquals(View.VISIBLE, popup.visibility)
        click(home, R.id.login_btn_next)
        // noticenum moves from 2 to 5 and back, values that follow from the seeded notices. Steps
        // are waited on by index because text alone could match a stale notice.
        idleUntil("second notice") { home.noticenum == 5 }
        assertEquals("Node dividends\n\n\nDividends are paid every week.", text(home, R.id.login_tv_notice))
        click(home, R.id.login_btn_prev)
        idleUntil("back to the first") { home.noticenum == 2 }
        click(home, R.id.login_btn_prev)
        // Stepping back past the first notice is refused with a dialog, and the index stays
        // unchanged.
        awaitDialog(home.getString(R.string.login_text_noticeerror))
        assertEquals(2, home.noticenum)
        click(home, R.id.login_btn_noticeoff)
        assertEquals(View.GONE, popup.visibility)
    }
}
