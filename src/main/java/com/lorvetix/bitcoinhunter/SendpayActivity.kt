/*
 * Runs the coin-sending screen. On creation it fetches the user's balance and wallet address from
 * the server. It shows the balance in two places and the user's own address as a QR image. The
 * user enters an amount and a recipient address, either typed or scanned with the camera, then
 * taps send and types a payment password into a dialog. The input is checked locally and, if
 * valid, sent as a transfer request. State is shared across calls: userinfo stores the wallet in
 * prefs for send to read as the sender address, and pass lives only between the password dialog
 * and the send request.
 */
package com.lorvetix.bitcoinhunter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Network.Jsondata.Sendpay
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.QrcodeMaker
import com.lorvetix.bitcoinhunter.Tool.Qrscan
import com.lorvetix.bitcoinhunter.Tool.SideBtn
import com.google.zxing.integration.android.IntentIntegrator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends LocalizationActivity so LanguageSetting can switch the app locale. Each language button
 * restarts this screen after setting the language, so the new screen is built with the new
 * strings.
 */
class SendpayActivity : LocalizationActivity() {


    var TAG = "SendpayActivity"

    /**
     * Loading dialog shown while a request is in flight; every response and failure path of both
     * requests finishes it.
     */
    lateinit var pDialog: Loading
    /**
     * Replaced with a new MainDialog for every message. The password listener reads edit_pass from
     * whatever instance this field holds at click time.
     */
    lateinit var mDialog: MainDialog
    lateinit var drawer: DrawerLayout
    /**
     * Configured in onCreate, so it may only be used after onCreate has run.
     */
    lateinit var qrScan: IntentIntegrator


    /**
     * Set to the activity itself at construction; used as the Context for dialogs, intents,
     * permissions and QR rendering.
     */
    var mContext: Context = this

    /**
     * Payment password copied from the dialog when its button is clicked. chk_pass checks it,
     * send() submits it, and it is then reset to empty.
     */
    var pass = ""

    /**
     * Back always goes to DashboardActivity and closes this screen, instead of returning to
     * whatever screen came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(mContext, DashboardActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // parseActivityResult returns null when the request code is not the scanner's, so other
        // results fall through to super.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan ended with nothing read, for example when cancelled. A
            // successful scan fills the recipient address field.
            if (result.contents == null) {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_qrmsg1))
            } else {
                findViewById<EditText>(R.id.send_edit_qrcode).setText(result.contents)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sendpay)
        drawer = findViewById(R.id.sendpay_wallet)
        pDialog = Loading(mContext)
        // The scanner uses the Qrscan capture screen, may rotate, and accepts only QR codes.
        qrScan = IntentIntegrator(this)
        qrScan.setCaptureActivity(Qrscan::class.java)
        qrScan.setOrientationLocked(false)
        qrScan.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)

        // Starts the async user-info request before the listeners are wired; they attach while the
        // request is in flight.
        userinfo()

        // When no language is stored, "kr" is assumed. Any other stored value leaves the label as
        // the layout defines it.
        when (Myset.prefs.getData("lng", "kr")) {
            "kr" -> {
                findViewById<TextView>(R.id.send_btn_lang).text = "KO"
            }
            "en" -> {
                findViewById<TextView>(R.id.send_btn_lang).text = "EN"
            }
            "cn" -> {
                findViewById<TextView>(R.id.send_btn_lang).text = "CN"
            }
        }

        findViewById<TextView>(R.id.send_btn_lang).setOnClickListener {
            // Toggles the language popup between hidden and shown.
            if (findViewById<LinearLayout>(R.id.send_pop_lang).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.send_pop_lang).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.send_pop_lang).visibility = View.GONE
            }
        }

        //언어 한국어 클릭
        findViewById<TextView>(R.id.send_btn_langko).setOnClickListener {
            // The same "lng" key is also sent to the server by userinfo. The restart and finish
            // rebuild the screen in the new locale.
            Myset.prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            val intent = Intent(mContext, SendpayActivity::class.java)
            startActivity(intent)
            finish()
        }

        //언어 영어 클릭
        findViewById<TextView>(R.id.send_btn_langen).setOnClickListener {
            Myset.prefs.setData("lng", "en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            val intent = Intent(mContext, SendpayActivity::class.java)
            startActivity(intent)
            finish()
        }

        //언어 중국어 클릭
        findViewById<TextView>(R.id.send_btn_langcn).setOnClickListener {
            Myset.prefs.setData("lng", "cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            val intent = Intent(mContext, SendpayActivity::class.java)
            startActivity(intent)
            finish()
        }

        //발송 버튼 클릭 시
        findViewById<TextView>(R.id.send_btn_send).setOnClickListener {

            // The dialog is opened with a click listener and the "sendpass" argument; the listener
            // reads the password from the dialog's edit_pass field.
            mDialog = MainDialog(mContext)

            // The password is read before the dialog is dismissed, and validation runs only after
            // that, because chk_pass checks the pass field.
            val pass_btn_click = View.OnClickListener {
                pass = mDialog.edit_pass.text.toString()
                mDialog.DiaDismiss()
                pref_send()
            }
            mDialog.DiaSet(getString(R.string.send_text_passmsg), pass_btn_click, "sendpass")

        }

        //QR 버튼 클릭 시
        findViewById<TextView>(R.id.send_btn_qrscan).setOnClickListener {
            // Asks for camera permission first; the scanner opens only once it is granted.
            qrCameraStart()
        }

        //메뉴창 클릭
        findViewById<FrameLayout>(R.id.send_btn_menu).setOnClickListener {
            // Opens or closes the navigation drawer from the left edge, depending on its current
            // state.
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT)
            } else {
                drawer.openDrawer(Gravity.LEFT)
            }
        }

        //백버튼 클릭 시
        findViewById<FrameLayout>(R.id.send_btn_back).setOnClickListener {
            val intent = Intent(mContext, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    //바텀 버튼 클릭
    fun bottom_btn_click(v: View) {
        // Passes the tapped view to SideBtn, which chooses the action from it.
        SideBtn(mContext).btnclick(v)
    }


    //QR 카메라 실행
    fun qrCameraStart() {

        // If permission is denied, nothing happens and no scan starts.
        val permission = object : PermissionListener {
            override fun onPermissionGranted() {
                qrScan.initiateScan()
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {}
        }

        // TedPermission shows the rationale text when asking for the camera permission.
        TedPermission.with(mContext)
            .setRationaleMessage(getString(R.string.send_text_qrmsg))
            .setPermissionListener(permission)
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    //입력 확인 후 발송
    fun pref_send() {
        // Sends only if every check passes; a failing check has already shown its own message.
        if (chk_send()) {
            send()
        }
    }

    //정보 입력 확인
    fun chk_send(): Boolean {

        // Checks run in order: amount, then address, then password. The first failure stops the
        // rest, so at most one error dialog appears.
        val coin = findViewById<EditText>(R.id.send_edit_coin).text.toString().trim()
        if (!chk_sendcoin(coin)) {
            return false
        }

        val wallet = findViewById<EditText>(R.id.send_edit_qrcode).text.toString().trim()
        if (!chk_wallet(wallet)) {
            return false
        }

        if (!chk_pass(pass)) {
            return false
        }

        return true
    }

    //발송 수량 확인
    fun chk_sendcoin(coin: String): Boolean {

        //정규표현식
        if (!Pattern.matches("^[0-9\\.]*$", coin)) {
            // The regex allows only digits and dots and also matches the empty string, so ""
            // reaches the length check. "-1" or "1e3" fail here. "1.2.3" and "." pass the regex,
            // but toBigDecimalOrNull returns null for them, so they hit the third branch. "0.5"
            // passes every branch.
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error))
            }
            return false
        } else if (coin.length < 1) {
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error2))
            }
            return false
        } else if (coin.toBigDecimalOrNull() == null) {   //숫자로 변환할 수 없는 입력
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error))
            }
            return false
        } else if (BigDecimal(coin).compareTo(BigDecimal(0)) <= 0) {
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error2))
            }
            return false
        }
        return true
    }

    //지갑 주소 확인
    fun chk_wallet(wallet: String): Boolean {
        // Only length is checked: a 5-character address is rejected and any 6-character string is
        // accepted.
        return if (wallet.length < 6) {
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error3))
            }
            false
        } else {
            true
        }
    }

    //결제 비밀번호 확인
    fun chk_pass(pass: String): Boolean {
        // Same length rule as the address: fewer than 6 characters is rejected, and the content is
        // not inspected.
        return if (pass.length < 6) {
            runOnUiThread {
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.send_text_error4))
            }
            false
        } else {
            true
        }
    }


    //유저 정보 가져오기
    fun userinfo() {

        // The loading dialog is closed in both onResponse and onFailure.
        pDialog.loading("Loading")
        // Email and token default to "N" when absent from prefs, so the request is still sent and
        // the server decides the result.
        RetrofitClient.service.N_Userinfo(
            "userinfo",
            Myset.prefs.getData("email", "N"),  //이메일
            Myset.prefs.getData("logintoken", "N"),  //토큰
            Myset.prefs.getData("lng", "kr"),  //언어
            "Y",
            "Y"
        )
            .enqueue(object : Callback<Userinfo> {   // 받아오는 값
                override fun onResponse(
                    call: Call<Userinfo>,
                    response: Response<Userinfo>
                ) {   // 응답받았을 경우
                    runOnUiThread {
                        pDialog.finish()
                    }

                    val result = response.body()

                    if (result != null) {
                        if (result.result == "ok") {
                            // Stores the wallet address, which send() later submits as the sender
                            // address.
                            Myset.prefs.setData("wallet", result.wallet)

                            runOnUiThread {
                                // "#,###" alone would drop the fraction, so a value with a dot is
                                // split and only the whole part is grouped. For example, coin
                                // "1234567.891" becomes "1,234,567" + "." + "891", giving
                                // "1,234,567.891". A value without a dot, such as 1234, is
                                // formatted directly as "1,234".
                                val formatter = DecimalFormat("#,###")
                                if (response.body()!!.coin.toString().contains(".")) {
                                    val coinParts = response.body()!!.coin.toString().split(".")
                                    findViewById<TextView>(R.id.send_tv_coin).text =
                                        "${formatter.format(BigDecimal(coinParts[0]))}.${coinParts[1]}"
                                    findViewById<TextView>(R.id.side_tv_coin).text =
                                        "${formatter.format(BigDecimal(coinParts[0]))}.${coinParts[1]}"
                                } else {
                                    findViewById<TextView>(R.id.send_tv_coin).text =
                                        formatter.format(response.body()!!.coin)
                                    findViewById<TextView>(R.id.side_tv_coin).text =
                                        formatter.format(response.body()!!.coin)
                                }


                                // Draws the user's own wallet address as a QR bitmap so it can be
                                // scanned by others.
                                findViewById<ImageView>(R.id.send_iv_qrcode).setImageBitmap(
                                    QrcodeMaker(mContext).ImageQRCode(response.body()!!.wallet)
                                )

                                // The sidebar name comes from prefs, not from this response.
                                findViewById<TextView>(R.id.side_tv_name).text =
                                    Myset.prefs.getData("name", "")
                            }

                        } else if (result.result == "error_session") {   //세션 시간 초과
                            // On session expiry, the dialog button sends the user to
                            // SplashActivity and closes this screen.
                            mDialog = MainDialog(mContext)
                            val refresh_btn_click = View.OnClickListener {
                                mDialog.DiaDismiss()
                                startActivity(Intent(mContext, SplashActivity::class.java))
                                finish()
                            }
                            mDialog.DiaSet(getString(R.string.error_text_error3), refresh_btn_click)
                        } else {   //기타 오류
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.error_text_error4))
                            }
                        }
                    } else {   //응답 오류
                        // Retrofit gives a null body for non-2xx responses or an empty body, and
                        // these show the general error.
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error))
                        }

                    }
                }


                // Called for network errors or when the response cannot be converted.
                override fun onFailure(call: Call<Userinfo>, t: Throwable) {  //인터넷 오류
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            })
    }


    //코인 발송하기
    fun send() {

        pDialog.loading("Loading")
        // The amount is sent exactly as typed after trimming, such as "0.5". The sender wallet
        // falls back to "N" if userinfo never stored one.
        RetrofitClient.service.N_Sendpay(
            "sendcoin",
            Myset.prefs.getData("email", "N"),  //이메일
            Myset.prefs.getData("logintoken", "N"),  //토큰
            pass,  //결제 비밀번호
            Myset.prefs.getData("wallet", "N"),  //본인 코인 주소
            findViewById<EditText>(R.id.send_edit_qrcode).text.toString().trim(),  //타인 코인 주소
            findViewById<EditText>(R.id.send_edit_coin).text.toString().trim()  //발송 코인 수량
        )
            .enqueue(object : Callback<Sendpay> {   // 받아오는 값
                override fun onResponse(
                    call: Call<Sendpay>,
                    response: Response<Sendpay>
                ) {   // 응답받았을 경우
                    runOnUiThread {
                        pDialog.finish()
                    }
                    val result = response.body()
                    if (result != null) {
                        // Maps each server result code to a message. "FAIL" and "TINY" share the
                        // same text, and any code not listed falls to the else branch.
                        when (result.result) {
                            "SUCCESS" -> {    //성공
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_msg))
                                }
                            }
                            "FAIL" -> {   //실패
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error9))
                                }
                            }
                            "SEND_DISABLED" -> {   //발송 제한
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error6))
                                }
                            }
                            "TINY" -> {
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error9))
                                }
                            }
                            "SEND_ERROR" -> {  //발송 오류
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error10))
                                }
                            }
                            "LIMIT_COIN" -> {  //코인 한도 초과
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error11))
                                }
                            }
                            "LIMIT_CNT" -> {  //횟수 한도 초과
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error12))
                                }
                            }
                            "PASSWORD_INCORRECT" -> {  //결제 비밀번호 틀림
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error5))
                                }
                            }
                            "error_session" -> {   //세션 시간 초과
                                // On session expiry, the dialog button leads back to
                                // SplashActivity and finishes this screen, as in userinfo.
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    val refresh_btn_click = View.OnClickListener {
                                        mDialog.DiaDismiss()
                                        startActivity(
                                            Intent(
                                                mContext,
                                                SplashActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                    mDialog.DiaSet(
                                        getString(R.string.error_text_error3),
                                        refresh_btn_click
                                    )
                                }
                            }
                            else -> {   //그 밖의 오류
                                runOnUiThread {
                                    mDialog = MainDialog(mContext)
                                    mDialog.DiaSet(getString(R.string.send_text_error8))
                                }
                            }
                        }
                    } else {  //응답 오류
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error))
                        }
                    }
                }

                override fun onFailure(call: Call<Sendpay>, t: Throwable) {  //인터넷 오류
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            })

        // Runs right after enqueue, before the response arrives; the request has already taken the
        // value. A new attempt must go through the password dialog again, since chk_pass rejects
        // the empty string.
        pass=""

    }


}
