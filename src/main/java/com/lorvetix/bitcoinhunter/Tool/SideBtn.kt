/*
 * Routes a side-menu click to an action chosen by the clicked view's id. Most buttons open another
 * screen of the app and finish the current one. Link buttons open a web address in an outside
 * viewer and leave the current screen open. Two buttons show a MainDialog instead, and the mining
 * dialog's callback either launches an installed package or opens its store page. Every call uses
 * the Context given at construction.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat.startActivity

import com.lorvetix.bitcoinhunter.DashboardActivity
import com.lorvetix.bitcoinhunter.GetpayActivity
import com.lorvetix.bitcoinhunter.HistoryActivity
import com.lorvetix.bitcoinhunter.NodehistoryActivity
import com.lorvetix.bitcoinhunter.R
import com.lorvetix.bitcoinhunter.SendpayActivity

/**
 * Holds the Context behind every intent and dialog; the screen-switching branches cast it to
 * Activity, so it must be one when those buttons are clicked.
 */
class SideBtn(mContext: Context) {
    var con = mContext
    /**
     * A new dialog is assigned on each multiwallet or mining click, so this always refers to the
     * latest one; reading it before either click throws.
     */
    lateinit var mDialog : MainDialog

    /**
     * Ids not matched below fall through with no effect.
     */
    fun btnclick(v: View){
        when (v.id) {
            R.id.side_btn_dashboard -> {
                // Finishing right after the launch removes this screen from the back stack, so
                // Back from the new screen does not return here.
                startActivity(con, Intent(con, DashboardActivity::class.java), null)
                (con as Activity).finish()
            }
            R.id.side_btn_sendpay -> {
                startActivity(con, Intent(con, SendpayActivity::class.java), null)
                (con as Activity).finish()
            }
            R.id.side_btn_getpay -> {
                startActivity(con, Intent(con, GetpayActivity::class.java), null)
                (con as Activity).finish()
            }
            R.id.side_btn_multiwallet ->{
                mDialog = MainDialog(con)
                mDialog.DiaSet(con.getString(R.string.login_text_unready))
            }
            R.id.side_btn_mining ->{
                mDialog = MainDialog(con)
                // Runs only when the dialog's button is pressed; it closes the dialog first, then
                // chooses between launching and installing.
                val dialog_click = View.OnClickListener {
                    mDialog.DiaDismiss()
                    // The same package name drives both the installed check and the store link.
                    val game_pak = con.getString(R.string.app_game_pak)
                    val status = InstallationStatus(con)
                    if (status.app(game_pak)) { // 앱 설치 상태
                        val launchIntent = con.getPackageManager().getLaunchIntentForPackage(game_pak)
                        startActivity(con, launchIntent!!, null)
                    } else {
                        try {
                            // A view intent for the store's details page of that package; if no
                            // app handles the market scheme, the start throws and the error is
                            // only logged.
                            val market = Intent(Intent.ACTION_VIEW)
                            market.data = Uri.parse("market://details?id=$game_pak")
                            startActivity(con,market,null)
                        } catch (e: ActivityNotFoundException) {  //PLAY STORE앱이 없는 기기일 경우
                            e.printStackTrace()
                        }
                    }
                }
                mDialog.DiaSet(con.getString(R.string.login_text_ugc),dialog_click,"bitcoinhunter")
            }
            R.id.side_btn_node ->{
                startActivity(con, Intent(con, NodehistoryActivity::class.java), null)
                (con as Activity).finish()
            }
            R.id.side_btn_history ->{
                startActivity(con, Intent(con, HistoryActivity::class.java), null)
                (con as Activity).finish()
            }
            R.id.side_btn_exchange ->{
                // Unlike the screen branches, the current screen stays open, so Back returns to
                // it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000001/chat/ExampleA"))
                con.startActivity(intent)
            }
            R.id.side_btn_franchise ->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000001/chat/ExampleB"))
                con.startActivity(intent)
            }
            R.id.side_btn_pension ->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://band.us/band/10000002/chat/ExampleC"))
                startActivity(con,intent, null)
            }
            R.id.side_btn_shop ->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/shop/"))
                startActivity(con,intent, null)
            }
            R.id.side_btn_logout ->{
                // Logout is handed entirely to Loading with the same Context.
                val loading = Loading(con)
                loading.Logout()
            }
        }
    }

}
