/*
 * Moves a pipeline Message's content into and out of SAAJ form for a given binding. One path
 * streams the content's bytes, one transforms the content into a SOAPMessage, and one transforms a
 * SOAPMessage back and installs the result as the message's new content. Each entry point taking a
 * SecurableServiceBindingInfo accepts only a BindingInfo and forwards to the typed overload, so
 * any other type, null included, ends in IllegalArgumentException. Every transformation goes
 * through the message's own transformer, with the SOAP 1.2 flag taken from the binding.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;

public final class MessageUtils {

    private MessageUtils() { throw new IllegalStateException(); }

    public static InputStream getMessageInputStream(MessageContext context, SecurableServiceBindingInfo bindingInfo)
        throws IOException, TransformException, BindingLayerException
    {
        if (bindingInfo instanceof BindingInfo)
            return getMessageInputStream(context, (BindingInfo)bindingInfo);

        throw new IllegalArgumentException("Unsupported Binding Info Type");
    }

    /**
     * The context must hold a Message. The result is null when that message has no content for
     * this binding or the content has no source; otherwise the stream comes from the source, with
     * null passed as the argument.
     */
    public static InputStream getMessageInputStream(MessageContext context, BindingInfo bindingInfo)
        throws IOException, TransformException, BindingLayerException
    {
        if (context == null)
            throw new IllegalArgumentException();

        Message msg = (Message) context.getMessage();
        Content content = msg.getContent(bindingInfo, null);
        if (content != null) {
            Source source = content.getSource();
            if (source != null)
                return source.getInputStream(null);
        }

        return null;
    }

    public static javax.xml.soap.SOAPMessage getMessage(MessageContext context, SecurableServiceBindingInfo bindingInfo, MessageFactory msgFactory)
        throws IOException, TransformException, BindingLayerException
    {
        if (bindingInfo instanceof BindingInfo)
            return getMessage(context, (BindingInfo)bindingInfo, msgFactory);

        throw new IllegalArgumentException("Unsupported Binding Info Type");
    }

    private static javax.xml.soap.SOAPMessage getMessage(MessageContext context, BindingInfo bindingInfo, MessageFactory msgFactory)
        throws IOException, TransformException, BindingLayerException
    {
        if (context == null)
            throw new IllegalArgumentException();
        if (bindingInfo == null)
            throw new IllegalArgumentException();

        Message msg = (Message)context.getMessage();
        SOAPMessage soapMessage = msg.getSOAPMessage();// Ensure saaj message is created
        // The envelope returned here is discarded; the call is made only for its effect on the
        // message before the binding's content is fetched.
        soapMessage.getEnvelope();

        Content content = msg.getContent(bindingInfo, null);
        if (content != null) {
            Source source = content.getSource();
            if (source != null) {
                String enc = content.getCharacterEncoding();
                // The options carry the content's character encoding when it is known, the
                // binding's SOAP 1.2 flag and, if one was given, the caller's message factory.
                TransformOptions options = new TransformOptions();
                if (enc != null)
                    options.setCharacterEncoding(enc);
                options.put("SOAP12_VERSION", bindingInfo.isSoap12());
                if (msgFactory != null)
                    options.put("SAAJ_MESSAGE_FACTORY", msgFactory);
                SAAJSource src = (SAAJSource)msg.getTransformer().transform(source, SAAJSource.class, options);
                // A null result from the transformer, like missing content or a missing source,
                // makes the method return null.
                if (src != null)
                    return src.getSOAPMessage();
            }
        }

        return null;
    }

    public static void setMessage(MessageContext context, SecurableServiceBindingInfo bindingInfo, javax.xml.soap.SOAPMessage soapMsg, MessageFactory msgFactory)
        throws TransformException, BindingLayerException
    {

        if (bindingInfo instanceof BindingInfo) {
            setMessage(context, (BindingInfo)bindingInfo, soapMsg, msgFactory);
            return;
        }

        throw new IllegalArgumentException("Unsupported Binding Info Type");
    }

    private static void setMessage(MessageContext context, BindingInfo bindingInfo, javax.xml.soap.SOAPMessage soapMsg, MessageFactory msgFactory)
        throws TransformException, BindingLayerException
    {
        if (context == null)
            throw new IllegalArgumentException();
        if (bindingInfo == null)
            throw new IllegalArgumentException();
        
        String contentTypeString = extractContentTypeString(soapMsg);
        
        // Without a Content-Type header, the message counts as neither multipart nor XOP.
        boolean isMultipart = null == contentTypeString ? false : ContentTypeUtils.isMultipart(contentTypeString);
       
        // Only a message with no attachments and no multipart type becomes an XmlObjectSource. For
        // example, zero attachments with a text/xml type takes the XML form, while a single
        // attachment forces SAAJSource.
        Class targetSourceClz = soapMsg.countAttachments() <= 0 && !isMultipart ? XmlObjectSource.class : SAAJSource.class;
        
        boolean isXop = null == contentTypeString ? false : ContentTypeUtils.isXop(contentTypeString);
        
        // The caller's SAAJ message is wrapped as the transform input, and its character encoding
        // is later recorded on the new content.
        SAAJSource source = new SAAJSource(soapMsg);
        Message msg = (Message) context.getMessage();
        TransformOptions options = new TransformOptions();
        if (msgFactory != null)
            options.put("SAAJ_MESSAGE_FACTORY", msgFactory);
        options.put("SOAP12_VERSION", bindingInfo.isSoap12());
        
        Source target = msg.getTransformer().transform(source, targetSourceClz, options);
        
        // When the result stays in SAAJ form, the transformed message replaces the caller's for
        // the save and for the header read that follow.
        if (target instanceof SAAJSource) 
            soapMsg = ((SAAJSource) target).getSOAPMessage();
        
        try {
            // Changes to multipart and XOP messages are saved only when SAAJ reports that a save
            // is needed, and a SOAPException becomes a TransformException.
            if ((isMultipart || isXop) && soapMsg.saveRequired()) 
                soapMsg.saveChanges();
            
        } catch (SOAPException e) {
            throw new TransformException(e.getMessage(), e);
        }
        
        // The header is read again because saveChanges can update the MIME headers, Content-Type
        // among them.
        contentTypeString = extractContentTypeString(soapMsg);
        
        // We replace the content
        if (contentTypeString != null) 
            msg.setContent(new Content(soapMsg.getSOAPPart().getContentId(), source.getCharacterEncoding(), contentTypeString, bindingInfo, target));
        else 
            msg.setContent(new Content(soapMsg.getSOAPPart().getContentId(), source.getCharacterEncoding(), bindingInfo, target));
    
    }
    
    /**
     * Extract Content-Type from SOAPMessage's MimeHeaders
     * @param message The SOAPMessage
     * @return The Content-Type string
     */
    private static String extractContentTypeString(javax.xml.soap.SOAPMessage message) {

        String contentTypeString = null;

        // A missing header collection and an absent Content-Type both yield null; when there are
        // several values, only the first is used.
        MimeHeaders mimeheaders = message.getMimeHeaders();
        if (mimeheaders != null) {
            String[] contentType = mimeheaders.getHeader("Content-Type");
            if (contentType != null && contentType.length > 0)
                contentTypeString = contentType[0];
        }

        return contentTypeString;
    }

}
