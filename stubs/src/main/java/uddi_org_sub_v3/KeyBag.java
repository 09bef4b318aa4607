// Stand-in for the UDDI v3 client's KeyBag (keyBag of brief subscription results, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import java.net.URI;

public class KeyBag {
    private boolean deleted;
    private URI[] businessKey;
    private URI[] serviceKey;
    private URI[] bindingKey;
    private URI[] tModelKey;
    public boolean getDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public URI[] getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI[] businessKey) { this.businessKey = businessKey; }
    public URI[] getServiceKey() { return serviceKey; }
    public void setServiceKey(URI[] serviceKey) { this.serviceKey = serviceKey; }
    public URI[] getBindingKey() { return bindingKey; }
    public void setBindingKey(URI[] bindingKey) { this.bindingKey = bindingKey; }
    public URI[] getTModelKey() { return tModelKey; }
    public void setTModelKey(URI[] tModelKey) { this.tModelKey = tModelKey; }
}
