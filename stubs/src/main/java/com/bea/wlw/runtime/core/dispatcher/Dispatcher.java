// Stand-in for the maker's web-service runtime's Dispatcher (com.bea.wlw.runtime.core.dispatcher.Dispatcher): runs
// a request against its component: validates it, makes the container of the target class, and invokes
// the method between the container's preInvoke and postInvoke on the thread's context.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.Response;

public class Dispatcher {

  /** Runs the request; a failure of the dispatch itself (not of the method) throws ServiceException. */
  public static Response remoteDispatch(DispFile dispFile, Request request)
      throws ServiceException, javax.transaction.TransactionRolledbackException {
    Response response;
    try {
      response = request.createResponse();
    } catch (Exception e) {
      response = new Response();
    }
    WlwThreadContext context = WlwThreadContext.pushContext(dispFile, request);
    try {
      request.validate();
      DispMethod m = request.getDispMethod();
      DispClass dc = request.getDispClass();
      Container c = Container.createContainer(dc.getContainerClass(), dc, request.getService(), null, null);
      context.setInvocable(c);
      Request r = c.preInvoke(context, request);
      InvokeResult result = new InvokeResult();
      if (r != null) {
        try {
          result.retval = m.invoke(c.getTarget(), r.getArgs());
        } catch (Exception e) {
          result.exception = e;
        }
      }
      result = c.postInvoke(context, request, result);
      if (result != null && result.exception != null) {
        response.setFault(result.exception instanceof Exception ? (Exception) result.exception : new ServiceException(result.exception));
      } else if (result != null) {
        response.setReturnValue(result.retval);
      }
      response.setConversationID(request.getService() == null ? null : request.getService().getConversationID());
    } catch (Exception e) {
      response.setFault(e);
    } finally {
      WlwThreadContext.popContext();
    }
    return response;
  }
}
