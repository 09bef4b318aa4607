/*
 * Wraps a document whose top-level element is dynamic-route and gives typed access to it. The
 * nested implementation reads two optional children of the route at index 0: a service data
 * expression and an outbound transform action sequence. The inherited base action type supplies
 * the rest of the action content. For each child, isSet checks presence, get returns null when
 * absent, addNew appends a blank one, set replaces it through the base-class helper, and unset
 * deletes it. Every direct store access locks the object's monitor and checks first that the
 * object is still attached.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.publish.config.DynamicRouteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DynamicRouteDocumentImpl extends XmlComplexContentImpl implements DynamicRouteDocument
{
  private static final long serialVersionUID = 1L;
  
  public DynamicRouteDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName DYNAMICROUTE$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "dynamic-route");
  
  /**
   * Returns the top-level dynamic-route element, or null when the document has none yet;
   * addNewDynamicRoute creates it.
   */
  public DynamicRouteDocument.DynamicRoute getDynamicRoute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DynamicRouteDocument.DynamicRoute target = null;
      target = (DynamicRouteDocument.DynamicRoute)get_store().find_element_user(DYNAMICROUTE$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Replaces the element at index 0 with the given route through the base-class helper.
   */
  public void setDynamicRoute(DynamicRouteDocument.DynamicRoute dynamicRoute)
  {
    generatedSetterHelperImpl(dynamicRoute, DYNAMICROUTE$0, 0, (short)1);
  }
  
  /**
   * Appends a new, empty dynamic-route element and returns it for the caller to populate.
   */
  public DynamicRouteDocument.DynamicRoute addNewDynamicRoute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DynamicRouteDocument.DynamicRoute target = null;
      target = (DynamicRouteDocument.DynamicRoute)get_store().add_element_user(DYNAMICROUTE$0);
      return target;
    }
  }
  
  /**
   * Typed view of the dynamic-route element; the superclass handles the shared action content, and
   * this class adds the service and outboundTransform children.
   */
  public static class DynamicRouteImpl extends BaseActionTypeImpl implements DynamicRouteDocument.DynamicRoute
  {
    private static final long serialVersionUID = 1L;
    
    public DynamicRouteImpl(SchemaType sType)
    {
      super(sType);
    }
    
    private static final QName SERVICE$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "service");
    private static final QName OUTBOUNDTRANSFORM$2 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "outboundTransform");
    
    /**
     * Returns the service expression, or null when none is configured.
     */
    public DataExprType getService()
    {
      synchronized (monitor())
      {
        check_orphaned();
        DataExprType target = null;
        target = (DataExprType)get_store().find_element_user(SERVICE$0, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * Counts service elements instead of fetching one, so the result is true for one or more and
     * false for zero.
     */
    public boolean isSetService()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(SERVICE$0) != 0;
      }
    }
    
    public void setService(DataExprType service)
    {
      generatedSetterHelperImpl(service, SERVICE$0, 0, (short)1);
    }
    
    /**
     * Appends an empty service expression and returns it for the caller to fill in.
     */
    public DataExprType addNewService()
    {
      synchronized (monitor())
      {
        check_orphaned();
        DataExprType target = null;
        target = (DataExprType)get_store().add_element_user(SERVICE$0);
        return target;
      }
    }
    
    /**
     * Removes the service element at index 0; isSetService then reports false if that was the only
     * one.
     */
    public void unsetService()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(SERVICE$0, 0);
      }
    }
    
    /**
     * Returns the outbound transform sequence, or null when none is configured.
     */
    public ActionSeqType getOutboundTransform()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ActionSeqType target = null;
        target = (ActionSeqType)(Object)get_store().find_element_user(OUTBOUNDTRANSFORM$2, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True when one or more outboundTransform elements are present.
     */
    public boolean isSetOutboundTransform()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(OUTBOUNDTRANSFORM$2) != 0;
      }
    }
    
    public void setOutboundTransform(ActionSeqType outboundTransform)
    {
      generatedSetterHelperImpl(outboundTransform, OUTBOUNDTRANSFORM$2, 0, (short)1);
    }
    
    /**
     * Appends an empty outbound transform sequence and returns it for the caller to fill with
     * actions.
     */
    public ActionSeqType addNewOutboundTransform()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ActionSeqType target = null;
        target = (ActionSeqType)(Object)get_store().add_element_user(OUTBOUNDTRANSFORM$2);
        return target;
      }
    }
    
    /**
     * Removes the first outboundTransform element.
     */
    public void unsetOutboundTransform()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(OUTBOUNDTRANSFORM$2, 0);
      }
    }
  }
}
