/*
 * Drives the register, find-account, language, settings and change-password screens against a
 * fresh StubServer started before each test. Each test checks dialog text, view visibility, stored
 * preferences and which activity starts next. A screen is built with Robolectric, filled through
 * Harness.type and submitted through Harness.click. Server answers are delivered on the main
 * looper, so any check that depends on them waits through idleUntil or awaitDialog. Inside one
 * test the order matters: later refusals for a taken email or phone are only meaningful because an
 * earlier registration in the same test was stored.
 */
package com.lorvetix.bitcoinhunter

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Harness.attempt
import com.lorvetix.bitcoinhunter.Harness.awaitDialog
import com.lorvetix.bitcoinhunter.Harness.click
import com.lorvetix.bitcoinhunter.Harness.clickDialog
import com.lorvetix.bitcoinhunter.Harness.freshServer
import com.lorvetix.bitcoinhunter.Harness.idleUntil
import com.lorvetix.bitcoinhunter.Harness.login
import com.lorvetix.bitcoinhunter.Harness.next
import com.lorvetix.bitcoinhunter.Harness.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7 register, J8 find email, J9 find password, J15 language, J16 settings, J17 change password, J21. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Restarting the server before every test reloads its seeded data, so a registration or
     * password change made in one test cannot be seen by another.
     */
    @Before
    fun server() { freshServer() }

    /**
     * Waits for the adapter first because the country list may be filled after setup, and
     * setSelection would have nothing to select before then. The second wait confirms the
     * selection took effect before any other field is typed.
     */
    private fun pickCountry(screen: android.app.Activity, spinnerId: Int, position: Int) {
        val spinner = screen.findViewById<Spinner>(spinnerId)
        idleUntil("country list") { spinner.adapter != null }
        spinner.setSelection(position)
        idleUntil("country $position") { spinner.selectedItemPosition == position }
    }

    /**
     * Builds a new RegisterActivity on every call, so repeated calls in one test share only the
     * server's state. pass2 defaults to pass, so only the mismatch case has to supply it.
     */
    private fun register(email: String, phone: String, pass: String = "secret1", pass2: String = pass): RegisterActivity {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Position 1 is the entry that the first test expects to read as the chosen country with
        // code "1".
        pickCountry(screen, R.id.regi_spi_country, 1)
        type(screen, R.id.regi_edit_email, email)
        type(screen, R.id.regi_edit_name, "New")
        type(screen, R.id.regi_edit_phone, phone)
        type(screen, R.id.regi_edit_pass, pass)
        type(screen, R.id.regi_edit_pass2, pass2)
        click(screen, R.id.regi_btn_register)
        return screen
    }

    @Test
    fun registerSendsTheChosenCountryAndRefusesTakenEmailOrPhone() {
        // The first registration succeeds and leads to LoginActivity. The next two calls each
        // reuse one of its values and expect that value's own refusal, which shows the first
        // registration was stored. The new account then logs in with the default password.
        val screen = register("new@hunter.test", "5550199")
        assertEquals("+1   United States", screen.findViewById<Spinner>(R.id.regi_spi_country).selectedItem)
        // Reads country_code directly to prove that the spinner's selection reached the activity,
        // not just its label.
        assertEquals("1", screen.country_code)
        awaitDialog(screen.getString(R.string.regi_text_regiconfirm))
        clickDialog()
        next(LoginActivity::class.java)
        // Reuses the phone with a new email, so the expected message is the one for a taken phone.
        awaitDialog(register("other@hunter.test", "5550199").getString(R.string.regi_text_errorregi3))
        awaitDialog(register("new@hunter.test", "5550100").getString(R.string.regi_text_errorregi))
        login("new@hunter.test", "secret1")
    }

    @Test
    fun registerChecksEachFieldWithItsDialog() {
        // Each call changes exactly one field of an otherwise valid registration: an email with no
        // at sign, a phone with a hyphen, a five-character password, then a confirmation that
        // differs. This ties each dialog to a single check.
        awaitDialog(register("new.hunter.test", "5550199").getString(R.string.regi_text_erroremail))
        awaitDialog(register("new@hunter.test", "555-0199").getString(R.string.regi_text_errorphone))
        awaitDialog(register("new@hunter.test", "5550199", "12345").getString(R.string.regi_text_errorpass))
        awaitDialog(register("new@hunter.test", "5550199", "secret1", "secret2").getString(R.string.regi_text_errorpass2))
    }

    @Test
    fun termsPanelTicksOnConfirmAndUnticksOnCancel() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val terms = screen.findViewById<View>(R.id.regi_view_terms)
        val box = screen.findViewById<CheckBox>(R.id.regi_chk_term)
        // Checks only the scheme of the terms page the WebView was told to load, because
        // Robolectric's WebView renders nothing.
        assertTrue(shadowOf(screen.findViewById<WebView>(R.id.regi_wv_terms)).lastLoadedUrl.startsWith("https://"))
        click(screen, R.id.regi_chk_term)
        assertEquals(View.VISIBLE, terms.visibility)
        click(screen, R.id.regi_btn_termsconfirm)
        assertEquals(View.GONE, terms.visibility)
        assertTrue(box.isChecked)
        // Ticking the box again reopens the panel, and cancelling must untick it even though it
        // was checked before.
        click(screen, R.id.regi_chk_term)
        click(screen, R.id.regi_btn_termscancel)
        assertFalse(box.isChecked)
    }

    @Test
    fun languagePopupSwitchesTheScreenThroughAllThree() {
        var screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val pop = screen.findViewById<View>(R.id.regi_pop_lang)
        click(screen, R.id.regi_btn_lang)
        assertEquals(View.VISIBLE, pop.visibility)
        click(screen, R.id.regi_btn_lang)
        assertEquals(View.GONE, pop.visibility)
        // Each row holds a language button, the lng code it stores, the label the restarted screen
        // shows and the localized taken-email string. The stored codes "cn" and "kr" differ from
        // the labels "CN" and "KO".
        for ((button, lng, label, text) in listOf(
            listOf(R.id.regi_btn_langen, "en", "EN", "This email is already registered."),
            listOf(R.id.regi_btn_langcn, "cn", "CN", "此邮箱已注册。"),
            listOf(R.id.regi_btn_langko, "kr", "KO", "이미 가입된 이메일입니다."))) {
            click(screen, button as Int)
            assertEquals(lng, Myset.prefs.getData("lng", ""))
            // Choosing a language restarts RegisterActivity, so screen is reassigned. The next
            // click then reaches the new instance, whose resources carry the chosen locale.
            screen = next(RegisterActivity::class.java)
            assertEquals(label, screen.findViewById<TextView>(R.id.regi_btn_lang).text.toString())
            assertEquals(text, screen.getString(R.string.regi_text_errorregi))
        }
    }

    /**
     * type goes into the findtype extra: 1 finds the email and 2 finds the password. The email
     * field is typed even in mode 1, where it is hidden, and defaults to empty.
     */
    private fun find(type: Int, phone: String, email: String = ""): FindemailActivity {
        val screen = Robolectric.buildActivity(FindemailActivity::class.java, Intent().putExtra("findtype", type)).setup().get()
        pickCountry(screen, R.id.find_spi_country, 0)
        type(screen, R.id.find_edit_phone, phone)
        type(screen, R.id.find_edit_email, email)
        click(screen, R.id.find_btn_confirm)
        return screen
    }

    @Test
    fun findEmailShowsItMaskedThenTheHome() {
        val screen = find(1, "01012345678")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.find_edit_email).visibility)
        // The result dialog puts the account's masked email on a new line after the message, and
        // the whole text must match exactly.
        awaitDialog(screen.getString(R.string.find_text_emailmsg) + "\nhu****@hu*********")
        clickDialog()
        next(LoginActivity::class.java)
        // An unregistered phone and a malformed phone produce different messages, errormsg and
        // errorphone.
        awaitDialog(find(1, "01000000000").getString(R.string.find_text_errormsg))
        awaitDialog(find(1, "010-1234").getString(R.string.find_text_errorphone))
    }

    @Test
    fun findPasswordChecksPhoneAndEmailTogether() {
        val screen = find(2, "01012345678", "hunter@hunter.test")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.find_edit_email).visibility)
        awaitDialog(screen.getString(R.string.find_text_passmsg))
        clickDialog()
        next(LoginActivity::class.java)
        // A known phone paired with an email that is not its own counts as not found, while an
        // email with no at sign is caught earlier by its own format check.
        awaitDialog(find(2, "01012345678", "friend@hunter.test").getString(R.string.find_text_errormsg))
        awaitDialog(find(2, "01012345678", "hunter.test").getString(R.string.find_text_erroremail))
    }

    @Test
    fun settingsShowTheAccountAndLeadToPasswordChange() {
        login()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        click(dashboard, R.id.dash_btn_mypage)
        val settings = next(SettingActivity::class.java)
        val phone = settings.findViewById<TextView>(R.id.set_tv_phone)
        // Waits on the phone field because the account details come from the server. Once it is
        // set, the other fields are asserted without waiting.
        idleUntil("account") { phone.text.toString() == "01012345678" }
        assertEquals("hunter@hunter.test", settings.findViewById<TextView>(R.id.set_tv_email).text.toString())
        // The balance is shown with grouping commas and three decimals.
        assertEquals("1,234,567.891", settings.findViewById<TextView>(R.id.side_tv_coin).text.toString())
        assertEquals("Hunter", settings.findViewById<TextView>(R.id.side_tv_name).text.toString())
        click(settings, R.id.set_btn_passchange)
        next(ChangepassActivity::class.java)
        // Both back buttons are clicked on the same settings instance, and each is expected to
        // start DashboardActivity.
        click(settings, R.id.set_btn_back)
        next(DashboardActivity::class.java)
        click(settings, R.id.set_btn_back2)
        next(DashboardActivity::class.java)
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        login()
        val screen = Robolectric.buildActivity(ChangepassActivity::class.java).setup().get()
        // Three submissions in turn: a password too short, then a mismatched confirmation, then
        // only pass2 corrected, so chp_edit_pass keeps "newpass1".
        type(screen, R.id.chp_edit_pass, "short")
        type(screen, R.id.chp_edit_pass2, "short")
        click(screen, R.id.chp_btn_confirm)
        awaitDialog(screen.getString(R.string.chp_text_error1))
        type(screen, R.id.chp_edit_pass, "newpass1")
        type(screen, R.id.chp_edit_pass2, "newpass2")
        click(screen, R.id.chp_btn_confirm)
        awaitDialog(screen.getString(R.string.chp_text_error2))
        type(screen, R.id.chp_edit_pass2, "newpass1")
        click(screen, R.id.chp_btn_confirm)
        awaitDialog(screen.getString(R.string.chp_text_confirm))
        clickDialog()
        next(SettingActivity::class.java)
        login("hunter@hunter.test", "newpass1")
        // After the change, the old default password gets the same refusal as any wrong password.
        awaitDialog(attempt("hunter@hunter.test", "hunter123").getString(R.string.login_text_error3))
    }

    @Test
    fun changePasswordLanguagePopupToggles() {
        val screen = Robolectric.buildActivity(ChangepassActivity::class.java).setup().get()
        click(screen, R.id.chp_btn_lang)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.chp_pop_lang).visibility)
    }

    @Test
    fun findpassScreenShowsItsLayout() {
        // Only checks that FindpassActivity's content root is a ConstraintLayout.
        val screen = Robolectric.buildActivity(FindpassActivity::class.java).setup().get()
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is androidx.constraintlayout.widget.ConstraintLayout)
    }
}
