/*
 * Checked exception with a message and an optional root cause, thrown by the trading partner
 * runtime count queries.
 */
package com.bea.wli.tpm.management.runtime;

public class TradingPartnerMgmtRuntimeException extends Exception {

    public TradingPartnerMgmtRuntimeException(String msg) {
        super(msg);
    }

    public TradingPartnerMgmtRuntimeException(String msg, Throwable rootCause) {
        super(msg, rootCause);
    }
}
