/*
 * Runs the sign-up screen: on creation it fetches dialing codes into a country spinner, loads the
 * terms page into a WebView, and wires up the language switch, the terms overlay and the register
 * button. The spinner listener writes country and country_code, and register() later sends them
 * along with the text fields. Both network calls show the shared loading dialog first, and their
 * callbacks close it before any result is handled. Validation messages and server results all
 * appear through a fresh MainDialog assigned to mDialog. Switching language stores the choice and
 * recreates this activity so the new locale takes effect.
 */
package com.lorvetix.bitcoinhunter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.Jsondata.Countrycode
import com.lorvetix.bitcoinhunter.Network.Jsondata.Register
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import kotlinx.android.synthetic.main.activity_register.*
import java.util.Locale
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : LocalizationActivity() {

    /**
     * Created in onCreate before countryload(), which shows it at once; the register button then
     * shows it again and register()'s callbacks close it.
     */
    lateinit var pDialog: Loading
    /**
     * Replaced each time a message is shown, so it holds only the most recent dialog.
     */
    lateinit var mDialog: MainDialog
    lateinit var mWebView: WebView

    var mContext: Context = this

    /**
     * Starting values are sent by register() unless a spinner selection overwrites them; the name
     * and the code are changed together.
     */
    var country: String = "대한민국"
    var country_code: String = "82"

    var TAG = "RegisterActivity"

    /**
     * System back opens Login2Activity and closes this screen, while regi_btn_back opens
     * LoginActivity instead.
     */
    override fun onBackPressed() {
        startActivity(Intent(mContext, Login2Activity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)


        // Must come before countryload(), because that call uses pDialog straight away.
        pDialog = Loading(mContext)

        countryload()


        // The language code is stored under "lng" and defaults to "kr". Each known code maps to a
        // button label, so "kr" shows "KO", and any other stored value leaves the label as the
        // layout sets it.
        val lang = Myset.prefs.getData("lng", "kr")
        when(lang) {
            "cn" -> regi_btn_lang.text = "CN"

            "en" -> regi_btn_lang.text = "EN"

            "kr" -> regi_btn_lang.text = "KO"
        }
        // One intent serves all three language buttons. Each button saves its code, applies the
        // locale, starts a new copy of this screen and finishes the current one, so the layout
        // reloads in the new language.
        val intentLang = Intent(mContext, RegisterActivity::class.java)

        regi_btn_langko.setOnClickListener {
            Myset.prefs.setData("lng", "kr")
            val locale = Locale.KOREA
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(intentLang)
            finish()
        }
        regi_btn_langen.setOnClickListener {
            Myset.prefs.setData("lng", "en")
            val locale = Locale.ENGLISH
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(intentLang)
            finish()
        }
        regi_btn_langcn.setOnClickListener {
            Myset.prefs.setData("lng", "cn")
            val locale = Locale.CHINA
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(intentLang)
            finish()
        }

        // Toggles the language popup, treating any state other than GONE as open.
        regi_btn_lang.setOnClickListener {
            if(regi_pop_lang.visibility == View.GONE) {
                regi_pop_lang.visibility = View.VISIBLE
            } else {
                regi_pop_lang.visibility = View.GONE
            }
        }



        // Sets up the WebView that shows the terms inside the terms overlay.
        mWebView = regi_wv_terms
        mWebView.settings.javaScriptEnabled = true // 자바스크립트실행
        mWebView.settings.setAppCacheEnabled(true) // 캐쉬된 컨텐츠를 사용한다
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT // 캐쉬모드설정 - 기본 캐쉬 사용
        mWebView.settings.setAppCachePath(cacheDir.path) // 캐쉬 가능한 경로 설정
        mWebView.settings.setSupportZoom(true) // 줌을 지원한다
        mWebView.settings.builtInZoomControls = true // 줌 컨트롤 가능하게 설정
        mWebView.settings.displayZoomControls = true // 줌 컨트롤 버튼표시하게 설정
        mWebView.settings.blockNetworkImage = false // 이미지 표시하게 설정

        // 이미지 자동으로 불러오게 설정
        mWebView.settings.loadsImagesAutomatically = true

        // DOM 스토리지 사용
        mWebView.settings.domStorageEnabled = true

        // 웹뷰의 세이프브라우징 (26이상에서만가능)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.settings.safeBrowsingEnabled = true
        }

        // 화면사이즈조절및 컨트롤
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // 멀티미디어바로재생 설정해제
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.settings.mediaPlaybackRequiresUserGesture = false
        }
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.setSupportMultipleWindows(true)
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.allowContentAccess = true
        mWebView.settings.setGeolocationEnabled(true)
        // 파일 URL에서의 전체 접근 차단
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // These two file-URL switches exist only from API 16, so they are guarded;
            // allowFileAccess below is set on every version.
            mWebView.settings.allowUniversalAccessFromFileURLs = false
            mWebView.settings.allowFileAccessFromFileURLs = false
        }
        // 파일접근차단
        mWebView.settings.allowFileAccess = false

        // 시스템 윈도우 영역에 맞춤
        mWebView.fitsSystemWindows = true


        // 웹뷰 클라이언트 설정
        mWebView.webViewClient = MyWebViewClient(this)
        // MyWebViewClient keeps every link followed from this page inside the same WebView.
        mWebView.loadUrl("https://app-host.example/app/terms_register.php")




        // Tapping the checkbox opens the terms overlay. Confirm then forces it checked and cancel
        // forces it unchecked, whatever the tap itself did.
        regi_chk_term.setOnClickListener {
            regi_view_terms.visibility = View.VISIBLE
        }
        regi_btn_termsconfirm.setOnClickListener {
            regi_view_terms.visibility = View.GONE
            regi_chk_term.isChecked = true
        }
        regi_btn_termscancel.setOnClickListener {
            regi_view_terms.visibility = View.GONE
            regi_chk_term.isChecked = false
        }


        regi_btn_back.setOnClickListener {
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        }

        // The loading dialog opens only when every check passes, and register()'s callbacks close
        // it.
        regi_btn_register.setOnClickListener{
            if(chk_all()) {
                runOnUiThread { pDialog.loading("Loading") }
                register()
            }
        }
    }

    /**
     * Both overloads load the requested URL in the given WebView and return true, so links never
     * hand off to another app.
     */
    class MyWebViewClient(private val activity: Activity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            webView.loadUrl(url)
            return true
        }

        /**
         * The request-based overload is used from API 24; the string overload covers older
         * versions.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            view?.loadUrl(url)
            return true
        }

        /**
         * Load errors are ignored, so a failed terms page shows no message.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }


    /**
     * Runs all four checks with no early exit, so each failing field opens its own dialog. For
     * example, a bad email and a 5-character password give two dialogs and a result of false.
     */
    fun chk_all(): Boolean{
        var chk = true
        if(chk_email(regi_edit_email.text.toString().trim())){

        } else chk = false

        if(chk_phone(regi_edit_phone.text.toString().trim())){

        } else chk = false

        if(chk_pass(regi_edit_pass.text.toString())){

        } else chk = false

        if(chk_pass2(regi_edit_pass.text.toString(), regi_edit_pass2.text.toString())){

        } else chk = false

        return chk
    }

    fun chk_email(email: String): Boolean{
        var chk = true

        // Uses Android's built-in email pattern; the caller passes the trimmed text.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            chk = false
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.regi_text_erroremail))

        } else {

        }

        return chk
    }

    fun chk_phone(phone: String): Boolean{
        var chk = true

        // Accepts only one or more ASCII digits. "01012345678" passes, while "+82 10" fails on the
        // plus and the space, and empty input fails.
        if(Pattern.matches("^[0-9]+$", phone)) {

        } else {
            chk = false
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.regi_text_errorphone))
        }

        return chk
    }

    fun chk_pass(pass: String): Boolean{
        var chk = true

        // Requires at least 6 characters and is not trimmed, so spaces count. "abc12" has 5 and
        // fails.
        if(pass.length < 6){
            chk = false
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.regi_text_errorpass))
        } else {

        }

        return chk
    }

    fun chk_pass2(pass: String, pass2: String): Boolean{
        var chk = true

        // Compares the two fields exactly and case-sensitively; the confirm field is not trimmed
        // either.
        if(pass == pass2) {

        } else {
            chk = false
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.regi_text_errorpass2))
        }

        return chk
    }


    /**
     * Requests the country code list. Any response closes the loading dialog first. A null body or
     * a result other than "ok" shows an error, and only "ok" fills the spinner.
     */
    fun countryload(){
        pDialog.loading("Loading")
        RetrofitClient.service.N_Countrycode().enqueue(object : Callback<Countrycode> {
            override fun onResponse(call: Call<Countrycode>, response: Response<Countrycode>) {
                runOnUiThread { pDialog.finish() }
                val code_list: Countrycode? = response.body()

                if(code_list != null) {
                    val result = code_list.result

                    if(result != "ok"){
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error4))
                        }
                    }
                    else {
                        val codes: ArrayList<String> = ArrayList()

                        // Builds each entry as "+" + code_id + three spaces + code_name. The
                        // selection listener splits on those same three spaces, so the two formats
                        // must stay in step.
                        for(i in code_list.code) {
                            // For example, code_id 82 and code_name "Korea" give "+82   Korea".
                            val code = "+" + i.code_id + "   " + i.code_name
                            codes.add(code)
                        }

                        runOnUiThread {
                            val countryspiAdapter = ArrayAdapter<String>(mContext, R.layout.sub_regi_country, codes)
                            countryspiAdapter.setDropDownViewResource(R.layout.sub_regi_country_sub1)
                            regi_spi_country.adapter = countryspiAdapter
                            regi_spi_country.setPopupBackgroundResource(R.drawable.num_box)
                            regi_spi_country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    // 항목 형식: "+코드   국가명"
                                    val str = parent?.getItemAtPosition(position).toString().replace("+","").split("   ")
                                    country = str[1]
                                    country_code = str[0]
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            }
                        }
                    }
                }
                else{
                    runOnUiThread {
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            }

            override fun onFailure(call: Call<Countrycode>, t: Throwable) {
                runOnUiThread {
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.error_text_error))
                }
            }

        })
    }


    /**
     * Sends the action "register" with the trimmed email, name and phone, the untrimmed password
     * and the spinner-held country and code. The password confirm is checked earlier by chk_pass2
     * and is not sent.
     */
    fun register(){
        RetrofitClient.service.N_Register("register"
            , regi_edit_email.text.toString().trim()
            , regi_edit_name.text.toString().trim()
            , country, country_code
            , regi_edit_phone.text.toString().trim()
            , regi_edit_pass.text.toString())
            .enqueue(object : Callback<Register> {
                override fun onResponse(call: Call<Register>, response: Response<Register>) {
                    runOnUiThread { pDialog.finish() }
                    val regi = response.body()

                    if(regi != null){
                        // "ok" confirms the sign-up, "error_email" and "error_phone" get their own
                        // messages, and any other result falls back to the general registration
                        // error.
                        when (regi.result) {
                            "ok" -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    // Success is the only path that leaves the screen, and it goes
                                    // to LoginActivity only when the user responds to the dialog.
                                    mDialog.DiaSet(getString(R.string.regi_text_regiconfirm), View.OnClickListener {
                                        startActivity(Intent(mContext, LoginActivity::class.java))
                                        finish()
                                    })
                                }
                            }
                            "error_email" -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.regi_text_errorregi))
                                }
                            }
                            "error_phone" -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.regi_text_errorregi3))
                                }
                            }
                            else -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.regi_text_errorregi2))
                                }
                            }
                        }
                    }
                    else {
                        // A missing body is reported with the same message as an unknown result.
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.regi_text_errorregi2))
                        }
                    }
                }

                // A network failure must close the loading dialog here, since onResponse never
                // runs. It shows the same general registration error.
                override fun onFailure(call: Call<Register>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.regi_text_errorregi2))
                    }
                }
            })
    }

}
