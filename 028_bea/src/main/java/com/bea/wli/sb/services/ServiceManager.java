/*
 * Service-level operations for publishing a service's resources. They write its effective WSDL, an
 * alternate WSDL form, effective schemas and other resources to a caller-supplied OutputStream,
 * each taking a UriRewriter, and write a service's bundled resources to a stream. Lookups by Ref
 * report an unknown resource through NotFoundException. Other methods return the effective WSDL
 * definitions, effective policy, effective WSDL URI and statistics info for a service.
 */
package com.bea.wli.sb.services;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.monitoring.statistics.ResourceStatInfo;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

import weblogic.wsee.wsdl.WsdlDefinitions;

public interface ServiceManager {
  /**
   * Takes the same parameter list as writeOraWsdl, so a caller holding these inputs can produce
   * either WSDL form.
   */
  void writeEffectiveWsdl(UriRewriter rewriter, boolean includeImportedDependencies, Ref serviceRef, Ref urlRef, OutputStream out, Map params, InboundTransportMessageContext transportCtx) throws NotFoundException, ServiceException, URISyntaxException, AccessNotAllowedException;

  void writeOraWsdl(UriRewriter rewriter, boolean includeImportedDependencies, Ref serviceRef, Ref urlRef, OutputStream out, Map params, InboundTransportMessageContext transportCtx) throws NotFoundException,
          AccessNotAllowedException, ServiceException, URISyntaxException;

  void writeEffectiveSchema(UriRewriter rewriter, Ref schemaUrl, OutputStream out) throws NotFoundException, ServiceException, URISyntaxException;

  URI getServiceEffectiveWsdlURI(Ref serviceRef) throws URISyntaxException;

  void writeResource(String prefix, UriRewriter rewriter, Ref resourceRef, OutputStream out, Map params) throws NotFoundException, ServiceException, URISyntaxException;


  void getJarredServiceResources(Ref serviceRef, OutputStream out) throws NotFoundException, URISyntaxException, ServiceException, IOException, XmlException;

  void getJarredServiceResources(Ref serviceRef, OutputStream out, boolean importDependents) throws NotFoundException, URISyntaxException, ServiceException, IOException, XmlException;

  WsdlDefinitions getEffectiveWsdl(Ref serviceRef) throws NotFoundException, URISyntaxException, ServiceException, XmlException;

  ServiceEffectivePolicy getServiceEffectivePolicy(Ref ref) throws NotFoundException, IncompleteEffectiveWSDLException;

  ResourceStatInfo getStatInfo(Ref ref) throws NotFoundException;
}
