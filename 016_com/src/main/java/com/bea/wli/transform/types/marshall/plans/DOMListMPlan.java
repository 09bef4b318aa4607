/*
 * Marshals a DOM NodeList by marshalling each item with a DOMMPlan and joining the results, in
 * list order, through an ArrayTokenSource. The compiled form stores nothing. loadForRuntime builds
 * the item marshaller, so it must run before marshall0, or _marshaller is still null.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ArrayTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

import org.w3c.dom.NodeList;

import org.apache.xmlbeans.xml.stream.XMLName;

public class DOMListMPlan extends ITypeMarshallPlan
{
  private DOMMPlan _marshaller;

  public void saveCompiled(ITypeMUPlanOutputStream pos)
    throws IOException, ITypeException
  {
    // nothing to save
  }

  public void loadForRuntime(ITypeMUPlanInputStream pis)
    throws IOException, ITypeException
  {
    // Code 1 makes DOMMPlan check each item's node type, so an element, a document and a fragment
    // can all sit in one list.
    _marshaller = new DOMMPlan(1);
  }

  public XQueryType getXqueryType()
  {
    XQueryType anyElement = XQueryType.ANYELEMENT;
    return XQueryType.starOf(anyElement);
  }

  public TokenSource marshall0(Object obj)
    throws TransformException, XQueryException
  {
    return marshall0(obj, null);
  }

  public TokenSource marshall0(Object obj, XMLName name)
    throws TransformException, XQueryException
  {
    NodeList list = (NodeList)obj;
    // There is one source per item, so an empty list gives an ArrayTokenSource with no entries.
    // When a name is given, every item is wrapped under it.
    TokenSource[] tokenIters = new TokenSource[list.getLength()];
    for (int i = 0; i<list.getLength(); i++) {
      if (name == null) {
        tokenIters[i] = _marshaller.marshall(list.item(i));
      } else {
        tokenIters[i] = _marshaller.marshall(list.item(i), name);
      }
    }
    return new ArrayTokenSource(tokenIters);
  }
}
