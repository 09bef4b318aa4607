/*
 * Carries one Web Service Security error or access event to the WebLogic auditing framework,
 * acting as both the AuditEvent and its AuditContext. One constructor records a SOAP fault with no
 * subject; the other records an optional message-level subject with no fault. Every field is final
 * and set once. The event type given to the framework is always the fixed EVENT_TYPE text, while
 * the caller's own type string appears only in the rendered text. toString renders the event
 * through writeData as a chain of angle-bracketed fields, leaving out most optional parts when
 * they are null.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.SAAJSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.soap.SOAPMessage;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.AuditContext;
import weblogic.security.spi.AuditEvent;
import weblogic.security.spi.AuditSeverity;

public class WssAuditEvent  
    implements AuditEvent, AuditContext 
{
    /**
     * Fixed label returned by getEventType for every instance, and also written as the first
     * bracketed field by writeData.
     */
    private static final String EVENT_TYPE = "Event Type = ALSB Web Service Security Event";
    /**
     * Caller-supplied event kind; only writeData renders it, while getEventType returns EVENT_TYPE
     * instead.
     */
    private final String _wssEventType;
    private final AuthenticatedSubject _wssSubject;
    private final AuditSeverity _severity;
    private final Exception _exception;
    private final ContextHandler _context;
    private final String _messageId;
    private final Ref _proxy;
    private final Ref _target;
    private final String _operation;
    private final SOAPMessage _fault;

    /**
     * Error event carrying a SOAP fault.
     * 
     *  Event Type = ALSB Web Service Security Event
     *    
     *  <wss-event-type>
     *  <message-id>
     *  <proxy-name>
     *  <target-name> [ optional ]
     *  <operation> [ optional ]
     *  <soap-fault>
     *  
     */
    WssAuditEvent(
        String eventType,
        AuditSeverity severity,
        ContextHandler context,
        String messageId, 
        Ref proxy,
        Ref target,
        String operation,
        SOAPMessage fault,
        Exception exception
    )
    {
        _wssEventType = eventType;
        _severity = severity;
        _context = context;
        _messageId = messageId;
        _proxy = proxy;
        _target = target;
        _operation = operation;
        _fault = fault;
        // The fault form never records a subject, so writeData skips the subject field for it.
        _wssSubject = null;
        _exception = exception;   
    }
    
    /**
     * Generic event.
     *  
     *  <wss-event-type>
     *  <wss-subject> [ optional ]
     *  <message-id>
     *  <proxy-name>
     *  <target-name> [ optional ]
     *  <operation> [ optional ]
     *  
     */
    WssAuditEvent(
        String eventType,
        AuditSeverity severity,
        Exception exception,
        ContextHandler context,
        String messageId, 
        Ref proxy,
        Ref target,
        String operation,
        AuthenticatedSubject wssSubject
    )
    {
        _wssEventType = eventType;
        _severity = severity;
        _exception = exception;
        _context = context;
        _messageId = messageId;
        _proxy = proxy;
        _target = target;
        _operation = operation;
        _wssSubject = wssSubject;
        // The generic form never records a fault, so writeData skips the fault section for it.
        _fault = null;
    }
    
    /* (non-Javadoc)
     * @see weblogic.security.spi.AuditEvent#getSeverity()
     */
    public final AuditSeverity getSeverity()
    {
        return _severity;
    }

    /* (non-Javadoc)
     * @see weblogic.security.spi.AuditEvent#getEventType()
     */
    public final String getEventType()
    {
        return EVENT_TYPE;
    }

    /* (non-Javadoc)
     * @see weblogic.security.spi.AuditEvent#getFailureException()
     */
    public final Exception getFailureException()
    {
        return _exception;
    }

    /* (non-Javadoc)
     * @see weblogic.security.spi.AuditEvent#getContext()
     */
    public final ContextHandler getContext()
    {
        return _context;
    }

    /**
     * Appends each field as its own <...> group in a fixed order: event label, event kind,
     * subject, message id, proxy, target, operation, fault. The label, event kind and message id
     * are always written, and a null shows as the text "null"; subject, proxy, target, operation
     * and fault are left out when null.
     */
    private void writeData(StringBuffer buf)
    {
        buf.append("<");
        buf.append("<").append(EVENT_TYPE).append(">");
        buf.append("<").append(_wssEventType).append(">");
        
        if (_wssSubject != null)
        {
            // Kernel identities are shown by user name, 
            // all others via displaySubject. 
            String subjectString = null;
            if (SecurityServiceManager.isKernelIdentity(_wssSubject))
            {
                subjectString = SubjectUtils.getUsername(_wssSubject);
            }
            else
            {
                subjectString = SubjectUtils.displaySubject(_wssSubject);
            }
            
            buf.append("<message-level (wss) subject = ").append(subjectString).append(">");
        }
        
        buf.append("<message-id = ").append(_messageId).append(">");
        
        if (_proxy != null)
        {
            // The proxy is shown by its full name, while the target below is appended through its
            // own string form.
            buf.append("<proxy service = ").append(_proxy.getFullName()).append(">");
        }
        
        if (_target != null)
        {
            buf.append("<target service = ").append(_target).append(">");
        }
        
        if (_operation != null)
        {
            buf.append("<operation = ").append(_operation).append(">");
        }
        
        if (_fault != null)
        {
            // The fault is serialized to bytes and decoded with the platform default charset; if
            // serialization throws, the exception's stack trace text takes its place so the event
            // text is still complete.
            SAAJSource source = new SAAJSource(_fault);
            String msg;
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
            
            buf.append("<soap fault:\n\n");
            buf.append(msg);
            buf.append("\n").append(">").append("\n");
        }
        
        buf.append(">");
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString()
    {
        StringBuffer buf = new StringBuffer();
        writeData(buf);
        return buf.toString();
    }
}
