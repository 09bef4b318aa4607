// Stand-in for the maker's web-service runtime's QueryRequest (com.bea.wlw.runtime.jws.request.QueryRequest): a
// call made by an HTTP GET/POST form; subclasses turn the named form values into the arguments.
package com.bea.wlw.runtime.jws.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.BaseRequest;
import com.bea.wlw.runtime.core.request.RequestValidationException;

public class QueryRequest extends BaseRequest {

  protected QueryMap _httpArgs;
  protected boolean _fakeOutReply;

  public QueryRequest(ServiceHandleImpl service, DispFile dispFile, boolean fakeOutReply, QueryMap httpArgs,
      String methodName, Protocol protocol) throws RequestValidationException {
    super(dispFile, service, protocol);
    _fakeOutReply = fakeOutReply;
    _httpArgs = httpArgs;
    _methodName = methodName;
  }

  public Object[] resolveArgs() throws RequestValidationException {
    DispMethod m = resolveDispMethod();
    DispArg[] dargs = m.getArgs();
    String[] names = new String[dargs == null ? 0 : dargs.length];
    Class[] types = new Class[names.length];
    for (int i = 0; i < names.length; i++) {
      names[i] = dargs[i].getName();
      types[i] = dargs[i].getType();
    }
    try {
      return unmarshalArgs(names, types);
    } catch (RequestValidationException e) {
      throw e;
    } catch (Exception e) {
      throw new RequestValidationException("Cannot read the arguments of " + _methodName, e, this);
    }
  }

  /** The arguments from the form values of those names; as given, the values are the strings. */
  protected Object[] unmarshalArgs(String[] names, Class[] types) throws Exception {
    Object[] args = new Object[names.length];
    for (int i = 0; i < names.length; i++) {
      args[i] = _httpArgs == null ? null : _httpArgs.get(names[i]);
    }
    return args;
  }
}
