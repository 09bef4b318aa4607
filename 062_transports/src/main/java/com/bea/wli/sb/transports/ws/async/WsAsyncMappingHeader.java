package com.bea.wli.sb.transports.ws.async;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderException;
import weblogic.wsee.message.MsgHeaderType;
import weblogic.xml.dom.DOMProcessingException;
import weblogic.xml.dom.DOMUtils;

public class WsAsyncMappingHeader extends MsgHeader {

    /**
     * One shared type instance that getType returns, so header lookups by type find every instance
     * of this class.
     */
    public static final MsgHeaderType TYPE = new MsgHeaderType();
    public static final QName NAME =
        new QName("http://www.bea.com/alsb/ws/async", "mappingId");

    private String uuid;

    /**
     * Leaves uuid null until read fills it from a received element.
     */
    public WsAsyncMappingHeader() {}

    public WsAsyncMappingHeader(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public MsgHeaderType getType() {
        return TYPE;
    }

    public QName getName() {
        return NAME;
    }

    public void read(Element element) throws MsgHeaderException {
        try {
            // Replaces uuid with the element's text; a DOM failure is rethrown as
            // MsgHeaderException with the same message.
            uuid = DOMUtils.getTextData(element);
        } catch (DOMProcessingException e) {
            throw new MsgHeaderException(e.getMessage(), e);
        }
    }

    public void write(Element element) throws MsgHeaderException {
        DOMUtils.addTextData(element, uuid);
    }

}
