// Stand-in for the UDDI v3 client's Subscriptions (get_subscriptions reply, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

public class Subscriptions implements java.io.Serializable {
    private Subscription[] subscription;
    public Subscription[] getSubscription() { return subscription; }
    public void setSubscription(Subscription[] subscription) { this.subscription = subscription; }
}
