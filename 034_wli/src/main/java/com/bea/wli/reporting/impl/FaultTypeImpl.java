/*
 * Backs a fault element with errorCode, reason and details children in the reporting namespace,
 * all read and written through the XMLBeans store from get_store(). Each accessor locks monitor()
 * and calls check_orphaned() before using the store, and works on the first matching child only.
 * errorCode and reason are simple string elements, offered both as plain strings and as XmlString
 * nodes, while details holds arbitrary XML content as an XmlObject. Only reason and details can be
 * tested for presence or removed here; errorCode has no isSet or unset accessor.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.FaultType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FaultTypeImpl
    extends XmlComplexContentImpl
    implements FaultType
{
  public FaultTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName ERRORCODE$0 = new QName("http://www.bea.com/wli/reporting", "errorCode");
  private static final QName REASON$2 = new QName("http://www.bea.com/wli/reporting", "reason");
  private static final QName DETAILS$4 = new QName("http://www.bea.com/wli/reporting", "details");
  
  public String getErrorCode()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ERRORCODE$0, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Returns the stored typed node itself, or null when errorCode is missing, so callers can work
   * with it as an XmlString rather than as plain text.
   */
  public XmlString xgetErrorCode() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ERRORCODE$0, 0); return 
      
        target;
    }
  }
  
  /**
   * Find-or-add means this method never creates a second errorCode; the text is written through
   * SimpleValue.setStringValue, whereas xsetErrorCode writes from a typed XmlString via set.
   */
  public void setErrorCode(String errorCode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ERRORCODE$0, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(ERRORCODE$0);
      }
      target.setStringValue(errorCode);
    }
  }
  
  public void xsetErrorCode(XmlString errorCode) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ERRORCODE$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(ERRORCODE$0);
      }
      target.set(errorCode);
    }
  }
  
  public String getReason()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REASON$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetReason() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REASON$2, 0); return 
      
        target;
    }
  }
  
  /**
   * True when at least one reason element exists, found by counting instead of fetching.
   */
  public boolean isSetReason() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(REASON$2) != 0;
    }
  }
  
  public void setReason(String reason) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(REASON$2, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(REASON$2);
      }
      target.setStringValue(reason);
    }
  }
  
  public void xsetReason(XmlString reason) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(REASON$2, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(REASON$2);
      }
      target.set(reason);
    }
  }
  
  public void unsetReason() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(REASON$2, 0);
    }
  }
  
  /**
   * Returns the details child as a plain XmlObject with whatever content it holds, or null when
   * none exists.
   */
  public XmlObject getDetails()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlObject target = null;
      target = (XmlObject)get_store().find_element_user(DETAILS$4, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public boolean isSetDetails() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(DETAILS$4) != 0;
    }
  }
  
  /**
   * Overwrites the first details element's content with that of the argument, adding the element
   * first if none exists.
   */
  public void setDetails(XmlObject details) {
    synchronized (monitor()) {
      check_orphaned();
      XmlObject target = null;
      target = (XmlObject)get_store().find_element_user(DETAILS$4, 0);
      if (target == null) {
        target = (XmlObject)get_store().add_element_user(DETAILS$4);
      }
      target.set(details);
    }
  }
  
  /**
   * Adds an empty details element to be filled in place, even if one is already present;
   * getDetails still sees only the first.
   */
  public XmlObject addNewDetails() {
    synchronized (monitor()) {
      check_orphaned();
      XmlObject target = null;
      target = (XmlObject)get_store().add_element_user(DETAILS$4); return 
      
        target;
    }
  }
  
  /**
   * Removes just the first details element.
   */
  public void unsetDetails() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(DETAILS$4, 0);
    }
  }
}
