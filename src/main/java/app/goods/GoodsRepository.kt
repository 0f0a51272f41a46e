/*
 * Fetches mall brand and goods data, each call as a cold Flow that emits one response. Every
 * method fills a parameter map, passes it with a fixed endpoint name and the caller's string to
 * RequestSigner.buildSignedParams, and sends the result through a new ApiService. Nothing is
 * requested until the Flow is collected, and flowOn(Dispatchers.IO) moves that request onto the IO
 * dispatcher.
 */
package app.goods

import app.api.ApiService
import app.api.RequestSigner
import app.model.BaseResp
import app.model.MallCategoryData
import app.model.MallGoodsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GoodsRepository {

    suspend fun brand(brand: String?): Flow<BaseResp<List<MallCategoryData>>> = flow {
        // The map stays empty, so the request carries only what buildSignedParams returns for
        // "brand" and brand.
        val map = HashMap<String, Any>()
        val result = ApiService.create().getBrands(RequestSigner.buildSignedParams(map,"brand",brand))
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun brandInfo(page: Int,id: String, brandInfo: String?): Flow<BaseResp<List<MallGoodsData>>> = flow {
        val map = HashMap<String, Any>()
        map["page"] = page.toString()
        map["id"] = id
        // Page size is fixed at 20, and page is sent as its decimal string.
        map["limit"] = "20"
        val result = ApiService.create().getBrandInfo(RequestSigner.buildSignedParams(map,"brand_info",brandInfo))
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun goodsFenlei(page: Int,id: String,mode: Int, goodsFenlei: String?): Flow<BaseResp<List<MallGoodsData>>> = flow {
        val map = HashMap<String, Any>()
        map["page"] = page.toString()
        map["id"] = id
        // mode is stored as an Int, while page and limit go in as strings.
        map["mode"] = mode
        map["limit"] = "20"
        val result = ApiService.create().getGoodsCategories(RequestSigner.buildSignedParams(map,"goods_fenlei",goodsFenlei))
        emit(result)
    }.flowOn(Dispatchers.IO)
}
