/*
 * Marshals a DOM node into a token source. The node is read through an XMLInputStream, adapted to
 * tokens, and passed through DocumentFilterTokenIterator. _code is the only state and is saved and
 * loaded as one int. The named form wraps the same output in a ClassFieldTokenSource under that
 * name.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenSource;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

import org.w3c.dom.Node;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class DOMMPlan extends ITypeMarshallPlan
{
  private int _code;

  public DOMMPlan(int code)
  {
    _code = code;
  }

  public DOMMPlan()
  {
  }

  public void saveCompiled(ITypeMUPlanOutputStream pos)
    throws IOException, ITypeException
  {
    pos.writeInt(_code);
  }

  public void loadForRuntime(ITypeMUPlanInputStream pis)
    throws IOException, ITypeException
  {
    _code = pis.readInt();
  }

  public XQueryType getXqueryType()
  {
    return XQueryType.ANYELEMENT;
  }

  public TokenSource marshall0(Object obj)
    throws TransformException
  {
    // Only when _code is 1 is the node type checked. An element maps to 2, a document to 10 and a
    // fragment to 12; any other node, such as a text node, throws 306 with the object's class
    // name.
    int code = _code;
    if (_code == 1) {
      // Find correct node type
      Node node = (Node) obj;
      switch (node.getNodeType()) {
      case Node.ELEMENT_NODE:
        code = 2;
        break;
      case Node.DOCUMENT_NODE:
        code = 10;
        break;
      case Node.DOCUMENT_FRAGMENT_NODE:
        code = 12;
        break;
      default:
        throw new TransformException(306,
				     obj.getClass().getName());
      }
    }

    XMLInputStream xistream;
    try {
      // A new factory is obtained on every call. A stream failure is rethrown as
      // TransformException 1 with its cause.
      XMLInputStreamFactory xisFactory = XMLInputStreamFactory.newInstance();
      xistream = xisFactory.newInputStream((Node)obj);
    } catch (XMLStreamException xse) {
      throw new TransformException(1, xse);
    }
    TokenSource tokenIter =
      XMLInputStreamAdaptor.getTokenIterator(xistream);
    tokenIter = new DocumentFilterTokenIterator(tokenIter);
    return tokenIter;
  }

  public TokenSource marshall0(Object obj, XMLName name)
    throws TransformException
  {
    // Delegates first, so the node-type check above also applies to named marshalling.
    TokenSource tokenSrc = marshall0(obj);
    tokenSrc = new ClassFieldTokenSource(name, tokenSrc);
    return tokenSrc;
  }
}
