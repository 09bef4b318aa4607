/*
 * Callback contract for counting WS-Security failures, with one hook for inbound errors and
 * separate hooks for the request and response legs of outbound calls, each receiving an error
 * code.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;

/**
 * Listener methods to generate statistics.
 */
public interface WssStatistics {

    void onInboundWssError(MessageContext mctx, SecurableInboundService biSvc, String errorCode);

    void onOutboundRequestWssError(MessageContext mctx, SecurableInboundService biSvc, SecurableService bizSvc, String errorCode);

    void onOutboundResponseWssError(MessageContext mctx, SecurableInboundService biSvc, SecurableService bizSvc, String errorCode);

}
