// Not an SDK class: the in-process stand-in for RongCloud's IM server behind the RongIMClient stand-in. It keeps each user's conversations and messages in memory (contents encoded, decoded afresh on each read) and is where another party's actions come in, as the server would bring them: deliver() (a message from another user), recall(), deliverReadReceiptRequest() and deliverReadReceiptResponse(). A sent message is handed, as received and unread, to its private peer or to the other members of its group (which createGroup() names, as the app's backend does). A token names its user: the text before the first ':' (the whole token when there is none).
package io.rong.imlib;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

public final class IMServerStandIn {
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    /**
     * These maps live only in static memory, so every user's conversations and messages are lost
     * when the process ends, whereas RongCloud's client keeps messages in a local database across
     * restarts.
     */
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<String, List<String>> groups = new HashMap<>();

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(SightMessage.class);
        register(InformationNotificationMessage.class);
        register(ReadReceiptMessage.class);
        register(RecallNotificationMessage.class);
    }

    private IMServerStandIn() {
    }

    private static final class Record {
        int messageId;
        String uId;
        Message.MessageDirection direction;
        String senderUserId;
        long sentTime;
        long receivedTime;
        Message.SentStatus sentStatus;
        boolean read;
        String objectName;
        byte[] data;
        String extra;
        MentionedInfo mentionedInfo;
        boolean readReceiptRequested;
        boolean hasRespond;
        HashMap<String, Long> respondUserIdList;
        boolean canIncludeExpansion;
        final HashMap<String, String> expansion = new HashMap<>();
    }

    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Record> records = new ArrayList<>();
        boolean top;
        /** False once removed from the list; the messages stay and a new one lists it again. */
        boolean listed = true;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static final class Store {
        int nextMessageId = 1;
        final Map<String, Conv> conversations = new LinkedHashMap<>();
    }

    // ---- entries for another party (tests, or a backend stand-in in the same process) ----

    /**
     * Brings a message from another user to the connected user, as the server pushes it: build it with
     * Message.obtain(targetId, type, content) (targetId is the sender for PRIVATE, the group for GROUP) and set
     * senderUserId (for PRIVATE it defaults to targetId). It is stored and handed to the receive listeners; a
     * ReadReceiptMessage instead marks the user's sent messages up to its time READ and goes to the read-receipt
     * listener. Returns the message as stored.
     */
    public static Message deliver(Message message) {
        String userId = requireUser();
        Message received;
        synchronized (IMServerStandIn.class) {
            received = receive(userId, message);
        }
        if (received.getContent() instanceof ReadReceiptMessage) {
            RongIMClient.dispatchReadReceipt(received);
        } else {
            RongIMClient.dispatchReceived(received);
        }
        return received;
    }

    /** The app's backend names a group's members, as it registers a group it makes with the IM server. */
    public static synchronized void createGroup(String groupId, List<String> userIds) {
        groups.put(groupId, new ArrayList<>(userIds));
    }

    /** Another party recalls a message of the connected user's conversations: it is replaced by a RecallNotificationMessage and the recall listener hears of it. */
    public static boolean recall(String messageUId) {
        String userId = requireUser();
        Message recalled;
        RecallNotificationMessage notification;
        synchronized (IMServerStandIn.class) {
            Conv conv = convOf(userId, messageUId);
            if (conv == null) return false;
            Record record = recordOf(conv, messageUId);
            notification = new RecallNotificationMessage(record.objectName, toMessage(conv, record).getContent());
            record.objectName = "RC:RcNtf";
            record.data = notification.encode();
            record.extra = null;
            record.mentionedInfo = null;
            record.read = true;
            recalled = toMessage(conv, record);
        }
        RongIMClient.dispatchRecall(recalled, notification);
        return true;
    }

    /** A group member asks the connected user to confirm reading a message of theirs. */
    public static boolean deliverReadReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId) {
        String userId = requireUser();
        synchronized (IMServerStandIn.class) {
            Conv conv = convOf(userId, messageUId);
            if (conv == null) return false;
            recordOf(conv, messageUId).readReceiptRequested = true;
        }
        RongIMClient.dispatchReceiptRequest(type, targetId, messageUId);
        return true;
    }

    /** A group member confirms reading one of the connected user's messages. */
    public static boolean deliverReadReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, String fromUserId) {
        String userId = requireUser();
        HashMap<String, Long> responders;
        synchronized (IMServerStandIn.class) {
            Conv conv = convOf(userId, messageUId);
            if (conv == null) return false;
            Record record = recordOf(conv, messageUId);
            if (record.respondUserIdList == null) record.respondUserIdList = new HashMap<>();
            record.respondUserIdList.put(fromUserId, System.currentTimeMillis());
            responders = new HashMap<>(record.respondUserIdList);
        }
        RongIMClient.dispatchReceiptResponse(type, targetId, messageUId, responders);
        return true;
    }

    private static String requireUser() {
        String userId = RongIMClient.currentUserId();
        if (userId == null) throw new IllegalStateException("No user is connected to the IM stand-in");
        return userId;
    }

    // ---- message types ----

    static String userOfToken(String token) {
        int colon = token.indexOf(':');
        return colon < 0 ? token : token.substring(0, colon);
    }

    static synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        try {
            type.getConstructor(byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no public constructor taking its encoded bytes", e);
        }
        types.put(tag.value(), type);
    }

    static synchronized boolean isRegistered(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null && types.get(tag.value()) == content.getClass();
    }

    /** Rebuilds a content of a registered type from its encoded bytes. */
    public static MessageContent decodeContent(String objectName, byte[] data, String extra) {
        Class<? extends MessageContent> type;
        synchronized (IMServerStandIn.class) {
            type = types.get(objectName);
        }
        // A content whose object name is not registered throws here, whereas RongCloud's client
        // turns content of an unregistered type into an UnknownMessage.
        if (type == null) throw new IllegalStateException("Message type not registered: " + objectName);
        try {
            MessageContent content = type.getConstructor(byte[].class).newInstance((Object) data);
            content.setExtra(extra);
            return content;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot decode " + objectName, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot decode " + objectName, e);
        }
    }

    private static int flagOf(MessageContent content) {
        return content.getClass().getAnnotation(MessageTag.class).flag();
    }

    // ---- the connected user's side ----

    /** Stores an outgoing message (SENDING) and fills in its id, uId, sender and time. */
    static synchronized void send(String userId, Message message) {
        long now = System.currentTimeMillis();
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(now);
        message.setReceivedTime(now);
        // The uId is given here, while the message is still SENDING, so it already has one in
        // onAttached; RongCloud assigns the uId only once the send succeeds.
        message.setUId(UUID.randomUUID().toString());
        message.setSentStatus(Message.SentStatus.SENDING);
        if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
            Conv conv = conv(userId, message.getConversationType(), message.getTargetId(), true);
            Record record = store(userId, conv, message);
            record.read = true;
            message.setMessageId(record.messageId);
        }
    }

    static synchronized void markSent(String userId, Message message) {
        message.setSentStatus(Message.SentStatus.SENT);
        Conv conv = convOf(userId, message.getUId());
        if (conv != null) recordOf(conv, message.getUId()).sentStatus = Message.SentStatus.SENT;
        // The server hands it on; only the sender is connected in this process, so the others find it in their store when they connect.
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        // This stub never checks membership. A sender who is not in the group, or a group that
        // createGroup never named, is still marked SENT and reaches nobody, whereas RongCloud
        // rejects a send from a non-member with an error.
        for (String target : group ? groups.getOrDefault(message.getTargetId(), Collections.emptyList()) : Collections.singletonList(message.getTargetId())) {
            if (target.equals(userId)) continue;
            Message received = Message.obtain(group ? message.getTargetId() : userId, message.getConversationType(), message.getContent());
            received.setSenderUserId(userId);
            received.setSentTime(message.getSentTime());
            receive(target, received);
        }
    }

    private static Message receive(String userId, Message message) {
        MessageContent content = message.getContent();
        if (content == null || !isRegistered(content)) {
            throw new IllegalArgumentException("Message content of an unregistered type: " + content);
        }
        long now = System.currentTimeMillis();
        if (message.getSenderUserId() == null && message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            message.setSenderUserId(message.getTargetId());
        }
        if (message.getSentTime() == 0) message.setSentTime(now);
        message.setReceivedTime(now);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setUId(UUID.randomUUID().toString());
        int flag = flagOf(content);
        if (content instanceof ReadReceiptMessage) {
            Conv conv = conv(userId, message.getConversationType(), message.getTargetId(), false);
            long upTo = ((ReadReceiptMessage) content).getLastMessageSendTime();
            if (conv != null) {
                for (Record record : conv.records) {
                    if (record.direction == Message.MessageDirection.SEND
                            && record.sentStatus == Message.SentStatus.SENT && record.sentTime <= upTo) {
                        record.sentStatus = Message.SentStatus.READ;
                    }
                }
            }
            return message;
        }
        if ((flag & MessageTag.ISPERSISTED) == 0) return message;
        Conv conv = conv(userId, message.getConversationType(), message.getTargetId(), true);
        Record record = store(userId, conv, message);
        record.read = flag != MessageTag.ISCOUNTED;
        return toMessage(conv, record);
    }

    private static Record store(String userId, Conv conv, Message message) {
        Store store = stores.get(userId);
        MessageContent content = message.getContent();
        Record record = new Record();
        record.messageId = store.nextMessageId++;
        record.uId = message.getUId();
        record.direction = message.getMessageDirection();
        record.senderUserId = message.getSenderUserId();
        record.sentTime = message.getSentTime();
        record.receivedTime = message.getReceivedTime();
        record.sentStatus = message.getSentStatus();
        record.objectName = message.getObjectName();
        record.data = content.encode();
        record.extra = content.getExtra();
        record.mentionedInfo = copy(content.getMentionedInfo());
        record.canIncludeExpansion = message.isCanIncludeExpansion();
        record.expansion.putAll(message.getExpansion());
        conv.records.add(record);
        conv.listed = true;
        return record;
    }

    static synchronized List<Message> history(String userId, Conversation.ConversationType type, String targetId,
                                              int oldestMessageId, int count) {
        List<Message> page = new ArrayList<>();
        Conv conv = conv(userId, type, targetId, false);
        if (conv == null) return page;
        for (int i = conv.records.size() - 1; i >= 0 && page.size() < count; i--) {
            Record record = conv.records.get(i);
            if (oldestMessageId <= 0 || record.messageId < oldestMessageId) page.add(toMessage(conv, record));
        }
        return page;
    }

    static synchronized List<Conversation> conversations(String userId, Conversation.ConversationType[] types) {
        List<Conv> found = new ArrayList<>();
        for (Conv conv : convs(userId, types)) {
            if (!conv.records.isEmpty()) found.add(conv);
        }
        Collections.sort(found, (a, b) -> {
            if (a.top != b.top) return a.top ? -1 : 1;
            return Long.compare(latest(b).sentTime, latest(a).sentTime);
        });
        List<Conversation> list = new ArrayList<>();
        for (Conv conv : found) {
            Record record = latest(conv);
            Conversation conversation = new Conversation();
            conversation.setConversationType(conv.type);
            conversation.setTargetId(conv.targetId);
            conversation.setLatestMessage(toMessage(conv, record).getContent());
            conversation.setObjectName(record.objectName);
            conversation.setSentTime(record.sentTime);
            conversation.setReceivedTime(record.receivedTime);
            conversation.setUnreadMessageCount(unread(conv));
            conversation.setTop(conv.top);
            list.add(conversation);
        }
        return list;
    }

    static synchronized int unreadCount(String userId, Conversation.ConversationType[] types) {
        int count = 0;
        for (Conv conv : convs(userId, types)) count += unread(conv);
        return count;
    }

    /** Marks the received messages sent up to the given time as read. */
    static synchronized void clearUnread(String userId, Conversation.ConversationType type, String targetId, long timestamp) {
        Conv conv = conv(userId, type, targetId, false);
        if (conv == null) return;
        for (Record record : conv.records) {
            if (record.sentTime <= timestamp) record.read = true;
        }
    }

    static synchronized boolean removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        Conv conv = conv(userId, type, targetId, false);
        if (conv == null || !conv.listed) return false;
        conv.listed = false;
        conv.top = false;
        for (Record record : conv.records) record.read = true;
        return true;
    }

    static synchronized boolean setTop(String userId, Conversation.ConversationType type, String targetId,
                                       boolean top, boolean needCreate) {
        Conv conv = conv(userId, type, targetId, needCreate);
        if (conv == null) return false;
        conv.top = top;
        conv.listed = true;
        return true;
    }

    static synchronized boolean updateExpansion(String userId, String messageUId, Map<String, String> expansion) {
        Conv conv = convOf(userId, messageUId);
        if (conv == null) return false;
        Record record = recordOf(conv, messageUId);
        if (!record.canIncludeExpansion) return false;
        record.expansion.putAll(expansion);
        return true;
    }

    /** The connected user asks the group to confirm reading one of their messages. */
    static synchronized boolean requestReadReceipt(String userId, String messageUId) {
        Conv conv = convOf(userId, messageUId);
        if (conv == null) return false;
        recordOf(conv, messageUId).readReceiptRequested = true;
        return true;
    }

    /** The connected user confirms reading other members' messages. */
    static synchronized void respondReadReceipt(String userId, List<Message> messages) {
        for (Message message : messages) {
            Conv conv = convOf(userId, message.getUId());
            if (conv != null) recordOf(conv, message.getUId()).hasRespond = true;
        }
    }

    // ---- lookup ----

    private static Conv conv(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        String key = type + "/" + targetId;
        Conv conv = store.conversations.get(key);
        if (conv == null && create) {
            conv = new Conv(type, targetId);
            store.conversations.put(key, conv);
        }
        return conv;
    }

    private static List<Conv> convs(String userId, Conversation.ConversationType[] types) {
        List<Conv> list = new ArrayList<>();
        Store store = stores.get(userId);
        if (store == null) return list;
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conv conv : store.conversations.values()) {
            if (conv.listed && wanted.contains(conv.type)) list.add(conv);
        }
        return list;
    }

    private static Conv convOf(String userId, String messageUId) {
        Store store = stores.get(userId);
        if (store == null || messageUId == null) return null;
        for (Conv conv : store.conversations.values()) {
            if (recordOf(conv, messageUId) != null) return conv;
        }
        return null;
    }

    private static Record recordOf(Conv conv, String messageUId) {
        for (Record record : conv.records) {
            if (messageUId.equals(record.uId)) return record;
        }
        return null;
    }

    private static Record latest(Conv conv) {
        return conv.records.get(conv.records.size() - 1);
    }

    private static int unread(Conv conv) {
        int count = 0;
        for (Record record : conv.records) {
            if (!record.read) count++;
        }
        return count;
    }

    private static MentionedInfo copy(MentionedInfo info) {
        return info == null ? null
                : new MentionedInfo(info.getType(), info.getMentionedUserIdList(), info.getMentionedContent());
    }

    private static Message toMessage(Conv conv, Record record) {
        MessageContent content = decodeContent(record.objectName, record.data, record.extra);
        content.setMentionedInfo(copy(record.mentionedInfo));
        Message message = Message.obtain(conv.targetId, conv.type, content);
        message.setMessageId(record.messageId);
        message.setUId(record.uId);
        message.setMessageDirection(record.direction);
        message.setSenderUserId(record.senderUserId);
        message.setSentTime(record.sentTime);
        message.setReceivedTime(record.receivedTime);
        message.setSentStatus(record.sentStatus);
        ReadReceiptInfo info = new ReadReceiptInfo();
        info.setIsReadReceiptMessage(record.readReceiptRequested);
        info.setHasRespond(record.hasRespond);
        info.setRespondUserIdList(record.respondUserIdList == null ? null : new HashMap<>(record.respondUserIdList));
        message.setReadReceiptInfo(info);
        message.setCanIncludeExpansion(record.canIncludeExpansion);
        message.setExpansion(new HashMap<>(record.expansion));
        return message;
    }
}
