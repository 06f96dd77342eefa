// Stand-in for RongCloud IMLib's RongIMClient (native, needs RongCloud's server): an in-process client over IMServerStandIn, which keeps each user's conversations and messages in memory. connect succeeds for any non-empty token; results and listener calls arrive posted to the main thread, as the SDK delivers them. Messages from other parties come in through IMServerStandIn.deliver().
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final RongIMClient instance = new RongIMClient();

    static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static volatile ReadReceiptListener readReceiptListener;
    private static volatile OnRecallMessageListener recallMessageListener;
    private static volatile MessageExpansionListener messageExpansionListener;
    private static volatile ConnectionStatusListener.ConnectionStatus connectionStatus =
            ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static volatile String currentUserId;

    public enum ErrorCode {
        NOT_CONNECTED(30001),
        PARAMETER_ERROR(33003),
        MESSAGE_TYPE_NOT_REGISTERED(33004);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ReadReceiptListener {
        /** A private-chat peer has read the user's messages up to the ReadReceiptMessage's time. */
        void onReadReceiptReceived(Message message);

        /** A group member asks the user to confirm reading one of their messages. */
        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        /** Group members have confirmed reading one of the user's messages. */
        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /** Nothing to set up in process; the app key and push flag are only logged. */
    public static void init(Context context, String appKey, boolean enablePush) {
        Log.d(TAG, "init " + appKey + " push " + enablePush);
    }

    /** Signs in as the token's user (see IMServerStandIn); an empty token is refused. */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        // The timeLimit argument is ignored here, so a connect never times out. The SDK uses it as
        // the number of seconds to wait before failing the connect.
        if (token == null || token.isEmpty()) {
            connectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
            post(() -> callback.onError(ConnectionErrorCode.TOKEN_INCORRECT));
            return;
        }
        connectionStatus = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        String userId = IMServerStandIn.userOfToken(token);
        post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            currentUserId = userId;
            connectionStatus = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            callback.onSuccess(userId);
        });
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMServerStandIn.register(type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) IMServerStandIn.register(type);
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return receiveListeners.remove(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    public void disconnect() {
        currentUserId = null;
        connectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // The pushContent and pushData arguments are dropped here because this stub sends no push.
        // The SDK uses them for the text and payload of the offline push notification.
        send(message, callback, null);
    }

    /** The stand-in has no file server: a sent image or video is served from its local file. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        MessageContent content = message == null ? null : message.getContent();
        if (content instanceof ImageMessage && ((ImageMessage) content).getMediaUrl() == null) {
            ((ImageMessage) content).setMediaUrl(((ImageMessage) content).getLocalPath());
        } else if (content instanceof SightMessage && ((SightMessage) content).getMediaUrl() == null) {
            ((SightMessage) content).setMediaUrl(((SightMessage) content).getLocalPath());
        }
        send(message, callback, callback);
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback,
                      IRongCallback.ISendMediaMessageCallback media) {
        ErrorCode error = null;
        String userId = currentUserId;
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getConversationType() == null) {
            error = ErrorCode.PARAMETER_ERROR;
        } else if (userId == null) {
            error = ErrorCode.NOT_CONNECTED;
        } else if (!IMServerStandIn.isRegistered(message.getContent())) {
            error = ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
        }
        if (error != null) {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            ErrorCode code = error;
            if (callback != null) post(() -> callback.onError(message, code));
            return;
        }
        IMServerStandIn.send(userId, message);
        post(() -> {
            if (callback != null) callback.onAttached(message);
        });
        post(() -> {
            IMServerStandIn.markSent(userId, message);
            // Progress is reported only once, at 100, right before success. The SDK reports upload
            // progress step by step while the file is sent.
            if (media != null) media.onProgress(message, 100);
            if (callback != null) callback.onSuccess(message);
        });
    }

    // ---- reading the store ----

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        List<Message> page = IMServerStandIn.history(userId, type, targetId, oldestMessageId, count);
        post(() -> callback.onSuccess(page));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        List<Conversation> list = IMServerStandIn.conversations(userId, types);
        post(() -> callback.onSuccess(list));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked,
                               ResultCallback<Integer> callback) {
        // The containBlocked argument is ignored here. In the SDK it decides whether conversations
        // set to do-not-disturb are counted.
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        int count = IMServerStandIn.unreadCount(userId, types);
        post(() -> callback.onSuccess(count));
    }

    // ---- changing conversations ----

    /** Marks as read the received messages of the conversation sent up to the timestamp. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        IMServerStandIn.clearUnread(userId, type, targetId, timestamp);
        post(callback::onSuccess);
    }

    /** Takes the conversation off the list (its messages stay); true when it was listed. */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        boolean removed = IMServerStandIn.removeConversation(userId, type, targetId);
        post(() -> callback.onSuccess(removed));
    }

    /** Pins or unpins; false when there is no such conversation and needCreate is false. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        boolean done = IMServerStandIn.setTop(userId, type, targetId, isTop, needCreate);
        post(() -> callback.onSuccess(done));
    }

    /** Adds the keys to the stored message's expansion; fails for an unknown uId or a message sent without expansion. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        boolean done = IMServerStandIn.updateExpansion(userId, messageUId, expansion);
        post(() -> {
            if (done) callback.onSuccess();
            else callback.onError(ErrorCode.PARAMETER_ERROR);
        });
    }

    /** Kept for expansion changes made by other parties; none come in here, so it is never called. */
    public void setMessageExpansionListener(MessageExpansionListener listener) {
        messageExpansionListener = listener;
    }

    // ---- read receipts ----

    /** Tells a private-chat peer that everything they sent up to the timestamp has been read. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, new ReadReceiptMessage(timestamp));
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
            return;
        }
        IMServerStandIn.send(userId, message);
        post(() -> {
            IMServerStandIn.markSent(userId, message);
            callback.onSuccess(message);
        });
    }

    /** Asks the group's members to confirm reading the user's message. */
    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        String userId = currentUserId;
        ErrorCode error = userId == null ? ErrorCode.NOT_CONNECTED
                : message == null || !IMServerStandIn.requestReadReceipt(userId, message.getUId())
                ? ErrorCode.PARAMETER_ERROR : null;
        if (error == null) message.getReadReceiptInfo().setIsReadReceiptMessage(true);
        post(() -> {
            if (callback == null) return;
            if (error == null) callback.onSuccess();
            else callback.onError(error);
        });
    }

    /** Confirms reading the given messages of other group members. */
    public void sendReadReceiptResponse(Conversation.ConversationType type, String targetId, List<Message> messages,
                                        OperationCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        IMServerStandIn.respondReadReceipt(userId, messages);
        post(callback::onSuccess);
    }

    // ---- for IMServerStandIn ----

    static String currentUserId() {
        return currentUserId;
    }

    static void dispatchReceived(Message message) {
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                // Every message arrives here with left 0 and with hasPackage and offline false, as
                // a single live message. The SDK sets these values for batched and offline
                // deliveries.
                listener.onReceived(message, 0, false, false);
            }
        });
    }

    static void dispatchReadReceipt(Message message) {
        post(() -> {
            ReadReceiptListener listener = readReceiptListener;
            if (listener != null) listener.onReadReceiptReceived(message);
        });
    }

    static void dispatchReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId) {
        post(() -> {
            ReadReceiptListener listener = readReceiptListener;
            if (listener != null) listener.onMessageReceiptRequest(type, targetId, messageUId);
        });
    }

    static void dispatchReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                        HashMap<String, Long> respondUserIdList) {
        post(() -> {
            ReadReceiptListener listener = readReceiptListener;
            if (listener != null) listener.onMessageReceiptResponse(type, targetId, messageUId, respondUserIdList);
        });
    }

    static void dispatchRecall(Message message, RecallNotificationMessage notification) {
        post(() -> {
            OnRecallMessageListener listener = recallMessageListener;
            if (listener != null) listener.onMessageRecalled(message, notification);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
