package com.bea.wli.management.configuration;

import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.management.archiving.ArchivingPolicy;

import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface ProcessConfigurationMBean extends ConfigurationMBean
{
    public static final long CACHING_STUB_SVUID = 6899469180914181321L;

    public String getServiceURI();

    /**
     * Unlike getServiceURI, this declares ProcessNotFoundException.
     */
    public URL getServiceURL() throws ProcessNotFoundException;

    /**
     * @return Returns the sLA.
     * @throws MBeanException
     */
    public long getSLA() throws MBeanException;

    /**
     * @return Returns the sLA warning threshold.
     * @throws MBeanException
     */
    public double getSLAWarningThreshold() throws MBeanException;

    public String getDescription()
        throws ProcessNotFoundException;

    /**
     * @return Returns the displayName.
     * @throws MBeanException
     */
    public String getDisplayName() throws MBeanException;

    /**
     * @return Returns the trackingLevel.
     * @throws MBeanException
     */
    public TrackingLevel getTrackingLevel() throws MBeanException;

    /**
     * @return Returns the archivingPolicy.
     * @throws MBeanException
     */
    public ArchivingPolicy getArchivingPolicy() throws MBeanException;

    /**
     * @return Returns the variableTracking.
     * @throws MBeanException
     */
    public VariableTracking getVariableTracking() throws MBeanException;

    public String getAppName()
        throws ProcessNotFoundException;

    public String getWebappName()
        throws ProcessNotFoundException;

    public String getRelativeEJBPath()
        throws ProcessNotFoundException;

    public String getTypeName()
        throws ProcessNotFoundException;

    /**
     * Single variables are fetched by name through getProcessVariable.
     */
    public ProcessVariable[] getProcessVariables()
        throws MBeanException, ProcessNotFoundException;

    public ProcessVariable getProcessVariable(String name)
        throws MBeanException, ProcessNotFoundException;

    public String getFlowTag()
        throws ProcessNotFoundException, ProcessNotFoundException;

    public String getPublicURI();

    /**
     * Sets runnable, activation and deactivation together; the separate setters below change one
     * value each.
     */
    public void setActivationAttributes(boolean runnable, long activationTime, long deactivationTime);

    public long getActivationTime();

    public void setActivationTime(long activationTime);

    public long getDeactivationTime();

    public void setDeactivationTime(long deactivationTime);

    public boolean isRunnable();

    public void setRunnable(boolean runnable);

    public boolean isStateless()
        throws ProcessNotFoundException;

    public boolean isVersioned();

    public boolean isServiceExists();

    public ProcessNodeInfo[] getNodes()
        throws ProcessNotFoundException;

    /**
     * Filters nodes by the value ProcessNodeInfo.getType returns.
     */
    public ProcessNodeInfo[] getNodes(int type)
        throws ProcessNotFoundException;

    /**
     * @param sla The sLA to set in milliseconds; 0 means no Service Level Agreement
     * @throws MBeanException
     */
    public void setSLA(long sla) throws MBeanException;

    /**
     * @param threshold The sLA warning threshold to set, expressed as fraction of unity; 0 means
     *            no warning
     * @throws MBeanException
     */
    public void setSLAWarningThreshold(double threshold) throws MBeanException;

    /**
     * @param displayName The displayName to set.
     * @throws MBeanException
     */
    public void setDisplayName(String displayName) throws MBeanException;

    /**
     * @param trackingLevel The trackingLevel to set.
     * @throws MBeanException
     * @throws InvalidAttributeValueException
     * @throws ProcessNotFoundException 
     */
    public void setTrackingLevel(TrackingLevel trackingLevel) throws MBeanException, InvalidAttributeValueException, ProcessNotFoundException;

    /**
     * @param variableTracking The variableTracking to set.
     * @throws MBeanException
     * @throws InvalidAttributeValueException
     * @throws ProcessNotFoundException 
     */
    public void setVariableTracking(VariableTracking variableTracking) throws MBeanException, InvalidAttributeValueException, ProcessNotFoundException;
    
    /**
     * @param archivingPolicy The archivingPolicy to set.
     * @throws MBeanException
     * @throws InvalidAttributeValueException
     */
    public void setArchivingPolicy(ArchivingPolicy archivingPolicy) throws MBeanException, InvalidAttributeValueException;

    /**
     * @return Method callback class name
     * @throws ProcessNotFoundException
     */
    public String getCallbackClassName()
        throws ProcessNotFoundException;

    /**
     * @return Map of method control info
     * @throws ProcessNotFoundException
     */
    public Map getMethodControlInfo()
        throws ProcessNotFoundException;

    /**
     * @return the deployment id
     * @throws ProcessNotFoundException
     */
    public String getDeploymentId()
        throws ProcessNotFoundException;

    /**
     * @return true iff the process is configured with declarative authorization
     * @throws ProcessNotFoundException
     */
    public boolean hasDeclarativeAuthorization()
        throws ProcessNotFoundException;

    /**
     * Get the value of ProcessPolicy.
     * @return value of ProcessPolicy.
     * @throws ProcessNotFoundException
     */
    public Set getProcessPolicy() throws MBeanException, ProcessNotFoundException;

    /**
     * Set the value of ProcessPolicy 
     * @param policies  Value to assign to ProcessPolicy.
     * @exception MBeanException MBean related exception
     * @throws ProcessNotFoundException
     */
    public void setProcessPolicy(Set policies) throws MBeanException, ProcessNotFoundException;

    /**
     * @param methodName to get policies for
     * @return Method policy for the methodName specified
     * @throws MBeanException  
     */
    public Set getMethodPolicy(String methodName) throws MBeanException, ProcessNotFoundException, NoSuchMethodException;
    
    /**
     * @return Inherited security from the process 
     * @throws MBeanException 
     */
    public String getInheritedPolicy(String methodName) throws MBeanException, ProcessNotFoundException, NoSuchMethodException;
    
    /**
     * sets Method policy for the methodName specified
     * @param methodName : name of the method
     * @param policies : Set of Policy objects for the method
     * @exception : MBeanException, NoSuchMethodException, ProcessNotFoundException
     */
    public void setMethodPolicy(String methodName, Set policies) throws MBeanException, ProcessNotFoundException, NoSuchMethodException;
    
    /**
     * Control names from here are the keys for the control callback policy methods.
     */
    public String[] getExternalCallbackControls() throws ProcessNotFoundException;
    public Set getControlCallbackPolicy(String controlName) throws MBeanException, ProcessNotFoundException;
    public void setControlCallbackPolicy(String controlName, Set policies) throws MBeanException, ProcessNotFoundException;
    
    /**
     * Tells whether the execution settings below, such as run-as and single principal, may be
     * modified.
     */
    public boolean isExecutionPolicyModifiable() throws ProcessNotFoundException;
    
    public String getRunAs() throws MBeanException, ProcessNotFoundException;
    
    public void setRunAs(String runAs) throws MBeanException, ProcessNotFoundException;

    public boolean isSinglePrincipalRequired() throws MBeanException, ProcessNotFoundException;

    public void setSinglePrincipalRequired(boolean singlePrincipal)
        throws MBeanException, ProcessNotFoundException;

    /**
     * @return true if process can support b2b inbound
     * @throws ProcessNotFoundException
     */
	public boolean getB2BInboundFlag() throws ProcessNotFoundException;
    /**
     *  
     * @return true if process can support b2b outbound
     * @throws ProcessNotFoundException
     */
	public boolean getB2BOutboundFlag() throws ProcessNotFoundException;

	/**
	 * Interface methods are public even without the modifier.
	 */
	void resetState() throws MBeanException;
	
	/**
	 * 
	 * @return The EJB module name where process belongs to
	 */
	public String getEjbModuleName();
}
