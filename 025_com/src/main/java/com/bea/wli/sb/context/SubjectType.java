/*
 * Declares the XmlBeans binding for a subject. A subject is a username string plus two optional
 * child elements: Principals, holding a list of group strings, and SubjectProperties, holding a
 * list of SubjectPropertyType entries. Each of the three interfaces resolves its own SchemaType
 * from the same compiled type system and caches its Class in a separate field of
 * SubjectTypeClassLookup. The optional children follow a test, create and remove protocol: isSet
 * reports whether the child is present, addNew creates an empty child to fill in, and unset
 * removes it. Only the outer Factory parses input; the nested factories only create empty
 * instances.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface SubjectType extends org.apache.xmlbeans.XmlObject {
    /**
     * Initialized once, with the interface. It reuses SubjectTypeClassLookup.subjectTypeClass if
     * that is already set, otherwise loads and stores the class. It then resolves this type's
     * handle in the type system found through that class's loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (SubjectTypeClassLookup.subjectTypeClass == null
            ? (SubjectTypeClassLookup.subjectTypeClass =
            SubjectTypeClassLookup.loadClass("com.bea.wli.sb.context.SubjectType"))
            : SubjectTypeClassLookup.subjectTypeClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
        .resolveHandle("subjecttype230etype");

    /**
     * The username is exchanged as a String here and as an XmlString through the x-prefixed pair.
     */
    String getUsername();

    XmlString xgetUsername();

    void setUsername(String username);

    void xsetUsername(XmlString username);

    /**
     * Principals is optional, so check isSetPrincipals before relying on what this getter returns.
     */
    com.bea.wli.sb.context.SubjectType.Principals getPrincipals();

    boolean isSetPrincipals();

    void setPrincipals(com.bea.wli.sb.context.SubjectType.Principals principals);

    /**
     * Creates an empty Principals child and returns it so the caller can add groups.
     * unsetPrincipals removes the child again.
     */
    com.bea.wli.sb.context.SubjectType.Principals addNewPrincipals();

    void unsetPrincipals();

    /**
     * SubjectProperties follows the same optional-child protocol as Principals: isSet, set, addNew
     * and unset.
     */
    com.bea.wli.sb.context.SubjectType.SubjectProperties getSubjectProperties();

    boolean isSetSubjectProperties();

    void setSubjectProperties(com.bea.wli.sb.context.SubjectType.SubjectProperties subjectProperties);

    com.bea.wli.sb.context.SubjectType.SubjectProperties addNewSubjectProperties();

    void unsetSubjectProperties();

    /**
     * Nested binding for the principals element, an ordered list of group strings addressed by
     * zero-based index.
     */
    interface Principals extends org.apache.xmlbeans.XmlObject {
        /**
         * Caches its Class in subjectTypePrincipalsClass. The name contains $ because
         * Class.forName loads a nested interface under its binary name.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (SubjectTypeClassLookup.subjectTypePrincipalsClass == null
                ? (SubjectTypeClassLookup.subjectTypePrincipalsClass =
                SubjectTypeClassLookup.loadClass("com.bea.wli.sb.context.SubjectType$Principals"))
                : SubjectTypeClassLookup.subjectTypePrincipalsClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("principalsbdafelemtype");

        /**
         * The whole-array forms return or replace every group at once, while the indexed forms
         * address a single group. sizeOfGroupArray gives the valid index range, from 0 to size
         * minus one.
         */
        String[] getGroupArray();

        String getGroupArray(int i);

        XmlString[] xgetGroupArray();

        XmlString xgetGroupArray(int i);

        int sizeOfGroupArray();

        void setGroupArray(String[] groupArray);

        void setGroupArray(int i, String group);

        void xsetGroupArray(XmlString[] groupArray);

        void xsetGroupArray(int i, XmlString group);

        /**
         * insertGroup places a value at index i and moves later groups up by one; addGroup appends
         * at the end. For example, on groups [a, b], insertGroup(1, c) gives [a, c, b].
         */
        void insertGroup(int i, String group);

        void addGroup(String group);

        /**
         * The insertNew and addNew forms create an empty XmlString node in place and return it, so
         * its value can be set afterwards.
         */
        XmlString insertNewGroup(int i);

        XmlString addNewGroup();

        /**
         * Removes the group at index i, and later groups move down one position.
         */
        void removeGroup(int i);

        /**
         * Offers only newInstance. Unlike the outer Factory, it has no parse overloads for this
         * nested type.
         */
        final class Factory {
            public static com.bea.wli.sb.context.SubjectType.Principals newInstance() {
                return (Principals) XmlBeans.getContextTypeLoader().newInstance(Principals.type, null);
            }

            public static com.bea.wli.sb.context.SubjectType.Principals newInstance(XmlOptions options) {
                return (Principals) XmlBeans.getContextTypeLoader().newInstance(Principals.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Nested binding for the subject-properties element, an ordered list of SubjectPropertyType
     * entries.
     */
    interface SubjectProperties extends org.apache.xmlbeans.XmlObject {
        /**
         * Loads by the binary name containing $ and caches the Class in
         * subjectTypeSubjectPropertiesClass.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (SubjectTypeClassLookup.subjectTypeSubjectPropertiesClass == null
                ? (SubjectTypeClassLookup.subjectTypeSubjectPropertiesClass =
                SubjectTypeClassLookup.loadClass("com.bea.wli.sb.context.SubjectType$SubjectProperties"))
                : SubjectTypeClassLookup.subjectTypeSubjectPropertiesClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("subjectpropertiesc61eelemtype");

        /**
         * Unlike Principals, the entries are complex objects, so there is no add method that takes
         * a value. insertNewProperty and addNewProperty create an empty entry at the given index
         * or at the end and return it so it can be filled in.
         */
        SubjectPropertyType[] getPropertyArray();

        SubjectPropertyType getPropertyArray(int i);

        int sizeOfPropertyArray();

        void setPropertyArray(SubjectPropertyType[] propertyArray);

        void setPropertyArray(int i, SubjectPropertyType property);

        SubjectPropertyType insertNewProperty(int i);

        SubjectPropertyType addNewProperty();

        /**
         * Removes entry i and closes the gap, so later indexes shift down by one.
         */
        void removeProperty(int i);

        /**
         * Offers creation only, like the Principals factory.
         */
        final class Factory {
            public static com.bea.wli.sb.context.SubjectType.SubjectProperties newInstance() {
                return (SubjectProperties) XmlBeans.getContextTypeLoader().newInstance(SubjectProperties.type, null);
            }

            public static com.bea.wli.sb.context.SubjectType.SubjectProperties newInstance(XmlOptions options) {
                return (SubjectProperties) XmlBeans.getContextTypeLoader().newInstance(SubjectProperties.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Full factory for the top-level subject type. It creates instances, parses from strings,
     * files, URLs, streams, readers, StAX readers, DOM nodes and XMLInputStream, and builds
     * validating stream wrappers. The one-argument forms pass null options.
     */
    final class Factory {
        public static com.bea.wli.sb.context.SubjectType newInstance() {
            return (SubjectType) XmlBeans.getContextTypeLoader().newInstance(SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType newInstance(XmlOptions options) {
            return (SubjectType) XmlBeans.getContextTypeLoader().newInstance(SubjectType.type, options);
        }

        /**
         * Errors in the XML appear as XmlException, and the overloads that read a source also
         * declare IOException for read errors.
         */
        public static com.bea.wli.sb.context.SubjectType parse(String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(String xmlAsString, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(File file)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(file, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(file, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(URL u)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(u, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(u, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(InputStream is)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(is, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(is, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(Reader r)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(r, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, IOException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(r, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(sr, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(XMLStreamReader sr, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(sr, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(Node node)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(node, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(node, SubjectType.type, options);
        }

        public static com.bea.wli.sb.context.SubjectType parse(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(xis, SubjectType.type, null);
        }

        public static com.bea.wli.sb.context.SubjectType parse(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SubjectType) XmlBeans.getContextTypeLoader().parse(xis, SubjectType.type, options);
        }

        /**
         * Validates the events of an XMLInputStream against SubjectType while the caller reads
         * them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectType.type, options);
        }

        /**
         * The private constructor blocks instantiation.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
