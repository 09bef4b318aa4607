// Stand-in for the maker's web-service runtime's DispMethod (com.bea.wlw.runtime.core.dispatcher.DispMethod): the
// dispatch view of one service method: its Java method, arguments (DispArg), annotations/tags, and invoke.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.metadata.XmlMapAttributes;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class DispMethod {

  private static int nextOrdinal;

  protected LoadContext _context;
  protected DispClass _dispClass;
  protected Method _method;
  protected AnnotationMap _annotationMap;
  protected DispArg[] _args;
  protected int _ordinal;

  public DispMethod() {
  }

  public DispMethod(LoadContext context, DispClass dispClass, Method method, AnnotationMap am) {
    _context = context;
    _dispClass = dispClass;
    _method = method;
    _annotationMap = am == null ? new AnnotationMap() : am;
    synchronized (DispMethod.class) {
      _ordinal = nextOrdinal++;
    }
    Class[] types = method == null ? new Class[0] : method.getParameterTypes();
    _args = new DispArg[types.length];
    for (int i = 0; i < types.length; i++) {
      _args[i] = new DispArg("arg" + i, types[i]);
    }
  }

  public String getName() { return _method == null ? null : _method.getName(); }

  public Method getMethod() { return _method; }

  public DispClass getDispClass() { return _dispClass; }

  public AnnotationMap getAnnotationMap() { return _annotationMap; }

  public DispTag getTag(String name) {
    return _annotationMap != null && _annotationMap.hasAnnotation(name) ? new DispTag(name, _annotationMap.getAnnotation(name)) : null;
  }

  public int getOrdinal() { return _ordinal; }

  public DispArg[] getArgs() { return _args; }

  public String[] getArgNames() {
    String[] n = new String[_args == null ? 0 : _args.length];
    for (int i = 0; i < n.length; i++) {
      n[i] = _args[i].getName();
    }
    return n;
  }

  /** The value in args at the position of the argument of that name, or null. */
  public Object getNamedArg(String name, Object[] args) {
    if (name == null || args == null || _args == null) {
      return null;
    }
    for (int i = 0; i < _args.length && i < args.length; i++) {
      if (name.equals(_args[i].getName())) {
        return args[i];
      }
    }
    return null;
  }

  /** 0 none, 1 start, 2 continue, 3 finish (the conversation phase the method has). */
  public int getAction() { return 0; }

  public String getActionName() {
    switch (getAction()) {
      case 1: return "start";
      case 2: return "continue";
      case 3: return "finish";
      default: return "none";
    }
  }

  public boolean isBlocking() { return _method != null && _method.getReturnType() != void.class; }

  public boolean isCallbackMethod() { return _dispClass != null && _dispClass.isCallback(); }

  public Protocol getDispProtocol() { return Protocol.JAVA; }

  public DispSecurity getDispSecurity() { return _dispClass == null ? null : _dispClass.getDispSecurity(); }

  public Set getEnabledProtocols() {
    Set s = new HashSet();
    s.add(Protocol.JAVA);
    s.add(Protocol.HTTP_SOAP);
    s.add(Protocol.HTTP_XML);
    return s;
  }

  public DispMessage createDispMessage(LoadContext context, DispArg[] dispArgs, boolean isInputMessage, XmlMapAttributes xform,
      boolean isUserDefinedXform, String[] ijt, DispMorph dispMorph) {
    return new DispMessage(context, this, dispArgs, isInputMessage, xform, isUserDefinedXform, ijt, dispMorph);
  }

  /** Calls the method on the target with the arguments; an exception the method throws is thrown as is. */
  public Object invoke(Object target, Object[] args) throws Exception {
    try {
      return _method.invoke(target, args);
    } catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof Exception) {
        throw (Exception) t;
      }
      throw (Error) t;
    }
  }

  public String toString() { return "DispMethod[" + getName() + "]"; }



}
