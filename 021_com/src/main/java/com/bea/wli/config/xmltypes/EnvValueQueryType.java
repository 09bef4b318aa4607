package com.bea.wli.config.xmltypes;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML EnvValueQueryType(@).
 *
 * This is a complex type.
 */
public interface EnvValueQueryType extends XmlObject {
  /**
   * Schema type for this interface, resolved once at interface initialization through its own
   * class loader. Its type-system name differs from the one the derivedCaches types use, so the
   * two can resolve, or fail, independently of each other.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(EnvValueQueryType.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("envvaluequerytypea9f8type");

  /**
   * Gets array of all "ResourceTypes" elements
   */
  String[] getResourceTypesArray();

  /**
   * Gets ith "ResourceTypes" element
   */
  String getResourceTypesArray(int i);

  /**
   * Gets (as xml) array of all "ResourceTypes" elements
   */
  NonEmptyString[] xgetResourceTypesArray();

  /**
   * Gets (as xml) ith "ResourceTypes" element
   */
  NonEmptyString xgetResourceTypesArray(int i);

  /**
   * Returns number of "ResourceTypes" element
   */
  int sizeOfResourceTypesArray();

  /**
   * Sets array of all "ResourceTypes" element
   */
  void setResourceTypesArray(String[] resourceTypesArray);

  /**
   * Sets ith "ResourceTypes" element
   */
  void setResourceTypesArray(int i, String resourceTypes);

  /**
   * Sets (as xml) array of all "ResourceTypes" element
   */
  void xsetResourceTypesArray(NonEmptyString[] resourceTypesArray);

  /**
   * Sets (as xml) ith "ResourceTypes" element
   */
  void xsetResourceTypesArray(int i, NonEmptyString resourceTypes);

  /**
   * Inserts the value as the ith "ResourceTypes" element
   */
  void insertResourceTypes(int i, String resourceTypes);

  /**
   * Appends the value as the last "ResourceTypes" element
   */
  void addResourceTypes(String resourceTypes);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ResourceTypes" element
   */
  NonEmptyString insertNewResourceTypes(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "ResourceTypes" element
   */
  NonEmptyString addNewResourceTypes();

  /**
   * Removes the ith "ResourceTypes" element
   */
  void removeResourceTypes(int i);

  /**
   * Gets array of all "EnvValueTypes" elements
   */
  String[] getEnvValueTypesArray();

  /**
   * Gets ith "EnvValueTypes" element
   */
  String getEnvValueTypesArray(int i);

  /**
   * Gets (as xml) array of all "EnvValueTypes" elements
   */
  NonEmptyString[] xgetEnvValueTypesArray();

  /**
   * Gets (as xml) ith "EnvValueTypes" element
   */
  NonEmptyString xgetEnvValueTypesArray(int i);

  /**
   * Returns number of "EnvValueTypes" element
   */
  int sizeOfEnvValueTypesArray();

  /**
   * Sets array of all "EnvValueTypes" element
   */
  void setEnvValueTypesArray(String[] envValueTypesArray);

  /**
   * Sets ith "EnvValueTypes" element
   */
  void setEnvValueTypesArray(int i, String envValueTypes);

  /**
   * Sets (as xml) array of all "EnvValueTypes" element
   */
  void xsetEnvValueTypesArray(NonEmptyString[] envValueTypesArray);

  /**
   * Sets (as xml) ith "EnvValueTypes" element
   */
  void xsetEnvValueTypesArray(int i, NonEmptyString envValueTypes);

  /**
   * Inserts the value as the ith "EnvValueTypes" element
   */
  void insertEnvValueTypes(int i, String envValueTypes);

  /**
   * Appends the value as the last "EnvValueTypes" element
   */
  void addEnvValueTypes(String envValueTypes);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "EnvValueTypes" element
   */
  NonEmptyString insertNewEnvValueTypes(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "EnvValueTypes" element
   */
  NonEmptyString addNewEnvValueTypes();

  /**
   * Removes the ith "EnvValueTypes" element
   */
  void removeEnvValueTypes(int i);

  /**
   * Gets array of all "RefsToSearch" elements
   */
  RefType[] getRefsToSearchArray();

  /**
   * Gets ith "RefsToSearch" element
   */
  RefType getRefsToSearchArray(int i);

  /**
   * Returns number of "RefsToSearch" element
   */
  int sizeOfRefsToSearchArray();

  /**
   * Sets array of all "RefsToSearch" element
   */
  void setRefsToSearchArray(RefType[] refsToSearchArray);

  /**
   * Sets ith "RefsToSearch" element
   */
  void setRefsToSearchArray(int i, RefType refsToSearch);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "RefsToSearch" element
   */
  RefType insertNewRefsToSearch(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "RefsToSearch" element
   */
  RefType addNewRefsToSearch();

  /**
   * Removes the ith "RefsToSearch" element
   */
  void removeRefsToSearch(int i);

  /**
   * Gets the "IncludeOnlyModifiedResources" element
   */
  boolean getIncludeOnlyModifiedResources();

  /**
   * Gets (as xml) the "IncludeOnlyModifiedResources" element
   */
  org.apache.xmlbeans.XmlBoolean xgetIncludeOnlyModifiedResources();

  /**
   * Sets the "IncludeOnlyModifiedResources" element
   */
  void setIncludeOnlyModifiedResources(boolean includeOnlyModifiedResources);

  /**
   * Sets (as xml) the "IncludeOnlyModifiedResources" element
   */
  void xsetIncludeOnlyModifiedResources(org.apache.xmlbeans.XmlBoolean includeOnlyModifiedResources);

  /**
   * Gets the "SearchString" element
   */
  String getSearchString();

  /**
   * Gets (as xml) the "SearchString" element
   */
  org.apache.xmlbeans.XmlString xgetSearchString();

  /**
   * Sets the "SearchString" element
   */
  void setSearchString(String searchString);

  /**
   * Sets (as xml) the "SearchString" element
   */
  void xsetSearchString(org.apache.xmlbeans.XmlString searchString);

  /**
   * Gets the "IsCompleteMatch" element
   */
  boolean getIsCompleteMatch();

  /**
   * Gets (as xml) the "IsCompleteMatch" element
   */
  org.apache.xmlbeans.XmlBoolean xgetIsCompleteMatch();

  /**
   * Sets the "IsCompleteMatch" element
   */
  void setIsCompleteMatch(boolean isCompleteMatch);

  /**
   * Sets (as xml) the "IsCompleteMatch" element
   */
  void xsetIsCompleteMatch(org.apache.xmlbeans.XmlBoolean isCompleteMatch);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * A new instance has no ResourceTypes, EnvValueTypes or RefsToSearch elements, so each sizeOf
     * method returns 0. The IncludeOnlyModifiedResources, SearchString and IsCompleteMatch
     * elements are also absent, and the boolean getters read false while their elements are
     * missing. Null options select the library defaults.
     */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType newInstance() {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType newInstance( XmlOptions options ) {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Input is bound as the contents of this type. Parsing checks only well-formedness and
      // throws XmlException for malformed XML. Values held as NonEmptyString, such as
      // ResourceTypes and EnvValueTypes entries, are not checked against that type's facets here;
      // only validate() reports such values.
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
      // The loader opens and reads the file, so a read failure surfaces as IOException and
      // malformed content as XmlException.
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
      // The URL is opened and fetched by the loader, so network or access failures surface as
      // IOException.
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
      // The parser decodes the bytes itself, using the encoding named in the XML declaration when
      // present.
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param r the Reader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
      // A Reader delivers characters that are already decoded, so any encoding named in the XML
      // declaration has no effect.
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /** @param node the Node from which to load an xml document */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /**
     * XMLInputStream belongs to the deprecated org.apache.xmlbeans.xml.stream API; the
     * XMLStreamReader overloads accept the same input.
     */
    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    /**
     * Returns a wrapper over xis that checks each event against EnvValueQueryType as it is read.
     * No instance is built, so the values are not available through the getters.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
