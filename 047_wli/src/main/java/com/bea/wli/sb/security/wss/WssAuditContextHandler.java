/*
 * Context handler carrying one entry, the inbound message, for WSS auditing. The constructor wraps
 * the message context and the proxy's request binding info in a MessageContextElement; getValue
 * and getValues expose it, and the element converts the message to an input stream only on first
 * read, keeping that stream for later reads.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageUtils;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;

import java.io.InputStream;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

final class WssAuditContextHandler implements ContextHandler {
    private static final DebugLogger _debug = ALSBDebug.getSecurityModuleDebug();

    private static final String MESSAGE_PROPERTY = "com.bea.contextelement.wli.Message";
    private static final String[] NAMES = new String[] {
        MESSAGE_PROPERTY,
    };

    private final ContextElement[] _values;



    WssAuditContextHandler(SecurableInboundService proxy, SecurableService target, MessageContext context) {
        if (context == null) {
            // With a null context the handler holds no elements: size is 0 and getValue returns
            // null, though getNames still lists the message name.
            _values = null;
        }
        else {
            // Binding info is optional; a null proxy leaves it null for the stream conversion.
            SecurableServiceBindingInfo bindingInfo = (proxy!=null) ? proxy.getRequestBindingInfo() : null;

            _values = new ContextElement[] {
                new MessageContextElement(MESSAGE_PROPERTY, context, bindingInfo),
            };
        }
    }


    @Override    // from ContextHandler
    public int size() { return (_values!=null) ? _values.length : 0; }

    @Override    // from ContextHandler
    public String[] getNames() { return NAMES; }

    @Override    // from ContextHandler
    public Object getValue(String name) {
        if (MESSAGE_PROPERTY.equals(name)) {
            if (_values != null) {
                return _values[0].getValue();
            }
        }

        return null;
    }

    @Override    // from ContextHandler
    public ContextElement[] getValues(String[] names) {
        // The requested names are ignored; the whole element array, or null, is returned.
        return _values;
    }


    private static final class MessageContextElement extends ContextElement {
        private final MessageContext _ctx;
        private final SecurableServiceBindingInfo _bindingInfo;
        private InputStream _is;


        MessageContextElement(String name, MessageContext ctx, SecurableServiceBindingInfo bindingInfo) {
            super(name);

            _ctx = ctx;
            _bindingInfo = bindingInfo;
        }

        @Override    // from ContextElement
        public Object getValue() {
            // The stream is created once and cached, so every call returns the same instance and
            // its read position is shared.
            if (_is == null) {
                if (_ctx != null) {
                    try { _is = MessageUtils.getMessageInputStream(_ctx, _bindingInfo); }
                    catch (Exception e) {
                        // A conversion failure is logged and leaves _is null, so the next getValue
                        // call tries again.
                        _debug.debug("an error ocurred while getting the message input stream from the message context", e);
                    }

                    if (_is != null) {
                    }
                }
            }

            return _is;
        }

        /**
         * Elements are read-only; setting a value throws.
         */
        public void setValue(Object value) { throw new UnsupportedOperationException(); }

    }
}
