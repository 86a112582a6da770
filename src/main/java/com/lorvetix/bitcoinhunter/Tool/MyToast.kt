/*
 * Shows a short toast with the given message in the given Context.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.content.Context
import android.widget.Toast

class MyToast{

    public fun toast(mContext: Context,msg:String) {

        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show()

    }
}
