package com.bea.wli.control.dynamicProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * called "FileControlProperties", which is of type {@link FileControlPropertiesDocument.FileControlProperties}.
 * This single document element has the same name as the global element
 * declaration in the schema.
 */
public interface FileControlPropertiesDocument extends XmlObject {
  /**
   * Resolved once, when this interface is first initialized, from the type system visible to this
   * interface's class loader. A failure shows up on first use of the interface, not at a parse
   * call. All Factory methods below parse into and create this document type.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FileControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("filecontrolpropertiesca63doctype");

  /**
     * Root element.
     */
  FileControlPropertiesDocument.FileControlProperties getFileControlProperties();

    /**
     * Sets the root element.
     */
  void setFileControlProperties(FileControlPropertiesDocument.FileControlProperties fileControlProperties);

    /**
     * Appends and returns a new empty root  element.
     */
  FileControlPropertiesDocument.FileControlProperties addNewFileControlProperties();
  
    /**
     * An XML FileControlProperties(@).
     *
     * This is a complex type.
     */
  public interface FileControlProperties extends XmlObject
    {
      /**
       * All ten child elements, from directoryName through ftpLocalDirectory, are optional and
       * follow one pattern. get returns null when the element is absent. isSet distinguishes an
       * absent element from one holding an empty string. unset removes the element instead of
       * leaving it empty. The x-variants read and write the XmlString node rather than its text. A
       * new empty instance has none of the ten set.
       */
      SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FileControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("filecontrolproperties37c3elemtype");

        /**
         * Gets the "directoryName" element
         */
        String getDirectoryName();
        
        /**
         * Gets (as xml) the "directoryName" element
         */
        org.apache.xmlbeans.XmlString xgetDirectoryName();
        
        /**
         * True if has "directoryName" element
         */
        boolean isSetDirectoryName();
        
        /**
         * Sets the "directoryName" element
         */
        void setDirectoryName(String directoryName);
        
        /**
         * Sets (as xml) the "directoryName" element
         */
        void xsetDirectoryName(org.apache.xmlbeans.XmlString directoryName);
        
        /**
         * Unsets the "directoryName" element
         */
        void unsetDirectoryName();
        
        /**
         * Gets the "fileMask" element
         */
        String getFileMask();
        
        /**
         * Gets (as xml) the "fileMask" element
         */
        org.apache.xmlbeans.XmlString xgetFileMask();
        
        /**
         * True if has "fileMask" element
         */
        boolean isSetFileMask();
        
        /**
         * Sets the "fileMask" element
         */
        void setFileMask(String fileMask);
        
        /**
         * Sets (as xml) the "fileMask" element
         */
        void xsetFileMask(org.apache.xmlbeans.XmlString fileMask);
        
        /**
         * Unsets the "fileMask" element
         */
        void unsetFileMask();
        
        /**
         * Gets the "suffixName" element
         */
        String getSuffixName();
        
        /**
         * Gets (as xml) the "suffixName" element
         */
        org.apache.xmlbeans.XmlString xgetSuffixName();
        
        /**
         * True if has "suffixName" element
         */
        boolean isSetSuffixName();
        
        /**
         * Sets the "suffixName" element
         */
        void setSuffixName(String suffixName);
        
        /**
         * Sets (as xml) the "suffixName" element
         */
        void xsetSuffixName(org.apache.xmlbeans.XmlString suffixName);
        
        /**
         * Unsets the "suffixName" element
         */
        void unsetSuffixName();
        
        /**
         * Gets the "suffixType" element
         */
        String getSuffixType();
        
        /**
         * Gets (as xml) the "suffixType" element
         */
        org.apache.xmlbeans.XmlString xgetSuffixType();
        
        /**
         * True if has "suffixType" element
         */
        boolean isSetSuffixType();
        
        /**
         * Sets the "suffixType" element
         */
        void setSuffixType(String suffixType);
        
        /**
         * Sets (as xml) the "suffixType" element
         */
        void xsetSuffixType(org.apache.xmlbeans.XmlString suffixType);
        
        /**
         * Unsets the "suffixType" element
         */
        void unsetSuffixType();
        
        /**
         * Gets the "createMode" element
         */
        String getCreateMode();
        
        /**
         * Gets (as xml) the "createMode" element
         */
        org.apache.xmlbeans.XmlString xgetCreateMode();
        
        /**
         * True if has "createMode" element
         */
        boolean isSetCreateMode();
        
        /**
         * Sets the "createMode" element
         */
        void setCreateMode(String createMode);
        
        /**
         * Sets (as xml) the "createMode" element
         */
        void xsetCreateMode(org.apache.xmlbeans.XmlString createMode);
        
        /**
         * Unsets the "createMode" element
         */
        void unsetCreateMode();
        
        /**
         * Gets the "ftpHostName" element
         */
        String getFtpHostName();
        
        /**
         * Gets (as xml) the "ftpHostName" element
         */
        org.apache.xmlbeans.XmlString xgetFtpHostName();
        
        /**
         * True if has "ftpHostName" element
         */
        boolean isSetFtpHostName();
        
        /**
         * Sets the "ftpHostName" element
         */
        void setFtpHostName(String ftpHostName);
        
        /**
         * Sets (as xml) the "ftpHostName" element
         */
        void xsetFtpHostName(org.apache.xmlbeans.XmlString ftpHostName);
        
        /**
         * Unsets the "ftpHostName" element
         */
        void unsetFtpHostName();
        
        /**
         * Gets the "ftpUserName" element
         */
        String getFtpUserName();
        
        /**
         * Gets (as xml) the "ftpUserName" element
         */
        org.apache.xmlbeans.XmlString xgetFtpUserName();
        
        /**
         * True if has "ftpUserName" element
         */
        boolean isSetFtpUserName();
        
        /**
         * Sets the "ftpUserName" element
         */
        void setFtpUserName(String ftpUserName);
        
        /**
         * Sets (as xml) the "ftpUserName" element
         */
        void xsetFtpUserName(org.apache.xmlbeans.XmlString ftpUserName);
        
        /**
         * Unsets the "ftpUserName" element
         */
        void unsetFtpUserName();
        
        /**
         * Gets the "ftpPassword" element
         */
        String getFtpPassword();
        
        /**
         * Gets (as xml) the "ftpPassword" element
         */
        org.apache.xmlbeans.XmlString xgetFtpPassword();
        
        /**
         * True if has "ftpPassword" element
         */
        boolean isSetFtpPassword();
        
        /**
         * Sets the "ftpPassword" element
         */
        void setFtpPassword(String ftpPassword);
        
        /**
         * Sets (as xml) the "ftpPassword" element
         */
        void xsetFtpPassword(org.apache.xmlbeans.XmlString ftpPassword);
        
        /**
         * Unsets the "ftpPassword" element
         */
        void unsetFtpPassword();
        
        /**
         * Gets the "ftpPasswordAlias" element
         */
        String getFtpPasswordAlias();
        
        /**
         * Gets (as xml) the "ftpPasswordAlias" element
         */
        org.apache.xmlbeans.XmlString xgetFtpPasswordAlias();
        
        /**
         * True if has "ftpPasswordAlias" element
         */
        boolean isSetFtpPasswordAlias();
        
        /**
         * Sets the "ftpPasswordAlias" element
         */
        void setFtpPasswordAlias(String ftpPasswordAlias);
        
        /**
         * Sets (as xml) the "ftpPasswordAlias" element
         */
        void xsetFtpPasswordAlias(org.apache.xmlbeans.XmlString ftpPasswordAlias);
        
        /**
         * Unsets the "ftpPasswordAlias" element
         */
        void unsetFtpPasswordAlias();
        
        /**
         * Gets the "ftpLocalDirectory" element
         */
        String getFtpLocalDirectory();
        
        /**
         * Gets (as xml) the "ftpLocalDirectory" element
         */
        org.apache.xmlbeans.XmlString xgetFtpLocalDirectory();
        
        /**
         * True if has "ftpLocalDirectory" element
         */
        boolean isSetFtpLocalDirectory();
        
        /**
         * Sets the "ftpLocalDirectory" element
         */
        void setFtpLocalDirectory(String ftpLocalDirectory);
        
        /**
         * Sets (as xml) the "ftpLocalDirectory" element
         */
        void xsetFtpLocalDirectory(org.apache.xmlbeans.XmlString ftpLocalDirectory);
        
        /**
         * Unsets the "ftpLocalDirectory" element
         */
        void unsetFtpLocalDirectory();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
          public static FileControlProperties newInstance() {
            // Builds a properties element that belongs to no document until it is placed with
            // setFileControlProperties. The thread's context loader creates it, not the
            // interface's loader that resolved type. The cast holds only when both loaders see the
            // same generated classes; otherwise it throws ClassCastException.
            return (FileControlProperties) XmlBeans.getContextTypeLoader().newInstance( FileControlProperties.type, null );
            }
            
          public static FileControlProperties newInstance( XmlOptions options ) {
            // Null options, as in the overload above, means library defaults.
            return (FileControlProperties) XmlBeans.getContextTypeLoader().newInstance( FileControlProperties.type, options );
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
      public static FileControlPropertiesDocument newInstance() {
        // The new document has no root element. getFileControlProperties returns null until
        // addNewFileControlProperties or setFileControlProperties supplies one.
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( FileControlPropertiesDocument.type, null );
        }
        
      public static FileControlPropertiesDocument newInstance( XmlOptions options ) {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( FileControlPropertiesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
      public static FileControlPropertiesDocument parse( java.lang.String xmlAsString ) throws XmlException {
        // Parses as this document type, so a root element other than "FileControlProperties" fails
        // with XmlException. Parsing does not check the content against the schema; call
        // validate() on the result for that.
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
      public static FileControlPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
      public static FileControlPropertiesDocument parse( File file ) throws XmlException, IOException {
        // IOException comes from reading the file. XmlException comes from malformed XML or the
        // wrong root element.
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
      public static FileControlPropertiesDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
      /**
       * The URL is read before parsing. A failed read gives IOException, and bad content gives
       * XmlException.
       */
      public static FileControlPropertiesDocument parse( java.net.URL u ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
      public static FileControlPropertiesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
      /**
       * The stream is read as XML. Character decoding follows the document's own encoding
       * declaration, not a caller-chosen charset.
       */
      public static FileControlPropertiesDocument parse( InputStream is ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
      public static FileControlPropertiesDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
      /**
       * A Reader already supplies characters, so any encoding named in the document's declaration
       * has no effect here.
       */
      public static FileControlPropertiesDocument parse( Reader r ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
      public static FileControlPropertiesDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
      public static FileControlPropertiesDocument parse( XMLStreamReader sr ) throws XmlException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
      public static FileControlPropertiesDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
      public static FileControlPropertiesDocument parse( Node node ) throws XmlException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
      public static FileControlPropertiesDocument parse( Node node, XmlOptions options ) throws XmlException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
      public static FileControlPropertiesDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
      public static FileControlPropertiesDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (FileControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
      /**
       * Returns a stream that checks events against this document type as they are read. Consume
       * the input through the returned stream, not xis.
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
