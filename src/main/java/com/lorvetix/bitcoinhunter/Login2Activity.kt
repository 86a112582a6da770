/*
 * Runs an email-and-password login screen: it checks the form locally, sends the credentials
 * through RetrofitClient.service, and on success saves email, name and login token in Myset.prefs
 * before reopening LoginActivity with an "auto" extra. Language buttons store a code under "lng",
 * set the locale and restart LoginActivity. Every navigation path here calls finish(), so this
 * screen does not stay on the back stack. pDialog is created in onCreate before any login can
 * start, while mDialog is only assigned just before each error dialog, which builds a fresh
 * MainDialog every time.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.Jsondata.Login
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog

import kotlinx.android.synthetic.main.activity_login2.*

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Login2Activity : LocalizationActivity(){


    var mContext : Context = this
    var TAG          = "Login2Activity"


    lateinit var pDialog  : Loading
    lateinit var mDialog  : MainDialog


    /**
     * Back always goes to a new LoginActivity rather than the previous stack entry.
     */
    override fun onBackPressed() {
        val intent = Intent(mContext, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login2)


        pDialog  = Loading(mContext)




        // With no stored value "kr" is the default; a stored code other than the three shown
        // leaves the label as the layout set it.
        when(Myset.prefs.getData("lng", "kr")){
            "kr"      ->    {
                login2_btn_lang.text = "KO"
            }
            "en"      ->    {
                login2_btn_lang.text = "EN"
            }
            "cn"      ->    {
                login2_btn_lang.text = "CN"
            }
        }

        // This single intent is shared by the three language buttons, so LoginActivity is
        // recreated under the newly chosen locale.
        val intent = Intent(mContext, LoginActivity::class.java)

        login2_btn_langko.setOnClickListener {
            Myset.prefs.setData("lng","kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            startActivity(intent)
            finish()
        }
        login2_btn_langen.setOnClickListener {
            Myset.prefs.setData("lng","en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            startActivity(intent)
            finish()
        }
        login2_btn_langcn.setOnClickListener {
            Myset.prefs.setData("lng","cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            startActivity(intent)
            finish()
        }







        login2_btn_back.setOnClickListener {
            val intent = Intent(mContext, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
        login2_btn_login.setOnClickListener {
            // IsFormChk shows its own error dialogs, so a false result only skips the request.
            if(IsFormChk()){
                runOnUiThread { pDialog.loading("Loading") }
                Login()
            }
        }
        login2_btn_lang.setOnClickListener {
            if(login2_pop_lang.visibility == View.GONE) login2_pop_lang.visibility = View.VISIBLE
            else login2_pop_lang.visibility = View.GONE
        }
        login2_btn_register.setOnClickListener {
            val intent = Intent(mContext, RegisterActivity::class.java)
            startActivity(intent)
            finish()
        }

        login2_btn_findemail.setOnClickListener {
            val intent = Intent(mContext, FindemailActivity::class.java)
            intent.putExtra("findtype", 1)
            startActivity(intent)
            finish()
        }
        login2_btn_findpass.setOnClickListener {
            val intent = Intent(mContext, FindemailActivity::class.java)
            intent.putExtra("findtype", 2)
            startActivity(intent)
            finish()
        }
    }


    fun IsFormChk():Boolean {
        var ret = false

        if(IsEmailChk(login2_edit_email.text.toString().trim()))ret = true else{
            ret = false
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.login_text_error4))
            }
        }
        // The password is not trimmed, so spaces count toward the six-character minimum.
        if(login2_edit_pass.text.toString().length < 6){
            ret = false
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.login_text_error5))
            }
        }
        return ret
    }
    /**
     * matches() requires the whole string to fit the platform email pattern, not just a part of
     * it.
     */
    fun IsEmailChk(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    fun Login(){
        // The request carries "login", the trimmed email, the raw password and an empty fourth
        // argument; enqueue runs it asynchronously and reports through the callback below.
        RetrofitClient.service.N_Login("login", login2_edit_email.text.toString().trim(), login2_edit_pass.text.toString(), "").enqueue(object: Callback<Login> {
            // A network or conversion failure hides the loading dialog and shows the same message
            // as an empty reply.
            override fun onFailure(call: Call<Login>, t: Throwable) {
                runOnUiThread {
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.login_text_error2))
                }
            }
            override fun onResponse(call: Call<Login>, response: Response<Login>) {
                // The loading dialog is closed before any result is examined, so it never stays
                // open after a reply.
                runOnUiThread { pDialog.finish() }
                response.body()?.let {
                    when(it.result){
                        "SUCCESS" -> {
                            // The saved email is the trimmed field text, not a value returned by
                            // the server.
                            Myset.prefs.setData("email",  login2_edit_email.text.toString().trim())
                            Myset.prefs.setData("name",   it.name)
                            Myset.prefs.setData("logintoken",it.logintoken)

                            val intent = Intent(mContext, LoginActivity::class.java)
                            intent.putExtra("auto", "y")
                            startActivity(intent)
                            finish()
                        }
                        "ACCOUNT_DISABLED" -> {
                            // Each error case keeps the user on this screen with the fields
                            // intact, so they can retry.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.login_text_error1))
                            }
                        }
                        "PASSWORD_INCORRECT" -> {
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.login_text_error3))
                            }
                        }
                        else -> {
                            // Any result string not matched above, including unknown codes, gets
                            // the generic error message.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.login_text_error6))
                            }
                        }
                    }
                } ?: run {
                    // Reached when body() is null, which Retrofit returns for non-2xx responses or
                    // an empty body.
                    runOnUiThread {
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.login_text_error2))
                    }
                }
            }
        })
    }

}
