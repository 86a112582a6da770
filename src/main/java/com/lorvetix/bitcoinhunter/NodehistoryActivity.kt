/*
 * Shows the signed-in user's coin balance and wallet QR code, plus a paged list of dividend
 * history entries. onCreate inflates the binding, creates the loading dialog and calls userinfo.
 * userinfo calls loadlist(0) only when its result is "ok", and after that the prev/next buttons
 * and page links call loadlist again. Both requests send the email and login token stored in
 * Myset.prefs, and an "error_session" result leads back to SplashActivity. cpage holds the last
 * page that loaded, and the language buttons store a code under "lng" and restart this activity.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.Jsondata.Hislist
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.QrcodeMaker
import com.lorvetix.bitcoinhunter.Tool.SideBtn
import com.lorvetix.bitcoinhunter.databinding.ActivityNodehistoryBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

class NodehistoryActivity : LocalizationActivity() {
    lateinit var bd : ActivityNodehistoryBinding
    lateinit var pDialog : Loading
    lateinit var mDialog : MainDialog
    var mContext : Context = this@NodehistoryActivity

    /**
     * Zero-based index of the page on screen; only a response with result "ok" changes it, so a
     * failed load keeps the old value.
     */
    var cpage = 0
    /**
     * Rows per page, sent as the page size in every N_History request.
     */
    val limit = 5

    /**
     * Back always opens DashboardActivity and finishes this one, the same as btnBack, instead of
     * returning to whatever activity lies below.
     */
    override fun onBackPressed() {
        startActivity(Intent(mContext, DashboardActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = ActivityNodehistoryBinding.inflate(layoutInflater)
        setContentView(bd.root)

        // pDialog has to exist before userinfo runs, because userinfo shows it straight away.
        pDialog = Loading(mContext)

        userinfo()

        // The label follows the stored code, with "kr" when nothing is stored; any other stored
        // value leaves the layout's default text.
        when(Myset.prefs.getData("lng", "kr")) {
            "kr" -> { bd.btnLang.text = "KO" }
            "en" -> { bd.btnLang.text = "EN" }
            "cn" -> { bd.btnLang.text = "CN" }
        }

        bd.btnLang.setOnClickListener {
            if(bd.popLang.visibility == View.GONE) { bd.popLang.visibility = View.VISIBLE } else { bd.popLang.visibility = View.GONE }
        }

        // Each language button saves the code, sets the locale and restarts this activity so its
        // strings load in the new language; finish drops the old instance.
        bd.btnLangko.setOnClickListener {
            Myset.prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            startActivity(Intent(mContext, NodehistoryActivity::class.java))
            finish()
        }
        bd.btnLangen.setOnClickListener {
            Myset.prefs.setData("lng", "en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            startActivity(Intent(mContext, NodehistoryActivity::class.java))
            finish()
        }
        bd.btnLangcn.setOnClickListener {
            Myset.prefs.setData("lng", "cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            startActivity(Intent(mContext, NodehistoryActivity::class.java))
            finish()
        }

        bd.btnBack.setOnClickListener {
            startActivity(Intent(mContext, DashboardActivity::class.java))
            finish()
        }
        bd.btnPref.setOnClickListener {
            // loadlist hides this button on page 0 and hides btnNext on the last page, so after a
            // load the two buttons only step within range.
            loadlist(cpage - 1)
        }
        bd.btnNext.setOnClickListener {
            loadlist(cpage + 1)
        }
        bd.btnMenu.setOnClickListener {
            if(bd.historyWallet.isDrawerOpen(Gravity.LEFT)) { bd.historyWallet.closeDrawer(Gravity.LEFT) }
            else { bd.historyWallet.openDrawer(Gravity.LEFT) }
        }
    }

    fun userinfo() {
        pDialog.loading("Loading")
        // Sends the action name, the stored email and token (with "N" when missing), the language
        // code and two "Y" flags as they are.
        val call = RetrofitClient.service.N_Userinfo("userinfo", Myset.prefs.getData("email", "N"), Myset.prefs.getData("logintoken", "N"), Myset.prefs.getData("lng", "kr"), "Y", "Y")
        call.enqueue(object : retrofit2.Callback<Userinfo> {
            override fun onResponse(call: Call<Userinfo>, response: Response<Userinfo>) {
                // The loading dialog closes before the result is read, so it closes for every
                // response, good or bad.
                runOnUiThread { pDialog.finish() }
                if (response.body() != null) {
                    when (response.body()!!.result) {
                        "ok" -> {
                            Myset.prefs.setData("wallet", response.body()!!.wallet)

                            runOnUiThread {
                                val formatter = DecimalFormat("#,###")
                                // The integer part is grouped and the fraction is appended
                                // unchanged, e.g. 1234567.05 becomes "1234567.05", then
                                // "1,234,567" + "." + "05" = "1,234,567.05"; a whole value such as
                                // 1234567 goes to the else branch and becomes "1,234,567".
                                if (response.body()!!.coin.toString().contains(".")) {
                                    val coinParts = response.body()!!.coin.toString().split(".")
                                    bd.tvCoin.text = formatter.format(BigDecimal(coinParts[0])) + "." + coinParts[1]
                                    bd.sidemenu.sideTvCoin.text = formatter.format(BigDecimal(coinParts[0])) + "." + coinParts[1]
                                } else {
                                    bd.tvCoin.text = formatter.format(response.body()!!.coin)
                                    bd.sidemenu.sideTvCoin.text = formatter.format(response.body()!!.coin)
                                }


                                // The QR code encodes the wallet string from the same response
                                // that was just saved to prefs.
                                bd.ivQrcode.setImageBitmap(QrcodeMaker(mContext).ImageQRCode(response.body()!!.wallet))

                                bd.sidemenu.sideTvName.text = Myset.prefs.getData("name", "")
                            }

                            // The first history page is requested only after the user info has
                            // loaded, so any other result leaves the list empty.
                            loadlist(0)
                        }

                        "error_session" -> {
                            // The dialog's button closes it and sends the user to SplashActivity,
                            // ending this screen.
                            mDialog = MainDialog(mContext)
                            mDialog.DiaSet(getString(R.string.error_text_error3), View.OnClickListener {
                                mDialog.DiaDismiss()
                                startActivity(Intent(mContext, SplashActivity::class.java))
                                finish()
                            })
                        }
                        else -> {
                            // Any other result shows a generic error; the list is not requested.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.error_text_error4))
                            }
                        }
                    }
                } else {
                    // A null body, as Retrofit gives for an unsuccessful HTTP status, shows the
                    // generic error.
                    runOnUiThread {
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            }

            // Network or parsing failures also close the loader and show the generic error.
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
     * Requests one zero-based page of "list_dividend" entries, then rebuilds the page links and
     * the rows. The request passes type 3, limit rows per page, an empty filter and "desc" order.
     */
    fun loadlist(page : Int) {
        pDialog.loading("Loading")
        val call = RetrofitClient.service.N_History("list_dividend", Myset.prefs.getData("email", "N") , Myset.prefs.getData("logintoken", "N"), 3, limit, page, "", "desc")
        call.enqueue(object : retrofit2.Callback<Hislist> {
            override fun onResponse(call: Call<Hislist>, response: Response<Hislist>) {
                runOnUiThread {
                    pDialog.finish()
                    // The rows are cleared on any response, so after a failed load the list is
                    // empty while the old page links stay.
                    bd.scrList.removeAllViews()
                }
                if (response.body() != null) {
                    when (response.body()!!.result) {
                        "ok" -> {
                            // Keeps cpage in step with the page that loaded, so prev and next work
                            // from a page reached by a page link too, and not from a failed one.
                            cpage = page
                            bd.btnPref.visibility = View.VISIBLE
                            bd.btnNext.visibility = View.VISIBLE
                            
                            // Example: with maxpg 4, page 0 hides prev and page 4 hides next; a
                            // page with cnt 0 also hides next.
                            if(page == 0) { bd.btnPref.visibility = View.GONE }

                            if (response.body()!!.cnt == 0) { bd.btnNext.visibility = View.GONE }
                            if (response.body()!!.maxpg == page) { bd.btnNext.visibility = View.GONE }

                            // page links from two before to two after the current page
                            var first = page - 2
                            var last = page + 2
                            if (first < 0) { first = 0}
                            // The window is clamped to 0..maxpg, so maxpg is read as the last
                            // zero-based page. Example: page 1 and maxpg 3 give first -1→0 and
                            // last 3, so links [1] to [4]; page 5 and maxpg 6 give 3..6, so [4] to
                            // [7].
                            if (last > response.body()!!.maxpg) { last = response.body()!!.maxpg }
                            // The old links are removed first; otherwise each load would add
                            // another set.
                            bd.viewPage.removeAllViews()
                            for(i in first..last) {
                                val pageView = LayoutInflater.from(mContext).inflate(R.layout.sub_his_page, null, false)
                                runOnUiThread {
                                    val pagetext = pageView.findViewById<TextView>(R.id.sub_his_tv_page)
                                    // Labels are one-based while page indexes are zero-based; the
                                    // current page is drawn in red.
                                    pagetext.text = "[${i+1}]"
                                    if (i == page) {
                                        pagetext.setTextColor(Color.parseColor("#ff7474"))
                                    }
                                }

                                // Each link captures its own i, so a tap reloads exactly that page
                                // and moves cpage there once it loads.
                                pageView.setOnClickListener {
                                    loadlist(i)
                                }

                                bd.viewPage.addView(pageView)
                            }

                            // One row per entry; this relies on history holding at least cnt
                            // entries, and cnt 0 makes 0..-1 an empty range, so no rows are added.
                            for (i in 0..response.body()!!.cnt - 1) {
                                val row = LayoutInflater.from(mContext).inflate(R.layout.sub_his_list, null, false)
                                val time = row.findViewById<TextView>(R.id.sub_his_tv_time)
                                val coin = row.findViewById<TextView>(R.id.sub_his_tv_coin)
                                val view_type = row.findViewById<LinearLayout>(R.id.sub_his_view_type)
                                val address = row.findViewById<TextView>(R.id.sub_his_tv_address)
                                val addrtitle = row.findViewById<TextView>(R.id.sub_his_tv_addrtitle)

                                runOnUiThread {
                                    // The shared row layout is used with the type view hidden and
                                    // the address field labelled as a TXID.
                                    addrtitle.text = "TXID : "
                                    view_type.visibility = View.GONE

                                    time.text = response.body()!!.history[i].tran_date
                                    // The amount is shown with the "BTH" suffix, exactly as the
                                    // server sent it.
                                    coin.text = "${response.body()!!.history[i].tran_amount} BTH"
                                    address.text = response.body()!!.history[i].tran_txid
                                }

                                bd.scrList.addView(row)
                            }
                        }

                        "error_session" -> {
                            // As in userinfo, the dialog's button closes it and goes to
                            // SplashActivity.
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                mDialog.DiaSet(getString(R.string.error_text_error3), View.OnClickListener {
                                    mDialog.DiaDismiss()
                                    startActivity(Intent(mContext, SplashActivity::class.java))
                                    finish()
                                })
                            }
                        }

                        else -> {
                            // Any other result keeps the cleared list and shows a generic error.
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

            // On a failed call the list is left as it was, since rows are cleared only in
            // onResponse.
            override fun onFailure(call: Call<Hislist>, t: Throwable) {
                runOnUiThread {
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.error_text_error))
                }
            }
        })
    }

    /**
     * Takes the clicked View so it can serve as a click handler, and passes it to SideBtn, which
     * decides what the button does.
     */
    fun bottom_btn_click(v: View) {
        SideBtn(mContext).btnclick(v)
    }
}
