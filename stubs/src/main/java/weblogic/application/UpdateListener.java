// Stand-in for the application server's weblogic.application.UpdateListener: a module told of
// updates to its application; Registration is where a module registers such listeners.
package weblogic.application;

public interface UpdateListener {
  boolean acceptURI(String uri);

  interface Registration {
    /** A registration that keeps no listener (nothing is ever updated). */
    Registration NOOP = new Registration() {
      public void addUpdateListener(UpdateListener l) {
      }

      public void removeUpdateListener(UpdateListener l) {
      }
    };

    void addUpdateListener(UpdateListener l);

    void removeUpdateListener(UpdateListener l);
  }
}
