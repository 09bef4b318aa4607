// Stand-in for the maker's web-service runtime's BaseRequest (com.bea.wlw.runtime.core.request.BaseRequest): the
// common base of the concrete request kinds (exec, SOAP, XML, HTTP query).
package com.bea.wlw.runtime.core.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;

public class BaseRequest extends Request {

  protected BaseRequest() {
  }

  public BaseRequest(DispFile dispFile, ServiceHandleImpl service, Protocol protocol) {
    super(dispFile, service, protocol);
  }

}
