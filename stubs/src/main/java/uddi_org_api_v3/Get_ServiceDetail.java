// Stand-in for the UDDI v3 client's Get_ServiceDetail (get_serviceDetail request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Get_ServiceDetail implements java.io.Serializable {
    private String authInfo;
    private URI[] serviceKey;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public URI[] getServiceKey() { return serviceKey; }
    public void setServiceKey(URI[] serviceKey) { this.serviceKey = serviceKey; }
}
