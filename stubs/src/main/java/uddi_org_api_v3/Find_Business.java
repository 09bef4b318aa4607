// Stand-in for the UDDI v3 client's Find_Business (find_business request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Find_Business implements java.io.Serializable {
    private String authInfo;
    private FindQualifiers findQualifiers;
    private Name[] name;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public FindQualifiers getFindQualifiers() { return findQualifiers; }
    public void setFindQualifiers(FindQualifiers findQualifiers) { this.findQualifiers = findQualifiers; }
    public Name[] getName() { return name; }
    public void setName(Name[] name) { this.name = name; }
}
