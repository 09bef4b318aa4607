// Stand-in for the maker's web-service runtime's DispClass (com.bea.wlw.runtime.core.dispatcher.DispClass): the
// dispatch view of one service/control class: its methods (DispMethod), controls, fields, tags and
// callback class, built from the class and its annotations.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DispClass {

  protected LoadContext _context;
  protected DispFile _dispFile;
  protected Class _theClass;
  /** The class, under the name subclasses read it by. */
  protected Class _class;
  protected AnnotatedClassV2 _annotatedClass;
  protected AnnotationMap _annotationMap;
  protected DispClass _callbackDispClass;
  protected Class _implementationClass;
  protected Class _callbackControlInterface;
  protected DispSecurity _dispSecurity;
  protected final Map _dispMethods = new LinkedHashMap();
  protected final Map _dispControls = new LinkedHashMap();
  protected final Map _dispFields = new LinkedHashMap();

  public DispClass() {
  }

  public DispClass(LoadContext context, DispFile dispFile, Class theClass, AnnotatedClassV2 anno) {
    _context = context;
    _dispFile = dispFile;
    _theClass = theClass;
    _class = theClass;
    _annotatedClass = anno;
    _annotationMap = anno == null ? new AnnotationMap() : anno.getClassAnnotationsV2();
    if (context != null && theClass != null) {
      context.addDispClass(theClass, this);
    }
    if (theClass != null) {
      buildDispMethods(context, theClass, anno);
      _implementationClass = findImplementationClass(context);
    }
  }

  /** Adds a DispMethod for each dispatchable public method of the class. */
  protected void buildDispMethods(LoadContext context, Class clazz, AnnotatedClassV2 anno) {
    Method[] ms = clazz.getMethods();
    for (int i = 0; i < ms.length; i++) {
      if (ms[i].getDeclaringClass() == Object.class) {
        continue;
      }
      AnnotationMap am = anno == null ? new AnnotationMap() : anno.getMethodAnnotationsV2(ms[i].getName());
      if (isDispatchableMethod(ms[i], am)) {
        addDispMethod(createDispMethod(context, ms[i], am));
      }
    }
  }

  protected void addDispMethod(DispMethod m) {
    if (m != null && !_dispMethods.containsKey(m.getName())) {
      _dispMethods.put(m.getName(), m);
    }
  }

  public boolean isDispatchableMethod(Method method, AnnotationMap anMap) {
    return Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers());
  }

  public DispMethod createDispMethod(LoadContext context, Method method, AnnotationMap anMap) {
    return new DispMethod(context, this, method, anMap);
  }

  public DispClass createDispClass(LoadContext ctxt, DispFile dispFile, Class type, AnnotatedClassV2 anno) {
    return new DispClass(ctxt, dispFile, type, anno);
  }

  /** The class that implements this one (the class itself unless a subclass finds another). */
  protected Class findImplementationClass(LoadContext context) {
    return _theClass;
  }

  protected Class findComponentClass(LoadContext context, String name) {
    try {
      return Class.forName(name, true, context != null ? context.getClassLoader() : DispClass.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  protected List getSupportedPrefixes() {
    List l = new ArrayList();
    l.add("jws");
    l.add("jc");
    return l;
  }

  public Class getContextClass() { return null; }

  public Class getContainerClass() { return com.bea.wlw.runtime.core.container.Container.class; }

  public DispFile getDispFile() { return _dispFile; }

  public Class getTheClass() { return _theClass; }

  public Class getImplementationClass() { return _implementationClass; }

  /** The no-argument constructor of the implementation class (the class itself when it has none). */
  public java.lang.reflect.Constructor getConstructor() throws NoSuchMethodException {
    return (_implementationClass != null ? _implementationClass : _theClass).getConstructor();
  }

  public String getQualifiedName() { return _theClass == null ? null : _theClass.getName(); }

  public String getUnqualifiedName() {
    String n = getQualifiedName();
    return n == null ? null : n.substring(n.lastIndexOf('.') + 1);
  }

  public AnnotationMap getAnnotationMap() { return _annotationMap; }

  public DispTag getTag(String name) {
    return _annotationMap != null && _annotationMap.hasAnnotation(name) ? new DispTag(name, _annotationMap.getAnnotation(name)) : null;
  }

  public DispClass getCallbackDispClass() { return _callbackDispClass; }

  public void setCallbackDispClass(DispClass c) { _callbackDispClass = c; }

  public boolean isCallback() { return _theClass != null && _theClass.getName().endsWith("$Callback"); }

  public boolean isControl() { return _theClass != null && weblogic.jws.control.Control.class.isAssignableFrom(_theClass); }

  public String getCallbackFieldName() { return "callback"; }

  public String getContextFieldName() { return "context"; }

  public Object getDispProtocol() { return com.bea.jws.Protocol.JAVA; }

  public DispSecurity getDispSecurity() { return _dispSecurity; }

  public Class getCallbackControlInterface() { return _callbackControlInterface; }

  public void setCallbackControlInterface(Class c) { _callbackControlInterface = c; }

  public DispMethod getDispMethod(String name) { return (DispMethod) _dispMethods.get(name); }

  public DispMethod getDispMethod(Method method) { return method == null ? null : getDispMethod(method.getName()); }

  public DispMethod[] getDispMethods() {
    return (DispMethod[]) _dispMethods.values().toArray(new DispMethod[_dispMethods.size()]);
  }

  public void addDispControl(DispControl c) { _dispControls.put(c.getName(), c); }

  public DispControl getDispControl(String name) { return (DispControl) _dispControls.get(name); }

  public DispControl[] getDispControls() {
    return (DispControl[]) _dispControls.values().toArray(new DispControl[_dispControls.size()]);
  }

  public DispClass[] getControlDispClasses() {
    DispControl[] cs = getDispControls();
    DispClass[] r = new DispClass[cs.length];
    for (int i = 0; i < cs.length; i++) {
      r[i] = cs[i].getControlDispClass();
    }
    return r;
  }

  public void addDispField(String name, DispField f) { _dispFields.put(name, f); }

  public DispField getDispField(String name) { return (DispField) _dispFields.get(name); }

  public DispField[] getDispFields() {
    return (DispField[]) _dispFields.values().toArray(new DispField[_dispFields.size()]);
  }

  public String toString() { return "DispClass[" + getQualifiedName() + "]"; }

}
