/*
 * Checks one session in order: login yields user 1 and a token, and that token signs the like,
 * goods and address calls that follow.
 */
package app.api

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The three answer shapes the screens read (an object, a list, an empty List<Any>), signed by
 * RequestSigner and parsed through the renamed model members, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    @Test
    fun loginCollectGoodsAndListAddresses() = runBlocking {
        // The reset gives the fixed starting data that the assertions below depend on.
        BackendServer.get().reset()
        val api = ApiService.create()

        val login = api.login(RequestSigner.buildSignedParams(mapOf("phone" to "13800000001", "password" to "123456"), "login", null))
        assertEquals(1, login.code)
        val user = login.data
        assertEquals("1", user.id)
        assertEquals("小鞋迷", user.nickname)
        val token = user.token

        // Likes id 1 with type 3, and the answer's data is an empty list rather than an object.
        val collect = api.like(RequestSigner.buildSignedParams(mapOf("id" to "1", "type" to 3), "dianzan", token))
        assertEquals("收藏成功", collect.msg)
        assertEquals(emptyList<Any>(), collect.data)

        val goods = api.getGoodsInfo(RequestSigner.buildSignedParams(hashMapOf<String, Any?>("id" to "1"), "goods_info", token)).data
        assertEquals("飞跃经典高帮篮球鞋", goods.title)
        assertEquals(1, goods.liked)
        assertEquals("400-000-0001", goods.merchant.phone)
        // price_id sits two lists deep, in the first price group's first price.
        assertEquals("111", goods.priceList[0].price[0].price_id)

        val addresses = api.getAddresses(RequestSigner.buildSignedParams(HashMap(), "address", token)).data
        // The default flags come in answer order, so the first address is the default.
        assertEquals(listOf(1, 0), addresses.map { it.isDefault })
    }
}
