// Stand-in for the UDDI v3 client's DispositionReport (dispositionReport fault, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class DispositionReport extends Exception {
    private Result[] result;
    public DispositionReport(Result[] result) { this.result = result; }
    public Result[] getResult() { return result; }
}
