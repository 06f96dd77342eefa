/*
 * Loads config.json from the assets into one JSONObject held in the companion. Every ConfigUtils
 * instance, not only the one from getInstance, reads the same values once init has run.
 */
package com.valneria.base.utils

import android.content.Context
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

class ConfigUtils {
    companion object{
        private var config: ConfigUtils?=null
        private var jsonObject:JSONObject ?= null
        fun getInstance():ConfigUtils{
            if (config==null){
                config= ConfigUtils()
            }
            return config!!
        }
    }

    fun init(context: Context){
        try {
            val sb = StringBuffer()
            val br = BufferedReader(InputStreamReader(context.assets.open("config.json")))
            br.readLines().forEach {
                sb.append(it)
            }
            val jsonStr = sb.toString()
            jsonObject = JSONObject(jsonStr)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun getConfigValue(key:String):Any?{
        // Returns null before init or after a failed load. JSONObject.get throws when the key is
        // absent.
        return jsonObject?.get(key)
    }


}
