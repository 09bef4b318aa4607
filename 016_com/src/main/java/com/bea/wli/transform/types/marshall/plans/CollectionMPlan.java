/*
 * Marshals a java.util.Collection into one token source. A plan is resolved for each element from
 * its runtime class, each element is marshalled in iteration order, and the results are joined by
 * an ArrayTokenSource. Nothing is written to or read from the compiled plan, so an instance holds
 * no state. The declared XQuery type is zero or more of anyType.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ArrayTokenSource;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.xmlbeans.xml.stream.XMLName;

public class CollectionMPlan extends ITypeMarshallPlan
{

  protected void saveCompiled(ITypeMUPlanOutputStream pos)
    throws IOException, ITypeException
  {
  }

  protected void loadForRuntime(ITypeMUPlanInputStream pis)
    throws IOException, ITypeException
  {
  }

  public XQueryType getXqueryType() {
    XQueryType anyType = XQueryType.ANYTYPE;
    return XQueryType.starOf(anyType);
  }

  public TokenSource marshall0(Object obj)
    throws TransformException, XQueryException
  {
    return marshall0(obj, null);
  }

  public TokenSource marshall0(Object obj, XMLName name)
    throws TransformException, XQueryException
  {
    ArrayList iterators = new ArrayList();

    Collection col = (Collection) obj;
    // A null collection and an empty one both give a NullTokenSource rather than an empty
    // ArrayTokenSource.
    if (col == null || col.isEmpty())
      return new NullTokenSource();

    try {
      Iterator it = col.iterator();
      while (it.hasNext()) {
        Object ele = it.next();
        // Null elements are skipped, so the output can hold fewer items than the collection's
        // size.
        if (ele == null)
          continue;

        Class clazz = ele.getClass();
        // The plan is resolved per element, so a mixed collection, for example Strings and
        // Integers, marshals each element by its own type.
        ITypeMarshallPlan plan = ITypeUtils.resolveMarshallPlan(ele, clazz);

        // With no name, each element is marshalled under its plan's default naming; with a name,
        // every element is emitted under that same name.
        if (name == null) {
          iterators.add(plan.marshall(ele));
        } else {
          iterators.add(plan.marshall(ele, name));
        }
      }
    } catch (ITypeException e) {
      // Both failure kinds become TransformException 305 carrying only the name, and the cause is
      // not attached.
      throw new TransformException(305, name);
    } catch (IOException e) {
      throw new TransformException(305, name);
    }

    return new ArrayTokenSource(iterators);
  }
}
