/*
 * Backs an ID-card upload and withdrawal flow: each public method starts a request through launch,
 * builds a new DataRepository, and passes the response to handleRequest with a block that writes
 * the result into one of four LiveData fields for observers. Beyond those fields no state is kept
 * between calls, and the calls need no fixed order.
 */
package com.valneria.mine.activity.wallet.checkImg

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class UploadIdCardViewModel : BaseViewModel() {

    val uploadValue = MutableLiveData<Any>()
    /**
     * Only ever set to true, from withdrawApply; that response's data is not read.
     */
    val withDrawSuccess= MutableLiveData<Boolean>()
    val configBean=MutableLiveData<ConfigBean>()
    val copyWritingBean=MutableLiveData<CopyWritingBean>()

    override fun start() {

    }

     fun getConfig(key:String){
        launch({
            DataRepository().getConfig(key).let { response ->
                handleRequest(response, {
                    configBean.value=response.data
                })
            }
        })
    }

    fun getCopyWriting(key:String){
        launch({
            DataRepository().getCopyWriting(key).let { response ->
                handleRequest(response, {
                    copyWritingBean.value=response.data
                })
            }
        })
    }

    /**
     * The four contact values are nullable and forwarded to the repository unchanged.
     */
    fun submitIdCardImg(idCardFront:String, idCardBack:String,mobile_first:String?,mobile_second:String?,qq:String?,wechat:String?,email:String?){
        launch({
            DataRepository().submitIdCardImg(idCardFront,idCardBack,mobile_first,mobile_second,qq,wechat,email).let { response ->
                handleRequest(response, {
                    // uploadValue is typed Any, so whatever data the submit response carries is
                    // published as it is.
                    uploadValue.value = response.data
                })
            }
        })
    }

    fun withdrawApply(amount:String, alipayAccount:String){
        launch({
            DataRepository().withdrawApply(amount,alipayAccount).let { response ->
                handleRequest(response, {
                    withDrawSuccess.value=true
                })
            }
        })
    }
}
