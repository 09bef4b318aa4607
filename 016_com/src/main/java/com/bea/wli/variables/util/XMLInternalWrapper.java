/*
 * Adapts an XmlObject to the XMLInternal interface by passing it, with a new XQuery Context on
 * every call, to XqrlTokenIterator, which supplies the token source.
 */
package com.bea.wli.variables.util;

import com.bea.wli.variables.XMLInternal;
import com.bea.xbean.store.XqrlTokenIterator;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

public class XMLInternalWrapper implements XMLInternal {
    private XmlObject _xmlobj;

    public XMLInternalWrapper(XmlObject xmlobj) {
        _xmlobj = xmlobj;
    }

    public TokenSource getTokenIterator() throws XQueryException, IOException {
        return XqrlTokenIterator.getIterator(_xmlobj, new Context());
    }
}
