/*
 * Supplies wallet screen data through LiveData fields. Each of the four request methods calls
 * launch, builds a new DataRepository, makes one request and passes the result to handleRequest,
 * whose block writes to the matching field for observers to read. No state is shared between the
 * calls, so they can be made in any order.
 */
package com.valneria.mine.activity.wallet

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.RealNameBean
import com.valneria.base.bean.User
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class WalletViewModel:BaseViewModel() {



    val userInfoValue = MutableLiveData<User>()
    /**
     * Only withdrawApply sets this field, and only ever to true.
     */
    val withDrawSuccess = MutableLiveData<Boolean>()
    val realNameValue = MutableLiveData<RealNameBean>()
    val idCardStatus = MutableLiveData<Int>()


    //获取实名认证信息
    fun getUserIDCardInfo(){
        launch {
            val result = DataRepository().getUserIDCardInfo()
            handleRequest(result) {
                realNameValue.value = result.data
            }
        }
    }

    fun getUserInfoByToken(){
        launch {
            val result = DataRepository().getUserInfoByToken()
            handleRequest(result) {
                userInfoValue.value = result.data
            }
        }
    }


    fun withdrawApply(amount:String,alipayAccount:String){

        launch {

            // The amount and account strings go to the repository as given, with no parsing or
            // checks here.
            val result = DataRepository().withdrawApply(amount,alipayAccount)
            handleRequest(result) {
                withDrawSuccess.value = true
            }
        }
    }

    /**
     * Left empty, so no request runs until a caller invokes one of the methods.
     */
    override fun start() {
    }

    fun getIdCardStatus() {
        launch {
            val result = DataRepository().getIdCardStatus()
            handleRequest(result) {
                idCardStatus.value = result.data
            }
        }
    }
}
