// Stand-in for the UDDI v3 client's BusinessService (businessService, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class BusinessService implements java.io.Serializable {
    private URI serviceKey;
    private URI businessKey;
    private Name[] name;
    private Description[] description;
    private BindingTemplates bindingTemplates;
    private CategoryBag categoryBag;
    public URI getServiceKey() { return serviceKey; }
    public void setServiceKey(URI serviceKey) { this.serviceKey = serviceKey; }
    public URI getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI businessKey) { this.businessKey = businessKey; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
    public Description[] getDescription() { return description; }
    public void setDescription(Description[] description) { this.description = description; }
    public BindingTemplates getBindingTemplates() { return bindingTemplates; }
    public void setBindingTemplates(BindingTemplates bindingTemplates) { this.bindingTemplates = bindingTemplates; }
    public CategoryBag getCategoryBag() { return categoryBag; }
    public void setCategoryBag(CategoryBag categoryBag) { this.categoryBag = categoryBag; }
}
