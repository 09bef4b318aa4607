package com.bea.wli.control.dynamicProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose content model is exactly one element,
 * called "FileControlFileList", which is of type {@link FileControlFileList}.
 * This single document element has the same name as the global element
 * declaration in the schema.
 */
public interface FileControlFileListDocument extends XmlObject {
  /**
   * Resolved once, when this interface is first initialized, from the compiled schema type system
   * that this interface's own class loader can see. The handle must name an entry in that system.
   * A failure shows up on first use of the interface, not at a later parse call. Every Factory
   * method passes this value, so each document it creates or parses carries this document type.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FileControlFileListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("filecontrolfilelist1c3cdoctype");

  /**
     * Root element of FileControlFileList.
     */
  FileControlFileListDocument.FileControlFileList getFileControlFileList();

    /**
     * Sets the "FileControlFileList" element
     */
  void setFileControlFileList(FileControlFileListDocument.FileControlFileList fileControlFileList);

  /**
     * Appends and returns a new empty "FileControlFileList" element
     */
  FileControlFileListDocument.FileControlFileList addNewFileControlFileList();
  
    /**
     * An XML FileControlFileList(@).
     *
     * This is a complex type.
     */
  public interface FileControlFileList extends XmlObject
    {
      /**
       * This is the type of the root element, resolved the same way as the document type. The
       * "fileList" children repeat. The List getter is a live view that follows later inserts and
       * removals, while the array getter returns a snapshot. Indexed get, set and remove expect 0
       * <= i < sizeOfFileListArray(). insertNewFileList(i) moves the entry at i and all later
       * entries up by one. With three entries, insertNewFileList(1) leaves four, and the old
       * second entry is now at index 2.
       */
      SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FileControlFileList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("filecontrolfilelist3675elemtype");

      /**
         * Gets a list of all "fileList" elements
         */
      List<FileControlFileInfo> getFileListList();
        
        /**
         * Gets array of all "fileList" elements
         */
    FileControlFileInfo[] getFileListArray();
        

        /**
         * Gets ith "fileList" element
         */
      FileControlFileInfo getFileListArray(int i);
        
        /**
         * Returns number of "fileList" element
         */
        int sizeOfFileListArray();
        
        /**
         * Sets array of all "fileList" element
         */
      void setFileListArray(FileControlFileInfo[] fileListArray);
        
        /**
         * Sets ith "fileList" element
         */
      void setFileListArray(int i, FileControlFileInfo fileList);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "fileList" element
         */
      FileControlFileInfo insertNewFileList(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "fileList" element
         */
      FileControlFileInfo addNewFileList();
        
        /**
         * Removes the ith "fileList" element
         */
        void removeFileList(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
          public static FileControlFileList newInstance() {
            // Builds a root element that belongs to no document until it is placed with
            // setFileControlFileList. The loader used here is the thread's context loader, not the
            // interface's loader that resolved type. The cast holds only when both loaders see the
            // same generated classes; otherwise it throws ClassCastException.
            return (FileControlFileList) XmlBeans.getContextTypeLoader().newInstance( FileControlFileList.type, null );
            }
            
          public static FileControlFileList newInstance( XmlOptions options ) {
            // Null options, as in the overload above, means library defaults.
            return (FileControlFileList) XmlBeans.getContextTypeLoader().newInstance( FileControlFileList.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
      public static FileControlFileListDocument newInstance() {
        // The new document has no root element. getFileControlFileList returns null until
        // addNewFileControlFileList or setFileControlFileList supplies one.
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().newInstance( FileControlFileListDocument.type, null );
        }
        
      public static FileControlFileListDocument newInstance( XmlOptions options ) {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().newInstance( FileControlFileListDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
      public static FileControlFileListDocument parse( java.lang.String xmlAsString ) throws XmlException {
        // Parses as this document type, so a root element other than "FileControlFileList" fails
        // with XmlException. Parsing does not check the content against the schema; call
        // validate() on the result for that.
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
      public static FileControlFileListDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
      public static FileControlFileListDocument parse( File file ) throws XmlException, IOException {
        // IOException comes from reading the source. XmlException comes from malformed XML or the
        // wrong root element.
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
      public static FileControlFileListDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
      public static FileControlFileListDocument parse( java.net.URL u ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
      public static FileControlFileListDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
      public static FileControlFileListDocument parse( InputStream is ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
      public static FileControlFileListDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
      public static FileControlFileListDocument parse( Reader r ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
      public static FileControlFileListDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
      public static FileControlFileListDocument parse( XMLStreamReader sr ) throws XmlException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
      public static FileControlFileListDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
      public static FileControlFileListDocument parse( Node node ) throws XmlException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
      public static FileControlFileListDocument parse( Node node, XmlOptions options ) throws XmlException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
      public static FileControlFileListDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
      public static FileControlFileListDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (FileControlFileListDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
      /**
       * Returns a stream that checks events against this document type as they are read. Read the
       * input through the returned stream rather than xis.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
