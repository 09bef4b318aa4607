/*
 * Default audit provider that sends audit records to a logging channel whose file logger is an
 * AuditLogger. init builds the channel, its output stream and the file logger, and log writes each
 * record through that stream. init must therefore run before log, because the stream is assigned
 * only in init.
 */
package com.bea.wli.security.audit;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.Log;
import com.bea.eci.logging.LogManager;
import com.bea.eci.logging.LogMessage;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.Logger;
import com.bea.wli.security.WLISecurityLogger;

public class DefaultAuditLogProvider implements AuditLogProvider{
    private static final String LOG_CHANNEL = "WLI-Audit";
    private static final String AUDIT_LOG_FILE = "secureaudit.log";
    private Log log;
    /**
     * Static, so each init call on any instance replaces the logger and stream that all instances
     * share.
     */
    public static Logger fileLog;
    private static LogOutputStream logStream;

    public DefaultAuditLogProvider() {
    }

    /**
     * Creates the audit channel and attaches an AuditLogger on secureaudit.log, a relative path
     * resolved against the working directory. Any exception here is rethrown as a RuntimeException.
     */
    public void init() {
        try {
            log = LogManager.create(LOG_CHANNEL);
            logStream   = log.getOutputStream(LOG_CHANNEL);
            fileLog = new AuditLogger(this, AUDIT_LOG_FILE);
            log.addLogger(fileLog);
            if(Debug.debug) {
                Debug.debug(99, "DefaultAuditLogProvider.init() successful!");
            }
        }
        catch(Exception e) {
            throw new RuntimeException("DefaultAuditLogProvider.init() failed", e);
        }

    }

    public void log(String component, String type,
            byte[] data, String principal) {
        // The payload bytes become a String in the platform default charset; type, that text and
        // principal are passed along with the message.
        logStream.log(new LogMessage(4,
                WLISecurityLogger.auditMsgLoggable().getMessage(),
                null, -1),
                type,
                new String(data),
                principal);
    }

}
