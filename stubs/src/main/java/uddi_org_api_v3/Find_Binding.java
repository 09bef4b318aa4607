// Stand-in for the UDDI v3 client's Find_Binding (find_binding request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Find_Binding implements java.io.Serializable {
    private String authInfo;
    private URI serviceKey;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public URI getServiceKey() { return serviceKey; }
    public void setServiceKey(URI serviceKey) { this.serviceKey = serviceKey; }
}
