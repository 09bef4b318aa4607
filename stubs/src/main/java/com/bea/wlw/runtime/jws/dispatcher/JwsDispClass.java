// Stand-in for the maker's web-service runtime's JwsDispClass (com.bea.wlw.runtime.jws.dispatcher.JwsDispClass): the
// DispClass of a web service (JWS) class.
package com.bea.wlw.runtime.jws.dispatcher;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;

public class JwsDispClass extends DispClass {

  public JwsDispClass(LoadContext context, DispFile dispFile, Class clazz, AnnotatedClassV2 anno) {
    super(context, dispFile, clazz, anno);
  }
}
