// Stand-in for the UDDI v3 client's Get_Subscriptions (get_subscriptions request, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

public class Get_Subscriptions implements java.io.Serializable {
    private String authInfo;
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public String getAuthInfo() { return authInfo; }
}
