// Stand-in for the application server's security service type (weblogic.security.service.SecurityService):
// what a realm's services (authentication, authorization, ...) are, and the names they are asked for
// by (SecurityServiceManager.getSecurityService).
package weblogic.security.service;

public interface SecurityService {

  /** The kind of a realm service. */
  public static final class ServiceType {
    public static final ServiceType AUTHENTICATION = new ServiceType("Authentication");
    public static final ServiceType AUTHORIZE = new ServiceType("Authorization");
    public static final ServiceType CREDENTIALMANAGER = new ServiceType("CredentialManager");
    public static final ServiceType AUDIT = new ServiceType("Auditor");

    private final String name;

    private ServiceType(String name) {
      this.name = name;
    }

    public String toString() {
      return name;
    }
  }
}
