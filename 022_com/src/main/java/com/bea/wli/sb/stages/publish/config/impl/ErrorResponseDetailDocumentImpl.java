/*
 * Wraps a document whose top-level element is ErrorResponseDetail and exposes that element through
 * get, set and addNew, all keyed by one qualified name in the publish config namespace.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.publish.config.ErrorResponseDetail;
import com.bea.wli.sb.stages.publish.config.ErrorResponseDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ErrorResponseDetailDocumentImpl extends XmlComplexContentImpl implements ErrorResponseDetailDocument
{
  private static final long serialVersionUID = 1L;
  
  public ErrorResponseDetailDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName ERRORRESPONSEDETAIL$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "ErrorResponseDetail");
  
  /**
   * Returns the top-level element, or null when the document has none.
   */
  public ErrorResponseDetail getErrorResponseDetail()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ErrorResponseDetail target = null;
      target = (ErrorResponseDetail)get_store().find_element_user(ERRORRESPONSEDETAIL$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Replaces the element at index 0 with the given detail through the base-class helper.
   */
  public void setErrorResponseDetail(ErrorResponseDetail errorResponseDetail)
  {
    generatedSetterHelperImpl(errorResponseDetail, ERRORRESPONSEDETAIL$0, 0, (short)1);
  }
  
  /**
   * Appends an empty ErrorResponseDetail element and returns it for the caller to fill in.
   */
  public ErrorResponseDetail addNewErrorResponseDetail()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ErrorResponseDetail target = null;
      target = (ErrorResponseDetail)get_store().add_element_user(ERRORRESPONSEDETAIL$0);
      return target;
    }
  }
}
