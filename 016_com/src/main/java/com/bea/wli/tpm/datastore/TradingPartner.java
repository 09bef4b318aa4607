package com.bea.wli.tpm.datastore;

/**
 * A logical entity that is normally associated with a particular business.
 * 
 */
public interface TradingPartner extends RepositoryVersionedObject {

    /**
     * Status codes for getStatus and setStatus. The status argument of
     * TradingPartnerMgmt.addTradingPartner, retrieveTradingPartnersByStatus,
     * retrieveDefaultTradingPartnerByStatus and retrieveTradingPartnerByBusinessIdAndStatus uses
     * the same codes. They are plain int constants, so every one of those signatures accepts any
     * int, and the compiler checks nothing against this set. As compile-time constants, their
     * values are copied into each class that refers to them, so changing a number takes effect
     * only after all callers are recompiled. TradingPartnerMgmt and Transport also declare a NONE
     * equal to 0 with a different meaning. In a type that inherits more than one of these
     * interfaces, the bare name NONE is ambiguous and does not compile, so write
     * TradingPartner.NONE.
     */
    public static final int NONE     = 0;
    /**
     * ENABLED and DISABLED use the same values, 1 and 2, as LOCAL and REMOTE below. A type
     * constant passed where a status is expected therefore compiles and means a status: LOCAL
     * given to setStatus is read as ENABLED, and REMOTE as DISABLED.
     */
    public static final int ENABLED  = 1;
    public static final int DISABLED = 2;
    
    /**
     * Type codes for getType and setType, and for the type argument of
     * TradingPartnerMgmt.addTradingPartner. This set starts at 1; the only 0-valued constant in
     * this interface is NONE in the status group above. In addTradingPartner the int type comes
     * directly before the int status. Because both sets use 1 and 2, swapping those two arguments
     * still compiles and passes each value under the other meaning, for example LOCAL as the
     * status and DISABLED as the type.
     */
    public static final int LOCAL  = 1;
    public static final int REMOTE = 2;

    /**
     * Returns the status value of this object.
     * 
     * @return  The status value.
     * 
     * @see #setStatus(int) 
     */
    public int getStatus();

    /**
     * Sets the status value of this object.
     * 
     * @param status  The status value.
     * 
     * @see #getStatus() 
     */
    public void setStatus(int status);

    /**
     * Returns the type value of this object.
     * 
     * @return  The type value.
     * 
     * @see #setType(int) 
     */
    public int getType();

    /**
     * Sets the type value of this object.
     * 
     * @param type  The type value.
     * 
     * @see #getType() 
     */
    public void setType(int type);

    /**
     * Returns the isDefault value of this object.
     * 
     * @return  The isDefault value.
     * 
     * @see #setIsDefault(boolean) 
     */
    public boolean getIsDefault();

    /**
     * Sets the isDefault value of this object.
     * 
     * @param isDefault  The isDefault value.
     * 
     * @see #getIsDefault() 
     */
    public void setIsDefault(boolean isDefault);

    /**
     * Returns the businessIdType value of this object.
     * 
     * @return  The businessIdType value.
     * 
     * @see #setBusinessIdType(String) 
     */
    public String getBusinessIdType();

    /**
     * Sets the businessIdType value of this object.
     * 
     * @param businessIdType  The businessIdType value.
     * 
     * @see #getBusinessIdType() 
     */
    public void setBusinessIdType(String businessIdType);

    /**
     * Returns the businessId value of this object.
     * 
     * @return  The businessId value.
     * 
     * @see #setBusinessId(String) 
     */
    public String getBusinessId();

    /**
     * Sets the businessId value of this object.
     * 
     * @param businessId  The businessId value.
     * 
     * @see #getBusinessId() 
     */
    public void setBusinessId(String businessId);

    /**
     * Returns the address value of this object.
     * 
     * @return  The address value.
     * 
     * @see #setAddress(String) 
     */
    public String getAddress();

    /**
     * Sets the address value of this object.
     * 
     * @param address  The address value.
     * 
     * @see #getAddress() 
     */
    public void setAddress(String address);

    /**
     * Returns the fax value of this object.
     * 
     * @return  The fax value.
     * 
     * @see #setFax(String) 
     */
    public String getFax();

    /**
     * Sets the fax value of this object.
     * 
     * @param fax  The fax value.
     * 
     * @see #getFax() 
     */
    public void setFax(String fax);

    /**
     * Returns the phone value of this object.
     * 
     * @return  The phone value.
     * 
     * @see #setPhone(String) 
     */
    public String getPhone();

    /**
     * Sets the phone value of this object.
     * 
     * @param phone  The phone value.
     * 
     * @see #getPhone() 
     */
    public void setPhone(String phone);

    /**
     * Returns the email value of this object.
     * 
     * @return  The email value.
     * 
     * @see #setEmail(String) 
     */
    public String getEmail();

    /**
     * Sets the email value of this object.
     * 
     * @param email  The email value.
     * 
     * @see #getEmail() 
     */
    public void setEmail(String email);

    /**
     * Returns the userName value of this object.
     * 
     * @return  The userName value.
     * 
     * @see #setUserName(String) 
     */
    public String getUserName();

    /**
     * Sets the userName value of this object.
     * 
     * @param userName  The userName value.
     * 
     * @see #getUserName() 
     */
    public void setUserName(String userName);

    /**
     * Returns the parent of this object.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException;

    /**
     * Creates a new web service binding without registering it in the repository.<p>
     * 
     * Note:  Call addWebServiceBinding(WebServiceBinding) to register the web service binding in the repository.
     * 
     * @param name   The name of the WebServiceBinding.
     * 
     * @return  The WebServiceBinding created.
     * 
     * @throws RepositoryException 
     */
    public WebServiceBinding addWebServiceBinding(String name) throws RepositoryException;

    /**
     * Adds the web service binding to the repository.
     * 
     * @param webServiceBinding  The web service binding to be registered in the repository.
     * 
     * @return   The web service binding that was registered.
     * 
     * @throws RepositoryException
     */
    public WebServiceBinding addWebServiceBinding(WebServiceBinding webServiceBinding) throws RepositoryException;

    /**
     * Removes the web service binding from the repository.
     * 
     * @param webServiceBinding  The web service binding to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeWebServiceBinding(WebServiceBinding webServiceBinding) throws RepositoryException;

    /**
     * Removes all the web service bindings from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllWebServiceBindings() throws RepositoryException;

    /**
     * Returns all the web service bindings registered in the repository for this trading partner.
     * 
     * @return The WebServiceBinding[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllWebServiceBindings() throws RepositoryException;

    /**
     * Returns the number of web service bindings registered in the repository for this trading partner.
     * 
     * @return  The number of web service bindings in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveWebServiceBindingCount() throws RepositoryException;

    /**
     * Returns the web service binding with the specified name.
     * 
     * @param name  The name of the web service binding to be returned.
     * 
     * @return  The web service binding with the specified name.
     * 
     * @throws RepositoryException
     */
    public WebServiceBinding retrieveWebServiceBindingByName(String name) throws RepositoryException;

    /**
     * Creates a new ebXML binding without registering it in the repository.<p>
     * 
     * Note:  Call addEbxmlBinding(EbxmlBinding) to register the ebXML binding in the repository.
     * 
     * @param name
     * @param dunsNumber
     * @param messagingVersion
     * @param useWssSignature
     * @param useWssEncryption
     * @param requireReceiptResponse
     * @param reliableMessagingRetryCount
     * @param reliableMessagingTimeout
     * @param cpaId
     * @param cpaUrl
     * 
     * @return  The EbxmlBinding created.
     * 
     * @throws RepositoryException 
     */
    public EbxmlBinding addEbxmlBinding(String name, String dunsNumber, String messagingVersion, boolean useWssSignature, boolean useWssEncryption, boolean requireReceiptResponse, int reliableMessagingRetryCount, int reliableMessagingTimeout, String cpaId, String cpaUrl) throws RepositoryException;

    /**
     * Adds the ebXML binding to the repository.
     * 
     * @param ebxmlBinding  The ebXML binding to be registered in the repository.
     * 
     * @return  The ebXML binding that was registered.
     * 
     * @throws RepositoryException
     */
    public EbxmlBinding addEbxmlBinding(EbxmlBinding ebxmlBinding) throws RepositoryException;

    /**
     * Removes the ebXML binding from the repository.
     * 
     * @param ebxmlBinding  The ebXML binding to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeEbxmlBinding(EbxmlBinding ebxmlBinding) throws RepositoryException;

    /**
     * Removes all the ebXML bindings from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllEbxmlBindings() throws RepositoryException;

    /**
     * Returns all the ebXML bindings registered in the repository for this trading partner.
     * 
     * @return The EbxmlBinding[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllEbxmlBindings() throws RepositoryException;

    /**
     * Returns the number of ebXML bindings registered in the repository for this trading partner.
     * 
     * @return  The number of ebXML bindings in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveEbxmlBindingCount() throws RepositoryException;

    /**
     * Returns the ebXML binding with the specified name.
     * 
     * @param name  The name of the ebXML binding to be returned.
     * 
     * @return  The ebXML binding with the specified name.
     * 
     * @throws RepositoryException
     */
    public EbxmlBinding retrieveEbxmlBindingByName(String name) throws RepositoryException;

    /**
     * Creates a new RosettaNet binding without registering it in the repository.<p>
     * 
     * Note:  Call addRosettaNetBinding(RosettaNetBinding) to register the RosettaNet binding in the repository.
     * 
     * @param name
     * @param dunsNumber
     * @param messagingVersion
     * @param useWssSignature
     * @param useWssEncryption
     * @param requireReceiptResponse
     * @param rnifVersion
     * @param reliableMessagingRetryCount
     * @param reliableMessagingTimeout
     * @param processTimeout
     * @param cpaId
     * @param cpaUrl
     * 
     * @return  The RosettaNetBinding created.
     * 
     * @throws RepositoryException 
     */
    public RosettaNetBinding addRosettaNetBinding(String name, String dunsNumber, String messagingVersion, boolean useWssSignature, boolean useWssEncryption, boolean requireReceiptResponse, String rnifVersion, int reliableMessagingRetryCount, int reliableMessagingTimeout, int processTimeout, String cpaId, String cpaUrl) throws RepositoryException;

    /**
     * Adds the RosettaNet binding to the repository.
     * 
     * @param rosettanetBinding  The RosettaNet binding to be registered in the repository.
     * 
     * @return  The RosettaNet binding that was registered.
     * 
     * @throws RepositoryException
     */
    public RosettaNetBinding addRosettaNetBinding(RosettaNetBinding rosettanetBinding) throws RepositoryException;

    /**
     * Removes the RosettaNet binding from the repository.
     * 
     * @param rosettanetBinding  The RosettaNet binding to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeRosettaNetBinding(RosettaNetBinding rosettanetBinding) throws RepositoryException;

    /**
     * Removes all the RosettaNet bindings from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllRosettaNetBindings() throws RepositoryException;

    /**
     * Returns all the RosettaNet bindings registered in the repository for this trading partner.
     * 
     * @return The RosettaNetBinding[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllRosettaNetBindings() throws RepositoryException;

    /**
     * Returns the number of RosettaNet bindings registered in the repository for this trading partner.
     * 
     * @return  The number of RosettaNet bindings in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveRosettaNetBindingCount() throws RepositoryException;

    /**
     * Returns the RosettaNet binding with the specified name.
     * 
     * @param name  The name of the RosettaNet binding to be returned.
     * 
     * @return  The RosettaNet binding with the specified name.
     * 
     * @throws RepositoryException
     */
    public RosettaNetBinding retrieveRosettaNetBindingByName(String name) throws RepositoryException;

    /**
     * Creates a new server certificate without registering it in the repository.<p>
     * 
     * Note:  Call addServerCertificate(ServerCertificate) to register the server certificate in the repository.
     * 
     * @param commonName
     * @param binarySecurityToken
     * 
     * @return  The ServerCertificate created.
     * 
     * @throws RepositoryException 
     */
    public ServerCertificate addServerCertificate(String commonName, String binarySecurityToken) throws RepositoryException;

    /**
     * Adds the server certificate to the repository.
     * 
     * @param serverCertificate  The server certificate to be registered in the repository.
     * 
     * @return  The server certificate that was registered.
     * 
     * @throws RepositoryException
     */
    public ServerCertificate addServerCertificate(ServerCertificate serverCertificate) throws RepositoryException;

    /**
     * Removes the server certificate from the repository.
     * 
     * @param serverCertificate  The server certificate to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeServerCertificate(ServerCertificate serverCertificate) throws RepositoryException;

    /**
     * Removes all the server certificates from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllServerCertificates() throws RepositoryException;

    /**
     * Returns the server certificate registered in the repository for this trading partner.
     * 
     * @return The ServerCertificate.
     * 
     * @throws RepositoryException
     */
    public ServerCertificate retrieveServerCertificate() throws RepositoryException;

    /**
     * Creates a new client certificate without registering it in the repository.<p>
     * 
     * Note:  Call addClientCertificate(ClientCertificate) to register the client certificate in the repository.
     * 
     * @param commonName
     * @param binarySecurityToken
     * 
     * @return  The ClientCertificate created.
     * 
     * @throws RepositoryException 
     */
    public ClientCertificate addClientCertificate(String commonName, String binarySecurityToken) throws RepositoryException;

    /**
     * Adds the client certificate to the repository.
     * 
     * @param clientCertificate  The client certificate to be registered in the repository.
     * 
     * @return  The client certificate that was registered.
     * 
     * @throws RepositoryException
     */
    public ClientCertificate addClientCertificate(ClientCertificate clientCertificate) throws RepositoryException;

    /**
     * Removes the client certificate from the repository.
     * 
     * @param clientCertificate  The client certificate to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeClientCertificate(ClientCertificate clientCertificate) throws RepositoryException;

    /**
     * Removes all the client certificates from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllClientCertificates() throws RepositoryException;

    /**
     * Returns the client certificate registered in the repository for this trading partner.
     * 
     * @return The ClientCertificate.
     * 
     * @throws RepositoryException
     */
    public ClientCertificate retrieveClientCertificate() throws RepositoryException;

    /**
     * Creates a new signature certificate without registering it in the repository.<p>
     * 
     * Note:  Call addSignatureCertificate(SignatureCertificate) to register the signature certificate in the repository.
     * 
     * @param commonName
     * @param binarySecurityToken
     * 
     * @return  The SignatureCertificate created.
     * 
     * @throws RepositoryException 
     */
    public SignatureCertificate addSignatureCertificate(String commonName, String binarySecurityToken) throws RepositoryException;

    /**
     * Adds the signature certificate to the repository.
     * 
     * @param signatureCertificate  The signature certificate to be registered in the repository.
     * 
     * @return  The signature certificate that was registered.
     * 
     * @throws RepositoryException
     */
    public SignatureCertificate addSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException;

    /**
     * Removes the signature certificate from the repository.
     * 
     * @param signatureCertificate  The signature certificate to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeSignatureCertificate(SignatureCertificate signatureCertificate) throws RepositoryException;

    /**
     * Removes all the signature certificates from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllSignatureCertificates() throws RepositoryException;

    /**
     * Returns all the signature certificates registered in the repository for this trading partner.
     * 
     * @return The SignatureCertificate[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllSignatureCertificates() throws RepositoryException;

    /**
     * Returns the number of signature certificates registered in the repository for this trading partner.
     * 
     * @return  The number of signature certificates in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveSignatureCertificateCount() throws RepositoryException;

    /**
     * Returns the signature certificate with the specified name.
     * 
     * @param name  The name of the signature certificate to be returned.
     * 
     * @return  The signature certificate with the specified name.
     * 
     * @throws RepositoryException
     */
    public SignatureCertificate retrieveSignatureCertificateByName(String name) throws RepositoryException;

    /**
     * Creates a new encryption certificate without registering it in the repository.<p>
     * 
     * Note:  Call addEncryptionCertificate(EncryptionCertificate) to register the encryption certificate in the repository.
     * 
     * @param commonName
     * @param binarySecurityToken
     * 
     * @return  The EncryptionCertificate created.
     * 
     * @throws RepositoryException 
     */
    public EncryptionCertificate addEncryptionCertificate(String commonName, String binarySecurityToken) throws RepositoryException;

    /**
     * Adds the encryption certificate to the repository.
     * 
     * @param encryptionCertificate  The encryption certificate to be registered in the repository.
     * 
     * @return  The encryption certificate that was registered.
     * 
     * @throws RepositoryException
     */
    public EncryptionCertificate addEncryptionCertificate(EncryptionCertificate encryptionCertificate) throws RepositoryException;

    /**
     * Removes the encryption certificate from the repository.
     * 
     * @param encryptionCertificate  The encryption certificate to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeEncryptionCertificate(EncryptionCertificate encryptionCertificate) throws RepositoryException;

    /**
     * Removes all the encryption certificates from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllEncryptionCertificates() throws RepositoryException;

    /**
     * Returns all the encryption certificates registered in the repository for this trading partner.
     * 
     * @return The EncryptionCertificate[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllEncryptionCertificates() throws RepositoryException;

    /**
     * Returns the number of encryption certificates registered in the repository for this trading partner.
     * 
     * @return  The number of encryption certificates in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveEncryptionCertificateCount() throws RepositoryException;

    /**
     * Returns the encryption certificate with the specified name.
     * 
     * @param name  The name of the encryption certificate to be returned.
     * 
     * @return  The encryption certificate with the specified name.
     * 
     * @throws RepositoryException
     */
    public EncryptionCertificate retrieveEncryptionCertificateByName(String name) throws RepositoryException;

    /**
     * Creates a new extended property set without registering it in the repository.<p>
     * 
     * Note:  Call addExtendedPropertySet(ExtendedPropertySet) to register the extended property set in the repository.
     * 
     * @param namespacePrefix
     * @param namespaceUri
     * @param localName
     * 
     * @return  The ExtendedPropertySet created.
     * 
     * @throws RepositoryException 
     */
    public ExtendedPropertySet addExtendedPropertySet(String namespacePrefix, String namespaceUri, String localName) throws RepositoryException;

    /**
     * Adds the extended property set to the repository.
     * 
     * @param extendedPropertySet  The extended property set to be registered in the repository.
     * 
     * @return  The extended property set that was registered.
     * 
     * @throws RepositoryException
     */
    public ExtendedPropertySet addExtendedPropertySet(ExtendedPropertySet extendedPropertySet) throws RepositoryException;

    /**
     * Removes the extended property set from the repository.
     * 
     * @param extendedPropertySet  The extended property set to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeExtendedPropertySet(ExtendedPropertySet extendedPropertySet) throws RepositoryException;

    /**
     * Removes all the extended property sets from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllExtendedPropertySets() throws RepositoryException;

    /**
     * Returns all the extended property sets registered in the repository for this trading partner.
     * 
     * @return The ExtendedPropertySet[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllExtendedPropertySets() throws RepositoryException;

    /**
     * Returns the number of extended property sets registered in the repository for this trading partner.
     * 
     * @return  The number of extended property sets in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveExtendedPropertySetCount() throws RepositoryException;

    /**
     * Returns the extended property set with the specified name.
     * 
     * @param name  The name of the extended property set to be returned.
     * 
     * @return  The extended property set with the specified name.
     * 
     * @throws RepositoryException
     */
    public ExtendedPropertySet retrieveExtendedPropertySetByName(String name) throws RepositoryException;

    /**
     * Returns the Authentication[] for this trading partner.
     * 
     * @return The Authentication[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllAuthentications() throws RepositoryException;

    /**
     * Returns the number of Authentication objects for this trading partner.
     * 
     * @return  The number of Authentication objects.
     * 
     * @throws RepositoryException
     */
    public int retrieveAuthenticationCount() throws RepositoryException;

    /**
     * Returns the FailureNotifier[] for this trading partner.
     * 
     * @return The FailureNotifier[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllFailureNotifiers() throws RepositoryException;

    /**
     * Returns the number of FailureNotifier objects for this trading partner.
     * 
     * @return  The number of FailureNotifier objects.
     * 
     * @throws RepositoryException
     */
    public int retrieveFailureNotifierCount() throws RepositoryException;

    /**
     * Returns the FailureReportAdmin[] for this trading partner.
     * 
     * @return The FailureReportAdmin[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllFailureReportAdmins() throws RepositoryException;

    /**
     * Returns the number of FailureReportAdmin objects for this trading partner.
     * 
     * @return  The number of FailureReportAdmin objects.
     * 
     * @throws RepositoryException
     */
    public int retrieveFailureReportAdminCount() throws RepositoryException;

    /**
     * Returns all the local service profiles for this trading partner.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The service profiles.
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException;

    /**
     * Returns the number of local service profiles for this trading partner.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The number of local service profiles.
     * 
     * @throws RepositoryException
     */
    public int retrieveLocalServiceProfileCount() throws RepositoryException;

    /**
     * Returns all the external service profiles for this trading partner.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The service profiles.
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException;

    /**
     * Returns the number of external service profiles for this trading partner.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The number of external service profiles.
     * 
     * @throws RepositoryException
     */
    public int retrieveExternalServiceProfileCount() throws RepositoryException;

}
