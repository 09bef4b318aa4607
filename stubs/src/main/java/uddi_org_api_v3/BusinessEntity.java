// Stand-in for the UDDI v3 client's BusinessEntity (businessEntity, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class BusinessEntity implements java.io.Serializable {
    private URI businessKey;
    private Name[] name;
    private BusinessServices businessServices;
    private CategoryBag categoryBag;
    public URI getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI businessKey) { this.businessKey = businessKey; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
    public BusinessServices getBusinessServices() { return businessServices; }
    public void setBusinessServices(BusinessServices businessServices) { this.businessServices = businessServices; }
    public CategoryBag getCategoryBag() { return categoryBag; }
    public void setCategoryBag(CategoryBag categoryBag) { this.categoryBag = categoryBag; }
}
