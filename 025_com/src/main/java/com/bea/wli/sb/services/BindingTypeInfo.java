package com.bea.wli.sb.services;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;

import javax.xml.namespace.QName;

/**
 * Describes how a service is bound. Every accessor may fail with TransportException, so callers
 * must handle it even for simple flags. The request and response sides are reported separately,
 * each with its own message type and Ref. The WSDL Ref and the binding and port names locate the
 * binding.
 */
public interface BindingTypeInfo {
    /**
     * Binding type (SOAP, XML, MIXED, ABSTRACT_SOAP, ABSTRACT_XML)
     */
    enum BindingTypeEnum {SOAP, XML, MIXED, ABSTRACT_SOAP, ABSTRACT_XML, REST, NATIVE_REST};

    /**
     * Message type
     */
    enum MessageTypeEnum {BINARY, MFL, TEXT, XML, JAVA}

    /**
     * Get binding type
     */
    BindingTypeEnum getType() throws TransportException;

    /**
     * Whether this binding has ws security policy enabled
     */
    boolean hasWSSecurityPolicy() throws TransportException;

    /**
     * Whether this binding has reliability manager policy enabled
     */
    boolean hasRMPolicy() throws TransportException;

    /**
     * Whether this binding is wsi compliant
     */
    boolean isWSICompliant() throws TransportException;

    /**
     * Get the request message type
     */
    MessageTypeEnum getRequestMessageType() throws TransportException;

    /**
     * Get the response message type
     */
    MessageTypeEnum getResponseMessageType() throws TransportException;

    /**
     * Whether service has a request-response operation.
     */
    boolean hasRequestResponseOperations() throws TransportException;

    /**
     * Get the WSDL Ref
     */
    Ref getWsdlRef() throws TransportException;

    /**
     * Get the request message Ref
     */
    Ref getRequestRef() throws TransportException;

    /**
     * Get the response message Ref
     */
    Ref getResponseRef() throws TransportException;

    /**
     * Get the binding name
     */
    QName getBindingName() throws TransportException;

    /**
     * Get the port name
     */
    QName getPortName() throws TransportException;
}
