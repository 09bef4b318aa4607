package com.bea.wli.sb.context;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.sources.GenericHeaders;
import com.bea.wli.sb.sources.Headers;
import com.bea.wli.sb.sources.InboundXOPSource;
import com.bea.wli.sb.sources.JavaSourceUtils;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.MFLSource;
import com.bea.wli.sb.sources.MessageContextSource;
import com.bea.wli.sb.sources.MimeSource;
import com.bea.wli.sb.sources.OutboundXOPSource;
import com.bea.wli.sb.sources.PassThruSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.util.Guid;

import javax.mail.internet.ContentType;

import org.apache.xmlbeans.XmlObject;

/**
 * Factory that constructs Content Objects.
 *
 */
public final class ContentFactory
{
    /**
     * Private constructor.
     */
    private ContentFactory() { }

    //#########################
    // Content Information Transform Options
    //#########################

    /**
     * Content Information Transform Option used to exclude multipart local headers from the Content object.
     */
    public static final String EXCLUDE_MULTIPART_HEADERS       = "EXCLUDE_MULTIPART_HEADERS";

    /**
     * Content Information parsing option to toggle MIME context to be not parsed inline.
     * This may mean that the inlined content appears as binary.
     */
    public static final String DONT_INLINE_KNOWN_TYPES         = "DONT_INLINE_KNOWN_CONTENT_TYPES";

    /**
     * Content Information parsing option to toggle MIME Attachments to be paged to file.
     */
    public static final String PAGE_ATTACHMENTS_TO_DISK        = "PAGE_ATTACHMENTS";

    /**
     * Content Information parsing option to toggle XML message root to be paged to file.
     */
    public static final String PAGE_ROOT_TO_DISK               = "PAGE_ROOT_TO_DISK";

    /**
     * The name of the option to set the content type to be used to transform the content.
     */
    public static final String CONTENT_TYPE_OPTION             = "Content-Type";

    /**
     * Do not actually close since we are using it later.
     */
    public static final String SAVE_DISPOSABLE_SOURCE_LIST     = "SAVE_DISPOSABLE_SOURCE_LIST";

    /**
     * Option to force the use of XOP for outbound XOP sources.
     */
    public static final String FORCE_XOP = "FORCE_XOP";

    /**
     * Transforms a Content instance so that it can be passed through with the target binding.
     *
     * @param content       the source content to pass through
     * @param targetBinding the target binding information
     * @param options       optional transformation options
     * @param repository    the source repository used for outbound XOP
     * @return the content object that can pass through a Message Context
     * @throws BindingLayerException in case of parsing error
     */
    public static Content getPassThruContent( Content content, BindingInfo targetBinding, TransformOptions options, SourceRepository repository) throws BindingLayerException
    {
        Source source = content.getSource();

        Content response;
        // This branch is tested before the multipart branch. An XML object source going to a
        // XOP-capable target is always rewrapped as outbound XOP, and the options are only
        // consulted for FORCE_XOP.
        if ( targetBinding.isXopAllowed() && source instanceof XmlObjectSource ) {
            String charset    = content.getCharacterEncoding();
            boolean forceXop = options != null && options.hasOption(ContentFactory.FORCE_XOP ) ;
            source            = new OutboundXOPSource(content.getContentID(), content.getContentType(), ((XmlObjectSource)source).getXmlObject(), repository, forceXop);
            // The Content type is derived from the target binding, but getContentType() will
            // report the outbound XOP source's own type.
            response          = new Content(content.getContentID(), charset, targetBinding, source);
        } else if ( content.isMultipart() ) {
            String charset = content.getCharacterEncoding();
            String contentType = content.getContentType();

            // Inbound XOP is repacked from its headers, root message and XOP data so it can be
            // written out again as multipart. Any failure is wrapped in BindingLayerException.
            if ( content.isXop() && source instanceof InboundXOPSource ) {
                // XOP
                InboundXOPSource xop = (InboundXOPSource) source;
                try {
                    source = MessageContextSource.getInstance(contentType, xop.getMessageHeaders(), xop.getMessage(), xop.getXopData() );
                } catch (Exception e) {
                    throw new BindingLayerException(e);
                }
            }

            response = new Content(content.getContentID(), charset, contentType, targetBinding, source);

        } else if ( options == null ) {
            String charset     = content.getCharacterEncoding();
            String contentType = getContentType(targetBinding, charset);
            response = new Content(content.getContentID(), charset, contentType, targetBinding, source);
        } else {
            source = PassThruSource.getInstance( content.getSource(), options );
            // A charset given in the options wins, and the content's own charset is the fallback.
            String charset     = options.getCharacterEncoding();
            if ( charset == null )
                charset = content.getCharacterEncoding();

            String contentType = getContentType(options, targetBinding, charset);
            response = new Content(content.getContentID(), charset, contentType, targetBinding, source);
        }

        return response;
    }

    /**
     * Creates a new Content from the XML body.
     * Note that the XML object will not be copied.
     *
     * @param contentId  the content ID of the content
     * @param body       the xml that is to be transformed to Content
     * @param info       the requested binding information to create
     * @param srcRepository the source repository used for outbound XOP
     * @param objRepository The object repository is used to create POJO Sources
     * @param options    optional options
     * @return the content object
     * @throws BindingLayerException in case of error.
     */
    public static Content getMessageContent(String contentId, XmlObject body, BindingInfo info, SourceRepository srcRepository, ObjectRepository objRepository, TransformOptions options) throws BindingLayerException
    {
        Source source;

        // MFL is tested before XOP, so an MFL binding never gets an outbound XOP source.
        if (info.getType() == BindingInfo.Type.MFL)
        {
            source = MFLSource.getInstance(body, info.getMFLRef());
            return getMessageContent(contentId, source, info, options);
        }

        // if XOP is allowed on the binding info, then use Outbound XOP Source
        if ( info.isXopAllowed() ) {
            // Only the options supply a charset here. With no options, the content type carries no
            // charset parameter.
            String charset    = options == null ? null : options.getCharacterEncoding();
            boolean forceXop = options != null && options.hasOption(FORCE_XOP);
            source            = new OutboundXOPSource(contentId, getContentType(info, charset), body, srcRepository, forceXop);
            return new Content(contentId, charset, info, source);
        }

        if (info.isLocalWsdlJava())
        {
            source = new XmlObjectSource(body);
            source = new JavaXmlSource((XmlObjectSource) source, JavaSourceUtils.getPOJOs(body, objRepository));
            // Options are passed as null here, so the source is not wrapped in a pass-through
            // source and the content type comes from the binding alone.
            return getMessageContent(contentId, source, info, null);
        }
        else
        {
            source = new XmlObjectSource( body );
            return getMessageContent(contentId, source, info, options);
        }
    }

    // convenience method to create a text message
    public static Content getMessageContent(String contentId, String body, BindingInfo info, TransformOptions options)
    {
        Source source = new StringSource(body);
        return getMessageContent(contentId, source, info, options);
    }

    /**
     * Creates a new Content Object based on the Source and Binding Info passed in.
     * Only binding infos that are {@link BindingInfo} instances are supported.
     *
     * @param contentId  the content ID of the content
     * @param source     the source that is to be transformed to Content
     * @param info       the requested binding information to create
     * @param options    optional options
     * @return the content object
     * @throws IllegalArgumentException if the binding info is not a {@link BindingInfo}.
     */
    public static Content getMessageContent(String contentId, Source source, SecurableServiceBindingInfo info, TransformOptions options)
    {
        if (info instanceof BindingInfo) {
            return getMessageContent(contentId, source, (BindingInfo) info, options) ;
        }

        // Any other SecurableServiceBindingInfo implementation is rejected.
        throw new IllegalArgumentException("Unsupported Binding Info Type");
    }

    /**
     * Creates a new Content Object based on the Source and Binding Info passed in.
     * If options are given, the source is wrapped in a pass-through source.
     *
     * @param contentId  the content ID of the content
     * @param source     the source that is to be transformed to Content
     * @param info       the requested binding information to create
     * @param options    optional options
     * @return the content object
     */
    public static Content getMessageContent(String contentId, Source source, BindingInfo info, TransformOptions options)
    {

        // With no options the charset stays null, so the derived content type has no charset
        // parameter.
        String charset = null;
        String contentType = null;

        if ( options == null ) {
            contentType     = getContentType(info, charset);
        } else {
            charset       = options.getCharacterEncoding();
            contentType = getContentType(options,info, charset);
            // The content type is resolved before the source is wrapped, and both use the same
            // options.
            source = PassThruSource.getInstance( source, options );
        }

        return new Content(contentId, charset, contentType, info, source);
    }

    /**
     * Creates a Multipart Content object from a message content and its attachments.
     *
     * @param body        the content for this message
     * @param attachments the collection of attachments that are a part of this message
     * @param options     the options to be used in parsing the content, or null, if none are to be specified.
     * @return the Multipart Content of this message
     * @throws BindingLayerException in case of parsing error
     */
    public static Content getMultipartContent( Content body, Source attachments, TransformOptions options) throws BindingLayerException
    {
        //#########################
        // local transport + protocol headers - put onto the mime header
        //#########################

        ContentType contentType = getMultipartContentType(body, options);
        // The root part gets its own headers. These are separate from the outer multipart headers
        // added below.
        Headers headers = getHeaders(body); // get non-top level headers - these should be put onto the mime part
        Source source = MessageContextSource.getInstance(contentType, headers, body.getSource(), attachments);

        // Unless EXCLUDE_MULTIPART_HEADERS is set, the whole multipart is wrapped with
        // MIME-Version and Content-Type headers, and the Content-Type value matches the returned
        // content type.
        if ( options == null || ! options.hasOption( ContentFactory.EXCLUDE_MULTIPART_HEADERS ) ) {
            Headers multipartHeaders = new GenericHeaders();
            multipartHeaders.setHeader("MIME-Version", "1.0");
            multipartHeaders.setHeader("Content-Type", contentType.toString());
            source = new MimeSource(multipartHeaders, source);
        }

        return new Content(body.getContentID(), body.getCharacterEncoding(), contentType.toString(), body.getBindingInfo(), source);
    }

    /**
     * This method builds a multipart with no root body and no start parameter, and gives it a
     * newly generated content ID. It is multipart/mixed when the Content-Type option says so,
     * otherwise multipart/related.
     */
    public static Content getMultipartRelatedContent(Source attachments, TransformOptions options, BindingInfo info) throws BindingLayerException
    {
        ContentType contentType = null;
        if(isMultipartMixedContent(options))
        {
            contentType = new ContentType("multipart", "mixed", null);
        }
        else
        {
            contentType = new ContentType("multipart", "related", null);
        }
        // Every multipart built by this factory uses the same fixed boundary string.
        contentType.setParameter("boundary", "MIME_Boundary");
        try
        {
            Source source = MessageContextSource.getInstance(contentType.toString(), null, null, attachments);
            if ( options == null || ! options.hasOption( ContentFactory.EXCLUDE_MULTIPART_HEADERS ) ) {
                Headers multipartHeaders = new GenericHeaders();
                multipartHeaders.setHeader("MIME-Version", "1.0");
                multipartHeaders.setHeader("Content-Type", contentType.toString());
                source = new MimeSource(multipartHeaders, source);
            }
            String contentID = Guid.generateGuid();
            return new Content(contentID, null, contentType.toString(), info, source);
        }
        catch(Exception e)
        {
            // Any failure, including one from MessageContextSource, surfaces as
            // BindingLayerException.
            throw new BindingLayerException(e);
        }
    }

    /**
     * This builds a multipart/form-data content with no root part, a new content ID and no
     * charset.
     */
    public static Content getMultipartFormDataContent(Source attachments, TransformOptions options, BindingInfo info)
    {
        ContentType contentType = new ContentType("multipart", "form-data", null);
        contentType.setParameter("boundary", "MIME_Boundary");
        String contentID = Guid.generateGuid();
        Source source = MessageContextSource.getInstance(contentType, null, null, attachments);
        if ( options == null || ! options.hasOption( ContentFactory.EXCLUDE_MULTIPART_HEADERS ) )
        {
            Headers multipartHeaders = new GenericHeaders();
            multipartHeaders.setHeader("MIME-Version", "1.0");
            multipartHeaders.setHeader("Content-Type", contentType.toString());
            source = new MimeSource(multipartHeaders, source);
        }
        return new Content(contentID, null, contentType.toString(), info, source);
    }

    /**
     * The Content Type override in the transform options is used to determine the Content Type if the
     * Content-Type option is set. If the charset is not null, it is set on the resulting content type.
     * Otherwise the content type is derived from the binding info.
     *
     * @param options
     * @param info
     * @param charset
     * @return the content type for the target document
     */
    public static String getContentType(TransformOptions options, BindingInfo info, String charset)
    {
        // An unparsable override is logged and then ignored, and the binding-derived type is used
        // instead. A non-String option value ends up on the same path.
        if ( options.hasOption( CONTENT_TYPE_OPTION  ) ) {
            try {
                ContentType contentType;
                String overrideCT = (String) options.get(CONTENT_TYPE_OPTION);
                contentType = new ContentType(overrideCT);
                if (charset != null) {
                    // A known charset replaces any charset in the override. For example,
                    // "text/html; charset=ISO-8859-1" with charset UTF-8 becomes text/html with
                    // charset=UTF-8.
                    contentType.setParameter("charset", charset);
                }
                return contentType.toString();
            } catch (Exception e) {
                // supress
                RouterLogger.runtimeError("Bad Content-Type: "+options.get(CONTENT_TYPE_OPTION),e);
            }
        }
        return getContentType(info,charset);

    }

    /**
     * The Content Type is constructed based on the binding info and the character set.
     * The character set is added to the Content-Type if known, except for binary content.
     *
     * @param info binding info of the content
     * @param charset character set of the content if known
     * @return correct the content type for the target document
     */
    public static String getContentType(BindingInfo info, String charset)
    {
        ContentType ct;

        // SOAP 1.1 maps to text/xml and SOAP 1.2 to application/soap+xml. XML maps to text/xml and
        // TEXT to text/plain. Every other binding type maps to binary/octet-stream.
        switch (info.getType()) {
            case SOAP:
                if ( ! info.isSoap12() )
                    ct = new ContentType("text", "xml", null);
                else // soap 1.2
                    ct = new ContentType("application", "soap+xml", null);
                break;
            case XML:
                ct = new ContentType("text", "xml", null);
                break;
            case TEXT:
                ct = new ContentType("text", "plain", null);
                break;
            default:
                ct = new ContentType("binary", "octet-stream", null);
                // Binary content never carries a charset parameter, even when one is passed in.
                charset = null;
                break;
        }

        if ( charset != null )
            ct.setParameter("charset", charset );

        return ct.toString();
    }

    /**
     * Consider a XOP-allowed SOAP 1.1 body with content ID "root". It gets multipart/related with
     * boundary MIME_Boundary, start root, type application/xop+xml and start-info text/xml.
     */
    private static ContentType getMultipartContentType(Content body, TransformOptions options) throws BindingLayerException
    {
        ContentType contentType = null;

        // mixed or related
        if(isMultipartMixedContent(options))
        {
            contentType = new ContentType("multipart", "mixed", null);
        }
        else
        {
            contentType = new ContentType("multipart", "related", null);
        }
        contentType.setParameter("boundary", "MIME_Boundary");

        // start
        String cid = body.getContentID();
        // The start parameter is only set when the body has a content ID.
        if ( cid != null ) {
            contentType.setParameter("start", cid);
        }

        if ( ! body.getBindingInfo().isXopAllowed() ) {
            // type - type of the content - same as the original content type
            String ct = body.getContentType();
            if(ct != null)
                contentType.setParameter("type", ContentTypeUtils.getBaseType(ct));
        } else {
            contentType.setParameter("type", "application/xop+xml" );
            if ( body.getBindingInfo().isSoap12() ) {
                contentType.setParameter("start-info", "application/soap+xml" );
            } else {
                contentType.setParameter("start-info", "text/xml" );
            }
        }

        return contentType;
    }

    private static Headers getHeaders(Content body) throws BindingLayerException
    {
        // the headers of the root mime part
        // do not use the content's headers
        Headers headers = new GenericHeaders();

        // Content

        String contentID = body.getContentID();
        // The Content-ID header is only set when the body has an ID.
        if(body.getContentID()!=null)
            headers.setHeader("Content-ID",contentID );

        if ( ! body.getBindingInfo().isXopAllowed() ) {
            headers.setHeader("Content-Type", body.getContentType() ); // normalized Content-Type header
        } else {


            // The XOP root part is declared as application/xop+xml, carrying the original base
            // type and charset as parameters. For example, application/soap+xml with charset UTF-8
            // keeps both as parameters.
            ContentType contentType = new ContentType("application", "xop+xml", null );

            String ctOriginal = body.getContentType();

            if ( ctOriginal != null ) {
                String type        = ContentTypeUtils.getBaseType(ctOriginal);
                contentType.setParameter("type", type );

                String charset = ContentTypeUtils.getCharset(ctOriginal);
                if ( charset != null )
                    contentType.setParameter("charset", charset );
            }

            headers.setHeader("Content-Type", contentType.toString());
        }

        // always safe to set header to 8 bit, never safe to set it to binary
        headers.setHeader("Content-Transfer-Encoding", "8bit");

        return headers;
    }

    /**
     * Determines if the content can pass through.
     *
     * Can pass through the content if the binding information of the content
     * is compatible with what is being asked for.
     *
     *
     * @param content         the content to pass through
     * @param targetBinding   the target binding information
     * @param options         the parse options to use
     * @return true if the content can pass through, else false.
     * @throws BindingLayerException upon error.
     */
    public static boolean canPassThroughContent(Content content, BindingInfo targetBinding, TransformOptions options) throws BindingLayerException
    {
        // A null content or target never passes through.
        if(content == null || targetBinding == null)
            return false;

        // 1. check if multipart allowed at all (quick fail)
        if ( ! targetBinding.isMultipartAllowed() && content.isMultipart() )
            return false;

        // multipart/form-data preserved
        if ( isMultipartFormDataContent(options) && ! content.isMultipartFormData() )
            return false;

        // A null requested charset matches any content charset. Otherwise the comparison ignores
        // case.
        String charset = options == null ? null : options.getCharacterEncoding();

        // 2. check if binding information is compatible
        BindingInfo contentBinding = content.getBindingInfo();

        final String contentCharset = content.getCharacterEncoding();
        switch( targetBinding.getType() ) {
            case SOAP:
                if ( contentBinding.getType() == BindingInfo.Type.SOAP ) {
                    boolean matchCharEncoding = charset == null || charset.equalsIgnoreCase(contentCharset);
                    boolean matchSOAPVersion  = targetBinding.isSoap12() == contentBinding.isSoap12();
                    // XOP content passes to a SOAP target only if that target allows XOP.
                    boolean matchXop          = ! content.isXop() || targetBinding.isXopAllowed();

                    if (  !matchCharEncoding || !matchSOAPVersion   || ! matchXop)
                        return false;
                    return true;
                }
                break;

            case XML:
                if ( contentBinding.getType() == BindingInfo.Type.XML || contentBinding.getType() == BindingInfo.Type.TEXT) {
                    boolean matchCharEncoding = charset == null || charset.equalsIgnoreCase(contentCharset);
                    boolean matchXop          = ! content.isXop() || targetBinding.isXopAllowed();

                    if (  !matchCharEncoding || !matchXop)
                        return false;
                    return true;

                } else if ( contentBinding.getType() == BindingInfo.Type.BINARY ) {
                    return true;
                }
                break;

            case TEXT:
                if ( contentBinding.getType() == BindingInfo.Type.XML || contentBinding.getType() == BindingInfo.Type.TEXT ) {
                    boolean matchCharEncoding = charset == null || charset.equalsIgnoreCase(contentCharset);
                    // A TEXT target never accepts XOP content, whatever the binding allows.
                    boolean matchXop          = ! content.isXop();
                    if (  !matchCharEncoding || !matchXop)
                        return false;
                    return true;
                } else if ( contentBinding.getType() == BindingInfo.Type.BINARY ) {
                    return true;
                }
                break;

            case MFL:
                if ( contentBinding.getType() == BindingInfo.Type.MFL ) {
                    // MFL content passes only when both bindings refer to the same MFL reference.
                    // A different reference falls through to false.
                    if ( contentBinding.getMFLRef().equals(targetBinding.getMFLRef()) )
                        return true;
                } else if ( contentBinding.getType() == BindingInfo.Type.BINARY ) {
                    return true;
                } else {
                    return false;
                }
                break;

            case BINARY:
                // A BINARY target accepts every content type except SOAP and MFL.
                if ( contentBinding.getType() == BindingInfo.Type.SOAP || contentBinding.getType() == BindingInfo.Type.MFL ) {
                    return false;
                } else {
                    return true;
                }

            case JAVA:
            {
                // JAVA content passes only to a JAVA target.
                if (contentBinding.getType() == BindingInfo.Type.JAVA)
                {
                    return true;
                }
                break;
            }
        }

        // Any combination not matched above is refused.
        return false;
    }

    public static String getContentTypeHeaderValue(TransformOptions options){
        // Null options yield null. The option value is cast to String.
        if ( options == null )
            return null;
        return (String) options.get(CONTENT_TYPE_OPTION);
    }

    public static boolean isMultipartFormDataContent(TransformOptions options){
        // A null or empty Content-Type option gives false, and an unparsable one is logged and
        // also gives false.
        final String value = getContentTypeHeaderValue(options);
        try {
            return ContentTypeUtils.isMultipartFormData(value);
        } catch (Exception e) {
            RouterLogger.runtimeError("Bad Content-Type: "+value,e);
            return false;
        }
    }

    public static boolean isMultipartMixedContent(TransformOptions options){
        final String value = getContentTypeHeaderValue(options);
        try {
            return ContentTypeUtils.isMultipartMixed(value);
        } catch (Exception e) {
            RouterLogger.runtimeError("Bad Content-Type: "+value,e);
            return false;
        }
    }
}
