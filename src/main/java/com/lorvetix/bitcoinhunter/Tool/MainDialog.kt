/*
 * Shows one reusable alert dialog with a message and a confirm button. Each DiaSet overload
 * funnels into DiaOpen, which sets the layout, binds the views, attaches the listener and shows
 * the dialog. The one-argument form closes the dialog on confirm. The others leave closing to the
 * caller's listener, for example by calling DiaDismiss.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.lorvetix.bitcoinhunter.R

class MainDialog {


    val dialog    : Dialog
    /**
     * Bound on each DiaOpen call, so reading these lateinit fields before the first DiaSet throws.
     */
    lateinit var tv: TextView
    lateinit var edit_pass: TextView
    lateinit var btn: TextView
    lateinit var exit: FrameLayout

    constructor(mContext: Context) {

        dialog   = Dialog(mContext)

    }

    fun DiaSet(text:String): Unit {

        DiaOpen(text,object :View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        },"x")

    }

    fun DiaSet(text:String,listener:View.OnClickListener): Unit {

        DiaOpen(text,listener,"x")

    }

    /**
     * Any type other than "sendpass" shows the plain message dialog without the password field.
     */
    fun DiaSet(text:String,listener:View.OnClickListener,type:String): Unit {

        DiaOpen(text,listener,type)

    }

    private  fun DiaOpen(text:String,listener:View.OnClickListener,type:String):Unit{

        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        tv = dialog.findViewById(R.id.dia_alert_tv_msg)
        edit_pass = dialog.findViewById(R.id.dia_alert_edit_pass)
        btn = dialog.findViewById(R.id.dia_alert_btn_confirm)

        // The password field is only shown for the "sendpass" dialog type
        when(type){
            "sendpass" -> {
                edit_pass.visibility = View.VISIBLE
            }
        }

        tv.text = text;

        btn.setOnClickListener(listener)

        dialog.show()
    }

    fun DiaDismiss(): Unit {
        dialog.dismiss()
    }

}
