/*
 * Runs a form step where the user enters a game account and a new phone number and attaches up to
 * nine uploaded proof images. initView wires example previews, prepares OSS, sets up the grid and
 * appends the add tile. Tapping that tile opens the gallery; each picked file is uploaded, and
 * each returned URL goes through insertLocalPic into imgList, which drives the grid. commitData
 * checks the inputs and passes the account, phone and a JSON array of URLs to the
 * TreatyFlowActivity.
 */
package com.valneria.message.activity.treaty.fragment

import com.valneria.base.help.glide.GlideEngine
import com.google.gson.Gson as JsonParser

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter as HtmlImageGetter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.valneria.base.adapter.ImageAdapter
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.glide.ImageCompressEngine
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OssUploadImage
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.valneria.message.activity.treaty.TreatyFlowActivity
import com.valneria.message.databinding.FragmentTreatyTwoBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils

class TreatyTwoFragment : BaseVMBFragment<TreatyFragmentViewModel, FragmentTreatyTwoBinding>(
    R.layout.fragment_treaty_two
) {
    companion object {
        fun newInstance(
            title: String?,
            content: String?,
            exampleImg: String?
        ): TreatyTwoFragment {
            val fragment = TreatyTwoFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("exampleImg", exampleImg)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds uploaded URL strings plus at most one Boolean true acting as the add tile, kept last;
     * the adapter's data is read by the same indices.
     */
    private var imgList: MutableList<Any> = mutableListOf()
    private val mImgAdapter: ImageAdapter by lazy { ImageAdapter() }

    //判断是否需要插入显示的添加图标
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        // The nine limit matches the picker's cap: with 4 images, 4 < 9 keeps the tile and the
        // picker allows 5 more.
        return getImgLiseSize() < 9
    }

    //判断是否需要移除显示的添加图标 逻辑相反
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return getImgLiseSize() >= 9
    }

    //获取正常显示的图标个数
    private fun getImgLiseSize(): Int {
        // Only String entries count, so the add tile never counts toward the nine.
        return imgList.filterIsInstance<String>().toList().size
    }

    /**
     * 初始化列表
     */
    private fun initRecycle() {
        with(mBinding.rvTreaty) {
            // Three columns, so nine images fill three rows.
            layoutManager = GridLayoutManager(context, 3)
            mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
            mImgAdapter.setOnItemClickListener { adapter, view, position ->
                val localMedia = adapter.data[position]
                // The only Boolean entry is the add tile; anything else is an uploaded URL.
                if (localMedia is Boolean) {
                    //说明点击的是添加图标
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(9 - getImgLiseSize())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                this@TreatyTwoFragment.showLoading()
                                // Loading stays up until every upload has reported back.
                                var pending = result.count { it?.realPath != null }
                                result.forEach {
                                    it?.realPath?.let { it1 ->
                                        OssUploadImage().uploadImage(
                                            "feedback",
                                            it1, object : OssUploadImage.UploadSuccessListener {
                                                override fun uploadSuccess(url: String) {
                                                    // Success and failure both change the list and the
                                                    // counter only on the UI thread.
                                                    PictureThreadUtils.runOnUiThread {
                                                        insertLocalPic(url)
                                                        if (--pending == 0) hideLoading()
                                                    }
                                                }

                                                override fun uploadFail() {
                                                    PictureThreadUtils.runOnUiThread { if (--pending == 0) hideLoading() }
                                                }
                                            })
                                    }
                                }
                                // Hides at once when no result had a realPath, since no callback
                                // will arrive.
                                if (pending == 0) hideLoading()
                            }

                            override fun onCancel() {
                                hideLoading()
                            }
                        })
                } else {
                    // The tile sits after every URL, so the clicked position indexes this URL-only
                    // list directly.
                    val list = imgList.filterIsInstance<String>().toList()
                    ImagePreview.getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(list as MutableList<String>)
                        .setShowDownButton(false)
                        .start()
                }
            }
            mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                /**
                 * 删除item
                 */
                val data = adapter.data
                val path = data[position]
                // Looks the clicked item up in imgList by value and removes that entry.
                val indexOf = imgList.indexOf(path)
                imgList.removeAt(indexOf)
                mImgAdapter.notifyItemRemoved(position)

                /**
                 * 插入添加按钮
                 */
                if (checkIfNeedInsertCanAddImg()) {
                    insertCanAddImg()
                }
            }
            adapter = mImgAdapter
        }
    }

    private fun insertCanAddImg() {
        var canAddImg = mutableListOf<Any>()
        imgList.forEach {
            if (it is Boolean) {
                canAddImg.add(it)
            }
        }
        // Appends only when no tile exists, keeping at most one.
        if (canAddImg.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    fun insertLocalPic(url: String) {
        if (url.isEmpty()) return
        // Inserts before the last entry, the add tile, so the tile stays last.
        imgList.add(imgList.size - 1, url)
        // The ninth URL removes the tile so no more can be picked.
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()//移除添加图标
        }
        mImgAdapter.notifyDataSetChanged()
    }

    private fun removeCanAddImg() {
        val size = imgList.size - 1
        // Checks that the last entry really is the tile before removing it.
        val any = mImgAdapter.data[size]
        if (any is Boolean) {
            try {
                imgList.remove(any)
                mImgAdapter.notifyItemRemoved(size)
            } catch (e: Exception) {
            }
        }
    }

    fun commitData() {
        val gameAccount = mBinding.etGameAccount.text.trim().toString()
        val newPhone = mBinding.etNewPhone.text.trim().toString()
        // Checks run in order and stop at the first failure, each with its own toast.
        if (gameAccount.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入您换绑的游戏账号") }
            return
        }

        if (newPhone.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入您购买账号新绑定的手机号") }
            return
        }

        // Only length is checked, e.g. a 10-digit number is rejected.
        if (newPhone.length != 11) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入正确的手机号") }
            return
        }
        val toList = imgList.filterIsInstance<String>().toList()
        if (toList.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "换绑图片不能为空") }
            return
        }
        try {
            // The URLs are sent as a JSON array string; if the cast to TreatyFlowActivity or
            // serialization throws, the stack trace is printed and nothing is submitted.
            val toJson = JsonParser().toJson(toList)
            (activity as TreatyFlowActivity).stepThree(gameAccount, newPhone, toJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        arguments?.apply {
            getString("title")?.let {
                mBinding.tvTitle.text = it
            }
            getString("content")?.let {
                mBinding.tvHtml.setHtml(
                    it,
                    HtmlImageGetter(mBinding.tvHtml)
                )//加载后台的富文本
            }

            getString("exampleImg")?.let {
                try {
                    // exampleImg must be a JSON array of image URLs; if parsing fails, no preview
                    // listener is attached.
                    val parse = JsonParser().fromJson(it, List::class.java)
                    val exampleImgList = parse as MutableList<String>
                    mBinding.tvExample.setOnClickListener(object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            ImagePreview.getInstance()
                                .setContext(context ?: return)
                                .setIndex(0)
                                .setImageList(
                                    exampleImgList
                                )
                                .setShowDownButton(false)
                                .start()
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // OSS is set up before any upload can start.
        OssUploadImage().initOss()
        initRecycle()
        // Adds the tile before handing the list to the adapter, so the grid first shows only the
        // add button.
        insertCanAddImg()
        mImgAdapter.setNewInstance(imgList)
    }
}
