/*
 * Holds this transport's endpoint settings: role, callback proxy reference, JNDI service account
 * reference, transaction-suspend flag and dispatch policy. They are built either from the stored
 * BPEL10GEndpointConfiguration or from submitted UI edit fields. Both factories start from the
 * defaults (SyncClient, empty strings, false, "default") and overwrite only values actually
 * supplied, so no getter here returns null. The has* methods treat the empty string as not
 * configured, and for the dispatch policy "default" as well.
 */
package com.bea.wli.sb.transports.bpel10g.model;

import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.util.Map;

public class ConfigObject
{
  private Role _role = Role.SyncClient;
  private String _callbackProxy = "";
  private String _jndiSvcAccount = "";
  private boolean _suspendTx = false;
  private String _dispatchPolicy = "default";
  
  /**
   * Private constructor: instances come only from the two create methods.
   */
  private ConfigObject() {}
  
  public Role getRole()
  {
    return this._role;
  }
  
  public String getCallbackProxy()
  {
    return this._callbackProxy;
  }
  
  public boolean hasCallbackProxy()
  {
    return this._callbackProxy.length() > 0;
  }
  
  public String getJndiServiceAccount()
  {
    return this._jndiSvcAccount;
  }
  
  public boolean hasJndiServiceAccount()
  {
    return this._jndiSvcAccount.length() > 0;
  }
  
  public boolean getSuspendTx()
  {
    return this._suspendTx;
  }
  
  public String getDispatchPolicy()
  {
    return this._dispatchPolicy;
  }
  
  public boolean hasDispatchPolicy()
  {
    // Example: "" and "default" both give false, while "MyWorkManager" gives true.
    return (this._dispatchPolicy.length() > 0) && (!"default".equals(this._dispatchPolicy));
  }
  
  public static ConfigObject create(BPEL10GEndpointConfiguration config)
  {
    ConfigObject data = new ConfigObject();
    // A null configuration yields an object holding only the defaults.
    if (config == null) {
      return data;
    }
    Role role = Role.fromXml(config);
    if (role != null) {
      data._role = role;
    }
    if (config.isSetCallbackProxy())
    {
      // The setting is a reference whose getRef value is stored; a null ref leaves the
      // empty-string default.
      String value = config.getCallbackProxy().getRef();
      if (value != null) {
        data._callbackProxy = value;
      }
    }
    if (config.isSetJndiServiceAccount())
    {
      String value = config.getJndiServiceAccount().getRef();
      if (value != null) {
        data._jndiSvcAccount = value;
      }
    }
    if (config.isSetTxSuspend()) {
      data._suspendTx = config.getTxSuspend();
    }
    // A blank or whitespace-only policy keeps "default"; a non-blank value is stored as given,
    // untrimmed.
    String dispatchPolicy = config.getDispatchPolicy();
    if ((dispatchPolicy != null) && (dispatchPolicy.trim().length() > 0)) {
      data._dispatchPolicy = dispatchPolicy;
    }
    return data;
  }
  
  public static ConfigObject create(TransportEditField[] fields)
  {
    ConfigObject data = new ConfigObject();
    Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
    String jndiSvcAccount = TransportUIFactory.getStringValue(objectMap, "jndi_account");
    if (jndiSvcAccount != null) {
      data._jndiSvcAccount = jndiSvcAccount;
    }
    // Unlike the XML path, which changes the flag only when it is set, this path always takes the
    // flag from the field map.
    data._suspendTx = TransportUIFactory.getBooleanValue(objectMap, "tx_suspend");
    
    String role = TransportUIFactory.getStringValue(objectMap, "role");
    // fromHtml maps an unknown or missing value to SyncClient, so the role is always assigned
    // here.
    data._role = Role.fromHtml(role);
    
    String callbackProxy = TransportUIFactory.getStringValue(objectMap, "callback_proxy");
    if (callbackProxy != null) {
      data._callbackProxy = callbackProxy;
    }
    String dispatchPolicy = TransportUIFactory.getStringValue(objectMap, "dispatch-policy");
    if ((dispatchPolicy != null) && (dispatchPolicy.trim().length() > 0)) {
      data._dispatchPolicy = dispatchPolicy;
    }
    return data;
  }
}
