/*
 * Checks RequestSigner's output map: the params as a JSON string under data, the func, from and
 * version fields, the token when one is given, and an MD5 sign that the test recomputes itself.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads the result back to the full 32 hex
        // digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signsTimestampSecretDataVersionAndFunc() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 2);
        params.put("keyword", "鞋");
        Map<String, String> out = RequestSigner.INSTANCE.buildSignedParams(params, "search", "tok");

        JSONObject data = new JSONObject(out.get("data"));
        assertEquals(2, data.getInt("page"));
        assertEquals("鞋", data.getString("keyword"));
        assertEquals("search", out.get("func"));
        assertEquals("android", out.get("from"));
        assertEquals("1.0", out.get("version"));
        assertEquals("tok", out.get("token"));
        // The sign covers the timestamp, the secret, the exact data string, the version and the
        // func, in that order. The token is not part of it.
        String expected = md5(out.get("timestamp") + "SIGN_SECRET_PLACEHOLDER" + out.get("data") + "1.0" + "search");
        assertEquals(expected, out.get("sign"));
    }

    @Test
    public void leavesTokenOutWhenNotLoggedIn() {
        Map<String, String> out = RequestSigner.INSTANCE.buildSignedParams(new HashMap<>(), "start", null);
        assertFalse(out.containsKey("token"));
        // An empty map is still sent as "{}" data.
        assertEquals("{}", out.get("data"));
    }
}
