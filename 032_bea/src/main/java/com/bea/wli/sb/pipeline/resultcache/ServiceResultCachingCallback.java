/*
 * Delivers a stored response to a transport send listener as a Runnable, so the delivery can be
 * run later by whatever executes Runnables; a debug trace is written first when pipeline debugging
 * is on.
 */
package com.bea.wli.sb.pipeline.resultcache;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.transports.SerializableOutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportSendListener;

import weblogic.diagnostics.debug.DebugLogger;

public class ServiceResultCachingCallback implements Runnable {
    private TransportSendListener _listener;
    private SerializableOutboundTransportMessageContext _response;

    /**
     * Shared by all instances and set once in the static block below; may be null.
     */
    private static final DebugLogger _debugLogger;

    static {
        // a failure to obtain the logger is reported and leaves the logger null
        DebugLogger tmp = null;
        try {
            tmp = ALSBDebug.getPipelineDebugLogger();
        } catch (Throwable th) {
            RouterLogger.runtimeError("Failed to initialize WliSbPipelineDebug logger!", th);
        }
        _debugLogger = tmp;
    }

    public ServiceResultCachingCallback(TransportSendListener listener,
                                        SerializableOutboundTransportMessageContext response) {
        _listener = listener;
        _response = response;
    }

    public void run() {
        if (_debugLogger != null && _debugLogger.isDebugEnabled())
            _debugLogger.debug("+ServiceResultCachingCallback.run");

        // No null check: the listener and response passed to the constructor are used as is.
        _listener.onReceiveResponse(_response);
    }
}
