package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML SOAP service configuration type.
 *
 * This is a complex type.
 */
public interface SoapSvcCfgType extends com.bea.wli.sb.test.config.BaseSvcCfgType
{
    /**
     * Resolved once, when this interface is first initialized. The Class is kept in
     * SoapSvcCfgTypeLoader and looked up by name only while that field is null. The type system is
     * found through this interface's own class loader, so that loader must hold the compiled
     * schema resources with this name. The same type system serves Operation, Part and
     * SoapSvcInvReqType, and the handle selects this type within it, so both strings must match
     * those resources exactly. If the class cannot be loaded, loadClass throws
     * NoClassDefFoundError. As an Error it leaves the initializer unwrapped, and later uses of the
     * interface fail as well.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader ((SoapSvcCfgTypeLoader.soapSvcCfgTypeClass == null
                                            ? (SoapSvcCfgTypeLoader.soapSvcCfgTypeClass =
                                               SoapSvcCfgTypeLoader.loadClass( "com.bea.wli.sb.test.config.SoapSvcCfgType" ) )
                                            : SoapSvcCfgTypeLoader.soapSvcCfgTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).
            resolveHandle( "soapsvccfgtype9913type" );

    /**
     * Gets array of all "operation" elements
     */
    com.bea.wli.sb.test.config.SoapSvcCfgType.Operation[] getOperationArray();

    /**
     * Gets ith "operation" element
     */
    com.bea.wli.sb.test.config.SoapSvcCfgType.Operation getOperationArray(int i);

    /**
     * Returns number of "operation" element
     */
    int sizeOfOperationArray();

    /**
     * Sets array of all "operation" element
     */
    void setOperationArray(com.bea.wli.sb.test.config.SoapSvcCfgType.Operation[] operationArray);

    /**
     * Sets ith "operation" element
     */
    void setOperationArray(int i, com.bea.wli.sb.test.config.SoapSvcCfgType.Operation operation);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "operation" element
     */
    com.bea.wli.sb.test.config.SoapSvcCfgType.Operation insertNewOperation(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "operation" element
     */
    com.bea.wli.sb.test.config.SoapSvcCfgType.Operation addNewOperation();

    /**
     * Removes the ith "operation" element
     */
    void removeOperation(int i);

    /**
     * Gets the "has-owsm-policy-binding-mode" attribute
     */
    boolean getHasOwsmPolicyBindingMode();

    /**
     * Gets (as xml) the "has-owsm-policy-binding-mode" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetHasOwsmPolicyBindingMode();

    /**
     * True iff exists "has-owsm-policy-binding-mode" attribute
     */
    boolean isSetHasOwsmPolicyBindingMode();

    /**
     * Sets the "has-owsm-policy-binding-mode" attribute
     */
    void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode);

    /**
     * Sets (as xml) the "has-owsm-policy-binding-mode" attribute
     */
    void xsetHasOwsmPolicyBindingMode(org.apache.xmlbeans.XmlBoolean hasOwsmPolicyBindingMode);

    /**
     * Unsets the "has-owsm-policy-binding-mode" attribute
     */
    void unsetHasOwsmPolicyBindingMode();

    /**
     * Gets the "rpc" attribute
     */
    boolean getRpc();

    /**
     * Gets (as xml) the "rpc" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRpc();

    /**
     * True iff exists "rpc" attribute
     */
    boolean isSetRpc();

    /**
     * Sets the "rpc" attribute
     */
    void setRpc(boolean rpc);

    /**
     * Sets (as xml) the "rpc" attribute
     */
    void xsetRpc(org.apache.xmlbeans.XmlBoolean rpc);

    /**
     * Unsets the "rpc" attribute
     */
    void unsetRpc();

    /**
     * An XML operation.
     *
     * This is a complex type.
     */
    public interface Operation extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved the same way as the outer type, against the same type system, but with its own
         * cache field and handle. Class.forName needs the binary name with '$' between the outer
         * and nested interface, and the dotted source name would not be found.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader ((SoapSvcCfgTypeLoader.operationClass == null
                                                ? (SoapSvcCfgTypeLoader.operationClass =
                                                   SoapSvcCfgTypeLoader.loadClass( "com.bea.wli.sb.test.config.SoapSvcCfgType$Operation" ) )
                                                : SoapSvcCfgTypeLoader.operationClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).
                resolveHandle( "operation0fe0elemtype" );

        /**
         * Gets the "sample" element
         */
        java.lang.String getSample();

        /**
         * Gets (as xml) the "sample" element
         */
        com.bea.wli.sb.test.config.XmlDataType xgetSample();

        /**
         * True iff exists "sample" element
         */
        boolean isSetSample();

        /**
         * Sets the "sample" element
         */
        void setSample(java.lang.String sample);

        /**
         * Sets (as xml) the "sample" element
         */
        void xsetSample(com.bea.wli.sb.test.config.XmlDataType sample);

        /**
         * Unsets the "sample" element
         */
        void unsetSample();

        /**
         * Gets array of all "part" elements
         */
        com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part[] getPartArray();

        /**
         * Gets ith "part" element
         */
        com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part getPartArray(int i);

        /**
         * Returns number of "part" element
         */
        int sizeOfPartArray();

        /**
         * Sets array of all "part" element
         */
        void setPartArray(com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part[] partArray);

        /**
         * Sets ith "part" element
         */
        void setPartArray(int i, com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part part);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "part" element
         */
        com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part insertNewPart(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "part" element
         */
        com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part addNewPart();

        /**
         * Removes the ith "part" element
         */
        void removePart(int i);

        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlNCName xgetName();

        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlNCName name);

        /**
         * Gets the "hasSecurity" attribute
         */
        boolean getHasSecurity();

        /**
         * Gets (as xml) the "hasSecurity" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetHasSecurity();

        /**
         * True iff exists "hasSecurity" attribute
         */
        boolean isSetHasSecurity();

        /**
         * Sets the "hasSecurity" attribute
         */
        void setHasSecurity(boolean hasSecurity);

        /**
         * Sets (as xml) the "hasSecurity" attribute
         */
        void xsetHasSecurity(org.apache.xmlbeans.XmlBoolean hasSecurity);

        /**
         * Unsets the "hasSecurity" attribute
         */
        void unsetHasSecurity();

        /**
         * An XML part.
         *
         * This is a complex type.
         */
        public interface Part extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Same as Operation one level deeper, so the binary name carries two '$' separators
             * and the cache field is partClass.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader ((SoapSvcCfgTypeLoader.partClass == null
                                                    ? (SoapSvcCfgTypeLoader.partClass =
                                                       SoapSvcCfgTypeLoader.loadClass( "com.bea.wli.sb.test.config.SoapSvcCfgType$Operation$Part" ) )
                                                    : SoapSvcCfgTypeLoader.partClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).
                    resolveHandle( "parta8f1elemtype" );

            /**
             * Gets the "sample" element
             */
            java.lang.String getSample();

            /**
             * Gets (as xml) the "sample" element
             */
            com.bea.wli.sb.test.config.XmlDataType xgetSample();

            /**
             * True iff exists "sample" element
             */
            boolean isSetSample();

            /**
             * Sets the "sample" element
             */
            void setSample(java.lang.String sample);

            /**
             * Sets (as xml) the "sample" element
             */
            void xsetSample(com.bea.wli.sb.test.config.XmlDataType sample);

            /**
             * Unsets the "sample" element
             */
            void unsetSample();

            /**
             * Gets the "name" attribute
             */
            java.lang.String getName();

            /**
             * Gets (as xml) the "name" attribute
             */
            org.apache.xmlbeans.XmlNCName xgetName();

            /**
             * Sets the "name" attribute
             */
            void setName(java.lang.String name);

            /**
             * Sets (as xml) the "name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlNCName name);

            /**
             * Gets the "simple" attribute
             */
            boolean getSimple();

            /**
             * Gets (as xml) the "simple" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetSimple();

            /**
             * True iff exists "simple" attribute
             */
            boolean isSetSimple();

            /**
             * Sets the "simple" attribute
             */
            void setSimple(boolean simple);

            /**
             * Sets (as xml) the "simple" attribute
             */
            void xsetSimple(org.apache.xmlbeans.XmlBoolean simple);

            /**
             * Unsets the "simple" attribute
             */
            void unsetSimple();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a standalone Part in its own document through the thread's context type
                 * loader, which need not be the loader that resolved the type field.
                 * Operation.addNewPart and insertNewPart create a part in place instead.
                 */
                public static com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part newInstance()
                { return (com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part.type, null ); }

                /**
                 * Null options, as the overload above passes, mean library defaults.
                 */
                public static com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part newInstance( org.apache.xmlbeans.XmlOptions options )
                { return (com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.Part.type, options ); }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone Operation with no name, sample or parts yet.
             * SoapSvcCfgType.addNewOperation and insertNewOperation create one inside a
             * configuration instead.
             */
            public static com.bea.wli.sb.test.config.SoapSvcCfgType.Operation newInstance()
            { return (com.bea.wli.sb.test.config.SoapSvcCfgType.Operation) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.type, null ); }

            public static com.bea.wli.sb.test.config.SoapSvcCfgType.Operation newInstance( org.apache.xmlbeans.XmlOptions options )
            { return (com.bea.wli.sb.test.config.SoapSvcCfgType.Operation) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.Operation.type, options ); }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Reading the type field here initializes SoapSvcCfgType if that has not happened yet, so
         * a class loading failure in its initializer can first show up at a call like this. The
         * new instance has no operations, and neither boolean attribute is set.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType newInstance()
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType newInstance( org.apache.xmlbeans.XmlOptions options )
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * The type argument binds the parsed content to SoapSvcCfgType, which the cast relies on.
         * Malformed XML raises XmlException. Each overload without options passes null, meaning
         * library defaults.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * File and URL sources are opened and read by the loader, so failures while reading
         * surface as IOException alongside XmlException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * For a byte stream the XML parser works out the character encoding, while the Reader
         * overload takes characters already decoded.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * These sources hand over parser events or a DOM tree rather than raw input, and the
         * overloads declare only XmlException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * XMLInputStream is the library's own event stream type, whose read errors come as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static com.bea.wli.sb.test.config.SoapSvcCfgType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.bea.wli.sb.test.config.SoapSvcCfgType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        /**
         * Validation against SoapSvcCfgType happens as events are pulled from the returned stream,
         * not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.SoapSvcCfgType.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.SoapSvcCfgType.type, options ); }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
