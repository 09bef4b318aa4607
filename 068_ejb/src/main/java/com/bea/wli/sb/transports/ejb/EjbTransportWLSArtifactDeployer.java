/*
 * Generates, deploys and removes the WebLogic application behind each EJB transport endpoint, and
 * stores the deployment name against the service ref. Create builds an archive with AppGenerator
 * from the endpoint's first URI and configuration, deploys it under a new "_EJB"-prefixed name and
 * records that name. Update runs delete and then create. Delete undeploys the application, drops
 * the stored name and keeps it in the operation scratch pad under DELETED_REFS, so
 * sessionActivationSucceeded can remove the staging and plan files once activation commits.
 * Suspend and resume change nothing until activation succeeds; then they act on the application
 * only if it is deployed.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.RefValueStoreTypeDef;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.ejb.jwsgeneration.AppGenerator;
import com.bea.wli.sb.transports.util.DeploymentUtils;

import java.io.File;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class EjbTransportWLSArtifactDeployer {
  /**
   * The kernel identity is fetched once under a privileged action and is later used to read the
   * runtime domain when suspending or resuming.
   */
  private static final AuthenticatedSubject _kernelID = (AuthenticatedSubject) AccessController
    .doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private static DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

  // Constant that is used to generate the service specific deployment name
  private static final String ARTIFACT_NAME_PREFIX = "_EJB";

  /**
   * Empty constructor.
   */
  public EjbTransportWLSArtifactDeployer() {
  }

  public void makeWLSChangesOnCreate(DomainMBean domainMBean, EndPointOperations.Create context)
    throws TransportException
  {
    // Only admin-server calls are expected; this is checked only when assertions are enabled.
    assert TransportManagerHelper.isAdmin();
    EndPointConfiguration endPointConfiguration = context.getEndPointConfiguration();
    Ref serviceRef = context.getRef();
    boolean isEnabled = context.isEnabled();
    EjbEndpointConfiguration ejbepc = EjbConstants.getConfig(endPointConfiguration);

    AppGenerator generator = new AppGenerator();
    // Only the first URI supplies the JNDI name that the generated application binds to.
    String jndiName = EjbConstants.getJndiName(endPointConfiguration.getURIArray(0));
    String deploymentName = getDeploymentName();
    File destinationFile = generator.generate(jndiName, ejbepc, serviceRef, deploymentName);
    try {
      DeploymentUtils.deploy(destinationFile.getAbsolutePath(), deploymentName, null, isEnabled, true);
      // If the ref already has a stored name it is overwritten, so the ref always points at the
      // newest deployment.
      if (!RefValueStoreTypeDef.internalRefExists(serviceRef)) {
        RefValueStoreTypeDef.create(serviceRef, deploymentName);
      } else {
        RefValueStoreTypeDef.update(serviceRef, deploymentName);
      }
    } catch (Exception e) {
      // Any deployment or store failure surfaces as a TransportException wrapping the cause.
      throw new TransportException(e);
    }
  }

  public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context, EjbEndpointConfiguration oldEndpointConfiguration) throws TransportException{
    assert TransportManagerHelper.isAdmin();
    // Delete must run first: it undeploys the old application, removes the ref's stored name and
    // records the old name in the scratch pad, where the UPDATE case of sessionActivationSucceeded
    // later finds it to clean up the old files.
    makeWLSChangesOnDelete(editableDomain, EndPointOperations.getDeleteFromUpdate(context));
    makeWLSChangesOnCreate(editableDomain, EndPointOperations.getCreateFromUpdate(context));
  }
  public void makeWLSChangesOnSuspend(DomainMBean editableDomain, EndPointOperations.Suspend context) throws TransportException {
  }
  public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context) throws TransportException {
  }
  public void makeWLSChangesOnDelete(DomainMBean domainMBean, EndPointOperations.Delete context) throws TransportException {
    Ref serviceRef = context.getRef();
    try {
      String deploymentName = (String) RefValueStoreTypeDef.get(serviceRef, true);
       DeploymentUtils.undeploy(deploymentName, null);
      //record delete in a separate ref value collection for operations complete/rollback
      Map<Ref, String> map = (Map)context.getScratchPad().get(EjbConstants.EndPointInfo.DELETED_REFS);
      // The map is created on first use and shared through the scratch pad, keyed by service ref,
      // so several deletes in one session each keep their own name.
      if (map == null) {
        map = new HashMap();
        context.getScratchPad().put(EjbConstants.EndPointInfo.DELETED_REFS, map);
      }
      map.put(serviceRef, deploymentName);
      if (RefValueStoreTypeDef.internalRefExists(serviceRef)) {
        RefValueStoreTypeDef.remove(serviceRef);
      }
    } catch (Exception e) {
      throw new TransportException(e);
    }
    

  }
  public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
    Ref ref = context.getRef();
    try {
      EndPointOperations.EndPointOperationTypeEnum op = context.getType();
      switch (op) {
        case DELETE:
          // Generated files are removed only after activation succeeds, so until then the staged
          // files of a deleted deployment stay on disk.
          String deploymentName = getDeletedDeploymentName(context);
          if (deploymentName != null) {
            deleteGeneratedFiles(deploymentName);
        }
          break;
        case UPDATE:
          // no deployment name is recorded when nothing was undeployed
          String deploymentName2 = getDeletedDeploymentName(context);
          if (deploymentName2 != null) {
            deleteGeneratedFiles(deploymentName2);
          }
          break;
        case RESUME: {
          // Resume and suspend look up the stored deployment name and act only if the runtime
          // domain reports that deployment as deployed.
          DomainMBean dm = ManagementService.getRuntimeAccess(_kernelID).getDomain();
          String deploymentName_ = (String) RefValueStoreTypeDef.get(ref, true);
          if (DeploymentUtils.isDeployed(dm, deploymentName_)) {
            DeploymentUtils.resume(deploymentName_, null);
          }
        }
          break;
        case SUSPEND: {
          DomainMBean dm = ManagementService.getRuntimeAccess(_kernelID).getDomain();
          String deploymentName__ = (String) RefValueStoreTypeDef.get(ref, true);
          if (DeploymentUtils.isDeployed(dm, deploymentName__)) {
            DeploymentUtils.suspend(deploymentName__, null);
          }
        }
          break;
        default:
          break;
      }
    } catch (Exception e) {
      // Failures are logged rather than rethrown, so cleanup or state changes that fail here do
      // not affect the completed activation.
      TransportUtilLogger.exception("EjbTransportProvider.sessionActivationSucceeded", e);
    }
  }

  public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
  }

  private String getDeletedDeploymentName(EndPointOperations.CommonOperation context) {
    Map<Ref, String> map = (Map)context.getScratchPad().get(EjbConstants.EndPointInfo.DELETED_REFS);
    if (map != null) {
      return map.get(context.getRef());
    } else {
      return null;
    }
  }

  private void deleteGeneratedFiles(String deploymentName) {
    //remove staging folders
    File file = new File(AppGenerator._stagingDir + File.separator + deploymentName);
    cleanDir(file);
    //remove plan files
    DeploymentUtils.removePlanFileDir(deploymentName);
  }

  /**
   * Recurses depth-first so children are deleted before their directory, because File.delete
   * cannot remove a non-empty directory.
   */
  private void cleanDir(File file) {
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      for (File file1 : files) { cleanDir(file1); }
    }
    file.delete();
  }

  /**
   * This method is used for debugging purpose.
   *
   * @param msg
   *        message that will be written to the transport debug log.
   */
  public static void debug(String msg) {
    debugLogger.debug(msg);
  }

  private static String getDeploymentName() {
    // The unique suffix keeps each deployment name distinct, e.g. "_EJB" followed by whatever
    // getUniqueName returns.
    return ARTIFACT_NAME_PREFIX + RefValueStoreTypeDef.getUniqueName();
  }
}
