// Stand-in for the application server's deployment service registration failure.
package weblogic.deploy.service;

public class RegistrationException extends Exception {
  private static final long serialVersionUID = 1L;

  public RegistrationException(String message) {
    super(message);
  }
}
