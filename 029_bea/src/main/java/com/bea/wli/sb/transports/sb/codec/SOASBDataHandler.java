/*
 * Extends the SOA data handler to rewrite a message's WS-Addressing ReplyTo address, prefixing it
 * with a naming provider URL taken from the SOA direct callback properties inside the reply
 * reference parameters.
 */
package com.bea.wli.sb.transports.sb.codec;

import com.bea.alsb.soa.codec.SOAAddressingUtil;
import com.bea.alsb.soa.codec.SOADataHandler;
import com.bea.alsb.ws.codec.CodecException;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import oracle.soa.api.message.Message;

import org.w3c.dom.Element;

public class SOASBDataHandler extends SOADataHandler {

	public SOASBDataHandler(DocumentBuilder documentBuilder) {
		super(documentBuilder);
	}
	
	public Element getReplyTo(Message<Element> message, String ns) throws CodecException {
		// QName equality uses only namespace and local part, so the "wsa" prefix does not affect
		// which header matches.
		QName qname = new QName(ns, "ReplyTo", "wsa");
		return getHeader(qname, message);
	}
	
	/**
	 * Returns null when there is no addressing namespace, ReplyTo or Address. Returns the address
	 * unchanged when the reference element, callback element, its children or the provider URL
	 * property is missing. With provider URL base and address cb, the Address text becomes
	 * base/cb.
	 */
	public String updateReplyToAddress(Message<Element> message) throws CodecException {
		String ns = getWsaNs(message);
		if (null == ns) {
			return null;
		}
		Element replyTo = getReplyTo(message, ns);
		if (null == replyTo) {
			return null;
		}
		Element addr = getChild(replyTo, new QName(ns, "Address", "wsa"));
		if (null == addr) {
			return null;
		}
		String uri = addr.getTextContent();
		QName qParams = new QName(ns, SOAAddressingUtil.getReferenceNameForWSAVersion(ns), "wsa");
		Element wsaParams = getChild(replyTo, qParams);
		if (wsaParams == null) {
			return uri;
		}
		Element soaCb = getChild(wsaParams, SOAAddressingUtil.SOADIRECT_CALLBACK);
		if (null == soaCb) {
			return uri;
		}
		List<Element> props = getChildren(soaCb);
		if (null == props) {
			return uri;
		}
		String providerUrl = null; 
		// No break, so when several properties match, the last one's value is used.
		for(Element e : props) {
			// DOM getAttribute returns an empty string for a missing attribute, so unnamed
			// properties simply do not match.
			if (e.getAttribute("name").equals("java.naming.provider.url")) {
				providerUrl = e.getAttribute("value");
			}
		}
		if (null == providerUrl) {
			return uri;
		}
		
		uri = providerUrl + '/' + uri;
		addr.setTextContent(uri); // update callback address
		
		return uri;
	}

}
