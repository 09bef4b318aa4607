// Stand-in for the maker's web-service runtime's JwsDispMethod (com.bea.wlw.runtime.jws.dispatcher.JwsDispMethod): the
// DispMethod of a web service (JWS) method.
package com.bea.wlw.runtime.jws.dispatcher;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import java.lang.reflect.Method;

public class JwsDispMethod extends com.bea.wlw.runtime.core.dispatcher.XmlDispMethod {

  public JwsDispMethod(LoadContext context, DispClass dispClass, Method method, AnnotationMap am) {
    super(context, dispClass, method, am);
  }
}
