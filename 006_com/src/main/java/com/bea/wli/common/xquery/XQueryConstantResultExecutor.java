/*
 * Serves queries that have no external variables and are functions. The query runs once through
 * the base executor with no current node and no variables, its tokens are turned into an object
 * array, and that array is kept under a soft reference on the instance. Each execute method
 * ignores its current node and variables and starts from that shared array. If the garbage
 * collector clears the reference, the next call runs the query again.
 */
package com.bea.wli.common.xquery;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.common.xquery.iterators.XmlBeanOptimizedIterator;
import com.bea.wli.common.xquery.messages.XQueryRuntimeLogLogger;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.util.XBeanUtils;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * This executor is optimized for the case of a constant result,
 * meaning that the query uses no external variables and is a function.
 *
 * This executor will lazily compute the result once, and cache it in a
 * soft reference.  Whenever executing, the cached result will typically
 * be returned.
 */
public class XQueryConstantResultExecutor extends XQueryExecutor {

  /**
   * Null until the first call. Its referent may later be cleared by the collector, and
   * checkInitResult then recomputes it.
   */
  private SoftReference<Object[]> _result;
  
  protected XQueryConstantResultExecutor(PreparedStatement ps, QName[] variables,
    Map<QName, XQType> xqTypes, boolean hasUnboundCurrentNode) {
    super(ps, variables, xqTypes, hasUnboundCurrentNode);
  }

  public TokenIterator execute(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    final Object [] objres = checkInitResult();
    // A lone XmlObject result gets an iterator built straight from that bean instead of going
    // through the general mapper.
    if(objres != null && objres.length == 1 && objres[0] instanceof XmlObject) {
      return new XmlBeanOptimizedIterator((XmlObject)objres[0]);
    }
    
    return XQueryVariableMapper.getTokenIterator(objres, null);
  }

  public Object[] executeJavaObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    final Object [] objres = checkInitResult();

    if(objres == null) {
      return null;
    }

    // Copying is the default. With null options, callers receive copies rather than the cached
    // XmlObjects that every call shares.
    boolean copyXml = options == null || options.copyXml();

    if(!copyXml) {
      // Without copying, the cached array itself is returned, so a caller that alters it alters
      // the result later calls see.
      return objres;
    }

    Object[] copy = new Object[objres.length];
    for(int i = 0; i < objres.length; i++) {
      if(objres[i] instanceof XmlObject) {
        copy[i] = XBeanUtils.copyXml((XmlObject)objres[i]);
      }
      else {
        copy[i] = objres[i];
      }
    }

    return copy;
  }

  public XmlObject[] executeXmlObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    final Object [] objres = checkInitResult();

    if(objres == null) {
      return null;
    }

    boolean copyXml = options == null || options.copyXml();

    XmlObject[] copy = new XmlObject[objres.length];
    for(int i = 0; i < objres.length; i++) {
      if(objres[i] instanceof XmlObject) {
        if(copyXml) {
          copy[i] = XBeanUtils.copyXml((XmlObject) objres[i]);
        }
        else {
          copy[i] = (XmlObject) objres[i];
        }
      }
      else {
        // The first cached item that is not an XmlObject fails the whole call, even when earlier
        // items were already copied.
        final Loggable l = XQueryRuntimeLogLogger.notXmlObjectLoggable();
        throw new XQueryException(l);
      }
    }

    return copy;
  }
  
  private Object[] checkInitResult()
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    Object[] objs = null;
    // Double-checked read: no lock is taken while the soft reference still holds a result. Each
    // test stores get() into objs, so a reference cleared between the test and the return cannot
    // yield null.
    if (_result == null || (objs = _result.get()) == null) {
      synchronized (this) {
        if (_result == null || (objs = _result.get()) == null) {
          // The query runs with no current node, an empty variable map and no options, since a
          // constant query depends on none of them.
          final TokenIterator it = super.execute(null, Collections.<QName, Object>emptyMap(), null);
          objs = XQueryVariableMapper.getObjects(it);
          _result = new SoftReference<Object[]>(objs);
        }
      }
    }
    
    return objs;
  }

  /**
   * This kind of executor applies if there are no variables and the
   * prepared statement is a function.
   */
  public static boolean applies(XQueryInfo info) {

    final QName[] variables = info.getExternalVariables();
    final PreparedStatement ps = info.getPreparedStatement();

    return (variables == null || variables.length == 0) && ps.isFunction();
    // TODO: check for side-effects
  }
}
