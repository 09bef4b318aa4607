/*
 * Holds one XML document either as raw text (m_xml, with m_parsed false) or as a DOM tree (m_doc,
 * with m_parsed true), and converts between the two on demand through verifyParsedStatus. Reads
 * and writes address nodes by XPath, evaluated against the context node or the root element, and
 * pass values around as DocumentData. Namespace rewriting runs as a SAX pass in which MyHandler
 * writes every event back out as text with renamed elements and attributes. Output goes through a
 * hand-written pretty printer, a byte serializer, or chunked Java serialization that always
 * restores the document unparsed.
 */
package com.bea.document.internal;

import com.bea.document.BooleanDocumentData;
import com.bea.document.DocumentData;
import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.document.NodeSetDocumentData;
import com.bea.document.NumberDocumentData;
import com.bea.document.StringDocumentData;
import com.bea.document.XMLUtils;
import com.bea.schema.SOMAttribute;
import com.bea.schema.SOMAttributeGroup;
import com.bea.schema.SOMElement;
import com.bea.schema.SOMSchema;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;

import weblogic.apache.xalan.serialize.Encodings;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xml.dtm.ref.DTMNodeList;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;

/**
 * Most mutators are synchronized on the instance, but the getters and verifyParsedStatus are not,
 * and even reads can change state because they parse on first use.
 */
public class Document implements IDocument, Cloneable {
	
    // Allowed (target type, value type) pairs for setDocumentData
    private static final int[][] c_aValidCombos = {
	{ 4, 4 },	
	{ 4, 3 },	
	{ 4, 1 },	
	{ 4, 2 }
    };

    // Maximum length of one serialized string chunk
    private static final int MAX_CHUNK_SIZE = 21845;
    
    /**
     * Plain label set by setDocumentTypeName; writeObject stores it and readObject restores it,
     * and nothing else in this class reads it.
     */
    private transient String                m_documentTypeName;

    /**
     * Its schema drives ensureNamespaceDeclaration and getFirstNamespacePrefix; being transient
     * and not written by writeObject, it is lost on Java serialization.
     */
    private transient IDocumentDefinition   m_docDef;
    /**
     * Central state flag: true means m_doc holds the content and m_xml is normally null; false
     * means m_xml holds the content and m_doc is normally null.
     */
    private transient boolean               m_parsed;
    /**
     * The DOM tree while parsed; it is replaced on every parse and set to null when the document
     * is turned back into text.
     */
    private transient org.w3c.dom.Document m_doc;
    /**
     * Raw XML text kept while unparsed; getRawXML returns it, and a successful parse sets it to
     * null so only one form is current.
     */
    private transient String                m_xml;
    /**
     * Filled from the InputSource after a parse or by setEncoding; getEncoding converts it from a
     * MIME name to a Java name, and toByteXML sets it to UTF8 when it is empty.
     */
    private transient String                m_encoding;
    /**
     * Handed to the per-thread processors in fromXML(InputSource) to choose the DocumentBuilder;
     * changing it later does not revalidate an already parsed DOM.
     */
    private transient boolean               m_validating = false;
    /**
     * Explicit override used by getSystemID ahead of the DOM's DOCTYPE, and by toXML to build a
     * DOCTYPE when the DOM has none.
     */
    private transient String                m_systemID;
    /**
     * Explicit override used by getPublicID ahead of the DOM's DOCTYPE, and by toXML to build a
     * DOCTYPE when the DOM has none.
     */
    private transient String                m_publicID;
    /**
     * Installed on the per-thread processors only for the length of one fromXML(InputSource) call,
     * and the previous resolver is put back afterwards.
     */
    private transient EntityResolver        m_entityResolver;
    /**
     * Base node for XPath evaluation and for additions with an empty path; null means the root
     * element. Every reparse or conversion to text resets it to null, because it points into the
     * old tree.
     */
    private transient Node                  m_contextNode = null; 
    /**
     * Indent per nesting level used by toXML(); toXML(Writer,int,String) passes an unparsed
     * document through unchanged only when asked for exactly this indent.
     */
    private transient int                   m_indentSize = 2; 

    // For debugging purposes 
    protected transient boolean m_verbose = false;

    /**
     * <code>
     *      //usage
     *      Document doc = new Document();
     *
     *      doc.setDocumentElement(elm);
     *      // or
     *      doc .setEncoding(enc)
     *
     *      doc.ensureNamespaceDeclaration();
     *    
     * </code>
     */
    public Document () {
   	// commonConstructorCode leaves the object unparsed with no DOM; verifyDocument then creates an
   	// empty DOM so the new document starts out parsed but has no root element.
   	commonConstructorCode();

	// access internal doc to force parsed state because
	// really the Document is in a partially parsed state
	this.verifyDocument();
	m_parsed = true;
	
	// These fields were already cleared by commonConstructorCode or start out null; setting them
	// again keeps the whole starting state in one place.
	m_xml = null;
	m_validating = false;
	m_encoding = null;
	m_contextNode = null;
	m_systemID = null;
	m_publicID = null;
    }

    /**
     * Constructor to create a document from xml text.<p>
     *
     * If the text is valid well-formed XML, we use it to initialize the doc<br>
     * else, an exception is thrown.<p>
     *
     * @param sXml The well-formed xml to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public Document (String sXml)
    	throws DocumentParseException, DocumentException {
    	// deferParse is false, so the text is parsed at once and a malformed string fails in this
    	// constructor.
    	this(sXml, false);
    }
   
    /**
     * Constructor to create a document from xml text.<p>
     *
     * If the text is valid well-formed XML, we use it to initialize the doc<br>
     * else, an exception is thrown.<p>
     *
     * @param sXml The well-formed xml to use to initialize the Document.
     * @param deferParse If true, don't parse the xml if possible
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public Document (String sXml, boolean deferParse)
    	throws DocumentParseException, DocumentException {
   	// With deferParse true the text is kept unchecked; malformed XML then fails only when a later
   	// call needs the DOM and verifyParsedStatus(true) parses it.
   	commonConstructorCode();

    	if(!deferParse) {
    	    fromXML(sXml);
    	}
    	else {
    	    m_xml = sXml;
    	    m_parsed = false;

    	    // the encoding is taken from the raw xml when needed
    	    m_encoding = null;
	
	    m_contextNode = null;
	    m_systemID = null;
	    m_publicID = null;
    	}
    }

    /**
     * Constructor to create a document from an xml File.<p>
     *
     * If the file contains valid well-formed XML, we use it to initialize the doc<br>
     * else, an exception is thrown.<p>
     *
     * @param file  The File containing well-formed xml to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml from file.
     * @exception DocumentException in case of system errors.
     */
    public Document (File file)
	throws DocumentParseException, DocumentException {
   	// Opens the file as bytes, so the parser itself works out the character encoding from the
   	// bytes and the XML declaration.
   	commonConstructorCode();

	// file contains valid well-formed XML.   Init doc with it
	fromXML(file);
    }

    /**
     * Constructor to create a document from an xml File.<p>
     *
     * If the file contains valid well-formed XML, we use it to initialize the doc<br>
     * else, an exception is thrown.<p>
     *
     * @param file  The File containing well-formed xml to use to initialize the Document.
     * @param encoding The encoding to use for parsing this document.
     * @exception DocumentParseException in case of problems parsing xml from file.
     * @exception DocumentException in case of system errors.
     */
    public Document (File file, String encoding)
	throws DocumentParseException, DocumentException {
   	// The caller's encoding decodes the bytes through an InputStreamReader before the parser sees
   	// any characters.
   	commonConstructorCode();

	// file contains valid well-formed XML.   Init doc with it
	fromXML(file, encoding);
    }

    /**
     * Constructor to create a document from a Reader.<p>
     *
     * If the Reader contains valid well-formed XML, we use it to initialize the doc<br>
     * else, an exception is thrown.<p>
     *
     * @param reader The Reader containing well-formed xml to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml from Reader.
     * @exception DocumentException in case of system errors.
     */
    public Document (Reader reader)
    	throws DocumentParseException, DocumentException {
   	commonConstructorCode();
    	// The reader is consumed by the parse; fromXML(Reader) first peeks at up to 1024
    	// characters when the reader supports mark and reset.
    	fromXML(reader);
    }
    
    /**
     * Constructor to create a document from a DOM Element.  The
     * Element is imported (copied) into a new DOM Document.
     * 
     * @param docElement - an instance of a DOM Element to use as root.
     */
    public Document (Element docElement) {
        // setDocumentElement builds a fresh DOM document and imports a deep copy of docElement, so
        // the caller's element and its owner document are not modified.
        commonConstructorCode();

        setDocumentElement(docElement);
    }
    
    /**
     * Constructor to create a document from a DOM Document.  This
     * method actually wraps a DOM Document without copying it.
     * 
     * @param doc - An instance of a DOM Document.
     */
    public Document(org.w3c.dom.Document doc) {
        // The DOM is adopted by reference, so edits made through this object appear in the
        // caller's DOM and the other way round.
        commonConstructorCode();
        m_doc = doc;
        m_parsed = true;
        m_xml = null;
        m_encoding = null;
        m_contextNode = null;
        m_systemID = null;
        m_publicID = null;
    }

    /**
	 * Constructor to create a document from text represented by an
	 * InputSource.<p>
	 * <p>
	 * If the text is valid well-formed XML, we use it to initialize the doc<br>
	 * else, an exception is thrown.<p>
	 * 
	 * @param inputSource
	 *            - the InputSource which contains the XML text to use to
	 *            initialize the Document.
	 * @exception DocumentParseException
	 *                in case of problems parsing xml string.
	 * @exception DocumentException
	 *                in case of system errors.
	 */
    public Document (InputSource inputSource)
	throws DocumentParseException, DocumentException
   {
	// The InputSource may carry bytes or characters; fromXML(InputSource) records the encoding it
	// reports after the parse.
	commonConstructorCode();
	fromXML(inputSource);
   }

    /**
     * commonConstructorCode is not called here; init fills every field, including the entity
     * resolver, from the source document.
     */
    public Document(IDocument iDoc) {
	init(iDoc);
    }

    /**
     * Method for initializing this Document with generic document data.
     *
     * @param iDoc The Document to use to init "this" Document.
     */
    protected void init(IDocument iDoc) {
	// The cast sits outside the try, so an IDocument that is not a Document raises
	// ClassCastException to the caller instead of being printed.
	Document doc = (Document) iDoc;
	
	try {
	    // A parsed source gets its root deep-imported into a new DOM; an unparsed source only
	    // shares its raw text, which is an immutable String.
	    if(doc.isParsed()) {
	    
		// doc is parsed
	        
	        // force parsed state of this Document
	        m_parsed = true;
	        // m_parsed is already true and m_doc is still null, so this call only creates an empty
	        // DOM to import into and never parses.
	        verifyParsedStatus(true);
		
		// Now take the root of the doc passed in
		Element el = null;
		if((el = doc.getDocumentElement()) != null) { // if doc is not empty
		    // importNode copies the whole subtree, so later edits here do not reach the source
		    // document.
		    Node newNode = m_doc.importNode(el, true);
		    m_doc.appendChild(newNode);
		}
	    }
	    else {	    
	    
		// doc is not parsed, no doc to import, just init m_xml
		m_doc = null;
		
		// doc is not yet parsed, just take the xml string
		m_parsed = false;
		// Nothing is parsed; the shared text is parsed by this object on its first DOM access.
		m_xml = doc.m_xml;
	    }
		
	    m_validating = doc.m_validating;
	    m_encoding = doc.m_encoding;

	    // we have no context at start.
	    m_contextNode = null; 
	    m_systemID = doc.m_systemID;
	    m_publicID = doc.m_publicID;

	    // Share the entity resolver.
	    m_entityResolver = doc.m_entityResolver;
	    
	    // The definition is shared by reference, not copied.
	    m_docDef = doc.m_docDef;
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
    }    

    /**
     * super.clone copies every field shallowly, including the entity resolver, the definition and
     * the verbose flag; the DOM and state fields are then reset so the copy never shares a DOM
     * tree with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        Object copyObj = super.clone();
        if (copyObj != null && copyObj instanceof Document) {
            Document newDoc = (Document) copyObj;

            // deep clone the XML DOM document, don't just copy the reference
            if (m_parsed) {
                if (m_doc != null) {
                    // A fresh DOM from the per-thread builder receives a deep import of the root
                    // element; top-level nodes outside the root, such as comments or a DOCTYPE
                    // node, are not carried over.
                    org.w3c.dom.Document newXMLDoc = getNewDocument();

                    // deep import of the root element into the new DOM document
                    if (m_doc.getDocumentElement() != null) {
                        Node importedNode = newXMLDoc.importNode(m_doc.getDocumentElement(), true);
                        newXMLDoc.appendChild(importedNode);
                    }
                    newDoc.m_doc = newXMLDoc;
                }

                newDoc.m_parsed = true;
                // The context node belongs to the original tree, so the copy starts with no
                // context instead of pointing into a tree it does not own.
                newDoc.m_contextNode = null;
                newDoc.m_xml = null;
            } else {
                newDoc.m_parsed = false;
                // The unparsed copy shares the immutable text and parses it on its own first DOM
                // access.
                newDoc.m_xml = m_xml;
                newDoc.m_doc = null;
                newDoc.m_contextNode = null;
            }

            newDoc.m_validating = m_validating;
            newDoc.m_encoding = m_encoding;
            newDoc.m_systemID = m_systemID;
            newDoc.m_publicID = m_publicID;
        }

        return copyObj;
    }    

    /**
	 * Add a new attribute to the specified node.
	 * 
	 * @param parentPath -
	 *            XPath expression for the Elements to add the attribute to.
	 * @param attrName -
	 *            Name of the attribute to add to the Elements found at the
	 *            parentPath.
	 * @param value -
	 *            Value of the attribute to add.
	 */
   public synchronized Attr addAttribute(String parentPath, String attrName) throws DocumentException
   {
       // The attribute is created with an empty string value rather than none.
       return addAttribute(parentPath, attrName, "");
   }   
   
   public synchronized Attr addAttribute(String parentPath, String attrName, String value) throws DocumentException
   {
        // Forces a parse so getDocument returns the live tree that the new attribute will join.
        verifyParsedStatus(true);
        
        org.w3c.dom.Document doc = this.getDocument();

        // The attribute is made in no namespace; the returned Attr is the same instance that
        // addNode attaches under the nodes matched by parentPath.
        Attr attr = doc.createAttributeNS(null, attrName);
        attr.setValue(value);
        this.addNode(parentPath, attr);
        
        return attr;
   }

	/**
	 * Add a new child element to the specified node.
	 * 
	 * @param parentPath -
	 *            XPath expression for the Elements to add the element to.
	 * @param elementName -
	 *            Name of the element to add to the Elements found at the
	 *            parentPath.
	 * @param value -
	 *            Value of the new child element.  This value can be null.
	 */
   public synchronized Element addElement(String parentPath, String elementName) throws DocumentException {
   	// A null value means the new element gets no text child at all.
   	return addElement(parentPath, elementName, null); 
   }   
   
   public synchronized Element addElement(String parentPath, String elementName, String value) throws DocumentException
   {
        verifyParsedStatus(true);
        
        org.w3c.dom.Document doc = this.getDocument();

        // Created in this document, so addDocumentData attaches it without importing and the
        // returned Element is the attached node.
        Element element = doc.createElement(elementName);
        if (value != null) {
            Text text = doc.createTextNode(value);
            element.appendChild(text);
        }

        this.addNode(parentPath, element);

        return element;
    }
   
    public synchronized void addNode(String parentPath, Node node) throws DocumentException {
        // Wrapping the single node as a nodeset lets nodes and plain values share the
        // addDocumentData path.
        NodeSetDocumentData documentData = new NodeSetDocumentData(node);
        addDocumentData(parentPath, documentData);
    }

    /**
     * Add a new child Node with the specified value to the specified node.
     * 
     * @param parentPath -
     *            XPath expression for Element or Attribute(s) that will
     *            be use as the parent when adding the new Node
     * @param value -
     *            The DocumentData that will be used to add a new Node(s)
     *            (Element, Attribute, Node, value).  If the DocumentData
     *            is nodeset based and from another document, the new Node(s)
     *            will be a clone of its source.
     */
    public synchronized void addDocumentData(String parentPath, DocumentData value) throws DocumentException {
    	// Forces a parse, because additions need the live DOM.
    	verifyParsedStatus(true);
    	org.w3c.dom.Document doc = this.getDocument();
    	
    	DocumentData parentDocumentData = null;
    	// A null, empty or "/" path means no XPath: the parent is the context node if one is set,
    	// otherwise the Document node itself, so the first element added to an empty document
    	// becomes its root.
    	if (parentPath == null || parentPath.equals("") || parentPath.equals("/")) {
    		// parentPath is null or empty optionally the context node
    		if (m_contextNode == null) {
    			parentDocumentData = new NodeSetDocumentData(doc);
    		}
    		else {
    			parentDocumentData = new NodeSetDocumentData(m_contextNode);
    		}
    	}
    	else {
    		// Grab the parent DocumentData
    		parentDocumentData = getDocumentData(parentPath);
    	}
    	// Only nodeset parents can take children; a path yielding a string, number or boolean
    	// reaches the DocumentException below.
    	if (parentDocumentData.getType() == DocumentData.TYPE_NODESET) {
    		NodeIterator parentNodeSet = parentDocumentData.toNodeIterator();
    		// Every matched parent receives every node of the value; the value's iterator is
    		// obtained again for each parent so each walk starts from the first node.
    		for (Node parentNode = parentNodeSet.nextNode(); parentNode != null; parentNode = parentNodeSet.nextNode()) {
    			if (value.getType() == DocumentData.TYPE_NODESET) {
					NodeIterator newNodeSet = value.toNodeIterator();
					for (Node newNode = newNodeSet.nextNode(); newNode != null; newNode = newNodeSet.nextNode()) {
						Node newNodeClone = newNode;
	        			// Nodes owned by another document are deep-imported; nodes already in this
	        			// document are inserted as they are, and DOM appendChild moves such a node
	        			// from wherever it was.
	        			if (newNode.getOwnerDocument() != doc) {
    						// Clone the new node if it's not from this Document
        					newNodeClone = doc.importNode(newNode, true);
	        			}
	
					    // if a new Attribute and parent is an Element then 
					    // set the attribute on the Element
	        			if (newNodeClone.getNodeType() == Node.ATTRIBUTE_NODE && parentNode.getNodeType() == Node.ELEMENT_NODE) {
						    ((Element) parentNode).setAttributeNode((Attr) newNodeClone);
						}
						else {
						    // Every other combination, including an attribute under a non-element
						    // parent, uses appendChild, and the DOM decides whether that node type
						    // is allowed there.
						    parentNode.appendChild(newNodeClone);
						}
    				}
    				// Releases the value iterator before moving on to the next parent.
    				newNodeSet.detach();
				}
				else {
					// Add the data as Text Node
					Text newNode = doc.createTextNode(value.toStr());
					// Scalar values are rendered with toStr and appended as a new text node beside
					// any existing text; setDocumentData, by contrast, replaces text.
					parentNode.appendChild(newNode);
				}
			}
    		// Released once all parents have been handled.
    		parentNodeSet.detach();
    	}
    	else {
    		// The message carries the numeric DocumentData type so the caller can see what the
    		// path evaluated to.
    		throw new DocumentException("Attempt to add data to non-node parent type " +
                    parentDocumentData.getType());
    	}
    }

    /**
     * Resets to an empty unparsed state with no definition and a fresh ClasspathEntityResolver;
     * setDocumentElement and setupForParse also call it, so they drop any resolver set earlier.
     */
    private void commonConstructorCode() {
	m_doc = null;
	m_xml = null;
	m_parsed = false;
	m_docDef = null;
	
	// Default entity resolver, which also handles the classpath: protocol.
	m_entityResolver = new ClasspathEntityResolver();
    }
    
    /**
     * This method uses the m_docDef to obtain the document's schema.  If the
     * schema defines a target namespace, a prefixed declaration for it is
     * ensured on the root element, and element and attribute names are
     * prefixed or unprefixed according to the schema's elementFormDefault
     * and attributeFormDefault settings.  Global elements are always prefixed.
     * 
     * Without a document definition or schema the document is left as is.
     */
    public void ensureNamespaceDeclaration() throws DocumentParseException, DocumentException
    {
        
        // Without a definition or a schema the call returns at once and the document, parsed or
        // not, is left as it is.
        SOMSchema somSchema = null;
        if ((m_docDef != null) && (m_docDef.getDocumentSchema() != null) ) {
            somSchema = m_docDef.getDocumentSchema();
        } else {
            // pass through as is.
            return;
        }
        
	// One PrefixInfo serves the whole pass, so the prefix generated for the target namespace is
	// created once and reused for every element.
	PrefixInfo prefixInfo = new PrefixInfo();
        
	// Names of the schema's top-level elements; when elementFormDefault is unqualified only
	// elements with these local names keep the prefix.
	Set globalElementNames = getGlobalElementNames(somSchema);

	// A parsed document is serialized back to text here, losing its context node, and afterwards
	// m_parsed is false.
	verifyParsedStatus(false);
	if (this.isParsed()) {
            // Recursive DOM rewrite starting at the root, with isRoot true so the declaration is
            // checked there.
            ensureNamespaceDeclaration(m_doc.getDocumentElement(), 
					      somSchema, 
					      prefixInfo, 
					      globalElementNames, true);
	}
	else {
	    // doc is not yet parsed, just take the xml string
	    StringReader in = new StringReader(m_xml);
	    // Collects the rewritten text produced by the SAX pass.
	    StringWriter out = new StringWriter();
	    
	    // The SAX pass writes every event into out with renamed elements and attributes, and the
	    // result then replaces the raw text.
	    ensureNamespaceDeclaration(in, somSchema, prefixInfo, globalElementNames, out);
	    
	    // reset the raw XML
	    m_xml = out.toString();
	}
    }
    
    /**
     * Collects the names of the top-level element declarations that getElements returns into a set
     * used for membership tests.
     */
    public static Set getGlobalElementNames(SOMSchema schema) {
	 Set globalNames = new HashSet();
	 
	 for(Iterator i = schema.getElements(); i.hasNext(); ) {
	     SOMElement element = (SOMElement) i.next();
	     globalNames.add(element.getName());
	 }
	 return globalNames;
    }    
    
    
    /**
     * Collects the names of attributes declared inside the schema's attribute groups.
     */
    public static Set getGlobalAttributeNames(SOMSchema schema) {
	 Set globalNames = new HashSet();
	 
	 for(Iterator i = schema.getAttributeGroups(); i.hasNext(); ) {
	     SOMAttributeGroup group = (SOMAttributeGroup) i.next();
	     for(Iterator j = group.getAttributeElements(); j.hasNext(); ) {
		 SOMAttribute attr = (SOMAttribute) j.next();
		 globalNames.add(attr.getName());
	     }
	 }
	 return globalNames;
    }
    
    
    public static String generateNamespacePrefix(String namespaceURI) {
	// No existing prefixes are passed, so the generated prefix never gets a "1" suffix.
	return generateNamespacePrefix(namespaceURI, null);
    }
    
    /**
     * Builds a prefix from the lowercased first letter of each component of the URI, split at '.',
     * '/' and ':', skipping www, http, https and ftp. For "urn:sample.purchase:order" the tokens
     * are urn, sample, purchase and order, giving "uspo". A null URI is treated as empty and
     * yields an empty prefix.
     */
    public static String generateNamespacePrefix(String namespaceURI, Map currentPrefixes) {
        if (namespaceURI == null)
            namespaceURI = "";
           
        StringTokenizer st = new StringTokenizer(namespaceURI, "./:");
        
        StringBuffer prefixBuf = new StringBuffer();
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Only letters survive, so a token like v2 contributes "v" and a token made only of
            // digits becomes empty and is skipped below.
            token = sanitizeNamespaceURIComponent(token);
            // skip empty component
            if (token.length() <= 0)
                continue;
           
            // skip generic parts
	    if ( token.equals("www") || 
		token.equals("http") || 
		 token.equals("https") ||
	       token.equals("ftp"))
                continue;
            
            char useChar = Character.toLowerCase(token.charAt(0));
            prefixBuf.append(useChar);
        }
        
    	if (currentPrefixes != null) {
	    // Any key already present counts as taken, so "uspo" becomes "uspo1", then "uspo11", until
	    // a free name is found.
	    while(currentPrefixes.get(prefixBuf.toString()) != null) {
		prefixBuf.append("1");
	    }
	}
        
	return prefixBuf.toString();
	
        
    }

    /**
     * Keeps the letters in their order and drops every other character; Character.isLetter also
     * accepts letters outside ASCII.
     */
    private static String sanitizeNamespaceURIComponent(String comp) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < comp.length(); i++) {
            if (Character.isLetter(comp.charAt(i))) {
                buf.append(comp.charAt(i));
            }
        }
        return buf.toString();
    }
    
    
    /**
     * Two-way namespace bookkeeping: prefix to URI, and URI to the set of prefixes bound to it.
     * Entries are added for generated prefixes and for SAX startPrefixMapping events, and removed
     * on endPrefixMapping; there is no scope stack, so removing a prefix drops it entirely.
     */
    static class PrefixInfo {
	Map prefixToURIMap;
	Map uriToPrefixSetMap;
	
	
	public PrefixInfo() {
	    super();
	    prefixToURIMap = new HashMap();
	    uriToPrefixSetMap = new HashMap();
	}
	
	/**
	 * Creates the URI's prefix set on first use.
	 */
	public void addPrefixMapping(String prefix, String uri) {
	    prefixToURIMap.put(prefix, uri);
	    Set prefixSet = (Set) uriToPrefixSetMap.get(uri);
	    if (prefixSet == null) {
		prefixSet = new HashSet();
		uriToPrefixSetMap.put(uri, prefixSet);
	    }
	    prefixSet.add(prefix);
	}
	
	
	/**
	 * The URI is looked up before the removal so the prefix can also be taken out of that URI's
	 * set; an unknown prefix finds no set and only the map removal happens.
	 */
	public void removePrefixMapping(String prefix) {
	    String uri = getURIForPrefix(prefix);
	    prefixToURIMap.remove(prefix);
	    Set prefixSet = getPrefixSetForURI(uri);
	    if (prefixSet != null) {
		prefixSet.remove(prefix);
	    }
	}
	
	public String getURIForPrefix(String prefix) {
	    return (String) prefixToURIMap.get(prefix);
	}
	
	/**
	 * HashSet order is unspecified, so when several prefixes share the URI which one comes back is
	 * arbitrary.
	 */
	public String getFirstPrefixForURI(String uri) {
	    Set prefixSet = getPrefixSetForURI(uri);
	    if (prefixSet != null && prefixSet.size() > 0) {
		return (String) prefixSet.iterator().next();
	    } else {
		return null;
	    }
	}
	
	public Set getPrefixSetForURI(String uri) {
	    return (Set) uriToPrefixSetMap.get(uri);
	}
	
    }    
    
    /**
     * Recursive DOM rewrite: declares the target namespace on the root, then sets or clears the
     * prefix of each element and attribute according to the form-default settings, descending only
     * into element children.
     */
    private void ensureNamespaceDeclaration(
			     Element element,
                             SOMSchema schema,
			     PrefixInfo prefixInfo,
			     Set globalElementNames,
			     boolean isRoot)
    throws DocumentException
    {
	// No target namespace means there is nothing to qualify, so the subtree is left alone.
	String namespaceURI = schema.getTargetNamespace();
	if (namespaceURI == null) {
	    // There is no target namespace, so pass through as is.
	    return;
	}
	
	// Reuses the prefix already bound to the target namespace; on the first element none exists,
	// so one is generated and recorded for all descendants.
	String prefix = prefixInfo.getFirstPrefixForURI(namespaceURI);
	if (prefix == null) {
	    // No prefix has been defined for this namespace, so create one
	    prefix = generateNamespacePrefix(namespaceURI, prefixInfo.prefixToURIMap);
	    prefixInfo.addPrefixMapping(prefix, namespaceURI);
	}
	
	String attrName = "xmlns";
	if (prefix != null) {
	    attrName += ":" + prefix;
	}
    
	// Only the root is checked: an existing declaration for this prefix must name the target
	// namespace or the rewrite aborts; a missing or empty one is added.
	if (isRoot) {
	    String uri = element.getAttribute(attrName);
	    if (uri != null && uri.length() > 0) {
		// This is the root element and already has a namespace prefix defined for it
		// we expect it to match the target namespace
		if (!uri.equals(namespaceURI)) {
		    throw new DocumentException("Illegal namespace URI '" + uri +
                                "' was expecting '" + namespaceURI + "'");
		}
	    }
	    else {
		// root element doesn't hold the namespace, so add it.
		element.setAttribute(attrName, namespaceURI);
	    }
	}

	// Qualified element form prefixes every element; unqualified form prefixes only elements whose
	// local name is global and clears the prefix of the rest.
	if (schema.isElementFormDefaultQualified()) {
	    // If we have qualified elements, then everything needs the prefix.
	    element.setPrefix(prefix);
	} else if (globalElementNames.contains(SOMSchema.getLocalName(element))) {
	    // If we have unqualified elements and this is a global name
	    element.setPrefix(prefix);
	}
	else {
	    element.setPrefix(null);
	}

	// Attributes follow attributeFormDefault alone; global attribute names play no part here.
	NamedNodeMap attrs = element.getAttributes();
	for (int i=0; i<attrs.getLength(); i++) {
	    Attr attr = (Attr) attrs.item(i);
	    if (schema.isAttributeFormDefaultQualified()) {
		// If we have qualified attributes, then everything needs the prefix.
		attr.setPrefix(prefix);
	    }
	    else {
		attr.setPrefix(null);
	    }
	}
	   
	// Recursion passes isRoot false so only the outermost element gets the declaration check.
	NodeList childNodes = element.getChildNodes();
	for (int i=0; i<childNodes.getLength(); i++) {
	    Node child = childNodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                Element childElem = (Element) child;
		ensureNamespaceDeclaration(childElem, schema, prefixInfo, globalElementNames, false);
            }
	}
    	   
    }
    
    /**
     * Streams the text through a namespace-aware SAX parser whose handler writes each event back
     * to out, so no DOM is built for the rewrite.
     */
    public static void ensureNamespaceDeclaration(Reader in,
                             SOMSchema schema,
			     PrefixInfo prefixInfo,
			     Set globalElementNames,
			     Writer out)
    throws DocumentException
    {
	    XMLReader parser = null;
	
	    try {
		    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		    parserFactory.setValidating(false);
		    // Namespace awareness makes the parser report startPrefixMapping and pass separate
		    // local and qualified names to startElement.
		    parserFactory.setNamespaceAware(true);
		    parser = parserFactory.newSAXParser().getXMLReader();

		    InputSource inputSource = new InputSource( in );
		    // The last argument true selects MyHandler's prefix-adding mode.
		    ContentHandler handler = new MyHandler(schema, prefixInfo, globalElementNames, out, true);
		    parser.setContentHandler(handler);
		    // The same handler is registered as the lexical handler so comments and CDATA
		    // boundaries reach the output.
		    parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
		    parser.parse(inputSource);
	    }
	    catch (SAXParseException se) {
		    // Parse errors keep their public ID, system ID, line and column; any other failure,
		    // including the SAXException raised for a wrong namespace URI, becomes a
		    // DocumentException.
		    throw new DocumentParseException(se.getMessage(), 
			    se.getPublicId(), se.getSystemId(),
			    se.getLineNumber(), se.getColumnNumber(),
			    se);
	    }
	    catch (Exception e) {
		    throw new DocumentException(e.toString(), e);
	    }
    }    
    
    /**
     * Converts a parsed document to text first, then rewrites the text with every prefix and every
     * namespace declaration removed; the document ends up unparsed.
     */
    public void ensureNoNamespaceDeclarations() throws DocumentParseException, DocumentException {

	// doc is not yet parsed, just take the xml string
	verifyParsedStatus(false);
	StringReader in = new StringReader(m_xml);
	StringWriter out = new StringWriter();

	ensureNoNamespaceDeclarations(in, out);

	// reset the raw XML
	m_xml = out.toString();
	    
    }
    
    public static void ensureNoNamespaceDeclarations(Reader in, Writer out)
    throws DocumentParseException, DocumentException {
	    XMLReader parser = null;
	
	    try {
		    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		    parserFactory.setValidating(false);
		    parserFactory.setNamespaceAware(true);
		    parser = parserFactory.newSAXParser().getXMLReader();

		    InputSource inputSource = new InputSource( in );
		    // Stripping mode needs no schema and no global names, because MyHandler reads those
		    // only when adding namespaces.
		    ContentHandler handler = new MyHandler(null, new PrefixInfo(), null, out, false);
		    parser.setContentHandler(handler);
		    parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
		    parser.parse(inputSource);
	    }
	    catch (SAXParseException se) {
		    throw new DocumentParseException(se.getMessage(), 
			    se.getPublicId(), se.getSystemId(),
			    se.getLineNumber(), se.getColumnNumber(),
			    se);
	    }
	    catch (Exception e) {
		    throw new DocumentException(e.toString(), e);
	    }
    }    
    
    /**
     * Scans the root's attributes in NamedNodeMap order for xmlns: declarations: without a
     * definition the first one wins, otherwise only one whose value equals the target namespace.
     * Returns null when none qualifies; a default xmlns declaration is never picked because it has
     * no colon.
     */
    public String getFirstNamespacePrefix() throws DocumentParseException, DocumentException {
	verifyParsedStatus(true);

	String targetNamespace = null;
	IDocumentDefinition docDef = this.getDocumentDefinition();
	if (docDef != null) {
	    targetNamespace = docDef.getDocumentSchema().getTargetNamespace();
	}
	String usePrefix = null;
  	NamedNodeMap attrs = getDocumentElement().getAttributes();
	for(int i=0; i<attrs.getLength(); i++) {
	    Attr attr = (Attr) attrs.item(i);
	    if (attr.getName().startsWith("xmlns:")) {
		if (targetNamespace == null) {
		    // This is the first namespace
		    usePrefix = attr.getName().substring("xmlns:".length());
		    break;
		}
		String namespaceURI = attr.getValue();
		if (namespaceURI.equals(targetNamespace)) {
		    // This the target namespace
		    usePrefix = attr.getName().substring("xmlns:".length());
		    break;
		}
	    }
	}
	return usePrefix;
    }
   
    /**
     * SAX handler that writes the document back as text while renaming: in adding mode it applies
     * the schema's prefix and form rules and declares the target namespace on the root; in
     * stripping mode it drops every prefix and every xmlns attribute. Namespace state lives in the
     * shared PrefixInfo, and declarations are buffered until the element they belong to starts.
     */
    private static class MyHandler implements ContentHandler, LexicalHandler {
	    /**
	     * Set by the first startElement so the work done only for the root runs once.
	     */
	    private boolean m_foundRoot = false;
	    private Writer m_out;
            private SOMSchema m_schema;
	    private PrefixInfo m_prefixInfo;
	    /**
	     * Prefix chosen for the target namespace at the root and used for every name prefixed
	     * afterwards; it stays null when there is no schema.
	     */
	    private String m_prefix;
	    private Set m_globalElementNames;
	    private boolean m_addingNamespaces;
	    /**
	     * With default SAX features the xmlns attributes are not included in the Attributes passed
	     * to startElement, so this map is how declarations reach the output; startElement turns
	     * them into attributes and clears it.
	     */
	    private Map m_pendingPrefixMappings;
	    /**
	     * True between startCDATA and endCDATA, so characters written there are not escaped.
	     */
	    private boolean m_inCDATA = false;
	    
	    public MyHandler(SOMSchema schema,
			     PrefixInfo prefixInfo,
			     Set globalElementNames,
			     Writer out,
			     boolean addingNamespaces) {
	            super();

		    m_schema = schema;
		    m_out = out;
		    m_addingNamespaces = addingNamespaces;
		    m_prefixInfo = prefixInfo;
		    m_globalElementNames = globalElementNames;
		    m_pendingPrefixMappings = new HashMap();
		    
	    }
	    
	    public void setDocumentLocator(Locator locator) {
	    }

	    public void startDocument() {
	    }
	    
	    public void startElement(String uri, String local, String raw, Attributes attrs)
	    throws SAXException {
		try {
		  // Attributes are gathered in a HashMap keyed by qualified name, so their output order is
		  // not their input order.
		  Map outAttrs = new HashMap();
		  
		  // copy the element's own attributes
		  for(int i=0; i<attrs.getLength(); i++) {
		  	outAttrs.put(attrs.getQName(i), attrs.getValue(i));
		  }
		    
		  // add pending prefix mappings
	 	  for(Iterator pit=m_pendingPrefixMappings.keySet().iterator(); pit.hasNext(); ) {
		      String prefix = (String) pit.next();
		      // SAX reports the default namespace with an empty prefix, which becomes a plain
		      // xmlns attribute.
		      if (prefix != null && prefix.length() >= 1) {
		          outAttrs.put("xmlns:" + prefix, m_pendingPrefixMappings.get(prefix));
		      } else {
			  outAttrs.put("xmlns", m_pendingPrefixMappings.get(prefix));
		      }
		  }
		  m_pendingPrefixMappings.clear();
		    
		    String elementName = raw;
		    String targetNamespace = m_schema != null ? m_schema.getTargetNamespace() : null;

		    // Root only: choose the prefix for the target namespace, reusing one the document
		    // already declares for that URI, as recorded by startPrefixMapping, or generating a
		    // new one.
		    if (!m_foundRoot) {
			m_foundRoot = true;
			
			// set prefix
			if (m_schema != null) {

			    String prefix = null;
			    if ( targetNamespace != null) {
				prefix = m_prefixInfo.getFirstPrefixForURI(targetNamespace);
				if (prefix == null) {
				    // No prefix has been defined for this namespace, so create one
				    prefix = generateNamespacePrefix(targetNamespace, m_prefixInfo.prefixToURIMap);
				    m_prefixInfo.addPrefixMapping(prefix, targetNamespace);
				}
			    }
			    m_prefix = prefix;
			}
			
			// If the root already declares the chosen prefix, its URI must equal the target
			// namespace, otherwise a SAXException ends the parse; when the declaration is absent
			// it is added.
			if (m_addingNamespaces) {
			    String attrName = "xmlns";
			    if (m_prefix != null) {
				attrName += ":" + m_prefix;
			    }

			    String checkURI = attrs.getValue(attrName);
			    if (checkURI != null && checkURI.length() > 0) {
				// This is the root element and already has a namespace declaration,
				// we expect it to match the target namespace
				if (!checkURI.equals(targetNamespace)) {
				    throw new SAXException("Illegal namespace URI '" + checkURI +
					    "' was expecting '" + targetNamespace + "'");
				}
			    }
			    else if (targetNamespace != null) {
				// root element doesn't hold the namespace, so add it.
				outAttrs.put(attrName, targetNamespace);
			    }
			}
		    }
		    
		    // Computed after the root block because forcePrefixOnNodeName reads m_prefix, which
		    // that block sets.
		    elementName = getElementName(local, raw);
		    
		    // A copy is edited while the original is iterated, which avoids a
		    // ConcurrentModificationException from changing a map under its own iterator.
		    if (m_addingNamespaces) {
			Map outAttrs2 = new HashMap(outAttrs);
			for(Iterator i=outAttrs.keySet().iterator(); i.hasNext(); ) {
			    String attrName = (String) i.next();
			    if (attrName.startsWith("xmlns")) {
				continue;
			    }

			    // determine if node prefix is this targetNamespace
			    // or something else
			    String nodePrefix = getPrefixFromNodeName(attrName);
			    String nodeURI = m_prefixInfo.getURIForPrefix(nodePrefix);

			    if (nodeURI != null && !nodeURI.equals(targetNamespace)) {
				continue;
			    }

			    String attrValue = (String) outAttrs.get(attrName);

			    // Qualified attribute form: lang becomes p:lang when m_prefix is p; unqualified
			    // form strips any prefix, so p:lang becomes lang.
			    if (m_schema.isAttributeFormDefaultQualified()) {
				// If we have qualified attributes, then everything needs the prefix.
				// first remove the old namespace prefix NodeName
				outAttrs2.remove(attrName);
				
				// second set the attr namespace prefix name.
				attrName = forcePrefixOnNodeName(null, attrName);
				outAttrs2.put(attrName, attrValue);
			    }
			    else {
				// since unqualified, we need to remove any existing
				// namespace prefix on the NodeName if it is targetnamespace
				String localAttrName = getLocalNodeName(null, attrName);
				// first remove the old namespace prefix NodeName
				outAttrs2.remove(attrName);
				// now store the non namespace prefixed attributeName
				attrName = localAttrName;
				outAttrs2.put(attrName, attrValue);
			    }
			}
			outAttrs = outAttrs2;
		    } 
		    else {
			// Stripping mode: every xmlns attribute is removed and every other attribute name is
			// cut down to its local part.
			Map outAttrs2 = new HashMap(outAttrs);
			for(Iterator i=outAttrs.keySet().iterator(); i.hasNext(); ) {
			    String attrName = (String) i.next();
			    String attrValue = (String) outAttrs.get(attrName);
			    
			    // remove ALL namespace prefixes and
			    // remove ALL attributes defining namespaces
			    if (attrName.startsWith("xmlns")) {
				// this is a namespace definition, get rid of it
				outAttrs2.remove(attrName);
			    } else {
				outAttrs2.remove(attrName);
				attrName = getLocalNodeName(null, attrName);
				outAttrs2.put(attrName, attrValue);
			    }
			}
			outAttrs = outAttrs2;
		    }
		    
		    // The start tag is written by hand, with values escaped by translateXMLString and
		    // attributes in HashMap order.
		    m_out.write("<");
		    m_out.write(elementName);
		    if (outAttrs.size() > 0) {
		    	m_out.write(" ");
            	    }
		    for(Iterator i=outAttrs.keySet().iterator(); i.hasNext(); ) {
		            String attrName = (String) i.next();
		            String value = (String) outAttrs.get(attrName);
		            m_out.write(attrName);
		            m_out.write("=\"");
		            m_out.write(translateXMLString(value));
		            m_out.write("\"");
		            if (i.hasNext()) {
		                    m_out.write(" ");
		            }
		    }
		    m_out.write(">");
		    // Flushed after every start tag, so output reaches the writer as the parse advances.
		    m_out.flush();
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }
	    
	    /**
	     * Must give the same name for a start tag and its end tag, since endElement recomputes it
	     * from the same arguments instead of keeping a stack. In adding mode, qualified form or a
	     * global local name gets m_prefix, anything else is unprefixed.
	     */
	    private String getElementName(String local, String raw) {
		// element name
		String elementName = null;
		if (m_addingNamespaces) {
			if (m_schema.isElementFormDefaultQualified()) {
			    elementName = forcePrefixOnNodeName(local, raw);
			} else if (m_globalElementNames.contains(getLocalNodeName(local, raw))) {
			    elementName = forcePrefixOnNodeName(local, raw);
			}
			else {
			    elementName = getLocalNodeName(local, raw);
			}
		}
		else {
			// we would use "raw" but we cannot guarantee that the
			// prefix in use was the one used in the document
			// unless we store raw to [ns uri] mapping for every
			// element during a startPrefixMapping event.
			// so just get the local name
			elementName = getLocalNodeName(null, raw);
		}

		return elementName;
	    }
	    
	    /**
	     * Returns the text before the first colon, or null when there is no colon or the name
	     * starts with one.
	     */
	    private String getPrefixFromNodeName(String raw) {
		String prefix = null;
	    	int index = raw.indexOf(":");
		if (index > 0) {
		    prefix = raw.substring(0, index);
		}
		return prefix;
	    }
	    
	    /**
	     * Prefers the SAX local name, falls back to the qualified name, and drops everything up to
	     * the first colon; for example (null, "p:order") gives "order".
	     */
	    private String getLocalNodeName(String local, String raw) {
		String name = local;
		if (name == null) {
		    name = raw;
		}
		
		int index = -1;
		if ((index = name.indexOf(":")) > 0)  {
	    		// treat raw as the local but sometimes has prefix already
	    		name = name.substring(index+1);
		}
		
		return name;
	    }
	    
	    /**
	     * Always uses m_prefix, not the element's own prefix: with m_prefix "p", ("order",
	     * "x:order") gives "p:order".
	     */
	    private String forcePrefixOnNodeName(String local, String raw) {
		String name = getLocalNodeName(local, raw);
		
		StringBuffer buf = new StringBuffer();
		    buf.append(m_prefix).append(":").append(name);

		return buf.toString();
	    	
	    }

	    public void endDocument() {
	    }
	    
	    /**
	     * Records the binding for the attribute checks and queues it as an xmlns attribute for the
	     * element about to start.
	     */
	    public void startPrefixMapping(String prefix, String URI) {
		m_prefixInfo.addPrefixMapping(prefix, URI);
		m_pendingPrefixMappings.put(prefix, URI);
	    }
	
	   
	    /**
	     * The binding is removed from PrefixInfo when its element ends.
	     */
	    public void endPrefixMapping(String prefix) {
		m_prefixInfo.removePrefixMapping(prefix);
	    }
	    
	    /**
	     * Target and data are written as the parser delivered them, without escaping.
	     */
	    public void processingInstruction(String target, String data)
	    throws SAXException {
		try {
		    m_out.write("<?");
		    m_out.write(target);
		    m_out.write(" ");
		    m_out.write(data);
		    m_out.write("?>");
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }


	    
	    /**
	     * Writes the end tag under the same rewritten name that startElement produced.
	     */
	    public void endElement(String uri, String local, String raw)
	    throws SAXException {
		try {
		    String elementName = getElementName(local, raw);
		    m_out.write("</");
		    m_out.write(elementName);
		    m_out.write(">");
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
		    
	    }
	    
	    /**
	     * Text outside CDATA is escaped again because the parser has already turned entity
	     * references such as &amp; into plain characters.
	     */
	    public void characters(char[] ch, int start, int length)
	    throws SAXException {
		try {
		    String value = new String(ch, start, length);
		    // Inside a CDATA section entities are literal, so the text is written as it is.
		    m_out.write(m_inCDATA ? value : translateXMLString(value));
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }
	    
	    /**
	     * Whitespace is copied as it is, since it contains nothing that needs escaping.
	     */
	    public void ignorableWhitespace(char[] ch, int start, int length)
	    throws SAXException {
		try {
		    m_out.write(ch, start, length);
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }
	    
	    /**
	     * Skipped entity references produce no output.
	     */
	    public void skippedEntity(String name)
	    {
	    }

	    /**
	     * Comment text is copied unchanged between new comment markers.
	     */
	    public void comment(char[] ch, int start, int length)
	    throws SAXException {
		try {
		    m_out.write("<!--");
		    m_out.write(ch, start, length);
		    m_out.write("-->");
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }

	    /**
	     * Clearing the flag before the closing marker restores escaping for the text that follows.
	     */
	    public void endCDATA()
	    throws SAXException
	    {
		try {
		    m_inCDATA = false;
		    m_out.write("]]>");
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }

	    /**
	     * DTD and entity boundaries produce no output, so a DOCTYPE declaration does not appear in
	     * the rewritten text.
	     */
	    public void endDTD()
	    {		    
	    }
	    
	    public void endEntity(String name)
	    {
	    }


	    /**
	     * Setting the flag before writing the marker makes the text up to endCDATA go out
	     * unescaped.
	     */
	    public void startCDATA()
	    throws SAXException {
		try {
		    m_inCDATA = true;
		    m_out.write("<![CDATA[");
		}
		catch (Exception e) {
		    throw new SAXException(e.toString(), e);
		}
	    }

	    public void startDTD(String name, String publicId, String systemId)
	    {
	    }
		
	    public void startEntity(String name)
	    {
	    }
	    
	    /**
	     * Escapes &, < and " in place. After each replacement n grows by the added length and i
	     * jumps past the inserted entity so its own '&' is not escaped again: for "a&b" the '&' at
	     * 1 becomes "&amp;", n goes from 3 to 7 and i to 5, then 6, landing on 'b'. The '>' and
	     * the apostrophe are left as they are.
	     */
	    private String translateXMLString(String value) {
		if ( value == null ) {
			value = "";
		}
		StringBuffer writeValue = new StringBuffer( value );
		int n = writeValue.length();
		for( int i = 0; i < n; i++ ) {
			switch( writeValue.charAt( i ) ) {
				case '&':
					writeValue.replace( i, i+1, "&amp;" );
					n += 4; i += 4;
					break;
				case '<':
					writeValue.replace( i, i+1, "&lt;" );
					n += 3; i += 3;
					break;
				case '"':
					writeValue.replace( i, i+1, "&quot;" );
					n += 5; i += 5;
					break;
			}
		}
				
		return writeValue.toString();
	    }
    }

     /**
     * Forces a parse if the document is unparsed in its raw xml form
     */

    public void forceParsed() throws DocumentParseException, DocumentException {
	// Parses the raw text now, so parse errors surface here and later reads skip the first-use
	// parse; does nothing when already parsed.
	verifyParsedStatus(true);
    }

	
    /**
     * Initialize "this" document from a String.
     * <p>
     * If the xmlText is valid well-formed XML, we do a parse on it to initialize
     * the Document<br>
     * else, an exception is thrown.<p>
     *
     * @param xmlText String containing xml text to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(String xmlText) 
	throws DocumentParseException, DocumentException 
    {
    	Reader r = null;
    	
    	try {
            // A StringReader supports mark, so fromXML(Reader) can read the encoding declaration
            // from the first 1024 characters.
            r = new StringReader(xmlText);
            fromXML(r);
    	}
    	catch (DocumentParseException e) {
    		// Parse errors are rethrown with the whole input text in the message while keeping
    		// line and column; other DocumentExceptions pass through unchanged.
    		throw new DocumentParseException("Error in fromXML(String) - content is:\n" + xmlText, 
    				e.getPublicId(), e.getSystemId(),
    				e.getLineNumber(), e.getColumnNumber(),
    				e);
    	}
    	finally {
    		try {
    			// Runs on success and on failure; a close error is printed and not thrown.
    			if(r != null) { r.close(); }
    		}
    		catch (Exception e) {
    			// Can safely ignore
    			e.printStackTrace();
    		}
    	}
    }


    /**
     * Initialize "this" document from an XML File.
     * <p>
     * If the XML File contains a valid well-formed XML stream, we do a parse on it to 
     * initialize the Document<br>
     * else, an exception is thrown.<p>
     *
     * @param file The xml File to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(File file)
	throws DocumentParseException, DocumentException 
    {
	FileInputStream fos = null;
	
	try {

	    try {
		fos = new FileInputStream(file);
	    }
	    catch (IOException e) {
		throw new DocumentException("fromXML couldn't open or read from " +
					"file: " + file, e);
	    }

	    

	    // A byte-stream InputSource lets the parser find the encoding from a byte order mark or
	    // the XML declaration.
	    InputSource inputSource = new InputSource(fos);

	    // let the InputSource version parse this for us.
	    fromXML(inputSource);
	}
	finally {		
	    try {
		// The stream is closed on every path, after the parse has read it.
		if(fos != null) {fos.close();}
	    }
	    catch (Exception e) {
		// Can safely ignore
		e.printStackTrace();
	    }
	}
	
    }

    /**
     * Initialize "this" document from an XML File.  The user is required
     * to provide an encoding that the file stream will be encoded with.
     * 
     * <p>
     * If the XML File contains a valid well-formed XML stream, we do a parse on it to 
     * initialize the Document<br>
     * else, an exception is thrown.<p>
     *
     * @param file The xml File to use to initialize the Document.
     * @param encoding The encoding to use for this document.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(File file, String encoding)
	throws DocumentParseException, DocumentException 
    {
    	Reader reader = null;
    	
	try {
		try {
			// Both streams are created here; the reader is closed in the finally block on every
			// path.
			reader = new InputStreamReader(new FileInputStream(file), encoding);
		}
		catch (UnsupportedEncodingException ee) {
		    throw new DocumentException("fromXML could not decode " +
		    		"document encoding=" + encoding, ee);
		}
		catch (IOException e) {
		    throw new DocumentException("fromXML couldn't open or read from " +
					"file: " + file, e);
		}
		// let the Reader version parse this for us.
		fromXML(reader);
	}
	finally {
		try {
			if(reader != null) {reader.close();}
		}
		catch (Exception e) {
			// Can safely ignore for the most part
			e.printStackTrace();
		}
	}
    }


    /**
     * Initialize "this" document from a Reader
     * <p>
     * If the Reader contains a valid well-formed XML stream, we do a parse on it
     * <br>
     * else, an exception is thrown.<p>
     *
     * @param reader The Reader to use to initialize the Document
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(Reader reader) 
    	throws DocumentParseException, DocumentException
    {
    	String encoding = null;
        try {
	        // When the reader supports mark, up to 1024 characters are read to find encoding="..."
	        // and the reader is reset so the parser starts from the beginning; otherwise the
	        // encoding stays null.
	        if( reader.markSupported() ) {
	    		char[] arry = new char[1024];
	    		reader.mark( arry.length );
	    		int len = 0;
	    		len = reader.read( arry, 0, arry.length );
	    		if(len > 0) {
		    		String header = new String( arry, 0, len );
		    		encoding = getEncoding( header );
	    		}
				reader.reset();
			}
            InputSource inputSource = new InputSource( reader );
            // For a character stream the parser does not decode with this value; it is kept so
            // fromXML(InputSource) can copy it into m_encoding after the parse.
            inputSource.setEncoding(encoding);
            fromXML(inputSource);
        }
        catch (IOException io) {
            // Only the peek and reset can raise this IOException; parse failures arrive already
            // wrapped.
            throw new DocumentException("fromXML(File) failed", io);
        }
    }
           	
    /**
     * Initialize "this" document from an inputSource.
     * <p>
     * If the InputSource contains a valid well-formed XML stream, we do a parse 
     * on it to initialize the Document<br>
     * else, an exception is thrown.<p>
     *
     * @param inputSource The InputSource to use to initialize the Document.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(InputSource inputSource)
	throws DocumentParseException, DocumentException 
    {
    	// Holds the resolver that was active before this parse so the finally block can put it
    	// back.
    	EntityResolver oldEntityResolver = null;
    	
		PerThreadDocumentProcessors procs = DocumentProcessors.getPerThreadDocumentProcessors();
		try {
			// The processors stay marked busy for the whole parse; the finally block clears the
			// flag on every path, including exceptions.
			procs.setBusy(true);

			// m_validating chooses between a validating and a non-validating builder.
			DocumentBuilder parser = procs.getParser(m_validating);
						
			if (parser == null) {
			    throw new DocumentException("Parser not set in PerThreadDocumentProcessors");
			}

			// A null m_entityResolver leaves oldEntityResolver null, so nothing is swapped in and
			// nothing is restored.
			if (m_entityResolver != null) {
				oldEntityResolver = procs.getEntityResolver();
				procs.setEntityResolver(m_entityResolver);
			}

			// Problems reported to the error handler are collected instead of thrown, so the parse
			// can go on; every recorded warning, error and fatal error is then raised together.
			ErrorHandlerImpl handler = new ErrorHandlerImpl();
			parser.setErrorHandler(handler);

			m_doc = parser.parse(inputSource);
			// Whatever encoding the InputSource carries, possibly null, becomes the document's
			// encoding.
			m_encoding = inputSource.getEncoding();

			m_contextNode = null;
			
			// No need to init the doc since it has been done by parse
			// Just set state so the parse isn't done twice
			m_parsed = true;
			// The new DOM replaces the old state completely, including the context node and the
			// raw text.
			m_xml = null;
			
			// Warnings count too: a parse with only warnings still fails, although the new DOM and
			// flags are already in place.
			if (!handler.allOk()) {
				throw handler.getException();
			}
	    }
        catch (SAXParseException e) {
	    	// To enrich the message the character stream is rewound and read in full; any failure
	    	// here, such as a byte-stream source without a reader, only prints a note and the
	    	// plain message is used.
	    	StringBuffer buf = new StringBuffer();
	    	try {
		        Reader reader = inputSource.getCharacterStream();
		        reader.reset();  // Rewind to the beginning
		        char[] charBuf = new char[1000];
		        int read = 1;
		        while( (read = reader.read(charBuf)) > 0 ) { buf.append(charBuf, 0, read); }
	    	} 
	    	catch (Exception resetEx) {
	    		System.err.println("Couldn't reset InputSource during exception handling: " + resetEx.toString());
	    	}
	    	
	    	String msg = "Couldn't fromXML(InputSource)";
	    	if( buf.length() > 0 ) {
	    		buf.insert(0, msg);
	    		// Inserting at msg.length() puts the separator between the fixed text and the
	    		// content, giving "Couldn't fromXML(InputSource) - content:\n" followed by the XML
	    		// and a newline.
	    		buf.insert(msg.length(), " - content:\n");
	    		buf.append("\n");
	    		msg = buf.toString();
	    	}
	    	
            throw new DocumentParseException(msg, e);
        }
        catch (SAXException e) {
            // A SAXException without a wrapped exception is ignored
            if (e.getException() != null) {
				DocumentException wrapped = new DocumentException("SAX Exception contained exception", e.getException());
                throw new DocumentException("Couldn't fromXML(inputSource)", wrapped);
            } else {
                return;
            }
        }
        catch (Exception e) {
            throw new DocumentException("Couldn't fromXML(InputSource)", e);
        }
		finally {
	    	// Put back before the busy flag is cleared, so the thread's processors end this call
	    	// as they started.
	    	if(oldEntityResolver != null) {
			procs.setEntityResolver(oldEntityResolver);
	    	}
	    	procs.setBusy(false);
		}	
    }
    
    
    /**
     * Feed the content of "this" document to the given contentHandler.
     * <p>
     * The raw xml (or the serialized DOM if there is no raw xml) is
     * parsed with the provided contentHandler.<br>
     *
     * @param contentHandler The ContentHandler to use to handle SAX callbacks
     *        for the parse.
     * @exception DocumentParseException in case of problems parsing xml string.
     * @exception DocumentException in case of system errors.
     */
    public void fromXML(ContentHandler contentHandler)
	throws DocumentParseException, DocumentException 
    {
    	// Feeds this document to a caller's ContentHandler as SAX events without changing its
    	// parsed state; only m_encoding is updated.
    	PerThreadDocumentProcessors procs = DocumentProcessors.getPerThreadDocumentProcessors();
    	InputSource inputSource = null;
    	
    	try {
    		procs.setBusy(true);
	
    		// The per-thread SAX parser is reused, and the caller's handler is set on it for this
    		// parse.
    		SAXParser parser = procs.getSAXParser();
	
    		// Prefers the raw text; a parsed document is serialized with toXML first, so the
    		// handler sees the pretty-printed form. With neither text nor DOM nothing is parsed.
    		String xml = m_xml;
    		if (xml == null && m_doc != null) {
    			xml = toXML();
    		}

    		if (xml != null) {
    			StringReader sr = new StringReader(xml); 
    			inputSource = new InputSource(sr);
    			parser.setContentHandler(contentHandler);
    			parser.parse(inputSource);
    			m_encoding = inputSource.getEncoding();
    		}
	    }
        catch (SAXParseException e) {
	    	StringBuffer buf = new StringBuffer();
	    	try {
		        Reader reader = inputSource.getCharacterStream();
		        // Guards against a source that has no character stream before trying to rewind it.
		        if (reader != null) {
			        reader.reset();  // Rewind to the beginning
			        char[] charBuf = new char[1000];
			        int read = 1;
			        while( (read = reader.read(charBuf)) > 0 ) { buf.append(charBuf, 0, read); }
		        }
	    	} 
	    	catch (Exception resetEx) {
	    		System.err.println("Couldn't reset InputSource during exception handling: " + resetEx.toString());
	    	}
	    	
	    	String msg = "Couldn't fromXML(InputSource, ContentHandler)";
	    	if( buf.length() > 0 ) {
	    		buf.insert(0, msg);
	    		buf.insert(msg.length(), " - content:\n");
	    		buf.append("\n");
	    		msg = buf.toString();
	    	}
	    	
            throw new DocumentParseException(msg, e);
        }
        catch (SAXException e) {
            // A SAXException without a wrapped exception is ignored
            if (e.getException() != null) {
				DocumentException wrapped = new DocumentException("SAX Exception contained exception", e.getException());
                throw new DocumentException("Couldn't fromXML(inputSource, ContentHandler)", wrapped);
            } else {
                return;
            }
        }
        catch (Exception e) {
            throw new DocumentException("Couldn't fromXML(InputSource)", e);
        }
		finally {
	    	// Cleared on every path so the thread's processors can be used again.
	    	procs.setBusy(false);
		}
    }

    /**
     * Get the DOM Document representing the Document.
     * <p>
     * We guarantee that the DOM doc is created if needed, meaning if the 
     * dom doc doesn't exist yet but the XML form does, create the DOM 
     * form for the caller.<p>
     *
     * @return The  DOM Document representing the XML document
     */
    public org.w3c.dom.Document getDocument() {
	// Parses on demand so callers get a DOM; a parse failure is printed instead of thrown.
	try {
	    // make sure m_doc exists,
	    verifyParsedStatus(true);
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
	return m_doc;
    }   

    /**
     * Get the specified DocumentData based on the XSLT match expression.
     *
     * @param xsltMatchStatement consistent with XSLT match expressions.
     *
     * @return The DocumentData object.
     * 
     * @exception DocumentException in case of general failure.
     */
    public DocumentData getDocumentData(String xsltMatchStatement)
	throws DocumentException 
	{
		// Forces a parse, because XPath needs the DOM.
		verifyParsedStatus(true);

		org.w3c.dom.Document doc = this.getDocument();
		// Marks the per-thread processors busy around the XPath evaluation; the finally block
		// always clears the flag.
		PerThreadDocumentProcessors procs = DocumentProcessors.getPerThreadDocumentProcessors();
		try {
			procs.setBusy(true);

		    DocumentData docData = null;
		
		    if(doc == null) {
		    	docData = new DocumentData();
		    }
		    else {
		    	// Paths are evaluated against the context node when set, otherwise the root
		    	// element, so a relative path like Customer/Name starts below the root and an
		    	// absolute path works either way.
		    	Node contextNode = m_contextNode;
		    	if (contextNode == null) {
				    contextNode = doc.getDocumentElement();
				}
		
				// If doc is empty, return empty DocumentData
				if(contextNode == null) {
				    docData = new DocumentData();
				}
				else {
				    if (m_verbose) {
					System.out.println("Parsing XPath for get: " + xsltMatchStatement);
				    }
		
				    if (m_verbose) {
					System.out.println("Executing path for get: " + xsltMatchStatement);
				    }
				    // XPathAPI.eval returns a typed XObject, which createDocumentData turns into
				    // the DocumentData handed back.
				    XObject xobj = XPathAPI.eval(contextNode, xsltMatchStatement);
				    if (m_verbose) {
					System.out.println("Returned:  " + xobj.toString());
				    }
				    if (m_verbose) {
					System.out.println("Done");
				    }
		
				    if (m_verbose) {
					System.out.println("Creating document data for return");
				    }
				    docData = DocumentData.createDocumentData(xobj);
		
				    if (m_verbose) {
					System.out.println("Done");
				    }
				}		
		   	}
		   	
		    if (m_verbose) {
		   	System.out.println(" Node Type:" + docData.getType());
		    }
	   	  
		    return docData;	   
	    }
	    catch (TransformerException e) {
	    	// XPath syntax and evaluation errors arrive here as TransformerException and are
	    	// reported with the path.
	    	throw new DocumentException("Couldn't getDocumentData('" + xsltMatchStatement + "')", e);
	    }
		finally {
	    	procs.setBusy(false);
		}	
	}
    
    /**
     * Get the underlying document definition for this Document.  
     * <p>
     * Could return null if there is no currently-set document definition
     * for this Document.
     *
     * @return The document definition that's currently defined
     *         for this Document.  This value could be null. 
     */
    public IDocumentDefinition getDocumentDefinition () 
    {
        return m_docDef;
    }
    	
    /**
     * Get the DocumentElement of the Document.
     *
     * <pre>
     * <code>
     * Element elm = doc.getDocumentElement();
     * </code>
     * </pre> 
     *
     *
     * @return The DocumentElement of the Document.
     */
    public Element getDocumentElement() {
	// Forces a parse through getDocument; returns null for a document without a root element.
	org.w3c.dom.Document doc = this.getDocument();
	return doc != null? doc.getDocumentElement() : null;
    }
    
    /**
     * This method is for implementors to get the document type associated
     * with this document.
     * 
     * @return java.lang.String
     * 
     */
    public String getDocumentTypeName() {
    	return m_documentTypeName;
    }
    
    /**
     * Returns the value of the encoding=... within the XML document according to the XML Spec,
     * anytime we return an encoding, it will be returned as one of the Java Encodings, meaning
     * we automatically convert mime encodings to Java encodings for the callers of this method
     *    
     * <p> 
     * Returns the explicitly set encoding when the document is stored as XML.  
     * The encoding returned is of the form Java Encoding
     *
     * @return The  encoding of the document.
     * 
     */
    public String getEncoding() {
	// Unparsed: read from the XML declaration of the raw text; parsed: the stored value converted
	// from a MIME name to a Java name. Either way null when nothing is known.
	String encoding = null;
	
	if(!m_parsed) {
	    // doc is not yet parsed, take the encoding from the xml string
	    if(m_xml != null)
		encoding = getEncoding(m_xml);
	    else
		encoding = null;
	} 
	else {
	    encoding = m_encoding;
	    if(encoding != null)
		encoding = Encodings.convertMime2JavaEncoding(encoding);
	}	
	return encoding;
    }

    /**
     * Immediately set the explicit encoding when the document is serialized to
     * XML.
     *
     * @param encoding The encoding to use when converting to Strings or serializing
     * as XML (in the form of Java Encoding ie one of "8859_8"...)
     */
    public void setEncoding(String encoding) {
	// Stored as given; while the document is unparsed getEncoding ignores it and reads the raw
	// text instead.
	m_encoding = encoding;
    }

    /**
     * Finds the first non-whitespace character and, if the text starts there with <?xml, reads the
     * value after the word encoding up to the matching quote. It expects '=' right after the word
     * and the quote right after '=', as in encoding="UTF-8", which yields UTF-8 converted to its
     * Java name.
     */
    private String getEncoding(String xml) {
	if(xml == null) {
	    return null;
	}
	
	String encoding = null;
	int startIndex = -1;
	
	for(int i=0; i<xml.length(); i++) {
	    if(!Character.isWhitespace(xml.charAt(i))) {
		startIndex = i;
		break;
	    }
	}
	
	if(xml.startsWith("<?xml", startIndex)) {
	    String encAttribute = "encoding";
	    int encodingIndex = xml.indexOf(encAttribute, startIndex);
	    
	    if(encodingIndex >= 0) {
		int beginQuoteIndex = encodingIndex + encAttribute.length() + 1;
		String quote = "\"";
		char quoteChar = xml.charAt(beginQuoteIndex);
		
		// Either quote style is accepted; the same character must close the value.
		if(quoteChar == '\'') {
		    quote = "'";
		}
		    
		// The match counts only when the word encoding appears before the first '>', that is
		// inside the declaration and not later in the document.
		int closing = xml.indexOf(">", startIndex);
		  
		if(encodingIndex != -1 && encodingIndex < closing) {
		    encoding = xml.substring(beginQuoteIndex + 1,
					     xml.indexOf(quote, beginQuoteIndex + 1));
		}
	    }
	}
	return Encodings.convertMime2JavaEncoding(encoding);
    }

    /**
     * Method to get the EntityResolver associated with this Document.
     *
     * @return The EntityResolver associated with this Document.
     */
    public EntityResolver getEntityResolver()
    {
	return m_entityResolver;
    }

    /**
     * Get the corresponding raw XML document String.
     *
     * @return The raw xml String that was last used to fromXML this doc.
     * Could return null if never set.
     */
    public String getRawXML() { 
        return m_xml;
    }

    /**
     * get the PUBLIC ID for the DTD associated with this dom Doc.
     *
     */
    
    public String getPublicID(){
	// An explicit m_publicID wins; otherwise the public ID of the DOM's DOCTYPE is used. Forces a
	// parse, and failures are printed, giving null.
	String ret = null;
	try {
	    verifyParsedStatus(true);
	    org.w3c.dom.Document doc = getDocument();
	    
	    if(m_publicID != null) {
		ret = m_publicID;
	    }
	    else if(doc != null) {

		DocumentType docType = doc.getDoctype();
		
		if(docType != null) {
		    ret = docType.getPublicId();
		}
	    }
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
	
	return ret;
    }

    /**
     * Returns the root's tag name, or the literal "Unknown" when there is no root or parsing
     * fails.
     */
    public String getRootElementName() {
	String name = "Unknown";
	
	try {
	    verifyParsedStatus(true);
	    org.w3c.dom.Document doc = getDocument();
    
	    if(doc != null && doc.getDocumentElement() != null) {
		name = doc.getDocumentElement().getTagName();
	    }
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
	return name;
    }

	/**
	 * Return the String value of the first node matched by
	 * simpleNodeName.
	 *
	 * We add '//' before the nodeName if it doesn't start with '/' and
	 * append '[1]' if it doesn't end with ']'.
	 *
	 * The value returned is the flattened String obtained by concatenating all 
	 * the text and CDATA within element
	 * 
	 * @param simpleNodeName
	 *
	 * @return String value of node.
	 */
    public String getStringFromFirst(String simpleNodeName) throws
	DocumentException 
	{
	    // Turns a bare name into a first-match path: "Customer" becomes //Customer[1],
	    // "/Orders/Order" keeps its start and gains [1], "Order[2]" becomes //Order[2]. A path
	    // ending in a predicate such as Order[@id='x'] gets no [1].
	    if (!simpleNodeName.startsWith("/")) {
			simpleNodeName = "//" + simpleNodeName;
	    }
	    // If the path doesn't select a particular node use 1 to
	    // auto-append a position predicate.
	    if (!simpleNodeName.endsWith("]")) {
			simpleNodeName += "[1]";
	    }
	    // Evaluated through getDocumentData, so the context node, if set, is the starting point.
	    DocumentData data = getDocumentData(simpleNodeName);
	    return data.toStr();
	}

    /**
     * Return integer value of node matched by simpleNodeName.  If the
     * named node does not contain a valid integer value, this method
     * will throw an exception.
     *
     * The text contained in the first node is parsed with
     * java.lang.Integer.parseInt and this value is returned.
     *
     * @param simpleNodeName Name of an node preceded by "/" or "//"
     *                        and perhaps including a step calling out
     *                        position.  i.e. Customer or Customers/Customer[2]
     *
     * @return The integer value of Node matched by simpleNodeName.
     */
    public int getIntegerFromFirst(String simpleNodeName) throws
	DocumentException 
    {
    	// Integer.parseInt accepts only an optional sign and decimal digits, so node text with
    	// surrounding whitespace, such as " 12", makes this throw.
    	int ret = 0;
    	String strVal = this.getStringFromFirst(simpleNodeName);
    	if(strVal != null) {
    		try {
                    ret = Integer.parseInt(strVal);
                }
                catch (NumberFormatException e) {
                    throw new DocumentException("Node at '" + simpleNodeName + "' is " +
                                                "not a valid integer");
                }
    	}
    	
    	return ret;
     }

    
    

    /**
     * Return boolean value of node matched by simpleNodeName.  This
     * method returns true only if the node text is "true" (ignoring case).
     *
     * @param simpleNodeName Name of an node preceded by "/" or "//"
     *                        and perhaps including a step calling out
     *                        position.  i.e. Customer or Customers/Customer[2]
     *
     * @return boolean The boolean value of Node matched by simpleNodeName.
     */

    public boolean getBooleanFromFirst(String simpleNodeName) throws
	DocumentException 
    {
    	// new Boolean(String) is true only for "true" in any letter case; any other text,
    	// including "1" or " true", gives false.
    	boolean ret = false;
    	String strVal = this.getStringFromFirst(simpleNodeName);
    	if(strVal != null) {
            ret = (new Boolean(strVal)).booleanValue();
    	}

        return ret;
    }
    
    /**
     * Return double value of node matched by simpleNodeName.  If the
     * named node does not contain a valid double value, this method
     * will throw an exception.
     * 
     * The text contained in the first node is parsed with
     * java.lang.Double.parseDouble and this value is returned
     *
     * @param simpleNodeName Name of an node preceded by "/" or "//"
     *                        and perhaps including a step calling out
     *                        position.  i.e. Customer or Customers/Customer[2]
     *
     * @return double The double value of Node matched by simpleNodeName.
     */

    public double getDoubleFromFirst(String simpleNodeName) throws
	DocumentException 
    {
    	// Double.parseDouble ignores leading and trailing whitespace, unlike Integer.parseInt
    	// above.
    	double ret = 0D;
    	String strVal = this.getStringFromFirst(simpleNodeName);
    	if(strVal != null) {
    		try {
                    ret = Double.parseDouble(strVal);
                }
                catch (NumberFormatException e) { 
                    throw new DocumentException("Node at '" + simpleNodeName + "' is " +
                                                "not a valid double");
                }
    	}
    	return ret;
    }

    /**
     * Return Calendar value of node matched by simpleNodeName. If the
     * named node does not contain a valid date value, this method will
     * throw an exception.
     * 
     * @param simpleNodeName
     *            Name of an node preceded by "/" or "//" and perhaps including a
     *            step calling out position. i.e. Customer or Customers/Customer[2]
     * 
     * @return The Calendar value of Node matched by simpleNodeName.
     */
    public Calendar getDateFromFirst(String simpleNodeName) throws
	DocumentException 	
    {
        // Parsing is left to XMLUtils; its IllegalArgumentException becomes a DocumentException
        // naming the path and keeping the cause.
        Calendar cal = null;

        String strVal = this.getStringFromFirst(simpleNodeName);
        if (strVal != null) {
            try {
                cal = XMLUtils.getCalendarFromXMLDate(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + simpleNodeName + "' is "
                        + "not a valid date" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Same pattern as getDateFromFirst, using the dateTime parser of XMLUtils.
     */
    public Calendar getDateTimeFromFirst(String simpleNodeName) throws
	DocumentException 
    {
        Calendar cal = null;

        String strVal = this.getStringFromFirst(simpleNodeName);
        if (strVal != null) {
            try {
                cal = XMLUtils.getCalendarFromXMLDateTime(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + simpleNodeName + "' is "
                        + "not a valid dateTime" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Same pattern as getDateFromFirst, using the time parser of XMLUtils.
     */
    public Calendar getTimeFromFirst(String simpleNodeName) throws
	DocumentException 
    {
        Calendar cal = null;

        String strVal = this.getStringFromFirst(simpleNodeName);
        if (strVal != null) {
            try {
                cal = XMLUtils.getCalendarFromXMLTime(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + simpleNodeName + "' is "
                        + "not a valid time" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Get a Calendar date rather than a String
     */
    public Calendar getDateFrom(String nodeName) throws DocumentException {
        // Like getDateFromFirst but the path is used exactly as given, with no // or [1] added.
        Calendar cal = null;

        String strVal = this.getStringFrom(nodeName);
        if (strVal != null) {
            try {
               cal =  XMLUtils.getCalendarFromXMLDate(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + nodeName + "' is "
                        + "not a valid date" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Path used as given; parsing is left to the dateTime parser of XMLUtils.
     */
    public Calendar getDateTimeFrom(String nodeName) throws DocumentException {
        Calendar cal = null;

        String strVal = this.getStringFrom(nodeName);
        if (strVal != null) {
            try {
               cal =  XMLUtils.getCalendarFromXMLDateTime(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + nodeName + "' is "
                        + "not a valid dateTime" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Path used as given; parsing is left to the time parser of XMLUtils.
     */
    public Calendar getTimeFrom(String nodeName) throws DocumentException {
        Calendar cal = null;

        String strVal = this.getStringFrom(nodeName);
        if (strVal != null) {
            try {
               cal =  XMLUtils.getCalendarFromXMLTime(strVal);
            } catch (IllegalArgumentException e) {
                throw new DocumentException("Node at '" + nodeName + "' is "
                        + "not a valid time" + " due to "
                        + e.getMessage(), e);
                		
            }
        }

        return cal;
    }


    /**
     * Get a String rather than a DocumentData
     */
    public String getStringFrom(String nodeName) throws DocumentException {
        // The path is used exactly as given, unlike the *FromFirst variants.
        if (m_verbose) {
	    System.out.println("Node Name : " + nodeName);
	}
	return getDocumentData(nodeName).toStr();
    }
    
 	/**
 	 * Get an int rather than a DocumentData
 	 */
    public int getIntegerFrom(String nodeName) throws DocumentException {
	// Same parsing rules as getIntegerFromFirst, without rewriting the path.
	int ret = 0;
	String strVal = this.getStringFrom(nodeName);
	if(strVal != null) {
	    try {
		ret = Integer.parseInt(strVal);
	    }
	    catch (NumberFormatException e) {
		throw new DocumentException("Node at '" + nodeName + "' is " +
                                            "not a valid integer");
	    }
	}
	    	
	return ret;
    }
    
    /**
 	 * Get a boolean rather than a DocumentData
 	 */
    public boolean getBooleanFrom(String nodeName) throws DocumentException {
	// Same rule as getBooleanFromFirst: only "true" in any letter case gives true.
	boolean ret = false;
	String strVal = this.getStringFrom(nodeName);
	if(strVal != null) {
            ret = (new Boolean(strVal)).booleanValue();
	}

	return ret;
    }
    
    /**
 	 * Get a double rather than a DocumentData
 	 */
    public double getDoubleFrom(String nodeName) throws DocumentException {
	// Same parsing rules as getDoubleFromFirst, without rewriting the path.
	double ret = 0D;
	String strVal = this.getStringFrom(nodeName);
	if(strVal != null) {
	    try {
		ret = Double.parseDouble(strVal);
	    }
	    catch (NumberFormatException e) {
		throw new DocumentException("Node at '" + nodeName + "' is " +
                                            "not a valid double");
	    }
	}
	    	
	return ret;
    }
    
    
    /**
     * Each matched element becomes a new Document with a deep copy through the Element
     * constructor, while a matched Document node is wrapped without copying, so edits through that
     * sub-document change this one. Other node types are skipped, and non-nodeset results give an
     * empty array.
     */
    public IDocument[] getSubDocuments(String nodeName) throws DocumentException {
    	Vector vec = new Vector();
    	
    	DocumentData docData = this.getDocumentData(nodeName);
    	NodeIterator docNodeList = null;
    	if (docData != null && (docData.getType() == DocumentData.TYPE_NODESET) &&
		((docNodeList = docData.toNodeIterator()) != null) ) { 

    	    for (Node node = docNodeList.nextNode(); node != null; node = docNodeList.nextNode()) {
    	    	if (node.getNodeType() == Node.ELEMENT_NODE) {
		    
		    Element subElem = (Element) node;
		    Document subDoc = new Document(subElem);
		    vec.add(subDoc);
    	    	}
    	    	else if (node.getNodeType() == Node.DOCUMENT_NODE) {
		    
		    Document subDoc = new Document((org.w3c.dom.Document) node);
		    vec.add(subDoc);
    	    	}
    	    }
	    docNodeList.detach();
    	}    	
    	
    	return (IDocument[]) vec.toArray(new IDocument[0]);
    }

    /**
     * Method to get the system ID associated with this Document.
     *
     * @return The system ID associated with this Document.
     */
    public String getSystemID(){
	// An explicit m_systemID wins; otherwise the system ID of the DOM's DOCTYPE is used. Forces a
	// parse, and failures are printed, giving null.
	String ret = null;
	try {
	    verifyParsedStatus(true);
	    org.w3c.dom.Document doc = getDocument();
	    
	    if(m_systemID != null) {
		ret = m_systemID;
	    }
	    else if(doc != null) {

		DocumentType docType = doc.getDoctype();
		
		if(docType != null) {
		    ret = docType.getSystemId();
		}
	    }
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}
	
	return ret;
    }

    /**
     * Method to find out if this Document will be strictly validating
     * when asked to be parsed.
     *
     * @return True if parsing will be strictly validating against its
     *          corresponding DTD.
     */
    public boolean getValidating() {
	return m_validating;
    }

    protected boolean getVerbose() {
	return m_verbose;
    }


    public boolean isParsed() {
        return m_parsed;
    }
    
    /**
	 * Remove the node(s) matched by parentPath.
	 * 
	 * @param parentPath -
	 *            XPath expression for the nodes you want to remove.
	 */
    public synchronized void removeDocumentData(String parentPath) throws DocumentException
	{
		// Every node matched by the path is taken out of its parent.
		DocumentData dd = getDocumentData(parentPath);

		// The type is checked before the tree is touched, so a scalar result changes nothing.
		if (dd.getType() != DocumentData.TYPE_NODESET) {
            throw new IllegalArgumentException("Attempt to remove non-node data (type " +
                dd.getType() + ")");
    	}

		NodeIterator nodeSet = dd.toNodeIterator();
		for(Node node = nodeSet.nextNode(); node != null; node = nodeSet.nextNode()) {
			Node parentNode = node.getParentNode();
			// Nodes whose getParentNode is null, such as the Document node or, in DOM, attributes,
			// are skipped.
			if (parentNode != null) {
				parentNode.removeChild(node);
			}
		}
		nodeSet.detach();
	}
    

    /** 
	 * Reset the context node for this document to null so that
	 * xpaths will refer to the source document.
	 */
	public void resetContextNode()
	{
		// After this, XPath starts at the root element again and empty-path additions go to the
		// Document node.
		m_contextNode = null;
	}


    /**
	 * Returns a DOM DocumentType node as a DOCTYPE declaration in the form
	 * <code>&lt;!DOCTYPE name PUBLIC 'publicID' 'systemID'&gt;</code>
	 * or <code>&lt;!DOCTYPE name SYSTEM 'systemID'&gt;</code>,
	 * preceded by a newline.
	 */
	public static String serializeDocumentType (DocumentType docType)
	    throws DocumentException {
	    // Collects the declaration in memory; an IOException is wrapped in a DocumentException.
	    try {
		StringWriter writer = new StringWriter();
		serializeDocumentType(writer, docType);
		return writer.toString();
	    }
	    catch( IOException ioe ) { 
		throw new DocumentException("Couldn't serializeDocumentType('" + docType + "')", ioe);
	    }

	}
	/**
	 * Writes a DOM DocumentType node as a DOCTYPE declaration to the 
	 * writer passed, in the form
	 * <code>&lt;!DOCTYPE name PUBLIC 'publicID' 'systemID'&gt;</code>
	 * or <code>&lt;!DOCTYPE name SYSTEM 'systemID'&gt;</code>,
	 * preceded by a newline.  Nothing is written if there is neither
	 * a public nor a system ID.
	 */
	public static void serializeDocumentType (Writer writer, DocumentType docType)
	    throws IOException
	{
	    // A public ID takes precedence and gives the PUBLIC form; a system ID alone gives the
	    // SYSTEM form; with neither, nothing is written.
	    String publicID = docType.getPublicId();
	    String systemID = docType.getSystemId();

	    if(publicID != null && publicID.length() > 0) {
		writer.write("\n<!DOCTYPE ");
		writer.write(docType.getName());

		writer.write(" PUBLIC '");
		writer.write(publicID);
		writer.write("'");
		if( systemID != null && publicID.length() > 0) {
		    writer.write(" '");
		    writer.write(systemID);
		    writer.write("'");
		}
		writer.write(">");
	    }
	    else if(systemID != null && systemID.length() > 0) {
		writer.write("\n<!DOCTYPE ");
		writer.write(docType.getName());
		writer.write(" SYSTEM '");
		writer.write(systemID);
		writer.write("'>");
	    }
	}

	/**
	 * Write element to a buffer.  This method is provided as a utility to
	 * building a string representation of an element.
	 *
	 * @param elem The element to translate into a string
	 */
	public static String serializeElement (Element elem)
	    throws DocumentException
	{
	    // Starts at indent 0 with 2 spaces per level, independent of m_indentSize.
	    try {
		StringWriter writer = new StringWriter();
		serializeElement(writer, 0, 2, elem);
		return writer.toString();
	    }
	    catch( IOException ioe ) { 
		throw new DocumentException("Couldn't serializeElement('" + elem + "')", ioe);
	    }
	}


	/**
	 * Write element to a buffer.  This method is provided as a utility to
	 * building a string representation of an element.
	 *
	 * @param elem The element to translate into a string
	 */
	public static void serializeElement (Writer writer, Element elem)
	    throws IOException, DocumentException 
	{
	    // Fixed indent of 0 with 2 spaces per level.
	    serializeElement(writer, 0, 2, elem);
	}


	/**
	 * Write element to a buffer.  This method is provided as a utility to
	 * building a string representation of an element.
	 *
	 * @param indent The indent amount that the given element should be indented
	 *        in the output
	 * @param indentSize The additional indent for each nesting level
	 * @param elem The element to translate into a string
	 */
	public static void serializeElement (Writer writer, int indent, int indentSize, Element elem) 
	    throws IOException, DocumentException 
	    {
		try {
	    	// A null element writes nothing, but the finally block still flushes.
	    	if(elem != null) {
					
				StringBuffer indentStrBuf = new StringBuffer();
				for(int i=0; i<indent; i++) {
					indentStrBuf.append(" ");
			    }
				String indentStr = indentStrBuf.toString();
				indentStrBuf = null;
		
				// Every element starts on a new line at its indent, so document output has a
				// newline right after the XML declaration.
				writer.write("\n");
				writer.write(indentStr);
		
				// Write start tag
				// Element type
				writer.write("<"); 
				String tagName = elem.getTagName();
		    	// Tag and attribute names pass through XMLUtils.encodeXML just like the values.
		    	tagName = XMLUtils.encodeXML(tagName);
				writer.write(tagName);
				
				// Attributes
				NamedNodeMap attrs = elem.getAttributes();
				if (attrs.getLength() > 0) {
			    	writer.write(" ");
		            	
					// Calculate add'l indent
					int tempIndent = tagName.length() + 2; // "2" for "<" and the space after the tag name
					String tempIndentStr = indentStr;
			    	for (int i = 0; i < tempIndent; i++) {
						tempIndentStr += " ";
					}
		
					boolean first = true;
					for(int i=0; i<attrs.getLength(); i++) {
			    		Attr attr = (Attr) attrs.item(i);
			    		if(!first) {
			        		writer.write("\n");
				        	writer.write(tempIndentStr);
			    		}
			    		first = false;
			    		
			    		writer.write(XMLUtils.encodeXML(attr.getNodeName()));
			    		writer.write("=\"");
			    		String value = attr.getNodeValue();
			    		if(value != null) {
							value = XMLUtils.encodeXML(value);
			        		writer.write(value);
			    		}
			    		writer.write("\"");
			    	}
				}
		
			    // Request children
			   	NodeList children = elem.getChildNodes();
	
			    // Write end tag
			    if (children.getLength() > 0) {
					writer.write(">");
					
					// A lone text child keeps the element on one line, as in <qty>5</qty>; any
					// other mix of children puts the end tag on its own line.
					boolean simpleTextChild = true;
					if (children.getLength() == 1 && 
						children.item(0).getNodeType() == Node.TEXT_NODE) {
						// Simple text node as child; don't put end tag on separate line
					}
					else {
						simpleTextChild = false;
					}
					
					for(int i=0; i<children.getLength(); i++) {
				    	Node child = children.item(i);
					    
						// Child elements recurse one indent step deeper.
						if (child.getNodeType() == Node.ELEMENT_NODE) {
							serializeElement(writer, indent+indentSize, indentSize, (Element) child);
				    	}
						else if (child.getNodeType() == Node.TEXT_NODE && !simpleTextChild) {
				        	String nodeValue = child.getNodeValue();
					    	
			        		// If the value is null, just skip it
			        		if (nodeValue != null) {
								// Don't write blank lines between tags
						    	boolean nonWhite = false;
			                	for(int j=0; j<nodeValue.length(); j++) {
									if(!Character.isWhitespace(nodeValue.charAt(j))) {
					    				nonWhite = true;
										break;
									}
								}
						    	
						    	if(nonWhite) {
									nodeValue = XMLUtils.encodeXML(nodeValue);
					            	writer.write(nodeValue);
						    	}				
			        		}
						}
						else if (child.getNodeType() == Node.COMMENT_NODE) {
							writer.write("\n");
							writer.write(indentStr);
							for(int t=0; t<indentSize; t++) {
				    			writer.write(" ");
					    	}												
							
					    	writer.write("<!--");
					    	String value = child.getNodeValue();
					    	if(value != null) {
							value = XMLUtils.encodeXML(value);
		                    	writer.write(value);
					    	}
					    	writer.write("-->\n");
						}
						else {
							// Everything else, including the lone text child and CDATA sections,
							// is written as its encoded value, so CDATA loses its markers; a node
							// with a null value, such as an entity reference, writes nothing.
							String value = child.getNodeValue();
					    	if(value != null) {
							value = XMLUtils.encodeXML(value);
			            	writer.write(value);
					    	}
						}
				    }
						
					if (!simpleTextChild) {
				    	writer.write("\n");
				    	writer.write(indentStr);
					}
					
					// Finish by writing the end tag.
					writer.write("</");
					writer.write(elem.getTagName());
					writer.write(">");
			    }
			    else {
				// An element with no children at all is written self-closing, as in <empty/>.
				writer.write("/>");
			    }
		    }
        	} finally {
         		// Flushed at every level of recursion, also when an exception leaves early.
         		writer.flush();
	    }

	}
        
	/**
	 * Set the context node by the XPath expression provided.
	 * @param contextNodePath The XPath expression that points to a single node.
	 */
	public synchronized void setContextNode(String contextNodePath)
		throws DocumentException
	{
		// Evaluated against the current context, so successive calls can walk down the tree one
		// relative path at a time.
		DocumentData dd = getDocumentData(contextNodePath);
		setContextNode(dd);
	}
	
	
    /**
	 * Set the context node passed as the root for further queries and path related
	 * document data.
	 */
	public synchronized void setContextNode(DocumentData contextNodeData)
		throws DocumentException
	{
		// Null returns to the default context, the same as resetContextNode.
		if (contextNodeData == null) {
			this.resetContextNode();
		}
		else {
			if (contextNodeData.getType() != DocumentData.TYPE_NODESET) {
				throw new DocumentException("Context Node can only be set from NodeSetDocumentData");
			}
			
			// Only the first node of the set becomes the context; an empty set is an error.
			NodeIterator nodeList = contextNodeData.toNodeIterator();
			Node newContextNode = nodeList.nextNode();
			if(newContextNode == null ) {
				// throw exception on empty DocumentData
				throw new DocumentException("Data passed to setContextNode was empty");
			}
	
			setContextNode(newContextNode);
			nodeList.detach();
		}
	}
	
	public synchronized void setContextNode(Node newContextNode) {
		// Stored without checking which document owns it; the next reparse or conversion to text
		// drops it.
		m_contextNode = newContextNode;
	}
	
    /**
	 * Set the value(s) of the node(s) matched by xsltMatchPath
	 *
	 * @param xsltMatchPath consistent with XSLT match expressions.
	 * @param value The DocumentData to set
	 * @exception DocumentException in case of general failure.
	 */
    public synchronized void setDocumentData(String xsltMatchPath, DocumentData value)
	throws DocumentException 
   {
		// Forces a parse, because writing needs the live DOM.
		verifyParsedStatus(true);

		org.w3c.dom.Document doc = this.getDocument();
		
	        PerThreadDocumentProcessors procs = DocumentProcessors.getPerThreadDocumentProcessors();
			
		try {
			// The processors stay marked busy for the evaluation and the edits; the finally block
			// clears the flag.
			procs.setBusy(true);
			
	        // Same root-or-context rule as getDocumentData; a document without a root accepts
	        // nothing and returns quietly.
	        Node contextNode = m_contextNode;
	        if (contextNode == null) {
				contextNode = doc.getDocumentElement();
			}

	        if (contextNode == null) {
	        	return;
	        }
	
		    XObject trgObj = XPathAPI.eval(contextNode, xsltMatchPath);
		    
		    // The pair (result type, value type) must appear in c_aValidCombos; otherwise an
		    // IllegalArgumentException, not a DocumentException, is thrown.
		    boolean invalidTypeCombo = true;
		    for(int i=0; i<c_aValidCombos.length; i++) {
		    	if ((c_aValidCombos[i][0] == trgObj.getType()) &&
		            (c_aValidCombos[i][1] == value.getType())) {
		    		invalidTypeCombo = false;
		    		break;
		    	}
		    }
	
		    if (invalidTypeCombo) {
		    	throw new IllegalArgumentException("Attempt to set type " + trgObj.getType() +
		    			" with type " + value.getType());
		    }
		    
		    NodeList trgNodeSet;
	    	
		    switch (trgObj.getType()) {
		        case XObject.CLASS_NODESET:
		    	// Wraps the matched nodes as a DOM NodeList so they can be addressed by index.
		    	trgNodeSet = new DTMNodeList(trgObj.mutableNodeset());
		            // A nodeset value replaces whole nodes pairwise: the i-th target is replaced
		            // by a deep copy of the i-th source, so both sets must have the same size,
		            // e.g. two matched item elements need exactly two source nodes.
		            if(value.getType() == XObject.CLASS_NODESET) {
		    	    	NodeList srcNodeSet = value.toNodeSet();
	
		    		// Make sure all the sets are the same size
		    		if(trgNodeSet.getLength() != srcNodeSet.getLength()) {
	    				throw new IllegalArgumentException("Attempt to set nodeset of size " + trgNodeSet.getLength() + 
	    						                           " with nodeset of size " + srcNodeSet.getLength());
		    		}
			
			// Replace the target nodes with imported copies of the source nodes
		    		for(int i=0; i<trgNodeSet.getLength(); i++) {
				Node trgNode = trgNodeSet.item(i);
				Node srcNode = srcNodeSet.item(i);
				Node trgParentNode = trgNode.getParentNode();
		    		    if (trgParentNode == null) {
				    doc.removeChild(trgNode);
				    doc.appendChild(m_doc.importNode(srcNode, true));
				}
				else {
					trgParentNode.replaceChild(doc.importNode(srcNode, true), trgNode);
	    			}
			    }
	    			}
	    			else {
					// Scalar values are rendered with toStr. An element loses its text child and
					// gets a new text node after its remaining children, so
					// <price>5<unit/></price> set to 7 becomes <price><unit/>7</price>; other
					// nodes such as attributes simply get setNodeValue.
					String valueStr = value.toStr();
				for(int i=0; i<trgNodeSet.getLength(); i++) {
		            	Node trgNode = trgNodeSet.item(i);
				    if (trgNode.getNodeType() == Node.ELEMENT_NODE) {
				    	NodeList children = trgNode.getChildNodes();
				    	for(int j=0; j<children.getLength(); j++) {
				    	    Node child = children.item(j);
					    if (child.getNodeType() == Node.TEXT_NODE) {
						trgNode.removeChild(child);
					    }
				    	}
				    	Text txtNode = doc.createTextNode(valueStr);
				    	trgNode.appendChild(txtNode);
				    }
				    else {
				    	trgNode.setNodeValue(valueStr);
				    }
				}
			    }
			    break;
		    }
                }
                catch (TransformerException e) {
		    throw new DocumentException("Couldn't setDocumentData() with path '" + xsltMatchPath + "', value='" + value + "'");
		}
		finally {
	    	procs.setBusy(false);
		}
    }        

    public synchronized void setDocumentDefinition (IDocumentDefinition docDef)
	{
		// Stored by reference; only the namespace methods read it.
		m_docDef = docDef;
	}
    /**
	 * Initialize this Document by attaching the Element provided as the 
	 * root element of the new document.  The Element may come from 
	 * another document.
	 *
	 * @param documentElement The Document Element to use as the "root" 
	 * Element in the new document.
	 */
   public synchronized void setDocumentElement (Element documentElement) {
	// Wipes the raw text, the definition and the entity resolver and leaves m_doc null, so
	// verifyDocument creates a fresh empty DOM; getDocument then marks it parsed because there is
	// no raw text to parse.
	commonConstructorCode();
	verifyDocument();
	
	org.w3c.dom.Document doc = this.getDocument();
 
	Element currentRoot = doc.getDocumentElement();
	if (currentRoot == null) {
		// importNode deep-copies the element, so the caller's element and its owner document are
		// not modified.
		doc.appendChild(doc.importNode(documentElement, true));
	}
	else {
		doc.removeChild(currentRoot);
		doc.appendChild(documentElement);
	}
   }


    /**
     * Adopts a DOM by reference and drops the raw text and context node, leaving the other fields
     * as they were.
     */
    protected void setDocumentImp(org.w3c.dom.Document doc) {
	m_doc = doc;
	m_parsed = true;
	m_contextNode = null;
	m_xml = null;
    }


    /**
     * This method is for implementors to set the document type associated
     * with this document.
     * 
     */
    public void setDocumentTypeName(String documentTypeName) {
    	m_documentTypeName = documentTypeName;
    }
	    
    /**
     * Method for setting the EntityResolver to use for resolving SYSTEM entities.
     * The default setting is a ClasspathEntityResolver.
     * <p>
     * If you want to resolve entities to another location, then you must
     * write your own EntityResolver and pass it into this method.
     *
     * @param entityResolver The EntityResolver to associate with the parse for this Document.
     * If null, the parser's current entity resolver is left unchanged.
     */
    public void setEntityResolver(EntityResolver entityResolver)
    {
		    m_entityResolver = entityResolver;
    }

    /**
     * Method for setting the EntityResolver to use for this thread when resolving 
     * SYSTEM entities.
     *
     * @param entityResolver The EntityResolver to associate with the parse for this thread
     * when using this Document or a DocumentSet.
     */
    public static void setPerThreadEntityResolver(EntityResolver entityResolver)
    {
		// Static and per thread: it affects every Document later parsed on this thread, not this
		// object's m_entityResolver.
		DocumentProcessors.setPerThreadEntityResolver(entityResolver);
    }

    /**
     * Set the PUBLIC ID for the DTD associated with this dom Document.
     *
     */
    public void setPublicID (String publicID) {
		m_publicID = publicID;
    }

	/**
     * Set the first node matched by simpleNodeName.
     *
     * <code>
     * <FavoriteFruits>
     *    <Favorite>Banana</Favorite>
     *    <Least>Sugar Apple</Least>
     *    <Favorite>Apple</Favorite>
     * </FavoriteFruits>
     * </code>
     * doc.setStringInFirst("Favorite", "Big");
     *
     * would change the xml to
     * <code>
     * <FavoriteFruits>
     *    <Favorite>Big</Favorite>
     *    <Least>Sugar Apple</Least>
     *    <Favorite>Apple</Favorite>
     * </FavoriteFruits>
     * </code>
     *
     * where as
     *
     * doc.setStringInFirst("Favorite[2]", "Big");
     * <code>
     * <FavoriteFruits>
     *    <Favorite>Banana</Favorite>
     *    <Least>Sugar Apple</Least>
     *    <Favorite>Big</Favorite>
     * </FavoriteFruits>
     * </code>
     * 
     * @param simpleNodeName
     * @param newValue
     * @throws DocumentException
     */
    public synchronized void setStringInFirst(String simpleNodeName, String newValue)
	throws DocumentException 
    {
		// Same path rewriting as getStringFromFirst, so "Favorite" becomes //Favorite[1] and, in
		// the example above, only the first Favorite element's text changes.
		if (!simpleNodeName.startsWith("/")) {
			simpleNodeName = "//" + simpleNodeName;
		}
		// If the path doesn't select a particular node use 1 to
		// auto-append a position predicate.
		if (!simpleNodeName.endsWith("]")) {
			simpleNodeName += "[1]";
		}
	    // A string value makes setDocumentData replace the text of the matched nodes.
	    setDocumentData(simpleNodeName, new StringDocumentData(newValue));
    }

    /**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new value to be set.
     * @throws DocumentException
     */
    public synchronized void setIntegerInFirst(String simpleNodeName, int newValue)
	throws DocumentException 
    {
		// Integer.toString gives plain decimal text, such as "-42".
		setStringInFirst(simpleNodeName, Integer.toString(newValue));
    }

	/**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new value to be set.
 	 */
    public synchronized void setBooleanInFirst(String simpleNodeName, boolean newValue)
	throws DocumentException 
    {
		// Always writes the lowercase words true or false.
		setStringInFirst(simpleNodeName, newValue ?"true":"false");
    }

    /**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new value to be set.
     * @throws DocumentException
     */
    public synchronized void setDoubleInFirst(String simpleNodeName, double newValue)
	throws DocumentException 
    {
		// Double.toString can produce exponent form, so ten million is written as "1.0E7".
		setStringInFirst(simpleNodeName, Double.toString(newValue));
    }      

    /**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new date to be set.
     */
    public synchronized void setDateInFirst(String simpleNodeName, Calendar newValue)
	throws DocumentException 
    {
		// XMLUtils formats the Calendar; the text then goes through setStringInFirst.
		setStringInFirst(simpleNodeName, XMLUtils.getXMLDateFromCalendar(newValue));
    }

    /**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new dateTime to be set.
     */
    public synchronized void setDateTimeInFirst(String simpleNodeName, Calendar newValue)
	throws DocumentException 
    {
		// XMLUtils formats the Calendar as a dateTime; the text then goes through
		// setStringInFirst.
		setStringInFirst(simpleNodeName, XMLUtils.getXMLDateTimeFromCalendar(newValue));
    }




    /**
     * Set the value of the first node with this simpleNodeName.
     *
     * @param simpleNodeName Name of an element or attribute node, optionally preceded by "/" or "//".
     * @param newValue The new time to be set.
     */
    public synchronized void setTimeInFirst(String simpleNodeName, Calendar newValue)
	throws DocumentException 
    {
		// XMLUtils formats the Calendar as a time; the text then goes through setStringInFirst.
		setStringInFirst(simpleNodeName, XMLUtils.getXMLTimeFromCalendar(newValue));
    }    
	
    /**
     * Set the String value of the node(s) matched by nodeName.
     *
     * Note that existing text children of a matched element are removed.
     */


    public void setStringIn(String nodeName, String newValue)
	throws DocumentException 
    {
		// Unlike the *InFirst setters the path is used as given, so every matched node receives
		// the value.
		setDocumentData(nodeName, new StringDocumentData(newValue));
    }

    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new int to be set.
     */
    public void setIntegerIn(String nodeName, int newValue)
	throws DocumentException 
    {
		// The number is converted to text first, so it travels as a string value.
		setDocumentData(nodeName, new StringDocumentData(Integer.toString(newValue)));
    }

    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new boolean to be set.
     */
    public void setBooleanIn(String nodeName, boolean newValue)
	throws DocumentException 
    {
		// Sent as a boolean-typed value, which setDocumentData accepts only if that type appears
		// in c_aValidCombos with the target type.
		setDocumentData(nodeName, new BooleanDocumentData(newValue));
    }

    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new double to be set.
     */
    public void setDoubleIn(String nodeName, double newValue)
	throws DocumentException 
    {
		// Sent as a number-typed value, which setDocumentData accepts only if that type appears in
		// c_aValidCombos with the target type.
		setDocumentData(nodeName, new NumberDocumentData(newValue));
    }

    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new date to be set.
     */
    public void setDateIn(String nodeName, Calendar newValue)
	throws DocumentException 
    {
    	// XMLUtils formats the date; it is written as a string value to every matched node.
    	setDocumentData(nodeName, new StringDocumentData(XMLUtils.getXMLDateFromCalendar(newValue)));
    }

    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new dateTime to be set.
     */
    public void setDateTimeIn(String nodeName, Calendar newValue)
	throws DocumentException 
    {
    	// XMLUtils formats the dateTime; it is written as a string value to every matched node.
    	setDocumentData(nodeName, new StringDocumentData(XMLUtils.getXMLDateTimeFromCalendar(newValue)));
    }
    /**
     * Set the value of the node(s) matched by nodeName.
     *
     * @param nodeName XPath of an Element or Attribute node
     * @param newValue The new time to be set.
     */
    public void setTimeIn(String nodeName, Calendar newValue)
	throws DocumentException 
    {
    	// XMLUtils formats the time; it is written as a string value to every matched node.
    	setDocumentData(nodeName, new StringDocumentData(XMLUtils.getXMLTimeFromCalendar(newValue)));
    }
    /**
     * Set the SYSTEM ID for the DTD associated with this Document.
     *
     * @param systemID The system ID to use.
     */
    public void setSystemID(String systemID)
    {
	m_systemID = systemID;
    }

     /**
     * Method to do setup of member fields as when doing a parse (if needed), 
     * to any Document.
     */
    protected void setupForParse () {
	// Resets to the empty unparsed state, including a new default entity resolver.
	commonConstructorCode();
    }

     /**
     * Signals to this document that the parse for the Document should
     * be strictly validating against its corresponding DTD or not.  When
     * we say validating we mean validating against a DTD.
     *
     * @param validating boolean set to True if you want this 
     * Document to be validating against its DTD when the parse is invoked.
     */
    public void setValidating(boolean validating)
    {
	// Read only while parsing; a DOM already built is not revalidated.
	m_validating = validating;
    }


    protected void setVerbose(boolean verbose) {
	m_verbose = verbose;
    }

    /**
     * Method for getting a String representation of the inner contents of
     * this document.
     * 
     * @return The String representation of the inner contents of this document.
     * 
     * @exception DocumentException in case of general parsing problems.
     */

    public String toXML() throws DocumentException {
		// Writes with the instance indent and no encoding declaration, so an unparsed document
		// comes back as its raw text unchanged.
		try {
			StringWriter writer = new StringWriter();
			toXML(writer, m_indentSize, null);
			return writer.toString();
		}
		catch( IOException ioe ) { 
			throw new DocumentException("Couldn't toXML()", ioe);
		}
    }

    /* 
     * Gets the byte[] for the xml of this document  using the encoding if set
     * @return The byte[] representation of the inner contents of this document.
     * @exception DocumentException in case of general parsing problems.
     */
    public byte[] toByteXML() throws DocumentException {
	// Uses the library XMLSerializer with space preserved instead of the hand-written pretty
	// printer, so the bytes follow the DOM's text exactly.
	try {
	    if (this.getDocument() != null) {
		// An unset or empty encoding becomes UTF8 and is stored in m_encoding, so it also applies
		// to later calls.
		if(m_encoding == null || m_encoding.equalsIgnoreCase("")) {
		    m_encoding = "UTF8";
		}
		
		byte[] byteArray = null;
		OutputFormat format = new OutputFormat(this.getDocument(),
                      Encodings.convertJava2MimeEncoding(m_encoding), false);
		format.setPreserveSpace(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		// The writer and the declared encoding use the same MIME name, so the bytes match the
		// declaration.
		XMLSerializer serializer = new XMLSerializer(
			    new OutputStreamWriter(out, Encodings.convertJava2MimeEncoding(m_encoding)),
			    format);
		serializer.serialize(this.getDocument());
		
		out.close();		
		byteArray = out.toByteArray();
		return byteArray;
	    } else {
		if(m_encoding == null || m_encoding.equalsIgnoreCase(""))
		    m_encoding = "UTF8";
		StringWriter writer = new StringWriter();
		toXML(writer, m_indentSize, Encodings.convertJava2MimeEncoding(m_encoding));
		String xml = writer.toString();
		return xml.getBytes(Encodings.convertJava2MimeEncoding(m_encoding));
	    }
	}
       catch (Exception e) {
	   e.printStackTrace();
	    throw new DocumentException("Couldn't toXML() as ByteArray", e);
	}
    }
    /**
     * Method for writing the inner contents of this document to a Writer.
     * 
     * @param writer Writer to write the inner contents of this document to.
     * 
     * @exception IOException for I/O failure.
     */

    public void toXML(Writer writer)
	throws IOException, DocumentException 
    {
		// Declares UTF8; an unparsed document passes through unchanged only if getEncoding reports
		// exactly "UTF8".
		toXML(writer, m_indentSize, "UTF8");
    }

    /**
     * Method for writing the inner contents of this document to a Writer.
     * 
     * @param writer Writer to write the inner contents of this document to.
     * @param indentSize The amount of space to indent the pretty printed XML (0 for flat)
     * @param encoding The encoding to declare in the XML header if not null.
     * If the document is unparsed and the indentSize and encoding match the
     * document's own, the raw xml is written unchanged.
     * 
     * @exception IOException for I/O failure.
     */
    public void toXML(Writer writer, int indentSize, String encoding)
	throws IOException, DocumentException 
    {
		// If we have not been parsed, just write out m_xml and return
		if(!m_parsed) {
			
			// Must check encoding matches as well when returning the raw xml.
			String currentEncoding = this.getEncoding();
			// Raw text is reused only when no encoding is requested or the requested one equals
			// getEncoding's Java name exactly, and the indent equals m_indentSize.
			boolean encodingMatches = (encoding == null || encoding.length() == 0) ||
									  ((encoding != null && encoding.length() != 0) && currentEncoding !=null && encoding.equals(currentEncoding)) ;

		    if((indentSize == m_indentSize) && encodingMatches) {
				writer.write(m_xml);
				return;
		    }
		}
	
		// The declaration is written first; the requested name is converted to its MIME form for
		// it.
		if (encoding != null && encoding.length() != 0 ) {
			String mimeEncoding = Encodings.convertJava2MimeEncoding(encoding);
			writer.write("<?xml version=\"1.0\" encoding=\"");
			writer.write(mimeEncoding);
			writer.write("\"?>");

		} else {
			writer.write("<?xml version=\"1.0\"?>");
	    }

		// Serialize the DocType only once, before the root element
		boolean didDocType = false;
		 
		// From here on the DOM is needed, so an unparsed document is parsed now and stays parsed.
		verifyParsedStatus(true);
		org.w3c.dom.Document doc = this.getDocument();
		NodeList nodes = doc.getChildNodes();
		// Walks the document's top-level children in order: the root element, a DOCTYPE, comments
		// and processing instructions each have their own rendering.
		for(int i=0; i<nodes.getLength(); i++) {
			Node node = nodes.item(i);
			 
			// Whether or not to serialize the docType, don't just serialize it every time
			if(node.getNodeType() == Node.ELEMENT_NODE) {
			    // If the root comes before any DOCTYPE node, a DOCTYPE is taken from the DOM or
			    // built from m_publicID and m_systemID; with neither ID serializeDocumentType
			    // writes nothing.
			    if(!didDocType) {
					didDocType = true;
					Element rootElement = (Element) node;
					String name = rootElement.getTagName();								

					DocumentType docType = doc.getDoctype();
					if(docType == null) {
					    docType = doc.getImplementation().createDocumentType(name, m_publicID, m_systemID);
				    }								
																				
					serializeDocumentType(writer, docType);
			    }			
				// Serialize the recursion from the root node.	
				serializeElement(writer, 0, indentSize, (Element) node);
			}

			else if(node.getNodeType() == Node.DOCUMENT_TYPE_NODE) {
			    // If you hit the docType and you haven't serialized it yet, 
			    // then take it from the org.w3c.dom.Document
			    if(!didDocType) {
					// A DOCTYPE node met before the root is written here, and the flag keeps the
					// root branch from writing a second one.
					didDocType = true;
					
					serializeDocumentType(writer, (DocumentType) node);
			    }
			}
			else if(node.getNodeType() == Node.COMMENT_NODE) {
				writer.write("\n<!--");
				writer.write(node.getNodeValue());
				writer.write("-->");
			}		
			else if(node.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE) {
				 String target = 
				     ((ProcessingInstruction)node).getTarget();
				 String instruction = 
				     ((ProcessingInstruction)node).getData();
								 
				 // A processing instruction without a target is skipped entirely.
				 if (target != null && target.length() > 0) {

					 String textBuffer = null;
					 
			    		textBuffer = target;
				    textBuffer = XMLUtils.encodeXML(textBuffer);
				    
				    if (textBuffer != null) {
						writer.write("\n");
					    writer.write("<?");
					    writer.write(textBuffer);
					    writer.write(" ");
				    	
					    if (instruction != null && instruction.length() > 0) {
					    	textBuffer = null;
					    	textBuffer = instruction;
						textBuffer = XMLUtils.encodeXML(textBuffer);							
						
						if(textBuffer != null)		
						    writer.write(textBuffer);
					    }							
					    writer.write("?>");
				    }					
				}			
			}
			else {
			    // Any other top-level node falls back to its toString, whose form depends on the
			    // DOM implementation.
			    writer.write("\n");
			    writer.write(node.toString());
			}	
	    }
    }

    // We have to init this private member if we don't have one
    // as a client of this class can call any number of get or set
    // methods and we always want to guarantee that one exists
    // so we never NPE!
    private void verifyDocument() {
	// Only creates a DOM when none exists; an existing one is never replaced.
	if (m_doc == null) {    
	    m_doc = getNewDocument();
	}
    }

    // This method doesn't know where the doc comes from so it can't
    // synchronize.  
    //
    // The methods coming into this method are responsible themselves for synchronizing.
    //
    // Has side effects!
    private void verifyParsedStatus(boolean parsed) throws DocumentException {
	// true: make sure a DOM exists, parsing m_xml if the document is unparsed; false: make sure
	// raw text exists, serializing and dropping the DOM if it is parsed.
	if (parsed) { // we want to be parsed

	    // The empty DOM exists before the parse, so with no raw text the document simply becomes
	    // parsed with no root.
	    this.verifyDocument();

	    // if not already parsed, parse!
	    if(!m_parsed) {
		if (m_xml != null) { 

		    // parse m_xml using the cached m_validating value
		    fromXML(m_xml);
			
		} 
		// A parse error propagates before this line, so the flags change here only after fromXML
		// returns.
		m_parsed = true;
		// we can clear m_xml since we'll do a toXML now if needed
		m_xml = null;
	    }
	}
	else { // we want to be just text
	    if (m_parsed) {
		// If doc is parsed and we want it to become xml string
		m_xml = this.toXML();
		m_parsed = false;
		m_doc = null;
		m_contextNode = null;
	    }
	    else { // parse flag is false already, make sure m_xml is not null
		if (m_xml == null) {
		    // Gives callers such as ensureNoNamespaceDeclarations a non-null string to read.
		    m_xml = "";
		}
		// Nothing else to do, m_xml still whatever it was
	    }
	}
	
    }

    // Serializes the document as xml text, written in chunks
    private void writeObject (ObjectOutputStream out) throws IOException {
	// Stream layout: type name, indent size, total length, chunk count, then the text as that many
	// String objects of at most MAX_CHUNK_SIZE characters each; readObject reads the same fields
	// in the same order, so the two must change together.
	try {
	    out.writeObject(getDocumentTypeName());
	    out.writeInt(m_indentSize);
	    
	    String xml = null;
	    if(m_parsed) {
	            xml = toXML();
	    }
	    else {
	    	    xml = m_xml;
	    }

	    int length = xml.length();
	    out.writeInt(length);
	    // Ceiling division: 50000 characters give 50000 / 21845 = 2 with remainder 6310, so 3
	    // chunks of 21845, 21845 and 6310.
	    int chunks = length / MAX_CHUNK_SIZE;
	    if (length % MAX_CHUNK_SIZE != 0) {
		chunks++;
	    }
	    
	    out.writeInt(chunks);
	    int lastPos = 0;
	    int len = 0;
	    for(int i=0; i<chunks; i++) {
		len = MAX_CHUNK_SIZE;
		// The last chunk is cut short to end exactly at the text length.
		if(lastPos + len > length) {
		    len = length - lastPos;
		}
		
		out.writeObject(xml.substring(lastPos, lastPos + len));
		lastPos += len;
	    }
	}
	catch (Exception e) {
            System.out.println("Exception in writeObject: " + e);
            e.printStackTrace();
	    // Only IOExceptions propagate; any other exception is printed and writeObject returns
	    // normally.
	    if (e instanceof IOException) {
		throw (IOException) e;
	    }
	}	
    }
   
    
    private void readObject(ObjectInputStream in) 
	throws IOException, ClassNotFoundException 
    {
        // Fields come back in writeObject's order, and the document is restored unparsed, so its
        // first DOM access reparses the text.
        m_documentTypeName = (String) in.readObject();
	m_indentSize = in.readInt();
	int length = in.readInt();
	
	int chunks = in.readInt();

	// The length only presizes the buffer; the chunk count decides how much is read.
	StringBuffer buf = new StringBuffer(length);
	for(int i=0; i<chunks; i++) {
	    buf.append((String) in.readObject());
	}
	
	String xml = buf.toString();

	m_xml = xml;
	// Fields not read here keep Java default values after deserialization, so m_entityResolver is
	// null rather than a ClasspathEntityResolver and m_docDef is null.
	m_parsed = false;

    }

    private static org.w3c.dom.Document getNewDocument() {
		// Borrows the per-thread builder and marks it busy only while creating the empty document.
		PerThreadDocumentProcessors procs = DocumentProcessors.getPerThreadDocumentProcessors();
		org.w3c.dom.Document ret = null;
		try {
			procs.setBusy(true);
			
			DocumentBuilder parser = procs.getParser();
			ret = parser.newDocument();
	    }
		finally {
	    	procs.setBusy(false);
		}	
		return ret;
    }

	//--------------------------------------------------------------
    // Command line main method used for testing purposes.
    //--------------------------------------------------------------
    public static void main(String[] args) {
    	// The first argument is always the XML file; flags may follow in any order, and any
    	// argument that is not a known flag is taken as an XPath to evaluate and print.
    	final int XML_POS = 0;
    	
    	if (args.length < 1){
	    System.out.println("Usage: Document <xml doc> [-dontPrintXML]");
	    System.out.println("       [-validate] [-noEntityResolver]");
	    System.out.println("       [-ensureNamespaces | -ensureNoNamespaces]");
	    System.out.println("       [-schema <xsd file>]");
	    System.out.println("       [-forceParsed | -forceUnparsed]");
	    System.out.println("       [[XPath string1], ...]");
	    return;
    	}
    	
    	String xmlFile = null;
    	boolean dontPrintXML = false;
    	boolean validate = false;
    	boolean noEntityResolver = false;
    	boolean ensureNamespaces = false;
    	boolean ensureNoNamespaces = false;
    	String schemaFilename = null;
    	boolean forceParsed = false;
    	boolean forceUnparsed = false;
    	Vector xpaths = new Vector();

	for (int i=0; i<args.length; i++) {
	    if (i==XML_POS) {
		xmlFile = args[i];
	    }
	    else if (args[i].equals("-dontPrintXML")) {
		dontPrintXML = true;
	    }
	    else if (args[i].equals("-validate")) {
		validate = true;
	    }
	    else if (args[i].equals("-noEntityResolver")) {
		noEntityResolver = true;
	    }
	    else if (args[i].equals("-ensureNamespaces")) {
		ensureNamespaces = true;
	    }
	    else if (args[i].equals("-ensureNoNamespaces")) {
		ensureNoNamespaces = true;
	    }
	    else if (args[i].equals("-schema")) {
		// -schema consumes the next argument as the schema file name.
		++i;
		schemaFilename = args[i];
	    }
	    else if (args[i].equals("-forceParsed")) {
		forceParsed = true;
	    }
	    else if (args[i].equals("-forceUnparsed")) {
		forceUnparsed = true;
	    }
	    else {
		xpaths.add(args[i]);
	    }
	}

	try {
	    File inputFile = new File(xmlFile);
	    // FileReader decodes with the platform default charset, independent of the file's own XML
	    // declaration.
	    FileReader reader = new FileReader(inputFile);
	    char[] buf = new char[(int) inputFile.length()];
	    reader.read(buf, 0, (int) inputFile.length());
	    String xml = new String(buf);
	    
	    if(!dontPrintXML) {
	    	System.out.println("Raw XML:\n" + xml);
	    }
	    
	    // setValidating must come before fromXML, because the flag is read only while parsing.
	    Document doc = new Document();
	    doc.setValidating(validate);
	    if (noEntityResolver) {
		// With a null resolver fromXML installs none, so whatever resolver the thread's processors
		// hold applies.
		doc.setEntityResolver(null);
	    }
	    doc.fromXML(xml);
	    
	    // Namespace rewriting happens only when a schema file was given; the flags alone do
	    // nothing.
	    if(ensureNamespaces || ensureNoNamespaces) {
		SOMSchema schema = null;
		if (schemaFilename != null) {
		    schema = new SOMSchema( new FileReader(schemaFilename));
		}
		
		if (schema != null) {
		    IDocumentDefinition docDef = DocumentFactory.createDocumentDefinition();
			docDef.setDocumentSchema(schema);
		    doc.setDocumentDefinition(docDef);
		    
		    // These set the starting state; ensureNamespaceDeclaration and
		    // ensureNoNamespaceDeclarations convert to text first in any case.
		    if (forceParsed) {
			doc.verifyParsedStatus(true);
		    }
		    if (forceUnparsed) {
			doc.verifyParsedStatus(false);
		    }
		    
		    if(ensureNamespaces) {
			doc.ensureNamespaceDeclaration();
		    }
		    if(ensureNoNamespaces) {
			doc.ensureNoNamespaceDeclarations();
		    }
		}
	    }

	    if(!dontPrintXML) {
		// toXML here shows the document after any namespace rewriting.
		System.out.println("XML from Document:\n" + doc.toXML());
	    }
	    
	    if (xpaths.size() > 0) {
		System.out.println("\nRequested Document Data:\n");
	    }

	    for (int i=0; i<xpaths.size(); i++) {
		String path = (String) xpaths.elementAt(i);
		// Each path is evaluated against the root element, since no context node is set.
		DocumentData data = doc.getDocumentData(path);
		System.out.println("Path: " + path + " = '" +
                                   data.dump() + "'");
	    }
	    
	}
	catch (DocumentParseException e) {
	    System.err.println(e);
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
    }
	
    /**
     * Collects parser callbacks instead of throwing, so one parse can report every problem; lists
     * are created lazily and a null list means none of that kind. Being an inner class, each
     * instance keeps a reference to its Document.
     */
    class ErrorHandlerImpl implements ErrorHandler {
    	private List m_errors;
    	private List m_warnings;
    	private List m_fatal;
    			
    	/**
    	 * True only when no callback of any kind arrived, so a single warning makes it false.
    	 */
    	public boolean allOk() {
    		return (m_errors == null && m_warnings == null && m_fatal == null);
    	}
    			
    	public Exception getException() {
    		StringBuffer msg = new StringBuffer();
    		msg.append("Parse encountered ");
    		msg.append(m_warnings != null ? m_warnings.size() : 0);
    		msg.append(" warnings, ");
    		msg.append(m_errors != null ? m_errors.size() : 0);
    		msg.append(" errors, and ");
    		msg.append(m_fatal != null ? m_fatal.size() : 0);
    		msg.append(" fatal errors");
	    	
    		msg.append("\n");

    		if (m_warnings != null) {
    			for(Iterator warningIter=m_warnings.iterator(); warningIter.hasNext(); ) {
    				SAXParseException ex = (SAXParseException) warningIter.next();
    				printException(msg, ex, "WARNING");
    				msg.append("\n");
    			}
    		}
	    	
    		if(m_errors != null) {
    			for(Iterator errorIter=m_errors.iterator(); errorIter.hasNext(); ) {
    				SAXParseException ex = (SAXParseException) errorIter.next();
    				printException(msg, ex, "ERROR");
    				msg.append("\n");
    			}
    		}
	    	
    		if(m_fatal != null) {
    			for(Iterator fatalIter=m_fatal.iterator(); fatalIter.hasNext(); ) {
    				SAXParseException ex = (SAXParseException) fatalIter.next();
    				printException(msg, ex, "FATAL");
    				msg.append("\n");
    			}
    		}
	    	
    		// Returned, not thrown; fromXML(InputSource) throws it.
    		return new DocumentException(msg.toString());
    	}
	    
    	private void printException(StringBuffer msg, 
    			SAXParseException e, String heading) {
    		msg.append(heading);
    		msg.append(" - line ");
    		msg.append(e.getLineNumber());
    		msg.append(" column ");
    		msg.append(e.getColumnNumber());
    		msg.append(" - ");
    		msg.append(e.getMessage());
    	}
		
    	/**
    	 * Returning normally lets the parser carry on after a recoverable error.
    	 */
    	public void error(SAXParseException exception) {
    		if (m_errors == null) {
    			m_errors = new ArrayList();
    		}
    		m_errors.add(exception);
    	}
    			
    	/**
    	 * Recorded like the others; allOk becomes false.
    	 */
    	public void fatalError(SAXParseException exception) {
    		if (m_fatal == null) {
    			m_fatal = new ArrayList();
    		}
    		m_fatal.add(exception);
    	}
    			
    	/**
    	 * Recorded as well, and allOk then fails the parse even if nothing else went wrong.
    	 */
    	public void warning(SAXParseException exception) {
    		if (m_warnings == null) {
    			m_warnings = new ArrayList();
    		}
    		m_warnings.add(exception);
    	}
	}
}
