package com.bea.wli.control;

import com.bea.control.ControlException;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import com.bea.wli.xquery.XQueryRuntimeException;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import com.bea.xbean.store.XqrlImpl;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlRuntimeException;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryUserException;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.logging.Loggable;

/**
 * Provides static helper methods for supporting dynamic resolution of properties, typically
 * THROUGH THE USE OF XQueries.
 *
 */
public final class DynamicControlSupport
{
  /**
   * Throws as well as being private, so reflective instantiation also fails; the class holds only
   * static helpers.
   */
  private DynamicControlSupport()
  {
    throw new IllegalStateException();
  }

  private static final Logger _log
    = new InternalLogger( DynamicControlSupport.class.getName());
  

  
  
  /**
   * The standard tag used to denote the selector.
   */
  public static final String TAG_SELECTOR = "selector";
  
  /**
   * The standard attribute of the selector tag for the XQuery expression.
   */
  public static final String ATTR_XQUERY = "xquery";

  
  /**
   * The prefix text that is always used when dynamic properties are loaded.  This
   * allows us to expose known external functions and have the internals of the XQueryProcessor
   * validate the XQuery.
   */
  public static final String PROLOGUE = 
      "define external function lookupControlProperties(" +
      "xs:string $key) " +
         "returns element implemented by \"\"\n" +
      "define external function lookupTPMProperties(" +
      "xs:string $to, xs:string $from) " +
         "returns element implemented by \"\"";

  /**
   * Keys are the local names declared in PROLOGUE and values are implementation class names.
   * Classes are only loaded when a query binds them, so a missing class surfaces as
   * ClassNotFoundException there.
   */
  public static final Map FUNCTION_IMPLEMENTORS = new HashMap();
  
  static
  {
    FUNCTION_IMPLEMENTORS.put( "lookupControlProperties",
      LookupControlProperties.class.getName());
    FUNCTION_IMPLEMENTORS.put( "lookupTPMProperties",
      "com.bea.wli.tpm.control.LookupTPMProperties");
  }
  

  /**
   * Loads dynamic properties
   * via executing an XQuery.
   */
  public static XmlObject loadProperties( String selector,
                                          String[] argNames,
                                          Object[] args)
    throws XQueryRuntimeException, XQueryException
  {
    assert( selector != null);
    // Asserts run only with -ea. A null args array is accepted only when argNames is empty.
    assert(     argNames != null
            &&  (   args == null
                  ? argNames.length == 0
                  : argNames.length == args.length));

    WlwThreadContext context = WlwThreadContext.getContext();
    assert( context != null);
    
    Class clazz = context.getControlInterface();
    // The control interface may be absent. ctrlClass is then null and is only used in log
    // messages.
    String ctrlClass = ((clazz != null) ? clazz.getName() : null);
    
    if( _log.isDebugEnabled())
    {
      _log.debug("+loadProperties");
      _log.debug("   ctrlClass = " + ctrlClass);
      _log.debug("   selector = " + selector);
      _log.debug("   argNames = " + Arrays.asList( argNames).toString());
      _log.debug("   args = " + ((args != null) ? Arrays.asList( args).toString() : null));
    }
    
    //
    // Create the connection and prepared statement.  Register any external functions
    // into the prepared statement object.
    //
    Connection    c;
    PreparedStatement ps;
    Set           usedArgNames;
    
    {
      try
      {
        c = DriverManager.getConnection();
        // The prologue must be loaded before the statement is prepared, so the selector can call
        // the declared external functions.
        c.loadPrologue( PROLOGUE);
        
        ps  = c.prepareStatement( selector);
        
        //
        // Now check if any of the external functions are used.  If so, then
        // bind them to the Java implementations.
        //
        Set  unboundFunctionNames = ps.getUnboundExternalFunctions();
        
        // Only functions the selector actually calls are bound. Any name missing from
        // FUNCTION_IMPLEMENTORS fails the whole load.
        for( Iterator iter = unboundFunctionNames.iterator(); iter.hasNext();)
        {
          String name = ((QNameToken) iter.next()).getName().getValue();
          String  className = (String) FUNCTION_IMPLEMENTORS.get( name);
          
          if( className == null)
          {
            //
            // Can't find the correct function.  This is really an exception.
            //
            Loggable l = CoreControlsLogger.getFailedToFindLookupFunctionLoggable( name);
            l.log();
            throw new ControlException( l.getMessage());
          }
          else
          {
            try
            {
              ps.bindExternalFunction( name, className);
            }
            catch( ClassNotFoundException ce)
            {
              //
              // This shouldn't happen either.
              //
              Loggable l = CoreControlsLogger.getFailedToFindLookupFunctionLoggable( name);
              l.log();
              throw new ControlException( l.getMessage());
            }
          }
        }
        
        // The returned names carry a leading "$", hence the prefix added when matching and binding
        // below.
        usedArgNames = ps.getExternalVariableNames();
      }
      catch( XQueryException xe)
      {
        //
        // Can't load the prologue.  Most likely the XQuery is not legal.
        // This is an exception from internal code, so signal an exception.
        //
        Loggable l = CoreControlsLogger.getFailedToLoadXQueryLoggable( xe);
        l.log();
        throw new ControlException( l.getMessage());
      }
    }
    
    //
    // Validate and bind the arguments, then execute the query.
    //
    XmlObject props;
    
    try
    {
      //
      // Bind the variables.
      //
      for( int i = 0; i < argNames.length; i++)
      {
        // Arguments the selector never references are skipped, so they are neither validated nor
        // bound.
        if( usedArgNames.contains( "$" + argNames[i])) {
          Object value = args[i];
          String argName = argNames[i];
          if (value instanceof XmlObject) {
            validateXmlArgument(ctrlClass, (XmlObject)value, argName, selector);
          }
          bindVariable(value, argName, ps);
        }
      }
      
      TokenIterator it = ps.executeQuery();
      
      props = XqrlImpl.loadTokenStream( it);
      
      if( _log.isDebugEnabled())
        _log.debug( "XQuery result=" + ((props != null) ? props.xmlText() : null));
    }
    catch (XQueryRuntimeException e) {
      // Only errors raised by the query itself map to a null result. Other runtime errors
      // propagate.
      if (e.getCause() instanceof XQueryUserException) {
        XQueryUserException xquserex = (XQueryUserException)e.getCause();
        CoreControlsLogger.logFailedToLoadDynamicProps(ctrlClass, selector, xquserex.getMessage());
        // returning null behaves like not found, caller must check null
        return null;
      }
      else {
        throw e;
      }
    } 
    catch (XQueryException e) 
    {
      // Casting to Object lets the instanceof compile regardless of how the two exception types
      // are statically related.
      if (((Object) e) instanceof XQueryUserException) {
        CoreControlsLogger.logFailedToLoadDynamicProps(ctrlClass, selector, e.getMessage());
        // returning null behaves like not found, caller must check null
        return null;
      }
      else {
        throw e;
      }
    } 
    catch( XmlRuntimeException ex)
    {
      // A failed TPM lookup inside the external function arrives wrapped in XmlRuntimeException
      // and is also treated as not found.
      if (ex.getCause() instanceof FailedToLookupTPMException) {
        FailedToLookupTPMException fex = (FailedToLookupTPMException)ex.getCause();
        CoreControlsLogger.logFailedToLoadDynamicProps(ctrlClass, selector, ex.getMessage());
        return null;
      }
      else {
        throw ex;
      }
    }
    finally
    {
      // Runs on every exit, including null returns and thrown exceptions, and is not guarded by
      // isDebugEnabled.
      _log.debug( "-loadProperties");
    }
    
    return  props;
  }


  private static void bindVariable(Object value, String argName, PreparedStatement ps) 
    throws XQueryRuntimeException, XQueryException {

    TokenSource tokenSource = null;
    XQueryType type;

    // A null value is bound as an empty token source typed ANYTYPE, since no marshall plan can be
    // resolved for it.
    if (value == null) {
      tokenSource = new NullTokenSource();
      type = XQueryType.ANYTYPE;
    }
    else {
      try {
        // The XQuery type is derived from the runtime value's marshall plan. Any failure is
        // rethrown as an XQueryRuntimeException.
        ITypeMarshallPlan plan = ITypeUtils.resolveMarshallPlan(value, null);
        type = plan.getXqueryType();
        tokenSource = plan.marshall(value);
      }
      catch (ITypeException e) {
        throw new XQueryRuntimeException("error binding variable", e);
      }
      catch (IOException e) {
        throw new XQueryRuntimeException("error binding variable", e);
      }
    }
    
    ps.setVariableType("$" + argName, type);

    ps.setComplex( "$" + argName, tokenSource);
  }

  private static void validateXmlArgument(String ctrlClass, XmlObject arg, String argName, String selector) {
    List errors = new ArrayList();
    XmlOptions xopt = new XmlOptions();
    xopt.setErrorListener(errors);
    if (!arg.validate(xopt)) {
      XmlError error = null;
      // Validation can fail without reporting an error to the listener. In that case the logged
      // detail is null. Only the first error is reported.
      if (!errors.isEmpty()) error = (XmlError)errors.get(0);
      Loggable l = CoreControlsLogger.getInvalidXmlSelectorArgumentLoggable(argName, selector, 
        ctrlClass, error != null ? error.getMessage() : null);
      l.log();
      throw new ControlException(l.getMessage());      
    }
  }
  
  /**
   * Test for a "NotFound" element.  This indicates that properties
   * could not be found for the current context.
   */
  public static boolean checkForNotFound( XmlObject props, String expression) 
  {
    // props must be non-null, so callers must check for the null that loadProperties can return
    // first.
    XmlCursor c = props.newCursor();
    
    try
    {
      // Only direct children are examined, and the cursor is released in finally whichever branch
      // returns.
      if( c.toChild( "NotFound"))
        return  true;
      else
        if( _log.isDebugEnabled())
          _log.debug( "no match for selector [" + expression + "]");
        
      return false;
    }
    finally
    {
      c.dispose();
    }
  }
}
