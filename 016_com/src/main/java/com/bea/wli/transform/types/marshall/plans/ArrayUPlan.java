/*
 * Turns a token stream into a Java array, using a plan that is saved once and loaded back at run
 * time. saveCompiled records the element type and then the nested element plan, and loadForRuntime
 * reads them back in that same order. Only loadForRuntime resolves the component Class that
 * unmarshall needs, so it must run first. Each item is unmarshalled by the element plan into a
 * list, which is then copied into an array of exactly the item count.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Unmarshals an array, the inverse of ArrayMPlan: each item of the token stream is unmarshalled
 * by the element plan, and the results fill an array of the element type (a primitive array for
 * the primitive codes 0 to 7).
 */
public class ArrayUPlan extends ITypeUnmarshallPlan {

  /**
   * Indexed by primitive type code, in the same order as the first eight JAVA_NAMES of the
   * resolver's PrimitiveDefinitions (0 boolean through 7 double); reordering it changes what saved
   * codes mean.
   */
  private static final Class[] PRIMITIVES = {
    Boolean.TYPE, Byte.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Character.TYPE, Float.TYPE,
    Double.TYPE
  };

  private ITypeUnmarshallPlan _unmarshaller;
  private Type _type;
  /**
   * Only loadForRuntime sets this; both constructors leave it null, so unmarshall needs a loaded
   * plan.
   */
  private Class _componentClass;

  public ArrayUPlan(ITypeUnmarshallPlan unmarshaller, Type type) {
    _unmarshaller = unmarshaller;
    _type = type;
  }

  /**
   * Used for plan loading; loadForRuntime fills the fields.
   */
  public ArrayUPlan() {
  }

  public void saveCompiled(ITypeMUPlanOutputStream pos)
          throws IOException, ITypeException {
    // As in ArrayMPlan: the primitive code of the element type, or -1 followed by its class name.
    if (_type.isPrimitiveType() && _type.getPrimitiveTypeCode() < PRIMITIVES.length) {
      // A primitive whose code is 8 or higher falls to the else branch and is written by class
      // name instead.
      pos.writeInt(_type.getPrimitiveTypeCode());
    } else {
      pos.writeInt(-1);
      pos.writeUTF(_type.getJavaName());
    }
    pos.writePlan(_unmarshaller);
  }

  public void loadForRuntime(ITypeMUPlanInputStream pis)
          throws IOException, ITypeException {
    int typeCode = pis.readInt();
    if (typeCode == -1) {
      String name = pis.readUTF();
      try {
        ClassLoader loader = pis.getClassLoader();
        // Resolves the class without initializing it, through the stream's class loader, or this
        // class's loader when the stream gives none.
        _componentClass = Class.forName(name, false,
            loader != null ? loader : getClass().getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IOException("Array element class not found: " + name);
      }
    } else {
      // For example, code 3 gives int.class, so unmarshall builds an int[].
      _componentClass = PRIMITIVES[typeCode];
    }
    _unmarshaller = pis.loadUPlan();
  }

  public Object unmarshall(TokenIterator tokenIterator, boolean wrapped)
          throws TransformException, XQueryException {
    List items = new ArrayList();
    if (!_noOpenClose) {
      tokenIterator.open();
    }
    // Each pass reads the tokens of one item.
    while (tokenIterator.hasNext()) {
      RangeIterator rangeIter = new RangeIterator(tokenIterator);
      items.add(_unmarshaller.unmarshall(rangeIter, wrapped));
    }
    if (!_noOpenClose) {
      tokenIterator.close();
    }
    // An empty stream yields a zero-length array. For a primitive component type Array.set unwraps
    // each item, so a null or mismatched item throws IllegalArgumentException.
    Object array = Array.newInstance(_componentClass, items.size());
    for (int i = 0; i < items.size(); i++) {
      Array.set(array, i, items.get(i));
    }
    return array;
  }
}
