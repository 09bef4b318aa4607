// Stand-in for the UDDI v3 client's TModelInstanceInfo (tModelInstanceInfo, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class TModelInstanceInfo implements java.io.Serializable {
    private URI tModelKey;
    private InstanceDetails instanceDetails;
    public URI getTModelKey() { return tModelKey; }
    public void setTModelKey(URI tModelKey) { this.tModelKey = tModelKey; }
    public InstanceDetails getInstanceDetails() { return instanceDetails; }
    public void setInstanceDetails(InstanceDetails instanceDetails) { this.instanceDetails = instanceDetails; }
}
