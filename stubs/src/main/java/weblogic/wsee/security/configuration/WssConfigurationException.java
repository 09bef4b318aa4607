// Stand-in for the application server's error in a web service security configuration
// (weblogic.wsee.security.configuration.WssConfigurationException).
package weblogic.wsee.security.configuration;

public class WssConfigurationException extends Exception {
  private static final long serialVersionUID = 1L;

  public WssConfigurationException(String message) {
    super(message);
  }
}
