/*
 * Presents a parent message context through a layer that keeps the outbound, fault and message
 * variables private, while all other calls and variables pass straight to the parent. The
 * constructor registers the private variables in _isolatedVars. The variable getters and setters
 * look a name up there first and fall back to the parent only on a miss. Message accessors use the
 * private _message copy while it exists and delegate to the parent once setMessage has cleared it.
 * Fault is copied lazily from the parent through IsolationVariable, and body or header updates
 * trigger a private SOAP copy through getVariableValueForUpdate.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Provides a context implementation that allows access to all variables,
 * but isolates any changes to the known set that were originally in effect.
 */
public class IsolatedContext implements MessageContext {
    private final MessageContext _context;
    /**
     * Names served by this context instead of the parent: "outbound", "fault" and every variable
     * the private message exposes. The constructor and setMessage keep this map in step with
     * _message.
     */
    private final Map<String,Variable> _isolatedVars;

    private EndpointVariable _outbound;
    private SystemVariable<FaultType> _fault;
    private Message _message;

    public IsolatedContext(MessageContext context) {
        _context = context;
        _isolatedVars = new HashMap<String,Variable>();

        // outbound
        _outbound = new EndpointVariable("outbound", null);
        // Registered under "outbound" so that getVariableValue and setVariableValue reach this
        // private variable and never the parent's.
        _isolatedVars.put("outbound", _outbound);

        // fault
        _fault = new IsolationVariable<FaultType>(context, new FaultVariable(null));
        // Reads of fault copy the parent's value only once, on first access; see
        // IsolationVariable.
        _isolatedVars.put("fault", _fault);

        // message
        _message = new Message((Message) context.getMessage());
        for (Variable v : _message.getVariables()) {
            _isolatedVars.put(v.getName(), v);
        }
    }

    public String getMessageId() {
        return _context.getMessageId();
    }

    /**
     * Falls back to the parent only after setMessage was given something that is not a Message,
     * which leaves _message null.
     */
    public Object getMessage() {
        if (_message == null) {
            return _context.getMessage();
        }
        return _message;
    }

    /**
     * The old message's variable names are unregistered before the new ones are added, so names
     * the new message lacks fall through to the parent again. A non-Message argument clears
     * _message, after which all message accessors delegate to the parent.
     */
    public void setMessage(Object msg) {
        if (_message != null) {
            for (Variable v : _message.getVariables()) {
                _isolatedVars.remove(v.getName());
            }
        }
        if (msg instanceof Message) {
            _message = (Message) msg;
            for (Variable v : _message.getVariables()) {
                _isolatedVars.put(v.getName(), v);
            }
        } else {
            _message = null;
        }
    }

    /**
     * Only the private message is disposed; the parent context is not disposed here.
     */
    public void dispose() {
        if (_message != null) {
            _message.dispose();
        }
    }

    public RequestMetaData getRequestMetaData(boolean isInbound) {
        return _context.getRequestMetaData(isInbound);
    }

    public ResponseMetaData getResponseMetaData(boolean isInbound) {
        return _context.getResponseMetaData(isInbound);
    }

    public InboundEndpoint getInbound() throws PipelineException {
        return _context.getInbound();
    }

    public void setInbound(InboundEndpoint inbound) throws PipelineException {
        _context.setInbound(inbound);
    }

    /**
     * Reads the private outbound variable, never the parent's endpoint.
     */
    public OutboundEndpoint getOutbound() throws PipelineException {
        return (OutboundEndpoint) _outbound.getEndpoint();
    }

    public void setOutbound(OutboundEndpoint outbound) throws PipelineException {
        _outbound.setEndpoint(outbound);
    }

    public FaultType getFault() throws PipelineException {
        return _fault.getTypedValue();
    }

    public void setFault(FaultType fault) throws PipelineException {
        _fault.setTypedValue(fault);
    }

    public String getOperation() throws PipelineException {
        return _context.getOperation();
    }

    public XmlObject getAttachments() throws PipelineException {
        // Attachments follow the same rule as envelope, header, body and payload below: the
        // private message is used when present, otherwise the parent.
        if (_message == null) {
            return _context.getAttachments();
        }
        return _message.getAttachments().getAttachments();
    }

    public void setAttachments(XmlObject attachments) throws PipelineException {
        if (_message == null) {
            _context.setAttachments(attachments);
        } else {
            _message.getAttachments().setAttachments(attachments);
        }
    }

    public Source getEnvelope() throws PipelineException {
        if (_message == null) {
            return _context.getEnvelope();
        }
        return _message.getSOAPMessage().getEnvelope();
    }

    public void setEnvelope(Source envelope) throws PipelineException {
        if (_message == null) {
            _context.setEnvelope(envelope);
        } else {
            _message.getSOAPMessage().setEnvelope(envelope);
        }
    }

    public XmlObject getHeader() throws PipelineException {
        if (_message == null) {
            return _context.getHeader();
        }
        return _message.getSOAPMessage().getHeaders();
    }

    public void setHeader(XmlObject header) throws PipelineException {
        if (_message == null) {
            _context.setHeader(header);
        } else {
            _message.getSOAPMessage().setHeaders(header);
        }
    }

    public Source getBody() throws PipelineException {
        if (_message == null) {
            return _context.getBody();
        }
        return _message.getSOAPMessage().getBody();
    }

    public void setBody(Source body) throws PipelineException {
        if (_message == null) {
            _context.setBody(body);
        } else {
            _message.getSOAPMessage().setBody(body);
        }
    }

    public Source getPayload() throws PipelineException {
        if (_message == null) {
            return _context.getPayload();
        }
        return _message.getSOAPMessage().getPayload();
    }

    public void setPayload(Source payload) throws PipelineException {
        if (_message == null) {
            _context.setPayload(payload);
        } else {
            _message.getSOAPMessage().setPayload(payload);
        }
    }

    /**
     * The private variable is looked up by name first, and the parent is asked only on a miss. For
     * example, a read of "fault" never reaches _context.getVariableValue here.
     */
    public Object getVariableValue(String name) throws PipelineException {
        Variable var = _isolatedVars.get(name);
        if (var == null) {
            return _context.getVariableValue(name);
        } else {
            return var.getValue();
        }
    }

    public Object getVariableValueForUpdate(String name) throws PipelineException {
        // body or header is about to be changed: switch to a private copy first
        if (_message != null
            && ("body".equals(name) || "header".equals(name))) {
            // The cast relies on the copied message holding an IsolatedSOAPMessage. unpack makes
            // it copy the parent's envelope or body before the caller mutates the returned value,
            // so the change does not reach the parent.
            IsolatedSOAPMessage soap = (IsolatedSOAPMessage) _message.getSOAPMessage();
            soap.unpack();
        }
        
        return getVariableValue(name);
    }

    public void setVariableValue(String name, Object value) throws PipelineException {
        Variable var = _isolatedVars.get(name);
        if (var == null) {
            _context.setVariableValue(name, value);
        } else {
            // A value for "body" skips ContextUtils.checkValue and is stored as given; the value
            // of every other private variable goes through it first.
            if (!"body".equals(name)) {
                value = ContextUtils.checkValue(value);
            }
            var.setValue(value);
        }
    }

    /**
     * A private variable is not removed but set to null, so its name stays registered and
     * containsVariable still reports it.
     */
    public void removeVariable(String name) throws PipelineException {
        Variable var = _isolatedVars.get(name);
        if (var == null) {
            _context.removeVariable(name);
        } else {
            var.setValue(null);
        }
    }

    public boolean containsVariable(String name) {
        return _isolatedVars.containsKey(name) || _context.containsVariable(name);
    }

    /**
     * Names come from the parent only; the private message variables are not added.
     */
    public Iterator<String> getVariableNames() {
        return _context.getVariableNames();
    }

    /**
     * Variable that copies its value from the source context on first read
     * and is detached from the source after that read or after a write.
     */
    static class IsolationVariable<T> extends SystemVariable<T> {
        /**
         * Parent context to copy from. It is set to null once the value has been read or written,
         * which detaches the variable for good.
         */
        private MessageContext _source;
        private Variable _copy;

        IsolationVariable(MessageContext source, Variable copy) {
            _source = source;
            _copy = copy;
        }

        public String getName() {
            return _copy.getName();
        }

        /**
         * On the first read, the parent's value is fetched under the wrapped variable's name. XML
         * values, whether plain or inside an XmlObjectSource, are deep-copied so that later edits
         * do not reach the parent's object. Later reads return the stored copy.
         */
        @SuppressWarnings("unchecked")
        public T getTypedValue() throws PipelineException {
            if (_source != null) {
                try {
                    Object value = _source.getVariableValue(_copy.getName());
                    if (value instanceof XmlObject) {
                        value = ContextUtils.copyXml((XmlObject) value);
                    } else if (value instanceof XmlObjectSource) {
                        value = new XmlObjectSource(ContextUtils.copyXml(((XmlObjectSource)value).getXmlObject()));
                    }
                    _copy.setValue(value);
                } finally {
                    _source = null;
                }
            }
            return (T) _copy.getValue();
        }

        /**
         * Writing detaches as well, so that a later read does not overwrite the written value with
         * the parent's.
         */
        public void setTypedValue(T value) throws PipelineException {
            _copy.setValue(value);
            if (_source != null) {
                _source = null;
            }
        }
    }

    public String toString() {
        return ContextUtils.toString(this);
    }

    /**
     * With a private message, only "body" can be streamed, and only when the message supports
     * large messages.
     */
    public boolean isVariableStreamed(String name) {
        if (_message == null) {
            return _context.isVariableStreamed(name);
        } else {
            return "body".equals(name)
                    && _message.isLargeMessageSupported();
        }
    }
}
