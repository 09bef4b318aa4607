package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.AttachmentUtils;
import com.bea.wli.sb.sources.InboundXOPSource;
import com.bea.wli.sb.sources.JavaSourceUtils;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.MimeSourceCollection;
import com.bea.wli.sb.sources.OutboundXOPSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * The message content object describes a message along with its Binding layer classification
 * and its payload Source.
 * It provides access to the Source of the Content as well as an API
 * to dereference XOP attachments and POJOs into XMLBeans.
 */
public class Content
{
    /**
     * The content ID of the top level message.
     */
    private String _id;

    /**
     * The JDK representation of the charset of the message.
     */
    private String _charset;

    /**
     * The binding info of this content object.
     */
    private BindingInfo _info;

    /**
     * The Content Type of this content.
     */
    private String _contentType;

    /**
     * The source of this content object.
     */
    private Source _source;

    /**
     * Creates a content with the given content id, character set, binding info and source.
     * The content type is derived from the binding info and the character set.
     * See {@link Content#Content(String, String, String, BindingInfo, Source)}
     *
     * @param contentId the content ID of the content
     * @param charset the character set of the content if known, else null
     * @param info the binding info for the content
     * @param source the source that this content represents
     */
    public Content(String contentId, String charset, BindingInfo info, Source source)
    {
        // The content type is derived here from the binding and charset. For example, an XML
        // binding with charset UTF-8 gives text/xml with a charset=UTF-8 parameter. A binary
        // binding never gets a charset parameter.
        _id = contentId;
        _charset = charset;
        _info = info;
        _source = source;
        _contentType = ContentFactory.getContentType(info,charset);
    }

    /**
     * Creates Content information with an explicitly given Content Type.
     *
     * @param contentId the content ID of the content
     * @param charset the character set of the content if known, else null
     * @param contentType the content type of the source
     * @param info the binding info for the content
     * @param source the source that this content represents
     */
    public Content(String contentId, String charset, String contentType, BindingInfo info, Source source)
    {
        _id = contentId;
        _charset = charset;
        _contentType=contentType;
        _info = info;
        _source = source;
    }

    /**
     * Gets the content ID of the content.
     *
     * @return the content ID of the content.
     */
    public String getContentID()
    {
        return _id;
    }

    /**
     * The JDK character encoding representation of the content if known, else null.
     *
     * @return the JDK character encoding of the content if known, else null.
     */
    public String getCharacterEncoding()
    {
        return _charset;
    }

    /**
     * Gets the top level content type of the content.
     *
     * In case of an outbound XOP source, the content type is taken from the source.
     *
     * @return the top level content type
     */
    public String getContentType()    throws BindingLayerException
    {
        // An outbound XOP source reports its own content type, so for such sources the stored
        // _contentType is never returned.
        if (_source instanceof OutboundXOPSource) {
            return ((OutboundXOPSource)_source).getContentType();
        } else {
            return _contentType;
        }
    }

    /**
     * Gets the binding information describing this content.
     *
     * @return the binding information describing this content
     */
    public BindingInfo getBindingInfo()
    {
        return _info;
    }

    /**
     * Gets the source associated with this content.
     *
     * @return the source associated with this content
     */
    public Source getSource()
    {
        return _source;
    }

    /**
     * Returns true if the Content is of Multipart type.
     *
     * @return true if the Content is of Multipart type.
     */
    public boolean isMultipart() throws BindingLayerException
    {
        return ContentTypeUtils.isMultipart(getContentType());
    }

    /**
     * Returns true if the Content is of multipart/form-data type.
     *
     * @return true if the Content is of multipart/form-data type.
     */
    public boolean isMultipartFormData() throws BindingLayerException
    {
        return ContentTypeUtils.isMultipartFormData(getContentType());
    }

    /**
     * Returns true if the Content is of XOP type.
     *
     * @return true if the Content is of XOP type.
     */
    public boolean isXop() throws BindingLayerException
    {
        return ContentTypeUtils.isXop(getContentType());
    }

    /**
     * Gets the parse options that can be used to parse this content.
     *
     * This method will not return null.
     *
     * @return the parse options that can be used to parse this content.
     */
    public TransformOptions getParseOptions()
    {
        // A new options object is built on every call, so callers may add options to it without
        // affecting other callers.
        TransformOptions options = new TransformOptions();

        // special options for non-UTF-8 messages
        if ( _charset != null && ! "utf-8".equalsIgnoreCase(_charset) ) {
            options.setCharacterEncoding(_charset);
        }

        // options for MFL
        if ( _info.getType() == BindingInfo.Type.MFL ) {
            Ref mflRef = _info.getMFLRef();
            options.put("MFL_REFERENCE", mflRef);
        }

        // un-sync XML
        options.put("UNSYNC_XML");

        return options;
    }

    /**
     * Dereferences XOP attachments and POJOs into the given xml.
     *
     * @param xml the xml to deref
     * @param srcRepository the source repository to retrieve the attachments
     * @param objRepository the java object repository to retrieve POJO definitions
     * @throws BindingLayerException in case of error.
     */
    public void deref(XmlObject xml, SourceRepository srcRepository, ObjectRepository objRepository) throws BindingLayerException
    {
        // A null xml is a no-op.
        if ( xml == null )
            return;

        // deref
        if( _info.isXopAllowed() && isXop() && _source instanceof InboundXOPSource ) {
            MimeSourceCollection xopData = ((InboundXOPSource)_source).getXopData();
            AttachmentUtils.derefXOP(_info.getXopType(), xml, xopData, srcRepository);
        }

        // This branch does not exclude the XOP branch. When the source matches both, XOP
        // attachments are dereferenced before POJOs.
        if (_source instanceof JavaXmlSource)
        {
            final Map<String, Object> pojos = ((JavaXmlSource)_source).getPojoMap();
            JavaSourceUtils.derefPOJOs(xml, pojos, objRepository);
        }


    }
}
