// Stand-in for the UDDI v3 client's KeyedReference (keyedReference, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class KeyedReference implements java.io.Serializable {
    private String keyName;
    private String keyValue;
    private URI tModelKey;
    public void setKeyName(String keyName) { this.keyName = keyName; }
    public void setKeyValue(String keyValue) { this.keyValue = keyValue; }
    public void setTModelKey(URI tModelKey) { this.tModelKey = tModelKey; }
    public String getKeyName() { return keyName; }
    public String getKeyValue() { return keyValue; }
    public URI getTModelKey() { return tModelKey; }
}
