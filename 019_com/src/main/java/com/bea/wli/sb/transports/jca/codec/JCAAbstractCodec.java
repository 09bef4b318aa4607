/*
 * Shared base for the JCA client and service codecs. It looks up the WSDL codec factory for a
 * service. It then reads the named SOAP operation's first input part, first external header part
 * and first output part into a MessageInfo, which it stores in the JCACodecContext that subclasses
 * pass to their codec. Afterwards subclasses move messages both ways: an XML Source becomes a
 * concrete message, a NormalizedMessage is wrapped for marshalling, decoded messages are unwrapped
 * and copied into their own documents, and marshalled payloads become a Source again.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.wsdl.model.soap.SoapBinding;
import com.bea.alsb.ws.codec.internal.wsdl.model.soap.SoapMessage;
import com.bea.alsb.ws.codec.internal.wsdl.model.soap.SoapOperation;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlPart;
import com.bea.alsb.ws.codec.wsdl.soap.ISoapPart;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportText;

import java.util.List;

import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.logging.Loggable;

class JCAAbstractCodec {

    /**
     * Created in the constructor and given its MessageInfo before any subclass builds a codec with
     * it.
     */
    protected JCACodecContext _codecContext;

    /**
     * Resolved from the service reference. Subclasses call newClientCodec or newServiceCodec on
     * it.
     */
    protected ICodecFactory _codecFactory;

    protected JCAAbstractCodec(JCABindingFactory bindingFactory, Ref serviceRef, String operation)
            throws TransportException {
        // The context shares the transport-wide data handler, the same one used later for
        // fragments and sanitizing.
        _codecContext = new JCACodecContext(JCATransportProvider.getInstance().getDataHandler(), bindingFactory);
        try {
            _codecFactory = CodecService.get().getCodecFactory(serviceRef);
        }
        catch (CodecException e) {
            String msg = JCATransportText.ERROR_CREATE_CODEC_FACTORY.toString(new Object[] { e.getMessage() });
            throw new TransportException(msg, e);
        }
        // Must run after the factory is set, because the message info comes from the factory's
        // WSDL binding. Subclass constructors rely on the context being complete when super
        // returns.
        _codecContext.setMessageInfo(getMessageInfo(_codecFactory, operation));
    }

    private MessageInfo getMessageInfo(ICodecFactory codecFactory, String operation) throws TransportException {
        MessageInfo messageInfo = new MessageInfo();

        // The binding is expected to be SOAP. Any other binding type fails this cast with
        // ClassCastException.
        SoapBinding binding = (SoapBinding) codecFactory.getWsdlBinding();
        SoapOperation soapOperation;
        try {
            // An operation name the binding does not know is reported as a TransportException
            // naming that operation.
            soapOperation = (SoapOperation) binding.getOperation(operation);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.invalidOperationLoggable(operation);
            throw new TransportException(l, e);
        }
        SoapMessage input = (SoapMessage) soapOperation.getInput();
        // Only the first part is recorded. For an input with parts [req, extra], "req" is stored
        // and "extra" is ignored. An input with no parts leaves the input name and part null.
        if (input != null) {
            List<IWsdlPart> parts = input.getParts();
            if (parts != null && parts.size() > 0) {
                IWsdlPart part = parts.get(0);
                messageInfo.setInputMessageName(input.getMessageType());
                messageInfo.setInputMessagePart(part.getName());
            }
            // The header part name and type recorded here are what JCAAbstractMessage uses to
            // route and filter headers.
            List<ISoapPart> headers = input.getExternalHeaders();
            if (headers != null && headers.size() > 0) {
                ISoapPart headerPart = headers.get(0);
                messageInfo.setHeaderMessagePart(headerPart.getName());
                messageInfo.setHeaderMessageType(headerPart.getType());
            }
        }
        SoapMessage output = (SoapMessage) soapOperation.getOutput();
        // An operation with no output leaves the output name and part null.
        if (output != null) {
            List<IWsdlPart> parts = output.getParts();
            if (parts != null && parts.size() > 0) {
                IWsdlPart part = parts.get(0);
                messageInfo.setOutputMessageName(output.getMessageType());
                messageInfo.setOutputMessagePart(part.getName());
            }
        }
        return messageInfo;
    }

    private Element getElement(Source msg) throws TransportException {
        Node node;
        try {
            TransformOptions options = new TransformOptions();

            Transformer trf = TransportManagerHelper.getTransportManager().getTransformer();

            // Every kind of Source is converted to DOM so that the codec always receives an
            // Element.
            DOMSource domSrc = (DOMSource) trf.transform(msg, DOMSource.class, options);
            node = domSrc.getNode();

            // A whole document is reduced to its root element.
            if (node instanceof Document) {
                node = ((Document) node).getDocumentElement();
            }
            else if (node instanceof DocumentFragment) {
                // a fragment is only usable when it holds exactly one element
                JCADataHandler handler = JCATransportProvider.getInstance().getDataHandler();
                List<Element> elements = handler.getChildren((DocumentFragment) node);
                node = elements.size() == 1 ? elements.get(0) : null;
            }
            // Anything else fails here, including a null node or a fragment with zero or several
            // elements. The IllegalStateException is caught below and becomes the same decoding
            // TransportException as a transform failure.
            if (!(node instanceof Element)) {
                throw new IllegalStateException("null XML");
            }
            Element elt = (Element) node;
            return elt;
        }
        catch (Exception e) {
            Loggable l = JCATransportLogger.decodingTransformFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    protected NormalizedMessage getNormalizedMessage(JCAAbstractMessage destMsg) {
        NormalizedMessage message = destMsg.getMessage();
        // Headers and payload are copied into documents of their own before the message leaves the
        // codec.
        JCATransportProvider.getInstance().getDataHandler().sanitize(message);
        return message;
    }

    protected IConcreteMessage getConcreteMessage(Source payload) throws TransportException {
        Element elt = getElement(payload);
        try {
            // The payload is the bare element. A CodecException here is reported as a decoding
            // failure.
            IConcreteMessage srcMsg = _codecContext.newConcreteMessage();
            srcMsg.setPayload(elt);
            return srcMsg;
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.decodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    protected IAbstractMessage getAbstractMessage(NormalizedMessage msg) {
        // Each call makes a new wrapper. The wrapper shares the context's MessageInfo so that
        // parts can be mapped to payload or headers.
        return new JCAAbstractMessage(msg, _codecContext.getMessageInfo());
    }

    protected Source getSource(IConcreteMessage<Element, Object> destMsg) throws CodecException {
        // The marshalled element is wrapped directly in a DOMSource.
        Element elem = destMsg.getPayload();
        return new DOMSource(elem);
    }
}
