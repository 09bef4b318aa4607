package com.bea.document;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.Calendar;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * A document represents an XML document (instance document) which is based on a {@link IDocumentDefinition}.
 * This document includes convenience features to make working with XML easier.  A document contains a
 * DOM Document member (see getDocument()).
 * <p> 
 * A Document optionally has a schema associated with it.
 * <p>
 * The parsing of the document XML occurs as needed or can be forced using the forceParsed() method.
 * <p>
 */
public interface IDocument extends Serializable, Cloneable {
	
	/**
	 * Create a clone of this IDocument.
     */
	public Object clone() throws CloneNotSupportedException;

	/**
     * The name of the document element for this Document.
     * This is the document element name value for this Document as specified by the DocumentDefinition.
     * 
     * @return the expected document element name or null if not available
     */
     public String getRootElementName();
	    
     /**
     * Indicate if the document has been completely parsed.
     * 
     * @return true if the Document instance has been parsed, false otherwise
     */
     public boolean isParsed();
	 
     /**
     * Force the document to be parsed.  If the document has already been parsed,
     * nothing happens.
     */
     public void forceParsed() throws DocumentParseException, DocumentException;
	    
     /**
     * Return the JAXP DOM (document object model) representation of this document.  
     */
     public Document getDocument();

     /**
      * Return the current XML string for this document.
      * @return the current XML string for this document.  This string may reference 
      * information not parsed yet.
      */
     public String getRawXML();

    /**
     * Returns the root element of the document.
     * @return the root element (documentElement)
     */
     public Element getDocumentElement() ;

    /**
     * Return the system id of this document.
     * 
     * @return the systemID value
     * @see com.bea.document.IDocument#setSystemID
     */
     public String getSystemID();


   /**
     * Set the system id of this document.
     * 
     * @param systemID the systemID to set
     * @see com.bea.document.IDocument#getSystemID
     */
     public void setSystemID(String systemID);

    
       /**
     * Return the public id of this document.
     * 
     * @return the publicId value
     * @see com.bea.document.IDocument#setPublicID
     */
     public String getPublicID() ;
	   
    /**
     * Set the public id of this document.
     * 
     * @param publicID the publicId to set
     * @see com.bea.document.IDocument#getPublicID
     */
     public void setPublicID(String publicID);

    /**
     * Return the current entityResolver used for resolving external entities in the document.
     */
     public EntityResolver getEntityResolver();
	   
    /**
     * Set the document element for this Document.  If the root document element 
     * for a Document needs to be set, use this method.
     */
     public void setDocumentElement(Element element);
        
    /**
     * Set the entityResolver used for resolving external entities when the raw
     * xml document is parsed.
     *
     * @param resolver the new EntityResolver instance
     */
     public void setEntityResolver(EntityResolver resolver);


    /**
     * Return the DocumentDefinition used to lookup associated metadata about this Document.
     * @return the used document definition
     */
     public IDocumentDefinition getDocumentDefinition();

    /**
     * Set the DocumentDefinition used to lookup associated metadata about this Document.
     * 
     * @param documentDefinition the new documentDefinition value
     */
     public void setDocumentDefinition(IDocumentDefinition documentDefinition);

    /**
     * Return the document type name for this document.
     */
     public String getDocumentTypeName() ;

    /**
     * Set the document type name for this document.
     */
     public void setDocumentTypeName(String documentTypeName);

    /**
     * Ensure that a namespace (xmlns) reference exists on the document element of this document.
     */
     public void ensureNamespaceDeclaration() throws DocumentParseException, DocumentException;

    
     /**
     * Ensure that no namespace (xmlns) references exists on the document element of this document.
     */
     public void ensureNoNamespaceDeclarations() throws DocumentParseException, DocumentException;

    
    /**
     * Return the prefix used for the first encountered namespace declaration on the 
     * document element of this document.
     * 
     * @return value as string
     */
     public String getFirstNamespacePrefix()throws DocumentParseException, DocumentException;


    /**
     * Return the encoding setting from the xml document.
     * 
     * @return value as string
     */
     public String getEncoding();


    /**
     * Set the context node on the first encountered node pointed to by the given xpath.
     * 
     *
     * @param path the xpath to process
     * @exception if a parse or runtime error occurs
     */
     public void setContextNode(String path) throws DocumentException;
    
     /**
      * Sets the context node from a DocumentData value, such as one returned by
      * getDocumentData(String).
      */
     public void setContextNode(DocumentData teContextData) throws DocumentException;

     /**
      * Sets the node directly, without evaluating XPath. This is the only overload that declares
      * no DocumentException.
      */
     public void setContextNode(Node contextNode);
	   
     /**
     * Reset the context node to the root node of the document.
     */
 	public void resetContextNode();
    
    /**
     * Return the first node value at the given xpath expression.
     *
     * @param path the xpath to process
     * @return the node value as a string
     * @exception if a parse or runtime error occurs
     */
     public String getStringFromFirst(String path) throws DocumentException;

    /**
     * Return the first node value at the given xpath expression.
     *
     * @param path the xpath to process
     * @return the node value as an integer
     * @exception if a parse or runtime error occurs
     */
     public int getIntegerFromFirst(String path) throws DocumentException;
    
    /**
     * Return the first node value at the given xpath expression.
     *
     * @param path the xpath to process
     * @return the node value as a boolean
     * @exception if a parse or runtime error occurs
     */
     public boolean getBooleanFromFirst(String path) throws DocumentException;


     /**
     * Return the first node value at the given xpath expression.
     *
     * @param path the xpath to process
     * @return the node value as a double
     * @exception if a parse or runtime error occurs
     */
     public double getDoubleFromFirst(String path) throws DocumentException;

     /**
     * Return the first node value at the given xpath expression interpreted as a date, time, or dateTime.
     *
     * @param path the xpath to process
     * @return the node value as a Calendar
     * @exception if a parse or runtime error occurs
     */
     public Calendar getDateFromFirst(String path) throws DocumentException;
     /**
      * Same as getDateFromFirst(String), but reads the value as a dateTime.
      */
     public Calendar getDateTimeFromFirst(String path) throws DocumentException;
     /**
      * Same as getDateFromFirst(String), but reads the value as a time.
      */
     public Calendar getTimeFromFirst(String path) throws DocumentException;

     /**
     * Return the validating flag for the internal parser.
     *
     * @return the validating value
     * @see com.bea.document.IDocument#setValidating
     */
     public boolean getValidating();
	   
     /**
       * Return the node value at the given xpath expression.
       *
       * @param path the xpath to process
       * @return the node value as a string
       * @exception if a parse or runtime error occurs
       */
       public String getStringFrom(String path) throws DocumentException;

      /**
       * Return the node value at the given xpath expression.
       *
       * @param path the xpath to process
       * @return the node value as an integer
       * @exception if a parse or runtime error occurs
       */
       public int getIntegerFrom(String path) throws DocumentException;

      /**
       * Return the node value at the given xpath expression.
       *
       * @param path the xpath to process
       * @return the node value as a boolean
       * @exception if a parse or runtime error occurs
       */
       public boolean getBooleanFrom(String path) throws DocumentException;


      /**
       * Return the node value at the given xpath expression.
       *
       * @param path the xpath to process
       * @return the node value as a double
       * @exception if a parse or runtime error occurs
       */
       public double getDoubleFrom(String path) throws DocumentException;

      /**
       * Return the node value at the given xpath expression interpreted as a date, time, or dateTime.
       *
       * @param path the xpath to process
       * @return the node value as a Calendar
       * @exception if a parse or runtime error occurs
       */
       public Calendar getDateFrom(String path) throws DocumentException;
       /**
        * Same as getDateFrom(String), but reads the value as a dateTime.
        */
       public Calendar getDateTimeFrom(String path) throws DocumentException;
       /**
        * Same as getDateFrom(String), but reads the value as a time.
        */
       public Calendar getTimeFrom(String path) throws DocumentException;
       
       /**
       * Return a set of nodes using the given xpath expression.
       *
       * @param path the xpath to process
       * @return the nodes resulting from the xpath expression as an array of Document instances
       * @exception if a parse or runtime error occurs
       */
       public IDocument[] getSubDocuments(String path) throws DocumentException;
	   
	   /**
	    * Returns the XPath result for the path as a DocumentData. Its getType() tells which to*
	    * conversion applies.
	    */
	   public DocumentData getDocumentData(String path) throws DocumentException;

    /**
     * Set the value at the first encountered node pointed to by the given xpath.
     *
     * @param path the xpath to process
     * @param value the value to set
     * @exception if a parse or runtime error occurs
     */
     public void setStringInFirst(String path, String value) throws DocumentException;

    /**
     * Set the value at the first encountered node pointed to by the given xpath.
     *
     * @param path the xpath to process
     * @param value the value to set
     * @exception if a parse or runtime error occurs
     */
     public void setIntegerInFirst(String path, int value) throws DocumentException;
 	   
    /**
     * Set the value at the first encountered node pointed to by the given xpath.
     *
     * @param path the xpath to process
     * @param value the value to set
     * @exception if a parse or runtime error occurs
     */
     public void setBooleanInFirst(String path, boolean value) throws DocumentException;


     /**
     * Set the value at the first encountered node pointed to by the given xpath.
     *
     * @param path the xpath to process
     * @param value the value to set
     * @exception if a parse or runtime error occurs
     */
     public void setDoubleInFirst(String path, double value) throws DocumentException;


     /**
     * Set the value at the first encountered node pointed to by the given xpath.
     * Format the value as a date.
     *
     * @param path the xpath to process
     * @param value the value to set
     * @exception if a parse or runtime error occurs
     */
     public void setDateInFirst(String path, Calendar value) throws DocumentException;
     /**
      * Same as setDateInFirst, but formats the value as a dateTime.
      */
     public void setDateTimeInFirst(String path, Calendar value) throws DocumentException;
     /**
      * Same as setDateInFirst, but formats the value as a time.
      */
     public void setTimeInFirst(String path, Calendar value) throws DocumentException;
	   
    /**
     * Set the validating flag for the internal parser.
     *
     * @param validating the new validating value
     */
     public void setValidating(boolean validating) ;
	 
    /**
    * Set the value pointed to by the given xpath.
    *
    * @param path the xpath to process
    * @param value the value to set
    * @exception if a parse or runtime error occurs
    */
    public void setStringIn(String path, String value) throws DocumentException;

   /**
    * Set the value pointed to by the given xpath.
    *
    * @param path the xpath to process
    * @param value the value to set
    * @exception if a parse or runtime error occurs
    */
    public void setIntegerIn(String path, int value) throws DocumentException;
	 
   /**
    * Set the value pointed to by the given xpath.
    *
    * @param path the xpath to process
    * @param value the value to set
    * @exception if a parse or runtime error occurs
    */
    public void setBooleanIn(String path, boolean value) throws DocumentException;


    /**
    * Set the value pointed to by the given xpath.
    *
    * @param path the xpath to process
    * @param value the value to set
    * @exception if a parse or runtime error occurs
    */
    public void setDoubleIn(String path, double value) throws DocumentException;


    /**
    * Set the value pointed to by the given xpath.
    * Format the value as a date.
    * @param path the xpath to process
    * @param value the value to set
    * @exception if a parse or runtime error occurs
    */
    public void setDateIn(String path, Calendar value) throws DocumentException;
    /**
     * Same as setDateIn, but formats the value as a dateTime.
     */
    public void setDateTimeIn(String path, Calendar value) throws DocumentException;
    /**
     * Same as setDateIn, but formats the value as a time.
     */
    public void setTimeIn(String path, Calendar value) throws DocumentException;

	/**
	 * Typed counterpart of setStringIn: sets the value pointed to by the path from a DocumentData.
	 */
	public void setDocumentData(String path, DocumentData value) throws DocumentException;
    
    /**
     * Add an attribute to the current context node.
     * 
     * @param name the name for the new attribute
     * @param value the value for the new attribute
     * @exception if a parse or runtime error occurs
     */
     public Attr addAttribute(String name, String value) throws DocumentException;

    /**
     * Add an attribute to the first matching context node using the given xpath. 
     * 
     * @param path the xpath used to assign context node(s)
     * @param name the name for the new attribute
     * @param value the value for the new attribute
     * @exception if a parse or runtime error occurs
     */
     public Attr addAttribute(String path, String name, String value) throws DocumentException;
    

    /**
     * Add an element using the given xpath expression.  The context node 
     * is set using the xpath and the name is added as a new element with the
     * given name at that node.
     *
     * @param path the xpath to process
     * @param name the name of the element to add
     * @exception if a parse or runtime error occurs
     */
     public Element addElement(String path, String name) throws DocumentException;

    /**
     * Add an element using the given xpath.  The context node is set 
     * using the xpath and the name is added as a new element with the
     * given name at that node.
     *
     * @param path the xpath to process
     * @param name the name of the element to add
     * @param value the value of the element to add
     * @exception if a parse or runtime error occurs
     */
     public Element addElement(String path, String name, String value) throws DocumentException;
	   
	   /**
	    * Add a node using the given xpath.  The context node is set 
	    * using the xpath and the given node is added at that node.
	    *
	    * @param path the xpath to process
	    * @param node the node to add
	    * @exception if a parse or runtime error occurs
	    */
	    public void addNode(String path, Node node) throws DocumentException;

	/**
	 * Adds a DocumentData value at the node the path points to, in the way addNode adds a Node.
	 */
	public void addDocumentData(String path, DocumentData value) throws DocumentException;
	/**
	 * Removes the data that the given path points to.
	 */
	public void removeDocumentData(String path) throws DocumentException;
	
    /**
     * Return the document as an XML string.
     *
     * @return the XML as a string
     * @exception if a parse or runtime error occurs
     */
     public String toXML() throws DocumentException;


    /**
     * Serialize document contents to XML to the given Writer.
     *
     * @param writer the writer to write the xml to
     * @exception if a parse or runtime error occurs
     */
     public void toXML(Writer writer) throws IOException, DocumentException;

    /**
     * Serialize document contents to XML to the given Writer.
     *
     * @param writer the writer to write the xml to
     * @param indentSize the number of spaces per indent
     * @param indentString the string to used for indenting
     * @exception if a parse or runtime error occurs
     */
     public void toXML(Writer writer, int indentSize, String indentString) throws IOException, DocumentException;
    


     /**
     * Parse XML from a string.
     *
     * @param xml the string containing the XML to parse
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(String xml) throws DocumentParseException, DocumentException;


     /**
     * Parse XML from the given file
     *
     * @param file the file from which to parse the XML
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(File file) throws DocumentParseException, DocumentException;


     /**
     * Parse XML from the given file with an optional file encoding
     *
     * @param file the file from which to parse the XML
     * @param encoding the optional file encoding
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(File file, String encoding) throws DocumentParseException, DocumentException;


     /**
     * Parse XML from the given Reader
     *
     * @param reader the Reader from which to parse the XML
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(Reader reader) throws IOException, DocumentParseException, DocumentException;


     /**
     * Parse XML from the given InputSource
     *
     * @param inputSource the InputSource from which to parse the XML
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(InputSource inputSource) throws DocumentParseException, DocumentException;
	 
     /**
     * Associate the given contentHandler with this Document's XMLReader and parse
     *
     * @param handler the contentHandler to assign
     * @exception if a parse or runtime error occurs
     */
     public void fromXML(ContentHandler handler) throws DocumentParseException, DocumentException;
	 
	 
}
