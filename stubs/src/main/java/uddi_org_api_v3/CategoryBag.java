// Stand-in for the UDDI v3 client's CategoryBag (categoryBag, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class CategoryBag implements java.io.Serializable {
    private KeyedReference[] keyedReference;
    public void setKeyedReference(KeyedReference[] keyedReference) { this.keyedReference = keyedReference; }
    private KeyedReferenceGroup[] keyedReferenceGroup;
    public KeyedReference[] getKeyedReference() { return keyedReference; }
    public KeyedReferenceGroup[] getKeyedReferenceGroup() { return keyedReferenceGroup; }
    public void setKeyedReferenceGroup(KeyedReferenceGroup[] keyedReferenceGroup) { this.keyedReferenceGroup = keyedReferenceGroup; }
}
