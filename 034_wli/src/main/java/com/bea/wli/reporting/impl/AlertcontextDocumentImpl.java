/*
 * Backs a document holding one alertcontext element in the reporting namespace, kept in the
 * XMLBeans store that every accessor reaches through get_store(). Each accessor first locks the
 * shared monitor() and calls check_orphaned(), so calls on one document are serialized and an
 * object detached from its tree is refused.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.AlertContextType;
import com.bea.wli.reporting.AlertcontextDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AlertcontextDocumentImpl
    extends XmlComplexContentImpl
    implements AlertcontextDocument
{
  public AlertcontextDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName ALERTCONTEXT$0 = new QName("http://www.bea.com/wli/reporting", "alertcontext");
  
  public AlertContextType getAlertcontext()
  {
    synchronized (monitor()) {
      check_orphaned();
      AlertContextType target = null;
      target = (AlertContextType)get_store().find_element_user(ALERTCONTEXT$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  public void setAlertcontext(AlertContextType alertcontext) {
    synchronized (monitor()) {
      check_orphaned();
      AlertContextType target = null;
      target = (AlertContextType)get_store().find_element_user(ALERTCONTEXT$0, 0);
      if (target == null) {
        target = (AlertContextType)get_store().add_element_user(ALERTCONTEXT$0);
      }
      target.set(alertcontext);
    }
  }
  
  /**
   * Adds a new alertcontext element without looking for an existing one, so calling it twice
   * leaves two; getAlertcontext still returns the first.
   */
  public AlertContextType addNewAlertcontext() {
    synchronized (monitor()) {
      check_orphaned();
      AlertContextType target = null;
      target = (AlertContextType)get_store().add_element_user(ALERTCONTEXT$0); return 
      
        target;
    }
  }
}
