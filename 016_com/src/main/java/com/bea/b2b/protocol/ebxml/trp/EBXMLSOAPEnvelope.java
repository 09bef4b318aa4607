/*
 * Base for ebXML SOAP envelopes: it holds the header, error list, acknowledgement, signature and
 * manifest, and writes itself as UTF-8 from the subclass's toXML. Incoming XML is parsed by an
 * inner SAX Parser, which a subclass must install with setParser before parse is called. The
 * parser keeps a stack of open elements. Each start is handled by the parent's data when that is
 * an Element, and otherwise by the subclass's abstract startElement; the returned object becomes
 * the data seen by the children. Ends are routed the same way with the collected text, and after
 * parsing, check requires a MessageHeader to have been set.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.protocol.ebxml.SOAPFaultException;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.xml.Handlers;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class EBXMLSOAPEnvelope extends XMLPart
{
  static final long serialVersionUID = 4512939750606775969L;
  protected static final LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");

  /**
   * Filled by setters or by subclass parsers while reading; the manifest has a setter but no
   * getter here.
   */
  protected MessageHeader mhd; protected ErrorList errl; protected Acknowledgement ack; protected Signature signature; protected Manifest mf;
  /**
   * parse dereferences this, so a parser must be set before parse is called.
   */
  private Parser parser;

  protected EBXMLSOAPEnvelope(MessageHeader mh)
  {
    this.mhd = mh;
  }

  protected EBXMLSOAPEnvelope() {
  }

  protected void setParser(Parser p) {
    this.parser = p;
  }

  public Parser getParser() {
    return this.parser;
  }

  public MessageHeader getMessageHeader() {
    return this.mhd;
  }

  public void setMessageHeader(MessageHeader header) {
    this.mhd = header;
  }

  public Acknowledgement getAck() {
    return this.ack;
  }

  public void setAck(Acknowledgement a) {
    this.ack = a;
  }

  public Signature getSignature() {
    return this.signature;
  }

  public void setSignature(Signature s) {
    this.signature = s;
  }

  /**
   * The base envelope always reports that no signed acknowledgement is requested.
   */
  public boolean isSignedAckRequested() {
    return false;
  }

  public void setManifest(Manifest m) {
    this.mf = m;
  }

  public ErrorList getErrorList() {
    return this.errl;
  }

  public void setErrorList(ErrorList e) {
    this.errl = e;
  }

  public abstract String toXML();

  /**
   * Writes the whole toXML string as UTF-8 and flushes it, but does not close out, so the caller
   * keeps ownership of the stream.
   */
  public void writeTo(OutputStream out) throws IOException, MessagingException {
    OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");
    osw.write(toXML());
    osw.flush();
  }

  /**
   * Envelopes are read only through the Parser; this stream method always throws.
   */
  public void read(InputStream in) throws IOException, MessagingException {
    throw new UnsupportedOperationException("EBXMLSOAPEnvelope:read()should NOT be called");
  }

  public void parse(boolean validation)
    throws SAXException, SOAPFaultException, IOException
  {
    this.parser.parse(validation);
  }

  public static class ParserUtils
  {
    /**
     * Linear, case-sensitive exact match; an empty table gives false, and a null name throws
     * NullPointerException on the first entry.
     */
    public static boolean checkName(String name, String[] table)
    {
      int length = table.length;
      for (int i = 0; i < length; i++) {
        if (name.equals(table[i])) {
          return true;
        }
      }
      return false;
    }

    /**
     * The SOAP fault is wrapped in SAXException so it can leave a SAX callback; the logged message
     * becomes the fault detail.
     */
    public static void invalidVersion(String value, String elem) throws SAXException {
      SOAPFaultException ex = new SOAPFaultException("SOAP-ENV:VersionMismatch", "Version Mismatch", EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.WrongVersionLoggable(value, elem)));

      throw new SAXException(ex);
    }

    /**
     * Same as invalidVersion but raises a MustUnderstand fault for an element that is not
     * recognized.
     */
    public static void invalidElement(String element) throws SAXException {
      SOAPFaultException ex = new SOAPFaultException("SOAP-ENV:MustUnderstand", "Invalid Element", EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.InvalidElementLoggable(element)));

      throw new SAXException(ex);
    }
  }

  /**
   * Non-static, so check can read the enclosing envelope's header; it is Serializable, but all of
   * its state is transient.
   */
  public abstract class Parser extends DefaultHandler
    implements Serializable
  {
    static final long serialVersionUID = -9045458268907241935L;
    private transient InputStream in;
    /**
     * stack holds one StackEntry per open element, outermost first; buf collects the text of the
     * current element.
     */
    private transient Stack stack = new Stack();
    private transient StringBuffer buf = new StringBuffer();
    private transient Handlers.ErrorHandler eh;

    protected Parser() {  } 
    protected Parser(InputStream is) { this.in = is; }

    /**
     * Builds a namespace-aware reader, validating when asked, registers a fresh error handler and
     * this object as content handler, parses the stream, closes it, and finally runs check.
     */
    public void parse(boolean validation)
      throws SAXException, SOAPFaultException, IOException
    {
      XMLReader parser = null;
      try {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(validation);
        parser = factory.newSAXParser().getXMLReader();
      }
      catch (ParserConfigurationException e)
      {
      }
      this.eh = new Handlers.ErrorHandler("EBXML XML Error Handler");
      parser.setErrorHandler(this.eh);
      parser.setContentHandler(this);
      parser.setFeature("http://xml.org/sax/features/namespaces", true);
      parser.setFeature("http://xml.org/sax/features/validation", validation);
      // Incoming envelopes must not pull in external entities
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.parse(new InputSource(this.in));
      this.in.close();
      // A non-null message from check means a required part was not found and is thrown as an
      // inconsistent-data SAXException.
      String err = check();
      if (err != null)
        throw new SAXException(EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.InconsistentDataLoggable(err)));
    }

    /**
     * Returns a description of the missing part, or null when the envelope is complete; here only
     * the header is required.
     */
    protected String check()
    {
      if (EBXMLSOAPEnvelope.this.mhd == null)
        return "<MessageHeader> is missing";
      return null;
    }

    void setInputStream(InputStream is)
    {
      this.in = is;
    }

    /**
     * Handles elements whose parent data is not an Element; the returned object is stored on the
     * stack as the data its children see.
     */
    public abstract Object startElement(String uri, String localName, Attributes attrs, String parentURI, String parentName, Object parentData)
      throws SAXException;

    public void endElement(String uri, String name, Object data, String value, String parentURI, String parentName, Object parentData)
      throws SAXException
    {
    }

    /**
     * The stack top is the parent; at the root all three parent values are null.
     */
    public void startElement(String uri, String localName, String name, Attributes attrs)
      throws SAXException
    {
      String parentURI;
      String parentName;
      Object parentData;
      if (this.stack.empty()) {
        parentURI = null;
        parentName = null;
        parentData = null;
      }
      else {
        StackEntry sep = (StackEntry)this.stack.peek();
        parentURI = sep.uri;
        parentName = sep.name;
        parentData = sep.data;
      }

      Object ret = null;

      // An Element parent builds its own subtree: it handles the child's start, and its return
      // value becomes the child's data.
      if ((parentData != null) && ((parentData instanceof Element)))
      {
        Element parent = (Element)parentData;
        ret = parent.startElement(uri, localName, attrs);
      }
      else {
        ret = startElement(uri, localName, attrs, parentURI, parentName, parentData);
      }

      StackEntry se = new StackEntry(uri, localName, attrs, ret);

      this.stack.push(se);
      // Text is reset at each start tag, so for <a>x<b/>y</a> the end of a sees only "y": the
      // reset at b drops "x", and b's end leaves the buffer empty.
      this.buf.setLength(0);
    }

    /**
     * Returns the data of the element two levels up the stack, or null when fewer than two
     * elements are open.
     */
    protected Object getGrandParentData()
    {
      int len = this.stack.size();
      if (len < 2) {
        return null;
      }
      StackEntry se = (StackEntry)this.stack.elementAt(len - 2);
      return se.data;
    }

    /**
     * Joins the local names of all open elements, for example "/Envelope/Header", or returns null
     * when none are open.
     */
    private String getXPath()
    {
      int len = this.stack.size();
      if (len == 0) return null;
      StringBuffer buf = new StringBuffer(512);
      for (int i = 0; i < len; i++) {
        StackEntry se = (StackEntry)this.stack.elementAt(i);
        buf = buf.append("/").append(se.name);
      }
      return buf.toString();
    }

    /**
     * Returns the topmost open element's name; inside a start hook (before the push) or an end
     * hook (after the pop) that is the parent.
     */
    public String getParentName()
    {
      int len = this.stack.size();
      if (len < 1) {
        return null;
      }
      StackEntry se = (StackEntry)this.stack.elementAt(len - 1);
      return se.name;
    }

    public void endElement(String uri, String localName, String name)
      throws SAXException
    {
      // The popped entry must match by local name; a mismatch throws, quoting the popped entry and
      // the qualified end-tag name.
      StackEntry top = (StackEntry)this.stack.pop();
      if (!top.name.equals(localName)) {
        throw new SAXException(EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.UnmatchedElementLoggable(top.toString(), name)));
      }

      String parentURI = null;
      String parentName = null;
      Object parentData = null;

      if (this.stack.empty()) {
        parentURI = null;
        parentName = null;
        parentData = null;
      }
      else {
        StackEntry sep = (StackEntry)this.stack.peek();
        parentURI = sep.uri;
        parentName = sep.name;
        parentData = sep.data;
      }

      // Mirrors the start routing: the Element parent, or else the subclass's endElement hook,
      // receives the text collected since the last start tag.
      if ((parentData == null) || (!(parentData instanceof Element)))
      {
        endElement(top.uri, top.name, top.data, this.buf.toString(), parentURI, parentName, parentData);
      }
      else
      {
        Element parent = (Element)parentData;
        parent.endElement(top.uri, top.name, this.buf.toString());
      }
    }

    /**
     * SAX may deliver one text node in several chunks, so each chunk is appended.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
      this.buf.append(ch, start, length);
    }

    /**
     * Only logs, never throws: the error count if any errors occurred, otherwise the warning count
     * if there were warnings.
     */
    public void endDocument()
    {
      if (this.eh.errors() != 0)
      {
        EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.NumOfErrorsLoggable(String.valueOf(this.eh.errors()))); } else if (this.eh.warnings() != 0)
      {
        EBXMLSOAPEnvelope.log.log(EBXMLMessagingLogger.NumOfWarningsLoggable(String.valueOf(this.eh.warnings())));
      }
    }

    /**
     * Attributes are passed in but not stored; only uri, local name and handler data are kept.
     */
    private class StackEntry
    {
      String uri;
      String name;
      Object data;

      StackEntry(String uri, String name, Attributes attrs, Object data)
      {
        this.uri = uri;
        this.name = name;
        this.data = data;
      }

      void dump()
      {
        System.out.println("Item:");
        System.out.println("   uri=" + this.uri);
        System.out.println("   name=" + this.name);
        System.out.println("   data=" + this.data);
      }
    }
  }
}
