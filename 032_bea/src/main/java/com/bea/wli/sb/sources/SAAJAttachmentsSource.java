/*
 * Serializes SAAJ attachment parts as MIME parts: each part's headers, then a CRLF, then its body.
 * getPartInputStream returns the result as a stream to read, and writePart writes the same bytes
 * into a given stream. Both take the first Content-Transfer-Encoding header and pass the body
 * through unchanged for 7bit, 8bit, binary or no encoding; any other encoding goes through
 * MimeUtility's encoder. SOAP and encoding failures surface as IOException with the cause kept.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.internet.MimeUtility;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.SOAPException;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * SAAJAttachmentsSource is an implementation of AttachmentsSource that wraps 
 * SAAJ attachments.
 */
public class SAAJAttachmentsSource extends AbstractAttachmentsSource<AttachmentPart>
{
  private final List<AttachmentPart> _parts;

  /**
   * Create a new instance of this transport source wrapping the specified SAAJ attachments.
   * @param parts The MIME parts.
   */
  public SAAJAttachmentsSource(List<AttachmentPart> parts)
  {
    // A null list stays null rather than becoming empty; getParts covers that case with an empty
    // iterator.
    _parts = parts == null ? null : Collections.unmodifiableList(parts);
  }
  
  public Iterator<AttachmentPart> getParts()
  {
    return _parts == null ? new EmptyIterator() : _parts.iterator();
  }

  @SuppressWarnings("rawtypes")
  public InputStream getPartInputStream(AttachmentPart attachmentPart, TransformOptions options)
    throws TransformException, IOException
  {
    try
    {
      String transferEncoding = null;
      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      Iterator<MimeHeader> iter = attachmentPart.getAllMimeHeaders();
      while (iter.hasNext())
      {
        MimeHeader header = iter.next();
        writeHeader(baos, header.getName(), header.getValue());
        // The header name is matched case-sensitively, and only the first matching value counts;
        // later duplicates are still written but ignored here.
        if ("Content-Transfer-Encoding".equals(header.getName()))
        {
          if (transferEncoding == null)
          {
            transferEncoding = header.getValue();
          }
        }
      }
      // The CRLF ends the header block and separates it from the body.
      baos.write(CRLF);
      DataHandler content = attachmentPart.getDataHandler();
      if (content != null)
      {
        // For identity encodings the buffered headers are chained in front of the live content
        // stream, so the body is read lazily and never copied into the buffer.
        if (transferEncoding == null ||
          "7bit".equalsIgnoreCase(transferEncoding) ||
          "8bit".equalsIgnoreCase(transferEncoding) ||
          "binary".equalsIgnoreCase(transferEncoding))
        {
          ComposableInputStream compositeStream = new ComposableInputStream();
          compositeStream.addStream(new UnsyncByteArrayInputStream(baos.toByteArray()));
          compositeStream.addStream(content.getInputStream());
          return compositeStream;
        }
        else
        {
          try
          {
            OutputStream encodedOut = MimeUtility.encode(baos, transferEncoding);
            content.writeTo(encodedOut);
            // Closing the encoder finishes the encoding so its last bytes reach the buffer before
            // it is read below.
            encodedOut.close();
          }
          catch (MessagingException e)
          {
            throw (IOException)new IOException("Failed to encode attachment content as " + transferEncoding).initCause(e);
          }
        }
      }
      // Also reached when the part has no data handler, giving just the headers and the separating
      // CRLF.
      return new UnsyncByteArrayInputStream(baos.toByteArray());
    }
    catch (SOAPException e)
    {
      throw (IOException)new IOException("Failed to marshal attachment data").initCause(e);
    }
  }

  @SuppressWarnings("rawtypes")
  public void writePart(OutputStream os,
                        AttachmentPart attachmentPart,
                        TransformOptions options)
    throws TransformException, IOException
  {
    try
    {
      String transferEncoding = null;
      Iterator<MimeHeader> iter = attachmentPart.getAllMimeHeaders();
      while (iter.hasNext())
      {
        MimeHeader header = iter.next();
        writeHeader(os, header.getName(), header.getValue());
        if ("Content-Transfer-Encoding".equals(header.getName()))
        {
          if (transferEncoding == null)
          {
            transferEncoding = header.getValue();
          }
        }
      }
      os.write(CRLF);
      DataHandler content = attachmentPart.getDataHandler();
      if (content != null)
      {
        if (transferEncoding == null ||
          "7bit".equalsIgnoreCase(transferEncoding) ||
          "8bit".equalsIgnoreCase(transferEncoding) ||
          "binary".equalsIgnoreCase(transferEncoding))
        {
          content.writeTo(os);
        }
        else
        {
          try
          {
            // The encoder writes straight into the caller's stream.
            OutputStream encodedOut = MimeUtility.encode(os, transferEncoding);
            content.writeTo(encodedOut);
            // Flushed rather than closed, because closing the encoder would also close os, which
            // belongs to the caller.
            encodedOut.flush();
          }
          catch (MessagingException e)
          {
            throw (IOException)new IOException("Failed to encode attachment content as " + transferEncoding).initCause(e);
          }
        }
      }
    }
    catch (SOAPException e)
    {
      throw (IOException)new IOException("Failed to marshal attachment data").initCause(e);
    }
  }
}
