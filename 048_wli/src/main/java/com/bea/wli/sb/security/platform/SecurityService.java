/*
 * Platform-side entry point for proxy security. It returns a SecurityModule for a principal and
 * builds the ProxySecurityContext for an inbound request from the service, its transport message
 * context and the options. It also exposes the SubjectService.
 */
package com.bea.wli.sb.security.platform;

import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.pipeline.ProxyServiceContextOptions;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SubjectService;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

import java.security.Principal;

public interface SecurityService {

  SecurityModule getSecurityService(Principal user);

  ProxySecurityContext getServiceSecurityContext(SecurableInboundService svc, InboundTransportMessageContext context, ProxyServiceContextOptions opt);

  SubjectService getSubjectService();

}
