// Stand-in for the UDDI v3 client's KeyBag (keyBag of brief subscription results, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import java.net.URI;

public class KeyBag implements java.io.Serializable {
    private boolean deleted;
    private URI[] serviceKey;
    public boolean getDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public URI[] getServiceKey() { return serviceKey; }
    public void setServiceKey(URI[] serviceKey) { this.serviceKey = serviceKey; }
}
