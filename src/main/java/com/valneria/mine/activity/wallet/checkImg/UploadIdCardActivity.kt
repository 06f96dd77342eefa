/*
 * Runs the ID-card step of a withdrawal review: the user uploads a front and a back image, adds
 * contact details, and submits them through the view model. initView wires one shared click
 * listener to both card images, both close buttons and the submit button, then prepares the OSS
 * client. Tapping an empty card opens the gallery, uploads the chosen image and keeps its returned
 * URL in idCardFront or idCardBack. Submitting needs both URLs; the uploadValue observer then
 * opens UploadSuccessActivity with status -1 and closes this screen.
 */
package com.valneria.mine.activity.wallet.checkImg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.glide.GlideEngine
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityUploadIdCardBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class UploadIdCardActivity :
    BaseVMBActivity<UploadIdCardViewModel, ActivityUploadIdCardBinding>(R.layout.activity_upload_id_card) {

    /**
     * Hosted URL of each side. Null or blank means that side is missing: a tap on its image then
     * opens the picker instead of the preview, and submission is blocked. Set only inside the
     * upload callback; the matching close button resets it to null.
     */
    private var idCardBack: String? = null
    private var idCardFront: String? = null

    override fun createObserve() {
        super.createObserve()
        // Any emission counts as success. It hides the loading that was shown just before
        // submitIdCardImg, opens the result screen with status -1 and no reason, and finishes this
        // activity so Back does not return to the filled form.
        mViewModel.uploadValue.observe(this) {
            hideLoading()
            UploadSuccessActivity.launch(this, -1, null)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("提现资料审核")
            ivIdCardFront.setOnClickListener(clickListener)
            ivIdCardBack.setOnClickListener(clickListener)
            tvCommitToCheck.setOnClickListener(clickListener)
            ivImgBackClose.setOnClickListener(clickListener)
            ivImgFrontClose.setOnClickListener(clickListener)

            setStringBuilderText(tvHeadOne, "• 填写的的信息会由平台专员审核真实性，资料信息仅用于保证资金安全，平台会全力保护您的隐私，无需担心信息泄露。")
            setStringBuilderText(tvHeadTwo, "• 同时也请您切勿抱有侥幸心理提交虚假信息，一经发现平台有权依照合同拒绝放款!")
            setStringBuilderText(tvUploadCardTips, "• 可以自行打水印，仅用于平台账号交易")
            setStringBuilderText(tvContactTipsOne, "• 本人一个长期使用的手机号及电子邮箱（发生找回且不配合处理时，用于接收律师函）")
            setStringBuilderText(tvContactTipsTwo, "• 注意：填写虚假信息后果自负，法律上依然视为有效送达")
        }
        // Runs once here, before any tap can reach uploadImg.
        OssUploadImage().initOss()
    }

    /**
     * Colours only the first character (span 0 to 1) so the leading bullet turns blue and the text
     * keeps its default colour. For "• 注意…" index 0 is the bullet. The string must not be empty,
     * since the span end of 1 needs at least one character.
     */
    private fun setStringBuilderText(tv: TextView, str: String) {
        val ssb1 = SpannableStringBuilder()
        ssb1.append(str)
        ssb1.setSpan(
            ForegroundColorSpan(Color.parseColor("#00A8FF")),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = ssb1
    }

    /**
     * The type must be "front" or "back". It is captured by the callback and decides which URL
     * field and which views the uploaded result updates. Any other value still uploads, but
     * nothing is stored or shown.
     */
    private fun uploadImg(type: String) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only one image can be selected, but the result is still looped. Null entries
                    // and entries without a real path are skipped, which leaves the slot
                    // unchanged.
                    for (localMedia in result) {
                        localMedia ?: continue
                        val realPath = localMedia.realPath ?: continue
                        // The field and views change only when uploadSuccess fires with the hosted
                        // URL. Until then the slot stays empty, and a second tap opens the picker
                        // again.
                        OssUploadImage().uploadImage("materials", realPath, object :
                            OssUploadImage.UploadSuccessListener {
                            override fun uploadSuccess(url: String) {
                                try {
                                    // runOnUiThread moves the view and field updates onto the main
                                    // thread, so the callback can arrive from any thread.
                                    runOnUiThread {
                                        if (type == "front") {
                                            idCardFront = url
                                            ImageUtils.loadImage(
                                                this@UploadIdCardActivity,
                                                url,
                                                mBinding.ivIdCardFront
                                            )
                                            // The close button and the watermark appear only after
                                            // a successful upload. The close handler hides them
                                            // again.
                                            mBinding.ivImgFrontClose.visibility = View.VISIBLE
                                            mBinding.ivFrontWatermark.visibility = View.VISIBLE
                                        } else if (type == "back") {
                                            idCardBack = url
                                            ImageUtils.loadImage(
                                                this@UploadIdCardActivity,
                                                url,
                                                mBinding.ivIdCardBack
                                            )
                                            mBinding.ivImgBackClose.visibility = View.VISIBLE
                                            mBinding.ivBackWatermark.visibility = View.VISIBLE
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }

                // A cancelled pick leaves the URL fields and views as they were.
                override fun onCancel() {}

            })
    }

    /**
     * One listener for five views, dispatched on the view id. A null view matches no branch.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_id_card_front -> {
                    // Picks when empty and previews when filled, so replacing an image takes two
                    // steps: the close button first, then a new pick.
                    if (idCardFront.isNullOrBlank()) {
                        uploadImg("front")
                    } else {
                        idCardFront?.let {
                            CustomImagePreview.getInstance()
                                .setContext(this@UploadIdCardActivity)
                                .setImage(it)
                                .setShowWatermark(true)
                                .setShowGoodsDetailButton(false)
                                .start()
                        }
                    }
                }

                R.id.iv_id_card_back -> {
                    if (idCardBack.isNullOrBlank()) {
                        uploadImg("back")
                    } else {
                        idCardBack?.let {
                            CustomImagePreview.getInstance()
                                .setContext(this@UploadIdCardActivity)
                                .setImage(it)
                                .setShowWatermark(true)
                                .setShowGoodsDetailButton(false)
                                .start()
                        }
                    }

                }

                // The sides are checked in order, front first, so only the first missing side is
                // reported. The contact fields are trimmed but not validated, and empty ones are
                // sent as empty strings.
                R.id.tv_commit_to_check -> {
                    try {
                        if (idCardFront.isNullOrBlank()) {
                            ToastUtil.showShortInCenter(this@UploadIdCardActivity, "请上传身份证人脸面")
                            return
                        }
                        if (idCardBack.isNullOrBlank()) {
                            ToastUtil.showShortInCenter(this@UploadIdCardActivity, "请上传身份证国徽面")
                            return
                        }
                        val contactPhone = mBinding.etPhone.text.toString().trim()
                        val backupsContactPhone = mBinding.etOtherPhone.text.toString().trim()
                        val QQ = mBinding.etQq.text.toString().trim()
                        val weChat = mBinding.etWechat.text.toString().trim()
                        val email = mBinding.etEmail.text.toString().trim()
                        // The nested lets give non-null copies of both URLs, which the checks
                        // above already guarantee. showLoading runs only when the view model call
                        // is actually made, and the uploadValue observer pairs it with
                        // hideLoading.
                        idCardFront?.let {
                            idCardBack?.let { ib ->
                                showLoading()
                                mViewModel.submitIdCardImg(
                                    it, ib,
                                    contactPhone, backupsContactPhone,
                                    QQ, weChat, email
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Restores the placeholder image, hides the controls tied to an upload, and clears
                // the URL, so the next tap on the card picks a new image.
                R.id.iv_img_back_close -> {
                    mBinding.ivIdCardBack.setImageResource(R.mipmap.ic_id_card_back_no_upload)
                    mBinding.ivImgBackClose.visibility = View.GONE
                    mBinding.ivBackWatermark.visibility = View.GONE
                    idCardBack = null
                }

                R.id.iv_img_front_close -> {
                    mBinding.ivIdCardFront.setImageResource(R.mipmap.ic_id_card_front_no_upload)
                    mBinding.ivImgFrontClose.visibility = View.GONE
                    mBinding.ivFrontWatermark.visibility = View.GONE
                    idCardFront = null
                }
            }

        }
    }

    companion object {
        /**
         * Starts the form with no extras. Each launch begins with both sides empty.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UploadIdCardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
