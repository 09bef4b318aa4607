// Stand-in for the application server's deployment service failure to register a handler under an
// identity that is already registered.
package weblogic.deploy.service;

public class RegistrationExistsException extends RegistrationException {
  private static final long serialVersionUID = 1L;

  public RegistrationExistsException(String message) {
    super(message);
  }
}
