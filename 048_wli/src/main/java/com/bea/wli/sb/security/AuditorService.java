package com.bea.wli.sb.security;

import weblogic.security.spi.AuditEvent;

/**
 * Service which logs auditing information for the current service request.
 * 
 */
public interface AuditorService
{
    /**
     * Writes the given audit event.
     */
    public void writeEvent(AuditEvent event);

}
