/*
 * Produces a SOAP envelope around an optional header element and a body source, choosing the SOAP
 * 1.1 or 1.2 envelope name from a flag. getTokenIterator streams the header tokens and then the
 * body tokens inside that envelope element. writeTo takes a faster path when the body is a
 * BodyAsTextIRSource: it writes the envelope tags and header as text around the body's own output.
 * For any other body it defers to the superclass.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.ElementWrapperIterator;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.sources.BodyAsTextIRSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

class LargeEnvelopeSource extends TokenIteratorSource {
    XmlObject _headers;
    Source _body;
    QName _wrapperQN;
    /**
     * Encoding used when tokenizing the body; it is null when the three-argument constructor is
     * used.
     */
    private String _charset;


    /**
     * Create an envelope wrapping the given headers and body
     * @param headers SOAP header element, may be null
     * @param body payload source
     * @param isSoap12 whether to use the SOAP 1.2 envelope
     */
    public LargeEnvelopeSource(XmlObject headers, Source body, boolean isSoap12) {
        _headers = headers;
        _body = body;
        _wrapperQN = isSoap12 ? SOAPMessage.SOAP12_ENVELOPE_QNAME
            : SOAPMessage.SOAP_ENVELOPE_QNAME;
        _charset = null;
    }

    public LargeEnvelopeSource(XmlObject headers, Source body, boolean isSoap12, String charset) {
        _headers = headers;
        _body = body;
        _wrapperQN = isSoap12 ? SOAPMessage.SOAP12_ENVELOPE_QNAME
            : SOAPMessage.SOAP_ENVELOPE_QNAME;
        _charset = charset;
    }

    @Override
    public TokenIterator getTokenIterator() throws IOException {
        try {
            // A missing body yields a null iterator rather than an empty envelope.
            if (_body == null) {
                return null;
            }

            TokenIterator itBody = XQueryVariableMapper.getTokenIterator(_body, _charset);
            TokenSource[] ts = null;
            // Header tokens come before body tokens, so the header element precedes the body
            // inside the wrapper.
            if (_headers != null) {
                ts = new TokenSource[] {
                    XQueryVariableMapper.getTokenIterator(_headers),
                    itBody
                };
            } else {
                ts = new TokenSource[] {
                    itBody
                };
            }

            return new ElementWrapperIterator(_wrapperQN, ts);
        } catch (Exception e) {
            throw ContextUtils.newIOException(e);
        }
    }

    @Override
    public void writeTo(OutputStream os, TransformOptions options) 
        throws IOException, TransformException {
        // Text-based body: write the envelope tags and headers directly
        // and let the body write itself.
        if (_body instanceof BodyAsTextIRSource) {
            // quickly write envelope SOAP tags and headers
            // 1. soap:Envelope
            StringBuilder buf = new StringBuilder(100);
            // The prefix binds soap-env to the namespace that matches _wrapperQN, so the text
            // output uses the same envelope version as the token path.
            buf.append("<soap-env:Envelope xmlns:soap-env=\"");
            if (SOAPMessage.SOAP12_ENVELOPE_QNAME.equals(_wrapperQN)) {
                buf.append("http://www.w3.org/2003/05/soap-envelope");
            } else if (SOAPMessage.SOAP_ENVELOPE_QNAME.equals(_wrapperQN)) {
                buf.append("http://schemas.xmlsoap.org/soap/envelope/");
            } else {
                // Reached only if _wrapperQN holds a name other than the two envelope names.
                throw new IllegalStateException();
            }               
            buf.append("\">");
            String prefix = buf.toString();
            String suffix = "</soap-env:Envelope>";
            // When there are no options, or the options carry no encoding, the tags are encoded
            // with the platform default charset through getBytes().
            String charset = null;
            if (options != null)
                charset = options.getCharacterEncoding();
            if (prefix != null) 
                os.write(charset != null ? prefix.getBytes(charset) : prefix.getBytes());
            // 2. soap:Header
            if (_headers != null) {
                // setSaveOuter writes the header element itself and not just its contents.
                // setSaveNoXmlDecl keeps an XML declaration out of the middle of the stream.
                XmlOptions saveOpts = new XmlOptions().setSaveOuter().setSaveNoXmlDecl();
                if (charset != null)
                    saveOpts.setCharacterEncoding(charset);
                _headers.save(os, saveOpts);
            }
            // 3. soap:Body
            _body.writeTo(os, options);
            // 4. Envelope (suffix)
            os.write(charset != null ? suffix.getBytes(charset) : suffix.getBytes());
        } else {
            super.writeTo(os, options);
        }
    }

}
