/*
 * Decides what happens at launch: it seeds the language setting on first run, checks for a Wi-Fi
 * or cellular connection, then asks the server for the current version. The reply's ver is
 * compared with the installed versionName. An older install gets an update dialog that opens the
 * store page; otherwise LoginActivity starts with an "auto" extra and the splash finishes. Having
 * no network and a failed request each show a MainDialog instead, and only the no-network dialog's
 * button closes the activity.
 */
package com.lorvetix.bitcoinhunter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.Network.Jsondata.AppVersion
import com.lorvetix.bitcoinhunter.Network.RetrofitClient
import com.lorvetix.bitcoinhunter.Tool.MainDialog
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : LocalizationActivity() {
    var TAG = "SplashActivity"
    var mContext: Context = this@SplashActivity
    /**
     * Assigned just before each DiaSet call, so it is only read on the paths that created it.
     */
    lateinit var mDialog: MainDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        //언어셋팅
        if (Myset.prefs.getData("lng", "x") == "x") {
            // The "x" default marks a missing key, so this runs only on the first launch or after
            // the setting is cleared; later launches keep the stored language.
            Myset.prefs.setData("lng", "kr")
            LanguageSetting.setLanguage(mContext, Locale.KOREA)
        }

        //네트워크 확인
        if (checkNetworkState()) {
            //버전조회
            VerChk()
        } else {
            mDialog = MainDialog(mContext)

            val oneListener = View.OnClickListener {

                mDialog.DiaDismiss()
                finish()
            }
            mDialog.DiaSet(getString(R.string.error_text_error6),oneListener)
        }
    }

    // 네트워크 연결 체크
    fun checkNetworkState(): Boolean {
        val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capability info for it, counts as offline.
        val network = manager.activeNetwork ?: return false
        val actNw = manager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi and cellular transports pass; an Ethernet-only connection, for example,
        // returns false and shows the error dialog.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true // WiFi
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true // Mobile Data
            else -> false
        }
    }

    // 버전정보 확인
    fun VerChk() {
        val call = RetrofitClient.service.N_AppVersion("ver",
            "ANDROID",
            Myset.prefs.getData("email","N"),
            Myset.prefs.getData("logintoken", "N")
        )

        // callback 으로 값 받음
        call.enqueue(object : Callback<AppVersion> {
            override fun onResponse(call: Call<AppVersion>, response: Response<AppVersion>) {
                // 성공
                response.body()?.let {
                    // A null body, as Retrofit gives for a non-2xx reply, skips every branch, so
                    // the splash stays open with no dialog.
                    var packageInfo: PackageInfo =
                        mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);

                    // versionName is compared part by part as whole numbers. For example, installed
                    // "1.9" against server "1.10" gives 9 < 10, so the update dialog shows.
                    val version = packageInfo.versionName.split(".").map { p -> p.toInt() }
                    val server = it.ver.split(".").map { p -> p.toInt() }
                    // Missing parts count as 0, so "1.2" and "1.2.0" are equal. The first unequal
                    // part decides the result, and a part that is not a plain integer makes toInt
                    // throw.
                    val diff = (0 until maxOf(version.size, server.size))
                        .map { i -> version.getOrElse(i) { 0 }.compareTo(server.getOrElse(i) { 0 }) }
                        .firstOrNull { d -> d != 0 } ?: 0

                    // Only an older install (diff negative) prompts for an update; an equal or
                    // newer one goes on to login.
                    if (diff < 0) {
                        mDialog = MainDialog(mContext)

                        val oneListener = View.OnClickListener {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.lorvetix.bitcoinhunter")
                            )
                            startActivity(intent)
                        }
                        mDialog.DiaSet(getString(R.string.error_text_update),oneListener)
                    } else {
                        //자동로그인 세팅된 값이 있다면??
                        if(Myset.prefs.getData("autologin","Y") == "Y"){

                            //자동로그인 체크
                            if(it.session == "y"){
                                // auto is "y" only when the stored autologin flag is "Y" (an
                                // absent flag also counts) and the server reports session "y";
                                // every other combination sends "n".
                                var i = Intent(mContext, LoginActivity::class.java)
                                i.putExtra("auto","y")
                                startActivity(i)
                                finish()
                            }else{
                                var i = Intent(mContext, LoginActivity::class.java)
                                i.putExtra("auto","n")
                                startActivity(i)
                                finish()
                            }
                        }else{
                            var i = Intent(mContext, LoginActivity::class.java)
                            i.putExtra("auto","n")
                            startActivity(i)
                            finish()
                        }
                    }
                }
            }

            // A network or conversion error shows a dialog without a listener; the activity is
            // neither finished nor moved on here.
            override fun onFailure(call: Call<AppVersion>, t: Throwable) {
                // 실패
                mDialog = MainDialog(mContext)
                mDialog.DiaSet(getString(R.string.error_text_error4))
            }

        })
    }
}
