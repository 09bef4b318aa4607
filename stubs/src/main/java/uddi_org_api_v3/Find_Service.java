// Stand-in for the UDDI v3 client's Find_Service (find_service request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Find_Service {
}
