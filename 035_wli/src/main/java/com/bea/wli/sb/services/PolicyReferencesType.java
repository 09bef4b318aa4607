/*
 * Describes an XML element that lists policy references in three repeating forms:
 * predefined-policy strings, policy-reference strings, and structured OWSM entries. Each OWSM
 * entry carries an ID and a list of Key children, and each Key has a name, an editable flag and a
 * value. Every repeating form offers whole-array and indexed get and set, a size, insert and add,
 * and remove by index. Each of the three types resolves its own schema description once, through a
 * separate cached Class in the shared helper and one type-system name. Only the outer type can be
 * parsed; the nested factories only create empty instances.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * Accessors read and change the underlying XML directly. Indices count only the children of the
 * kind named by the method.
 */
public interface PolicyReferencesType extends XmlObject {

  /**
   * Resolved when the interface initializes: the helper caches the Class on first use, and that
   * class's loader is asked for the type system. If the class is missing, classForName ends in
   * NoClassDefFoundError and the interface fails to initialize.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader((PolicyReferencesTypeLoaderHelper.classPolicyReferencesType != null
                                        ? PolicyReferencesTypeLoaderHelper.classPolicyReferencesType
                                        : (PolicyReferencesTypeLoaderHelper.classPolicyReferencesType =
                                           PolicyReferencesTypeLoaderHelper.classForName("com.bea.wli.sb.services.PolicyReferencesType"))).getClassLoader(),
                                        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").
      resolveHandle("policyreferencestype1b7ftype");

  /**
   * The plain getters return Java strings in a new array built at call time, so an array already
   * returned does not follow later edits.
   */
  java.lang.String[] getPredefinedPolicyArray();

  java.lang.String getPredefinedPolicyArray(int i);

  /**
   * The x-forms return the XmlString objects that stand for the children themselves, so changing
   * one of them changes the document.
   */
  org.apache.xmlbeans.XmlString[] xgetPredefinedPolicyArray();

  org.apache.xmlbeans.XmlString xgetPredefinedPolicyArray(int i);

  /**
   * The current count of predefined-policy children; valid indices for indexed get, set and remove
   * run from 0 to this count minus 1.
   */
  int sizeOfPredefinedPolicyArray();

  /**
   * Setting the whole array replaces every existing child of this kind. For example, three
   * existing entries and a two-item array leave two entries, and an empty array removes them all.
   */
  void setPredefinedPolicyArray(java.lang.String[] policyURIArray);

  void setPredefinedPolicyArray(int i, java.lang.String policyURI);

  void xsetPredefinedPolicyArray(org.apache.xmlbeans.XmlString[] policyURIArray);

  void xsetPredefinedPolicyArray(int i, org.apache.xmlbeans.XmlString policyURI);

  /**
   * Insert puts the new child before the one now at index i and shifts it and those after it up by
   * one; inserting at 1 into [a, b] gives [a, new, b]. Add appends at the end.
   */
  void insertPredefinedPolicy(int i, java.lang.String policyURI);

  void addPredefinedPolicy(java.lang.String policyURI);

  /**
   * These create an empty child and return it for the caller to fill, instead of taking a value.
   */
  org.apache.xmlbeans.XmlString insertNewPredefinedPolicy(int i);

  org.apache.xmlbeans.XmlString addNewPredefinedPolicy();

  /**
   * Remove shifts later children down by one. Removing inside a forward index loop therefore skips
   * the next entry, so loop from the end instead.
   */
  void removePredefinedPolicy(int i);

  /**
   * The policy-reference accessors mirror the predefined-policy ones but work on their own
   * separate list.
   */
  String[] getPolicyRefArray();

  String getPolicyRefArray(int i);

  XmlString[] xgetPolicyRefArray();

  XmlString xgetPolicyRefArray(int i);

  int sizeOfPolicyRefArray();

  void setPolicyRefArray(String[] policyRefArray);

  void setPolicyRefArray(int i, String policyRef);

  void xsetPolicyRefArray(XmlString[] policyRefArray);

  void xsetPolicyRefArray(int i, XmlString policyRef);

  void insertPolicyRef(int i, String policyRef);

  void addPolicyRef(String policyRef);

  XmlString insertNewPolicyRef(int i);

  XmlString addNewPolicyRef();

  void removePolicyRef(int i);

  /**
   * OWSM entries are structured elements, so this list has no String or x-forms; every method here
   * works with OwsmPolicyRef objects.
   */
  OwsmPolicyRef[] getOwsmPolicyRefArray();

  OwsmPolicyRef getOwsmPolicyRefArray(int i);

  int sizeOfOwsmPolicyRefArray();

  void setOwsmPolicyRefArray(OwsmPolicyRef[] owsmPolicyRefArray);

  void setOwsmPolicyRefArray(int i, OwsmPolicyRef owsmPolicyRef);

  /**
   * Returns the new child so the caller can set its ID and keys in place.
   */
  OwsmPolicyRef insertNewOwsmPolicyRef(int i);

  OwsmPolicyRef addNewOwsmPolicyRef();

  void removeOwsmPolicyRef(int i);

  /**
   * Static entry point for creating or parsing whole values of the outer type. Each method passes
   * this interface's type so the loader's result can be cast here.
   */
  public static final class Factory {

    /**
     * Creates an empty value; this form passes null in place of options.
     */
    public static com.bea.wli.sb.services.PolicyReferencesType newInstance() {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader().newInstance(
          com.bea.wli.sb.services.PolicyReferencesType.type, null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader().newInstance(
          com.bea.wli.sb.services.PolicyReferencesType.type, options);
    }

      /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        java.lang.String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(xmlAsString, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    /**
     * The parse overloads differ only in source: string, file, URL, byte stream, character reader,
     * StAX reader, DOM node or XMLBeans input stream. Parse errors arise as XmlException, and read
     * failures arise as IOException.
     */
    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(xmlAsString, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

      /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.io.File file)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(file, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.io.File file,
                                                                     org.apache.xmlbeans.XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(file, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(u, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.net.URL u,
                                                                     org.apache.xmlbeans.XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(u, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(is, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(is, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(r, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(java.io.Reader r,
                                                                     org.apache.xmlbeans.XmlOptions options)
        throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(r, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(sr, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(sr, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(org.w3c.dom.Node node)
        throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(node, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(org.w3c.dom.Node node,
                                                                     org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(node, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                                                                  org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(xis, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           null);
    }

    public static com.bea.wli.sb.services.PolicyReferencesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.services.PolicyReferencesType) XmlBeans.getContextTypeLoader()
                                                                    .parse(xis, com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                           options);
    }

    /**
     * Wraps the given stream so that its events are checked against the outer type as they are
     * read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                                                                  org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                         com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                         null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                                                                         com.bea.wli.sb.services.PolicyReferencesType.type,
                                                                         options);
    }

    private Factory() { // No instance of this class allowed
    }

  }

  /**
   * One structured OWSM reference: an ID plus an ordered list of Key children.
   */
  public interface OwsmPolicyRef extends XmlObject {

    /**
     * Uses the same type-system name as the outer type, so both descriptions come from one type
     * system. The class name is written with $ because Class.forName needs the binary name of a
     * nested type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRef != null
                                          ? PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRef
                                          : (PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRef =
                                             PolicyReferencesTypeLoaderHelper.classForName("com.bea.wli.sb.services.PolicyReferencesType$OwsmPolicyRef"))).getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").
        resolveHandle("owsmpolicyreff50eelemtype");

    /**
     * The Key list follows the same rules as the outer lists: setting with an array replaces all
     * keys, insertNew shifts later keys up, and remove shifts them back down.
     */
    com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[] getKeyArray();

    com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key getKeyArray(int i);

    int sizeOfKeyArray();

    void setKeyArray(com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key[] keyArray);

    void setKeyArray(int i,
                     com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key key);

    com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key insertNewKey(int i);

    com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key addNewKey();

    void removeKey(int i);

    java.lang.String getID();

    XmlString xgetID();

    void setID(java.lang.String id);

    void xsetID(XmlString id);

    /**
     * Only newInstance is offered here, so an entry is either made on its own this way or created
     * in place with addNewOwsmPolicyRef on the outer element.
     */
    public static final class Factory {

      public static OwsmPolicyRef newInstance() {
        return (OwsmPolicyRef) XmlBeans.getContextTypeLoader().newInstance(OwsmPolicyRef.type,
                                                                           null);
      }

      public static OwsmPolicyRef newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (OwsmPolicyRef) XmlBeans.getContextTypeLoader().newInstance(OwsmPolicyRef.type,
                                                                           options);
      }

      private Factory() { // No instance of this class allowed
      }

    }

    /**
     * A single key setting of an OWSM entry, holding a name, a value and an editable flag.
     */
    public interface Key extends XmlObject {

      /**
       * The third cached Class in the helper; each nested type has its own field, so each resolves
       * its description independently.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader((PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRefKey != null
                                            ? PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRefKey
                                            : (PolicyReferencesTypeLoaderHelper.classPolicyReferencesTypeOwsmPolicyRefKey =
                                               PolicyReferencesTypeLoaderHelper.classForName("com.bea.wli.sb.services.PolicyReferencesType$OwsmPolicyRef$Key"))).getClassLoader(),
                                            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").
          resolveHandle("keyf359elemtype");

      java.lang.String getName();

      org.apache.xmlbeans.XmlString xgetName();

      void setName(java.lang.String name);

      void xsetName(org.apache.xmlbeans.XmlString name);

      /**
       * getEditable gives a Java boolean, while xgetEditable returns the XmlBoolean object behind
       * it for XML-level access.
       */
      boolean getEditable();

      XmlBoolean xgetEditable();

      void setEditable(boolean editable);

      void xsetEditable(XmlBoolean editable);

      java.lang.String getValue();

      XmlString xgetValue();

      void setValue(java.lang.String value);

      void xsetValue(XmlString value);

      /**
       * As with OwsmPolicyRef, this factory only creates empty instances; keys can also be created
       * in place with addNewKey on their entry.
       */
      public static final class Factory {

        public static com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key newInstance() {
          return (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key) XmlBeans.getContextTypeLoader()
                                                                                          .newInstance(com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key.type,
                                                                                                       null);
        }

        /**
         * Same as the form above, but passes the caller's options to the context type loader
         * instead of null.
         */
        public static com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key newInstance(
            org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key) XmlBeans.getContextTypeLoader()
                                                                                          .newInstance(com.bea.wli.sb.services.PolicyReferencesType.OwsmPolicyRef.Key.type,
                                                                                                       options);
        }

        private Factory() { // No instance of this class allowed
        }

      }

    }

  }

}
