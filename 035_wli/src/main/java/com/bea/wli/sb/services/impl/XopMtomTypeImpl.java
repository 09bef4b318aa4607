/*
 * Maps an XML type with one xopBinary enum element and an isEnabled boolean attribute onto an
 * XmlBeans store. Each accessor takes the document's shared monitor and checks that the node is
 * still attached before reading or writing by qualified name; setters create the element or
 * attribute on first use.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.XopMtomType;

/**
 * An XML xopMtomType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class XopMtomTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements XopMtomType {
  
  private static final long serialVersionUID = 1L;
  
  public XopMtomTypeImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  /**
   * Child element name in the services namespace; the attribute below uses the empty namespace, so
   * it is unqualified.
   */
  private static final javax.xml.namespace.QName XOPBINARY$0 = 
      new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "xopBinary");
  private static final javax.xml.namespace.QName ISENABLED$2 = 
      new javax.xml.namespace.QName("", "isEnabled");
  
  
  /**
   * Gets the value of the "xopBinary" element
   */
  public com.bea.wli.sb.services.XopBinaryEnum.Enum getXopBinary() {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 treats xopBinary as a single child element.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XOPBINARY$0, 0);
      if (target == null)
      {
        // An absent element gives null rather than a default enum constant.
        return null;
      }
      // The cast relies on the schema binding this element to XopBinaryEnum.
      return (com.bea.wli.sb.services.XopBinaryEnum.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the value of the "xopBinary" element
   */
  public com.bea.wli.sb.services.XopBinaryEnum xgetXopBinary() {
    synchronized (monitor()) {
      check_orphaned();
      com.bea.wli.sb.services.XopBinaryEnum target = null;
      // Returns the typed node so callers can read or validate it; null when the element is
      // absent.
      target = (com.bea.wli.sb.services.XopBinaryEnum)get_store().find_element_user(XOPBINARY$0, 0);
      return target;
    }
  }
  
  /**
   * Sets the value of the "xopBinary" element
   */
  public void setXopBinary(
          com.bea.wli.sb.services.XopBinaryEnum.Enum xopBinary) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XOPBINARY$0, 0);
      // Creates the element only when missing, so repeated calls overwrite one xopBinary element
      // rather than adding more.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XOPBINARY$0);
      }
      target.setEnumValue(xopBinary);
    }
  }
  
  /**
   * Sets (as xml) the value of the "xopBinary" element
   */
  public void xsetXopBinary(
          com.bea.wli.sb.services.XopBinaryEnum xopBinary) {
    synchronized (monitor()) {
      check_orphaned();
      com.bea.wli.sb.services.XopBinaryEnum target = null;
      target = (com.bea.wli.sb.services.XopBinaryEnum)get_store().find_element_user(XOPBINARY$0, 0);
      if (target == null) {
        target = (com.bea.wli.sb.services.XopBinaryEnum)get_store().add_element_user(XOPBINARY$0);
      }
      // Assigns from another XopBinaryEnum object instead of from an enum constant.
      target.set(xopBinary);
    }
  }
  
  /**
   * Gets the "isEnabled" attribute
   */
  public boolean getIsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Attribute lookup has no index, since isEnabled appears at most once.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$2);
      if (target == null) {
        // An absent attribute reads as false, the same as isEnabled="false"; use xgetIsEnabled,
        // which returns null when absent, to tell the two apart.
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  /**
   * Gets (as xml) the "isEnabled" attribute
   */
  public org.apache.xmlbeans.XmlBoolean xgetIsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      // Null here means the attribute is not present at all, unlike getIsEnabled.
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$2);
      return target;
    }
  }
  
  /**
   * Sets the "isEnabled" attribute
   */
  public void setIsEnabled(boolean isEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$2);
      // Adds the attribute on first use, so after this call xgetIsEnabled no longer returns null.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISENABLED$2);
      }
      target.setBooleanValue(isEnabled);
    }
  }
  
  /**
   * Sets (as xml) the "isEnabled" attribute
   */
  public void xsetIsEnabled(org.apache.xmlbeans.XmlBoolean isEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$2);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISENABLED$2);
      }
      // Takes the value from another XmlBoolean object rather than a Java boolean.
      target.set(isEnabled);
    }
  }
}
