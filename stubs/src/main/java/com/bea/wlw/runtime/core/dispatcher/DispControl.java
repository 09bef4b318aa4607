// Stand-in for the maker's web-service runtime's DispControl (com.bea.wlw.runtime.core.dispatcher.DispControl): a
// control field of a service class, with the DispClass of the control's interface.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.AnnotationMap;

public class DispControl extends DispField {

  public static final int TYPE = registerFieldType();

  protected DispClass _controlDispClass;

  public DispControl(LoadContext context, String name, DispClass dispClass, DispClass controlDispClass, AnnotationMap annotationMap) {
    super(context, name, dispClass, TYPE, annotationMap);
    _controlDispClass = controlDispClass;
    if (dispClass != null) {
      dispClass.addDispControl(this);
    }
  }

  /** The name of the callback hook field of a control id. */
  public static String getCallbackHookName(String controlId) {
    return controlId + "$Callback";
  }

  public DispClass getControlDispClass() { return _controlDispClass; }

  public DispTag getTag(String name) {
    return _annotationMap.hasAnnotation(name) ? new DispTag(name, _annotationMap.getAnnotation(name)) : null;
  }

  /** The event handler method of the control's callback, by name. */
  public DispMethod getEventMethod(String methodName) {
    DispClass cb = _controlDispClass == null ? null : _controlDispClass.getCallbackDispClass();
    return cb == null ? null : cb.getDispMethod(methodName);
  }
}
