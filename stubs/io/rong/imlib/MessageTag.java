// Stand-in for RongCloud IMLib's @MessageTag: names a message content class's object name and whether the IM stand-in stores it and counts it as unread.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation has no STATUS flag, which RongCloud's annotation defines for status messages
 * that are neither stored nor counted.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageTag {
    /** Neither stored nor counted (e.g. read receipts). */
    int NONE = 0;
    /** Stored in the conversation, not counted as unread. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
