package com.valneria.sell.activity.releaseCommodities.similar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.SimilarByIdParam
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.widgets.EmptyView
import com.valneria.sell.R
import com.valneria.sell.activity.releaseCommodities.similar.adapter.SimilarAdapter
import com.valneria.sell.databinding.ActivitySimilarGoodsBinding
import com.google.gson.Gson

class SimilarGoodsActivity :
    BaseVMBActivity<SimilarViewModel, ActivitySimilarGoodsBinding>(R.layout.activity_similar_goods) {

    private val mAdapter by lazy { SimilarAdapter() }

    private fun initRecycleView() = mBinding.rvSimilar.apply {
        layoutManager = LinearLayoutManager(this@SimilarGoodsActivity)

        //空布局
        mAdapter.setEmptyView(EmptyView(context, null))
        //cell点击
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as GoodsListBean
            bean.getId()?.let {
                // Items with a null id do nothing on tap.
                RouterManager.instance.openGoodsDetailActivity(it, null, null, isFromSeller = false, isHideBottom = true)
            }
        }

        mAdapter.addChildClickViewIds(R.id.iv_game_img)
        mAdapter.setOnItemChildClickListener { mAdapter, _, position ->
            val bean = mAdapter.data[position] as GoodsListBean

            // The preview opens only when the context, image list and id are all non-null.
            // Otherwise the tap is ignored.
            context?.let { mContext ->
                bean.imgList?.let { img ->
                    bean.getId()?.let {
                        CustomImagePreview.instance.setContext(mContext)
                            .setImageList(img)
                            .setGoodsId(it)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
        }

        adapter = mAdapter
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.similarGoodsValue.observe(this) {
            // The cast only satisfies setNewInstance's parameter type. A null value is passed
            // through unchanged.
            mAdapter.setNewInstance(it as MutableList<GoodsListBean>?)
            // The count is added only for a non-empty result. Otherwise the plain title from
            // initView stays.
            if (!it.isNullOrEmpty()) mBinding.titleLayout.setTitleText("综合近似商品 (${it.size}）")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {


        // With no extra, no request is made and the list stays empty.
        val json = intent.getStringExtra("id")
        json?.let {
            try {
                // Gson returns an untyped list, so this cast is unchecked. Malformed JSON is
                // caught and logged, and no request is sent.
                val idList = Gson().fromJson(it, MutableList::class.java) as MutableList<String>
                val param = SimilarByIdParam(idList)
                mViewModel.getSimilarList(param)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        mBinding.titleLayout.setTitleText("综合近似商品")

        initRecycleView()
    }


    companion object {
        /**
         * The id is a JSON array of id strings, not a single id; initView parses it back into a
         * list.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, SimilarGoodsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
