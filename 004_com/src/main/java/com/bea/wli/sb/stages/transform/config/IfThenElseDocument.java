package com.bea.wli.sb.stages.transform.config;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public interface IfThenElseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * The compiled schema type system must therefore be reachable from that loader. Every factory
     * and parse method below passes this object, and that is what binds a created or parsed
     * instance to the document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IfThenElseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("ifthenelse188ddoctype");

    /**
     * Gets the "IfThenElse" element
     */
    IfThenElseDocument.IfThenElse getIfThenElse();

    /**
     * Sets the "IfThenElse" element
     */
    void setIfThenElse(IfThenElseDocument.IfThenElse ifThenElse);

    /**
     * Appends and returns a new empty "IfThenElse" element
     */
    IfThenElseDocument.IfThenElse addNewIfThenElse();

    /**
     * An XML IfThenElse element.
     *
     * This is a complex type.
     */
    public interface IfThenElse extends com.bea.wli.sb.stages.config.BaseActionType
    {
        /**
         * This handle comes from the same type system as the enclosing document but names the
         * element type. Instances built from it are bare IfThenElse elements with no document
         * around them.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IfThenElse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("ifthenelse32deelemtype");

        /**
         * Gets array of all "Case" elements
         */
        com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case[] getCaseArray();

        /**
         * Gets ith "Case" element
         */
        com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case getCaseArray(int i);

        /**
         * Returns number of "Case" element
         */
        int sizeOfCaseArray();

        /**
         * Sets array of all "Case" element
         */
        void setCaseArray(com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case[] caseArray);

        /**
         * Sets ith "Case" element
         */
        void setCaseArray(int i, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case caseArray);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Case" element
         */
        com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case insertNewCase(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Case" element
         */
        com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case addNewCase();

        /**
         * Removes the ith "Case" element
         */
        void removeCase(int i);

        /**
         * Gets the "Default" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType getDefault();

        /**
         * True if has "Default" element
         */
        boolean isSetDefault();

        /**
         * Sets the "Default" element
         */
        void setDefault(com.bea.wli.sb.stages.config.ActionSeqType _default);

        /**
         * Appends and returns a new empty "Default" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType addNewDefault();

        /**
         * Unsets the "Default" element
         */
        void unsetDefault();

        /**
         * An XML Case element.
         *
         * This is a complex type.
         */
        public interface Case extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for one Case entry. Condition and Actions are both optional (each has isSet
             * and unset), so code reading a Case must check isSet before relying on either.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Case.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("casef8aaelemtype");

            /**
             * Gets the "Condition" element
             */
            com.bea.wli.sb.stages.config.ConditionExprType getCondition();

            /**
             * True if has "Condition" element
             */
            boolean isSetCondition();

            /**
             * Sets the "Condition" element
             */
            void setCondition(com.bea.wli.sb.stages.config.ConditionExprType condition);

            /**
             * Appends and returns a new empty "Condition" element
             */
            com.bea.wli.sb.stages.config.ConditionExprType addNewCondition();

            /**
             * Unsets the "Condition" element
             */
            void unsetCondition();

            /**
             * Gets the "Actions" element
             */
            com.bea.wli.sb.stages.config.ActionSeqType getActions();

            /**
             * True if has "Actions" element
             */
            boolean isSetActions();

            /**
             * Sets the "Actions" element
             */
            void setActions(com.bea.wli.sb.stages.config.ActionSeqType actions);

            /**
             * Appends and returns a new empty "Actions" element
             */
            com.bea.wli.sb.stages.config.ActionSeqType addNewActions();

            /**
             * Unsets the "Actions" element
             */
            void unsetActions();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached Case that belongs to no IfThenElse until it is passed to
                 * setCaseArray. addNewCase and insertNewCase instead create the entry already in
                 * place.
                 */
                public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case newInstance() {
                  return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case.type, null );
                }

                /**
                 * Same as the overload above but applies the given options; passing null behaves
                 * like the no-argument form.
                 */
                public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.Case.type, options );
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
            /**
             * Creation goes through the context type loader, but the explicit type argument
             * decides what is built, so the cast matches whatever loader is current.
             */
            public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse newInstance() {
              return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.type, null );
            }

            /**
             * Options only affect how the instance is created; the element type is fixed by the
             * type argument either way.
             */
            public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.IfThenElse.type, options );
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
        /**
         * Creates an empty document with no root element. The IfThenElse element is absent until
         * addNewIfThenElse or setIfThenElse supplies it.
         */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument newInstance() {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        /**
         * A null options argument gives the same result as the no-argument form.
         */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException when the text cannot be read as this document type. Parsing does
          // not check the content against the schema; call validate on the result when the content
          // must be checked.
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms can also throw IOException while reading
          // the source, in addition to XmlException for bad content.
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The XMLStreamReader and DOM forms read from a source that is already open, so only
          // XmlException is declared.
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read as the document; a node that does not match this type gives
          // XmlException.
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // These forms take the XMLBeans XMLInputStream rather than the javax reader, so failures
          // in the stream itself surface as XMLStreamException.
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.IfThenElseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.IfThenElseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this document type as the caller
          // reads them, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, null );
        }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.transform.config.IfThenElseDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
