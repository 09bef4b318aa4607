/*
 * Builds the whole text in the constructor through XMLTextSaver and then reads it from memory; any
 * failure to render surfaces as an IOException from the constructor.
 */
package com.bea.wli.variables.util;

import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

/**
 * A character stream of the XML text of a document stored as binary XML tokens (see
 * XMLTextSaver for the save options).
 */
public class XMLTextReader extends StringReader
{
    public XMLTextReader(InputStream tokenStreamData, XmlOptions options)
        throws IOException
    {
        super(new XMLTextSaver(tokenStreamData, options, null).toString());
    }
}
