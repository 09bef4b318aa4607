/*
 * Maps a schema element with two string child elements onto Java, keeping both values in the
 * XMLBeans store inherited from XmlComplexContentImpl rather than in fields. Every accessor locks
 * the store's monitor, confirms the object is still attached, then looks up the first child with
 * the matching qualified name. Plain getters and setters convert through SimpleValue, while the
 * x-prefixed forms work on the typed XmlString node itself.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ParamType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ParamTypeImpl extends XmlComplexContentImpl implements ParamType {

  private static final long serialVersionUID = 1L;

  public ParamTypeImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Both names share the config namespace, and lookups match namespace and local part together, so
   * a child with the same local name in another namespace is not found.
   */
  private static final QName NAME$0 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "name");
  private static final QName VARIABLE$2 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "variable");


  /**
   * Returns null when no name child exists, so an absent element differs from one holding an empty
   * string.
   */
  public String getName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }


  /**
   * Returns the live node rather than a copy, so changes made through it go straight into the
   * document; null when the child is missing.
   */
  public XmlString xgetName() {
    XmlString result;
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NAME$0, 0);
      result = target;
    }
    return result;
  }


  /**
   * Reuses the first existing child or appends one, so repeated calls overwrite the value instead
   * of adding more elements.
   */
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(NAME$0);
      }
      target.setStringValue(name);
    }
  }


  /**
   * Copies the value of the given node into this document's child, creating the child first when
   * needed; the argument itself is not attached.
   */
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NAME$0, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(NAME$0);
      }
      target.set(name);
    }
  }


  /**
   * Same lookup as getName but against the variable child; null when it is absent.
   */
  public String getVariable() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(VARIABLE$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }


  public XmlString xgetVariable() {
    XmlString result;
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(VARIABLE$2, 0);
      result = target;
    }
    return result;
  }


  public void setVariable(String variable) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(VARIABLE$2, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(VARIABLE$2);
      }
      target.setStringValue(variable);
    }
  }


  public void xsetVariable(XmlString variable) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(VARIABLE$2, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(VARIABLE$2);
      }
      target.set(variable);
    }
  }
}
