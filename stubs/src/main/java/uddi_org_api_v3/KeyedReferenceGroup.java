// Stand-in for the UDDI v3 client's KeyedReferenceGroup (keyedReferenceGroup, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class KeyedReferenceGroup implements java.io.Serializable {
    private URI tModelKey;
    private KeyedReference[] keyedReference;
    public URI getTModelKey() { return tModelKey; }
    public void setTModelKey(URI tModelKey) { this.tModelKey = tModelKey; }
    public KeyedReference[] getKeyedReference() { return keyedReference; }
    public void setKeyedReference(KeyedReference[] keyedReference) { this.keyedReference = keyedReference; }
}
