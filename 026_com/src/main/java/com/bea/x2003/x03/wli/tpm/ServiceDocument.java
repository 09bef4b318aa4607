/*
 * An XML document type.
 * Localname: service
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.ServiceDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm;


/**
 * A document containing one service(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public interface ServiceDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when ServiceDocument is first initialized, from the type system loaded
     * through this interface's class loader. Each Factory method below passes it on, so parsed and
     * created objects are built as the service document type, and a load failure shows up at class
     * initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("servicee315doctype");
    
    /**
     * Gets the "service" element
     */
    com.bea.x2003.x03.wli.tpm.ServiceDocument.Service getService();
    
    /**
     * Sets the "service" element
     */
    void setService(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service service);
    
    /**
     * Appends and returns a new empty "service" element
     */
    com.bea.x2003.x03.wli.tpm.ServiceDocument.Service addNewService();
    
    /**
     * An XML service(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public interface Service extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of the service element: a list of service-profile children, an optional
         * rosettanet-service-defaults child and five attributes. The list methods work by
         * position, from 0 to sizeOfServiceProfileArray() minus one. insertNewServiceProfile(i)
         * shifts the entries at i and after up by one: with three profiles,
         * insertNewServiceProfile(1) moves the old second profile to index 2 and brings the size
         * to 4. removeServiceProfile(i) shifts later entries down. name has no isSet or unset
         * method, unlike the other attributes and the defaults child, so this interface offers no
         * way to remove it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Service.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("servicea194elemtype");
        
        /**
         * Gets array of all "service-profile" elements
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[] getServiceProfileArray();
        
        /**
         * Gets ith "service-profile" element
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile getServiceProfileArray(int i);
        
        /**
         * Returns number of "service-profile" element
         */
        int sizeOfServiceProfileArray();
        
        /**
         * Sets array of all "service-profile" element
         */
        void setServiceProfileArray(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile[] serviceProfileArray);
        
        /**
         * Sets ith "service-profile" element
         */
        void setServiceProfileArray(int i, com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile serviceProfile);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-profile" element
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile insertNewServiceProfile(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-profile" element
         */
        com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile addNewServiceProfile();
        
        /**
         * Removes the ith "service-profile" element
         */
        void removeServiceProfile(int i);
        
        /**
         * Gets the "rosettanet-service-defaults" element
         */
        com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults getRosettanetServiceDefaults();
        
        /**
         * True if has "rosettanet-service-defaults" element
         */
        boolean isSetRosettanetServiceDefaults();
        
        /**
         * Sets the "rosettanet-service-defaults" element
         */
        void setRosettanetServiceDefaults(com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults rosettanetServiceDefaults);
        
        /**
         * Appends and returns a new empty "rosettanet-service-defaults" element
         */
        com.bea.x2003.x03.wli.tpm.RosettanetServiceDefaultsDocument.RosettanetServiceDefaults addNewRosettanetServiceDefaults();
        
        /**
         * Unsets the "rosettanet-service-defaults" element
         */
        void unsetRosettanetServiceDefaults();
        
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
         * Gets the "description" attribute
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" attribute
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * True if has "description" attribute
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" attribute
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" attribute
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * Unsets the "description" attribute
         */
        void unsetDescription();
        
        /**
         * Gets the "notes" attribute
         */
        java.lang.String getNotes();
        
        /**
         * Gets (as xml) the "notes" attribute
         */
        org.apache.xmlbeans.XmlString xgetNotes();
        
        /**
         * True if has "notes" attribute
         */
        boolean isSetNotes();
        
        /**
         * Sets the "notes" attribute
         */
        void setNotes(java.lang.String notes);
        
        /**
         * Sets (as xml) the "notes" attribute
         */
        void xsetNotes(org.apache.xmlbeans.XmlString notes);
        
        /**
         * Unsets the "notes" attribute
         */
        void unsetNotes();
        
        /**
         * Gets the "service-type" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType.Enum getServiceType();
        
        /**
         * Gets (as xml) the "service-type" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType xgetServiceType();
        
        /**
         * True if has "service-type" attribute
         */
        boolean isSetServiceType();
        
        /**
         * Sets the "service-type" attribute
         */
        void setServiceType(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType.Enum serviceType);
        
        /**
         * Sets (as xml) the "service-type" attribute
         */
        void xsetServiceType(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType serviceType);
        
        /**
         * Unsets the "service-type" attribute
         */
        void unsetServiceType();
        
        /**
         * Gets the "business-protocol" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol.Enum getBusinessProtocol();
        
        /**
         * Gets (as xml) the "business-protocol" attribute
         */
        com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol xgetBusinessProtocol();
        
        /**
         * True if has "business-protocol" attribute
         */
        boolean isSetBusinessProtocol();
        
        /**
         * Sets the "business-protocol" attribute
         */
        void setBusinessProtocol(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol.Enum businessProtocol);
        
        /**
         * Sets (as xml) the "business-protocol" attribute
         */
        void xsetBusinessProtocol(com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol businessProtocol);
        
        /**
         * Unsets the "business-protocol" attribute
         */
        void unsetBusinessProtocol();
        
        /**
         * An XML service-type(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$ServiceType.
         */
        public interface ServiceType extends org.apache.xmlbeans.XmlString
        {
            /**
             * Names the type of the service-type attribute: a string restricted to the four values
             * below. xgetServiceType and xsetServiceType on Service work with objects of this
             * type, while getServiceType and setServiceType use the Enum directly.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("servicetyped7e2attrtype");
            
            /**
             * Maps the attribute's current text to its Enum singleton. The result is typed as the
             * shared base class, which both this Enum and the BusinessProtocol one extend.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Stores the given enum's string as the attribute text, so set(PROCESS) leaves the
             * text PROCESS.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Fetched through forString, so each constant is the very object held in the table.
             * Reading any of them first initializes Enum, which builds its table before forString
             * runs; because all four strings are in that table, none of these constants is null.
             */
            static final Enum NONE = Enum.forString("NONE");
            static final Enum WEBSERVICE = Enum.forString("WEBSERVICE");
            static final Enum PROCESS = Enum.forString("PROCESS");
            static final Enum SERVICECONTROL = Enum.forString("SERVICECONTROL");
            
            /**
             * Copies of the Enum codes, so a switch on intValue() can name
             * ServiceType.INT_PROCESS. They are compile-time constants and therefore valid case
             * labels.
             */
            static final int INT_NONE = Enum.INT_NONE;
            static final int INT_WEBSERVICE = Enum.INT_WEBSERVICE;
            static final int INT_PROCESS = Enum.INT_PROCESS;
            static final int INT_SERVICECONTROL = Enum.INT_SERVICECONTROL;
            
            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$ServiceType.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_NONE
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                /**
                 * Private, so the four entries built in the table are the only instances. The base
                 * class keeps the string for toString() and the number for intValue().
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Codes run from 1 to 4 in table order. forInt(3) returns PROCESS, while forInt(0)
                 * or forInt(5) finds no entry and returns null.
                 */
                static final int INT_NONE = 1;
                static final int INT_WEBSERVICE = 2;
                static final int INT_PROCESS = 3;
                static final int INT_SERVICECONTROL = 4;
                
                /**
                 * Registers every instance under both its string and its number, so
                 * forString("WEBSERVICE") and forInt(2) return the same object. The string lookup
                 * matches the exact text, so "process" in lower case is not found and yields null.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                      new Enum("NONE", INT_NONE),
                      new Enum("WEBSERVICE", INT_WEBSERVICE),
                      new Enum("PROCESS", INT_PROCESS),
                      new Enum("SERVICECONTROL", INT_SERVICECONTROL),
                    }
                );
                /**
                 * Fixed serialization id, so serialized Enum values stay readable while the class
                 * keeps the same shape.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization would otherwise produce a fresh object that breaks ==
                 * comparison. Looking the number back up replaces that object with the table's
                 * singleton: a restored PROCESS with intValue 3 becomes forInt(3), the shared
                 * PROCESS.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a standalone value from obj through the SchemaType itself rather than
                 * through the context type loader; the object is not attached to any document.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType newValue(java.lang.Object obj) {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType) type.newValue( obj ); }
                
                /**
                 * Creates an empty value of this attribute type, detached from any Service;
                 * xsetServiceType is the way to apply it to an element.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType newInstance() {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * As above, with the given XmlOptions passed to the loader.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML business-protocol(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$BusinessProtocol.
         */
        public interface BusinessProtocol extends org.apache.xmlbeans.XmlString
        {
            /**
             * Type of the business-protocol attribute, built the same way as ServiceType but over
             * its own four values. xgetBusinessProtocol and xsetBusinessProtocol use it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BusinessProtocol.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("businessprotocol8d87attrtype");
            
            /**
             * Returns the BusinessProtocol.Enum singleton that matches the attribute's current
             * text, typed as the shared base class.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Stores the given enum's string as the attribute text; setBusinessProtocol on Service
             * takes the Enum form directly.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Taken from this type's own table, so BusinessProtocol.WEBSERVICE and
             * ServiceType.WEBSERVICE share a string but are separate objects of separate classes
             * and are never the same object.
             */
            static final Enum NONE = Enum.forString("NONE");
            static final Enum WEBSERVICE = Enum.forString("WEBSERVICE");
            static final Enum EBXML = Enum.forString("EBXML");
            static final Enum ROSETTANET = Enum.forString("ROSETTANET");
            
            /**
             * The codes overlap with ServiceType's: INT_EBXML here and INT_PROCESS there are both
             * 3, so a number alone does not say which attribute it came from. Compare codes only
             * within one enumeration.
             */
            static final int INT_NONE = Enum.INT_NONE;
            static final int INT_WEBSERVICE = Enum.INT_WEBSERVICE;
            static final int INT_EBXML = Enum.INT_EBXML;
            static final int INT_ROSETTANET = Enum.INT_ROSETTANET;
            
            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.ServiceDocument$Service$BusinessProtocol.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_NONE
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                /**
                 * Private, so only the four table entries are ever created.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Codes 1 to 4 follow the table order below; forInt(4) returns ROSETTANET, and any
                 * number outside that range returns null.
                 */
                static final int INT_NONE = 1;
                static final int INT_WEBSERVICE = 2;
                static final int INT_EBXML = 3;
                static final int INT_ROSETTANET = 4;
                
                /**
                 * Holds the four instances keyed by string and by number. It is filled when Enum
                 * is initialized, before the outer constants call forString, so forString("EBXML")
                 * and forInt(3) return the same object.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                      new Enum("NONE", INT_NONE),
                      new Enum("WEBSERVICE", INT_WEBSERVICE),
                      new Enum("EBXML", INT_EBXML),
                      new Enum("ROSETTANET", INT_ROSETTANET),
                    }
                );
                private static final long serialVersionUID = 1L;
                /**
                 * Swaps a deserialized copy for the singleton with the same number, so a restored
                 * ROSETTANET with code 4 is again == BusinessProtocol.ROSETTANET.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a detached value from obj using the SchemaType directly, without the
                 * context type loader.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol newValue(java.lang.Object obj) {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol) type.newValue( obj ); }
                
                /**
                 * Creates an empty business-protocol value that belongs to no element until it is
                 * passed to xsetBusinessProtocol.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol newInstance() {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * As above, with XmlOptions passed to the loader.
                 */
                public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service.BusinessProtocol) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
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
             * Creates detached service content. setService places it in a ServiceDocument, while
             * addNewService creates one already in place and avoids this step.
             */
            public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service newInstance() {
              return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same, with XmlOptions handed to the loader.
             */
            public static com.bea.x2003.x03.wli.tpm.ServiceDocument.Service newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.x2003.x03.wli.tpm.ServiceDocument.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates an empty service document through the thread's context type loader; it holds no
         * service element until addNewService or setService supplies one.
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument newInstance() {
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except that the given XmlOptions steer how the empty document is
         * made.
         */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as a service document. The type argument makes the loader build this
          // type, which is why the cast holds, and bad or mismatched XML is reported as
          // XmlException.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options; null options give the same result as the one-argument
          // overload.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file in full. I/O failures come back as IOException and XML problems as
          // XmlException, so callers must handle both.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form, with options passed to the loader.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read within this call, so failures to reach it surface here as
          // IOException.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form, with the given options applied while reading and building.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream; the other overloads differ only in where the input
          // comes from, not in the type they produce.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream form, with options passed through to the loader.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so only the XML structure is parsed from
          // them.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form, with options forwarded to the loader unchanged.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls StAX events from sr; no IOException is declared because the reader handles its
          // own input.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form, with options forwarded unchanged.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the service document from an existing DOM node rather than from text.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form, with options forwarded unchanged.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the older XMLInputStream events; failures raised by that stream come back as
          // XMLStreamException alongside XmlException.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.x2003.x03.wli.tpm.ServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form, with options forwarded unchanged.
          return (com.bea.x2003.x03.wli.tpm.ServiceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of an object: events read from it are validated
          // against the service document type as they pass through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As above, with XmlOptions passed to the loader for the validating stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All methods are static calls to the loader, so no Factory object is needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
