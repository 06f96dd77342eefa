/*
 * Wraps a single non-null list of StarTag values, keeping the snake_case name.
 */
package com.valneria.base.bean

data class EvaluateTag(
    val star_tags: List<StarTag>
)
