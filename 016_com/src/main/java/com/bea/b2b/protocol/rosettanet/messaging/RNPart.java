package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.protocol.messaging.BasicErrorHandler;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.utils.NodeListWLCImpl;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.SerializerFactory;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;

/**
 * 
 * Generic RN XML part
 * 
 */
public abstract class RNPart extends XMLPart {
  
  static final long serialVersionUID = -5060792425274524581L;

  // logging

  protected static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");


  public RNPart()
  {
  }

  public RNPart(InputStream is)
  {
    super(is);
  }
  
  public RNPart(XMLPart part)
  {
    super(part);
  }

   public RNPart(Document d)
   {
     super(d);
   }

  /**
   * create the inner XML from XMLBeans object
   */
  public RNPart(XmlObject xo)
    throws IOException, XmlException
  {
    super(xo);
  }


  /**
   * Only the part's headers are processed here; no stream is read, so no document exists until one
   * of the read methods runs.
   */
  public RNPart(Part part)
  {
    processPartHeaders(part);
  }


  // Validate - base class will not
  // require that something be RN compliant

  public void validate()
    throws RNException
  {
  }

  // root node

  public Element getRoot()
  {
    Document doc = this.getDocument();

    // Returns null when no document has been set yet.
    Element elem = doc != null ? doc.getDocumentElement() : null;

    return elem;
  }

  // Read the stream

  public void read(InputStream inputStream, String id, String value)
    throws IOException,
    MessagingException
  {
    setInputStream(inputStream);
    Document document;

    try
    {
      DOMParser domParser = new DOMParser();

      domParser.setErrorHandler(new BasicErrorHandler());
      // Every external DTD or entity resolves to a local stub, so parsing with validation off
      // never opens the systemId.
      domParser.setEntityResolver(new NullEntityResolver());
      domParser.setFeature("http://xml.org/sax/features/validation", false);
      domParser.parse(new InputSource(inputStream));
      document = domParser.getDocument();
      setDocument(document);
    }

    catch (SAXException e)
    {
      if (Debug.debug)
        e.printStackTrace(Debug.getStream());
      throw new MessagingException(e);
    }
  }

  // Read the stream

  public void read(InputStream inputStream)
    throws IOException,
    MessagingException
  {
    read(inputStream, false);
  }

  // Read the stream

  public void read(InputStream inputStream, boolean validate)
    throws IOException,
    MessagingException
  {
    setInputStream(inputStream);
    Document document;

    try
    {
      DOMParser domParser = new DOMParser();

      domParser.setErrorHandler(new BasicErrorHandler());

      // set dtd entity resolver to look at local JAR

      if (validate) 
      {
	// When validating, DTDs are looked up under this classpath folder instead of being fetched
	// from their systemId.
	domParser.setEntityResolver(new ClasspathEntityResolver("/com/bea/b2b/protocol/rosettanet/dtds/"));
      }
      else
      {
	domParser.setEntityResolver(new NullEntityResolver());
      }
      domParser.setFeature("http://xml.org/sax/features/validation", validate);
      // Xerces loads the DTD grammar only when validating; otherwise the stub from
      // NullEntityResolver is never applied as a grammar.
      domParser.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", validate);
      domParser.parse(new InputSource(inputStream));
      document = domParser.getDocument();
      setDocument(document);
    }

    catch (SAXException e)
    {
      if (Debug.debug)
        e.printStackTrace(Debug.getStream());
      throw new MessagingException(e);
    }
  }

  // Evaluate an XPath expression against the given context node

  private NodeList findNodes(String path, Node root)
    throws TransformerException
  {
    // Namespace prefixes in the path are resolved against the declarations in scope at the context
    // node.
    PrefixResolverDefault resolver = new PrefixResolverDefault(root);
    XObject xObject = XPathAPI.eval(root, path, resolver);
    NodeIterator ni = xObject.nodeset();
    NodeList  nl = new NodeListWLCImpl(ni);
    return nl;
  }

  // Get XPath node

  public Node getNode(String path) 
  {
    NodeList nl = null;
    try {
	nl = findNodes(path, getRoot());
    }
    catch (TransformerException ex) {
	return null;
    }
    Node np = nl.item(0);

    return np;
  }

  // Get XPath array of nodes

  NodeList getNodes(String path)
    throws Exception
  {
    NodeList nl = findNodes(path, getRoot());

    return nl;
  }

  // Get data from node

  public String getNodeValue(Node node)
  {
    if (node == null)
    {
      return null;
    }

    node = node.getFirstChild();
    // A value is returned only when the first child is a text node, so an empty element, or one
    // that starts with a comment or child element, gives null.
    return (node != null && node.getNodeType() == Node.TEXT_NODE)? node.getNodeValue() : null;
  }

  public String toString()
  {
    // A parsed document is serialized when present; otherwise the raw part from getXML is
    // returned. Both failure paths return null.
    Document doc = this.doc;

    if (doc != null) 
    {
      try {
	SerializerFactory factory = SerializerFactory.getSerializerFactory("xml");
     
	OutputFormat format = new OutputFormat();
	// Whitespace inside text content is kept as is, so values read back after a round trip are
	// unchanged.
	format.setPreserveSpace(true);
	XMLSerializer ser = (XMLSerializer)factory.makeSerializer(format);

	StringWriter writer = new StringWriter();

	ser.setOutputCharStream(writer);
	ser.serialize(doc);

	return writer.toString();

      } catch (IOException e) {
	log.log(RNMessagingLogger.FailedSerializingPartLoggable(e));
	return null;
      }
    } 


    try {
      return getXML();
    }
    catch (Exception e) {
      return null;
    }

  }

  public String getNodeValue(String path)
  {
    NodeList nl = null;

    try {
      nl = findNodes(path, getRoot());
    }
    catch (TransformerException ex) {
      return null;
    }
    
    int len = nl.getLength();

    // Only the first match is used, and no match gives null.
    return len > 0 ? getNodeValue(nl.item(0)) : null;
  }

  // Set node value

  void setNodeValue(Node node, String value)
    throws SAXException
  {
    // Only an existing first text child is replaced. An empty element is left unchanged without
    // any error, and a null node throws NullPointerException.
    node = node.getFirstChild();

    if (node != null && node.getNodeType() == Node.TEXT_NODE)
    {
      node.setNodeValue(value);
    }
  }

  // Set XPath node value

  public void setNodeValue(String path, String value)
    throws SAXException, TransformerException
  {
    NodeList nl = findNodes(path, getRoot());
    int len = nl.getLength();

    // A path with no match is a silent no-op.
    if (len > 0)
    {
      Node node = nl.item(0);
      setNodeValue(node, value);
    }
  }

  // Resolve every entity to a permissive element declaration

  private static class NullEntityResolver
    implements EntityResolver
  {
    // constructor

    public NullEntityResolver()
    {
    }

    // resolve entity

    public InputSource resolveEntity(String publicId, String systemId)
      throws IOException
    {
      // The declaration allows any content, so the stub never adds content rules of its own.
      String none = "<!ELEMENT whatever ANY>";
      StringReader sr = new StringReader(none);

      InputSource is = new InputSource(sr);

      return is;
    }
  }

  /**
   * Return a child element with the specified tag name.
   * 
   * @param element the parent element
   * @param find the tag name of the child
   * @return Returns the child or null if not found.
   */
  protected final Element getChildElement (Element element, String find) 
  {
    // A null tag name matches nothing. Only direct children are searched, and the first match
    // wins.
    if (find == null)
      return null;
    
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) 
    {
      if (node.getNodeType() != Element.ELEMENT_NODE) 
      {
    	continue;
      }
      
      Element e = (Element)node;
      String name = e.getTagName();
      if (find.equals(name)) 
      {
        return e;
      }
    }
    
    return null;
  }
  
  /**
   * Return a following sibling element with the specified tag name.
   * 
   * @param element the element to start from
   * @param find the tag name of the sibling
   * @return Returns the sibling or null if not found.
   */
  protected final Element getSiblingElement (Element element, String find) 
  {
    if (find == null)
      return null;
    
    // The search starts after the given element and moves forward only; earlier siblings are never
    // checked.
    for (Node node = element.getNextSibling(); node != null; node = node.getNextSibling()) 
    {
      if (node.getNodeType() != Element.ELEMENT_NODE) 
      {
    	continue;
      }
      
      Element e = (Element)node;
      String name = e.getTagName();
      if (find.equals(name)) 
      {
        return e;
      }
    }
    
    return null;
  }
  
  public String getXML() throws IOException, MessagingException {
    java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();
    writeTo(os);
    // The bytes written by writeTo are decoded as UTF-8.
    String ret = os.toString("UTF-8");
    os.close();
    return ret;
  }
  
  /**
   * Get the RosettaNet DOM for this part.
   * 
   * @return Returns the Document of this part.
   * @exception IOException if there is an I/O error during the part reading.
   * @exception MessagingException if the part content is not available.
   */
  public Document getCurrentDocument() throws IOException, MessagingException
  {
      // The stored input stream is parsed again on every call, without validation, and replaces
      // the current document.
      read(getInputStream(), false);
      	return getDocumentNoValidation();
  }


}
