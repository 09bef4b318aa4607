/*
 * Reacts to a session activation by deploying or undeploying singleton services on the editable
 * domain when the automatic service migration flag changes. Of the session callbacks, only
 * beforeSessionActivate does work. It first asks asmFlagUpdated whether the flag changed at all.
 * It then asks asmFlagUpdatedToEnabled which way it changed. Both helpers read the same change
 * list through Util.
 */
package com.bea.wli.sb.init;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.sb.util.Refs;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import weblogic.management.configuration.DomainMBean;

public class SingletonServiceDeployerImpl implements SessionListener {
	/**
	 * A single deployer is created per listener and reused for every activation that changes the
	 * flag.
	 */
	private final SingletonServiceDeployer deployer = new SingletonServiceDeployer();

	public void beforeSessionCreate(String sessionName,
			Map<Object, Object> context) {
	}

	public void afterSessionCreate(String sessionName, boolean success,
			Map<Object, Object> context) {
	}

	public void beforeSessionInstantiate(String sessionName,
			Map<Object, Object> context) {
	}

	public void afterSessionInstantiate(String sessionName, boolean success,
			Map<Object, Object> context) {
	}

	public void beforeSessionDiscard(String sessionName,
			Collection<DiffEntry> diffEntries, Map<Object, Object> context) {
	}

	public void afterSessionDiscard(String sessionName, Map<Object, Object> context) {
	}

	public void beforeSessionActivate(String sessionName,
			List<ChangeDescriptor> changeDescriptors,
			Map<Object, Object> context) throws Exception	
	{
		// When the flag is unchanged, nothing is deployed or undeployed, so a session that leaves
		// the flag alone never touches the singleton services.
		boolean isASMFlagChanged = asmFlagUpdated(changeDescriptors);		
		if(isASMFlagChanged)
			updateWLSChangeListForASMFlagChange(changeDescriptors, context);		
	}
	
    private void updateWLSChangeListForASMFlagChange(List<ChangeDescriptor> changeDescriptors,
            Map<Object, Object> context) {
		// A false result here means the flag went from enabled to disabled, because this method
		// only runs once a change was found; for example, old true and new false leads to
		// undeploy.
		boolean isAsmFlagUpdatedToEnabled = asmFlagUpdatedToEnabled(changeDescriptors);
		
		// The editable domain MBean is read from the activation context under a fixed key and
		// handed unchanged to deploy or undeploy.
		DomainMBean editableDomain = (DomainMBean) context.get("__wls_editable_domain_mbean");
		if(isAsmFlagUpdatedToEnabled)
		{
			try {
				deployer.deploy(editableDomain);
			} catch (Exception e) {			
				// Checked failures are wrapped so they pass out of this private method, which
				// declares no checked exceptions.
				throw new RuntimeException(e);
			}
		}
		else
		{
			try {
				deployer.undeploy(editableDomain);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}		
	}

	public void afterSessionActivate(String sessionName, boolean success,
			Collection<DiffEntry> diffEntries, Map<Object, Object> context) {
	}
	
	private boolean asmFlagUpdated(List<ChangeDescriptor> descs)
	{
		// Only the first Update descriptor whose reference is a global operational resource
		// decides the result; later descriptors are not examined once one matches.
		for(ChangeDescriptor cd : descs)
		{
			if(Refs.isGlobalOperationalResource(cd.getRef())) {
				// If it is an add operation then the single migration cannot be updated
				// for a new service
				if(cd  instanceof ChangeDescriptor.Update)
				{
					return Util.isASMFlagUpdated((ChangeDescriptor.Update) cd);
				}
			}
		}		
		// An empty list, or a list with no matching Update, reports no change.
		return false;
	}
	
	/**
	 * Uses the same search as asmFlagUpdated, so both helpers look at the same descriptor.
	 */
	private boolean asmFlagUpdatedToEnabled(List<ChangeDescriptor> descs)
	{
		for(ChangeDescriptor cd : descs)
		{
			if(Refs.isGlobalOperationalResource(cd.getRef())) {
				// If it is an add operation then the single migration cannot be updated
				// for a new service
				if(cd  instanceof ChangeDescriptor.Update)
				{
					return Util.isASMFlagUpdatedToEnabled((ChangeDescriptor.Update) cd);
				}
			}
		}		
		return false;
	}

}
