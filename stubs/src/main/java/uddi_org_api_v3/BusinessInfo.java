// Stand-in for the UDDI v3 client's BusinessInfo (businessInfo (entry of a businessList), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class BusinessInfo {
    private URI businessKey;
    private Name[] name;
    private Description[] description;
    private ServiceInfos serviceInfos;
    public URI getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI businessKey) { this.businessKey = businessKey; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
    public Description[] getDescription() { return description; }
    public void setDescription(Description[] description) { this.description = description; }
    public ServiceInfos getServiceInfos() { return serviceInfos; }
    public void setServiceInfos(ServiceInfos serviceInfos) { this.serviceInfos = serviceInfos; }
}
