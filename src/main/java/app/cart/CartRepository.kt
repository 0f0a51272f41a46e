/*
 * Wraps one signed cart request in a cold flow, so the network call runs only once a collector
 * subscribes.
 */
package app.cart

import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.flow.flow

class CartRepository {
    suspend fun fetchCart(cartToken: String?) = flow {
        val data = HashMap<String, Any>()
        val encoded = RequestSigner.buildSignedParams(data,"cart",cartToken)
        val response = ApiService.create().getCart(encoded)
        emit(response)
    }
}
