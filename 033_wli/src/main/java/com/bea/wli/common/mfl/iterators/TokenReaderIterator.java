/*
 * Adapts a binxml TokenReader to the XQuery DefaultTokenIterator contract, producing query tokens
 * on demand. fetchNext reads one reader token kind at a time and builds the matching token from
 * the reader's current values through a shared BasicTokenFactory. It reports end of input as a
 * null token. Names and type names become QNameTokens through getQNameToken, which yields null
 * when the local name is absent. Closing the iterator closes the underlying reader through
 * onClose.
 */
package com.bea.wli.common.mfl.iterators;

import com.bea.binxml.v2.readers.TokenReader;

import java.io.IOException;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.URIToken;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;

/**
 * The iterator owns the reader: it reads from it only in fetchNext and releases it in onClose.
 */
public class TokenReaderIterator extends DefaultTokenIterator
{
    public TokenReaderIterator( TokenReader reader)
    {
        _reader = reader;
    }

    /**
     * Runs when the iterator is closed; the null check covers a reader that was never supplied.
     */
    protected void onClose()
    {
        if( _reader != null)
        {
            _reader.closeReader();
        }
    }

    /**
     * Each call consumes reader tokens until one maps to a query token; a kind missing from the
     * switch leaves the switch without returning, so the loop reads again until a listed kind,
     * kind 62 or an IOException.
     */
    protected Token fetchNext() throws XQueryException
    {
        try
        {
            // Unknown token kinds are skipped
            for( ; ; )
            {
                int kind = _reader.nextToken();

                switch( kind) {

                case 1: // begin element
                    // The element name and its type name both come from the reader's current
                    // position; a missing type local name gives a null type token.
                    return TOKEN_FACTORY.createBeginElement(
                            getQNameToken( _reader.getCurrentUri(), _reader.getCurrentLocalName()),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 2: // begin attribute
                    return TOKEN_FACTORY.createBeginAttribute(
                            getQNameToken( _reader.getCurrentUri(), _reader.getCurrentLocalName()),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 3: // begin document
                    // A null version becomes a null URIToken rather than a token wrapping null;
                    // the second argument is passed as null in every case.
                    String version = _reader.getDocumentVersion();
                    URIToken versionToken = (version == null) ? null : TOKEN_FACTORY.createURI( version);

                    return TOKEN_FACTORY.createBeginDocument(
                            versionToken, null,
                            TOKEN_FACTORY.createString( _reader.getDocumentEncoding()));

                case 4: // end element
                    return TOKEN_FACTORY.createEndElement();

                case 5: // end attribute
                    return TOKEN_FACTORY.createEndAttribute();

                case 6: // end document
                    return TOKEN_FACTORY.createEndDocument();

                case 7: // comment
                    return TOKEN_FACTORY.createComment( TOKEN_FACTORY.createString( _reader.getCurrentChars()));

                case 8: // namespace declaration
                    // The namespace URI and prefix are passed as uri and name, so the prefix is
                    // carried as the QName's local name, and a null prefix gives a null token.
                    return TOKEN_FACTORY.createNamespace( getQNameToken( _reader.getNSUri(), _reader.getNSPrefix()));

                case 9: // processing instruction
                    return TOKEN_FACTORY.createPI(
                            getQNameToken( _reader.getCurrentUri(), _reader.getCurrentLocalName()),
                            TOKEN_FACTORY.createString( _reader.getCurrentChars()));

                case 10: // text
                    // Text content is wrapped as an untyped atomic value, not as a typed string.
                    return TOKEN_FACTORY.createText( TOKEN_FACTORY.createUntypedAtomic( _reader.getCurrentChars()));

                case 11: // qname
                    // Returns a bare QNameToken that is not wrapped in an element or attribute
                    // token.
                    return getQNameToken( _reader.getCurrentUri(), _reader.getCurrentLocalName());

                case 12: // base64 value
                    return TOKEN_FACTORY.createBase64(
                            _reader.getBytesValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 13: // boolean value
                    return TOKEN_FACTORY.createBoolean(
                            _reader.getBooleanValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 14: // decimal value
                    return TOKEN_FACTORY.createDecimal(
                            _reader.getDecimalValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 15: // double value
                    return TOKEN_FACTORY.createDouble(
                            _reader.getDoubleValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 16: // float value
                    return TOKEN_FACTORY.createFloat(
                            _reader.getFloatValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 17: // hex binary value
                    return TOKEN_FACTORY.createHexBinary(
                            _reader.getBytesValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 18: // integer value
                    return TOKEN_FACTORY.createInteger(
                            _reader.getIntValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 19: // untyped atomic value
                    return TOKEN_FACTORY.createUntypedAtomic( _reader.getCurrentChars());

                case 20: // string value
                    return TOKEN_FACTORY.createString(
                            _reader.getStringValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 21: // uri value
                    return TOKEN_FACTORY.createURI(
                            _reader.getUriValue(),
                            getQNameToken( _reader.getCurrentTypeUri(), _reader.getCurrentTypeLocalName()));

                case 62: // end of input
                    // End of input is reported as a null token instead of an end marker.
                    return null;
                }
            }
        }
        catch( IOException e)
        {
            // I/O errors from the reader are reported through XQuerySystemException.UNEXPECTED, so
            // none leave as IOException.
            XQuerySystemException.UNEXPECTED.raise( e);
            return null;
        }
    }

    /**
     * Builds the QNameToken in three cases: null when name is null, unqualified when uri is null
     * or empty, otherwise qualified. For example, ("urn:a", "x") gives x in urn:a and ("", "x")
     * gives a plain x.
     */
    private QNameToken getQNameToken( String uri, String name)
    {
        QNameToken token;
        if( name == null)
            token = null;
        else if( uri == null || uri.equals( ""))
            token = TOKEN_FACTORY.createQName( name);
        else
            token = TOKEN_FACTORY.createQName( name, uri);

        return token;
    }

    private TokenReader _reader;
    /**
     * Factory instance shared by every token this iterator creates.
     */
    private static final BasicTokenFactory TOKEN_FACTORY = BasicTokenFactory.INSTANCE;
}
