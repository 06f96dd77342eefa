/*
 * Loads a group-chat creation result and copywriting text for observers: each request method
 * launches a coroutine, calls a fresh DataRepository, and stores response.data into its LiveData
 * when handleRequest runs the block.
 */
package com.valneria.home.activity.paysuccess

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class PaySuccessViewModel:BaseViewModel() {

    /**
     * Kept private and exposed through getGroupChatValue, while copyWritingBean is public
     * directly.
     */
    private val groupChatValue:MutableLiveData<CreateGroupChatInfoBean> = MutableLiveData()
    val copyWritingBean:MutableLiveData<CopyWritingBean> = MutableLiveData()


    /**
     * Nothing loads on start, so callers must trigger each request explicitly.
     */
    override fun start() {

    }

    /**
     *@parms 创建群聊
     **/
    fun createGroupChat(orderNo:String){
        launch{
            val response = DataRepository().createGroupChat(orderNo)
            handleRequest(response){
                groupChatValue.value = response.data

            }
        }
    }


    fun getCopyWriting(key:String){
        launch{
            val response = DataRepository().getCopyWriting(key)
            handleRequest(response){
                copyWritingBean.value = response.data
            }
        }
    }




    fun getGroupChatValue():MutableLiveData<CreateGroupChatInfoBean>{
        return groupChatValue
    }



}
