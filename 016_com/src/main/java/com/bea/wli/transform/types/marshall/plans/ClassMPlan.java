/*
 * Marshalls a Java object into an element named after its class, with one child for each property
 * read from a public field or a no-argument accessor. saveCompiled writes the class name, the
 * property count, and then, for each property, its name, a field-or-method flag and its plan.
 * loadForRuntime reads these back in the same order and resolves each property by reflection. The
 * _properties and _className it builds are needed by marshall0 and getNamespace, so a plan must be
 * loaded before it marshalls.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenSource;
import com.bea.wli.transform.types.resolver.Introspector;
import com.bea.wli.transform.types.resolver.PropertyDescriptor;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.xmlbeans.xml.stream.XMLName;

public class ClassMPlan extends ITypeMarshallPlan {

  private static final int FIELD_TYPE = 0;
  private static final int METHOD_TYPE = 1;

  private PropertyDescriptor[] _pds;
  private String _type;
  /**
   * Parallel to _pds: the plan at index i marshalls the value of property i.
   */
  private ITypeMarshallPlan[] _plans;
  
  private XMLName _className;
  
  /**
   * Runtime form of one property: loadForRuntime sets field or method according to the stored
   * flag, and name is the element name the value is written under.
   */
  public class Property{
     Field field;
     Method method;
     ClassXMLName name;
  };
  
  private Property[] _properties;

  public ClassMPlan(String type, PropertyDescriptor[] pds, ITypeMarshallPlan[] plans) {
    _type = type;
    setFilteredProperties(pds, plans);
  }

  public ClassMPlan(Type type) {
    _type = type.getJavaName();
  }

  public void setFilteredProperties(PropertyDescriptor[] pds, ITypeMarshallPlan[] plans) {

    // remove any properties which have neither a
    // field or getter
    ArrayList pdList = new ArrayList();
    ArrayList plansList = new ArrayList();
    int size = 0;
    for (int i = 0; i < pds.length; i++) {
      // A descriptor with neither a field nor a read method has no way to supply a value, so it is
      // dropped together with the plan at the same index; for example, three descriptors where
      // only the second lacks both leave the first and the third.
      if ((pds[i].getField() != null) || (pds[i].getReadMethod() != null)) {
        pdList.add(pds[i]);
        plansList.add(plans[i]);
        size++;
      }
    }

    PropertyDescriptor[] newPds = new PropertyDescriptor[size];
    ITypeMarshallPlan[] newPlans = new ITypeMarshallPlan[size];
    _pds = (PropertyDescriptor[]) pdList.toArray(newPds);
    _plans = (ITypeMarshallPlan[]) plansList.toArray(newPlans);
  }

  public ClassMPlan() {
  }

  protected void saveCompiled(ITypeMUPlanOutputStream pos)
          throws IOException, ITypeException {
    pos.writeUTF(_type);
    
    // A plan with no descriptors is saved with a count of 0, which loadForRuntime reads back as a
    // class with no properties.
    if (_pds == null) {
      pos.writeInt(0);
      return;
    }

    pos.writeInt(_pds.length);
    for (int i = 0; i < _pds.length; i++) {
      pos.writeUTF(_pds[i].getName());
      // A descriptor that has both a field and a getter is saved as FIELD_TYPE, so the field is
      // used.
      if(_pds[i].getField() != null)
        pos.writeInt(FIELD_TYPE);
      else
        pos.writeInt(METHOD_TYPE);
        
      pos.writePlan(_plans[i]);
    }
  }

  protected void loadForRuntime(ITypeMUPlanInputStream pis)
          throws IOException, ITypeException {
    _type = pis.readUTF();
    Class classType;
    
    try {
      classType = pis.getClassLoader().loadClass(_type);
    } catch (ClassNotFoundException e) {
      throw new ITypeMUPlanException(ITypeMUPlanException.LD_CLASS, _type, e);
    }
    
    _className = new ClassXMLName(_type);
    
    int size = pis.readInt();
    _plans = new ITypeMarshallPlan[size];
    _pds = new PropertyDescriptor[size];
    _properties = new Property[size];

    for (int i = 0; i < size; i++) {
      _properties[i] = new Property();
      String name = pis.readUTF();
      int propertyType = pis.readInt();
      _plans[i] = pis.loadMPlan();
      _properties[i].name = new ClassXMLName(name, null);
      try {
        if(propertyType == FIELD_TYPE)
          _properties[i].field = classType.getField(name);
        else if(propertyType == METHOD_TYPE){
          //  try the getter first, then the alternative accessor form
          try{
            // Accessor form 0 of the property name is tried first, and form 2 only if that lookup
            // throws; if the second lookup or getField fails, the result is an LD_FIELD exception.
            _properties[i].method = classType.getMethod(Introspector.methodNameFromProperty(name, 0), null);
          }catch(Exception ne){
            _properties[i].method = classType.getMethod(Introspector.methodNameFromProperty(name, 2), null);   
          }
        }

      } catch (Exception e) {
        throw new ITypeMUPlanException(ITypeMUPlanException.LD_FIELD, name, _type, e);
      }
    }
  }

  public XQueryType getXqueryType() {
    return XQueryType.ANYELEMENT;
  }

  public String getNamespace(){
    return _className.getNamespaceUri();
  }

  public TokenSource marshall0(Object obj, XMLName name)
          throws TransformException, XQueryException {

    TokenSource source = marshall0(obj);
    source = new ClassFieldTokenSource(name, source);
    return source;

  }

  public TokenSource marshall0(Object obj)
          throws TransformException, XQueryException {
    ArrayList tokenSrcs = new ArrayList(_properties.length);
    for (int i = 0; i < _properties.length; i++) {

      Object value = null;
      try {
        if(_properties[i].field != null)
          value = _properties[i].field.get(obj);
        else if(_properties[i].method != null)
          value = _properties[i].method.invoke(obj, null);
      } catch (Exception e) {
        throw new TransformException(301,
                _properties[i].name, _type, e);
      }
      // A null value produces no tokens, so fields a=1 and b=null yield a child for a only.
      if (value != null) {
          TokenSource tokenSrc = _plans[i].marshall(value, _properties[i].name);
          tokenSrcs.add(tokenSrc);
      }
    }
    // The collected child sources, in property order, are wrapped under the element named after
    // the class.
    return new ClassFieldTokenSource(_className, tokenSrcs);
  }
}
