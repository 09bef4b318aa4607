/*
 * Supplies the client and service codecs with their message factories and their XML data handler.
 * Each abstract message is a new adapter NormalizedMessage of the requested type, wrapped with the
 * current MessageInfo. For that reason setMessageInfo must be called before any codec asks for
 * one. Concrete messages and faults are plain library containers, and abstract fault messages are
 * refused.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.message.ConcreteFault;
import com.bea.alsb.ws.codec.message.ConcreteMessage;
import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.xml.IXmlDataHandler;

import javax.xml.namespace.QName;

import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.NormalizedMessage;

class JCACodecContext implements ICodecContext {

    private IXmlDataHandler _dataHdlr;

    private JCABindingFactory _jcaBindingFactory;

    /**
     * Set by JCAAbstractCodec right after construction. Every abstract message created afterwards
     * shares this instance.
     */
    private MessageInfo _messageInfo;

    public JCACodecContext(IXmlDataHandler dataHdlr, JCABindingFactory jcaBindingFactory) {
        _dataHdlr = dataHdlr;
        _jcaBindingFactory = jcaBindingFactory;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        _messageInfo = messageInfo;
    }

    public MessageInfo getMessageInfo() {
        return _messageInfo;
    }

    public IAbstractMessage newAbstractMessage(QName name) throws CodecException {
        // A new message from the binding factory on each call, so no message is shared between
        // requests.
        NormalizedMessage message = _jcaBindingFactory.createNormalizedMessage();
        message.setMessageType(name);
        return new JCAAbstractMessage(message, _messageInfo);
    }

    public IAbstractFaultMessage newAbstractFaultMessage(QName name) throws CodecException {
        // Throws on every call, whichever codec is using this context.
        throw new IllegalStateException("Unsupported for client codecs");
    }

    public IConcreteMessage newConcreteMessage() {
        return new ConcreteMessage();
    }

    public IConcreteFault newConcreteFault() {
        return new ConcreteFault();
    }

    public IXmlDataHandler getDataHandler() {
        return _dataHdlr;
    }
}
