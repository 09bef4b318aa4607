package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

/**
 * ServiceProfileImpl is the implementation class for the service profile MBean.
 * It delegates to the internal service profile, which relates the remote
 * trading partner profile, the local trading partner profile and the bindings,
 * and holds the status of the service profile.
 *
 * @see ServiceProfileMBean
 */
@SuppressWarnings("unchecked")
public class ServiceProfileImpl extends TPMBaseImpl implements Serializable {

  /**
   * Kept at 1 so serialized instances of this MBean stay compatible. Change it only when the
   * serialized form changes incompatibly.
   */
  static final long serialVersionUID = 1L;

  /**
   * Every accessor and transaction helper goes through this internal delegate. The constructor
   * leaves it null and setDelegateObject assigns it, so calls made before that throw
   * NullPointerException.
   */
  private com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl sInstance;

  /**
   * Registers under the "ServiceProfile" interface name, with the class that MBeanHelper loads for
   * that name.
   */
  public ServiceProfileImpl(String name)
    throws weblogic.management.ManagementException, WLIManagementException {
    super(name, "ServiceProfile", MBeanHelper.loadClass("ServiceProfile"));
  }

  private void init() {
    sInstance = new com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl();
  }

  public String getStatus() {
    return sInstance.getStatus();
  }

  /**
   * Each setter follows one pattern: open a transaction, change the delegate, then call update()
   * so the change is applied inside the same transaction.
   */
  public void setStatus(String newValue)
    throws InvalidAttributeValueException {
    boolean failed = false;
    try {
      startTransaction(true);
      sInstance.setStatus(newValue);
      sInstance.update();
    } catch (Exception e) {
      failed = true;
      try {
        abortTransaction();
      } catch (Exception ae) {
      }
      // An InvalidAttributeValueException from the delegate passes through unchanged. Any other
      // exception is wrapped, keeping only its message, not its cause or stack trace.
      if (e instanceof InvalidAttributeValueException)
        throw (InvalidAttributeValueException) e;
      throw new InvalidAttributeValueException(e.getMessage());
    } finally {
      try {
        commitTransaction();
      } catch (Exception e1) {
        if (!failed) {
          throw new InvalidAttributeValueException(e1.getMessage());
        }
      }
    }
  }

  public String getMessageTrackingLevel() {
    return sInstance.getMessageTrackingLevel();
  }

  public void setMessageTrackingLevel(String newValue)
    throws InvalidAttributeValueException {
    boolean failed = false;
    try {
      startTransaction(true);
      sInstance.setMessageTrackingLevel(newValue);
      sInstance.update();
    } catch (Exception e) {
      failed = true;
      try {
        abortTransaction();
      } catch (Exception ae) {
      }
      if (e instanceof InvalidAttributeValueException)
        throw (InvalidAttributeValueException) e;
      throw new InvalidAttributeValueException(e.getMessage());
    } finally {
      try {
        commitTransaction();
      } catch (Exception e1) {
        if (!failed) {
          throw new InvalidAttributeValueException(e1.getMessage());
        }
      }
    }
  }

  /**
   * Returns the service id for the service profile. <br>
   *
   * @return Unique service id for the service profile
   */
  public String getServiceProfileId() {
    return sInstance.getServiceProfileId();
  }

  /**
   * Sets the unique service id for the service profile. <br>
   *
   * @param newValue
   *            Unique service id for the service profile
   */
  public void setServiceId(String newValue)
    throws InvalidAttributeValueException {
    boolean failed = false;
    try {
      startTransaction(true);
      sInstance.setServiceProfileId(newValue);
      sInstance.update();
    } catch (Exception e) {
      failed = true;
      try {
        abortTransaction();
      } catch (Exception ae) {
      }
      if (e instanceof InvalidAttributeValueException)
        throw (InvalidAttributeValueException) e;
      throw new InvalidAttributeValueException(e.getMessage());
    } finally {
      try {
        commitTransaction();
      } catch (Exception e1) {
        if (!failed) {
          throw new InvalidAttributeValueException(e1.getMessage());
        }
      }
    }
  }

  /**
   * Retrieves the remote trading partner element used for this service
   * profile. The trading partner represents the non-WLI side of the
   * communication. <br>
   *
   * @return TradingPartnerMBean object looked up by the remote partner name
   * @exception ManagementException
   *                if an error occurs during management of service profile
   */
  public TradingPartnerMBean retrieveRemoteTradingPartner()
    throws ManagementException {
    // The delegate yields only the partner record. The MBean returned is the one registered under
    // that partner name with the "TradingPartner" type.
    TradingPartnerMBean returnValue = null;
    returnValue = (TradingPartnerMBean) MBeanHelper.lookupMBean(
        sInstance.retrieveRemoteTradingPartner().getPartnerName(),
        "TradingPartner");
    return returnValue;
  }

  public TradingPartnerMBean retrieveLocalTradingPartner()
    throws ManagementException {
    TradingPartnerMBean returnValue = null;
    String name = sInstance.retrieveLocalTradingPartner().getPartnerName();
    returnValue = (TradingPartnerMBean) MBeanHelper.lookupMBean(name,
        "TradingPartner");
    return returnValue;
  }

  /**
   * Retrieves the remote binding element used for this service profile. The
   * binding represents the non-WLI side of the communication. <br>
   *
   * @return Binding object looked up by the remote binding name
   * @exception ManagementException
   *                if an error occurs during management of service profile.
   */
  public BindingMBean retrieveRemoteBindiog() throws ManagementException {
    // This uses the same name-based lookup as the partner methods, here under the "BindingMBean"
    // type.
    String name = sInstance.retrieveRemoteBinding().getBindingName();
    BindingMBean returnValue = null;
    returnValue = (BindingMBean) MBeanHelper.lookupMBean(name, "BindingMBean");
    return returnValue;
  }

  /**
   * Retrieves the local binding element used for this service profile. The
   * binding represents the local side of the communication. <br>
   *
   * @return Binding object looked up by the local binding name
   * @exception ManagementException
   *                if an error occurs during management of service profile.
   */
  public BindingMBean retrieveLocalBindiog() throws ManagementException {
    String name = sInstance.retrieveLocalBinding().getBindingName();
    BindingMBean returnValue = null;
    returnValue = (BindingMBean) MBeanHelper.lookupMBean(name, "BindingMBean");
    return returnValue;
  }

  /**
   * Sets the local binding element used for this service profile. The
   * binding represents the local side of the communication. <br>
   *
   * @param bindingName
   *            local binding name
   */
  public void setLocalBinding(String bindingName) throws ConfigurationException {
    boolean failed = false;
    try {
      startTransaction(true);
      sInstance.setLocalBinding(bindingName);
      sInstance.update();
    } catch (Exception e) {
      failed = true;
      try {
        abortTransaction();
      } catch (Exception ae) {
      }
      // The binding setters report failures as ConfigurationException rather than
      // InvalidAttributeValueException. A ConfigurationException from the delegate passes through,
      // and anything else is wrapped with its message only.
      if (e instanceof ConfigurationException)
        throw (ConfigurationException) e;
      throw new ConfigurationException(e.getMessage());
    } finally {
      try {
        commitTransaction();
      } catch (Exception e1) {
        if (!failed) {
          throw new ConfigurationException(e1.getMessage());
        }
      }
    }
  }

  /**
   * Sets the remote binding element used for this service profile. The
   * binding represents the non-WLI side of the communication. <br>
   *
   * @param bindingName
   *            remote binding name
   */
  public void setRemoteBinding(String bindingName)
    throws ConfigurationException {
    boolean failed = false;
    try {
      startTransaction(true);
      sInstance.setRemoteBinding(bindingName);
      sInstance.update();
    } catch (Exception e) {
      failed = true;
      try {
        abortTransaction();
      } catch (Exception ae) {
      }
      if (e instanceof ConfigurationException)
        throw (ConfigurationException) e;
      throw new ConfigurationException(e.getMessage());
    } finally {
      try {
        commitTransaction();
      } catch (Exception e1) {
        if (!failed) {
          throw new ConfigurationException(e1.getMessage());
        }
      }
    }
  }
/**
 * The read accessors go straight to the delegate without opening a transaction.
 */
public String getLocalTradingPartnerName() {
	return sInstance.getLocalTradingPartnerName();	
}
public String getRemoteTradingPartnerName() {
	return sInstance.getRemoteTradingPartnerName();
}
public String getLocalBinding() {
	return sInstance.getLocalBinding();
}
public String getRemoteBinding() {
	return sInstance.getRemoteBinding();
}

/**
 * Updates the configuration represented by this MBean instance within a
 * transaction; the transaction is aborted on failure.
 *
 * @exception UpdateException on configuration update failure
 * @exception ObjectActiveException on configuration update failure because of the component being active
 */
public void update() throws UpdateException, ObjectActiveException {
  boolean failed = false;
  try {
    startTransaction(true);
    sInstance.update();
  } catch (Exception e) {
    failed = true;
    try {
      abortTransaction();
    } catch (Exception ae) {
    }
    // ObjectActiveException, which signals that the profile is active, is rethrown as itself so
    // callers can tell it apart from a general UpdateException. Anything else becomes an
    // UpdateException carrying the message only.
    if(e instanceof ObjectActiveException)
      throw (ObjectActiveException) e;
    if(e instanceof UpdateException)
      throw (UpdateException) e;
    throw new UpdateException(e.getMessage());
  } finally {
    try {
      commitTransaction();
    } catch (Exception e1) {
      if (!failed) {
        throw new UpdateException(e1.getMessage());
      }
    }
  }
}
/**
 * Unlike update(), this passes publishType on to the delegate and does not call update() itself.
 * Errors are mapped the same way.
 */
public void updateInternal(int publishType) throws UpdateException, 
																					 ObjectActiveException {
	boolean failed = false;
	try {
		startTransaction(true);
		sInstance.updateInternal(publishType);
	} catch (Exception e) {
		failed = true;
		try {
			abortTransaction();
		} catch (Exception ae) {
		}
		if(e instanceof ObjectActiveException)
			throw (ObjectActiveException) e;
		if(e instanceof UpdateException)
			throw (UpdateException) e;
		throw new UpdateException(e.getMessage());
	} finally {
		try {
			commitTransaction();
		} catch (Exception e1) {
		  if (!failed) {
		    throw new UpdateException(e1.getMessage());
		  }
		}
	}
}

/**
 * This runs outside any transaction, and exceptions from the delegate are not wrapped.
 */
public void publish(int publishType, int eventType) throws ManagementException {
	sInstance.publish(publishType, eventType);
}

/**
 * Return XML representation in string format
 *
 * @exception ManagementException
 */
String toXML() throws ManagementException {
	return sInstance.toXML();
}
/**
 * Return XML representation in string format
 *
 * @exception ManagementException
 */
String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
	return sInstance.toXMLInternal(useNamespace, deepFetch);
}
/**
 * initialise the object from the XML representation
 *
 * @param xmlString
 * @exception ManagementException
 */
void fromXML(String xmlString) throws ManagementException {
	sInstance.fromXML(xmlString);
}
/**
 * Return the real implementation object
 */
Object getDelegateObject() {
	// The transaction helpers in TPMBaseImpl cast this value to BaseCommoImpl, so the delegate
	// type must allow that cast.
	return sInstance;
}
public String getServiceName() {
	return sInstance.getServiceName();
}
/**
 * The key has three parts joined by "$": service name, local partner name, remote partner name.
 * For example, "svc$localTP$remoteTP" gives arr = {"svc", "localTP", "remoteTP"}. A null key
 * clears the delegate.
 */
public void setDelegateObject(Object object) {
	if(object != null) {
		// A key that is not a String throws ClassCastException here.
		String str = (String)object;
		// serviceName$localTPName$remoteTPName
		String[] arr = Helper.split(str,3,"$");
		if(Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.setDelegateObject() serviceName = "+arr[0]+" localTPName = "+arr[1]+" remoteTPName = "+arr[2]);
		}
		try {
			// The arguments go in as service, remote (arr[2]), local (arr[1]), not in key order.
			sInstance = 
				(com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl)
				getTPMInstance().retrieveServiceProfile(arr[0],arr[2],arr[1]);
		} catch (Exception e) {
			// On failure the stack trace is printed only when debug is on, and the delegate is
			// cleared.
			if(Debug.debug) {
				e.printStackTrace();
			}
			sInstance = null;
		}
	} else {
		sInstance = null;
	}
}

/**
 * Checks for active status of the service profile instance.
 *
 * @return flag indicating the active state of the service profile.
 * @throws ManagementException  if an error occurs during management of service profile.
 */
public boolean isActive() throws ManagementException {
	return sInstance.isActive();
}
/**
 * Updates the service profile config bean with the information 
 * passed in.  <br>
 * 
 * @param remoteBinding fully qualified binding name
 * @param localBinding fully qualified binding name
 * @param status status string(NONE, ENABLED, DISABLED)
 * @param messageTrackingLevel message tracking level string(NONE, DEFAULT, METADATA, ALL)
 * @param serviceProfileId unique service id used to identify this service
 * @throws InvalidAttributeValueException 
 * @throws UpdateException Updating configuration bean failed
 * @throws ObjectActiveException Configuration bean can not be modified
 * because service profile is active
 */
public void updateAll(String remoteBinding, String localBinding, String status,
		String messageTrackingLevel, String serviceProfileId) 
	throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
	// All five values are applied in one transaction. Unlike the single-attribute setters, this
	// method does not call update() afterwards.
	boolean failed = false;
	try {
		startTransaction(true);
		sInstance.updateAll(remoteBinding, localBinding, status,
				messageTrackingLevel, serviceProfileId);
	} catch (Exception e) {
		failed = true;
		try {
			abortTransaction();
		} catch (Exception ae) {
		}
		if(e instanceof ObjectActiveException)
			throw (ObjectActiveException) e;
		if(e instanceof UpdateException)
			throw (UpdateException) e;
		throw new UpdateException(e.getMessage());
	} finally {
		try {
			commitTransaction();
		} catch (Exception e1) {
		  if (!failed) {
		    throw new UpdateException(e1.getMessage());
		  }
		}
	}
}
}
