// Stand-in for the application server's well-known principal names (weblogic.security.WLSPrincipals):
// the name the server gives the anonymous (unauthenticated) user.
package weblogic.security;

public final class WLSPrincipals {

  private static final String ANONYMOUS_USERNAME = "<anonymous>";

  private WLSPrincipals() {
  }

  /** The user name of the anonymous identity. */
  public static String getAnonymousUsername() {
    return ANONYMOUS_USERNAME;
  }

  /** True for the anonymous user name; a missing or empty name is anonymous too. */
  public static boolean isAnonymousUsername(String username) {
    return username == null || username.length() == 0 || ANONYMOUS_USERNAME.equals(username);
  }

  /** The name of the role every caller has, the anonymous one included. */
  public static String getAnonymousRolename() {
    return "Anonymous";
  }
}
