/*
 * Converts between SOA messages and a service bus transport: outgoing messages become an encoded
 * Source, and incoming payloads become messages again. One namespace-aware DocumentBuilderFactory
 * supplies a SOASBDataHandler, and that handler backs the SOACodecContext shared by every codec
 * this handler builds, so the data handler must exist before the context. Callers first get an
 * IServiceCodec for a reference and operation from createServiceCodec. They pass it to
 * createRequest to encode, or to createResponse or createFaultResponse to decode. Codec errors are
 * rethrown as TransportException carrying an encoding, decoding or invalid-operation log entry.
 */
package com.bea.wli.sb.transports.sb.codec;

import com.bea.alsb.soa.codec.SOACodecContext;
import com.bea.alsb.soa.codec.SOACodecUtil;
import com.bea.alsb.soa.codec.SOADataHandler;
import com.bea.alsb.soa.codec.SOALogger;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.IServiceCodec;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SOAMessage;
import com.bea.wli.sb.transports.sb.SBTransportText;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.soa.api.message.Message;
import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.w3c.dom.Element;

import weblogic.logging.Loggable;

public class SOAMessageHandler {
	
	private final SOACodecContext codecContext;
	
	private final SOASBDataHandler dataHandler;
	
	/**
	 * Namespace awareness is set once in the static block, before any builder is made, so parsed
	 * elements keep the namespace URIs that QName-based header lookups match against.
	 */
	private static DocumentBuilderFactory FACTORY = new JXDocumentBuilderFactory();
	
	static {
		FACTORY.setNamespaceAware(true);
	}
	
	/**
	 * Any failure creating the builder, such as a parser configuration error, surfaces as a
	 * CodecException with the data-handler creation message.
	 */
	public SOAMessageHandler() throws CodecException {
		try {
			this.dataHandler = new SOASBDataHandler(FACTORY.newDocumentBuilder());
		} catch (Exception e) {
			throw new CodecException(SBTransportText.ERROR_CREATE_DATA_HANDLER.toString(new Object[] {e}));
		}
		this.codecContext = new SOACodecContext(dataHandler);
	}
	
	public Source createRequest(Ref ref, SOAMessage message, IServiceCodec codec)
			throws SBConnectionException, TransportException
	{
		// Only services whose binding type is SOAP or XML are accepted; any other type fails with
		// a connection exception naming the reference before the message is read.
		BindingTypeInfo.BindingTypeEnum t = TransportManagerHelper.getServiceInfo(ref).getBindingTypeInfo().getType();
		if (t != BindingTypeInfo.BindingTypeEnum.SOAP && t != BindingTypeInfo.BindingTypeEnum.XML) {
			String msg = SBTransportText.ERROR_PROXY_NOT_WSDL_BASED.toString(new Object[] {
					ref.toString()});
			throw new SBConnectionException(msg);
		}

		Message<Element> nm = (Message<Element>) message.getMessage();
		try {
			// The ReplyTo address is rewritten in place before marshalling, so the encoded Source
			// carries the adjusted callback address.
			dataHandler.updateReplyToAddress(nm);
			return SOACodecUtil.marshall(nm, codec);
		} catch (CodecException e) {
			Loggable l = SBTransportLogger.encodingFailedLoggable(e);
			throw new TransportException(l, e);
		}
	}
	
	public Message createResponse(String respEnc, Source payload, IServiceCodec codec)
			throws TransportException
	{		
		try {
			// Any exception, not only CodecException, becomes a decoding failure; the decoded
			// message passes through the context's data handler sanitize step before it is
			// returned.
			Message<Element> m = SOACodecUtil.unmarshall(respEnc, payload, codec, codecContext);
			SOADataHandler dh = (SOADataHandler) codecContext.getDataHandler();
			dh.sanitize(m);
			return m;
		} catch (Exception e) {
			Loggable l = SBTransportLogger.decodingFailedLoggable(e);
			throw new TransportException(l, e);
		}
	}

	public Message createFaultResponse(String respEnc, Source payload, IServiceCodec codec)
			throws TransportException
	{
		try {
			Message<Element> m = SOACodecUtil.unmarshallFault(respEnc, payload, codec, codecContext);
			SOADataHandler dh = (SOADataHandler) codecContext.getDataHandler();
			dh.sanitize(m);
			return m;
		} catch (Exception e) {
			Loggable l = SBTransportLogger.decodingFailedLoggable(e);
			throw new TransportException(l, e);
		}
	}
	
	public IServiceCodec createServiceCodec(Ref ref, String operation) throws TransportException {
		try {
			// Factory lookup failures already arrive as TransportException from getCodecFactory,
			// so only newServiceCodec errors are reported as an invalid operation.
			return getCodecFactory(ref).newServiceCodec(operation, codecContext);
		} catch (CodecException e) {
			Loggable l = SBTransportLogger.invalidOperationLoggable(operation);
			throw new TransportException(l);
		}
	}
	
	private ICodecFactory getCodecFactory(Ref ref) throws TransportException {
		try {
			ICodecFactory factory = CodecService.get().getCodecFactory(ref);
			return factory;
		} catch (CodecException e) {
			String msg = SBTransportText.ERROR_CREATE_CODEC_FACTORY.toString(new Object[] {
					e.getMessage()});
			throw new TransportException(msg, e);
		}
	}

	public static void debug(SOAMessage m) {
		Object nm = m.getMessage();
		if (m.getMessage() instanceof Message) {
			SOALogger.debug((Message) nm);
		}
	}

}
