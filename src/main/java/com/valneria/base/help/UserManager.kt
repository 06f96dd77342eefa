/*
 * Keeps the signed-in user's data in MMKV's default instance under four fixed keys. Login state is
 * derived rather than stored: isLogin is true whenever a non-empty token is saved. Every getter
 * reads straight from MMKV on each call. The user and token properties, seen from Java as
 * currentUser and currentToken, forward to getUser and getToken. logout removes all four keys, the
 * IM token included.
 */
package com.valneria.base.help

import com.valneria.base.bean.User
import com.tencent.mmkv.MMKV

/**
 * 用户信息管理：登录用户、token、融云token、实名状态，存于 MMKV，重启后仍在
 */
object UserManager {
    private const val USER = "user"
    private const val TOKEN = "token"
    private const val IM_TOKEN = "im_token"
    private const val ID_VERIFY = "id_verify"

    /**
     * Created on first access, like CacheManager's, so MMKV must be initialized before use.
     */
    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * 是否登录：有 token 即为已登录
     */
    fun isLogin(): Boolean {
        // A null token and an empty token both count as logged out.
        return !getToken().isNullOrEmpty()
    }

    /**
     * 保存用户信息
     */
    fun saveUser(user: User): Boolean {
        // User is stored as a Parcelable, matching decodeParcelable in getUser. The result is
        // MMKV's write result.
        return mmkv.encode(USER, user)
    }

    /**
     * 获取用户信息，未登录为 null。Each call decodes a new copy, so a change to it is kept only
     * through saveUser.
     */
    fun getUser(): User? {
        return mmkv.decodeParcelable(USER, User::class.java)
    }

    /**
     * Without the JvmName, this property's getter would compile to getUser() and clash with the
     * function of that name. The token property below has the same need.
     */
    @get:JvmName("currentUser")
    val user: User?
        get() = getUser()

    /**
     * 保存 token，请求头 authority 带上它
     */
    fun saveToken(token: String?): Boolean {
        return mmkv.encode(TOKEN, token)
    }

    fun getToken(): String? {
        return mmkv.decodeString(TOKEN)
    }

    /**
     * Renamed for the same reason as currentUser, since getToken() already exists.
     */
    @get:JvmName("currentToken")
    val token: String?
        get() = getToken()

    /**
     * 保存融云 token
     */
    fun saveImToken(imToken: String?): Boolean {
        return mmkv.encode(IM_TOKEN, imToken)
    }

    /**
     * No rename is needed here because there is no getImToken function to clash with.
     */
    val imToken: String?
        get() = mmkv.decodeString(IM_TOKEN)

    /**
     * 保存实名认证状态，"1" 为已认证
     */
    fun storeIdVerify(isCertified: String?): Boolean {
        return mmkv.encode(ID_VERIFY, isCertified)
    }

    fun getIdVerify(): String? {
        return mmkv.decodeString(ID_VERIFY)
    }

    /**
     * 退出登录：清除用户、token 与实名状态
     */
    fun logout() {
        mmkv.remove(USER)
        mmkv.remove(TOKEN)
        mmkv.remove(IM_TOKEN)
        mmkv.remove(ID_VERIFY)
    }
}
