/*
 * Wraps a document whose root is the received fault detail element, giving read, replace and
 * create access to it through the inherited XMLBeans store under that store's monitor.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ReceivedFaultDetail;
import com.bea.wli.sb.stages.transform.config.ReceivedFaultDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReceivedFaultDetailDocumentImpl extends XmlComplexContentImpl implements ReceivedFaultDetailDocument {

  private static final long serialVersionUID = 1L;

  public ReceivedFaultDetailDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName RECEIVEDFAULTDETAIL$0 = new QName("http://www.bea.com/wli/sb/stages/transform/config", "ReceivedFaultDetail");


  public ReceivedFaultDetail getReceivedFaultDetail() {
    synchronized (monitor()) {
      check_orphaned();
      ReceivedFaultDetail target = null;
      target = (ReceivedFaultDetail) get_store().find_element_user(RECEIVEDFAULTDETAIL$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }


  /**
   * Delegates to the inherited setter helper, which copies the given detail into the first root
   * element and adds one when none exists.
   */
  public void setReceivedFaultDetail(ReceivedFaultDetail receivedFaultDetail) {
    generatedSetterHelperImpl(receivedFaultDetail, RECEIVEDFAULTDETAIL$0, 0, (short) 1);
  }


  /**
   * Appends a fresh empty element without checking for an existing one, so calling it twice leaves
   * two roots while getReceivedFaultDetail still reads only the first.
   */
  public ReceivedFaultDetail addNewReceivedFaultDetail() {
    ReceivedFaultDetail result;
    synchronized (monitor()) {
      check_orphaned();
      ReceivedFaultDetail target = null;
      target = (ReceivedFaultDetail) get_store().add_element_user(RECEIVEDFAULTDETAIL$0);
      result = target;
    }
    return result;
  }
}
