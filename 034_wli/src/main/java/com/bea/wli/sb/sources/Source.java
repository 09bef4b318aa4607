package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A source used for generating an input stream with content. This
 * interface is the main content accessor interface bridging the features of
 * all the other source interfaces that provide access to content in their
 * native forms. It supports generating a stream of bytes with the content and
 * the reverse operation of writing the content into an output stream.
 */
public interface Source {

    /**
     * The default message character encoding.
     * This is used when there is no setting in a source to represent the
     * byte encoding for string serialization.
     */
    public static final String
            DEFAULT_CHARACTER_SET_ENCODING = "utf-8";

    /**
     * Create a stream of bytes with the underlying content in the source.
     * @param options the transformation options for the stream or null
     * @return the input stream of bytes or null if the source is empty
     * @throws IOException the I/O error to access the content
     * @throws TransformException transform error in converting the content
     */
    InputStream getInputStream(TransformOptions options) throws IOException, TransformException;

    /**
     * Write the content of this source into an output stream.
     * @param out the output stream to write the content
     * @param options the transformation options for the conversions or null
     * @throws IOException the I/O error with the stream or content
     * @throws TransformException transform error in converting the content
     */
    void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException;
}
