/*
 * Shows a terms dialog whose confirm and cancel buttons run listeners supplied by the caller.
 * Touching outside and Back cannot dismiss it, so closing it is left to those listeners through
 * the public dialog field.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.lorvetix.bitcoinhunter.R

// 이용약관 다이얼로그
class TermsDialog(mContext: Context) {
    val dialog = Dialog(mContext)

    fun DiaSet(click: View.OnClickListener, click2 : View.OnClickListener) {
        // The layout must be set before the lookups below, since a Dialog's findViewById searches
        // its content view.
        dialog.setContentView(R.layout.dialog_terms)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val btn_confirm = dialog.findViewById<TextView>(R.id.dia_regi_btn_confirm)
        val btn_cancel = dialog.findViewById<TextView>(R.id.dia_regi_btn_cancel)
        btn_confirm.setOnClickListener(click)
        btn_cancel.setOnClickListener(click2)
        dialog.show()
    }

}
