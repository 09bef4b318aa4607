// Stand-in for the application server's weblogic.application.utils.StateChange: one step of a
// lifecycle, applied forward (next) or backward (previous) to each object of a group.
package weblogic.application.utils;

public interface StateChange {
  void next(Object obj) throws Exception;

  void previous(Object obj) throws Exception;

  void logRollbackError(StateChangeException e);
}
