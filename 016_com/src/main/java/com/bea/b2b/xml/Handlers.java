/*
 * Supplies the SAX callbacks used when B2B code parses XML: an error handler and an entity
 * resolver. The error handler writes each problem to UserLog, tagged with the handler's name and
 * the position in the input, and keeps running counts of errors and warnings. Warnings and
 * recoverable errors let the parse go on, but a fatal error is rethrown, which ends it. The counts
 * belong to each handler instance and are never reset, so they can be read once the parse is done.
 * The entity resolver answers only for system ids that end with its DTD name, and loads that DTD
 * from the classpath.
 */
package com.bea.b2b.xml;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.UserLog;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class Handlers {

    // Static error handler used by B2B components
    public static class ErrorHandler implements org.xml.sax.ErrorHandler
    {
        /**
         * Included in every logged line, so that messages from different handlers can be told
         * apart.
         */
        private String handlerName;
        private int nErrors;
        private int nWarnings;

        public ErrorHandler(String name)
        {
            handlerName = name;
        }

        public int errors()
        {
            return nErrors;
        }

        public int warnings()
        {
            return nWarnings;
        }

        /**
         * Builds a line of the form severity, name, line, column, message; for example "Error:
         * orders, 12, 5: element not allowed".
         */
        private void complain(SAXParseException exception, String severity)
        {
            UserLog.log(severity + ": "
                       + this.handlerName + ", "
                       + exception.getLineNumber() + ", "
                       + exception.getColumnNumber() + ": "
                       + exception.getMessage());
        }

        public void warning(SAXParseException exception) throws SAXException
        {
            complain(exception, "Warning");
            nWarnings++;
        }

        public void error(SAXParseException exception) throws SAXException
        {
            complain(exception, "Error");
            nErrors++;

            // When debugging is on, this dumps the current thread's stack, which shows where in
            // the parse the error was reported.
            if (Debug.debug)
            {
                Thread.dumpStack();
            }
        }

        public void fatalError(SAXParseException exception) throws SAXException
        {
            complain(exception, "Fatal Error");
            // The fatal error is counted before it is thrown, so errors() includes it.
            nErrors++;

            if (Debug.debug)
            {
                exception.printStackTrace();
            }

            // Rethrowing the exception ends the parse instead of letting the parser recover.
            throw exception;
        }
    }

    // Static entity resolver used by B2B components
    public static class EntityResolver implements org.xml.sax.EntityResolver
    {
        private String dtd;
        private String basePath;
        public EntityResolver(String dtdName)
        {
            this.dtd = dtdName;
            // The default location is a folder at the classpath root, so the DTD "order.dtd" is
            // loaded as "/com/bea/b2b/dtd/order.dtd".
            basePath = "/com/bea/b2b/dtd/";
        }

        public EntityResolver(String dtdName, String basePath)
        {
            this.dtd = dtdName;
            this.basePath = basePath;
        }

        public InputSource resolveEntity(String publicId, String systemId)
                throws IOException
        {
            // Entities are matched by the end of the system id only. A null result makes the SAX
            // parser resolve the entity in its usual way.
            if (systemId == null || !systemId.endsWith(dtd))
            {
                return null;
            }
            try
            {
                // Load the DTD as a resource relative to the B2B classes
                Class clazz = Class.forName("com.bea.b2b.B2BException");
                InputStream is = clazz.getResourceAsStream(basePath + dtd);
                InputSource iso = new InputSource(is);
                iso.setSystemId(dtd);
                iso.setPublicId(publicId);
                return iso;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Any failure, such as the class not loading, is rethrown as an IOException, since
                // that is the only checked exception resolveEntity declares.
                throw new IOException(e.toString());
            }
        }

        /* Looks up the protection domain of the B2B classes. */
        class PrivilegedExecution implements PrivilegedAction {

            private ProtectionDomain pd;
            public Object run()
            {
                try
                {
                    Class clazz = Class.forName("com.bea.b2b.B2BException");
                    pd = clazz.getProtectionDomain();
                }
                catch (ClassNotFoundException cnfe)
                {
                    // ignore
                }
                // Returns null if the class cannot be loaded.
                return pd;
            }
        }

    }
}
