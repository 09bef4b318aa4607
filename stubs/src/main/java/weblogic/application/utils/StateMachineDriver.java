// Stand-in for the application server's weblogic.application.utils.StateMachineDriver: applies a
// lifecycle step to a group of objects in order; when one fails forward, the objects already
// moved are moved back (in reverse order) and the failure is thrown. Backward steps go in reverse
// order, go on past failures and throw the first.
package weblogic.application.utils;

public class StateMachineDriver {

  public void nextState(StateChange change, Object[] objects) throws StateChangeException {
    for (int i = 0; i < objects.length; i++) {
      try {
        change.next(objects[i]);
      } catch (Throwable t) {
        for (int j = i - 1; j >= 0; j--) {
          try {
            change.previous(objects[j]);
          } catch (Throwable r) {
            change.logRollbackError(new StateChangeException(r));
          }
        }
        throw new StateChangeException(t);
      }
    }
  }

  public void previousState(StateChange change, Object[] objects) throws StateChangeException {
    StateChangeException first = null;
    for (int i = objects.length - 1; i >= 0; i--) {
      try {
        change.previous(objects[i]);
      } catch (Throwable t) {
        if (first == null)
          first = new StateChangeException(t);
        else
          change.logRollbackError(new StateChangeException(t));
      }
    }
    if (first != null)
      throw first;
  }
}
