/*
 * Defines the XMLBeans binding for an access-control policy binding: a top-level object with
 * optional default, transport-level and message-level policy children. The message-level part
 * holds its own optional default plus a repeatable list of per-operation policies, and each of
 * those pairs a policy container with an operation name. Each of the three interfaces resolves its
 * SchemaType once, when the interface is initialized: it asks the package-private loader for its
 * own Class, takes that class's loader and looks up a handle in one shared type-system name. The
 * nested Factory classes pass that SchemaType to the thread context type loader to create empty
 * instances; only the top-level Factory can also parse XML from strings, files, URLs, streams,
 * readers and DOM nodes.
 */
package com.bea.wli.sb.services.security.config;

import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;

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

/**
 * As an XmlObject, every instance also has the generic XMLBeans operations such as validate, copy
 * and xmlText alongside the typed accessors below.
 */
public interface AccessControlPolicyBindingType extends XmlObject {
    /**
     * Runs when the interface is first initialized. If the loader has no cached Class yet,
     * classForName loads this interface by name and stores it. Class.forName here asks for a class
     * that the same thread is already initializing, so the JVM returns it at once without running
     * the initializer again. That class's own loader then locates the schema type system, and
     * resolveHandle picks this type out of it. A class that cannot be found surfaces as
     * NoClassDefFoundError rather than as a checked exception.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (AccessControlPolicyBindingTypeLoader.accessControlPolicyBindingTypeClass == null
                    ? (AccessControlPolicyBindingTypeLoader.accessControlPolicyBindingTypeClass = AccessControlPolicyBindingTypeLoader
                    .classForName ( "com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType" ))
                    : AccessControlPolicyBindingTypeLoader.accessControlPolicyBindingTypeClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
            .resolveHandle ( "accesscontrolpolicybindingtype7ce1type" );

    /**
     * The default policy accessors follow the XMLBeans pattern for an optional element: get reads
     * it, isSet reports whether it is present, set replaces it, addNew inserts a fresh empty child
     * and returns it for filling in, and unset removes it.
     */
    PolicyContainerType getDefaultPolicy ();

    boolean isSetDefaultPolicy ();

    void setDefaultPolicy ( PolicyContainerType defaultPolicy );

    PolicyContainerType addNewDefaultPolicy ();

    void unsetDefaultPolicy ();

    /**
     * Uses the same optional-element pattern for the transport-level policy; this child has the
     * same PolicyContainerType shape as the default.
     */
    PolicyContainerType getTransportLevelPolicy ();

    boolean isSetTransportLevelPolicy ();

    void setTransportLevelPolicy ( PolicyContainerType transportLevelPolicy );

    PolicyContainerType addNewTransportLevelPolicy ();

    void unsetTransportLevelPolicy ();

    /**
     * Unlike the other two children, this one is the nested MessageLevelPolicies type, which adds
     * per-operation entries beside its own default.
     */
    MessageLevelPolicies getMessageLevelPolicies ();

    boolean isSetMessageLevelPolicies ();

    void setMessageLevelPolicies ( MessageLevelPolicies messageLevelPolicies );

    MessageLevelPolicies addNewMessageLevelPolicies ();

    void unsetMessageLevelPolicies ();

    /**
     * Holds a message-level default policy together with an ordered list of OperationPolicy
     * entries.
     */
    public interface MessageLevelPolicies
            extends XmlObject {
        /**
         * Resolved the same way as the outer type but with its own cache slot in the loader; the
         * binary name uses the $ separator, which Class.forName needs for nested types.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (
                (AccessControlPolicyBindingTypeLoader.messageLevelPoliciesClass == null
                        ? (AccessControlPolicyBindingTypeLoader.messageLevelPoliciesClass = AccessControlPolicyBindingTypeLoader
                        .classForName ( "com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType$MessageLevelPolicies" ))
                        : AccessControlPolicyBindingTypeLoader.messageLevelPoliciesClass)
                        .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
                .resolveHandle ( "messagelevelpolicies1bfcelemtype" );

        /**
         * Optional message-level default, with the same get, isSet, set, addNew and unset contract
         * as the outer default policy.
         */
        PolicyContainerType getDefaultPolicy ();

        boolean isSetDefaultPolicy ();

        void setDefaultPolicy ( PolicyContainerType defaultPolicy );

        PolicyContainerType addNewDefaultPolicy ();

        void unsetDefaultPolicy ();

        /**
         * The whole-array getter returns the entries in document order; the indexed methods take
         * zero-based positions below sizeOfOperationPolicyArray.
         */
        OperationPolicy[] getOperationPolicyArray ();

        OperationPolicy getOperationPolicyArray ( int index );

        int sizeOfOperationPolicyArray ();

        /**
         * Setting the whole array replaces the existing entries with the given ones, while the
         * indexed setter overwrites the entry at one existing position.
         */
        void setOperationPolicyArray ( OperationPolicy[] operationPolicyArray );

        void setOperationPolicyArray ( int index, OperationPolicy operationPolicy );

        /**
         * insertNewOperationPolicy places a fresh entry at the given index and shifts the later
         * entries up, while addNewOperationPolicy appends one at the end; both return the new
         * empty entry for the caller to fill. For example, with entries at 0 and 1, inserting at 1
         * puts the new entry at 1 and moves the old one to 2.
         */
        OperationPolicy insertNewOperationPolicy ( int index );

        OperationPolicy addNewOperationPolicy ();

        /**
         * Removing an entry shifts the later entries down by one, so a loop that deletes by index
         * should run from the highest index down to zero.
         */
        void removeOperationPolicy ( int index );

        /**
         * One operation's policy: a policy container paired with an operation name.
         */
        public interface OperationPolicy
                extends XmlObject {
            /**
             * Resolved like its enclosing types; its binary name nests two levels deep, with two $
             * separators.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader (
                    (AccessControlPolicyBindingTypeLoader.operationPolicyClass == null
                            ? (AccessControlPolicyBindingTypeLoader.operationPolicyClass = AccessControlPolicyBindingTypeLoader
                            .classForName ( "com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType$MessageLevelPolicies$OperationPolicy" ))
                            : AccessControlPolicyBindingTypeLoader.operationPolicyClass)
                            .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
                    .resolveHandle ( "operationpolicy3788elemtype" );

            /**
             * The policy container has no isSet or unset methods, unlike the optional children
             * elsewhere, which in XMLBeans marks it as a required element.
             */
            PolicyContainerType getPolicyContainer ();

            void setPolicyContainer ( PolicyContainerType policyContainer );

            PolicyContainerType addNewPolicyContainer ();

            /**
             * getOperationName returns the text as a Java String, while xgetOperationName returns
             * the XmlString node, so callers can validate it or work at the schema-type level; the
             * xset variant takes such a node.
             */
            String getOperationName ();

            XmlString xgetOperationName ();

            void setOperationName ( String operationName );

            void xsetOperationName ( XmlString operationName );

            /**
             * This nested type offers only creation and has no parse methods, so entries are built
             * either with newInstance or through addNewOperationPolicy on the parent.
             */
            public final class Factory {
                public static OperationPolicy newInstance () {
                    // A null options argument means default XmlOptions; the context type loader
                    // works through the current thread's context class loader.
                    return (OperationPolicy) XmlBeans.getContextTypeLoader ().newInstance ( OperationPolicy.type, null );
                }

                public static OperationPolicy newInstance ( XmlOptions options ) {
                    return (OperationPolicy) XmlBeans.getContextTypeLoader ().newInstance ( OperationPolicy.type, options );
                }

                /**
                 * The private constructor keeps Factory a holder of static methods only.
                 */
                private Factory () {
                }
            }
        }

        /**
         * Like the innermost factory, this one offers only newInstance, passing
         * MessageLevelPolicies.type to the context type loader.
         */
        public final class Factory {
            public static MessageLevelPolicies newInstance () {
                return (MessageLevelPolicies) XmlBeans.getContextTypeLoader ().newInstance ( MessageLevelPolicies.type, null );
            }

            public static MessageLevelPolicies newInstance ( XmlOptions options ) {
                return (MessageLevelPolicies) XmlBeans.getContextTypeLoader ().newInstance ( MessageLevelPolicies.type, options );
            }

            private Factory () {
            }
        }
    }

    /**
     * Builds or reads top-level binding objects. Each newInstance and parse method passes this
     * interface's type and casts the result to it, and each one-argument overload delegates with
     * null options.
     */
    public final class Factory {
        public static AccessControlPolicyBindingType newInstance () {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().newInstance ( AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType newInstance ( XmlOptions options ) {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().newInstance ( AccessControlPolicyBindingType.type, options );
        }

        /**
         * Declares only XmlException, since the text is already in memory; the file, URL, stream
         * and reader overloads below add IOException for read failures.
         */
        public static AccessControlPolicyBindingType parse ( String xmlAsString )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( String xmlAsString, XmlOptions options )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( xmlAsString, AccessControlPolicyBindingType.type, options );
        }

        /**
         * Reads the file's content itself, so IOException reports a read failure and XmlException
         * reports XML that cannot be parsed.
         */
        public static AccessControlPolicyBindingType parse ( File file )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( file, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( File file, XmlOptions options )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( file, AccessControlPolicyBindingType.type, options );
        }

        /**
         * Fetches the content from the URL, with the same two exceptions as the file form.
         */
        public static AccessControlPolicyBindingType parse ( URL u )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( u, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( URL u, XmlOptions options )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( u, AccessControlPolicyBindingType.type, options );
        }

        /**
         * The InputStream form lets the parser work out the character encoding from the bytes,
         * while the Reader form takes characters that the caller has already decoded.
         */
        public static AccessControlPolicyBindingType parse ( InputStream is )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( is, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( is, AccessControlPolicyBindingType.type, options );
        }

        public static AccessControlPolicyBindingType parse ( Reader r )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( r, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( r, AccessControlPolicyBindingType.type, options );
        }

        /**
         * Parses from the StAX reader's current position; only XmlException is declared, because
         * the reader does the input handling.
         */
        public static AccessControlPolicyBindingType parse ( XMLStreamReader sr )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( sr, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( sr, AccessControlPolicyBindingType.type, options );
        }

        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static AccessControlPolicyBindingType parse ( Node node )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( node, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( Node node, XmlOptions options )
                throws XmlException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( node, AccessControlPolicyBindingType.type, options );
        }

        /**
         * These overloads take the XMLBeans XMLInputStream and can also throw that API's
         * XMLStreamException.
         */
        public static AccessControlPolicyBindingType parse ( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( xis, AccessControlPolicyBindingType.type, null );
        }

        public static AccessControlPolicyBindingType parse ( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (AccessControlPolicyBindingType) XmlBeans.getContextTypeLoader ().parse ( xis, AccessControlPolicyBindingType.type, options );
        }


        /**
         * Instead of building an object, returns a wrapping stream that validates the events
         * against this type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, AccessControlPolicyBindingType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis, AccessControlPolicyBindingType.type, options );
        }



        /**
         * The private constructor means Factory is never instantiated.
         */
        private Factory () {
        }
    }
}
