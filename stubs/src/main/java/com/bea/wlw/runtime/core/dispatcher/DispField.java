// Stand-in for the maker's web-service runtime's DispField (com.bea.wlw.runtime.core.dispatcher.DispField): a field of
// a service class that the container manages (controls, contexts, typed variables), of a registered field type.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import java.lang.reflect.Field;

public class DispField {

  private static int nextFieldType;

  protected LoadContext _context;
  protected String _name;
  protected DispClass _dispClass;
  protected int _type;
  protected AnnotationMap _annotationMap;
  protected Field _field;

  public DispField(LoadContext context, String name, DispClass dispClass, int type, AnnotationMap annotationMap) {
    _context = context;
    _name = name;
    _dispClass = dispClass;
    _type = type;
    _annotationMap = annotationMap == null ? new AnnotationMap() : annotationMap;
    Class c = dispClass == null ? null : dispClass.getImplementationClass();
    for (; c != null && _field == null; c = c.getSuperclass()) {
      try {
        _field = c.getDeclaredField(name);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
  }

  /** A new field type id. */
  public static synchronized int registerFieldType() {
    return ++nextFieldType;
  }

  public String getName() { return _name; }

  public int getType() { return _type; }

  public Field getField() { return _field; }

  public DispClass getDispClass() { return _dispClass; }

  public AnnotationMap getAnnotationMap() { return _annotationMap; }

  /** The DispClass of the field's declared type, when one is loaded. */
  public DispClass getImplDispClass() {
    return _field == null || _context == null ? null : _context.getDispClass(_field.getType());
  }

  public Object getInitialValue(Container container, String id) { return null; }

  public void reset(Container container) {
  }
}
