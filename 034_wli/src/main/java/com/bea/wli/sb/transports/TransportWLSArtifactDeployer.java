package com.bea.wli.sb.transports;

import weblogic.management.configuration.DomainMBean;

/**
 * Transport Server component deployer interface. Provides hooks that
 * can be used by the transport to deploy WLS resources on behalf of
 * the transport provider
 */
public interface TransportWLSArtifactDeployer
{  
    /**
     * Each hook receives the domain MBean together with the endpoint operation it mirrors in
     * TransportProvider, and may abort with TransportException.
     */
    public void makeWLSChangesOnCreate(DomainMBean domain, EndPointOperations.Create opCreate)
        throws TransportException;
    public void makeWLSChangesOnUpdate(DomainMBean domain, EndPointOperations.Update opUpdate)
        throws TransportException;
    public void makeWLSChangesOnSuspend(DomainMBean domain, EndPointOperations.Suspend opSuspend)
        throws TransportException;
    public void makeWLSChangesOnResume(DomainMBean domain, EndPointOperations.Resume opResume)
        throws TransportException;
    public void makeWLSChangesOnDelete(DomainMBean domain, EndPointOperations.Delete opDelete)
        throws TransportException;

    /*
     * Common API used to report completion
     */    
    void sessionActivationSucceeded(EndPointOperations.CommonOperation op);
    /**
     * Reports activation failure for an operation. Unlike the makeWLSChanges hooks, it declares no
     * exception.
     */
    void sessionActivationFailed(EndPointOperations.CommonOperation op);

}
