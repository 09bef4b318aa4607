// Stand-in for the application server's base deployment: the identity, callback handler, proposed
// version, targets and change descriptors of a deployment, written and read in that order.
package weblogic.deploy.service.internal;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import weblogic.deploy.service.ChangeDescriptor;
import weblogic.deploy.service.Deployment;
import weblogic.deploy.service.Version;

public class BaseDeploymentImpl implements Deployment, Externalizable {
  private static final long serialVersionUID = 1L;

  private String identity;
  private String callbackHandlerId;
  private Version proposedVersion;
  private List<String> targets;
  private List<String> serversToBeRestarted;
  private String dataTransferHandlerType;
  private List changeDescriptors;

  /** For reading the deployment back from a stream. */
  public BaseDeploymentImpl() {
  }

  public BaseDeploymentImpl(String identity, String callbackHandlerId, Version proposedVersion,
      List<String> targets, List<String> serversToBeRestarted, String dataTransferHandlerType,
      List<? extends ChangeDescriptor> changeDescriptors) {
    this.identity = identity;
    this.callbackHandlerId = callbackHandlerId;
    this.proposedVersion = proposedVersion;
    this.targets = targets;
    this.serversToBeRestarted = serversToBeRestarted;
    this.dataTransferHandlerType = dataTransferHandlerType;
    this.changeDescriptors = changeDescriptors == null ? new ArrayList() : changeDescriptors;
  }

  public String getIdentity() {
    return identity;
  }

  public String getCallbackHandlerId() {
    return callbackHandlerId;
  }

  public Version getProposedVersion() {
    return proposedVersion;
  }

  public String[] getTargets() {
    return targets == null ? new String[0] : targets.toArray(new String[targets.size()]);
  }

  public List<String> getServersToBeRestarted() {
    return serversToBeRestarted;
  }

  public String getDataTransferHandlerType() {
    return dataTransferHandlerType;
  }

  @SuppressWarnings("unchecked")
  public <T extends ChangeDescriptor> List<T> getChangeDescriptors() {
    return changeDescriptors;
  }

  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(identity);
    out.writeObject(callbackHandlerId);
    out.writeObject(proposedVersion);
    out.writeObject(targets == null ? null : new ArrayList<String>(targets));
    out.writeObject(serversToBeRestarted == null ? null : new ArrayList<String>(serversToBeRestarted));
    out.writeObject(dataTransferHandlerType);
    out.writeObject(new ArrayList(changeDescriptors));
  }

  @SuppressWarnings("unchecked")
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    identity = (String) in.readObject();
    callbackHandlerId = (String) in.readObject();
    proposedVersion = (Version) in.readObject();
    targets = (List<String>) in.readObject();
    serversToBeRestarted = (List<String>) in.readObject();
    dataTransferHandlerType = (String) in.readObject();
    changeDescriptors = (List) in.readObject();
  }

  public String toString() {
    return getClass().getName() + "(id: " + identity + ", targets: " + targets + ", changes: "
        + changeDescriptors + ")";
  }
}
