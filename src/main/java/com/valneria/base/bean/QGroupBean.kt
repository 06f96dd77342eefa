/*
 * Mutable record of seven nullable String fields, each defaulting to an empty string.
 */
package com.valneria.base.bean

data class QGroupBean(
        var id: String? = "",
        var game_id: String? = "",
        var qq_no: String? = "",
        var qq_key: String? = "",
        var created_at: String? = "",
        var updated_at: String? = "",
        var qq_name: String? = "")
