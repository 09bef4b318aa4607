package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.security.cert.Certificate;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * <p>
 * CertificateImpl represents the configuration for a certificate. This bean is a configuration wrapper for a certificate.
 * The bean may be used to import/export the certificate, retrieve the certificate and add the certificate to the InMemory
 * Keystore if used by the runtime.
 * </p>
 * 
 */
public class CertificateImpl extends TPMBaseImpl implements java.io.Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Null until setDelegateObject resolves a certificate, and null again after
   * setDelegateObject(null). Every delegating method throws NullPointerException while it is null.
   */
  private com.bea.wli.tpm.management.configuration.internal.CertificateImpl certInstance;

  /**
   * Constructor for the CertificateImpl
   * 
   * @param name
   * 
   * @throws weblogic.management.ManagementException
   * 
   */
  public CertificateImpl(String name) throws weblogic.management.ManagementException, WLIManagementException {
    super(name, "Certificate", MBeanHelper.loadClass("Certificate"));
  }

  /**
   * Initalizes the parameters into their defaults
   */
  private void init() {
    // This replaces any existing delegate with a new, empty internal certificate.
    this.certInstance = new com.bea.wli.tpm.management.configuration.internal.CertificateImpl();
  }

  /**
   * Retrieves the name for the certificate
   * 
   * @return name
   */
  public String getCertificateName() {
    return certInstance.getCertificateName();
  }

  /**
   * Assigns a name for the certificate
   * 
   * @param certName
   */
  public void setCertificateName(String certName) throws InvalidAttributeValueException {
    boolean failed = false;
    try {

      // The set and the update run in one transaction, so the new name is persisted only if both
      // succeed.
      this.startTransaction(true);
      certInstance.setCertificateName(certName);
      // The update persists the change immediately. A failure here aborts the rename along with
      // it.
      certInstance.update();

    } catch (Exception e) {
      failed = true;

      try {
        // Abort errors are ignored so that the original failure is the one reported.
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      if (e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException) e;
      }

      // Any other failure, including one from update(), reaches the caller as an
      // InvalidAttributeValueException that carries only the message.
      throw new InvalidAttributeValueException(e.getMessage());

    } finally {

      try {
        // This runs on every exit, including after abortTransaction. Commit failures are ignored
        // only after an abort.
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new InvalidAttributeValueException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Retrieves the type of the certificate
   * 
   * @return type
   */
  public String getCertificateType() {
    return certInstance.getCertificateType();
  }

  /**
   * Assigns a type for the certificate (Signature, Encryption, Client or Server))
   * 
   */
  public void setCertificateType(String certType) throws InvalidAttributeValueException {
    boolean failed = false;
    try {

      this.startTransaction(true);
      certInstance.setCertificateType(certType);
      certInstance.update();

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      if (e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException) e;
      }

      throw new InvalidAttributeValueException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new InvalidAttributeValueException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Assigns a password for the certificate
   * 
   * @param password
   */
  public void setPassword(String password) throws InvalidAttributeValueException {
    boolean failed = false;
    try {

      this.startTransaction(true);
      // This follows the same set-then-update pattern as setCertificateName, inside one
      // transaction.
      certInstance.setPassword(password);
      certInstance.update();

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      if (e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException) e;
      }

      throw new InvalidAttributeValueException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new InvalidAttributeValueException(ex.getMessage());
        }
      }

    }
  }

  /**
   * returns the password for the certificate
   * 
   * @return password
   */
  public String getPassword() {
    return certInstance.getPassword();
  }

  /**
   * Assigns a password alias for retrieving the certificate password for the certificate
   * 
   * @param passwordAlias
   */
  public void setPasswordAlias(String passwordAlias) throws InvalidAttributeValueException {
    boolean failed = false;
    try {

      this.startTransaction(true);
      certInstance.setPasswordAlias(passwordAlias);
      certInstance.update();

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      if (e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException) e;
      }

      throw new InvalidAttributeValueException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new InvalidAttributeValueException(ex.getMessage());
        }
      }

    }
  }

  /**
   * returns the password alias for the certificate
   * 
   * @return passwordAlias
   */
  public String getPasswordAlias() {
    return certInstance.getPasswordAlias();
  }

  /**
   * returns the actual Certificate
   * 
   * @return Certificate
   */
  public Certificate getCertificate() throws ManagementException {
    return certInstance.getCertificate();
  }

  /**
   * Imports the certificate as a file
   * 
   * @param filePath
   */
  public void importCertificateFromFile(String filePath) throws ManagementException {
    // The import methods call the delegate directly, with no transaction and no update call,
    // unlike the setters.
    certInstance.importCertificateFromFile(filePath);
  }

  /**
   * Imports the certificate and private-key from files
   * 
   * @param certFile
   * @param keyFile
   * @param password
   */
  public void importCertificateAndKeyFromFile(String certFile, String keyFile, String password) throws ManagementException {
    certInstance.importCertificateAndKeyFromFile(certFile, keyFile, password);
  }

  /**
   * Imports the certificate as an inputStream
   * 
   * @param cert
   * 
   */
  public void importCertificate(InputStream cert) throws ManagementException {
    certInstance.importCertificate(cert);
  }

  /**
   * Updates this object (and its children objects)
   * 
   * @throws UpdateException
   * @throws ObjectActiveException
   */
  public void update() throws UpdateException, ObjectActiveException {
    boolean failed = false;
    try {

      this.startTransaction(true);
      certInstance.update();

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      // ObjectActiveException and UpdateException keep their own types. Everything else becomes an
      // UpdateException with only its message.
      if (e instanceof ObjectActiveException) {
        throw (ObjectActiveException) e;
      }

      if (e instanceof UpdateException) {
        throw (UpdateException) e;
      }

      throw new UpdateException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new UpdateException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Updates this object (and its children objects)
   */
  public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
    boolean failed = false;
    try {

      startTransaction(true);
      certInstance.updateInternal(publishType);

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      if (e instanceof ObjectActiveException) {
        throw (ObjectActiveException) e;
      }

      if (e instanceof UpdateException) {
        throw (UpdateException) e;
      }

      throw new UpdateException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new UpdateException(ex.getMessage());
        }
      }

    }

  }

  /**
   * Publishes changes in the tree to the runtime.
   * 
   * @throws ManagementException
   */
  public void publish(int publishType, int eventType) throws ManagementException {
    certInstance.publish(publishType, eventType);
  }

  public boolean isActive() throws ManagementException {
    return certInstance.isActive();
  }

  /**
   * Returns the XML Document for this object (an XMLBeans XMLDocument)
   * 
   * @return xmlString
   * @exception ManagementException
   */
  String toXML() throws ManagementException {
    return certInstance.toXML();
  }

  String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
    return certInstance.toXMLInternal(useNamespace, deepFetch);
  }

  /**
   * Restores this object with the XML Document (an XMLBeans XMDocument)
   * 
   * @param xmlString
   * @exception ManagementException
   */
  void fromXML(String xmlString) throws ManagementException {
    certInstance.fromXML(xmlString);

  }

  Object getDelegateObject() {
    return certInstance;
  }

  // The delegate is given as "partnerName$certificateName"; null clears the delegate.
  public void setDelegateObject(Object obj) {
    if (obj != null) {
      String str = (String) obj;
      // tmpArr[0] is used as the partner name and tmpArr[1] as the certificate name. For
      // "tp1$cert1", the lookup is partner tp1, certificate cert1.
      String[] tmpArr = Helper.split(str, 2, "$");
      try {
        // The result must be the internal CertificateImpl. A ClassCastException or a failed lookup
        // falls into the catch below.
        this.certInstance = (com.bea.wli.tpm.management.configuration.internal.CertificateImpl) this.getTPMInstance().retrieveTradingPartner(
            tmpArr[0]).retrieveCertificateByName(tmpArr[1]);
      } catch (Exception e) {
        // Failures are printed only when debugging is on. certInstance is then cleared.
        if (Debug.debug) {
          e.printStackTrace();
        }
        this.certInstance = null;
      }
    } else {
      this.certInstance = null;
    }
  }

  public TradingPartnerMBean retrieveTradingPartner() throws ManagementException {
    Exception e = null;
    try {
      // The partner is looked up again by name through getTPMInstance. The result therefore comes
      // from the TPM instance, not the delegate's own partner object.
      return this
          .getTPMInstance()
          .retrieveTradingPartner(
              this.certInstance.retrieveTradingPartner().getPartnerName());
    } catch (InstanceNotFoundException ine) {
      e = ine;
    }

    // Only InstanceNotFoundException is caught. It is rethrown wrapped as a ManagementException
    // with the original as its cause.
    if (e != null) {
      throw new ManagementException(e);
    } else {
      return null;
    }
  }

  public void updateAll(String passwordAlias, String certFile, String keyFile, boolean importInKeyStore) throws InvalidAttributeValueException, UpdateException,
      ObjectActiveException {
    boolean failed = false;
    try {
      this.startTransaction(true);
      // Password alias, certificate file, key file and the keystore flag are all applied in one
      // transaction.
      certInstance.updateAll(passwordAlias, certFile, keyFile, importInKeyStore);

    } catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      } catch (Exception ex) {
        //ignore
      }

      // InvalidAttributeValueException, ObjectActiveException and UpdateException each keep their
      // type. Any other exception becomes an UpdateException with only its message.
      if (e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException) e;
      }

      if (e instanceof ObjectActiveException) {
        throw (ObjectActiveException) e;
      }

      if (e instanceof UpdateException) {
        throw (UpdateException) e;
      }

      throw new UpdateException(e.getMessage());

    } finally {

      try {
        commitTransaction();
      } catch (Exception ex) {
        if (!failed) {
          throw new UpdateException(ex.getMessage());
        }
      }

    }
  }
}
