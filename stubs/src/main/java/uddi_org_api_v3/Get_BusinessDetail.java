// Stand-in for the UDDI v3 client's Get_BusinessDetail (get_businessDetail request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Get_BusinessDetail implements java.io.Serializable {
    private URI[] businessKey;
    public URI[] getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI[] businessKey) { this.businessKey = businessKey; }
}
