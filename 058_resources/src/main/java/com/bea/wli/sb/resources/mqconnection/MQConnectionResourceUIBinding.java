/*
 * Backs the create, edit and view pages for a message-queue connection resource. Editing takes one
 * of two paths: getEditPage fills fields from a stored entry, and updateEditPage rebuilds them
 * when the mode or SSL control changes. A filled page is then checked by
 * validateProviderSpecificForm and turned back into an entry by getProviderSpecificConfiguration.
 * getViewPage renders a stored entry read-only. Every page shares the field keys declared at the
 * top of the class, and the private builders (getTcpEditPage, getBindingEditPage, getSslEditPage)
 * append fields in one fixed order that updateEditPage repeats when it reassembles a page.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.presentation.EditField;
import com.bea.alsb.presentation.ICheckBoxObject;
import com.bea.alsb.presentation.ISelectObject;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.UIFactory;
import com.bea.alsb.presentation.UIObject;
import com.bea.alsb.presentation.ViewField;
import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.resources.config.MqBindingsModeType;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqSSLType;
import com.bea.wli.sb.resources.config.MqTcpModeType;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

/**
 * Holds no per-page state beyond the locale, so one instance can serve many pages; each field key
 * below must match between the page builders, updateEditPage, validation and configuration
 * extraction.
 */
public class MQConnectionResourceUIBinding implements ResourceUIBinding {
  public static final String MODE_TYPE = "MODE_TYPE";

  public static final String HOST = "HOST";

  public static final String PORT = "PORT";

  public static final String QUEUE_MANAGER_NAME = "QUEUE_MANAGER_NAME";

  public static final String QUEUE_MANAGER_CCSID = "QUEUE_MANAGER_CCSID";

  public static final String QUEUE_MANAGER_CHANNEL_NAME = "QUEUE_MANAGER_CHANNEL_NAME";

  public static final String SSL = "SSL";

  public static final String MQ_CIPHER_SUITE = "MQ_CIPHER_SUITE";

  public static final String IS_TWO_WAY = "IS_TWO_WAY";

  public static final String SERVICE_KEY_PROVIDER_REF = "SERVICE_KEY_PROVIDER_REF";

  public static final String HAS_SERVICE_ACCOUNT = "HAS_SERVICE_ACCOUNT";

  public static final String SERVICE_ACCOUNT_REF = "SERVICE_ACCOUNT_REF";

  public static final String MQ_VERSION = "MQ_VERSION";

  public static final String CONNECTION_POOL_SIZE = "CONNECTION_POOL_SIZE";

  public static final String CONNECTION_TIME_OUT = "CONNECTION_TIME_OUT";

  public static final String CONNECTION_MAX_WAIT = "CONNECTION_MAX_WAIT";

  public static final String XA_ENABLED = "XA_ENABLED";

  /**
   * Starts empty and is replaced once by the static block; if that block fails, the cipher-suite
   * select is built with no choices.
   */
  private static String[] SUPPORTED_CIPHER_SUITES = new String[0];

  /**
   * Used for every label, info text and error message the binding produces.
   */
  private Locale _locale;

  /**
   * The toString() names of these constants are the stored values of the mode select, and all mode
   * comparisons in this class use them.
   */
  public static enum MODE_TYPES {
    mqTcpModeType, mqBindingsModeType
  }

  /**
   * Likewise, these names are the option values of the version select; getEditPage pre-selects
   * whatever version string the entry holds.
   */
  public static enum MQ_VERSIONS {
    v5, v6, v7
  }

  static {
    // Initialising a TLS context with null key managers, trust managers and random source gives
    // the platform defaults, which is enough to ask its socket factory which cipher suites it
    // supports.
    try {
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(null, null, null);
      SUPPORTED_CIPHER_SUITES = ctx.getSocketFactory().getSupportedCipherSuites();
    }
    catch(NoSuchAlgorithmException nsae) {
    }
    catch(KeyManagementException kme) {
    }
  }

  /**
   * The locale picks the language of all text produced by this instance.
   */
  public MQConnectionResourceUIBinding(Locale locale) {
    _locale = locale;
  }

  /**
   * Builds the edit page from a stored resource: mode select first, then the mode-specific fields,
   * then version, pool size, time-out, max wait and XA, in that order.
   */
  public EditField[] getEditPage(ResourceInstanceData config) throws CustomResourceException {
    ConfigValue cv = new ConfigValue((MQConnectionResourceInstanceData)config);
    List<EditField> fields = new ArrayList<EditField>();

    // Base on Mode Type, set fields
    String modeType = cv.getModeType();
    // The mode select is pre-selected from the entry; with no bindings mode stored, ConfigValue
    // reports TCP, so a resource that is not in bindings mode opens in TCP form.
    EditField editField = UIFactory.createEditField(MODE_TYPE,
      MQResourceText.MODE_TYPE_LABEL.get(_locale),
      MQResourceText.MODE_TYPE_INFO.get(_locale),
      UIFactory.createSelectObject(new String[]{MODE_TYPES.mqTcpModeType.toString(), MODE_TYPES.mqBindingsModeType.toString()},
        new String[]{
          MQResourceText.TCP_MODE_TYPE.get(_locale),
          MQResourceText.BINDING_MODE_TYPE.get(_locale)
        }, modeType, 0, true));
    fields.add(editField);

    // Mode fields are placed right after the mode select so that updateEditPage can swap them
    // without disturbing the common fields that follow.
    if (modeType.equals(MODE_TYPES.mqTcpModeType.toString())) {
      getTcpEditPage(cv, fields);
    }
    else if (modeType.equals(MODE_TYPES.mqBindingsModeType.toString())) {
      getBindingEditPage(cv, fields);
    }

    // Version options share one set of values (v5, v6, v7) and show localised labels.
    editField = UIFactory.createEditField(MQ_VERSION,
      MQResourceText.MQ_VERSION_LABEL_NEW.get(_locale),
      MQResourceText.MQ_VERSION_INFO.get(_locale),
      UIFactory.createSelectObject(new String[]{
          MQ_VERSIONS.v5.toString(), MQ_VERSIONS.v6.toString(), MQ_VERSIONS.v7.toString()
        }, new String[]{
          MQResourceText.MQ_V5.get(_locale),
          MQResourceText.MQ_V6.get(_locale),
          MQResourceText.MQ_V7.get(_locale)
        }, cv.getMqVersion(), 0, true));
    fields.add(editField);

    // Connection Pool Size Field
    editField = UIFactory.createEditField(CONNECTION_POOL_SIZE,
      MQResourceText.CONNECTION_POOL_SIZE_LABEL.get(_locale),
      MQResourceText.CONNECTION_POOL_SIZE_INFO.get(_locale),
      UIFactory.createTextBox(cv.getMqConnPoolSize()));
    fields.add(editField);

    // Connection Time Out Field
    editField = UIFactory.createEditField(CONNECTION_TIME_OUT,
      MQResourceText.CONNECTION_TIME_OUT_LABEL.get(_locale),
      MQResourceText.CONNECTION_TIME_OUT_INFO.get(_locale),
      UIFactory.createTextBox(cv.getMqConnTimeout()));
    fields.add(editField);

    // Connection Max Wait Field
    editField = UIFactory.createEditField(CONNECTION_MAX_WAIT,
      MQResourceText.CONNECTION_MAX_WAIT_LABEL.get(_locale),
      MQResourceText.CONNECTION_MAX_WAIT_INFO.get(_locale),
      UIFactory.createTextBox(cv.getMqConnMaxWait()));
    fields.add(editField);

    // XA Enabled Field
    editField = UIFactory.createEditField(XA_ENABLED,
      MQResourceText.XA_ENABLED_LABEL.get(_locale),
      MQResourceText.XA_ENABLED_INFO.get(_locale),
      UIFactory.createCheckbox(null, cv.getMqXAEnabled(), true));
    fields.add(editField);

    // Field order in the returned array is the display order.
    return fields.toArray(new EditField[fields.size()]);
  }

  /**
   * Reacts to a change in the field named by name and returns the page to show next; only the mode
   * select, SSL checkbox and two-way checkbox trigger any change.
   */
  public EditField[] updateEditPage(EditField[] fields, String name) throws CustomResourceException {
    Map<String, EditField> fieldMap = EditField.getFieldMap(fields);
    List<EditField> updatedFields = new ArrayList<EditField>();
    // Switching modes discards the old mode fields and builds new ones with default values, while
    // the mode select and the common trailing fields are reused as the user left them.
    if (MODE_TYPE.equals(name)) {
      EditField editField = fieldMap.get(MODE_TYPE);
      ISelectObject selectObject = (ISelectObject)editField.getObject();
      String value = selectObject.getSelectedValue();

      // The mode field is reused as is, so the user's new selection stays visible.
      updatedFields.add(fieldMap.get(MODE_TYPE));

      // A ConfigValue over null makes every getter fall back: host, port, queue manager name,
      // CCSID and channel come out null, no SSL block is set, so only the SSL checkbox (unchecked)
      // appears and the service account box is empty.
      ConfigValue cv = new ConfigValue(null);
      if (MODE_TYPES.mqTcpModeType.toString().equals(value)) {
        getTcpEditPage(cv, updatedFields);
      }
      else if (MODE_TYPES.mqBindingsModeType.toString().equals(value)) {
        getBindingEditPage(cv, updatedFields);
      }
      // These are taken from the old page unchanged, keeping their current values and matching the
      // order getEditPage uses.
      updatedFields.add(fieldMap.get(MQ_VERSION));
      updatedFields.add(fieldMap.get(CONNECTION_POOL_SIZE));
      updatedFields.add(fieldMap.get(CONNECTION_TIME_OUT));
      updatedFields.add(fieldMap.get(CONNECTION_MAX_WAIT));
      updatedFields.add(fieldMap.get(XA_ENABLED));
    }
    else if (SSL.equals(name)) {
      // Toggling SSL only happens in TCP mode, so the TCP fields ahead of the checkbox are copied
      // in the order getTcpEditPage lays them out.
      EditField editField = fieldMap.get(SSL);
      ICheckBoxObject checkboxObject = (ICheckBoxObject)editField.getObject();

      // always add Mode Type,  Host, Port, Queue Manager Name,
      // Queue Manager CCSID, Queue Manager Channel Name
      updatedFields.add(fieldMap.get(MODE_TYPE));
      updatedFields.add(fieldMap.get(HOST));
      updatedFields.add(fieldMap.get(PORT));
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_NAME));
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CCSID));
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CHANNEL_NAME));

      // SSL field
      updatedFields.add(fieldMap.get(SSL));
      // When checked, fresh SSL fields built from an empty SSL element are inserted after the
      // checkbox; when unchecked, the SSL fields are simply left out, which removes them from the
      // page.
      if (checkboxObject.ischecked()) {
        // SSL is checked: add the SSL fields with default values
        MqSSLType ssl = MqSSLType.Factory.newInstance();
        getSslEditPage(ssl, updatedFields);
      }

      // Service account comes after the SSL block, matching getTcpEditPage, followed by the common
      // fields.
      updatedFields.add(fieldMap.get(SERVICE_ACCOUNT_REF));
      updatedFields.add(fieldMap.get(MQ_VERSION));
      updatedFields.add(fieldMap.get(CONNECTION_POOL_SIZE));
      updatedFields.add(fieldMap.get(CONNECTION_TIME_OUT));
      updatedFields.add(fieldMap.get(CONNECTION_MAX_WAIT));
      updatedFields.add(fieldMap.get(XA_ENABLED));
    }
    else if (IS_TWO_WAY.equals(name)) {
      // Two-way SSL needs a service key provider, so its field becomes required exactly while the
      // box is checked.
      EditField editField = fieldMap.get(IS_TWO_WAY);
      ICheckBoxObject checkboxObject = (ICheckBoxObject)editField.getObject();
      EditField serviceRefField = fieldMap.get(SERVICE_KEY_PROVIDER_REF);
      serviceRefField.setRequired(checkboxObject.ischecked());
      // The required flag is changed on the existing field, so the same array is handed back with
      // no rebuild.
      return fields;
    }
    else {
      // Changes to any other field leave the page as it is.
      return fields;
    }

    // Only reached from the mode and SSL branches, which both built a new list.
    return updatedFields.toArray(new EditField[updatedFields.size()]);
  }

  /**
   * Renders a stored entry as read-only fields, using the same keys and labels as the edit page
   * but reading values straight from the entry.
   */
  public ViewField[] getViewPage(ResourceInstanceData config)
    throws CustomResourceException {
    MQConnectionResourceInstanceData curr = (MQConnectionResourceInstanceData)config;
    MqConnectionEntry entry = curr.getEntry();
    List<ViewField> fields = new ArrayList<ViewField>();
    // Stays empty when the entry holds neither mode, in which case only the common fields are
    // listed.
    String modeType = "";
    if (entry.getTcpMode() != null) {
      modeType = MODE_TYPES.mqTcpModeType.toString();
    }
    // Checked after TCP, so if both modes were present the bindings mode would be shown.
    if (entry.getBindingsMode() != null) {
      modeType = MODE_TYPES.mqBindingsModeType.toString();
    }

    ViewField field = new ViewField(MODE_TYPE,
            MQResourceText.MODE_TYPE_LABEL.get(_locale), modeType);
    fields.add(field);

    if (MODE_TYPES.mqTcpModeType.toString().equals(modeType)) {
      field = new ViewField(HOST,
              MQResourceText.HOST_LABEL.get(_locale),
              entry.getTcpMode().getHost());
      fields.add(field);

      field = new ViewField(PORT,
              MQResourceText.PORT_LABEL.get(_locale),
              entry.getTcpMode().getPort());
      fields.add(field);

      field = new ViewField(QUEUE_MANAGER_NAME,
              MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
              entry.getTcpMode().getQueueManagerName());
      fields.add(field);

      MqTcpModeType tcpMode = entry.getTcpMode();
      // An unset optional CCSID shows as an empty string instead of the element's default value.
      String ccsid = tcpMode.isSetQueueManagerCcsid() ? tcpMode.getQueueManagerCcsid() + "" : "";
      field = new ViewField(QUEUE_MANAGER_CCSID,
              MQResourceText.QUEUE_MANAGER_CCSID_LABEL.get(_locale),
              ccsid);
      fields.add(field);

      field = new ViewField(QUEUE_MANAGER_CHANNEL_NAME,
              MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_LABEL.get(_locale),
              entry.getTcpMode().getQueueManagerChannelName());
      fields.add(field);

      MqSSLType ssl = entry.getTcpMode().getSsl();
      // The SSL row shows whether an SSL element exists; the cipher suite, two-way and provider
      // rows follow only when it does.
      field = new ViewField(SSL,
              MQResourceText.SSL_LABEL.get(_locale),
              ssl != null);
      fields.add(field);

      if (ssl != null) {
        field = new ViewField(MQ_CIPHER_SUITE,
                MQResourceText.MQ_CIPHER_SUITE_LABEL.get(_locale),
                ssl.getMqCipherSuite());
        fields.add(field);

        field = new ViewField(IS_TWO_WAY,
                MQResourceText.IS_TWO_WAY_LABEL.get(_locale),
                ssl.getIsTwoWay());
        fields.add(field);

        ServiceProviderRef spRef = ssl.getProxyProviderRef();
        // A missing provider or service account reference is shown as an empty string.
        String spRefStr = spRef == null ? "" : spRef.getRef();
        field = new ViewField(SERVICE_KEY_PROVIDER_REF,
                MQResourceText.SERVICE_KEY_PROVIDER_REF_LABEL.get(_locale),
                spRefStr);
        fields.add(field);
      }

      ServiceAccountRef saRef = entry.getTcpMode().getMqServiceAccountRef();
      String saRefStr = saRef == null ? "" : saRef.getRef();
      field = new ViewField(SERVICE_ACCOUNT_REF,
              MQResourceText.SERVICE_ACCOUNT_REF_LABEL.get(_locale),
              saRefStr);
      fields.add(field);
    } else if (MODE_TYPES.mqBindingsModeType.toString().equals(modeType)) {
      field = new ViewField(QUEUE_MANAGER_NAME,
                      MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
                      entry.getBindingsMode().getQueueManagerName());
      fields.add(field);
    }
    // The common fields are shown for every mode, including the empty one.
    field = new ViewField(MQ_VERSION,
      MQResourceText.MQ_VERSION_LABEL_NEW.get(_locale), entry.getMqVersion());
    fields.add(field);

    field = new ViewField(CONNECTION_POOL_SIZE,
      MQResourceText.CONNECTION_POOL_SIZE_LABEL.get(_locale), entry.getMqConnPoolSize());
    fields.add(field);

    field = new ViewField(CONNECTION_TIME_OUT,
      MQResourceText.CONNECTION_TIME_OUT_LABEL.get(_locale), entry.getMqConnTimeout());
    fields.add(field);

    field = new ViewField(CONNECTION_MAX_WAIT,
      MQResourceText.CONNECTION_MAX_WAIT_LABEL.get(_locale), entry.getMqConnMaxWait());
    fields.add(field);

    field = new ViewField(XA_ENABLED,
      MQResourceText.XA_ENABLED_LABEL.get(_locale), entry.getMqXaEnabled());
    fields.add(field);

    return fields.toArray(new ViewField[fields.size()]);
  }

  /**
   * Checks field values the generic form checks cannot: numeric ranges, the CCSID and the two-way
   * SSL dependency; returns null, not an empty array, when nothing is wrong.
   */
  public UIError[] validateProviderSpecificForm(EditField[] fields) {
    Map<String, UIObject> map = EditField.getObjectMap(fields);
    // Left null until the first error; addError creates the list on demand.
    List<UIError> errors = null;

    // for commonly shared fields, check them first.
    try {
      // Pool size, time-out and max wait must each be non-negative integers; zero passes, -1
      // fails, and a value whose reading throws NumberFormatException gets the same message as a
      // negative one.
      int poolsize = UIFactory.getIntValue(map, CONNECTION_POOL_SIZE);
      if (poolsize < 0) {
        errors = addError(CONNECTION_POOL_SIZE,
          MQResourceText.ERROR_INVALID_CONNECTION_POOL_SIZE.get(_locale),
          errors);
      }
    }
    catch(NumberFormatException e) {
      errors = addError(CONNECTION_POOL_SIZE,
        MQResourceText.ERROR_INVALID_CONNECTION_POOL_SIZE.get(_locale),
        errors);
    }

    try {
      int timeout = UIFactory.getIntValue(map, CONNECTION_TIME_OUT);
      if (timeout < 0) {
        errors = addError(CONNECTION_TIME_OUT,
          MQResourceText.ERROR_INVALID_CONNECTION_TIME_OUT.get(_locale),
          errors);
      }
    }
    catch(NumberFormatException e) {
      errors = addError(CONNECTION_TIME_OUT,
        MQResourceText.ERROR_INVALID_CONNECTION_TIME_OUT.get(_locale),
        errors);
    }

    try {
      int maxWait = UIFactory.getIntValue(map, CONNECTION_MAX_WAIT);
      if (maxWait < 0) {
        errors = addError(CONNECTION_MAX_WAIT,
          MQResourceText.ERROR_INVALID_CONNECTION_MAX_WAIT.get(_locale),
          errors);
      }
    }
    catch(NumberFormatException e) {
      errors = addError(CONNECTION_MAX_WAIT,
        MQResourceText.ERROR_INVALID_CONNECTION_MAX_WAIT.get(_locale),
        errors);
    }

    // for TCP Mode Type fields, check them only if the mode type is set to TCP
    String mode = UIFactory.getStringValue(map, MODE_TYPE);
    // Bindings mode has no port, CCSID or SSL fields, so the common checks are all it gets; any
    // other mode value goes through the TCP checks.
    if (mode.equals(MODE_TYPES.mqBindingsModeType.toString())) {
      return errors == null ? null : errors.toArray(new UIError[errors.size()]);
    } else {
      try {
        int port = UIFactory.getIntValue(map, PORT);
        // Port must lie in the TCP range: 1 and 65535 pass, while 0 or 65536 fail.
        if (port < 1 || port > 65535) {
          errors = addError(PORT,
            MQResourceText.ERROR_INVALID_PORT.get(_locale),
            errors);
        }
      }
      catch(NumberFormatException e) {
        errors = addError(PORT,
          MQResourceText.ERROR_INVALID_PORT.get(_locale),
          errors);
      }

      try {
        // The CCSID is compared as its decimal string against the keys of the CCSID map, so 500
        // must appear there as "500"; zero means no CCSID and is always accepted.
        int ccsid = UIFactory.getIntValue(map, QUEUE_MANAGER_CCSID);
        String ccsidStr = String.valueOf(ccsid);
        Set keySet = MQConnectionResourceInstanceData.getCCSIDMap().keySet();
        if (ccsid != 0 && !keySet.contains(ccsidStr)) {
          errors = addError(QUEUE_MANAGER_CCSID,
            MQResourceText.ERROR_INVALID_QUEUE_MANAGER_CCSID.get(_locale), errors);
        }
      }
      catch(NumberFormatException e) {
        errors = addError(QUEUE_MANAGER_CCSID,
          MQResourceText.ERROR_INVALID_QUEUE_MANAGER_CCSID.get(_locale),
          errors);
      }

      // Matching the required flag set in updateEditPage, a checked two-way box with an empty or
      // null provider reference is an error.
      boolean is2way = UIFactory.getBooleanValue(map, IS_TWO_WAY);
      if (is2way) {
        String spRefStr = UIFactory.getStringValue(map, SERVICE_KEY_PROVIDER_REF);
        if (spRefStr == null || spRefStr.length() == 0) {
          errors = addError(SERVICE_KEY_PROVIDER_REF,
                  MQResourceText.ERROR_EMPTY_SERVICE_PROVIDER_REF.get(_locale),
          errors);
        }
      }

    }

    // The TCP path ends here, with null when no check failed.
    return errors == null ? null : errors.toArray(new UIError[errors.size()]);
  }

  /**
   * Appends one error for the named field, creating the list on first use; the caller must keep
   * the returned list, since the argument may be null.
   */
  public static List<UIError> addError(String name, String msg, List<UIError> errors) {
    if (errors == null) {
      errors = new ArrayList<UIError>();
    }
    errors.add(new UIError(name, msg));
    return errors;
  }

  /**
   * Turns a validated edit page into a new resource; values are taken as entered and only the
   * fields that belong to the selected mode are read.
   */
  public ResourceInstanceData getProviderSpecificConfiguration(EditField[] fields)
    throws CustomResourceException {
    MQConnectionResourceInstanceData mqConfig = new MQConnectionResourceInstanceData();
    MqConnectionEntry entry = MqConnectionEntry.Factory.newInstance();
    Map<String, UIObject> map = EditField.getObjectMap(fields);
    String mode = UIFactory.getStringValue(map, MODE_TYPE);

    // For a mode value that is neither TCP nor bindings, neither mode element is set and only the
    // common fields are stored.
    if (mode.equals(MODE_TYPES.mqTcpModeType.toString())) {
      MqTcpModeType tcpMode = MqTcpModeType.Factory.newInstance();
      tcpMode.setHost(UIFactory.getStringValue(map, HOST));
      tcpMode.setPort(UIFactory.getIntValue(map, PORT));
      tcpMode.setQueueManagerName(UIFactory.getStringValue(map, QUEUE_MANAGER_NAME));
      // Reading 0 here leaves the optional CCSID unset, matching the validator, which accepts 0 as
      // no CCSID.
      int ccsid = UIFactory.getIntValue(map, QUEUE_MANAGER_CCSID);
      // Queue Manager CCSID is an optional element
      // Set CCSID to tcpMode if it is not 0
      if (ccsid != 0) { tcpMode.setQueueManagerCcsid(ccsid); }
      tcpMode.setQueueManagerChannelName(UIFactory.getStringValue(map, QUEUE_MANAGER_CHANNEL_NAME));

      // The SSL element is created only when the checkbox is set, so unchecking SSL drops cipher
      // suite, two-way and provider together.
      boolean sslSelected = UIFactory.getBooleanValue(map, SSL);
      if (sslSelected) {
        MqSSLType sslType = MqSSLType.Factory.newInstance();
        sslType.setMqCipherSuite(UIFactory.getStringValue(map, MQ_CIPHER_SUITE));

        sslType.setIsTwoWay(UIFactory.getBooleanValue(map, IS_TWO_WAY));

        String spRefStr = UIFactory.getStringValue(map, SERVICE_KEY_PROVIDER_REF);
        // An empty provider reference leaves the element out rather than storing an empty
        // reference.
        if (spRefStr != null && spRefStr.length() > 0) {
          ServiceProviderRef spRef = ServiceProviderRef.Factory.newInstance();
          spRef.setRef(spRefStr);
          sslType.setProxyProviderRef(spRef);
        }
        tcpMode.setSsl(sslType);
      }
      // The service account reference follows the same rule: set only when non-empty.
      String saRefStr = UIFactory.getStringValue(map, SERVICE_ACCOUNT_REF);
      if (saRefStr != null && saRefStr.length() > 0) {
        ServiceAccountRef saRef = ServiceAccountRef.Factory.newInstance();
        saRef.setRef(saRefStr);
        tcpMode.setMqServiceAccountRef(saRef);
      }

      entry.setTcpMode(tcpMode);
    }
    else if (mode.equals(MODE_TYPES.mqBindingsModeType.toString())) {
      MqBindingsModeType bindingMode = MqBindingsModeType.Factory.newInstance();
      bindingMode.setQueueManagerName(UIFactory.getStringValue(map, QUEUE_MANAGER_NAME));
      entry.setBindingsMode(bindingMode);
    }

    // Common fields are stored for every mode.
    entry.setMqVersion(UIFactory.getStringValue(map, MQ_VERSION));
    entry.setMqConnPoolSize(UIFactory.getIntValue(map, CONNECTION_POOL_SIZE));
    entry.setMqConnTimeout(UIFactory.getIntValue(map, CONNECTION_TIME_OUT));
    entry.setMqConnMaxWait(UIFactory.getIntValue(map, CONNECTION_MAX_WAIT));
    entry.setMqXaEnabled(UIFactory.getBooleanValue(map, XA_ENABLED));
    mqConfig.setEntry(entry);

    return mqConfig;
  }

  /**
   * Appends the TCP fields to the given list and returns it; host, port, queue manager name and
   * channel are marked required, while CCSID uses the overload without that flag.
   */
  private List<EditField> getTcpEditPage(ConfigValue cv, List<EditField> fields) {
    EditField editField;
    editField = UIFactory.createEditField(HOST,
      MQResourceText.HOST_LABEL.get(_locale),
      MQResourceText.HOST_INFO.get(_locale),
      true,
      UIFactory.createTextBox(cv.getHost()));
    fields.add(editField);

    editField = UIFactory.createEditField(PORT,
      MQResourceText.PORT_LABEL.get(_locale),
      MQResourceText.PORT_INFO.get(_locale),
      true,
      UIFactory.createTextBox(cv.getPort()));
    fields.add(editField);

    editField = UIFactory.createEditField(QUEUE_MANAGER_NAME,
      MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
      MQResourceText.QUEUE_MANAGER_NAME_INFO.get(_locale),
      true,
      UIFactory.createTextBox(cv.getQueueManagerName()));
    fields.add(editField);

    // The CCSID box is blank when the stored entry has no CCSID, since ConfigValue returns an
    // empty string for that case.
    editField = UIFactory.createEditField(QUEUE_MANAGER_CCSID,
      MQResourceText.QUEUE_MANAGER_CCSID_LABEL.get(_locale),
      MQResourceText.QUEUE_MANAGER_CCSID_INFO.get(_locale),
      UIFactory.createTextBox(cv.getQueueManagerCcsid()));
    fields.add(editField);

    editField = UIFactory.createEditField(QUEUE_MANAGER_CHANNEL_NAME,
      MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_LABEL.get(_locale),
      MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_INFO.get(_locale),
      true,
      UIFactory.createTextBox(cv.getQueueManagerChannelName()));
    fields.add(editField);

    // The SSL checkbox starts checked only if an SSL element is stored, and its fields are
    // appended right after it, the position updateEditPage reproduces when toggling.
    MqSSLType ssl = cv.getSsl();
    editField = UIFactory.createEditField(SSL,
      MQResourceText.SSL_LABEL.get(_locale),
      MQResourceText.SSL_INFO.get(_locale),
      UIFactory.createCheckbox(null, ssl != null, true));
    fields.add(editField);
    if (ssl != null) {
      // SSL is configured: append the SSL fields
      getSslEditPage(ssl, fields);
    }

    // Without a stored service account reference the browser box starts empty.
    String ref = "";
    if (cv.getMqServiceAccountRef() != null) {
      ref = cv.getMqServiceAccountRef().getRef();
    }
    editField = UIFactory.createEditField(SERVICE_ACCOUNT_REF,
      MQResourceText.SERVICE_ACCOUNT_REF_LABEL.get(_locale),
      MQResourceText.SERVICE_ACCOUNT_REF_INFO.get(_locale),
      UIFactory.createBrowserTextBox(ref, 40, "ServiceAccount", false));
    fields.add(editField);

    return fields;
  }

  /**
   * Bindings mode needs only the required queue manager name, read from whichever mode the entry
   * holds.
   */
  private List<EditField> getBindingEditPage(ConfigValue cv, List<EditField> fields) {
    EditField editField = UIFactory.createEditField(QUEUE_MANAGER_NAME,
      MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
      MQResourceText.QUEUE_MANAGER_NAME_INFO.get(_locale),
      true,
      UIFactory.createTextBox(cv.getQueueManagerName()));
    fields.add(editField);
    return fields;
  }

  /**
   * Appends cipher suite, two-way and provider fields for the given SSL element; with a fresh
   * element from updateEditPage these start at that element's defaults.
   */
  private List<EditField> getSslEditPage(MqSSLType ssl, List<EditField> fields) {
    // Cipher suites found at class load are both the option values and the labels, pre-selected
    // with the stored suite.
    EditField editField = UIFactory.createEditField(MQ_CIPHER_SUITE,
      MQResourceText.MQ_CIPHER_SUITE_LABEL.get(_locale),
      MQResourceText.MQ_CIPHER_SUITE_INFO.get(_locale),
      UIFactory.createSelectObject(SUPPORTED_CIPHER_SUITES, SUPPORTED_CIPHER_SUITES,
        ssl.getMqCipherSuite(), 0, true));
    fields.add(editField);

    editField = UIFactory.createEditField(IS_TWO_WAY,
      MQResourceText.IS_TWO_WAY_LABEL.get(_locale),
      MQResourceText.IS_TWO_WAY_INFO.get(_locale),
      UIFactory.createCheckbox(null, ssl.getIsTwoWay(), true));
    fields.add(editField);

    // A missing provider reference shows as an empty browser box.
    String ref = "";
    if (ssl.getProxyProviderRef() != null) {
      ref = ssl.getProxyProviderRef().getRef();
    }
    editField = UIFactory.createEditField(SERVICE_KEY_PROVIDER_REF,
      MQResourceText.SERVICE_KEY_PROVIDER_REF_LABEL.get(_locale),
      MQResourceText.SERVICE_KEY_PROVIDER_REF_INFO.get(_locale),
      UIFactory.createBrowserTextBox(ref, 40, "ServiceProvider", false));
    fields.add(editField);

    return fields;
  }

  /**
   * Wraps a possibly null stored entry for getEditPage and updateEditPage; each getter catches the
   * NullPointerException raised by a null entry or a missing mode element and returns a fallback
   * instead.
   */
  static class ConfigValue {
    /**
     * Null when constructed with null, which is how updateEditPage asks for default values.
     */
    MqConnectionEntry _config;

    ConfigValue(MQConnectionResourceInstanceData config) {
        if (config != null) {
            _config = config.getEntry();
        }
    }

    /**
     * Reports bindings only when a bindings mode element exists; anything else, including a null
     * entry, means TCP.
     */
    String getModeType() {
      try {
        if (_config.getBindingsMode() != null) {
          return MODE_TYPES.mqBindingsModeType.toString();
        }
        return MODE_TYPES.mqTcpModeType.toString();
      }
      catch(NullPointerException npe) {
        return MODE_TYPES.mqTcpModeType.toString();
      }
    }

    String getHost() {
      try {
        return _config.getTcpMode().getHost();
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    /**
     * The numeric port is turned into text, so a stored port of 1414 gives "1414"; with no TCP
     * mode it returns null and the box starts empty.
     */
    String getPort() {
      try {
        return _config.getTcpMode().getPort() + "";
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    /**
     * Tries the TCP mode first and then the bindings mode, so the name is found whichever mode is
     * stored; null only when neither yields a name.
     */
    String getQueueManagerName() {
      try {
        return _config.getTcpMode().getQueueManagerName();
      }
      catch(NullPointerException npe) {
      }  
      // Reached only after the TCP lookup threw because there is no TCP mode or no entry.
      try {
        return _config.getBindingsMode().getQueueManagerName();
      } catch (NullPointerException npe1) {
      }

        return null;
    }

    /**
     * Three outcomes: the CCSID as text when set, an empty string when TCP mode exists without
     * one, and null when there is no TCP mode.
     */
    String getQueueManagerCcsid() {
      try {
        MqTcpModeType tcpMode = _config.getTcpMode();
        return tcpMode.isSetQueueManagerCcsid() ?
          tcpMode.getQueueManagerCcsid() + "" : "";
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    String getQueueManagerChannelName() {
      try {
        return _config.getTcpMode().getQueueManagerChannelName();
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    /**
     * Null here means no SSL block, which getTcpEditPage uses to leave the SSL checkbox unchecked.
     */
    MqSSLType getSsl() {
      try {
        return _config.getTcpMode().getSsl();
      } catch(NullPointerException npe) {
        return null;
      }
    }

    String getSslCipherSuite() {
      try {
        return _config.getTcpMode().getSsl().getMqCipherSuite();
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    ServiceAccountRef getMqServiceAccountRef() {
      try {
        return _config.getTcpMode().getMqServiceAccountRef();
      }
      catch(NullPointerException npe) {
        return null;
      }
    }

    String getMqVersion() {
      try {
        return  _config.getMqVersion();
      } catch (NullPointerException npe) {
        return null;
       }
    }

    /**
     * The fallback strings are used only with no entry, i.e. for a new page or a mode switch: pool
     * size 10, time-out 1800 and max wait 3000.
     */
    String getMqConnPoolSize() {
      try {
        return _config.getMqConnPoolSize() + "";
      }
      catch(NullPointerException npe) {
        return "10"; // default value
      }
    }

    String getMqConnTimeout() {
      try {
        return _config.getMqConnTimeout() + "";
      }
      catch(NullPointerException npe) {
        return "1800"; // default value
      }
    }

    String getMqConnMaxWait() {
      try {
        return _config.getMqConnMaxWait() + "";
      }
      catch(NullPointerException npe) {
        return "3000"; // default value
      }
    }

    /**
     * No entry means XA starts unchecked.
     */
    boolean getMqXAEnabled() {
      try {
        return _config.getMqXaEnabled();
      }
      catch(NullPointerException npe) {
        return false;
      }
    }
  }
}
