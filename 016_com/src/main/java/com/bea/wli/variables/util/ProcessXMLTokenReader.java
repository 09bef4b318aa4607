/*
 * Adapts a binary TokenReader to the TokenSource interface by turning each token kind the reader
 * reports into the matching Token built by TokenFactory. Callers pull tokens with next until it
 * returns null; open does nothing, and close releases the reader. Names and types travel as QName
 * tokens built by getQNameToken, and each typed value kind carries the current type's QName beside
 * its value. Read failures leave next as XQueryUserException.
 */
package com.bea.wli.variables.util;

import com.bea.binxml.v2.readers.TokenReader;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryUserException;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.tokens.URIToken;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

public class ProcessXMLTokenReader implements TokenSource
{
    /**
     * Owned by this source once passed in: close calls closeReader on it.
     */
    private TokenReader _reader;
    
    public ProcessXMLTokenReader(TokenReader reader) throws IOException
    {
        _reader = reader;
    }

    /**
     * Nothing to prepare; tokens are pulled straight from the reader on each call to next.
     */
    public void open()
    {

    }

    /**
     * Guarded against a null reader, so closing a source built with null does not throw.
     */
    public void close()
    {
        if (_reader != null)
            _reader.closeReader();
    }
    
    /**
     * Each call returns exactly one converted token or null; every listed case returns, so the
     * loop only runs again after a kind the switch has no case for.
     */
    public Token next() throws XQueryException
    {
        try
        {
            int kind;
            // unknown token kinds are skipped
            for (;;)
            {
                kind = _reader.nextToken();

                switch (kind) {
                    case 3:
                        // The version becomes a URI token only when the reader has one, while the
                        // encoding is passed to createString as read, without a null check.
                        String documentVersion = _reader.getDocumentVersion();
                        URIToken version = documentVersion ==
                                null ? null :
                                TokenFactory.createURI(documentVersion);
                        return TokenFactory.createBeginDocument(version,
                                TokenFactory.createString(_reader.getDocumentEncoding()));
                    case 6:
                        return TokenFactory.createEndDocument();
                    case 1:
                        // Elements and attributes both carry a name QName and a type QName; either
                        // one is null when the reader gives no local name for it.
                        return TokenFactory.createBeginElement(
                                getQNameToken(_reader.getCurrentUri(),
                                        _reader.getCurrentLocalName()),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 4:
                        return TokenFactory.createEndElement();
                    case 2:
                        return TokenFactory.createBeginAttribute(
                                getQNameToken(_reader.getCurrentUri(),
                                        _reader.getCurrentLocalName()),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 5:
                        return TokenFactory.createEndAttribute();
                    case 7:
                        return TokenFactory.createComment(TokenFactory.createPCData(_reader.getCurrentChars()));
                    case 9:
                        return TokenFactory.createPI(
                                getQNameToken(_reader.getCurrentUri(),
                                        _reader.getCurrentLocalName()),
                                TokenFactory.createPCData(_reader.getCurrentChars()));
                    // The namespace token reuses QName as a pair: the prefix goes where a local
                    // name would and the namespace URI as its URI, so prefix p with URI urn:a
                    // gives createQName("p", "urn:a"), and a null prefix yields a null QName.
                    case 8:
                        return TokenFactory.createNamespace(
                                getQNameToken(_reader.getNSUri(), _reader.getNSPrefix()));
                    case 10:
                        return TokenFactory.createText(
                                TokenFactory.createPCData(_reader.getCurrentChars()));
                    // Each typed value kind pairs the reader's value getter with the type QName of
                    // the current value.
                    case 15:
                        return TokenFactory.createDouble(_reader.getDoubleValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 18:
                        return TokenFactory.createInteger(_reader.getIntValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 16:
                        return TokenFactory.createFloat(_reader.getFloatValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 13:
                        return TokenFactory.createBoolean(_reader.getBooleanValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 20:
                        return TokenFactory.createString(_reader.getStringValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 21:
                        return TokenFactory.createURI(_reader.getUriValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    case 17:
                        return TokenFactory.createHexBinary(_reader.getBytesValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                        _reader.getCurrentTypeLocalName()));
                    // Bare character data and bare names come back as PCData and QName tokens,
                    // with no wrapping event token.
                    case 19:
                        return TokenFactory.createPCData(_reader.getCurrentChars());
                    case 11:
                        return getQNameToken(_reader.getCurrentUri(), _reader.getCurrentLocalName());
                    // The one kind that yields null, which consumers such as the document filter
                    // iterator treat as the end of input.
                    case 62:
                        return null;
                    case 12:
                        return TokenFactory.createBase64(_reader.getBytesValue(),
                                getQNameToken(_reader.getCurrentTypeUri(),
                                _reader.getCurrentTypeLocalName()));
                }
                
            }
        }
        catch (IOException e)
        {
            // next declares only XQueryException, so the IOException is wrapped here and also set
            // as the cause, keeping the read failure reachable through getCause.
            XQueryUserException ue = new XQueryUserException(6504, e);
            ue.initCause(e);
            throw ue;
        }
    }

    /**
     * Maps a namespace and a name to a QName token: a null name gives null, a null or empty URI
     * gives an unqualified QName, and anything else a qualified one. Example: ("", "order") gives
     * createQName("order"), while ("urn:po", "order") gives createQName("order", "urn:po"), with
     * the name first.
     */
    private QNameToken getQNameToken(String uri, String name)
        throws XQueryException
    {
        QNameToken token;
        if (name == null)
            token = null;
        else if (uri == null || uri.equals(""))
            token = TokenFactory.createQName(name);
        else
            token = TokenFactory.createQName(name, uri);
        return token;
    }
}
