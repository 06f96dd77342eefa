/*
 * Lets the signed-in user change their nickname and avatar. initView fills the form from
 * UserManager.user and wires both clickable views to one listener. Tapping the avatar opens a
 * single-image picker and uploads the chosen file through OssUploadImage, and the returned URL
 * replaces avatarUrl. Confirm checks the fields, shows loading and calls the view model. The
 * observer in createObserve then hides loading, updates and saves the cached user, and closes the
 * screen.
 */
package com.valneria.mine.activity.setting.changePersonalInfo

import com.valneria.base.help.glide.GlideEngine as ImageEngine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityChangePersonalInfoBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ChangePersonalInfoActivity : BaseVMBActivity<ChangePersonalInfoViewModel, ActivityChangePersonalInfoBinding>(R.layout.activity_change_personal_info) {
    /**
     * Holds the avatar URL that confirm sends. It starts as the stored user's avatar and is
     * replaced after each successful upload, and confirm refuses to submit while it is null or
     * empty.
     */
    private var avatarUrl: String? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChangePersonalInfoActivity::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Runs when the view model posts its success value. It hides the loading indicator that
        // confirm showed before the request.
        mViewModel.userEditValue.observe(this) {
            // Store the edited profile locally once the server accepted it
            hideLoading()
            // If no user is cached, nothing is saved, but the toast and finish() below still run.
            UserManager.user?.apply {
                nickname = mBinding.etNickname.text.toString()
                avatar = avatarUrl.toString()
            }?.let {
                UserManager.saveUser(it)
            }
            ToastUtil.showShortInCenter(this, "修改成功")
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("个人信息修改")
            etNickname.addTextChangedListener(object : TextWatcher{
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    s?.let {
                        // Shows the current length over 10, so "abc" displays "3/10". This watcher
                        // only reports the count and does not cut the text.
                        mBinding.tvAvatarNum.text = "${it.length}/10"
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            ivAvatar.setOnClickListener(clickListener)
            tvConfirmChange.setOnClickListener(clickListener)
            // The form is filled only when a user is cached. The add placeholder is hidden because
            // an avatar is already shown.
            UserManager.user?.let {
                avatarUrl = it.avatar
                ivAvatarAdd.visibility = View.GONE
                ImageUtils.loadImageWithRound(this@ChangePersonalInfoActivity, it.avatar, 20, ivAvatar)
                etNickname.setText(it.nickname)
            }
        }
        // Sets up the upload client in initView, before the avatar click can start an upload.
        OssUploadImage().initOss()
    }

    /**
     * Shared by the avatar and the confirm button, and chooses the action by view id.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_avatar -> {
                    PictureSelector.create(this@ChangePersonalInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngine.createEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // Null entries and entries without a realPath are skipped. Each
                                // remaining image is uploaded separately.
                                for (media in result) {
                                    if (media == null) {
                                        continue
                                    }
                                    media.realPath?.apply {
                                        OssUploadImage().uploadImage("feedback", this, object : OssUploadImage.UploadSuccessListener {
                                            override fun uploadSuccess(url: String) {
                                                // View updates and the avatarUrl change are posted
                                                // to the UI thread rather than run directly in the
                                                // upload callback.
                                                runOnUiThread {
                                                    mBinding.ivAvatarAdd.visibility = View.GONE
                                                    avatarUrl = url
                                                    ImageUtils.loadImageWithRound(this@ChangePersonalInfoActivity, url, 20, mBinding.ivAvatar)
                                                }
                                            }
                                        })



                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                }
                R.id.tv_confirm_change -> {
                    // Removes every space, not just the outer ones, so " a b " becomes "ab" and a
                    // name of only spaces counts as empty.
                    val nickname = mBinding.etNickname.text.toString().replace(" ", "")
                    if (nickname.isEmpty()) {
                        ToastUtil.showShortInCenter(this@ChangePersonalInfoActivity, "昵称不能为空")
                        return
                    }
                    if (avatarUrl.isNullOrEmpty()) {
                        ToastUtil.showShortInCenter(this@ChangePersonalInfoActivity, "头像不能为空")
                        return
                    }
                    // Only unwraps the value already checked above. The loading shown here is
                    // hidden by the userEditValue observer.
                    avatarUrl?.let {
                        this@ChangePersonalInfoActivity.showLoading()
                        mViewModel.userEdit(nickname, it)
                    }
                }
            }
        }
    }

}
