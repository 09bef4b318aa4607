/*
 * Evaluates a custom XPath function inside the XQuery engine as a first-order iterator. init
 * passes the operator's name to execute, which looks up the Java method and class loader
 * registered for it and converts each argument iterator to the matching parameter type. execute
 * then calls the method statically under that loader and maps the return value back to tokens.
 * That token source is opened in init, drained by fetchNext and closed in deinit, so init must run
 * first.
 */
package com.bea.wli.sb.stages.functions;

import com.bea.wli.common.xquery.iterators.NullIterator;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.iterators.FirstOrderIterator;
import weblogic.xml.query.operators.Operator;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.JavaMappingHelper;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class XQueryExternalFunction extends FirstOrderIterator
{
  private TokenSource _resultIterator;

  public XQueryExternalFunction(Context context,
                                TokenIterator[] sub_iterators)
  {
    super(context, sub_iterators);
  }

  protected void init() throws XQueryException
  {
      try
      {
        Operator operator = getOperator();
        _resultIterator =
                execute(operator.getName().asQName(), m_subIters);
      }
      catch (com.bea.wli.common.xquery.XQueryException xqe)
      {
        xqe.throwXQueryException();
      }

      _resultIterator.open();
  }

  protected TokenSource execute(QName funcname, TokenIterator[] args)
          throws XQueryException, com.bea.wli.common.xquery.XQueryException
  {
    Object result = null;
    try
    {
      CustomXPathFunctionManagerImpl theMan = CustomXPathFunctionManagerImpl.getInstance();

      Method method = theMan.getFunctionMethod(funcname);
      ClassLoader cl = theMan.getFunctionClassLoader(funcname);

      Class[] params = method.getParameterTypes();

      // Arity must match exactly: a method with two parameters called with three arguments is
      // rejected.
      if(params.length != args.length) {
        throw new com.bea.wli.common.xquery.XQueryException(ExpressionRuntimeLogger.customXPathFuncNumArgumentsLoggable(params.length, args.length));
      }

      List<Object> listArgs = new ArrayList<Object>();
      for(int i = 0; i < args.length; i++) {
        listArgs.add(JavaMappingHelper.toJavaObject(args[i], params[i]));
      }

      // run the function with its own class loader as context class loader
      ClassLoader contextcl = Thread.currentThread().getContextClassLoader();
      try {
        Thread.currentThread().setContextClassLoader(cl);
        // The null receiver means the registered method must be static.
        result   = method.invoke(null, listArgs.toArray());
      }
      finally {
        // Restored in finally so the calling thread gets its own loader back even when invoke
        // throws.
        Thread.currentThread().setContextClassLoader(contextcl);

      }

      if(result == null) {
        // A null return value yields a NullIterator instead of going through toTokenSource.
        return new NullIterator();
      }

      return JavaMappingHelper.toTokenSource(result);
    }
    catch (Exception e)
    {
      // Every exception from the try, the arity error above included, is reported with the
      // runtime-error message.
      throw new com.bea.wli.common.xquery.XQueryException(ExpressionRuntimeLogger.customXPathFuncRuntimeErrorLoggable(e));
    }
  }

  protected void deinit() throws XQueryException
  {
    _resultIterator.close();
  }

  protected Token fetchNext() throws XQueryException
  {
    return _resultIterator.next();
  }

}
