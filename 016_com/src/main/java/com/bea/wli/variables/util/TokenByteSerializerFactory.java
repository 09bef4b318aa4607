/*
 * Static entry point that picks a serializer by input type. Strings, readers, streams and
 * InputSource go to SAXSerializer, an XMLInputStream to XMLInputStreamSerializer, a TokenSource to
 * TokenSourceSerializer, and a DOM Node to DOMSerializer. Each method only constructs the
 * serializer: no input is read and no output is written until the caller calls process on the
 * result. The overloads without XmlOptions call constructors that take no options.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.writers.TokenWriter;
import org.apache.xmlbeans.XmlOptions;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

public class TokenByteSerializerFactory
{
    public static TokenByteSerializer newTokenByteSerializer(String xml, OutputStream out)
    {
        return new SAXSerializer(xml, out);
    }

    public static TokenByteSerializer newTokenByteSerializer(Reader reader, OutputStream out)
    {
        return new SAXSerializer(reader,  out);
    }

    /**
     * The only TokenWriter overload for text input; the writer is used as given, so the base
     * class's namespace substitution and top-level name tracking do not apply.
     */
    public static TokenByteSerializer newTokenByteSerializer(Reader reader, TokenWriter writer)
    {
        return new SAXSerializer(reader, writer);
    }

    public static TokenByteSerializer newTokenByteSerializer(InputStream stream, OutputStream out)
    {
        return new SAXSerializer(stream, out);
    }

    public static TokenByteSerializer newTokenByteSerializer(InputSource inp, OutputStream out)
    {
        return new SAXSerializer(inp, out, null);
    }

    public static TokenByteSerializer newTokenByteSerializer(XMLInputStream inp, OutputStream out)
    {
        return new XMLInputStreamSerializer(inp, out);
    }

    /**
     * noOpenClose is handed to TokenSourceSerializer unchanged in both TokenSource overloads.
     */
    public static TokenByteSerializer newTokenByteSerializer(TokenSource inp, boolean noOpenClose, OutputStream out)
    {
        return new TokenSourceSerializer(inp,noOpenClose,out);
    }

    public static TokenByteSerializer newTokenByteSerializer(TokenSource inp, boolean noOpenClose, TokenWriter writer)
    {
        return new TokenSourceSerializer(inp,noOpenClose,writer);        
    }

    /**
     * DOMSerializer's constructors are package-private, so code outside this package reaches them
     * through public methods such as this one.
     */
    public static TokenByteSerializer newTokenByteSerializer(Node node, OutputStream out)
    {
        return new DOMSerializer(node, out);
    }

    public static TokenByteSerializer newTokenByteSerializer(String xml, OutputStream out, XmlOptions xmlOptions)
    {
        return new SAXSerializer(xml, out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(Reader reader, OutputStream out, XmlOptions xmlOptions)
    {
        return new SAXSerializer(reader,  out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(InputStream stream, OutputStream out, XmlOptions xmlOptions)
    {
        return new SAXSerializer(stream, out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(InputSource inp, OutputStream out, XmlOptions xmlOptions)
    {
        return new SAXSerializer(inp, out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(XMLInputStream inp, OutputStream out, XmlOptions xmlOptions)
    {
        return new XMLInputStreamSerializer(inp, out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(TokenSource inp, boolean noOpenClose, OutputStream out, XmlOptions xmlOptions)
    {
        return new TokenSourceSerializer(inp,noOpenClose,out, xmlOptions);
    }

    public static TokenByteSerializer newTokenByteSerializer(Node node, OutputStream out, XmlOptions xmlOptions)
    {
        return new DOMSerializer(node, out, xmlOptions);
    }


}
