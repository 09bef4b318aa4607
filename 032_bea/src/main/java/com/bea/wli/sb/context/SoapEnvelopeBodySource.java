/*
 * Exposes the body of a SOAP envelope, held in a payload Source, as a token stream, checking the
 * envelope's structure on the way. The constructor scans the payload once. It requires an Envelope
 * in the SOAP 1.1 or 1.2 namespace chosen by the flag, collects namespace tokens seen before the
 * body, copies any Header into an XmlObject, and requires a Body, throwing BindingLayerException
 * otherwise. Each getTokenIterator call starts a new scan of the same payload, skips to the body
 * with the same checks but collects nothing, and streams the Body item. The collected namespaces
 * are injected so that prefixes declared on the envelope still resolve.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.ExpandTopLevelFullNodes;
import com.bea.wli.common.xquery.iterators.InjectNamespaces;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.errors.InvalidEnvelopeDocument;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.ItemIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

class SoapEnvelopeBodySource extends TokenIteratorSource
{
    /**
     * It is read again by every scan (the constructor's and each getTokenIterator call), so it
     * must support being iterated more than once.
     */
    private Source _payload;
    private boolean _isSoap12;
    /**
     * Filled only during the constructor's scan (isInit true) and reused by every later body
     * iterator.
     */
    private ArrayList<Token> _namespaces;
    /**
     * Stays null when the envelope has no Header.
     */
    private XmlObject _headers;
    private String _charset;

    public SoapEnvelopeBodySource(Source payload, boolean isSoap12, String charset)
        throws com.bea.wli.sb.context.BindingLayerException
    {
        _payload = payload;
        _isSoap12 = isSoap12;
        _namespaces = new ArrayList<Token>();
        _headers = null;
        _charset = charset;

        // validate the source of soap document
        TokenIterator itEnvelope = null;
        try {
            itEnvelope = getEnvelopeIterator();
            itEnvelope.open();
            skipToBodyAndValidate(itEnvelope, true);
        }
        catch (Exception e) {
            throw new com.bea.wli.sb.context.BindingLayerException(e);
        }
        finally {
            // The iterator is closed on both success and failure. A close error is swallowed so
            // that it cannot replace the result of the check.
            if (itEnvelope != null && itEnvelope.isOpen()) {
                try {
                    itEnvelope.close();
                }
                catch (Exception ignore) {
                    // does nothing
                }
            }
        }
    }

    public XmlObject getHeaders()
    {
        return _headers;
    }

    private TokenIterator getEnvelopeIterator()
        throws Exception
    {
        TokenIterator ti = XQueryVariableMapper.getTokenIterator(_payload, _charset);
        return new ExpandTopLevelFullNodes(ti);
    }

    /**
     * Advances the iterator so that the next unread token starts the Body element. It throws if
     * the Envelope is wrong, or if the Body is not the first element after an optional Header.
     * isInit decides whether namespaces and the header are saved into fields.
     */
    private void skipToBodyAndValidate(TokenIterator itEnvelope, boolean isInit)
        throws com.bea.wli.sb.context.BindingLayerException
    {
        try {
            // skip elements until start of soap envelope
            // (token kinds: 4098 namespace, 20483 begin element, 4101 full node)
            for (Token t = itEnvelope.next(); t != null; t = itEnvelope.next()) {
                short kind = t.getKind();

                // Tokens before the first element are skipped. If the stream has no element at
                // all, the loop simply ends and the body check further down reports a missing
                // body.
                if (isInit && kind == 4098) {
                    _namespaces.add(t.materialize());
                }
                else if (kind == 20483) {
                    // assert soap envelope

                    QName actualQN = ((BeginElementToken)t).getQName().asQName();
                    QName expectedQN = (
                        _isSoap12 ? SOAPMessage.SOAP12_ENVELOPE_QNAME : SOAPMessage.SOAP_ENVELOPE_QNAME);
                    // Example: with _isSoap12 false, a root Envelope in the SOAP 1.2 namespace
                    // fails here. The error details then record its local part and namespace.
                    if (!expectedQN.equals(actualQN)) {
                        Loggable l = RouterLogger.messageNotSoapLoggable(expectedQN.toString());
                        XmlObject details = null;
                        if (actualQN != null) {
                            InvalidEnvelopeDocument.InvalidEnvelope invalidEnvelope =
                                InvalidEnvelopeDocument.Factory.newInstance().addNewInvalidEnvelope();
    
                            invalidEnvelope.setLocalpart(actualQN.getLocalPart());
    
                            String ns = actualQN.getNamespaceURI();
                            if (ns != null && ns.length() > 0) {
                                invalidEnvelope.setNamespace(ns);
                            }
    
                            details = invalidEnvelope;
                        }
                        throw ContextUtils.newException(l, details, null);
                    }

                    // soap envelope found
                    break;
                }
            }

            // skip elements until start of soap header or body
            Token t;
            // peekNext looks ahead without consuming. The loop therefore stops with the first
            // child element still unread, ready for the header and body checks and for the item
            // iterators.
            for (t = itEnvelope.peekNext(); t != null &&
                t.getKind() != 20483 && t.getKind() != 4101;
                t = itEnvelope.peekNext())
            {
                if (isInit && t.getKind() == 4098) {
                    _namespaces.add(t.materialize());
                }
                itEnvelope.next();
            }
            
            // assert soap header or body found
            if (t == null) {
                throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
            }

            QName actualQN = null;
            // The child can arrive either as a begin-element token or as a single full-node token,
            // so the QName is read from whichever form it has.
            if (t.getKind() == 20483) {
                actualQN = ((BeginElementToken)t).getQName().asQName();
            }
            else {
                actualQN = ((FullNodeToken)t).getQName().asQName();
            }
            QName expectedQN = _isSoap12 ? SOAPMessage.SOAP12_HEADER_QNAME : SOAPMessage.SOAP_HEADER_QNAME;
            // When the first child is the Header, an ItemIterator reads exactly that item. On the
            // constructor's scan it becomes an XmlObject with the collected namespaces injected.
            // Exhausting the iterator consumes the rest of the header, so the next peek sees what
            // follows it.
            if (expectedQN.equals(actualQN)) {
                // assert header found and copy it to _headers

                ItemIterator i = new ItemIterator(itEnvelope);
                if (isInit) {

                    TokenIterator ti = new InjectNamespaces(i, _namespaces);
                    _headers = XQueryVariableMapper.getXmlObject(ti);
                }
                i.exhaust();
            }

            // skip elements until start of soap body
            for (t = itEnvelope.peekNext(); t != null &&
                t.getKind() != 20483 && t.getKind() != 4101;
                t = itEnvelope.peekNext())
            {
                // Unlike the earlier skip loop, namespace tokens here are discarded, even on the
                // constructor's scan.
                itEnvelope.next();
            }

            // assert soap body is present
            if (t == null) {
                throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
            }
            // The first element after the optional Header must be the Body. Any other element is
            // reported as a missing body, even if a Body appears later.
            if (t.getKind() == 20483) {
                actualQN = ((BeginElementToken)t).getQName().asQName();
            }
            else {
                actualQN = ((FullNodeToken)t).getQName().asQName();
            }
            expectedQN = _isSoap12 ? SOAPMessage.SOAP12_BODY_QNAME : SOAPMessage.SOAP_BODY_QNAME;
            if (!expectedQN.equals(actualQN)) {
                throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
            }
        }
        catch (com.bea.wli.sb.context.BindingLayerException e) {
            // Already the method's exception type, so it is rethrown as it is rather than wrapped
            // a second time.
            throw e;
        }
        catch (Exception e) {
            throw new com.bea.wli.sb.context.BindingLayerException(e);
        }
    }

    public TokenIterator getTokenIterator()
        throws IOException
    {
        try {
            // construct a body token iterator
            TokenIterator tsBody = new DefaultTokenIterator() {
                // Each body iterator creates its own envelope iterator, so repeated reads never
                // share a scan position.
                TokenIterator _itEnvelope = getEnvelopeIterator();
                ItemIterator _itBody;
    
                public void onOpen()
                    throws XQueryException
                {
                    _itEnvelope.open();

                    // Check failures have to leave onOpen as XQueryException, the only checked
                    // type it declares.
                    try {
                        // skip elements until beginning of soap body
                        skipToBodyAndValidate(_itEnvelope, false);
                    }
                    catch (Exception e) {
                        com.bea.wli.common.xquery.XQueryException x = new com.bea.wli.common.xquery.XQueryException(e);
                        x.throwXQueryException();
                    }
                    // After the skip, the next token starts the Body, so this iterator yields only
                    // the Body element.
                    _itBody = new ItemIterator(_itEnvelope);
                }
    
                protected final Token fetchNext() throws XQueryException
                {
                    return _itBody.next();
                }
    
                public void onClose()
                    throws XQueryException
                {
                    // Closing the body iterator ends the envelope scan it reads from.
                    _itEnvelope.close();
                }
            };
    
            // inject the namespace events collected from the envelope
            return new InjectNamespaces(tsBody, _namespaces);
    
        } catch (Exception e) {
            // Setup failures are converted to IOException to match the method's signature.
            throw ContextUtils.newIOException(e); 
        }
    }
}
