/*
 * Loads a goods item and sends cart, cart-removal and like requests. Each one builds a parameter
 * map, signs it with RequestSigner using an action name and the optional token, then calls
 * ApiService inside viewModelScope. Results reach observers only through the LiveData fields. A
 * response code of 1 posts to the matching field, any other code or a thrown exception posts a
 * message to errorMessage, and a null response posts nothing.
 */
package app.goodsdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.AddCartResp
import app.model.GoodsDetailResp
import kotlinx.coroutines.launch

class GoodsDetailViewModel:ViewModel() {
    val goodsInfo=MutableLiveData<GoodsDetailResp>()
    val errorMessage=MutableLiveData<String>()
    /**
     * The first element repeats the mode given to addCart, so an observer can tell a buy-now
     * request (mode 2) from a plain add.
     */
    val cartResult=MutableLiveData<Pair<Int, AddCartResp>>()
    /**
     * Set to 1 after each successful like, so repeated likes post the same value again.
     */
    val liked=MutableLiveData<Int>()
    fun fetchGoodsInfo(id: String, type:Int, token:String?){
        val param= HashMap<String,Any>()
        param["id"]=id
        param["type"]=type
        val signedParam= RequestSigner.buildSignedParams(param, "goods_info", token)
        viewModelScope.launch {
            try{
                val response=ApiService.create().getGoodsInfo(signedParam)
                // A null response is dropped without notice, and no field is updated.
                if(response!=null){
                    if(response.code!=1){
                        errorMessage.postValue("出错了："+response.msg)
                    }else{
                        goodsInfo.postValue(response.data)
                    }
                }
            }catch (e:Exception){
                // A network or parsing failure lands here; if e.message is null, the posted text
                // is "err:null".
                errorMessage.postValue("err:${e.message}")
            }
        }
    }
    fun addCart(mode:Int,id: String, priceID: String, num: Int, token:String?){
        val param= HashMap<String,Any>()
        param["id"]=id
        param["price_id"]=priceID
        param["num"]=num
        // Only mode 2 adds buy_now=1, and any other mode value sends a plain add.
        if(mode==2){
            param["buy_now"]=1
        }
        val signedParam= RequestSigner.buildSignedParams(param, "add_cart", token)
        viewModelScope.launch {
            try{
                val response=ApiService.create().addToCart(signedParam)
                if(response!=null){
                    if(response.code!=1){
                        errorMessage.postValue("出错了："+response.msg)
                    }else{
                        cartResult.postValue(Pair(mode,response.data))
                    }
                }
            }catch (e:Exception){
                errorMessage.postValue("err:${e.message}")
            }
        }
    }
    fun delCart(id: String, token:String?){
        val param= HashMap<String,Any>()
        param["id"]=id
        val signedParam= RequestSigner.buildSignedParams(param, "del_cart", token)
        viewModelScope.launch {
            try{
                val response=ApiService.create().delCart(signedParam)
                if(response!=null){
                    // Success posts nothing here, so observers hear only about failures.
                    if(response.code!=1){
                        errorMessage.postValue("出错了："+response.msg)
                    }
                }
            }catch (e:Exception){
                errorMessage.postValue("err:${e.message}")
            }
        }
    }
    fun dianzan(id: String,token:String?){
        val param= HashMap<String,Any>()
        param["id"]=id
        // type is fixed at 3 for every like request.
        param["type"]=3
        val signedParam= RequestSigner.buildSignedParams(param, "dianzan", token)
        viewModelScope.launch {
            try{
                val response=ApiService.create().like(signedParam)
                if (response != null) {
                    if(response.code!=1){
                        errorMessage.postValue("出错了：${response.msg}")
                    }else{
                        liked.postValue(1)
                    }
                }
            }catch (e:Exception){
                errorMessage.postValue("err:${e.message}")
            }
        }
    }

}
