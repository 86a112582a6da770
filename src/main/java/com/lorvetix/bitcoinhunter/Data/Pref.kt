/*
 * Stores string settings in the private "setting" preferences file. getData returns defValue when
 * the key is absent, and setData writes asynchronously through apply.
 */
package com.lorvetix.bitcoinhunter.Data

import android.content.Context
import android.content.SharedPreferences

class Pref (mContext:Context) {
    private val prefs: SharedPreferences = mContext.getSharedPreferences("setting", Context.MODE_PRIVATE)
    fun getData(key:String, defValue:String):String{
        return prefs.getString(key, defValue).toString()
    }
    fun setData(key:String,str:String){
        prefs.edit().putString(key, str).apply()
    }
}
