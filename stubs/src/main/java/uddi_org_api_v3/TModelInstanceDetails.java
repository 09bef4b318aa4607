// Stand-in for the UDDI v3 client's TModelInstanceDetails (tModelInstanceDetails, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class TModelInstanceDetails implements java.io.Serializable {
    private TModelInstanceInfo[] tModelInstanceInfo;
    public TModelInstanceInfo[] getTModelInstanceInfo() { return tModelInstanceInfo; }
    public void setTModelInstanceInfo(TModelInstanceInfo[] tModelInstanceInfo) { this.tModelInstanceInfo = tModelInstanceInfo; }
}
