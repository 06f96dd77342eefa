/*
 * Runs the last step of listing a game account for sale, or of editing an existing listing. It
 * loads a draft EditGoodsInfoBean from CacheManager and lets the seller set price, texts, login
 * details, images, the bargaining choice and a camp-ID role. It checks all of this and submits it
 * through StepOptionsViewModel. The draft in editBean is written back to CacheManager on pause, on
 * back, before leaving for login or other screens, and before validation, so every screen that
 * reads the cache sees the same data. The game_id picks one of the isGenshin, isKindHonor or
 * isPeaceGame branches, and accountType picks the route for getting a camp ID: QR login or a typed
 * lookup. Those results arrive through LiveData observers and EventBus and fill mRoleList.
 * Submission goes checkCommit, then checkAuthOrFace, then an optional pre-check dialog, then
 * checkFace, then upload; if face verification is chosen, a one-second Timer polls the user and
 * submits once is_face turns 1.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.valneria.sell.dialog.QQDialog
import com.valneria.base.help.glide.GlideEngine
import cc.shinichi.library.ImagePreview
import com.valneria.base.adapter.ImageAdapter
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.EditGoodsUploadParams
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.RoleListBean
import com.valneria.base.bean.ServerSelectBean
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.WzQrcodeParam
import com.valneria.base.dialog.CommonV1Dialog
import com.valneria.base.esion.ESignWebViewActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.CustomTextWatcher
import com.valneria.sell.R
import com.valneria.sell.activity.authentication.AuthIssueActivity
import com.valneria.sell.activity.releaseCommodities.baseInfo.BaseInfoActivity
import com.valneria.sell.activity.releaseCommodities.check.CheckAccountActivity
import com.valneria.sell.activity.releaseCommodities.example.MHYExampleActivity
import com.valneria.sell.activity.releaseCommodities.sincerity.SinceritySellActivity
import com.valneria.sell.activity.submitSuccess.SubmitSuccessActivity
import com.valneria.sell.databinding.ActivityStepOptionsBinding
import com.valneria.sell.dialog.FaceReminderPop
import com.valneria.sell.dialog.showFaceReminderPop
import com.valneria.sell.mhy.MHYCheckDialog
import com.valneria.sell.popup.ImagePopUp
import com.valneria.sell.popup.NeedKnowPopup
import com.valneria.sell.popup.ServerSelectPop
import com.valneria.sell.popup.showBargainTypeSelectPop
import com.valneria.sell.popup.showServerSelectPop
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepOptionsActivity :
    BaseVMBActivity<StepOptionsViewModel, ActivityStepOptionsBinding>(R.layout.activity_step_options) {
    /**
     * gameName, regionName and serverName come from intent extras and are joined into the top
     * title by setTopTitle. regionName also decides accountType, and showServerPop replaces it
     * when the seller picks another region.
     */
    private var gameName: String? = null
    private var regionName: String? = null
    private var serverName: String? = null
    /**
     * Taken from the "gameId" extra. It is only used to request the single QR code for isKindHonor
     * during setup; the other requests use editBean.game_id instead.
     */
    var mGameId: String? = null

    //用于判断是从新增还是重新编辑进去该页面
    private var isEdit: Boolean = false
    /**
     * The draft being edited, loaded from CacheManager. checkBaseInfo replaces this reference with
     * the cached copy, so changes must be saved to the cache before that call or they are lost.
     */
    var editBean: EditGoodsInfoBean? = null

    //图片列表适配器
    private var mImgAdapter: ImageAdapter? = null
    /**
     * Holds image URL strings plus at most one Boolean true entry, which is the "add image" tile
     * and is kept at the end. insertLocalPic relies on the tile being last, and imgLiseSize counts
     * only the strings.
     */
    private val mImgList: MutableList<Any> = mutableListOf()

    private var piattaformaConfigBean: CopyWritingBean? = null
    private var releaseNoticeConfig: ConfigBean? = null
    private var saleAgreementConfig: ConfigBean? = null
    private var campIdConfigBean: ConfigBean? = null
    private var ysPubCheckBean: ConfigBean? = null
    private var performanceValue: String? = null
    private var valuationPrice: String? = null
    private var discountValue: String? = null

    //线程执行器-轮询
    private var timer: Timer? = null

    //是否同意卖家出售协议
    var isCheck: Boolean = false

    //营地id步骤数据
    private var campIdBean: AddsGoodsInfoBean.StepOne? = null
    /**
     * roleId of the highlighted role in the role row. initWZYDView sets it for the selected role,
     * and it is cleared whenever a new lookup, a QR result or a region change invalidates the
     * roles. saveData and checkCommit copy it into editBean.camp_card.
     */
    var campId: String? = null

    //查询角色时使用的营地ID
    private var mCheckCampId: String? = null
    /**
     * Roles from the last successful lookup, or from editBean.roleList when re-editing; failures
     * set it to null. When a camp-ID step exists, checkCommit requires this list to be non-empty.
     * It also requires mCheckCampId, the ID used for the last lookup, to equal the ID in
     * campIdBean, so typing a new ID without querying blocks submission.
     */
    private var mRoleList: MutableList<RoleListBean>? = null

    //人脸识别保护布尔值
    private var faceOpen = false

    //认证成功循环查询
    private var isLooper = false
    /**
     * Current user's id from UserManager. It is used for the first getUserById call and by the
     * polling TimerTask after face authentication starts.
     */
    var userId: String? = null

    //营地id
    private var isCampIdShow = false
    /**
     * The three game flags are set once from editBean.game_id in initView, and at most one is
     * true. They choose the layout branches and which validation rules checkCommit and uploadData
     * apply.
     */
    private var isPeaceGame = false //和平精英
    private var isKindHonor = false //王者荣耀
    private var isGenshin = false //原神
    /**
     * Bargain choice used by checkCommit, which refuses 0. initEditData derives it from
     * bargain_price: any positive price gives 1, exactly -1 gives 0, and anything else (for
     * example 0) gives 2.
     */
    internal var isSelectType = 0 //0未选择，1接受砍价，2不接受砍价
    /**
     * Last server list received from gameServerList. It is stored before showServerPop opens the
     * picker.
     */
    var gameSeverData: List<GameServerBean>? = null

    //账号区服
    private var accountType = 1 //1.QQ 2.微信
    /**
     * Chooses between the Hp and Wz requests in getQQHttpUrl and in the toQQ success callback. It
     * is only recomputed from the game flags when tv_check_login is clicked; otherwise it keeps
     * its default of 1.
     */
    private var gameType = 1       //1.和平精英 2.王者荣耀
    /**
     * Created lazily on the first toQQ call and reused afterwards. Later calls only show it again
     * and load a new URL.
     */
    private var qqDialog: QQDialog? = null
    /**
     * Listing id. It starts from editBean.id and is replaced by goods_id from qrCodeValue,
     * wzydValue and QR submit results. saveData writes it back to editBean.id when it is non-zero,
     * and uploadData prefers it over editBean.id.
     */
    private var goodsId = 0
    /**
     * 1 when the user already passed face verification. It starts from editBean.is_face and is
     * refreshed by userHeadInfoValue while not polling. checkFace shows its reminder only when
     * this is 0 and the screen is not in edit mode.
     */
    private var hasFace = 0 // 人脸识别查询是否成功 1是 0否
    /**
     * Role id that showServerPop tries to keep selected after a region change. An empty string
     * means the first checkable role is chosen instead.
     */
    internal var roleId: String = ""

    /**
     * Counts only String entries, so the add tile never counts toward the 50-image limit. Example:
     * 3 URLs plus the tile gives 3, and the picker then allows 47 more.
     */
    private val imgLiseSize: Int
        get() = mImgList.filterIsInstance<String>().toList().size

    /**
     * Saves the draft before finishing so that reopening the screen restores the same inputs. The
     * title back button, the system back key and tv_select_again all come here.
     */
    private fun back() {
        saveData()
        finish()

    }

    /**
     * One multi-click guarded listener for every clickable view; it dispatches on the view id.
     */
    private val clickListener: View.OnClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.cl_base_info -> {
                    BaseInfoActivity.launch(this@StepOptionsActivity)
                }

                // Toggles agreement consent. The icon mirrors the new state, and checkCommit stops
                // at its first check while isCheck is false.
                R.id.iv_sell_agreement -> {
                    //是否同意规则
                    isCheck = !isCheck
                    if (isCheck) {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }

                // The popup needs the release notice config. Until that config arrives, this click
                // does nothing.
                R.id.tv_need_know -> {
                    releaseNoticeConfig?.content?.let {
                        NeedKnowPopup(this@StepOptionsActivity, "发布须知", it, false, null)
                    }
                }

                // Shows the agreement with a listener attached. As with the notice, it does
                // nothing before saleAgreementConfig is loaded.
                R.id.tv_agreement_content -> {
                    saleAgreementConfig?.content?.let {
                        NeedKnowPopup(
                            this@StepOptionsActivity,
                            "《卖家出售协议》",
                            it, true, StepOptionsNeedKnowListener(this@StepOptionsActivity)
                        )

                    }

                }

                // Toggling writes is_face_protection into the draft at once and shows the tip only
                // while it is on. checkCommit and saveData write it again from faceOpen, so the
                // flag is the source of truth.
                R.id.iv_face_switch -> {
                    //人脸识别切换
                    faceOpen = !faceOpen
                    if (faceOpen) {
                        editBean?.is_face_protection = 1
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                        mBinding.tvFaceTip.visibility = View.VISIBLE
                    } else {
                        editBean?.is_face_protection = 0
                        mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
                        mBinding.tvFaceTip.visibility = View.GONE
                    }
                }

                R.id.tv_commit -> {
                    //提交审核
                    checkCommit()
                }

                // With isKindHonor and accountType 2, this opens the tutorial page. If that config
                // has not loaded yet, it requests "camp_id_course", and the campIdConfigValue
                // observer opens the page when the reply arrives. Otherwise it shows the camp-ID
                // step image, if the step has one.
                R.id.tv_camp_explain -> {


                    if (isKindHonor && accountType == 2) {
                        campIdConfigBean?.content?.let {
                            RouterManager.getInstance().openWebViewActivity(
                                it, "营地ID查看教程"
                            )
                        } ?: mViewModel.getConfig("camp_id_course")
                    } else {
                        campIdBean?.img?.let {
                            ImagePopUp(this@StepOptionsActivity, it)
                        }
                    }
                }

                // Recomputes gameType and accountType at click time and caches the draft before
                // leaving. It does nothing unless editBean.game_id and regionName are both
                // non-null. With an empty camp-ID field, accountType 1 fetches a QR URL and
                // accountType 2 opens CheckAccountActivity with false as the last argument. With
                // an ID present, accountType 1 reopens the QQDialog and accountType 2 passes true.
                R.id.tv_check_login -> {


                    if (isPeaceGame) {
                        gameType = 1
                    } else if (isKindHonor) {
                        gameType = 2
                    }
                    regionName?.let {
                        if (it.contains("QQ")) {
                            accountType = 1
                        } else if (it.contains("微信")) {
                            accountType = 2
                        }
                    }
                    editBean?.let { CacheManager.saveEditGoodsInfo(it) }
                    editBean?.game_id?.let {
                        regionName?.let { regionName ->


                        //跳转到QQ登录
                        if (mBinding.etCampId.text.toString().isBlank()) {
                            if (accountType == 1) {
                                getQQHttpUrl()
                            } else if (accountType == 2) {
                                CheckAccountActivity.launch(
                                    this@StepOptionsActivity,
                                    it,
                                    gameType,
                                    accountType, regionName,
                                    goodsId,
                                    false
                                )
                            }

                        } else {
                            if (accountType == 1) {
                                toQQ(null)
                            } else if (accountType == 2) {
                                CheckAccountActivity.launch(
                                    this@StepOptionsActivity,
                                    it,
                                    gameType,
                                    accountType, regionName,
                                    goodsId,
                                    true
                                )
                            }

                        }




                        }
                    }
                }

                // Shows the bargain-type picker. The listener class receives this activity and can
                // reach the internal isSelectType field.
                R.id.cl_bargain -> {
                    showBargainTypeSelectPop(StepOptionsBargainTypeListener(this@StepOptionsActivity))
                }

                // Opens the sincerity-sale page.
                R.id.iv_sincerity -> {
                    SinceritySellActivity.launch(this@StepOptionsActivity)
                }

                // Hides the sincerity banner for this screen instance only. The sincerityValue
                // observer sets its first visibility.
                R.id.iv_close -> {
                    mBinding.layoutSincerity.visibility = View.GONE
                }

                // Opens the example page for the pre-check flow.
                R.id.tv_look_mhy_example -> {
                    MHYExampleActivity.launch(this@StepOptionsActivity)
                }

                // Same as back: saves the draft and finishes, so the seller returns to the
                // previous selection screen.
                R.id.tv_select_again -> {
                    back()
                }

                // Manual camp-ID lookup; blank input is ignored. The local userId here is the
                // typed camp ID, not the user field. The typed ID is stored as mCheckCampId and in
                // the camp-ID step before the request, which needs regionName. The result arrives
                // at wzydRoleDataValue or wzydRoleFail.
                R.id.tv_check_id -> {
                    //根据自己输入的营地id查询
                    val userId = mBinding.etCampId.text.toString()
                    if (userId.isNotBlank()) {
                        mCheckCampId = userId
                        campIdBean?.itemValueList?.get(0)?.value = userId
                        if (regionName != null) {
                            showLoading()
                            mViewModel.getRoleDatByWzId(goodsId.toString(), userId, regionName!!)
                        }
                    }

                }
            }

        }

    }

    /**
     * Order matters here. EventBus is registered first, then the extras are read and the image
     * adapter is built, because initEditData fills it. Then the cached draft is loaded and the
     * game flags are set, because initEditData and initRecycle branch on those flags.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        intent?.getStringExtra("gameName")?.let { gameName = it }
        // true when re-editing an existing listing. It skips the face reminder, keeps isFistEdit
        // unchanged and sends the seller to the issue list after a successful submit.
        isEdit = intent?.getBooleanExtra("isEdit", false) ?: false
        // Region name decides accountType: a name containing "QQ" gives 1 and one containing "微信"
        // gives 2. Any other name keeps the default of 1. Example: "QQ区" gives 1.
        intent?.getStringExtra("regionName")?.let {
            regionName = it
            if (it.contains("QQ")) {
                accountType = 1
            } else if (it.contains("微信")) {
                accountType = 2
            }
        }
        intent?.getStringExtra("serverName")?.let { serverName = it }
        intent?.getStringExtra("gameId")?.let { mGameId = it }
        initImageList()
        // The "check" tip starts hidden. Only typing a camp ID under isKindHonor with accountType
        // 2 shows it, or an existing value in initRecycle.
        mBinding.tvCheckTip.visibility = View.GONE
        editBean = CacheManager.getEditGoodsInfo()
        // Sets at most one game flag. Any other id leaves all three false, and the screen falls
        // into the generic branch with visible account fields.
        when (editBean?.game_id) {
            "32" -> {
                //原神
                isGenshin = true
            }

            "33" -> {
                //王者
                isKindHonor = true
            }

            "36" -> {
                //和平
                isPeaceGame = true
            }
        }
        // goodsId stays 0 unless the draft already carries an id.
        editBean?.id?.let { goodsId = it }
        // An exception thrown while filling views from the draft or building the title is printed,
        // and setup continues with whatever views were already filled.
        try {
            editBean?.let { initEditData(it) }
            setTopTitle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For the three flagged games the upload tip says images are optional. This matches
        // checkCommit, which lets those games submit with no images.
        if (isKindHonor || isPeaceGame || isGenshin) {
            mBinding.tvUploadTip.text =
                "(选填）平台将为您自动截图，您也可以上传更多图片来展示您的账号；总数最多上传50张。"
        } else {
            mBinding.tvUploadTip.text = "您可以上传更多图片来展示您的账号；\n总数最多上传50张。"
        }
        // The base-info row is shown only when the draft has optional items; a null stepOne counts
        // as empty and hides it.
        if (editBean?.gameItemMap?.stepOne?.let { sortNoNeedSelectData(it) }.isNullOrEmpty()) {
            mBinding.clBaseInfo.visibility = View.GONE
        } else {
            mBinding.clBaseInfo.visibility = View.VISIBLE
        }
        // Per-game layout, applied after initEditData and overriding its login-hint visibility.
        // isGenshin shows the account fields and the pre-check area. isKindHonor hides the account
        // fields and requests the single QR code; accountType 1 locks the camp-ID field, because
        // the ID comes from login, while accountType 2 lets the seller type it.
        if (isGenshin) {
            //原神其他账号
            mBinding.layoutAccountInfo.visibility = View.VISIBLE
            mBinding.layoutGenshinCheck.visibility = View.VISIBLE
            mBinding.layoutLoginHint.visibility = View.GONE
            mBinding.layoutCampIdRow.visibility = View.GONE
        } else if (isKindHonor) {
            //王者
            mBinding.layoutAccountInfo.visibility = View.GONE
            mBinding.layoutGenshinCheck.visibility = View.GONE
            mGameId?.let {
                // The reply lands in qrCodeValue, which stores goods_id and, for accountType 1,
                // opens toQQ with the returned URL.
                mViewModel.getSingleWzQrCode(it, accountType, goodsId.toString())
            }
            if (accountType == 1) {

                mBinding.layoutLoginHint.visibility = View.VISIBLE
                mBinding.etCampId.isEnabled = false
                mBinding.etCampId.hint = "请登录账号获取营地ID"
                mBinding.tvCheckLogin.text = "说明"
                mBinding.tvCampHint.setText("营地ID获取成功，请在上方选择出售大区")
            } else {
                mBinding.layoutLoginHint.visibility = View.GONE
                mBinding.etCampId.isEnabled = true
                mBinding.etCampId.hint = "请输入账号营地ID"
                mBinding.tvCheckLogin.text = "查看教程"
                mBinding.tvCheckLogin.setVisibility(View.VISIBLE)
                mBinding.tvCampHint.setVisibility(View.VISIBLE)
                mBinding.tvCampHint.setText("请输入正确的营地ID，我们将以此进行官方验号；\n请将营地ID内需要出售的账号设为大号，并关闭查看验证。")
            }
        } else if (isPeaceGame) {
            //和平
            mBinding.layoutAccountInfo.visibility = View.GONE
            mBinding.layoutGenshinCheck.visibility = View.GONE
            mBinding.layoutLoginHint.visibility = View.VISIBLE

        } else {
            // Any other game shows the plain account fields and hides the login hint and the
            // camp-ID row.
            mBinding.layoutAccountInfo.visibility = View.VISIBLE
            mBinding.layoutGenshinCheck.visibility = View.GONE
            mBinding.layoutLoginHint.visibility = View.GONE
            mBinding.layoutCampIdRow.visibility = View.GONE
        }
        val user = UserManager.getUser()
        userId = user?.id
        // Each config key is answered through a LiveData observed in createObserve. Clicks and
        // checks that depend on these configs see null until the replies arrive. ysPubCheck is
        // only requested for isGenshin, so for other games ysPubCheckBean stays null and the
        // pre-check dialog is skipped.
        mViewModel.getConfig("release_notice")
        mViewModel.getConfig("sale_agreement")
        mViewModel.getConfig("is_sincere_selling")
        //人脸识别配置
        mViewModel.getConfigCopyWriting("submit_face")
        mViewModel.getConfigCopyWriting("piattaforma_riferimento_prezzo")
        if (isGenshin) {
            mViewModel.getConfig("ysPubCheck")
        }
        if (userId != null) {
            // The reply reaches userHeadInfoValue and, while not polling, sets hasFace.
            mViewModel.getUserById(userId!!)
        }
        mBinding.tvTitle.setTitleText("账号区服")
        mBinding.tvTitle.setLeftOnclick {
            back()
        }

        mBinding.clBaseInfo.setOnClickListener(clickListener)
        mBinding.ivSellAgreement.setOnClickListener(clickListener)
        mBinding.tvNeedKnow.setOnClickListener(clickListener)
        mBinding.tvAgreementContent.setOnClickListener(clickListener)
        mBinding.ivFaceSwitch.setOnClickListener(clickListener)
        mBinding.tvAgreementContent.setOnClickListener(clickListener)
        mBinding.tvCampExplain.setOnClickListener(clickListener)
        mBinding.tvCheckLogin.setOnClickListener(clickListener)
        mBinding.clBargain.setOnClickListener(clickListener)
        mBinding.ivSincerity.setOnClickListener(clickListener)
        mBinding.ivClose.setOnClickListener(clickListener)
        mBinding.tvLookMhyExample.setOnClickListener(clickListener)
        mBinding.tvSelectAgain.setOnClickListener(clickListener)
        mBinding.tvCheckId.setOnClickListener(clickListener)
        mBinding.tvCheckTip.setOnClickListener(clickListener)
        mBinding.tvCommit.setOnClickListener(clickListener)
        // The text watchers are attached after initEditData has filled the fields, so those
        // setText calls do not fire them. That is why initEditData calls reckonPayAmount itself.
        initEditTextListener()
        OssUploadImage().initOss()
    }


    /*
        设置标题
*/
    private fun setTopTitle() {
        // Builds "game-region-[server-]" and then the required items, dropping the trailing dash
        // at the end. Mode 1 items add "valueName:value" from their first value, except the
        // camp-ID item for isKindHonor or isPeaceGame. Example: game "A", region "R", no server
        // and one value named "L" with value "30" give "A-R-L:30". Without gameItemMap or stepOne
        // the title is left unchanged.
        val builder = StringBuilder()
        builder.append(gameName + "-")
        builder.append(regionName + "-")
        if (!serverName.isNullOrBlank()) {
            builder.append(serverName + "-")
        }

        editBean?.gameItemMap?.let { gameItemBean ->
            gameItemBean.stepOne?.let { stepOne ->
                stepOne.filter { it.is_required == 1 }.forEach {
                    when (it.mode) {
                        1 -> {
                            // The camp-ID value has its own row for these games, so it is kept out
                            // of the title.
                            if (it.name!!.contains("营地ID") && (isKindHonor || isPeaceGame)) {
                                return@forEach
                            }
                            it.itemValueList?.get(0)?.let { itemListBean ->
                                if (!itemListBean.value.isNullOrEmpty()) {
                                    builder.append(itemListBean.name + ":" + itemListBean.value + "-")
                                }
                            }

                        }

                        // Multi-select items join their selected values with commas, and the group
                        // is added only if something is selected; values "a" and "b" add "a,b-".
                        // Single-select items append each selected value on its own.
                        2 -> {
                            it.itemValueList?.let { itemValueList ->
                                if (it.is_multi_select == 1) {
                                    val builder1 = StringBuilder()
                                    itemValueList.forEach { itemValueBean ->
                                        if (itemValueBean.selected == 1) {
                                            builder1.append("${itemValueBean.value},")
                                        }
                                    }
                                    if (builder1.isNotBlank()) {
                                        builder.append("${builder1.removeSuffix(",")}-")
                                    }
                                } else {
                                    itemValueList.forEach { itemValueBean ->
                                        if (itemValueBean.selected == 1) {
                                            builder.append("${itemValueBean.value}-")
                                        }
                                    }
                                }
                            }


                        }
                    }
                }

                if (builder.isNotBlank()) {
                    mBinding.tvTopTitle.text = builder.removeSuffix("-")

                }
            }
        }


    }

    /*
        编辑进入时初始化数据
*/
    private fun initEditData(editGoodsInfoBean: EditGoodsInfoBean) {
        // Copy the stored face-verification flag so checkFace can decide without waiting for
        // getUserById.
        hasFace = editGoodsInfoBean.is_face
        // The price watcher is not attached yet, so the pay-amount estimate is requested directly
        // for the restored price.
        editGoodsInfoBean.price?.let {
            mBinding.etPrice.setText(it)
            mViewModel.reckonPayAmount(it)
        }
        editGoodsInfoBean.introduction?.let { mBinding.etIntroduction.setText(it) }
        editGoodsInfoBean.goods_sparkle?.let { mBinding.etGoodsSparkle.setText(it) }
        if (isKindHonor || isPeaceGame) {
            mBinding.layoutLoginHint.visibility = View.VISIBLE
        } else {
            mBinding.layoutLoginHint.visibility = View.GONE
        }
        // Restores the face-protection switch and its tip from the draft, keeping faceOpen in step
        // with the icon.
        if (editGoodsInfoBean.is_face_protection == 1) {
            //人脸验证开
            faceOpen = true
            mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
            mBinding.tvFaceTip.visibility = View.VISIBLE
        } else {
            //关
            faceOpen = false
            mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_off)
            mBinding.tvFaceTip.visibility = View.GONE
        }

        // Example: bargain_price 120 gives 1 and "接受买家砍价"; -1 clears the text and forces the
        // seller to choose; 0 gives 2.
        if (editGoodsInfoBean.bargain_price > 0) {
            //1接受砍价
            isSelectType = 1
            mBinding.tvBargainType.text = "接受买家砍价"
        } else if (editGoodsInfoBean.bargain_price == -1f) {
            //0未选择
            isSelectType = 0
            mBinding.tvBargainType.text = null
        } else {
            //2不接受砍价
            isSelectType = 2
            mBinding.tvBargainType.text = "不接受买家砍价"
        }

        // initRecycle may take the camp-ID step out of stepOne into campIdBean. That must happen
        // before the role handling below and before checkNeedSelect reads it.
        editGoodsInfoBean.gameItemMap?.let { initRecycle(it) }
        // campId starts as the saved camp_card. initWZYDView then replaces it with the roleId of
        // the role marked selected, if any role matches.
        campId = editGoodsInfoBean.camp_card

        if (!editGoodsInfoBean.camp_card.isNullOrBlank()) {
            mBinding.tvVerifyStatus.setText("验证成功")
            mBinding.tvVerifyStatus.setTextColor(resources.getColor(R.color.color_status_green))
        }

        // Saved roles are marked selected by matching roleId with camp_card, so the previously
        // chosen role is highlighted again. Without saved roles the role row stays hidden.
        val roleList = editGoodsInfoBean.roleList
        if (roleList == null) {
            mBinding.layoutRoleList.visibility = View.GONE
        } else {
            mRoleList = roleList

            for (bean in roleList) {
                bean.isSelect = bean.roleId == editGoodsInfoBean.camp_card
            }

            initWZYDView(roleList)
        }

        // Restores the saved URLs, then appends the add tile only while there are fewer than 50.
        // Example: 50 saved URLs leave no tile. With no saved images the tile is the only entry.
        if (editGoodsInfoBean.imgList != null) {
            mImgList.addAll(editGoodsInfoBean.imgList!!)
            mImgAdapter?.setNewInstance(mImgList)
            if (checkIfNeedInsertCanAddImg()) {
                insertCanAddImg()
            }
        } else {
            mImgAdapter?.setNewInstance(mImgList)
            insertCanAddImg()
        }
        editGoodsInfoBean.game_account?.let {
            mBinding.etGameAccount.setText(it)
        }
        editGoodsInfoBean.game_password?.let {
            mBinding.etGamePassword.setText(it)
        }
        editGoodsInfoBean.game_password_confirm?.let {
            mBinding.etGamePasswordConfirm.setText(it)
        }
    }

    /**
     * Each watcher mirrors its trimmed field into the draft as the user types, so editBean is
     * current before saveData or checkCommit read the fields again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEditTextListener() {
        //描述
        mBinding.etIntroduction.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                editBean?.introduction = s.toString().trim()
            }
        })
        // Decides whether the scrolling parent may steal the gesture from the introduction box. On
        // ACTION_DOWN while the box can still scroll down, or ACTION_UP while it can scroll up,
        // the parent may intercept; every other event blocks it. Returning false leaves normal
        // EditText handling intact.
        mBinding.etIntroduction.setOnTouchListener { v, event ->
            val bottomScroll = v.canScrollVertically(1)
            val topScroll = v.canScrollVertically(-1)
            if (bottomScroll && event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            } else if (topScroll && event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            return@setOnTouchListener false
        }
        //编辑游戏登录账号
        mBinding.etGameAccount.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                editBean?.game_account = s.toString().trim()
            }
        })
        //编辑游戏登录密码
        mBinding.etGamePassword.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                editBean?.game_password = s.toString().trim()
            }
        })
        //edittext 登录确认
        mBinding.etGamePasswordConfirm.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                editBean?.game_password_confirm = s.toString().trim()
            }
        })
        //商品亮点
        mBinding.etGoodsSparkle.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                editBean?.goods_sparkle = s.toString().trim()
            }
        })
        //value变更
        mBinding.etPrice.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                // Spaces are stripped before estimating. Empty text skips the request, but
                // editBean.price is still set, to the empty trimmed text.
                val value = s.toString().replace(" ", "")
                if (value.isNotEmpty()) {
                    mViewModel.reckonPayAmount(value)

                }
                editBean?.price = s.toString().trim()
            }
        })
        // Numeric keyboard with a decimal point for the price.
        mBinding.etPrice.run {
            inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        }

        //监听营地id变化
        mBinding.etCampId.addTextChangedListener(object : CustomTextWatcher() {
            // Only isKindHonor with accountType 2 mirrors the typed ID into the camp-ID step.
            // checkCommit later compares that value with mCheckCampId, so an edited ID must be
            // queried again before submitting.
            override fun afterChanged(s: Editable?) {
                if (isKindHonor && accountType == 2) {
                    campIdBean?.itemValueList?.get(0)?.value = s.toString().trim()
                    if (s.toString().trim().length > 0) { //输入框有内容显示动态字眼
                        mBinding.tvCheckTip.visibility = View.VISIBLE
                    } else {
                        mBinding.tvCheckTip.visibility = View.GONE
                    }
                }
            }
        })

    }

    /**
     * Shows the login dialog. Its success callback reads access_token, pay_token and openid from
     * the returned map, adds accountType, region and goodsId, and submits to the Hp or Wz endpoint
     * according to gameType. The second callback fetches a fresh QR URL. Results come back through
     * submitSuccess or submitFail, or as EventBus events.
     */
    private fun toQQ(url: String?) {
        if (qqDialog == null) {
            qqDialog = QQDialog(this, { success, code, jsonItem, data, desc ->
                if (success) {
                    val access_token = jsonItem?.get("access_token") as String?
                    val pay_token = jsonItem?.get("pay_token") as String?
                    val openid = jsonItem?.get("openid") as String?
                    val param = WzQrcodeParam()
                    param.access_token = access_token
                    param.pay_token = pay_token
                    param.openid = openid
                    param.account_type = accountType
                    param.server_area = regionName
                    param.goods_id = goodsId.toString()
                    if (gameType == 1) {
                        //和平
                        mViewModel.submitHpQrcode(param)
                    } else if (gameType == 2) {
                        mViewModel.submitWzQrcode(param)
                    }

                }
            }, {
                getQQHttpUrl()
            })
        }
        // Shows the dialog only if it is hidden and always loads the given URL, which is null when
        // reopened from tv_check_login. Any exception is printed.
        try {
            if (qqDialog != null) {
                if (!qqDialog?.isShowing!!) {
                    qqDialog?.show()
                }
            }
            qqDialog?.loadAuthUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    返回选填选项的集合
*/
    private fun sortNoNeedSelectData(list: MutableList<AddsGoodsInfoBean.StepOne>): MutableList<AddsGoodsInfoBean.StepOne> {
        // Returns a new list holding every item whose is_required is not 1; the input list is left
        // unchanged.
        val list1 = mutableListOf<AddsGoodsInfoBean.StepOne>()
        list.filter { it.is_required != 1 }.forEach {
            list1.add(it)
        }
        return list1
    }

    /*
        查看必填选项是否都填写了
*/
    private fun checkNeedSelect(): Boolean {
        // Returns false on the first required item that is unfilled. A required item with a null
        // itemValueList is skipped and counts as filled. Mode 1 needs a non-blank first value,
        // except the camp-ID item for isKindHonor or isPeaceGame, which checks campIdBean's value
        // instead. Mode 2 needs at least one selected value. Other modes, or a null stepOne, pass.
        editBean?.gameItemMap?.stepOne?.forEach {
            if (it.is_required == 1) {
                val itemValueList = it.itemValueList ?: return@forEach
                when (it.mode) {
                    1 -> {
                        if (it.itemValueList?.get(0)?.value.isNullOrBlank()) {
                            if (it.name!!.contains("营地ID") && (isKindHonor || isPeaceGame)) {
                                if (campIdBean?.itemValueList?.get(0)
                                        ?.value.isNullOrEmpty()
                                ) return false
                            } else {
                                return false
                            }
                        }
                    }

                    2 -> {
                        if (itemValueList.none { item -> item.selected == 1 }) return false
                    }
                }
            }
        }
        return true
    }

    /*
        查看选填选项是否有填写
*/
    private fun checkBaseInfo(): Boolean {
        // Reloads the draft from the cache first, replacing any unsaved in-memory edits. Returns
        // true if any optional item has a non-blank first value (mode 1) or a selected value (mode
        // 2). Returns false when there are no optional items at all.
        editBean = CacheManager.getEditGoodsInfo()
        editBean?.gameItemMap?.stepOne?.forEach {
            if (it.is_required != 1) {
                //选填
                it.itemValueList?.run {
                    when (it.mode) {
                        1 -> {
                            if (!it.itemValueList?.get(0)?.value.isNullOrBlank()) {
                                return true
                            }
                        }

                        2 -> {
                            forEach { itemBean ->
                                if (itemBean.selected == 1) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    private fun checkCanGetSimilar() {
        val price = mBinding.etPrice.text.toString().trim()
        if (!campId.isNullOrBlank() && checkNeedSelect()) {
            val hasPrice = price.isNotBlank()
        }
    }

    private fun getSimilar(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf()
        editBean?.gameItemMap?.stepOne?.forEach {
            when (it.mode) {
                1 -> {
                    it.itemValueList?.run {
                        val itemValueBean = this[0]
                        if (!itemValueBean.value.isNullOrEmpty()) {
                            map[itemValueBean.item_value_id.toString()] = itemValueBean.value!!
                        }
                    }
                }

                2 -> {
                    it.itemValueList?.forEach { itemBean ->
                        if (itemBean.selected == 1) {
                            map[itemBean.item_value_id.toString()] = 1
                        }
                    }
                }
            }
        }

        return map
    }

    /*
        图片列表
*/
    private fun initImageList() {
        // Tapping the Boolean tile opens the gallery with room for 50 minus the current count; the
        // picked results go to StepOptionsImageResultListener. Tapping an image previews the URL
        // list from the tapped position. Because the tile is always last, the adapter position
        // equals the image's index in that list.
        mImgAdapter = ImageAdapter().apply {
            addChildClickViewIds(R.id.iv_img_close)
            setOnItemClickListener { adapter, _, position ->
                val any = adapter.data[position]
                if (any is Boolean) {
                    //添加图片按钮点击
                    PictureSelector.create(this@StepOptionsActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(50 - imgLiseSize)
                        .forResult(StepOptionsImageResultListener(this@StepOptionsActivity))

                } else {
                    //图片预览
                    val list = mutableListOf<String>()
                    for (obj in mImgList) {
                        if (obj is String) {
                            list.add(obj)
                        }
                    }
                    ImagePreview.getInstance()
                        .setContext(this@StepOptionsActivity)
                        .setIndex(position)
                        .setImageList(list)
                        .setShowDownButton(false)
                        .start()
                }
            }

            setOnItemChildClickListener { adapter, _, position ->
                //删除图片
                val indexOf = mImgList.indexOf(adapter.data[position])
                mImgList.removeAt(indexOf)
                mImgAdapter?.notifyItemRemoved(position)
                if (checkIfNeedInsertCanAddImg()) {
                    insertCanAddImg()
                }
            }
        }
        mBinding.rvImages.run {
            // Four images per row.
            layoutManager = GridLayoutManager(this@StepOptionsActivity, 4)
            adapter = mImgAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRecycle(gameItemMap: AddsGoodsInfoBean) {
        // When is_tencent is 1, the face-protection row is shown. On the first visit to a new
        // listing (not isEdit and isFistEdit true) protection is switched on by default. saveData
        // clears isFistEdit for new listings, so this default applies only once.
        if (gameItemMap.is_tencent == 1) {
            if (editBean != null && !isEdit && editBean!!.isFistEdit) {
                //人脸识别开启
                faceOpen = true
                editBean?.is_face_protection = 1
                mBinding.ivFaceSwitch.setImageResource(R.mipmap.ic_switch_on)
                mBinding.tvFaceTip.visibility = View.VISIBLE
            }
            mBinding.layoutFaceTencent.visibility = View.VISIBLE

        } else {
            mBinding.layoutFaceTencent.visibility = View.GONE
        }

        // For isKindHonor or isPeaceGame, the first step whose name contains "营地ID" is moved out
        // of stepOne into campIdBean, and the trimmed draft is cached. That way base info, the
        // title and normal validation do not treat it as an ordinary item. checkCommit and
        // saveData append it back to stepOne before caching.
        gameItemMap.stepOne?.let {
            if (isKindHonor || isPeaceGame) {
                val stepOne = it.firstOrNull { it.name!!.contains("营地ID") }
                if (stepOne != null) {
                    mBinding.tvCampIdName.text = stepOne.name
                    campIdBean = stepOne
                    it.remove(stepOne)
                    isCampIdShow = true
                    editBean?.gameItemMap?.stepOne = it
                    editBean?.let { it1 -> CacheManager.saveEditGoodsInfo(it1) }
                }
            }
        }


        // With a camp-ID step, the explain button needs a step image. With no value yet, the row
        // is hidden and the step placeholder becomes the hint, except for isKindHonor with
        // accountType 2, whose hint comes from initView. An existing value is shown and becomes
        // mCheckCampId, so checkCommit accepts it without a new lookup. isKindHonor with
        // accountType 2 always shows an editable row.
        if (isCampIdShow) {
            val img = campIdBean?.img
            if (img.isNullOrBlank()) {
                mBinding.tvCheckLogin.visibility = View.GONE
            } else {
                mBinding.tvCheckLogin.visibility = View.VISIBLE
            }
            if (campIdBean?.itemValueList?.get(0)?.value.isNullOrBlank()) {
                mBinding.layoutCampIdRow.visibility = View.GONE
                if (!(isKindHonor && accountType == 2)) {
                    mBinding.etCampId.hint = campIdBean?.itemValueList?.get(0)?.placeholder
                }
                mBinding.tvCheckTip.visibility = View.GONE
            } else {
                mCheckCampId = campIdBean?.itemValueList?.get(0)?.value
                mBinding.layoutCampIdRow.visibility = View.VISIBLE
                mBinding.etCampId.setText(campIdBean?.itemValueList?.get(0)?.value)
                mBinding.tvCampHint.visibility = View.VISIBLE
                if (isKindHonor && accountType == 2) mBinding.tvCheckTip.visibility = View.VISIBLE
            }
            if (isKindHonor && accountType == 2) {
                mBinding.layoutCampIdRow.visibility = View.VISIBLE
                mBinding.etCampId.isEnabled = true
            }

        } else {
            mBinding.layoutCampIdRow.visibility = View.GONE
        }

    }


    /**
     * 调用接口获取区服qq链接
     */
    private fun getQQHttpUrl() {
        // Requests the QR code for the current gameType; a gameType other than 1 or 2 sends
        // nothing. The reply goes to qrCodeValue, which opens toQQ only for accountType 1.
        editBean?.game_id?.let {
            if (gameType == 1) {
                //和平
                mViewModel.getHpQrCode(it, accountType, goodsId.toString())
            } else if (gameType == 2) {
                //王者
                mViewModel.getWzQrCode(it, accountType, goodsId.toString())
            }


        }
    }

    /**
     * Appends one ItemList per filled item to upList. Mode 1 uses the first value if it is
     * non-empty. Mode 2 collects every selected value; example: values a (selected), b and c
     * (selected) give ItemList(game_item_id, [a, c]). An item with nothing chosen, a null value
     * list or another mode adds nothing.
     */
    private fun queryValueList(
        list: MutableList<AddsGoodsInfoBean.StepOne>,
        upList: MutableList<EditGoodsUploadParams.ItemList>
    ) {
        list.forEach {
            when (it.mode) {
                1 -> {
                    it.itemValueList?.run {
                        val itemValueBean = this[0]
                        if (!itemValueBean.value.isNullOrEmpty()) {
                            upList.add(
                                EditGoodsUploadParams.ItemList(
                                    it.game_item_id,
                                    arrayListOf(
                                        EditGoodsUploadParams.ValueList(
                                            itemValueBean.item_value_id,
                                            itemValueBean.value
                                        )
                                    )
                                )
                            )

                        }
                    }

                }

                2 -> {
                    val bean = it.itemValueList ?: return@forEach

                    var valueList = mutableListOf<EditGoodsUploadParams.ValueList>()
                    bean.forEach { itemBean ->
                        if (itemBean.selected == 1) {
                            valueList.add(
                                EditGoodsUploadParams.ValueList(
                                    itemBean.item_value_id,
                                    itemBean.value
                                )
                            )
                        }
                    }
                    if (valueList.size > 0) {
                        upList.add(EditGoodsUploadParams.ItemList(it.game_item_id, valueList))
                    }
                }
            }
        }


    }

    /*
        规则校验，再走完自定义校验后 要走规则校验才能提交
*/
    private fun checkCommit() {
        // Runs the checks in a fixed order; the first failure shows a toast and returns. The order
        // is: agreement, images, account, password, confirmation, price, bargain choice, camp-ID
        // checks, role, required items, optional items. Only after all pass does it request
        // similar goods and continue to checkAuthOrFace.
        if (!isCheck) {
            ToastUtil.showShortInCenter(this, "请先同意卖家出售协议")
            return
        } else {
            // Field values are copied again here, and not only by the watchers, so the draft holds
            // exactly what is on screen before it is checked and cached.
            editBean?.introduction = mBinding.etIntroduction.text.toString().trim()
            editBean?.game_account = mBinding.etGameAccount.text.toString().trim()
            editBean?.game_password = mBinding.etGamePassword.text.toString().trim()
            editBean?.game_password_confirm = mBinding.etGamePasswordConfirm.text.toString().trim()
            editBean?.goods_sparkle = mBinding.etGoodsSparkle.text.toString().trim()
            editBean?.price = mBinding.etPrice.text.toString().trim()
            editBean?.is_face_protection = if (faceOpen) 1 else 0
            //商品图片
            val imageList = mImgList.filterIsInstance<String>().toList()
            if (imageList.isNotEmpty()) {
                editBean?.imgList = imageList as MutableList<String>
            } else {
                editBean?.imgList = null
                if (!(isKindHonor || isPeaceGame || isGenshin)) {
                    ToastUtil.showShortInCenter(this, "请上传图片")
                    return
                }
            }

            //游戏登录
            if (editBean?.game_account.isNullOrEmpty()) {
                ToastUtil.showShortInCenter(
                    this,
                    "请输入游戏账号"
                )
                return
            }
            if (editBean?.game_password.isNullOrEmpty()) {
                ToastUtil.showShortInCenter(
                    this,
                    "请输入游戏密码"
                )
                return
            }
            // isKindHonor and isPeaceGame skip the confirmation field, matching uploadData, which
            // leaves it out for them. Other games need both fields equal.
            if (!(isKindHonor || isPeaceGame)) {
                if (editBean?.game_password_confirm.isNullOrEmpty()) {
                    ToastUtil.showShortInCenter(
                        this,
                        "请输入确认游戏密码"
                    )
                    return
                }
                if (editBean?.game_password != editBean?.game_password_confirm) {
                    ToastUtil.showShortInCenter(
                        this,
                        "两次密码输入不一致，请重新输入"
                    )
                    return
                }
            }

            if (editBean?.price.isNullOrBlank()) {
                ToastUtil.showShortInCenter(
                    this,
                    "请输入商品发布价格"
                )
                return
            }
            if (isSelectType == 0) {
                ToastUtil.showShortInCenter(
                    this,
                    "请选择是否接受买家砍价"
                )
                return
            }

            // Checks for the camp-ID step: it needs a value, a role list from a lookup, and the
            // typed ID must match mCheckCampId, the ID that produced those roles. Only then is the
            // selected role's campId copied into camp_card.
            if (campIdBean != null) {
                if (campIdBean?.itemValueList?.get(0)?.value.isNullOrBlank()) {
                    ToastUtil.showShort(
                        this,
                        "请确定您的信息填写完整! \n * 为必填项"
                    )
                    return
                }
                if (mRoleList.isNullOrEmpty()) {
                    ToastUtil.showShort(
                        this,
                        "请点击查询营地ID获取角色信息"
                    )
                    return
                }


                if (mCheckCampId != campIdBean?.itemValueList?.get(0)?.value) {
                    ToastUtil.showShort(
                        this,
                        "已填营地ID和已选角色不一致"
                    )
                    return
                }
                editBean?.camp_card = campId

            }

            // Even without a camp-ID step, these two games need a non-blank camp_card, which comes
            // from the selected role or the restored draft.
            if (isKindHonor || isPeaceGame) {
                if (editBean?.camp_card.isNullOrBlank()) {
                    ToastUtil.showShortInCenter(
                        this,
                        "请选择营地ID角色"
                    )
                    return
                }
            }


            //走完自定义校验后要走下规则校验
            campIdBean?.let { campIdStep ->
                editBean?.gameItemMap?.stepOne?.let { stepOne ->
                    val campIdSteps = stepOne.filter { it.name!!.contains("营地ID") }
                    // Replaces any camp-ID steps left in stepOne with campIdBean, so the cached
                    // draft and uploadData include the camp-ID value as a normal item.
                    for (one in campIdSteps) {
                        stepOne.remove(one)
                    }
                    stepOne.add(campIdStep)
                }

            }
            // Must be saved before checkBaseInfo, which reloads editBean from the cache and would
            // otherwise drop the values copied above.
            editBean?.let { CacheManager.saveEditGoodsInfo(it) }

            if (!checkNeedSelect()) {
                ToastUtil.showShort(this, "请确定您的信息填写完整! \n * 为必填项")
                return
            }

            // When optional items exist, at least one of them must be filled; when there are none,
            // this step passes.
            editBean?.gameItemMap?.run {
                stepOne?.let {
                    val newData =
                        sortNoNeedSelectData(it)
                    if (newData.isNotEmpty()) {
                        //检验选填是否有填写
                        if (!checkBaseInfo()) {
                            ToastUtil.showShort(
                                this@StepOptionsActivity,
                                "请确定您的信息填写完整! \n * 为必填项"
                            )
                            return
                        }
                    }
                }

            }
            //查询相似商品
            if (isKindHonor || isPeaceGame) {
                // Sends the similar-goods request and continues without waiting; its observer only
                // hides the loading dialog.
                editBean?.camp_card?.let { campCard ->
                    mViewModel.getSimilarSecondGoods(campCard, goodsId.toString())
                }

            }
            checkAuthOrFace()

        }
    }

    /*
        在添加图片位置前插入一张图片
*/
    internal fun insertLocalPic(url: String) {
        // Inserts just before the last entry, which is the add tile, then removes the tile once 50
        // URLs are reached. Example: 49 URLs plus the tile, insert one, gives 50 URLs, and the
        // tile is removed. Empty URLs are ignored.
        if (url.isEmpty()) {
            return
        }
        mImgList.add(mImgList.size - 1, url)
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter?.notifyDataSetChanged()
    }

    /*
        查看是否需要删除末尾的添加图片位置
*/
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        // At 50 or more URLs the tile must go; this check and the next one are exact complements.
        return imgLiseSize >= 50
    }

    /*
        查看是否需要插入一个末尾添加图片位置
*/
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return imgLiseSize < 50
    }

    /*
        删除一个添加图片位置
*/
    private fun removeCanAddImg() {
        // Removes the last entry only if the adapter holds the Boolean tile there, and prints any
        // exception from the removal.
        val lastIndex = mImgList.size - 1
        val any: Any? = mImgAdapter?.data?.get(lastIndex)
        if (any is Boolean) {
            try {
                mImgList.remove(any)
                mImgAdapter?.notifyItemRemoved(lastIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /*
        末尾插入一个添加图片位置
*/
    private fun insertCanAddImg() {
        // Adds the tile only when none exists, so repeated calls never create a second tile.
        val objects = mImgList.filterIsInstance<Boolean>()
        if (objects.isEmpty()) {
            mImgList.add(mImgList.size, true)
            mImgAdapter?.notifyItemInserted(mImgList.size - 1)
        }
    }


    private fun submitGoods() {
        upload()
    }

    /**
     * Logs the bargain analytics event when bargain_price is positive; a null draft or price makes
     * the call throw, and the exception is printed. It then shows the loading dialog and submits.
     * submitValue or requestError hides the dialog again.
     */
    private fun upload() {

        try {
            if (editBean?.bargain_price!! > 0f) MobclickAgent.onEvent(
                this,
                "issue_accept_bargain_commit"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showLoading("")
        mViewModel.submitGoods(uploadData())
    }

    //拼装数据
    private fun uploadData(): EditGoodsUploadParams {
        // Builds the request from the draft; a null editBean gives empty params. goodsId wins over
        // editBean.id when it is non-zero. game_id is converted with toInt. Items from stepOne and
        // stepTwo are flattened into one list through queryValueList.
        val editGoodsUploadParams = EditGoodsUploadParams()
        editBean?.let {
            it.game_id?.let { it1 -> editGoodsUploadParams.game_id = it1.toInt() }
            if (goodsId != 0) {
                editGoodsUploadParams.goods_id = goodsId
            } else {
                editGoodsUploadParams.goods_id = it.id
            }
            editGoodsUploadParams.game_region_id = it.game_region_id
            editGoodsUploadParams.game_server_id = it.game_server_id
            editGoodsUploadParams.is_face_protection = it.is_face_protection
            editGoodsUploadParams.goods_title = it.goods_title
            editGoodsUploadParams.camp_card = it.camp_card
            editGoodsUploadParams.performance_value = performanceValue
            editGoodsUploadParams.valuation_price = valuationPrice
            editGoodsUploadParams.discount_value = discountValue
            editGoodsUploadParams.bargain_price = it.bargain_price
            it.introduction?.let { introduction ->
                editGoodsUploadParams.introduction = introduction
            }
            it.price?.let { price -> editGoodsUploadParams.price = price }
            it.game_account?.let { account ->
                editGoodsUploadParams.game_account = account
            }
            it.game_password?.let { password ->
                editGoodsUploadParams.game_password = password
            }
            if (!(isKindHonor || isPeaceGame)) {
                it.game_password_confirm?.let { confirm ->
                    editGoodsUploadParams.game_password_confirm = confirm
                }
            }
            it.imgList?.let { imgList ->
                editGoodsUploadParams.img_list = imgList
            }
            it.goods_sparkle?.let { sparkle ->
                editGoodsUploadParams.goods_sparkle = sparkle
            }

            val itemList = arrayListOf<EditGoodsUploadParams.ItemList>()
            it.gameItemMap?.stepOne?.let {
                queryValueList(it, itemList)
            }
            it.gameItemMap?.stepTwo?.let {
                queryValueList(it, itemList)
            }
            editGoodsUploadParams.itemList = itemList
        }

        return editGoodsUploadParams
    }

    /*
    数据修改监听
*/
    @SuppressLint("WrongConstant")
    override fun createObserve() {
        super.createObserve()
        // Any estimate other than "0" reveals the under-price layout. The estimate text and
        // tvUnderPrice are shown for every value, including "0".
        mViewModel.reckonPayValue.observe(this) {
            if (it != "0") {
                mBinding.layoutUnderPrice.visibility = View.VISIBLE
            }
            mBinding.tvReckonValue.text = it
            if (mBinding.tvUnderPrice.visibility != View.VISIBLE) {
                mBinding.tvUnderPrice.visibility = View.VISIBLE
            }
        }

        mViewModel.releaseNotice.observe(this) {
            releaseNoticeConfig = it
        }
        mViewModel.saleAgreement.observe(this) {
            //出售协议
            saleAgreementConfig = it
        }
        // The sincerity banner is shown only when the config content is "1".
        mViewModel.sincerityValue.observe(this) {
            //诚信售卖
            try {
                if (it.content == "1") {
                    mBinding.layoutSincerity.visibility = View.VISIBLE
                } else {
                    mBinding.layoutSincerity.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // After a successful submit, the cache is overwritten with an empty EditGoodsInfoBean so
        // the next listing starts blank. Edits go to the issue list and new listings to the
        // success screen.
        mViewModel.submitValue.observe(this) {
            hideLoading()
            CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
            ToastUtil.showShortInCenter(this, "提交审核成功")
            if (isEdit) {
                RouterManager.getInstance().openMyIssueActivity(0, false)
            } else {
                SubmitSuccessActivity.launch(this)
            }

        }
        // The similar-goods reply only closes the loading dialog opened elsewhere.
        mViewModel.similarGoodsValue.observe(this) {
            hideLoading()
        }

        // Reached after the seller accepts face verification in checkFace. It needs the user's
        // mobile, real name and ID number; if any is missing, nothing happens.
        mViewModel.realNameValue.observe(this) {
            if (UserManager.getUser()?.mobile != null) {
                if (it.realName != null && it.identityCardNumber != null) {
                    mViewModel.getPsnAuthUrl(
                        UserManager.getUser()?.mobile!!,
                        it.realName!!,
                        it.identityCardNumber!!
                    )
                }
            }
        }
        // Saves the draft, opens the e-sign web page and starts polling every second after a
        // one-second delay, cancelling any earlier timer first. isLooper switches
        // userHeadInfoValue into submit-on-success mode.
        mViewModel.authUrlValue.observe(this) {
            it.url?.authShortUrl?.let { authShortUrl ->
                editBean?.let { it1 -> CacheManager.saveEditGoodsInfo(it1) }
                ESignWebViewActivity.launch(
                    this@StepOptionsActivity,
                    authShortUrl,
                    "人脸认证"
                )
                timer?.cancel()
                val looperTimer = Timer()
                timer = looperTimer
                isLooper = true
                looperTimer.schedule(object : TimerTask() {
                    // Runs on the Timer's own thread and only asks the view model for the user;
                    // the result is handled by userHeadInfoValue.
                    override fun run() {
                        //轮询查询用户认证状态
                        userId?.let { id -> mViewModel.getUserById(id) }
                    }
                }, 1000, 1000)
            }
        }

        //认证成功后拿到实名成功后需要查询用户是否认证，以拿到图片url返回给app
        mViewModel.userHeadInfoValue.observe(this) {
            // While polling, the first reply with is_face 1 stops the timer and submits the goods
            // directly, like upload. Outside polling, replies only refresh hasFace.
            if (isLooper) {
                if (it.is_face == 1) {
                    isLooper = false
                    timer?.cancel()
                    showLoading()
                    try {
                        if (editBean?.bargain_price!! > 0f) MobclickAgent.onEvent(
                            this,
                            "issue_accept_bargain_commit"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    mViewModel.submitGoods(uploadData())
                }
            } else {
                hasFace = it.is_face
            }

        }

        //获取人脸识别弹窗配置
        mViewModel.faceConfigValue.observe(this) {
            // Turns the HTML tip text into spans with the custom tag handler and drops a trailing
            // newline before showing it.
            try {
                it.content?.let {
                    val source: Spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", this)
                    )
                    mBinding.tvFaceTip.text = source.removeSuffix("\n")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //价值评估链接
        mViewModel.piattaformatConfigValue.observe(this) {
            piattaformaConfigBean = it
        }
        // Stores the tutorial config and opens it right away. The config is only requested from
        // the tv_camp_explain click, so this completes that click.
        mViewModel.campIdConfigValue.observe(this) {
            campIdConfigBean = it
            it.content?.let { it1 ->
                RouterManager.getInstance().openWebViewActivity(
                    it1, "营地ID查看教程"
                )
            }
        }
        //原神发布前置校验
        mViewModel.ysPubCheckValue.observe(this) {
            ysPubCheckBean = it
        }
        //获取二维码状态
        mViewModel.qrCodeValue.observe(this) {
            // Adopts the listing id from the QR reply. Only accountType 1 opens the login dialog
            // with the URL.
            goodsId = it.goods_id
            if (accountType == 1) {
                it.qr_code_url?.let { qrcodeL ->
                    toQQ(qrcodeL)
                }
            }

        }
        mViewModel.wzydValue.observe(this) {
            goodsId = it.goods_id
        }
        //提交二维码成功
        mViewModel.submitSuccess.observe(this) {
            // The current goodsId is stamped onto the result because submitQrSuccess copies the
            // bean's goodsId back into the field. The EventBus path passes the bean without
            // stamping it.
            it.goodsId = goodsId
            submitQrSuccess(it)

        }
        //提交二维码失败
        mViewModel.submitFail.observe(this) {
            ToastUtil.showShortInCenter(this, it)
            submitQrFail()

        }

        // Opens the region picker with the roleId to reselect.
        mViewModel.gameServerList.observe(this) {
            gameSeverData = it
            showServerPop(roleId, it)
        }

        // Lookup succeeded. The returned userId becomes the camp-ID value and campId is reset. The
        // first role with can_check 1 is preselected, and initWZYDView sets campId from it. If no
        // role is checkable, campId stays null, and checkCommit later stops at "请选择营地ID角色".
        mViewModel.wzydRoleDataValue.observe(this) {
            hideLoading()

            // 查询成功后的逻辑
            campIdBean?.itemValueList?.get(0)?.value = it.userId
            campId = null

            //返回权限角色列表
            val roleData = it.roleData
            if (roleData != null) {
                val canCheckRole =
                    roleData.filter { role -> role.can_check == 1 } //是否能查询 0不能 1能
                if (canCheckRole.isNotEmpty()) {
                    canCheckRole[0].isSelect = true
                }
                mRoleList = roleData
                initWZYDView(roleData)
            } else {
                mBinding.layoutRoleList.visibility = View.GONE
            }
        }

        // Lookup failed, so roles, the stored role list and campId are cleared and the role row is
        // hidden.
        mViewModel.wzydRoleFail.observe(this) {
            hideLoading()
            // 查询失败之后的逻辑
            campId = null
            editBean?.roleList = null
            mRoleList = null

            mBinding.layoutRoleList.visibility = View.GONE
        }
    }
    /*
        是否需要检验人脸识别的逻辑
    */
    private fun checkFace() {
        // Only a new listing whose user has not passed face verification gets the reminder.
        // Confirming starts the real-name, auth-URL and polling chain, which submits later;
        // declining submits at once.
        if (hasFace == 0 && !isEdit) {
            showFaceReminderPop(this,
                object : FaceReminderPop.DialogClickListener {
                    override fun confirmClick(confirm: Boolean) {
                        if (confirm) {
                            //需要去认证
                            mViewModel.getUserIDCardInfo()
                        } else {
                            submitGoods()
                        }
                    }
                })

        } else {
            //如果是编辑进入则不需要检验人脸识别
            submitGoods()
        }
    }

    /*
        实名认证是必须要走的逻辑，在它之后去看人脸识别
*/
    private fun checkAuthOrFace() {
        // Real-name verification comes first. If it is missing, a modal dialog offers
        // AuthIssueActivity and the flow stops, so the seller must tap submit again afterwards.
        // For isGenshin with ysPubCheck content "1", MHYCheckDialog checks the account and
        // password, and its success callback is moved to the UI thread before checkFace.
        if (UserManager.getIdVerify() != "1") {
            //未实名认证
            CommonV1Dialog.Builder(this)
                .setTitle_2("实名认证")
                .setContent_2("根据国家规定,实名认证后才可以进行下一步操作，请谅解。")
                .setMode_2(CommonV1Dialog.Mode.SINGLE_MODE)
                .setCancelable_2(false)
                .setConfirm("去认证", object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        //去认证
                        AuthIssueActivity.launch(this@StepOptionsActivity)
                    }

                }).create().show()
            return
        }

        if (ysPubCheckBean?.content == "1" && isGenshin) {
            //发布前置校验 是和原神才需要
            editBean?.game_account?.let {
                editBean?.game_password?.let { pas ->
                    MHYCheckDialog(this, object : MHYCheckDialog.CheckSuccessListener {
                        override fun callBack() {
                            runOnUiThread {
                                checkFace()
                            }
                        }

                    }, it, pas).show()
                }
            }
        } else {
            checkFace()
        }
    }

    /**
     * Rebuilds the role chips from scratch on every call. The selected role sets campId and
     * camp_card; if several are marked, the last one wins. A click marks only that role by
     * reference and rebuilds the row. An empty list hides the row.
     */
    internal fun initWZYDView(
        list: MutableList<RoleListBean>
    ) {
        if (list.size == 0) {
            mBinding.layoutRoleList.visibility = View.GONE
            return
        } else {
            mBinding.layoutRoleList.visibility = View.VISIBLE
            mBinding.layoutRoles.removeAllViews()
            for (bean in list) {
                val itemView =
                    LayoutInflater.from(this)
                        .inflate(R.layout.camp_id_item_layout, mBinding.layoutRoles, false)
                val layout = itemView as ConstraintLayout
                run {
                    // Each chip is 50dp high with an 8dp right margin.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ScreenUtil.dp2px(this@StepOptionsActivity, 50f)
                    )
                    layoutParams.setMargins(
                        0,
                        0,
                        ScreenUtil.dp2px(this@StepOptionsActivity, 8f),
                        0
                    )
                    layout.layoutParams = layoutParams
                }
                val name = layout.findViewById<TextView>(R.id.tv_camp_name)
                val server = layout.findViewById<TextView>(R.id.tv_camp_server)
                name.text = bean.roleName
                server.text = bean.serverName

                if (bean.isSelect) {
                    layout.isSelected = true
                    campId = bean.roleId
                    editBean?.camp_card = campId
                    name.setTextColor(resources.getColor(R.color.main_color))
                    server.setTextColor(resources.getColor(R.color.main_color))
                } else {
                    layout.isSelected = false
                    name.setTextColor(resources.getColor(R.color.color_444))
                    server.setTextColor(resources.getColor(R.color.black_777))
                }

                layout.setOnClickListener {
                    //选中点击的角色
                    for (role in list) {
                        role.isSelect = role === bean
                    }
                    initWZYDView(list)
                }
                mBinding.layoutRoles.addView(layout)
            }
        }
    }

    /*
        区服选择弹窗
*/
    internal fun showServerPop(roleId: String, list: List<GameServerBean>) {
        // After a region is picked, the ids and title are updated, and a missing server sets
        // game_server_id to 0. The new type is 1 for "QQ", 2 for "微信" and 0 otherwise. A region of
        // the same type keeps the roles: can_check is redone by whether a role's serverName
        // contains the region name, and roleId is reselected if it is checkable, otherwise the
        // first checkable role. A different type clears all camp-ID data and hides the row for
        // type 1.
        showServerSelectPop(list, object : ServerSelectPop.ServerSelectedListener {
            override fun selectServer(regionBean: ServerSelectBean, serverBean: ServerSelectBean?) {
                regionName = regionBean.name
                editBean?.game_region_id = regionBean.id
                val selectedServerName = serverBean?.name
                if (serverBean != null && selectedServerName != null) {
                    serverName = selectedServerName
                    editBean?.game_server_id = serverBean.id
                } else {
                    editBean?.game_server_id = 0
                }
                setTopTitle()
                regionName?.let { region ->
                    //1.QQ 2.微信 0.其他
                    val type = if (region.contains("QQ")) {
                        1
                    } else if (region.contains("微信")) {
                        2
                    } else {
                        0
                    }
                    if (accountType == type) {
                        mRoleList?.let { roleList ->
                            for (role in roleList) {
                                role.serverName?.let { roleServerName ->
                                    if (roleServerName.contains(regionName!!)) {
                                        role.can_check = 1
                                    } else {
                                        role.can_check = 0
                                    }
                                }
                                role.isSelect = false
                            }
                            val canCheckRole = roleList.filter { it.can_check == 1 }
                            if (canCheckRole.isNotEmpty()) {
                                if (roleId.isNotEmpty()) {
                                    val sameRole = canCheckRole.filter { it.roleId == roleId }
                                    if (sameRole.isEmpty()) {
                                        canCheckRole[0].isSelect = true
                                    } else {
                                        sameRole[0].isSelect = true
                                    }
                                } else {
                                    canCheckRole[0].isSelect = true
                                }
                            }
                            campId = null
                            initWZYDView(roleList)
                        }
                    } else {
                        campId = null
                        editBean?.roleList = null
                        mRoleList = null
                        campIdBean?.itemValueList?.get(0)?.value = null
                        mBinding.tvVerifyStatus.setText("")
                        mBinding.tvCheckTip.visibility = View.GONE
                        mBinding.etCampId.setText(null)
                        mBinding.layoutRoleList.visibility = View.GONE
                        if (type == 1) {
                            mBinding.layoutCampIdRow.visibility = View.GONE
                        } else {
                            mBinding.layoutCampIdRow.visibility = View.VISIBLE
                        }
                    }
                    // accountType changes only after the comparison above, which needs the old
                    // value.
                    accountType = type
                }
                // The isKindHonor camp-ID UI is refreshed for the new account type, mirroring the
                // setup branch in initView.
                if (isKindHonor) {
                    if (accountType == 1) {
                        mBinding.layoutLoginHint.visibility = View.VISIBLE
                        mBinding.etCampId.isEnabled = false
                        mBinding.etCampId.hint = "请登录账号获取营地ID"
                        mBinding.tvCheckLogin.text = "说明"
                        mBinding.tvCampHint.setText("营地ID获取成功，请在上方选择出售大区")
                    } else {
                        mBinding.layoutLoginHint.visibility = View.GONE
                        mBinding.etCampId.isEnabled = true
                        mBinding.etCampId.hint = "请输入账号营地ID"
                        mBinding.tvCheckLogin.text = "查看教程"
                        mBinding.tvCampHint.setText("请输入正确的营地ID，我们将以此进行官方验号；\n请将营地ID内需要出售的账号设为大号，并关闭查看验证。")
                    }
                }
            }
        })
    }

    //二维码提交结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        // Delivered on the main thread. The success event's data is cast to SubmitWZQrCodeBean and
        // handled like the submitSuccess observer; the fail event clears the camp-ID state.
        if (bean.type == "submit_qr_code") {
            submitQrSuccess(bean.data as SubmitWZQrCodeBean)
        } else if (bean.type == "submit_qr_code_fail") {
            submitQrFail()
        }
    }

    /**
     * Marks the account as verified. With a bean, its userId becomes both the camp-ID value and
     * mCheckCampId, so checkCommit's ID match passes. The listing id is taken from the bean, the
     * first checkable role is preselected and the field is filled. With a null bean only the
     * status text changes.
     */
    private fun submitQrSuccess(bean: SubmitWZQrCodeBean?) {
        mBinding.tvVerifyStatus.setText("验证成功")
        mBinding.tvVerifyStatus.setTextColor(resources.getColor(R.color.color_status_green))
        bean?.let {
            mBinding.layoutCampIdRow.visibility = View.VISIBLE
            campIdBean?.itemValueList?.get(0)?.value = it.userId
            mCheckCampId = it.userId

            goodsId = it.goodsId
            campId = null
            val roleData = it.roleData
            if (roleData != null) {
                val canCheckRole =
                    roleData.filter { role -> role.can_check == 1 }
                if (canCheckRole.isNotEmpty()) {
                    canCheckRole[0].isSelect = true
                }
                mRoleList = roleData
                initWZYDView(roleData)
            } else {
                mBinding.layoutRoleList.visibility = View.GONE
            }
            mBinding.etCampId.setText(it.userId)
            mBinding.tvCampHint.visibility = View.VISIBLE

        }
    }

    /**
     * Resets all camp-ID and role state and shows the status as not logged in in red, so
     * checkCommit will require a new login or lookup.
     */
    private fun submitQrFail() {
        campId = null
        editBean?.roleList = null
        mRoleList = null
        mBinding.layoutCampIdRow.visibility = View.GONE
        mBinding.tvVerifyStatus.setText("账号未登录")
        mBinding.tvVerifyStatus.setTextColor(resources.getColor(R.color.red_f44444))
        mBinding.layoutRoleList.visibility = View.GONE
        mBinding.etCampId.setText(null)
    }

    override fun onResume() {
        super.onResume()
        // checkBaseInfo reloads editBean from the cache on every resume. This picks up whatever
        // was last saved, including the draft onPause just wrote.
        if (checkBaseInfo()) {
            mBinding.tvBaseInfoStatus.text = "已填写"
        } else {
            mBinding.tvBaseInfoStatus.text = null
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onPause() {
        // Saving before super keeps the cache current whenever the screen leaves the foreground.
        saveData()
        super.onPause()
    }


    override fun onDestroy() {
        // Stops any polling timer and unregisters from EventBus, matching the register call in
        // initView.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /*
        本地存储
*/
    private fun saveData() {
        // Copies the on-screen fields into the draft as checkCommit does. An empty image list
        // leaves the cached imgList unchanged. The role list, the camp-ID step and camp_card are
        // stored too, so reopening the screen restores the selected role.
        editBean?.introduction = mBinding.etIntroduction.text.toString().trim()
        editBean?.game_account = mBinding.etGameAccount.text.toString().trim()
        editBean?.game_password = mBinding.etGamePassword.text.toString().trim()
        editBean?.game_password_confirm = mBinding.etGamePasswordConfirm.text.toString().trim()
        editBean?.goods_sparkle = mBinding.etGoodsSparkle.text.toString().trim()
        editBean?.price = mBinding.etPrice.text.toString().trim()
        editBean?.is_face_protection = if (faceOpen) 1 else 0

        if (goodsId != 0) {
            editBean?.id = goodsId
        }

        if (!isEdit) {
            // After the first save of a new listing, initRecycle no longer switches face
            // protection on by default.
            editBean?.isFistEdit = false
        }
        //商品图片
        val imageList = mImgList.filterIsInstance<String>().toList()
        if (imageList.isNotEmpty()) {
            editBean?.imgList = imageList as MutableList<String>
        }
        //角色相关
        editBean?.roleList = mRoleList

        campIdBean?.let { campIdStep ->
            editBean?.gameItemMap?.stepOne?.let { stepOne ->
                val campIdSteps = stepOne.filter { it.name!!.contains("营地ID") }
                for (one in campIdSteps) {
                    stepOne.remove(one)
                }
                stepOne.add(campIdStep)
            }

            editBean?.camp_card = campId

        }

        editBean?.let { CacheManager.saveEditGoodsInfo(it) }
    }

    companion object {
        /**
         * Starts the screen with the extras read in initView; isEdit selects edit mode.
         */
        fun launch(
            context: Context,
            gameName: String?,
            regionName: String?,
            serverName: String?,
            gameId: String,
            isEdit: Boolean
        ) {
            val intent = Intent(context, StepOptionsActivity::class.java)
            intent.putExtra("gameName", gameName)
            intent.putExtra("regionName", regionName)
            intent.putExtra("serverName", serverName)
            intent.putExtra("gameId", gameId)
            intent.putExtra("isEdit", isEdit)
            context.startActivity(intent)
        }
    }

    override fun requestError(msg: String?) {
        // Any failed request closes the loading dialog that upload or a lookup opened.
        super.requestError(msg)
        hideLoading()
    }

}
