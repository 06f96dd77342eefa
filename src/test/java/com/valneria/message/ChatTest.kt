package com.valneria.message

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valneria.backend.BackendStandIn
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.bean.UserExtraBean
import com.valneria.base.ext.connectIMServer
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.openMain
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.message.activity.conversation.ConversationActivity
import com.valneria.message.activity.group.GroupChatActivity
import com.valneria.message.activity.peer.PeerChatActivity
import com.valneria.message.activity.treaty.TreatyFlowActivity
import com.valneria.message.activity.treaty.fragment.TreatyTwoFragment
import com.valneria.message.adapter.GroupChatConversationAdapter
import com.valneria.sell.activity.buy.MyBuyActivity
import com.valneria.sell.activity.sell.MySellActivity
import io.rong.imlib.IMServerStandIn
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Support chat and the message tab's lists; the trade group chat of an order; IM between two users and a tapped IM push or link. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: on the default small one the group chat's step panel leaves its message list no height.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication()


    /** The text views on screen under [root] that show [text]. */
    private fun shown(root: View, text: String): List<TextView> = when {
        root is TextView && root !is EditText && root.isShown && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The list row holding [view]. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    private fun openTab(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another party's text arrives through the IM server, with the sender's userInfo extra the app's own texts carry. */
    private fun deliver(type: Conversation.ConversationType, targetId: String, from: String, nick: String, text: String, group: GroupExtraBean? = null) {
        val content = TextMessage.obtain(text).apply { extra = Gson().toJson(PeerMessageExtra(UserExtraBean(fromUid = from, fromNick = nick), group)) }
        IMServerStandIn.deliver(Message.obtain(targetId, type, content).apply { senderUserId = from })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts [link] as the system would: it resolves to MainActivity, which opens [screen]. */
    private fun <T : Activity> openLink(link: Intent, screen: Class<T>): T {
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return follow(screen, closeAtStop = screen == GroupChatActivity::class.java)
    }

    /** The group chat the app has just started; it polls its status until destroyed, which the test's end does. */
    private fun followGroup(): GroupChatActivity = follow(GroupChatActivity::class.java, closeAtStop = true)

    /** Order O202405030003's trade group stands at group step [status], with [fields] set on the order. */
    private fun groupStep(status: Int, vararg fields: Pair<String, String>) =
        BackendStandIn.db.getAsJsonArray("orders").map { it.asJsonObject }.single { it["order_no"].asString == "O202405030003" }.run {
            addProperty("group_status", status)
            fields.forEach { (key, value) -> addProperty(key, value) }
        }

    /** The signed-in user opens the trade group through the group link a push hands over, and lets it load. */
    private fun openGroup(): GroupChatActivity =
        openLink(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/conversation/group?targetId=10003&isFromPush=true")), GroupChatActivity::class.java)
            .also { TestBackend.settle() }

    /** Pulls [list] down from its top, as a finger does on [layout]. */
    private fun pull(layout: View, list: RecyclerView) {
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        TestBackend.settle()
    }

    /** The notifications the app has raised. */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun noticesAreMarkedReadAndASupportChatTextReachesTheConversationList() {
        signIn()
        val main = openMain()
        openTab(main, com.valneria.gamemarker.R.id.menu_massage)
        waitFor { shown(main.window.decorView, "欢迎来到交易平台").isNotEmpty() }
        val notice = row(shown(main.window.decorView, "欢迎来到交易平台").single())
        assertTrue(shown(main.window.decorView, "请勿私下交易").isNotEmpty())
        notice.performClick()
        waitFor { notice.findViewById<View>(R.id.iv_message_unread).visibility == View.GONE }
        assertTrue(BackendStandIn.logLines().any { "/api/setMessageRead -> 1000" in it })

        openTab(main, com.valneria.gamemarker.R.id.menu_home)
        val float = main.findViewById<View>(com.valneria.home.R.id.cl_home_customer)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) float.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chat = follow(PeerChatActivity::class.java)
        waitFor { chat.findViewById<TextView>(R.id.tv_service_name).text.toString() == "客服小安" }
        chat.findViewById<EditText>(R.id.et_content).apply { setText("请问怎么验号") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { shown(chat.findViewById(R.id.rv_content), "请问怎么验号").isNotEmpty() }
        // The signed-in user's own bubble names the sender "我".
        assertTrue(shown(row(shown(chat.findViewById(R.id.rv_content), "请问怎么验号").single()), "我").isNotEmpty())
        // The service answers while the chat is open.
        deliver(Conversation.ConversationType.PRIVATE, "9100", "9100", "客服小安", "请提供订单号")
        waitFor { shown(chat.findViewById(R.id.rv_content), "请提供订单号").isNotEmpty() }
        assertTrue(shown(chat.findViewById(R.id.rv_content), "请提供订单号").isNotEmpty())
        assertTrue(notifications().any { shadowOf(it).contentText == "客服小安:请提供订单号" })
        chat.finish()

        openTab(main, com.valneria.gamemarker.R.id.menu_massage)
        main.findViewById<View>(R.id.tv_service_message).performClick()
        waitFor { shown(main.findViewById(R.id.rv_service_chat), "请提供订单号").isNotEmpty() }
        assertTrue(shown(main.findViewById(R.id.rv_service_chat), "请提供订单号").isNotEmpty())
    }

    /** The buyer (user 1) opens order O202405030003's trade group from My purchases. */
    private fun openBuyersGroup(): GroupChatActivity {
        signIn()
        val main = openMain()
        openTab(main, com.valneria.gamemarker.R.id.menu_mine)
        tap(main.findViewById(com.valneria.mine.R.id.ll_my_buy))
        val orders = follow(MyBuyActivity::class.java)
        waitFor { shown(orders.window.decorView, "立即验号").isNotEmpty() }
        tap(shown(orders.window.decorView, "立即验号").first())
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return followGroup()
    }

    @Test
    fun orderGroupChatShowsItsStepAndStartsTheAccountCheck() {
        val group = openBuyersGroup()
        val step = group.findViewById<TextView>(R.id.tv_check_title)
        val button = group.findViewById<TextView>(R.id.tv_check_button)
        waitFor { button.text.toString() == "点击发起验号" }
        assertEquals("订单O202405030003验号群", group.findViewById<TextView>(R.id.tv_game_name).text.toString())
        assertEquals("待验号", step.text.toString())
        tap(button)
        tap(ShadowDialog.getLatestDialog().findViewById(com.valneria.base.R.id.dialog_right))
        waitFor { step.text.toString() == "待卖家提供账号" }
        assertEquals("待卖家提供账号", step.text.toString())
        assertTrue(BackendStandIn.logLines().any { "group 10003 -> 2" in it })
    }

    @Test
    fun aBuyerTextInTheTradeGroupReachesTheSeller() {
        val sent = openBuyersGroup()
        waitFor { sent.findViewById<TextView>(R.id.tv_game_name).text.isNotEmpty() }
        sent.findViewById<EditText>(R.id.et_content).apply { setText("账号什么时候给") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { shown(sent.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty() }
        // The seller answers while the buyer has the group open; the notification's tap opens the group again.
        deliver(Conversation.ConversationType.GROUP, "10003", "2", "阿杰", "马上给", GroupExtraBean(groupName = "订单O202405030003验号群"))
        waitFor { shown(sent.findViewById(R.id.rv_content), "马上给").isNotEmpty() }
        assertTrue(shown(sent.findViewById(R.id.rv_content), "马上给").isNotEmpty())
        notifications().single { shadowOf(it).contentText == "阿杰:马上给" }.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val again = followGroup()
        waitFor { again.findViewById<TextView>(R.id.tv_game_name).text.toString() == "订单O202405030003验号群" && shown(again.findViewById(R.id.rv_content), "马上给").isNotEmpty() }
        assertEquals("订单O202405030003验号群", again.findViewById<TextView>(R.id.tv_game_name).text.toString())
        assertTrue(shown(again.findViewById(R.id.rv_content), "马上给").isNotEmpty())

        signIn("13800000002")
        val seller = openMain()
        // The app's group conversation list (no screen of the app opens it).
        val list = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        waitFor { shown(list.window.decorView, "小林:账号什么时候给").isNotEmpty() }
        // Opening the list sends nothing to any group.
        assertEquals(listOf("10003"), (list.findViewById<RecyclerView>(R.id.rv_group_chat).adapter as GroupChatConversationAdapter).data.map { it.targetId })
        assertTrue(row(shown(list.window.decorView, "小林:账号什么时候给").single()).findViewById<View>(R.id.tv_unread_count).isShown)
        openTab(seller, com.valneria.gamemarker.R.id.menu_mine)
        tap(seller.findViewById(com.valneria.mine.R.id.ll_my_sell))
        val sales = follow(MySellActivity::class.java)
        waitFor { shown(sales.window.decorView, "订单编号：O202405030003").isNotEmpty() }
        tap(row(shown(sales.window.decorView, "订单编号：O202405030003").first()).findViewById(com.valneria.sell.R.id.tv_contact_customer))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val group = followGroup()
        waitFor { shown(group.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty() }
        assertTrue(shown(group.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty())
    }

    @Test
    fun aTappedPushForAPrivateChatOpensItThroughTheMainScreen() {
        signIn()
        // A Huawei push: the app's receiver takes the clicks of Rong's own and most vendors' pushes, but leaves Huawei's to the SDK.
        val push = PushNotificationMessage().apply { conversationType = RongPushClient.ConversationType.PRIVATE; targetId = "9100" }
        app.sendBroadcast(Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.packageName).putExtra("pushType", "HUAWEI").putExtra("message", push))
        shadowOf(Looper.getMainLooper()).idle()
        val chat = openLink(shadowOf(app).nextStartedActivity, PeerChatActivity::class.java)
        waitFor { chat.findViewById<TextView>(R.id.tv_service_name).text.toString() == "客服小安" }
        assertEquals("客服小安", chat.findViewById<TextView>(R.id.tv_service_name).text.toString())

        // The other link form the push hands over names the conversation in its path and query.
        val groupLink = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("rong://${app.packageName}/conversation/group?targetId=10003&isFromPush=true"))
        val group = openLink(groupLink, GroupChatActivity::class.java)
        waitFor { group.findViewById<TextView>(R.id.tv_game_name).text.toString() == "订单O202405030003验号群" }
        assertEquals("订单O202405030003验号群", group.findViewById<TextView>(R.id.tv_game_name).text.toString())
    }

    @Test
    fun aLinkToTheOpenMainScreenOpensItsConversation() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestBackend.settle()
        shadowOf(app).clearNextStartedActivities()
        // A link without the options extra names no conversation, and the main screen stays.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/conversationlist?isFromPush=true")))
        TestBackend.settle()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/conversation/private?targetId=9100&isFromPush=true")))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chat = follow(PeerChatActivity::class.java)
        waitFor { chat.findViewById<TextView>(R.id.tv_service_name).text.toString() == "客服小安" }
        assertEquals("客服小安", chat.findViewById<TextView>(R.id.tv_service_name).text.toString())
    }

    @Test
    fun theRebindStepCopiesThePasswordAndEachStepLinkOpensItsOwnRule() {
        groupStep(4, "game_account" to "wz10086", "game_password" to "pw2024")
        signIn()
        val group = openGroup()
        assertEquals("pw2024", group.findViewById<TextView>(R.id.tv_change_password).text.toString())
        tap(group.findViewById(R.id.iv_change_password_copy))
        assertEquals("pw2024", group.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // The link shown as 交易完成 opens that rule, bullet 2.
        assertEquals("交易完成", group.findViewById<TextView>(R.id.tv_business_complete).text.toString())
        tap(group.findViewById(R.id.tv_business_complete))
        val rule = group.window.decorView.findViewById<WebView>(com.valneria.base.R.id.dialog_webView)
        assertTrue(shadowOf(rule).lastLoadedUrl.endsWith("&id=2"))
    }

    @Test
    fun theTreatyStepMovesOnOnceItsTextsHaveArrived() {
        groupStep(6)
        signIn()
        tap(openGroup().findViewById(R.id.tv_treaty_button))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TreatyFlowActivity::class.java.name, started.component?.className)
        val treaty = Robolectric.buildActivity(TreatyFlowActivity::class.java, started).create().start().resume().get()
        // The notice is ticked and next tapped before the agreement's texts arrive.
        tap(treaty.findViewById(R.id.iv_treaty_check))
        tap(treaty.findViewById(R.id.tv_next))
        waitFor { treaty.supportFragmentManager.fragments.isNotEmpty() }
        tap(treaty.findViewById(R.id.tv_next))
        waitFor { treaty.supportFragmentManager.fragments.any { it is TreatyTwoFragment } }
        assertTrue(treaty.supportFragmentManager.fragments.single() is TreatyTwoFragment)
    }

    @Test
    fun aGroupsHistoryLoadsOnceAndAFailedPullCanBeTriedAgain() {
        signIn()
        // More texts from the seller than a page of history (50) holds
        repeat(55) { deliver(Conversation.ConversationType.GROUP, "10003", "2", "阿杰", "第${it}条", GroupExtraBean(groupName = "订单O202405030003验号群")) }
        val group = openGroup()
        val messages = group.findViewById<RecyclerView>(R.id.rv_content)
        val shown = messages.adapter!!.itemCount
        assertEquals(50, shown)
        // After a treaty is signed the group's detail is fetched again, and the history stays.
        EventBus.getDefault().post(EventBean("get_treaty_url", true))
        TestBackend.settle()
        assertEquals(shown, messages.adapter!!.itemCount)
        // A pull for older texts fails while the IM is away, and the next one, once it is back, brings them.
        RongIMClient.getInstance().disconnect()
        pull(group.findViewById(R.id.srl_group_refresh), messages)
        connectIMServer()
        TestBackend.settle()
        pull(group.findViewById(R.id.srl_group_refresh), messages)
        assertTrue(messages.adapter!!.itemCount > shown)
    }
}
