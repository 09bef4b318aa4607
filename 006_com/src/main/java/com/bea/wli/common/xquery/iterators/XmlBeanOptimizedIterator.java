/*
 * Wraps an XmlObject as a token stream while keeping the object itself, so callers can take the
 * bean back instead of rebuilding it from tokens. Token calls go to a DocumentFilterIterator over
 * the XmlBeans tokens. _atBegin records whether any token has been consumed, and getXmlObject
 * works only while it is still true.
 */
package com.bea.wli.common.xquery.iterators;

import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xmlbeans.apache.ApacheXmlBeansUtil;

public class XmlBeanOptimizedIterator implements TokenIterator {

    private XmlObject    _xml;
    private TokenIterator _it;
    private boolean       _atBegin;

    public XmlBeanOptimizedIterator(XmlObject xml) throws XQueryException {
        _xml = xml;
        _it = new DocumentFilterIterator(ApacheXmlBeansUtil.toTokenIterator(_xml));
        _atBegin = true;
    }

    public XmlObject getXmlObject() throws XQueryException {
        if (_atBegin) {
            return XBeanUtils.copyXml(_xml);
        } else {
            throw new IllegalStateException("Cannot return cached XmlBean after iterator has been traversed");
        }
    }
    public void open() throws XQueryException {
        _it.open();
        // Reopening resets the flag, so the bean can be taken again after a restart.
        _atBegin = true;
    }

    public boolean isOpen() {
        return _it.isOpen();
    }

    public Token next() throws XQueryException {
        _atBegin = false;
        return _it.next();
    }

    public boolean hasNext() throws XQueryException {
        return _it.hasNext();
    }

    /**
     * Peeking does not clear _atBegin because no token is consumed.
     */
    public Token peekNext() throws XQueryException {
        return _it.peekNext();
    }

    public void skipToNextNode() throws XQueryException {
        _atBegin = false;
        _it.skipToNextNode();
    }

    public void close() throws XQueryException {
        _it.close();
    }

    public void setName(String s) {
        _it.setName(s);
    }

    public String getName() {
        return _it.getName();
    }
}
