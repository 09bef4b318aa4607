package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * The representation of a trading partner's ebXML protocol binding
 * information.
 */
public interface EBXMLBindingMBean extends BindingMBean
{
  /**
   * Use BestEffort for delivery semantics.
   */
  String BESTEFFORT = "BESTEFFORT";

  /**
   * Use OnceAndOnlyOnce for delivery semantics.
   */
  String ONCE_AND_ONLY_ONCE = "ONCEANDONLYONCE";

  /**
   * Use AtLeastOnce for delivery semantics.
   */
  String ATLEAST_ONCE = "ATLEASTONCE";

  /**
   * Use AtMostOnce for delivery semantics.
   */
  String ATMOST_ONCE = "ATMOSTONCE";
  
  /**
   * Returns whether or not signature is required.
   */
  boolean isSignatureRequired ();

  /**
   * Enables or disables signature for outbound and inbound
   * messages.
   */
  void setSignatureRequired (boolean newValue) throws InvalidAttributeValueException;
  
  /**
   * Returns whether or not signature receipt required flag is on.
   */
  boolean isSignatureReceiptRequired ();

  /**
   * Enables or disables a signature receipt required validation
   * flag. This validation is only in effect for outbound request
   * messages. If there is a mismatch between this flag and the
   * permission value, the operation fails.
   */
  void setSignatureReceiptRequired (boolean newValue)
       throws InvalidAttributeValueException;

  /**
   * Returns the delivery semantics to use for
   * asynchronous MessageServiceMD operations.
   */
  String getDeliverySemantics ();

  /**
   * The delivery semantics to use for
   * asynchronous MessageServiceMD operations. It can be set to BESTEFFORT,
   * ATLEASTONCE, ATMOSTONCE, and ONCEANDONLYONCE.
   */
  void setDeliverySemantics (String newValue)
     throws InvalidAttributeValueException;

  /**
   * Maximum number of times the messaging transport will try to
   * deliver a message before marking
   * the message "Failed" and placing it in the hospital 
   * queue.
   */
  int getRetryCount ();

  /**
   * The maximum number of times the messaging transport will try
   * to deliver a message before marking the message "Failed" and placing
   * it in the hospital queue.
   */
  void setRetryCount (int newValue)
     throws InvalidAttributeValueException;

  /**
   * The interval between retries of message delivery.
   */
  String getRetryInterval ();

  /**
   * The interval between retries of message delivery. Expressed in
   * ISO 8601 format: PyYmMdDThHmMsS
   */
  void setRetryInterval (String value)
     throws InvalidAttributeValueException;

  /**
   * The length of time a conversation object is kept after the final
   * state is set. Expressed in the ISO 8601 format: PyYmMdDThHmMsS
   */
  String getPersistDuration ();

  /**
   * The length of time a conversation object is kept after the final
   * state is set.
   */
  void setPersistDuration (String value)
     throws InvalidAttributeValueException;

  /**
   * Adds the signature certificate by name
   */
  void addSignatureCertificate(String name)
     throws ConfigurationException;
  
  /**
   * Adds a referene to a signature certificate name that is part of the 
   * trading partner resource files and
   * referred to in the xml property set
   */
  void addReferenceToSignatureCertificate(CertificateMBean t)
     throws ConfigurationException;

  /**
   * Removes a signature certificate
   */ 
  void removeSignatureCertificate()
      throws DeleteException;

   /**
    * Adds an XPath signature transform to the ebxml properties.
    */
   void addSignatureTransform(String xpath) throws ConfigurationException;

   /**
    * Remove all transforms from the internal XML
    * @exception DeleteException    if Exception
    */
   void removeAllSignatureTransforms() throws DeleteException;
   
  /**
   * Removes a named transform from the internal XMl
   * @param transform the value of a specific transform to match up
   * @exception DeleteException    if Exception
   */
  void removeSignatureTransform(String transform)
      throws DeleteException;
  
  /**
   * Retrieves the signature transforms from the internal XML.
   */
  String[] retrieveAllSignatureTransforms()
      throws ManagementException;
  
  
  /**
   * retrieves the first certificate from the binding
   */
  CertificateMBean retrieveSignatureCertificate()
    throws ManagementException;
  
  
  /**
   * gets the reference name of a certificate in the signature element of
   * the binding
   */
  String getSignatureCertificateName()
    throws ManagementException;
  
  /**
   * Updates the public attributes of the object to the JMX repository.
   */
  void updateAll(String businessProtocolName,
                 String businessProtocolVersion,
                 boolean isDefault,
                 boolean isSignatureRequired,
                 boolean isReceiptSignatureRequired,
                 String deliverySematics,
                 int retryCount,
                 String retryInterval,
                 String persistDuration)
    throws InvalidAttributeValueException, UpdateException,
    ObjectActiveException;
  
  
}
