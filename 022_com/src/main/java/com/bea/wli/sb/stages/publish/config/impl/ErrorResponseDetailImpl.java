/*
 * Gives typed access to the error response detail element, whose one optional child is
 * response-metadata holding transport response metadata. Presence is checked by counting matches,
 * and reads return null when the child is absent. addNew appends an empty child, set replaces it
 * and unset removes it. Each direct store call runs under the object's monitor after the
 * attachment check.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.publish.config.ErrorResponseDetail;
import com.bea.wli.sb.transports.ResponseMetaDataXML;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ErrorResponseDetailImpl extends XmlComplexContentImpl implements ErrorResponseDetail
{
  private static final long serialVersionUID = 1L;
  
  public ErrorResponseDetailImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName RESPONSEMETADATA$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "response-metadata");
  
  /**
   * Returns the response metadata child or null, so callers need isSetResponseMetadata or a null
   * test before use.
   */
  public ResponseMetaDataXML getResponseMetadata()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ResponseMetaDataXML target = null;
      target = (ResponseMetaDataXML)(Object)get_store().find_element_user(RESPONSEMETADATA$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Counts matching children; true for one or more, false for zero.
   */
  public boolean isSetResponseMetadata()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(RESPONSEMETADATA$0) != 0;
    }
  }
  
  /**
   * Replaces the child at index 0 through the base-class helper.
   */
  public void setResponseMetadata(ResponseMetaDataXML responseMetadata)
  {
    generatedSetterHelperImpl(responseMetadata, RESPONSEMETADATA$0, 0, (short)1);
  }
  
  /**
   * Appends an empty response-metadata child and returns it.
   */
  public ResponseMetaDataXML addNewResponseMetadata()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ResponseMetaDataXML target = null;
      target = (ResponseMetaDataXML)(Object)get_store().add_element_user(RESPONSEMETADATA$0);
      return target;
    }
  }
  
  /**
   * Deletes the first response-metadata child.
   */
  public void unsetResponseMetadata()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(RESPONSEMETADATA$0, 0);
    }
  }
}
