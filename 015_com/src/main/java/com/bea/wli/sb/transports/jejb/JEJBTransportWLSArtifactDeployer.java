/*
 * Keeps one deployed application per JEJB endpoint in step with the configuration changes made in
 * a session, and maps each service ref to its deployment name in the ref value store. Delete
 * records the ref and its deployment name in the operation scratch pad under DELETED_REFS, keyed
 * by the endpoint's first URI, and drops the store entry. A later create with the same JNDI key
 * takes that record back and deploys under the old name. Before activation, every record still in
 * the first operation's map is undeployed. After activation, staging and plan files of recorded
 * names are cleared, and suspend or resume is applied to the live deployment.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.RefValueStoreTypeDef;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jejb.gen.AppGenerator;
import com.bea.wli.sb.transports.util.DeploymentUtils;

import java.io.File;
import java.security.AccessController;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class JEJBTransportWLSArtifactDeployer {
	/**
	 * Kernel identity fetched once inside a privileged action; the RESUME and SUSPEND branches use
	 * it to read the runtime domain that isDeployed is checked against.
	 */
	private static final AuthenticatedSubject kernelID = (AuthenticatedSubject) AccessController.doPrivileged( PrivilegedActions.getKernelIdentityAction());

	/**
	 * Value type of the DELETED_REFS map. The map key is the JNDI name, so the ref is kept here to
	 * let getDeletedDeploymentName match by ref while beforeSessionActivate undeploys by name.
	 */
	static class RefVsDeploymentNameDO {
		private Ref ref;
		private String deploymentName;

		private RefVsDeploymentNameDO(Ref ref, String deploymenName) {
			this.ref = ref;
			this.deploymentName = deploymenName;
		}

		public Ref getRef() {
			return ref;
		}

		public String getDeploymentName() {
			return deploymentName;
		}

	}

	/**
	 * Builds and deploys the archive for a new endpoint, then records the deployment name for the
	 * ref in the store: create when no internal entry exists, update otherwise.
	 */
	public void makeWLSChangesOnCreate(DomainMBean domainMBean,
									   EndPointOperations.Create operation) throws TransportException {

		//only Admin can reach so far.
		assert (TransportManagerHelper.isAdmin());

		EndPointConfiguration cfg = operation.getEndPointConfiguration();
		Ref serviceRef = operation.getRef();

		JEJBEndPointConfiguration ejbCfg = JEJBTransportUtils.getConfig(cfg);

		AppGenerator generator = new AppGenerator();
		// The JNDI name taken from the first URI is both the key into the deleted-refs map and an
		// input to the generator.
		String jndiName = JEJBTransportUtils.getJndiName(cfg.getURIArray(0).getValue());
		RefVsDeploymentNameDO refVsDeploymentNameDO = null;
        Map<String, RefVsDeploymentNameDO> deletedRefs = (Map<String, RefVsDeploymentNameDO>)
				operation.getScratchPad().get(JEJBTransportConstants.EndPointInfo.DELETED_REFS);
		/*
		1. Check if there is an entry in the session of deleted endpoints. If so, reuse its deployment name
		2. else get new deployment name
		3. generate the application
		4. deploy it
		5. create or update the ref value store entry
		 */
		if (deletedRefs != null) {
			// Removing the record, rather than only reading it, claims its deployment name. As a
			// result, beforeSessionActivate no longer undeploys it, and a second create with the
			// same JNDI name in the session gets a fresh name.
			refVsDeploymentNameDO = deletedRefs.remove(jndiName);
		}

		// Example: deleting an endpoint and recreating one with the same JNDI name in one session
		// deploys over the deleted endpoint's deployment name instead of a new _JEJB name.
		String deployId = refVsDeploymentNameDO != null ? refVsDeploymentNameDO.getDeploymentName()
				: getDeploymentName();

		File archive = generator.generate(jndiName, ejbCfg, serviceRef, deployId);
		try {
			DeploymentUtils.deploy(archive.getAbsolutePath(),
					deployId,
					null,
					null,
					true,
					true,
					true);
			// The store is written only after deploy returns, so a failed deploy adds or changes
			// no mapping for the ref.
			if (!RefValueStoreTypeDef.internalRefExists(serviceRef)) {
				RefValueStoreTypeDef.create(serviceRef, deployId);
			} else
				RefValueStoreTypeDef.update(serviceRef, deployId);
		} catch (RuntimeException re) {
			// Unchecked and transport exceptions pass through unchanged; any other checked
			// exception is wrapped in a TransportException.
			throw re;
		} catch (TransportException te) {
			throw te;
		} catch (Exception e) {
			throw new TransportException(e);
		}

	}

	/**
	 * Regenerates the archive from the new configuration and redeploys it under the name already
	 * stored for the ref, so the store entry itself is left as it is.
	 */
	public void makeWLSChangesOnUpdate(DomainMBean editableDomain,
									   EndPointOperations.Update operation,
									   JEJBEndPointConfiguration oldEndpointConfiguration) throws TransportException {
		//only admin can reach so far.
		assert (TransportManagerHelper.isAdmin());
		EndPointConfiguration cfg = operation.getEndPointConfiguration();

		Ref serviceRef = operation.getRef();
		String deploymentName = (String) RefValueStoreTypeDef.get(serviceRef, true);

		JEJBEndPointConfiguration ejbCfg = JEJBTransportUtils.getConfig(cfg);

		AppGenerator generator = new AppGenerator();
		String jndiName = JEJBTransportUtils.getJndiName(cfg.getURIArray(0).getValue());
		File archive = generator.generate(jndiName, ejbCfg, serviceRef, deploymentName);

		try {
			DeploymentUtils.deploy(archive.getAbsolutePath(),
					deploymentName,
					null,
					null,
					true,
					true,
					true);
		} catch (RuntimeException re) {
			throw re;
		} catch (TransportException te) {
			throw te;
		} catch (Exception e) {
			throw new TransportException(e);
		}

	}

	// Suspension is handled in sessionActivationSucceeded.
	public void makeWLSChangesOnSuspend(DomainMBean editableDomain,
										EndPointOperations.Suspend operation) throws TransportException {
	}

	// Resumption is handled in sessionActivationSucceeded.
	public void makeWLSChangesOnResume(DomainMBean editableDomain,
									   EndPointOperations.Resume operation) throws TransportException {
	}

	/**
	 * records the deployment of the deleted endpoint in the session and removes its ref value store entry
	 *
	 * @param domainMBean
	 * @param operation
	 * @throws TransportException
	 */
	public void makeWLSChangesOnDelete(DomainMBean domainMBean,
									   EndPointOperations.Delete operation) throws TransportException {
		Ref serviceRef = operation.getRef();
		TransportEndPoint ep = null;
		try {
			// The endpoint still exists at this point, and its current configuration supplies the
			// URI that keys the record.
			ep = JEJBTransportProvider.getInstance().getEndPoint(serviceRef);
			EndPointConfiguration epCfg = ep.getConfiguration();
			URIType uriType = epCfg.getURIArray()[0];
			String jndiName = uriType.getValue();
			String deploymentName = (String) RefValueStoreTypeDef.get(serviceRef, true);

			Map<String, RefVsDeploymentNameDO> deletedRefs = (Map<String, RefVsDeploymentNameDO>)
					operation.getScratchPad().get(JEJBTransportConstants.EndPointInfo.DELETED_REFS);
			if (deletedRefs == null) {
				deletedRefs = new HashMap<String, RefVsDeploymentNameDO>();
				operation.getScratchPad().put(JEJBTransportConstants.EndPointInfo.DELETED_REFS, deletedRefs);
			}

			// A second delete with the same URI in the session replaces the earlier record under
			// that key.
			deletedRefs.put(jndiName, new RefVsDeploymentNameDO(serviceRef, deploymentName));
			// The store entry is removed only if it exists; the record made above keeps the
			// deployment name for reuse by create or undeploy before activation.
			if (RefValueStoreTypeDef.internalRefExists(serviceRef))
				RefValueStoreTypeDef.remove(serviceRef);
		} catch (Exception e) {
			// Any exception, unchecked ones included, surfaces as a TransportException.
			throw new TransportException(e);
		}
	}

	/**
	 * after a successful activation, deletes the generated files of deleted or replaced deployments
	 * and resumes or suspends the deployment of the endpoint
	 */
	public void sessionActivationSucceeded(EndPointOperations.CommonOperation operation) {
		Ref ref = operation.getRef();
		try {

			EndPointOperations.EndPointOperationTypeEnum op = operation.getType();
			// DELETE and UPDATE share one body: if a recorded deletion matches this operation's
			// ref, its staging and plan files are cleared. Operation types without a case do
			// nothing.
			switch (op) {
				case DELETE: {
					String name = getDeletedDeploymentName(operation);
					if (name != null)
						deleteGeneratedFiles(name);
				}
				break;
				case UPDATE: {
					String name = getDeletedDeploymentName(operation);
					if (name != null)
						deleteGeneratedFiles(name);
				}
				break;

				case RESUME: {
					// Suspend and resume act on the running deployment only when a name is stored
					// and the domain reports it deployed; otherwise the step is skipped without
					// error.
					DomainMBean dm = ManagementService.getRuntimeAccess(kernelID).getDomain();
					String deploymentName = (String) RefValueStoreTypeDef.get(ref, true);
					if (deploymentName != null && DeploymentUtils.isDeployed(dm, deploymentName)) {
						DeploymentUtils.resume(deploymentName, null);
					}
				}
				break;
				case SUSPEND: {
					DomainMBean dm = ManagementService.getRuntimeAccess(kernelID).getDomain();
					String deploymentName = (String) RefValueStoreTypeDef.get(ref, true);
					if (deploymentName != null && DeploymentUtils.isDeployed(dm, deploymentName)) {
						DeploymentUtils.suspend(deploymentName, null);
					}
				}
				break;
			}

		} catch (Exception e) {
            // Failures are logged here and not rethrown to the caller.
            TransportUtilLogger.exception("EjbTransportProvider.sessionActivationSucceeded", e);
		}

	}

	/*
	find if a delete in the same session has the same ref as the one requested. If so
	then return the deployment name. If not found then return null.
	 */
	private String getDeletedDeploymentName(EndPointOperations.CommonOperation operation) {
		// The map is keyed by JNDI name, so matching by ref needs a linear scan over the values.
		// The first record whose ref equals the operation's ref wins, and null comes back when
		// there is no map or no match.
		String name = null;
		/*
		find from deleted refs
		 */
		Map<String, RefVsDeploymentNameDO> deletedRefs = (Map<String, RefVsDeploymentNameDO>)
				operation.getScratchPad().get(JEJBTransportConstants.EndPointInfo.DELETED_REFS);

		Ref ref = operation.getRef();
		if (deletedRefs != null) {
			Collection<RefVsDeploymentNameDO> refVsDeployIds = deletedRefs.values();
			Iterator<RefVsDeploymentNameDO> it = refVsDeployIds.iterator();
			while (it.hasNext()) {
				RefVsDeploymentNameDO refVsDeploymentNameDO = it.next();
				if (refVsDeploymentNameDO.getRef().equals(ref))
					return refVsDeploymentNameDO.getDeploymentName();
			}

		}
		return name;
	}

	private void deleteGeneratedFiles(String deploymentName) {
		// The generated application sits under the generator's staging root, in a directory named
		// after the deployment; the deployment's plan file directory is removed as well.
		File dir = new File(AppGenerator._stagingDir + File.separator + deploymentName);
		JEJBTransportUtils.cleanDir(dir);
		DeploymentUtils.removePlanFileDir(deploymentName);
	}

	public void sessionActivationFailed(EndPointOperations.CommonOperation operation) {
	}

	private static String getDeploymentName() {
		// Names are the _JEJB prefix followed by a unique name from the ref value store.
		return "_JEJB" + RefValueStoreTypeDef.getUniqueName();
	}

	/*
	undeploys every deployment recorded as deleted in the session; only the first operation's scratch pad is read
	 */
	public void beforeSessionActivate(List<EndPointOperations.CommonOperation> operations) throws TransportException {
		// An empty list throws IndexOutOfBoundsException here, outside the try, so it is not
		// wrapped in a TransportException.
		EndPointOperations.CommonOperation operation = operations.get(0);
		Map<String, RefVsDeploymentNameDO> deletedRefs = (Map<String, RefVsDeploymentNameDO>)
				operation.getScratchPad().get(JEJBTransportConstants.EndPointInfo.DELETED_REFS);
		try {
			if (deletedRefs != null) {
				Collection<RefVsDeploymentNameDO> deploymentNames = deletedRefs.values();
				Iterator<RefVsDeploymentNameDO> it = deploymentNames.iterator();
				while (it.hasNext()) {
					RefVsDeploymentNameDO refVsDeploymentNameDO = it.next();
					// Records taken back by a create are no longer in the map and stay deployed.
					// The first undeploy failure stops the loop and is wrapped.
					DeploymentUtils.undeploy(refVsDeploymentNameDO.getDeploymentName());
				}

			}
		} catch (Exception e) {
			throw new TransportException(e);
		}
	}

}
