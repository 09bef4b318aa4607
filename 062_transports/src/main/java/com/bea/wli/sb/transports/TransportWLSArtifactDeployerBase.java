/*
 * Keeps the server deployment behind each inbound endpoint in step with endpoint configuration
 * changes, and finishes the work once the session activates. Create deploys under a unique name
 * and records that name against the endpoint ref. Delete undeploys the recorded name, forgets it
 * and parks it in the operation's scratch pad under DELETED_REFS. Update is a delete followed by a
 * create. After activation the parked name is handed to cleanup, and suspend or resume is applied
 * to the running deployment; subclasses supply deploy and cleanup, and outbound endpoints are
 * skipped.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.util.DeploymentUtils;

import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class TransportWLSArtifactDeployerBase
  implements TransportWLSArtifactDeployer
{
  /**
   * Kernel identity, fetched once at class load through a privileged action; it is used to reach
   * the runtime domain when checking whether a deployment is live.
   */
  public static final AuthenticatedSubject _kernelID = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Live endpoints by ref, supplied by the owner. Delete, suspend and resume read the current
   * configuration from here, so the ref must still be present when those run.
   */
  private final Map<Ref, ? extends TransportEndPoint> endPoints;

  /**
   * Key type for the per-operation scratch pad, so this entry cannot clash with keys of other
   * types.
   */
  private static enum EndPointInfo
  {
    DELETED_REFS;
  }

  public TransportWLSArtifactDeployerBase(Map<Ref, ? extends TransportEndPoint> endPoints)
  {
    this.endPoints = endPoints;
  }

  public void makeWLSChangesOnCreate(DomainMBean domain, EndPointOperations.Create context)
    throws TransportException
  {
    assert (TransportManagerHelper.isAdmin());
    if (context.getEndPointConfiguration().getInbound()) {
      Ref endPoint = context.getRef();
      String uniqueName = null;
      try {
        uniqueName = getDeploymentName();
        deploy(uniqueName, context);
        // Store the name against the ref so that delete, suspend and resume can find the
        // deployment later; an existing entry is updated rather than created a second time.
        if (!RefValueStoreTypeDef.internalRefExists(endPoint))
          RefValueStoreTypeDef.create(endPoint, uniqueName);
        else
          RefValueStoreTypeDef.update(endPoint, uniqueName);
      }
      catch (Exception e)
      {
        // Any failure, including the base deploy refusing to run, reaches the caller as a
        // TransportException.
        throw TransportException.newInstance(e);
      }
    }
  }

  protected String getDeploymentName()
  {
    return RefValueStoreTypeDef.getUniqueName();
  }

  /**
   * Subclasses with inbound endpoints must override this: the base version throws, and
   * makeWLSChangesOnCreate wraps that into a TransportException.
   */
  protected void deploy(String uniqueName, EndPointOperations.Create context)
    throws Exception
  {
    throw new UnsupportedOperationException(
      "deploy operation is not supported.");
  }

  public void makeWLSChangesOnUpdate(DomainMBean domain, EndPointOperations.Update context)
    throws TransportException
  {
    assert (TransportManagerHelper.isAdmin());

    // Delete must run first: it reads the still-registered configuration, undeploys the old name
    // and removes its stored entry, and only then does create deploy and record a new one.
    this.makeWLSChangesOnDelete(domain, EndPointOperations.getDeleteFromUpdate(context));
    this.makeWLSChangesOnCreate(domain, EndPointOperations.getCreateFromUpdate(context));
  }

  /**
   * Suspend and resume change nothing at this stage; they are applied to the running deployment in
   * sessionActivationSucceeded.
   */
  public void makeWLSChangesOnSuspend(DomainMBean domain, EndPointOperations.Suspend context)
    throws TransportException
  {
  }

  public void makeWLSChangesOnResume(DomainMBean domain, EndPointOperations.Resume context)
    throws TransportException
  {
  }

  public void makeWLSChangesOnDelete(DomainMBean domain, EndPointOperations.Delete context)
    throws TransportException
  {
    assert (TransportManagerHelper.isAdmin());

    Ref endPoint = context.getRef();
    try {
      final TransportEndPoint tep = (TransportEndPoint)endPoints.get(endPoint);
      assert (tep != null);
      EndPointConfiguration epc = tep.getConfiguration();
      if (epc.getInbound()) {
        // The name recorded at create time is needed twice: to undeploy, and to be parked for
        // cleanup after activation.
        String uniqueName = (String)RefValueStoreTypeDef.get(endPoint, true);
        DeploymentUtils.undeploy(uniqueName, null);

        // remember the undeployed name so it can be cleaned up after activation
        Map epDeploymentMap = (Map)context.getScratchPad().get(EndPointInfo.DELETED_REFS);
        // The scratch pad map is created on the first inbound delete and reused by later ones,
        // keyed by ref.
        if (epDeploymentMap == null) {
          epDeploymentMap = new HashMap();
          context.getScratchPad().put(EndPointInfo.DELETED_REFS, epDeploymentMap);
        }
        epDeploymentMap.put(endPoint, uniqueName);

        if (RefValueStoreTypeDef.internalRefExists(endPoint)) {
          RefValueStoreTypeDef.remove(endPoint);
        }
      }
    } catch (Exception e) {
      throw TransportException.newInstance(e);
    }
    return;
  }

  public void sessionActivationSucceeded(EndPointOperations.CommonOperation context)
  {
    Ref endPoint = context.getRef();
    try {
      EndPointOperations.EndPointOperationTypeEnum type = context.getType();

      // Runs after the change is committed, so undeployed names can now be cleaned up and suspend
      // or resume applied; create needs nothing more here.
      switch (type) {
      case CREATE:
        break;
      case DELETE:
        String uniqueName = getDeletedDeploymentName(context);
        if (uniqueName != null)
          cleanup(uniqueName);
        break;
      case UPDATE:
        uniqueName = getDeletedDeploymentName(context);
        if (uniqueName != null)
          cleanup(uniqueName);
        break;
      case RESUME:
        TransportEndPoint tep = (TransportEndPoint)endPoints.get(endPoint);
        if (tep.getConfiguration().getInbound()) {
          uniqueName = (String)RefValueStoreTypeDef.get(endPoint, true);
          DomainMBean dm = ManagementService.getRuntimeAccess(_kernelID).getDomain();

          // Resume or suspend only a deployment that the runtime domain reports as deployed;
          // otherwise the step is skipped.
          if (DeploymentUtils.isDeployed(dm, uniqueName))
            DeploymentUtils.resume(uniqueName, null);
        }
        break;
      case SUSPEND:
        tep = (TransportEndPoint)endPoints.get(endPoint);
        if (tep.getConfiguration().getInbound()) {
          DomainMBean dm = ManagementService.getRuntimeAccess(_kernelID).getDomain();

          uniqueName = (String)RefValueStoreTypeDef.get(endPoint, true);
          if (DeploymentUtils.isDeployed(dm, uniqueName))
            DeploymentUtils.suspend(uniqueName, null);
        }
        break;
      }
    }
    catch (Exception e) {
      // Failures are logged, not thrown, because activation has already completed.
      TransportUtilLogger.exception("TransportWLSArtifactDeployerBase.sessionActivationSucceeded", e);
    }
  }

  public void sessionActivationFailed(EndPointOperations.CommonOperation context)
  {
    try
    {
      EndPointOperations.EndPointOperationTypeEnum type = context.getType();
      // Only creates are handled. For an inbound create, any name parked under DELETED_REFS for
      // this ref is passed to cleanup.
      if (type.equals(EndPointOperations.EndPointOperationTypeEnum.CREATE)) {
        EndPointConfiguration epc = ((EndPointOperations.Create)context).getEndPointConfiguration();

        if (epc.getInbound()) {
          String uniqueName = getDeletedDeploymentName(context);
          if (uniqueName != null)
            cleanup(uniqueName);
        }
      }
    }
    catch (Exception e) {
      TransportUtilLogger.exception("TransportWLSArtifactDeployerBase.sessionActivationFailed", e);
    }
  }

  /**
   * Returns the name parked for this ref by makeWLSChangesOnDelete, or null when no inbound delete
   * recorded one.
   */
  private String getDeletedDeploymentName(EndPointOperations.CommonOperation context) {
    Map epDeploymentMap = (Map)context.getScratchPad().get(EndPointInfo.DELETED_REFS);
    if (epDeploymentMap != null)
      return (String)epDeploymentMap.get(context.getRef());
    return null;
  }

  /**
   * Hook for subclasses to remove what is left of an undeployed name; the base does nothing.
   */
  protected void cleanup(String uniqueName)
  {
  }
}
