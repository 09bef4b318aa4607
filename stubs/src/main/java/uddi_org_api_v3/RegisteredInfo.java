// Stand-in for the UDDI v3 client's RegisteredInfo (get_registeredInfo reply, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

/**
 * Empty in this stub, whereas a UDDI v3 registeredInfo reply carries businessInfos and
 * tModelInfos.
 */
public class RegisteredInfo implements java.io.Serializable {
}
