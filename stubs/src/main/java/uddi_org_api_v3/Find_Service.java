// Stand-in for the UDDI v3 client's Find_Service (find_service request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Find_Service implements java.io.Serializable {
    private String authInfo;
    private URI businessKey;
    private Name[] name;
    private CategoryBag categoryBag;
    private FindQualifiers findQualifiers;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public URI getBusinessKey() { return businessKey; }
    public void setBusinessKey(URI businessKey) { this.businessKey = businessKey; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
    public CategoryBag getCategoryBag() { return categoryBag; }
    public void setCategoryBag(CategoryBag categoryBag) { this.categoryBag = categoryBag; }
    public FindQualifiers getFindQualifiers() { return findQualifiers; }
    public void setFindQualifiers(FindQualifiers findQualifiers) { this.findQualifiers = findQualifiers; }
}
