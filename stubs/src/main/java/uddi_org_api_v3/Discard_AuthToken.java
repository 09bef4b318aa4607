// Stand-in for the UDDI v3 client's Discard_AuthToken (discard_authToken request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Discard_AuthToken implements java.io.Serializable {
    private String authInfo;
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public String getAuthInfo() { return authInfo; }
}
