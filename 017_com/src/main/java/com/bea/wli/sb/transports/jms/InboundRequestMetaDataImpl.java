/*
 * Builds request metadata from an inbound JMS message. A static helper copies the standard JMS
 * header fields, then every message property, into a RequestHeadersImpl. That object goes to the
 * RequestMetaDataImpl constructor together with the endpoint's request encoding, and the message
 * type is then set from the message's JMS interface.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.TransportException;

import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

/**
 * Request metadata of an inbound JMS message: its JMS headers, its properties as further headers,
 * the message type and the endpoint's request encoding.
 */
final class InboundRequestMetaDataImpl extends RequestMetaDataImpl {

    InboundRequestMetaDataImpl(Message msg, JmsEndPoint ep) throws TransportException {
        // readHeaders is static because it has to run before the superclass constructor.
        super(readHeaders(msg), ep.getRequestEncoding());
        // Only bytes and text messages set a type here; for any other message kind no
        // setMessageType call is made.
        if (msg instanceof BytesMessage)
            setMessageType(JmsMessageTypeEnum.BYTES);
        else if (msg instanceof TextMessage)
            setMessageType(JmsMessageTypeEnum.TEXT);
    }

    private static RequestHeadersImpl readHeaders(Message msg) throws TransportException {
        try {
            RequestHeadersImpl headers = new RequestHeadersImpl();
            String svalue = msg.getJMSCorrelationID();
            // String headers are added only when non-null, but the primitive fields are always
            // added. For example, JMSExpiration is recorded as 0 for a message that never expires.
            if (svalue != null)
                headers.setHeader("JMSCorrelationID", svalue);
            headers.setHeader("JMSDeliveryMode", msg.getJMSDeliveryMode());
            headers.setHeader("JMSExpiration", msg.getJMSExpiration());
            svalue = msg.getJMSMessageID();
            if (svalue != null)
                headers.setHeader("JMSMessageID", svalue);
            headers.setHeader("JMSPriority", msg.getJMSPriority());
            headers.setHeader("JMSRedelivered", msg.getJMSRedelivered());
            headers.setHeader("JMSTimestamp", msg.getJMSTimestamp());
            svalue = msg.getJMSType();
            if (svalue != null)
                headers.setHeader("JMSType", svalue);
            // Properties are added after the JMS header fields, each under its own property name,
            // and null values are skipped.
            Enumeration names = msg.getPropertyNames();
            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                Object value = msg.getObjectProperty(name);
                if (value != null)
                    headers.setHeader(name, value);
            }
            return headers;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }
}
