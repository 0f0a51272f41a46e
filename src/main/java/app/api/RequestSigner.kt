/*
 * Builds the form fields for a signed API call. The business params become one JSON string, and
 * the call also sends an MD5 hex digest over the timestamp, a fixed string, that JSON, the version
 * and func. The returned String-to-String map has the shape that the ApiService form methods take.
 */
package app.api

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import kotlin.experimental.and
import org.json.JSONObject

object RequestSigner {
    private fun toHex(bs: ByteArray): String {
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val hexChars = CharArray(bs.size * 2)

        var pos = 0
        for (b in bs) {
            var i = pos + 1
            // Example: byte 0xFF is -1 as an Int. The high nibble (ushr 4, then and 0xf) gives 15,
            // and the low nibble also gives 15, so the byte becomes "ff".
            hexChars[pos] = hexDigits[b.toInt() ushr 4 and 0xf]
            hexChars[i++] = hexDigits[(b and 0xf).toInt()]
            pos = i
        }
        return String(hexChars)
    }

    private fun md5(str: String): String? {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(str.toByteArray(Charsets.UTF_8))
            toHex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    /**
     * 构造带 sign / token 等字段的请求参数
     * @param params 业务字段（不要包含 token）
     * @param func 如 "my"
     * @param token 登录 token，可能为空
     */
    fun buildSignedParams(params: Map<String, Any?>, func: String, token: String?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val dataText = JSONObject(params).toString()
        val curTime = (System.currentTimeMillis() / 1000).toString()
        // The digest reuses the exact curTime and dataText put into the map, so it can be rebuilt
        // from the sent fields. The token is not covered, and if md5 returns null the sign field
        // is omitted.
        val sign = md5(curTime + "SIGN_SECRET_PLACEHOLDER" + dataText + "1.0" + func)
        hashMap["data"] = dataText
        hashMap["func"] = func
        hashMap["from"] = "android"
        if (sign != null) {
            hashMap["sign"] = sign
        }
        hashMap["timestamp"] = curTime
        hashMap["version"] = "1.0"
        if (token != null) {
            hashMap["token"] = token
        }
        return hashMap
    }
}
