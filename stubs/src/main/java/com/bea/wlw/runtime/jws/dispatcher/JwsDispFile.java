// Stand-in for the workshop runtime's JwsDispFile (com.bea.wlw.runtime.jws.dispatcher.JwsDispFile): the
// DispFile of a web service (JWS) component.
package com.bea.wlw.runtime.jws.dispatcher;

import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;

public class JwsDispFile extends DispFile {

  public JwsDispFile(LoadContext context, DispUnit dispUnit) {
    super(context, dispUnit);
  }

  public boolean isWebService() { return true; }

}
