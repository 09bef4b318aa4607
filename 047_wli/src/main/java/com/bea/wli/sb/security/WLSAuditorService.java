package com.bea.wli.sb.security;

import weblogic.security.service.Auditor;
import weblogic.security.spi.AuditEvent;

/**
 * Wrapper for WLS auditor.
 */
final class WLSAuditorService implements AuditorService
{
  private final Auditor _auditor;
  
  
  /**
   * Ctor
   * @param auditor must not be null
   * @throws IllegalArgumentException on <code>auditor</code> is <code>null</code>
   */
  WLSAuditorService (Auditor auditor) {
    // Null is rejected here, so writeEvent needs no check; events are forwarded unchanged.
    if (auditor == null) {
      throw new IllegalArgumentException ();
    }      
    _auditor = auditor;
  }
  
  
  public void writeEvent (AuditEvent auditevent) {
    _auditor.writeEvent (auditevent);
  }
}
