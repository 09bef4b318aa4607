package com.bea.wli.sb.xquery.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML functionType.
 *
 * This is a complex type.
 */
public interface FunctionType extends XmlObject
{
    /**
     * Resolved once, when this interface is initialized. It uses the same type system name as
     * CategoryType, GroupType and the nested types here, and only the handle differs. Judging by
     * which members have isSet and unset methods, return type and parameters are optional. Name,
     * signature and template have neither, so they are expected to be present.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ( FunctionTypeHelper.functionTypeClass == null
            ? ( FunctionTypeHelper.functionTypeClass = FunctionTypeHelper.classForName( "com.bea.wli.sb.xquery.config.FunctionType" ) )
            : FunctionTypeHelper.functionTypeClass ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).resolveHandle( "functiontypee6betype" );

    /**
     * Gets the "name" value
     */
    String getName();

    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" value
     */
    void setName( String name );

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName( org.apache.xmlbeans.XmlString name );

    /**
     * Gets the "signature" value
     */
    String getSignature();

    /**
     * Gets (as xml) the "signature" value
     */
    org.apache.xmlbeans.XmlString xgetSignature();

    /**
     * Sets the "signature" value
     */
    void setSignature( String signature );

    /**
     * Sets (as xml) the "signature" value
     */
    void xsetSignature( org.apache.xmlbeans.XmlString signature );

    /**
     * Gets the "template" value
     */
    String getTemplate();

    /**
     * Gets (as xml) the "template" value
     */
    org.apache.xmlbeans.XmlString xgetTemplate();

    /**
     * Sets the "template" value
     */
    void setTemplate( String template );

    /**
     * Sets (as xml) the "template" value
     */
    void xsetTemplate( org.apache.xmlbeans.XmlString template );

    /**
     * Gets the return type value
     */
    String getReturnType();

    /**
     * Gets (as xml) the return type value
     */
    org.apache.xmlbeans.XmlString xgetReturnType();

    /**
     * True if has the return type value
     */
    boolean isSetReturnType();

    /**
     * Sets the return type value
     */
    void setReturnType( String returnType );

    /**
     * Sets (as xml) the return type value
     */
    void xsetReturnType( org.apache.xmlbeans.XmlString returnType );

    /**
     * Unsets the return type value
     */
    void unsetReturnType();

    /**
     * Gets the "parameters" element
     */
    FunctionType.Parameters getParameters();

    /**
     * True if has "parameters" element
     */
    boolean isSetParameters();

    /**
     * Sets the "parameters" element
     */
    void setParameters( FunctionType.Parameters parameters );

    /**
     * Appends and returns a new empty "parameters" element
     */
    FunctionType.Parameters addNewParameters();

    /**
     * Unsets the "parameters" element
     */
    void unsetParameters();

    /**
     * An XML parameters element.
     *
     * This is a complex type.
     */
    public interface Parameters extends XmlObject
    {
        /**
         * The nested class is looked up by its binary name, with "$" between the outer and inner
         * names, which is the form Class.forName needs. Moving or renaming either interface means
         * this string must change too. The result is cached in its own helper field, separate from
         * FunctionType's.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( ( FunctionTypeHelper.parametersClass == null
                ? ( FunctionTypeHelper.parametersClass = FunctionTypeHelper.classForName( "com.bea.wli.sb.xquery.config.FunctionType$Parameters" ) )
                : FunctionTypeHelper.parametersClass ).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).resolveHandle( "parametersdb78elemtype" );

        /**
         * Gets array of all "param" elements
         */
        Param[] getParamArray();

        /**
         * Gets ith "param" element
         */
        Param getParamArray( int i );

        /**
         * Returns number of "param" element
         */
        int sizeOfParamArray();

        /**
         * Sets array of all "param" element
         */
        void setParamArray( Param[] array );

        /**
         * Sets ith "param" element
         */
        void setParamArray( int i, Param value );

        /**
         * Inserts and returns a new empty value (as xml) as the ith "param" element
         */
        Param insertNewParam( int i );

        /**
         * Appends and returns a new empty value (as xml) as the last "param" element
         */
        Param addNewParam();

        /**
         * Removes the ith "param" element
         */
        void removeParam( int i );

        /**
         * An XML param element.
         *
         * This is a complex type.
         */
        public interface Param extends XmlObject
        {
            /**
             * This type is nested two levels deep, so its binary name carries two "$" separators.
             * A Param's name has isSet and unset methods and may be absent. Its type has neither
             * and is expected to be present.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( ( FunctionTypeHelper.paramClass == null
                    ? ( FunctionTypeHelper.paramClass = FunctionTypeHelper.classForName( "com.bea.wli.sb.xquery.config.FunctionType$Parameters$Param" ) )
                    : FunctionTypeHelper.paramClass ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).resolveHandle( "param1df1elemtype" );

            /**
             * Gets the "name" value
             */
            String getName();

            /**
             * Gets (as xml) the "name" value
             */
            org.apache.xmlbeans.XmlString xgetName();

            /**
             * True if has "name" value
             */
            boolean isSetName();

            /**
             * Sets the "name" value
             */
            void setName( String name );

            /**
             * Sets (as xml) the "name" value
             */
            void xsetName( org.apache.xmlbeans.XmlString name );

            /**
             * Unsets the "name" value
             */
            void unsetName();

            /**
             * Gets the "type" value
             */
            String getType();

            /**
             * Gets (as xml) the "type" value
             */
            org.apache.xmlbeans.XmlString xgetType();

            /**
             * Sets the "type" value
             */
            void setType( String type );

            /**
             * Sets (as xml) the "type" value
             */
            void xsetType( org.apache.xmlbeans.XmlString type );

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            static final class Factory
            {
                /**
                 * This factory only creates empty instances and has no parse methods. A Param is
                 * either built here and filled in, or reached through a parsed FunctionType's
                 * parameters.
                 */
                public static FunctionType.Parameters.Param newInstance()
                {
                    return (FunctionType.Parameters.Param) XmlBeans.getContextTypeLoader().newInstance( FunctionType.Parameters.Param.type, null );
                }

                /**
                 * Options given here go to the loader. The no-argument form passes null.
                 */
                public static FunctionType.Parameters.Param newInstance( XmlOptions options )
                {
                    return (FunctionType.Parameters.Param) XmlBeans.getContextTypeLoader().newInstance( FunctionType.Parameters.Param.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory
        {
            /**
             * Like Param, Parameters can only be created empty here. To attach it, use
             * setParameters on a FunctionType, or use addNewParameters to create it in place.
             */
            public static FunctionType.Parameters newInstance()
            {
                return (FunctionType.Parameters) XmlBeans.getContextTypeLoader().newInstance( FunctionType.Parameters.type, null );
            }

            /**
             * Options given here go to the loader. The no-argument form passes null.
             */
            public static FunctionType.Parameters newInstance( XmlOptions options )
            {
                return (FunctionType.Parameters) XmlBeans.getContextTypeLoader().newInstance( FunctionType.Parameters.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Creates an empty function with default options. The fields expected to be present (name,
         * signature, template) start unset, and the caller must supply them.
         */
        public static com.bea.wli.sb.xquery.config.FunctionType newInstance()
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        /**
         * Same as newInstance(), but the options are passed to the loader. A null value here is
         * what the no-argument form sends.
         */
        public static com.bea.wli.sb.xquery.config.FunctionType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( String xmlAsString )
            throws XmlException
        {
            // The single-argument parse forms pass null options, so the loader's defaults apply.
            // The cast throws ClassCastException if the loader returns an object that is not a
            // FunctionType.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        /**
         * Options given here apply to this parse only.
         */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( File file )
            throws XmlException, IOException
        {
            // IOException covers failures to read the file. XmlException covers XML the loader
            // cannot parse as this type.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( URL u )
            throws XmlException, IOException
        {
            // The URL is read by the loader. Network and access failures come back as IOException.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( InputStream is )
            throws XmlException, IOException
        {
            // Read failures on the stream come back as IOException, and parse failures as
            // XmlException.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( Reader r )
            throws XmlException, IOException
        {
            // A Reader supplies characters rather than bytes, so any encoding has already been
            // applied before the loader sees the text.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Reads from the StAX reader's current position. Only XmlException is declared, and
            // stream errors are reported through it.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( Node node )
            throws XmlException
        {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.FunctionType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Uses the XMLBeans XMLInputStream interface, so stream failures surface as
            // XMLStreamException next to XmlException.
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.FunctionType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.xquery.config.FunctionType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        /**
         * Builds no object. It returns a stream that validates the given events against this
         * FunctionType type, and the caller reads from that returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.FunctionType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.FunctionType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
