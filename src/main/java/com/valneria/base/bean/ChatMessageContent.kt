package com.valneria.base.bean

/**
 * 聊天消息具体内容类
 */
class ChatMessageContent() : MsgContent()
