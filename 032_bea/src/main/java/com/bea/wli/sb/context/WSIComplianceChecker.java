package com.bea.wli.sb.context;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RouterText;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.SourceUtils;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.xmlsoap.schemas.soap.envelope.BodyDocument;
import org.xmlsoap.schemas.soap.envelope.Envelope;
import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;
import org.xmlsoap.schemas.soap.envelope.FaultDocument;
import org.xmlsoap.schemas.soap.envelope.HeaderDocument;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBody;
import weblogic.wsee.wsdl.soap11.SoapHeader;

/**
 * Checks messages for compliance with the WS-I Basic Profile, treating them as SOAP 1.1 messages.
 * SOAP 1.2 responses are converted to SOAP 1.1 before they are checked.
 */
public class WSIComplianceChecker implements MessageValidator {
	/**
	 * The SOAP 1.1 envelope namespace; header children and attributes in it are rejected.
	 */
	private static final String SOAP_NAMESPACE =
		"http://schemas.xmlsoap.org/soap/envelope/"; //$NON-NLS-1$

	/**
	 * Saving the outer element puts the offending element's own tags into error messages, not just
	 * its content.
	 */
	private static final XmlOptions OUTER_OPTIONS =
		new XmlOptions().setSaveOuter();

	/**
	 * Used when an operation has no extra checks, so callers always get a non-null validator.
	 */
	private static final MessageValidator NOOP_VALIDATOR =
		new MessageValidator() {
			@Override
			public void validateRequest(final MessageContext messageContext, final boolean inbound) {}

			@Override
			public void validateResponse(final MessageContext messageContext, final boolean inbound) {}
		};


	protected final OperationMapper _operationMapper;
	protected final Map<String,MessageValidator> _operationalValidator;
	protected final WsdlDefinitions _wsdlDefinitions;

	public WSIComplianceChecker(
		final WsdlDefinitions wsdlDefinitions,
		final OperationMapper operationMapper)
	{
		_operationMapper = operationMapper;
		_wsdlDefinitions = wsdlDefinitions;
		_operationalValidator = new HashMap<String,MessageValidator>();
	}


	/**
	 * Ensure that the request conforms to the WSDL of the selected endpoint.
	 * @param messageContext context with the request message, its target endpoint, and originating endpoint
	 * @param rxdOutbound true to evaluate the request against the inbound endpoint, false for the outbound endpoint
	 * @throws PipelineException the request violated one of the specified WS-I rules
	 */
	@Override
	public void validateRequest(final MessageContext messageContext, final boolean rxdOutbound)
	throws PipelineException 
	{
		// Envelope structure is checked for every message before any operation-specific validator
		// runs.
		validateSOAP( SourceUtils.toXML( messageContext.getEnvelope() ) );

		final Endpoint ep;
		// Selects the endpoint whose operation the message is checked against, as described for
		// the flag above.
		if (rxdOutbound) {
			ep = messageContext.getInbound();
		} else {
			ep = messageContext.getOutbound();
		}

		final String referencedOperationName = ep.getServiceInfo().getOperation();
		if (referencedOperationName == null) {
			throw generateWSIError("N/A", RouterText.WSI_OPERATION_NOT_SPECIFIED.toString()); //$NON-NLS-1$
		}

		// Validators are built lazily and cached per operation name. If creation throws, nothing
		// is cached and the next message tries again.
		MessageValidator operationalValidator = 
			_operationalValidator.get( referencedOperationName );

		if (operationalValidator == null) {
			operationalValidator = 
				createOperationalValidator( referencedOperationName );

			_operationalValidator.put( referencedOperationName, operationalValidator );
		}

		operationalValidator.validateRequest( messageContext, rxdOutbound );
	}

	/**
	 * Ensure that the response conforms to the WSDL of the selected endpoint.
	 * @param inputMessageContext context with the response message, its target endpoint, and originating endpoint
	 * @param receivedInbound true to evaluate the response against the inbound endpoint, false for the outbound endpoint
	 * @throws PipelineException The response violated one of the specified WS-I rules
	 */
	@Override
	public void validateResponse(MessageContext inputMessageContext, final boolean receivedInbound)
	throws PipelineException 
	{
        // SOAP 1.2 responses are converted first so every check below sees a SOAP 1.1 envelope.
        inputMessageContext = wrapMessageContextForResponseValidation(inputMessageContext);
        
		validateSOAP( SourceUtils.toXML( inputMessageContext.getEnvelope() ) );

		final Endpoint ep;
		if (receivedInbound) {
			ep = inputMessageContext.getInbound();
		} else {
			ep = inputMessageContext.getOutbound();
		}

		final String referencedOperationName = ep.getServiceInfo().getOperation();
		if (referencedOperationName == null) {
			throw generateWSIError("N/A", RouterText.WSI_OPERATION_NOT_SPECIFIED.toString()); //$NON-NLS-1$
		}

		MessageValidator operationalValidator = 
			_operationalValidator.get( referencedOperationName );

		if (operationalValidator == null) {
			operationalValidator = 
				createOperationalValidator( referencedOperationName );

			_operationalValidator.put( referencedOperationName, operationalValidator );
		}

		operationalValidator.validateResponse( inputMessageContext, receivedInbound );
	}


	public MessageValidator createOperationalValidator( final String operationName )
	throws PipelineException 
	{
		final WsdlBindingOperation wsdlOperation = _operationMapper.getWsdlOperation( operationName );
		if (wsdlOperation == null) {
			throw generateWSIError("N/A", RouterText.WSI_OPERATION_NOT_FOUND.toString(new Object[]{operationName})); //$NON-NLS-1$
		}

		// A binding that does not narrow to a SOAP binding is reported as R2401.
		final SoapBinding soapBinding = SoapBinding.narrow( wsdlOperation.getBinding() );
		if (soapBinding == null) {
			throw generateWSIError("R2401", RouterText.WSI_R2401.toString()); //$NON-NLS-1$
		}

		// Validators run in the order added (HTTP, then RPC, then headers), and the first failure
		// stops the rest.
		final List<MessageValidator> validators = new ArrayList<MessageValidator>();

		final String transportProtocol = soapBinding.getTransportProtocol();
		// HTTP rules apply only when the transport protocol is exactly "http" or "https".
		if ("http".equals( transportProtocol ) || //$NON-NLS-1$
			"https".equals( transportProtocol )) //$NON-NLS-1$
		{
			validators.add( HttpOperationalValidator.getValidator( wsdlOperation ) );
		}

		final SoapBindingOperation soapOperation = SoapBindingOperation.narrow( wsdlOperation );

		final boolean rpcOperation;
		if (soapOperation != null) {
			// An operation-level style overrides the binding style. When neither says "rpc", or
			// the operation is not a SOAP operation, document style is assumed.
			if (soapOperation.getStyle() == null) {
				rpcOperation = "rpc".equals( soapBinding.getStyle() ); //$NON-NLS-1$
			} else {
				rpcOperation = "rpc".equals( soapOperation.getStyle() ); //$NON-NLS-1$
			}
		} else {
			rpcOperation = false;
		}

		if (rpcOperation) {
			validators.add( RPCOperationalValidator.getValidator( wsdlOperation ) );
		}

		// Header checks need the definitions to resolve header messages. The validator is null
		// when no headers are declared.
		if (_wsdlDefinitions != null) {
			final MessageValidator headerValidator =
				SOAPHeadersValidator.getValidator( _wsdlDefinitions, wsdlOperation );

			if (headerValidator != null) {
				validators.add( headerValidator );
			}
		}


		final MessageValidator validator =
			MessageValidatorSet.getValidator( validators );

		// A non-null no-op is returned so the cache holds an entry and later lookups do not
		// rebuild an operation that has no extra checks.
		return (validator == null) ? NOOP_VALIDATOR : validator;
	}


	public static void validateSOAP( final XmlObject envelope )
	throws PipelineException 
	{
		// WSI-R1015 = a SOAP Envelope must be present
		if (envelope == null) {
			throw generateWSIError(
				"R1015", RouterText.WSI_R1015.toString() //$NON-NLS-1$
			);
		}

		// WSI-R1008 = A message MUST NOT contain a document type declaration
		final XmlDocumentProperties props = envelope.documentProperties();
		// The presence of a doctype name is what marks a document type declaration.
		if ((props != null) && (props.getDoctypeName() != null)) {
			throw generateWSIError(
				"R1008", RouterText.WSI_R1008.toString() //$NON-NLS-1$
			);
		}

		final XmlCursor cur = envelope.newCursor();
		try {
			// A document node is moved onto its root element; an empty document has no root and
			// fails R1015.
			if (cur.isStartdoc() &&
				!cur.toFirstChild())
			{
				throw generateWSIError(
					"R1015", RouterText.WSI_R1015.toString() //$NON-NLS-1$
				);
			}

			// WSI-R1015 = the root element must be the SOAP 1.1 Envelope
			if (!EnvelopeDocument.type.getDocumentElementName().equals( cur.getName() ))
			{
				throw generateWSIError(
					"R1015", RouterText.WSI_R1015.toString() //$NON-NLS-1$
				);
			}

			validateAttributes( cur );

			// WS-I R9980 = Body element not present
			if (!cur.toFirstChild()) {
				throw generateWSIError(
					"R9980", RouterText.WSI_R9980_BODY_MISSING.toString() //$NON-NLS-1$
				);
			}

			// check for optional Header before Body
			if (HeaderDocument.type.getDocumentElementName().equals( cur.getName() )) {
				validateHeader( cur );

				// WSI-R9980 = Body element missing
				if (!cur.toNextSibling())
				{
					throw generateWSIError(
						"R9980", RouterText.WSI_R9980_BODY_MISSING.toString() //$NON-NLS-1$
					);
				}
			}

			// WSI-R9980 = Body element missing
			if (!BodyDocument.type.getDocumentElementName().equals( cur.getName() ))
			{
				throw generateWSIError(
					"R9980", RouterText.WSI_R9980_BODY_MISSING.toString() //$NON-NLS-1$
				);
			}

			validateBody( cur );


			// Check for illegal trailers
			if (cur.toNextSibling())
			{
				if (HeaderDocument.type.getDocumentElementName().equals( cur.getName() )) {
					// WSI-R9980 = Header element appears after the Body
					throw generateWSIError(
						"R9980", RouterText.WSI_R9980_HEADER_MISPLACED.toString() //$NON-NLS-1$
					);
				} else {
					throw generateWSIError(
						"R1011", RouterText.WSI_R1011.toString(new Object[]{cur.xmlText(OUTER_OPTIONS)}) //$NON-NLS-1$
					);
				}
			}
		} finally {
			cur.dispose();
		}
	}

	public static void validateHeader( final XmlCursor input )
	throws PipelineException 
	{
		validateAttributes( input );

		if (input.toFirstChild()) {
			do {
				final String namespaceURI = input.getName().getNamespaceURI();

				// WSI-R9980 = Header children must be qualified
				if ((namespaceURI == null) ||
					(namespaceURI.length() == 0))
				{
					throw generateWSIError(
						"R9980", RouterText.WSI_R9980_HEADER_CHILDREN_UNQUALIFIED.toString() //$NON-NLS-1$
					);
				}

				// WSI-R9980 = Header children must not be spoofing SOAP namespace
				if (SOAP_NAMESPACE.equals( namespaceURI )) {
					throw generateWSIError(
						"R9980", RouterText.WSI_R9980_HEADER_CHILDREN_ILLEGAL_NAMESPACE.toString() //$NON-NLS-1$
					);
				}
			} while (input.toNextSibling());

			// Moves the cursor back to Header so the caller's toNextSibling lands on the element
			// that follows it.
			input.toParent();
		}
	}

	public static void validateBody( final XmlCursor input )
	throws PipelineException 
	{
		validateAttributes( input );

		boolean faultProcessed = false;
		if (input.toFirstChild()) {
			do {
				final QName childName = input.getName();
				if (FaultDocument.type.getDocumentElementName().equals( childName ))
				{
					// WSI-R9980 = Only one soap:Fault is allowed
					if (faultProcessed) {
						throw generateWSIError(
							"R9980", RouterText.WSI_R9980_MULTIPLE_FAULT.toString() //$NON-NLS-1$
						);
					}

					validateFault( input );

					faultProcessed = true;
				} else {
					final String namespaceURI = childName.getNamespaceURI();

					// WSI-R1014 = Body children must be qualified
					if ((namespaceURI == null) ||
						(namespaceURI.length() == 0))
					{
						throw generateWSIError(
							"R1014", RouterText.WSI_R1014.toString() //$NON-NLS-1$
						);
					}
				}
			} while (input.toNextSibling());

			// Moves the cursor back to Body so the caller's trailing-element check starts from
			// Body.
			input.toParent();
		}
	}

	private static boolean validateFaultElement(
		final XmlCursor input,
		final String elementName)
	throws PipelineException {
		final QName childName = input.getName();
		// WSI-R1001 = The element inside the Fault must be unqualified
		if (!"".equals( childName.getNamespaceURI() )) { //$NON-NLS-1$
			throw generateWSIError(
				"R1001", RouterText.WSI_R1001.toString() //$NON-NLS-1$
			);
		}

		// The namespace check runs before the name test, so a qualified child raises R1001 even
		// when its local name would not match.
		return elementName.equals( childName.getLocalPart() );
	}

	public static void validateFault( final XmlCursor input )
	throws PipelineException 
	{
		// Fault children must appear in this order: faultcode, faultstring, then optionally
		// faultactor, then optionally detail. Anything else raises R1000.
		if (input.toFirstChild() &&
			validateFaultElement( input, "faultcode" )) //$NON-NLS-1$
		{
			final String value = input.getTextValue();
			// A prefix is required: "soap:Server" gives prefix "soap", which must be declared in
			// scope at the faultcode. "Server" (index -1) and ":Server" (index 0) are both
			// rejected as not a QName.
			final int prefixIndex = 
				(value == null) ? -1 : value.indexOf( ':' );

			// WSI-R9980 faultcode must be QName
			if (prefixIndex > 0) {
				final String prefix = value.substring( 0, prefixIndex );

				final Map<String,String> namespaces = new HashMap<String,String>();
				input.getAllNamespaces( namespaces );

				// WSI-R9980 faultcode must be QName
				if (!namespaces.containsKey( prefix )) {
					throw generateWSIError(
						"R9980", RouterText.WSI_R9980_FAULTCODE_PREFIX_UNDECLARED.toString(new Object[]{prefix}) //$NON-NLS-1$
					);
				}

			} else {
				// WSI-R9980 faultcode must be QName
				throw generateWSIError(
					"R9980", RouterText.WSI_R9980_FAULTCODE_NOT_QNAME.toString(new Object[]{value}) //$NON-NLS-1$
				);
			}

			if (input.toNextSibling() &&
				validateFaultElement( input, "faultstring" ))	 //$NON-NLS-1$
			{
				if (input.toNextSibling()) {
					if (validateFaultElement( input, "faultactor")) { //$NON-NLS-1$
						if (input.toNextSibling()) {
							if (!validateFaultElement( input, "detail" )) { //$NON-NLS-1$
								// WSI-R1000 = Trailing elements not allowed inside body/fault
								throw generateWSIError(
									"R1000", RouterText.WSI_R1000_FAULTACTOR_TRAILERS.toString(new Object[]{input.xmlText(OUTER_OPTIONS)}) //$NON-NLS-1$
								);
							}
							if (input.toNextSibling()) {
								// WSI-R1000 = Trailing elements not allowed inside body/fault/detail
								throw generateWSIError(
									"R1000", RouterText.WSI_R1000_DETAIL_TRAILERS.toString(new Object[]{input.xmlText(OUTER_OPTIONS)}) //$NON-NLS-1$
								);
							}
						}
					} else if (validateFaultElement( input, "detail")) { //$NON-NLS-1$
						if (input.toNextSibling()) {
							// WSI-R1000 = Trailing elements not allowed inside body/fault/detail
							throw generateWSIError(
								"R1000", RouterText.WSI_R1000_DETAIL_TRAILERS.toString(new Object[]{input.xmlText(OUTER_OPTIONS)}) //$NON-NLS-1$
							);
						}
					} else {
						// WSI-R1000 = Trailing elements not allowed inside body/fault
						throw generateWSIError(
							"R1000", RouterText.WSI_R1000_FAULTSTRING_TRAILERS.toString(new Object[]{input.xmlText(OUTER_OPTIONS)}) //$NON-NLS-1$
						);
					}
				}
			} else {
				// WSI-R1000 faultstring is a mandatory child
				throw generateWSIError(
					"R1000", RouterText.WSI_R1000_FAULTSTRING_MISSING.toString() //$NON-NLS-1$
				);
			}
			// Returns the cursor to the Fault element, so that validateBody's toNextSibling
			// continues among the Body children.
			input.toParent();
		} else {
			// WSI-R1000 faultcode is a mandatory child
			throw generateWSIError(
				"R1000", RouterText.WSI_R1000_FAULTCODE_MISSING.toString() //$NON-NLS-1$
			);
		}
	}

	public static void validateAttributes( final XmlCursor input )
	throws PipelineException {
		// Every attribute on the element must be namespace-qualified and must not use the SOAP 1.1
		// envelope namespace.
		input.push();
		for (boolean attrProcessed = input.toFirstAttribute(); attrProcessed; attrProcessed = input.toNextAttribute()) {
			final String namespaceURI = input.getName().getNamespaceURI();

			// WSI-R9980 = Attributes must be qualified
			if ((namespaceURI == null) || (namespaceURI.length() == 0)) {
				throw generateWSIError(
					"R9980", RouterText.WSI_R9980_ATTRIBUTES_UNQUALIFIED.toString() //$NON-NLS-1$
				);
			}

			// WSI-R1032 = Attributes must not be spoofing SOAP namespace
			if (SOAP_NAMESPACE.equals( namespaceURI )) {
				throw generateWSIError(
					"R1032", RouterText.WSI_R1032.toString() //$NON-NLS-1$
				);
			}
		}
		input.pop();
	}

	/**
	 * Returns rather than throws, so callers write "throw generateWSIError(...)". "N/A" marks
	 * failures not tied to a numbered rule.
	 */
	public static PipelineException generateWSIError(
		final String requirementId,
		final String message)
	{
		final Loggable loggable =
			RouterLogger.wsiComplianceErrorLoggable( requirementId, message );

		return ContextUtils.newException( loggable, null );
	}

	private static MessageContext wrapMessageContextForResponseValidation(final MessageContext messageContext)
    throws PipelineException
    {
        // Response messages for SOAP12 will be converted to SOAP11 and validated against wsdl
        final Message message = (Message) messageContext.getMessage();
        // Non-SOAP 1.2 messages, or a context with no message, are validated as they are.
        if(message == null || ! message.isSoap12())
            return messageContext;
        
        final XmlObject soap12envelope = SourceUtils.toXML( messageContext.getEnvelope() );
        // The conversion happens once per wrapped context, and the accessors below all read the
        // same converted envelope.
        final Envelope soap11envelope = 
            soap12envelope == null ? null :
            ContextUtils.createSoap11EnvelopeFromSoap12(soap12envelope);
        
        return new WrapperMessageContext(messageContext) 
        {
            @Override
            public Source getEnvelope() throws PipelineException
            {
                return new XmlObjectSource(soap11envelope);
            }

            @Override
            public XmlObject getHeader() throws PipelineException
            {
                return soap11envelope == null ? null : soap11envelope.getHeader();
            }

            @Override
            public Source getBody() throws PipelineException
            {
                return soap11envelope == null ? null : new XmlObjectSource(soap11envelope.getBody());
            }
        };
    }
    

	static final class HttpOperationalValidator implements MessageValidator {
		private static final String SOAPACTION = "SOAPAction"; //$NON-NLS-1$
		private static final String HTTPRESPONSE_XPATH =
			"declare namespace http='http://www.bea.com/wli/sb/transports/http';\n" + //$NON-NLS-1$
			".//http:http-response-code"; //$NON-NLS-1$

		private final String _quotedSoapAction;

		private HttpOperationalValidator( final String soapAction ) {
			final StringBuilder quotedSoapAction =
				new StringBuilder( 2 + soapAction.length() );
			quotedSoapAction.append('"').append(soapAction).append('"');

			_quotedSoapAction = quotedSoapAction.toString();
		}

		@Override
		public void validateRequest(final MessageContext messageContext, final boolean rxdOutbound)
		throws PipelineException 
		{
			String header = null;

			final Endpoint ep;
			if (rxdOutbound) {
				ep = messageContext.getInbound();
			} else {
				ep = messageContext.getOutbound();
			}

			final RequestMetaData rmd = ep.getTransportInfo().getRequestMetaData();
			if (rmd != null) {
				final RequestHeaders rh = rmd.getHeaders();
				if (rh != null) {
					final Object o = rh.getHeader( SOAPACTION );
					if (o != null) {
						header = o.toString();
					}
				}
			}

			// The header is compared verbatim, quotes included. A missing header is null and never
			// matches.
			if (!_quotedSoapAction.equals( header )) {
				// A length of 2 means the WSDL declared no SOAPAction, so the mismatch is reported
				// as R2745 instead of R2744.
				if (_quotedSoapAction.length() == 2) {
					// WSI-R2745 -- HTTP Request did not contain a SOAPAction
					throw generateWSIError(
						"R2745", RouterText.WSI_R2745.toString() //$NON-NLS-1$
					);
				} else {
					// WSI-R2744 -- HTTP Request's SOAPAction did not match the WSDL's
					throw generateWSIError(
						"R2744", RouterText.WSI_R2744.toString(new Object[]{_quotedSoapAction}) //$NON-NLS-1$
					);
				}
			}
		}

		@Override
		public void validateResponse(final MessageContext messageContext, final boolean receivedInbound)
		throws PipelineException 
		{
			final Endpoint ep;
			if (receivedInbound) {
				ep = messageContext.getInbound();
			} else {
				ep = messageContext.getOutbound();
			}

			final ResponseMetaData rmd = ep.getTransportInfo().getResponseMetaData();
			if (rmd == null) {
				return;
			}

			final boolean httpFault;
			try {
				final XmlObject[] responseCodes =
					rmd.toXML().selectPath( HTTPRESPONSE_XPATH );

				// With no recorded response code there is nothing to compare the body against.
				if ((responseCodes == null) || (responseCodes.length <= 0)) {
					return;
				}

				// Only the first response code is checked, and only the exact string "500" counts
				// as an HTTP fault.
				httpFault = "500".equals( ((SimpleValue)responseCodes[0]).getStringValue() ); //$NON-NLS-1$
			} catch (final TransportException te) {
				throw ContextUtils.newException( te );
			}

			// An empty Body skips the fault/500 check entirely.
			final XmlCursor envelope = SourceUtils.toXML( messageContext.getBody() ).newCursor();
			try {
				if (envelope.toFirstChild()) {
					if (FaultDocument.type.getDocumentElementName().equals( envelope.getName() ))
					{
						if (!httpFault) {
							// WSI-R1126 -- Fault messages must use HTTP Response Code 500
							throw generateWSIError(
								"R1126", RouterText.WSI_R1126_NOT_500.toString() //$NON-NLS-1$
							);
						}
					} else if (httpFault) {
						// WSI-R1126 -- HTTP Response Code 500 must carry a Fault
						throw generateWSIError(
							"R1126", RouterText.WSI_R1126_NOT_FAULT.toString() //$NON-NLS-1$
						);
					}
				}
			} finally {
				envelope.dispose();
			}
		}


		/**
		 * Create a MessageValidator for HTTP related WS-I requirements
		 * @param wsdlOperation WSDL binding operation
		 * @return MessageValidator that validates the additional requirements
		 * of WS-I
		 */
		public static MessageValidator getValidator( final WsdlBindingOperation wsdlOperation ) {
			final SoapBindingOperation soapOperation = SoapBindingOperation.narrow( wsdlOperation );
			if (soapOperation == null) {
				// An operation that is not a SOAP operation expects an empty quoted SOAPAction.
				return new HttpOperationalValidator( "" ); //$NON-NLS-1$
			} else {
				return new HttpOperationalValidator(
					(soapOperation.getSoapAction() == null) ? "" : soapOperation.getSoapAction() ); //$NON-NLS-1$
			}
		}
	}

	static final class SOAPHeadersValidator implements MessageValidator {
		private final List<QName> _requestHeaders;
		private final List<QName> _responseHeaders;


		private SOAPHeadersValidator(
			final List<QName> requestHeaders,
			final List<QName> responseHeaders)
		{
			_requestHeaders = requestHeaders;
			_responseHeaders = responseHeaders;
		}


		@Override
		public void validateRequest(final MessageContext messageContext, final boolean rxdOutbound)
		throws PipelineException
		{
			final XmlObject header = messageContext.getHeader();
			if (header == null) {
				if ((_requestHeaders != null) && (_requestHeaders.size() > 0)) {
					// WSI-R2738 -- Missing SOAP Header Block
					throw generateWSIError(
						"R2738", RouterText.WSI_R2738.toString() //$NON-NLS-1$
					);
				}
				return;
			}
			final XmlCursor envelope = header.newCursor();
			try {
				validateHeaders( envelope, _requestHeaders );
			} finally { 
				envelope.dispose();
			}
		}

		@Override
		public void validateResponse(final MessageContext messageContext, final boolean rxdInbound)
		throws PipelineException
		{
			final XmlObject header = messageContext.getHeader();
			if (header == null) {
				if ((_responseHeaders != null) && (_responseHeaders.size() > 0)) {
					// WSI-R2738 -- Missing SOAP Header Block
					throw generateWSIError(
						"R2738", RouterText.WSI_R2738.toString() //$NON-NLS-1$
					);
				}
				return;
			}
			final XmlCursor envelope = header.newCursor();
			try {
				validateHeaders(envelope, _responseHeaders);
			} finally {
				envelope.dispose();
			}
		}

		private void validateHeaders(
			final XmlCursor envelope,
			final List<QName> requiredHeaders)
		throws PipelineException
		{
			// The required headers are copied into a set and each header present removes its
			// QName. Extra headers are allowed, and duplicates in the required list collapse to
			// one entry.
			final Set<QName> messageHeaders = new HashSet<QName>( requiredHeaders );
			for (boolean processed = envelope.toFirstChild(); processed; processed = envelope.toNextSibling()) {
				messageHeaders.remove( envelope.getName() );
			}

			if (messageHeaders.size() > 0) {
				// WSI-R2738 -- Missing SOAP Header Block
				throw generateWSIError(
					"R2738", RouterText.WSI_R2738.toString() //$NON-NLS-1$
				);
			}
		}


		/**
		 * Create a MessageValidator for header related WS-I requirements
		 * @param definitions WSDL definitions
		 * @param wsdlOperation WSDL binding operation
		 * @return MessageValidator that validates the additional requirements
		 * of WS-I, or null if no such requirements
		 */
		public static MessageValidator getValidator(
			final WsdlDefinitions definitions,
			final WsdlBindingOperation wsdlOperation)
		throws PipelineException
		{
			final List<QName> requestHeaders =
				getHeaderQNames( definitions, wsdlOperation.getInput() );

			final List<QName> responseHeaders =
				getHeaderQNames( definitions, wsdlOperation.getOutput() );

			// Null is returned only when neither direction declares any header.
			if (((requestHeaders == null) || (requestHeaders.size() <= 0)) &&
				((responseHeaders == null) || (responseHeaders.size() <= 0)))
			{
				return null;
			} else {
				return new SOAPHeadersValidator( requestHeaders, responseHeaders );
			}
		}

		private static List<QName> getHeaderQNames(
			final WsdlDefinitions definitions,
			final WsdlBindingMessage bindingMessage)
		throws PipelineException {
			if (bindingMessage != null) {
				final List<QName> headerQNames = new ArrayList<QName>();

				for (final SoapHeader soapHeader : WsdlDefinitionHelper.getWsdlSoapHeaders( bindingMessage )) {
					QName element = null;

					final WsdlMessage wsdlMessage =
						(WsdlMessage) definitions.getMessages().get( soapHeader.getMessage() );

					if (wsdlMessage != null) {
						final String partName = soapHeader.getPart();

						// check for WS-I R2720 = invalid references translating to undeterminable header QName
						if (partName == null) {
							throw generateWSIError(
								"R2720", RouterText.WSI_R2720.toString() //$NON-NLS-1$
							);
						}

						final WsdlPart wsdlPart =
							(WsdlPart) wsdlMessage.getParts().get( partName );
						if (wsdlPart != null) {
							element = wsdlPart.getElement();

							// check for WS-I R2205 = invalid parts references translating to undeterminable header QName
							if (element == null) {
								throw generateWSIError(
									"R2205", RouterText.WSI_R2205.toString() //$NON-NLS-1$
								);
							}
						}
					}

					if (element != null) {
						headerQNames.add( element );
					}
				}

				return headerQNames;
			} else {
				return null;
			}
		}
	}

	static final class RPCOperationalValidator implements MessageValidator {
		private final QName _requestWrapper;
		private final QName _responseWrapper;
		private final List<QName> _requestParts;
		private final List<QName> _responseParts;


		private RPCOperationalValidator(
			final QName requestWrapper,
			final List<QName> requestParts,
			final QName responseWrapper,
			final List<QName> responseParts)
		{
			_requestWrapper = requestWrapper;
			_requestParts = requestParts;
			_responseWrapper = responseWrapper;
			_responseParts = responseParts;
		}

		@Override
		public void validateRequest(final MessageContext messageContext, final boolean rxdOutbound)
		throws PipelineException
		{
			final XmlCursor envelope = SourceUtils.toXML( messageContext.getBody() ).newCursor();
			try {
				if (!envelope.toFirstChild() ||
					!_requestWrapper.equals( envelope.getName() ))
				{
					// WSI-R2729 -- RPC Request does not contain QName expected
					throw generateWSIError(
						"R2729", RouterText.WSI_R2729_REQUEST.toString() //$NON-NLS-1$
					);
				}

				validateParts( envelope, _requestParts );
			} finally {
				envelope.dispose();
			}
		}

		@Override
		public void validateResponse(final MessageContext messageContext, final boolean rxdInbound)
		throws PipelineException
		{
			final XmlCursor envelope = SourceUtils.toXML( messageContext.getBody() ).newCursor();
			try {
				if (!envelope.toFirstChild() ||
					!_responseWrapper.equals( envelope.getName() ))
				{
					// WSI-R2729 -- RPC Response does not contain QName expected
					throw generateWSIError(
						"R2729", RouterText.WSI_R2729_RESPONSE.toString() //$NON-NLS-1$
					);
				}

				validateParts(envelope, _responseParts);
			} finally {
				envelope.dispose();
			}
		}

		private void validateParts(
			final XmlCursor envelope,
			final List<QName> messageParts)
		throws PipelineException
		{
			// The parts are copied into a set so the stored list stays intact. Each body child
			// must remove one declared part. A repeated unqualified part therefore fails on its
			// second occurrence as unknown (R2755), and any part left over is missing.
			final Set<QName> parts = new HashSet<QName>( messageParts );

			for (boolean processed = envelope.toFirstChild(); processed; processed = envelope.toNextSibling()) {
				final QName partName = envelope.getName();

				if (!parts.remove( partName )) {
					// Declared part QNames carry no namespace, so a qualified child can never
					// match; it is reported as R2735 rather than as an unknown part.
					if (!"".equals( partName.getNamespaceURI())) { //$NON-NLS-1$
						// WSI-R2735 -- RPC part elements must be unqualified
						throw generateWSIError(
							"R2735", RouterText.WSI_R2735.toString() //$NON-NLS-1$
						);
					} else {
						// WSI-R2755 -- part element not described by the WSDL
						throw generateWSIError(
							"R2755", RouterText.WSI_R2755_PART_UNKNOWN.toString(new Object[]{envelope.getName()}) //$NON-NLS-1$
						);
					}
				}
			}

			if (parts.size() > 0) {
				// WSI-R2755 -- part element described by the WSDL is missing
				throw generateWSIError(
					"R2755", RouterText.WSI_R2755_PART_MISSING.toString() //$NON-NLS-1$
				);
			}
		}


		/**
		 * Create a MessageValidator for RPC related WS-I requirements
		 * @param wsdlOperation WSDL binding operation
		 * @return MessageValidator that validates the additional requirements
		 * of WS-I
		 */
		public static MessageValidator getValidator(final WsdlBindingOperation wsdlOperation)
		throws PipelineException {
			final String operationName = wsdlOperation.getName().getLocalPart();

			final List<QName> requestParts = 
				getRPCParts( operationName, wsdlOperation.getInput() );

			final List<QName> responseParts = 
				getRPCParts( operationName + "Response", wsdlOperation.getOutput() ); //$NON-NLS-1$

			// getRPCParts always puts the wrapper QName at index 0, so removing it leaves only the
			// part names. For example, operation "getQuote" with body namespace "urn:q" yields the
			// wrapper {urn:q}getQuote and the response wrapper {urn:q}getQuoteResponse. The
			// response list is null when the operation has no output, which leaves the response
			// wrapper null.
			final QName requestWrapper = requestParts.remove(0);
			final QName responseWrapper =
				(responseParts == null) ? null : responseParts.remove(0);

			return new RPCOperationalValidator(
				requestWrapper, 
				requestParts, 
				responseWrapper, 
				responseParts);
		}


		private static List<QName> getRPCParts(
			final String wrapperName,
			final WsdlBindingMessage bindingMessage)
		throws PipelineException 
		{
			if (bindingMessage != null) {
				final SoapBody soapBody = SoapBody.narrow(bindingMessage);

				// check for WS-I R2706 SOAP body binding other than "literal"
				// this implementation only supports the "literal" use for RPC messages
				if ("literal".equals(soapBody.getUse())) { //$NON-NLS-1$
					final List<QName> messageParts = new ArrayList<QName>();

					final String wrapperNamespace = soapBody.getNamespace();

					// check for WS-I R2717 body binding with no namespace attribute
					if (wrapperNamespace == null) {
						// this implementation requires a namespace to form the RPC wrapper element
						throw generateWSIError(
							"R2717", RouterText.WSI_R2717.toString() //$NON-NLS-1$
						);
					}

					messageParts.add( new QName( wrapperNamespace, wrapperName ) );

					final String partNames = soapBody.getParts();
					// Without a parts attribute every part of the message is expected. Order does
					// not matter because parts are compared as a set.
					if (partNames == null) {
						try {
							for (final WsdlPart wsdlPart : bindingMessage.getMessage().getParts().values()) {
								messageParts.add( new QName( wsdlPart.getName() ) );
							}
						} catch (final WsdlException we) {
							throw generateWSIError(
								"N/A", RouterText.WSI_MESSAGE_NOT_FOUND.toString(new Object[]{bindingMessage.getBindingOperation().getName()}) //$NON-NLS-1$
							);
						}
					} else {
						// The parts attribute is a whitespace-separated list; for example, "a b"
						// gives the unqualified parts a and b.
						final String[] parts = partNames.split("\\s"); //$NON-NLS-1$
						if ((parts != null) && (parts.length > 0)) {
							for (final String partName : parts) {
								messageParts.add( new QName( partName ) );
							}
						}
					}

					return messageParts;
				} else {
					throw generateWSIError(
						"R2706", RouterText.WSI_R2706.toString() //$NON-NLS-1$
					);
				}
			}
			return null;
		}
	}

	static final class MessageValidatorSet implements MessageValidator {
		private final MessageValidator[] _validators;

		private MessageValidatorSet(final MessageValidator[] validators) {
			_validators = validators;
		}


		@Override
		public void validateRequest(final MessageContext messageContext, final boolean rxdOutbound)
		throws PipelineException
		{
			if (_validators != null) {
				for (final MessageValidator validator : _validators) {
					validator.validateRequest( messageContext, rxdOutbound );
				}
			}
		}

		@Override
		public void validateResponse(final MessageContext messageContext, final boolean rxdInbound)
		throws PipelineException
		{
			if (_validators != null) {
				for (final MessageValidator validator : _validators) {
					validator.validateResponse( messageContext, rxdInbound );
				}
			}
		}


		/**
		 * Return a MessageValidator wrapping the specified MessageValidators, or null
		 * if no validators supplied.
		 * @param validatorArray MessageValidators
		 * @return MessageValidator or null
		 */
		public static MessageValidator getValidator(final MessageValidator[] validatorArray)
		{
			if ((validatorArray == null) || (validatorArray.length == 0)) {
				return null;
			} else {
				// The array is cloned so later changes to the caller's array do not alter this
				// set.
				return new MessageValidatorSet( validatorArray.clone() );
			}
		}

		/**
		 * Return a MessageValidator wrapping the specified MessageValidators, or null
		 * if no validators supplied.
		 * @param validators Collection of MessageValidators
		 * @return MessageValidator or null
		 */
		public static MessageValidator getValidator(final Collection<MessageValidator> validators)
		{
			if ((validators == null) || (validators.size() == 0)) {
				return null;
			} else {
				// The collection is copied into an array, keeping its iteration order as the run
				// order.
				return new MessageValidatorSet(
					validators.toArray( new MessageValidator[validators.size()] ) );
			}
		}
	}
}
