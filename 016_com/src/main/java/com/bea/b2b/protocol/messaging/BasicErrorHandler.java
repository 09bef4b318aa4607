/*
 * SAX ErrorHandler that lets the parse carry on only after warnings.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.eci.logging.Debug;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The error handler of the B2B message parsers: warnings only go to the debug log; errors
 * (a document that is not valid, when validating) and fatal errors stop the parse.
 */
public class BasicErrorHandler implements ErrorHandler {
    public void warning(SAXParseException e) throws SAXException {
        // A warning never stops the parse. Its message goes to the debug stream at level 11, and
        // only while debugging is on.
        if (Debug.debug) Debug.debug(11, "BasicErrorHandler.warning(): " + e.getMessage());
    }

    public void error(SAXParseException e) throws SAXException {
        // Rethrowing makes the parser stop. Under SAX rules, a handler that returned normally from
        // error would let parsing continue.
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
