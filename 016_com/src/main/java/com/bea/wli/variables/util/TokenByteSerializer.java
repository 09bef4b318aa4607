/*
 * Base for the serializers that turn an XML source into binary tokens: a subclass implements
 * process and writes through _writer. The OutputStream constructors wrap the stream in
 * TopTokenByteWriter. That writer rewrites namespace URIs from the LOAD_SUBSTITUTE_NAMESPACES map
 * and remembers the first element's name for getQName. The TokenWriter constructor uses the given
 * writer as is.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.writers.TokenByteWriter;
import com.bea.binxml.v2.writers.TokenWriter;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.namespace.QName;

abstract public class TokenByteSerializer
{
    protected TokenWriter _writer;
    protected XmlOptions _xmlOptions;
    /**
     * Null unless options carrying a substitution map were passed to the OutputStream constructor;
     * a null map lets URIs pass through unchanged.
     */
    protected Map  _substituteNamespaces = null;


    abstract public void process() throws IOException, XmlException;

    protected TokenByteSerializer(OutputStream out)
    {
        this(out, null);
    }

    protected TokenByteSerializer(OutputStream out, XmlOptions xmlOptions)
    {
        _writer = new TopTokenByteWriter(new DataOutputStream(out));
        _xmlOptions = xmlOptions;
        if (_xmlOptions != null)
            _substituteNamespaces = (Map)_xmlOptions.get(XmlOptions.LOAD_SUBSTITUTE_NAMESPACES);
    }

    protected TokenByteSerializer(TokenWriter writer)
    {
        _writer = writer;
    }

    /**
     * Returns null until the first element is written. It relies on _writer being a
     * TopTokenByteWriter as made by the OutputStream constructors; any other writer passed to the
     * TokenWriter constructor makes the cast throw ClassCastException.
     */
    public QName getQName()
    {
        return ((TopTokenByteWriter)_writer).getTopLevelQName();
    }

    /**
     * Writer that applies namespace substitution and remembers the first element's name.
     */
    private class TopTokenByteWriter extends TokenByteWriter {
        public TopTokenByteWriter(DataOutputStream dos) {
            super(dos);
        }

        public void writeBeginElement(String uri, String localName) throws IOException
        {
            writeBeginElement(uri, localName, null, null);
        }

        /**
         * The substituted URI is both written and stored. With a map of urn:old to urn:new, a root
         * in urn:old is written as urn:new and getQName reports {urn:new}root.
         */
        public void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName) throws IOException
        {
            uri = substituteNamespace(uri);
            super.writeBeginElement(uri, localName, typeUri, typeLocalName);
            if (_topQName == null)
                _topQName = new QName(uri, localName);
        }

        public void writeBeginAttribute(String uri, String localName) throws IOException
        {
            writeBeginAttribute(uri, localName, null, null);
        }

        public void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName) throws IOException
        {
            // Empty or null attribute URIs are never looked up, so unqualified attributes stay
            // unqualified, whereas element and namespace URIs are looked up as given.
            if (uri != null && uri.length() > 0)
                uri = substituteNamespace(uri);
            super.writeBeginAttribute(uri, localName, typeUri, typeLocalName);
        }

        public void writeNamespace(String prefix, String uri) throws IOException
        {
            uri = substituteNamespace(uri);
            super.writeNamespace(prefix, uri);
        }

        QName getTopLevelQName()
        {
           return _topQName;
        }

        private String substituteNamespace(String uri)
        {
            if (_substituteNamespaces != null)
            {
                String substituteURI = (String)_substituteNamespaces.get(uri);
                if (substituteURI != null)
                    uri = substituteURI;
            }
            return uri;
        }

        private QName _topQName = null;
    }
}
