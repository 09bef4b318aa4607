/*
 * Serializes a list of attachments as MIME body parts, either written straight into a caller's
 * stream by writeTo or produced on demand by getInputStream as a chain of small streams. Each part
 * starts with a boundary separator, then its non-null headers and a blank line, then its body
 * encoded by the part's Content-Transfer-Encoding. A part body comes from the attachment's XML
 * body in one of three ways: a binary-content reference looked up in the repository, the first
 * child element as XML, or plain text. The closing boundary is not written here;
 * MessageContextSource appends it after these parts.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentType;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.ComposableInputStream;
import com.bea.wli.sb.context.SourceRepository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Wraps an XmlBeans representation of an Attachments object. Supports copying
 * content of the Attachments into a new OutputStream or producing an output
 * stream on demand. Construction of output streams on demand is not as
 * efficient as copying content, but does allow more flexibility and may in
 * specific situations scale better as it doesn't duplicate large content.
 */
public class AttachmentsSource implements Source {

    /**
     * Ends each header line and, written on its own, the whole header block.
     */
    static final private byte[]
            CRLF = { (byte) '\r', (byte) '\n' };

    /**
     * Unqualified "ref" attribute read from a binary-content element; its text is the key passed
     * to the repository lookup.
     */
    static final private QName
            BINARY_REF_QNAME = new QName("ref");

    private AttachmentsType _attachments;
    private SourceRepository _repository;

    public AttachmentsSource(AttachmentsType attachments, SourceRepository repository) {
        _attachments = attachments;
        _repository = repository;
    }

    public SourceRepository getRepository() {
        return _repository;
    }

    public AttachmentsType getAttachments() {
        return _attachments;
    }

    /**
     * Zero when there is no attachments object, so callers need no null check.
     */
    public int getAttachmentCount() {
        return _attachments == null? 0 : _attachments.sizeOfAttachmentArray();
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        // A missing or empty attachment list yields null, which is how the Source contract marks
        // an empty source.
        if (_attachments != null && _attachments.sizeOfAttachmentArray() > 0) {

            // Holds "\r\n--boundary\r\n"; the leading CRLF closes the previous part's body.
            byte[] separatorBytes = buildSeparator(options);

            ComposableInputStream
                    compositeStream = new ComposableInputStream();

            boolean firstPass = true;

            for (AttachmentType attachment : _attachments.getAttachmentArray()) {

                // The first part skips the two leading CRLF bytes, because nothing precedes it.
                // For boundary "B" the separator is the 7 bytes "\r\n--B\r\n", and the first part
                // gets only the 5 bytes "--B\r\n".
                if (firstPass) {
                    compositeStream.addStream(
                            new ByteArrayInputStream(separatorBytes, 2, separatorBytes.length - 2));
                    firstPass = false;
                }
                else {
                    compositeStream.addStream(
                            new ByteArrayInputStream(separatorBytes));
                }

                // writeHeaders needs an OutputStream, so the headers are collected in memory and
                // then added to the chain as a single byte stream.
                ByteArrayOutputStream
                        baos = new ByteArrayOutputStream();

                // The returned Content-Transfer-Encoding (null if absent) selects how the body
                // stream below is encoded.
                String
                        transferEncoding = writeHeaders(baos, attachment);

                compositeStream.addStream(
                        new ByteArrayInputStream(baos.toByteArray()));

                Source
                        content = getAttachmentContent(attachment, _repository);
                // Options for each part are derived from that part's own Content-Type, so parts
                // can be converted differently.
                TransformOptions
                        partOptions = SourceUtils.getMimeTransformOptions(options, attachment.getContentType());
                compositeStream.addStream(
                        SourceUtils.getInputStream(content, partOptions, transferEncoding));
            }

            return compositeStream;
        }
        else {

            return null;
        }
    }

    /**
     * Writes the same byte layout as getInputStream, but directly and without buffering the
     * headers.
     */
    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {

        if (_attachments != null && _attachments.sizeOfAttachmentArray() > 0) {

            byte[] separatorBytes = buildSeparator(options);

            boolean firstPass = true;

            for (AttachmentType attachment : _attachments.getAttachmentArray()) {

                if (firstPass) {
                    out.write(separatorBytes, 2, separatorBytes.length - 2);
                    firstPass = false;
                }
                else {
                    out.write(separatorBytes);
                }

                String
                        transferEncoding = writeHeaders(out, attachment);

                Source
                        content = getAttachmentContent(attachment, _repository);
                TransformOptions
                        partOptions = SourceUtils.getMimeTransformOptions(options, attachment.getContentType());
                SourceUtils.writeTo(out, content, partOptions, transferEncoding);
            }
        }
    }

    /**
     * Reads the boundary from the options under the MIME_BOUNDARY key. When it is absent, the
     * constant's own value "MIME_Boundary" becomes the boundary, so the key and the fallback share
     * one string.
     */
    private byte[]
    buildSeparator(TransformOptions options) throws IOException {

        String
                mimeBoundary = (String) TransformOptions.safeGet(options, MessageContextSource.MIME_BOUNDARY);
        String
                separator = "\r\n--" + (mimeBoundary == null? MessageContextSource.MIME_BOUNDARY: mimeBoundary) + "\r\n";
        return separator.getBytes("us-ascii");
    }

    /**
     * Writes headers in a fixed order: Content-ID, Content-Type, Content-Transfer-Encoding,
     * Content-Description, Content-Disposition, Content-Location. Each null value is skipped, so
     * an attachment with no headers produces only the blank line.
     */
    private String
    writeHeaders(OutputStream os, AttachmentType attachment) throws IOException {

        String
                contentID = attachment.getContentID();

        if (contentID != null) {
            writeHeader(os, Headers.CONTENT_ID, contentID);
        }

        String
                contentType = attachment.getContentType();

        if (contentType != null) {
            writeHeader(os, Headers.CONTENT_TYPE, contentType);
        }

        String
                contentEncoding = attachment.getContentTransferEncoding();

        if (contentEncoding != null) {
            writeHeader(os, Headers.CONTENT_TRANSFER_ENCODING, contentEncoding);
        }

        String
                contentDescription = attachment.getContentDescription();

        if (contentDescription != null) {
            writeHeader(os, Headers.CONTENT_DESCRIPTION, contentDescription);
        }

        String
                contentDisposition = attachment.getContentDisposition();

        if (contentDisposition != null) {
            writeHeader(os, Headers.CONTENT_DISPOSITION, contentDisposition);
        }

        String
                contentLocation = attachment.getContentLocation();

        if (contentLocation != null) {
            writeHeader(os, Headers.CONTENT_LOCATION, contentLocation);
        }

        // A bare CRLF ends the header block and separates it from the body.
        os.write(CRLF);

        return contentEncoding;
    }

    /**
     * Resolves a part body in a fixed order. A binary-content element whose ref resolves in the
     * repository comes first, then any first child element as XmlObjectSource, then non-empty text
     * as StringSource. An empty body gives null.
     */
    private Source
    getAttachmentContent(AttachmentType attachment, SourceRepository repository) {

        XmlCursor
                cursor = attachment.getBody().newCursor();

        try {

            XmlObject
                    xml;

            if (cursor.toFirstChild()) {

                // The repository lookup is attempted only when a repository exists and the first
                // child's name matches the binary-content document element.
                if (repository != null && BinaryContentDocument.type.getDocumentElementName().equals(cursor.getName())) {

                    String
                            ref = cursor.getAttributeText(BINARY_REF_QNAME);

                    if (ref != null) {

                        Source
                                src = repository.lookupSource(ref);

                        // If the ref attribute is missing or the lookup finds nothing, control
                        // falls through and the element is wrapped as XML instead.
                        if (src != null) {
                            return src;
                        }
                    }
                }

                xml = cursor.getObject();

                return new XmlObjectSource(xml);
            }
            else {

                // With no child element, a body with no content token at all is empty, and
                // anything else is read as its text value.
                if (cursor.toFirstContentToken() == XmlCursor.TokenType.NONE) {

                    return null;
                }
                else {

                    String
                            text = cursor.getTextValue();
                    return new StringSource(text);
                }
            }
        }
        finally {

            // The cursor is disposed on every path, including each early return above.
            cursor.dispose();
        }
    }

    /**
     * The header name and the ": " separator are encoded as US-ASCII, while the value uses the
     * platform default charset from the no-argument getBytes.
     */
    private void writeHeader(OutputStream out, String header, String value) throws IOException {

        out.write(header.getBytes("us-ascii"));
        out.write(": ".getBytes("us-ascii"));
        out.write(value.getBytes());
        out.write(CRLF);
    }

}
