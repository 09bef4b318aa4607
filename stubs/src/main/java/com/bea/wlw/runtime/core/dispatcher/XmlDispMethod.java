// Stand-in for the maker's web-service runtime's XmlDispMethod (com.bea.wlw.runtime.core.dispatcher.XmlDispMethod): a
// DispMethod reachable by XML messages: its parameter and return messages (DispMessage) with their maps.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import java.lang.reflect.Method;

public class XmlDispMethod extends DispMethod {

  private DispMessage _paramMessage;
  private DispMessage _returnMessage;

  public XmlDispMethod(LoadContext context, DispClass dispClass, Method method, AnnotationMap am) {
    super(context, dispClass, method, am);
  }

  /** The input message: the method's arguments. */
  public DispMessage getParamMessage() {
    if (_paramMessage == null) {
      _paramMessage = createDispMessage(_context, getArgs(), true, null, false, null, null);
    }
    return _paramMessage;
  }

  /** The output message: the return value. */
  public DispMessage getReturnMessage() {
    if (_returnMessage == null) {
      Class r = _method == null ? void.class : _method.getReturnType();
      DispArg[] out = r == void.class ? new DispArg[0] : new DispArg[] {new DispArg("return", r)};
      _returnMessage = createDispMessage(_context, out, false, null, false, null, null);
    }
    return _returnMessage;
  }
}
