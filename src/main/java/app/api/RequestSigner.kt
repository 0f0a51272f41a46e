package app.api

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import kotlin.experimental.and
import org.json.JSONObject

object RequestSigner {
    private fun toHex(bs: ByteArray): String {
        val cs = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val cs2 = CharArray(bs.size * 2)

        var i2 = 0
        for (b in bs) {
            var i = i2 + 1
            cs2[i2] = cs[b.toInt() ushr 4 and 0xf]
            cs2[i++] = cs[(b and 0xf).toInt()]
            i2 = i
        }
        return String(cs2)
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
     * @param fuc func 如 "my"
     * @param token 登录 token，可能为空
     */
    fun buildSignedParams(params: Map<String, Any?>, fuc: String, token: String?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val dataText = JSONObject(params).toString()
        val curTime = (System.currentTimeMillis() / 1000).toString()
        val sing = md5(curTime + "SIGN_SECRET_PLACEHOLDER" + dataText + "1.0" + fuc)
        hashMap["data"] = dataText
        hashMap["func"] = fuc
        hashMap["from"] = "android"
        if (sing != null) {
            hashMap["sign"] = sing
        }
        hashMap["timestamp"] = curTime
        hashMap["version"] = "1.0"
        if (token != null) {
            hashMap["token"] = token
        }
        return hashMap
    }
}
