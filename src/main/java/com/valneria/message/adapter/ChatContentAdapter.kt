/*
 * Binds chat message rows, filling in only the customer-evaluation card and leaving every other
 * item type untouched. The card's draft state (star rating, feedback text, tag list) is decoded
 * from the JSON extras of an EvaluateMessage. Each edit writes the changed state back into those
 * extras, so a rebind of a recycled row restores the draft. Committing sends EvaluateParams
 * through the ChatViewModel, waits for its evaluateValue result, then marks the message evaluated
 * through its expansion map and redraws the row. setViewModel supplies the view model and order
 * number that commit reads, and setEvaluateTags supplies the tag lists offered for each star
 * score.
 */
package com.valneria.message.adapter

import com.google.gson.Gson as JsonParser
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.EvaluateParams
import com.valneria.base.bean.EvaluateTag
import com.valneria.base.bean.MsgContent
import com.valneria.base.bean.PeerMessageExtra2
import com.valneria.base.bean.TagSelect
import com.valneria.base.dialog.EvaluateServiceClickCallback
import com.valneria.base.dialog.showEvaluateServiceDialog
import com.valneria.base.ext.ChatItemType
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.message.R
import com.valneria.message.common.ChatViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import io.rong.imlib.RongIMClient

/**
 * Generic over the message item type; the Activity is kept so the soft-input mode of its window
 * can be switched while the feedback dialog is open.
 */
abstract class ChatContentAdapter<T : MsgContent>(activity: Activity) : BaseMultiItemQuickAdapter<T, BaseViewHolder>() {
    private var mViewModel: ChatViewModel? = null
    private var orderno: String? = null
    /**
     * Five rating labels indexed by star count minus one; for example, a rating of 4 picks index
     * 3.
     */
    private val evaluateLevel = arrayOf("非常不满意", "不满意", "一般", "满意", "非常满意")
    var mActivity: Activity = activity
    /**
     * Tag lists grouped by star score; while null, changing the stars leaves the current tag list
     * in place.
     */
    private var evaluateTags: EvaluateTag? = null

    fun setEvaluateTags(evaluateTags: EvaluateTag?) {
        this.evaluateTags = evaluateTags
    }

    /**
     * 填充评价信息
     */

    private fun builderEvaluateCustomerMessage(helper: BaseViewHolder, item: T) {
        // Decides the request type, and whether the order number and group id are sent on commit.
        val isGroup=item.isGroup
        val message = item.message
        if (message != null) {
            val user = UserManager.getUser()
            val id = user!!.id
            val evaluateMessage = message.content as EvaluateMessage
            // Decoded on every bind; the listeners below change this same object and serialise it
            // back, so the extras always hold the latest draft.
            val extra = JsonParser().fromJson(evaluateMessage.extras, PeerMessageExtra2::class.java)
            // Only the value "1" counts as evaluated; a missing or other value shows the editable
            // form.
            val isEvaluate = message.expansion["is_evaluate"]
            val rbScore = helper.getView<RatingBar>(R.id.rb_score)
            val llContent = helper.getView<ConstraintLayout>(R.id.ll_content)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            val tvScore = helper.getView<TextView>(R.id.tv_score)
            val llEvaluating = helper.getView<LinearLayout>(R.id.ll_evaluating)
            val llEvaluateResult = helper.getView<LinearLayout>(R.id.ll_evaluate_result)
            val tvFeedbackContent = helper.getView<TextView>(R.id.tv_feedback_content)
            val tvCommit = helper.getView<TextView>(R.id.tv_commit)

            // A new layout manager and tag adapter are set on each bind because the holder's views
            // are reused across rows.
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            recyclerView.layoutManager = manager
            // Working copy shared by the tag adapter, the star listener and the commit handler;
            // the star listener replaces its contents in place, so the adapter sees the change.
            val selectList: MutableList<TagSelect> = ArrayList()
            if (extra.tags != null) {
                selectList.addAll(extra.tags!!)
            }
            val tagAdapter = EvaluateTagAdapter(selectList)
            recyclerView.adapter = tagAdapter

            if (isEvaluate == "1") {//已评
                llEvaluating.visibility = View.GONE
                llEvaluateResult.visibility = View.VISIBLE
            } else {
                llEvaluating.visibility = View.VISIBLE
                llEvaluateResult.visibility = View.GONE

                // Cleared before the rating is set so a listener left from another row does not
                // fire and wipe that draft's text and tags.
                rbScore.setOnRatingBarChangeListener(null)
                rbScore.rating = extra.rating
                // A saved rating of 1 or 2 shows the feedback area, 3 and above hides it, and
                // commit stays disabled and faded until some rating above 0 exists.
                if (extra.rating > 0) {
                    if (extra.rating == 1f || extra.rating == 2f) {
                        llContent.visibility = View.VISIBLE
                    } else {
                        llContent.visibility = View.GONE
                    }
                    tvCommit.isEnabled = true
                    tvCommit.alpha = 1f
                } else {
                    llContent.visibility = View.GONE
                    tvCommit.isEnabled = false
                    tvCommit.alpha = 0.4f
                }
                if (extra.desc != null) {
                    tvFeedbackContent.text = extra.desc
                }

                // The tag list is shown only when the extras already carry tags; after a star
                // change it is always shown.
                if (extra.tags != null) {
                    recyclerView.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.GONE
                }

                tvFeedbackContent.setOnClickListener {
                    // Resizing is turned off while the dialog is up and restored one second after
                    // either button is pressed.
                    mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    showEvaluateServiceDialog(context, tvFeedbackContent.text.toString(), object : EvaluateServiceClickCallback {
                        override fun onCancelClick() {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(Runnable {
                                mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            }, 1000)
                        }

                        override fun onSureClick(desc: String) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(Runnable {
                                mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            }, 1000)
                            // Stores the text in the extras and reassigns the message to the item
                            // so the text survives rebinding.
                            tvFeedbackContent.text = desc
                            extra.desc = desc
                            evaluateMessage.extras = JsonParser().toJson(extra)
                            message.content = evaluateMessage
                            item.message = message
                        }

                    })
                }
                // Toggles one tag and reserialises the whole list so the selection persists in the
                // message.
                tagAdapter.setOnItemClickListener { adapter, view, position ->
                    val tagSelect = adapter.getItem(position) as TagSelect
                    tagSelect.isSelect= !tagSelect.isSelect
                    extra.tags = selectList
                    evaluateMessage.extras = JsonParser().toJson(extra)
                    message.content = evaluateMessage
                    item.message = message
                    adapter.notifyItemChanged(position)

                }

                rbScore.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
                    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                        // Any star change clears the feedback text, both on screen and in the
                        // extras further down.
                        tvFeedbackContent.text = ""
                        tvCommit.isEnabled = true
                        tvCommit.alpha = 1f
                        recyclerView.visibility = View.VISIBLE
                        if (rating == 1f || rating == 2f) {
                            llContent.visibility = View.VISIBLE
                        } else {
                            llContent.visibility = View.GONE
                        }
                        // Collects the tags of every entry whose score equals the rating cut to an
                        // integer (3.5 gives 3) and replaces the list with them.
                        if (evaluateTags != null) {
                            val scoreTag: MutableList<String> = ArrayList()
                            val intValue=rating.toInt()
                            val evaluateStarTags = evaluateTags!!.star_tags
                            for (starTag in evaluateStarTags) {
                                if (intValue == starTag.score) {
                                    scoreTag.addAll(starTag.tags)
                                }
                            }
                            selectList.clear()
                            for (s in scoreTag) {
                                selectList.add(TagSelect(s))
                            }
                            extra.tags = selectList
                            tagAdapter.notifyDataSetChanged()
                        }
                        // A rating of 0 gives index -1, so the label falls back to an empty
                        // string.
                        tvScore.text = evaluateLevel.getOrElse(rating.toInt() - 1) { "" }
                        extra.rating = rating
                        extra.desc = ""
                        evaluateMessage.extras = JsonParser().toJson(extra)
                        message.content = evaluateMessage
                        item.message = message

                    }
                })
                tvCommit.setOnClickListener {
                    val activity = context as AppCompatActivity
                    activity.showLoading()
                    // For example, with tags "A", "B" and "C" where A and C are selected, the
                    // buffer ends as "A,C".
                    val buffer = StringBuffer()
                    // Selected tags joined with commas
                    for (tagSelect in selectList) {
                        if (tagSelect.isSelect) {
                            if (buffer.isNotEmpty()) {
                                buffer.append(",")
                            }
                            buffer.append(tagSelect.tag)
                        }
                    }

                    val params = EvaluateParams()
                    // Group chats send "3" plus the order number and group id; single chats send
                    // "1".
                    params.type = if (isGroup) "3" else "1"
                    params.from_user_id = id
                    params.to_waiter_id = extra.userInfo!!.fromUid
                    if (isGroup) {
                        params.order_no = orderno
                    }
                    // Sent as the float's text, such as "4.0".
                    params.evaluate_star = rbScore.rating.toString()
                    params.evaluate_tag = buffer.toString()
                    params.evaluate_content = tvFeedbackContent.text.toString()
                    if (isGroup) {
                        params.im_group_id = message.targetId
                    }
                    params.msg_uid = message.uId
                    mViewModel?.evaluateWaiter(params)
                    // On a result, the flag is set locally and the row is redrawn before the
                    // expansion is pushed through RongIMClient. The local flag stays set whatever
                    // the push returns.
                    // A result left from an earlier submission is handed over while observing
                    // starts, and is skipped; the observer goes once this submission's result is in.
                    val evaluateLiveData = mViewModel?.evaluateValue!!
                    var observing = false
                    evaluateLiveData.observe(activity, object : androidx.lifecycle.Observer<Any?> {
                      override fun onChanged(value: Any?) {
                        if (!observing) return
                        evaluateLiveData.removeObserver(this)
                        hideLoading()
                        val expansion = message.expansion
                        expansion["is_evaluate"] = "1"
                        // Uses the holder's position at the time the result arrives, so the row
                        // redraws into its evaluated layout.
                        notifyItemChanged(helper.layoutPosition)
                        RongIMClient.getInstance().updateMessageExpansion(message.expansion, message.uId, object : RongIMClient.OperationCallback() {
                            override fun onSuccess() {
                                Log.i("onSuccess", "成功")
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {

                            }
                        })
                      }
                    })
                    observing = true
                }
            }
        }
    }

    /**
     * The order number defaults to null and is only read for group chats.
     */
    fun setViewModel(mViewModel: ChatViewModel,orderno: String?=null) {
        this.mViewModel = mViewModel
        this.orderno=orderno
    }

    /**
     * Only evaluation items are bound here; other types get no content from this adapter.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item.type) {
            ChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER -> {
                builderEvaluateCustomerMessage(holder, item)
            }
            else -> {}
        }
    }

}
