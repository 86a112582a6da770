/*
 * Lets a logged-in user set a new password and switch the display language. On creation it loads
 * the user's profile through userinfo() to fill the side panel with coin balance and name, then
 * wires the language popup, back and confirm buttons. Confirm runs chk_all and, only if both
 * checks pass, changepass sends the stored email with the new password; a successful reply returns
 * to SettingActivity. Email, login token and language come from Myset.prefs, and every dialog or
 * view update made from a network callback is posted with runOnUiThread.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Network.Jsondata.PassModify
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.SideBtn

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class ChangepassActivity : LocalizationActivity() {
    var TAG = "ChangepassActivity" //태그
    /**
     * Set when the activity is constructed, and used as the context for every intent, dialog and
     * SideBtn created here.
     */
    var mContext: Context = this

    /**
     * Assigned in onCreate before userinfo() runs, because userinfo() shows it at once; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pDialog: Loading //로딩
    /**
     * Replaced by a new MainDialog each time a message is shown, so a click listener that calls
     * mDialog.DiaDismiss() dismisses whichever dialog the field holds at that moment.
     */
    lateinit var mDialog: MainDialog //기본 다이얼로그
    lateinit var drawer: DrawerLayout

    /**
     * Opens SettingActivity and finishes this screen instead of the default back behaviour, so
     * back and the on-screen back button act the same.
     */
    override fun onBackPressed() {
        val intent = Intent(mContext, SettingActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changepass)
        pDialog = Loading(mContext)
        drawer = findViewById(R.id.changepass_wallet)


        //유저정보 불러오기
        userinfo()

        //언어설정 가져오기
        when (Myset.prefs.getData("lng", "kr")) {
            "kr" -> {
                // Any stored value other than kr, en or cn matches no branch and leaves the label
                // as the layout defines it.
                findViewById<TextView>(R.id.chp_btn_lang).text = "KO"
            }
            "en" -> {
                findViewById<TextView>(R.id.chp_btn_lang).text = "EN"
            }
            "cn" -> {
                findViewById<TextView>(R.id.chp_btn_lang).text = "CN"
            }
        }
        // Toggles the language popup: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
        findViewById<TextView>(R.id.chp_btn_lang).setOnClickListener {
            val pop = findViewById<LinearLayout>(R.id.chp_pop_lang)
            pop.visibility = if (pop.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        //언어설정 - 한국어
        findViewById<TextView>(R.id.chp_btn_langko).setOnClickListener {
            // The preference is saved before the restart so the new instance shows the right label
            // and userinfo() sends the new language. Relaunching and finishing inflates the screen
            // again under the chosen locale.
            Myset.prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            val intent = Intent(mContext, ChangepassActivity::class.java)
            startActivity(intent)
            finish()
        }

        //언어설정 - 영어
        findViewById<TextView>(R.id.chp_btn_langen).setOnClickListener {
            // Same restart sequence as the Korean option, with en and Locale.ENGLISH.
            Myset.prefs.setData("lng", "en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            val intent = Intent(mContext, ChangepassActivity::class.java)
            startActivity(intent)
            finish()
        }

        //언어설정 - 중국어
        findViewById<TextView>(R.id.chp_btn_langcn).setOnClickListener {
            // Same restart sequence, with cn and Locale.CHINA.
            Myset.prefs.setData("lng", "cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            val intent = Intent(mContext, ChangepassActivity::class.java)
            startActivity(intent)
            finish()
        }

        //변경버튼
        findViewById<TextView>(R.id.chp_btn_confirm).setOnClickListener {
            // chk_all shows its own error dialog on failure, so nothing else is needed here when
            // it returns false. On success, loading is requested here and again when changepass
            // starts.
            if (chk_all()) {
                this@ChangepassActivity.runOnUiThread {
                    pDialog.loading("Loading")
                }
                changepass()
            }
        }

        //back버튼
        findViewById<FrameLayout>(R.id.chp_btn_back).setOnClickListener {
            val intent = Intent(mContext, SettingActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    //입력사항체크 (both checks always run)
    fun chk_all(): Boolean {
        // The non-short-circuit infix and evaluates both checks. For example, "abc" and "abd" fail
        // both length and match, so two dialogs are created and mDialog ends up holding the second
        // one.
        return chk_pass(findViewById<EditText>(R.id.chp_edit_pass).text.toString()) and
                chk_pass2(
            findViewById<EditText>(R.id.chp_edit_pass).text.toString(),
            findViewById<EditText>(R.id.chp_edit_pass2).text.toString()
        )
    }

    //패스워드 길이 체크(6자이상)
    fun chk_pass(pass: String): Boolean {
        // Counts UTF-16 characters, so exactly 6 characters passes and 5 fails.
        if (pass.length < 6) {
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(this@ChangepassActivity.getString(R.string.chp_text_error1))
            return false
        } else {
            return true
        }
    }

    //패스워드 두개가 같은지 체크
    fun chk_pass2(pass: String, pass2: String): Boolean {
        // Exact, case-sensitive comparison with no trimming, so a trailing space makes the two
        // entries differ.
        if (pass == pass2) {
            return true
        } else {
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(this@ChangepassActivity.getString(R.string.chp_text_error2))
            return false
        }
    }

    //비밀번호 변경하기
    fun changepass() {
        pDialog.loading("Loading")
        // Sends the action name, the stored email (default "N" if none is saved) and the password
        // text as it is when confirm is pressed.
        RetrofitClient.service.N_PassModify(
            "change_mypass",
            Myset.prefs.getData("email", "N"),
            findViewById<EditText>(R.id.chp_edit_pass).text.toString()
        )
            .enqueue(object : retrofit2.Callback<PassModify> {
                override fun onFailure(call: Call<PassModify>, t: Throwable) {
                    this@ChangepassActivity.runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error))
                    }
                }

                // The loading indicator is closed before the body is inspected, so it disappears
                // on every reply, whatever its outcome.
                override fun onResponse(
                    call: Call<PassModify>,
                    response: Response<PassModify>
                ) {

                    this@ChangepassActivity.runOnUiThread {
                        pDialog.finish()
                    }

                    // A null body, such as an empty reply or one Retrofit could not turn into
                    // PassModify, gets the generic error message.
                    if (response.body() != null) {
                        // Only the result "ok" counts as success; any other value shows
                        // error_text_error4 and keeps the user on this screen.
                        if (response.body()!!.result == "ok") {
                            mDialog = MainDialog(mContext)
                            val listener = View.OnClickListener {
                                mDialog.DiaDismiss()
                                val intent = Intent(mContext, SettingActivity::class.java)
                                startActivity(intent)
                                finish()
                            }

                            // The dialog's button runs the listener, which closes the dialog and
                            // replaces this screen with SettingActivity.
                            mDialog.DiaSet(
                                this@ChangepassActivity.getString(R.string.chp_text_confirm),
                                listener
                            )
                        } else {
                            this@ChangepassActivity.runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error4))
                            }
                        }
                    } else {
                        this@ChangepassActivity.runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error))
                        }
                    }
                }
            })
    }

    //유저정보 불러오기
    fun userinfo() {
        // Closed in both onFailure and onResponse, so every outcome of the request removes it.
        pDialog.loading("Loading")
        // Sends the action name, stored email, login token and language, plus two fixed "Y" flags;
        // missing email or token preferences are sent as "N".
        RetrofitClient.service.N_Userinfo(
            "userinfo", Myset.prefs.getData("email", "N"),
            Myset.prefs.getData("logintoken", "N"), Myset.prefs.getData("lng", "kr"), "Y", "Y"
        )
            .enqueue(object : retrofit2.Callback<Userinfo> {
                override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                    this@ChangepassActivity.runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error))
                    }
                }

                override fun onResponse(call: Call<Userinfo>, response: Response<Userinfo>) {
                    this@ChangepassActivity.runOnUiThread {
                        pDialog.finish()
                    }

                    if (response.body() != null) {
                        when (response.body()!!.result) {
                            "ok" -> {
                                // Saves the wallet value in prefs for other screens to read; the
                                // value is not shown here.
                                Myset.prefs.setData("wallet", response.body()!!.wallet)
                                this@ChangepassActivity.runOnUiThread {

                                    val df = DecimalFormat("#,###")
                                    // Only the integer part gets thousands grouping, and the
                                    // fraction keeps the digits toString produced. For example,
                                    // coin 1234567.89 gives "1234567" and "89", which display as
                                    // "1,234,567.89"; a value without a dot, such as 1234567, is
                                    // formatted whole as "1,234,567".
                                    if (response.body()!!.coin.toString().contains(".")) {
                                        val coinParts = response.body()!!.coin.toString().split(".")
                                        findViewById<TextView>(R.id.side_tv_coin).text =
                                            "${df.format(BigDecimal(coinParts[0]))}.${coinParts[1]}"
                                    } else {
                                        findViewById<TextView>(R.id.side_tv_coin).text =
                                            df.format(response.body()!!.coin)
                                    }
                                    // The name comes from the stored preference, not from this
                                    // response, and is blank when none is saved.
                                    findViewById<TextView>(R.id.side_tv_name).text =
                                        Myset.prefs.getData("name", "")

                                }
                            }
                            "error_session" -> {
                                // An expired session shows error_text_error3, and its button sends
                                // the user to SplashActivity and closes this screen.
                                mDialog = MainDialog(mContext)
                                val listener = View.OnClickListener {
                                    mDialog.DiaDismiss()
                                    val intent = Intent(mContext, SplashActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                                mDialog.DiaSet(
                                    this@ChangepassActivity.getString(R.string.error_text_error3),
                                    listener
                                )
                            }
                            else -> {
                                // Any other result string shows error_text_error4 and leaves the
                                // screen open.
                                this@ChangepassActivity.runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error4))
                                }
                            }
                        }
                    } else {
                        // A missing body is treated like a network failure and shows the generic
                        // error.
                        this@ChangepassActivity.runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(this@ChangepassActivity.getString(R.string.error_text_error))
                        }
                    }
                }
            })
    }

    /**
     * Passes the tapped view to a new SideBtn built on this context, which decides what that
     * button does.
     */
    fun bottom_btn_click(v: View) {
        SideBtn(mContext).btnclick(v)
    }
}
