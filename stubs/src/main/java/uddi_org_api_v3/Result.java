// Stand-in for the UDDI v3 client's Result (result of a dispositionReport, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Result implements java.io.Serializable {
    private ErrInfo errInfo;
    private int errno;
    public Result(int errno, ErrInfo errInfo) { this.errno = errno; this.errInfo = errInfo; }
    public ErrInfo getErrInfo() { return errInfo; }
    public int getErrno() { return errno; }
}
