/*
 * Reads and writes the signed-in user's token, id, nickname and avatar URL as strings, plus an Int
 * VIP flag and a VIP time string, in a private SharedPreferences file. clearSession removes the
 * keys that SPUtil lists as session keys. String getters go through get and string setters through
 * put, which together make a saved null read back as null. The object also reads the device's
 * ANDROID_ID and the install channel from manifest meta-data.
 */
package app.media

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import com.pelrira.sneakers.util.SPUtil

/**
 * The signed-in user, kept in the same preference store and keys as SPUtil, so a login on either
 * side is a login on both.
 */
object AppHelper {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(SPUtil.FILE, Context.MODE_PRIVATE)

    /**
     * Empty strings count as absent, because put stores null as "". Saving null and then reading
     * therefore gives null, not "".
     */
    private fun get(context: Context, key: String): String? =
        prefs(context).getString(key, null)?.takeIf { it.isNotEmpty() }

    /**
     * apply updates memory at once and writes to disk in the background, so a following get in the
     * same process already sees the new value.
     */
    private fun put(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value ?: "").apply()

    fun getToken(context: Context): String? = get(context, "token")

    fun saveToken(context: Context, token: String?) = put(context, "token", token)

    fun getUserId(context: Context): String? = get(context, "uid")

    fun saveId(context: Context, id: String?) = put(context, "uid", id)

    fun getNickname(context: Context): String? = get(context, "nick")

    fun saveNickname(context: Context, nickname: String?) = put(context, "nick", nickname)

    fun getAvatarUrl(context: Context): String? = get(context, "head")

    fun saveAvatarUrl(context: Context, url: String?) = put(context, "head", url)

    fun saveVip(context: Context, vip: Int) = prefs(context).edit().putInt("vip", vip).apply()

    fun saveVipTime(context: Context, vipTime: String?) = put(context, "vipTime", vipTime)

    fun clearSession(context: Context) {
        val editor = prefs(context).edit()
        // All removals go into one editor and one apply, so the session keys disappear together.
        SPUtil.SESSION_KEYS.forEach { editor.remove(it) }
        editor.apply()
    }

    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** 渠道: the manifest's CHANNEL meta-data, else "android" */
    fun channel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "android"
}
