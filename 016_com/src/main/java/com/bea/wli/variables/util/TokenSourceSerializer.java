/*
 * Reads tokens from a TokenSource one at a time and replays each onto the inherited token writer,
 * so that an XQuery token stream is written out through a TokenWriter. process opens the writer,
 * opens the source unless the caller manages it, then dispatches on each token's kind. A stack of
 * element names supplies the name for each end element, and a flag set between begin and end
 * attribute decides whether date, time and duration tokens are written. XmlOptions can drop
 * comments and processing instructions. main round-trips an XML file through this serializer and
 * prints the result as text.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.readers.TokenByteReader;
import com.bea.binxml.v2.writers.TokenWriter;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.iterators.TokenSourceWrapperIterator;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.tokens.AnyDateTimeToken;
import com.bea.xquery.tokens.Base64Token;
import com.bea.xquery.tokens.BeginAttributeToken;
import com.bea.xquery.tokens.BeginDocumentToken;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.BooleanToken;
import com.bea.xquery.tokens.CommentToken;
import com.bea.xquery.tokens.DoubleToken;
import com.bea.xquery.tokens.DurationToken;
import com.bea.xquery.tokens.FloatToken;
import com.bea.xquery.tokens.HexBinaryToken;
import com.bea.xquery.tokens.IntegerToken;
import com.bea.xquery.tokens.NamespaceToken;
import com.bea.xquery.tokens.PCDataToken;
import com.bea.xquery.tokens.PIToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.StringToken;
import com.bea.xquery.tokens.TextToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.URIToken;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Stack;

class TokenSourceSerializer extends TokenByteSerializer
{
    private TokenSource _source;
    /**
     * When true the caller owns the source's lifecycle, so process neither opens nor closes it.
     */
    private boolean _noSourceOpenClose;
    /**
     * Both strip flags stay false unless XmlOptions are given that contain the matching key.
     */
    private boolean _stripProcInst = false;
    private boolean _stripComments = false;
    
    TokenSourceSerializer( TokenSource source,
                           boolean noOpenClose,
                           OutputStream out )
    {
        // Delegates with null options, so comments and processing instructions are always kept.
        this( source, noOpenClose, out, null );
    }
    
    TokenSourceSerializer( TokenSource source,
                           boolean noOpenClose,
                           TokenWriter writer )
    {
        this( source, noOpenClose, writer, null );
    }

    TokenSourceSerializer( TokenSource source,
                           boolean noOpenClose,
                           OutputStream out,
                           XmlOptions options )
    {
        super( out );
        _source       = source;
        _noSourceOpenClose = noOpenClose;
        if ( options != null )
        {
            // hasOption tests only whether the key is present, so any value assigned to the option
            // turns stripping on.
            _stripProcInst = options.hasOption( "LOAD_STRIP_PROCINSTS" );
            _stripComments = options.hasOption( "LOAD_STRIP_COMMENTS" );
        }
    }
    
    TokenSourceSerializer( TokenSource source,
                           boolean noOpenClose,
                           TokenWriter writer,
                           XmlOptions options )
    {
        super( writer );
        _source       = source;
        _noSourceOpenClose = noOpenClose;
        if ( options != null )
        {
            _stripProcInst = options.hasOption( "LOAD_STRIP_PROCINSTS" );
            _stripComments = options.hasOption( "LOAD_STRIP_COMMENTS" );
        }
    }
    
    public void process() throws IOException, XmlException
    {
        // The writer is opened before the try so the finally closes it on every path, including
        // the empty-source exception and the wrapped XQueryException.
        _writer.open();
        boolean hasToken = false;
        try
        {
            if ( !_noSourceOpenClose )
                _source.open();
            // The first token is read before the loop so that an empty source can be told apart
            // from one that yields tokens.
            Token t = _source.next();
            if ( t == null )
            {
                // hasToken is still false at this point, so a null first token always takes this
                // branch: an owned source is closed and EmptyTokenSourceException is thrown, and
                // the writer is then closed by the finally.
                if ( !hasToken )
                {
                    if ( !_noSourceOpenClose )
                        _source.close();
                    throw new EmptyTokenSourceException();
                }
            }
            else if ( !hasToken )
            {
                hasToken = true;
            }
            // True only between a begin attribute and its end attribute token; date, time and
            // duration tokens arriving outside that window are dropped without output.
            boolean in_attribute = false;
            // Holds one {uri, local name} array per open element, because the end element token
            // carries no name of its own; for <a><b/></a> it holds a then b, and the first end
            // element pops b.
            Stack qnameStack = new Stack();
            for ( ; t != null; t = _source.next() )
            {
                String[] name, type;
                QNameToken qt;
                
                switch ( t.getKind() )
                {
                    case 2 : // begin attribute
                        BeginAttributeToken bt = (BeginAttributeToken)t;
                        // qname2strings yields {null, null} for a null QName, so an untyped
                        // attribute passes null type strings to the writer.
                        name = qname2strings( bt.getQName() );
                        type = qname2strings( bt.getTypeQName() );
                        _writer.writeBeginAttribute( name[0], name[1],
                                                     type[0], type[1] );
                        in_attribute = true;
                        break;
                    case 3 : // begin document
                        BeginDocumentToken bdt = (BeginDocumentToken)t;
                        _writer.writeBeginDocument( 
                            bdt.getBaseURI().getValue(), bdt.getEncoding().getValue() );
                        break;
                    case 1 : // begin element
                        BeginElementToken bet = (BeginElementToken)t;
                        name = qname2strings( bet.getQName() );
                        qnameStack.push( name );
                        type = qname2strings( bet.getTypeQName() );
                        _writer.writeBeginElement( 
                            name[0], name[1], type[0], type[1] );
                        break;
                    case 12 : // base64 binary
                        Base64Token b64t = (Base64Token)t;
                        type = qname2strings( b64t.getTypeQName() );
                        _writer.writeBase64Binary( b64t.getValue(), type[0], type[1] );
                        break;
                    case 17 : // hex binary
                        HexBinaryToken hbt = (HexBinaryToken)t;
                        type = qname2strings( hbt.getTypeQName() );
                        _writer.writeHexBinary( hbt.getValue(), type[0], type[1] );
                        break;
                    case 13 : // boolean
                        BooleanToken boolt = (BooleanToken)t;
                        type = qname2strings( boolt.getTypeQName() );
                        _writer.writeBoolean( boolt.getValue(), type[0], type[1] );
                        break;
                    case 7 : // comment
                    {
                        if (!_stripComments) {
                            CommentToken ct = (CommentToken) t;
                            // The comment content arrives as a char array and is turned into a
                            // String for the writer.
                            _writer.writeComment(new String(ct.getContent().getValue()));
                        }
                        break;
                    }
                    case 15 : // double
                        DoubleToken dt = (DoubleToken)t;;
                        type = qname2strings( dt.getTypeQName() );
                        _writer.writeDouble( dt.getValue(), type[0], type[1] );
                        break;
                    // durations are only written as attribute text
                    case 24 :
                    case 33 :
                    case 34 :
                        // The value is written as plain character data using its toString form
                        // instead of a typed write call.
                        if (in_attribute)
                        {
                            DurationToken durt = (DurationToken) t;
                            _writer.writePCDATA(durt.getValue().toString());
                        }
                        break;
                    case 5 : // end attribute
                        _writer.writeEndAttribute();
                        in_attribute = false;
                        break;
                    case 6 : // end document
                        _writer.writeEndDocument();
                        break;
                    case 4 : // end element
                        // Popping here keeps begin and end elements paired; an end element with no
                        // open element makes Stack.pop throw EmptyStackException.
                        String[] qname2 = (String[])qnameStack.pop();
                        _writer.writeEndElement( 
                            qname2[0], qname2[1], null );
                        break;
                    case 16 : // float
                        FloatToken ft = (FloatToken)t;
                        type = qname2strings( ft.getTypeQName() );
                        _writer.writeFloat( ft.getValue(), type[0], type[1] );
                        break;
                    // date and time values are only written as attribute text
                    case 22 :
                    case 23 :
                    case 25 :
                    case 26 :
                    case 27 :
                    case 28 :
                    case 29 :
                    case 30 :
                        if (in_attribute)
                        {
                            AnyDateTimeToken adtt = (AnyDateTimeToken) t;
                            _writer.writePCDATA(adtt.getValue().toString());
                        }
                        break;
                    case 18 : // integer
                        IntegerToken intt = (IntegerToken)t;
                        type = qname2strings( intt.getTypeQName() );
                        _writer.writeInteger( intt.getValue(), type[0], type[1] );
                        break;
                    case 8 : // namespace
                        NamespaceToken nt = (NamespaceToken)t;
                        qt = nt.getQName();
                        String[] qn = qname2strings(qt);
                        // The writer receives the name part first and the URI second, the reverse
                        // of the array order returned by qname2strings.
                        _writer.writeNamespace( qn[1], qn[0] );
                        break;
                    case 19 : // pcdata
                    {
                        PCDataToken dt2 = (PCDataToken)t;
                        char[] data = dt2.getValue();
                        // The whole character array is written, from offset 0 to its length.
                        _writer.writePCDATA( data, 0, data.length );
                        break;
                    }
                    case 9 : // processing instruction
                        if (!_stripProcInst)
                        {
                            PIToken pit = (PIToken) t;
                            _writer.writeProcessingInstruction(
                                    pit.getQName().getName().getValue(),
                                    new String(pit.getContent().getValue()) );
                        }
                        break;
                    case 20 : // string
                        StringToken stt = (StringToken)t;
                        type = qname2strings( stt.getTypeQName() );
                        _writer.writeString( stt.getValue(), type[0], type[1] );
                        break;
                    case 10 : // text
                        TextToken txt = (TextToken)t;
                        // A text token wraps a PCDataToken, whose characters are written in full.
                        PCDataToken pcToken = txt.getContent();
                        char[] content = pcToken.getValue();
                        _writer.writeText( content, 0, content.length );
                        break;
                    case 21 : // uri
                        URIToken urit = (URIToken)t;
                        type = qname2strings( urit.getTypeQName() );
                        _writer.writeURI( urit.getValue(), type[0], type[1] );
                        break;
                }
            }
            // The owned source is closed only once the loop has reached a null token.
            if ( !_noSourceOpenClose )
                _source.close();
        }
        catch( XQueryException xe )
        {
            // Source failures are rethrown as XmlException with the XQueryException kept as the
            // cause.
            throw new XmlException( "Source exception", xe );
        }
        finally
        {
            _writer.close();
        }
    }

    /**
     * Returns {namespace URI, local name}; the URI slot is null when the QName has no URI token,
     * and both slots are null when qt itself is null, for example {"urn:x", "item"} or {null,
     * null}.
     */
    private String[] qname2strings( QNameToken qt )
    {
        String[] retval = new String[ 2 ];
        if ( qt != null )
        {
            URIToken uri = qt.getURI();
            retval[ 0 ] = (uri != null) ? uri.getValue() : null;
            retval[ 1 ] = qt.getName().getValue();
        }
        return retval;
    }

    /**
     * Demo entry point: args[0] is the path of an XML file, which is parsed, serialized to bytes,
     * read back and printed as text.
     */
    public static void main( String[] args ) throws Exception
    {
        FileReader reader = new FileReader( args[ 0 ] );
        
        XMLInputStreamAdaptor xis = new XMLInputStreamAdaptor();
        xis.setReader( reader );
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Passing false lets the serializer open and close the adaptor itself.
        TokenSourceSerializer ser = new TokenSourceSerializer( xis, false, out );
        ser.process();
        ProcessXMLTokenReader treader = new ProcessXMLTokenReader(
            TokenByteReader.create( new ByteArrayInputStream( out.toByteArray()) ) );
        StringWriter sw = new StringWriter();
        Serializer stored = new Serializer( new TokenSourceWrapperIterator( new Context(), treader ), sw );
        // The reader is opened explicitly before the Serializer starts pulling tokens through the
        // wrapper iterator.
        treader.open();
        stored.process();
        System.out.println( "sw.toString()); = " + sw.toString() );
    }

}
