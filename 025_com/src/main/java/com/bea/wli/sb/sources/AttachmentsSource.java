/*
 * Renders a list of attachments as the body of a MIME multipart message, where each part is a
 * boundary line, its headers, a blank line and its content. getInputStream builds that output
 * lazily from chained streams, while writeTo writes the same sequence straight to a stream. Both
 * rely on buildSeparator, writeHeaders and getAttachmentContent. A part's content comes from the
 * repository when its body refers to a stored binary, and otherwise from the body's XML or text.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentType;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.ComposableInputStream;
import com.bea.wli.sb.context.SourceRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

public class AttachmentsSource
  implements Source
{
  /**
   * Line terminator written after each header and again to end the header block.
   */
  private static final byte[] CRLF = { 13, 10 };

  /**
   * Unqualified attribute that holds the repository key inside a binary-content element.
   */
  private static final QName BINARY_REF_QNAME = new QName("ref");

  private AttachmentsType _attachments;
  private SourceRepository _repository;

  public AttachmentsSource(AttachmentsType attachments, SourceRepository repository)
  {
    this._attachments = attachments;
    this._repository = repository;
  }

  public SourceRepository getRepository()
  {
    return this._repository;
  }

  public AttachmentsType getAttachments() {
    return this._attachments;
  }

  /**
   * Zero when no attachments element is present.
   */
  public int getAttachmentCount() {
    return this._attachments == null ? 0 : this._attachments.sizeOfAttachmentArray();
  }

  /**
   * Chains one stream per boundary, header block and content, so nothing is read until the caller
   * consumes the result. Returns null when there are no attachments.
   */
  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    if ((this._attachments == null) || (this._attachments.sizeOfAttachmentArray() <= 0)) {
      return null;
    }
    byte[] separatorBytes = buildSeparator(options);
    ComposableInputStream compositeStream = new ComposableInputStream();

    boolean firstPass = true;
    for (AttachmentType attachment : this._attachments.getAttachmentArray())
    {
      // The first boundary skips the separator's leading CRLF, so the output starts with the
      // dashes. For boundary B the separator is the 7 bytes "\r\n--B\r\n": the first part gets the
      // last 5 bytes and every later part gets all 7.
      if (firstPass) {
        compositeStream.addStream(new UnsyncByteArrayInputStream(separatorBytes, 
          2, 
          separatorBytes.length - 2));

        firstPass = false;
      }
      else {
        compositeStream.addStream(new UnsyncByteArrayInputStream(separatorBytes));
      }

      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      // The headers are rendered into memory because the composite takes streams. The returned
      // transfer encoding, possibly null, is handed to SourceUtils along with the content.
      String transferEncoding = writeHeaders(baos, attachment);
      compositeStream.addStream(new UnsyncByteArrayInputStream(baos.toByteArray()));

      Source content = getAttachmentContent(attachment, this._repository);

      // Options are derived separately for each part from that part's Content-Type.
      TransformOptions partOptions = SourceUtils.getMimeTransformOptions(options, 
        attachment.getContentType());
      compositeStream.addStream(SourceUtils.getInputStream(content, 
        partOptions, transferEncoding));
    }
    return compositeStream;
  }

  /**
   * Writes the same boundary, header and content sequence as getInputStream, directly to out.
   * Writes nothing when there are no attachments.
   */
  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException
  {
    if ((this._attachments == null) || (this._attachments.sizeOfAttachmentArray() <= 0)) {
      return;
    }
    byte[] separatorBytes = buildSeparator(options);

    boolean firstPass = true;
    for (AttachmentType attachment : this._attachments.getAttachmentArray())
    {
      if (firstPass) {
        out.write(separatorBytes, 2, separatorBytes.length - 2);

        firstPass = false;
      }
      else {
        out.write(separatorBytes);
      }
      String transferEncoding = writeHeaders(out, attachment);

      Source content = getAttachmentContent(attachment, this._repository);

      TransformOptions partOptions = SourceUtils.getMimeTransformOptions(options, 
        attachment.getContentType());
      SourceUtils.writeTo(out, content, 
        partOptions, transferEncoding);
    }
  }

  private byte[] buildSeparator(TransformOptions options) throws IOException
  {
    // The boundary comes from the MIME_Boundary option and defaults to that same literal. The
    // whole separator is encoded as us-ascii.
    String mimeBoundary = (String)TransformOptions.safeGet(options, "MIME_Boundary");

    String separator = "\r\n--" + (mimeBoundary == null ? "MIME_Boundary" : mimeBoundary) + "\r\n";

    return separator.getBytes("us-ascii");
  }

  /**
   * Emits the headers that are present in a fixed order, skipping null ones, then a bare CRLF that
   * ends the header block. Returns the Content-Transfer-Encoding value, or null when the
   * attachment has none.
   */
  private String writeHeaders(OutputStream os, AttachmentType attachment) throws IOException
  {
    String contentID = attachment.getContentID();
    if (contentID != null) {
      writeHeader(os, "Content-ID", contentID);
    }
    String contentType = attachment.getContentType();
    if (contentType != null) {
      writeHeader(os, "Content-Type", contentType);
    }
    String contentEncoding = attachment.getContentTransferEncoding();
    if (contentEncoding != null) {
      writeHeader(os, "Content-Transfer-Encoding", contentEncoding);
    }
    String contentDescription = attachment.getContentDescription();
    if (contentDescription != null) {
      writeHeader(os, "Content-Description", contentDescription);
    }
    String contentDisposition = attachment.getContentDisposition();
    if (contentDisposition != null) {
      writeHeader(os, "Content-Disposition", contentDisposition);
    }
    String contentLocation = attachment.getContentLocation();
    if (contentLocation != null) {
      writeHeader(os, "Content-Location", contentLocation);
    }
    os.write(CRLF);

    return contentEncoding;
  }

  /**
   * Resolves a part's content from its body. A first child element that is binary content, with a
   * ref found in the repository, yields the stored source; any other child element is wrapped as
   * XML. A body without elements gives its text, or null when it is empty.
   */
  public Source getAttachmentContent(AttachmentType attachment, SourceRepository repository)
  {
    XmlCursor cursor = attachment.getBody().newCursor();
    try {
      if (cursor.toFirstChild()) {
        // The repository lookup is tried only when a repository was supplied. A missing ref or an
        // unknown key falls through to treating the element as XML.
        if ((repository != null) && (BinaryContentDocument.type.getDocumentElementName().equals(
          cursor.getName()))) {
          String ref = cursor.getAttributeText(BINARY_REF_QNAME);
          if (ref != null) {
            Source src = repository.lookupSource(ref);
            if (src != null) {
              return src;
            }
          }
        }
        XmlObject xml = cursor.getObject();
        return new XmlObjectSource(xml);
      }

      // With no child element, a first token of NONE or END means the body is empty.
      XmlCursor.TokenType tt = cursor.toFirstContentToken();
      if ((tt == XmlCursor.TokenType.NONE) || (tt == XmlCursor.TokenType.END))
      {
        return null;
      }
      return new StringSource(cursor.getTextValue());
    } finally {
      // Releases the cursor on every path, including the early returns.
      cursor.dispose();
    }
  }

  /**
   * The header name and the ": " separator are encoded as us-ascii, while the value uses the
   * platform default charset.
   */
  private void writeHeader(OutputStream out, String header, String value) throws IOException
  {
    out.write(header.getBytes("us-ascii"));
    out.write(": ".getBytes("us-ascii"));
    out.write(value.getBytes());
    out.write(CRLF);
  }
}
