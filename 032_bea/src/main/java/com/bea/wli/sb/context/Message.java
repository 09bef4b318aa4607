package com.bea.wli.sb.context;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.MessageHandlingOptions;
import com.bea.wli.sb.sources.InboundXOPSource;
import com.bea.wli.sb.sources.MessageContextSource;
import com.bea.wli.sb.sources.MimeSourceCollection;
import com.bea.wli.sb.sources.RefCountedSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.util.Guid;

import java.io.IOException;
import java.util.ArrayList;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * A message object is logically a SOAPMessage object with a Attachments object.
 *
 * <p>The SOAP part is kept either in memory or, when large message streaming is enabled,
 * in a streaming form.
 */

public class Message {


  // declare the debug logger
  private static final DebugLogger _debugLogger;
  static {
    // The logger stays null if the lookup throws. The field is assigned once, after the try, so it
    // can stay final.
    DebugLogger logger = null;
    try {
      logger = ALSBDebug.getPipelineDebugLogger();
    } catch (Throwable t) {
      // the logger stays null if it can't be initialized
      RouterLogger.runtimeError("Failed to initialize WliSbPipelineDebug logger!", t);
    }
    _debugLogger = logger;
  }
  
  private SourceRepository _srcRepository;
  private ObjectRepository _objRepository;
  private Transformer _transformer;

  private Content _content = null;
  private SOAPMessage _soap;
  private Attachments _attachments;
  private Variable[] _variables;

  /**
   * Set by setContent and reset only by clear(). unpack releases the content but leaves this flag
   * true.
   */
  private boolean _containsContent;
  private boolean _isSoap12;

  private MessageHandlingOptions _msgOptions;
  
  // Sources created while unpacking multipart content for this message,
  // owned by this message and disposed by dispose().
  private ArrayList<RefCountedSource> _disposeList;


 /**
  * Construct a Message object with a source repository and transformer of Content.
  * @param srcRepository source repository, must be non-null
  * @param objRepository object repository, must be non-null
  * @param transformer content transformer, must be non-null
  * @param isSoap12 flag for SOAP 1.2
  * @param msgOptions message handling options, may be null
  */
  public Message(SourceRepository srcRepository, ObjectRepository objRepository, 
                 Transformer transformer, boolean isSoap12, MessageHandlingOptions msgOptions) {
    _srcRepository = srcRepository;
    _objRepository = objRepository;
    _transformer = transformer;
    _isSoap12 = isSoap12;
    _msgOptions = msgOptions;

    // The SOAP implementation is chosen once, here. The streaming one is used only when the
    // options are non-null and have streaming enabled.
    if ( !isLargeMessageSupported()) {
      _soap = new SOAPMessageImpl(_srcRepository, _objRepository, _transformer, _isSoap12);
    } else {
      _soap = new LargeSOAPMessageImpl(_srcRepository, _objRepository, _transformer, _isSoap12, _msgOptions);    
    }

    _attachments = new AttachmentsImpl(_srcRepository, _transformer);
    // Each variable holds this message, so it always sees the current SOAP part and attachments.
    _variables = new Variable[] { new AttachmentsVariable(this),
                                    new HeaderVariable(this),
                                    new BodyVariable(this) };
    _containsContent = false;
    _disposeList = new ArrayList<RefCountedSource>();
  }

  /**
   * Constructor for Message() based on another given Message object, to make the
   * processing of message isolated, i.e. not affected by other message.
   */
  public Message(Message source) {
    // Repositories, transformer and options are shared with the source message, and the SOAP part
    // and attachments are isolated views over it. The dispose list starts empty, so sources owned
    // by the source message are never disposed here.
    _srcRepository = source.getSourceRepository();
    _objRepository = source.getObjectRepository();
    _transformer = source.getTransformer();
    _isSoap12 = source.isSoap12();

    _msgOptions = source._msgOptions;
    _soap = new IsolatedSOAPMessage(source);
    _attachments = new IsolatedAttachments(source);
    _variables = new Variable[] { new AttachmentsVariable(this),
                                  new HeaderVariable(this),
                                  new BodyVariable(this) };
    _containsContent = false;
    _disposeList = new ArrayList<RefCountedSource>();
  }

 /**
  * Get source repository.
  * @return source repository
  */
  public SourceRepository getSourceRepository() {
    return _srcRepository;
  }

 /**
  * Get object repository.
  * @return object repository
  */
  public ObjectRepository getObjectRepository() {
    return _objRepository;
  }

 /**
  * Get content transformer.
  * @return transformer
  */
  public Transformer getTransformer() {
    return _transformer;
  }

 /**
  * Check if message is soap 1.2
  * @return true if soap 1.2
  */
  public boolean isSoap12() {
    return _isSoap12;
  }

  /**
   * indicates if large message streaming is supported
   * @return true if large message processing is enabled 
   * 
   */
  public boolean isLargeMessageSupported() {
    return _msgOptions != null && _msgOptions.isStreamingEnabled();
  }

  /**
   * get message handling options
   * @return message handling options
   */
  public MessageHandlingOptions getMessageHandlingOptions() {
    return _msgOptions;
  }

  /**
  * Clears the content, the SOAP message and the attachments.
  */
  public void clear() {
    // Dropping the content first means a following unpack() has nothing to parse.
    releaseSource();
    _soap.clear();
    _attachments.clear();
    _containsContent = false;
  }

  /**
  * Clears the message and disposes the sources owned by it.
  */
  public void dispose() {
    clear();
    try{ 
      // The list is emptied afterwards, so a second dispose() does not dispose the same sources
      // again.
      for (RefCountedSource src : _disposeList) {
        src.dispose();
      }          
    } catch (IOException ignore) {}
    _disposeList.clear();
  }

 /**
  * Set content to this message, only a reference is saved. A delayed parsing is done as needed.
  * @param content message content as an InboundContent object
  * @throws BindingLayerException error
  */
  public void setContent(Content content) throws BindingLayerException {
    // Only the reference is stored. unpack() parses it on the first read of the SOAP part, the
    // attachments or converted content.
    clear();
    _content = content;
    _containsContent = (content != null);
  }

  /**
   * Pass message in received format, or do dynamic content conversion as needed according to
   * given BindingInfo and TransformOptions parameters.
   * @param info desired content binding info, must be non-null
   * @param options content transformation options
   * @return transformed content
   * @throws IOException IO error
   * @throws BindingLayerException parse error of the content
   */
  public Content getContent(BindingInfo info, TransformOptions options) 
    throws IOException, BindingLayerException
  {
    // Pass-through is possible only before the first unpack(), which drops _content.
    if (ContentFactory.canPassThroughContent(_content, info, options)) {
      return ContentFactory.getPassThruContent(_content, info, options, _srcRepository);
    }

    unpack();
    Content content = null;
    if (!ContentFactory.isMultipartFormDataContent(options)) {
      content = _soap.getContent(info, options);
      // Attachments are added only if the binding allows multipart; otherwise they are left out of
      // the result.
      if (info.isMultipartAllowed()) {
        Source attachments = _attachments.getContent();
        if (!info.isXopAllowed()) {
          if (attachments != null) {
            if (content != null) {
              content = ContentFactory.getMultipartContent(content, attachments, options);
            } else {
              // With no SOAP content, the attachments alone form a multipart/related message.
              content = ContentFactory.getMultipartRelatedContent(attachments, options, info);
            }
          }
        } else {
          if (attachments != null) {
            // SwA attachments can't be sent with a xop-enabled binding.
            Loggable l = RouterLogger.xopAndSwANotAllowedLoggable();
            throw new BindingLayerException(l);
          }
        }
      }
    } else {
      // multipart/form-data content is built from the attachments only.
      if (info.isMultipartAllowed()) {
        // The SOAP part is not used for form data.
        Source attachments = _attachments.getContent();
        if (attachments != null) {
          content = ContentFactory.getMultipartFormDataContent(attachments, options, info);
        } else {
          _debugLogger.debug("Empty multipart/form-data content due to absense of attachments!");
        }
      }
    }
    return content;
  }

 /**
  * Check if message has received contents set. Created contents for other formats don't matter.
  * @return true if contains content
  */
  public boolean containsContent() {
    return _containsContent;
  }

 /**
  * Get soap message part of this message object
  * @return soap message. Must not be null!
  * @throws BindingLayerException error
  */
  public SOAPMessage getSOAPMessage() throws BindingLayerException {
    // Every accessor unpacks first. Once the content is released, unpack() does nothing.
    unpack();
    return _soap;
  }

 /**
  * Get attachments part of this message object
  * @return attachments. Must not be null!
  * @throws BindingLayerException error
  */
  public Attachments getAttachments() throws BindingLayerException {
    unpack();
    return _attachments;
  }

 /**
  * Get all the xquery context variables.
  * @return xquery context variables array
  */
  public Variable[] getVariables() {
    return _variables;
  }

  /////////////////////////// PRIVATE HELPERS ////////////////////////

  private void unpack() throws BindingLayerException {
    // This runs at most once per setContent. The finally block drops the content even when parsing
    // fails, so a failed parse is not retried and later reads see an empty message.
    if (_content != null) {
      try {
        if (_content.isMultipart()) {
          TransformOptions option = new TransformOptions();
          // Passes this message's dispose list, so sources the transform creates are kept for
          // dispose().
          option.put("SAVE_DISPOSABLE_SOURCE_LIST", _disposeList);
          MessageContextSource source = (MessageContextSource) _transformer.transform(_content.getSource(),
                                                                                      MessageContextSource.class,
                                                                                      option);
          // A null result leaves the SOAP part and the attachments empty.
          if (source != null) {
            String contentID = ContentTypeUtils.getStart(source.getContentType());
            if (contentID == null) {
              // With no start parameter a fresh id is made, e.g. "<" + guid + ">".
              contentID = "<" + Guid.generateGuid() + ">";
            }
            if (!source.isXop()) {
              // The message part content is not XOP, just try to process it.
              Content content = new Content(contentID, _content.getCharacterEncoding(),
                                            _content.getBindingInfo(),
                                            source.getMessage());
              _soap.setContent(content);
              _attachments.setContent(source.getAttachments());
            } else {
              // The message part content is XOP, we support this only if the operation is xop-enabled.
              if (!_content.getBindingInfo().isXopAllowed()) {
                Loggable l = RouterLogger.xopNotSupportedLoggable();
                throw new BindingLayerException(l);
              }
              MimeSourceCollection xopData = (MimeSourceCollection)
                _transformer.transform(source.getAttachments(), MimeSourceCollection.class, null);
              // The remaining MIME parts become XOP data inside the message part. The attachments
              // are not set in this branch.
              InboundXOPSource xopSource = new InboundXOPSource(source.getContentType(),
                                                                source.getMessageHeaders(),
                                                                source.getMessage(),
                                                                xopData);
              Content content = new Content(contentID, _content.getCharacterEncoding(),
                                            xopSource.getContentType(),
                                            _content.getBindingInfo(),
                                            xopSource);
              _soap.setContent(content);
            }
          }
        } else {
          // The content is a top-level message part - it can be SOAP1.1/SOAP1.2/XML/TEXT/HTML/binary.
          _soap.setContent(_content);
        }
      } catch (Exception e) {
        // Every failure, including the XOP errors above, reaches the caller as an unmarshall
        // error.
        throw ContextUtils.newUnmarshallError(e.getLocalizedMessage(), e);
      } finally {
        // Free up the inbound content to simplify it's lifecycle and allow to GC source object.
        releaseSource();
      }
    }
  }

  private void releaseSource() {
    if (_content != null) {
      _content = null;
    }
  }
}
