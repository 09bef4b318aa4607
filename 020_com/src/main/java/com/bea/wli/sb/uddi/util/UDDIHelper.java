/*
 * Provides helpers for UDDI registry calls. They turn DispositionReport faults and remote errors
 * into UDDIConfigurationException with localized text, read a service's last modified time through
 * the UDDI v3 inquiry API, and compare registry entries for connection changes. They also check
 * name lists and derive WSDL resource names from URIs. getLastModifiedTime sends every failure
 * through checkException with the inquiry kind, so the message names the inquiry URL.
 */
package com.bea.wli.sb.uddi.util;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIErrorCodes;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogger;
import com.bea.wli.sb.util.Refs;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;

import org.bea.uddi.client.v3.UDDI_Inquiry_PortType;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.ErrInfo;
import uddi_org_api_v3.Get_OperationalInfo;
import uddi_org_api_v3.OperationalInfo;
import uddi_org_api_v3.OperationalInfos;
import uddi_org_api_v3.Result;

public class UDDIHelper {

  /**
   * These kind codes tell checkException which endpoint to name when a remote call fails for a
   * reason other than connecting.
   */
  public static final int SECURITY_CHECK = 0;
  public static final int INQUIRY_CHECK = 1;
  public static final int PUBLISH_CHECK = 2;
  public static final int SUBSCRIPTION_CHECK = 3;

  private static final String SBRESOURCE_PATH = "/sbresource";
  private static final String SOA_INFRA_SERVICES_PATH = "/soa-infra/services";
  
  /**
   * Logs the contents of the DispositionReport
   *
   * @param dr is of type DispositionReport
   */
  public static void printDispositionReport(DispositionReport dr) {

    if (dr != null) {

      // Error code and message text are appended with no separator between them; results are
      // separated by two spaces.
      StringBuffer errBuf = new StringBuffer();
      Result[] res = dr.getResult();
      if (res == null) return;

      for (Result result : res) {
        errBuf.append("Error Code = ").append(result.getErrInfo().getErrCode());
        errBuf.append("Error Message = ").append(result.getErrInfo().get_value());
        errBuf.append("  ");
      }
      UDDIRegistryLogLogger.uddiErrorMsg(errBuf.toString());
    }
  }

  /**
   * Concatenates the error messages of the DispositionReport
   *
   * @param dr is of type DispositionReport
   * @return the joined error messages, empty if there are none
   */
  public static String getDispositionReportMessage(DispositionReport dr) {
    // Messages of all results are joined with no separator.
    String message = "";
    if (dr != null) {
      Result[] results = dr.getResult();
      if (results != null) {
        for (Result result : results) {
          ErrInfo errInfo = result.getErrInfo();
          message += errInfo.get_value();
        }
      }
    }
    return message;
  }
  /**
   * Gets the error number of the DispositionReport
   *
   * @param dr is of type DispositionReport
   * @return the error number of the last result, 0 if there is none
   */
  public static int getErrorNo(DispositionReport dr) {
    int errorNo = 0;
    if (dr != null) {
      Result[] results = dr.getResult();
      if (results != null) {
        for (Result result : results) {     
          errorNo = result.getErrno();
        }
      }
    }
    return errorNo;
  }
 
  /**
   * The registry is resolved from its global name, and its inquiry URL is asked for operational
   * info on a single entity key.
   */
  public static Calendar getLastModifiedTime(String regGlobalName, URI serviceKey) throws UDDIConfigurationException
  {
    Calendar cal = null;  
    Ref ref = Ref.parseGlobalName(regGlobalName);
    UDDIRegistryEntry registryEntry=UDDIRegistryRepository.getInstance().getEntrySecure(ref);
    try{          
      UDDI_Inquiry_PortType inquiryPortType = UDDIUtils.getInquiryPortType(registryEntry.getUrl());
      Get_OperationalInfo get_operationalInfo = new Get_OperationalInfo();
      get_operationalInfo.setEntityKey(new URI[]{serviceKey});
      OperationalInfos operationalInfos = inquiryPortType.get_OperationalInfo(get_operationalInfo);

      OperationalInfo[] operationalInfo = operationalInfos.getOperationalInfo();
      // Only the first element is read, since exactly one key was sent.
      cal = operationalInfo[0].getModifiedIncludingChildren();
    }catch (Exception e) {
      // With INQUIRY_CHECK every path of checkException throws, so a failed lookup ends in an
      // exception and does not return null.
      checkException(e, INQUIRY_CHECK);
    }

    return cal;
  }

  public static void checkException(Exception e, int kind) throws UDDIConfigurationException {
    if(e instanceof RemoteException){
      Throwable theException = e;
      // The chain is walked to its root cause, so a ConnectException wrapped inside the
      // RemoteException is still recognised.
      while(theException.getCause() != null)
      {
        theException = theException.getCause();
      }
      // An unreachable host gives the generic connection message, whatever the kind.
      if (theException instanceof ConnectException || theException instanceof UnknownHostException){
        throw new UDDIConfigurationException(UDDIRuntimeText.FAILED_TO_CONNECT_REGISTRY.get());
      }
      else{
         // cannot communicate with the end point of kind (security, inquiry, publish, subscription).
        switch (kind)
        {
          // A kind outside 0 to 3 matches no case, so checkException returns without throwing.
          case SECURITY_CHECK: throw new UDDIConfigurationException(UDDIRuntimeText.SECURITY_URL_WRONG.get());
          case INQUIRY_CHECK: throw new UDDIConfigurationException(UDDIRuntimeText.INQUIRY_URL_WRONG.get());
          case PUBLISH_CHECK: throw new UDDIConfigurationException(UDDIRuntimeText.PUBLISH_URL_WRONG.get());
          case SUBSCRIPTION_CHECK: throw new UDDIConfigurationException(UDDIRuntimeText.SUBSCRIPTION_URL_WRONG.get()); 
        }
      }
    }else if (e instanceof DispositionReport){
      DispositionReport dispositionReport = (DispositionReport)e;
      printDispositionReport(dispositionReport);        
      int errorCode = getErrorNo(dispositionReport);
      if(errorCode == UDDIErrorCodes.E_UNKNOWN_USER || errorCode == UDDIErrorCodes.E_AUTH_TOKEN_REQUIRED){
        // all errors with 10120 or 10150 are for wrong user name and password.
        throw new UDDIConfigurationException(UDDIRuntimeText.USER_NAME_OR_PASSWORD_WRONG.get());
      }
      else{
        // or else get the message and send it as is.
        throw new UDDIConfigurationException(getDispositionReportMessage(dispositionReport));  
      }
    }else{
      // Any other exception is wrapped with its own message.
      throw new UDDIConfigurationException(e.getMessage());
    }

  }

  /**
   * Returns true if any of six fields differs: URL, publish, subscription and security URLs,
   * username or password. Equals is called on the new registry's values, so these must be
   * non-null.
   */
  public static boolean isRegistryUpdated(UDDIRegistryEntry oldRegistry, UDDIRegistryEntry newRegistry){       
    if(!(newRegistry.getUrl()).equals(oldRegistry.getUrl())){
      return true;
    }

    if(!(newRegistry.getPublishUrl()).equals(oldRegistry.getPublishUrl())){
      return true;
    }

    if(!(newRegistry.getSubscriptionUrl()).equals(oldRegistry.getSubscriptionUrl())){
      return true;
    }

    if(!(newRegistry.getSecurityUrl()).equals(oldRegistry.getSecurityUrl())){
      return true;
    }

    if(!(newRegistry.getUsername()).equals(oldRegistry.getUsername())){
      return true;
    }

    if(!(newRegistry.getPassword()).equals(oldRegistry.getPassword())){
      return true;
    }

    return false;
  }
  
  /**
   * A null or empty collection, or a null name, gives false; otherwise matching is exact and
   * case-sensitive.
   */
  public static boolean nameAlreadyExists(Collection<String> updatednames, String name) {
    boolean exists = false;

    if (updatednames == null || updatednames.size() == 0 || name == null) {
      return exists;
    }

    for (String updatedName : updatednames) {
      if (updatedName.equals(name)) {
        exists = true;
        break;
      }
    }

    return exists;
  }

  /*
   * Derives WSDL resource names from the URIs.
   * For a /sbresource path with a WSDL, PROXY or BIZ query the part of the decoded query after
   * the last '/' is used; for a path under /soa-infra/services with a WSDL query the last path
   * segment is used. The URI hash code is appended to the name.
   * The name is null if a WSDL_<hashcode> resource already exists in the folder or no name
   * can be derived.
   */
  public static String[] extractWsdlResourceNames(Ref folder, URI[] uris) throws URISyntaxException {
    // One name is produced for each URI, in the same order as the URIs.
    String[] names = new String[uris.length];
    for (int i = 0; i < uris.length; i++) {
      String name = null;
      // The URI hash code makes names unique; for example, a derived name "Svc" becomes "Svc_"
      // followed by the hash.
      int hashCode = uris[i].hashCode();
      String wsdlName = "WSDL_" + hashCode;
      Ref wsdlRef = Refs.makeWsdlRef(folder, wsdlName);
      String sessionName = CallContext.getCurrentThreadSession();
      // The config context of the current thread's session is used, so the existence check sees
      // resources of that session.
      ConfigContext cc = ALSBConfigService.get().getConfigService().getConfigContext(sessionName);
      if (cc.exists(wsdlRef)) {
        names[i] = null;

      } else {
        String query = uris[i].getRawQuery();
        String path = uris[i].getPath();
        // Without a query, or with an empty path, no name can be derived, so null is stored.
        if (query!=null && path!=null && !path.equals("")) {
            String decodedQuery;
            try {
                // The query is decoded first, so encoded slashes count when the last '/' is
                // searched for.
                decodedQuery = URLDecoder.decode(query, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new URISyntaxException("Could not decode the URI correctly", e.getMessage());
            }
            String ucQry = decodedQuery.toUpperCase(); //UpperCase query for comparing WSDL, PROXY and BIZ query identifiers
            if (path.equals(UDDIHelper.SBRESOURCE_PATH)) {
                if(ucQry.startsWith("WSDL"))
                {
                    int index = decodedQuery.lastIndexOf("/");
                    if (index != -1) {
                        // For example, the query "WSDL/proj/folder/MyWsdl" gives "MyWsdl_"
                        // followed by the hash code.
                        name = decodedQuery.substring(index + 1) + "_" + hashCode;
                    }
                }else if(ucQry.startsWith("PROXY"))
                {
                    int index = decodedQuery.lastIndexOf("/");
                    if (index != -1) {
                        name = decodedQuery.substring(index + 1) + "_" + hashCode;
                    }
                }else if(ucQry.startsWith("BIZ"))
                {
                    int index = decodedQuery.lastIndexOf("/");
                    if (index != -1) {
                        name = decodedQuery.substring(index + 1) + "_" + hashCode;
                    }
                }
              
            } else if (path.startsWith(UDDIHelper.SOA_INFRA_SERVICES_PATH)) {
                // Here the whole query must equal WSDL, ignoring case; for example, path
                // /soa-infra/services/default/Comp/Svc with query "wsdl" gives "Svc_" followed by
                // the hash code.
                if(ucQry.equals("WSDL"))
                {
                    int index = path.lastIndexOf("/");
                    if (index != -1) {
                        name = path.substring(index + 1) + "_" + hashCode;
                   }
                }
            }
          
            names[i] = name;
        } else {
            names[i] = null;
        }

      }
    }
    return names;
  }
}
