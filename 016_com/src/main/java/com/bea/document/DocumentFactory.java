package com.bea.document;

import com.bea.document.internal.Document;
import com.bea.document.internal.DocumentDefinition;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Static entry points for creating documents and definitions and for serializing elements. Every
 * method delegates to com.bea.document.internal.Document or DocumentDefinition.
 */
public class DocumentFactory
{

    /**
     * Create a default Document
     */
    public static IDocument createDocument()
    {
        return new Document();
    }
    
    /**
     * Create a Document from the given XML string
     * @param xml a string containing the xml to parse
     * @return the created Document
     * @exception if an error occurs during parse
     */
    public static IDocument createDocument(String xml) throws DocumentParseException, DocumentException
    {
        return new Document(xml);
    }
    
    /**
     * deferParse is passed to Document unchanged. As IDocument describes, parsing can happen when
     * first needed or be forced with forceParsed().
     */
    public static IDocument createDocument(String xml, boolean deferParse) throws DocumentParseException, DocumentException
    {
        return new Document(xml, deferParse);
    }
    
    /**
     * Create a Document from the given Element (documentElement)
     * @param documentRootElement the root element to place into the a new Document
     * @return the created Document
     */
    public static IDocument createDocument(Element documentRootElement)
    {
        return new Document(documentRootElement);
    }
    
    /**
     * Create a Document from the given Reader
     * @param reader a Reader from which to parse
     * @return the created Document
     * @exception if an error occurs during parse
     */    
    public static IDocument createDocument(Reader reader) throws DocumentParseException, DocumentException
    {
        return new Document(reader);
    }
    
    /**
     * Create a Document from the given file.
     * @param file a File containing the xml to parse
     * @return the created Document
     * @exception if an error occurs during parse
     */    
    public static IDocument createDocument(File file)  throws DocumentParseException, DocumentException
    {
        return new Document(file);
    }
        
    /**
     * Create a Document from the given file.
     * @param file a File containing the xml to parse
     * @param encoding an optional file encoding to use when parsing the file
     * @return the created Document
     * @exception if an error occurs during parse
     */    
    public static IDocument createDocument(File file, String encoding)  throws DocumentParseException, DocumentException
    {
        return new Document(file, encoding);
    }
    
    /**
     * Create a Document from the given InputSource.
     * @return the created Document
     * @exception if an error occurs during parse
     */    
    public static IDocument createDocument(InputSource inputSource)  throws DocumentParseException, DocumentException
    {
        return new Document(inputSource);
    }
        

    /**
     * Create a Document from the given DOM document.
     */
    public static IDocument createDocument(org.w3c.dom.Document document)
    {
        return new Document(document);
    }

    /**
     * Create a Document from another Document.
     */
    public static IDocument createDocument(IDocument document)
    {
        return new Document(document);
    }        
    
    /**
     * Delegates to Document, which chooses the prefix for the given namespace URI.
     */
    public static String generateNamespacePrefix(String namespaceURI)
    {
        return Document.generateNamespacePrefix(namespaceURI);
    }
    
    public static IDocumentDefinition createDocumentDefinition()
    {
        return new DocumentDefinition();
    }

    public static IDocumentDefinition createDocumentDefinition(String documentTypeName)
    {
        // The name is set after construction, so this equals createDocumentDefinition() followed
        // by setName().
        IDocumentDefinition docDef = new DocumentDefinition();
        docDef.setName(documentTypeName);
        return docDef;
    }
        
    public static IDocumentDefinition createNullDocumentDefinition()
    {
        // Builds the definition that IDocumentDefinition.isNull() reports as the null definition.
        return new DocumentDefinition(true);
    }
    

    //
    // Serialization Methods
    //
    static public String serializeElement(Element elem) throws DocumentException
    {
        // Returns the element's markup as a string. DocumentData.toXML() and dump() use this for
        // element nodes in a node set.
        return Document.serializeElement(elem);
    }
    
    /**
     * Serialize to a writer
     */
    static public void serializeElement(Writer writer, Element elem) throws IOException, DocumentException
    {
        Document.serializeElement(writer, elem);
    }
    
    static public void serializeElement(Writer writer, int indent, int indentSize, Element elem) throws IOException, DocumentException
    {
        Document.serializeElement(writer, indent, indentSize, elem);
    }
}
