/*
 * Holds key, name and content as nullable Strings, each defaulting to an empty string rather than
 * null.
 */
package com.valneria.base.bean

data class ConfigBean(var key: String? = "", var name: String? = "", var content: String? = "")
