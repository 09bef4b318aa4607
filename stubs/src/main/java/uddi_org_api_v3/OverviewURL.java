// Stand-in for the UDDI v3 client's OverviewURL (overviewURL, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class OverviewURL implements java.io.Serializable {
    private URI value;
    private String useType;
    public void set_value(URI value) { this.value = value; }
    public void setUseType(String useType) { this.useType = useType; }
    public URI get_value() { return value; }
    public String getUseType() { return useType; }
}
