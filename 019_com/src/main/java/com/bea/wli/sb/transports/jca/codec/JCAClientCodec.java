/*
 * Client-side codec for invoking one adapter operation of one service. createRequest decodes an
 * XML Source through the WSDL client codec into the adapter's NormalizedMessage. createResponse
 * encodes the adapter's reply back into an XML Source. getFault turns an error into a marshalled
 * fault payload. The base constructor must fill the shared context before the client codec is
 * created from the factory and that context.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.IClientCodec;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;

import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Element;

import weblogic.logging.Loggable;

public class JCAClientCodec extends JCAAbstractCodec {

    private IClientCodec _codec;

    protected JCAClientCodec(JCABindingFactory bindingFactory, Ref serviceRef, String operation) throws TransportException {
        super(bindingFactory, serviceRef, operation);
        try {
            // An operation the factory cannot build a client codec for is reported as an invalid
            // operation.
            _codec = _codecFactory.newClientCodec(operation, _codecContext);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.invalidOperationLoggable(operation);
            throw new TransportException(l);
        }
    }

    /**
     * Same as the constructor. Any failure in the factory lookup, operation lookup or codec
     * creation surfaces as a TransportException.
     */
    public static JCAClientCodec newInstance(JCABindingFactory bindingFactory, Ref serviceRef, String operation)
            throws TransportException {
        return new JCAClientCodec(bindingFactory, serviceRef, operation);
    }

    public NormalizedMessage createRequest(Source msg) throws TransportException {
        try {
            IConcreteMessage srcMsg = getConcreteMessage(msg);
            // The decoded message is expected to be a JCAAbstractMessage, so that its
            // NormalizedMessage can be taken out and copied into fresh documents.
            JCAAbstractMessage destMsg = (JCAAbstractMessage) _codec.unmarshall(srcMsg);
            return getNormalizedMessage(destMsg);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.decodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    public Source createResponse(NormalizedMessage msg) throws TransportException {
        try {
            IAbstractMessage srcMsg = getAbstractMessage(msg);
            // Marshalling reads the reply through a wrapper built on the shared MessageInfo. A
            // CodecException is reported as an encoding failure.
            IConcreteMessage<Element, Object> destMsg = _codec.marshall(srcMsg);
            return getSource(destMsg);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.encodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    public Source getFault(Throwable e) throws TransportException {
        try {
            JCAAbstractFaultMessage srcMsg = new JCAAbstractFaultMessage(e);
            // The fault message supplies a single detail part built from the exception's cause
            // chain and stack trace. Any failure, not only a CodecException, becomes an
            // encoding-fault TransportException.
            IConcreteFault<Element> destMsg = _codec.marshallFault(srcMsg);
            Element response = destMsg.getPayload();
            return new DOMSource(response);
        }
        catch (Exception ce) {
            Loggable l = JCATransportLogger.encodingFaultFailedLoggable(ce);
            throw new TransportException(l, ce);
        }
    }
}
