/*
 * Presents a caught Throwable to the SOAP codec as an abstract fault message, so that
 * JCAClientCodec.getFault can marshal it. The fault serves as its own message. Its only content is
 * one part, rebuilt on each getParts call, holding a detail element. That element carries the EIS
 * error code and message from the first resource exception in the cause chain, when there is one,
 * plus the full stack trace as CDATA. Setting the message or SOAP fault throws
 * UnsupportedOperationException. The other setters and adders do nothing, and headers,
 * attachments, name and SOAP fault read as absent.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.wli.sb.transports.jca.JCATransportConstants;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportText;
import com.bea.wli.sb.transports.jca.binding.DOMUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.tip.adapter.api.exception.PCResourceException;

import org.w3c.dom.Element;

class JCAAbstractFaultMessage implements IAbstractFaultMessage<Element>, IAbstractMessage<Element, Object> {

    /**
     * The error being reported. It must be non-null, because getParts reads its cause and its
     * stack trace.
     */
    private Throwable _exception;

    public JCAAbstractFaultMessage(Throwable e) {
        _exception = e;
    }

    public QName getName() {
        return null;
    }

    public String getDescription() {
        // Fixed localized text whatever the exception is. setDescription does not change it.
        return JCATransportText.RUNTIME_FAULT_STRING.get();
    }

    public void setDescription(String description) {
    }

    public boolean hasMessage() throws CodecException {
        return true;
    }

    public IAbstractMessage<Element, ?> getMessage() throws CodecException {
        return this;
    }

    public void setMessage(IAbstractMessage<Element, ?> iAbstractMessage) throws CodecException {
        throw new UnsupportedOperationException("JCA Transport does not support service codec calls");
    }

    public boolean hasSoapFault() throws CodecException {
        return false;
    }

    public Element getSoapFault() throws CodecException {
        return null;
    }

    public void setSoapFault(Element fault) throws CodecException {
        throw new UnsupportedOperationException("JCA Transport does not support service codec calls");
    }

    public Element getPart(String name) throws CodecException {
        return null;
    }

    public Map<String, Element> getParts() throws CodecException {

        // A new root element in its own document, so each call yields an independent fault detail.
        Element detailpart = JCATransportProvider.getInstance().getDataHandler().newRootElement(
                JCATransportConstants.JCA_FAULT_DETAIL);

        // look for the first resource exception in the cause chain to report EIS error details
        Throwable cause = _exception.getCause();
        // The search starts at the cause. The top-level exception itself is never checked, even
        // when it is a resource exception.
        PCResourceException resourceException = null;
        while (cause != null) {
            if (cause instanceof PCResourceException) {
                resourceException = (PCResourceException) cause;
                break;
            }
            cause = cause.getCause();
        }

        if (resourceException != null) {
            Element eisErrorCode = DOMUtil.newChildElement(detailpart, JCATransportConstants.EIS_ERROR_CODE);
            DOMUtil.setStringValue(eisErrorCode, resourceException.getEISErrorCode());
            Element eisErrorMessage = DOMUtil.newChildElement(detailpart, JCATransportConstants.EIS_ERROR_MESSAGE);
            DOMUtil.setStringValue(eisErrorMessage, resourceException.getEISErrorMessage());
        }
        Element exception = DOMUtil.newChildElement(detailpart, JCATransportConstants.JCA_EXCEPTION);
        OutputStream bao = new ByteArrayOutputStream();
        String detail;
        try {
            // The stack trace, causes included, is captured in memory. If encoding or printing
            // fails, only the exception message is used, and that message may be null.
            _exception.printStackTrace(new PrintStream(bao, true, "utf-8"));
            detail = bao.toString();
        }
        catch (Exception ioe) {
            detail = _exception.getMessage();
        }
        // CDATA keeps the angle brackets and ampersands in the trace from needing escapes.
        DOMUtil.setCDataSectionValue(exception, detail);

        Map<String, Element> parts = new HashMap<String, Element>();
        // Keyed by the detail element's local name, so the map always has exactly one entry.
        parts.put(JCATransportConstants.JCA_FAULT_DETAIL.getLocalPart(), detailpart);
        return parts;
    }

    public void setPart(String name, Element value) throws CodecException {
    }

    public boolean hasSoapHeaders() throws CodecException {
        return false;
    }

    public List<Element> getSoapHeaders() throws CodecException {
        return null;
    }

    public void setSoapHeaders(List<Element> headers) throws CodecException {
    }

    public void addSoapHeader(Element header) throws CodecException {
    }

    public boolean hasAttachments() throws CodecException {
        return false;
    }

    public List<Object> getAttachments() throws CodecException {
        return null;
    }

    public void setAttachments(List<Object> attachments) throws CodecException {
    }

    public void addAttachment(Object attachment) throws CodecException {
    }
}
