/*
 * Wraps a string as a Source, encoding it to bytes only when a stream or write is asked for, and
 * getInstance does the reverse by decoding a whole input stream into a new instance. Every path
 * takes its charset from the TransformOptions and uses utf-8 when the options or their encoding
 * are null. A null string yields a null stream and writes nothing.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import weblogic.utils.io.UnsyncByteArrayInputStream;

/**
 * A simple implementation of Source that wraps a String.
 */
public class StringSource
    implements Source
{
    /**
     * May be null; getInputStream, writeTo and toString each handle that case themselves.
     */
    private final String _string;

    public StringSource(String string) {
        _string = string;
    }

    public String getString() {
        return _string;
    }

    /**
     * Encodes the whole string into one byte array up front, so the stream is fully in memory; an
     * unsupported charset name makes getBytes throw UnsupportedEncodingException, an IOException.
     */
    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
        if (_string != null) {
            String charset;
            if (options == null) {
                charset = "utf-8";
            }
            else {
                charset = options.getCharacterEncoding();
                if (charset == null) {
                    charset = "utf-8";
                }
            }
            return new UnsyncByteArrayInputStream(_string.getBytes(charset));
        }
        else return null;
    }

    public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {
        if (_string != null) {
            // Keeps the caller's stream open when the writer is closed
            OutputStream wrapperStream = new OutputStream() {
                   public void write(int b) throws IOException { os.write(b); }
                   public void write(byte[] b) throws IOException { os.write(b); }
                   public void write(byte[] b, int off, int len) throws IOException { os.write(b, off, len); }
                   // Flush does nothing here too, so the bytes reach os but os itself is not
                   // flushed; the caller decides when to flush or close it.
                   public void flush() { }
                   public void close() { }
               };
            String charset;
            if (options == null) {
                charset = "utf-8";
            }
            else {
                charset = options.getCharacterEncoding();
                if (charset == null) {
                    charset = "utf-8";
                }
            }
            Writer writer = new OutputStreamWriter(wrapperStream, charset);
            writer.write(_string);
            // Closing the writer pushes any bytes still buffered in the encoder through the
            // wrapper; without it the tail of the text could be lost.
            writer.close();
        }
    }

    /**
     * Reads in 1024-char chunks until read returns -1, so a 2500-char stream takes at least three
     * reads; neither in nor the reader is closed here.
     */
    public static StringSource getInstance(InputStream in, TransformOptions options) throws IOException {
        String charset;
        if (options == null) {
            charset = "utf-8";
        }
        else {
            charset = options.getCharacterEncoding();
            if (charset == null) {
                charset = "utf-8";
            }
        }
        StringBuilder buf = new StringBuilder(1024);
        Reader        reader = new InputStreamReader(in, charset);
        char[]        chars = new char[1024];
        for (int n = reader.read(chars); n >= 0; n = reader.read(chars)) {
            buf.append(chars, 0, n);
        }
        return new StringSource(buf.toString());
    }


    /**
     * Returns the raw string, so it is null when the wrapped string is null.
     */
    public String toString() {
        return getString();
    }
}
