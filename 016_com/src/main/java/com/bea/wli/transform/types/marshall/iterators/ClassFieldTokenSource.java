/*
 * Builds the token stream for one named field: a begin-element token named by the XMLName's local
 * name and namespace URI, then the tokens of any child sources in order, then an end-element
 * token. The constructors keep slot 0 and the last slot of _tokenSrcs free, open fills them, and
 * the whole array is read through an ArrayTokenSource.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.List;

import org.apache.xmlbeans.xml.stream.XMLName;

public class ClassFieldTokenSource implements TokenSource {

    public ClassFieldTokenSource (XMLName name) {
        _name = name;
        // With no children the array holds only the begin and end slots, so the field comes out
        // empty.
        _tokenSrcs = new TokenSource [ 2 ];
    }

    public ClassFieldTokenSource (XMLName name, TokenSource tokenSrc) {
        _name = name;
        _tokenSrcs = new TokenSource [ 3 ];
        _tokenSrcs [ 1 ] = tokenSrc;
    }

    public ClassFieldTokenSource (XMLName name, TokenSource[] tokenSrcs) {
        _name = name;
        _tokenSrcs = new TokenSource [ 2 + tokenSrcs.length ];
        // Children start at index 1, leaving index 0 and the last index for open to fill.
        System.arraycopy (tokenSrcs, 0, _tokenSrcs, 1, tokenSrcs.length);
    }

    public ClassFieldTokenSource (XMLName name, List tokenSrcs) {
        _name = name;
        _tokenSrcs = new TokenSource [ 2 + tokenSrcs.size() ];
        int index = 1;
        // index runs one ahead of i, placing the children in slots 1 to size; each list element
        // must be a TokenSource or the cast fails.
        for (int i=0; i<tokenSrcs.size(); i++, index++) {
            _tokenSrcs [ index ] = (TokenSource)tokenSrcs.get(i);
        }
    }

    /**
     * Open this token source
     */
    public void open() throws XQueryException {
        if (_open) {
            throw new XQuerySystemException (1012);
        }
        // Begin and end sources are made fresh on each open, along with a new ArrayTokenSource, so
        // its open flag and position start clean.
        _tokenSrcs [ 0 ] = getBeginTokenSource (_name);
        _tokenSrcs [ _tokenSrcs.length - 1 ] = getEndTokenSource();
        _tokenSrc = new ArrayTokenSource (_tokenSrcs);
        _tokenSrc.open();
        _open = true;
    }


    /**
     * Close this token source
     */
    public void close() throws XQueryException {
        if (! _open) {
            throw new XQuerySystemException (1016);
        }
        _tokenSrc.close();
        _open = false;
    }


    /**
     * Return the next token.
     */
    public Token next() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }
        return _tokenSrc.next();
    }

    // ********* PRIVATE METHODS ****************

    private TokenSource getBeginTokenSource (XMLName name)
        throws XQueryException
    {
        QNameToken qname =
              TokenFactory.createQName(name.getLocalName(),
                                          name.getNamespaceUri());
          BeginElementToken begin =
              TokenFactory.createBeginElement(qname, Constants.QName.ANYTYPE);
          return new SingleTokenSource (begin);
    }

    private TokenSource getEndTokenSource()
    {
      return new SingleTokenSource (TokenFactory.createEndElement());
    }

    private XMLName _name;
    private TokenSource[] _tokenSrcs;
    private TokenSource _tokenSrc;
    private boolean _open;

}
