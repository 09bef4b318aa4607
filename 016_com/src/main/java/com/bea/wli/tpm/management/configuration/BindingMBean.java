package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * <p/>
 * BindingMBean represents management Interface to TPM business
 * protocol bindings - EBXML, RosettaNet, Webservice
 * </p>
 */
public interface BindingMBean extends TPMBaseMBean {

  // constants for BusinessProtocolName
  final static String EBXML = "EBXML";
  /**
   * These names are the values setBusinessProtocolName accepts, according to its own comment.
   */
  final static String ROSETTANET = "ROSETTANET";
  /**
   * WEBSERVICE has no version constants in this interface, unlike EBXML and ROSETTANET.
   */
  final static String WEBSERVICE = "WEBSERVICE";

  // constants for EBXML Version
  final static String EBXML_10 = "1.0";
  /**
   * EBXML_20 and ROSETTANET_20 are both "2.0", so a version string alone does not identify the
   * protocol. Read it together with getBusinessProtocolName.
   */
  final static String EBXML_20 = "2.0";

  // constants for RosettaNet Version
  final static String ROSETTANET_11 = "1.1";
  /**
   * This is the same string as EBXML_20. Compare the protocol name before relying on the version.
   */
  final static String ROSETTANET_20 = "2.0";

  /**
   * Gets the Binding Name of the binding instance
   *
   * @return, the unique Binding Name from the pool of all
   *          bindings for this instance of the TPM runtime
   *          on this weblogic server
   */
  String getBindingName();

  /**
   * Sets the Binding Name of the binding instance
   *
   * @param name the unique Binding Name from the pool of all
   *         bindings for this instance of the TPM runtime
   *         on this weblogic server
   */
  void setBindingName(String name) throws InvalidAttributeValueException;

  /**
   * Returns whether this is the default binding for
   * this trading profile.
   *
   * @return boolean, true if this is the default binding
   *          otherwise false
   */
  boolean isDefaultBinding();

  /**
   * Sets whether this binding should be the default binding
   * for this trading profile.
   *
   * @param isDefaultBinding
   */
  void setDefaultBinding(boolean isDefaultBinding)
      throws InvalidAttributeValueException;

  /**
   * Sets this binding to be a Rosettanet binding
   */
  void setRosettaNet();

  /**
   * If true, this is a Rosettanet Binding and the Business Protocol Name
   * and Business Protocol Version will return values for Rosettanet.
   *
   * @return boolean true if this is a Rosettanet binding.
   */
  boolean isRosettaNet();

  /**
   * Sets this binding to be an Ebxml binding (1.0, 2.0 ...)
   */
  void setEbxml();

  /**
   * If true, this is an Ebxml Binding and the Business Protocol Name
   * and Business Protocol Version will return values for Ebxml.
   *
   * @return boolean true if this is an Ebxml binding.
   */
  boolean isEbxml();

  /**
   * Sets this binding to be a Web Service binding
   */
  void setWebService();

  /**
   * If true, this is a Web Service Binding and the Business Protocol Name
   * and Business Protocol Version will return values for Web Service.
   *
   * @return boolean true if this is a Web Service binding.
   */
  boolean isWebService();

  /**
   * Gets the BusinessProtocolName for this binding
   *
   * @return String
   */
  String getBusinessProtocolName();

  /**
   * Sets the BusinessProtocolName for this binding
   * Allowed BusinessProtocol names are found in constants
   * section of this MBean
   *
   * @param String businessProtocol
   */
  void setBusinessProtocolName(String businessProtocol)
      throws InvalidAttributeValueException;

  /**
   * Gets the BusinessProtocolVersion for this binding
   *
   * @return String
   */
  String getBusinessProtocolVersion();

  /**
   * Sets the BusinessProtocolVersion for this binding
   * Allowed BusinessProtocolVersion names are found in constants
   * section of this MBean
   *
   * @param String businessProtocolVersion
   */
  void setBusinessProtocolVersion(String businessProtocolVersion)
      throws InvalidAttributeValueException;

  /**
   * Add a transport reference to this binding
   *
   * @param transportName
   * @param descriptionUri
   * @param endpoint
   * @param status
   */
  void addTransport(String transportName, String descriptionUri, String endpoint,
                    String status) throws ConfigurationException;

  /**
   * Add a transport reference to this binding
   *
   * @param transport
   */
  void addReferenceToTransport(TransportMBean transport)
      throws ConfigurationException;

  /**
   * Remove the transport for this binding
   * We can only remove the transport from the binding
   *
   * @throws DeleteException
   */
  void removeTransport() throws DeleteException;

  /**
   * Retrieve the transport for this binding
   *
   * @return TransportMBean
   * @throws ManagementException
   */
  TransportMBean retrieveTransport() throws ManagementException;

  /**
   * @return tpMBean
   * @throws ManagementException
   */
  TradingPartnerMBean retrieveTradingPartner() throws ManagementException;

  /**
   * @return partnername
   * @throws ManagementException
   */
  String getTradingPartnerName() throws ManagementException;

}
