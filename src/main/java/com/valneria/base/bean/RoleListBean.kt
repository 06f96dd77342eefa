/*
 * Holds role details as a Parcelable, so instances can be put into a Bundle or Intent.
 */
package com.valneria.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoleListBean(
    var roleId: String? = null,
    var roleName: String? = null,
    var serverName: String? = null,
    var roleJob: String? = null,
    var server: String? = null,
    var can_check: Int = 1,

    var isSelect: Boolean = false
): Parcelable
