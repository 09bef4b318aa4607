// Stand-in for the UDDI v3 client's ErrInfo (errInfo of a result, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class ErrInfo implements java.io.Serializable {
    private String errCode;
    private String value;
    public ErrInfo(String errCode, String value) { this.errCode = errCode; this.value = value; }
    public String getErrCode() { return errCode; }
    public String get_value() { return value; }
}
