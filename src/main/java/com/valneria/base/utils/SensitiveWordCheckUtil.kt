/*
 * Returns false as soon as the text contains any non-blank cached sensitive word, and true
 * otherwise, including when the cache returns null.
 */
package com.valneria.base.utils

import com.valneria.base.help.CacheManager

object SensitiveWordCheckUtil {

    /**
     * 敏感词检测
     */
    fun checkWord(text: String): Boolean{
        CacheManager.getSensitiveWord()?.forEach {
            if(it.isNotBlank() && text.contains(it)){
                return false
            }
        }
        return true
    }
}
