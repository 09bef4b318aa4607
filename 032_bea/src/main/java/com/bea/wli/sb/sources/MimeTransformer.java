/*
 * Converts between attachment-related source types. When the input already has the requested type
 * it is returned unchanged. Two conversions build new sources: a message context becomes a single
 * MIME source, and SAAJ attachment parts become a collection of MIME sources. The SAAJ path has
 * two stages: the parts are first gathered into an AttachmentsSource with its own repository, and
 * then each attachment in it becomes a MimeSource whose headers come from the attachment's set
 * fields. Any pair of types that transform does not handle ends in an
 * UnsupportedOperationException.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentType;
import com.bea.wli.sb.context.AttachmentsDocument;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.context.SourceRepositoryImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.soap.AttachmentPart;

public class MimeTransformer implements Transformer
{
  /**
   * Both lists are built once in the static block and wrapped unmodifiable, so callers share them
   * and cannot change them; SAAJAttachmentsSource is an input only.
   */
  private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
  private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
  
  /**
   * The source-to-source transforms map for MimeTransformer includes:
   * <table>
   * <tr><th>From</th><th>To</th></tr>
   * <tr><td>{@link MimeSource}</td><td>{@link MimeSource}</td></tr>
   * <tr><td>{@link AttachmentsSource}</td><td>{@link AttachmentsSource}</td></tr>
   * <tr><td>{@link MessageContextSource}</td><td>{@link MessageContextSource}</td></tr>
   * <tr><td>{@link MessageContextSource}</td><td>{@link MimeSource}</td></tr>
   * <tr><td>{@link MimeSourceCollection}</td><td>{@link MimeSourceCollection}</td></tr>
   * <tr><td>{@link SAAJAttachmentsSource}</td><td>{@link MimeSourceCollection}</td></tr>
   * </table>
   */
  private static final Class<?>[][] transformMap = {
    {MimeSource.class, MimeSource.class},
    {AttachmentsSource.class, AttachmentsSource.class},
    {MessageContextSource.class, MessageContextSource.class},
    {MessageContextSource.class, MimeSource.class},
    {MimeSourceCollection.class, MimeSourceCollection.class},
    {SAAJAttachmentsSource.class, MimeSourceCollection.class}};

  static
  {
    SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.<Class<? extends Source>>asList(new Class[] {
        MessageContextSource.class,
        AttachmentsSource.class,
        MimeSource.class,
        MimeSourceCollection.class,
        SAAJAttachmentsSource.class }));
    SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.<Class<? extends Source>>asList(new Class[] {
        MessageContextSource.class,
        AttachmentsSource.class,
        MimeSource.class,
        MimeSourceCollection.class }));
  }
  
  /**
   * Handed to AttachmentUtils.addAttachment for each SAAJ part; no other method here uses it.
   */
  private final Transformer _transformer;
  
  public MimeTransformer(Transformer transformer)
  {
    _transformer = transformer;
  }
  
  public Collection<Class<? extends Source>> getSupportedInputs()
  {
    return SUPPORTED_INPUTS;
  }
  
  public Collection<Class<? extends Source>> getSupportedOutputs()
  {
    return SUPPORTED_OUTPUTS;
  }
  
  @SuppressWarnings("unchecked")
  public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options)
    throws TransformException
  {
    // A null source yields null for every target class, before the class is looked at.
    if (source == null)
      return null;
    else if (clazz.equals(MimeSource.class))
    {
      if (source instanceof MimeSource)
        return (T) source;
      else if (source instanceof MessageContextSource)
        return (T) getMimeSource((MessageContextSource)source, options);
    }
    else if (clazz.equals(MessageContextSource.class)
      && source instanceof MessageContextSource)
      return (T) source;
    else if (clazz.equals(AttachmentsSource.class)
      && source instanceof AttachmentsSource)
      return (T) source;
    else if (clazz.equals(MimeSourceCollection.class)
      && source instanceof MimeSourceCollection)
      return (T) source;
    else if (clazz.equals(MimeSourceCollection.class)
      && source instanceof SAAJAttachmentsSource)
      return (T) getMimeSourceCollection((SAAJAttachmentsSource) source,
        options);
    // Reached by every branch that returns nothing, including a MimeSource request from an
    // unsupported source.
    throw new UnsupportedOperationException("This transformer does not support "
      + "transforming an instance of " + source.getClass().getName()
      + " into an instance of " + clazz.getName());
  }
  
  public MimeSource getMimeSource(MessageContextSource source, TransformOptions options)
    throws TransformException
  {
    // Without attachments the message keeps its own headers and body; with attachments the whole
    // context becomes the body of a MIME entity described by its content type.
    if (source.getAttachments() == null)
    {
      return new MimeSource(source.getMessageHeaders(), source.getMessage());
    }
    else
    {
      Headers headers = new GenericHeaders();
      headers.addHeader("MIME-Version", "1.0");
      headers.addHeader("Content-Type", source.getContentType().toString());
      // The source itself is the body here, so the MimeSource writes the full multipart context
      // under these two headers.
      return new MimeSource(headers, source);
    }
  }
  
  private MimeSourceCollection getMimeSourceCollection(SAAJAttachmentsSource source,
    TransformOptions options)
    throws TransformException
  {
    // May be null, and the overload below then returns null as well, so a SAAJ source with no
    // parts yields a null collection rather than an empty one.
    AttachmentsSource attachmentSource = getAttachmentsSource(source, options);
    return getMimeSourceCollection(attachmentSource);
  }
  
  private AttachmentsSource getAttachmentsSource(SAAJAttachmentsSource source, TransformOptions options)
    throws TransformException
  {
    if (source != null)
    {
      Iterator<AttachmentPart> iter = source.getParts();
      // A null or exhausted iterator is treated like a missing source and yields null.
      if (iter != null && iter.hasNext())
      {
        // A fresh repository per call holds the content of this call's parts, and the returned
        // AttachmentsSource carries it with the attachment list.
        SourceRepository repository = new SourceRepositoryImpl();
        AttachmentsType attachments = AttachmentsDocument.Factory.newInstance().addNewAttachments();
        while (iter.hasNext())
        {
          AttachmentPart part = iter.next();
          Headers headers = SAAJTransformer.getHeaders(part.getAllMimeHeaders());
          Source content = SAAJTransformer.getContent(part, options);
          AttachmentUtils.addAttachment(attachments, _transformer, repository, headers, content, options);
        }
        return new AttachmentsSource(attachments, repository);
      }
    }
    return null;
  }
  
  private MimeSourceCollection getMimeSourceCollection(AttachmentsSource source)
    throws TransformException
  {
    if (source != null)
    {
      Collection<MimeSource> list = new ArrayList<MimeSource>();
      AttachmentsType ats = source.getAttachments();
      // Each attachment yields one MimeSource, in array order. For example, an attachment with
      // only Content-Type and Content-ID set gets exactly those two headers.
      for (AttachmentType at : ats.getAttachmentArray())
      {
        GenericHeaders headers = new GenericHeaders();
        if (at.isSetContentType())
          headers.addHeader("Content-Type", at.getContentType());
        if (at.isSetContentID())
          headers.addHeader("Content-ID", at.getContentID());
        if (at.isSetContentDescription())
          headers.addHeader("Content-Description", at.getContentDescription());
        if (at.isSetContentDisposition())
          headers.addHeader("Content-Disposition", at.getContentDisposition());
        if (at.isSetContentLocation())
          headers.addHeader("Content-Location", at.getContentLocation());
        if (at.isSetContentTransferEncoding())
          headers.addHeader("Content-Transfer-Encoding", at.getContentTransferEncoding());
        // The body is looked up through the repository that came with the source, so attachments
        // that reference stored content resolve against it.
        list.add(new MimeSource(headers, source.getAttachmentContent(at, source.getRepository())));
      }
      return new MimeSourceCollection(list);
    }
    return null;
  }
}
