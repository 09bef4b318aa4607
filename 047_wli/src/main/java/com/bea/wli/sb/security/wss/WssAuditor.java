/*
 * Reports Web Service Security errors, access decisions and counter-update failures for a proxy
 * service to the server log through SecurityLogger, and for errors only also as audit events to an
 * AuditorService. Each entry point logs first, then returns early unless auditing is on and an
 * auditor exists. Auditing is on only when the system property
 * com.bea.wli.sb.security.AuditWebServiceSecurityErrors is true at construction and a non-null
 * auditor is given. For errors, getWssErrorEvent builds a WssAuditEvent whose severity and shape
 * depend on whether a WssException carries a SOAP fault, and logWssException picks the log message
 * by the exception's phase.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.sources.SAAJSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.soap.SOAPMessage;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.AuditEvent;
import weblogic.security.spi.AuditSeverity;

public final class WssAuditor 
{
    private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();
     
    public static final String WSS_INBOUND_REQUEST_EVENT = "WSS_INBOUND_REQUEST";
    public static final String WSS_INBOUND_RESPONSE_EVENT = "WSS_INBOUND_RESPONSE";
    public static final String WSS_OUTBOUND_REQUEST_EVENT = "WSS_OUTBOUND_REQUEST";
    public static final String WSS_OUTBOUND_RESPONSE_EVENT = "WSS_OUTBOUND_RESPONSE";
    public static final String WSS_ACCESS_ALLOWED_EVENT = "WSS_ACCESS_ALLOWED";
    public static final String WSS_ACCESS_DENIED_EVENT = "WSS_ACCESS_DENIED";
    
    private final AuditorService _auditor;
    /**
     * Read once per instance; Boolean.getBoolean yields true only when the property's value is
     * "true", ignoring case. The constructor may clear it.
     */
    private boolean _auditingEnabled 
        = Boolean.getBoolean("com.bea.wli.sb.security.AuditWebServiceSecurityErrors");
    
    /**
     * Each call builds a new auditor, so every instance reads the auditing property afresh.
     */
    public static WssAuditor getInstance(AuditorService auditor)
    {
        return new WssAuditor(auditor);
    }
    
    private WssAuditor(AuditorService auditor)
    {
        debug.debug("WssAuditor initilizing");
        debug.debug("auditingEnbled set to " + _auditingEnabled );

        _auditor = auditor;
        
        // With no auditor service, events could not be written, so auditing is switched off; the
        // auditor null checks in the audit methods repeat this guard.
        if (_auditor == null && _auditingEnabled)
        {
            debug.debug("auditor service is null, turning auditing off");
            _auditingEnabled = false;
        }
        
        debug.debug("auditingEnbled set to " + _auditingEnabled );
        debug.debug("WssAuditor successfully started");
    }
    
    /**
     * ctx can be null 
     */
    void auditWssAccessDecision(
        MessageContext ctx,
        SecurableInboundService proxy,
        String operation, 
        AuthenticatedSubject wssSubject,
        boolean accessAllowed
    )
    {
        // The decision is logged before the auditing check, so it is recorded even when auditing
        // is off.
        logAccessDecision(ctx, proxy, operation, wssSubject, accessAllowed);
        if (!_auditingEnabled || _auditor == null)
        {
            return;
        }
    }
    
    /**
     * ctx can be null 
     */
    void auditWssError(
        String type,
        MessageContext ctx,
        SecurableInboundService proxy,
        SecurableService target,
        String operation, 
        Throwable t
    )
    {
        // Errors are logged before the auditing check; only the audit event below depends on
        // auditing being enabled.
        logError(ctx, proxy, target, operation, t);
        if (!_auditingEnabled || _auditor == null)
        {
            return;
        }

        AuditEvent event = getWssErrorEvent(type, ctx, proxy, target, operation, t);
        _auditor.writeEvent(event);
    }
    
    /**
     * ctx can be null 
     */
    void auditWssMonitoringError(
        String counterName,
        MessageContext ctx,
        SecurableInboundService proxy,
        SecurableService target,
        String operation, 
        Throwable t
    )
    {
        // Counter failures are logged before the auditing check, and unlike logError this path
        // accepts a null proxy.
        logMonitoringError(counterName, ctx, proxy, target, operation, t);
        if (!_auditingEnabled || _auditor == null)
        {
            return;
        }  
    }


    private AuditEvent getWssErrorEvent(
        String type,
        MessageContext ctx,
        SecurableInboundService proxy,
        SecurableService target,
        String operation,
        Throwable t
    )
    {
        // With no message context the id is null, and WssAuditEvent renders it as the text "null".
        String messageId = ctx != null ? ctx.getMessageId() : null;
        ContextHandler ctxHandler = getContextHandler(ctx, messageId, proxy, target, operation);
        

        // Only a WssException that holds a SOAP fault takes the FAILURE path; one without a fault
        // falls through to the generic ERROR event like any other throwable.
        if (t instanceof WssException)
        {
            SOAPMessage fault = ((WssException)t).getFault();
            if (fault != null)
            {
                Throwable t2 = ((WssException)t).getRootCause();
                Exception e ;
                // AuditEvent reports an Exception, so a root cause that is an Error or another
                // non-Exception throwable is wrapped as the cause of a new Exception. The event
                // then carries the root cause, not the WssException itself.
                if (t2 instanceof Exception)
                {
                    e = (Exception)t2;
                }
                else
                {
                    e = new Exception(t2);
                }

                return new WssAuditEvent(
                    type,
                    AuditSeverity.FAILURE,
                    ctxHandler,
                    messageId,
                    proxy != null ? proxy.getRef() : null,
                    target != null ? target.getRef() : null,
                    operation,
                    fault,
                    e
                );
            }
        }

        // The generic path applies the same wrapping to the thrown object itself; the subject is
        // passed as null, so no subject field is printed.
        Exception e ;
        if (t instanceof Exception)
        {
            e = (Exception)t;
        }
        else
        {
            e = new Exception(t);
        }

        return new WssAuditEvent(
            type, 
            AuditSeverity.ERROR,
            e,
            ctxHandler,
            messageId,
            proxy != null ? proxy.getRef() : null,
            target != null ? target.getRef() : null,
            operation,
            null
        );
    }

    private ContextHandler getContextHandler(
        MessageContext ctx,
        String messageId,
        SecurableInboundService proxy,
        SecurableService target,
        String operation
    )
    {
        // Only the proxy, the target and the message context go into the handler.
        return new WssAuditContextHandler(proxy, target, ctx);
    }
    
    private void logError(
        MessageContext ctx,
        SecurableInboundService proxy,
        SecurableService target,
        String operation, 
        Throwable t
    )
    {
        String messageId = ctx != null ? ctx.getMessageId() : null;
        // proxy is dereferenced without a check, so callers must pass a non-null proxy; target may
        // be null.
        String proxyName = proxy.getRef().getFullName();
        String targetName = target != null ? target.getRef().getFullName() : null;
        
        // WssExceptions get phase-specific messages; any other throwable is logged as an internal
        // error with the InternalError code and no message text.
        if (t instanceof WssException)
        {
            logWssException(messageId, proxyName, targetName, operation, (WssException)t);
        }
        else
        {
            SecurityLogger.internalWssError(
                WssException.ErrorCode.InternalError.toString(),
                messageId,
                proxyName,
                targetName,
                operation,
                null,
                t
            );
        }
    }

    private void logAccessDecision(
        MessageContext ctx,
        SecurableInboundService proxy,
        String operation,
        AuthenticatedSubject wssSubject,
        boolean accessAllowed
    )
    {
        String messageId = ctx != null ? ctx.getMessageId() : null;
        String proxyName = proxy.getRef().getFullName();
        String subjectString = null;
        
        if (wssSubject != null)
        {
            // A null subject stays null in the log; otherwise the subject text follows the same
            // kernel-identity rule as WssAuditEvent.
            if (SecurityServiceManager.isKernelIdentity(wssSubject))
            {
                subjectString = SubjectUtils.getUsername(wssSubject);
            }
            else
            {
                subjectString = SubjectUtils.displaySubject(wssSubject);
            }
        }

        // Allowed decisions are logged only when WSS debug logging is on; denials are always
        // logged.
        if (accessAllowed)
        {
            if (debug.isDebugEnabled())
            {
                SecurityLogger.wssAccessAllowed(proxyName, operation, messageId, subjectString);
            }
        }
        else
        {
            SecurityLogger.wssAccessDenied(proxyName, operation, messageId, subjectString);
        }
    }

    private void logMonitoringError(
        String counterName,
        MessageContext ctx,
        SecurableInboundService proxy,
        SecurableService target,
        String operation, 
        Throwable t
    )
    {
        String messageId = ctx != null ? ctx.getMessageId() : null;
        String proxyName = proxy != null ? proxy.getRef().getFullName() : null;
        String targetName = target != null ? target.getRef().getFullName() : null;
        SecurityLogger.errorIncrementingCounter(
            counterName,messageId,proxyName,targetName,operation,t);
    }
    
    private void logWssException(
        String messageId,
        String proxy,
        String target,
        String operation,
        WssException e
    )
    {
        WssException.ErrorCode errorCode = e.getCode();
        WssException.Phase phase = e.getPhase();
        // Substituting Unknown keeps the enum switch below from throwing on a null phase, and
        // sends such exceptions to the default internal-error message.
        if (phase == null)
        {
            phase = WssException.Phase.Unknown;
        }
        
        String msg;
        // For a Fault code the message is the serialized SOAP fault in the default charset, or the
        // stack trace of a serialization failure. Otherwise it joins the loggable's message and
        // the additional info with a newline: no loggable and info "x" gives "\nx", and neither
        // gives an empty string.
        if (errorCode == WssException.ErrorCode.Fault)
        {
            SOAPMessage fault = e.getFault();
            SAAJSource source = new SAAJSource(fault);
            try
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                source.writeTo(baos, null);
                baos.flush();
                msg = baos.toString();
            }
            catch (Exception ex)
            {
                Writer w = new StringWriter();
                ex.printStackTrace(new PrintWriter(w));
                msg = w.toString();
            }
        }
        else
        {
            StringBuffer buf = new StringBuffer();
            Loggable l = e.getLoggable();
            String additionalInfo = e.getAdditionalInfo();
            if (l != null)
            {
                buf.append(l.getMessage());
            }
            if (additionalInfo != null)
            {
                buf.append("\n").append(additionalInfo);
            }
            msg = buf.toString();
        }
        
        Throwable rootCause = e.getRootCause();
        
        // A null error code is passed on as null rather than failing.
        String code = errorCode != null ? errorCode.toString() : null;
        // Inbound phases log only the proxy; outbound phases and the default case also log the
        // target name.
        switch (phase)
        {
        case InboundRequest:
            SecurityLogger.wssInboundRequestError(code, messageId, 
                proxy, operation, msg, rootCause);
            break;
        case InboundResponse:
            SecurityLogger.wssInboundResponseError(code, messageId, 
                proxy, operation, msg, rootCause);
            break;
        case OutboundRequest:
            SecurityLogger.wssOutboundRequestError(code, messageId, 
                proxy, target, operation, msg, rootCause);
            break;
        case OutboundResponse:
            SecurityLogger.wssOutboundResponseError(code, messageId, 
                proxy, target, operation, msg, rootCause);
            break;
        default:
            SecurityLogger.internalWssError(code, messageId, 
                proxy, target, operation, msg, rootCause);
        }
    }

}
