// Stand-in for the web services runtime's oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi.DmsNounProvider: names the
// monitoring (DMS) noun under which a JAX-RS application's requests are counted.
package oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi;

public interface DmsNounProvider {
  String getApplicationNoun(String applicationName, String moduleName, String jaxRsApplicationName);
}
