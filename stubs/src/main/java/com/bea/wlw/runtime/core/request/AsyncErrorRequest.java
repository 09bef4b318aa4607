// Stand-in for the maker's web-service runtime's AsyncErrorRequest (com.bea.wlw.runtime.core.request.AsyncErrorRequest):
// the request the dispatcher sends back to a service (onAsyncFailure) when an asynchronous request it
// made failed; it wraps the failed request, and its arguments are the method name and the arguments.
package com.bea.wlw.runtime.core.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;

public class AsyncErrorRequest extends BaseRequest {

  private final Request _originalRequest;

  public AsyncErrorRequest(DispFile dispFile, ServiceHandleImpl service, Request originalRequest, String methodName) {
    super(dispFile, service, Protocol.JAVA);
    _originalRequest = originalRequest;
    _methodName = methodName;
    _isCallback = true;
    _args = new Object[] {originalRequest.getMethodName(), originalRequest.getArgs()};
  }

  public Request getOriginalRequest() { return _originalRequest; }
}
