// Stand-in for the XQuery engine's mapping of Java values to XQuery values: a Boolean, number,
// Character or String becomes a token source of one atomic value of the matching schema type
// (Long xs:long, Integer xs:int, Short xs:short, Byte xs:byte, Double xs:double, Float xs:float).
package weblogic.xml.query.xdbc;

import java.util.Collections;

import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.SimpleListIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class JavaMappingHelper {
  private static final String XS = "http://www.w3.org/2001/XMLSchema";
  private static final ItemTypeFactory TYPES = new ItemTypeFactory(new net.sf.saxon.s9api.Processor(false));

  private JavaMappingHelper() {
  }

  public static TokenSource toTokenSource(Object value) throws XQueryException {
    XdmAtomicValue atomic;
    if (value instanceof Boolean)
      atomic = new XdmAtomicValue((Boolean) value);
    else if (value instanceof Double)
      atomic = new XdmAtomicValue((Double) value);
    else if (value instanceof Float)
      atomic = new XdmAtomicValue((Float) value);
    else if (value instanceof Long)
      atomic = typed(value, "long");
    else if (value instanceof Integer)
      atomic = typed(value, "int");
    else if (value instanceof Short)
      atomic = typed(value, "short");
    else if (value instanceof Byte)
      atomic = typed(value, "byte");
    else if (value instanceof String || value instanceof Character)
      atomic = new XdmAtomicValue(value.toString());
    else
      throw new XQueryException("no XQuery type for Java class " + value.getClass().getName());
    return new SimpleListIterator(Collections.<Token>singletonList(new AtomicToken(atomic)));
  }

  private static XdmAtomicValue typed(Object value, String type) throws XQueryException {
    try {
      return new XdmAtomicValue(value.toString(), TYPES.getAtomicType(new QName(XS, type)));
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }
}
