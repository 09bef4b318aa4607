// Stand-in for the UDDI v3 client's OperationalInfos (operationalInfos (get_operationalInfo reply), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class OperationalInfos implements java.io.Serializable {
    private OperationalInfo[] operationalInfo;
    public OperationalInfo[] getOperationalInfo() { return operationalInfo; }
    public void setOperationalInfo(OperationalInfo[] operationalInfo) { this.operationalInfo = operationalInfo; }
}
