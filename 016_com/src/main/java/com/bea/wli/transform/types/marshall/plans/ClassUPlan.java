package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenIterator;
import com.bea.wli.transform.types.marshall.iterators.ClassRangeTokenIterator;
import com.bea.wli.transform.types.marshall.iterators.IteratorUtils;
import com.bea.wli.transform.types.resolver.Introspector;
import com.bea.wli.transform.types.resolver.PropertyDescriptor;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.xmlbeans.xml.stream.XMLName;

/**
 * Unmarshalls an element whose child elements are named after properties into a new instance of
 * _class. Each property is set through a public field or a one-argument write method.
 */
public class ClassUPlan extends ITypeUnmarshallPlan
{
  /**
   * These tags are written by saveCompiled and read back by loadForRuntime. Compiled plans depend
   * on these values, so they must not change.
   */
  private static final int FIELD_TYPE = 0;
  private static final int METHOD_TYPE = 1;

  private ITypeUnmarshallPlan[] _plans;
  private PropertyDescriptor[] _pds;
  private String _type;
  private Class _class;

  // The following variables are restored in the loadForRuntime().
  private HashMap _fieldMap;
  private HashMap _methodMap;
  private HashMap _propertyNameMap;
  private HashMap _propertyPlanMap;
  /**
   * Maps primitive type names to their Class objects, because ClassLoader.loadClass cannot load
   * names such as "int".
   */
  private static final HashMap PRIMITIVE_CLASS_MAP = new HashMap();

  static {
    PRIMITIVE_CLASS_MAP.put("boolean", Boolean.TYPE);
    PRIMITIVE_CLASS_MAP.put("byte", Byte.TYPE);
    PRIMITIVE_CLASS_MAP.put("char", Character.TYPE);
    PRIMITIVE_CLASS_MAP.put("short", Short.TYPE);
    PRIMITIVE_CLASS_MAP.put("int", Integer.TYPE);
    PRIMITIVE_CLASS_MAP.put("long", Long.TYPE);
    PRIMITIVE_CLASS_MAP.put("float", Float.TYPE);
    PRIMITIVE_CLASS_MAP.put("double", Double.TYPE);
  }

  public ClassUPlan(String type, PropertyDescriptor[] pds,
                    ITypeUnmarshallPlan[] plans)
  {
    _type = type;
    setFilteredProperties(pds, plans);
  }

  public ClassUPlan(Type type)
  {
    _type = type.getJavaName();
    _class = type.getClass();
  }

  /**
   * Sets the filtered property descriptor and plan.  Some properties
   * may not be written by the class unmarshaller.  We don't want to
   * include the plans recorded for a property that is not written.
   *
   */
  public void setFilteredProperties(PropertyDescriptor[] pds,
                                    ITypeUnmarshallPlan[] plans)
  {
    // pds and plans are parallel arrays: plans[i] belongs to pds[i], so plans must be at least as
    // long as pds.
    ArrayList pdList = new ArrayList(), plansList = new ArrayList();
    int         size = 0;

    // Example: a field, a read-only property and a writable property give size 2. The read-only
    // property and its plan are both dropped.
    for (int i=0; i<pds.length; i++) {
      if (pds[i].getField() != null)
        ; // Fields are always kept
      else if (pds[i].getWriteMethod() == null)
        continue; // No write method
      pdList.add(pds[i]);
      plansList.add(plans[i]);
      ++size;
    }

    PropertyDescriptor[]   newPds = new PropertyDescriptor[size];
    ITypeUnmarshallPlan[] newPlans = new ITypeUnmarshallPlan[size];

    _pds = (PropertyDescriptor[]) pdList.toArray(newPds);

    _plans = (ITypeUnmarshallPlan[]) plansList.toArray(newPlans);
  }

  public ClassUPlan()
  {
  }

  /**
   * Saves the run time information for this plan into the compiled
   * plan output file.
   *
   */
  public void saveCompiled(ITypeMUPlanOutputStream pos)
    throws IOException, ITypeException
  {
    // The write order here must match the read order in loadForRuntime: type name, count, then for
    // each property its name, tag, argument type (methods only) and plan.
    pos.writeUTF(_type);

    // With no descriptors a count of 0 is written, so loading yields a plan with no properties.
    if (_pds == null)
    {
      pos.writeInt(0);
      return;
    }

    pos.writeInt(_pds.length); // outputs number of properties

    for (int i=0; i<_pds.length; i++)
    {
      pos.writeUTF(_pds[i].getName());

      // Writes out property type.  Since we don't have per-filed unmarshaller,
      // outputs enough information so the loadForRuntime code can rebuild
      // the type's writeMethod
      if (_pds[i].getField() != null)
        pos.writeInt(FIELD_TYPE);
      else
      {
        pos.writeInt(METHOD_TYPE);
        Type propType = _pds[i].getPropertyType();
        String javaName = propType.getJavaName();
        // loadForRuntime resolves this name through PRIMITIVE_CLASS_MAP first, then through the
        // class loader.
        pos.writeUTF(javaName);
      }

      pos.writePlan(_plans[i]);
    }
  }

  /**
   * Restores the run time information for this plan from the compiled
   * plan into the existing instance.
   *
   */
  public void loadForRuntime(ITypeMUPlanInputStream pis)
    throws IOException, ITypeException
  {
    ClassLoader loader = pis.getClassLoader();
    _type = pis.readUTF();
    try {
      _class = loader.loadClass(_type);
    } catch (ClassNotFoundException t) {
      throw new ITypeMUPlanException(ITypeMUPlanException.LD_CLASS, _type, t);
    }

    int size = pis.readInt();

    // The maps are rebuilt on every load, replacing any earlier state of this instance.
    _fieldMap = new HashMap();
    _methodMap = new HashMap();
    _propertyNameMap = new HashMap();
    _propertyPlanMap = new HashMap();

    for (int i=0; i<size; i++) {
      // loads property
      String     name = pis.readUTF();
      int propertyType = pis.readInt();
      String  argType = null;
      if (propertyType == METHOD_TYPE)
        argType = pis.readUTF();
      ITypeUnmarshallPlan plan = pis.loadUPlan();
      _propertyPlanMap.put(name, plan);
      // The namespace is null, so properties are matched by local name only.
      XMLName xname = new ClassXMLName(name, null);
      _propertyNameMap.put(name, xname);
      try {
        if (propertyType == FIELD_TYPE)
          _fieldMap.put(name, _class.getField(name));
        else if (propertyType == METHOD_TYPE)
        {
          Class arg = (Class)PRIMITIVE_CLASS_MAP.get(argType);
          if (arg == null)
            arg = loader.loadClass(argType);
          Class[] args = {arg};
          // getMethod finds only public methods taking exactly one parameter of type arg.
          _methodMap.put(name,
                         _class.getMethod(Introspector.methodNameFromProperty(name, METHOD_TYPE),
                                         args));
        }
      } catch (Exception e) {
        // Any failure to resolve a field, argument class or method is reported as LD_FIELD with
        // the property and type names.
        throw new ITypeMUPlanException(ITypeMUPlanException.LD_FIELD,
                               name, _type, e);
      }
    }
  }

  /**
   * Returns null for an empty stream. Properties absent from the input keep their constructor
   * values, except collection properties, which receive an empty collection.
   */
  public Object unmarshall(TokenIterator tokenIterator, boolean wrapped)
    throws TransformException, XQueryException
  {
    if (wrapped)
      tokenIterator = new ClassFieldTokenIterator(tokenIterator);

    if (!_noOpenClose)
      tokenIterator.open();

    Token t = tokenIterator.next();
    if (t == null)
      return null;

    // The first token must begin an element (kind 1)
    if (t.getKind() != 1)
        throw new XQuerySystemException(1028, t);

    // Create the class
    Object result;
    try {
      // Class.newInstance needs an accessible no-argument constructor. Any failure is reported as
      // code 300.
      result = _class.newInstance();
    } catch (Exception e) {
      throw new TransformException(300,
                                   _class.getName(), e);
    }

    // Names already assigned. checkStartField rejects a second element with the same name.
    HashSet visited = new HashSet();
    // Walk the child elements: kind 1 begins an element, kind 4 ends one
    for (t = IteratorUtils.moveToNextTokenOfKind(tokenIterator, 1);
         t != null && t.getKind() == 1;
         t = IteratorUtils.moveToNextTokenOfKind(tokenIterator,
                                                 1,
                                                 4)) {
      // Find the field to be unmarshalled, according to the first start element event
      XMLName xname = checkStartField((BeginElementToken) t, visited);
      String name = xname.getLocalName();

      // Unmarshal the sub-piece
      ITypeUnmarshallPlan plan = (ITypeUnmarshallPlan) _propertyPlanMap.get(name);

      TokenIterator iterator;

      // Collection plans get an iterator bound to the property name. Other plans get a
      // RangeIterator over the current element.
      if (plan.isCollection()) {
        iterator = new ClassRangeTokenIterator(tokenIterator, xname);
      } else {
        iterator = new RangeIterator(tokenIterator);
      }
      Object fieldObject = plan.unmarshall(iterator, true);

      try {
        Method method;
        Field field;

        // Try field
        if ((field = (Field) _fieldMap.get(name)) != null)
          field.set(result, fieldObject);

        // Otherwise try the write method
        else if ((method = (Method) _methodMap.get(name)) != null) {
          Object[] args = {fieldObject};
          method.invoke(result, args);
        }
      } catch (Exception e) {
        throw new TransformException(301,
                                     name, _type, e);
      }

      // N.B.  By doing this after we read in all of the subtokens, if there
      // is an error parsing this, the visited field will not include this
      // although it may have been seen, and may be empty.
      visited.add(name);
    }

    // When the loop stopped on a token rather than on exhaustion, an end-element token must still
    // follow; otherwise the error is 1034.
    if (t != null) {
      t = IteratorUtils.getNextTokenOfKind(tokenIterator, 4);
      if (t == null)
        throw new XQuerySystemException(1034);
    }

    if (!_noOpenClose)
      tokenIterator.close();

    // Collection properties missing from the input are set to the plan's empty collection, so they
    // are not left null.
    String[] names = new String[_propertyNameMap.size()];
    _propertyNameMap.keySet().toArray(names);
    for (int i=0; i < names.length; i++) {
      if (!visited.contains(names[i])) { // If we haven't seen this property
                                         // yet
        ITypeUnmarshallPlan plan = (ITypeUnmarshallPlan) _propertyPlanMap.get(names[i]);
        if (plan.isCollection()) { // And, It's a collection
          try {
            Method method;
            Field field;
            // Try field
            if ((field = (Field) _fieldMap.get(names[i])) != null)
              field.set(result, plan.getEmptyCollection());

            // Otherwise try the write method
            else if ((method = (Method) _methodMap.get(names[i])) != null) {
              Object[] args = {plan.getEmptyCollection()};
              method.invoke(result, args);
            }
          } catch (Exception e) {
            throw new TransformException(301,
                                         names[i], _type, e);
          }
        }
      }
    }
    return result;
  }

  // Returns the xml name for a BeginElementToken. Throws an exception if
  // the name was already seen or is not a known property.
  private XMLName checkStartField(BeginElementToken begin, HashSet visited)
    throws TransformException
  {
    QNameToken qname = begin.getQName();
    String name = qname.getName().toString();

    // Each property may appear only once per instance (error 302). Names with no property fail
    // with 303.
    if (visited.contains(name))
      throw new TransformException(302, name);

    XMLName xname = (XMLName) _propertyNameMap.get(name);
    if (xname == null) {
      throw new TransformException(303, name);
    }

    return xname;
  }
}
