/*
 * Adapts an adapter NormalizedMessage to the codec's abstract message, routing parts by the names
 * recorded in MessageInfo. The header part maps to the message's headers, and the input or output
 * part maps to its payload. Other names are ignored on set and return null on get. SOAP headers
 * are exposed as a list of at most one element. When headers are set, they are filtered to the
 * first one whose namespace and local name match the expected header type. There are no
 * attachments, and getParts returns null.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.message.IAbstractMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class JCAAbstractMessage implements IAbstractMessage<Element, Object> {

    private NormalizedMessage _message;

    private MessageInfo _messageInfo;

    public JCAAbstractMessage(NormalizedMessage message, MessageInfo messageInfo) {
        _message = message;
        _messageInfo = messageInfo;
    }

    /**
     * Lets the codecs take the filled message back out after unmarshalling.
     */
    public NormalizedMessage getMessage() {
        return _message;
    }

    public void setPart(String name, Element value) throws CodecException {
        // name must be non-null. The header check comes first, so a name equal to both the header
        // part and a body part is treated as the header.
        if (name.equals(_messageInfo.getHeaderMessagePart())) {
            _message.setHeaders(value);
        }
        else if ((name.equals(_messageInfo.getInputMessagePart()) || name.equals(_messageInfo.getOutputMessagePart()))) {
            _message.setPayload(value);
        }
    }

    public Element getPart(String name) throws CodecException {
        if (name.equals(_messageInfo.getHeaderMessagePart())) {
            return _message.getHeaders();
        }
        else if ((name.equals(_messageInfo.getInputMessagePart()) || name.equals(_messageInfo.getOutputMessagePart()))) {
            Element payload = _message.getPayload();
            if (payload.getNodeType() == Node.DOCUMENT_NODE) {
                payload = (Element) payload.getFirstChild();
            }
            return payload;
        }
        return null;
    }

    public Map<String, Element> getParts() throws CodecException {
        return null;
    }

    public boolean hasSoapHeaders() throws CodecException {
        // True only when the operation declares a header part and the message actually carries
        // headers.
        return _messageInfo.getHeaderMessagePart() != null && _message.getHeaders() != null;
    }

    public List<Element> getSoapHeaders() throws CodecException {
        Element headers = _message.getHeaders();
        // The message holds at most one header element, so the list has exactly one entry. Null is
        // returned instead of an empty list when there are no headers.
        if (headers != null) {
            List<Element> list = new ArrayList<Element>();
            list.add(headers);
            return list;
        }
        return null;
    }

    public void setSoapHeaders(List<Element> headers) throws CodecException {
        QName headerMessageType = _messageInfo.getHeaderMessageType();

        // Without a declared header type, all incoming headers are dropped.
        if(headerMessageType == null) {
            return;
        }

        String localPart = headerMessageType.getLocalPart();
        String ns = headerMessageType.getNamespaceURI();

        // keep only the first header matching the expected header type
        for (Element header : headers) {
            // A null expected namespace matches only headers that have no namespace URI.
            if (ns == null) {
                if (header.getNamespaceURI() == null) {
                    if (localPart.equals(header.getLocalName())) {
                        _message.setHeaders(header);
                        break;
                    }
                }
            }
            else {
                // Both namespace and local name must match. For an expected type {urn:a}Hdr, a
                // header {urn:a}Other is skipped and the next header is tried.
                if (ns.equals(header.getNamespaceURI())) {
                    if (localPart.equals(header.getLocalName())) {
                        _message.setHeaders(header);
                        break;
                    }
                }
            }
        }
    }

    public void addSoapHeader(Element header) throws CodecException {
    }

    public boolean hasAttachments() throws CodecException {
        return false;
    }

    public List<Object> getAttachments() throws CodecException {
        return Collections.emptyList();
    }

    public void setAttachments(List<Object> attachments) throws CodecException {
    }

    public void addAttachment(Object attachment) throws CodecException {
    }
}
