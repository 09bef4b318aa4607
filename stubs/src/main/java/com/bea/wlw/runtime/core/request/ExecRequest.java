// Stand-in for the maker's web-service runtime's ExecRequest (com.bea.wlw.runtime.core.request.ExecRequest): a
// call of a named method with Java arguments (in-process, or from serialized argument bytes).
package com.bea.wlw.runtime.core.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

public class ExecRequest extends BaseRequest {

  private boolean _ignoreIfFinished;
  private byte[] _argBytes;

  public ExecRequest() {
  }

  public ExecRequest(DispFile dispFile, ServiceHandleImpl service, String methodName, Object[] args, boolean isCallback) {
    super(dispFile, service, Protocol.JAVA);
    _methodName = methodName;
    _args = args;
    _isCallback = isCallback;
  }

  /** Arguments given as the bytes of a serialized Object[]. */
  public ExecRequest(DispFile dispFile, ServiceHandleImpl service, String methodName, boolean isCallback, byte[] argBytes) {
    this(dispFile, service, methodName, (Object[]) null, isCallback);
    _argBytes = argBytes;
  }

  public Object[] resolveArgs() throws RequestValidationException {
    if (_args == null && _argBytes != null) {
      try {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(_argBytes));
        _args = (Object[]) in.readObject();
      } catch (Exception e) {
        throw new RequestValidationException("Cannot read arguments of " + _methodName, e);
      }
    }
    return _args;
  }

  public boolean isIgnoreIfFinished() { return _ignoreIfFinished; }

  public void setIgnoreIfFinished(boolean b) { _ignoreIfFinished = b; }

  /** Copies this request's call state into another request. */
  public void cloneRequest(ExecRequest other) {
    other._dispFile = _dispFile;
    other._service = _service;
    other._protocol = _protocol;
    other._methodName = _methodName;
    other._args = _args;
    other._argBytes = _argBytes;
    other._isCallback = _isCallback;
    other._ignoreIfFinished = _ignoreIfFinished;
    other.setLogID(getLogID());
    other.setSubject(getSubject());
    other.setRedelivered(isRedelivered());
    other.setAsyncRequest(isAsyncRequest());
  }

  protected Response _createResponse() throws Exception {
    return new ExecResponse();
  }
}
