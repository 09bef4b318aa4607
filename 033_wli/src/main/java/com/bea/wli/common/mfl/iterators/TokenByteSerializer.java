/*
 * Base for serializers that push tokens into a TokenWriter, with subclasses implementing process
 * to drive the writes. When built from an OutputStream it wraps the stream in an inner
 * TopTokenByteWriter. That writer rewrites element, attribute and namespace URIs through the
 * optional LOAD_SUBSTITUTE_NAMESPACES map from XmlOptions and records the QName of the first
 * element written. getQName casts the writer to that inner type, so it needs a stream-built
 * instance and returns null until process has written an element.
 */
package com.bea.wli.common.mfl.iterators;

import com.bea.binxml.v2.writers.TokenByteWriter;
import com.bea.binxml.v2.writers.TokenWriter;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public abstract class TokenByteSerializer
{
    /**
     * Destination for all tokens; subclasses write through it directly.
     */
    protected TokenWriter _writer;
    protected XmlOptions _xmlOptions;
    /**
     * Maps original namespace URIs to replacements; it stays null when no options or no map are
     * given, and for the writer-based constructor.
     */
    protected Map _substituteNamespaces = null;

    protected TokenByteSerializer(OutputStream out)
    {
        this(out, null);
    }

    protected TokenByteSerializer( OutputStream out, XmlOptions options)
    {
        _writer = new TopTokenByteWriter(new DataOutputStream(out));
        _xmlOptions = options;
 
        if (_xmlOptions != null)
            _substituteNamespaces = (Map) _xmlOptions.get( XmlOptions.LOAD_SUBSTITUTE_NAMESPACES);
    }
    
    /**
     * Uses the caller's writer as is, so no URI substitution or top-level name tracking takes
     * place.
     */
    protected TokenByteSerializer( TokenWriter writer)
    {
        _writer = writer;
    }

    public abstract void process() throws IOException, XmlException;

    public QName getQName()
    {
        return ((TopTokenByteWriter)_writer).getTopLevelQName();
    }

    private class TopTokenByteWriter extends TokenByteWriter
    {
        public TopTokenByteWriter( DataOutputStream dos)
        {
            super( dos);
        }
        
        public void writeBeginElement( String uri, String localName) throws IOException
        {
            writeBeginElement( uri, localName, null, null);
        }

        /**
         * The URI is substituted before writing, and the top-level name is captured from the
         * substituted URI on the first element only; later elements leave it unchanged.
         */
        public void writeBeginElement( String uri, String localName, String typeUri, String typeLocalName) throws IOException
        {
            uri = substituteNamespace( uri);
            super.writeBeginElement( uri, localName, typeUri, typeLocalName);

            if (_topQName == null)
            {
                _topQName = new QName(uri, localName);
            }
        }
        
        public void writeBeginAttribute( String uri, String localName) throws IOException
        {
            writeBeginAttribute( uri, localName, null, null);
        }

        public void writeBeginAttribute( String uri, String localName, String typeUri, String typeLocalName) throws IOException
        {
            // Unqualified attributes, with a null or empty URI, are written without a lookup in
            // the substitution map.
            if (uri != null &&  uri.length() > 0)
                uri = substituteNamespace( uri);
            super.writeBeginAttribute( uri, localName, typeUri, typeLocalName);
        }
        
        public void writeNamespace( String prefix, String uri) throws IOException
        {
            uri = substituteNamespace( uri);
            super.writeNamespace( prefix, uri);
        }

        QName getTopLevelQName()
        {
            return _topQName;
        }

        /**
         * Returns the mapped value when the map has one, otherwise the URI unchanged; with
         * "urn:old" mapped to "urn:new", "urn:old" becomes "urn:new" and "urn:x" stays "urn:x".
         */
        private String substituteNamespace( String uri)
        {
            if (_substituteNamespaces != null)
            {
                String substituteURI = (String) _substituteNamespaces.get(uri);
                if (substituteURI != null)
                {
                    uri = substituteURI;
                }
            }
            return uri;
        }
        
        /**
         * Null until the first writeBeginElement call.
         */
        private QName _topQName = null;
    }
}
