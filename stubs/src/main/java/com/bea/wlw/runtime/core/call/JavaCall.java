// Stand-in for the maker's web-service runtime's JavaCall (com.bea.wlw.runtime.core.call.JavaCall): a call of a target
// service method with Java arguments: it is sent to the target's component as an ExecRequest (under the
// caller's subject, when one is set) and the result comes back as a JavaResponse.
package com.bea.wlw.runtime.core.call;

import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import weblogic.security.acl.internal.AuthenticatedSubject;

public class JavaCall extends Call {

  protected DispMethod _dispMethod;
  protected Object[] _args;
  protected boolean _isCallback;
  private AuthenticatedSubject _subject;

  public JavaCall(DispMethod method, Object[] args, boolean isCallback) {
    _dispMethod = method;
    _args = args;
    _isCallback = isCallback;
  }

  public DispMethod getDispMethod() { return _dispMethod; }

  public Object[] getArgs() { return _args; }

  public void setSubject(AuthenticatedSubject s) { _subject = s; }

  public AuthenticatedSubject getSubject() { return _subject; }

  protected ExecRequest createExecRequest(ServiceHandleImpl target) {
    return new ExecRequest(null, target, _dispMethod.getName(), _args, _isCallback);
  }

  public Response invoke(ServiceHandleImpl target) throws Exception {
    DispFile dispFile = target.getDispFile() != null ? target.getDispFile()
        : DispCache.ensureDispUnitForURI(target.getURI()).getDispFile();
    ExecRequest request = createExecRequest(target);
    request.setSubject(_subject);
    com.bea.wlw.runtime.core.request.Response r = Dispatcher.remoteDispatch(dispFile, request);
    JavaResponse response = new JavaResponse();
    if (r.faultOccurred()) {
      response.setFault(r.getFault());
    } else {
      response.setReturnValue(r.getReturnValue());
    }
    return response;
  }
}
