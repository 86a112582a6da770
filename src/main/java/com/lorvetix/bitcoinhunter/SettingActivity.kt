/*
 * Settings screen that shows the saved language code, the user's email, phone, coin balance and
 * name, and offers navigation back to the dashboard, to password change and to a side drawer.
 * onCreate builds the loading dialog first, then calls userinfo(), which sends the stored email,
 * login token and language over Retrofit. Each callback closes the loading dialog. An "ok" result
 * fills the views, "error_session" routes to SplashActivity, and any other outcome shows an error
 * dialog. Navigation starts the target activity and finishes this one.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Network.Jsondata.Userinfo
import com.lorvetix.bitcoinhunter.Tool.Loading
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import com.lorvetix.bitcoinhunter.Tool.SideBtn

import java.math.BigDecimal
import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingActivity : LocalizationActivity() {

    //컨텍스트 세팅
    var mContext: Context = this
    var TAG = "SettingActivity"
    /**
     * Must be created before userinfo() runs, because that method shows it straight away and both
     * callbacks close it.
     */
    lateinit var pDialog: Loading
    /**
     * Only assigned inside the network callbacks, and each error path builds a new dialog into it.
     */
    lateinit var mDialog: MainDialog

    lateinit var drawer: DrawerLayout

    /**
     * Back does not pop the stack; it opens DashboardActivity again and closes this screen.
     */
    override fun onBackPressed() {
        startActivity( Intent(mContext, DashboardActivity::class.java))
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Order matters: pDialog and drawer are set before userinfo() and the click handlers use
        // them.
        pDialog = Loading(mContext)
        drawer = findViewById(R.id.setting_wallet)
        userinfo()



        // Falls back to "kr" when no language is stored; any value besides kr, en or cn leaves the
        // label as the layout set it.
        when(Myset.prefs.getData("lng","kr")){
            "kr"->{
                findViewById<TextView>(R.id.set_btn_lang).text = "KO"
            }
            "en"->{
                findViewById<TextView>(R.id.set_btn_lang).text = "EN"
            }
            "cn"->{
                findViewById<TextView>(R.id.set_btn_lang).text = "CN"
            }
        }
        findViewById<TextView>(R.id.set_btn_back).setOnClickListener{
            startActivity( Intent(mContext, DashboardActivity::class.java))
            finish()
        }
        findViewById<FrameLayout>(R.id.set_btn_back2).setOnClickListener {
            startActivity( Intent(mContext, DashboardActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.set_btn_passchange).setOnClickListener {
            startActivity( Intent(mContext, ChangepassActivity::class.java))
            finish()

        }
        // One button both opens and closes the left drawer, depending on its current state.
        findViewById<FrameLayout>(R.id.set_btn_menu).setOnClickListener {
            if(drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT)
            } else {
                drawer.openDrawer(Gravity.LEFT)
            }
        }





    }


    fun userinfo(){
        pDialog.loading("Loading")
        // Missing email or token are sent as "N", so the request still goes out and the server
        // decides how to answer.
        RetrofitClient.service.N_Userinfo("userinfo",
            Myset.prefs.getData("email","N"),
            Myset.prefs.getData("logintoken","N"),
            Myset.prefs.getData("lng","kr"),
            "Y",
            "Y").enqueue(object : Callback<Userinfo>{
            //retrofit 성공
            override fun onResponse(call: Call<Userinfo>, response: Response<Userinfo>) {
                runOnUiThread {
                    pDialog.finish()

                }
                // A null body, such as from an unparsed or failed HTTP response, gets the generic
                // error dialog instead of a result check.
                if(response.body() != null){

                    when(response.body()!!.result){
                        "ok"->{
                            runOnUiThread {
                                findViewById<TextView>(R.id.set_tv_email).text = Myset.prefs.getData("email", "")
                                findViewById<TextView>(R.id.set_tv_phone).text = response.body()!!.phone
                                val formatter = DecimalFormat("#,###")
                                val coin = response.body()!!.coin.toString()
                                // Only the integer part gets grouping; the fraction is copied
                                // unchanged, e.g. "1234567.89" splits into "1234567" and "89" and
                                // shows as "1,234,567.89".
                                if(coin.contains(".")){
                                    val list = coin.split(".")
                                    findViewById<TextView>(R.id.side_tv_coin).text = formatter.format(BigDecimal(list[0])) + "." + list[1]
                                }else {
                                    // Values without a dot are formatted whole, e.g. 5000 shows as
                                    // "5,000".
                                    findViewById<TextView>(R.id.side_tv_coin).text = formatter.format(response.body()!!.coin)
                                }
                                findViewById<TextView>(R.id.side_tv_name).text = Myset.prefs.getData("name", "")
                            }
                        }
                        "error_session"->{
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                // An expired session can only be left by tapping the dialog, which
                                // restarts the app from SplashActivity.
                                mDialog.DiaSet(getString(R.string.error_text_error3), View.OnClickListener {
                                    mDialog.DiaDismiss()
                                    startActivity( Intent(mContext, SplashActivity::class.java))
                                    finish()
                                })

                            }
                        }

                        else->{
                            runOnUiThread {
                                mDialog = MainDialog(mContext)
                                // Unlike the session case, no click action is given, so the user
                                // stays on this screen.
                                mDialog.DiaSet(getString(R.string.error_text_error4))
                            }
                        }
                    }

                }else{
                    runOnUiThread {
                        mDialog = MainDialog(mContext)
                        mDialog.DiaSet(getString(R.string.error_text_error))
                    }
                }
            }

            //retrofit 실패
            override fun onFailure(call: Call<Userinfo>, t: Throwable) {
                runOnUiThread {
                    // The loading dialog is closed before the error dialog appears, so the two
                    // never stack.
                    pDialog.finish()
                    mDialog = MainDialog(mContext)
                    mDialog.DiaSet(getString(R.string.error_text_error))
                }


            }
        })
    }

    /**
     * Builds a new SideBtn for each click and passes it the tapped view.
     */
    fun bottom_btn_click(v: View){
        SideBtn(mContext).btnclick(v)
    }

}
