package com.bea.wli.tpm.management.configuration;

/**
 * Management interface for one authentication configuration under a trading partner's binding
 * transport. The constants name authentication modes for the client and server mode properties.
 */
public interface AuthenticationMBean extends TPMBaseMBean {
	/**
	 * Interface fields are implicitly public static final. These are compile-time string constants
	 * that get inlined into callers, so changing a value needs the callers recompiled. Mode
	 * strings should be compared with equals, not identity.
	 */
	public final java.lang.String NONE = "NONE";
	public final java.lang.String BASIC = "BASIC";
	public final java.lang.String SSL_CERT = "SSL_CERT";
	public final java.lang.String SSL_CERT_BASIC = "SSL_CERT_BASIC";
	public final java.lang.String SSL_CERT_MUTUAL = "SSL_CERT_MUTUAL";
	/**
	 * Gets the value of the clientAuthenticationMode property.
	 */
	public java.lang.String getClientAuthenticationMode();
	/**
	 * Sets the value of the clientAuthenticationMode property.
	 */
	public void setClientAuthenticationMode(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Gets the value of the serverAuthenticationMode property.
	 */
	public java.lang.String getServerAuthenticationMode();
	/**
	 * Sets the value of the serverAuthenticationMode property.
	 */
	public void setServerAuthenticationMode(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Gets the value of the userName property.
	 */
	public java.lang.String getUserName();
	/**
	 * Sets the value of the userName property.
	 */
	public void setUserName(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Gets the value of the password property.
	 */
	public java.lang.String getPassword();
	/**
	 * Sets the value of the password property.
	 */
	public void setPassword(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Gets the value of the passwordAlias property.
	 */
	public java.lang.String getPasswordAlias();
	/**
	 * Sets the value of the passwordAlias property.
	 */
	public void setPasswordAlias(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Adds a client trading partner.
	 */
	public void addClientTradingPartner(java.lang.String newValue) throws javax.management.InvalidAttributeValueException;
	/**
	 * Adds a client certificate.
	 */
	public void addClientCertificate(java.lang.String aliasName) throws ConfigurationException;
	/**
	 * Adds a server certificate.
	 */
	public void addServerCertificate(java.lang.String aliasName) throws ConfigurationException;
	/**
	 * Removes the certificate.
	 *
	 * Removes Certificate from Authentication.
	 */
	public void removeCertificate(java.lang.String aliasName) throws DeleteException, javax.management.InstanceNotFoundException;
	/**
	 * Returns the client Certificate.
	 */
	public CertificateMBean retrieveClientCertificate() throws ManagementException;
	/**
	 * Returns the server Certificate.
	 */
	public CertificateMBean retrieveServerCertificate() throws ManagementException;
	/**
	 * Returns the client Certificate name.
	 */
	public java.lang.String getClientCertificateName() throws ManagementException;
	/**
	 * Returns the server Certificate name.
	 */
	public java.lang.String getServerCertificateName() throws ManagementException;
	/**
	 * Returns a TradingPartner representing the client node.
	 */
	public TradingPartnerMBean retrieveClientTradingPartner() throws ManagementException;
	/**
	 * Returns a TradingPartner representing the server node.
	 */
	public TradingPartnerMBean retrieveTradingPartner() throws ManagementException;
	/**
	 * Updates the server certificate, client certificate, user name and password alias all at once.
	 */
	public void updateAll(java.lang.String serverCertName, java.lang.String clientCertName, java.lang.String userName, java.lang.String passwordAlias) throws javax.management.InvalidAttributeValueException, UpdateException, ObjectActiveException;
}
