/*
 * Binds a configuration schema type that holds a sequence of Variable entries, each a qualified
 * name with an optional parameter type, and supplies static factories for both. As with
 * BinaryDataType, each type constant is resolved on first initialisation from the class loader of
 * a lazily cached Class, using the same type system name. As a result, BuilderConfigurationType
 * and Variable come from one compiled type system. The outer interface's accessors manage the
 * Variable list by position. Its Factory creates or parses whole documents, while the Variable
 * Factory only creates empty instances.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BuilderConfigurationType extends ConfigurationType
{
    /**
     * Caches the loaded Class in builderConfigurationTypeClass, separate from variableClass, so
     * each type constant loads its own interface by name once; resolveHandle then selects the
     * outer type within the shared type system.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                (BuilderConfigurationTypeClasses.builderConfigurationTypeClass == null
                    ? (BuilderConfigurationTypeClasses.builderConfigurationTypeClass =
                        BuilderConfigurationTypeClasses.loadClass(
                            "com.bea.wli.sb.test.config.BuilderConfigurationType"))
                    :BuilderConfigurationTypeClasses.builderConfigurationTypeClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
                .resolveHandle("builderconfigurationtype929ftype");

    /**
     * Returns all Variable children as an array; the indexed overload below takes a zero-based
     * position among them, bounded by sizeOfVariableArray.
     */
    com.bea.wli.sb.test.config.BuilderConfigurationType.Variable[] getVariableArray();

    com.bea.wli.sb.test.config.BuilderConfigurationType.Variable getVariableArray( int i );

    int sizeOfVariableArray();

    /**
     * The array form replaces the whole list, and the indexed form overwrites one existing
     * position. Neither adds a slot at an index; insertNewVariable does that.
     */
    void setVariableArray( com.bea.wli.sb.test.config.BuilderConfigurationType.Variable[] xVariableArray );

    void setVariableArray( int i, com.bea.wli.sb.test.config.BuilderConfigurationType.Variable variable );

    /**
     * insertNewVariable creates an empty Variable at position i, shifting later entries up, while
     * addNewVariable appends after the last. Both return the new element so the caller can fill in
     * its name, which has no isSet or unset accessor, unlike type.
     */
    com.bea.wli.sb.test.config.BuilderConfigurationType.Variable insertNewVariable( int i );

    com.bea.wli.sb.test.config.BuilderConfigurationType.Variable addNewVariable();

    /**
     * Removes the entry at position i, so later entries move down by one. For example, with three
     * variables, removeVariable(0) leaves the former second entry at index 0, and
     * sizeOfVariableArray then returns 2.
     */
    void removeVariable( int i );

    /**
     * Its Factory has no parse methods, so a Variable is obtained from a parsed outer document or
     * created empty and then attached.
     */
    public static interface Variable extends XmlObject
    {
        /**
         * Uses its own cached slot, variableClass, and loads the nested interface by its binary
         * name with a dollar sign, the form Class.forName needs for a member type.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                    (BuilderConfigurationTypeClasses.variableClass == null
                        ? (BuilderConfigurationTypeClasses.variableClass =
                            BuilderConfigurationTypeClasses.loadClass(
                                "com.bea.wli.sb.test.config.BuilderConfigurationType$Variable"))
                        :BuilderConfigurationTypeClasses.variableClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
                    .resolveHandle("variablef287elemtype");

        /**
         * The name has get and set accessors in two forms: the plain ones use the javax QName, and
         * the x ones use the XmlBeans XmlQName wrapper that keeps schema typing.
         */
        QName getName();

        XmlQName xgetName();

        void setName( QName name );

        void xsetName( XmlQName name );

        /**
         * The type is optional: isSetType tells whether it is present and unsetType removes it.
         * Its values come from the ParamType enumeration, either plain as ParamType.Enum or
         * schema-typed as ParamType.
         */
        com.bea.wli.sb.test.config.ParamType.Enum getType();

        com.bea.wli.sb.test.config.ParamType xgetType();

        boolean isSetType();

        /**
         * The parameter named type shadows the SchemaType constant type within this declaration
         * only; the two are unrelated.
         */
        void setType( com.bea.wli.sb.test.config.ParamType.Enum type );

        void xsetType( com.bea.wli.sb.test.config.ParamType type );

        void unsetType();

        public static final class Factory
        {
            /**
             * Here type names Variable.type, the nearest enclosing constant, so empty instances
             * are of the Variable element type, not the outer configuration type.
             */
            public static com.bea.wli.sb.test.config.BuilderConfigurationType.Variable newInstance()
                { return (com.bea.wli.sb.test.config.BuilderConfigurationType.Variable)
                    XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static com.bea.wli.sb.test.config.BuilderConfigurationType.Variable newInstance(
                    XmlOptions options )
                { return (com.bea.wli.sb.test.config.BuilderConfigurationType.Variable)
                    XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory()
                { } // No instance
        }
    }

    /**
     * Inside this Factory, type means BuilderConfigurationType.type, so every create, parse and
     * validating-stream method below works against the outer configuration type.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.test.config.BuilderConfigurationType newInstance()
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType newInstance(
                XmlOptions options )
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses a string document of the configuration type, with defaults from null options. The
         * other overloads take the same steps from files, URLs, streams, readers, StAX readers,
         * DOM nodes and the XmlBeans XMLInputStream.
         */
        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                String xmlAsString )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                String xmlAsString,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                File file )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                File file,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                URL u )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                URL u,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                InputStream is )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                InputStream is,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                Reader r )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                Reader r,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                XMLStreamReader sr )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                XMLStreamReader sr,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                Node node )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                Node node,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                XMLInputStream xis )
                throws XmlException,
                    XMLStreamException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.bea.wli.sb.test.config.BuilderConfigurationType parse(
                XMLInputStream xis,
                XmlOptions options )
                throws XmlException,
                    XMLStreamException
            { return (com.bea.wli.sb.test.config.BuilderConfigurationType)
                XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the caller's stream so that reading it validates the events against the
         * configuration type.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis )
                throws XmlException,
                    XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis,
                XmlOptions options )
                throws XmlException,
                    XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * No instances: the constructor is private, and the class only groups static methods.
         */
        private Factory()
            { } // No instance
    }
}
