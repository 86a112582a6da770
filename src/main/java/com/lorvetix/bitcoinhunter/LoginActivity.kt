/*
 * Runs the app's entry screen, showing either a logged-out view or, when started with the extra
 * auto=y, a logged-in view with an unlocked side drawer and the user's balance. onCreate picks the
 * view, saves nothing itself, and starts one network request: userinfo for the logged-in view or
 * miningmem otherwise. Every request shows the shared pDialog loader first and dismisses it in
 * both callbacks, and each error path rebuilds mDialog before showing it. The language buttons and
 * notice paging rely on state set during onCreate: the relaunch intent and noticenum.
 */
package com.lorvetix.bitcoinhunter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Network.Jsondata.Miningmem
import com.lorvetix.bitcoinhunter.Network.Jsondata.Notice
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Tool.InstallationStatus
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.MyToast
import com.lorvetix.bitcoinhunter.Tool.SideBtn

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback

 class LoginActivity : LocalizationActivity() {
    /**
     * Kept as a field so click listeners and Retrofit callbacks, where this refers to the listener
     * object, can still reach the activity.
     */
    var mContext: Context = this;
    var TAG = "LoginActivity"
    lateinit var mDialog : MainDialog
    lateinit var pDialog : Loading
    /**
     * Index of the notice now on screen; 0 until the first notice response arrives, then replaced
     * by the server's idx so next and prev step from the one shown.
     */
    var noticenum : Int = 0
    lateinit var drawer : DrawerLayout
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always lands in the toast branch.
     */
    var mBackWait: Long = 0

    override fun onBackPressed() {
        // A second press within two seconds closes the screen
        if (System.currentTimeMillis() - mBackWait >= 2000) {
            // Example: a press at 10000 ms stores 10000; a press at 11500 ms gives 1500, under
            // 2000, so the else branch finishes; a press at 12500 ms instead resets the wait.
            mBackWait = System.currentTimeMillis()
            val toast = MyToast()
            toast.toast(mContext, getString(R.string.error_text_error5))
        } else {
            finish()
        }
    }

    /**
     * True only when the package manager returns a launch intent for the package, so an installed
     * package with no launchable activity counts as absent.
     */
    fun isInstalledApp(packageName: String): Boolean {
        val pkm = packageManager
        val intent = pkm.getLaunchIntentForPackage(packageName)
        return intent != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Must be built before userinfo or miningmem runs below, because both call pDialog.loading
        // at once.
        pDialog = Loading(mContext)

        // A missing setting falls back to "kr"; any saved value other than the three listed leaves
        // the label as the layout set it.
        when(Myset.prefs.getData("lng","kr")){
            "kr"->{
                findViewById<TextView>(R.id.login_btn_lang).text = "KO"
            }
            "en"->{
                findViewById<TextView>(R.id.login_btn_lang).text = "EN"
            }
            "cn"->{
                findViewById<TextView>(R.id.login_btn_lang).text = "CN"
            }
        }

        drawer = findViewById(R.id.login_wallet)
        // The drawer stays locked shut unless the auto=y branch below unlocks it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Shared by all three language buttons, so a language switch restarts this screen and
        // keeps the logged-in state only when this launch had it.
        val relaunch = Intent(mContext, LoginActivity::class.java)
        if (intent.hasExtra("auto")) {
            // A null extra becomes "", which falls into the else branch like any value other than
            // "y".
            var auto = intent.getStringExtra("auto") ?: ""
            when (auto) {
                "y" -> {
                    relaunch.putExtra("auto", "y")
                    findViewById<FrameLayout>(R.id.login_btn_loginpopup).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.login_btn_dashboard).visibility = View.VISIBLE
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    findViewById<FrameLayout>(R.id.login_btn_menu).setOnClickListener {
                        if (drawer.isDrawerOpen(Gravity.LEFT)) {
                            drawer.closeDrawer(Gravity.LEFT)
                        } else {
                            drawer.openDrawer(Gravity.LEFT)
                        }
                    }
                    findViewById<FrameLayout>(R.id.login_btn_node).setOnClickListener {
                        startActivity(Intent(mContext,NodehistoryActivity::class.java))
                        finish()
                    }
                    // Called after the listeners above are set, so the drawer and node buttons
                    // work while the balance request is still pending.
                    userinfo()
                }
                else -> {

                    findViewById<FrameLayout>(R.id.login_btn_node).setOnClickListener {
                        // A new dialog is built on each click because mDialog is lateinit and
                        // reading it before any assignment would throw.
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.login_text_login3))
                    }

                    miningmem()
                }


            }
        } else {
            miningmem()
        }




        // Each language button saves its code, sets the locale, then starts a fresh copy of this
        // screen and finishes this one, so the layout is inflated again in the new language.
        findViewById<TextView>(R.id.login_btn_langko).setOnClickListener {
            Myset.prefs.setData("lng", "kr")
            val locale = Locale.KOREA
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(relaunch)
            finish()
        }
        findViewById<TextView>(R.id.login_btn_langen).setOnClickListener {
            Myset.prefs.setData("lng", "en")
            val locale = Locale.ENGLISH
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(relaunch)
            finish()
        }
        findViewById<TextView>(R.id.login_btn_langcn).setOnClickListener {
            Myset.prefs.setData("lng", "cn")
            val locale = Locale.CHINA
            LanguageSetting.setLanguage(mContext, locale)
            startActivity(relaunch)
            finish()
        }
        findViewById<FrameLayout>(R.id.login_btn_loginpopup).setOnClickListener {
            startActivity(Intent(mContext,Login2Activity::class.java))
            finish()
        }
        // An empty listener still makes the popup clickable, so taps on it are consumed instead of
        // reaching views behind it.
        findViewById<LinearLayout>(R.id.login_popup_notice).setOnClickListener { }
        findViewById<TextView>(R.id.login_btn_lang).setOnClickListener {
            if(findViewById<LinearLayout>(R.id.login_pop_lang).visibility==View.GONE)
                findViewById<LinearLayout>(R.id.login_pop_lang).visibility = View.VISIBLE
            else
                findViewById<LinearLayout>(R.id.login_pop_lang).visibility = View.GONE
        }

        findViewById<FrameLayout>(R.id.login_btn_notice).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_group"))
            startActivity(intent)
        }
        findViewById<FrameLayout>(R.id.login_btn_noticeoff).setOnClickListener {
            findViewById<LinearLayout>(R.id.login_popup_notice).visibility = View.GONE
        }

        findViewById<TextView>(R.id.login_btn_next).setOnClickListener {
            // The server picks the neighbouring notice from the current index and the direction
            // word, so these buttons hold no paging state of their own.
            notice(noticenum,"next")
        }
        findViewById<TextView>(R.id.login_btn_prev).setOnClickListener {
            notice(noticenum,"prev")
        }

        findViewById<FrameLayout>(R.id.login_btn_dashboard).setOnClickListener {
            var intent = Intent(mContext, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        }
        findViewById<FrameLayout>(R.id.login_btn_pension).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000001/chat/ExampleA"))
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.login_btn_band).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/@examplegroup"))
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.login_btn_franchise).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000002/chat/ExampleB"))
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.login_btn_exchange).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000002/chat/ExampleC"))
            startActivity(intent)
        }

        findViewById<FrameLayout>(R.id.login_btn_shopping).setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/shop/"))
            startActivity(intent)
        }

        // The dialog's button launches the package named by app_game_pak when installed, or else
        // opens its store page through the market scheme.
        findViewById<FrameLayout>(R.id.login_btn_mining).setOnClickListener {
            mDialog = MainDialog(mContext)
            val listener = View.OnClickListener {
                mDialog.DiaDismiss()
                val packageName = getString(R.string.app_game_pak)
                if (InstallationStatus(mContext).app(packageName)) {
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                    startActivity(launchIntent)
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=" + packageName)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            mDialog.DiaSet(getString(R.string.login_text_ugc), listener, "bitcoinhunter")
        }
    }



    /**
     * Sends the saved email, login token and language, with "N" and "kr" as defaults when nothing
     * is saved, plus two fixed "Y" flags, and fills the logged-in view from the reply.
     */
    fun userinfo() {
        pDialog.loading("Loading")
        RetrofitClient.service.N_Userinfo(
            "userinfo", Myset.prefs.getData("email", "N"), Myset.prefs.getData("logintoken", "N"),
            Myset.prefs.getData("lng", "kr"), "Y", "Y"
        )
            .enqueue(object : Callback<Userinfo> {
                override fun onResponse(call: Call<Userinfo>, response: retrofit2.Response<Userinfo>) {
                    runOnUiThread {
                        pDialog.finish()
                    }
                    // A reply with no parsed body, such as an HTTP error, gets the same generic
                    // error as a network failure.
                    if (response.body() == null) {
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error))
                        }
                        return
                    }
                    // The elvis return never fires after the check above; it only gives result a
                    // non-null type.
                    val result: Userinfo = response.body() ?: return
                    when (result.result) {
                        "error_session" -> runOnUiThread {
                            mDialog = MainDialog(mContext)
                            val listener = View.OnClickListener {
                                mDialog.DiaDismiss()
                                startActivity(Intent(mContext, SplashActivity::class.java))
                                finish()
                            }
                            mDialog.DiaSet(getString(R.string.error_text_error3), listener)
                            return@runOnUiThread
                        }
                        "ok" -> {
                            runOnUiThread {
                                // Only the integer part is grouped. Example: if coin prints as
                                // 1234567.89, split gives "1234567" and "89", and the text becomes
                                // "1,234,567.89", keeping the fraction digits exactly as printed.
                                val dc = DecimalFormat("#,###")
                                if (result.coin.toString().contains(".")) {
                                    val split = result.coin.toString().split(".")
                                    findViewById<TextView>(R.id.login_tv_mycoin).text =
                                        dc.format(BigDecimal(split[0])) + "." + split[1]

                                    findViewById<TextView>(R.id.login_tv_memnum).text = result.miningmem
                                    findViewById<TextView>(R.id.side_tv_coin).text =
                                        dc.format(BigDecimal(split[0])) + "." + split[1]
                                } else {
                                    findViewById<TextView>(R.id.login_tv_mycoin).text = dc.format(result.coin)
                                    findViewById<TextView>(R.id.side_tv_coin).text = dc.format(result.coin)
                                }

                                findViewById<TextView>(R.id.side_tv_name).text = Myset.prefs.getData("name", "")

                            }
                            findViewById<LinearLayout>(R.id.login_view_mycoin).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.login_tv_bitcoinhunter).visibility = View.GONE
                            // Stores the wallet value from the reply under the "wallet" key.
                            Myset.prefs.setData("wallet", result.wallet)

                            findViewById<TextView>(R.id.login_tv_level).visibility = View.VISIBLE
                            // Joins the level label, nodelevel and nodeper with single spaces; for
                            // example, nodelevel 3 and nodeper 10 give the label followed by " 3
                            // 10".
                            findViewById<TextView>(R.id.login_tv_level).text =
                                getString(R.string.login_text_level) + " " + result.nodelevel + " " + result.nodeper
                        }
                        else -> {
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.error_text_error4))
                            }
                        }
                    }

                }

                // Covers network errors and replies that cannot be converted; the loader is
                // dismissed here too, so it never stays on screen after a request ends.
                override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }

            })
    }


     /**
      * Asks the server for the notice next to index num in the direction given by next ("next" or
      * "prev"); on success it stores the returned idx and opens the notice popup.
      */
     fun notice(num: Int, next: String) {
         pDialog.loading("Loading")
         RetrofitClient.service.N_Notice("notice", num, next)
             .enqueue(object : Callback<Notice> {
                 override fun onResponse(call: Call<Notice>, response: retrofit2.Response<Notice>) {
                     runOnUiThread {
                         pDialog.finish()
                     }
                     if (response.body() == null) {
                         runOnUiThread {
                             mDialog = MainDialog(mContext)
                             mDialog.DiaSet(getString(R.string.error_text_error))
                         }
                         return
                     }
                     val result: Notice = response.body() ?: return
                     // A count of 0 means there is no notice in that direction, so a message
                     // dialog appears and noticenum and the popup stay as they were.
                     if (result.count != 0) {
                         noticenum = result.result.idx
                         findViewById<TextView>(R.id.login_tv_notice).text =
                             result.result.title+"\n\n\n"+result.result.contents
                         findViewById<LinearLayout>(R.id.login_popup_notice).visibility = View.VISIBLE
                     } else {
                         mDialog = MainDialog(mContext)
                         mDialog.DiaSet(getString(R.string.login_text_noticeerror))
                     }
                 }

                 override fun onFailure(call: Call<Notice>, t: Throwable) {
                     runOnUiThread {
                         pDialog.finish()
                         mDialog = MainDialog(mContext)
                         mDialog.DiaSet(getString(R.string.error_text_error))
                     }
                 }

             })
    }

    /**
     * Sends the fixed action "miningmem" and shows the returned result string in login_tv_memnum;
     * this is the only request the logged-out view makes.
     */
    fun miningmem() {
        pDialog.loading("Loading")
        RetrofitClient.service.N_Miningmem("miningmem")
            .enqueue(object : Callback<Miningmem> {
                override fun onResponse(call: Call<Miningmem>, response: retrofit2.Response<Miningmem>) {
                    runOnUiThread {
                        pDialog.finish()
                    }
                    if (response.body() == null) {
                        runOnUiThread {
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error))
                        }
                        return
                    }
                    val result: Miningmem = response.body() ?: return
                    findViewById<TextView>(R.id.login_tv_memnum).text = result.result
                }

                override fun onFailure(call: Call<Miningmem>, t: Throwable) {
                    runOnUiThread {
                        pDialog.finish()
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }

            })
    }


    /**
     * Forwards the tapped view to SideBtn, which decides what the tap does.
     */
    fun bottom_btn_click(v: View) {
        SideBtn(mContext).btnclick(v)
    }

}
