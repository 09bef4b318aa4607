// Stand-in for the UDDI v3 client's Get_OperationalInfo (get_operationalInfo request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;

public class Get_OperationalInfo implements java.io.Serializable {
    private URI[] entityKey;
    public URI[] getEntityKey() { return entityKey; }
    public void setEntityKey(URI[] entityKey) { this.entityKey = entityKey; }
}
