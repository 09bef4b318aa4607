/*
 * Builds a token stream for one element of a given name whose content is the tokens of zero or
 * more sources. The constructor wraps each source in a filter chain and leaves two array slots for
 * the begin and end tokens. onOpen fills those slots and then chains all the slots through an
 * ArrayTokenIterator. The inner ConvertFirstSimpleTokenToText turns simple tokens at the outermost
 * level into text tokens.
 */
package com.bea.wli.common.xquery.iterators;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.schema.XMLSchemaType;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.TokenFactory;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * This class wraps a element around a sequence of token sources. This triggers
 * a document quary to be an element query, without buffering. This class does
 * do some buffering, but never buffers more than 1 token.
 */
public class ElementWrapperIterator extends DefaultTokenIterator {
    /**
     * A shared factory that creates the begin, end and text tokens.
     */
    private static final TokenFactory _factory = BasicTokenFactory.INSTANCE;

    private QName        _name;
    private TokenSource _tokenSrc;
    private TokenSource _tokenSrcs[];

    /**
     * Wrap an element around a sequence of tokens.
     */

    public ElementWrapperIterator(QName name) {
      this(name, new TokenSource[0]);
    }

    public ElementWrapperIterator(QName name, TokenSource tokenSrc) {
      this(name, new TokenSource[] { tokenSrc });
    }

    public ElementWrapperIterator(QName name, TokenSource[] tokenSrcs) {
      _name = name;
      // The two extra slots hold the begin token at index 0 and the end token at the last index;
      // with three sources the array has five slots, with the sources at indexes 1 to 3.
      _tokenSrcs = new TokenSource[2 + tokenSrcs.length];

      for(int i=1; i <= tokenSrcs.length; i++) {
        // Filtered tokens are first dropped from each source, and then its top-level simple tokens
        // are turned into text.
        _tokenSrcs[i] = new ConvertFirstSimpleTokenToText(new DocumentFilterIterator(tokenSrcs[i-1]));
      }
    }
 
    public void onOpen() throws XQueryException {
      // The begin and end sources are created fresh on every open, because a SingleTokenIterator
      // yields its token only once.
      _tokenSrcs[0] = getBeginTokenSource(_name);
      _tokenSrcs[_tokenSrcs.length - 1] = getEndTokenSource();
      _tokenSrc = new ArrayTokenIterator(_tokenSrcs);
      _tokenSrc.open();
    }

    public void onClose() throws XQueryException {
        _tokenSrc.close();
    }

    protected final Token fetchNext() throws XQueryException {
        return _tokenSrc.next();
    }

    private TokenSource getBeginTokenSource(QName name) throws XQueryException {
        QNameToken qname = _factory.createQName(name.getLocalPart(),
                                                         name.getNamespaceURI());
        BeginElementToken begin =
            _factory.createBeginElement(qname, XMLSchemaType.ANYTYPE);
        return new SingleTokenIterator(begin);
    }


    private TokenSource getEndTokenSource() {
        return new SingleTokenIterator(_factory.createEndElement());
    }

    /**
     * Tracks nesting depth in _scope and converts simple tokens only at depth zero, so simple
     * values inside nested structures are left as they are.
     */
    private final class ConvertFirstSimpleTokenToText extends DefaultTokenIterator {
        private TokenSource _tokenIter;
        private int _scope;

        public ConvertFirstSimpleTokenToText(TokenSource tokenIter) {
          _tokenIter = tokenIter;
        }

        public void onOpen() throws XQueryException {
          // The depth is reset on every open.
          _tokenIter.open(); _scope=0;
        }

        public void onClose() throws XQueryException {
          _tokenIter.close();
        }

        protected final Token fetchNext() throws XQueryException {

          Object o = _tokenIter.next();
          if (o != null) {
            if (Token.Kind.isNested((Token)o)) {
              _scope++;
            } else if (Token.Kind.isEnd((Token)o)) {
              _scope--;
            } else {
              // For example, a simple token read before any nested token is at depth zero and
              // becomes text, while one read after an unclosed nested token stays as it is.
              if (_scope == 0 && Token.Kind.isSimple((Token)o)) {
                o = _factory.createText((Token)o);
              }
            }
          }

          return (Token) o;
        }
    }
}
