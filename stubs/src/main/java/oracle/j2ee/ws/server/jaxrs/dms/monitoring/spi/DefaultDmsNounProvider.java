// Stand-in for the web services runtime's oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi.DefaultDmsNounProvider: the
// default noun of a JAX-RS application, its application, module and JAX-RS application names as a path.
package oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi;

public class DefaultDmsNounProvider implements DmsNounProvider {
  public String getApplicationNoun(String applicationName, String moduleName, String jaxRsApplicationName) {
    return "/" + applicationName + "/" + moduleName + "/" + jaxRsApplicationName;
  }
}
