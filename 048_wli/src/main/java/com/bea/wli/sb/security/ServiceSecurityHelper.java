package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import weblogic.security.spi.Resource;

/**
 * Provides the security Resources used for checks around pipelines.
 */
public interface ServiceSecurityHelper {

  /**
   * Get the security Resource to be used for security checks on the inbound side of a pipeline (i.e.
   * between the pipeline caller and the pipeline itself).
   * @param pipelineRef Ref
   * @return Resource
   */
  Resource getProxyInboundAccessControlResource(Ref pipelineRef);

  /**
   * Get the security Resource to be used for security checks on the outbound side of a pipeline (i.e.
   * between the pipeline and the service it is going to call out to).
   * @param serviceRef Ref
   * @param businessServiceUri String
   * @return Resource
   */
  Resource getProxyServiceResource(Ref serviceRef, String businessServiceUri);
}
