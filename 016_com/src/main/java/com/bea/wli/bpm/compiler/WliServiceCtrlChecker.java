/*
 * Validates selector methods on service-broker and process controls at compile time and collects
 * the problems as Issue objects. The two nested ValidateMethod classes read the method being
 * compiled from the current JavaContext and pass it to checkSelectorMethod. That method checks the
 * conversation phase and, when a selector xquery is given, hands the query and the method's
 * argument names and types to checkSelectorXQuery. checkSelectorXQuery prepares the query through
 * an XDBC connection, binds the lookup functions, types XBean variables and compiles the query.
 * Every finding goes through addDiagnostics into one shared Vector, which each validator turns
 * into an array, or null when it is empty.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.control.ControlException;
import com.bea.control.DefaultIssue;
import com.bea.control.Issue;
import com.bea.control.ValidateMethod;
import com.bea.language.ILangLocator;
import com.bea.language.info.ILangDeclaredEntity;
import com.bea.language.java.JavaContext;
import com.bea.wli.control.DynamicControlSupport;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.jws.compiler.JavaTypes;
import com.bea.wlw.runtime.jws.compiler.ServiceCtrlChecker;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.logging.Loggable;

public class WliServiceCtrlChecker
{
  public static final String QTAG_SELECTOR = "jc:selector";
  public static final String QTAG_CONVERSATION = "jc:conversation";

  /**
   * Returns early for methods without a jc:selector annotation. A conversation phase other than
   * "start" adds an error, but checking still goes on. Any exception from preparing or compiling
   * the query becomes one invalid-xquery error instead of propagating, including the
   * ControlException raised for an unknown lookup function.
   */
  private static void checkSelectorMethod (IMethod entity, IToken first, IToken last,
    Vector issues)
  {
    IAnnotation tag = null;

    //only selector methods are checked
    tag = CompilerUtil.getAnnotationRecursive(entity, new String [] { "jc:selector" });
    if (tag == null) {
      return;
    }

    //check for phase="start"
    //phase attribute MUST be "start" for selector methods
    tag = CompilerUtil.getAnnotationRecursive(
      entity, new String [] { QTAG_CONVERSATION, "phase" });
    if (null != tag) {
      Object value = tag.getValue();
      if (!value.equals("start")) {
        Loggable diag = CoreBpmLogger.getCtrlSelectorInvalidLoggable(QTAG_SELECTOR);
        addDiagnostics(issues, diag, true);
      }
    }

    //validate jc:selector query
    tag = CompilerUtil.getAnnotationRecursive(
      entity, new String [] { "jc:selector", "xquery" });
    if (null == tag) {
      return;  //nothing to check
    }
    try {
      // Argument names and types go into parallel arrays in declaration order, so index i of
      // argNames belongs to index i of argTypes; checkSelectorXQuery relies on that pairing when
      // it matches query variables to arguments.
      Iterator args = entity.getArguments();
      int nargs = entity.getArgumentCount();
      String [] argNames = new String [nargs];
      IType [] argTypes = new IType [nargs];
      for (int i=0; i<nargs; i++) {
        IArgument arg = (IArgument)args.next();
        argNames[i] = arg.getName();
        argTypes[i] = arg.getType();
      }
      checkSelectorXQuery((String)tag.getValue(),
        argNames,
        argTypes,
        entity.getReturnType(),
        issues);
    }
    catch (Exception e) {
      Loggable diag = CoreBpmLogger.getCtrlSelectorInvalidXQueryLoggable(
        QTAG_SELECTOR, e.toString());
      addDiagnostics(issues, diag, true);
      return;
    }
  }

  /**
   * Wraps a localized log message as a DefaultIssue. The message text comes from the Loggable, and
   * the action comes from the Localizer found by the message id in the default locale. The error
   * flag is passed straight through to DefaultIssue.
   */
  private static void addDiagnostics (Vector issues, Loggable loggable, boolean error)
  {
    String id = loggable.getId();
    L10nLookup lookup = L10nLookup.getL10n();
    Localizer localizer = lookup.getLocalizer(id, Locale.getDefault(), true);
    String message = loggable.getMessageText();
    String action = localizer.getAction(id);
    issues.add(new DefaultIssue(loggable.getMessageText(),
      localizer.getAction(id),
      error));
  }

  // the return type may be null, meaning no *declared* return type. this arises in control methods
  // where we could do a type check of the selected document irrespective of the declared return type.
  public static void checkSelectorXQuery (String selector, String [] argNames, IType [] argTypes, 
    IType returnType, java.util.Vector issues) throws XQueryException
  {
    assert selector != null;

    Connection c = DriverManager.getConnection();
    
    //make default context functions available
    //each of these will throw ControlException if the query
    //declared external functions that were not loaded
    String prologue = 
      "define external function lookupControlProperties(xs:string $key) " +
        "returns element implemented by \"\"\n" +
      "define external function lookupTPMProperties(xs:string $to, xs:string $from) " +
        "returns element implemented by \"\"";
    // The prologue declares lookupControlProperties and lookupTPMProperties before the selector is
    // prepared, so a selector can call them without declaring them itself.
    c.loadPrologue(prologue);
             
    PreparedStatement ps = c.prepareStatement(selector);
    //bind Java implementations for default context functions
    Set unboundFunctionNames = ps.getUnboundExternalFunctions();
    // Each external function still unbound must have an implementing class in
    // DynamicControlSupport.FUNCTION_IMPLEMENTORS. A missing entry, or a class that cannot be
    // loaded, ends the check with a ControlException that carries the failed-lookup message.
    Iterator iter = unboundFunctionNames.iterator();
    while (iter.hasNext()) {
      QNameToken n = (QNameToken)iter.next();
      String name = n.getName().getValue();
      String className = (String)DynamicControlSupport.FUNCTION_IMPLEMENTORS.get(name);
      if (className == null){
        Loggable l = null;
        l = CoreControlsLogger.getFailedToFindLookupFunctionLoggable(name);
        throw new ControlException(l.getMessage());
      }
      try {
        ps.bindExternalFunction(name, className);
      }
      catch (ClassNotFoundException ce){
        Loggable l = null;
        l = CoreControlsLogger.getFailedToFindLookupFunctionLoggable(name);
        throw new ControlException(l.getMessage());
      }
    }
    
    // bail on compilation of the query when any of the bound variables
    // is not of an XBean type; XBean variables are typed as xml:anyElement.
    boolean bail = false;
    // External variable names carry a leading $, which is stripped to match a method argument; for
    // example, $order matches the argument named order.
    Set usedArgNames = ps.getExternalVariableNames();
    if (usedArgNames != null) {
      Iterator i = usedArgNames.iterator();
      for (; i.hasNext();) {
        String varName = (String)i.next();
        assert varName.startsWith("$");
        String argName = varName.substring(1);
        IType type = null;
        if (argNames != null) {
          for (int j=0; j<argNames.length; j++) {
            if (argNames[j].equals(argName)) {
              type = argTypes[j];
              break;
            }
          }
        }
        // A query variable with no matching argument adds one error and returns at once, so later
        // variables are not checked and the query is never compiled.
        if (type == null) {
          Loggable l = CoreBpmLogger.getUnboundVariableInSelectorErrorLoggable(argName);
          addDiagnostics(issues, l, true);
          return;
        }
        
        // The static types of arguments could be XMLObject or subtypes, so check.
        validateSelectorArgType(type, issues);
        // Once bail is set, later XBean variables are not typed either. Example: if $order (an
        // XBean) is seen before $id (an int), $order gets ANYELEMENT, $id sets bail, and
        // compileQuery is skipped. When every variable is an XBean, all are typed and the query is
        // compiled.
        if (!bail && JavaTypes.isXBean(type)) {
          ps.setVariableType(varName, XQueryType.ANYELEMENT);
        }
        else {
          bail = true;
        }
      }
    }
    
    if (!bail) {
      ps.compileQuery();
    }
  }

  /**
   * Adds an error when a reference-typed argument is declared with exactly the name
   * JavaTypes.JAVANAME_XML_OBJECT or JpdCompilerUtil.RAW_DATA_NAME. Primitive types and all other
   * reference types pass without a diagnostic.
   */
  private static void validateSelectorArgType (IType type, Vector issues)
  {
    if (!type.isReferenceType()) {
      return; // builtin types such as string, int, etc.
    }
    IReferenceType rType = (IReferenceType)type;
    if (rType.getName().equals(JavaTypes.JAVANAME_XML_OBJECT)) {
      Loggable l = CoreBpmLogger
        .getInvalidTypeInSelectorErrorLoggable(rType.getDisplayName());
      addDiagnostics(issues, l, true);
    }
    else if (rType.getName().equals(JpdCompilerUtil.RAW_DATA_NAME)) {
      Loggable l = CoreBpmLogger
        .getInvalidTypeInSelectorErrorLoggable(rType.getDisplayName());
      addDiagnostics(issues, l, true);
    }
  }
  
  /**
   * Compile-time validator for process control methods; validateDuringEdit reports nothing.
   */
  public static class WliPCValidateMethod implements ValidateMethod
  {
    public static final String QTAG_SPRING = "common:message-buffer";

    public WliPCValidateMethod()
    {
    }
    
    /**
     * Runs the selector checks on the method in the current JavaContext. For non-callback methods
     * it also adds an error when a common:message-buffer annotation is present. Returns null when
     * nothing was found, otherwise the issues in the order they were added.
     */
    public Issue[] validateDuringCompile (String methodName, boolean callback, String returnType,
      Map parameters, Map context)
    {
      Vector issues = new Vector();
      
      IDeclaredEntity entity = JavaContext.get().getEntity();
      ILangLocator loc = JavaContext.get().getLocator();
      IToken first = loc.getFirst((ILangDeclaredEntity) entity);
      IToken last = loc.getLast((ILangDeclaredEntity) entity);
      checkSelectorMethod((IMethod) entity, first, last, issues);
      
      if (!callback) {
        // we're dealing with a callout ctrl
        IAnnotation msgBufferTag = 
          CompilerUtil.getAnnotationRecursive(entity, new String [] { QTAG_SPRING });
        if (msgBufferTag != null) {
          Loggable l = CoreBpmLogger.getMsgBufferInPCtrlCalloutErrorLoggable();
          addDiagnostics(issues, l, true);
        }
      }
      Issue[] retval = null;
      if (!issues.isEmpty()) {
        retval = new Issue[issues.size()];
        issues.copyInto(retval);
      }
      return retval;
    }

    public Issue[] validateDuringEdit(String methodName, boolean callback, String returnType,
      Map parameters)
    {
      return null;
    }
    
  }
  
  /**
   * Adds the selector checks to the inherited service-control checks.
   */
  public static class WliSBCValidateMethod extends ServiceCtrlChecker.JcxValidateMethod
  {
    public WliSBCValidateMethod()
    {
    }
    
    public Issue[] validateDuringCompile (String methodName, boolean callback, String returnType,
      Map parameters, Map context)
    {
      // The superclass issues are collected first, so they come before the selector issues in the
      // returned array; a null result from the superclass adds nothing.
      Issue[] diags = super.validateDuringCompile(methodName, callback, returnType, 
        parameters, context);
      Vector issues = new Vector();
      if (diags != null) {
        for (int i=0; i<diags.length; i++) {
          issues.add(diags[i]);
        }
      }

      IDeclaredEntity entity = JavaContext.get().getEntity();
      ILangLocator loc = JavaContext.get().getLocator();
      IToken first = loc.getFirst((ILangDeclaredEntity) entity);
      IToken last = loc.getLast((ILangDeclaredEntity) entity);
      checkSelectorMethod((IMethod) entity, first, last, issues);
      
      Issue[] retval = null;
      if (!issues.isEmpty()) {
        retval = new Issue[issues.size()];
        issues.copyInto(retval);
      }
      return retval;
    }
  }
}
