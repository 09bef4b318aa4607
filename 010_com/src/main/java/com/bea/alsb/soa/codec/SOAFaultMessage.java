/*
 * Mutable holder the codec fills for a fault. The name is fixed at construction and may be null,
 * while the description, fault message and SOAP fault are set later. Each has method reports
 * whether its field is non-null.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/** A fault of an operation as the codec handles it: its name, its fault message or its SOAP fault. */
public class SOAFaultMessage implements IAbstractFaultMessage<Element> {
  /**
   * Null when the fault was built without a type, as marshallFault does for a FaultException with
   * no fault type.
   */
  private final QName name;
  private String description;
  private IAbstractMessage<Element, ?> message;
  private Element soapFault;

  public SOAFaultMessage(QName name) {
    this.name = name;
  }

  public QName getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean hasMessage() {
    return message != null;
  }

  public IAbstractMessage<Element, ?> getMessage() {
    return message;
  }

  public void setMessage(IAbstractMessage<Element, ?> message) {
    this.message = message;
  }

  public boolean hasSoapFault() {
    return soapFault != null;
  }

  public Element getSoapFault() {
    return soapFault;
  }

  public void setSoapFault(Element fault) {
    this.soapFault = fault;
  }
}
