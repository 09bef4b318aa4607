// Stand-in for the UDDI v3 client's TModel (tModel, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class TModel implements java.io.Serializable {
    private URI tModelKey;
    private Name name;
    private Description[] description;
    private OverviewDoc[] overviewDoc;
    private CategoryBag categoryBag;
    public void setTModelKey(URI tModelKey) { this.tModelKey = tModelKey; }
    public void setName(Name name) { this.name = name; }
    public void setDescription(Description[] description) { this.description = description; }
    public void setOverviewDoc(OverviewDoc[] overviewDoc) { this.overviewDoc = overviewDoc; }
    public void setCategoryBag(CategoryBag categoryBag) { this.categoryBag = categoryBag; }
    public URI getTModelKey() { return tModelKey; }
    public Name getName() { return name; }
    public Description[] getDescription() { return description; }
    public OverviewDoc[] getOverviewDoc() { return overviewDoc; }
    public CategoryBag getCategoryBag() { return categoryBag; }
}
