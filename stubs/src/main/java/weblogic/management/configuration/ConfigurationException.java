// Stand-in for the application server's refusal of a configuration change
// (weblogic.management.configuration.ConfigurationException).
package weblogic.management.configuration;

public class ConfigurationException extends weblogic.management.ManagementException {
  private static final long serialVersionUID = 1L;

  public ConfigurationException(String message) {
    super(message);
  }
}
