// Stand-in for TedPermission, 2.x API (not served by the registries): check() calls
// onPermissionGranted when every permission asked for is granted; otherwise it asks the system for
// the missing ones and calls onPermissionDenied with them.
package com.gun0912.tedpermission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.ArrayList

class TedPermission private constructor(private val context: Context) {
    private var listener: PermissionListener? = null
    private var permissions: Array<out String> = arrayOf()

    companion object {
        @JvmStatic
        fun with(context: Context): TedPermission = TedPermission(context)
    }

    fun setRationaleMessage(message: String): TedPermission = this

    fun setPermissionListener(listener: PermissionListener): TedPermission {
        this.listener = listener
        return this
    }

    fun setPermissions(vararg permissions: String): TedPermission {
        this.permissions = permissions
        return this
    }

    fun check() {
        val denied = ArrayList(permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        })
        if (denied.isEmpty()) {
            listener?.onPermissionGranted()
            return
        }
        if (context is Activity) ActivityCompat.requestPermissions(context, denied.toTypedArray(), 0)
        // Asks, then reports denial at once; TedPermission itself calls back only after the user
        // answers its request.
        listener?.onPermissionDenied(denied)
    }
}
