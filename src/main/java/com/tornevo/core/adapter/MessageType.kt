/*
 * Ordinals run from TEXT at 0 to QUIZ at 7; inserting or reordering entries would shift every
 * later ordinal.
 */
package com.tornevo.core.adapter

/**
 * The kinds of course group chat message, by the lowercase type string stored with each message.
 * FolderChatAdapter picks the row layout by ordinal, so the order of the entries is fixed.
 */
enum class MessageType(val key: String) {
    TEXT("text"),
    IMAGE("image"),
    AUDIO("audio"),
    POLL("poll"),
    VIDEO("video"),
    PDF("pdf"),
    LIVE("live"),
    QUIZ("quiz")
}
