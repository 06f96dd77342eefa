package com.valneria.sell.activity.releaseCommodities.stepOptions

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.bean.EditGoodsUploadParams
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.PsnAuthUrlBean
import com.valneria.base.bean.RealNameBean
import com.valneria.base.bean.SimilarGoodsBean
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.UserHeadInfoBean
import com.valneria.base.bean.WZQrCodeBean
import com.valneria.base.bean.WzQrcodeParam
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Holds the state for this listing step. Every fetch follows one pattern: launch, call a new
 * DataRepository, then assign a LiveData inside handleRequest's block. Those assignments set
 * value, which LiveData accepts only on the main thread, so launch must resume there.
 */
class StepOptionsViewModel : BaseViewModel() {
    val reckonPayValue = MutableLiveData<String>()              //计算手续费
    val realNameValue = MutableLiveData<RealNameBean>()             //获取实名认证信息
    val saleAgreement = MutableLiveData<ConfigBean>()                //发布规则信息
    val authUrlValue = MutableLiveData<PsnAuthUrlBean>()            //获取psn授权地址
    val submitFail = MutableLiveData<String>()                  //psn提交的时候失败需要弹出提示框
    val userHeadInfoValue = MutableLiveData<UserHeadInfoBean>() //获取用户headinfo
    val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>() //王者荣耀二维码生成并提交
    val faceConfigValue = MutableLiveData<CopyWritingBean>()             // 人脸识别失败文案
    val piattaformatConfigValue = MutableLiveData<CopyWritingBean>()     // 价格提示文案
    val sincerityValue = MutableLiveData<ConfigBean>()              //诚信经营
    val campIdConfigValue = MutableLiveData<ConfigBean>()           //阵营id配置
    val ysPubCheckValue = MutableLiveData<ConfigBean>()           //原神是否官方查询
    val releaseNotice = MutableLiveData<ConfigBean>()              //发布规则
    val submitValue = MutableLiveData<Boolean>()          //完成上架
    val qrCodeValue: MutableLiveData<WZQrCodeBean> = MutableLiveData()               //生成二维码信息
    val wzydValue: MutableLiveData<WZQrCodeBean> = MutableLiveData()               //王者荣耀一键导入拿到的数据
    val wzydRoleDataValue = MutableLiveData<SubmitWZQrCodeBean>()     //调用王者荣耀扫码导入成功
    val wzydRoleFail = MutableLiveData<String>()  //王者荣耀扫码导入失败
    val similarGoodsValue = MutableLiveData<SimilarGoodsBean>()       //王者二区同相似商品查询
    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>()       //王者荣耀游戏区服数据

    /**
     * Nothing is loaded up front; the screen starts each fetch itself.
     */
    override fun start() {}

    /**
     * 获取发布规则信息
     */
    fun getConfig(type: String) {
        launch {
            val result = DataRepository().getConfig(type)
            // The result is routed by the same type key that was sent. A type not listed here is
            // still fetched, but its data is dropped.
            handleRequest(result) {
                when (type) {
                    "sale_agreement" -> saleAgreement.value = result.data
                    "is_sincere_selling" -> sincerityValue.value = result.data
                    "release_notice" -> releaseNotice.value = result.data
                    "ysPubCheck" -> ysPubCheckValue.value = result.data
                    "camp_id_course" -> campIdConfigValue.value = result.data
                }
            }
        }
    }

    /**
     * 获取文案信息
     */
    fun getConfigCopyWriting(key: String) {
        launch {
            val result = DataRepository().getCopyWriting(key)
            // Same routing as getConfig: only "submit_face" and "piattaforma_riferimento_prezzo"
            // reach a LiveData, and any other key is discarded.
            handleRequest(result) {
                when (key) {
                    "submit_face" -> faceConfigValue.value = result.data
                    "piattaforma_riferimento_prezzo" -> piattaformatConfigValue.value = result.data
                }
            }
        }
    }

    /**
     * 获取psn授权Url
     */
    fun getPsnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String) {
        launch {
            val result = DataRepository().psnAuthUrl(psnAccount, psnName, psnIDCardNum)
            handleRequest(result) { authUrlValue.value = result.data }
        }
    }

    /**
     * 计算手续费
     * @param price 出售货币
     */
    fun reckonPayAmount(price: String) {
       launch {
           val result = DataRepository().reckonPayAmount(price)
           // Each call starts a new request and nothing cancels the earlier one, so whichever
           // response finishes last wins, even if it was for an older price.
           handleRequest(result) { reckonPayValue.value = result.data }
       }
    }

    /**
     * 完成上架
     */
    fun submitGoods(params: EditGoodsUploadParams) {
        launch {
            val result = DataRepository().submitGoods(params)
            // Only ever set to true and never reset here, so a new observer is handed true again
            // from LiveData's stored value.
            handleRequest(result) { submitValue.value = true }
        }
    }

    /**
     * 一键导入获取用户实名认证信息
     */
    fun getUserIDCardInfo() {
        launch {
            val result = DataRepository().getUserIDCardInfo()
            handleRequest(result) { realNameValue.value = result.data }
        }
    }

    /**
     * 获取二维码
     */
    fun getSingleWzQrCode(gameId: String, accountType: Int, goodsId: String?) {
        launch {
            val result = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId)
            // Posts to wzydValue, not qrCodeValue, so this single-code flow and the QR flows below
            // are observed separately.
            handleRequest(result) { wzydValue.value = result.data }
        }
    }

    /**
     * 获取二维码
     */
    fun getWzQrCode(gameId: String, accountType: Int, goodsId: String?) {
        // Shares qrCodeValue with getHpQrCode, so the value alone does not tell an observer which
        // game's code arrived.
        launch {
            val result = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId)
            handleRequest(result) { qrCodeValue.value = result.data }
        }
    }

    /**
     * 获取和平精英二维码
     */
    fun getHpQrCode(gameId: String, accountType: Int, goodsId: String?) {
        launch {
            val result = DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId)
            handleRequest(result) { qrCodeValue.value = result.data }
        }
    }

    /**
     * 显示提交的二维码
     */
    fun submitWzQrcode(params: WzQrcodeParam) {
        // Shares submitSuccess with submitHpQrcode; one observer receives both kinds of result.
        launch {
            val result = DataRepository().submitWzQrcode(params)
            handleRequest(result) { submitSuccess.value = result.data }
        }
    }

    /**
     * 显示提交的二维码
     */
    fun submitHpQrcode(params: WzQrcodeParam) {
        launch {
            val result = DataRepository().submitHpQrcode(params)
            handleRequest(result) { submitSuccess.value = result.data }
        }
    }

    /**
     * 王者荣耀二区同相似商品查询
     */
    fun getSimilarSecondGoods(role_id:String,goods_id:String){
        launch {
            val result = DataRepository().similarSecondGoods(role_id, goods_id)
            handleRequest(result) { similarGoodsValue.value = result.data }
        }
    }

    /**
     *扫码提交王者荣耀角色数据
     */
    fun getRoleDatByWzId(goods_id:String,wzydId:String,server_area:String){
        launch {
            val result = DataRepository().getRoleDatByWzId(goods_id, wzydId, server_area)
            handleRequest(result) { wzydRoleDataValue.value = result.data }
        }
    }

    /**
     * 获取单个区服数据
     */
    fun getGameServerList(gameId: String){
        launch {
            val result = DataRepository().getGameServerList(GameIdParams(gameId))
            handleRequest(result) { gameServerList.value = result.data }
        }
    }


    /**
     * 获取用户信息
     */
    fun getUserById(userId: String){
        launch {
            val result = DataRepository().getUserById(userId)
            handleRequest(result) { userHeadInfoValue.value = result.data }
        }
    }


}
