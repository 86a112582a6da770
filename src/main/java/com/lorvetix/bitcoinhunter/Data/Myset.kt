/*
 * Creates one shared Pref store at app start, reachable through Myset.prefs.
 */
package com.lorvetix.bitcoinhunter.Data

import android.app.Application

class Myset : Application() {
    companion object{
        lateinit var prefs: Pref
    }
    override fun onCreate(){
        prefs = Pref(applicationContext)
        super.onCreate()
    }
}
