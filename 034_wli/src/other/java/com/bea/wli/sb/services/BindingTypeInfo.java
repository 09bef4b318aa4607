package com.bea.wli.sb.services;

import com.bea.wli.sb.transports.TransportException;

/**
 * Provides a way of accessing details of a business service binding.
 **/

public interface BindingTypeInfo {

  
  /**
   * Get type of the binding.
   * 
   * @return type of binding
   * @throws TransportException if an error occurs
   */
  BindingTypeEnum getType() throws TransportException;
  
  /**
   * Get type of request message.
   * 
   * @return type of request messsage
   * @throws TransportException if an error occurs
   */
  MessageTypeEnum getRequestMessageType() throws TransportException;

  /**
   * Get type of response message.
   * 
   * @return type of response messsage
   * @throws TransportException if an error occurs
   */
  MessageTypeEnum getResponseMessageType() throws TransportException;
  
  /**
   * Get whether the binding being used has any request-response operation
   * 
   * @return whether the binding being used has any request-response operation
   * @throws TransportException if an error occurs
   */
  boolean hasRequestResponseOperations() throws TransportException;
  
  /**
   * Get whether this binding has any attached WS Security policy.
   * @throws TransportException if an error occurs
   */
  boolean hasWSSecurityPolicy() throws TransportException;
  
  /**
   * Get whether this binding has any reliable messaging policy.
   * @throws TransportException if an error occurs
   */
  boolean hasRMPolicy() throws TransportException;
  
  /**
   * Get whether this binding is WS-I compliant.
   * @throws TransportException if an error occurs
   */
  boolean isWSICompliant() throws TransportException;
  
  /**
   * Binding kinds. MIXED and the two ABSTRACT_ variants are separate from plain SOAP and XML, so a
   * switch over this enum must handle all five.
   */
  public static enum BindingTypeEnum {
    SOAP,
    XML,
    MIXED,
    ABSTRACT_SOAP,
    ABSTRACT_XML
  }

  /**
   * Body formats for request and response messages. XML here is its own constant and is unrelated
   * to BindingTypeEnum.XML, despite the shared name.
   */
  public static enum MessageTypeEnum {
    BINARY,
    MFL,
    TEXT,
    XML
  }

}
