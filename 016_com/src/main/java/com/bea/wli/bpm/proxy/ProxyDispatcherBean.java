/*
 * Session bean that runs one method of a process definition for a remote caller and returns the
 * outcome as a ProxyResponse. invoke checks the ProxyRequest, resolves its URI to a JpdDispFile
 * through DispCache, builds an ExecRequest carrying the serialized argument bytes, and sends it
 * through Dispatcher.remoteDispatch. Failures inside that path are not thrown to the caller. The
 * transaction is marked rollback-only and the exception goes back inside the response, with
 * whatever conversation ID is known.
 */
package com.bea.wli.bpm.proxy;

import com.bea.data.RawData;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.UnhandledProcessException;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.Response;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.TransactionRolledbackException;

public class ProxyDispatcherBean implements SessionBean
{
  static final long serialVersionUID = 1L;
  private static final Logger _log = new InternalLogger(ProxyDispatcherBean.class.getName());
  /**
   * Context from the container; invoke uses it to mark the transaction rollback-only, so
   * setSessionContext must have run before invoke.
   */
  private SessionContext _ejbContext;

  /**
   * Called when changing contexts.
   */
  public void setSessionContext (SessionContext ctx)
    throws EJBException
  {
    if (_log.isDebugEnabled())
      _log.debug("setSessionContext called");
    this._ejbContext = ctx;
  }

  /**
   * Called when activating
   */
  public void ejbActivate ()
    throws EJBException
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbActivate called");
  }

  /**
   * Called when passivating
   */
  public void ejbPassivate ()
    throws EJBException
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbPassivate called");
  }

  /**
   * Called when removing
   */
  public void ejbRemove ()
    throws EJBException
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbRemove called");
  }

  public void ejbCreate() throws CreateException
  {
    if (_log.isDebugEnabled())
      _log.debug("ejbCreate called");
    return;
  }

  /**
   * A null request is the only failure thrown out. Every later failure, including a target that is
   * not a jpd file, is caught below and returned in the response's error slot.
   */
  public ProxyResponse invoke(ProxyRequest req)
    throws JpdProxyException
  {
    if (req == null)
      throw new JpdProxyException("Internal exception: null request");

    if (_log.isDebugEnabled()) {
      _log.debug("Proxy invoke:\n" +
        "      URI: " + req.getURI() + "\n" +
        "      METHOD NAME: " + req.getMethodName() + "\n" +
        "      CONVERSATION ID: " + req.getConversationID() + "\n");
    }

    Response exerr = null;
    Object retval = null;
    ProxyResponse resp = null;
    Exception err = null;

    try {
      validateRequest(req);

      String uri = req.getURI();
      DispFile dispFile = getDispFile(uri);

      if(!(dispFile instanceof JpdDispFile)) {
          throw new JpdProxyException("JpdProxy can only invoke jpd files");
      }

      Request execRequest = createRequest(dispFile, req);

      try {
          exerr = Dispatcher.remoteDispatch(dispFile, execRequest);
      } catch (ServiceException e) {
          // Strips the service wrapper, and one more layer when the cause is an
          // UnhandledProcessException, so the caller sees the process's own exception.
          Throwable t = e.getCause();
          if(t instanceof UnhandledProcessException)
              t = t.getCause();
          throw new JpdProxyException("jpd server-side invocation failed", t);
      } catch (TransactionRolledbackException e) {
          Throwable t = e.getCause();
          // A cause that is an Exception is rethrown as is and lands in the outer catch; an Error
          // or a null cause is wrapped instead.
          if (t instanceof Exception)
              throw (Exception)t;
          throw new JpdProxyException("jpd server-side invocation failed", t);
      }

      // A fault reported in the response becomes an exception here, so it takes the same rollback
      // path as a thrown one.
      if (exerr != null && exerr.faultOccurred())
          throw exerr.getFault();

      retval = exerr.getReturnValue();

     // xbean and raw data return values are copied before being handed back
     if (retval instanceof XmlObject)
     {
	try
	{
	  // setXBean and unset bracket the copy, and the finally block makes unset run even when copy
	  // throws.
	  XmlObjectVariableFactory.setXBean();
	  XmlObject xml = (XmlObject)retval;
	  retval = xml.copy();
	}
	finally
	{
	  XmlObjectVariableFactory.unset();
	}
      }
      else if (retval instanceof RawData)
      {
	 retval = MflObject.createMemoryCopy((RawData)retval, retval.getClass());
      }

      resp = new ProxyResponse(retval, null, exerr.getConversationID());
    }
    catch(Exception e) {
      err = e;

      // Marks the transaction so the container rolls back the dispatched work even though the
      // exception is swallowed. The check skips a second call when it is already marked.
      if (!_ejbContext.getRollbackOnly())
        _ejbContext.setRollbackOnly();

      resp = new ProxyResponse(null, err, (exerr != null ? exerr.getConversationID() : null));
      _log.error("Invocation failed:\n" +
        "      URI: " + req.getURI() + "\n" +
        "      METHOD NAME: " + req.getMethodName() + "\n" +
        "      CONVERSATION ID: " + req.getConversationID() + "\n", err);
    }

    return resp;
  }

  /**
   * Resolves the URI through DispCache; a missing unit, or a unit without a dispatch file, gives a
   * JpdProxyException with no message.
   */
  private DispFile getDispFile(final String uri)
    throws JpdProxyException
  {
    DispUnit dispUnit = DispCache.ensureDispUnitForURI(uri);

    if (dispUnit == null || dispUnit.getDispFile() == null)
      throw new JpdProxyException();

    return dispUnit.getDispFile();
  }

  /**
   * ProxyRequest's constructor only rejects null, so blank values are refused here: a URI of "  "
   * trims to empty and fails.
   */
  private void validateRequest(ProxyRequest req)
    throws JpdProxyException
  {
    String uri = req.getURI();
    if (uri == null || uri.trim().equals(""))
      throw new JpdProxyException("invalid request URI");

    String method_name = req.getMethodName();
    if (method_name == null || method_name.trim().equals(""))
      throw new JpdProxyException("invalid method name");
  }

  /**
   * Any handle-construction failure is rethrown as a JpdProxyException. The conversation ID is set
   * on the handle only when the request has one. The argument bytes are those
   * ProxyRequest.writeObject built from its arguments, or null when none were given.
   */
  private static Request createRequest(DispFile dispFile, ProxyRequest req)
    throws JpdProxyException
  {
    ServiceHandleImpl handle = null;

    try
    {
      handle = new ServiceHandleImpl(dispFile, 1, req.getURI());
      if (req.getConversationID() != null)
        handle.setConversationID(req.getConversationID());
    }
    catch(ServiceHandleException e)
    {
      throw new JpdProxyException(e);
    }

    return new ExecRequest(dispFile, handle, req.getMethodName(), false, req.getArgBytes());
  }
}
