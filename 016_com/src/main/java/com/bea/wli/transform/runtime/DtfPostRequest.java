/*
 * Carries one posted invocation through the dispatcher: a method named by string, with its
 * arguments as a QueryMap of posted values. resolveDispMethod looks the method up on the dispatch
 * class and caches it, and resolveArgs, which needs that cached method, converts each posted value
 * to its parameter type. Arguments the method can take pre-marshalled are read as XmlObject and
 * also stored as token sources keyed by position, which alreadyMarshaled and getMarshaled expose.
 * The response from _createResponse passes the return value through the method's test-result
 * serializer when it has one.
 */
package com.bea.wli.transform.runtime;

import com.bea.jws.Protocol;
import com.bea.wli.servlet.ServletUtils;
import com.bea.wli.transform.types.marshall.iterators.FilterElementTokenSource;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.BaseRequest;
import com.bea.wlw.runtime.core.request.ExecResponse;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.request.Response;
import com.bea.wlw.runtime.core.request.ResponseValidationException;
import org.apache.xmlbeans.XmlObject;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.HashMap;
import java.util.Map;

public class DtfPostRequest
  extends BaseRequest
{
  private String _methodName;
  private QueryMap _postArgs;
  /**
   * Maps an argument position (a boxed Integer) to the TokenSource built for it; only positions
   * that support pre-marshalling get an entry.
   */
  private Map _preMarshaled;
  /**
   * Excluded from serialization; only resolveDispMethod sets it, and both resolveArgs and the
   * inner response read it, so they depend on that call having happened first.
   */
  private transient DtfDispMethod _dispMethod;
  
  
  DtfPostRequest(ServiceHandleImpl service,
                 DtfDispFile dispFile,
                 QueryMap postArgs,
                 String methodName)
  {
    super(dispFile, service, Protocol.JAVA);    
    _methodName = methodName ;
    _postArgs = postArgs;
    _preMarshaled = new HashMap();
  }
  
  public DispMethod resolveDispMethod()
    throws RequestValidationException
  {
    DispMethod dispMethod = getDispClass().getDispMethod(this._methodName);
    // Cached before the null check, so a failed lookup leaves null here and throws below.
    _dispMethod = (DtfDispMethod)dispMethod;
    
    if (dispMethod == null) {
      throw new RequestValidationException("Method '" + this._methodName + "' not found in class " + resolveDispClass());
    }
    return dispMethod;
  }
  
  public Object[] resolveArgs()
    throws RequestValidationException
  {
    // Relies on _dispMethod from resolveDispMethod; without that call this dereferences null.
    DispArg[] dispArgs = _dispMethod.getArgs();

    Object[] resolvedArgs = new Object[dispArgs.length];

    for (int i = 0; i < dispArgs.length; i++) 
    {
      DispArg dispArg = dispArgs[i];
      String argName = dispArg.getName();

      Class argType = dispArg.getType();
      boolean supportsPreMarshal = _dispMethod.supportsPremarshal(i);

      try 
      {
        // Taken from the declared type before it may be replaced by XmlObject below, so an array
        // parameter still gets its extra filter layer.
        boolean isArray = argType.isArray();

        if (supportsPreMarshal)
          argType = cachedXmlObjectClass == null ? (cachedXmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject")) : cachedXmlObjectClass ;

        Object value = ServletUtils.getNamedTypedValue(argName, argType, this._postArgs);

        // A missing posted value is rejected rather than passed as null; the catch below rewraps
        // this with the argument name.
        if (value == null) {
          throw new RequestValidationException("No value for: " + argName);
        }

        resolvedArgs[i] = value;

        if (supportsPreMarshal) 
        {
         if (!(value instanceof org.apache.xmlbeans.XmlObject)) 
           throw new Exception("Expected an XmlObject instance, got: " + value.getClass().getName());
     
         ProcessXML xml = ProcessXML.createFromXML((org.apache.xmlbeans.XmlObject)value);
         // The XML becomes a token stream through DocumentFilterTokenIterator, and an array
         // parameter gets an extra FilterElementTokenSource layer.
         TokenSource argTokenSource = new DocumentFilterTokenIterator(xml.getTokenIterator());
         if (isArray) { argTokenSource = new FilterElementTokenSource(argTokenSource); }    
         _preMarshaled.put(new Integer(i),argTokenSource);
        }
      } 
      catch (Exception e) 
      {
        // Every failure in the loop, including the exceptions thrown above, ends here and is
        // rethrown naming the argument; a null message falls back to toString.
        String msg = e.getMessage();
        if (msg == null)
          msg = e.toString();

        throw new RequestValidationException("Error reading value for argument - " + " " + dispArg.getName() + ": " + msg, e);
      }
    }

    return resolvedArgs;
  }

  /**
   * True when resolveArgs stored a token source for argPos; getMarshaled returns it, or null for a
   * position without one.
   */
  public boolean alreadyMarshaled(int argPos)
  {
    return _preMarshaled.containsKey(new Integer(argPos));
  }

  public TokenSource getMarshaled(int argPos)
  {
    return (TokenSource)_preMarshaled.get(new Integer(argPos));
  }

  public String getLogFormat()
  {
    return _postArgs.toString();
  }

  public Response _createResponse()
    throws Exception
  {
    return new DtfPostResponse();
  }

  /**
   * Inner class so it can read the enclosing request's resolved method; when that method has a
   * test-result serializer, the return value is replaced by its serialized form before being
   * stored, and serializer failures become ResponseValidationException.
   */
  public class DtfPostResponse extends ExecResponse
  {
    public void setReturnValue(Object returnValue)
      throws ResponseValidationException
    {
      if ( DtfPostRequest.this._dispMethod.hasTestResultSerializer() ) 
      {
        try 
        {
          returnValue = DtfPostRequest.this._dispMethod.serializeTestResult(returnValue);
        } 
        catch (Exception e) 
        {
          throw new ResponseValidationException("Error serializing result: ", e);
        }
      }

      super.setReturnValue(returnValue);
    }
  }


  static Class cachedXmlObjectClass;

  /**
   * Class.forName wrapper that turns a missing class into NoClassDefFoundError, keeping the
   * original exception as the cause.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {      
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
