/*
 * Converts MIME-shaped sources into message-context and attachment sources. A MimeSource becomes a
 * MessageContextSource, and the parts of a JavaMailAttachmentsSource or MimeSourceCollection
 * become an AttachmentsSource or a MimeSourceCollection. For a MimeSource, getContextSource reads
 * the Content-Type header. Non-multipart content is wrapped directly; multipart content is split
 * into one root part and attachment parts. The split uses JavaMail's MimeMultipart, or the mime4j
 * streaming parser feeding a MimeContentHandler when the PAGE_ATTACHMENTS option is set. Each
 * attachment entry is built by AttachmentUtils with the delegate Transformer given to the
 * constructor.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentsDocument;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.ContentTypeUtils;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.context.SourceRepositoryImpl;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.util.ReusableDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.activation.DataSource;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.xml.saaj.mime4j.BodyDescriptor;
import weblogic.xml.saaj.mime4j.MimeStreamParser;
import weblogic.xml.saaj.mime4j.SimpleContentHandler;
import weblogic.xml.saaj.mime4j.field.Field;

public class JavaMailTransformer implements    Transformer {

  /**
   * Source types that transform accepts, exposed through getSupportedInputs as an unmodifiable
   * list so callers cannot change it.
   */
  private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS
      = Collections.unmodifiableList(Arrays.asList((Class<? extends Source>[]) new Class[] {
              MimeSource.class,
              JavaMailAttachmentsSource.class,
              MimeSourceCollection.class }));

  /**
   * Target types. JavaMailAttachmentsSource appears here only because transform returns such an
   * input unchanged when asked for the same type.
   */
  private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS
      = Collections.unmodifiableList(Arrays.asList((Class<? extends Source>[]) new Class[] {
              MessageContextSource.class,
              AttachmentsSource.class,
              JavaMailAttachmentsSource.class,
              MimeSourceCollection.class}));

  /**
   * Delegate used only when building attachment entries through AttachmentUtils.addAttachment;
   * this class never calls transform on it itself.
   */
  private final Transformer _transformer;
  private final DebugLogger _debugLogger;

  public JavaMailTransformer(Transformer transformer) {
    _transformer = transformer;
    _debugLogger = ALSBDebug.getSourcesDebug();
  }

  /**
   * Dispatches on the exact target class (equals, so subclasses do not match) and then on the
   * runtime type of source. A null source yields null before any check. Any pair not matched below
   * falls through to the UnsupportedOperationException.
   */
  public <T extends Source> T transform(Source source, Class<T> clazz,
      TransformOptions options) throws TransformException {

    if (source == null)
      return null;

    if (clazz.equals(MessageContextSource.class)) {

      if (source instanceof MimeSource) {
        MimeSource mimeSource = (MimeSource) source;
        // getContextSource returns null when the MimeSource has no content, so the result of
        // transform can be null here.
        Source newSource = getContextSource(mimeSource.getHeaders(), mimeSource.getContent(), options);
        return (T) newSource;
      }

    } else if (clazz.equals(AttachmentsSource.class)) {

      if (source instanceof JavaMailAttachmentsSource) {
        Source newSource = getAttachmentsSource((JavaMailAttachmentsSource) source, options);
        return (T) newSource;
      } else if (source instanceof MimeSourceCollection) {
        Source newSource = getAttachmentsSource((MimeSourceCollection) source, options);
        return (T) newSource;
      }

    } else if (clazz.equals(MimeSourceCollection.class)) {
      if (source instanceof JavaMailAttachmentsSource) {
        Source newSource = getMimeSourceCollection((JavaMailAttachmentsSource) source, options);
        return (T)newSource;
      } 
    } else if (clazz.equals(JavaMailAttachmentsSource.class)) {
        // Identity case: the same instance is returned, not a copy.
        if (source instanceof JavaMailAttachmentsSource)
          return (T) source;
    }

    throw new UnsupportedOperationException("This transformer does not support transforming an instance of " +
                                            source.getClass().getName() + " into an instance of " +
                                            clazz.getName());
  }

  public Collection<Class<? extends Source>> getSupportedInputs() {
    return SUPPORTED_INPUTS;
  }

  public Collection<Class<? extends Source>> getSupportedOutputs() {
    return SUPPORTED_OUTPUTS;
  }
  
  private boolean isDebugEnabled() {
	    return _debugLogger.isDebugEnabled();
	  }

	  private void debug(String msg) {
	    _debugLogger.debug(msg);
	  }

  /**
   * Content that is already a MessageContextSource is returned as is, and null content gives null;
   * otherwise headers must be non-null. A missing or unparsable Content-Type falls back to
   * text/plain, and the rebuilt string, not the bad header, is passed on to the unpacking or
   * wrapping step.
   */
  public MessageContextSource getContextSource(Headers headers,
      Source content, TransformOptions options)
      throws TransformException {

    if (content instanceof MessageContextSource)
      return (MessageContextSource) content;

    if (content != null) {

      String contentTypeString = headers.getHeader("Content-Type", null);

      ContentType contentType;
      if (contentTypeString == null) {
        contentType = new ContentType("text", "plain", null);
        contentTypeString = contentType.toString();
      } 
      else {
        try {
          contentType = new ContentType(contentTypeString);
        }
        catch (Exception e) {
          _debugLogger.debug("Could not parse Content-Type: '" + contentTypeString + "'");
          contentType = new ContentType("text", "plain", null);
          contentTypeString = contentType.toString(); // try to recover from bad Content-Type.
        }
      }

      // Only the primary type decides. For example, multipart/related; start="<a>" takes the
      // multipart path, while application/xml is wrapped with the original headers.
      if ("multipart".equalsIgnoreCase(contentType.getPrimaryType())) {
        // PAGE_ATTACHMENTS selects the streaming parser, which buffers each part through
        // ReusableDataSource instead of building a JavaMail MimeMultipart.
        if( options != null && options.hasOption("PAGE_ATTACHMENTS")) {
          return unpackMultipartWithMime4J(contentTypeString, content, options);
        }
        else {
          return unpackMultipart(contentTypeString, content);
        }
      } 
      else {
        try {
          return MessageContextSource.getInstance(contentTypeString, headers, content);
        }
        catch (IOException e) {
          throw new TransformException(e);
        }
      }
    }

    return null;
  }

  /**
   * Picks a root part and collects the rest as attachments. For multipart/form-data there is no
   * root and every part is an attachment. For multipart/alternative only the first part is
   * examined. Otherwise the root is the part whose Content-ID matches the start parameter, or the
   * first part when there is no start. Every exception, including parse failures, becomes a
   * TransformException.
   */
  private MessageContextSource unpackMultipart(String contentTypeString, Source source) throws TransformException {
    try {
      ContentType contentType = new ContentType(contentTypeString);

      String startID = contentType.getParameter("start");
      String altStartID = null;
      // MimeMultipart pulls its bytes through SourceDataSource, which reports the full multipart
      // Content-Type so the boundary can be found.
      MimeMultipart mimeMultiPart = new MimeMultipart(new SourceDataSource(contentTypeString, source));

      boolean isFormData = contentType.getBaseType().equalsIgnoreCase("multipart/form-data");
      boolean isMimeAlternative = contentType.getBaseType().equalsIgnoreCase("multipart/alternative");

      // With count 1 for multipart/alternative, the first alternative becomes the root when there
      // is no start parameter, and no attachments remain.
      int count = !isMimeAlternative ? mimeMultiPart.getCount() : 1;
      MimeBodyPart rootPart = null;
      List<MimeBodyPart> parts = new ArrayList<MimeBodyPart>(count);

      for (int i = 0; i < count; i++) {
        MimeBodyPart part = (MimeBodyPart) mimeMultiPart.getBodyPart(i);

        // Once a root is chosen, every later part goes straight to the attachments list.
        if (isFormData || rootPart != null) {
          parts.add(part);
          continue;
        }

        if (startID != null) {          
          String contentID = part.getContentID();

          if (contentID != null) {
            // altStartID is still null until the first part sets it, and equals(null) is false, so
            // early parts match start only exactly.
            if (contentID.equals(startID) || contentID.equals(altStartID))
              rootPart = part;

            else if (i == 0) {
              int idx = startID.length() - 1;

              if (startID.charAt(0) == '<') {
                if (startID.charAt(idx) == '>') {
                  altStartID = startID.substring(1, idx);
                }
              } 
              else if (startID.charAt(idx) != '>') {
                altStartID = '<' + startID + '>';
              }

              if (altStartID != null && contentID.equals(altStartID))
                rootPart = part;
              else
                parts.add(part);
            } 
            else
              parts.add(part);
          } 
          else
            parts.add(part);
        } 
        else if (i == 0) {
          // With no start parameter the first part is root. If that part is itself
          // multipart/alternative, its first alternative is used as the root instead.
          if (part != null && part.isMimeType("multipart/alternative"))
            part = (MimeBodyPart) ((MimeMultipart) part.getContent()).getBodyPart(0);

          rootPart = part;
        } 
        else
          parts.add(part);
      }

      // When no root was chosen (form-data, or no Content-ID matched), both helpers get null and
      // return null, so the message carries null root headers and content.
      Headers rootHeaders = getHeaders(rootPart);
      Source rootContent = getContent(rootPart, null);

      JavaMailAttachmentsSource attachments = new JavaMailAttachmentsSource(parts);
      return MessageContextSource.getInstance(contentTypeString, rootHeaders, rootContent, attachments);


    } 
    catch (Exception e) {
      throw new TransformException("Failed to parse MIME multipart", e);
    }
  }

  /**
   * Returns null for a null source or one with no parts. Otherwise all parts go into one new
   * attachments document and one SourceRepository shared by every entry. Each part's content is
   * wrapped by PassThruSource when options are given.
   */
  public AttachmentsSource getAttachmentsSource(JavaMailAttachmentsSource source,
      TransformOptions options) throws TransformException {

    if (source != null) {
      Iterator<MimeBodyPart> iter = source.getParts();

      if (iter != null && iter.hasNext()) {
        SourceRepository repository = new SourceRepositoryImpl();
        AttachmentsType attachments = AttachmentsDocument.Factory.newInstance().addNewAttachments();

        while (iter.hasNext()) {
          MimeBodyPart part    = iter.next();
          Headers      headers = getHeaders(part);
          Source       content = getContent(part, options);

          AttachmentUtils.addAttachment(attachments, _transformer, repository, headers, content, options);
        }

        return new AttachmentsSource(attachments, repository);
      }
    }

    return null;
  }
  
  /**
   * Unlike the attachments variants, an empty iterator gives an empty collection; null comes back
   * only for a null source or a null iterator.
   */
  public MimeSourceCollection getMimeSourceCollection(JavaMailAttachmentsSource source, TransformOptions options) throws TransformException {
    if (source != null) {
      Iterator<MimeBodyPart> iter = source.getParts();
      List<MimeSource> list = new ArrayList<MimeSource>();
      
      if(iter != null) {
        while (iter.hasNext()) {
          MimeBodyPart part    = iter.next();
          Headers      headers = getHeaders(part);
          Source       content = getContent(part, options);

          list.add(new MimeSource(headers, content));
        }
        return new MimeSourceCollection(list);
      }
    }
    return null;
  }
  
  /**
   * The parts here already carry headers and content, so options are not applied to the content,
   * only passed on to addAttachment.
   */
  public AttachmentsSource getAttachmentsSource(MimeSourceCollection source, TransformOptions options) throws TransformException {
    if (source != null) {
      Iterator<MimeSource> iter = source.getParts();

      if (iter != null && iter.hasNext()) {
        SourceRepository repository = new SourceRepositoryImpl();
        AttachmentsType attachments = AttachmentsDocument.Factory.newInstance().addNewAttachments();

        while (iter.hasNext()) {
          MimeSource part    = iter.next();
          Headers    headers = part.getHeaders();
          Source     content = part.getContent();

          AttachmentUtils.addAttachment(attachments, _transformer, repository, headers, content, options);
        }

        return new AttachmentsSource(attachments, repository);
      }
    }
    
    return null;
  }

  /**
   * Copies every header of the part in enumeration order, keeping repeated names as separate
   * entries. A null part gives null, and a JavaMail failure is wrapped in TransformException.
   */
  public static Headers getHeaders(MimeBodyPart part) throws TransformException {
    if (part != null) {
      try {
        Headers headers = new GenericHeaders();
        Enumeration iter = part.getAllHeaders();

        while (iter.hasMoreElements()) {
          final Header header = (Header) iter.nextElement();
          headers.addHeader(header.getName(), header.getValue());
        }

        return headers;
      } 
      catch (MessagingException e) {
        throw new TransformException("Unable to extract headers from JavaMail MimePart", e);
      }
    }

    return null;
  }

  /**
   * The content is backed by the part's DataHandler. Options, when present, are applied by
   * wrapping it through PassThruSource.getInstance.
   */
  private static Source getContent(MimeBodyPart part, TransformOptions options) throws TransformException  {
    if (part != null) {
      try {
        Source source = new DataHandlerSource(part.getDataHandler());

        if (options == null)
          return source;

        return PassThruSource.getInstance(source, options);
      } 
      catch (MessagingException e) {
        throw new TransformException("Failed to create Source out of JavaMail MimePart", e);
      }
    }

    return null;
  }

  /**
   * Read-only DataSource adapter over a Source. getInputStream asks the source for a stream with
   * null options and converts TransformException to IOException, the only checked exception the
   * DataSource contract allows. getOutputStream returns null.
   */
  private static class SourceDataSource implements DataSource  {
    private Source _source;
    private String _contentType;

    public SourceDataSource(String contentType, Source source)  {
      _contentType = contentType;
      _source = source;
    }

    public InputStream getInputStream() throws IOException {
      try {
        return _source.getInputStream(null);
      }
      catch (TransformException e) {
        throw ContextUtils.newIOException(e);
      }
    }

    public OutputStream getOutputStream() throws IOException {
      return null;
    }

    public String getContentType() {
      return _contentType;
    }

    public String getName() {
      return getClass().getName();
    }
  }
  
  /**
   * Callback state for the mime4j parser: headers() records the headers of the part being read,
   * and bodyDecoded() consumes that part's body. The first qualifying body becomes the root and
   * the others become attachments. Headers are cleared after each body, so a part without headers
   * never reuses the previous part's.
   */
  private final class MimeContentHandler extends SimpleContentHandler {
    private Headers _rootHeaders;
    private DataSourceSource _root;
    private boolean _pageRootToDisk;
    
    private Headers _currentHeaders;    
    private List<MimeSource> _attachments;
    private boolean _isFormData;
    private String _startID;
    
    /**
     * ContentTypeUtils failures are rethrown as IOException so the constructor fits the
     * parser-side signatures.
     */
    public MimeContentHandler(String contentTypeString, 
        boolean pageRootToDisk) throws IOException {
      _pageRootToDisk = pageRootToDisk;
      try {
        _isFormData = ContentTypeUtils.isMultipartFormData(contentTypeString);
        
        _startID = ContentTypeUtils.getStart(contentTypeString);
        
      } catch (Exception e) {
        throw ContextUtils.newIOException(e);
      }
    }    
    
    
    
    public boolean bodyDecoded(BodyDescriptor bd, InputStream is)
      throws IOException {
      
      if (isDebugEnabled())
        debug("+MimeContentHandler.bodyDecoded: bd = " + bd + ", is = " + is);

      boolean isRoot = false;

      // A root is looked for only outside form-data and until one is found. With a start
      // parameter, the part must have exactly one Content-ID value equal to start, compared as
      // written with no bracket variant. Without one, the first body seen becomes the root.
      if (!_isFormData && _root == null) {
        // Is this the root?
        if (_startID != null) {
          if (_currentHeaders != null) {
            String[] contentID = _currentHeaders.getHeader("Content-ID");
            
            if (contentID != null && contentID.length == 1 &&
                _startID.equals(contentID[0])) {
              isRoot = true;
            }
          }
        } else {
          isRoot = true;
        }
      }
      
      // Defaults for a part without headers. A Content-ID like "<abc>" is stored as "abc" in the
      // data source.
      String contentType = "application/octet-stream";
      String contentID = null;
      if (_currentHeaders != null) {
        String[] h = _currentHeaders.getHeader("Content-Type");
        if (h != null && h.length > 0) {
          contentType = h[0];
        }
        h = _currentHeaders.getHeader("Content-ID");
        if (h != null && h.length > 0) {
          contentID = h[0];
          if (contentID.startsWith("<") && contentID.endsWith(">")) {
            contentID = contentID.substring(1, contentID.length() - 1);
          }
        }
      }

      // The root is paged to disk only when PAGE_ROOT_TO_DISK was set, while attachments always
      // pass true. fetchAll is called while the stream still belongs to this part.
      if (isRoot) {
        ReusableDataSource rootDs = ReusableDataSource.Factory.newInstance(
          contentID, contentType, is, _pageRootToDisk);
        rootDs.fetchAll();
        _root = new DataSourceSource(rootDs);
        _rootHeaders = _currentHeaders;
      } else {
        if (_attachments == null) {
          _attachments = new ArrayList<MimeSource>();
        }
        ReusableDataSource attachmentDs = ReusableDataSource.Factory.newInstance(
          contentID, contentType, is, true);
        attachmentDs.fetchAll();
        _attachments.add(new MimeSource(_currentHeaders, 
          new DataSourceSource(attachmentDs)));
      }

      // and reset headers (if the mime part doesn't have headers this prevents
      // us from using stale headers)
      _currentHeaders = null;

      return true;
    }
    
    /**
     * Replaces any earlier headers with a new GenericHeaders holding each field of this part in
     * order.
     */
    public void headers(weblogic.xml.saaj.mime4j.message.Header header) {
            
      if (isDebugEnabled())
        debug("+MimeContentHandler.headers: " + header);
      _currentHeaders = new GenericHeaders();
      List fields = header.getFields();
      for (int i = 0; i < fields.size(); i++) {
        Field field = (Field)fields.get(i);
        _currentHeaders.addHeader(field.getName(), field.getBody());
      }
    }
    
    public DataSourceSource getRoot() {
      return _root;
    }
    
    public Headers getRootHeaders() {
      return _rootHeaders;
    }
    
    /**
     * Null when no non-root body was seen, which lets the caller skip the attachments wrapper.
     */
    public MimeSourceCollection getAttachments() {
      if (_attachments != null) {
        return new MimeSourceCollection(_attachments);
      }
      return null;
    }
    
  };
  
  /**
   * SAVE_DISPOSABLE_SOURCE_LIST, if present, must hold an ArrayList, to which the root content and
   * the attachments source are appended. The caller's options are read only for the three flags
   * and are then replaced, so none of them reach the source's input stream.
   */
  private MessageContextSource unpackMultipartWithMime4J(
    String contentTypeString, Source source, TransformOptions options) 
    throws TransformException {
    
    boolean pageRootToDisk = false;
    if (options != null && options.hasOption("PAGE_ROOT_TO_DISK")) {
      pageRootToDisk = true;
    }

    ArrayList<RefCountedSource> saveDisposeList = null; 
    if (options != null && options.hasOption("SAVE_DISPOSABLE_SOURCE_LIST")) {
      saveDisposeList = (ArrayList<RefCountedSource>)options.get(
        "SAVE_DISPOSABLE_SOURCE_LIST"); 
    }
    
    final MimeStreamParser parser = new MimeStreamParser();
    try {    
      final MimeContentHandler mimeContentHandler = new MimeContentHandler(
        contentTypeString, pageRootToDisk);
      parser.setContentHandler(mimeContentHandler);

      final BodyDescriptor bodyDescriptor = new BodyDescriptor();      
      // The parser gets the outer Content-Type through a descriptor because the content stream
      // holds only the body, whose boundary comes from the separate headers.
      bodyDescriptor.addField("Content-Type", contentTypeString);

      // A fresh option set is used so that reading the source is not buffered to disk, whatever
      // the caller asked for.
      options = (new TransformOptions()).
        put("DO_NOT_BUFFER_TO_DISK");
      parser.parseEntity(bodyDescriptor, source.getInputStream(options));

      final Source attachments;
      {
        MimeSourceCollection x = mimeContentHandler.getAttachments();
        if (x != null) {
          // The attachments collection is wrapped with DONT_INLINE_KNOWN_CONTENT_TYPES before it
          // joins the message.
          final TransformOptions topts = (
            new TransformOptions()).put("DONT_INLINE_KNOWN_CONTENT_TYPES");
          attachments = PassThruSource.getInstance(x, topts);          
        } else {
          attachments = null;
        }
      }
      DataSourceSource rootContent = mimeContentHandler.getRoot();
      Headers rootHeaders = mimeContentHandler.getRootHeaders();
      
      // rootContent and rootHeaders are null when no part qualified as root, for example with
      // form-data.
      MessageContextSource msgCtxSrc = MessageContextSource.getInstance(
        contentTypeString, rootHeaders, rootContent, attachments);
      
      if (saveDisposeList != null) {
        if (rootContent != null)
          saveDisposeList.add(rootContent);
        if (attachments != null)
          ((ArrayList) saveDisposeList).add(attachments);
      }        
      return msgCtxSrc;
        
    } catch (IOException e) {      
      throw new TransformException(e);
    }
  }

}
