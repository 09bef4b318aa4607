// Stand-in for the UDDI v3 client's Save_Subscription (save_subscription request, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

public class Save_Subscription implements java.io.Serializable {
    private String authInfo;
    private Subscription[] subscription;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public Subscription[] getSubscription() { return subscription; }
    public void setSubscription(Subscription[] subscription) { this.subscription = subscription; }
}
