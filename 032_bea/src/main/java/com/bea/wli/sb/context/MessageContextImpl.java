/*
 * Holds the per-message state that a pipeline reads and writes. One name-to-variable map serves
 * generic access, while the typed getters and setters reach the same variable objects directly.
 * The constructor seeds the map with inbound, outbound, fault and operation, and setMessage adds
 * the message's own variables, so a name lookup and a typed accessor see the same object. The SOAP
 * parts are reached through the current Message: until one is set, their getters return null and
 * their setters do nothing.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class MessageContextImpl implements MessageContext {

    private Message _message = null;
    private EndpointVariable _inbound = new EndpointVariable("inbound", null);
	private EndpointVariable _outbound = new EndpointVariable("outbound", null);
	private FaultVariable _fault = new FaultVariable(null);
    private OperationVariable _operation;
    /**
     * This is the single lookup table for named variables. Its entries share objects with the
     * typed fields above, so setting a value through either path changes the same variable.
     */
    private Map<String, Variable> _properties;

	/**
	 * The mapper goes to the operation variable, which later passes it this context to compute the
	 * operation name when first asked.
	 */
	protected MessageContextImpl(OperationMapper mapper) {
        _operation = new OperationVariable(this, mapper);
        _properties = new HashMap<String, Variable>();
        _properties.put("inbound", _inbound);
        _properties.put("outbound", _outbound);
        _properties.put("fault", _fault);
        _properties.put("operation", _operation);
	}

	/*
	 * Root Variables
	 */
	
	public String getMessageId() {
		try {
			// The value is read from the messageID entry of the generic map, so the result is null
			// while no variable of that name exists. The checked PipelineException is rethrown
			// unchecked because this method declares none.
			return (String) getVariableValue("messageID");
		} catch (PipelineException e) {
			throw new RuntimeException(e);
		}
	}
	
    public Object getMessage() {
		return _message;
    }

	public void setMessage(Object msg) {
		// The cast requires a Message. Each variable it exposes is then registered under its name,
		// replacing any entry already stored under that name, including a generic one set earlier.
		_message = (Message) msg;

        // add all of the variables in the Message to the _properties map
		for (Variable var: _message.getVariables()) {
			_properties.put(var.getName(), var);
		}
	}
	
	public void dispose() {
		if (_message != null)
			_message.dispose();
	}
	
	/**
	 * The flag chooses the inbound or the outbound endpoint, and the result is that endpoint's
	 * transport request metadata. A PipelineException from the endpoint lookup becomes a
	 * RuntimeException.
	 */
	public RequestMetaData getRequestMetaData(boolean isInbound) {
		try {
			if (isInbound) {
				InboundEndpoint inboundEndPoint = getInbound();
				return inboundEndPoint.getTransportInfo().getRequestMetaData();
			}
			OutboundEndpoint outboundEP = getOutbound();
			return outboundEP.getTransportInfo().getRequestMetaData();
		} catch (PipelineException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This uses the same endpoint selection as getRequestMetaData but returns the response
	 * metadata.
	 */
	public ResponseMetaData getResponseMetaData(boolean isInbound) {
		try {
			if (isInbound) {
				InboundEndpoint inboundEndPoint = getInbound();
				return inboundEndPoint.getTransportInfo().getResponseMetaData();
			}
			OutboundEndpoint outboundEP = getOutbound();
			return outboundEP.getTransportInfo().getResponseMetaData();
		} catch (PipelineException e) {
			throw new RuntimeException(e);
		}
	}
	
	/*
	 * Message Variables
	 */

	public XmlObject getAttachments() throws PipelineException {
		// Attachments, envelope, header, body and payload all follow this pattern: with no message
		// set, getters return null and setters silently do nothing.
		if (_message != null)
			return _message.getAttachments().getAttachments();
		return null;
	}

	public void setAttachments(XmlObject attachments) throws PipelineException {
		if (_message != null)
			_message.getAttachments().setAttachments(attachments);
	}

	public Source getEnvelope() throws PipelineException {
		if (_message != null)
			return _message.getSOAPMessage().getEnvelope();
		return null;
	}
	
	public void setEnvelope(Source envelope) throws PipelineException {
        if (_message != null)
			_message.getSOAPMessage().setEnvelope(envelope);
	}
	
	public XmlObject getHeader() throws PipelineException {
		if (_message != null)
            return _message.getSOAPMessage().getHeaders();
		return null;
	}
	
	public void setHeader(XmlObject header) throws PipelineException {
        if (_message != null)
			_message.getSOAPMessage().setHeaders(header);
	}
	
	public Source getBody() throws PipelineException {
		if (_message != null)
			return _message.getSOAPMessage().getBody();
		
		return null;
	}

	public void setBody(Source body) throws PipelineException {
		if (_message != null)
			_message.getSOAPMessage().setBody(body);
	}

	public Source getPayload() throws PipelineException {
		if (_message != null)
			return _message.getSOAPMessage().getPayload();
		
		return null;
	}
	
	public void setPayload(Source payload) throws PipelineException {
		if (_message != null)
			_message.getSOAPMessage().setPayload(payload);
	}

	public String getOperation() throws PipelineException {
		// This delegates to the operation variable, which asks the mapper with this context. The
		// name is then cached once it is known, once the computation has thrown, or once the
		// message has content.
		return _operation.getTypedValue();
	}
	
	/*
	 * Request/Response Variables
	 */
	
    public InboundEndpoint getInbound() throws PipelineException {
		return (InboundEndpoint) _inbound.getEndpoint();
	}
	
    public void setInbound(InboundEndpoint inbound) throws PipelineException {
        _inbound.setEndpoint(inbound);
	}
	
	public OutboundEndpoint getOutbound() throws PipelineException {
		return (OutboundEndpoint) _outbound.getEndpoint();
	}
	
	public void setOutbound(OutboundEndpoint outbound) throws PipelineException {
		_outbound.setEndpoint(outbound);
	}

	/*
	 * fault-response variables
	 */
	
	public FaultType getFault() throws PipelineException {
		return _fault.getTypedValue();
	}
	
	public void setFault(FaultType fault) throws PipelineException {
		_fault.setTypedValue(fault);
	}
	
	/*
	 * generic variables 
	 */

    public boolean containsVariable(String name) {
        return _properties.containsKey(name);
    }

    public Iterator<String> getVariableNames() {
        return _properties.keySet().iterator();
    }

    public Object getVariableValue(String name) throws PipelineException {
        Variable prop = _properties.get(name);
        // An absent name yields null, so only containsVariable can tell a missing variable from
        // one whose value is null.
        return prop == null ? null : prop.getValue();
	}

    public void removeVariable(String name) throws PipelineException {
        // Ordinary variables are simply dropped, while system variables end up registered again.
        Variable prop = _properties.remove(name);
        if (prop != null && prop.isSystemVariable()) {
            // inbound and outbound cannot be deleted. Their entry is restored before the exception
            // is thrown, so the map is left as it was.
            if ("inbound".equals(prop.getName()) || "outbound".equals(prop.getName())) {
                _properties.put(name, prop); // put it back
                Loggable l = RouterLogger.cannotDeleteSystemVariableLoggable(name);
                throw ContextUtils.newException(l, null);
            }
            // Any other system variable is cleared rather than removed, so its name stays known.
            prop.setValue(null); // other properties are simply set to null
            _properties.put(name, prop); // put them back
        }
	}
	
	public void setVariableValue(String name, Object value) throws PipelineException {
        // A null or empty name is rejected before any lookup.
        if (name == null || name.length() == 0)
			throw new PipelineException(RouterLogger.varNameNonNullLoggable());

        // Every value except one bound to body passes through ContextUtils.checkValue, and
        // whatever that call returns is what gets stored.
        if (!"body".equals(name))
            value = ContextUtils.checkValue(value);
        Variable prop = _properties.get(name);
        // An unknown name creates a GenericVariable. A known name, including a system or message
        // variable, is updated in place through setValue.
        if (prop == null) {
            prop = new GenericVariable(name, value);
            _properties.put(name, prop);
        } else {
            prop.setValue(value);
        }
	}
	
	public String toString() {
        return ContextUtils.toString(this);	
	}

    public boolean isVariableStreamed(String name) {
        // This is true only for body, and only when a message is set that reports large-message
        // support.
        return _message != null && "body".equals(name) && _message.isLargeMessageSupported();
    }

}
