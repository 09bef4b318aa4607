/*
 * Converts stored binary XML into XML text. A SaxTokenReader replays the tokens as SAX events into
 * an XmlBeans SAX handler, and the XmlObject it builds is serialized. All the work happens in the
 * constructor, so an instance either holds the text or was never built.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.readers.SaxTokenReader;
import com.bea.binxml.v2.readers.TokenByteReader;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlSaxHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import org.xml.sax.SAXException;

/**
 * The XML text of a document stored as binary XML tokens, saved with the given save options
 * (pretty printing, encoding and so on). The tokens are loaded into an XmlObject through SAX and
 * its text is taken. If out is given, the text is also written to it.
 */
public class XMLTextSaver
{
    /**
     * Null after close, so toString then returns null.
     */
    private String _text;

    public XMLTextSaver(InputStream tokenStreamData, XmlOptions options, Writer out)
        throws IOException
    {
        XmlSaxHandler handler = XmlObject.Factory.newXmlSaxHandler();
        SaxTokenReader reader = new SaxTokenReader(TokenByteReader.create(tokenStreamData),
                                                   handler.getContentHandler(),
                                                   handler.getLexicalHandler());
        try
        {
            // Must finish before getObject, since the handler builds the object from these events.
            reader.process();
            XmlObject xml = handler.getObject();
            // Without options the default xmlText form is used.
            _text = options == null ? xml.xmlText() : xml.xmlText(options);
        }
        catch (SAXException e)
        {
            // SAX and XmlBeans failures become IOException, the constructor's only checked
            // exception, with the original kept as the cause.
            IOException ioe = new IOException("Reading the stored XML failed: " + e.getMessage());
            ioe.initCause(e);
            throw ioe;
        }
        catch (org.apache.xmlbeans.XmlException e)
        {
            IOException ioe = new IOException("Loading the stored XML failed: " + e.getMessage());
            ioe.initCause(e);
            throw ioe;
        }
        finally
        {
            // Runs on every path, so the token reader is closed before any text is written out.
            reader.close();
        }
        if (out != null)
        {
            // Flushed but not closed: the caller keeps ownership of the writer.
            out.write(_text);
            out.flush();
        }
    }

    public String toString()
    {
        return _text;
    }

    /** Releases the saved text. */
    public void close()
    {
        _text = null;
    }
}
