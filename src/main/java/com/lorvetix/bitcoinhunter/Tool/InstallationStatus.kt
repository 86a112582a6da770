/*
 * Checks whether a package can be launched by asking the held Context's package manager for the
 * package's launch intent.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.content.Context

class InstallationStatus {

    var con: Context

    constructor(mContext: Context) {
        con = mContext

    }

    public fun app(packagename: String): Boolean {

        val pckManager = con.packageManager

        val app = pckManager.getLaunchIntentForPackage(packagename)

        // A null intent gives false, so an installed package without a launcher activity also
        // reports false.
        return app!=null

    }



}
