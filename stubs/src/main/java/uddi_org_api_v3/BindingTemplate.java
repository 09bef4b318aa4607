// Stand-in for the UDDI v3 client's BindingTemplate (bindingTemplate, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class BindingTemplate implements java.io.Serializable {
    private URI bindingKey;
    private URI serviceKey;
    private AccessPoint accessPoint;
    private TModelInstanceDetails tModelInstanceDetails;
    private CategoryBag categoryBag;
    public URI getBindingKey() { return bindingKey; }
    public void setBindingKey(URI bindingKey) { this.bindingKey = bindingKey; }
    public URI getServiceKey() { return serviceKey; }
    public void setServiceKey(URI serviceKey) { this.serviceKey = serviceKey; }
    public AccessPoint getAccessPoint() { return accessPoint; }
    public void setAccessPoint(AccessPoint accessPoint) { this.accessPoint = accessPoint; }
    public TModelInstanceDetails getTModelInstanceDetails() { return tModelInstanceDetails; }
    public void setTModelInstanceDetails(TModelInstanceDetails tModelInstanceDetails) { this.tModelInstanceDetails = tModelInstanceDetails; }
    public CategoryBag getCategoryBag() { return categoryBag; }
    public void setCategoryBag(CategoryBag categoryBag) { this.categoryBag = categoryBag; }
}
