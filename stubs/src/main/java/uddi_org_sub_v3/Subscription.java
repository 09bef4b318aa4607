// Stand-in for the UDDI v3 client's Subscription (subscription, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import java.net.URI;

public class Subscription implements java.io.Serializable {
    private URI subscriptionKey;
    private SubscriptionFilter subscriptionFilter;
    private URI bindingKey;
    private String notificationInterval;
    private boolean brief;
    public URI getSubscriptionKey() { return subscriptionKey; }
    public void setSubscriptionKey(URI subscriptionKey) { this.subscriptionKey = subscriptionKey; }
    public SubscriptionFilter getSubscriptionFilter() { return subscriptionFilter; }
    public void setSubscriptionFilter(SubscriptionFilter subscriptionFilter) { this.subscriptionFilter = subscriptionFilter; }
    public URI getBindingKey() { return bindingKey; }
    public void setBindingKey(URI bindingKey) { this.bindingKey = bindingKey; }
    public String getNotificationInterval() { return notificationInterval; }
    public void setNotificationInterval(String notificationInterval) { this.notificationInterval = notificationInterval; }
    public boolean getBrief() { return brief; }
    public void setBrief(boolean brief) { this.brief = brief; }
}
