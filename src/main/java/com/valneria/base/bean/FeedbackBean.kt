/*
 * Holds seven nullable string fields, all null by default, so a partly filled instance is valid.
 */
package com.valneria.base.bean

data class FeedbackBean(
    var id: String? = null,
    var name: String? = null,
    var status: String? = null,
    var is_deleted: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var icon: String? = null,
)
