/*
 * Gives typed access to one case element of the publish configuration XML. A case holds an
 * operator, a string value and a repeated list of route children, all kept in the XMLBeans store
 * behind this object and found by qualified name. Most accessors lock the object's monitor and
 * check that the object is still attached before they find, add, insert or remove children. The
 * single-value getters return null when their child is absent. The single-value setters create the
 * child on first use, so no add call is needed before a set.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CaseTypeImpl extends XmlComplexContentImpl implements CaseType
{
  private static final long serialVersionUID = 1L;
  
  public CaseTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Names in the publish config namespace; each store lookup in this class is keyed by one of
   * these three.
   */
  private static final QName OPERATOR$0 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "operator");
  private static final QName VALUE$2 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "value");
  private static final QName ROUTE$4 = new QName("http://www.bea.com/wli/sb/stages/publish/config", "route");
  
  /**
   * Reads the first operator element and converts it to its enumerated constant; returns null, not
   * a default, when no operator element is present.
   */
  public OperatorType.Enum getOperator()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(OPERATOR$0, 0);
      if (target == null) {
        return null;
      }
      return (OperatorType.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Returns the operator as its schema-typed XML object, which a caller can inspect or edit in
   * place; null when absent.
   */
  public OperatorType xgetOperator()
  {
    synchronized (monitor())
    {
      check_orphaned();
      OperatorType target = null;
      target = (OperatorType)get_store().find_element_user(OPERATOR$0, 0);
      return target;
    }
  }
  
  /**
   * Finds the operator at index 0 or appends one if missing, so repeated calls overwrite the same
   * element instead of adding more.
   */
  public void setOperator(OperatorType.Enum operator)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(OPERATOR$0, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(OPERATOR$0);
      }
      target.setEnumValue(operator);
    }
  }
  
  /**
   * Same find-or-create step as setOperator, but copies the content of an existing typed object
   * into the element.
   */
  public void xsetOperator(OperatorType operator)
  {
    synchronized (monitor())
    {
      check_orphaned();
      OperatorType target = null;
      target = (OperatorType)get_store().find_element_user(OPERATOR$0, 0);
      if (target == null) {
        target = (OperatorType)get_store().add_element_user(OPERATOR$0);
      }
      target.set(operator);
    }
  }
  
  /**
   * Returns the text of the value element, or null when that element is absent.
   */
  public String getValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  public XmlString xgetValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE$2, 0);
      return target;
    }
  }
  
  /**
   * Find-or-create on index 0, so a later call replaces the earlier text rather than adding a
   * second value element.
   */
  public void setValue(String value)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(VALUE$2);
      }
      target.setStringValue(value);
    }
  }
  
  public void xsetValue(XmlString value)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE$2, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(VALUE$2);
      }
      target.set(value);
    }
  }
  
  /**
   * Copies every route child into a new array sized by the match count; with three routes the
   * array length is 3, and with none it is an empty array rather than null.
   */
  public RouteDocument.Route[] getRouteArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(ROUTE$4, targetList);
      RouteDocument.Route[] result = new RouteDocument.Route[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Index is zero-based; when the store has no route at position i, for example when i equals
   * sizeOfRouteArray(), the null lookup becomes IndexOutOfBoundsException.
   */
  public RouteDocument.Route getRouteArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().find_element_user(ROUTE$4, i);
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
      return get_store().count_elements(ROUTE$4);
    }
  }
  
  /**
   * Replaces the whole route list with the given array through the base-class helper after the
   * orphan check.
   */
  public void setRouteArray(RouteDocument.Route[] routeArray)
  {
    check_orphaned();
    arraySetterHelper(routeArray, ROUTE$4);
  }
  
  /**
   * Replaces route i through the base-class setter helper instead of locking and editing the store
   * here.
   */
  public void setRouteArray(int i, RouteDocument.Route route)
  {
    generatedSetterHelperImpl(route, ROUTE$4, i, (short)2);
  }
  
  /**
   * Creates an empty route at position i, moving routes from i onward up one index, and returns it
   * for the caller to fill.
   */
  public RouteDocument.Route insertNewRoute(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().insert_element_user(ROUTE$4, i);
      return target;
    }
  }
  
  /**
   * Appends an empty route after the existing ones and returns it.
   */
  public RouteDocument.Route addNewRoute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      RouteDocument.Route target = null;
      target = (RouteDocument.Route)get_store().add_element_user(ROUTE$4);
      return target;
    }
  }
  
  /**
   * Removes route i; later routes move down one index and sizeOfRouteArray drops by one.
   */
  public void removeRoute(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ROUTE$4, i);
    }
  }
}
