// Stand-in for the UDDI v3 client's OperationalInfo (operationalInfo, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

import java.net.URI;
import java.util.Calendar;

public class OperationalInfo implements java.io.Serializable {
    private URI entityKey;
    private Calendar created;
    private Calendar modified;
    private Calendar modifiedIncludingChildren;
    public URI getEntityKey() { return entityKey; }
    public void setEntityKey(URI entityKey) { this.entityKey = entityKey; }
    public Calendar getCreated() { return created; }
    public void setCreated(Calendar created) { this.created = created; }
    public Calendar getModified() { return modified; }
    public void setModified(Calendar modified) { this.modified = modified; }
    public Calendar getModifiedIncludingChildren() { return modifiedIncludingChildren; }
    public void setModifiedIncludingChildren(Calendar modifiedIncludingChildren) { this.modifiedIncludingChildren = modifiedIncludingChildren; }
}
