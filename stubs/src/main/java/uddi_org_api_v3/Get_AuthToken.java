// Stand-in for the UDDI v3 client's Get_AuthToken (get_authToken request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Get_AuthToken implements java.io.Serializable {
    private String userID;
    private String cred;
    public void setUserID(String userID) { this.userID = userID; }
    public String getUserID() { return userID; }
    public void setCred(String cred) { this.cred = cred; }
    public String getCred() { return cred; }
}
