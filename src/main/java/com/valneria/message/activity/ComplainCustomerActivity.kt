/*
 * Runs the customer-complaint form: it reads a ComplainParams from the launching intent, collects
 * text and up to nine uploaded images, and submits them through ComplainCustomerViewModel. imgList
 * backs the image grid and mixes uploaded image URLs (Strings) with a single Boolean true entry
 * that is drawn as the "add image" tile and is kept as the last element. Picking images uploads
 * each one to OSS, and each returned URL is inserted before that tile. Submitting joins the URLs
 * into a comma string on the params, and the view model's success LiveData opens the result screen
 * and closes this one.
 */
package com.valneria.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.adapter.ImageAdapter
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ComplainParams
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.help.glide.GlideEngine
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.valneria.message.databinding.ActivityComplainCustomerBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

@Route(path = "/ModuleMessage/ComplainCustomerActivity")
class ComplainCustomerActivity :
    BaseVMBActivity<ComplainCustomerViewModel, ActivityComplainCustomerBinding>(R.layout.activity_complain_customer) {

    companion object {
        /**
         * The extra key "complainParam" must match the key read in initView, or the screen opens
         * without a complaint type.
         */
        fun launch(context: Context, complainParam: ComplainParams) {
            val intent = Intent(context, ComplainCustomerActivity::class.java)
            intent.putExtra("complainParam", complainParam)
            context.startActivity(intent)
        }
    }

    //反馈内容参数
    var complainParam: ComplainParams? = null

    //上下文
    lateinit var context: Context

    //图片集合
    private val imgList = mutableListOf<Any>()

    private val mImgAdapter by lazy { ImageAdapter() }

    private val maxImageNum = 9//允许上传的最大照片数量

    //查看是否还允许添加图片，如果允许则添加一个假数据，显示为添加的按钮
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return getImgLiseSize() < maxImageNum
    }

    //查看是否需要删除添加按钮，当图片数量达到最大数量的时候，需要将添加按钮的假数据删除
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return getImgLiseSize() >= maxImageNum
    }

    /**
     * Counts only the URL entries, so the placeholder is ignored; for example, three URLs plus
     * true gives 3.
     */
    private fun getImgLiseSize(): Int {
        return imgList.filterIsInstance<String>().toList().size
    }

    //添加一个特殊值，如果已经有就不在添加
    private fun insertCanAddImg() {
        // Collects any Boolean already present so that at most one add tile exists; a new one is
        // appended at the end, which keeps it last.
        val list = mutableListOf<Any>()
        imgList.forEach {
            if (it is Boolean) {
                list.add(it)
            }
        }
        if (list.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    //添加本地图片
    fun insertLocalPic(url: String) {
        if (url.isEmpty()) return
        // Inserts just before the trailing placeholder; for example, with 8 URLs plus true (size
        // 9) the URL goes to index 8, the count reaches 9 and the tile is removed.
        imgList.add(imgList.size - 1, url)
        if (checkIfNeedToRemoveAddImg()) { //如果需要去除添加的假按钮
            removeCanAddImg() //达到最大数量的时候不允许添加图片了
        }
        mImgAdapter.notifyDataSetChanged()
    }

    //执行删除添加图片的假数据，用来控制不让图片超过最大数量
    private fun removeCanAddImg() {
        // Only the last slot is checked, because the placeholder is always kept at the end; if a
        // URL is there, nothing is removed.
        val i = imgList.size - 1
        val remove = mImgAdapter.data[i]
        if (remove is Boolean) {
            try {
                imgList.remove(remove)
                mImgAdapter.notifyItemRemoved(i)
            } catch (e: Exception) {
            }
        }
    }

    override fun createObserve() {
        super.createObserve();
        // Fires only after handleRequest reports success, which ends the loading started on
        // submit.
        mViewModel.feedApplyValue.observe(this) {
            hideLoading()
            ComplainResultActivity.launch(this)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        context = this
        intent?.run {
            getParcelableExtra<ComplainParams>("complainParam")?.let {
                complainParam = it
            }
        }
        val param = complainParam
        param?.let { mBinding.tvType.text = it.name }

        // OSS is set up here, before any upload from the picker can run.
        OssUploadImage().initOss()

        //标题
        mBinding.titleLayout.setTitleText("投诉客服")

        //编辑文字的时候显示数目
        mBinding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    // Shows the live length against the 200-character display limit.
                    mBinding.tvNum.text = "${s.length}/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //提交反馈
        mBinding.tvCommitFeedback.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                //判断输入框是否为空，为空提示输入
                val feedbackContent = mBinding.etFeedbackContent.text.toString()
                    .replace(" ", "")
                //判断text是否为空
                if (feedbackContent.isEmpty()) {
                    ToastUtil.showShortInCenter(context, "请输入反馈内容")
                    return
                }
                //将imgList的图片进行拼接
                val list = imgList.filterIsInstance<String>().toList()
                // Joins the URLs without a trailing comma; for example, [a, b] gives "a,b" and no
                // images gives an empty string.
                val buffer = StringBuffer()
                var i = 0
                for (str in list) {
                    if (i == list.size - 1) {
                        buffer.append(str)
                    } else {
                        buffer.append(str).append(",")
                    }
                    i++
                }
                showLoading()
                // The request is sent only when a ComplainParams arrived with the intent; the
                // filled-in object itself is passed to the view model.
                complainParam?.apply {
                    complain_content = feedbackContent
                    complain_img = buffer.toString()
                    from_user_id = UserManager.getUser()?.id
                    mViewModel.complaintWaiter(
                        this
                    )
                }
            }
        })

        // The grid shows four tiles per row, including the add tile.
        val manager = GridLayoutManager(mBinding.rvFeedback.context, 4)
        mBinding.rvFeedback.layoutManager = manager
        mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
        mImgAdapter.setOnItemClickListener { adapter, view, position -> //根据下标获取对应的数据
            val get = adapter.data[position]
            //判断是否为添加图片的按钮
            if (get is Boolean) {
                // Lets the user pick only the remaining slots; for example, with 3 images already
                // uploaded, up to 6 can be selected.
                PictureSelector.create(mBinding.rvFeedback.context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createEngine())
                    .setCompressEngine(ImageCompressEngine())
                    .setMaxSelectNum(maxImageNum - getImgLiseSize())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            showLoading()
                            // Loading stays up until every upload has reported back.
                            var pending = result.count { it?.realPath != null }
                            result.forEach {
                                //被选择的图片
                                it?.run {
                                    // Items without a real path are skipped, which matches the
                                    // pending count above, so no upload is awaited for them.
                                    var picUrl: String? = realPath
                                    if (picUrl == null) {
                                    } else {
                                        OssUploadImage().uploadImage(
                                            "feedback",
                                            picUrl,
                                            object : OssUploadImage.UploadSuccessListener {
                                                override fun uploadSuccess(url: String) {
                                                    runOnUiThread {
                                                        insertLocalPic(url)
                                                        // Both success and failure count down on the UI
                                                        // thread, so loading hides only after the last
                                                        // upload reports back.
                                                        if (--pending == 0) hideLoading()
                                                    }
                                                }

                                                override fun uploadFail() {
                                                    runOnUiThread { if (--pending == 0) hideLoading() }
                                                }
                                            })
                                    }
                                }
                            }
                            // Covers a selection in which no item had a path, where no callback
                            // would ever hide the loading.
                            if (pending == 0) hideLoading()
                        }

                        override fun onCancel() {
                            hideLoading()
                        }
                    })
            } else {
                // The preview list holds only URLs; the tapped position still matches, because the
                // placeholder sits after every URL.
                val list = imgList.filterIsInstance<String>().toList() as MutableList<String>
                ImagePreview.getInstance().setContext(mBinding.rvFeedback.context).setIndex(position)
                    .setImageList(list)
                    .setShowDownButton(false)
                    .start()
            }
        }
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            //根据下标获取对应的数据
            val indexOf = imgList.indexOf(adapter.data[position])
            //删除指定下标的数据
            imgList.removeAt(indexOf)
            mImgAdapter.notifyItemRemoved(position)
            //是否需要添加可以添加的图片
            if (checkIfNeedInsertCanAddImg()) {
                insertCanAddImg()
            }
        }
        mBinding.rvFeedback.adapter = mImgAdapter
        //添加可以添加图片的图标
        insertCanAddImg()
        // The list already holds the placeholder here, so the grid first shows only the add tile.
        mImgAdapter.setNewInstance(imgList)
    }
}
