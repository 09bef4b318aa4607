package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;
import com.bea.wli.tpm.datastore.WebServiceBinding;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Common state and behaviour of the ebXML, RosettaNet and web service binding MBeans. Subclasses
 * supply update, publish, XML parsing and the delegate config.
 */
public abstract class BindingImpl extends BaseCommoImpl implements BindingMBean {

    // List of all the supported Protocols
    ArrayList protocols = new ArrayList();
    /**
     * Shared candidate list for version checks; each binding type accepts only a subset of it.
     */
    ArrayList protocolVersion = new ArrayList();

    // A reference to the Transport MBean for this Binding
    protected TransportImpl trpInstance;

    // A reference to the Transport config for this Binding
    protected Transport trpConfig;

    // A reference to the Trading Partner config for this Binding
    protected TradingPartner tpConfig;

    // A reference to the Trading Partner MBean for this Binding
    protected TradingPartnerImpl tpInstance;

    // A reference to the RosettaNet config for this Binding
    protected RosettaNetBinding rnConfig;


    // A reference to the EBXML config for this Binding
    protected EbxmlBinding ebXmlConfig;

    // A reference to the WebService config for this Binding
    protected WebServiceBinding wsConfig;

    /**
     * Partner name cached by setTradingPartnerInstance. It is used for lookups and returned by
     * getTradingPartnerName.
     */
    String tpName;

    // Binding parameters
    protected String name;
    protected boolean isRosettaNet = false;
    protected boolean isEbxml = false;
    protected boolean isWebService = false;
    protected boolean isDefault = false;
    protected boolean isModified = false;
    protected String businessProtocolName;
    protected String businessProtocolVersion;
    protected boolean isSignatureRequired;
    protected boolean isReceiptSignatureRequired;
    protected String signCertName;

    // Describe whether this binding's default status changed.
    protected boolean defaultStatusChanged = false;

    protected BindingImpl() {

        tpmInstance = TradingPartnerMgmtImpl.getInstance();
	    // Add the protocols we support
        protocols.add("EBXML");
        protocols.add("ROSETTANET");
        protocols.add("WEBSERVICE");

        // Add the supported protocol versions
        protocolVersion.add("1.0");
        protocolVersion.add("1.1");
        protocolVersion.add("2.0");

        // The flag comes from the concrete type: any subclass that is neither ebXML nor RosettaNet
        // is treated as web service. Code elsewhere tests isEbxml first, then isRosettaNet.
        if (this instanceof EBXMLBindingMBean)
            isEbxml = true;
        else if (this instanceof RosettaNetBindingMBean)
            isRosettaNet = true;
        else
            isWebService = true;
    }

    /**
     * Get the list of all the supported protocols
     * @return - ArrayList of protocols
     */
    protected ArrayList getProtocols() {
        return protocols;
    }

    /**
     * Get the list of all the supported protocol versions
     * @return - ArrayList of protocol versions
     */
    protected ArrayList getProtocolVersions() {
        return protocolVersion;
    }

      /**
       * Set the TP Instance
       */
      protected void
      setTradingPartnerInstance(TradingPartnerMBean tp )
      {
          // Only the first call takes effect; later calls with another partner are ignored. The
          // cached name and config are what later Helper lookups use.
          if(tpInstance==null)
          {
            this.tpInstance = (TradingPartnerImpl)tp;
        this.tpName=tpInstance.getPartnerName();
        this.tpConfig=(TradingPartner)tpInstance.getDelegateObject();
          }
      }

      /**
       * Retrieve the Trading Partner MBEan initilaizing it if necessary
       */
      public    TradingPartnerMBean
      retrieveTradingPartner()
      throws ManagementException
      {
          // Resolved lazily from the cached partner name and config. A lookup failure is returned
          // as a ManagementException.
          if(tpInstance==null)
          {
              try {
                  this.tpInstance=Helper.retrieveTradingPartnerInstance(tpName,tpmInstance,tpConfig) ;
              } catch(ConfigurationException ce) {
                  throw new ManagementException(ce);
              }
          }
        return tpInstance;
    }

    /**
     * Get the name of this Binding.
     */
    public String getBindingName() {
        return name;
    }

    /**
     * @param newValue The name to set.
     */
    public void
    setBindingName(String newValue)
        throws InvalidAttributeValueException
    {
      if( Helper.isValidAndNotNull("name",newValue))
      {
        this.name=newValue;
      }
    }

    public boolean
    isSignatureRequired() {
        if (Debug.debug) {
            Debug.debug(20,
              "BindingImpl.isSignatureRequired()" +
              isSignatureRequired);
        }
        return isSignatureRequired;
    }

    /**
     * @param newValue whether a signature is required.
     */
    public void
    setSignatureRequired(boolean newValue) throws InvalidAttributeValueException
    {
        isSignatureRequired=newValue;

        if(!isModified) {
        }

        isModified = true;
    }

    public boolean
    isSignatureReceiptRequired() {
        return isReceiptSignatureRequired;
    }

    /**
     * @param newValue whether a signed receipt is required.
     */
    public void
    setSignatureReceiptRequired(boolean newValue) throws InvalidAttributeValueException
    {
        isReceiptSignatureRequired=newValue;

        if(!isModified) {
        }

        isModified = true;

    }

    /**
     * Add a Signature Certificate to this Binding. If there is already one
     * that exists, overwrite it. This will create a relationship between
     * the two items.
     * @param name The name of the Certificate to add.
     */
     public void
    addSignatureCertificate(String name) throws ConfigurationException
    {
        CertificateMBean cert = null;

        if (Debug.debug) {
            Debug.debug(20,
              "BindingImpl.addSignatureCertificate()" +
              " adding cert with alias " + name);
        }

        try {
            startTransaction();
            // The partner instance is looked up again on each call rather than reused.
            tpInstance=Helper.retrieveTradingPartnerInstance(tpName,tpmInstance,tpConfig) ;
            if(tpInstance==null)
                throw new ConfigurationException(
                   TradingPartnerMgmtImpl.log.log(TPMLogger.CannotFindTradingPartnerForBindingLoggable(name)));
            cert= tpInstance.retrieveCertificateByName(name);
            addReferenceToSignatureCertificate(cert);
            // The name is recorded only once the reference is added. For a web service binding
            // only the name is kept, because no config reference is written.
            signCertName = name;
        } catch (InstanceNotFoundException ie) {
            if (Debug.debug)
                ie.printStackTrace(TradingPartnerMgmtImpl.log.out);
            try { abortTransaction();} catch (Exception rbe) { if (Debug.debug)  rbe.printStackTrace(TradingPartnerMgmtImpl.log.out);  }
            throw new ConfigurationException(TPMLogger.InstanceNotFoundLoggable("Certificate", name).getMessage());
        } catch (Exception e) {
            if (Debug.debug)
            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            try { abortTransaction();} catch (Exception rbe) { if (Debug.debug) rbe.printStackTrace(TradingPartnerMgmtImpl.log.out);}
            throw new ConfigurationException(e);
        }
         finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);} }
    }

    /**
     * Add an existing Signature Certificate to this Binding. If there is already one
     * that exists, overwrite it.
     * @param certMBean The Certificate MBean to add.
     */
     public void
    addReferenceToSignatureCertificate(CertificateMBean certMBean) throws ConfigurationException {

      // A null MBean is reported as a missing certificate. Only ebXML and RosettaNet configs
      // receive the reference; other bindings are left unchanged.
      if(certMBean != null) {
        try {
          startTransaction();
          if (Debug.debug) {
            Debug.debug(20,
              "BindingImpl.addReferenceToSignatureCertificate()" +
              " adding certificate MBean " + certMBean.getCertificateName());
          }

          SignatureCertificate cert = (SignatureCertificate)certMBean.getDelegateObject();

          if(cert!=null) {
            if (isEbxml)
              ebXmlConfig.addReferenceToSignatureCertificate(cert);
            else if (isRosettaNet)
              rnConfig.addReferenceToSignatureCertificate(cert);

          }
        } catch (RepositoryException ce) {
            try { abortTransaction();} catch (Exception e1) { if (Debug.debug)  e1.printStackTrace(TradingPartnerMgmtImpl.log.out);}
            if (Debug.debug)
              ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotUpdateCertificateSQLExceptionLoggable(certMBean.getCertificateName(),ce.getMessage())));
        } catch (Exception e) {

            try { abortTransaction();} catch (Exception e1) { if (Debug.debug)  e1.printStackTrace(TradingPartnerMgmtImpl.log.out);}
            throw new ConfigurationException(e);
        }
         finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);} }
      }
      else
      {
          throw new ConfigurationException(TPMLogger.InstanceNotFoundLoggable("Certificate", null).getMessage());
      }
    }

    /**
     * Remove the current Signature Certificate from this Binding.
     */
    public void
    removeSignatureCertificate()
      throws DeleteException
    {
      // Without a certificate name this does nothing. tpInstance must already be set, since it is
      // not looked up here.
      if(signCertName!=null)
      {
        if (Debug.debug) {
            Debug.debug(20,
              "BindingImpl.removeSignatureCertificate()" +
              " removing alias ref " + signCertName);
        }

        CertificateMBean cert = null;
        try {
            startTransaction();
            cert= tpInstance.retrieveCertificateByName(signCertName);

          if(cert==null)
              { /*silently fail ?*/
              } else {
                    SignatureCertificate signcert=(SignatureCertificate)cert.getDelegateObject();
                  // The repository reference is removed only when canUpdate allows it, but the
                  // name is cleared whenever the certificate was found.
                  if(signcert!=null && canUpdate())
                  {
                      if (isEbxml)
                          ebXmlConfig.removeReferenceToSignatureCertificate(signcert);
                      else if (isRosettaNet)
                          rnConfig.removeReferenceToSignatureCertificate(signcert);

                  }
                signCertName = null;
            }
        } catch (RepositoryException ce) {
            try { abortTransaction();} catch (Exception e1) { if (Debug.debug)  e1.printStackTrace(TradingPartnerMgmtImpl.log.out);}
            throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteCertificateInSQLExceptionLoggable(signCertName,ce.getMessage())));
        } catch(ManagementException me) {
            try { abortTransaction();} catch (Exception e1) { if (Debug.debug)  e1.printStackTrace(TradingPartnerMgmtImpl.log.out);}
          if (Debug.debug)
            me.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new DeleteException(me);
        } catch(InstanceNotFoundException ie) {
            try { abortTransaction();} catch (Exception e1) { if (Debug.debug)  e1.printStackTrace(TradingPartnerMgmtImpl.log.out); }
          if (Debug.debug) {
            ie.printStackTrace(TradingPartnerMgmtImpl.log.out);
          }
            throw new DeleteException(TPMLogger.InstanceNotFoundLoggable("Certificate", signCertName).getMessage());
    } catch (Exception e) {
            try { abortTransaction();;} catch (Exception e1) { if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new DeleteException(e);
        } finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);} }
      }
    }

    /**
     *Get the Signature Certificate for this Binding.
     */
    public CertificateMBean
    retrieveSignatureCertificate()
    throws ManagementException
    {

      // With no certificate name the call fails instead of returning null.
      if(signCertName==null)
        throw new ManagementException(TPMLogger.SignatureCertificateIsNotConfiguredLoggable(getBindingName()).getMessage());

        try {
          startTransaction();
            tpInstance=Helper.retrieveTradingPartnerInstance(tpName,tpmInstance,tpConfig) ;
            return tpInstance.retrieveCertificateByName(signCertName);
        } catch (InstanceNotFoundException ie) {
            if (Debug.debug)
                ie.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ManagementException(TPMLogger.InstanceNotFoundLoggable("Certificate", signCertName).getMessage());
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ManagementException(e);
        } finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);} }

    }

    /**
     * @return the name of the Signature Certificate, or null if none is set.
     */
    public String
    getSignatureCertificateName()
    {
      return signCertName;
    }

    /**
     * Determines whether this is the default Binding for a Trading Partner.
     * @return true, if it is the default Binding.
     */
    public boolean
    isDefaultBinding() {
        return isDefault;
    }

    /**
     * Set this Binding as the default Binding for a Trading Partner.
     * @param newValue true to set it as default.
     */
    public void
    setDefaultBinding(boolean newValue) throws InvalidAttributeValueException
    {
        // defaultStatusChanged is reset on every call, so it describes only the last call. It is
        // true when the status went from false to true or from true to false, and false when the
        // same value was reapplied.
        defaultStatusChanged = false;

        if(newValue && isDefault) {
          // Already the default binding.
        } else if(newValue && !isDefault) {
          // Is not the default and should become default.
          try {
            isDefault=Helper.canBindingBeDefault(this);
            defaultStatusChanged = true;
          } catch(Exception e) {
            isDefault = false;
            InvalidAttributeValueException iave =
              new InvalidAttributeValueException(e.getLocalizedMessage());
              iave.initCause(e);
            throw iave;
          }
        } else if(!newValue && isDefault) {
          // Is the default and should become not default.
          defaultStatusChanged = true;
        }

        // In test mode the protocol stack is updated on every call, even when the status did not
        // change. A failure here is rethrown before isDefault is assigned from newValue.
        if(tpmInstance.isTestMode()) {
          try {
            if(newValue) {
              addToProtocolStack();
            } else {
              removeFromProtocolStack();
            }
          } catch(Exception e) {
            if(Debug.debug) {
                          e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            InvalidAttributeValueException iave =
              new InvalidAttributeValueException(e.getLocalizedMessage());
              iave.initCause(e);
            throw iave;
          }
        }

        // If no exception is thrown, isDefault ends up equal to newValue, whatever
        // canBindingBeDefault returned above.
        isDefault = newValue;

        if(!isModified) {
        }
        isModified = true;

    }

  /**
   * Create a Transport MBean object from its config object.
   * @param transportRep the config object for the Transport.
   * @return the compliant Transport MBean.
   */
        private TransportImpl
    createTransport(RepositoryObject transportRep)
        throws ConfigurationException
    {
        return new TransportImpl((RepositoryObject)getDelegateObject(), (Transport)transportRep);
    }

  /**
   * Add a Transport to the repository.  Set it's delegate object
   * for future updates
   * @param transport the Transport object to be added.
   */
    private void
    addTransportToRep(TransportImpl transport) throws ConfigurationException, RepositoryException
    {
        // The first flag that is set picks the config to write to. If none is set, trpConfig keeps
        // its previous value, and that value is still given to the Transport as its delegate.
        if(isEbxml)
              trpConfig = ebXmlConfig.addTransport(transport.getProtocolType(),
                  transport.getProtocolVersion(),
                  transport.getEndPoint(), transport.getTimeout());
        else if(isRosettaNet)
              trpConfig = rnConfig.addTransport(transport.getProtocolType(),
                  transport.getProtocolVersion(),
                  transport.getEndPoint(), transport.getTimeout());
        else if (isWebService)
            trpConfig = wsConfig.addTransport(transport.getProtocolType(),
                  transport.getProtocolVersion(),
                  transport.getEndPoint(), transport.getTimeout());
        transport.setDelegateObject(trpConfig);
        transport.setBindingInstance(this);
    }

   /**
   * Register a Transport. Bindings must be created before
   * Transports can be registered, to guarantee that the Babdking's MBean is available first.
   * @param name the name of the Transport MBean - ignored, as the Transport MBean's name is the same as the Binding MBean name
   * @param transport the Transport.
   */
    private void
    registerTransport(String name, TransportImpl transport) throws  InstanceAlreadyExistsException
    {
        // The name is not passed in, but we ignore it and use the binding name as the Transport
        // MBean's name
        registerTRPMBean(getMBeanName(), transport);

    }

  /**
   * Unregister a Transport.
   * @param name the name of the Transport.
   */
    private void
    unregisterTransport(String name)
    {
        MBeanHelper.UnRegisterMBean(getMBeanName(), "Transport");
    }


  /**
   * This will instantiate a Transport MBean with the given config object.
   * The config object could come from a config file or from the repository.
   * @param transportRep the config object for the Transport.
   * @return the Transport.
   */
    protected TransportImpl
    intializeTransport(RepositoryObject transportRep)
        throws ConfigurationException,InstanceAlreadyExistsException
    {
        trpInstance = createTransport(transportRep);
        // The MBean is registered before loadFromRepository runs. If registration throws,
        // trpInstance is already assigned but not loaded. readTransportFromRep will not retry,
        // since it only initializes while trpInstance is null.
        registerTransport(null, trpInstance);
        trpInstance.loadFromRepository();
        return trpInstance;
    }

  /**
   * Read the Transport from the repository, and create a MBean for it.
   */
    void
    readTransportFromRep() throws ConfigurationException
    {
        if (Debug.debug) { Debug.debug(20, "EBXMLBindingImpl.readTransportFromRep()");}

        try {
            if(isEbxml)
                trpConfig = ebXmlConfig.retrieveTransport();
            else  if(isRosettaNet)
                trpConfig = rnConfig.retrieveTransport();
            else
                trpConfig = wsConfig.retrieveTransport();

            // An existing Transport MBean is kept; only the config reference is refreshed.
            if (trpInstance == null && trpConfig != null)
                intializeTransport(trpConfig);
        } catch (RepositoryException ce) {
            if (Debug.debug)
                ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorRetrieveBindingsLoggable(name, ce.getMessage())));
        } catch (InstanceAlreadyExistsException ie) {
            // This is ok, don't care if it already exists
            if (Debug.debug)
                ie.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }

    }

    public boolean
    isRosettaNet()
    {
      return isRosettaNet;
    }

    public boolean
    isEbxml()
    {
      return isEbxml;
    }

    public boolean
    isWebService()
    {
      return isWebService;
    }

    private boolean
    isEbXml(String value)
    {
      return value.equalsIgnoreCase("EBXML");
    }

     private boolean
    isRosettaNet(String value)
    {
          return value.equalsIgnoreCase("ROSETTANET");
    }

    /**
     * @return the business protocol name
     */
    public String
    getBusinessProtocolName() {
        return businessProtocolName;
    }

    public void
    setRosettaNet()
    {
      isRosettaNet = true;
    }

    public void
    setEbxml()
    {
      isEbxml = true;
    }

    public void
    setWebService()
    {
      isWebService = true;
    }

    /**
     * @param newValue The business protocol name to set.
     */
    public void
    setBusinessProtocolName(String newValue)
        throws InvalidAttributeValueException
    {

    // newValue must not be null, because toUpperCase runs before the check. The name is matched
    // case-insensitively and stored upper-case, so "ebXml" is stored as "EBXML". Web service
    // bindings get no per-type name check.
    if(Helper.isValidAndNotNull("businessProtocolName",newValue.toUpperCase(),getProtocols()))
    {
        if(isEbxml) {
        if(!isEbXml(newValue))
        throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.IncorrectProtocolNameLoggable(newValue,"EBXML")));
        }
        else if (isRosettaNet) {
        if(!isRosettaNet(newValue))
        throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.IncorrectProtocolNameLoggable(newValue,"ROSETTANET")));
        }

             this.businessProtocolName = newValue.toUpperCase();

        if(!isModified) {
        }

        isModified = true;

        }
    }

    /**
     * @return the business protocol version
     */
    public String
    getBusinessProtocolVersion() {
        return businessProtocolVersion;
    }

    /**
     * @param newValue The business protocol version to set.
     */
    public void
    setBusinessProtocolVersion(String newValue)
        throws InvalidAttributeValueException
    {

        // Allowed versions are 1.1 or 2.0 for RosettaNet and 1.0 or 2.0 for ebXML. Web service
        // accepts any value, including null. The assignment below happens whenever nothing is
        // thrown, even when the Helper check returns false.
        if(isRosettaNet)
        {
            if(Helper.isValidAndNotNull("businessProtocolVersion",newValue,getProtocolVersions()))
            {
                if(!newValue.equals("1.1") &&
                        !newValue.equals("2.0") )
                    throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.IncorrectProtocolVersionLoggable("ROSETTANET","1.1","2.0")));
            }
        }
        else if(isEbxml)
        {
            if(Helper.isValidAndNotNull("businessProtocolVersion",newValue,getProtocolVersions()))
            {
                if(!newValue.equals("1.0") &&
                        !newValue.equals("2.0") )
                    throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.IncorrectProtocolVersionLoggable("EBXML","1.0","2.0")));
            }
        }
        // no check for webservice
        this.businessProtocolVersion=newValue;

        if(!isModified) {
        }

        isModified = true;

    }


    /**
     * Add a Transport for this binding.
     * @param protocol the protocol for the transport
     * @param protocolVersion the protcol version for the transport
     * @param endpoint the endpoint URL for the transport
     * @param timeout the timeout value to be used with the transport
     */
    public void
    addTransport(String protocol,
                 String protocolVersion,
                 String endpoint,
                 String timeout) throws ConfigurationException {

      if (Debug.debug) {
        Debug.debug(20,
          "BindingImpl.addTransport() " +
          " protocol = " + protocol +
          " protocolVersion = " + protocolVersion +
          " endpoint = " + endpoint +
          " timout = " + timeout );
      }

      try {
        startTransaction();
        // A new Transport MBean is built from the arguments, then added the same way as an
        // existing one.
        trpInstance = new TransportImpl(this, protocol, protocolVersion, endpoint, timeout);

        addReferenceToTransport(trpInstance);

      } catch(Exception e) {
          try { abortTransaction();} catch (Exception rbe) { if (Debug.debug)  rbe.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        throw new ConfigurationException(e);
      } finally {try {commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);}}
    }

    /**
     * Add an existing Transport MBean to this Binding.
     * @param mbean the Transport MBean to be added.
     */
    public void
    addReferenceToTransport(TransportMBean mbean) throws ConfigurationException {

      if (Debug.debug) {
        Debug.debug(20,
          "BindingImpl.addReferenceToTransport()");
      }

      trpInstance = (TransportImpl)mbean;

      try {
          startTransaction();
        // Registration runs only after the repository write succeeded, so a failed write leaves no
        // Transport MBean registered.
        addTransportToRep(trpInstance);
        registerTransport(null, trpInstance);

      } catch (Exception e) {
            try { abortTransaction();} catch (Exception rbe) { if (Debug.debug)  rbe.printStackTrace(TradingPartnerMgmtImpl.log.out);}
          if (Debug.debug)
            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
          throw new ConfigurationException(TPMLogger.CannotAddTransportToRepositoryLoggable(name,e.getMessage()).getMessage());
      } finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out); } }
    }

    /**
     * Register a Transport MBean
     * @param name the MBeanName for the Transport MBean
     * @param trp the Transport MBean.
     */
    protected void
    registerTRPMBean(String name, TransportMBean trp)
        throws InstanceAlreadyExistsException
    {
          MBeanHelper.CreateAndRegisterMBean(name, "Transport");

          try {
              // The current default status is reapplied once the Transport MBean exists, so test
              // mode can add the Transport endpoint to the protocol stack. This also clears
              // defaultStatusChanged and marks the binding modified. Any failure is dropped.
              setDefaultBinding(isDefaultBinding()); // It may need to become default.
        } catch (Exception e) {
              // ignored
            }

    }

    /**
     * Remove the Transport associated with this Binding.
     */
    public void
    removeTransport()  throws DeleteException
    {
      if (Debug.debug) {
          Debug.debug(20,"BindingImpl.removeTransport() name = "+name );
      }
      if(trpInstance==null){
          throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidTransportLoggable(name)));
      }

      try {
        startTransaction();

            // An active binding cannot lose its Transport. Active means the partner is enabled and
            // a service profile using this binding is active.
            if (isActive())
              throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Transport").getMessage()));

        // The repository entry is removed only when canUpdate allows it. The in-memory Transport
        // references are cleared either way.
        if(isRosettaNet) {
                if(canUpdate())
                {
                    rnConfig.removeTransport(trpConfig);
                }
        } else if(isEbxml) {
                if(canUpdate())
                {
                    ebXmlConfig.removeTransport(trpConfig);
                }
        } else  {
                if(canUpdate())
        {
          wsConfig.removeTransport(trpConfig);
                }
        }
        trpInstance.setDelegateObject(null);
          trpConfig=null;
        trpInstance=null;
        // Unregister the MBean only
        if(isAdminServer()) {
          // Unregistering happens only on the Admin Server.
          unregisterTransport(name);
        }
      } catch (Exception e) {

              try { abortTransaction();} catch (Exception ex) { if (Debug.debug)  ex.printStackTrace(TradingPartnerMgmtImpl.log.out);}

          if (Debug.debug) {
              e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
          DeleteException ce=new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteTransportRepositoryLoggable(name,e.getMessage())));
          ce.setNestedException(e);
        throw ce;
      } finally { try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);} }
    }

    public ArrayList
    retrieveAllAuthenticationsByPartnerName(String partnerName)
      throws ManagementException, InstanceNotFoundException
    {
      ArrayList list = new ArrayList();
      // Requires a Transport; the list holds zero or one authentication.
      AuthenticationMBean auth = this.retrieveTransport().retrieveAuthentication(partnerName);
      if(auth != null) list.add(auth);
      return list;
    }

      /**
       * An update method to update the Binding object with all the
       * changes that have been done to it.
       */
      public abstract void update() throws UpdateException, ObjectActiveException;

    public abstract void updateInternal(int updateType) throws UpdateException, ObjectActiveException;
      /**
       * Publish the current Binding MBean.
       * @param publishType The type of publish operation this is.
       * @param mode The publishing mode.
       */
      public abstract void publish(int publishType, int mode) throws ManagementException;

      public abstract void fromXML(String xml)
      throws ManagementException;

    public String
    toXML()
        throws ManagementException
    {

    String str = toXMLInternal(true, true);

    if (Debug.debug) {
        Debug.debug(20,
          "BindingImpl.toXML() str = " + str);
    }

    return str;
    }

    public String
    toXMLInternal(boolean useNamespace, boolean deepFetch)
        throws ManagementException
    {
    String str = "";

    // Returns an empty string when there is no deep fetch or no Transport config. The binding's
    // own attributes are not written here.
    if(deepFetch && trpConfig != null)
        str += trpInstance.toXMLInternal(useNamespace, deepFetch);

      return str;

    }

    public abstract Object getDelegateObject();

    public abstract void setDelegateObject(Object delegate);

      /**
       * Determine whether this Binding MBean is currently active.
       * @return true if it is active.
       */
      public boolean
      isActive()
          throws ManagementException
      {
        try {
          startTransaction();
          // Both conditions must hold. A disabled partner short-circuits the service profile
          // lookup.
          return tpInstance.isEnabled()
            && isAnyServiceProfileActive(); // for a binding to be considered active,
                                              // the trading partner must be enabled and
                                              // at least one service profile that
                                              // references it must be active.
        } catch(Exception e) {
          throw new ManagementException(e);
        } finally {try {commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);}}
      }

      private boolean
      isAnyServiceProfileActive()
        throws ManagementException
      {
        boolean returnValue = false;
        Iterator itr = null;
        try {
          startTransaction();
          itr = tpmInstance.retrieveServiceProfileForBinding(getBindingName()).iterator();

          while(itr.hasNext()) {
            ServiceProfileImpl sp = (ServiceProfileImpl)itr.next();
            // After the first active profile, || skips isActive for the rest, although the loop
            // still walks them.
            returnValue = returnValue || sp.isActive();
          }
        } catch(Exception e) {
          throw new ManagementException(e);
        } finally {try {commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);}}

        return returnValue;
      }

  /**
   * Load a Binding MBean's Transport from the repository
   */
    protected void
    loadFromRepository()
      throws ConfigurationException
    {
    readTransportFromRep();
    }

      /**
       * Retrieve the Transport of this Binding
       * @return TransportMBean the transport
       */
      public TransportMBean
          retrieveTransport()
          throws ManagementException
      {
          return trpInstance;
      }

    protected
    String getMBeanName()
    {
        // MBean names are the partner name, "$", then the binding name, for example "P1$B1". Both
        // Transport register and unregister use this name, and it needs tpInstance set.
        return tpInstance.getPartnerName() + "$" + getBindingName();
    }

        public void addToProtocolStack() {
            try {
        // Only ebXML and RosettaNet bindings of an enabled LOCAL partner are added, keyed by the
        // Transport endpoint URL. This happens only once the server is running and
        // ManagementService has finished initializing. Failures, including a missing Transport,
        // are dropped.
        if(!isServerRunning() ||
          !ManagementService.initComplete || (!isEbxml()
          && !isRosettaNet())) return;
          String type = retrieveTradingPartner().getPartnerType();
          boolean enabled = retrieveTradingPartner().isEnabled();
          if("LOCAL".equals(type) && enabled) {
            String url = retrieveTransport().getEndPoint();
            com.bea.b2b.protocol.Protocol.addProtocol(url,getBusinessProtocolName(),getBusinessProtocolVersion());
          }
        } catch(Exception ignore) {
        // This should never happen
      }
        }

        public void removeFromProtocolStack() {
            try {
        if(!isServerRunning() ||
          !ManagementService.initComplete || (!isEbxml()
          && !isRosettaNet())) return;
          String type = retrieveTradingPartner().getPartnerType();
          // Removal checks only that the partner is LOCAL, not whether it is enabled, so a
          // disabled partner's endpoint is still removed.
          if("LOCAL".equals(type)) {
            String url = retrieveTransport().getEndPoint();
            com.bea.b2b.protocol.Protocol.removeProtocol(url);
          }
        } catch(Exception ignore) {
        // This should never happen
      }
        }

      private void removeInboundReferences()
        throws ManagementException,
        InstanceNotFoundException,
        DeleteException,
        ConfigurationException,
        RepositoryException
      {
        // Each service profile using this binding is removed through its Service, keyed by the
        // local and remote partner names.
        Iterator itr = tpmInstance.retrieveServiceProfileForBinding(getBindingName()).iterator();
        while (itr.hasNext())
        {
            ServiceProfileMBean sp = (ServiceProfileMBean)itr.next();
            String localTP = sp.getLocalTradingPartnerName();
            String remoteTP = sp.getRemoteTradingPartnerName();
            ServiceMBean sr = sp.retrieveService();

            sr.removeServiceProfile(localTP, remoteTP);
        }

        // Failure notifier and failure report administrator links are looked up only for
        // RosettaNet bindings. They are cleared on the RosettaNet bindings that hold them.
        if(isRosettaNet())
        {
        itr = tpmInstance.retrieveAllFailureNotifiersByBindingName(getBindingName()).iterator();
          while(itr.hasNext()) {
          FailureImpl fn = (FailureImpl)itr.next();
          RosettaNetBindingMBean rn = fn.retrieveRosettaNetBinding();
          rn.removeFailureNotifier();
        }
          itr = tpmInstance.retrieveAllFailureReportAdministratorsByBindingName(getBindingName()).iterator();
          while(itr.hasNext()) {
          FailureImpl fn = (FailureImpl)itr.next();
          RosettaNetBindingMBean rn = fn.retrieveRosettaNetBinding();
          rn.removeFailureReportAdministrator();
        }
        }

      }

      // removeOutboundReferences will indicate whether we are simply removing the objects
      // resources (i.e on the remote instance side, or if we want to remove inbound references to the binding (i.e. on the host side)
      private void remove(boolean removeOutboundReferences)
        throws DeleteException
      {
        try {
          startTransaction();

          // With removeOutboundReferences false this is the full delete. Default status is dropped
          // first, then the service profiles and failure references. removeTransport refuses while
          // an active service profile references this binding, so these steps must come before it.
          if(!removeOutboundReferences) {
            setDefaultBinding(false);
            // Remove service profiles and failure references pointing to this binding
            removeInboundReferences();
            protocols.clear();
            protocolVersion.clear();

            // removeSignatureCertificate uses tpInstance directly, so it must run before the
            // references are nulled below.
            removeSignatureCertificate();

            // removeSignatureCertificate keeps the name when the certificate cannot be found, so
            // it is cleared here in every case.
            signCertName = null;
          }

          // Remove the Transport of this Binding
          if(trpInstance != null) { // there are certain instances where we won't have a transport
            // In the true case the Transport is only asked to drop its references held outside the
            // Admin Server. The repository entries and this binding's state are left as they are.
            if(removeOutboundReferences) {
              trpInstance.removeForeignReferencers();
            } else {
              trpInstance.remove();
              removeTransport();
            }
          }

          // Nulling comes last because getMBeanName, removeTransport and the error message in the
          // catch below all read tpInstance. After a full remove, tpmInstance is null and this
          // object cannot be reused.
          if(!removeOutboundReferences) {
            // cleanup references to this object
            trpConfig = null; // null out Transport object
            tpConfig=null; // null out the Trading Partner object reference
            tpInstance=null; // null out Trading Partner instance
            tpmInstance = null; // null out the Trading Partner Mgmt instance
          }
        } catch (Exception e) {
          try {
            abortTransaction();
          } catch (Exception e1) {
            if (Debug.debug)
              e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
          }
          if (Debug.debug)
            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
          DeleteException ce = new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteBindingLoggable(this.name,tpInstance.getPartnerName(),
            e.getMessage())));
          ce.setNestedException(e);
          throw ce;
        } finally {
        try {
        commitTransaction();
        } catch (Exception ce) {
        if (Debug.debug)
          ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
        }
      }

  /**
   * Remove the MBeans associated with this Binding from the MBean Server.
   */
    public void remove()
      throws DeleteException
    {
      // Full delete of this binding and its inbound references.
      remove(false);
    }

    /**
     * Remove the Bindings's objects that live outside the Admin Server such as the Transport
     */
    public void removeForeignReferencers()
      throws DeleteException
    {
      // Only the Transport's foreign references are removed; nothing else in this binding is
      // touched.
      remove(true);
    }

    public String
    getTradingPartnerName()
    throws ManagementException
    {
      return tpName;
    }

    /**
     * Identity is the name, default flag, both signature flags, protocol name and version, and
     * certificate name. The partner, Transport and binding type are not compared, so bindings of
     * two partners with the same values are equal.
     */
    public boolean equals(Object o) {
        if(this==o) return true;
        if(!(o instanceof BindingImpl)) return false;

        BindingImpl binding = (BindingImpl)o;

        if(isDefault!=binding.isDefault) return false;
        if(isReceiptSignatureRequired!=binding.isReceiptSignatureRequired) return false;
        if(isSignatureRequired!=binding.isSignatureRequired) return false;
        if(businessProtocolName!=null ? !businessProtocolName.equals(binding.businessProtocolName) : binding.businessProtocolName!=null) return false;
        if(businessProtocolVersion!=null ? !businessProtocolVersion.equals(binding.businessProtocolVersion) : binding.businessProtocolVersion!=null) return false;
        if(name!=null ? !name.equals(binding.name) : binding.name!=null) return false;
        if(signCertName!=null ? !signCertName.equals(binding.signCertName) : binding.signCertName!=null) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result=(name!=null ? name.hashCode() : 0);
        result=29*result+(isDefault ? 1 : 0);
        result=29*result+(businessProtocolName!=null ? businessProtocolName.hashCode() : 0);
        result=29*result+(businessProtocolVersion!=null ? businessProtocolVersion.hashCode() : 0);
        result=29*result+(isSignatureRequired ? 1 : 0);
        result=29*result+(isReceiptSignatureRequired ? 1 : 0);
        // A null certificate name skips this step rather than multiplying and adding 0. Example:
        // name "a" with every other field null or false and no certificate gives 97 × 29^5 =
        // 1989581453.
        if(signCertName!=null) result=29*result+(signCertName!=null ? signCertName.hashCode() : 0);

        return result;
    }
  }
