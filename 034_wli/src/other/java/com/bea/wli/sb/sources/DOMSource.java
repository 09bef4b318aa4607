/*
 * Serializes a DOM Document, Element or other Node to bytes. Documents go through Saver with
 * options derived from the requested encoding. Elements go through Saver either as raw bytes or
 * through a writer in the requested charset. Every other node type goes through an identity JAXP
 * transform. The caller's stream is wrapped first so that none of these serializers can flush or
 * close it, and getInputStream buffers the full writeTo output in memory.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.xml.domimpl.Saver;
import weblogic.xml.domimpl.SaverOptions;

/**
 * Wraps an DOM Tree Document, Element, or Node object to provide serialization
 * of content to streams of bytes.
 */
public final class DOMSource implements Source {

    /**
     * Shared defaults: UTF-8, no pretty printing, and an XML declaration. The same instance is
     * returned whenever no encoding is requested, so changing it would affect every later save.
     */
    static final private SaverOptions
            DEFAULT_SAVEROPTIONS = new SaverOptions();

    static {

        DEFAULT_SAVEROPTIONS.setEncoding(Source.DEFAULT_CHARACTER_SET_ENCODING);
        DEFAULT_SAVEROPTIONS.setPrettyPrint(false);
        DEFAULT_SAVEROPTIONS.setWriteXmlDeclaration(true);
    }

    final private Node _node;
    /**
     * Null when the one-argument constructor is used; it is only passed to the JAXP DOMSource, for
     * nodes that are neither a Document nor an Element.
     */
    final private String _systemID;

    public DOMSource(Node node) {
        _node = node;
        _systemID = null;
    }

    public DOMSource(Node node, String systemID) {
        _node = node;
        _systemID = systemID;
    }

    public Node getNode() {
        return _node;
    }

    public String getSystemId() {
        return _systemID;
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        // A null node yields null, marking an empty source.
        if (_node != null) {

            ByteArrayOutputStream
                baos = new ByteArrayOutputStream();
            writeTo(baos, options);
            return new ByteArrayInputStream(baos.toByteArray());
        }
        else {
            return null;
        }
    }

    public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {

        if (_node != null) {

            //
            // Prevent the serializers below from closing or flushing the caller's stream
            //
            os = makeStreamUncloseable(os);

            if (_node instanceof Document) {

                SaverOptions
                        opts = createSaverOptions(options);
                Saver.save(os, (Document) _node, opts);
            }
            else {

                // Null when there are no options or no encoding is set; in that case Element and
                // other nodes are written to the byte stream with the serializer's own default
                // encoding.
                String
                        charset = (options == null? null : options.getCharacterEncoding());

                if (_node instanceof Element) {

                    if (charset == null) {
                        Saver.save(os, (Element) _node);
                    }
                    else {

                        Writer writer = new OutputStreamWriter(os, charset);
                        Saver.save(writer, (Element) _node);
                    }
                }
                else {
                    //
                    // For all other node types Xalan provides suitable serialization
                    //
                    try {

                        // newTransformer() with no stylesheet is an identity transform, so the
                        // node is copied to the output unchanged.
                        StreamResult
                                xalanOut;

                        if (charset == null) {
                            xalanOut = new StreamResult(os);
                        }
                        else {

                            Writer
                                    writer = new OutputStreamWriter(os, charset);
                            xalanOut = new StreamResult(writer);
                        }

                        javax.xml.transform.dom.DOMSource
                                xalanIn = new javax.xml.transform.dom.DOMSource(_node, _systemID);

                        TransformerFactory
                            .newInstance()
                                .newTransformer()
                                    .transform(xalanIn, xalanOut);
                    }
                    catch (Exception e) {

                        // Any failure in this branch, including factory or transformer setup,
                        // surfaces as a TransformException.
                        throw new TransformException("Failed to convert Source to DOM", e);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh SaverOptions only when an encoding is requested, otherwise returns the shared
     * default. For example, encoding "iso-8859-1" gives new options with that encoding and the
     * same pretty-print and declaration settings, while null options give the shared UTF-8
     * instance.
     */
    static public SaverOptions
    createSaverOptions(TransformOptions options) {

        if (options != null) {

            String
                    encoding = options.getCharacterEncoding();

            if (encoding != null) {

                SaverOptions
                        opts = new SaverOptions();
                opts.setEncoding(encoding);
                opts.setPrettyPrint(false);
                opts.setWriteXmlDeclaration(true);
                return opts;
            }
            else {
                return DEFAULT_SAVEROPTIONS;
            }
        }
        else {
            return DEFAULT_SAVEROPTIONS;
        }
    }

    //
    // Wrap the passed stream by another one whose 'flush' and 'close' methods do nothing.
    //
    private static OutputStream makeStreamUncloseable(final OutputStream os) {
        // Every write method forwards to the wrapped stream, while flush and close do nothing, so
        // the caller's stream stays open and under the caller's control.
        return new OutputStream() {


            @Override
			public void write(int b) throws IOException {
                os.write(b);
            }

            @Override
			public void write(byte[] b) throws IOException {
                os.write(b);
            }

            @Override
			public void write(byte[] b, int off, int len) throws IOException {
                os.write(b, off, len);
            }


            // Flushing is left to the owner of the underlying stream.
            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
    }
}
