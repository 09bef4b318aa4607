// Stand-in for the application server's weblogic.application.ModuleException: a module failed a
// step of its lifecycle.
package weblogic.application;

public class ModuleException extends Exception {
  public ModuleException() {
  }

  public ModuleException(String message) {
    super(message);
  }

  public ModuleException(Throwable cause) {
    super(cause);
  }

  public ModuleException(String message, Throwable cause) {
    super(message, cause);
  }
}
