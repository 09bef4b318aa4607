package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;

import java.io.IOException;

import org.apache.xmlbeans.XmlObject;

/**
 * Implements SOAPMessage with isolation semantics.  Reads go to the parent
 * message until this message is changed; from then on a private copy is used.
 */
public class IsolatedSOAPMessage implements SOAPMessage {
    /**
     * Non-null while reads still go to the parent; set to null once detached, and never
     * reattached.
     */
    private Message _source;
    private SOAPMessage _copy;
    /**
     * True once headers alone were copied into _copy while the body is still read from the parent.
     */
    private boolean _unpackedHeaders;

    public IsolatedSOAPMessage(Message message) {
        _source = message;
        // The copy uses the same large-message mode as the parent.
        if (!_source.isLargeMessageSupported()) {
            // initialize the message to be copied/synced
            _copy = new SOAPMessageImpl(message.getSourceRepository(),
                message.getObjectRepository(), message.getTransformer(), message.isSoap12());
        } else {
            _copy = new LargeSOAPMessageImpl(message.getSourceRepository(),
                message.getObjectRepository(), message.getTransformer(),
                    message.isSoap12(), message.getMessageHandlingOptions());
        }

        // headers are not unpacked yet
        _unpackedHeaders = false;
    }

    public void clear() {
        // Detaches without copying, so the parent's content is no longer visible.
        if (_source != null) {
            _source = null;
        }
        _copy.clear();
        _unpackedHeaders = false;
    }

    public XmlObject getHeaders() throws BindingLayerException {
        // while still reading from the parent
        // and the headers aren't unpacked, return from parent
        boolean requiresUnpack = (_source == null || _unpackedHeaders);

        if (requiresUnpack) {
            unpackHeaders();
        } else {
            return _source.getSOAPMessage().getHeaders();
        }

        return _copy.getHeaders();
    }

    public void setHeaders(XmlObject newHeaders) throws BindingLayerException {
        // Full unpack, so _copy also holds the body before the headers are replaced.
        unpack();
        _copy.setHeaders(newHeaders);
    }

    public Source getBody() throws BindingLayerException {
        // read from the parent until the body is changed
        if (_source != null) {
            return _source.getSOAPMessage().getBody();
        } else {
            return _copy.getBody();
        }
    }

    public void setBody(Source newBody) throws BindingLayerException {
        // body replacement always unpacks headers
        unpackHeaders();
        _copy.setBody(newBody);
        // no longer reading from source
        _source = null;
    }

    public Source getEnvelope() throws BindingLayerException {
        // once headers are unpacked, the whole envelope has to be copied
        if (_source == null || _unpackedHeaders) {
            unpack();
        } else {
            return _source.getSOAPMessage().getEnvelope();
        }

        return _copy.getEnvelope();
    }

    public void setEnvelope(Source newEnvelope) throws BindingLayerException {
        // The whole envelope is replaced, so nothing is copied from the parent.
        if (_source != null) {
            _source = null;
        }
        _copy.setEnvelope(newEnvelope);
    }

    public Source getPayload() throws BindingLayerException {
        // read payload from parent message while still attached to it
        if (_source != null) {
            return _source.getSOAPMessage().getPayload();
        } else {
            return _copy.getPayload();
        }
    }

    public void setPayload(Source newPayload) throws BindingLayerException {
        // always unpack a copy when changing
        unpackHeaders();
        _copy.setPayload(newPayload);
        // no longer reading from source
        _source = null;
    }

    public Content getContent(BindingInfo info, TransformOptions options) throws IOException, BindingLayerException {
        // while attached, use the parent's content unless headers were unpacked
        if (_source == null) {
            return _copy.getContent(info, options);
        } else if (!_unpackedHeaders) {
            return _source.getSOAPMessage().getContent(info, options);
        } else {
            unpack();
            return _copy.getContent(info, options);
        }
    }

    public void setContent(Content content) {
        if (_source != null) {
            _source = null;
        }
        _copy.setContent(content);
    }

    public String toString() {
        if (_source == null || _unpackedHeaders) {
            try {
                unpack();
            } catch (BindingLayerException e) {
                // toString cannot throw checked exceptions; calling it may also detach this
                // message from the parent.
                throw new RuntimeException(e);
            }
            return _copy.toString();
        }

        return _source.toString();
    }

    private void unpackHeaders()
        throws BindingLayerException {
        if (_source != null) {
            // Headers alone are copied only for non-large messages; a large message is always
            // unpacked whole.
            if (!_source.isLargeMessageSupported()) {
                if (!_unpackedHeaders) {
                    // make sure to get unpacked headers
                    XmlObject headers = null;
                    SOAPMessage soap = _source.getSOAPMessage();
                    if (soap instanceof SOAPMessageImpl) {
                        // A SOAPMessageImpl parent is asked for its unpacked headers; other
                        // implementations use getHeaders.
                        headers = ((SOAPMessageImpl)soap).getUnpackedHeaders();
                    } else {
                        headers = soap.getHeaders();
                    }
                    if (headers != null) {
                        // break the child's reference to the headers
                        headers = ContextUtils.copyXml(headers);
                    }
                    _copy.setHeaders(headers);
                    _unpackedHeaders = true;
                }
            } else {
                unpack();
            }
        }
    }

    void unpack()
        throws BindingLayerException {
        if (_source != null) {
            try {
                // Non-large parents must return XmlObjectSource here, or the casts throw
                // ClassCastException.
                if (!_source.isLargeMessageSupported()) {
                    Source envelope;
                    // Copy the whole envelope, or only the body when the headers are already in
                    // _copy, so headers copied earlier are kept.
                    if (!_unpackedHeaders) {
                        XmlObject xobj = ((XmlObjectSource)_source.getSOAPMessage().getEnvelope()).getXmlObject();
                        xobj = ContextUtils.copyXml(xobj);
                        envelope = new XmlObjectSource(xobj);
                        _copy.setEnvelope(envelope);
                    } else {
                        XmlObject xobj = ((XmlObjectSource)_source.getSOAPMessage().getBody()).getXmlObject();
                        xobj = ContextUtils.copyXml(xobj);
                        envelope = new XmlObjectSource(xobj);
                        _copy.setBody(envelope);
                    }
                } else {
                    Source envelope;
                    // For large messages the parent's envelope Source is handed to _copy as is,
                    // with no XML copy here.
                    envelope = _source.getSOAPMessage().getEnvelope();
                    _copy.setEnvelope(envelope);
                }
            } finally {
                // Detach even if copying fails, so no later read goes back to the parent.
                _source = null;
            }
        }
    }
}
