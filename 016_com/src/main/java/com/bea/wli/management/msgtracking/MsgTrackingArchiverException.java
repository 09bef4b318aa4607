package com.bea.wli.management.msgtracking;

import com.bea.wli.management.archiving.WLIArchiverException;

/**
 * Thrown to indicates an illegal operation performed on a Message tracking
 * archiver.
 */
public class MsgTrackingArchiverException extends WLIArchiverException {
    public MsgTrackingArchiverException(String msg) {
        super(msg);
    }

    /**
     * Keeps the root cause so the underlying failure stays attached when reported.
     */
    public MsgTrackingArchiverException(String msg, Throwable rootCause) {
       super(msg, rootCause);
    }
}
