/*
 * Gives typed access to the default case element of the publish configuration. Its only content is
 * a repeated list of route children kept in the XMLBeans store. Routes can be read as a whole
 * array or by index, counted, replaced, inserted, appended and removed by their qualified name.
 * Most calls lock the object's monitor and check that it is still attached before touching the
 * store.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.publish.config.DefaultCaseType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DefaultCaseTypeImpl extends XmlComplexContentImpl implements DefaultCaseType
{
  private static final long serialVersionUID = 1L;
  
  public DefaultCaseTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName ROUTE$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "route");
  
  /**
   * Builds a fresh array from all route children; with none present the result has length zero.
   */
  public RouteDocument.Route[] getRouteArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(ROUTE$0, targetList);
      RouteDocument.Route[] result = new RouteDocument.Route[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Turns a missing i-th route into IndexOutOfBoundsException instead of returning null.
   */
  public RouteDocument.Route getRouteArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().find_element_user(ROUTE$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  public int sizeOfRouteArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ROUTE$0);
    }
  }
  
  /**
   * Replaces every route at once with the given array via the base-class helper.
   */
  public void setRouteArray(RouteDocument.Route[] routeArray)
  {
    check_orphaned();
    arraySetterHelper(routeArray, ROUTE$0);
  }
  
  public void setRouteArray(int i, RouteDocument.Route route)
  {
    generatedSetterHelperImpl(route, ROUTE$0, i, (short)2);
  }
  
  /**
   * Inserts an empty route at position i and returns it; routes from i onward shift up one index.
   */
  public RouteDocument.Route insertNewRoute(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().insert_element_user(ROUTE$0, i);
      return target;
    }
  }
  
  public RouteDocument.Route addNewRoute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().add_element_user(ROUTE$0);
      return target;
    }
  }
  
  /**
   * Deletes route i, so each later route's index drops by one.
   */
  public void removeRoute(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ROUTE$0, i);
    }
  }
}
