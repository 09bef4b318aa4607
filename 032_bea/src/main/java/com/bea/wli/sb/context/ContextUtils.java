/*
 * Provides helpers for message-context code. They unwrap values held in sources, find the ref of
 * binary-content and java-content placeholder elements, convert SOAP 1.1 envelopes, headers,
 * bodies and faults to SOAP 1.2 and back, and build binding-layer exceptions. In-memory XML is
 * handled by moving an XmlCursor over XMLBeans objects. Streamed bodies are handled by token
 * iterators: SoapBodyConvertIterator buffers the leading tokens, renames the body start, rewrites
 * a leading fault child, and then passes the rest of the source stream through unchanged.
 * Reference checks dispatch on the source class, use the XmlObject path where they can, and
 * otherwise scan a token stream through checkRef.
 */
package com.bea.wli.sb.context;

import com.bea.wli.common.xquery.iterators.ElementWrapperIterator;
import com.bea.wli.common.xquery.iterators.ExpandTopLevelFullNodes;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.PassThruSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlTokenSource;
import org.w3.x2003.x05.soapEnvelope.Body;
import org.w3.x2003.x05.soapEnvelope.BodyDocument;
import org.w3.x2003.x05.soapEnvelope.Envelope;
import org.w3.x2003.x05.soapEnvelope.EnvelopeDocument;
import org.w3.x2003.x05.soapEnvelope.Fault;
import org.w3.x2003.x05.soapEnvelope.Faultreason;
import org.w3.x2003.x05.soapEnvelope.Header;
import org.w3.x2003.x05.soapEnvelope.HeaderDocument;
import org.w3.x2003.x05.soapEnvelope.Reasontext;

import weblogic.logging.Loggable;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.schema.XMLSchemaType;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.BeginAttributeToken;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.TextToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.ItemIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;
import weblogic.xml.query.xmlbeans.apache.ApacheXmlBeansUtil;

/**
 * Utilities for internal use by message context implementations.
 */
public class ContextUtils {
    /**
     * Every SOAP 1.2 fault built from a SOAP 1.1 fault gets this code value; the 1.1 faultcode is
     * never read, so it is not carried over.
     */
    public static final QName SOAP12_FAULT_RECEIVER_QNAME = new QName("http://www.w3.org/2003/05/soap-envelope", "Receiver");
    /**
     * Every SOAP 1.1 fault built from a SOAP 1.2 fault gets this faultcode, whatever Code the 1.2
     * fault carried.
     */
    private static final QName SOAP_FAULT_SERVER_QNAME = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server");
    /**
     * checkRef matches the first element of a token stream against this name when looking for a
     * binary-content reference.
     */
    public static final QName BINARY_CONTENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "binary-content");
    /**
     * checkRef matches the first element of a token stream against this name when looking for a
     * java-content reference.
     */
    public static final QName JAVA_CONTENT_QNAME = new QName("http://www.bea.com/wli/sb/context", "java-content");

    /**
     * This QName has no namespace, so checkRef matches only an unqualified ref attribute; a
     * namespaced attribute with the same local name does not match.
     */
    public static final QName CONTENT_REF_QNAME = new QName("ref");

    /**
     * Unwraps a source into a plain value. A token source becomes whatever XQueryVariableMapper
     * maps its token stream to, an XmlObject source yields its XmlObject, and a string source
     * yields its String. Any other Source is turned into a token iterator and passed back into
     * this method, so it ends in the first branch. Branches are tested in order, so a value that
     * is both a TokenSource and another Source kind takes the token path. Non-source values,
     * including null, are returned unchanged, and any failure is wrapped in BindingLayerException.
     */
    public static Object checkValue(Object value) throws BindingLayerException
    {
        try {
            if (value instanceof TokenSource) {
                TokenIterator tki = XQueryVariableMapper.getTokenIterator((TokenSource)value);
                value = XQueryVariableMapper.getObject(tki);
            }
            else if (value instanceof XmlObjectSource) {
                value = ((XmlObjectSource)value).getXmlObject();
            }
            else if (value instanceof StringSource) {
                value = ((StringSource)value).getString();
            }
            else if (value instanceof Source) {
                // getTokenIterator returns a TokenIterator, which is a TokenSource, so the
                // recursive call always takes the first branch and cannot recurse again.
                TokenSource source = XQueryVariableMapper.getTokenIterator((Source)value);
                value = checkValue(source);
            }
            return value;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    public static XmlObject copyXml(XmlObject value)
    {
        return XBeanUtils.copyXml(value);
    }

    /**
     * Returns null for null input.
     */
    public static QName getQName(XmlTokenSource xml)
    {
        if (xml != null) {
            XmlCursor cursor = xml.newCursor();
            try {
                if (cursor.isStartdoc())
                    cursor.toNextToken();
                // Only the start-of-document token is skipped, so a document whose first content
                // is a comment or a text node yields null here rather than the element name.
                if (!cursor.isStart())
                    return null;
                return cursor.getName();
            }
            finally {
                // The cursor is disposed on every path, including the early null return.
                cursor.dispose();
            }
        }
        return null;
    }

    /**
     * Returns the ref of a top-level binary-content element, or null for a null source. A
     * pass-through source is unwrapped only when it wraps an XmlObject source or a
     * payload-extracting source. Any other wrapped source falls through, and the pass-through
     * itself is streamed and scanned.
     */
    public static String checkBinaryContentRef(Source src) throws BindingLayerException
    {
        if (src == null) {
            return null;
        }

        // Check for wrapped sources and delegate by class
        if (src instanceof PassThruSource) {
            Source wrapped = ((PassThruSource)src).getSource();
            if (wrapped instanceof XmlObjectSource || wrapped instanceof ExtractPayloadFromBodySource) {
                return checkBinaryContentRef(wrapped);
            }
        }
        else if (src instanceof XmlObjectSource) {
            return checkBinaryContentRef(((XmlObjectSource)src).getXmlObject());
        }
        else if (src instanceof ExtractPayloadFromBodySource) {
            return ((ExtractPayloadFromBodySource)src).checkBinaryContentRef();
        }

        try {
            // This is the fallback for sources with no in-memory form. The stream is scanned by
            // checkRef, which also closes it.
            TokenIterator it = XQueryVariableMapper.getTokenIterator(src);
            return checkBinaryContentRef(it);
        }
        catch (BindingLayerException e) {
            throw new BindingLayerException(e);
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * In-memory variant. The root element must carry the name of the schema's binary-content
     * document element, or null is returned. A typed bean gives its ref directly. Otherwise the
     * ref attribute is selected by path, and its value is used only when exactly one node matches;
     * zero or several matches leave the result null.
     */
    public static String checkBinaryContentRef(XmlObject xml)
    {
        String ref = null;
        XmlObject refXml = getRootElement(xml, BinaryContentDocument.type.getDocumentElementName());
        if (refXml != null) {
            if (refXml instanceof BinaryContentType) {
                ref = ((BinaryContentType)refXml).getRef();
            }
            else {
                // An XmlObject that is not the generated type can still be read through an XPath
                // selection of the attribute.
                XmlObject[] nodes = refXml.selectPath("./@ref");
                if (nodes != null && nodes.length == 1) {
                    ref = ((SimpleValue)nodes[0]).getStringValue();
                }
            }
        }
        return ref;
    }

    /**
     * Check a token stream for a binary-content reference.
     *
     * @param it
     *            token stream - will be closed
     * @return ref attribute from top-level binary-content element
     */
    public static String checkBinaryContentRef(TokenSource it) throws BindingLayerException
    {
        return checkRef(it, BINARY_CONTENT_QNAME, CONTENT_REF_QNAME);
    }

    /**
     * java-content mirror of the binary-content XmlObject check: the same root-name test,
     * typed-bean shortcut and single-match path fallback, with the java-content element name.
     */
    public static String checkJavaContentRef(XmlObject xml)
    {
        String ref = null;
        XmlObject refXml = getRootElement(xml, JavaContentDocument.type.getDocumentElementName());
        if (refXml != null) {
            if (refXml instanceof JavaContentType) {
                ref = ((JavaContentType)refXml).getRef();
            }
            else {
                XmlObject[] nodes = refXml.selectPath("./@ref");
                if (nodes != null && nodes.length == 1) {
                    ref = ((SimpleValue)nodes[0]).getStringValue();
                }
            }
        }
        return ref;
    }

    /**
     * java-content mirror of the binary-content Source dispatch: pass-through sources unwrap only
     * around XmlObject or payload-extracting sources, and anything else is streamed and scanned.
     */
    public static String checkJavaContentRef(Source src) throws BindingLayerException
    {
        if (src == null) {
            return null;
        }

        // Check for wrapped sources and delegate by class
        if (src instanceof PassThruSource) {
            Source wrapped = ((PassThruSource)src).getSource();
            if (wrapped instanceof XmlObjectSource || wrapped instanceof ExtractPayloadFromBodySource) {
                return checkJavaContentRef(wrapped);
            }
        }
        else if (src instanceof XmlObjectSource) {
            return checkJavaContentRef(((XmlObjectSource)src).getXmlObject());
        }
        else if (src instanceof ExtractPayloadFromBodySource) {
            return ((ExtractPayloadFromBodySource)src).checkJavaContentRef();
        }

        try {
            TokenIterator it = XQueryVariableMapper.getTokenIterator(src);
            return checkJavaContentRef(it);
        }
        catch (BindingLayerException e) {
            throw new BindingLayerException(e);
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * Check a token stream for a java-content reference.
     *
     * @param it
     *            token stream - will be closed
     * @return ref attribute from top-level java-content element
     */
    public static String checkJavaContentRef(TokenSource it) throws BindingLayerException
    {
        return checkRef(it, JAVA_CONTENT_QNAME, CONTENT_REF_QNAME);
    }

    /**
     * Scans a token stream for a placeholder reference. It skips tokens up to the first
     * begin-element token and returns null if there is none or if its name differs from
     * elementQName. It then reads on until a begin-attribute token named attributeQName appears.
     * The token right after that is the value: either a text token wrapping an atomic value, or an
     * atomic token itself. Either way it is serialized to a string. Any failure becomes a
     * BindingLayerException, and the stream is always closed.
     */
    private static String checkRef(TokenSource it, QName elementQName, QName attributeQName)
        throws BindingLayerException
    {
        try {
            // The caller's stream is wrapped in ExpandTopLevelFullNodes before it is opened, as
            // SoapBodyConvertIterator also does, so the tokens read here come from the wrapper.
            it = new ExpandTopLevelFullNodes(it);

            it.open();

            Token tok = null;
            BeginElementToken bet = null;
            tok = it.next();
            while (tok != null) {
                // begin element
                if (tok.getKind() == 20483) {
                    bet = (BeginElementToken)tok;
                    break;
                }
                tok = it.next();
            }

            if (bet == null) {
                return null;
            }
            // With the defaults, a first element named binary-content in the context namespace
            // passes this test, while an element with the same local name in another namespace
            // returns null.
            if (!elementQName.equals(bet.getQName().asQName())) {
                return null;
            }
            String ref = null;
            // The loop runs until the stream ends and does not stop at the root's attributes, so
            // the first matching attribute found anywhere after the root start tag is returned.
            for (tok = it.next(); tok != null; tok = it.next()) {
                // begin attribute
                if (tok.getKind() == 20481) {
                    BeginAttributeToken bat = (BeginAttributeToken)tok;
                    QName qn = bat.getQName().asQName();
                    if (qn.equals(attributeQName)) {
                        Token val = it.next();
                        // text
                        if (val.getKind() == 4100) {
                            TextToken text = (TextToken)val;
                            AtomicToken atk = text.getContent();
                            ref = atk.serialize();
                        }
                        else {
                            AtomicToken atk = (AtomicToken)val;
                            ref = atk.serialize();
                        }
                        return ref;
                    }
                }
            }
            return null;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
        finally {
            try {
                // Errors from close are ignored so that they replace neither the returned ref nor
                // the exception already being thrown.
                it.close();
            }
            catch (Exception ignore) {
            }
        }
    }

    /**
     * Returns the document element as an XmlObject, or null when there is none or, for a non-null
     * qname, when its name differs. A null qname accepts any root name. The cursor steps from
     * start-of-document to the first content and then past comment and processing-instruction
     * siblings. If no sibling follows, the loop stops on the comment, isStart fails and null is
     * returned. Example: for "<!--c--><Fault/>" the cursor moves from the comment to Fault, and
     * that element is returned.
     */
    public static XmlObject getRootElement(XmlTokenSource source, QName qname)
    {
        XmlCursor cursor = source.newCursor();
        try {
            if (cursor.isStartdoc())
                cursor.toFirstContentToken();
            while (cursor.isComment() || cursor.isProcinst()) {
                if (cursor.toNextSibling())
                    continue;
                break;
            }
            if (!cursor.isStart())
                return null;
            if (qname != null && !qname.equals(cursor.getName()))
                return null;
            return cursor.getObject();
        }
        finally {
            cursor.dispose();
        }
    }

    /**
     * Builds a new SOAP 1.2 Envelope from a SOAP 1.1 envelope. The root must be the 1.1 Envelope
     * after comments are skipped; unlike getRootElement, processing instructions are not skipped.
     * The output always gets a Header, even when the input has none. The content of a leading 1.1
     * Header is copied into it, and a Body that follows is converted by
     * createSoap12BodyFromSoap11. If the first child is neither of these, the envelope has no
     * body.
     */
    public static Envelope createSoap12EnvelopeFromSoap11(XmlObject xml) throws BindingLayerException
    {
        XmlCursor cursorFrom = xml.newCursor();
        try {
            try {
                if (cursorFrom.isStartdoc())
                    cursorFrom.toFirstContentToken();
                while (cursorFrom.isComment()) {
                    if (cursorFrom.toNextSibling())
                        continue;
                    break;
                }
                if (!cursorFrom.isStart() || !SOAPMessage.SOAP_ENVELOPE_QNAME.equals(cursorFrom.getName())) {
                    Loggable l = RouterLogger.expectedSoap11EnvelopeLoggable();
                    // This exception is caught by the handler below and wrapped in a second
                    // BindingLayerException.
                    throw new BindingLayerException(l);
                }
                EnvelopeDocument envelopeDoc = EnvelopeDocument.Factory.newInstance();
                Envelope envelope = envelopeDoc.addNewEnvelope();
                Header header = envelope.addNewHeader();
                if (cursorFrom.toFirstChild()) {
                    if (SOAPMessage.SOAP_HEADER_QNAME.equals(cursorFrom.getName())) {
                        header.set(cursorFrom.getObject());
                        // Body is only looked for right after Header. If toNextSibling fails, the
                        // cursor stays on Header and the body check below does not match.
                        cursorFrom.toNextSibling();
                    }
                    if (SOAPMessage.SOAP_BODY_QNAME.equals(cursorFrom.getName()))
                        envelope.setBody(createSoap12BodyFromSoap11(cursorFrom.getObject()));
                }
                return envelope;
            }
            catch (Exception e) {
                throw new BindingLayerException(e);
            }
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * Copies the content of a SOAP 1.1 Header into a fresh SOAP 1.2 Header in its own document. A
     * null input returns null. A root that is not the 1.1 Header throws, and every error,
     * including that one, leaves wrapped in BindingLayerException.
     */
    public static Header createSoap12HeaderFromSoap11(XmlObject xml) throws Exception
    {
        if (xml == null)
            return null;
        XmlCursor cursorFrom = xml.newCursor();
        try {
            if (cursorFrom.isStartdoc())
                cursorFrom.toFirstContentToken();
            while (cursorFrom.isComment()) {
                if (cursorFrom.toNextSibling())
                    continue;
                break;
            }
            if (!cursorFrom.isStart() || !SOAPMessage.SOAP_HEADER_QNAME.equals(cursorFrom.getName())) {
                Loggable l = RouterLogger.expectedSoap11HeaderLoggable();
                throw new BindingLayerException(l);
            }
            HeaderDocument headerDoc = HeaderDocument.Factory.newInstance();
            Header header = headerDoc.addNewHeader();
            header.set(cursorFrom.getObject());
            return header;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * Converts a SOAP 1.1 Body. If the first child is a 1.1 Fault, the new body receives only that
     * fault, converted and added under the 1.2 fault name, and any following siblings are not
     * copied. Otherwise the whole body content is copied as it is, and a body with no children is
     * copied too.
     */
    public static Body createSoap12BodyFromSoap11(XmlObject xml) throws Exception
    {
        if (xml == null) {
            return null;
        }
        XmlCursor cursorFrom = xml.newCursor();
        try {
            try {
                if (cursorFrom.isStartdoc())
                    cursorFrom.toFirstContentToken();
                while (cursorFrom.isComment()) {
                    if (cursorFrom.toNextSibling())
                        continue;
                    break;
                }
                if (!cursorFrom.isStart() || !SOAPMessage.SOAP_BODY_QNAME.equals(cursorFrom.getName())) {
                    Loggable l = RouterLogger.expectedSoap11BodyLoggable();
                    throw new BindingLayerException(l);
                }
                BodyDocument bodyDoc = BodyDocument.Factory.newInstance();
                Body body = bodyDoc.addNewBody();
                if (cursorFrom.toFirstChild()) {
                    if (SOAPMessage.SOAP_FAULT_QNAME.equals(cursorFrom.getName())) {
                        XBeanUtils.addChild(body, SOAPMessage.SOAP12_FAULT_QNAME, createSoap12FaultElementFromSoap11(cursorFrom.getObject()));
                    }
                    else {
                        // toFirstChild moved the cursor onto the child, so it goes back to the
                        // Body before the content copy, or only that one child would be copied.
                        cursorFrom.toParent();
                        body.set(cursorFrom.getObject());
                    }
                }
                else {
                    body.set(cursorFrom.getObject());
                }
                return body;
            }
            catch (Exception e) {
                throw new BindingLayerException(e);
            }
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * SOAP 1.2 to 1.1 mirror of the header conversion: a null input returns null, the root must be
     * the 1.2 Header, and its content is copied into a new 1.1 Header.
     */
    public static org.xmlsoap.schemas.soap.envelope.Header createSoap11HeaderFromSoap12(XmlObject xml) throws Exception
    {
        if (xml == null)
            return null;
        XmlCursor cursorFrom = xml.newCursor();
        try {
            if (cursorFrom.isStartdoc())
                cursorFrom.toFirstContentToken();
            while (cursorFrom.isComment()) {
                if (cursorFrom.toNextSibling())
                    continue;
                break;
            }
            if (!cursorFrom.isStart() || !SOAPMessage.SOAP12_HEADER_QNAME.equals(cursorFrom.getName())) {
                Loggable l = RouterLogger.expectedSoap12HeaderLoggable();
                throw new BindingLayerException(l);
            }
            org.xmlsoap.schemas.soap.envelope.HeaderDocument headerDoc = org.xmlsoap.schemas.soap.envelope.HeaderDocument.Factory.newInstance();
            org.xmlsoap.schemas.soap.envelope.Header header = headerDoc.addNewHeader();
            header.set(cursorFrom.getObject());
            return header;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * SOAP 1.2 to 1.1 mirror of the body conversion: a leading 1.2 Fault is converted and becomes
     * the only child, and any other content is copied whole.
     */
    public static org.xmlsoap.schemas.soap.envelope.Body createSoap11BodyFromSoap12(XmlObject xml) throws Exception
    {
        if (xml == null) {
            return null;
        }
        XmlCursor cursorFrom = xml.newCursor();
        try {
            try {
                if (cursorFrom.isStartdoc())
                    cursorFrom.toFirstContentToken();
                while (cursorFrom.isComment()) {
                    if (cursorFrom.toNextSibling())
                        continue;
                    break;
                }
                if (!cursorFrom.isStart() || !SOAPMessage.SOAP12_BODY_QNAME.equals(cursorFrom.getName())) {
                    Loggable l = RouterLogger.expectedSoap12BodyLoggable();
                    throw new BindingLayerException(l);
                }
                org.xmlsoap.schemas.soap.envelope.BodyDocument bodyDoc = org.xmlsoap.schemas.soap.envelope.BodyDocument.Factory.newInstance();
                org.xmlsoap.schemas.soap.envelope.Body body = bodyDoc.addNewBody();
                if (cursorFrom.toFirstChild()) {
                    if (SOAPMessage.SOAP12_FAULT_QNAME.equals(cursorFrom.getName())) {
                        XBeanUtils.addChild(body, SOAPMessage.SOAP_FAULT_QNAME, createSoap11FaultElementFromSoap12(cursorFrom.getObject()));
                    }
                    else {
                        cursorFrom.toParent();
                        body.set(cursorFrom.getObject());
                    }
                }
                else {
                    body.set(cursorFrom.getObject());
                }
                return body;
            }
            catch (Exception e) {
                throw new BindingLayerException(e);
            }
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * Converts a SOAP 1.1 fault to 1.2 and returns null when the root is not the 1.1 Fault. A bean
     * that is not the generated type is reparsed as one. Only the faultstring and the detail carry
     * over, and faultactor is dropped. Example: faultcode Client with faultstring "Bad input"
     * becomes Code Receiver and one Reason Text "Bad input", whose lang is the default locale's
     * language, such as "en".
     */
    private static Fault createSoap12FaultElementFromSoap11(XmlObject obj) throws Exception
    {
        obj = getRootElement(obj, SOAPMessage.SOAP_FAULT_QNAME);
        if (obj == null)
            return null;
        org.xmlsoap.schemas.soap.envelope.Fault fault;
        if (obj instanceof org.xmlsoap.schemas.soap.envelope.Fault) {
            fault = (org.xmlsoap.schemas.soap.envelope.Fault)obj;
        }
        else {
            fault = (org.xmlsoap.schemas.soap.envelope.Fault)XBeanUtils.parse(obj, org.xmlsoap.schemas.soap.envelope.Fault.type);
        }
        Fault newFault = Fault.Factory.newInstance();
        newFault.addNewCode().setValue(SOAP12_FAULT_RECEIVER_QNAME);
        Reasontext newText = newFault.addNewReason().addNewText();
        // The language comes from the JVM default locale, not from the message, so the same fault
        // can be tagged differently on hosts with different locales.
        newText.setLang(Locale.getDefault().getLanguage());
        newText.setStringValue(fault.getFaultstring());
        if (fault.isSetDetail())
            newFault.addNewDetail().set(fault.getDetail());
        return newFault;
    }

    /**
     * SOAP 1.2 to 1.1 mirror of the envelope conversion. The root must be the 1.2 Envelope, a
     * Header is always added, a leading 1.2 Header has its content copied, and a following 1.2
     * Body is converted.
     */
    public static org.xmlsoap.schemas.soap.envelope.Envelope createSoap11EnvelopeFromSoap12(XmlObject xml)
        throws BindingLayerException
    {
        XmlCursor cursorFrom = xml.newCursor();
        try {
            try {
                if (cursorFrom.isStartdoc())
                    cursorFrom.toFirstContentToken();
                while (cursorFrom.isComment()) {
                    if (cursorFrom.toNextSibling())
                        continue;
                    break;
                }
                if (!cursorFrom.isStart() || !SOAPMessage.SOAP12_ENVELOPE_QNAME.equals(cursorFrom.getName())) {
                    Loggable l = RouterLogger.expectedSoap12EnvelopeLoggable();
                    throw new BindingLayerException(l);
                }
                org.xmlsoap.schemas.soap.envelope.EnvelopeDocument envelopeDoc = org.xmlsoap.schemas.soap.envelope.EnvelopeDocument.Factory.newInstance();
                org.xmlsoap.schemas.soap.envelope.Envelope envelope = envelopeDoc.addNewEnvelope();
                org.xmlsoap.schemas.soap.envelope.Header header = envelope.addNewHeader();
                if (cursorFrom.toFirstChild()) {
                    if (SOAPMessage.SOAP12_HEADER_QNAME.equals(cursorFrom.getName())) {
                        header.set(cursorFrom.getObject());
                        cursorFrom.toNextSibling();
                    }
                    if (SOAPMessage.SOAP12_BODY_QNAME.equals(cursorFrom.getName()))
                        envelope.setBody(createSoap11BodyFromSoap12(cursorFrom.getObject()));
                }
                return envelope;
            }
            catch (Exception e) {
                throw new BindingLayerException(e);
            }
        }
        finally {
            cursorFrom.dispose();
        }
    }

    /**
     * Converts a SOAP 1.2 fault to 1.1 and returns null when the root is not the 1.2 Fault. The
     * detail is copied when set, and the faultcode is always Server. The faultstring is taken only
     * from the first Reason Text. Example: Reason Texts "Bad" (en) and "Mauvais" (fr) give the
     * faultstring "Bad". With no Reason, no Text or a null value, the faultstring is "Unknown
     * reason".
     */
    private static org.xmlsoap.schemas.soap.envelope.Fault createSoap11FaultElementFromSoap12(XmlObject obj) throws Exception
    {
        obj = getRootElement(obj, SOAPMessage.SOAP12_FAULT_QNAME);
        if (obj == null)
            return null;
        Fault fault;
        if (obj instanceof Fault) {
            fault = (Fault)obj;
        }
        else {
            fault = (Fault)XBeanUtils.parse(obj, Fault.type);
        }
        org.xmlsoap.schemas.soap.envelope.Fault newFault = org.xmlsoap.schemas.soap.envelope.Fault.Factory
            .newInstance();
        if (fault.isSetDetail())
            newFault.addNewDetail().set(fault.getDetail());
        newFault.setFaultcode(SOAP_FAULT_SERVER_QNAME);
        String faultString = null;
        Faultreason faultReason = fault.getReason();
        if (faultReason != null && faultReason.sizeOfTextArray() > 0) {
            faultString = faultReason.getTextArray(0).getStringValue();
        }
        if (faultString == null) {
            faultString = "Unknown reason";
        }
        newFault.setFaultstring(faultString);
        return newFault;
    }

    /**
     * Builds a streaming SOAP 1.2 envelope from a SOAP 1.1 message. Headers are converted right
     * away in memory, so a bad header fails here. The body is converted lazily: each call to
     * getTokenIterator reads msg.getBody() again and wraps it in a converting iterator. A body
     * that is not a 1.1 Body therefore only causes trouble once it is read.
     */
    public static Source createSoap12EnvelopeFromSoap11(final SOAPMessage msg) throws BindingLayerException
    {
        try {
            XmlObject headers12 = createSoap12HeaderFromSoap11(msg.getHeaders());
            Source body12 = new TokenIteratorSource() {
                public TokenIterator getTokenIterator() throws IOException
                {
                    try {
                        TokenIterator itBody = XQueryVariableMapper.getTokenIterator(msg.getBody());
                        return new Soap12BodyFromSoap11Iterator(itBody);
                    }
                    catch (Exception e) {
                        // getTokenIterator may only throw IOException, so other failures are
                        // wrapped; an IOException is passed on unchanged by newIOException.
                        throw newIOException(e);
                    }
                }
            };
            return new LargeEnvelopeSource(headers12, body12, true);
        }
        catch (BindingLayerException e) {
            // Rethrown as is so that a BindingLayerException from the header conversion is not
            // wrapped a second time by the general handler below.
            throw e;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * Wraps an existing token source so that each new iterator over it yields the SOAP 1.2 form of
     * a SOAP 1.1 body. No tokens are read until a consumer asks for an iterator.
     */
    public static Source createSoap12BodyFromSoap11(final TokenIteratorSource body) throws BindingLayerException
    {
        try {
            return (new TokenIteratorSource() {

                public TokenIterator getTokenIterator() throws IOException
                {
                    TokenIterator itBody = body.getTokenIterator();
                    return new Soap12BodyFromSoap11Iterator(itBody);
                }

            });
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * SOAP 1.2 to 1.1 mirror of the streaming envelope builder: headers are converted right away
     * and the body lazily through Soap11BodyFromSoap12Iterator.
     */
    public static Source createSoap11EnvelopeFromSoap12(final SOAPMessage msg) throws BindingLayerException
    {
        try {
            XmlObject headers11 = createSoap11HeaderFromSoap12(msg.getHeaders());
            Source body11 = new TokenIteratorSource() {
                public TokenIterator getTokenIterator() throws IOException
                {
                    try {
                        TokenIterator itBody = XQueryVariableMapper.getTokenIterator(msg.getBody());
                        return new Soap11BodyFromSoap12Iterator(itBody);
                    }
                    catch (Exception e) {
                        throw newIOException(e);
                    }
                }
            };
            return new LargeEnvelopeSource(headers11, body11, false);
        }
        catch (BindingLayerException e) {
            throw e;
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * SOAP 1.2 to 1.1 mirror of the lazy body wrapper.
     */
    public static Source createSoap11BodyFromSoap12(final TokenIteratorSource body) throws BindingLayerException
    {
        try {
            return (new TokenIteratorSource() {
                public TokenIterator getTokenIterator() throws IOException
                {
                    TokenIterator itBody = body.getTokenIterator();
                    return new Soap11BodyFromSoap12Iterator(itBody);
                }
            });
        }
        catch (Exception e) {
            throw new BindingLayerException(e);
        }
    }

    /**
     * Picks the constructor by whether a cause exists, so a null cause is never passed on.
     */
    public static BindingLayerException newException(Loggable l, XmlObject details, Throwable t)
    {
        if (t == null)
            return new BindingLayerException(l, details);
        return new BindingLayerException(l, t, details);
    }

    public static BindingLayerException newException(Loggable l, Throwable t)
    {
        if (t == null)
            return new BindingLayerException(l);
        return new BindingLayerException(l, t);
    }

    /**
     * The newX helpers below each build a RouterLogger message for the variable and pass no fault
     * details.
     */
    public static BindingLayerException newAssignFailed(String variable, String reason, Throwable t)
    {
        Loggable l = RouterLogger.assignVariableFailedLoggable(variable, reason);
        return newException(l, null, t);
    }

    public static BindingLayerException newAssignFailedWrongType(String variable, QName qname, Throwable t)
    {
        // qname must not be null, because toString is called on it.
        Loggable l = RouterLogger.assignVariableFailedWrongTypeLoggable(variable, qname.toString());
        return newException(l, null, t);
    }

    public static BindingLayerException newAssignFailedReadOnly(String variable, Throwable t)
    {
        Loggable l = RouterLogger.assignVariableFailedReadOnlyLoggable(variable);
        return newException(l, null, t);
    }

    public static BindingLayerException newUpdateFailed(String variable, String reason, Throwable t)
    {
        Loggable l = RouterLogger.updateVariableFailedLoggable(variable, reason);
        return newException(l, null, t);
    }

    public static BindingLayerException newUnmarshallError(String localizedMessage, Throwable t)
    {
        Loggable l = RouterLogger.unmarshallingErrorLoggable(localizedMessage);
        return newException(l, null, t);
    }

    /**
     * When the transport exception has an error code, that code and its localized message are
     * kept. When the code is null, a generic transport runtime-error message is built from the
     * localized message.
     */
    public static BindingLayerException newException(TransportException e)
    {
        String errorCode = e.getErrorCode();
        if (errorCode == null) {
            Loggable l = TransportKernelLogger.runtimeErrorLoggable(e.getLocalizedMessage(), null);
            return new BindingLayerException(l, e);
        }
        else {
            return new BindingLayerException(errorCode, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Generate a new binding-layer exception that wraps a transport exception.
     *
     * @param e
     *            transport exception
     * @param serviceRef
     *            ref of the service on behalf of which the transport failed
     * @param operationName
     *            operation name - the java fault of the transport exception is only added when it is set
     * @return new BindingLayerException
     */
    public static BindingLayerException newTransportSendException(TransportException e, Ref serviceRef,
        String operationName)
    {
        Throwable javaFault = operationName != null ? e.getJavaFault() : null;
        return newException(e).addToFault(javaFault);
    }

    /**
     * Reads a whole token stream into a list. Each full-node token is replaced by the tokens of
     * its own source, listed recursively, so the result holds no full-node tokens. Every other
     * token is materialized before it is stored. Errors become IOException. The iterator is closed
     * only if it is still open, and errors from close are ignored.
     */
    public static List<Token> toList(TokenIterator iterator) throws IOException
    {
        ArrayList<Token> tokens = new ArrayList<Token>();

        try {
            iterator.open();
            for (Token token = iterator.next(); token != null; token = iterator.next()) {
                // full node
                if (token.getKind() == 4101) {
                    FullNodeToken fullNode = (FullNodeToken)token;
                    tokens.addAll(ContextUtils.toList(fullNode.getSource()));
                }
                else {
                    tokens.add(token.materialize());
                }
            }
        }
        catch (Exception e) {
            throw ContextUtils.newIOException(e);
        }
        finally {
            try {
                if (iterator.isOpen()) {
                    iterator.close();
                }
            }
            catch (Exception ignore) {
            }
        }
        return tokens;
    }

    /**
     * Sets up SoapBodyConvertIterator for SOAP 1.1 to 1.2: it renames a 1.1 Body to the 1.2 Body
     * and turns a leading 1.1 Fault into a 1.2 Fault.
     */
    private static class Soap12BodyFromSoap11Iterator extends SoapBodyConvertIterator
    {

        public Soap12BodyFromSoap11Iterator(TokenIterator src)
        {
            super(src);
        }

        protected QName qnBodyTo()
        {
            return SOAPMessage.SOAP12_BODY_QNAME;
        }

        protected QName qnBodyFrom()
        {
            return SOAPMessage.SOAP_BODY_QNAME;
        }

        protected QName qnFaultTo()
        {
            return SOAPMessage.SOAP12_FAULT_QNAME;
        }

        protected QName qnFaultFrom()
        {
            return SOAPMessage.SOAP_FAULT_QNAME;
        }

        protected XmlObject convertFault(XmlObject faultObject) throws Exception
        {
            return createSoap12FaultElementFromSoap11(faultObject);
        }
    }

    /**
     * Sets up SoapBodyConvertIterator for SOAP 1.2 to 1.1: it renames the body and converts the
     * fault the other way.
     */
    private static class Soap11BodyFromSoap12Iterator extends SoapBodyConvertIterator
    {

        public Soap11BodyFromSoap12Iterator(TokenIterator src)
        {
            super(src);
        }

        protected QName qnBodyTo()
        {
            return SOAPMessage.SOAP_BODY_QNAME;
        }

        protected QName qnBodyFrom()
        {
            return SOAPMessage.SOAP12_BODY_QNAME;
        }

        protected QName qnFaultTo()
        {
            return SOAPMessage.SOAP_FAULT_QNAME;
        }

        protected QName qnFaultFrom()
        {
            return SOAPMessage.SOAP12_FAULT_QNAME;
        }

        protected XmlObject convertFault(XmlObject faultObject) throws Exception
        {
            return createSoap11FaultElementFromSoap12(faultObject);
        }
    }

    /**
     * Converts a streamed SOAP body without loading it whole. onOpen reads the source ahead into a
     * buffer. Tokens before the body start are copied, and the body start is replaced by a new
     * begin-element with the target name. Tokens up to the first child element follow. If that
     * child has the source fault name, the tokens of the converted fault are added. fetchNext then
     * drains the buffer in order, and after that returns the rest of the source stream, including
     * the body's end, unchanged.
     */
    private static abstract class SoapBodyConvertIterator extends DefaultTokenIterator
    {
        /**
         * This is the source stream wrapped in ExpandTopLevelFullNodes; it is opened in onOpen and
         * closed in onClose.
         */
        private TokenIterator _it;
        /**
         * The buffer is created in onOpen, so fetchNext must not run before onOpen.
         */
        private ArrayList<Token> _tokens;

        public SoapBodyConvertIterator(TokenIterator src)
        {
            _it = new ExpandTopLevelFullNodes(src);
        }

        protected abstract QName qnBodyTo();

        protected abstract QName qnBodyFrom();

        protected abstract QName qnFaultTo();

        protected abstract QName qnFaultFrom();

        protected abstract XmlObject convertFault(XmlObject faultObject) throws Exception;

        public void onOpen() throws XQueryException
        {
            _it.open();
            _tokens = new ArrayList<Token>();

            Token token = _it.next();
            while (token != null) {
                // begin element
                if (token.getKind() == 20483) {
                    BeginElementToken begin = (BeginElementToken)token;
                    // The assertion runs only when assertions are enabled. Otherwise the first
                    // element is renamed whatever its name is.
                    assert begin.getQName().asQName().equals(qnBodyFrom());

                    QNameToken qname = BasicTokenFactory.INSTANCE.createQName(qnBodyTo());
                    // The new start tag is typed as anyType; the type of the source element is not
                    // carried over.
                    _tokens.add(BasicTokenFactory.INSTANCE.createBeginElement(qname, XMLSchemaType.ANYTYPE));
                    break;
                }
                else {
                    _tokens.add(token.materialize());
                    token = _it.next();
                }
            }

            // peekNext leaves a child that is not a fault in the source stream, so fetchNext can
            // still deliver it after the buffer is drained.
            Token peeked = _it.peekNext();
            while (peeked != null) {
                // begin element
                if (peeked.getKind() == 20483) {
                    BeginElementToken begin = (BeginElementToken)peeked;
                    if (begin.getQName().asQName().equals(qnFaultFrom())) {
                        // convertFault consumes the whole fault element from _it, so none of its
                        // original tokens reach the output.
                        convertFault();
                    }
                    break;
                }
                // full node
                else if (peeked.getKind() == 4101) {
                    FullNodeToken begin = (FullNodeToken)peeked;
                    if (begin.getQName().asQName().equals(qnFaultFrom())) {
                        convertFault();
                    }
                    break;
                }
                else {
                    // Text and other tokens between the body start and its first child element go
                    // into the buffer, keeping their order.
                    _tokens.add(_it.next().materialize());
                    peeked = _it.peekNext();
                }
            }
        }

        public void onClose() throws XQueryException
        {
            _it.close();
        }

        protected final Token fetchNext() throws XQueryException
        {
            if (_tokens.size() > 0) {
                // Removing from the front keeps the buffered tokens in their original order.
                return _tokens.remove(0);
            }
            else {
                return _it.next();
            }
        }

        /**
         * Reads one item, the fault element, from the source stream and turns it into an
         * XmlObject. It converts that object with the subclass's convertFault and turns the result
         * into tokens. Those tokens are passed with qnFaultTo() to ElementWrapperIterator, and
         * what it yields is materialized into the buffer. An XQueryException is rethrown
         * unchanged; any other exception is wrapped and thrown through the wrapper's
         * throwXQueryException.
         */
        private void convertFault() throws XQueryException
        {
            ItemIterator it = new ItemIterator(_it);
            try {
                XmlObject faultOld = XQueryVariableMapper.getXmlObject(it);
                XmlObject faultNew = convertFault(faultOld);
                TokenIterator src = new ElementWrapperIterator(qnFaultTo(), ApacheXmlBeansUtil.toTokenIterator(faultNew));
                src.open();
                try {
                    for (Token token = src.next(); token != null; token = src.next()) {
                        _tokens.add(token.materialize());
                    }
                }
                finally {
                    // The temporary iterator is closed even if materializing a token fails.
                    src.close();
                }
            }
            catch (XQueryException e) {
                throw e;
            }
            catch (Exception e) {
                com.bea.wli.common.xquery.XQueryException wrapped = new com.bea.wli.common.xquery.XQueryException(e);
                wrapped.throwXQueryException();
            }
        }
    }

    /**
     * An existing IOException is returned as is, so repeated wrapping does not nest it.
     */
    public static IOException newIOException(Throwable e)
    {
        if (e instanceof IOException) {
            return (IOException)e;
        }
        return new IOException(e);
    }

    /**
     * Builds a debug string. Each variable name is followed by its quoted value and a newline.
     * Example: a context of class Ctx with one variable body holding <a/> gives [Ctx  body="<a/>"
     * on one line, then ] on the next. The two spaces come from the separator after the class name
     * plus the space before each name. A PipelineException from reading a variable is rethrown as
     * an unchecked RuntimeException.
     */
    public static String toString(MessageContext messageContext)
    {
        StringBuilder buf = new StringBuilder();
        if (messageContext == null) {
            buf.append("[null]");
        }
        else {
            String className = messageContext.getClass().getSimpleName();
            buf.append('[').append(className).append(' ');
            for (Iterator it = messageContext.getVariableNames(); it.hasNext();) {
                String name = (String)it.next();
                buf.append(' ');
                buf.append(name);
                buf.append("=\"");
                try {
                    buf.append(toString(messageContext.getVariableValue(name)));
                }
                catch (PipelineException e) {
                    throw new RuntimeException(e);
                }
                buf.append("\"\n");
            }
            buf.append(']');
        }
        return buf.toString();
    }

    /**
     * XmlObjects are printed as pretty-printed XML that includes their own element. Object arrays
     * are printed element by element, recursing into each element, and every element is followed
     * by ", ", including the last: {"a","b"} gives "[a, b, ]". Any other value uses its own
     * toString.
     */
    private static String toString(Object value) {
        if (value == null) {
            return "null";
        }
        else if (value instanceof XmlObject) {
            return ((XmlObject)value).xmlText(XML_TOSTRING_OPTS);
        }
        else if (value.getClass().isArray()) {
            StringBuilder buf = new StringBuilder(1024);
            buf.append('[');
            for (Object val : (Object[])value) {
                buf.append(toString(val));
                buf.append(", ");
            }
            buf.append(']');
            return buf.toString();
        }
        return value.toString();
    }

    /**
     * Static initializers run when the class is loaded, before any method can run, so this field
     * is ready for toString even though it is declared at the end.
     */
    private static final XmlOptions XML_TOSTRING_OPTS = new XmlOptions().setSaveOuter().setSavePrettyPrint();
}
