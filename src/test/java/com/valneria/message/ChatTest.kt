/*
 * Exercises the app's messaging end to end under Robolectric: support chat and the message tab,
 * the trade group chat of an order, and IM pushes and links. Tests sign in, open screens and
 * follow each started activity through TestBackend helpers, while IMServerStandIn delivers
 * incoming texts as if another party sent them. Private helpers find shown text views by walking
 * the view tree, climb from a view to its RecyclerView row, switch bottom tabs and drain the main
 * looper, and start links through MainActivity. Each test then checks the screen, the backend log
 * and the notification manager, so it depends on the order of sign-in, screen opening and delivery
 * it follows.
 */
package com.valneria.message

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valneria.backend.BackendStandIn
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.bean.UserExtraBean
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
import com.valneria.sell.activity.buy.MyBuyActivity
import com.valneria.sell.activity.sell.MySellActivity
import io.rong.imlib.IMServerStandIn
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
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

/** Support chat and the message tab's lists; the trade group chat of an order; IM between two users and a tapped IM push or link. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: on the default small one the group chat's step panel leaves its message list no height.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatTest : StandInTest() {
    /**
     * The Robolectric application, used for its package manager, its queue of started activities
     * and its notification service.
     */
    private val app = RuntimeEnvironment.getApplication()


    /** The text views on screen under [root] that show [text]. */
    private fun shown(root: View, text: String): List<TextView> = when {
        // EditText is left out, so a text typed into the input box but not yet sent never counts
        // as shown. isShown also rules out views inside hidden parents.
        root is TextView && root !is EditText && root.isShown && root.text.toString() == text -> listOf(root)
        // Recurses depth-first into every child, so a text shown twice gives two entries, and the
        // tests' single() calls then fail.
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The list row holding [view]. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /**
     * Idling the main looper runs whatever the menu click posted, so the tab's views exist before
     * the test looks them up.
     */
    private fun openTab(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another party's text arrives through the IM server, with the sender's userInfo extra the app's own texts carry. */
    private fun deliver(type: Conversation.ConversationType, targetId: String, from: String, nick: String, text: String, group: GroupExtraBean? = null) {
        // The extra is the JSON of a PeerMessageExtra with the sender's uid and nickname. group
        // stays null for private chats and carries the group name for group texts.
        val content = TextMessage.obtain(text).apply { extra = Gson().toJson(PeerMessageExtra(UserExtraBean(fromUid = from, fromNick = nick), group)) }
        // senderUserId is set to the same id as fromUid, so the message and its extra name one
        // sender.
        IMServerStandIn.deliver(Message.obtain(targetId, type, content).apply { senderUserId = from })
        // Idling lets the app's message listeners handle the delivery before the caller checks the
        // screen or the notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts [link] as the system would: it resolves to MainActivity, which opens [screen]. */
    private fun <T : Activity> openLink(link: Intent, screen: Class<T>): T {
        // This fails first if the manifest routes the link anywhere but MainActivity, so a later
        // failure points at the forwarding, not the routing.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // MainActivity gets the link as its launch intent and must start the target screen from
        // it.
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // Waits until MainActivity has started something before follow() takes the next started
        // activity.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return follow(screen)
    }

    /** The notifications the app has raised. */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun noticesAreMarkedReadAndASupportChatTextReachesTheConversationList() {
        // The notice row is found by its text, not its position, and the click must both hide its
        // unread dot and reach the server's setMessageRead, which the log shows answered 1000.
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
        // The floating customer-service button is tapped with a raw down and up at (10, 10) rather
        // than performClick, so the view's own touch handling runs as it would on a device.
        val float = main.findViewById<View>(com.valneria.home.R.id.cl_home_customer)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) float.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chat = follow(PeerChatActivity::class.java)
        waitFor { chat.findViewById<TextView>(R.id.tv_service_name).text.toString() == "客服小安" }
        // onEditorAction with IME_ACTION_SEND sends the text the way the keyboard's send key
        // would.
        chat.findViewById<EditText>(R.id.et_content).apply { setText("请问怎么验号") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { shown(chat.findViewById(R.id.rv_content), "请问怎么验号").isNotEmpty() }
        // The signed-in user's own bubble names the sender "我".
        assertTrue(shown(row(shown(chat.findViewById(R.id.rv_content), "请问怎么验号").single()), "我").isNotEmpty())
        // The service answers while the chat is open.
        deliver(Conversation.ConversationType.PRIVATE, "9100", "9100", "客服小安", "请提供订单号")
        waitFor { shown(chat.findViewById(R.id.rv_content), "请提供订单号").isNotEmpty() }
        assertTrue(shown(chat.findViewById(R.id.rv_content), "请提供订单号").isNotEmpty())
        // The notification's text joins the sender's nickname and the message with a colon.
        assertTrue(notifications().any { shadowOf(it).contentText == "客服小安:请提供订单号" })
        chat.finish()

        // Back on the message tab, the support list must show the answer that arrived while the
        // chat was open.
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
        // The first order offering the account check is tapped; the test relies on it being order
        // O202405030003, whose group is 10003.
        waitFor { shown(orders.window.decorView, "立即验号").isNotEmpty() }
        tap(shown(orders.window.decorView, "立即验号").first())
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return follow(GroupChatActivity::class.java)
    }

    @Test
    fun orderGroupChatShowsItsStepAndStartsTheAccountCheck() {
        val group = openBuyersGroup()
        val step = group.findViewById<TextView>(R.id.tv_check_title)
        val button = group.findViewById<TextView>(R.id.tv_check_button)
        // The button's label is set only after the group's order data loads, so the test waits for
        // it before reading the title and step.
        waitFor { button.text.toString() == "点击发起验号" }
        assertEquals("订单O202405030003验号群", group.findViewById<TextView>(R.id.tv_game_name).text.toString())
        assertEquals("待验号", step.text.toString())
        tap(button)
        // Confirming through the dialog's right button starts the check. The step then changes,
        // and the log records group 10003 moving to state 2.
        tap(ShadowDialog.getLatestDialog().findViewById(com.valneria.base.R.id.dialog_right))
        waitFor { step.text.toString() == "待卖家提供账号" }
        assertEquals("待卖家提供账号", step.text.toString())
        assertTrue(BackendStandIn.logLines().any { "group 10003 -> 2" in it })
    }

    @Test
    fun aBuyerTextInTheTradeGroupReachesTheSeller() {
        val sent = openBuyersGroup()
        // Waits for the group name, so the screen has loaded before the text is sent.
        waitFor { sent.findViewById<TextView>(R.id.tv_game_name).text.isNotEmpty() }
        sent.findViewById<EditText>(R.id.et_content).apply { setText("账号什么时候给") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { shown(sent.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty() }
        // The seller answers while the buyer has the group open; the notification's tap opens the group again.
        deliver(Conversation.ConversationType.GROUP, "10003", "2", "阿杰", "马上给", GroupExtraBean(groupName = "订单O202405030003验号群"))
        waitFor { shown(sent.findViewById(R.id.rv_content), "马上给").isNotEmpty() }
        assertTrue(shown(sent.findViewById(R.id.rv_content), "马上给").isNotEmpty())
        // single() fails unless exactly one notification has this text. Sending its contentIntent
        // stands for the user's tap.
        notifications().single { shadowOf(it).contentText == "阿杰:马上给" }.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // follow() returns the group screen the notification started, a separate instance from the
        // one the text was sent from.
        val again = follow(GroupChatActivity::class.java)
        waitFor { again.findViewById<TextView>(R.id.tv_game_name).text.toString() == "订单O202405030003验号群" && shown(again.findViewById(R.id.rv_content), "马上给").isNotEmpty() }
        assertEquals("订单O202405030003验号群", again.findViewById<TextView>(R.id.tv_game_name).text.toString())
        assertTrue(shown(again.findViewById(R.id.rv_content), "马上给").isNotEmpty())

        // The seller now signs in on the same device and must see the buyer's text in two places:
        // the group conversation list and the group opened from the order's contact button.
        signIn("13800000002")
        val seller = openMain()
        // The app's group conversation list (no screen of the app opens it).
        val list = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        waitFor { shown(list.window.decorView, "小林:账号什么时候给").isNotEmpty() }
        // An unread count shown on that row means the buyer's text reached the seller unread.
        assertTrue(row(shown(list.window.decorView, "小林:账号什么时候给").single()).findViewById<View>(R.id.tv_unread_count).isShown)
        openTab(seller, com.valneria.gamemarker.R.id.menu_mine)
        tap(seller.findViewById(com.valneria.mine.R.id.ll_my_sell))
        val sales = follow(MySellActivity::class.java)
        waitFor { shown(sales.window.decorView, "订单编号：O202405030003").isNotEmpty() }
        // The order row's contact-customer button opens the same trade group the buyer wrote to.
        tap(row(shown(sales.window.decorView, "订单编号：O202405030003").first()).findViewById(com.valneria.sell.R.id.tv_contact_customer))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val group = follow(GroupChatActivity::class.java)
        waitFor { shown(group.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty() }
        assertTrue(shown(group.findViewById(R.id.rv_content), "账号什么时候给").isNotEmpty())
    }

    @Test
    fun aTappedPushForAPrivateChatOpensItThroughTheMainScreen() {
        signIn()
        // A Huawei push: the app's receiver takes the clicks of Rong's own and most vendors' pushes, but leaves Huawei's to the SDK.
        val push = PushNotificationMessage().apply { conversationType = RongPushClient.ConversationType.PRIVATE; targetId = "9100" }
        // The broadcast goes only to the app's own package, with the push type and the
        // PushNotificationMessage as extras.
        app.sendBroadcast(Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.packageName).putExtra("pushType", "HUAWEI").putExtra("message", push))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is the intent the click started. openLink checks that it resolves to
        // MainActivity, starts it, and follows on to the private chat.
        val chat = openLink(shadowOf(app).nextStartedActivity, PeerChatActivity::class.java)
        waitFor { chat.findViewById<TextView>(R.id.tv_service_name).text.toString() == "客服小安" }
        assertEquals("客服小安", chat.findViewById<TextView>(R.id.tv_service_name).text.toString())

        // The other link form the push hands over names the conversation in its path and query.
        val groupLink = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("rong://${app.packageName}/conversation/group?targetId=10003&isFromPush=true"))
        val group = openLink(groupLink, GroupChatActivity::class.java)
        // The title comes from the group's own data, which shows that targetId 10003 was read from
        // the link's query.
        waitFor { group.findViewById<TextView>(R.id.tv_game_name).text.toString() == "订单O202405030003验号群" }
        assertEquals("订单O202405030003验号群", group.findViewById<TextView>(R.id.tv_game_name).text.toString())
    }
}
