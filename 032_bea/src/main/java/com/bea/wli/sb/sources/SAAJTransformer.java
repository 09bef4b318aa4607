/*
 * Converts SOAP messages held in SAAJ objects to and from the other message source types: message
 * context, MIME, XmlObject, outbound XOP, generic streams and attachment sets. transform
 * dispatches on the requested class and the concrete source type to the helper methods. When
 * building a SAAJSource, the code picks SOAP 1.1 or 1.2 from the SOAP12_VERSION option, or else
 * from the content type or the root element, and then parses the stream with one of two shared
 * factories. A SAAJ_MESSAGE_FACTORY option overrides both factories. Going out of SAAJ, the SOAP
 * part is exposed as a DOM source and attachments as data-handler sources. The wrapped transformer
 * is used only when attachments become an attachments document.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentsDocument;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.ContentTypeUtils;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.context.SourceRepositoryImpl;
import com.bea.wli.sb.util.ReusableDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.mail.internet.ContentType;
import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

public class SAAJTransformer implements Transformer {
	// Specify the excepted types we should get in and out for this transformer
	private static final Collection<Class<? extends Source>> SUPPORTED_INPUTS;
	private static final Collection<Class<? extends Source>> SUPPORTED_OUTPUTS;
	
	static {
		// Source.class comes last as the catch-all input; transform routes any unmatched input
		// type to getSAAJSource(Source), which treats it as raw SOAP XML.
		final Class<? extends Source>[] inputArray =
			new Class[] { 	SAAJSource.class, MessageContextSource.class, MimeSource.class,
						    SAAJAttachmentsSource.class, XmlObjectSource.class, OutboundXOPSource.class, Source.class };
		SUPPORTED_INPUTS = Collections.unmodifiableList(Arrays.asList(inputArray));
		
		// AttachmentsSource is produced only from a SAAJAttachmentsSource input, not from a full
		// message.
		final Class<? extends Source>[] outputArray =
			new Class[] { 	SAAJSource.class, MessageContextSource.class, MimeSource.class,
				AttachmentsSource.class, SAAJAttachmentsSource.class };
		SUPPORTED_OUTPUTS = Collections.unmodifiableList(Arrays.asList(outputArray));
	}
	
    // The underlying transformer
    private final Transformer _transformer;
    
	/**
	 * Shared StAX factory, used only to peek at the root element when the SOAP version must be
	 * detected from a stream.
	 */
	private static final XMLInputFactory STAX_FACTORY = XMLInputFactory.newInstance();
	/**
	 * Built once in the static block below; a SOAPException there is rethrown unchecked, so class
	 * initialisation fails and the class cannot be used.
	 */
	private static final MessageFactory SOAP12_FACTORY;
	private static final MessageFactory SOAP_FACTORY;
    
    static {
        try {
            SOAP12_FACTORY = MessageFactory.newInstance("SOAP 1.2 Protocol");
			SOAP_FACTORY = MessageFactory.newInstance("SOAP 1.1 Protocol");
        } catch (SOAPException e) {
        	throw new RuntimeException(e);
        }
    }
    
    /**
     * The root element is compared against this name; any other root name, including the SOAP 1.1
     * envelope, selects SOAP 1.1.
     */
    public static final QName SOAP12_ENVELOPE_QNAME = new QName("http://www.w3.org/2003/05/soap-envelope", "Envelope");
    
    /**
     * The given transformer is kept for getAttachmentsSource, which hands it to AttachmentUtils
     * for each part.
     */
    public SAAJTransformer(Transformer transformer) throws TransformException {
    	_transformer = transformer;
    }

    public Collection<Class<? extends Source>> getSupportedInputs() {
    	return SUPPORTED_INPUTS;
    }
    
    public Collection<Class<? extends Source>> getSupportedOutputs() {
        return SUPPORTED_OUTPUTS;
    }

    /**
     * A null source yields null for every target. A pair not matched below falls through to
     * UnsupportedOperationException, for example a MimeSource requested from an XmlObjectSource.
     */
    public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options) throws TransformException {
    	if (source == null)
    		return null;
    	
    	if (clazz.equals(SAAJSource.class)) {
    		if (source instanceof SAAJSource) {
    			// With a factory option, the existing message is reused only when it was built by
    			// that same factory; otherwise it is reparsed.
    			if ((options != null) && options.hasOption("SAAJ_MESSAGE_FACTORY")) {
    				// Reuse the source only if it was built with the requested message factory.
    				final MessageFactory factoryNeed = (MessageFactory) options.get("SAAJ_MESSAGE_FACTORY");
    				final MessageFactory factoryGot  = ((SAAJSource) source).getFactory();
    				
    				// If either factory is null, equality cannot be proven, so the message is
    				// rebuilt with the requested factory.
    				if ((factoryNeed != null) && (factoryGot != null) && factoryNeed.equals(factoryGot))
    	    			return (T) source;
    				
    				return (T) getSAAJSource((SAAJSource) source, options);
    			}
    			// With no factory requested, the same instance is returned and nothing is copied
    			// or reparsed.
    			return (T) source;
    		}
    		else if (source instanceof MessageContextSource) {
    			final Source newSource = getSAAJSource((MessageContextSource) source, options);
        		return (T) newSource;
    		}
    		else if (source instanceof MimeSource) {
    			final Source newSource = getSAAJSource((MimeSource) source, options);
    			return (T) newSource;
    		}
    		else if (source instanceof XmlObjectSource) {
    			final Source newSource = getSAAJSource((XmlObjectSource) source, options);
    			return (T) newSource;
    		}
    		else if (source instanceof OutboundXOPSource) {
    			final Source newSource = getSAAJSource((OutboundXOPSource) source, options);
    			return (T) newSource;
    		}
    		else {
    			// Covers every remaining input, including SAAJAttachmentsSource, by sniffing the
    			// stream's root element.
    			final Source newSource = getSAAJSource(source, options);
    			return (T) newSource;            		
    		}
    	}
    	else if (clazz.equals(MimeSource.class)) {
    		if (source instanceof SAAJSource) {
    			final Source newSource = getMimeSource((SAAJSource) source, options);
    			return (T) newSource;
    		}
    	}
    	else if (clazz.equals(MessageContextSource.class)) {
    		if (source instanceof SAAJSource) {
    			final Source newSource = getMessageContextSource((SAAJSource) source, options);
    			return (T) newSource;
    		}
    	}
    	else if (clazz.equals(AttachmentsSource.class)) {
    		if (source instanceof SAAJAttachmentsSource) {
    			final Source newSource = getAttachmentsSource((SAAJAttachmentsSource) source, options);
    			return (T) newSource;
    		}
    	}
    	else if (clazz.equals(SAAJAttachmentsSource.class)) {
    		// Identity conversion: the attachments source is returned as is.
    		if (source instanceof SAAJAttachmentsSource) {
    			return (T) source;
    		}
    	}
    	
    	throw new UnsupportedOperationException("This transformer does not support transforming an instance of " + 
    		source.getClass().getName() + " into an instance of " + clazz.getName());
    }
    
	/**
	 * A SAAJSource without a SOAPMessage gives null instead of an error.
	 */
	public static MessageContextSource getMessageContextSource(SAAJSource source, TransformOptions options) {
		final SOAPMessage soap = source.getSOAPMessage();
		
		return ((soap == null) ? null : getMessageContextSource(soap, options));
	}
	
    /**
     * The MIME headers come from the whole message, while the wrapped message context carries the
     * SOAP part's own headers.
     */
    public static MimeSource getMimeSource(SAAJSource source, TransformOptions options) {
    	final SOAPMessage soap = source.getSOAPMessage();
    	if (soap == null) {
    		return null;
    	}
    	else {
    		final MessageContextSource msgSource = getMessageContextSource(soap, options);
    		final Headers headers = getHeaders(soap.getMimeHeaders().getAllHeaders());
    		
    		return new MimeSource(headers, msgSource);
    	}
    }

    /**
     * The content is a DOM view of the SOAP part. The attachment iterator is drained into a list
     * once, so its size can drive both the content-type fallback and the attachments decision.
     */
    public static MessageContextSource getMessageContextSource(SOAPMessage soap, TransformOptions options) {
		final SOAPPart soapPart = soap.getSOAPPart();
		final Source message = getContent(soapPart, options);
		final Headers messageHeaders = getHeaders(soapPart.getAllMimeHeaders());
		final List<AttachmentPart> parts = new ArrayList<AttachmentPart>();
		
		final Iterator iter = soap.getAttachments();
		while (iter.hasNext()) {
			parts.add((AttachmentPart) iter.next());
		}
		
		String contentTypeString = getContentType(soap);
		// Fallback when the message has no Content-Type header. With two attachments, for example,
		// this produces "multipart/related"; with none it produces "text/xml".
		if (contentTypeString == null) {
			if (parts.size() > 0) {
				final ContentType contentType = new ContentType("multipart", "related", null);
				contentTypeString = contentType.toString();
			}
			else {
				final ContentType contentType = new ContentType("text", "xml", null);
				contentTypeString = contentType.toString();
			}
		}
		
		// No attachments means a null attachments source, not an empty one.
		Source attachments = (parts.size() == 0) ? null : new SAAJAttachmentsSource(parts);
		
		MessageContextSource msgCtxSrc = null;
		try {
			msgCtxSrc = MessageContextSource.getInstance(contentTypeString, messageHeaders, message, attachments);
		} catch (IOException e) {
			// IOException is wrapped unchecked because this method declares no checked exceptions.
			throw new RuntimeException(e.getMessage(), e);
		}
		
		return msgCtxSrc;
    }
    
    /**
     * Returns null when the source is null or has no parts. Otherwise every part's headers and
     * content are added to one attachments document, with the same repository instance passed to
     * each addAttachment call and then returned alongside the document.
     */
    public AttachmentsSource getAttachmentsSource(SAAJAttachmentsSource source, TransformOptions options) throws TransformException {
		if (source != null) {
			final Iterator<AttachmentPart> iter = source.getParts();
			// The iterator is tested before the document and repository are created, so an empty
			// source allocates nothing.
			if (iter != null && iter.hasNext()) {
				final SourceRepository repository = new SourceRepositoryImpl();				
				final AttachmentsType attachments = AttachmentsDocument.Factory.newInstance().addNewAttachments();
				
				while (iter.hasNext()) {
					final AttachmentPart part = iter.next();
					
					final Headers headers = getHeaders(part.getAllMimeHeaders());
					final Source content = getContent(part, options);

					AttachmentUtils.addAttachment(attachments, _transformer, repository,
						headers, content, options);
				}
				
				return new AttachmentsSource(attachments, repository);
			}
		}
		
		return null;
	}
    
    /**
     * A null iterator gives null, while an empty iterator gives an empty header set. Each MIME
     * header is added in iteration order.
     */
    public static Headers getHeaders(Iterator<MimeHeader> headerIterator) {
    	if (headerIterator != null) {
    		final Headers headers = new GenericHeaders();
    		
    		while(headerIterator.hasNext()) {
    			final MimeHeader header = headerIterator.next();
    			headers.addHeader(header.getName(), header.getValue());
    		}
    		
    		return headers;
    	}
    	
    	return null;
    }
       
    /**
     * With options present, the DOM source is wrapped through PassThruSource.getInstance; without
     * options it is returned bare.
     */
    public static Source getContent(SOAPPart part, TransformOptions options) {
    	if (part != null) {
    		final Source source = new DOMSource(part);
    		
    		if (options == null)
    			return source;
    		else
    			return PassThruSource.getInstance(source, options);
    	}
    	 
    	return null;
    }
    
    /**
     * A SOAPException from getDataHandler becomes a TransformException, so callers see a single
     * failure type.
     */
    public static Source getContent(AttachmentPart part, TransformOptions options) throws TransformException {
    	if (part != null) {
    		try {
    			final Source source = new DataHandlerSource(part.getDataHandler());
            		
    			if (options == null)
    				return source;
    			else
    				return PassThruSource.getInstance(source, options);
    		} catch (SOAPException e) {
    			throw new TransformException("Failed to extract attachment content from SAAJ source", e);
    		}
    	}
    	
    	return null;
    }
    
    /**
     * The SOAP version comes from an explicit option, or else from the content type. Base type
     * application/soap+xml selects 1.2; multipart/related selects 1.2 only when its type parameter
     * equals "application/soap+xml" exactly. For example, "multipart/related;
     * type=\"application/soap+xml\"" gives 1.2, and "text/xml" gives 1.1.
     */
    public SAAJSource getSAAJSource(MessageContextSource source, TransformOptions options) throws TransformException {
		if (source == null)
			return null;
		
		try {
			final MimeHeaders headers = new MimeHeaders();
    		final String contentTypeString = source.getContentType();
    		headers.addHeader("Content-Type", contentTypeString);
			
			// obtain the SOAP version
			boolean isSoap12 = false;
    		if ((options != null) && options.hasOption("SOAP12_VERSION")) {
    			// The option value must be a Boolean; any other type fails the cast.
    			isSoap12 = ((Boolean) options.get("SOAP12_VERSION")).booleanValue();
    		} else {
    			try {
	    			if ("application/soap+xml".equalsIgnoreCase(ContentTypeUtils.getBaseType(contentTypeString))) {
	    				isSoap12 = true;
	    			} else if ("multipart/related".equalsIgnoreCase(ContentTypeUtils.getBaseType(contentTypeString))) {
	    				final String type = ContentTypeUtils.getType(contentTypeString);
	    				if (type != null) {
		    				if ("application/soap+xml".equals(type)) {
		    					isSoap12 = true;
		    				}
	    				}
	    			}
    			} catch (Exception e) {
    				// Failures while parsing the content type surface as a TransformException.
    				throw new TransformException(e);
    			}
    		}
    		
			// The source's own Content-Type is the only MIME header passed to the factory.
			final SOAPMessage soap = getMessageFactory(isSoap12, options).createMessage(headers, source.getInputStream(options));
			
			return new SAAJSource(soap);
		} catch (IOException e) {
			throw new TransformException("Failed to create SAAJSource from MessageContext", e);
		} catch (SOAPException e) {
			throw new TransformException("Failed to create SAAJSource from MessageContext", e);
		}
    }
    
	/**
	 * A null content gives null. Without a version option, the content is parsed as SOAP 1.1 first
	 * and, on SOAPException, parsed again as SOAP 1.2. That retry is why a single-use stream is
	 * buffered first.
	 */
	public SAAJSource getSAAJSource(MimeSource source, TransformOptions options) throws TransformException {
		final Source content = source.getContent();
		final Headers headers = source.getHeaders();
		if (content == null) {
			return null;
		}
		ReusableDataSource ds = null;
		
		try {
			final MimeHeaders mimeHeaders = new MimeHeaders();
			// copy the MIME headers of the source
			final Iterator<Headers.Header> iter = headers.getAllHeaders();
			while (iter.hasNext()) {
				final Headers.Header header = iter.next();
				mimeHeaders.addHeader(header.getName(), header.getValue());
			}
			
			SOAPMessage soap = null;
			// The factory is kept so the resulting SAAJSource records it; transform later compares
			// it against a requested SAAJ_MESSAGE_FACTORY.
			MessageFactory factory; // We need the factory along with the message
			
    		if ((options != null) && options.hasOption("SOAP12_VERSION")) {
    			final boolean isSoap12 = ((Boolean) options.get("SOAP12_VERSION")).booleanValue();
    			final InputStream is = content.getInputStream(options);
    			factory = getMessageFactory(isSoap12, options);
    			soap = factory.createMessage(mimeHeaders, is);
			} else {
				// Auto-detect the SOAP version now.
			    // try to read the stream with the SOAP version specified first (1.1)
				// if that fails, try again with SOAP 1.2
			    if (content instanceof SingleUseSource) {
			    	// Copies the one-shot stream into a reusable buffer, so each parse attempt can
			    	// obtain a fresh stream from the start.
			    	ds = ReusableDataSource.Factory.newInstance(content.getInputStream(options), false);
			    }
			    
				try {				
					// Each attempt opens its own stream, either from the buffer or from the source
					// again.
					final InputStream is = (ds != null) ? ds.getInputStream() : content.getInputStream(options);
	                factory = getMessageFactory(false, options);
	                soap = factory.createMessage(mimeHeaders, is);
				} catch (SOAPException e) {
					// try Soap 1.2 before giving up
					
					final InputStream is = (ds != null) ? ds.getInputStream() : content.getInputStream(options);
	                // If SAAJ_MESSAGE_FACTORY is set, getMessageFactory returns that same factory
	                // for both attempts, whatever the version flag says.
	                factory = getMessageFactory(true, options);
	                soap = factory.createMessage(mimeHeaders, is);
				}
			}
			
			return new SAAJSource(soap, factory);
		} catch (IOException e) {
			throw new TransformException("Failed to create SAAJSource from MimeSource", e);
		} catch (SOAPException e) {
			throw new TransformException("Failed to create SAAJSource from MimeSource", e);
		}
		finally {
			// Runs on success and on failure alike; errors during disposal are ignored so they
			// cannot mask the result or the original exception.
			if (ds != null) {
				try { ds.dispose(); } catch (Exception ignore) { }
			}
		}
	}
		
	/**
	 * The SOAP version comes from the option or from the XmlObject's root element; a missing root
	 * element is an error. An encoding option is appended as a charset, so SOAP 1.1 with UTF-8
	 * gives "text/xml; charset=UTF-8".
	 */
	public SAAJSource getSAAJSource(XmlObjectSource source, TransformOptions options) throws TransformException {
		if (source == null)
			return null;
		
		try {
			// obtain the SOAP version
			final boolean isSoap12;
			if ((options != null) && options.hasOption("SOAP12_VERSION")) {
				isSoap12 = ((Boolean)options.get("SOAP12_VERSION")).booleanValue();
			}
			else {
				final XmlObject xml = source.getXmlObject();
				// Only the token after the document start is inspected; see
				// getQName(XmlTokenSource).
				final QName qname = getQName(xml);
				if (qname == null) {
					throw new TransformException("Failed to create SAAJSource: no SOAP Envelope found");
				}

				isSoap12 = SOAP12_ENVELOPE_QNAME.equals(qname);
			}
			// create message headers
			String charset = "";
			if (options != null) {
				final String encoding = options.getCharacterEncoding();
				if (encoding != null) {
					charset = "; charset=" + encoding;
				}
			}

			final MimeHeaders headers = new MimeHeaders();
			if (!isSoap12) {
				headers.addHeader("Content-Type", "text/xml" + charset);
			} else {
				headers.addHeader("Content-Type", "application/soap+xml" + charset);
			}
			
			final InputStream is = source.getInputStream(options);
			final MessageFactory factory = getMessageFactory(isSoap12, options);
			final SOAPMessage soap = factory.createMessage(headers, is);
			
			return new SAAJSource(soap, factory);
		}
		catch (TransformException te) {
			// Rethrown unchanged, so the method's own TransformExceptions are not wrapped a second
			// time by the catch below.
			throw te;
		}
		catch (Exception ge) {
			throw new TransformException("Failed to create SAAJSource", ge);
		}
	}

	/**
	 * Relies on options holding SAAJ_MESSAGE_FACTORY; transform calls this only after checking
	 * that option. The existing message's MIME headers are reused for the new message.
	 */
	public SAAJSource getSAAJSource(SAAJSource source, TransformOptions options) throws TransformException {
		// Re-create the message with the message factory requested in the options.
		if (source == null) {
			return null;
		}
		
		final MessageFactory factoryNeed = (MessageFactory) options.get("SAAJ_MESSAGE_FACTORY");
		
		try {
			final InputStream is = source.getInputStream(options);
			final SOAPMessage soap = factoryNeed.createMessage(source.getSOAPMessage().getMimeHeaders(), is);

			return new SAAJSource(soap, factoryNeed);
		}
		catch (TransformException te) {
			throw te;
		}
		catch (Exception ge) {
			throw new TransformException("Failed to create SAAJSource", ge);
		}
	}
	
	/**
	 * The version is sniffed from the root element with StAX unless the option gives it. The
	 * Content-Type header is taken from the source itself rather than built from the version.
	 */
	public SAAJSource getSAAJSource(OutboundXOPSource source, TransformOptions options) throws TransformException {
		if (source == null)
			return null;
		       
		// decide on SOAP vs. SOAP 1.2 to be used to parse message
        
        String encoding = null;
        if(options!=null) {
            encoding = options.getCharacterEncoding();
        }
		XMLStreamReader reader = null;
        ReusableDataSource ds = null;
		try {
			final boolean isSoap12;
			if ((options != null) && options.hasOption("SOAP12_VERSION")) {
				isSoap12 = ((Boolean)options.get("SOAP12_VERSION")).booleanValue();
			}
			else {
                // Buffering lets the sniffing read and the real parse each get a stream from the
                // start of a one-shot source.
                if ((Object) source instanceof SingleUseSource) {
                    ds = ReusableDataSource.Factory.newInstance(source.getInputStream(options), false);
                }
                
                final InputStream is = (ds != null) ? ds.getInputStream() : source.getInputStream(options);
                
                // When an encoding option is given it is passed to the StAX reader; otherwise the
                // reader detects the encoding itself.
                if(encoding==null) reader = STAX_FACTORY.createXMLStreamReader(is);
                else reader = STAX_FACTORY.createXMLStreamReader(is, encoding);
				final QName qname = getQName(reader);
				if (qname == null) {
					throw new TransformException("Failed to create SAAJSource: no SOAP Envelope found");
				}

				isSoap12 = SOAP12_ENVELOPE_QNAME.equals(qname);
			}
			// create message headers
			String charset = "";
			if (encoding != null) {
				charset = "; charset=" + encoding;
			}

			final MimeHeaders headers = new MimeHeaders();
			headers.addHeader("Content-Type", source.getContentType());
			
			// A new stream is needed because the sniffing reader has already consumed part of the
			// first one.
			final InputStream is = (ds != null) ? ds.getInputStream() : source.getInputStream(options);
			final MessageFactory factory = getMessageFactory(isSoap12, options);
			final SOAPMessage soap = factory.createMessage(headers, is);
			
			return new SAAJSource(soap, factory);
		}
		catch (TransformException te) {
			throw te;
		}
		catch (Exception ge) {
			throw new TransformException("Failed to create SAAJSource", ge);
		}
        finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) { }
            }

        	if (ds != null) {
        		try { ds.dispose(); } catch (Exception ignore) { }
        	}
        }
	}
	
	/**
	 * Same sniff-then-parse flow as the XOP variant, but the Content-Type is built from the
	 * detected version plus an optional charset, as in the XmlObject variant.
	 */
	public SAAJSource getSAAJSource(Source source, TransformOptions options) throws TransformException {
		if (source == null)
			return null;
		       
		// decide on SOAP vs. SOAP 1.2 to be used to parse message
        String encoding = null;
        if(options!=null) {
            encoding = options.getCharacterEncoding();
        }
		XMLStreamReader reader = null;
        ReusableDataSource ds = null;
		try {
			final boolean isSoap12;
			if ((options != null) && options.hasOption("SOAP12_VERSION")) {
				isSoap12 = ((Boolean)options.get("SOAP12_VERSION")).booleanValue();
			}
			else {
                if (source instanceof SingleUseSource) {
                    ds = ReusableDataSource.Factory.newInstance(source.getInputStream(options), false);
                }
                
                // Without buffering, a second getInputStream call below must yield a fresh stream
                // for non-single-use sources.
                final InputStream is = (ds != null) ? ds.getInputStream() : source.getInputStream(options);
                
                if(encoding==null) reader = STAX_FACTORY.createXMLStreamReader(is);
                else reader = STAX_FACTORY.createXMLStreamReader(is, encoding);
				final QName qname = getQName(reader);
				if (qname == null) {
					throw new TransformException("Failed to create SAAJSource: no SOAP Envelope found");
				}

				isSoap12 = SOAP12_ENVELOPE_QNAME.equals(qname);
			}
			// create message headers
			String charset = "";
			if (encoding != null) {
				charset = "; charset=" + encoding;
			}

			final MimeHeaders headers = new MimeHeaders();
			if (!isSoap12) {
				headers.addHeader("Content-Type", "text/xml" + charset);
			} else {
				headers.addHeader("Content-Type", "application/soap+xml" + charset);
			}
			
			// The parse gets its own stream, because the reader above has advanced past the root
			// element.
			final InputStream is = (ds != null) ? ds.getInputStream() : source.getInputStream(options);
			final MessageFactory factory = getMessageFactory(isSoap12, options);
			final SOAPMessage soap = factory.createMessage(headers, is);
			
			return new SAAJSource(soap, factory);
		}
		catch (TransformException te) {
			throw te;
		}
		catch (Exception ge) {
			throw new TransformException("Failed to create SAAJSource", ge);
		}
        finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) { }
            }

        	if (ds != null) {
        		try { ds.dispose(); } catch (Exception ignore) { }
        	}
        }
	}
		
    /**
     * Returns only the first Content-Type value, or null when the message has no headers or no
     * such header.
     */
    private static String getContentType(SOAPMessage soap) {
        final MimeHeaders headers = soap.getMimeHeaders();
        if (headers != null) {
            final String[] contentType = headers.getHeader("Content-Type");
            if (contentType != null && contentType.length > 0) {
                return contentType[0];
            }
        }
        return null;
    }
    
    /**
     * Checks the current event before advancing, so a reader already on a start element returns it
     * at once. A stream with no element returns null, which callers report as "no SOAP Envelope
     * found".
     */
    private static QName getQName(XMLStreamReader reader) throws Exception {
        while(reader.hasNext()) {
            int eventType = reader.getEventType();
            if (eventType == XMLStreamConstants.START_ELEMENT) {
                return reader.getName();
            }
            reader.next();
        }
        return null;
    }

	/**
	 * Moves past the document start by one token only. If that token is not an element start, for
	 * instance a comment, the result is null. The cursor is disposed on every path.
	 */
	private static QName getQName(XmlTokenSource xml) {
		if (xml != null) {
			final XmlCursor cursor = xml.newCursor();
			try {
				if (cursor.isStartdoc()) {
					cursor.toNextToken();
				}

				if (cursor.isStart()) {
					return cursor.getName();
				}
			} finally {
				cursor.dispose();
			}
		}

		return null;
	}
	
    /**
     * An explicit factory option takes precedence over the version flag; otherwise the shared SOAP
     * 1.2 or SOAP 1.1 factory is returned.
     */
    private static MessageFactory getMessageFactory(boolean isSoap12, TransformOptions options) {
    	if ((options != null) && options.hasOption("SAAJ_MESSAGE_FACTORY")) {
    		return (MessageFactory) options.get("SAAJ_MESSAGE_FACTORY");
    	}
    	
    	return (isSoap12 ? SOAP12_FACTORY : SOAP_FACTORY);    	
    }
}
