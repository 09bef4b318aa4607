/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Properties;
import javax.resource.spi.work.WorkManager;
import oracle.tip.adapter.api.LocationResolver;

/** What the host hands an endpoint: work manager, file resolver and endpoint properties. */
public class JCABindingEndpointContext {
    private WorkManager workManager;
    private LocationResolver locationResolver;
    private Properties endpointProperties = new Properties();

    public void setExternalWorkManager(WorkManager workManager) { this.workManager = workManager; }
    public WorkManager getExternalWorkManager() { return workManager; }
    public void setLocationResolver(LocationResolver locationResolver) { this.locationResolver = locationResolver; }
    public LocationResolver getLocationResolver() { return locationResolver; }
    public void setEndpointProperties(Properties endpointProperties) { this.endpointProperties = endpointProperties; }
    public Properties getEndpointProperties() { return endpointProperties; }
}
