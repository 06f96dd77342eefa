/*
 * Binds home menu entries. Each row loads the entry's image as a circle and shows its name. An
 * entry whose id is "more" also loads its local icon resource into the same image view.
 */
package com.valneria.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.utils.ImageUtils
import com.valneria.home.R
import com.valneria.home.databinding.HomeMenuItemLayoutBinding

/**
 * 首页菜单
 */
class HomeMenuAdapter :
    BaseQuickAdapter<HomeDataBean.ItemDetail, BaseDataBindingHolder<HomeMenuItemLayoutBinding>>(R.layout.home_menu_item_layout) {
    override fun convert(holder: BaseDataBindingHolder<HomeMenuItemLayoutBinding>, item: HomeDataBean.ItemDetail) {
        val binding = holder.dataBinding ?: return
        item.img?.let {
            ImageUtils.loadImageWithCircle(context, it, binding.ivMenu)
        }
        item.name?.let {
            binding.tvName.text = it
        }
        // The local load for "more" is issued after the remote one on the same view. With a null
        // iconRes, only the remote load is made.
        if (item.id == "more") {
            item.iconRes?.let {
                ImageUtils.loadLocalImageWithCircle(context,it,binding.ivMenu)
            }
        }
    }
}
