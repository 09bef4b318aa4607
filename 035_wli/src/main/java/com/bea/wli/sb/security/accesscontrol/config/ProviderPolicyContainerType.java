/*
 * Extends PolicyContainerType with a repeated Policy child, where each Policy carries a policy
 * expression and a provider id as strings. The outer type and the nested Policy type each resolve
 * their SchemaType once, from the same compiled type system as PolicyContainerType but under
 * different handles. Each uses its own class cached in ProviderPolicyContainerTypeClasses. The
 * container's array methods read and edit the ordered sequence of Policy children, and Policy
 * values come from those methods or from Policy.Factory. The outer Factory creates, parses and
 * validates whole containers with the same overloads as PolicyContainerType.Factory, while
 * Policy.Factory can only create empty instances.
 */
package com.bea.wli.sb.security.accesscontrol.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProviderPolicyContainerType extends PolicyContainerType {
    /**
     * Resolved the same way as PolicyContainerType.type and from the same type-system name, but
     * through its own cached class field, so it does not reuse the parent's cache.
     */
    static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((ProviderPolicyContainerTypeClasses.providerPolicyContainerTypeClass == null
                    ? (ProviderPolicyContainerTypeClasses.providerPolicyContainerTypeClass = ProviderPolicyContainerTypeClasses
                            .loadClass("com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType"))
                    : ProviderPolicyContainerTypeClasses.providerPolicyContainerTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("providerpolicycontainertypea938type");

    /**
     * Returns the Policy children in document order.
     */
    Policy[] getPolicyArray();

    /**
     * Index i is a position in that same sequence, counted from 0, so with three policies the
     * valid values are 0, 1 and 2.
     */
    Policy getPolicyArray(int i);

    /**
     * Gives the number of Policy children, which is the loop bound for the indexed getters and
     * setters.
     */
    int sizeOfPolicyArray();

    /**
     * Replaces the whole sequence with the entries of the given array.
     */
    void setPolicyArray(Policy[] policies);

    /**
     * Overwrites the entry at position i with policy; the sequence length stays the same.
     */
    void setPolicyArray(int i, Policy policy);

    /**
     * Creates an empty Policy at position i, shifting later entries up by one, and returns it for
     * the caller to fill in. Inserting at index 1 of [A, B] gives [A, new, B].
     */
    Policy insertNewPolicy(int i);

    /**
     * Appends an empty Policy after the last entry and returns it to be filled in.
     */
    Policy addNewPolicy();

    /**
     * Deletes the entry at position i, so later entries shift down by one.
     */
    void removePolicy(int i);

    /**
     * Element type of each repeated child; it extends XmlObject only, not PolicyContainerType.
     */
    public static interface Policy extends XmlObject {
        /**
         * The class name uses the binary form with $ because Policy is nested, and Class.forName
         * needs that form. The class is cached in policyClass, separately from the outer type's
         * class.
         */
        static final SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader((ProviderPolicyContainerTypeClasses.policyClass == null
                        ? (ProviderPolicyContainerTypeClasses.policyClass = ProviderPolicyContainerTypeClasses
                                .loadClass("com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType$Policy"))
                        : ProviderPolicyContainerTypeClasses.policyClass).getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("policy2686elemtype");

        /**
         * The plain accessors work with String; the x-prefixed pair uses XmlString, the
         * schema-typed form of the same value.
         */
        String getPolicyExpression();

        XmlString xgetPolicyExpression();

        void setPolicyExpression(String policyExpression);

        void xsetPolicyExpression(XmlString policyExpression);

        /**
         * The provider id has the same pair of plain and XmlString accessors as the expression.
         */
        String getProviderId();

        XmlString xgetProviderId();

        void setProviderId(String providerId);

        void xsetProviderId(XmlString providerId);

        /**
         * Offers only newInstance, with no parse methods. A Policy not built here is obtained
         * through the container's insertNewPolicy, addNewPolicy or getters.
         */
        public static final class Factory {
            public static Policy newInstance() {
                return (Policy) XmlBeans.getContextTypeLoader().newInstance(Policy.type, null);
            }
            public static Policy newInstance(XmlOptions options) {
                return (Policy) XmlBeans.getContextTypeLoader().newInstance(Policy.type, options);
            }

            /**
             * Private, so this factory stays static-only.
             */
            private Factory() {
            }
        }
    }

    /**
     * Offers the same creation, parsing and validation overloads as PolicyContainerType.Factory,
     * but binds results to ProviderPolicyContainerType.type, so the returned objects have the
     * policy accessors.
     */
    public static final class Factory {
        public static ProviderPolicyContainerType newInstance() {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().newInstance(ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType newInstance(XmlOptions options) {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().newInstance(ProviderPolicyContainerType.type, options);
        }

        /**
         * Malformed input raises XmlException instead of yielding a partial container.
         */
        public static ProviderPolicyContainerType parse(String xmlAsString) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(File file) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(file, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(file, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(URL u) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(u, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(u, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(InputStream is) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(is, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(is, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(Reader r) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(r, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(r, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(XMLStreamReader sr) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(sr, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(sr, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(Node node) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(node, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(Node node, XmlOptions options) throws XmlException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(node, ProviderPolicyContainerType.type, options);
        }

        public static ProviderPolicyContainerType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(xis, ProviderPolicyContainerType.type, null);
        }

        public static ProviderPolicyContainerType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ProviderPolicyContainerType) XmlBeans.getContextTypeLoader().parse(xis, ProviderPolicyContainerType.type, options);
        }

        /**
         * Wraps xis so that events are validated against the provider container type while they
         * are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProviderPolicyContainerType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProviderPolicyContainerType.type, options);
        }

        /**
         * Private constructor, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
