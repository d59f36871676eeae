// Stand-in for XXPermissions' PermissionFragment (not served by Maven Central): a plain android.app.Fragment.
package com.hjq.permissions

@Suppress("DEPRECATION")
open class PermissionFragment : android.app.Fragment()
