/*
 * Runs an XQuery through an XDBC connection, after loading an optional prolog. It binds each
 * supplied name/value pair whose "$"-prefixed name the query declares as an external variable, and
 * returns the serialized result as a string. It fails when the query uses none of the supplied
 * names.
 */
package com.bea.b2b.control;

import com.bea.b2b.protocol.messaging.MessagingLogger;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.xquery.MappedXQueryTypes;
import com.bea.wli.xquery.XBeanSchemaEntityResolver;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.StringWriter;
import java.util.Set;

import weblogic.jws.util.Logger;

public class Selector {
    private static final Logger _log = new InternalLogger(Selector.class.getName());
    private static LogOutputStream catalog = SystemLog.log.getOutputStream("Selector");

    /**
     * names and values are parallel arrays, so values[i] is bound under names[i].
     */
    public static String select(String prolog, String query,
                                String[] names, Object[] values) throws Exception {
        Connection c = DriverManager.getConnection();
        PreparedStatement ps = null;
        try {
        c.setEntityResolver(new XBeanSchemaEntityResolver());
        if (prolog != null && prolog.length() > 0) {
            c.loadPrologue(prolog);
        }
        
        ps = c.prepareStatement(query);

        //Always makes sure at least one name is bound
        Set usedNames = ps.getExternalVariableNames();
        boolean bounded = false;
        for (int i=0; i<names.length; i++ ) {
            // Names are passed without the dollar sign, so "order" matches the external variable
            // "$order". Names that the query does not declare are skipped rather than rejected.
            if (usedNames.contains("$"+names[i])) {
                MappedXQueryTypes.bindVariable(ps, "$"+names[i], values[i]);
                bounded = true;
            }
        }

        if (!bounded) { //the query uses none of the given names
            throw new IllegalArgumentException(catalog.log(MessagingLogger.InvalidQueryLoggable(query)));
        }

        TokenIterator titer = ps.executeQuery();
        titer.open();
        StringWriter writer = new StringWriter();
        Serializer ser = new Serializer(titer, writer);

        // Writes the whole result token stream into writer before the iterator is closed.
        ser.process(); 
     
        titer.close();

        if (_log.isDebugEnabled()) {
            _log.debug("xquery result=" + writer.toString());
        }

        return writer.toString();
        } finally {
            // The nested finally closes the connection even if closing the statement throws.
            try {
                if (ps != null) {
                    ps.close();
                }
            } finally {
                c.close();
            }
        }
    }
    
}
