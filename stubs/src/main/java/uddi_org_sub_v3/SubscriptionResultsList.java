// Stand-in for the UDDI v3 client's SubscriptionResultsList (subscriptionResultsList (get_subscriptionResults reply), package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

public class SubscriptionResultsList implements java.io.Serializable {
    private CoveragePeriod coveragePeriod;
    private Subscription subscription;
    private KeyBag[] keyBag;
    public CoveragePeriod getCoveragePeriod() { return coveragePeriod; }
    public void setCoveragePeriod(CoveragePeriod coveragePeriod) { this.coveragePeriod = coveragePeriod; }
    public Subscription getSubscription() { return subscription; }
    public void setSubscription(Subscription subscription) { this.subscription = subscription; }
    public KeyBag[] getKeyBag() { return keyBag; }
    public void setKeyBag(KeyBag[] keyBag) { this.keyBag = keyBag; }
}
