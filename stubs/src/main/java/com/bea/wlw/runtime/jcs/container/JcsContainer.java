// Stand-in for the maker's web-service runtime's JcsContainer (com.bea.wlw.runtime.jcs.container.JcsContainer): the
// container of a custom control (JCS) instance, nested in the container of the service that uses it.
package com.bea.wlw.runtime.jcs.container;

import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import weblogic.jws.ServiceHandle;

public class JcsContainer extends Container {

  public JcsContainer(DispClass dispClass, ServiceHandle service, Container parent, Object callbackProxy) throws ServiceException {
    super(dispClass, service, parent, callbackProxy);
  }
}
