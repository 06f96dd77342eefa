/*
 * Chooses the H5 and API base addresses from the productType config value. "bag2" and "bag4" each
 * switch to their own hosts, and any other value keeps the defaults.
 */
package com.valneria.base.utils

object BaseUrlUtils {
    /**
     * Read once, when the object is first used, so ConfigUtils.init must already have loaded
     * config.json. A missing key fails this cast.
     */
    val type:String = ConfigUtils().getConfigValue("productType")as String

    /**
     * h5页面
     */
    fun getBaseH5Url():String{
        var baseUrl:String = "https://protocol.primary.example"
        try {
            when(type){
                "bag2"->{
                    baseUrl = "https://protocol.secondary.example"
                }
                "bag4"->{
                    baseUrl = "http://protocol.primary.example"
                }
            }
        }catch (e:Exception){

        }
        return baseUrl
    }

    fun getBaseUrl():String{
        var baseUrl:String = "https://account-api.primary.example"
        try {
            when(type){
                "bag2"->{
                    baseUrl = "https://api.secondary.example"
                }
                "bag4"->{
                    baseUrl = "http://api.tertiary.example"
                }
            }
        }catch (e:Exception){

        }
        return baseUrl
    }
}
