// Stand-in for the application server's weblogic.security.service.ResourceCreationException: a
// security resource or its policy could not be created (unchecked, as the server throws it).
package weblogic.security.service;

public class ResourceCreationException extends RuntimeException {
    public ResourceCreationException(String msg) {
        super(msg);
    }

    public ResourceCreationException(Throwable cause) {
        super(cause);
    }
}
