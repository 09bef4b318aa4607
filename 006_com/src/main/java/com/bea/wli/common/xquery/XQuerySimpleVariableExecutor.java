/*
 * Answers queries whose whole text is one external variable reference, such as "$order", by
 * returning the bound value instead of running the query. Each execute method reads the single
 * value in the supplied map without looking up its name, and ignores the current node. Null gives
 * an empty result, arrays are converted item by item, Sources become XML, and XmlObjects are
 * copied unless options disable copying. The XmlObject variant rejects non-XML values.
 */
package com.bea.wli.common.xquery;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.common.xquery.messages.XQueryRuntimeLogLogger;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.SourceUtils;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * This executor is optimized for the simple case of a single external
 * variable being returned as the full XQuery search result.  Here we
 * avoid executing the query altogether and simply map the variable
 * value.
 */
public class XQuerySimpleVariableExecutor extends XQueryExecutor {
  
  protected XQuerySimpleVariableExecutor(PreparedStatement ps, QName[] variables,
                                         Map<QName, XQType> xqTypes,
                                         boolean hasUnboundCurrentNode) {
    super(ps, variables, xqTypes, hasUnboundCurrentNode);
  }

  public TokenIterator execute(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    // The map must hold exactly one entry. The value is taken without a name lookup, so any other
    // size leaves no single value to return.
    if(variables == null || variables.isEmpty() || variables.keySet().size() != 1) {
      throw new IllegalStateException("Illegal state for variable set");
    }

    // The key is never compared with the declared variable name, so a value bound under another
    // name is still returned.
    final Object value = variables.values().iterator().next();

    return XQueryVariableMapper.getTokenIterator(value, null);
  }

  public Object[] executeJavaObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    if(variables == null || variables.isEmpty() || variables.keySet().size() != 1) {
      throw new IllegalStateException("Illegal state for variable set");
    }
    // Copying is on unless options are given and disable it.
    final boolean copyXml = options == null || options.copyXml();
    final Object value = variables.values().iterator().next();

    try {
      if(value == null) {
        return new Object [] {};
      }
      else if(value.getClass().isArray()) {
        // The cast to Object[] means a primitive array such as int[] throws here, and the catch
        // below turns that into an XQueryException.
        Object[] objectArray = (Object[])value;
        Object[] copy = new Object[objectArray.length];
        for(int i = 0; i < objectArray.length; i++) {

          if(objectArray[i] instanceof Source) {
            // An XmlObjectSource already holds a bean, so it is unwrapped, and copied if
            // requested, instead of being converted through SourceUtils.
            if(objectArray[i] instanceof XmlObjectSource) {
              if(!copyXml) {
                copy[i] = ((XmlObjectSource)objectArray[i]).getXmlObject();
              }
              else {
                copy[i] = XBeanUtils.copyXml(((XmlObjectSource)objectArray[i]).getXmlObject());
              }
            }
            else {
              // Other Source kinds are converted with SourceUtils.toXML. The converted result is
              // stored without a further copy, even when copyXml is set.
              copy[i] = SourceUtils.toXML((Source) objectArray[i]);
            }
          }
          else if(objectArray[i] instanceof XmlObject) {
            if(!copyXml) {
              copy[i] = objectArray[i];
            }
            else {
              copy[i] = XBeanUtils.copyXml((XmlObject)objectArray[i]);
            }
          }
          else {
            // Non-XML items such as strings or numbers pass through unchanged.
            copy[i] = objectArray[i];
          }
        }

        return copy;
      }
      else if(value instanceof Source) {

        if(value instanceof XmlObjectSource) {
          if(!copyXml) {
            return new Object [] {((XmlObjectSource)value).getXmlObject()};
          }
          else {
            return new Object [] {XBeanUtils.copyXml(((XmlObjectSource)value).getXmlObject())};
          }
        }

        return new Object [] {SourceUtils.toXML((Source)value)};
      }
      else if(value instanceof XmlObject) {
        if(!copyXml) {
          return new Object [] {(XmlObject)value};
        }
        return new Object [] {XBeanUtils.copyXml((XmlObject)value)};
      }
      else {
        // A single non-array value becomes a one-item result. For example, the String "abc" yields
        // an array of length one holding it.
        return new Object [] { value };
      }
    }
    catch(Exception e) {
      // Any exception from conversion or copying is rethrown as this layer's checked exception,
      // with the original as its cause.
      throw new XQueryException(e);
    }
  }

  public XmlObject[] executeXmlObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    if(variables == null || variables.isEmpty() || variables.keySet().size() != 1) {
      throw new IllegalStateException("Illegal state for variable set");
    }
    // Same default as executeJavaObject: copy unless options disable it.
    boolean copyXml = options == null || options.copyXml();

    try {
        final Object value = variables.values().iterator().next();

        if(value == null) {
          return new XmlObject [] {};
        }
        else if(value.getClass().isArray()) {
          Object[] objectArray = (Object[])value;
          XmlObject[] copy = new XmlObject[objectArray.length];
          for(int i = 0; i < objectArray.length; i++) {

            if(objectArray[i] instanceof Source) {
              if(objectArray[i] instanceof XmlObjectSource) {
                if(!copyXml) {
                  copy[i] = ((XmlObjectSource)objectArray[i]).getXmlObject();
                }
                else {
                  copy[i] = XBeanUtils.copyXml(((XmlObjectSource)objectArray[i]).getXmlObject());
                }
              }
              else {
                copy[i] = SourceUtils.toXML((Source) objectArray[i]);
              }
            }
            else if(objectArray[i] instanceof XmlObject) {
              if(!copyXml) {
                copy[i] = (XmlObject)objectArray[i];
              }
              else {
                copy[i] = XBeanUtils.copyXml((XmlObject)objectArray[i]);
              }
            }
            else {
              // Unlike executeJavaObject, a non-XML item here fails the call instead of passing
              // through.
              Loggable l = XQueryRuntimeLogLogger.notXmlObjectLoggable();
              throw new XQueryException(l);
            }

          }

          return copy;
        }
        else if(value instanceof Source) {
          if(value instanceof XmlObjectSource) {
            if(!copyXml) {
              return new XmlObject [] {((XmlObjectSource)value).getXmlObject()};
            }
            else {
              return new XmlObject [] {XBeanUtils.copyXml(((XmlObjectSource)value).getXmlObject())};
            }
          }
          return new XmlObject [] {SourceUtils.toXML((Source)value)};
        }
        else if(value instanceof XmlObject) {
          if(!copyXml) {
            return new XmlObject [] {(XmlObject)value};
          }
          return new XmlObject [] {XBeanUtils.copyXml((XmlObject)value)};
        }
        else {
          Loggable l = XQueryRuntimeLogLogger.notXmlObjectLoggable();
          throw new XQueryException(l);
        }
    }
    catch(Exception e) {
      throw new XQueryException(e);
    }
  }

  public static boolean applies(XQueryInfo info) {
    // unless there is exactly one variable this executor does not apply
    if(info.getExternalVariables().length != 1) {
      return false;
    }

    // Exactly one external variable, counted from the compiled statement, is required first.
    // Surrounding whitespace is then ignored, so "  $order " still qualifies.
    final String xqueryText = info.getXQuery().trim();

    // if the first character of the xquery is not '$' then
    // this executor does not apply
    if(xqueryText.charAt(0) != '$') {
      return false;
    }

    // Everything after the dollar sign must form one NCName. "$a" qualifies, while "$a/b", "$p:a"
    // and "$a + 1" do not, and those queries move on to the next executor.
    final String varName = xqueryText.substring(1);

    // ensure the rest of the name is a valid variable name
    return XBeanUtils.isValidNCName(varName);
  }
}
