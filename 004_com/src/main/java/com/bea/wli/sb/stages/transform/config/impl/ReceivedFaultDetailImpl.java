/*
 * Maps a received fault record onto XMLBeans: a qualified fault code, a fault string, an optional
 * detail subtree and an optional integer HTTP response code, each held as a child element in the
 * inherited store. Every accessor synchronizes on the store's monitor and calls check_orphaned
 * first, so a detached object fails instead of reading stale data. Getters read only the first
 * matching child and setters reuse that child or append one. The isSet and unset pairs exist only
 * for the two optional children, detail and response code.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReceivedFaultDetailImpl extends XmlComplexContentImpl implements ReceivedFaultDetail {

  private static final long serialVersionUID = 1L;

  public ReceivedFaultDetailImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName FAULTCODE$0 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "faultcode");
  private static final QName FAULTSTRING$2 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "faultstring");
  private static final QName DETAIL$4 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "detail");
  private static final QName HTTPRESPONSECODE$6 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "http-response-code");


  /**
   * Reads the child as a QName through SimpleValue, resolving its prefix against the namespaces in
   * scope in the document; null when the child is absent.
   */
  public QName getFaultcode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTCODE$0, 0);
      if (target == null) {
        return null;
      }
      return target.getQNameValue();
    }
  }


  /**
   * Returns the live typed node, so edits made to it change the document directly.
   */
  public XmlQName xgetFaultcode() {
    XmlQName result;
    synchronized (monitor()) {
      check_orphaned();
      XmlQName target = null;
      target = (XmlQName) get_store().find_element_user(FAULTCODE$0, 0);
      result = target;
    }
    return result;
  }


  /**
   * Finds or appends the child, so the element count stays at one however often this is called.
   */
  public void setFaultcode(QName faultcode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTCODE$0, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(FAULTCODE$0);
      }
      target.setQNameValue(faultcode);
    }
  }


  public void xsetFaultcode(XmlQName faultcode) {
    synchronized (monitor()) {
      check_orphaned();
      XmlQName target = null;
      target = (XmlQName) get_store().find_element_user(FAULTCODE$0, 0);
      if (target == null) {
        target = (XmlQName) get_store().add_element_user(FAULTCODE$0);
      }
      target.set(faultcode);
    }
  }


  /**
   * Null when no fault string child exists, which differs from a stored empty string.
   */
  public String getFaultstring() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTSTRING$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }


  public XmlString xgetFaultstring() {
    XmlString result;
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(FAULTSTRING$2, 0);
      result = target;
    }
    return result;
  }


  public void setFaultstring(String faultstring) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTSTRING$2, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(FAULTSTRING$2);
      }
      target.setStringValue(faultstring);
    }
  }


  public void xsetFaultstring(XmlString faultstring) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(FAULTSTRING$2, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(FAULTSTRING$2);
      }
      target.set(faultstring);
    }
  }


  /**
   * Returns the nested Detail node itself rather than a copy; null when the element is absent.
   */
  public Detail getDetail() {
    synchronized (monitor()) {
      check_orphaned();
      ReceivedFaultDetail.Detail target = null;
      target = (ReceivedFaultDetail.Detail) get_store().find_element_user(DETAIL$4, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }


  /**
   * Counts the detail children instead of fetching index 0, so it reports true whenever at least
   * one exists.
   */
  public boolean isSetDetail() {
    boolean result;
    synchronized (monitor()) {
      check_orphaned();
      result = get_store().count_elements(DETAIL$4) != 0;
    }
    return result;
  }


  /**
   * The inherited setter helper copies the given detail into the first detail child, adding that
   * child when it is missing.
   */
  public void setDetail(Detail detail) {
    generatedSetterHelperImpl(detail, DETAIL$4, 0, (short) 1);
  }


  /**
   * Appends unconditionally; if a detail already exists the fault gains a second one and getDetail
   * keeps returning the first.
   */
  public Detail addNewDetail() {
    ReceivedFaultDetail.Detail result;
    synchronized (monitor()) {
      check_orphaned();
      ReceivedFaultDetail.Detail target = null;
      target = (ReceivedFaultDetail.Detail) get_store().add_element_user(DETAIL$4);
      result = target;
    }
    return result;
  }


  /**
   * Removes only the first detail child; any later ones appended by addNewDetail remain.
   */
  public void unsetDetail() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(DETAIL$4, 0);
    }
  }


  /**
   * Returns 0 when the element is missing, which cannot be told apart from a stored 0; for example
   * a fault with no code element and one with a code of 0 both yield 0 here, and only
   * isSetHttpResponseCode separates them.
   */
  public int getHttpResponseCode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(HTTPRESPONSECODE$6, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }


  public XmlInt xgetHttpResponseCode() {
    XmlInt result;
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(HTTPRESPONSECODE$6, 0);
      result = target;
    }
    return result;
  }


  public boolean isSetHttpResponseCode() {
    boolean result;
    synchronized (monitor()) {
      check_orphaned();
      result = get_store().count_elements(HTTPRESPONSECODE$6) != 0;
    }
    return result;
  }


  /**
   * Stores the int through SimpleValue, creating the element on first use; a later
   * unsetHttpResponseCode removes it so the getter falls back to 0.
   */
  public void setHttpResponseCode(int httpResponseCode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(HTTPRESPONSECODE$6, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(HTTPRESPONSECODE$6);
      }
      target.setIntValue(httpResponseCode);
    }
  }


  /**
   * Copies the value of the given XmlInt into the element; the argument node is not attached to
   * this document.
   */
  public void xsetHttpResponseCode(XmlInt httpResponseCode) {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt) get_store().find_element_user(HTTPRESPONSECODE$6, 0);
      if (target == null) {
        target = (XmlInt) get_store().add_element_user(HTTPRESPONSECODE$6);
      }
      target.set(httpResponseCode);
    }
  }


  public void unsetHttpResponseCode() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(HTTPRESPONSECODE$6, 0);
    }
  }

  /**
   * Binds the detail element's content type; it declares no accessors of its own, so its children
   * are reached through the generic XmlObject API inherited from the base class.
   */
  public static class DetailImpl extends XmlComplexContentImpl implements ReceivedFaultDetail.Detail {

    private static final long serialVersionUID = 1L;

    public DetailImpl(SchemaType sType) {
      super(sType);
    }
  }
}
