/*
 * Receives inbound calls from the adapter and forwards each to the operation binding service given
 * at construction. post forwards one-way messages through invokeOneWay, and request returns the
 * response from invoke. The init, fatal-error and reject callbacks do nothing. Entry and exit
 * traces are written only when the transport provider's debug flag is on.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.jca.JCATransportProvider;

import java.io.InputStream;

import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.JCABindingListener;
import oracle.tip.adapter.sa.api.NormalizedMessage;

public class JCAInboundRequestListener implements JCABindingListener {
    private JCATransportInboundOperationBindingService _Operation_binding;

    public JCAInboundRequestListener(JCATransportInboundOperationBindingService operationBinding) {
    	this._Operation_binding = operationBinding;
    }

    /**
     * These callbacks are empty, so init, fatal errors and rejections reported by the adapter
     * cause no action here.
     */
    public void onInit() throws JCABindingException {}
    public void onFatalError(Throwable error) {}
    public void onReject(InputStream governingRequest, Throwable cause) {}
    public void onReject(NormalizedMessage governingRequest, Throwable cause) {}
        
    /**
     * A JCABindingException from invokeOneWay propagates to the adapter, and the exit trace is
     * then not written.
     */
    public void post(NormalizedMessage request) throws JCABindingException {
        if (isDebugEnabled()) {
            debug("+JCAInboundRequestListener.post");
        }
        _Operation_binding.invokeOneWay(request);
        if (isDebugEnabled()) {
            debug("-JCAInboundRequestListener.post");
        }
    }
    
    public NormalizedMessage request(NormalizedMessage request) throws JCABindingException {
        if (isDebugEnabled()) {
            debug("+JCAInboundRequestListener.request");
        }
        NormalizedMessage response = _Operation_binding.invoke(request);
        if (isDebugEnabled()) {
            debug("-JCAInboundRequestListener.request");
        }
        return response;
    }
    
    private static void debug(String str) {
        JCATransportProvider.debug(str);
    }
    
    /**
     * Checked before each trace call, so the message is built only when debugging is enabled.
     */
    private static boolean isDebugEnabled()
    {
        return JCATransportProvider.isDebugEnabled();
    }
}
