// Stand-in for the UDDI v3 client's Get_SubscriptionResults (get_subscriptionResults request, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import java.net.URI;

public class Get_SubscriptionResults implements java.io.Serializable {
    private String authInfo;
    private URI subscriptionKey;
    private CoveragePeriod coveragePeriod;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public URI getSubscriptionKey() { return subscriptionKey; }
    public void setSubscriptionKey(URI subscriptionKey) { this.subscriptionKey = subscriptionKey; }
    public CoveragePeriod getCoveragePeriod() { return coveragePeriod; }
    public void setCoveragePeriod(CoveragePeriod coveragePeriod) { this.coveragePeriod = coveragePeriod; }
}
