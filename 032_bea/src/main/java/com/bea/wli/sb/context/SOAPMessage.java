package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

/**
 * View of a message as a SOAP envelope with optional headers and a body. getBody and getPayload
 * both target the first child of Body, but getBody may return null, while getPayload returns a
 * deep copy or an empty object. Use getPayload when the result will be changed without touching
 * the message. setPayload ignores null, so it cannot be used to empty the body.
 */
public interface SOAPMessage
{
    public static final String DEFAULT_CHARSET = "utf-8";

    /** SOAP Namespace */
    public static final String SOAP_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
    /**
     * SOAP 1.2 uses the same element local names as 1.1, so only this namespace tells the two
     * versions apart in the QNames below.
     */
    public static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";

    /** QName for SOAP Envelope */
    public static final QName SOAP_ENVELOPE_QNAME = new QName(SOAP_NAMESPACE, "Envelope");

    /** QName for SOAP Header */
    public static final QName SOAP_HEADER_QNAME = new QName(SOAP_NAMESPACE, "Header");

    /** QName for SOAP Body */
    public static final QName SOAP_BODY_QNAME = new QName(SOAP_NAMESPACE, "Body");

    /** QName for SOAP Fault */
    public static final QName SOAP_FAULT_QNAME = new QName(SOAP_NAMESPACE, "Fault");

    /** QName for SOAP 1.2 Envelope */
    public static final QName SOAP12_ENVELOPE_QNAME = new QName(SOAP12_NAMESPACE, "Envelope");

    /** QName for SOAP 1.2 Header */
    public static final QName SOAP12_HEADER_QNAME = new QName(SOAP12_NAMESPACE, "Header");

    /** QName for SOAP 1.2 Body */
    public static final QName SOAP12_BODY_QNAME = new QName(SOAP12_NAMESPACE, "Body");

    /** QName for SOAP 1.2 Fault */
    public static final QName SOAP12_FAULT_QNAME = new QName(SOAP12_NAMESPACE, "Fault");

    /**
     * Clears the soap record.
     */
    public void clear();

    /**
     * Gets the headers xml object. May be null.
     * 
     * @return Returns the soapHeader.
     */
    public XmlObject getHeaders() throws BindingLayerException;

    /**
     * Sets the headers to the message.
     * 
     * @param headers The headers to set.
     */
    public void setHeaders(XmlObject headers) throws BindingLayerException;

    /**
     * Gets the first child node of soap Body.
     * 
     * @return Returns the xml document that represents the payload. Returns null if the
     *         soapBody is null or no children element, returns first child otherwise.
     */
    public Source getBody() throws BindingLayerException;

    /**
     * Sets the soap Body to given xml object. Replaces the body node if already
     * present.
     * 
     * @param soapBody The soapBody to set.
     */
    public void setBody(Source soapBody) throws BindingLayerException;

    /**
     * Gets the Soap Envelope xml object.
     */
    public Source getEnvelope() throws BindingLayerException;
    
    /**
     * Sets the envelope xml object to the given one,
     * the envelope is fully validated on demand.
     * Replaces the envelope if already present.
     * 
     * @param soapEnvelope envelope xml object.
     */
    public void setEnvelope(Source soapEnvelope) throws BindingLayerException;
    
    /**
     * Gets a deep copy of the payload xml object from the 
     * first child node of the soap body.
     * 
     * @return Returns the xml object that represents the payload. Returns a void
     *         xml object if the soapBody is null or has no child element,
     *         deep copies first child and returns it otherwise.
     */
    public Source getPayload() throws BindingLayerException;

    /**
     * Sets the soap body to the given payload xml object.
     * No-op if payload is null. Replaces the payload if already present.
     * 
     * @param payload xml object.
     */
    public void setPayload(Source payload) throws BindingLayerException;

    /**
     * Sets the soap envelope as a portion of the given message.
     * @param content the soap message content.
     */
    public void setContent(Content content);

    /**
     * Gets the content of this soap message.
     *
     * @return The content of this soap message, must be serializable
     * to and from SOAP version of binding as necessary.
     */
    public Content getContent( BindingInfo binding, TransformOptions options ) throws IOException, BindingLayerException;
}
