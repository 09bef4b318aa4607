package com.bea.wli.sb.transports.sftp.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;
import com.bea.wli.sb.transports.sftp.SftpResponseMetaData;
import com.bea.wli.sb.transports.sftp.client.KeyHelper;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.connector.SFTPResource;
import com.bea.wli.sb.transports.sftp.connector.SFTPTransportProvider;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

import org.apache.xmlbeans.XmlObject;

/**
 * Static helpers for URI checks, configuration parsing, numeric validation and connection
 * creation.
 */
public class SFTPUtils {
  /**
   * @param URI uri
   * @return true if valid sftp URI, false otherwise 
   */
  public static boolean checkURI(URI uri){
    // Passes only for the sftp scheme with a host and no user info; credentials come from the auth
    // settings. A URI without a scheme throws NullPointerException.
    if(!uri.getScheme().equals(SFTPConstants.SCHEME) || uri.getHost() == null || uri.getUserInfo() != null)
      return false;
    return true;
  }
  
  public static SftpEndPointConfiguration getSftpConfig(EndPointConfiguration config)
  throws TransportException {
    XmlObject xbean = config.getProviderSpecific();
    // A typed bean is returned as it is. Anything else is re-parsed from its XML stream.
    if(xbean instanceof SftpEndPointConfiguration){
      return (SftpEndPointConfiguration) xbean;
    }

    try {
      return SftpEndPointConfiguration.Factory.parse(xbean.newInputStream());
    }
    catch(Exception e) {
      // Parse failures are rethrown as TransportException with the original cause kept.
      throw new TransportException(e.getMessage(), e);
    }
  }
  
  /** 
   * @param String str
   * @return true if it is a valid number >= 0 
   */
  public static boolean isGEZero(String str){
    // Null, non-numeric text and values outside the int range all give false.
    try {
      int n = Integer.parseInt(str);
      
      return n >= 0;
    }
    catch(Exception e){
      return false;
    }
  }
  
  /**
   * @param String str
   * @return true if valid polling interval 
   */
  public static boolean isValidPollingInterval(String str){
    try {
      int n = Integer.parseInt(str);
      // Unlike isGEZero, zero is rejected here.
      return (n > 0);
    }
    catch(Exception e){
      return false;
    }
    
  }
  
  /**
   * Get the SFTPRequestMetaData. Return null if rmdXML is null. Throw exception
   * if missing type information.
   *
   * @return returns the SFTPRequestMetaData
   */
  public static SftpRequestMetaData getRequestMetaData(XmlObject rmdXML)
  throws TransportException {

    if (rmdXML == null) {
      return null;
    }

    // A typed bean is returned directly. Otherwise it is parsed against the schema type.
    if(rmdXML instanceof SftpRequestMetaData)
      return (SftpRequestMetaData) rmdXML;
    
    
    // check if argument is instance of SFTPRequestMetaData
    try {
      return (SftpRequestMetaData)
              XBeanUtils.parse(rmdXML, SftpRequestMetaData.type);
    } catch (Exception ex) {
      // Any parse failure is reported as a type mismatch.
      throw new TransportException("Request metadata XML must be an " +
              "instance of " + SftpRequestMetaData.type);
    }
  }
  
  /**
   * Get the SFTPResponseMetaData. Return null if rmdXML is null. Throw exception
   * if missing type information.
   *
   * @return returns the SFTPResponseMetaData
   */
  public static SftpResponseMetaData getResponseMetaData(XmlObject xbean)
  throws TransportException {
    
    if (xbean == null) {
      return null;
    }
    
    // As in getRequestMetaData, a typed bean is returned without parsing.
    if (xbean instanceof SftpResponseMetaData)
      return (SftpResponseMetaData) xbean;
    
    try {
      return (SftpResponseMetaData) 
      XBeanUtils.parse(xbean, SftpResponseMetaData.type);
    }
    catch (Exception ex){
      throw new TransportException("Request metadata XML must be an " +
      "instance of " + SftpResponseMetaData.type);
    }
  }
  
  /*
   * Checks if a given service account is static
   * This informs the user that a given service account is static
   * and the user can connect through the same 
   * 
   * @param Ref serviceAccountRef
   * @return true if service account is static
   */
  public static boolean isStaticServiceAccountType(Ref serviceAccountRef)
  throws TransportException {
    return TransportManagerHelper.isStaticServiceAccount(serviceAccountRef);    
  }
  
  /**
   * @param String absolutePath
   * @return String - Containing directory for the given path
   */
  public static String getContainingDirectory(String absolutePath){
    // "/in/a.txt" gives "/in", "/a.txt" gives "", and a path with no "/" is returned unchanged.
    int i = absolutePath.lastIndexOf("/");
    String dir;
    if(i > -1)
      dir= absolutePath.substring(0, i);
    else
      dir = absolutePath;
    
    return dir;
  }

  /**
   * @param SFTPTransferAuthInfo authInfo
   * @param URI validURI
   * @return SFTPResource
   */
  public static SFTPResource createSFTPResource(SFTPTransferAuthInfo authInfo,
          URI validURI, short timeout, String cipher, String hMac, String publicKey,
          String keyExchange, String compression)
  throws CredentialNotFoundException, TransportException, SFTPClientException {

    String username = null;
    char[] password = null;
    byte[] privateKey = null;
    String authMode;
    //check if it service account based
    if (authInfo.isSetServiceAccount()) {
      authMode = SFTPConstants.USERNAME_PASSWORD_AUTH;
      Ref serviceAccount = SFTPUtils.getServiceAccount(authInfo.getServiceAccount());
      // If no account reference is set, the username and password stay null.
      if(serviceAccount != null) {
        UsernamePassword userNamePass =
                TransportManagerHelper.getUsernamePassword(SFTPTransportProvider.getInstance(), serviceAccount);
        username = userNamePass.getUsername();
        password = userNamePass.getPassword();
      }
    } else {
      Ref ref = null;
      if (authInfo.isSetPublicKey()){
        authMode = SFTPConstants.PUBLIC_KEY_AUTH;
        username = authInfo.getPublicKey().getUsername();
        ref = SFTPUtils.getServiceProvider(authInfo.getPublicKey().getProxyProviderRef());
      } else {
        authMode = SFTPConstants.HOST_BASED_AUTH;
        username = authInfo.getHostBased().getUsername();
        ref = SFTPUtils.getServiceProvider(authInfo.getHostBased().getProxyProviderRef());
      }
      // If no provider reference is set, privateKey stays null.
      if(ref != null) {
        PrivateKey key =(PrivateKey) (TransportManagerHelper.getSSLClientKeyPair(SFTPTransportProvider.getInstance(), ref)).getKey();
        Certificate certificate = (TransportManagerHelper.getSSLClientKeyPair(SFTPTransportProvider.getInstance(), ref)).getCertificate();
        PublicKey certificatePublicKey = certificate.getPublicKey();
        privateKey = KeyHelper.getPrivateKeyBytes(key, certificatePublicKey);
      }
    }

    
    // The sixth argument is always passed as null here.
    return new SFTPResource(validURI, username, password, authMode, privateKey, null,
                                                 timeout, cipher, hMac, publicKey, keyExchange, 
                                                 compression);
  }
  
  private static Ref getServiceAccount(ServiceAccountRef sa){
    return sa != null ? XmlRefHelper.toRef(sa) : null;
  }
  
  private static Ref getServiceProvider(ServiceProviderRef sp){
    return sp != null ? XmlRefHelper.toRef(sp) : null;
  }
}
