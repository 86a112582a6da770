/*
 * Wraps one progress dialog built from the given Context: loading shows it with a message and a
 * green bar, and finish dismisses it. Logout first shows the dialog, then sends a logout request
 * carrying the stored email and login token. In either callback it dismisses the dialog, resets
 * both stored values to "N" and starts the login activity.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.lorvetix.bitcoinhunter.Data.Myset
import com.lorvetix.bitcoinhunter.LoginActivity
import com.lorvetix.bitcoinhunter.Network.Jsondata.Logout
import com.lorvetix.bitcoinhunter.Network.RetrofitClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Loading {
    /**
     * Created once in the constructor and reused, so every loading call shows this same dialog
     * instance.
     */
    var pDialog: SweetAlertDialog
    var con: Context

    constructor(mContext: Context){
        pDialog = SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE)
        con = mContext
    }

    public fun loading(msg:String): Unit {
        pDialog.progressHelper.barColor = Color.parseColor("#acf55d")
        pDialog.titleText = msg
        // Not cancelable, so the user cannot back out of it; only finish or the Logout callbacks
        // close it.
        pDialog.setCancelable(false)
        pDialog.show()

    }

    public fun finish(): Unit {

        pDialog.dismiss()

    }

    public fun Logout(): Unit {

        loading("Loading")

        val call_post = RetrofitClient.service.N_Logout("logout",
            Myset.prefs.getData("email","N"),Myset.prefs.getData("logintoken","N"))

        // Whether the server call succeeds or fails, the local session is cleared and the login screen is shown
        call_post.enqueue(object : Callback<Logout> {

            override fun onFailure(call: Call<Logout>, t: Throwable) {
                pDialog.dismiss()
                Myset.prefs.setData("email","N")
                Myset.prefs.setData("logintoken","N")

                ContextCompat.startActivity(con, Intent(con, LoginActivity::class.java) , null)

                // Inside the callback this resolves to this class's finish, which dismisses the
                // dialog again; it does not finish an Activity.
                finish();
            }

            override fun onResponse(call: Call<Logout>, response: Response<Logout>
            ) {

                pDialog.dismiss()
                Myset.prefs.setData("email","N")
                Myset.prefs.setData("logintoken","N")

                ContextCompat.startActivity(con, Intent(con, LoginActivity::class.java) , null)

                finish();
            }
        })

    }



}
