// Stand-in for the UDDI v3 client's Get_TModelDetail (get_tModelDetail request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Get_TModelDetail implements java.io.Serializable {
    private String authInfo;
    private URI[] tModelKey;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public URI[] getTModelKey() { return tModelKey; }
    public void setTModelKey(URI[] tModelKey) { this.tModelKey = tModelKey; }
}
