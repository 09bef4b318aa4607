// Stand-in for the maker's web-service runtime's JwsDispFile (com.bea.wlw.runtime.jws.dispatcher.JwsDispFile): the
// DispFile of a web service (JWS) component.
package com.bea.wlw.runtime.jws.dispatcher;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import java.util.LinkedHashMap;
import java.util.Map;

public class JwsDispFile extends DispFile {

  public JwsDispFile(LoadContext context, DispUnit dispUnit) {
    super(context, dispUnit);
  }

  public boolean isWebService() { return true; }

  /**
   * The controls of the primary class that can call back, by control id (the DispControl): those
   * whose interface has a callback class, and those whose interface is not known.
   */
  public Map getCallbackControls() {
    Map m = new LinkedHashMap();
    DispClass primary = getPrimaryDispClass();
    DispControl[] controls = primary == null ? new DispControl[0] : primary.getDispControls();
    for (int i = 0; i < controls.length; i++) {
      DispClass c = controls[i].getControlDispClass();
      if (c == null || c.getCallbackDispClass() != null) {
        m.put(controls[i].getName(), controls[i]);
      }
    }
    return m;
  }

}
