/*
 * Binds an XML complex type with one transport-end-point-config child element in the alert JMS
 * action namespace and an unqualified message-body attribute. Reads and writes go through the
 * XMLBeans store behind this object. Every accessor takes the object's monitor lock and calls
 * check_orphaned before touching the store, so concurrent calls on the same store are serialized.
 * The string and XmlString accessors for message-body work on the same attribute node: the set
 * methods reuse an existing attribute and create one only when none is present.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML type of <code>JmsActionProviderConfiguration</code>
 *
 */
public class JmsActionProviderConfigurationImpl extends XmlComplexContentImpl implements JmsActionProviderConfiguration
{
    private static final long serialVersionUID = 1L;

  /**
   * Called by the XMLBeans type system with the schema type this instance represents; the type is
   * passed straight to the base class.
   */
  public JmsActionProviderConfigurationImpl(SchemaType sType) {
    super(sType);
  }
  

  private static final javax.xml.namespace.QName TRANSPORT_END_POINT_CONFIG_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/jms", "transport-end-point-config");
  /**
   * The empty namespace makes message-body match an attribute with no prefix, unlike the element
   * name above, which must carry the JMS action namespace.
   */
  private static final javax.xml.namespace.QName MESSAGE_BODY_QNAME = new javax.xml.namespace.QName("", "message-body");
  
  /**
   * Gets the "transport-end-point-config" element
   */
  public com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration getTransportEndPointConfig() {
    synchronized (monitor()) {
      check_orphaned();
      TransportEndPointConfiguration target = null;
      // Index 0 selects the first matching child; when there is no such child the store returns
      // null, and so does this getter.
      target = (TransportEndPointConfiguration)get_store().find_element_user(TRANSPORT_END_POINT_CONFIG_QNAME, 0);
      if (target == null) {
        return null;
      }
      return (TransportEndPointConfiguration) target;
    }
  }
  
  
  /**
   * Sets the "transport-end-point-config" element
   */
  public void setTransportEndPointConfig(TransportEndPointConfiguration transportEndPointConfig)
  {
      // The singleton setter kind overwrites the existing first element with the given value, or
      // creates it when absent, rather than appending another.
      generatedSetterHelperImpl(transportEndPointConfig, TRANSPORT_END_POINT_CONFIG_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "transport-end-point-config" element
   */
  public com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration addNewTransportEndPointConfig()
  {
      synchronized (monitor())
      {
          check_orphaned();
          TransportEndPointConfiguration target = null;
          // Unlike the setter, this appends, so calling it when the element already exists leaves
          // two transport-end-point-config children.
          target = (TransportEndPointConfiguration)get_store().add_element_user(TRANSPORT_END_POINT_CONFIG_QNAME);
          return target;
      }
  }
  
  /**
   * Gets the "message-body" attribute
   */
  public java.lang.String getMessageBody()
  {
      synchronized (monitor())
      {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MESSAGE_BODY_QNAME);
          if (target == null)
          {
              return null;
          }
          return target.getStringValue();
      }
  }
  
  /**
   * Gets (as xml) the "message-body" attribute
   */
  public org.apache.xmlbeans.XmlString xgetMessageBody()
  {
      synchronized (monitor())
      {
          check_orphaned();
          org.apache.xmlbeans.XmlString target = null;
          target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MESSAGE_BODY_QNAME);
          return target;
      }
  }
  
  /**
   * Sets the "message-body" attribute
   */
  public void setMessageBody(java.lang.String messageBody)
  {
      synchronized (monitor())
      {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MESSAGE_BODY_QNAME);
          if (target == null)
          {
              // Creating the attribute on demand lets the setter work on a document where
              // message-body was never present.
              target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MESSAGE_BODY_QNAME);
          }
          target.setStringValue(messageBody);
      }
  }
  
  /**
   * Sets (as xml) the "message-body" attribute
   */
  public void xsetMessageBody(org.apache.xmlbeans.XmlString messageBody)
  {
      synchronized (monitor())
      {
          check_orphaned();
          org.apache.xmlbeans.XmlString target = null;
          target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MESSAGE_BODY_QNAME);
          if (target == null)
          {
              target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(MESSAGE_BODY_QNAME);
          }
          target.set(messageBody);
      }
  }
}
