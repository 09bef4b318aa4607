package com.bea.wlai.control;

import com.bea.control.ControlContext;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.RuntimeRepository;
import com.bea.wlai.client.ApplicationView;
import com.bea.wlai.client.ApplicationViewException;
import com.bea.wlai.client.AsyncServiceResponse;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.i18n.AILogger;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Vector;

import javax.naming.InitialContext;

import weblogic.jws.control.Context;
import weblogic.jws.control.ControlException;

/**
 * This class implements ApplicationView control invocation logic.
 *
 */
public class ApplicationViewControlHelper
    implements Serializable
{
    static final long serialVersionUID = 1L;
    
    // Control Annotations
    public static final String TAG_AVIDENTITY = "jc:av-identity";
    public static final String ATTR_AVIDENTITY_NAME = "name";
    public static final String ATTR_AVIDENTITY_APP = "app";
    public static final String ATTR_AVIDENTITY_NAMESPACE_ENFORCEMENT_ENABLED = "namespaceEnforcementEnabled";
    public static final String TAG_SERVICE = "jc:av-service";
    public static final String ATTR_SERVICE_NAME = "name";
    public static final String ATTR_SERVICE_ASYNC = "async";
   
    /**
     * Transient fields are rebuilt after deserialization: _gotAnnotations comes back false so
     * annotations are read again, and a null _appView is reconnected by verifyAppView.
     * _activeAsyncRequestID is not transient, so an outstanding async request survives
     * serialization.
     */
    private transient String _applicationViewNameAttr;
    private transient String _applicationNameAttr;
    private transient boolean _namespaceEnforcementEnabled;
    private transient boolean _gotAnnotations = false;   // have we asked for annotation?
    private transient InitialContext _jndiContext;
    private transient ApplicationView _appView;
    /**
     * Set while a local transaction begun through this helper is open. The instance it runs on
     * stays with this helper and is not put back into the pool until the transaction ends.
     */
    private transient boolean _inLocalTransaction;
    /**
     * Static, so one pool is shared by all helper instances in the JVM, mapping an application
     * view name to a Vector of ApplicationView instances. The transient modifier has no effect on
     * a static field.
     */
    private static transient HashMap cachevars=null;
    /**
     * Request ID of active asynchronous request.
     */
    private String _activeAsyncRequestID;
    
    /**
     * Thread that the latest async callback was received when processing the 
     * <code>onAsyncServiceResponse()</code> and <code>on&lt;ServiceName&gt;Response()</code>
     * event methods. This is used to determine if a service call is in recursion, 
     * based on event/callback handlers. If the service call is in recursion, check
     * to see if we're also in the same thread. If we're in the same thread, we might be
     * in recursion, so temporarily release the 'active async request ID' test, so 
     * that recursion is allowed.
     * If we're not in the same thread, we are in a dangerous recursion situation, and
     * so keep the restrictive policy and fail with {@link IllegalStateException} if active.
     */
    private transient Thread _asyncResponseThread;
    /**
     * Flag set to <code>true</code> when we know we've released _activeAsyncRequestID. This is
     * used to determine whether or not to reset the field after the {@link #onAsyncServiceResponse(Object)}
     * has completed.
     */
    private transient boolean _forcedActiveAsyncRequestIDClear;
    
    /**
        The <code>onCreate</code> method is the first method that the runtime server calls on a Workshop
        control after constructing it. 
               
        @param context 
            - the runtime context under which this instance of the control is running.
     */
    public void onCreate(ControlContext context)
    {
        // get/cache control annotations
        getAnnotations(context);
    }
    
    /**
        The <code>invoke</code> method is the crux of the control implementation, and is called as the
        implementation of all ApplicationView control methods.
        
        @param context 
            - the runtime context under which this instance of the control is running.
        @param method 
            - the method being invoked on the control.
        @param args 
            - the arguments being passed in to the control method.
    */
    public Object invoke(ControlContext context, Method method, Object[] args)
        throws Exception
    {
        // the argument, if any, must be an XmlObject since
        // this is an ApplicationView control.
        XmlObject request = null;
        // Only the first argument is used. A null argument is accepted and treated like a call
        // without a request document; any other non-XmlObject type is rejected.
        if (args != null && args.length > 0)
        {
            if (args[0] == null || args[0] instanceof XmlObject)
            {
                request = (XmlObject)args[0];
            }
            else
            {
                throw new IllegalArgumentException(
                    AILogger.msg450872Loggable(String.valueOf(
                       args[0].getClass())).getMessageText());
            }
        }

        // determine callin service name from the control method attributes
        boolean async = Boolean.valueOf(context.getMethodAttribute(TAG_SERVICE, ATTR_SERVICE_ASYNC)).booleanValue();
        // Without an av-service name attribute, the Java method name is the service name. A
        // missing async attribute reads as false, since Boolean.valueOf(null) is false.
        String serviceName = context.getMethodAttribute(TAG_SERVICE, ATTR_SERVICE_NAME);
        if (serviceName == null)
            serviceName = method.getName();

        Object ret=null;
        try 
        {
            // the real work
            ret = internalInvoke(context, method, serviceName, request, async);
            return ret;
        } 
        catch (Exception e) 
        {
             throw(e);
        }
    } // end invoke()


    /**
     * Return <code>true</code> if there is an active asynchronous request.
     * Only one active request is allowed at a time.
     */
    public boolean isAsyncRequestActive()
    {
        return _activeAsyncRequestID != null;
    }
    
    /**
     * Return the active server-assigned (internal) asynchronous request ID,
     * or <code>null</code> if there isn't an active asynchronous request.
     */
    public String getActiveAsyncRequestID()
    {
        return _activeAsyncRequestID;
    }
    

    /**
     * Begin a new local transaction for the ApplicationView.
     */
    public void beginLocalTransaction(ControlContext context)
        throws Exception
    {
        verifyAppView(context);
        _appView.beginLocalTransaction();
        _inLocalTransaction = true;
    }
    
    /**
     * Commit the current local transaction for the ApplicationView.
     */
    public void commitLocalTransaction(ControlContext context)
        throws Exception
    {
        verifyAppView(context);
        _appView.commitLocalTransaction();
        _inLocalTransaction = false;
    }
    
    /**
     * Rollback the current local transaction for the ApplicationView.
     */
    public void rollbackLocalTransaction(ControlContext context)
        throws Exception
    {
        verifyAppView(context);
        _appView.rollbackLocalTransaction();
        _inLocalTransaction = false;
    }
    
    
    /*
     * <code>getAnnotations</code> attempts to load the JCX annotations from the current
     * control into instance variables. If annotations were already loaded,
     * nothing happens.
     */
    private void getAnnotations(ControlContext context)
    {
        // Runs once per instance; values read as null are kept and not retried until
        // deserialization resets the flag.
        if (!_gotAnnotations)
        {
            _applicationViewNameAttr = getControlAttribute(context, TAG_AVIDENTITY, ATTR_AVIDENTITY_NAME);
            _applicationNameAttr = getControlAttribute(context, TAG_AVIDENTITY, ATTR_AVIDENTITY_APP);
            _namespaceEnforcementEnabled =
                Boolean.valueOf(getControlAttribute(context,
                    TAG_AVIDENTITY, 
                    ATTR_AVIDENTITY_NAMESPACE_ENFORCEMENT_ENABLED)).booleanValue();
            _gotAnnotations = true;
        }
    }
    
    /*
     * Get the string value of the named <code>tag</code> @attribute="value" for
     * the named <code>attr</code>, or <code>null</code> if it doesn't exist. If
     * the annotation is not in the control JCX, then use the annotation declared
     * on the control class.
     */
    private String getControlAttribute(ControlContext context, String tag, String attr)
    {
        // An attribute set in the control JCX wins; otherwise the annotation declared on the
        // control class is used. The fallback reads the dispatcher state of the current thread, so
        // it needs a WlwThreadContext with a dispatch control.
        String value = context.getControlAttribute(tag, attr);
        if (value == null)
        {
            WlwThreadContext threadContext = WlwThreadContext.getContext();
            DispControl control = threadContext.getDispControl();
            DispClass controlClass = control.getControlDispClass();
            AnnotationMap annotationMap = controlClass.getAnnotationMap();
            if (annotationMap != null)
            {
                Annotation annotation = annotationMap.getAnnotation(tag);
                if (annotation != null)
                {
                    value = annotation.getAttribute(attr);
                }
            }
        }
        return value;
    }    
        
 
    /*
     * <code>verifyAppView</code> obtains an ApplicationView object instance
     * through JNDI. The instance is cached on this
     * ApplicationViewControlHelper instance.
     * 
     * If the ApplicationView cannot be obtained, a <code>ControlException</code>
     * is thrown.
     */
    private void verifyAppView(ControlContext context)
        throws Exception
    {
        try
        {
            // Returns at once when an instance is already cached or was taken from the pool in
            // internalInvoke.
            if (_appView != null)
                return;
            
            // re-get annotations to handle deployment
            getAnnotations(context);
            
            // get jndi context
            verifyJndiContext();
            
            // resolve the ApplicationView name
            QualifiedName appviewQName =
                RuntimeRepository.getRuntimeQualifiedNameFromString(_applicationViewNameAttr);
            // get the application view business object
            _appView = new ApplicationView(_jndiContext, _applicationNameAttr, appviewQName, null);
            _appView.setNamespaceEnforcementEnabled(_namespaceEnforcementEnabled);                    
        } 
        catch (Exception e)
        {
            // Any failure here, including the ControlException from verifyJndiContext, is wrapped
            // again with the view name; String.valueOf prints "null" when the name annotation is
            // missing.
            throw new ControlException(
                AILogger.msg450873Loggable(String.valueOf(_applicationViewNameAttr),
                  String.valueOf(e), e).getMessageText(), e);
        }
    }

    
    /*
     * Get a JNDI InitialContext to the server.
     */
    private void verifyJndiContext()
        throws Exception
    {
        try
        {
            if (_jndiContext != null)
                return;
            // A no-argument InitialContext takes its settings from the default JNDI environment.
            _jndiContext = new InitialContext();
        }
        catch (Exception e)
        {
            throw new ControlException(
                AILogger.msg450874Loggable(String.valueOf(_applicationViewNameAttr),
                  String.valueOf(e), e).getMessageText(), e);
        }
    }
    
    /**
     * Puts the current instance back into the pool for this view name and drops this helper's
     * reference to it. Nothing happens if the pool does not exist yet, or while a local
     * transaction is open on the instance.
     */
    private void return_to_pool()
    {
        if (cachevars!= null && !_inLocalTransaction)
        {
          synchronized(cachevars)
          {
            Vector avv= (Vector) cachevars.get(_applicationViewNameAttr);
            if (avv!=null && _appView!=null) avv.add(_appView);
            _appView = null;
          }
        }
    }
    class InvocationTask implements PrivilegedAction
    {
      private ApplicationViewControlHelper m_helper;
      private ControlContext  m_context;
      private Method m_method;
      private String m_serviceName;
      private XmlObject m_request;
      private boolean m_async;
      public InvocationTask(ApplicationViewControlHelper helper, ControlContext context, Method method, String serviceName, XmlObject request, boolean async)
      {
        m_helper= helper;
        m_context= context;
        m_method= method;
        m_serviceName= serviceName;
        m_request= request;
        m_async= async;
      }
      public Object run()
      {
        try 
        { 
          return m_helper.internalInvoke(m_context, m_method, m_serviceName, m_request, m_async); 
        }
        catch (Exception e)
        { 
          // run() cannot throw checked exceptions, so a failure is returned as the result; the
          // caller has to test the result with instanceof Exception.
          return e; 
        }
      }
    }  
    /*
     * This is the internal invoke method that does the work. It does not allow
     * recursive active requests, unless we're in recursion and the same Thread
     * as the context required to make another async service call.
     * 
     */
    private synchronized Object internalInvoke(
        ControlContext context,
        Method method,
        String serviceName,
        XmlObject request,
        boolean async)
        throws Exception
    {
      // check to see if we are allowing recursion and in it
      if (_asyncResponseThread != null && Thread.currentThread() == _asyncResponseThread)
      {
          // we are in an async response thread so release the active request to allow recursion
          _forcedActiveAsyncRequestIDClear = true;
          // A callback handler running on the thread that delivered the async response may start
          // another async call. Clearing the active ID here lets the check below pass. The flag
          // stops the finally block of onAsyncServiceResponse from then clearing the new ID that
          // postAsyncRequest stores.
          _activeAsyncRequestID = null;
      }
      
      // prevent active request recursion
      if (async && isAsyncRequestActive())
      {
          // Only one async request may be outstanding per helper; synchronous calls are not
          // blocked by an active one.
          throw new IllegalStateException(
              AILogger.msg450877Loggable(String.valueOf(getActiveAsyncRequestID())).getMessageText());
      }

      // used only for asynchronous requests
      ServiceHandleImpl serviceHandle = (ServiceHandleImpl) ((Context)context).getService();
      
      if (cachevars==null) { cachevars= new HashMap();  }
 	synchronized(cachevars)
      {
          Vector avv= (Vector) cachevars.get(_applicationViewNameAttr);
          // Reuse a pooled instance for this view name if one is free and this helper holds none.
          // Register an empty Vector if there is none yet, so return_to_pool has somewhere to put
          // the instance when the call ends. An instance this helper already holds, such as the one
          // of an open local transaction, is kept, and verifyAppView builds one only if it is null.
          if ((_appView == null) && (avv != null) && (avv.size()>0)) 
         { 
              _appView = (ApplicationView) avv.firstElement();
             if (_appView!=null) {
              avv.remove(0);
              // A pooled instance may have been set up by another helper with a different
              // namespaceEnforcementEnabled annotation, so the flag is applied again.
              _appView.setNamespaceEnforcementEnabled(_namespaceEnforcementEnabled);
         }
         }    
          else if (avv == null)
          {
               cachevars.put(_applicationViewNameAttr, new Vector());
          }            

      }

      try
      {
          verifyAppView(context);        
      }
      catch(Exception e)
      {
      // On failure the instance taken from the pool is handed back before the exception
      // propagates.
      return_to_pool();
      throw e;
      }


        // marshall the XmlObject argument (if any) into an IDocument
        IDocument requestDoc = null;
        if (request != null)
        {
            try
            {
                // The XmlObject is serialized to XML text and parsed again into the IDocument form
                // that ApplicationView takes.
                requestDoc = 
                    DocumentFactory.createDocument(
                        ((XmlTokenSource)request).xmlText(), true);
                // toXML is only called when debug logging is on.
                if (LogManager.isDebugEnabled())
                    LogManager.debug("Serialized to request XML: " +
                        (requestDoc != null ? requestDoc.toXML() : "null"));

            } catch (Exception e)
            {
                return_to_pool();
                throw new ApplicationViewException(
                    AILogger.msg450878Loggable(String.valueOf(serviceName),
                        String.valueOf(_applicationViewNameAttr),
                          String.valueOf(e), e).getMessageText(), e);
            }
        }


      Object retValue=null;
      // An async call returns null at once; the response arrives later through
      // onAsyncServiceResponse.
      if (async)
        { 
         postAsyncRequest(serviceName, requestDoc, serviceHandle);
         retValue = null;
      }
      else
      {
          IDocument responseDoc = null;
          try
          {
              responseDoc = _appView.invokeService(serviceName, requestDoc);

              StringReader reader= new StringReader(responseDoc.toXML());
              Class responseType= method.getReturnType();
              // The response XML becomes a proxy of the control method's declared return type, the
              // XBean type the generator wrote for the service.
              retValue = XmlObjectVariableFactory.createProxy(reader, responseType);
          } 
          catch (Exception e)
          {
          return_to_pool();
              throw new ApplicationViewException(
                  AILogger.msg450879Loggable(String.valueOf(serviceName),
                      String.valueOf(_applicationViewNameAttr),
                        String.valueOf(e), e).getMessageText(), e);
          }
      }
      return_to_pool();
      return retValue; 

    } // end internalInvoke()
    
    
    private synchronized void postAsyncRequest(
                String serviceName,
                IDocument request,
                ServiceHandleImpl serviceHandle)
        throws Exception
    {
        // The returned request ID marks the request active until onAsyncServiceResponse receives a
        // response carrying the same ID.
        _activeAsyncRequestID = 
            _appView.invokeServiceAsync(serviceName, request, null, serviceHandle);
    }
    
    
    /**
     * Handles the response to the active asynchronous request by dispatching
     * it to the matching callback event method of the control.
     */
    public void onAsyncServiceResponse(Object asrObj) throws Exception {
        // mark this Thread as an asynchronous response Thread
        _asyncResponseThread = Thread.currentThread();
        
        // return the application view to the pool
        return_to_pool();
        try
        {
            if (!(asrObj instanceof AsyncServiceResponse))
            {
                throw new IllegalArgumentException(
                    AILogger.msg450880Loggable(String.valueOf(asrObj.getClass().getName())).getMessageText());
            }
                
            // Only the response to the active request is dispatched. Any other ID, or no active
            // request, ends in the IllegalArgumentException below; the finally block still clears
            // the active ID in that case.
            AsyncServiceResponse asr = (AsyncServiceResponse)asrObj;
            // make sure it's the one we're waiting for
            if (_activeAsyncRequestID != null && asr.getRequestID().equals(_activeAsyncRequestID))
            {
                // get current context from WLW dispatcher framework
                WlwThreadContext threadContext = WlwThreadContext.getContext();
                DispMethod currentDispMethod = threadContext.getDispMethod();
                DispClass currentDispClass = currentDispMethod.getDispClass();
                DispClass callbackDispClass = null;
                // The dispatch in progress may belong to the callback class itself, or to the
                // control class, whose callback class holds the event methods.
                if (currentDispClass.isCallback())
                {
                    callbackDispClass = currentDispClass;
                }
                else
                {
                    callbackDispClass = currentDispClass.getCallbackDispClass();
                }                        
                // method name to match is either "on<ServiceName>Response" or "onAsyncServiceError"
                String methodName = null;
                if (asr.hasError())
                {
                    methodName = "onAsyncServiceError";
                }
                else
                {
                    // Must match the callback name written by ApplicationViewControlGenerator:
                    // "on" + service name + "Response".
                    methodName = "on" + asr.getServiceName() + "Response";
                }
                // get callback dispatch method
                DispMethod dispMethod = null;
                DispMethod[] callbackDispMethods = callbackDispClass.getDispMethods();
                // The first method with a matching name is taken; overloads are not told apart by
                // their parameters.
                for (int i = 0; i < callbackDispMethods.length; i++)
                {
                    if (callbackDispMethods[i].getName().equals(methodName))
                    {
                        dispMethod = callbackDispMethods[i];
                        break;
                    }
                }
    
                // make sure that there's actually a method defined to handle the callback
                DispMethod eventHandler = threadContext.getDispControl().getEventMethod(methodName);
                // With no event handler declared for the method, the response is dropped; only an
                // error response is logged. The finally block still clears the active request.
                if (eventHandler == null)
                {
                    // not defined, ignore
                    if (asr.hasError())
                    {
                        AILogger.msg450882(String.valueOf(methodName),
                          String.valueOf(callbackDispClass.getClass().getName()),
                          String.valueOf(asr.getErrorMessage()));
                    }
                    return;
                }
                
                // send event inline
            handleAsyncResponse(dispMethod, asr.hasError(), asr, threadContext);
            } else
            {
                // not the response to the active request
                throw new IllegalArgumentException(
                    AILogger.msg450881Loggable(String.valueOf(_activeAsyncRequestID),
                    String.valueOf(asr.getRequestID())).getMessageText());
            }
        } finally
        {
            // Normally the response ends the wait: the active ID is cleared so a new async call
            // can be made. When a nested call from the callback has already replaced the ID, it is
            // left as set. The response-thread mark and the flag are reset either way for the
            // next response.
            if (!_forcedActiveAsyncRequestIDClear)
            {
                _activeAsyncRequestID  = null;
            }
            _asyncResponseThread = null;
            _forcedActiveAsyncRequestIDClear = false;
        }
    
    } // end onAsyncServiceResponse()
    
    
    /*
     * Use the provided AsyncServiceResponse to invoke an asynchronous event
     * handler method on the control. If <code>isError</code> is true, try to
     * invoke the onAsyncServiceError method, otherwise invoke the appropriate 
     * on<ServiceName>Response method and marshall the AsyncServiceResponse instance 
     * into an XmlObject-derived parameter object.
     */
    private void handleAsyncResponse(
        DispMethod dispMethod, boolean isError, AsyncServiceResponse asr, WlwThreadContext context)
        throws Exception
    {
        Method method = dispMethod.getMethod();
        Object[] args = null;

        // onAsyncServiceError receives exactly one argument, the error message string.
        if (isError)
        {
            // onAsyncServiceError(String msg)
            args = new Object[] { asr.getErrorMessage() };
        }
        else
        {
            // on<ServiceName>Response(<ResponseType> response)
            int argCount = method.getParameterTypes().length;
            args = new Object[argCount];
            // A response handler declared with no parameters is still called, and the response
            // document is not read.
            if (args.length > 0)
            {
                IDocument responseDoc = asr.getResponseDocument();
                try
                {
                    StringReader reader= new StringReader(responseDoc.toXML());
                    Class[] parameterTypes = method.getParameterTypes();
                    // This check sits inside the try, so a handler with more than one parameter
                    // ends up wrapped in the ApplicationViewException thrown by the catch below.
                    if (parameterTypes == null || parameterTypes.length != 1)
                    {
                        throw new ApplicationViewException(
                           AILogger.msg450883Loggable(String.valueOf(method.getName()),
                             String.valueOf((parameterTypes != null ? parameterTypes.length : 0))).getMessageText());
                    }
                    Class responseType= parameterTypes[0];
                    // The response is proxied as the declared type of the handler's single
                    // parameter.
                    args[0] = XmlObjectVariableFactory.createProxy(reader, responseType);
                } catch (Exception e)
                {
                    throw new ApplicationViewException(
                        AILogger.msg450884Loggable(String.valueOf(asr.getServiceName()),
                            String.valueOf(_applicationViewNameAttr),
                              String.valueOf(e), e).getMessageText(), e);
                }
            }
        }
        // Delivers the event through the thread context taken in onAsyncServiceResponse.
        context.sendEvent(method, args);
        
    } // end handleAsyncResponse()
}
