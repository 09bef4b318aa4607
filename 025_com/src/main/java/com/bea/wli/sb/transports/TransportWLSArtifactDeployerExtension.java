package com.bea.wli.sb.transports;

import java.util.List;

import weblogic.management.configuration.DomainMBean;

/**
 * Adds a hook run before session activation, receiving the domain and the operations of that
 * session.
 */
public interface TransportWLSArtifactDeployerExtension extends TransportWLSArtifactDeployer
{
  /**
   * Called before the session is activated
   * @param domainMBean  reference to the current WLS domainMBean
   * @param operations List of operations being performed
   * @throws com.bea.wli.sb.transports.TransportException
   *          in the event of error
   */
  void beforeSessionActivate(DomainMBean domainMBean, List<EndPointOperations.CommonOperation> operations)
    throws TransportException;
}
