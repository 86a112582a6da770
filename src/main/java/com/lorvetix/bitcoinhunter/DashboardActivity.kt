/*
 * Runs the main dashboard screen. On creation it fetches the user's account from the server
 * through userinfo(), then shows the coin balance in the main view and the side drawer, draws a QR
 * image of the wallet, and saves the wallet in preferences. The rest of onCreate wires buttons.
 * Language buttons save a code and restart this activity, most navigation buttons start another
 * activity and finish this one, and some open external pages. Back, whether from the system or the
 * header button, returns to LoginActivity with "auto" set to "y" instead of leaving the app.
 */
package com.lorvetix.bitcoinhunter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.InstallationStatus
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.QrcodeMaker
import com.lorvetix.bitcoinhunter.Tool.SideBtn

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_dashboard.*
import kotlinx.android.synthetic.main.side_wallet.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardActivity : LocalizationActivity() {
    var TAG: String = "DashboardActivity"
    var mContext: Context = this
    /**
     * Progress dialog created in onCreate. It must exist before userinfo() runs, because
     * userinfo() calls loading() on it at once.
     */
    lateinit var pDialog: Loading
    /**
     * Reassigned with a fresh dialog each time one is shown, so the response callbacks and click
     * handlers always refer to the dialog that was shown last.
     */
    lateinit var mDialog: MainDialog
    lateinit var drawer: DrawerLayout
    // 백 버튼 막기
    override fun onBackPressed() {
        // Replaces the default back behaviour: LoginActivity is opened with "auto" = "y" and this
        // screen is closed, so back never leaves a dashboard behind on the stack.
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("auto","y")
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // Has to come before userinfo() two lines below, or the lateinit field would be read
        // before it is set.
        pDialog = Loading(mContext)

        // 사이드 영역
        drawer = findViewById(R.id.dashboard_wallet)
        // 유저 정보 불러오기
        userinfo()
        // 언어
        // Any stored value other than "kr", "en" or "cn" leaves the button with its layout text.
        when(Myset.prefs.getData("lng","kr")){
            "kr"->{
                dash_btn_lang.text = "KO"
            }
            "en"->{
                dash_btn_lang.text = "EN"
            }
            "cn"->{
                dash_btn_lang.text = "CN"
            }
        }
        // Toggles the language popup. Any visibility other than GONE, including INVISIBLE, is
        // treated as open and hides it.
        dash_btn_lang.setOnClickListener {
            if(dash_pop_lang.visibility == View.GONE){
                dash_pop_lang.visibility = View.VISIBLE
            }else{
                dash_pop_lang.visibility = View.GONE
            }
        }
        dash_btn_langko.setOnClickListener {
            // Each language button follows the same steps: store the code that onCreate and
            // userinfo() read back, set the locale, then start a new DashboardActivity and finish
            // this one. The screen is rebuilt in the new language, and only one dashboard stays on
            // the stack.
            Myset.prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            startActivity(Intent(mContext, DashboardActivity::class.java))
            finish()
        }
        dash_btn_langen.setOnClickListener {
            Myset.prefs.setData("lng", "en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            startActivity(Intent(mContext, DashboardActivity::class.java))
            finish()
        }
        dash_btn_langcn.setOnClickListener {
            Myset.prefs.setData("lng", "cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            startActivity(Intent(mContext, DashboardActivity::class.java))
            finish()
        }

        dash_btn_menu.setOnClickListener {
            // The drawer must already be assigned in onCreate, and only the left edge is checked,
            // opened or closed.
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT)
            } else {
                drawer.openDrawer(Gravity.LEFT)
            }
        }

        dash_btn_back.setOnClickListener {
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("auto","y")
            startActivity(intent)
            finish()
        }

        dash_btn_mypage.setOnClickListener {
            startActivity(Intent(mContext, SettingActivity::class.java))
            finish()
        }

        dash_btn_pension.setOnClickListener {
            // The external chat and shop buttons do not finish this activity, so back returns
            // here.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/group/1/chat/a"))
            startActivity(intent)
        }

        dash_btn_sendpay.setOnClickListener {
            startActivity(Intent(mContext,SendpayActivity::class.java))
            finish()
        }

        dash_btn_getpay.setOnClickListener {
            startActivity(Intent(mContext,GetpayActivity::class.java))
            finish()
        }
        dash_btn_history.setOnClickListener {
            startActivity(Intent(mContext,HistoryActivity::class.java))
            finish()
        }
        dash_btn_node.setOnClickListener {
            startActivity(Intent(mContext,NodehistoryActivity::class.java))
            finish()
        }
        dash_btn_mining.setOnClickListener {
            mDialog = MainDialog(mContext)
            // The confirm action closes the dialog, then launches the game package if
            // InstallationStatus reports it installed. Otherwise it opens that package's store
            // page through a market URI. If no app can handle that URI, the
            // ActivityNotFoundException is only printed and nothing else happens.
            mDialog.DiaSet(getString(R.string.login_text_ugc), View.OnClickListener {
                mDialog.DiaDismiss()

                val pkg = getString(R.string.app_game_pak)
                if (InstallationStatus(mContext).app(pkg)) {
                    val launchIntentPackage = packageManager.getLaunchIntentForPackage(pkg)
                    startActivity(launchIntentPackage)
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=$pkg")
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }, "bitcoinhunter")
        }

        dash_btn_exchange.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/group/2/chat/b"))
            startActivity(intent)
        }
        dash_btn_franchise.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/group/2/chat/c"))
            startActivity(intent)
        }
        dash_btn_multi.setOnClickListener {
            mDialog = MainDialog(mContext)
            mDialog.DiaSet(getString(R.string.login_text_unready))
        }
        dash_btn_shopping.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/shop/"))
            startActivity(intent)
        }
    }


    fun userinfo() {
        pDialog.loading("Loading")
        // Sends the fixed action "userinfo" with the stored email, login token and language. When
        // a preference is missing, "N" or "kr" is sent instead.
        RetrofitClient.service.N_Userinfo(
                "userinfo",
                Myset.prefs.getData("email","N"),
                Myset.prefs.getData("logintoken","N"),
                Myset.prefs.getData("lng","kr"),
                "Y","Y","Y"
        ).enqueue(object : Callback<Userinfo> {
            override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                runOnUiThread {
                    // The loading dialog is closed before the error dialog appears, so they are
                    // never shown together.
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.error_text_error))
                }
            }

            override fun onResponse(call: Call<Userinfo>,
                    response: Response<Userinfo>) {
                runOnUiThread{
                    // Closed on every response, before the body is checked, so every later branch
                    // starts with no loading dialog on screen.
                    pDialog.finish()
                }
                if (response.body() != null) {
                    when (response.body()!!.result) {
                        "ok" -> {
                            runOnUiThread {
                                val formatter = DecimalFormat("#,###")
                                // DecimalFormat("#,###") keeps no fraction digits. So when the
                                // coin's text has a dot, only the integer part is grouped and the
                                // fraction is appended exactly as it was. For example, 1234567.891
                                // becomes "1,234,567" + "." + "891" = "1,234,567.891". Without a
                                // dot, 12345 is formatted directly as "12,345". The main view and
                                // the side drawer get the same text.
                                if (response.body()!!.coin.toString().contains(".")) {
                                    val coinParts = response.body()!!.coin.toString().split(".")
                                    dash_tv_coin.setText(formatter.format(BigDecimal(coinParts[0])) + "." + coinParts[1])
                                    side_tv_coin.setText(formatter.format(BigDecimal(coinParts[0])) + "." + coinParts[1])
                                } else {
                                    dash_tv_coin.setText(formatter.format(response.body()!!.coin))
                                    side_tv_coin.setText(formatter.format(response.body()!!.coin))
                                }
                                // Shows the name saved in preferences, or an empty string if none
                                // is stored. The server reply is not used here.
                                side_tv_name.setText(Myset.prefs.getData("name",""))

                                dash_iv_qrcode.setImageBitmap(QrcodeMaker(mContext).ImageQRCode(response.body()!!.wallet))

                            }
                            // Runs outside runOnUiThread. The wallet is saved even though the
                            // views above are updated in a separate block.
                            Myset.prefs.setData("wallet", response.body()!!.wallet)
                        }

                        "error_session" -> {
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                // A session error gives a dialog whose confirm button restarts
                                // from SplashActivity and closes this screen.
                                mDialog.DiaSet(getString(R.string.error_text_error3), View.OnClickListener {
                                    mDialog.DiaDismiss()
                                    /* Restart. */
                                    startActivity(Intent(mContext, SplashActivity::class.java))
                                    finish()
                                })
                            }

                        }

                        else -> {
                            // Any other result value, such as an unknown code, gets the generic
                            // error4 message. No retry is made.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.error_text_error4))
                            }
                        }

                    }
                } else {
                    // An empty body is handled like a network failure and shows the same
                    // error_text_error message.
                    runOnUiThread {
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            }
        })
    }

    /**
     * Takes a View so it can work as a layout click handler. It hands the clicked view to a new
     * SideBtn for each click.
     */
    fun bottom_btn_click(v:View){
        SideBtn(mContext).btnclick(v)
    }
}
