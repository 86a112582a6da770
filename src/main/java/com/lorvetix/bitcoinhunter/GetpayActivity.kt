/*
 * Shows the signed-in user's coin balance and wallet address, with a QR image of the address,
 * inside a screen that has a side drawer. The screen also offers a language switcher and a button
 * that copies the address to the clipboard. onCreate builds the loading dialog first, then starts
 * userinfo(), because the request opens that dialog at once. The server response then fills both
 * the main views and the drawer's views. Shared preferences carry the language, email, login
 * token, name and wallet between this screen and the rest of the app.
 */
package com.lorvetix.bitcoinhunter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset.Companion.prefs
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.MyToast
import com.lorvetix.bitcoinhunter.Tool.QrcodeMaker
import com.lorvetix.bitcoinhunter.Tool.SideBtn
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.android.synthetic.main.activity_getpay.*
import kotlinx.android.synthetic.main.side_wallet.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetpayActivity : LocalizationActivity() {

    var TAG = "GetpayActivity"
    /**
     * Refers to this activity; every dialog, intent, toast and helper below takes it as its
     * Context.
     */
    var mContext: Context = this

    lateinit var drawer: DrawerLayout
    /**
     * Assigned in onCreate before userinfo() runs, because the request opens it at once and both
     * callbacks close it.
     */
    lateinit var pDialog: Loading

    /**
     * Reassigned on each outcome, so the dismiss listener from a session error acts on the dialog
     * built in that same branch.
     */
    lateinit var mDialog: MainDialog


    /**
     * Back always goes to DashboardActivity and finishes this screen, the same as the header's
     * back button.
     */
    override fun onBackPressed() {
        val intent = Intent(mContext, DashboardActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_getpay)
        pDialog = Loading(mContext)

        // Must be assigned before the menu button is clicked, since its toggle reads this drawer.
        drawer = findViewById(R.id.getpay_wallet)
        userinfo()

        // Labels the button with the stored language; with nothing stored this yields kr, and any
        // other code leaves the layout's own text.
        when (prefs.getData("lng", "kr")) {
            "kr" -> {
                get_btn_lang.text = "KO"
            }
            "en" -> {
                get_btn_lang.text = "EN"
            }
            "cn" -> {
                get_btn_lang.text = "CN"
            }
        }

        get_btn_lang.setOnClickListener {
            if (get_pop_lang.visibility == View.GONE) {
                get_pop_lang.visibility = View.VISIBLE
            } else {
                get_pop_lang.visibility = View.GONE
            }
        }
        // Each language button stores its code, sets the matching locale and restarts this
        // activity so the layout is inflated again with the new strings; finish() keeps the old
        // instance off the back stack.
        get_btn_langko.setOnClickListener {
            prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            startActivity(Intent(mContext, GetpayActivity::class.java))
            finish()

        }
        get_btn_langen.setOnClickListener {
            prefs.setData("lng", "en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            startActivity(Intent(mContext, GetpayActivity::class.java))
            finish()
        }
        get_btn_langcn.setOnClickListener {
            prefs.setData("lng", "cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            startActivity(Intent(mContext, GetpayActivity::class.java))
            finish()
        }

        // Copies whatever the wallet view shows, which is still the layout text until userinfo
        // succeeds.
        get_btn_copy.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val label = "BTH Wallet"//복사될 라벨
            val clip: ClipData = ClipData.newPlainText(label, get_tv_wallet.text)
            clipboard.setPrimaryClip(clip)

            val toast = MyToast()
            toast.toast(mContext, getString(R.string.get_text_copy1))
        }

        // Opens the left drawer, or closes it if it is already open.
        get_btn_menu.setOnClickListener {
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT)
            } else {
                drawer.openDrawer(Gravity.LEFT)
            }
        }

        get_btn_back.setOnClickListener {
            val intent = Intent(mContext, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Takes the clicked View and hands it to a SideBtn built on this context.
     */
    fun bottom_btn_click(v: View) {
        SideBtn(mContext).btnclick(v)
    }

    /**
     * Sends the stored email, login token and language, defaulting to N, N and kr, then updates
     * views on the UI thread according to the result field of the body.
     */
    fun userinfo() {
        pDialog.loading("Loading")

        val call_userinfo =
            RetrofitClient.service.N_Userinfo(
                "userinfo",
                prefs.getData("email", "N"),
                prefs.getData("logintoken", "N"),
                prefs.getData("lng", "kr"),
                "Y",
                "Y"
            )
        call_userinfo.enqueue(object : Callback<Userinfo> {
            override fun onResponse(call: Call<Userinfo>, response: Response<Userinfo>) {
                // The loading dialog closes on every response, before the body is checked.
                runOnUiThread { pDialog.finish() }
                // A missing body, as Retrofit gives for a non-success HTTP status, falls to the
                // generic error dialog.
                if (response.body() != null) {
                    when (response.body()!!.result) {
                        "ok" -> {
                            runOnUiThread {
                                val formatter = DecimalFormat("#,###")

                                // With a decimal point, only the integer part gets grouping and
                                // the fraction keeps all its digits, so 12345.678 becomes
                                // 12,345.678, whereas "#,###" alone would drop the fraction.
                                // Without a point, 12345 becomes 12,345.
                                if (response.body()!!.coin.toString().contains(".")) {
                                    val coin = response.body()!!.coin.toString().split(".")

                                    get_tv_coin.text =
                                        formatter.format(BigDecimal(coin[0])) + "." + coin[1]
                                    side_tv_coin.text =
                                        formatter.format(BigDecimal(coin[0])) + "." + coin[1]

                                } else {
                                    get_tv_coin.text =
                                        formatter.format(response.body()!!.coin)
                                    side_tv_coin.text =
                                        formatter.format(response.body()!!.coin)
                                }
                                get_tv_wallet.text = response.body()!!.wallet
                                // The QR image encodes the same wallet string that is shown as
                                // text.
                                get_iv_qrcode.setImageBitmap(
                                    QrcodeMaker(mContext).ImageQRCode(
                                        response.body()!!.wallet
                                    )
                                )
                                // The name comes from preferences, not the response, and is empty
                                // if none is stored.
                                side_tv_name.text = prefs.getData("name", "")
                            }

                            // Runs on the callback thread right after the UI update is posted, not
                            // inside it.
                            prefs.setData("wallet", response.body()!!.wallet)

                        }
                        "error_session" -> {
                            // The dialog's button dismisses it, opens SplashActivity and finishes
                            // this screen.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(
                                    getString(R.string.error_text_error3),
                                    View.OnClickListener {
                                        mDialog.DiaDismiss()
                                        startActivity(Intent(mContext, SplashActivity::class.java))
                                        finish()
                                    })
                            }
                        }
                        else -> {
                            // Any other result shows a dialog with no custom action.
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

            // On a network failure the loading dialog closes and the same generic error as for a
            // missing body appears.
            override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                runOnUiThread {
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.error_text_error))
                }
            }

        })
    }

}
