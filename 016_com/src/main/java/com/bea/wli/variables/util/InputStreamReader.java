/*
 * Renders the token stream to text once, in the constructor, through XMLTextSaver. The text is
 * then encoded and served from memory like any ByteArrayInputStream. The token stream is fully
 * consumed before the first read.
 */
package com.bea.wli.variables.util;

import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A byte stream of the XML text of a document stored as binary XML tokens, in the encoding that
 * the save options name (CHARACTER_ENCODING), UTF-8 otherwise.
 */
public class InputStreamReader extends ByteArrayInputStream
{
    public InputStreamReader(InputStream tokenStreamData, XmlOptions options)
        throws IOException
    {
        super(bytes(tokenStreamData, options));
    }

    private static byte[] bytes(InputStream tokenStreamData, XmlOptions options)
        throws IOException
    {
        // With null options or no encoding option, UTF-8 is used; an unknown encoding name makes
        // getBytes throw an IOException from the constructor.
        String encoding = options != null && options.hasOption(XmlOptions.CHARACTER_ENCODING)
            ? (String) options.get(XmlOptions.CHARACTER_ENCODING) : "UTF-8";
        return new XMLTextSaver(tokenStreamData, options, null).toString().getBytes(encoding);
    }
}
