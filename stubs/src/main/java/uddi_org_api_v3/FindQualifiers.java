// Stand-in for the UDDI v3 client's FindQualifiers (findQualifiers, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class FindQualifiers implements java.io.Serializable {
    private String[] findQualifier;
    public String[] getFindQualifier() { return findQualifier; }
    public void setFindQualifier(String[] findQualifier) { this.findQualifier = findQualifier; }
}
