/*
 * Stores app flags, identifiers and cached data in the process-wide default MMKV store, with one
 * key constant per getter and setter pair. Boolean and String values go through MMKV's typed
 * encode and decode calls. Bean objects are written with encode and read back with
 * decodeParcelable. The sensitive-word list is kept as Gson JSON text. The store is opened lazily
 * on first use, so MMKV must already be initialised before any method here runs.
 */
package com.valneria.base.help

import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.HotHistoryBean
import com.valneria.base.bean.SearchHistoryBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 *缓存管理
 */
object CacheManager {
    private const val IS_401_ERROR_LOGIN = "is_401_error_login"
    private const val GOODS_DETAIL = "goods_detail"
    private const val HOT_SEARCH = "hot_search"
    private const val SEARCH_HISTORY = "search_history"
    private const val SENSITIVE_WORD = "sensitive_word"
    private const val IS_SHOW_UPDATE_DIALOG = "is_show_update_dialog"
    private const val LAST_UPDATE_VERSION = "last_update_version"
    private const val UPDATE_APK_FILE = "update_apk_file"
    private const val DEVICE_ID = "device_id"
    private const val PUSH_ID = "push_id"
    private const val IMEI = "imei"
    private const val OAID = "oaid"
    private const val IS_AGREE_PRIVACY = "is_agree_privacy"
    private const val IS_NO_NOTIFY = "is_no_notify"
    private const val EDIT_GOODS_INFO = "edit_goods_info"
    /**
     * Holds the same string as IS_AGREE_PRIVACY, so isAgreePrivacy/saveIsAgreePrivacy and
     * getIsAgreePrivacy/setIsAgreePrivacy read and write one shared entry.
     */
    private const val KEY_IS_AGREE_PRIVACY = "is_agree_privacy"
    private const val KEY_FIRST_USE = "first_use"

    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * 隐私协议
     */
    fun isAgreePrivacy(): Boolean {
        return mmkv.decodeBool(KEY_IS_AGREE_PRIVACY, false)
    }

    /**
     * 保存隐私协议
     */
    fun saveIsAgreePrivacy(isAgreePrivacy: Boolean) {
        mmkv.encode(KEY_IS_AGREE_PRIVACY, isAgreePrivacy)
    }

    /** 初始化标识 */
    fun isFirstUse(): Boolean {
        // Defaults to true, so the app counts as first use until saveFirstUse(false) is stored.
        return mmkv.decodeBool(KEY_FIRST_USE, true)
    }

    /**
     * 保存初始化标识
     */
    fun saveFirstUse(isFirstUse: Boolean): Boolean {
        return mmkv.encode(KEY_FIRST_USE, isFirstUse)
    }

    /**
     * 保存账号信息
     */
    fun saveGoodsDetail(bean: GoodsDetailBean): Boolean {
        // The old entry is removed before the new bean is written, and the result of encode is
        // returned to the caller.
        mmkv.remove(GOODS_DETAIL)
        return mmkv.encode(GOODS_DETAIL, bean)
    }

    /**
     * 保存待编辑信息
     */
    fun saveEditGoodsInfo(bean: EditGoodsInfoBean): Boolean {
        mmkv.remove(EDIT_GOODS_INFO)
        return mmkv.encode(EDIT_GOODS_INFO, bean)
    }


    /**
     * 获取账号信息
     */
    fun getAccountInfo(): GoodsDetailBean? {
        // Reads the GOODS_DETAIL entry that saveGoodsDetail writes, and returns null if nothing
        // has been saved.
        return mmkv.decodeParcelable(GOODS_DETAIL, GoodsDetailBean::class.java)
    }

    /**
     * 获取待编辑信息 默认空
     */
    fun getEditGoodsInfo(): EditGoodsInfoBean {
        // A missing entry falls back to a new EditGoodsInfoBean, so callers never receive null.
        return mmkv.decodeParcelable(EDIT_GOODS_INFO, EditGoodsInfoBean::class.java)?:EditGoodsInfoBean()
    }


    /**
     * 保存 热门搜索
     */
    fun saveHotSearch(bean: HotHistoryBean): Boolean {
        // Each cached bean is replaced whole, so a save drops the previous hot-search entry rather
        // than merging into it.
        mmkv.remove(HOT_SEARCH)
        return mmkv.encode(HOT_SEARCH, bean)
    }

    /**
     * 获取 热门搜索
     */
    fun getHotSearch(): HotHistoryBean? {
        return mmkv.decodeParcelable(HOT_SEARCH, HotHistoryBean::class.java)
    }

    /**
     * 保存 搜索历史
     */
    fun saveSearchHistory(bean: SearchHistoryBean): Boolean {
        mmkv.remove(SEARCH_HISTORY)
        return mmkv.encode(SEARCH_HISTORY, bean)
    }

    /**
     * 获取 搜索历史
     */
    fun getSearchHistory(): SearchHistoryBean? {
        return mmkv.decodeParcelable(SEARCH_HISTORY, SearchHistoryBean::class.java)
    }

    /**
     * 保存 敏感词
     */
    fun saveSensitiveWord(list: MutableList<String>?): Boolean {
        // Gson turns a null list into the JSON text null, and that text is stored as the value.
        var value = Gson().toJson(list)
        return mmkv.encode(SENSITIVE_WORD, value)
    }

    /**
     * 获取 敏感词
     */
    fun getSensitiveWord(): MutableList<String>? {
        val json = mmkv.decodeString(SENSITIVE_WORD)
        // If nothing is stored, or the stored value is empty or blank, the method returns null
        // without parsing.
        if (json.isNullOrBlank()) {
            return null
        }
        var value: MutableList<String>? = null
        try {
            // The raw MutableList type gives Gson no element type, so the elements come back as
            // whatever Gson parses them to. A JSON array of strings yields Strings. The stored
            // text null decodes to no list, so the method returns null. Any exception is printed
            // and also ends in null.
            value = Gson().fromJson(json, MutableList::class.java) as MutableList<String>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }


    /**
     * 保存是否同意隐私协议
     */
    fun setIsAgreePrivacy(isAgree: Boolean): Boolean {
        return mmkv.encode(IS_AGREE_PRIVACY, isAgree)
    }

    /**
     * 获取是否同意隐私协议
     */
    fun getIsAgreePrivacy(): Boolean {
        return mmkv.decodeBool(IS_AGREE_PRIVACY, false)
    }

    /**
     * 保存更新安装包路径
     */
    fun setUpdateApkFile(str: String): Boolean {
        return mmkv.encode(UPDATE_APK_FILE, str)
    }

    /**
     * 获取更新安装包路径
     */
    fun getUpdateApkFilePath(): String? {
        // Returns null when no installer path has been stored.
        return mmkv.decodeString(UPDATE_APK_FILE)
    }
    /**
     * 保存是否不再提示
     */
    fun saveIsNoNotify(isNoNotify: Boolean): Boolean {
        return mmkv.encode(IS_NO_NOTIFY, isNoNotify)
    }

    /**
     * 获取是否不再提示 默认false
     */
    fun isNoNotify(): Boolean {
        // Defaults to false, so the notice is shown until saveIsNoNotify(true) is called.
        return mmkv.decodeBool(IS_NO_NOTIFY, false)
    }

    /**
     * 保存更新版本
     */
    fun setLastUpdateVersion(str: String): Boolean {
        return mmkv.encode(LAST_UPDATE_VERSION, str)
    }

    /**
     * 获取更新版本
     */
    fun getLastUpdateVersion(): String? {
        // Returns an empty string, not null, when no version has been stored.
        return mmkv.decodeString(LAST_UPDATE_VERSION, "")
    }

    /**
     * 保存设备ID
     */
    fun setDeviceId(id: String?): Boolean {
        // The id may be null; the return value is the result of MMKV's encode.
        return mmkv.encode(DEVICE_ID, id)
    }

    /**
     * 获取设备ID
     */
    fun getDeviceId(): String? {
        return mmkv.decodeString(DEVICE_ID)
    }

    /**
     * 保存推送ID
     */
    fun setPushId(id: String?): Boolean {
        return mmkv.encode(PUSH_ID, id)
    }

    /**
     * 获取推送ID
     */
    fun getPushId(): String? {
        return mmkv.decodeString(PUSH_ID)
    }

    /**
     * 保存是否401过
     */
    fun setIs401ErrorLogin(isError: Boolean): Boolean {
        return mmkv.encode(IS_401_ERROR_LOGIN, isError)
    }

    /**
     * 获取是否401过
     */
    fun getIs401ErrorLogin(): Boolean {
        // Defaults to false until setIs401ErrorLogin(true) is stored.
        return mmkv.decodeBool(IS_401_ERROR_LOGIN, false)
    }

    /**
     * 保存imei
     */
    fun setImei(id: String?): Boolean {
        return mmkv.encode(IMEI, id)
    }

    /**
     * 获取imei
     */
    fun getImei(): String? {
        return mmkv.decodeString(IMEI)
    }

    /**
     * 保存OAID
     */
    fun setOaid(id: String?): Boolean {
        return mmkv.encode(OAID, id)
    }

    /**
     * 获取OAID
     */
    fun getOaid(): String? {
        // Like the other identifier getters, this returns null when the value was never set.
        return mmkv.decodeString(OAID)
    }

}
