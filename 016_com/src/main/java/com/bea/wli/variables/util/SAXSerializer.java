/*
 * Parses XML text from a string, reader, stream or InputSource with SAX and writes it as binary
 * tokens through the inherited _writer. The constructors only store the input. process builds a
 * SaxTokenizer from the stored XmlOptions and runs it. Parser and setup failures become
 * XmlException, and nested I/O failures pass through as IOException.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.writers.SaxTokenizer;
import com.bea.binxml.v2.writers.TokenWriter;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SAXSerializer extends TokenByteSerializer
{
    private InputSource _inps;
    /**
     * Hides the base class field, so the TokenWriter constructors still keep their options here
     * even though the base constructor they call does not store them.
     */
    private XmlOptions _xmlOptions;

    public SAXSerializer(InputSource inps, OutputStream out, XmlOptions xmlOptions)
    {
        super(out, xmlOptions);
        _inps = inps;
        _xmlOptions = xmlOptions;
    }
    
    /**
     * Writes to the caller's writer as given, so no namespace substitution wrapper is created.
     */
    public SAXSerializer(InputSource inps, TokenWriter writer, XmlOptions xmlOptions)
    {
        super(writer);
        _inps = inps;
        _xmlOptions = xmlOptions;        
    }

    public SAXSerializer(Reader reader, OutputStream out) 
    {
       this(new InputSource(reader), out, null);
    }

    public SAXSerializer(String xml, OutputStream out)
    {
        this(new StringReader(xml), out, null);
    }

    public SAXSerializer(InputStream stream, OutputStream out)
    {
        this(new InputSource(stream), out, null);
    }

    public SAXSerializer(Reader reader, TokenWriter writer)
    {
        this(new InputSource(reader), writer, null);   
    }

    public SAXSerializer(Reader reader, OutputStream out, XmlOptions xmlOptions)
    {
       this(new InputSource(reader), out, xmlOptions);
    }

    public SAXSerializer(String xml, OutputStream out, XmlOptions xmlOptions)
    {
        this(new StringReader(xml), out, xmlOptions);
    }

    public SAXSerializer(InputStream stream, OutputStream out, XmlOptions xmlOptions)
    {
        this(new InputSource(stream), out, xmlOptions);
    }

    public void process() throws IOException, XmlException
    {
        try
        {
            SaxTokenizer toker = null;
            // Without options nothing is stripped. The last flag is true unless LOAD_LINE_NUMBERS
            // is set, so both branches agree when that option is absent.
            if (_xmlOptions == null)
                toker = new SaxTokenizer(_writer, _inps, false, false, false, true);
            else
                toker = new SaxTokenizer(_writer, _inps, 
                    _xmlOptions.hasOption(XmlOptions.LOAD_STRIP_WHITESPACE), 
                    _xmlOptions.hasOption(XmlOptions.LOAD_STRIP_PROCINSTS), 
                    _xmlOptions.hasOption(XmlOptions.LOAD_STRIP_COMMENTS), 
                    !_xmlOptions.hasOption(XmlOptions.LOAD_LINE_NUMBERS));
            
            toker.process();
        }
        catch(SAXParseException e)
        {
            // SAXParseException is caught before its superclass SAXException so that the parser's
            // line and column carry over into the XmlError.
            XmlError err = XmlError.forLocation(e.getMessage(), null, e.getLineNumber(), e.getColumnNumber(), -1);
            throw new XmlException(err.toString(), e, err);
        }
        catch(SAXException e)
        {
            // An IOException wrapped by the parser is rethrown unwrapped, so callers can tell I/O
            // failures from XML errors.
            Exception nestedE = e.getException();
            IOException ioe = (nestedE instanceof IOException ? (IOException)nestedE : null);
            if(nestedE instanceof IOException)
            {
                throw ioe;
            }
            else
            {
                XmlError err = XmlError.forMessage(e.getMessage());
                throw new XmlException(err.toString(), e, err);
            }
        }
        catch(ParserConfigurationException e)
        {
            XmlError err = XmlError.forMessage(e.getMessage());
            throw new XmlException(err.toString(), e, err);
        }
    }
}
