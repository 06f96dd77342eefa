/*
 * Builds and at once shows a full-height bottom popup that renders a goods poster: the user's
 * avatar and nickname, the game icon, server, price, description, goods number, up to two goods
 * images and a QR code of posterUrl. The init block dims the host window to 0.7 alpha, and the
 * dismiss listener sets it back to 1, so every way the popup closes restores the window. Saving
 * first asks for storage permission, then draws cl_poster into a bitmap through getBitmapFromView
 * and hands it to the saver chosen by SDK level.
 */
package com.valneria.home.widgets

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.User
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R
import com.yanzhenjie.permission.AndPermission
import thirdparty.image.util.save.BitmapSaver

/**
 * All work happens in init, so creating an instance is enough to display the popup; the caller
 * keeps no setup calls to make.
 */
class PosterPop(activity: Activity, bean: GoodsDetailBean, user: User, posterUrl: String) : PopupWindow() {
    init {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_poster_layout, null)
        setContentView(contentView)
        isTouchable = true
        isFocusable = true
        // 设置点击窗口外边窗口消失
        isOutsideTouchable = true
        isClippingEnabled = true
        // 设置弹出窗体的高和宽
        height = LinearLayout.LayoutParams.MATCH_PARENT
        // Full screen width, while the height set above matches the parent, so the poster covers
        // the whole window.
        width = ScreenUtil.getScreenWidth(activity)

        // 设置动画
        animationStyle = com.valneria.base.R.style.popup_bottom_anim

        val iv_avatar = contentView.findViewById<ImageView>(R.id.iv_avatar)
        val tv_nickname = contentView.findViewById<TextView>(R.id.tv_nickname)
        val iv_logo = contentView.findViewById<ImageView>(R.id.iv_logo)
        val tv_server = contentView.findViewById<TextView>(R.id.tv_server)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_desc = contentView.findViewById<TextView>(R.id.tv_desc)
        val tv_goods_sn = contentView.findViewById<TextView>(R.id.tv_goods_sn)
        val iv_one = contentView.findViewById<ImageView>(R.id.iv_one)
        val iv_two = contentView.findViewById<ImageView>(R.id.iv_two)
        val iv_zxing = contentView.findViewById<ImageView>(R.id.iv_zxing)
        val tv_save = contentView.findViewById<TextView>(R.id.tv_save)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val cl_poster = contentView.findViewById<ConstraintLayout>(R.id.cl_poster)
        ImageUtils.loadImageWithCircle(activity, user.avatar, iv_avatar)
        tv_nickname.text = user.nickname

        // Each optional field is written only when non-null; a null leaves whatever text or image
        // the layout already has.
        bean.game_icon?.run {
            ImageUtils.loadImageWithCircle(activity, this, iv_logo)
        }

        bean.game_area_service?.run {
            tv_server.text = this
        }
        bean.price?.run {
            tv_price.text = "￥${this}"
        }
        bean.goods_desc?.run {
            tv_desc.text = this
        }
        bean.goods_sn?.run {
            tv_goods_sn.text = "商品编号：${this}"
        }
        // With one image, iv_two is hidden; with two or more, only the first two are shown; with
        // an empty list neither view is loaded and iv_two stays visible. Each entry is cast to
        // String, so a non-String entry throws here.
        if (bean.img_list.size == 1) {
            ImageUtils.loadImageWithCenterCropAndRound(activity, (bean.img_list[0] as String), 14, iv_one)
            iv_two.visibility = View.GONE
        } else if (bean.img_list.size > 1) {
            ImageUtils.loadImageWithCenterCropAndRound(activity, bean.img_list[0] as String, 14, iv_one)
            ImageUtils.loadImageWithCenterCropAndRound(activity, bean.img_list[1] as String, 14, iv_two)
        }

        // A failed QR encode is only logged, leaving iv_zxing empty, so the popup still opens.
        try {
            iv_zxing.setImageBitmap(createQrCode(posterUrl))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        tv_save.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    // 获取存储权限后保存海报图片，拒绝时不做处理
                    AndPermission.with(activity).runtime()
                        .permission(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .onGranted {
                            // By the time the user taps save the popup is showing, so cl_poster
                            // has its laid-out size to snapshot.
                            val bitmap = getBitmapFromView(cl_poster)
                            // Android 10 (Q) and later take the saveImageQ path; older versions
                            // use saveImage.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                BitmapSaver.saveImage(activity, bitmap)
                            } else {
                                BitmapSaver.saveImageQ(activity, bitmap)
                            }
                            // The popup closes only after a granted save; onDenied does nothing,
                            // so a refusal leaves it open.
                            dismiss()
                        }
                        .onDenied { }
                        .start()
                } catch (e: Exception) {
                    dismiss()
                    e.printStackTrace()
                }
            }
        })
        tv_cancel.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismiss()
            }
        })
        // Registered before the dim below, so any dismiss puts the window alpha back to 1.
        setOnDismissListener {
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 0.7f
        activity.window.attributes = lp
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Encodes url into a 40 by 40 BitMatrix and copies each cell into one pixel, black for a set
     * cell and white otherwise; w and h must equal the encode size so matrix.get stays inside the
     * matrix.
     */
    private fun createQrCode(url: String): Bitmap {
        val matrix = QRCodeWriter().encode(
            url, BarcodeFormat.QR_CODE, 40, 40
        )
        val w = 40
        val h = 40
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        for (y in 0 until h) {
            for (x in 0 until w) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)//利用setPixel方法来一个一个点渲染
            }
        }
        return bitmap
    }

    //得到view对于的Bitmap
    internal fun getBitmapFromView(view: View): Bitmap {
         // The view must already be laid out, since createBitmap rejects a width or height of 0.
         val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // The view's background, or plain white when it has none, goes down first so transparent
        // areas of the poster are not transparent in the saved image.
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

}
