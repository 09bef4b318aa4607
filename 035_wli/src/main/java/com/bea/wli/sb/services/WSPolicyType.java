package com.bea.wli.sb.services;

/**
 * An XML wspolicyType.
 *
 * This is a complex type.
 */
public interface WSPolicyType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the compiled schema type
     * system named here and looked up through this interface's own class loader. That type system
     * has to be reachable from the same loader as these classes. Every Factory method below passes
     * this type, so nothing of this kind can be created or parsed without it. The type-system name
     * and the handle are matched literally and must stay exactly as written.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WSPolicyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("wspolicytype524btype");
    
    /**
     * Gets the "bindingMode" element
     */
    com.bea.wli.sb.services.PolicyBindingModeType.Enum getBindingMode();
    
    /**
     * Gets (as xml) the "bindingMode" element
     */
    com.bea.wli.sb.services.PolicyBindingModeType xgetBindingMode();
    
    /**
     * Sets the "bindingMode" element
     */
    void setBindingMode(com.bea.wli.sb.services.PolicyBindingModeType.Enum bindingMode);
    
    /**
     * Sets (as xml) the "bindingMode" element
     */
    void xsetBindingMode(com.bea.wli.sb.services.PolicyBindingModeType bindingMode);
    
    /**
     * Gets the "policies" element
     */
    com.bea.wli.sb.services.WSPolicyType.Policies getPolicies();
    
    /**
     * True if has "policies" element
     */
    boolean isSetPolicies();
    
    /**
     * Sets the "policies" element
     */
    void setPolicies(com.bea.wli.sb.services.WSPolicyType.Policies policies);
    
    /**
     * Appends and returns a new empty "policies" element
     */
    com.bea.wli.sb.services.WSPolicyType.Policies addNewPolicies();
    
    /**
     * Unsets the "policies" element
     */
    void unsetPolicies();
    
    /**
     * An XML policies(@).
     *
     * This is a complex type.
     */
    public interface Policies extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Uses the same type-system name as the enclosing WSPolicyType, so the nested Policies
         * element type and its parent resolve from one compiled schema. A different name here
         * would look up a different type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Policies.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("policies6137elemtype");
        
        /**
         * Gets the "servicePolicy" element
         */
        com.bea.wli.sb.services.PolicyReferencesType getServicePolicy();
        
        /**
         * True if has "servicePolicy" element
         */
        boolean isSetServicePolicy();
        
        /**
         * Sets the "servicePolicy" element
         */
        void setServicePolicy(com.bea.wli.sb.services.PolicyReferencesType servicePolicy);
        
        /**
         * Appends and returns a new empty "servicePolicy" element
         */
        com.bea.wli.sb.services.PolicyReferencesType addNewServicePolicy();
        
        /**
         * Unsets the "servicePolicy" element
         */
        void unsetServicePolicy();
        
        /**
         * Gets array of all "operation" elements
         */
        com.bea.wli.sb.services.WSPolicyType.Policies.Operation[] getOperationArray();
        
        /**
         * Gets ith "operation" element
         */
        com.bea.wli.sb.services.WSPolicyType.Policies.Operation getOperationArray(int i);
        
        /**
         * Returns number of "operation" element
         */
        int sizeOfOperationArray();
        
        /**
         * Sets array of all "operation" element
         */
        void setOperationArray(com.bea.wli.sb.services.WSPolicyType.Policies.Operation[] operationArray);
        
        /**
         * Sets ith "operation" element
         */
        void setOperationArray(int i, com.bea.wli.sb.services.WSPolicyType.Policies.Operation operation);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "operation" element
         */
        com.bea.wli.sb.services.WSPolicyType.Policies.Operation insertNewOperation(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "operation" element
         */
        com.bea.wli.sb.services.WSPolicyType.Policies.Operation addNewOperation();
        
        /**
         * Removes the ith "operation" element
         */
        void removeOperation(int i);
        
        /**
         * An XML operation(@).
         *
         * This is a complex type.
         */
        public interface Operation extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Also resolved from the shared type system. Operation holds the operation, request
             * and response policy references plus the name attribute, each reached through the
             * accessors below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Operation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("operationca44elemtype");
            
            /**
             * Gets the "operationPolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType getOperationPolicy();
            
            /**
             * True if has "operationPolicy" element
             */
            boolean isSetOperationPolicy();
            
            /**
             * Sets the "operationPolicy" element
             */
            void setOperationPolicy(com.bea.wli.sb.services.PolicyReferencesType operationPolicy);
            
            /**
             * Appends and returns a new empty "operationPolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType addNewOperationPolicy();
            
            /**
             * Unsets the "operationPolicy" element
             */
            void unsetOperationPolicy();
            
            /**
             * Gets the "requestPolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType getRequestPolicy();
            
            /**
             * True if has "requestPolicy" element
             */
            boolean isSetRequestPolicy();
            
            /**
             * Sets the "requestPolicy" element
             */
            void setRequestPolicy(com.bea.wli.sb.services.PolicyReferencesType requestPolicy);
            
            /**
             * Appends and returns a new empty "requestPolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType addNewRequestPolicy();
            
            /**
             * Unsets the "requestPolicy" element
             */
            void unsetRequestPolicy();
            
            /**
             * Gets the "responsePolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType getResponsePolicy();
            
            /**
             * True if has "responsePolicy" element
             */
            boolean isSetResponsePolicy();
            
            /**
             * Sets the "responsePolicy" element
             */
            void setResponsePolicy(com.bea.wli.sb.services.PolicyReferencesType responsePolicy);
            
            /**
             * Appends and returns a new empty "responsePolicy" element
             */
            com.bea.wli.sb.services.PolicyReferencesType addNewResponsePolicy();
            
            /**
             * Unsets the "responsePolicy" element
             */
            void unsetResponsePolicy();
            
            /**
             * Gets the "name" attribute
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "name" attribute
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * Sets the "name" attribute
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty Operation that is not attached to any Policies element. Attach
                 * it with setOperationArray, or create it in place with addNewOperation or
                 * insertNewOperation on the parent. Null options select the library defaults.
                 */
                public static com.bea.wli.sb.services.WSPolicyType.Policies.Operation newInstance() {
                  return (com.bea.wli.sb.services.WSPolicyType.Policies.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.Policies.Operation.type, null ); }
                
                /**
                 * Same as the no-argument form, but with caller-supplied XmlOptions; passing null
                 * here behaves like the overload above.
                 */
                public static com.bea.wli.sb.services.WSPolicyType.Policies.Operation newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.bea.wli.sb.services.WSPolicyType.Policies.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.Policies.Operation.type, options ); }
                
                /**
                 * Holds static methods only; the private constructor prevents instances.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone Policies element. It has no effect on a WSPolicyType until
             * passed to setPolicies; addNewPolicies creates one directly inside the parent
             * instead.
             */
            public static com.bea.wli.sb.services.WSPolicyType.Policies newInstance() {
              return (com.bea.wli.sb.services.WSPolicyType.Policies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.Policies.type, null ); }
            
            /**
             * XmlOptions version of the factory above; null gives default behaviour.
             */
            public static com.bea.wli.sb.services.WSPolicyType.Policies newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.services.WSPolicyType.Policies) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.Policies.type, options ); }
            
            /**
             * Static methods only; the private constructor prevents instances.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty WSPolicyType with no bindingMode and no policies until they are set.
         * The instance comes from the context type loader, but the SchemaType passed is always
         * this interface's own type.
         */
        public static com.bea.wli.sb.services.WSPolicyType newInstance() {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        /**
         * Same, with caller options; null options mean defaults.
         */
        public static com.bea.wli.sb.services.WSPolicyType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.WSPolicyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload asks the loader for exactly WSPolicyType.type, which is what the
          // cast to this interface relies on. Input that cannot be parsed raises XmlException
          // rather than returning null.
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.WSPolicyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string parse above, with options that control loading; null means
          // defaults.
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Source-based variants (file, URL, stream, reader) also declare IOException for
          // failures reading the source, separate from XmlException for content errors.
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /**
         * Takes content from an already positioned StAX reader, so no IOException is declared;
         * only XmlException can arise.
         */
        public static com.bea.wli.sb.services.WSPolicyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /**
         * Builds the object from an existing DOM node instead of text, so no I/O exception is
         * declared.
         */
        public static com.bea.wli.sb.services.WSPolicyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /**
         * Uses the library's own XMLInputStream interface; errors from that stream surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.sb.services.WSPolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        public static com.bea.wli.sb.services.WSPolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.services.WSPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /**
         * Returns a wrapper that checks the events of xis against WSPolicyType as they are read,
         * rather than returning a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.WSPolicyType.type, null ); }
        
        /**
         * Options variant of the validating wrapper; null options mean defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.WSPolicyType.type, options ); }
        
        /**
         * Static methods only; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
