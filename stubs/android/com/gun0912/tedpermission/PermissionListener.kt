// Stand-in for TedPermission's PermissionListener, 2.x API (not served by the registries).
package com.gun0912.tedpermission

import java.util.ArrayList

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: ArrayList<String>)
}
