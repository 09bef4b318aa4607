/*
 * Gives callers one shared manager for custom XPath and XQuery functions, whose implementation
 * class is looked up by name at run time. Callers call get() and then use the abstract methods,
 * which supply the functions document, function names with signatures, category and group names,
 * namespaces, a prolog built from a namespace map, the function factory and a class loader.
 */
package com.bea.wli.sb.stages.functions;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.XQType;

public abstract class CustomXPathFunctionManager {
  private static CustomXPathFunctionManager _xpathFuncMgr;

  /**
   * Returns the shared manager instance, creating it on first use.
   */
  public static CustomXPathFunctionManager get() {
	  // the implementation class is instantiated via reflection
    if (_xpathFuncMgr == null) {
      try {
        // Any failure here is wrapped in IllegalStateException and leaves the field null, so a
        // later call tries again. Failures include a missing class, a missing no-argument
        // getInstance method, or that method throwing.
        Class c = Class.forName("com.bea.wli.sb.stages.functions.CustomXPathFunctionManagerImpl");
        Method m = c.getMethod("getInstance");
        _xpathFuncMgr = (CustomXPathFunctionManager)m.invoke(null);
      } catch (Exception e) {
        throw new IllegalStateException("Failed to obtain XPath Function Manager",e);
      }
    }
    return _xpathFuncMgr;
  }

  public abstract XmlObject getXqueryFunctionsDocument();

  public abstract Collection<FunctionNameAndParameters> getAllFunctionNamesAndParameters();

  public abstract String getCategoryName(String name, Locale locale);
  public abstract String getGroupName(String name, Locale locale);

  public abstract Collection<String> getFunctionNamespaces();

  public abstract void addFunctionNamespacesToMap(Map<String,String> nsMap);

  public abstract String getXQFunctionsProlog(Map<String,String> nsMap);

  public abstract Connection.EnhancedExternalFunctionImplFactory getXQFunctionsFactory();

  public abstract ClassLoader getClassLoader();

  /**
   * This is a non-static inner class, so each instance needs an enclosing manager instance.
   */
  public class FunctionNameAndParameters
  {
     public QName      name;
     public XQType     returnType;
     public XQType[]   params;
  }
}
