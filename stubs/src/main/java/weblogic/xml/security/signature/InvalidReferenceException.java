// Stand-in for the application server's weblogic.xml.security.signature.InvalidReferenceException:
// the content of a signature reference could not be read.
package weblogic.xml.security.signature;

public class InvalidReferenceException extends Exception {
  private final Reference reference;

  public InvalidReferenceException(Throwable cause, Reference reference) {
    super("invalid reference " + (reference == null ? null : reference.getURI()) + ": " + cause, cause);
    this.reference = reference;
  }

  public InvalidReferenceException(String message, Reference reference) {
    super(message);
    this.reference = reference;
  }

  public Reference getReference() {
    return reference;
  }
}
