package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.ContentTypeUtils;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import javax.mail.internet.ContentType;

import org.apache.xmlbeans.XmlObject;

/**
 * OutboundXOPSource is used to dispatch an XML message (possibly with associated
 * attachments) as MTOM/XOP if informed by the contents of the message (as opposed
 * to the specified content type used to correspond to the message's physical manifestation).
 */
public class OutboundXOPSource implements RefCountedSource
{
  private XmlObject _message;
  private SourceRepository _repository;
  private String _contentID;
  private String _rootContentType;

  private Source _xopSrc;
  private String _xopContentType;
  private TransformOptions _options;
  private boolean _forceXop;

  /**
   * Default constructor for an OutboundXOPSource.
   * @param contentID the optional content ID of the root part
   * @param rootContentType the content type of the message, which is to 
   *        be written if XOP is not applied
   * @param message the message to be written
   * @param repository the source repository informed by the message
   * @param forceXop force outbound XOP, even if there is no mtom data.
   */
  public OutboundXOPSource(String contentID, String rootContentType,
    XmlObject message, SourceRepository repository, boolean forceXop)
  {
    // Nothing is computed here. The XOP decision and the content type are fixed on first use by
    // getContentType, getInputStream or writeTo.
    _message = message;
    _repository = repository;
    _contentID = contentID;
    _rootContentType = rootContentType;
    _xopContentType = null;
    _xopSrc = null;
    _options = null;
    _forceXop = forceXop;
  }
  
  public SourceRepository getRepository()
  {
    return _repository;
  }

  public String getRootContentType()
  {
    return _rootContentType;
  }

  public XmlObject getMessage()
  {
    return _message;
  }

  public String getContentID()
  {
    return _contentID;
  }

  public String getContentType()
    throws BindingLayerException
  {
    XOP();
    return _xopContentType;
  }

  public InputStream getInputStream(TransformOptions options)
    throws IOException, TransformException
  {
    try
    {
      // XOP() declares BindingLayerException, which this signature cannot throw, so it is wrapped
      // as an IOException.
      XOP();
    }
    catch (BindingLayerException e)
    {
      throw ContextUtils.newIOException(e);
    }
    return _xopSrc.getInputStream(getOptions(options));
  }

  public void writeTo(OutputStream os, TransformOptions options)
    throws IOException, TransformException
  {
    try
    {
      XOP();
    }
    catch (BindingLayerException e)
    {
      throw ContextUtils.newIOException(e);
    }
    _xopSrc.writeTo(os, getOptions(options));
  }

  /**
   * Performs XOP on the message as a side-effect. Called lazily from
   * getContentType, getInputStream or writeTo.
   */
  private void XOP()
    throws BindingLayerException
  {
    // _xopSrc stays null until the first call, so the work below runs only once. Later calls reuse
    // the same content type and source.
    if (_xopSrc == null)
    {
      // Create a copy of the XML because we're going to be directly modifying any
      //  base64 elements for proper XOPification. Otherwise we could potentially
      //  be changing the contents of the original XML document during interception
      //  processing.
      XmlObject copy = XBeanUtils.copyXml(_message);

      Source attachments = AttachmentUtils.XOP(copy, _repository);
      // With forceXop and no binary data to extract, an empty collection still makes the output
      // multipart/related with only the root part.
      if (attachments == null && _forceXop) {
          attachments = new MimeSourceCollection(Collections.<MimeSource>emptySet());
      }
      if (attachments != null)
      {
        Headers headers = new GenericHeaders();
        ContentType xopContentType = new ContentType("multipart", "related", null);
        // The boundary is always the fixed string MIME_Boundary.
        xopContentType.setParameter("boundary", "MIME_Boundary");
        if (_contentID != null)
        {
          // start is set only when a content ID exists, and it always matches the root part's
          // Content-ID.
          xopContentType.setParameter("start", _contentID);
          headers.setHeader("Content-ID", _contentID);
        }
        xopContentType.setParameter("type", "application/xop+xml");
        ContentType contentType = new ContentType("application", "xop+xml", null);
        // The root type's base type is placed in both start-info and the root part's type
        // parameter. Any charset from it is kept on the root part.
        if (_rootContentType != null)
        {
          String baseType = ContentTypeUtils.getBaseType(_rootContentType);
          xopContentType.setParameter("start-info", baseType);
          contentType.setParameter("type", baseType);
          String charset = ContentTypeUtils.getCharset(_rootContentType);
          if (charset != null)
          {
            contentType.setParameter("charset", charset);
          }
        }
        headers.setHeader("Content-Type", contentType.toString());
        headers.setHeader("Content-Transfer-Encoding", "8bit");
        _xopContentType = xopContentType.toString();
        _xopSrc = MessageContextSource.getInstance(xopContentType, 
          headers, 
          new XmlObjectSource(copy), 
          attachments); 
      }
      else
      {
        // The non-XOP path writes the original message, not the copy, under the root content type
        // unchanged. Any charset it names becomes the default encoding option.
        _xopContentType = _rootContentType;
        if (_rootContentType != null)
        {
          String charset = ContentTypeUtils.getCharset(_rootContentType);
          if (charset != null)
          {
            _options = new TransformOptions().setCharacterEncoding(charset);
          }
        }
        _xopSrc = new XmlObjectSource(_message);
      }
    }
  }

  public void addRef()
  {
    // Only RefCountedSource entries in the repository are counted; the XML message itself is not.
    for (Source source : _repository.getAllSources())
    {
      if (source instanceof RefCountedSource)
        ((RefCountedSource)source).addRef();
    }
  }

  public void dispose()
    throws IOException
  {
    for (Source source : _repository.getAllSources())
    {
      if (source instanceof RefCountedSource)
        ((RefCountedSource)source).dispose();
    }
  }

  private TransformOptions getOptions(TransformOptions options) {
    // Without caller options, the charset default from XOP() is used as is, and it may be null.
    // Otherwise the caller's options are added on top of that default.
    if (options == null)
    {
      return _options;
    }
    else
    {
      TransformOptions newOptions = new TransformOptions(_options);
      newOptions.addAll(options);
      return newOptions;
    }
  }

  @Override
  public void makeConcurrent() throws IOException {
       for (Source source : _repository.getAllSources())
       {
        if (source instanceof RefCountedSource)
        {
          ((RefCountedSource)source).makeConcurrent();
        }
      }
  }
}
