/*
 * Runs a user-defined XQuery function as a Java method call on the current invocation's component.
 * init resolves the function name, unmarshals each argument iterator to a Java parameter, invokes
 * the method reflectively and opens a token source over the marshalled result. fetchNext then
 * streams tokens from that source and deinit closes it, so init must complete before either is
 * called. A plain name refers to a method of the current dispatch class, and a name of the form
 * control.method refers to a method on the named control field.
 */
package com.bea.wli.transform.runtime;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.iterators.FirstOrderIterator;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class XQueryUserFunctionsImpl extends FirstOrderIterator
{
  TokenSource _resultIterator;
  
  public XQueryUserFunctionsImpl(Context ctx, TokenIterator[] iters) 
  {
      super(ctx, iters);
  }   
  
  public void init() throws XQueryException
  {          
    // Resolve the function
    String funcName = getOperatorName();
    WlwThreadContext wlwContext = WlwThreadContext.getContext();   
    
    DispClass dispClass = wlwContext.getDispMethod().getDispClass();
    DispControl dispControl = null;
   
    // The first dot splits a control name from a method name: ctrl.lookup resolves lookup on the
    // control class of ctrl and calls it on that field's value, while lookup alone is a method of
    // the current class.
    int pos = funcName.indexOf('.');
    
    Container container = (Container) (Object) wlwContext.getInvocable();
    DispMethod dispMethod = null;
    Object target = null;
    
    if (pos < 0) 
      dispMethod = dispClass.getDispMethod(funcName);
    else 
    {
      dispControl = dispClass.getDispControl(funcName.substring(0,pos));
      String methodName = funcName.substring(pos+1);
      dispMethod = dispControl.getControlDispClass().getDispMethod(methodName);
      target = container.getFieldValue(dispControl.getField());
    }
    
    // An unknown function here and an arity mismatch below are each reported as a
    // TransformException with its own code.
    if (dispMethod == null)
      throw new TransformException(400, funcName);
    
    Method method = dispMethod.getMethod();
    String[] argNames = dispMethod.getArgNames();
    Class[] paramTypes = method.getParameterTypes();
    Class returnType = method.getReturnType();
    
    if (paramTypes.length != m_subIters.length)
      throw new TransformException(401, funcName);    
    
    Object result = null;
    
    try 
    { 
       // For an unqualified name target is still null, so the method runs on the container's own
       // target.
       if (target == null) target = container.getTarget();
       
       // Get arguments
       Object[] args = new Object[m_subIters.length];
    	    
       for (int i = 0; i < m_subIters.length; ++i)
       {
          // get the argument token iterator and unmarshall it
          try
          {
             // Each iterator is unmarshalled to its declared parameter type; a failure names both
             // the function and the argument.
             args[i] = ITypeUtils.unmarshalTokenIterator(m_subIters[i], paramTypes[i]);
          }
          catch (Exception e)
          {
             throw new TransformException(403, 
                                          new String[] { funcName, argNames[i] }, 
                                          e);
          }    		    
       }
       
       result = method.invoke(target, args);    	    
       
       try 
       {
          // Marshalled by the declared return type, not the runtime class, then opened so
          // fetchNext can read from it at once.
          _resultIterator = ITypeUtils.marshalJavaObject(result, returnType);   
       }
       catch (Exception e)
       {       
           throw new TransformException(404, funcName, e);
       }
       
       _resultIterator.open();
    }
    catch (java.lang.reflect.InvocationTargetException x)
    {
       // Exceptions thrown by the user method arrive wrapped; the cause is unwrapped and reported
       // with the function name.
       Throwable cause = x.getTargetException();
       throw new TransformException(402,
                                    new Object[] { funcName, cause } , cause);
    }
    catch (Exception e) 
    {	   
       // TransformExceptions raised above pass through unchanged; anything else becomes an
       // XQuerySystemException carrying only the message.
       if (e instanceof TransformException)
          throw (TransformException)e;
       
       throw new XQuerySystemException("Unexpected exception executing external function: " + e.getMessage());        
    }
    
  }

  protected void deinit() throws XQueryException
  {
    // Closes the source that init opened.
    _resultIterator.close();
  }

  protected Token fetchNext() throws XQueryException
  {    
    return _resultIterator.next();
  }  
}
