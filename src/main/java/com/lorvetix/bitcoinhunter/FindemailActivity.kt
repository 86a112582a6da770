/*
 * Recovers an account by phone number: findtype 1 looks up the account email and findtype 2
 * submits a password request that also needs an email. onCreate reads the mode from the launching
 * intent, adapts the title and fields, starts the country list download through countryload and
 * wires the buttons. The confirm button runs chk_all and then findemail or findpass. The country
 * spinner writes country and country_code, and both requests read country_code. Language buttons
 * store a choice in Myset.prefs and restart this activity with the same findtype.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Network.Jsondata.Countrycode
import com.lorvetix.bitcoinhunter.Network.Jsondata.Findemail
import com.lorvetix.bitcoinhunter.Network.Jsondata.Findpass
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog

import java.util.Locale
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_findemail.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindemailActivity : LocalizationActivity() {
    var TAG = "FindEmailActivity"
    /**
     * Holds the activity itself; it is used as the Context for intents, adapters and every dialog.
     */
    var mContext: Context = this
    /**
     * Must be created in onCreate before countryload runs, because countryload calls
     * pDialog.loading at once.
     */
    lateinit var pDialog: Loading
    /**
     * Replaced with a new MainDialog each time a message is shown, so it only references the
     * latest dialog.
     */
    lateinit var mDialog: MainDialog
    /**
     * 1 selects the email lookup and 2 the password request; other values match no branch in
     * onCreate or in the confirm handler.
     */
    var findtype = 1
    var country = "대한민국"
    /**
     * Sent with both requests; it keeps this default until the country spinner reports a
     * selection.
     */
    var country_code = "82"
    /**
     * Back leaves the same way as find_btn_back: it opens Login2Activity and closes this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(mContext, Login2Activity::class.java))
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_findemail)
        // Created before countryload at the end of setup, which shows this loading dialog
        // immediately.
        pDialog= Loading(mContext)

        // A missing extra falls back to mode 1, the email lookup.
        findtype = intent.getIntExtra("findtype",1)
        when(findtype){
            1->{
                find_tv_title.text = getString(R.string.find_text_title)
                find_btn_confirm.text = getString(R.string.find_text_confirmemail)
            }
            2->{
                find_tv_title.text = getString(R.string.find_text_title2)
                find_btn_confirm.text = getString(R.string.find_text_confirmpass)
                // The email field is shown only in mode 2, and chk_all validates it only in that
                // mode.
                find_edit_email.visibility = View.VISIBLE
            }
        }


        // Reads the stored "lng" value, defaulting to "kr"; any other stored value leaves the
        // label from the layout.
        when(Myset.prefs.getData("lng","kr")){
            "kr"->find_btn_lang.text = "KO"
            "en"->find_btn_lang.text = "EN"
            "cn"->find_btn_lang.text = "CN"
        }

        // Asynchronous: the spinner gets its entries only when the response arrives.
        countryload()
        find_btn_lang.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if(find_pop_lang.visibility == View.GONE){
                    find_pop_lang.visibility = View.VISIBLE
                }else
                    find_pop_lang.visibility = View.GONE
            }
        })
        find_btn_back.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(mContext, Login2Activity::class.java))
                finish()
            }
        })
        find_btn_langko.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The new instance receives the current findtype so the screen reopens in the same
                // mode, and finish drops the old instance from the back stack.
                Myset.prefs.setData("lng","kr")
                LanguageSetting.setLanguage(mContext, Locale.KOREA)
                var i = Intent(mContext,FindemailActivity::class.java)
                i.putExtra("findtype",findtype)
                startActivity(i)
                finish()
            }
        })

        // Same restart as the Korean button, storing "en" and Locale.ENGLISH.
        find_btn_langen.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Myset.prefs.setData("lng","en")
                LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
                var i = Intent(mContext,FindemailActivity::class.java)
                i.putExtra("findtype",findtype)
                startActivity(i)
                finish()
            }
        })

        // Same restart again, storing "cn" and Locale.CHINA.
        find_btn_langcn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Myset.prefs.setData("lng","cn")
                LanguageSetting.setLanguage(mContext, Locale.CHINA)
                var i = Intent(mContext,FindemailActivity::class.java)
                i.putExtra("findtype",findtype)
                startActivity(i)
                finish()
            }
        })
        find_btn_confirm.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // On failure chk_all has already shown its own error dialog, so nothing more
                // happens here.
                if(chk_all()){
                    runOnUiThread {
                        pDialog.loading("Loading")
                    }
                    when(findtype){
                        1->{
                            findemail()
                        }
                        2->{
                            findpass()
                        }
                    }
                }
            }
        })
    }
    /**
     * Both checks run in mode 2 even if the email fails. For example, a bad email and the phone
     * "010-1234" create two dialogs, and mDialog ends up holding the phone one.
     */
    fun chk_all() :Boolean{
        var email = true
        var phone = false
        if(findtype==2){
            email = chk_email(find_edit_email.text.toString().trim())
        }
        phone = chk_phone(find_edit_phone.text.toString().trim())
        return email && phone
    }

    /**
     * Uses Android's EMAIL_ADDRESS pattern as a full match; on a mismatch it shows
     * find_text_erroremail and returns false.
     */
    fun chk_email(email: String): Boolean {
        var result: Boolean = true
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mDialog= MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.find_text_erroremail))
            result = false
        }
        return result
    }

    /**
     * Returns true only on a full digit match; otherwise it shows find_text_errorphone.
     */
    fun chk_phone(phone: String): Boolean {
        var result: Boolean = true
        // Accepts digits only, so "+82", "010-1234" or an empty string fail.
        var p = Pattern.matches("^[0-9]+$", phone)
        if (!p) {
            mDialog= MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.find_text_errorphone))
            result = false
        }
        return result
    }
    /**
     * Fills the country spinner from the server. Each entry is built as "+" + code_id + three
     * spaces + code_name, and the selection listener splits on that exact separator.
     */
    fun countryload(){
        // Every path through the callbacks below calls pDialog.finish.
        pDialog.loading("Loading")
        RetrofitClient.service
            .N_Countrycode()
            .enqueue(object : Callback<Countrycode> {
                override fun onFailure(call: Call<Countrycode>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
                override fun onResponse(call: Call<Countrycode>, response: Response<Countrycode>) {
                    runOnUiThread {
                        // Only the dismissal is posted; parsing continues in this callback.
                        pDialog.finish()
                    }
                    // Retrofit gives a null body for non-success HTTP statuses, which are reported
                    // with the generic error.
                    if (response.body() != null) {
                        // Only the result "ok" fills the list; any other value shows
                        // error_text_error4.
                        when (response.body()!!.result) {
                            "ok" -> {
                                val codes = ArrayList<String>()

                                for (sub in response.body()!!.code) {
                                    codes.add("+" + sub.code_id + "   " + sub.code_name)
                                }
                                runOnUiThread {

                                    // The adapter and listener are set inside runOnUiThread,
                                    // because they change a view.
                                    val spinnerAdapter = ArrayAdapter(mContext, R.layout.sub_regi_country, codes)
                                    spinnerAdapter.setDropDownViewResource(R.layout.sub_regi_country_sub1)

                                    find_spi_country.adapter = spinnerAdapter
                                    find_spi_country.setPopupBackgroundResource(R.drawable.num_box)
                                    find_spi_country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            // Example: code_id "82" and code_name "Korea" give
                                            // "+82   Korea", which becomes "82   Korea" and then
                                            // ["82", "Korea"]. Every "+" is removed, including any
                                            // inside the name.
                                            var getstr =
                                                parent?.getItemAtPosition(position).toString().replace("+", "").split("   ")
                                            country = getstr[1]
                                            // From here on the requests send this code instead of
                                            // the default "82".
                                            country_code = getstr[0]
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {
                                        }
                                    }
                                }
                            }
                            else -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.error_text_error4))
                                }
                            }
                        }
                    } else {
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error))
                        }
                    }
                }
            })
    }

    /**
     * Sends the action "find_id", the selected country code, the trimmed phone number and the
     * stored language.
     */
    fun findemail(){
        pDialog.loading("Loading")
        RetrofitClient.service
            .N_Findemail("find_id",country_code,
                find_edit_phone.text.toString().trim(),
                Myset.prefs.getData("lng","kr")
            )
            .enqueue(object : Callback<Findemail> {
                override fun onFailure(call: Call<Findemail>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
                override fun onResponse(call: Call<Findemail>, response: Response<Findemail>) {
                    runOnUiThread {
                        pDialog.finish()
                    }
                    if (response.body() != null) {
                        when (response.body()!!.result) {
                            "ok" -> {
                                // Show only the first two characters of each part of the address
                                val list = response.body()!!.email.split("@")
                                var textmail1 = ""
                                var textmail2 = ""
                                if(list[0].length>3){
                                    var i = 0
                                    for(s in list[0]){
                                        if(i<2)
                                            textmail1+=s
                                        else
                                            textmail1+="*"
                                        i++
                                    }
                                }else {
                                    textmail1=list[0]
                                }
                                // The domain uses the same rule, and only the text before a second
                                // "@" is used.
                                if(list[1].length>3){
                                    var i = 0
                                    for(s in list[1]){
                                        if(i<2)
                                            textmail2+=s
                                        else
                                            textmail2+="*"
                                        i++
                                    }
                                }else {
                                    textmail2=list[1]
                                }
                                // Confirming the result opens LoginActivity, not Login2Activity,
                                // and closes this screen.
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(
                                    getString(R.string.find_text_emailmsg)+"\n"+
                                            textmail1+"@"+textmail2,
                                    View.OnClickListener {
                                        startActivity(Intent(mContext,LoginActivity::class.java))
                                        finish()
                                    }
                                )
                            }
                            else -> {
                                // Any result other than "ok" shows find_text_errormsg.
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.find_text_errormsg))
                            }
                        }
                    } else {
                        // A null body, for example from an HTTP error status, shows the generic
                        // error.
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            })
    }

    /**
     * Sends the action "findpw_changepw", the selected country code, the trimmed phone number and
     * email, and the stored language.
     */
    fun findpass(){
        pDialog.loading("Loading")
        RetrofitClient.service
            .N_Findpass("findpw_changepw",country_code,
                find_edit_phone.text.toString().trim(),find_edit_email.text.toString().trim(),
                Myset.prefs.getData("lng","kr")
            )
            .enqueue(object : Callback<Findpass> {
                override fun onFailure(call: Call<Findpass>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
                override fun onResponse(call: Call<Findpass>, response: Response<Findpass>) {
                    runOnUiThread {
                        pDialog.finish()
                    }
                    if (response.body() != null) {
                        // Only "ok" counts as success; it shows find_text_passmsg, and confirming
                        // leads to LoginActivity.
                        when (response.body()!!.result) {
                            "ok" -> {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(
                                    getString(R.string.find_text_passmsg),
                                    View.OnClickListener {
                                        startActivity(Intent(mContext,LoginActivity::class.java))
                                        finish()
                                    }
                                )
                            }
                            else -> {
                                // Any other result shows the same find_text_errormsg as the email
                                // lookup.
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.find_text_errormsg))
                            }
                        }
                    } else {
                        // A null body shows the generic error and leaves this screen open for
                        // another try.
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            })
    }
}
