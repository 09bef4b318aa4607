/*
 * Walks a query TokenSource and replays each token as a call on a TokenWriter, producing the
 * tokenized binary stream. process opens the writer, delegates to processNode and closes the
 * writer in a finally block. processNode can open and close the source itself and dispatches on
 * each token's kind. It keeps a stack of element names so end-element calls can repeat the begin
 * name, and it tracks attribute context so that date and time values are written only inside
 * attributes. Full-node tokens are expanded by recursing into their own source, which the
 * recursive call opens and closes.
 */
package com.bea.wli.common.mfl.iterators;

import com.bea.binxml.v2.writers.TokenWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Base64Token;
import weblogic.xml.query.tokens.BeginAttributeToken;
import weblogic.xml.query.tokens.BeginDocumentToken;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.BooleanToken;
import weblogic.xml.query.tokens.CommentToken;
import weblogic.xml.query.tokens.DateTimeToken;
import weblogic.xml.query.tokens.DateToken;
import weblogic.xml.query.tokens.DayToken;
import weblogic.xml.query.tokens.DoubleToken;
import weblogic.xml.query.tokens.DurationToken;
import weblogic.xml.query.tokens.FloatToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.HexBinaryToken;
import weblogic.xml.query.tokens.IntegerToken;
import weblogic.xml.query.tokens.MonthDayToken;
import weblogic.xml.query.tokens.MonthToken;
import weblogic.xml.query.tokens.NamespaceToken;
import weblogic.xml.query.tokens.PIToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.StringToken;
import weblogic.xml.query.tokens.TextToken;
import weblogic.xml.query.tokens.TimeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.URIToken;
import weblogic.xml.query.tokens.UntypedAtomicToken;
import weblogic.xml.query.tokens.YearMonthToken;
import weblogic.xml.query.tokens.YearToken;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * A TokenSourceSerializer writes a TokenSource to a stream
 * using the tokenized format.
 * 
 * @see TokenSource
 */
public class TokenSourceSerializer extends TokenByteSerializer
{
    /**
     * Create a TokenSourceSerializer that writes to an outputstream.
     * 
     * @see TokenByteSerializer#TokenByteSerializer
     */
    public TokenSourceSerializer(TokenSource source, boolean noOpenClose, OutputStream out)
    {
        // Passes no options, so comments and processing instructions are always kept.
        this(source, noOpenClose, out, null);
    }

    /**
     * Writer-based form, as used by MflExecutor; tokens go straight to the given writer with no
     * namespace substitution.
     */
    public TokenSourceSerializer(TokenSource source, boolean noOpenClose, TokenWriter writer)
    {
        this(source, noOpenClose, writer, null);
    }

    /**
     * Only the constructors taking XmlOptions set the strip flags; LOAD_STRIP_PROCINSTS and
     * LOAD_STRIP_COMMENTS are tested only for presence.
     */
    TokenSourceSerializer(TokenSource source, boolean noOpenClose, OutputStream out, XmlOptions options)
    {
        // super(out) is called without the options, so the base class reads no namespace
        // substitution map here even when options are given.
        super(out);
        
        _source = source;
        _noSourceOpenClose = noOpenClose;

        if (options != null)
        {
            _stripProcInst = options.hasOption(XmlOptions.LOAD_STRIP_PROCINSTS);
            _stripComments = options.hasOption(XmlOptions.LOAD_STRIP_COMMENTS);
        }
    }

    TokenSourceSerializer(TokenSource source, boolean noOpenClose, TokenWriter writer, XmlOptions options)
    {
        super(writer);

        _source = source;
        _noSourceOpenClose = noOpenClose;

        if (options != null)
        {
            _stripProcInst = options.hasOption(XmlOptions.LOAD_STRIP_PROCINSTS);
            _stripComments = options.hasOption(XmlOptions.LOAD_STRIP_COMMENTS);
        }
    }

    /**
     * The writer is opened before any token is written and closed in finally, so it is closed even
     * when the source throws.
     */
    public void process() throws IOException, XmlException
    {
        _writer.open();
        try
        {
            // Only this top-level call honours the caller's noOpenClose flag; nested full nodes
            // always open and close their own source.
            processNode(_source, _noSourceOpenClose);
        }
        finally
        {
            _writer.close();
        }
    }
 
    /**
     * Serializes one source. When noSourceOpenClose is false it opens the source before reading
     * and closes it after the last token.
     */
    private void processNode(TokenSource source, boolean noSourceOpenClose)
        throws XmlException, IOException
    {       
        boolean hasToken = false;
        
        try
        {    
            if (!noSourceOpenClose) source.open();

            Token t = source.next();
            // A source with no first token is treated as an error: it is closed if this call
            // opened it, and IOException("Empty stack") is thrown.
            if (t == null)
            {
                 if (!hasToken)
                 {
                     if (!noSourceOpenClose) source.close();
                     throw new IOException("Empty stack");
                 }
            }
            else
            {
                if (!hasToken)
                {
                    hasToken = true;
                }
            }

            // True between a begin-attribute and an end-attribute token; it decides whether date
            // and time tokens are written or dropped.
            boolean in_attribute = false;
            // Holds {uri, localName} pairs, pushed on begin element and popped on end element,
            // because the writer's end-element call needs the name; the stack is local, so each
            // nested full node keeps its own.
            Stack qnameStack = new Stack();
            while(t != null)
            {   
                // Token kinds as reported by Token.getKind()
                switch (t.getKind())
                {
                case 20482: // begin document
                {                    
                    BeginDocumentToken bt = (BeginDocumentToken)t;
                    // The base URI and encoding tokens are dereferenced directly, so the
                    // begin-document token must carry both.
                    _writer.writeBeginDocument(bt.getBaseURI().getURIValue(),
                                               bt.getEncoding().getStringValue());               
                }
                    break;
                case 8194: // end document
                    _writer.writeEndDocument();
                    break;

                case 20483: // begin element
                {
                    BeginElementToken bt = (BeginElementToken)t;
                    // qname2strings returns {uri, name}, with nulls for a missing QName, so an
                    // element without a type QName is written with null type fields.
                    String[] name = qname2strings(bt.getQName());
                    qnameStack.push(name);
                    String[] type = qname2strings(bt.getTypeQName());
                    _writer.writeBeginElement(name[0],name[1],type[0],type[1]);
                }
                    break;
                case 8195: // end element
                {
                    // Pops the name pushed by the matching begin element; an end element with
                    // nothing pushed makes Stack.pop throw EmptyStackException.
                    String[] qname = (String[])qnameStack.pop();
                    _writer.writeEndElement(qname[0],qname[1]);
                }
                    break;

                case 20481: // begin attribute
                {
                    BeginAttributeToken bt = (BeginAttributeToken)t;
                    String[] name = qname2strings(bt.getQName());
                    String[] type = qname2strings(bt.getTypeQName());
                    _writer.writeBeginAttribute(name[0],name[1],type[0],type[1]);
                    in_attribute = true;
                }
                    break;
                case 8193: // end attribute
                    _writer.writeEndAttribute();
                    in_attribute = false;
                    break;

                case 4098: // namespace
                {
                    NamespaceToken nsToken = (NamespaceToken)t;
                    String[] qt = qname2strings(nsToken.getQName());
                    // The namespace QName holds the prefix as its name and the URI as its
                    // namespace, so the indices are swapped here to pass (prefix, uri).
                    _writer.writeNamespace(qt[1],qt[0]);
                }
                    break;

                case 4097: // comment
                    // Comments are dropped only when LOAD_STRIP_COMMENTS was present in the
                    // constructor's options.
                    if (!_stripComments)
                    {
                        CommentToken ct = (CommentToken)t;
                        _writer.writeComment(ct.getStringContent().getStringValue());
                    }
                    break;

                case 4099: // processing instruction
                    if (!_stripProcInst)
                    {
                        PIToken pi = (PIToken)t;
                        // The target comes from the QName's local name; its namespace is not
                        // passed on.
                        _writer.writeProcessingInstruction(pi.getQName().getName().getStringValue(),
                                                           pi.getStringContent().getStringValue());
                    }
                    break;

                case 4100: // text
                {
                    TextToken txt = (TextToken)t;
                    // The whole character array is written, from offset 0 to its length.
                    char[] content = txt.getContent().getUntypedAtomicValue();
                    _writer.writeText(content, 0, content.length);
                }
                    break;

                case 3075: // base64
                {
                    Base64Token bt = (Base64Token)t;
                    String[] type = qname2strings(bt.getTypeQName());
                    _writer.writeBase64Binary(bt.getBase64Value(),type[0],type[1]);
                }
                    break;
                    
                case 3076: // boolean
                {
                    BooleanToken bt = (BooleanToken)t;
                    String[] type = qname2strings(bt.getTypeQName());
                    _writer.writeBoolean(bt.getBooleanValue(),type[0],type[1]);
                }
                    break;

                case 3074: // uri
                {
                    URIToken ut = (URIToken)t;
                    String[] type = qname2strings(ut.getTypeQName());
                    _writer.writeURI(ut.getURIValue(),type[0],type[1]);
                }
                    break;

                /* Date, time and duration values are only written inside attributes */

                case 3077: // date
                    // Written as PCDATA from the value's toString text, so the writer receives
                    // characters rather than a typed value; the other date, time and duration
                    // cases below follow the same pattern.
                    if (in_attribute)
                    {
                        DateToken dt = (DateToken)t;
                        _writer.writePCDATA(dt.getDateValue().toString());
                    }
                    break;
                
                case 3078: // dateTime
                    if (in_attribute)
                    {
                        DateTimeToken dt = (DateTimeToken)t;
                        _writer.writePCDATA(dt.getDateTimeValue().toString());
                    }
                    break;
                        
                case 3092: // time
                    if (in_attribute)
                    {
                        TimeToken dt = (TimeToken)t;
                        _writer.writePCDATA(dt.getTimeValue().toString());
                    }
                    break;

                case 3081: // duration
                    if (in_attribute)
                    {
                        DurationToken dt = (DurationToken)t;
                        _writer.writePCDATA(dt.getDurationValue().toString());
                    }
                    break;

                case 3086: // gYear
                    if (in_attribute)
                    {
                        YearToken yt = (YearToken)t;
                        _writer.writePCDATA(yt.getGYearValue().toString());
                    }
                    break;

                case 3087: // gYearMonth
                    if (in_attribute)
                    {
                        YearMonthToken yt = (YearMonthToken)t;
                        _writer.writePCDATA(yt.getGYearMonthValue().toString());
                    }
                    break;

                case 3084: // gMonth
                    if (in_attribute)
                    {
                        MonthToken mt = (MonthToken)t;
                        _writer.writePCDATA(mt.getGMonthValue().toString());
                    }
                    break;

                case 3083: // gDay
                    if (in_attribute)
                    {
                        DayToken dt = (DayToken)t;
                        _writer.writePCDATA(dt.getGDayValue().toString());                        
                    }
                    break;
                    
                case 3085: // gMonthDay
                    if (in_attribute)
                    {
                        MonthDayToken mt = (MonthDayToken)t;
                        _writer.writePCDATA(mt.getGMonthDayValue().toString());
                    }
                    break;
    

                case 3089: // integer
                {
                    IntegerToken it = (IntegerToken)t;
                    String[] type = qname2strings(it.getTypeQName());
                    // Integer, float, double, string and hexBinary values keep their type QName,
                    // unlike the date and time cases.
                    _writer.writeInteger(it.getIntegerValue(),type[0],type[1]);
                }
                    break;

                case 3082: // float
                {
                    FloatToken ft = (FloatToken)t;
                    String[] type = qname2strings(ft.getTypeQName());
                    _writer.writeFloat(ft.getFloatValue(),type[0],type[1]);
                }
                    break;

                case 3080: // double
                {
                    DoubleToken dt = (DoubleToken)t;
                    String[] type = qname2strings(dt.getTypeQName());
                    _writer.writeDouble(dt.getDoubleValue(),type[0],type[1]);
                }
                    break;
                    
                case 3091: // string
                {
                    StringToken st = (StringToken)t;
                    String[] type = qname2strings(st.getTypeQName());
                    _writer.writeString(st.getStringValue(),type[0],type[1]);
                }
                    break;

                case 3088: // hexBinary
                {
                    HexBinaryToken ht = (HexBinaryToken)t;
                    String[] type = qname2strings(ht.getTypeQName());
                    _writer.writeHexBinary(ht.getHexBinaryValue(),type[0],type[1]);
                }
                    break;

                case 4101: // full node, serialized recursively
                {                    
                    FullNodeToken ft = (FullNodeToken)t;
                    // The recursive call passes false, so the nested source is opened and closed
                    // there whatever the outer flag is, and an empty nested source throws the same
                    // IOException.
                    processNode(ft.getSource(), false);
                }
                    break;

                // Untyped atomic values are written as character data both in element content and
                // inside attributes.
                case 1025: // untyped atomic
                {
                    UntypedAtomicToken pt = (UntypedAtomicToken)t;
                    char[] data = pt.getUntypedAtomicValue();
                    _writer.writePCDATA(data,0,data.length);
                }
                    break;  

                } // End switch

                // Read at the end of the loop so that the token fetched before the loop is handled
                // first.
                t = source.next();            
            }
            
            // Runs only after the source has returned null, and only when this call opened the
            // source.
            if (!noSourceOpenClose) source.close();
        }
        catch (XQueryException xe)
        {
            // XQuery failures from the source are wrapped in an XmlException with a fixed message.
            throw new XmlException("Source exception", xe);
        }
    }

    /**
     * Splits a QNameToken into {namespace URI, local name}; a null token gives {null, null} and a
     * token without a URI gives {null, name}.
     */
    private String[] qname2strings(QNameToken qt)
    {
        String[] retval = new String[2];
        if (qt != null)
        {
            URIToken uri = qt.getURI();
            retval[0] = uri != null ? uri.getURIValue() : null;
            retval[1] = qt.getName().getStringValue();
        }
        
        return retval;
    }
    
    private TokenSource _source;
    /**
     * When true, the caller opens and closes the top-level source.
     */
    private boolean _noSourceOpenClose;
    /**
     * Both strip flags default to false, so comments and processing instructions are written
     * unless the options ask otherwise.
     */
    private boolean _stripProcInst = false;
    private boolean _stripComments = false;
}
