/*
 * Turns a Java array into a sequence of XML tokens by marshalling each element with one element
 * plan and joining the results in order. saveCompiled writes a primitive type code, or -1 for
 * object arrays, and then the element plan. loadForRuntime reads them back in that same order.
 * marshall0 uses the restored code to decide whether the array must be boxed first, and the plan's
 * XQuery type is the element type repeated zero or more times.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ArrayTokenSource;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

import org.apache.xmlbeans.xml.stream.XMLName;

public class ArrayMPlan extends ITypeMarshallPlan {

  /**
   * The one plan applied to every element of the array.
   */
  private ITypeMarshallPlan _marshaller;
  private Type _type;
  /**
   * Restored from the compiled stream: -1 means the array holds objects, and any other value
   * selects a primitive case in getPrimitiveArray.
   */
  private int _typeCode;

  public ArrayMPlan(ITypeMarshallPlan marshaller, Type type) {
    _marshaller = marshaller;
    _type = type;
  }

  public ArrayMPlan() {
  }

  public void saveCompiled(ITypeMUPlanOutputStream pos)
          throws IOException, ITypeException {
    // Object arrays are written as -1 so that, after loading, marshall0 can cast them straight to
    // Object[].
    if (_type.isPrimitiveType())
      pos.writeInt(_type.getPrimitiveTypeCode());
    else
      pos.writeInt(-1);
    pos.writePlan(_marshaller);
  }

  public void loadForRuntime(ITypeMUPlanInputStream pis)
          throws IOException, ITypeException {
    _typeCode = pis.readInt();
    _marshaller = pis.loadMPlan();
  }

  public XQueryType getXqueryType() {
    XQueryType type = _marshaller.getXqueryType();
    // An element type T becomes T*, so an array of any length, empty included, fits the type.
    return XQueryType.starOf(type);
  }

  public boolean needsInversePlans() {
    // Primitive elements need no inverse plans; only object element types ask for them.
    if (_type.isPrimitiveType())
      return false;
    return true;
  }

  public TokenSource marshall0(Object obj)
          throws TransformException, XQueryException {
    // A null name makes the two-argument form marshall each element without a name.
    return marshall0(obj, null);
  }

  public TokenSource marshall0(Object obj, XMLName name)
          throws TransformException, XQueryException {
    Object[] array;
    if (_typeCode == -1)
      array = (Object[]) obj;
    else
      array = getPrimitiveArray(obj);
    // An empty array yields a NullTokenSource rather than an empty ArrayTokenSource.
    if (array.length == 0)
      return new NullTokenSource();
    TokenSource[] iterators = new TokenSource[array.length];
    for (int i = 0; i < array.length; i++) {
      // With a name, every element is marshalled under that same name, so {5, 7} named "item"
      // gives two sources both called "item", kept in array order.
      if (name == null)
        iterators[i] = _marshaller.marshall(array[i]);
      else
        iterators[i] = _marshaller.marshall(array[i], name);
    }
    return new ArrayTokenSource(iterators);
  }

  // box each element according to the saved primitive type code
  private Object[] getPrimitiveArray(Object array) {
    // For example, code 3 casts the argument to int[] and turns {5, 7} into Object[]{Integer 5,
    // Integer 7}, which marshall0 then passes to the element plan one element at a time.
    switch (_typeCode) {
      case 0:
      {
        boolean[] a = (boolean[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Boolean(a[i]);
        return result;
      }
      case 1:
      {
        byte[] a = (byte[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Byte(a[i]);
        return result;
      }
      case 2:
      {
        short[] a = (short[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Short(a[i]);
        return result;
      }
      case 3:
      {
        int[] a = (int[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Integer(a[i]);
        return result;
      }
      case 4:
      {
        long[] a = (long[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Long(a[i]);
        return result;
      }
      case 5:
      {
        char[] a = (char[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Character(a[i]);
        return result;
      }
      case 6:
      {
        float[] a = (float[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Float(a[i]);
        return result;
      }
      case 7:
      {
        double[] a = (double[]) array;
        Object[] result = new Object[a.length];
        for (int i = 0; i < a.length; i++)
          result[i] = new Double(a[i]);
        return result;
      }
    }
    return null;
  }
}
