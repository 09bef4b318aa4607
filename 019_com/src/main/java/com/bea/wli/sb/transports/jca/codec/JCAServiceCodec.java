/*
 * Service-side counterpart of JCAClientCodec, used where requests arrive as adapter messages.
 * createRequest encodes an incoming NormalizedMessage into an XML Source. createResponse decodes
 * the XML reply back into a NormalizedMessage. Both directions use the service codec built for one
 * operation, after the base constructor has filled the shared context.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.IServiceCodec;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;

import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Element;

import weblogic.logging.Loggable;

public class JCAServiceCodec extends JCAAbstractCodec {

    private IServiceCodec _codec;

    protected JCAServiceCodec(JCABindingFactory bindingFactory, Ref serviceRef, String operation)
            throws TransportException {
        super(bindingFactory, serviceRef, operation);
        try {
            // An operation the factory cannot build a service codec for is reported as an invalid
            // operation.
            _codec = _codecFactory.newServiceCodec(operation, _codecContext);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.invalidOperationLoggable(operation);
            throw new TransportException(l);
        }
    }

    public static JCAServiceCodec newInstance(JCABindingFactory bindingFactory, Ref serviceRef, String operation)
            throws TransportException {
        // Same as the constructor, which fails with a TransportException when the service,
        // operation or codec cannot be resolved.
        return new JCAServiceCodec(bindingFactory, serviceRef, operation);
    }

    public Source createRequest(NormalizedMessage msg) throws TransportException {
        try {
            IAbstractMessage srcMsg = getAbstractMessage(msg);
            // A CodecException from marshalling becomes a TransportException carrying the
            // encoding-failed message.
            IConcreteMessage<Element, Object> destMsg = _codec.marshall(srcMsg);
            return getSource(destMsg);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.encodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    public NormalizedMessage createResponse(Source payload) throws TransportException {
        try {
            IConcreteMessage srcMsg = getConcreteMessage(payload);
            // The decoded result is expected to be a JCAAbstractMessage. Its NormalizedMessage is
            // copied into fresh documents before it is returned.
            JCAAbstractMessage destMsg = (JCAAbstractMessage) _codec.unmarshall(srcMsg);
            return getNormalizedMessage(destMsg);
        }
        catch (CodecException e) {
            Loggable l = JCATransportLogger.decodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }
}
