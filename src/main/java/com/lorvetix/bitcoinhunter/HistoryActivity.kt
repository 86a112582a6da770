/*
 * Shows the signed-in user's coin balance, wallet QR code and a paged transaction history, with a
 * language picker and a side drawer. onCreate wires the buttons and calls userinfo, which requests
 * the account with the stored email and login token. On an "ok" result, userinfo stores the
 * wallet, fills the balance and QR views, and only then calls loadlist(0). loadlist fetches one
 * page, rebuilds the history rows and a window of page labels, and updates cpage, which the
 * previous and next buttons step from. Both requests show the Loading dialog until a reply or
 * failure arrives; a session error leads to SplashActivity, and other errors show a MainDialog
 * message.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class HistoryActivity : LocalizationActivity() {
    var TAG  = "HistoryActivity"
    var mContext: Context = this
    lateinit var drawer : DrawerLayout
    lateinit var pDialog: Loading
    lateinit var mDialog: MainDialog
    /**
     * Zero-based index of the page now on screen; it starts at 0 and changes only when a loadlist
     * reply has result "ok".
     */
    var cpage : Int = 0
    /**
     * Sent with each history request as the limit argument, next to the page index.
     */
    val limit = 5
    /**
     * Back always goes to DashboardActivity and finishes this screen, instead of returning to
     * whatever was below it in the task.
     */
    override fun onBackPressed() {
        startActivity(Intent(mContext,DashboardActivity::class.java))
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        // Created before userinfo runs, because userinfo shows this dialog straight away.
        pDialog = Loading(mContext)

        //SIDE MENU
        drawer = findViewById(R.id.history_wallet)

        //PUT USER INFO
        userinfo()

        //SET LANGUAGE
        when(Myset.prefs.getData("lng","kr")){
            "kr" -> findViewById<TextView>(R.id.his_btn_lang).text = "KO"
            "cn" -> findViewById<TextView>(R.id.his_btn_lang).text = "CN"
            "en" -> findViewById<TextView>(R.id.his_btn_lang).text = "EN"
        }
        //BUTTON
        findViewById<TextView>(R.id.his_btn_lang).setOnClickListener {
            // Each tap flips the language popup between GONE and VISIBLE.
            if(findViewById<LinearLayout>(R.id.his_pop_lang).visibility == View.GONE){
                findViewById<LinearLayout>(R.id.his_pop_lang).visibility = View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.his_pop_lang).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.his_btn_langko).setOnClickListener {
            // The choice is saved in prefs and set through LanguageSetting before the activity
            // starts a fresh copy of itself and finishes, so the new copy reads its strings and
            // its "lng" label under the new locale.
            Myset.prefs.setData("lng","kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
            startActivity(Intent(mContext, HistoryActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.his_btn_langen).setOnClickListener {
            Myset.prefs.setData("lng","en")
            LanguageSetting.setLanguage(mContext, Locale.ENGLISH)
            startActivity(Intent(mContext, HistoryActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.his_btn_langcn).setOnClickListener {
            Myset.prefs.setData("lng","cn")
            LanguageSetting.setLanguage(mContext, Locale.CHINA)
            startActivity(Intent(mContext, HistoryActivity::class.java))
            finish()
        }
        findViewById<FrameLayout>(R.id.his_btn_back).setOnClickListener {
            //BACK DASHBOARD
            startActivity(Intent(mContext,DashboardActivity::class.java))
            finish()
        }
        findViewById<FrameLayout>(R.id.his_btn_pref).setOnClickListener {
            // Steps from cpage, the last page that loaded. The button is hidden on page 0, so this
            // does not normally ask for page -1.
            loadlist(cpage-1)
        }
        findViewById<FrameLayout>(R.id.his_btn_next).setOnClickListener {
            // Hidden when the reply had no rows or when the page equals maxpg, so it is only
            // offered while the server reports more pages.
            loadlist(cpage+1)
        }
        findViewById<FrameLayout>(R.id.his_btn_menu).setOnClickListener {
            //OPEN SIDE MENU
            if(drawer.isDrawerOpen(Gravity.LEFT)){
                drawer.closeDrawer(Gravity.LEFT)
            }else{
                drawer.openDrawer(Gravity.LEFT)
            }
        }
    }

    ////////////////////////////////////////////// LIST //////////////////////////////////////////////
    fun userinfo(){
        pDialog.loading("Loading")

        // The request uses the stored email, login token and language; "N" and "kr" are the
        // fallbacks when nothing is saved.
        val call: Call<Userinfo> = RetrofitClient.service.N_Userinfo("userinfo",Myset.prefs.getData("email","N"),Myset.prefs.getData("logintoken","N"),Myset.prefs.getData("lng","kr"),"Y","Y")
        call.enqueue(object : Callback<Userinfo> {
            override fun onResponse(call: Call<Userinfo>, response: Response<Userinfo>) {//SERVER RECEIVE
                // The loading dialog is closed before the body is checked, so it goes away on
                // every response path, errors included.
                runOnUiThread { pDialog.finish() }//LOADING STOP
                if (response.body() != null){//NETWORK OK

                    when(response.body()!!.result){
                        "ok" -> {//RESULT OK
                            // The wallet is saved to prefs before any views are filled.
                            Myset.prefs.setData("wallet",response.body()!!.wallet)
                            runOnUiThread {
                                val coin = response.body()!!.coin.toString()
                                val formatter = DecimalFormat("#,###")
                                // When the coin text has a decimal point, only the whole-number
                                // part goes through the "#,###" formatter, and the fraction is
                                // appended unchanged. For example, "1234567.89" splits into
                                // "1234567" and "89" and shows as "1,234,567.89".
                                if(coin.contains(".")){//COIN HAVE POINT
                                    val split = coin.split(".")
                                    findViewById<TextView>(R.id.his_tv_coin).text = formatter.format(BigDecimal(split[0]))+"."+split[1]
                                    findViewById<TextView>(R.id.side_tv_coin).text = formatter.format(BigDecimal(split[0]))+"."+split[1]
                                }else{//COIN NOT POINT
                                    // A coin value with no point is formatted as a whole. For
                                    // example, 1234567 shows as "1,234,567".
                                    findViewById<TextView>(R.id.his_tv_coin).text = formatter.format(response.body()!!.coin)
                                    findViewById<TextView>(R.id.side_tv_coin).text = formatter.format(response.body()!!.coin)
                                }
                                //QRCODE PUT
                                findViewById<ImageView>(R.id.his_iv_qrcode).setImageBitmap(QrcodeMaker(mContext).ImageQRCode(response.body()!!.wallet))
                                // The side-menu name comes from prefs, not from this response, and
                                // is blank if nothing is stored.
                                findViewById<TextView>(R.id.side_tv_name).text = Myset.prefs.getData("name","")
                            }
                            //PUT HISTORY LIST
                            loadlist(0)
                        }
                        "error_session" -> {
                            // Dismissing this dialog sends the user to SplashActivity and finishes
                            // this screen.
                            mDialog = MainDialog(mContext)
                            val listener = View.OnClickListener {
                                mDialog.DiaDismiss()
                                startActivity(Intent(mContext, SplashActivity::class.java))
                                finish()
                            }
                            mDialog.DiaSet(resources.getString(R.string.error_text_error3),listener)
                        }
                        else -> runOnUiThread {
                            mDialog= MainDialog(mContext)
                            mDialog.DiaSet(resources.getString(R.string.error_text_error4))
                        }
                    }
                } else runOnUiThread{
                    mDialog= MainDialog(mContext)
                    mDialog.DiaSet(resources.getString(R.string.error_text_error))
                }
            }
            override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                runOnUiThread{
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(resources.getString(R.string.error_text_error))
                }
            }
        })
    }
    fun loadlist(page: Int){
        pDialog.loading("Loading")
        // The request sends the stored credentials, limit and page, with 3, an empty string and
        // "desc" as fixed arguments.
        val call: Call<Hislist> = RetrofitClient.service.N_History("history",Myset.prefs.getData("email","N"),Myset.prefs.getData("logintoken","N"),3,limit,page,"","desc")
        call.enqueue(object : Callback<Hislist> {
            override fun onResponse(call: Call<Hislist>, response: Response<Hislist>) {
                runOnUiThread {
                    pDialog.finish()
                    // The old rows are cleared on every response. If the result is an error, the
                    // list stays empty instead of keeping the previous page.
                    findViewById<LinearLayout>(R.id.his_scr_list).removeAllViews()
                }//LOADING STOP
                if (response.body() != null){//NETWORK OK
                    when(response.body()!!.result){
                        "ok" -> {//RESULT OK
                            // cpage follows only a page that loaded, so after a failed request
                            // prev and next still step from the page on screen.
                            cpage=page
                            // Both buttons are reset to visible first, then hidden by the checks
                            // below, so no state is carried over from the page before.
                            findViewById<FrameLayout>(R.id.his_btn_pref).visibility = View.VISIBLE
                            findViewById<FrameLayout>(R.id.his_btn_next).visibility = View.VISIBLE
                            if(page == 0){
                                findViewById<FrameLayout>(R.id.his_btn_pref).visibility = View.GONE
                            }
                            if(response.body()!!.cnt == 0){
                                findViewById<FrameLayout>(R.id.his_btn_next).visibility = View.GONE
                            }
                            // maxpg is compared directly with the zero-based page index, so it
                            // counts as the index of the last page. For example, maxpg 4 hides
                            // next on page 4.
                            if(response.body()!!.maxpg == page){
                                findViewById<FrameLayout>(R.id.his_btn_next).visibility = View.GONE
                            }


                            // PAGE MAKER
                            var first = page-2
                            // The label window runs from page-2 to page+2, clamped to 0 and maxpg.
                            // For example, page 1 with maxpg 6 gives first 0 and last 3. That
                            // shows [1] to [4], with [2] in red.
                            if(first<0){first=0}
                            var last = page+2
                            if(last>response.body()!!.maxpg){
                                last=response.body()!!.maxpg
                            }
                            // The page labels are rebuilt from scratch on every "ok" reply.
                            findViewById<LinearLayout>(R.id.his_view_page).removeAllViews()
                            // If last ends up below first, the range is empty and no page labels are
                            // shown.
                            for(a in first..last){
                                val hv : View = LayoutInflater.from(mContext).inflate(R.layout.sub_his_page, null,false)

                                runOnUiThread {
                                    // Labels show the page index plus one, and only the current
                                    // page is tinted.
                                    hv.findViewById<TextView>(R.id.sub_his_tv_page).text = "[${a+1}]"
                                    if(a==page){
                                        hv.findViewById<TextView>(R.id.sub_his_tv_page).setTextColor(Color.parseColor("#ff7474"))
                                    }
                                }
                                hv.setOnClickListener {
                                    // Each label captures its own index a, so a tap loads that
                                    // page directly.
                                    loadlist(a)
                                }
                                findViewById<LinearLayout>(R.id.his_view_page).addView(hv)
                            }

                            //PUT HISTORY LIST
                            for(a in 0..response.body()!!.cnt-1 ){
                                val hv : View = LayoutInflater.from(mContext).inflate(R.layout.sub_his_list,null,false)
                                runOnUiThread {
                                    // Rows default to the received text and the from address. A
                                    // "send" category switches to the sent text and the to
                                    // address, and gives the row the box background.
                                    var type = getString(R.string.his_text_get)
                                    var address = response.body()!!.history[a].tran_from_address
                                    if(response.body()!!.history[a].category=="send"){
                                        type = getString(R.string.his_text_send)
                                        address = response.body()!!.history[a].tran_to_address
                                        hv.findViewById<LinearLayout>(R.id.sub_his_view_background).setBackgroundResource(R.drawable.box)
                                    }
                                    hv.findViewById<TextView>(R.id.sub_his_tv_type).text = type
                                    hv.findViewById<TextView>(R.id.sub_his_tv_time).text = response.body()!!.history[a].tran_date
                                    // The amount is shown as the server sent it, with " BTH"
                                    // appended.
                                    hv.findViewById<TextView>(R.id.sub_his_tv_coin).text = "${response.body()!!.history[a].tran_amount} BTH"
                                    hv.findViewById<TextView>(R.id.sub_his_tv_address).text = address
                                }
                                //ADDVIEW
                                findViewById<LinearLayout>(R.id.his_scr_list).addView(hv)
                            }
                        }
                        "error_session" -> runOnUiThread{
                            mDialog= MainDialog(mContext)
                            val listener = View.OnClickListener {
                                mDialog.DiaDismiss()
                                startActivity(Intent(mContext, SplashActivity::class.java))
                                finish()
                            }
                            // This session-error path matches the one in userinfo: dismissing the
                            // dialog opens SplashActivity and finishes this screen.
                            mDialog.DiaSet(resources.getString(R.string.error_text_error3),listener)
                        }
                        else -> runOnUiThread{
                            mDialog= MainDialog(mContext)
                            mDialog.DiaSet(resources.getString(R.string.error_text_error4))
                        }
                    }
                } else runOnUiThread{
                    mDialog= MainDialog(mContext)
                    mDialog.DiaSet(resources.getString(R.string.error_text_error))
                }
            }
            override fun onFailure(call: Call<Hislist>, t: Throwable) {
                // On a failed request, cpage keeps the page on screen, but the rows already
                // cleared by an earlier response are not restored.
                runOnUiThread{
                    pDialog.finish()
                    mDialog= MainDialog(mContext)
                    mDialog.DiaSet(resources.getString(R.string.error_text_error))
                }
            }
        })
    }

    /**
     * Takes the view that was clicked and passes it to SideBtn(mContext).btnclick, which decides
     * what to do with it.
     */
    fun bottom_btn_click(v : View){
        SideBtn(mContext).btnclick(v)
    }
}
