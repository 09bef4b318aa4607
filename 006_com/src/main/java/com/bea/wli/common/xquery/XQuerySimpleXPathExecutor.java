/*
 * Runs a narrow family of queries that select the element children of a single external variable
 * named body, without going through the general query engine. applies checks the query text and
 * the variable list to decide whether this executor fits, and the constructor records whether only
 * the first child is wanted. execute streams tokens through a RootElementFilterIterator.
 * executeXmlObject instead walks the body with an XmlCursor and returns the child objects, copying
 * them unless the options turn copying off. Both paths require a one-entry map keyed by body, and
 * a Source that is not an XmlObjectSource falls back to the superclass.
 */
package com.bea.wli.common.xquery;

import com.bea.wli.common.xquery.iterators.RootElementFilterIterator;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class XQuerySimpleXPathExecutor extends XQueryExecutor
{

  private boolean _firstChildOnly;

  protected XQuerySimpleXPathExecutor(PreparedStatement ps, QName[] variables, Map<QName, XQType> xqTypes, boolean hasUnboundCurrentNode, String xquery)
  {
    super(ps, variables, xqTypes, hasUnboundCurrentNode);
    // Trimming before the comparison lets surrounding whitespace still match the fixed query
    // strings, as applies also trims.
    xquery = xquery.trim();
    _firstChildOnly = (xquery.equals("$body/*[1]") || xquery.equals("$body[1]/*[1]"));
  }

  public TokenIterator execute(Object currentNode, Map<QName,Object> variables, ExecuteOptions options)  throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    // A null map is rejected here before any dereference, and a map with zero keys or with two or
    // more keys is rejected the same way.
    if (variables == null || variables.isEmpty() || variables.keySet().size() != 1) {
      throw new IllegalStateException("Illegal state for variable set");
    }
    Map.Entry<QName,Object> entry =  variables.entrySet().iterator().next();
    // Only the local part is compared, so a variable named body in any namespace is accepted.
    if (!entry.getKey().getLocalPart().equals("body")) {
      throw new IllegalStateException("Illegal state for variable set");
    }

    Object body = entry.getValue();
    TokenIterator it;

    if (body instanceof Source) {
      it = XQueryVariableMapper.getTokenIterator((Source) body);
    }
    else if (body instanceof XmlObject) {
      it = XQueryVariableMapper.getTokenIterator((XmlObject) body);
    }
    else {
      throw new IllegalStateException("Unsupported type for body variable: " + body.getClass().getName());
    }

    // Text nodes are skipped, and only the root's child elements are returned, or just the first
    // of them when _firstChildOnly is set.
    return new RootElementFilterIterator(it, true, _firstChildOnly);
  }

  public Object[] executeJavaObject(Object currentNode, 
                                    Map<QName,Object> variables, 
                                    ExecuteOptions options)  throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    // A Java-object result here is the same XmlObject array.
    return executeXmlObject(currentNode, variables, options);
  }

  public XmlObject[] executeXmlObject(Object currentNode, 
                                      Map<QName,Object> variables, 
                                      ExecuteOptions options)  throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    if (variables == null || variables.isEmpty() || variables.keySet().size() != 1) {
      throw new IllegalStateException("Illegal state for variable set");
    }
    Map.Entry<QName,Object> entry =  variables.entrySet().iterator().next();
    if (!entry.getKey().getLocalPart().equals("body")) {
      throw new IllegalStateException("Illegal state for variable set");
    }

    Object body = entry.getValue();
    XmlObject bodyXml = null;

    if (body instanceof Source) {
      if (body instanceof XmlObjectSource) {
        bodyXml = ((XmlObjectSource) body).getXmlObject();
      }
      else {
        // A Source that does not hold an XmlObject is handed to the general engine rather than
        // converted here.
        return super.executeXmlObject(currentNode, variables, options);
      }
    }
    else if (body instanceof XmlObject) {
      bodyXml = (XmlObject) body;
    }
    else {
      throw new IllegalStateException("Unsupported type for body: " + body.getClass().getName());
    }

    if (bodyXml == null) {
      // A null XmlObject gives an empty result rather than an error.
      return new XmlObject[0];
    }

    // Copying is the default when no options are given.
    boolean copyXml = options == null || options.copyXml();
    XmlCursor cursor = bodyXml.newCursor();
    try {
      // toFirstChild moves to the first child element, and a body with no child element gives an
      // empty array.
      if (cursor.toFirstChild()) {
        XmlObject child = !copyXml ? cursor.getObject() : XBeanUtils.copyXml(cursor.getObject());
        if (_firstChildOnly) {
          return new XmlObject[] { child };
        }
        else {
          ArrayList<XmlObject> copy = new ArrayList<XmlObject>();
          copy.add(child);
          // Each following sibling element is visited in document order, so a body with children
          // a, b and c gives an array of three in that order.
          while (cursor.toNextSibling()) {
            child = (!copyXml ? cursor.getObject() : XBeanUtils.copyXml(cursor.getObject()));
            copy.add(child);
          }
          return copy.toArray(new XmlObject[copy.size()]);
        }
      }
      else {
        return new XmlObject[0];
      }
    }
    finally {
      // The cursor is disposed on every path, including the early returns and any exception.
      cursor.dispose();
    }
  }

  /* True if this executor can be used for the specified query */
  public static boolean applies(XQueryInfo info) {
    QName[] vars = info.getExternalVariables();
    // Exactly one external variable is allowed, and its local name must be body.
    if (vars == null || vars.length != 1 || !vars[0].getLocalPart().equals("body")) {
      return false;
    }

    String xqueryText = info.getXQuery().trim();
    return (xqueryText.equals("$body/*") || xqueryText.equals("$body/*[1]") ||
            xqueryText.equals("$body[1]/*") || xqueryText.equals("$body[1]/*[1]"));
  }
}
