/*
 * Rebuilds a DOM tree from a token stream. The tokens are adapted to an XMLInputStream and copied
 * through an XMLOutputStream into a new Xerces DocumentImpl, or into a fragment owned by that
 * document. Afterwards _code picks what is returned. _code is saved and loaded as a single int.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenIterator;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.parsers.TokenIteratorAdaptor;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;

import org.apache.xerces.dom.DocumentFragmentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class DOMUPlan extends ITypeUnmarshallPlan
{
  private int _code;

  public DOMUPlan(int code)
  {
    _code = code;
  }

  public DOMUPlan()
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

  public Object unmarshall(TokenIterator tokenIterator, boolean wrapped)
    throws TransformException, XQueryException
  {
    // When wrapped, the input is read through ClassFieldTokenIterator; ClassUPlan passes true for
    // each property it unmarshals.
    if (wrapped)
      tokenIterator = new ClassFieldTokenIterator(tokenIterator);

    DocumentImpl doc = new DocumentImpl();
    // The fragment is created only for code 12. It is owned by doc, so the copied nodes belong to
    // that document.
    DocumentFragmentImpl docFrag =
      _code == 12 ? new DocumentFragmentImpl(doc) : null;
    try {
      XMLInputStream xistream = TokenIteratorAdaptor.getXMLInputStream(tokenIterator);
      XMLOutputStreamFactory xosFactory = XMLOutputStreamFactory.newInstance();
      XMLOutputStream xostream = docFrag == null ?
	xosFactory.newOutputStream(doc) :
	xosFactory.newOutputStream(doc, docFrag);
      xostream.add(xistream);
      // The result is read only after the output stream is closed.
      xostream.close(true);
    } catch (XMLStreamException xse) {
      throw new TransformException(1, xse);
    }

    // For input <a><b/></a>, code 2 returns the element a, code 12 returns the fragment, and any
    // other code, such as 1 or 10, returns the Document itself.
    switch(_code) {
    case 2:
      return doc.getDocumentElement();
    case 12:
      return docFrag;
    default:
      return doc;
    }
  }
}
