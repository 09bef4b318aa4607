// Stand-in for the application server's deployment service change descriptor: one change that a
// deployment carries (an added, updated or deleted item).
package weblogic.deploy.service;

import java.io.Externalizable;
import java.io.Serializable;

public interface ChangeDescriptor extends Externalizable {
  /** "add", "delete" or "update". */
  String getChangeOperation();

  String getIdentity();

  Serializable getVersion();

  Serializable getData();

  String getChangeTarget();

  String getChangeSource();
}
