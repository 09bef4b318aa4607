/*
 * Holds a SOAP message in two forms: a whole envelope (packed), and separate header, body and
 * payload values (unpacked). It converts between them lazily as callers read or write parts.
 * Content from setContent is parsed only on demand, and headers can be streamed out first through
 * an UnpackedHeaderState while the body stays in the stream until asked for. The _packedState
 * field records which form is current; getters and setters first bring the message into a state
 * where the requested part is valid, and setters then drop whichever form the write made stale.
 * getContent turns the message back into content for a target binding, converting between SOAP 1.1
 * and 1.2 when the versions differ.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.errors.InvalidEnvelopeDocument;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.sources.JavaObjectSource;
import com.bea.wli.sb.sources.MFLSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlTokenSource;

import weblogic.logging.Loggable;

public class SOAPMessageImpl implements SOAPMessage {

    /**
     * Which representations of the message are current; getters and setters switch on it to decide
     * whether to parse, pack or discard.
     */
    private enum State {
        /**
         * Only the envelope or the raw content is valid; headers, body and payload have not been
         * extracted yet.
         */
        PACKED_ONLY,
        /**
         * Envelope and parts are both valid; after unpack or pack the header and body are elements
         * inside the envelope tree. Also the state of a new or cleared, empty message.
         */
        UNPACKED,
        /**
         * Only headers, body or payload are valid; the envelope is null and pack rebuilds it when
         * asked for. Content with a non-SOAP binding also starts here, with its payload parsed on
         * demand.
         */
        UNPACKED_ONLY,
        /**
         * Headers were read from the content stream held in _unpackedHdr, which is kept so
         * unpackBody can read the body later.
         */
        UNPACKED_HDR
    }

    /**
     * Options for each XmlObject this class creates, asking XMLBeans to build the store without
     * synchronization.
     */
    private static final XmlOptions UNSYNC_XML = new XmlOptions().setUnsynchronized();

    /**
     * Current representation, see State; UNPACKED with all parts null means an empty message.
     */
    private State _packedState;

    /**
     * Used to register raw content as a reference and to resolve such references back to sources
     * when producing content.
     */
    private final SourceRepository _srcRepository;

    /**
     * Holds Java objects by reference so JAVA-bound payloads can be carried as XML and resolved
     * again in getContent.
     */
    private final ObjectRepository _objRepository;

    /**
     * Converts incoming sources and raw content into XmlObjectSource, StringSource and the other
     * source types used here.
     */
    private final Transformer _transformer;

    /*
     * Source of this message, if available
     */
    private Content _content;

    /**
     * ID of the content
     */
    private String _contentID;

    /*
     * Message tree, if packed otherwise null
     */
    private XmlObject _envelope;

    /**
     * Header element; while UNPACKED it is the element inside _envelope, not a separate copy.
     */
    private XmlObject _headers;

    /**
     * Body element, placed in _envelope like _headers while UNPACKED; null means it must be
     * generated from _payload.
     */
    private XmlObject _body;

    /*
     * Payload of _body. It is one of:
     * <ul>
     * <li> A String
     * <li> Element XmlObject representing an XML objects which could be a XML document also
     * <li> null if can not be determined
     * </ul>
     */
    private Object _payload;

    /**
     * SOAP version the message is kept in; parts read from content of the other version are
     * converted to it.
     */
    private boolean _isSoap12;
    
    /**
     * Streaming reader over _content, created by unpackHeaders and kept while UNPACKED_HDR;
     * releaseSource closes it and sets it to null.
     */
    private UnpackedHeaderState _unpackedHdr;

    public SOAPMessageImpl(SourceRepository srcRepository, ObjectRepository objRepository, 
                           Transformer transformer, boolean isSoap12) {
        // Starts as an empty UNPACKED message; nothing is parsed until setContent or a setter
        // supplies data.
        _srcRepository = srcRepository;
        _objRepository = objRepository;
        _transformer = transformer;

        _content = null;
        _contentID = null;
        _packedState = State.UNPACKED;
        _envelope = null;
        _headers = null;
        _body = null;
        _payload = null;
        _unpackedHdr = null;
        _isSoap12 = isSoap12;
    }

    /** {@inheritDoc} */
    public void clear() {
        // Drops the content and closes any header stream before resetting the parts; _isSoap12 and
        // the repositories are kept.
        releaseSource();
        _contentID = null;
        _packedState = State.UNPACKED;
        _envelope = null;
        _headers = null;
        _body = null;
        _payload = null;
    }

    /** {@inheritDoc} */
    public XmlObject getHeaders() throws BindingLayerException {
        // A packed message only streams out its headers here, so the body can stay unparsed.
        if (_packedState == State.PACKED_ONLY) {
            unpackHeaders();
        }

        // With no headers present, an empty Header element of the message's version is created so
        // callers always get an element to add to.
        if (_headers == null) {
            XmlObject obj = XmlObject.Factory.newInstance(UNSYNC_XML);
            XmlCursor cursor = obj.newCursor();
            try {
                cursor.toEndDoc();
                if (!_isSoap12) {
                    cursor.beginElement(SOAP_HEADER_QNAME);
                }
                else {
                    cursor.beginElement(SOAP12_HEADER_QNAME);
                }
                // toParent moves from inside the new element back to its start, so getObject
                // returns the Header element rather than the document.
                cursor.toParent();
                _headers = cursor.getObject();
            }
            finally {
                cursor.dispose();
            }

            // An envelope built earlier lacks this new Header, so it is dropped and pack rebuilds
            // it on the next getEnvelope.
            if (_packedState == State.UNPACKED) {
                clearPacked();
            }
        }

        return _headers;
    }

    /**
     * Unpacks the headers if needed and returns them.
     * 
     * @return envelope object for headers
     * 
     * @throws BindingLayerException
     */
    XmlObject getUnpackedHeaders() throws BindingLayerException {
        // Unlike getHeaders, no empty Header is created, so null is returned when the message has
        // none.
        if (_packedState == State.PACKED_ONLY) {
            unpackHeaders();
        }
        return _headers;
    }

    /** {@inheritDoc} */
    public void setHeaders(XmlObject newHeaders) throws BindingLayerException {
        XmlObject headers;
        // null removes the headers; otherwise the argument must have a Header root of this
        // message's version, or an assign failure is thrown before any state changes.
        if (newHeaders == null) {
            headers = null;
        } else {
            if (!_isSoap12) {
                headers = ContextUtils.getRootElement(newHeaders, SOAP_HEADER_QNAME);
            }
            else {
                headers = ContextUtils.getRootElement(newHeaders, SOAP12_HEADER_QNAME);
            }
            if (headers == null) {
                throw ContextUtils.newAssignFailedWrongType("header",
                                                                _isSoap12 ? SOAP12_HEADER_QNAME :
                                                                            SOAP_HEADER_QNAME, null);
            }
        }

        // PACKED_ONLY is fully unpacked first so the body survives, then falls through to drop the
        // envelope that the new headers make stale. In UNPACKED_HDR only the content reference is
        // dropped, because the stream in _unpackedHdr still holds the body. UNPACKED_ONLY has no
        // envelope to drop.
        switch (_packedState) {
        case PACKED_ONLY:
            unpack();
            // no break intentionally
        case UNPACKED:
            clearPacked();
            break;
        case UNPACKED_HDR:
            _content = null;
            break;
            // Otherwise do nothing
        }

        _headers = headers;
    }

    /** {@inheritDoc} */
    public Source getBody() throws BindingLayerException {
        // The body must be parsed: a packed message is fully unpacked, and one with streamed
        // headers reads the body from the stream.
        if (_packedState == State.PACKED_ONLY) {
            unpack();
        } else if (_packedState == State.UNPACKED_HDR) {
            unpackBody();
        }

        // A missing body is built in a fresh document from the payload, or left empty when there
        // is none.
        if (_body == null) {
            XmlObject obj = XmlObject.Factory.newInstance(UNSYNC_XML);
            XmlCursor cursor = obj.newCursor();
            try {
                cursor.toEndDoc();
                _body = generateBody(cursor);
            }
            finally {
                cursor.dispose();
            }

            // The generated body is not part of any earlier envelope, so that envelope is dropped.
            if (_packedState == State.UNPACKED) {
                clearPacked();
            }
        }

        return new XmlObjectSource(_body);
    }

    /** {@inheritDoc} */
    public void setBody(Source newBody) throws BindingLayerException {
        XmlObject body;
        if (newBody == null) {
            body = null;
        } else {
            XmlObjectSource xmlSrc;
            try {
                // Any source the transformer can turn into XML is accepted; transform failures are
                // wrapped in BindingLayerException.
                xmlSrc = (XmlObjectSource) _transformer.transform(newBody, XmlObjectSource.class, null);
            } catch (TransformException e) {
                throw new BindingLayerException(e);
            }

            // The root must be found as a Body of this message's version; when it is not, body is
            // null and an assign failure is thrown before the message changes.
            if (!_isSoap12) {
                body = ContextUtils.getRootElement(xmlSrc.getXmlObject(), SOAP_BODY_QNAME);
            }
            else {
                body = ContextUtils.getRootElement(xmlSrc.getXmlObject(), SOAP12_BODY_QNAME);
            }

            if (body == null) {
                throw ContextUtils.newAssignFailedWrongType("body",
                                                                _isSoap12 ? SOAP12_BODY_QNAME :
                                                                            SOAP_BODY_QNAME, null);
            }
        }

        // Unpacking a packed message first keeps its headers. In UNPACKED_ONLY the source is
        // released so unparsed content can no longer supply a payload in place of the new body.
        switch (_packedState) {
        case PACKED_ONLY:
            unpack();
            // no break intentionally
        case UNPACKED:
        case UNPACKED_HDR:
            clearPacked();
            break;
        case UNPACKED_ONLY:
            releaseSource();
            break;
        }

        _body = body;
        // getPayload derives the payload again from the new body.
        _payload = null;
    }

    public Source getEnvelope() throws BindingLayerException {
        // Streamed headers force the body to be read, which leaves UNPACKED_ONLY, so the envelope
        // is then packed.
        if (_packedState == State.UNPACKED_HDR) {
            unpackBody();
        }

        // UNPACKED_ONLY always repacks. Otherwise an existing envelope is reused, and a missing
        // one is parsed from content (only in PACKED_ONLY) or packed from the parts.
        if (_packedState == State.UNPACKED_ONLY) {
            pack();
        } else if (_envelope == null) {
            parseCheckEnvelope();
            if (_envelope == null) {
                pack();
            }
        }

        return new XmlObjectSource(_envelope);
    }

    public void setEnvelope(Source newEnvelope) throws BindingLayerException {
        // Converts the source to XML and delegates; null clears the envelope and every unpacked
        // part.
        if (newEnvelope != null) {
            XmlObjectSource xmlSrc;
            try {
                xmlSrc = (XmlObjectSource) _transformer.transform(newEnvelope, XmlObjectSource.class, null);
            } catch (TransformException e) {
                throw new BindingLayerException(e);
            }

            setEnvelope(xmlSrc.getXmlObject());
        } else {
            setEnvelope((XmlObject) null);
        }
    }

    private void setEnvelope(XmlObject newEnvelope) throws BindingLayerException {
        XmlObject envelope;
        if (newEnvelope == null) {
            envelope = null;
        } else {
            // The root must be the Envelope of this message's version. On failure the error
            // carries an InvalidEnvelope detail naming the root actually found, with its namespace
            // only when that is non-empty.
            QName expectedQN = _isSoap12 ? SOAP12_ENVELOPE_QNAME : SOAP_ENVELOPE_QNAME;
            envelope = ContextUtils.getRootElement(newEnvelope, expectedQN);
            if (envelope == null) {
                Loggable l = RouterLogger.messageNotSoapLoggable(expectedQN.toString());
                XmlObject details = null;
                QName actualQN = ContextUtils.getQName(newEnvelope);
                if (actualQN != null) {
                    InvalidEnvelopeDocument.InvalidEnvelope invalidEnvelope = InvalidEnvelopeDocument.Factory.newInstance(UNSYNC_XML).addNewInvalidEnvelope();
                    invalidEnvelope.setLocalpart(actualQN.getLocalPart());
                    String ns = actualQN.getNamespaceURI();
                    if (ns != null && ns.length() > 0) {
                        invalidEnvelope.setNamespace(ns);
                    }
                    details = invalidEnvelope;
                }

                throw ContextUtils.newException(l, details, null);
            }
        }

        // The envelope becomes the only valid form. In PACKED_ONLY the parts are already unset, so
        // only the content is released; otherwise clearUnpacked drops headers, body and payload
        // and sets PACKED_ONLY.
        if (_packedState == State.PACKED_ONLY) {
            releaseSource();
        } else {
            clearUnpacked();
        }

        _envelope = envelope;
    }

    /** {@inheritDoc} */
    public Source getPayload() throws BindingLayerException {
        // A cached payload is returned as is; otherwise it is derived, reading the body first when
        // needed.
        if (_payload == null) {
            if (_packedState == State.PACKED_ONLY) {
                unpack();
            } else if (_packedState == State.UNPACKED_HDR) {
                unpackBody();
            }

            if (_body != null) {
                XmlCursor c = _body.newCursor();
                try {
                    // An element child of the body becomes the payload; a body with no element
                    // child gives its text instead. For example, a Body holding only abc gives the
                    // string abc, and an empty Body leaves the payload null.
                    if (c.toFirstChild()) {
                        _payload = c.getObject();
                    }
                    else {
                        String s = c.getTextValue();
                        if (s != null && s.length() > 0) {
                            _payload = s;
                        }
                    }
                }
                finally {
                    c.dispose();
                }
            } else if (_content != null) {
                parseCheckPayload();
            }
        }

        if (_payload == null) {
            return null;
        } else if (_payload instanceof String) {
            return new StringSource((String) _payload);
        } else {
            return new XmlObjectSource((XmlObject) _payload);
        }
    }

    public void setPayload(Source newPayload) throws BindingLayerException {
        // Only XML and string payloads can be stored; any other source type is rejected before the
        // message changes.
        if (newPayload != null && !(newPayload instanceof XmlObjectSource) && !(newPayload instanceof StringSource)) {
            throw new IllegalArgumentException("Unsupported payload source: " + newPayload.getClass().getName());
        }

        // The new payload makes the envelope stale, so it is dropped; a packed message is first
        // unpacked so its headers are kept.
        switch (_packedState) {
        case PACKED_ONLY:
            unpack();
            // no break intentionally
        case UNPACKED:
        case UNPACKED_HDR:
            clearPacked();
            break;
        case UNPACKED_ONLY:
            releaseSource();
            break;
        }

        if (newPayload == null) {
            _payload = null;
        } else if (newPayload instanceof XmlObjectSource) {
            XmlObject xml = ((XmlObjectSource) newPayload).getXmlObject();
            // For XML the root element is stored, or null when the source wraps no XmlObject.
            _payload = (xml == null) ? null : ContextUtils.getRootElement(xml, null);
        } else {
            _payload = ((StringSource) newPayload).getString();
        }
        // The body is dropped so generateBody rebuilds it from this payload on the next getBody or
        // pack.
        _body = null;
    }

    public void setContent(Content content) {
        // Resets the message and adopts the content without parsing it. SOAP-bound content starts
        // PACKED_ONLY and is later read as an envelope; any other binding starts UNPACKED_ONLY and
        // its content becomes the payload when first needed. null leaves an empty message.
        clear();
        if (content != null) {
            _content = content;
            _contentID = _content.getContentID();
            if (_content.getBindingInfo().getType() == BindingInfo.Type.SOAP) {
                _packedState = State.PACKED_ONLY;
            } else {
                _packedState = State.UNPACKED_ONLY;
            }
        }
    }

    /** {@inheritDoc} */
    public Content getContent(BindingInfo info, TransformOptions options) throws IOException, BindingLayerException {

        // When the content can be handed over unchanged for the target binding and options,
        // nothing is parsed or serialized.
        if (ContentFactory.canPassThroughContent(_content, info, options)) {
            return ContentFactory.getPassThruContent(_content, info, options, _srcRepository);
        }

        // Without a character encoding, utf-8 is set: on a new options object if none was given,
        // otherwise on the caller's options.
        String charset = (options == null ? null : options.getCharacterEncoding());
        if (charset == null) {
            if (options == null) {
                options = new TransformOptions();
            }
            charset = "utf-8";
            options.setCharacterEncoding(charset);
        }

        // SOAP targets get the whole envelope, converted to the target's SOAP version when it
        // differs from this message's; a null result falls through to return null.
        if (info.getType() == BindingInfo.Type.SOAP) {
            Object xmlObject = ((XmlObjectSource) getEnvelope()).getXmlObject();
            if (!_isSoap12 && info.isSoap12()) {
                xmlObject = ContextUtils.createSoap12EnvelopeFromSoap11((XmlObject) xmlObject);
            }
            else if (_isSoap12 && !info.isSoap12()) {
                xmlObject = ContextUtils.createSoap11EnvelopeFromSoap12((XmlObject) xmlObject);
            }
            if (xmlObject != null) {
                return ContentFactory.getMessageContent(_contentID, (XmlObject) xmlObject, info,
                                                        _srcRepository, _objRepository, options);
            }
        } else {
            // Other targets get the payload, and a string payload is written as text.
            Source obj = getPayload();
            if (obj != null) {
                if (!(obj instanceof XmlObjectSource)) {
                    String str = ((StringSource) obj).getString();
                    return ContentFactory.getMessageContent(_contentID, str, info, options);
                } else {
                    XmlObject xobj = ((XmlObjectSource) obj).getXmlObject();
                    // For non-Java targets, a payload that references a registered binary source
                    // is resolved back to that source. Any other XML payload, or a reference that
                    // no longer resolves, is serialized as XML.
                    if (info.getType() != BindingInfo.Type.JAVA) {
                        String ref = ContextUtils.checkBinaryContentRef(xobj);
                        if (ref != null) {
                            Source source = _srcRepository.lookupSource(ref);
                            if (source != null) {
                                return ContentFactory.getMessageContent(_contentID, source, info, options);
                            }
                        }
                        return ContentFactory.getMessageContent(_contentID, xobj, info,
                                                                _srcRepository, _objRepository, options);
                    } else {
                        // Java targets need a payload that references a registered object.
                        // Exceptions from the lookup are caught, so a failed lookup leads to the
                        // null return below.
                        String ref = ContextUtils.checkJavaContentRef(xobj);
                        if (ref == null) {
                            throw ContextUtils.newException(RouterLogger.javaContentMissingLoggable(), null);
                        }
                        Object javaObj = null;
                        try {
                            javaObj = _objRepository.lookupObject(ref);
                        } catch (Exception ignore) {
                        }
                        if (javaObj != null) {
                            JavaObjectSource jsrc = new JavaObjectSource(new Object[]{javaObj});
                            return ContentFactory.getMessageContent(_contentID, jsrc, info, options);
                        }
                    }
                }
            }
        }
        // Reached when no content could be produced, for example with a null payload or a Java
        // reference that resolved to nothing.
        return null;
    }

    private void unpack() throws BindingLayerException {
        // Parses the envelope if needed and splits it into header and body elements that stay
        // inside the envelope tree, ending in UNPACKED. Without an envelope the message is just
        // cleared.
        assert (_packedState == State.PACKED_ONLY);

        parseCheckEnvelope();

        if (_envelope == null) {
            clear();
        } else {
            XmlCursor n1 = _envelope.newCursor();

            try {
                boolean soap11 = false;
                // Look and set the envelope
                QName qname = n1.getName();
                // Either SOAP version is accepted here; the version found decides which Header and
                // Body names are expected below.
                if (SOAP_ENVELOPE_QNAME.equals(qname)) {
                    soap11 = true;
                } else if (!SOAP12_ENVELOPE_QNAME.equals(qname)) {
                    // Each failure here clears the message before throwing, leaving it empty and
                    // UNPACKED rather than half split.
                    clear();
                    QName expectedQN = _isSoap12 ? SOAP12_ENVELOPE_QNAME : SOAP_ENVELOPE_QNAME;
                    Loggable l = RouterLogger.messageNotSoapLoggable(expectedQN.toString());
                    throw ContextUtils.newException(l, null);
                }

                // An envelope with no child element has no Body, which is an error.
                if (!n1.toFirstChild()) {
                    clear();
                    throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
                }

                // Header is optional but must come first when present; the cursor then moves on to
                // what must be the Body.
                if ((soap11 ? SOAP_HEADER_QNAME : SOAP12_HEADER_QNAME).equals(n1.getName())) {
                    _headers = n1.getObject();
                    n1.toNextSibling();
                }

                if (!(soap11 ? SOAP_BODY_QNAME : SOAP12_BODY_QNAME).equals(n1.getName())) {
                    clear();
                    throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
                }

                _body = n1.getObject();
                _payload = null;
                _packedState = State.UNPACKED;
            }
            finally {
                n1.dispose();
            }
        }
    }

    private void unpackHeaders() throws BindingLayerException {
        // Reads the content stream only as far as the end of the Header, leaving the body for
        // unpackBody. With no content but an envelope it does a full unpack; with neither, or when
        // the content has no source, the state stays PACKED_ONLY.
        assert (_packedState == State.PACKED_ONLY);

        if (_content == null) {
            if (_envelope != null) {
                unpack();
            }
        } else if (_content != null) {
            Source content = _content.getSource();
            if (content != null) {
                try {
                    _unpackedHdr = new UnpackedHeaderState(_content, _srcRepository, _objRepository);
                    // The first start tag must be the Envelope of the version the stream itself
                    // reports; the message's own version only matters when the header is converted
                    // below.
                    QName qName = _unpackedHdr.toNextStartTag();
                    QName expectedQN = _unpackedHdr.isSoap12() ? SOAP12_ENVELOPE_QNAME : SOAP_ENVELOPE_QNAME;
                    if (!qName.equals(expectedQN)) {
                        clear();
                        Loggable l = RouterLogger.messageNotSoapLoggable(expectedQN.toString());
                        InvalidEnvelopeDocument.InvalidEnvelope err = InvalidEnvelopeDocument.Factory.newInstance(UNSYNC_XML).addNewInvalidEnvelope();
                        err.setLocalpart(qName.getLocalPart());
                        String ns = qName.getNamespaceURI();
                        if (ns != null && ns.length() > 0) {
                            err.setNamespace(ns);
                        }
                        throw ContextUtils.newException(l, err, null);
                    }

                    _unpackedHdr.collectNsDecl();
                    _unpackedHdr.next();
                    qName = _unpackedHdr.toNextStartTag();
                    expectedQN = _unpackedHdr.isSoap12() ? SOAP12_HEADER_QNAME : SOAP_HEADER_QNAME;
                    // A Header is materialized as an XmlObject and converted when the stream's
                    // version differs from the message's; for example, a SOAP 1.1 stream read into
                    // a SOAP 1.2 message gets a SOAP 1.2 Header.
                    if (expectedQN.equals(qName)) {
                        XmlObject newHeaders = _unpackedHdr.getXmlObject();

                        if (_isSoap12 && !_unpackedHdr.isSoap12()) {
                            newHeaders = ContextUtils.createSoap12HeaderFromSoap11(newHeaders);
                        }
                        else if (!_isSoap12 && _unpackedHdr.isSoap12()) {
                            newHeaders = ContextUtils.createSoap11HeaderFromSoap12(newHeaders);
                        }

                        expectedQN = _isSoap12 ? SOAP12_HEADER_QNAME : SOAP_HEADER_QNAME;
                        _headers = ContextUtils.getRootElement(newHeaders, expectedQN);

                        // skip header
                        _unpackedHdr.next();
                    } else {
                        // No Header: the stream stays on the tag just found, which unpackBody
                        // expects to be the Body.
                        _headers = null;
                    }
                } catch (BindingLayerException e) {
                    throw e;
                } catch (Exception e) {
                    throw new BindingLayerException(e);
                }
                // Set only after the header read succeeds, so a failure leaves PACKED_ONLY in
                // place.
                _packedState = State.UNPACKED_HDR;
            }
        }

    }

    private void unpackBody() throws BindingLayerException {
        // Reads the Body from the stream left by unpackHeaders and converts it to the message's
        // version. It ends in UNPACKED_ONLY, because no envelope tree holds these parts.
        assert (_packedState == State.UNPACKED_HDR);

        XmlObject body = null;

        try {
            if (_unpackedHdr != null) {
                // The next start tag must be the Body of the stream's version; anything else
                // clears the message and reports a missing body.
                _unpackedHdr.toNextStartTag();

                body = _unpackedHdr.getXmlObject();

                QName expectedQN = _unpackedHdr.isSoap12() ? SOAP12_BODY_QNAME : SOAP_BODY_QNAME;
                body = ContextUtils.getRootElement(body, expectedQN);
                if (body == null) {
                    clear();
                    throw ContextUtils.newException(RouterLogger.missingSoapBodyLoggable(), null);
                }

                if (_isSoap12 && !_unpackedHdr.isSoap12()) {
                    body = ContextUtils.createSoap12BodyFromSoap11(body);
                }
                else if (!_isSoap12 && _unpackedHdr.isSoap12()) {
                    body = ContextUtils.createSoap11BodyFromSoap12(body);
                }
            }

            QName expectedQN = _isSoap12 ? SOAP12_BODY_QNAME : SOAP_BODY_QNAME;
            _body = ContextUtils.getRootElement(body, expectedQN);
            _payload = null;
            // Releases the stream and content and sets UNPACKED_ONLY, so a later getEnvelope
            // rebuilds the envelope with pack.
            clearPacked();
        } catch (BindingLayerException e) {
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    private void pack() throws BindingLayerException {
        // Builds a new envelope document of the message's version from the current parts and
        // points _headers and _body at the copies inside it. The envelope and parts then agree,
        // and the state becomes UNPACKED.
        XmlObject msg = XmlObject.Factory.newInstance(UNSYNC_XML);
        XmlCursor c = msg.newCursor();

        try {
            c.toEndDoc();
            if (!_isSoap12) {
                c.beginElement(SOAP_ENVELOPE_QNAME);
            }
            else {
                c.beginElement(SOAP12_ENVELOPE_QNAME);
            }

            if (_headers != null) {
                if (!_isSoap12) {
                    c.beginElement(SOAP_HEADER_QNAME);
                }
                else {
                    c.beginElement(SOAP12_HEADER_QNAME);
                }
                c.toParent();
                // set copies the old headers into the new element and returns it, so _headers now
                // refers to the element inside the new envelope.
                _headers = c.getObject().set(_headers);

                // The cursor moves from the Header start to its end token and then one token
                // further, so the Body is inserted after the Header inside the Envelope.
                c.toEndToken();
                c.toNextToken();
            }

            if (_body == null) {
                // A missing body is generated from the payload, which also clears the payload.
                _body = generateBody(c);
            } else {
                if (!_isSoap12) {
                    c.beginElement(SOAP_BODY_QNAME);
                }
                else {
                    c.beginElement(SOAP12_BODY_QNAME);
                }
                c.toParent();
                _body = c.getObject().set(_body);

            }
        }
        finally {
            c.dispose();
        }

        _envelope = msg;
        _packedState = State.UNPACKED;
    }

    private void clearPacked() {
        // Drops the envelope and its content so that only the unpacked parts are valid.
        releaseSource();
        _envelope = null;
        _packedState = State.UNPACKED_ONLY;
    }

    private void clearUnpacked() {
        // Drops headers, body and payload so that only the envelope or content is valid.
        releaseSource();
        _headers = null;
        _body = null;
        _payload = null;
        _packedState = State.PACKED_ONLY;
    }

    private XmlObject generateBody(XmlCursor c) throws BindingLayerException {
        // Opens a Body element of the message's version at the cursor and fills it from the
        // payload, loading the payload from content first when still pending. The cursor ends at
        // the Body start, whose object is returned.
        c.beginElement((_isSoap12) ? SOAP12_BODY_QNAME : SOAP_BODY_QNAME);

        parseCheckPayload();
        if (_payload instanceof XmlTokenSource) // if it is a XmlObject?
        {
            XmlCursor c1 = ((XmlTokenSource) _payload).newCursor();
            try {
                // A payload that is a whole document is entered first, so its root element is
                // copied rather than the document node.
                if (c1.isStartdoc()) {
                    c1.toFirstChild();
                }

                // now transfer the namespace and other properties
                XBeanUtils.copyXmlDocProperties(c1, c);

                // copyXml copies the payload, so the payload object itself is not moved into the
                // body.
                c1.copyXml(c);
            }
            finally {
                c1.dispose();
            }
        } else if (_payload != null) {
            // A string payload becomes the Body's text content.
            c.insertChars(_payload.toString());
        }

        // The payload now lives in the body, and getPayload derives it again from there.
        _payload = null;
        c.toParent();
        return c.getObject();
    }

    @Override
    public String toString() {
        // Debug text listing the state and each non-null part.
        StringBuilder buf = new StringBuilder(100);
        buf.append("[SOAPMessage packedState=");
        buf.append(_packedState);
        if (_envelope != null) {
            buf.append(", \nenvelope=");
            buf.append(_envelope);
        }
        if (_headers != null) {
            buf.append(", \nheaders=");
            buf.append(_headers);
        }
        if (_body != null) {
            buf.append(", \nbody=");
            buf.append(_body);
        }
        if (_payload != null) {
            buf.append(", \npayload=");
            buf.append(_payload);
        }
        buf.append("\n]");
        return buf.toString();
    }

    private void releaseSource() {
        // Drops the content reference and closes the header stream. A close failure is only
        // logged, and _unpackedHdr is set to null even then.
        if (_content != null) {
            _content = null;
        }
        try {
            if (_unpackedHdr != null) {
                _unpackedHdr.close();
            }
        }
        catch (Exception e) {
            RouterLogger.runtimeError("SOAPMessageImpl.releaseSource", e);
        }
        finally {
            _unpackedHdr = null;
        }
    }

    private void parseCheckEnvelope() throws BindingLayerException {
        // Runs only in PACKED_ONLY with content: parses the content into an envelope of this
        // message's version and stores it through setEnvelope, which checks the root. The content
        // is released whether parsing succeeds or fails, so later calls find no content and do
        // nothing.
        if (_packedState == State.PACKED_ONLY && _content != null) {
            try {
                // Check for content based envelope
                Source content = _content.getSource();
                if (content != null) {
                    XmlObjectSource xmlSource = (XmlObjectSource) _transformer.transform(content, XmlObjectSource.class,
                                                                                         _content.getParseOptions());
                    if (xmlSource != null) {
                        Object xmlObject = xmlSource.getXmlObject();

                        // dereference all swa content in the message
                        _content.deref((XmlObject) xmlObject, _srcRepository, _objRepository);

                        // Converted when the content's binding version differs from the message's;
                        // for example, SOAP 1.1 content read into a SOAP 1.2 message gets a SOAP
                        // 1.2 envelope.
                        if (_isSoap12 && !_content.getBindingInfo().isSoap12()) {
                            xmlObject = ContextUtils.createSoap12EnvelopeFromSoap11((XmlObject) xmlObject);
                        }
                        else if (!_isSoap12 && _content.getBindingInfo().isSoap12()) {
                            xmlObject = ContextUtils.createSoap11EnvelopeFromSoap12((XmlObject) xmlObject);
                        }

                        setEnvelope((XmlObject) xmlObject);
                    }
                }
            } catch (BindingLayerException t) {
                // A BindingLayerException with this error code is reported as an unmarshal error,
                // any other one passes through, and every other throwable becomes an unmarshal
                // error.
                if ("BEA-382000".equals(t.getErrorCode())) {
                    throw ContextUtils.newUnmarshallError(t.getLocalizedMessage(), t);
                }
                throw t;
            } catch (Throwable t) {
                throw ContextUtils.newUnmarshallError(t.getLocalizedMessage(), t);
            } finally {
                releaseSource();
            }
        }
    }

    private void parseCheckPayload() throws BindingLayerException {
        // Runs only in UNPACKED_ONLY with content: turns the raw content into a payload by its
        // binding type and stores it with setPayload. The content is released afterwards whatever
        // happens.
        if (_packedState == State.UNPACKED_ONLY && _content != null) {
            try {
                // Check for payload
                Source payload = null;
                Source content = _content.getSource();
                if (content != null) {
                    BindingInfo bi = _content.getBindingInfo();
                    // Binary content is not parsed; it is registered in the source repository, and
                    // the XmlObject the repository returns becomes the payload, which getContent
                    // can resolve back to the source.
                    if (bi.getType() == BindingInfo.Type.BINARY) {
                        payload = new XmlObjectSource(_srcRepository.registerSource(content));
                    } else if (bi.getType() == BindingInfo.Type.XML) {
                        XmlObjectSource xmlSrc = (XmlObjectSource) _transformer.transform(content, XmlObjectSource.class,
                                                                                          _content.getParseOptions());
                        if (xmlSrc != null) {
                            XmlObject xml = xmlSrc.getXmlObject();
                            _content.deref(xml, _srcRepository, _objRepository);
                            payload = new XmlObjectSource(xml);
                        }
                    } else if (bi.getType() == BindingInfo.Type.TEXT) {
                        // Text content becomes a StringSource, one of the two payload types
                        // setPayload accepts.
                        payload = _transformer.transform(content, StringSource.class,
                                                         _content.getParseOptions());
                    } else if (bi.getType() == BindingInfo.Type.MFL) {
                        MFLSource src = (MFLSource) _transformer.transform(content, MFLSource.class,
                                                                           _content.getParseOptions());
                        payload = (src == null) ? null : new XmlObjectSource(src.getXmlObject());
                    } else if (bi.getType() == BindingInfo.Type.JAVA) {
                        // Only the first of the transformed Java objects is registered, and the
                        // XmlObject the object repository returns for it becomes the payload.
                        JavaObjectSource src = (JavaObjectSource) _transformer.transform(content, JavaObjectSource.class,
                                                                                         _content.getParseOptions());
                        payload = new XmlObjectSource(_objRepository.registerObject(src.getObjects()[0]));
                    } else {
                        // Any other binding type is handled like binary content.
                        payload = new XmlObjectSource(_srcRepository.registerSource(content));
                    }
                }

                setPayload(payload);
            } catch (BindingLayerException t) {
                if ("BEA-382000".equals(t.getErrorCode())) {
                    throw ContextUtils.newUnmarshallError(t.getLocalizedMessage(), t);
                }
                throw t;
            } catch (Throwable t) {
                throw ContextUtils.newUnmarshallError(t.getLocalizedMessage(), t);
            } finally {
                releaseSource();
            }
        }
    }
}
