// Stand-in for the application server's deployment service version: the configuration version a
// deployment handler holds, made of named components.
package weblogic.deploy.service;

import java.io.Externalizable;
import java.util.Map;

public interface Version extends Externalizable {
  /** The identity of the handler whose configuration this version describes. */
  String getIdentity();

  /** The version of each component, by component. */
  Map getVersionComponents();
}
