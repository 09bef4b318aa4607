/*
 * A diagnostic dump named "jms-async-table" that asks the transport manager for the diagnostics of
 * the "jms" provider; any exception from that call propagates out of getDumpDiagnostics.
 */
package com.bea.wli.sb.dfw;

import com.bea.wli.sb.transports.TransportManagerImpl;

import java.util.Locale;

import org.apache.xmlbeans.XmlObject;

public class JmsAsyncTableDump extends OSBDiagnosticDump {
    
    /**
     * Provider id passed to getDiagnostics; MQAsyncTableDump differs only in this id, its name and
     * its text key.
     */
    private static final String JMS_PROVIDER = "jms";
    
    @Override
    public XmlObject getDumpDiagnostics() throws Exception {
        return TransportManagerImpl.getInstance().getDiagnostics(JMS_PROVIDER);
    }
    
    public String getDumpDescription() {
        return DumpText.JMS_ASYNC_TABLE_DUMP_DESCRIPTION.get();
    }

    public String getDumpDescription(Locale locale) {
        return DumpText.JMS_ASYNC_TABLE_DUMP_DESCRIPTION.get(locale);
    }

    @Override
    public String getName() {
        return "jms-async-table";
    }

}
