/*
 * Strips the xsi:noNamespaceSchemaLocation attribute from the first element of a token stream and
 * passes every other token through. open reads tokens from the wrapped iterator into a list until
 * it has handled the first element's header. It keeps every token before that element, drops
 * namespace declarations for the XMLSchema-instance URI along with the matching attribute, and
 * stops buffering after that attribute or at the first nested begin-element or end-element token.
 * fetchNext then returns the buffered list, followed by the rest of the wrapped iterator. open
 * must come before fetchNext and close; calling open twice, or close while not open, throws.
 */
package com.bea.wli.xquery.util;

import com.bea.wli.transform.types.marshall.iterators.ListTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.iterators.GenericIterator;
import com.bea.xquery.tokens.BeginAttributeToken;
import com.bea.xquery.tokens.NamespaceToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.ArrayList;

/**
 * class eliminates top level noNamespaceSchemaLocation attribute
 */
public class NoNamespaceSchemaLocationFilter extends GenericIterator
{

  private static final String ATTR_NAME = "noNamespaceSchemaLocation";
  private static final String ATTR_NS = "http://www.w3.org/2001/XMLSchema-instance";
  private static final QNameToken ATTR_QNAME;

  static { /*initializes class static members*/
    
    QNameToken attrQName;
    try {
      attrQName = TokenFactory.createQName(ATTR_NAME, ATTR_NS);
    }
    catch (Exception ex) {
      attrQName = null;
    }
    
    ATTR_QNAME = attrQName;
  }
  
  /**
   * Slot 0 holds the buffered list built by init and slot 1 holds the wrapped iterator. Both read
   * the same stream in sequence, so draining slot 0 before slot 1 keeps the original token order.
   */
  private TokenSource[] _iterators = new TokenSource[2];
  private boolean _open;
  private int _pos;
  
  public NoNamespaceSchemaLocationFilter(Context context, TokenIterator tokenIter)
  {
    super(context);
    _iterators[1] = tokenIter;  
  }
  
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void open() throws XQueryException
  {
    if (this._open) {
      throw new XQuerySystemException(1012);
    }
    this._iterators[1].open();
    ArrayList tokens = new ArrayList();
    
    // copies tokens before the first begin-element token (kind 1)
    Token token = _iterators[1].next();
    while (token != null && token.getKind() != 1) {
      tokens.add(token);
      token = _iterators[1].next();
    }
    
    // No begin-element token was found, so every token read is replayed unchanged.
    if (token == null) {
      init(tokens);
    }
    else { 
      tokens.add(token); 
      
      while ((token = this._iterators[1].next()) != null) {
        int tokenKind = token.getKind();
        
        // drop namespace declarations (kind 8) bound to the XMLSchema-instance namespace
        if (tokenKind == 8) {
          QNameToken qname = ((NamespaceToken)token).getQName();
          // Any prefix bound to the XMLSchema-instance URI is dropped, not only the one used by
          // the removed attribute.
          if (qname.hasURI() && ATTR_NS.equals(qname.getURI().toString())) {
            continue;
          }
        }
        
        // begin-attribute token (kind 2)
        if (tokenKind == 2) {
          QNameToken qname = ((BeginAttributeToken)token).getQName();
          // Other attributes are kept, and their value and end-attribute tokens reach the buffer
          // through the else branch below.
          if (!ATTR_QNAME.equals(qname)) {
            tokens.add(token);
          }
          else {
            // skip attribute tokens up to the end-attribute token (kind 5), then stop filtering
            token = _iterators[1].next();
            while (token != null && token.getKind() != 5) {
              token = _iterators[1].next();
            }
            // The end-attribute token is consumed and not buffered, and later attributes are not
            // inspected. For example, with root attributes a, xsi:noNamespaceSchemaLocation and b,
            // the buffer gets begin-root and a's tokens, and b is then read straight from slot 1.
            break;
          }
        }
        else {
          tokens.add(token);
          // stop at the next end-element (kind 4) or begin-element (kind 1) token
          if (tokenKind == 4 || tokenKind == 1) {
            break;
          }
        }
      }

      init(tokens);
    }
  }

  private void init(ArrayList tokens) throws XQueryException {
    this._iterators[0] = new ListTokenSource(tokens);
    this._iterators[0].open();
    this._pos = 0;
    this._open = true;
  }

  public void close() throws XQueryException {
    if (!this._open) {
      throw new XQuerySystemException(1016);
    }
    this._iterators[0].close();
    this._iterators[0] = null;
    this._iterators[1].close();
    this._open = false;
    this._pos = 0;
  }

	public Token fetchNext() throws XQueryException
	{
			// Moves to the next slot only when the current one returns null, so once the buffer is
			// empty each call reads directly from the wrapped iterator. After both slots are
			// exhausted, every further call returns null.
			while (this._pos < this._iterators.length) {
				Token curr = this._iterators[this._pos].next();
				if (curr != null) {
					return curr;
				}  
				this._pos++;
			}
			
			return null;
		}  
}
