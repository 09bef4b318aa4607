/*
 * A MessagingException subtype that carries only an optional message. Catching it ahead of
 * MessagingException lets a caller treat a repeated message apart from other messaging failures.
 */
package com.bea.b2b.protocol.messaging;

/**
 * Thrown by MessageHistoryManager when a message cannot go into the message history because
 * one with its id is there already (the partner sent it again).
 */
public class DuplicateMessageException extends MessagingException {
    public DuplicateMessageException() {
        super();
    }

    public DuplicateMessageException(String msg) {
        super(msg);
    }
}
