/*
 * Lets the user write a feedback text, attach up to five uploaded images and submit them against
 * the id passed in the launching intent. The image grid is backed by imgList, which holds uploaded
 * URL strings followed by at most one Boolean entry that acts as the "add image" tile. Tapping
 * that tile opens the picker, and each picked file is uploaded and its URL inserted before the
 * tile. The tile is dropped once there are five images and restored when one is removed.
 * Submitting serializes the URLs to JSON for the view model, whose success LiveData closes the
 * screen.
 */
package com.valneria.mine.activity.feedback.detail

import com.valneria.base.help.glide.GlideEngine
import com.google.gson.Gson

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.valneria.base.adapter.ImageAdapter
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityFeedBackDetailBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class FeedBackDetailActivity : BaseVMBActivity<FeedBackDetailViewModel, ActivityFeedBackDetailBinding>(R.layout.activity_feed_back_detail) {

    private var mId: String? = null
    /**
     * Holds URL strings followed by the Boolean add tile; only the String entries count as images
     * and only they are submitted.
     */
    var imgList: MutableList<Any> = mutableListOf()

    companion object {
        // The id becomes the feedback id sent on submit, and the name is shown as the feedback
        // type.
        fun launch(context: Context, id: String, name: String) {
            val intent = Intent(context, FeedBackDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
            }
            context.startActivity(intent)
        }
    }

    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return getImgLiseSize() < 5
    }

    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return getImgLiseSize() >= 5
    }

    /**
     * Counts only String entries, so the add tile never counts toward the five-image cap; for
     * example [url, url, true] gives 2.
     */
    private fun getImgLiseSize(): Int {
        return imgList.filterIsInstance(String::class.java).toList().size
    }

    private fun insertCanAddImg() {
        //查找有没有添加图片入口  boolean
        val addFeedback = imgList.filterIsInstance<Boolean>()

        // Appends the tile only when no Boolean is present, so repeated calls never produce two
        // tiles.
        if (addFeedback.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    fun insertLocalPic(url: String) {
        if (url.isEmpty()) return

        // Inserts before the last entry, which relies on the add tile sitting last; [a, true]
        // becomes [a, url, true].
        imgList.add(imgList.size - 1, url)

        // Adding the fifth image removes the tile so that no more images can be picked.
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
    }

    private fun removeCanAddImg() {
        // Removes the last entry only when it is the Boolean tile, so a list holding only strings
        // is left unchanged.
        val index = imgList.size - 1
        val booleanObj = mImgAdapter.data[index]
        try {
            if (booleanObj is Boolean) {
                imgList.remove(booleanObj)
                mImgAdapter.notifyItemRemoved(index)
            }
        } catch (e: Exception) {

        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        intent?.getStringExtra("id")?.let {
            mId = it
        }

        intent?.getStringExtra("name")?.let {
            mBinding.tvType.setText(it)

        }

        OssUploadImage().initOss()

        mBinding.run {
            titleLayout.setTitleText("意见反馈")
            etFeedbackContent.addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence?, startCount: Int, beforeCount: Int, after: Int) {
                    s?.let {
                        tvNum.text = "${s.length}/200"
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, startCount: Int, after: Int, before: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })


            tvCommitFeedback.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Every space is removed, so text made only of spaces counts as empty, and the
                    // stripped text is what gets sent.
                    val content = etFeedbackContent.text.toString().replace(" ", "")

                    if (content.isEmpty()) {
                        ToastUtil.showShortInCenter(this@FeedBackDetailActivity, "请输入反馈内容")
                        return
                    }
                    var imgJson = ""
                    // For example, two uploads give a JSON array of two URL strings, and no
                    // uploads give an empty array.
                    val imgArray = imgList.filterIsInstance(String::class.java).toList()

                    try {
                        imgJson = Gson().toJson(imgArray)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The loading indicator is hidden by the success observer in createObserve.
                    showLoading()

                    mId?.let {
                        mViewModel.feedbackApply(it, content, imgJson)
                    }
                }
            })

            rvFeedback.layoutManager = GridLayoutManager(this@FeedBackDetailActivity, 4)
            mImgAdapter.run {
                addChildClickViewIds(R.id.iv_img_close)

                setOnItemClickListener { adapter, view, position ->
                    val booleanObj = adapter.data[position] as Any
                    // The Boolean tile opens the picker; any URL entry opens the preview instead.
                    if (booleanObj is Boolean) {
                        PictureSelector.create(this@FeedBackDetailActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .setMaxSelectNum(5 - getImgLiseSize())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>) {

                                    showLoading()
                                    // Loading stays up until every upload has reported back.
                                    var pending = result.count { it?.realPath != null }

                                    // Only entries with a real path are uploaded and counted in
                                    // pending; for example, 3 picked with 1 lacking a path gives
                                    // pending 2.
                                    result.forEach {
                                        it?.realPath?.let {
                                            OssUploadImage().uploadImage("feedback", it, object : OssUploadImage.UploadSuccessListener {
                                                override fun uploadSuccess(url: String) {
                                                    // Both callbacks switch to the UI thread, so the
                                                    // list, the adapter and the shared pending counter
                                                    // are only changed there.
                                                    runOnUiThread {
                                                        insertLocalPic(url)
                                                        if (--pending == 0) hideLoading()
                                                    }
                                                }

                                                override fun uploadFail() {
                                                    runOnUiThread { if (--pending == 0) hideLoading() }
                                                }
                                            })
                                        }
                                    }

                                    // Handles a result with no uploadable paths, where no callback
                                    // would ever hide the loading indicator.
                                    if (pending == 0) hideLoading()
                                }

                                override fun onCancel() {
                                    hideLoading()
                                }
                            })
                    } else {
                        //查看大图
                        val largePicUrls = imgList.filterIsInstance(String::class.java).toList()

                        ImagePreview.getInstance()
                            .setContext(this@FeedBackDetailActivity)
                            .setIndex(position)
                            .setImageList(largePicUrls as MutableList<String>)
                            .setShowDownButton(false)
                            .start()
                    }
                }

                setOnItemChildClickListener { adapter, view, position ->
                    val index = imgList.indexOf(adapter.data[position])

                    imgList.removeAt(index)
                    notifyItemRemoved(position)

                    if (checkIfNeedInsertCanAddImg()) {
                        insertCanAddImg()
                    }
                }
            }

            rvFeedback.adapter = mImgAdapter
        }

        // Seeds the grid with only the add tile before the list is handed to the adapter.
        insertCanAddImg()

        mImgAdapter.setNewInstance(imgList)
    }


    /**
     * Created on first access in initView; all later list changes are notified through this
     * instance.
     */
    private val mImgAdapter: ImageAdapter by lazy {
        ImageAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.feedApplyValue.observe(this, Observer {
            // Runs when the view model posts success: it hides the loading indicator, confirms the
            // submission and closes the screen.
            hideLoading()
            ToastUtil.showShortInCenter(this,"提交成功")
            finish()
        })
    }
}
