// Stand-in for the application server's configuration manager: the domain's one edit lock, and the
// save and activation of the changes made under it.
package weblogic.management.mbeanservers.edit;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.EditNotEditorException;
import weblogic.management.provider.EditWaitTimedOutException;

public interface ConfigurationManagerMBean {
  /**
   * Takes the edit lock for the caller, waiting up to waitTime ms for another holder to let go;
   * the lock lapses timeout ms after (-1: never). Returns the editable domain.
   */
  DomainMBean startEdit(int waitTime, int timeout) throws EditTimedOutException, EditWaitTimedOutException;

  /** Releases the caller's lock; unactivated changes stay for the next editor. */
  void stopEdit() throws NotEditorException;

  /** Releases the lock whoever holds it and drops unactivated changes. */
  void cancelEdit();

  void save() throws NotEditorException, EditNotEditorException;

  void undoUnactivatedChanges() throws NotEditorException;

  boolean haveUnactivatedChanges();

  /** Activates the saved changes and releases the lock. */
  ActivationTaskMBean activate(long timeout) throws NotEditorException;

  /** The user holding the edit lock, or null. */
  String getCurrentEditor();

  long getCurrentEditorStartTime();

  /** When the lock lapses, or 0 for never. */
  long getCurrentEditorExpirationTime();

  boolean isCurrentEditorExclusive();

  /** True when the caller holds the edit lock. */
  boolean isEditor();
}
