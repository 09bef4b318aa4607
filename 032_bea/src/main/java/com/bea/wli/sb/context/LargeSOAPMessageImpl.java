package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.MessageHandlingOptions;
import com.bea.wli.sb.sources.BinXMLSource;
import com.bea.wli.sb.sources.BodyAsTextIRSource;
import com.bea.wli.sb.sources.JavaObjectSource;
import com.bea.wli.sb.sources.LargeMFLSource;
import com.bea.wli.sb.sources.LargeStringSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.sources.XmlObjectSource;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * SOAP message that keeps its body as a streaming Source instead of a parsed tree. Content given
 * to setContent is parsed only when a part is first read. The setters replace parts and mark the
 * message MODIFIED, which blocks pass-through of the original content in getContent.
 */
public class LargeSOAPMessageImpl implements SOAPMessage {
  /**
   * _packedState is responsible for whether the message is unpacked or not and whether
   * the message is modified or not.  Only relevant if message is created via
   * setContent().  Can take the varios states  : PACKED_ONLY / UNPACKED / MODIFIED
   */
    private enum State { PACKED_ONLY, UNPACKED, MODIFIED };
    /**
     * Starts as UNPACKED and clear() resets it to UNPACKED. Only setContent with a SOAP binding
     * sets PACKED_ONLY, and only unpack() leaves that state.
     */
    private State _packedState;

    private Transformer _transformer;

    // Holds the source/object repository
    private SourceRepository _repository;
    private ObjectRepository _objRepository;

    // Holds the content when message is initialized via setContent()
    private Content _content;
    private String _contentID;
    private boolean _isSoap12;

    /**
     * Either null or a parsed XML type object containing the SOAP:Header from the
     * message.
     */
    private XmlObject _headers;

    /**
     * Either null or a parsed XML type object containing the SOAP:Body from the
     * message.
     */
    private Source   _body;
      
    /**
     * indicates the encoding as specified on the contentType.  Will be
     * null when the contentType lacks an explicit mention of the 
     * character encoding, or the contentType is null.
     */
    private String _charset;
    
    /**
     * Either null or the payload carried inside the SOAP Body element
     * of the message.
     */
    private Source   _payload;
      
    /**
     * Options deciding whether new bodies are compressed and persisted to file.
     */
    private MessageHandlingOptions _msgOptions;

    /**
     * Created on the first setBody and reset to null by clear(). It holds every body built by
     * setBody, including one later rejected for a wrong root name.
     */
    private ArrayList<Source> _disposeList;

    /**
     * LargeSOAPMessage Constructors.
     */
    public LargeSOAPMessageImpl(SourceRepository repository, ObjectRepository objRepository, 
                                Transformer transformer, boolean isSoap12, 
                                MessageHandlingOptions msgOptions) {
        _repository = repository;
        _objRepository = objRepository;
        _transformer = transformer;
        _content = null;
        _contentID = null;
        _headers = null;
        _isSoap12 = isSoap12;
        _packedState = State.UNPACKED;
        _body        = null;
        _payload     = null;
        _charset     = null;
        _msgOptions = msgOptions;
    }

    /**
     * Clear all information storage areas, making the message empty.
     */
    public void clear() {
        releaseSource();

        _contentID = null;
        _headers   = null;
        _packedState = State.UNPACKED;
        _body        = null;
        _payload     = null;
        _charset     = null;

        // dispose list of temporary files
        if ( _disposeList != null) {
          // dispose all temp streams that this message owns
         for (Source src : _disposeList) {
            // Only these two source types are disposed; any other entry is just dropped with the
            // list.
            if ( src instanceof BinXMLSource) {
              ((BinXMLSource) src).dispose();
            } else if ( src instanceof BodyAsTextIRSource) { 
              ((BodyAsTextIRSource) src).dispose();
            }
          }         
          _disposeList = null;        
        }
    }

    private void releaseSource() {

        // drop the reference to the input content; it is not disposed here
        if ( _content != null) {
          _content = null;
        }

    }

    public XmlObject getHeaders() throws BindingLayerException {
        if (_packedState == State.PACKED_ONLY) {
            unpack();
        }

        // The default header is stored, not just returned, so a caller editing the returned object
        // edits this message's headers.
        if (_headers == null) {
            // if there is absolutely no headers data, return an empty "soap:Header"
            // element instead of null.
            // we need to do it here because user may call setHeaders() later to put
            // something into the header, which is OK.
            XmlObject obj = XmlObject.Factory.newInstance();
            XmlCursor cursor = obj.newCursor();
            try {
                // beginElement leaves the cursor inside the new element. toParent moves it back
                // onto that element, so getObject returns the soap:Header itself rather than the
                // document.
                cursor.toEndDoc();
                if (!_isSoap12) {
                    cursor.beginElement(SOAP_HEADER_QNAME);
                } else {
                    cursor.beginElement(SOAP12_HEADER_QNAME);
                }
                cursor.toParent();
                _headers = cursor.getObject();
            } finally {
                cursor.dispose();
            }
        }
        return _headers;
    }

    public void setHeaders(XmlObject newHeaders) throws BindingLayerException {
        // A null parameter clears the headers.
        // Otherwise the root element must be the header element matching _isSoap12,
        // else an exception is thrown
        XmlObject headers;
        if (newHeaders == null) {
            headers = null;
        } else {
            if (!_isSoap12) {
              headers = ContextUtils.getRootElement(newHeaders, SOAP_HEADER_QNAME);
            } else {
              headers = ContextUtils.getRootElement(newHeaders, SOAP12_HEADER_QNAME);
            }
            if (headers == null) {
              throw ContextUtils.newAssignFailedWrongType("header", 
                                                          (_isSoap12 ? SOAP12_HEADER_QNAME : SOAP_HEADER_QNAME), 
                                                          null);
            }
        }

        // setting headers is an "assignment", MUST do the following without exception
        switch (_packedState) {
            // The cases fall through on purpose. A packed message is parsed first, because a later
            // unpack would overwrite the headers assigned below; it is then marked MODIFIED.
            case PACKED_ONLY:
                unpack();
            case UNPACKED :
                setModified();
            case MODIFIED :
            default :
                break;
        }

        _headers = headers;
    }

    public Source getBody() throws BindingLayerException {
        if (_packedState == State.PACKED_ONLY) {
            unpack();
        }

        if (_body == null) {
            _body = generateBody();
        }
        return _body;
    }

    /**
     * The incoming body is copied into a new BinXMLSource or BodyAsTextIRSource before any state
     * change. A failed copy or a wrong root throws and leaves the message unchanged, except that
     * the new body stays in the dispose list.
     */
    public void setBody(Source newBody) throws BindingLayerException {
        // always create a new body
        Source body = null;
        try {          
          if (newBody != null) {           
            TokenIterator ti = XQueryVariableMapper.getTokenIterator(newBody);
            QName qnameBody = null;

            // _msgOptions is dereferenced here, so this path needs non-null options. Message
            // creates this class only when its options are non-null.
            if ( _msgOptions.enableCompression()) {
              // create a body source that can be compressed + persisted onto the filesystem
              body = new BinXMLSource(ti, _msgOptions.persistToFile());                    
              qnameBody = ((BinXMLSource) body).getRootQName();
            } else {
              // create a body source that persist bodies onto the filesystem
              if ( _charset != null ) {
                body = new BodyAsTextIRSource(ti, _msgOptions.persistToFile(), _charset);              
              } else {
                // if there is no specific charset specified use utf-8
                body = new BodyAsTextIRSource(ti, _msgOptions.persistToFile(), "utf-8");
              }
              qnameBody = ((BodyAsTextIRSource) body).getRootQName();
            }  

            if ( _disposeList == null ) {                      
              _disposeList = new ArrayList();
            }
            // record this body into the dispose list, so it is disposed when clear() is called
            _disposeList.add(body);
            // The body was added to the dispose list above, before this check, so a rejected body
            // is still released by clear().
            QName expectedName = _isSoap12 ? SOAP12_BODY_QNAME : SOAP_BODY_QNAME; 
            if (!expectedName.equals(qnameBody)) {     
              throw ContextUtils.newAssignFailedWrongType("body", expectedName, null);
            }
          }
        } catch (BindingLayerException e) {
            // Rethrown unchanged so the next catch does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        }

        // setting body is an "assignment", MUST do the rest without exception

        switch (_packedState) {
            // This is the same fall-through as in setHeaders. In every state the content reference
            // is then dropped, so getPayload and generateBody cannot rebuild from the old input.
            case PACKED_ONLY:
                unpack();
            case UNPACKED :
                setModified();
            case MODIFIED : 
                // the message gets a new body from this point on, so drop the
                // reference to the input content.
            default :
                releaseSource();
                break;
        }

        _body = body;
        // Reset so getPayload extracts the payload from the new body on its next call.
        _payload = null;
    }

    public Source getEnvelope() throws BindingLayerException {
        if (_packedState == State.PACKED_ONLY) {
            unpack();
        }

        // Unlike getHeaders, no default header is created here; a null _headers is passed on as
        // is.
        return new LargeEnvelopeSource(_headers, getBody(), _isSoap12, _charset);
    }

    public void setEnvelope(Source newEnvelope) throws BindingLayerException {
        // The assert only runs with assertions enabled; otherwise another Source type fails at the
        // cast below.
        assert (newEnvelope instanceof LargeEnvelopeSource);

        LargeEnvelopeSource srcMsg = (LargeEnvelopeSource)newEnvelope;
        // clear() also sets the state to UNPACKED and drops any content, so nothing is parsed
        // lazily afterwards.
        clear();

        if (srcMsg._headers != null) {
            _headers = ContextUtils.copyXml(srcMsg._headers);
        }
        // The body is shared with the source envelope, not copied, and it is not added to
        // _disposeList, so clear() here never disposes it. The headers are copied instead.
        _body    = srcMsg._body;
    }

    public Source getPayload() throws BindingLayerException {
        // The payload is cached; setBody, setPayload, parseCheckPayload and clear reset or replace
        // it.
        if (_payload == null) {
            if (_packedState == State.PACKED_ONLY) {
                unpack();
            }

            // A body, whether parsed or set, takes precedence over the raw content.
            if (_body != null) {
                try { 
                  _payload = new ExtractPayloadFromBodySource(_body);
                } catch (Exception e) {
                    throw new BindingLayerException(e);
                }
            } else if (_content != null) {
                // This is reached only without a body. parseCheckPayload acts in UNPACKED or
                // MODIFIED, which unpack() above guarantees.
                parseCheckPayload();
            }
        }
        return _payload;
    }

    /**
     * No root check is made and null is accepted. Clearing _body makes getBody wrap this payload
     * on its next call.
     */
    public void setPayload(Source newPayload) throws BindingLayerException {
        // setting payload is an "assignment", MUST do the following without exception
        switch (_packedState) {
            case PACKED_ONLY:
                unpack();
            case UNPACKED : 
                setModified();
            case MODIFIED :
                // the message gets a new payload from this point on, so drop the
                // reference to the input content.
            default :
                releaseSource();
            break;
        }
        _payload = newPayload;
        _body    = null;
    }

    /**
     * A null content leaves the message empty and UNPACKED. Only SOAP content needs envelope
     * parsing; other bindings stay UNPACKED and their payload is parsed on first read.
     */
    public void setContent(Content content) {
        // clear out everything
        clear();
        if (content != null) {
            // set new content
            _content = content;
            _contentID = _content.getContentID();
            _charset = _content.getCharacterEncoding();
            if (_content.getBindingInfo().getType() == BindingInfo.Type.SOAP) {
                _packedState = State.PACKED_ONLY;
            } else {
                _packedState = State.UNPACKED;
            }
        }
    }

    public Content getContent(BindingInfo info, TransformOptions options) 
        throws IOException, BindingLayerException
    {
        // The original content may go out unchanged only while no part has been assigned.
        if ((_packedState != State.MODIFIED) && ContentFactory.canPassThroughContent(_content, info, options)) {
            return ContentFactory.getPassThruContent(_content, info, options, _repository);
        }
        // When no charset is given, utf-8 is used and written into the options. A caller's options
        // object is changed in place; otherwise a new one is created.
        String charset = (options == null ? null : options.getCharacterEncoding());
        if (charset == null) {
            if (options == null) {
                options = new TransformOptions();
            }
            charset = "utf-8";
            options.setCharacterEncoding(charset);
        }

        if (info.getType() == BindingInfo.Type.SOAP) {
            Source envelope = getEnvelope();
            // The envelope is converted when this message's SOAP version differs from that of the
            // target binding.
            if (!_isSoap12 && info.isSoap12()) {
                // if the message is a soap 1.1-formatted message and the doc/navigation
                // operation is with a soap 1.2 binding, we expect the message http://schemas.xmlsoap.org/soap/envelope/
                // to be transformed to http://www.w3.org/2003/05/soap-envelope.
                envelope = ContextUtils.createSoap12EnvelopeFromSoap11(this);
            } else if (_isSoap12 && !info.isSoap12()) {
                // if the message is a soap 1.2-formatted message and the doc/navigation
                // operation is with a soap 1.1 binding, we expect the message http://www.w3.org/2003/05/soap-envelope
                // to be transformed to http://schemas.xmlsoap.org/soap/envelope/.
                envelope = ContextUtils.createSoap11EnvelopeFromSoap12(this);
            }
            if (envelope != null) {
                return ContentFactory.getMessageContent(_contentID, envelope, info, options);
            }
        } else {
            Source payload = getPayload();
            if (payload != null) {
                if (info.getType() == BindingInfo.Type.JAVA) {
                  // look up the java object registered under the reference in the payload
                  String ref = ContextUtils.checkJavaContentRef(payload);
                  if (ref == null) {
                    throw ContextUtils.newException(RouterLogger.javaContentMissingLoggable(), null);
                  }

                  Object javaObj = null;
                  try { 
                    javaObj = _objRepository.lookupObject(ref);
                  } catch (Exception ignore) {
                    // falls back to sending the payload itself
                  }                    
                  
                  if ( javaObj != null ) {
                    JavaObjectSource source = new JavaObjectSource(new Object[]{javaObj});
                    return ContentFactory.getMessageContent(_contentID, source, info, options);
                  }
                } else {
                  // Binary content is carried as a reference to a registered source. When the
                  // reference resolves, that source is sent instead of the payload.
                  String ref = ContextUtils.checkBinaryContentRef(payload);
                  if (ref != null) {
                    Source source = _repository.lookupSource(ref);
                    if (source != null) {
                      return ContentFactory.getMessageContent(_contentID, source, info, options);
                    }
                  }
                  if (info.getType() == BindingInfo.Type.MFL) {
                    // charset is never null here; it was set to utf-8 above if absent.
                    payload = new LargeMFLSource(payload, info.getMFLRef(), charset);
                  }
                }
                return ContentFactory.getMessageContent(_contentID, payload, info, options);
            }
        }
        return null;
    }

    /**
       * Unpack content, e.g. parse or extract headers and body
       * @throws BindingLayerException error on parsing
     */
    private void unpack() throws BindingLayerException {
        // Precondition: every caller checks for PACKED_ONLY before calling.
        assert (_packedState == State.PACKED_ONLY);
        // Parse and check for correct format, and extract headers and body
        parseCheckEnvelope();
        // now we have headers and body objects, everything is unpacked
        _packedState = State.UNPACKED;
    }

    /**
       * Parse and check the envelope(Soap) in the content, and extract headers and body,
       * and set the _headers and _body.
       * @throws BindingLayerException error on parse
     */
    private void parseCheckEnvelope() throws BindingLayerException {
        // no need to parse if not in PACKED state
        if ((_packedState == State.PACKED_ONLY) && (_content != null)) {
            try {
                boolean isSoap12;
                XmlObject headers;
                Source body;

                Source source = _content.getSource();
                // The content's own SOAP version drives parsing. Headers and body are converted
                // below when it differs from this message's version.
                isSoap12 = _content.getBindingInfo().isSoap12(); 
                SoapEnvelopeBodySource body2 = new SoapEnvelopeBodySource(source, isSoap12, _charset);
                headers = body2.getHeaders();
                if (headers != null) {
                  if(_isSoap12 && !isSoap12) {
                    headers = ContextUtils.createSoap12HeaderFromSoap11(headers);
                  } else if(!_isSoap12 && isSoap12) {
                    headers = ContextUtils.createSoap11HeaderFromSoap12(headers);
                  }
                  QName expectedQN = _isSoap12 ? SOAP12_HEADER_QNAME : SOAP_HEADER_QNAME;
                  headers = ContextUtils.getRootElement(headers, expectedQN);
                } else {
                  headers = null;
                }
                _headers = headers;

                if (_isSoap12 && !isSoap12) {
                  body = ContextUtils.createSoap12BodyFromSoap11(body2);
                } else if(!_isSoap12 && isSoap12) {
                  body = ContextUtils.createSoap11BodyFromSoap12(body2);
                } else {
                  body = body2;
                }

                _body = body;
            } catch (BindingLayerException e) {
                // Note: we can't remove this exception just to save the catch,
                // coz we don't know what would be non-BindingLayerException
                // so we don't know what to wrap.
                throw e;
            } catch (Exception e) {
                throw new BindingLayerException(e);
            }
        }
    }

    /**
       * Parse and check the payload in the content.
       * @throws BindingLayerException error on parse
     */
    private void parseCheckPayload() throws BindingLayerException {
        // no need to parse if not in UNPACKED or MODIFIED state
        if (((_packedState == State.UNPACKED) || (_packedState == State.MODIFIED)) && (_content != null)) {
            try {
                Source payload = null;

                // retrieve the content source, which is the content passed to
                // setContent() method
                Source content = _content.getSource();
                if (content != null) {
                    // get binding info of the content, which describes the content...:-)
                    BindingInfo bi = _content.getBindingInfo();
                    // The payload is built according to the content's binding type. XML and MFL
                    // give lazy token sources. JAVA and unknown types give a reference registered
                    // in a repository, which getContent resolves.
                    switch (bi.getType()) {
                        case XML    :
                            // A new token iterator is read from the content on each call, and
                            // failures surface as IOException.
                            payload = new TokenIteratorSource() {
                                public TokenIterator getTokenIterator() throws IOException {
                                    try {
                                        return XQueryVariableMapper.getTokenIterator(content,
                                                LargeSOAPMessageImpl.this._charset);
                                    } catch (Exception e) {
                                        throw ContextUtils.newIOException(e);
                                    }
                                }
                            };
                            break;
                        case TEXT   :
                          payload = new LargeStringSource(content, _charset);
                          break;
                        case MFL    : // handle mfl source
                            final Ref mflRef = bi.getMFLRef();
                            // One MFL source is created here and shared by every iterator request.
                            final LargeMFLSource mfl = new LargeMFLSource(content, mflRef, _charset);
                            payload = new TokenIteratorSource() {
                                public TokenIterator getTokenIterator() throws IOException {
                                    return mfl.getTokenIterator();
                                }
                            };
                            break;
                        case JAVA   : // handle java source
                            // Only the first object of the transformed result is registered.
                            JavaObjectSource javaSource = (JavaObjectSource)
                                _transformer.transform(content, JavaObjectSource.class, _content.getParseOptions());
                            payload = new XmlObjectSource(_objRepository.registerObject(javaSource.getObjects()[0]));
                            break;
                        default                 :
                            // treat the content as just binary data of some unknown format
                            BinaryContentType bct = _repository.registerSource(content);
                            payload = new XmlObjectSource(bct);
                            break;
                    }
                }
                // if we get here, we are ok to set _payload and _body
                _payload = payload;
                // Clearing the body makes generateBody wrap this payload.
                _body    = null;


            } catch (Exception e) {
               throw new BindingLayerException(e);
            }
        }
    }

    private Source generateBody() throws BindingLayerException {
        // This runs on every call, because generateBody is reached only when _body is null. A
        // payload from setPayload survives, since setPayload dropped the content and so
        // parseCheckPayload does nothing.
        parseCheckPayload();

        if (_payload == null) {
            // A null payload still yields a body source, built around null.
            return new XMLPayloadBodySource(_payload, _isSoap12);
        }

        // XML, MFL, SOAP, Java and binary payloads get an XML body,
        // every other content type is emitted into the body as text.
        if (_content != null) {
          // Any binding type not listed below gets a text body.
          switch (_content.getBindingInfo().getType()) {
            case XML:
            case MFL:
            case SOAP:
            case BINARY:
            case JAVA:
              return new XMLPayloadBodySource(_payload, _isSoap12);
            default: // emit into a body as text
              return new TextPayloadBodySource(_payload);
          }
        } else {
          // Without content, the payload came from setPayload and is treated as XML.
          return new XMLPayloadBodySource(_payload, _isSoap12);
        }
    }

    private void setModified() {
        _packedState = State.MODIFIED;
        // now the content is dirty
    }

    /**
     * Returns a string version of the soap message.
     */
    public String toString() {
        StringBuilder buf = new StringBuilder(100);
        buf.append("[LargeSOAPMessage packedState=");
        buf.append(_packedState);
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
}
