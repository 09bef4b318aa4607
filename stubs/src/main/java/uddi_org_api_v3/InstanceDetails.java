// Stand-in for the UDDI v3 client's InstanceDetails (instanceDetails of a tModelInstanceInfo, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class InstanceDetails implements java.io.Serializable {
    private String instanceParms;
    public String getInstanceParms() { return instanceParms; }
    public void setInstanceParms(String instanceParms) { this.instanceParms = instanceParms; }
}
