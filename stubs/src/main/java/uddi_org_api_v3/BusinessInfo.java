// Stand-in for the UDDI v3 client's BusinessInfo (businessInfo (entry of a businessList), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class BusinessInfo implements java.io.Serializable {
    private URI businessKey;
    private Name[] name;
    public URI getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI businessKey) { this.businessKey = businessKey; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
}
