/*
 * Builds the view and edit pages for an MQ connection resource, keeps the edit page in step as the
 * user toggles the mode, multi-instance and SSL controls, checks the submitted values, and turns
 * them into a new MqConnectionEntry. getEditPage reads an existing entry through the nested
 * ConfigValue, whose getters fall back to defaults when the entry or a part of it is absent.
 * updateEditPage reuses fields by name and rebuilds only those the toggled control affects. The
 * string constants are the field keys every method shares, so a field must be created and later
 * looked up under the same key.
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
import java.util.StringTokenizer;

import javax.net.ssl.SSLContext;

/**
 * This class implements the view and edit pages for the MQConnection resource.
 *
 */
public class MQConnectionResourceUIBinding implements ResourceUIBinding
{
  /**
   * Field mode_type
   */
  public static final String MODE_TYPE = "MODE_TYPE";

  /**
   * Field multi_instance_enabled
   */
  public static final String MULTI_INSTANCE_ENABLED = "MULTI_INSTANCE_ENABLED";

  /**
   * Field host
   */
  public static final String HOST = "HOST";

  /**
   * Field port
   */
  public static final String PORT = "PORT";

  /**
   * Field connection list
   */
  public static final String CONNECTION_LIST = "CONNECTION_LIST";

  /**
   * Field queue_manager_name
   */
  public static final String QUEUE_MANAGER_NAME = "QUEUE_MANAGER_NAME";

  /**
   * Field queue manager ccsid.
   */
  public static final String QUEUE_MANAGER_CCSID = "QUEUE_MANAGER_CCSID";

  /**
   * Field queue_manager_channel_name
   */
  public static final String QUEUE_MANAGER_CHANNEL_NAME = "QUEUE_MANAGER_CHANNEL_NAME";

  /**
   * Field ssl
   */
  public static final String SSL = "SSL";

  /**
   * Field mq_cipher_suite
   */
  public static final String MQ_CIPHER_SUITE = "MQ_CIPHER_SUITE";

  /**
   * Key of the two-way SSL checkbox; when this field changes, updateEditPage marks the provider
   * reference field as required or not to match it.
   */
  public static final String IS_TWO_WAY = "IS_TWO_WAY";

  /**
   * Key of the service provider reference field. validateProviderSpecificForm requires it to be
   * non-empty when the two-way box is checked, and getProviderSpecificConfiguration stores it as
   * the SSL proxy provider reference.
   */
  public static final String SERVICE_KEY_PROVIDER_REF = "SERVICE_KEY_PROVIDER_REF";


  /**
   * Field HAS_SERVICE_ACCOUNT
   */
  public static final String HAS_SERVICE_ACCOUNT = "HAS_SERVICE_ACCOUNT";

  /**
   * Field SERVICE_ACCOUNT_REF
   */
  public static final String SERVICE_ACCOUNT_REF = "SERVICE_ACCOUNT_REF";

  /**
   * Field connection pool size
   */
  public static final String CONNECTION_POOL_SIZE = "CONNECTION_POOL_SIZE";

  /**
   * Field connection time out
   */
  public static final String CONNECTION_TIME_OUT = "CONNECTION_TIME_OUT";

  /**
   * Field connection max wait
   */
  public static final String CONNECTION_MAX_WAIT = "CONNECTION_MAX_WAIT";

  /**
   * Field XA_ENABLED
   */
  public static final String XA_ENABLED = "XA_ENABLED";

  /**
   * Enum of different mode types.
   */
  public enum MODE_TYPES {
    /**
     * The constant names double as option values: toString of an enum constant returns its name,
     * so "mqTcpModeType" and "mqBindingsModeType" are the strings held in the MODE_TYPE field and
     * compared in every method.
     */
    mqTcpModeType,
    mqBindingsModeType
  }

  // the locale to use for localization.
  private Locale _locale;

  /**
   * Starts empty and is replaced by the static block below; if the TLS context cannot be obtained
   * or initialised, the exceptions are caught and the array stays empty, so the cipher suite
   * select offers no options.
   */
  private static String[] SUPPORTED_CIPHER_SUITES = new String [0];

  static {
    SSLContext sslContext;
    try {
      sslContext = SSLContext.getInstance("TLS");
      // Null key managers, trust managers and random source make the context use the platform
      // defaults; the context must be initialised before its socket factory can be requested.
      sslContext.init(null, null, null);
      // getSupportedCipherSuites lists every suite the factory could enable, a wider set than
      // those enabled by default.
      SUPPORTED_CIPHER_SUITES =
        sslContext.getSocketFactory().getSupportedCipherSuites();
    } catch (NoSuchAlgorithmException e) {
    } catch (KeyManagementException e) {
    }
  }

  /**
   * Constructor
   *
   * @param locale Locale
   */
  public MQConnectionResourceUIBinding(Locale locale) {
    // Used for every label, help text and error message these pages produce.
    _locale = locale;
  }

  /**
   * This sets the edit fields associated with the mq connection
   * resource.
   *
   * @param config ResourceInstanceData
   * @return EditField[]
   *
   * @throws CustomResourceException
   */
  public EditField[] getEditPage(ResourceInstanceData config)
    throws CustomResourceException
  {
    // The cast requires the instance data to be the MQ connection type; ConfigValue then supplies
    // defaults for anything the entry lacks, so a resource with no entry gets the TCP layout with
    // default pool, timeout and wait values.
    ConfigValue cv = new ConfigValue((MQConnectionResourceInstanceData)config);
    List<EditField> fields = new ArrayList<EditField>();
    EditField editField;
    // Bindings only when the entry has a bindings mode element; otherwise, including when there is
    // no entry at all, TCP is selected.
    String modeType = cv.getModeType();

    // Setup the mode type.
    editField =
        UIFactory.createEditField(MODE_TYPE,
                                  MQResourceText.MODE_TYPE_LABEL.get(_locale),
                                  MQResourceText.MODE_TYPE_INFO.get(_locale),
                                  UIFactory.createSelectObject(new String[] {
                                      MODE_TYPES.mqTcpModeType.toString(),
                                      MODE_TYPES.mqBindingsModeType.toString()
                                      },
                                  new String[] {
                                      MQResourceText.TCP_MODE_TYPE.get(_locale),
                                      MQResourceText.BINDING_MODE_TYPE.get(_locale)
                                  },
                                  modeType, 0, true));
    // The mode select comes first, then the fields of the chosen mode, then the three pool
    // settings that both modes share.
    fields.add(editField);

    // setup the tcp mode type fields
    if (modeType.equals(MODE_TYPES.mqTcpModeType.toString())) {
      // The helper appends to the same list in place, so its return value is not needed here.
      getTcpEditPage(cv, fields);
    }

    // setup the binding mode type fields
    else
    if (modeType.equals(MODE_TYPES.mqBindingsModeType.toString())) {
      getBindingEditPage(cv, fields);
    }

    // connection pool size
    editField =
        UIFactory.
        createEditField(CONNECTION_POOL_SIZE,
                        MQResourceText.CONNECTION_POOL_SIZE_LABEL.get(_locale),
                        MQResourceText.CONNECTION_POOL_SIZE_INFO.get(_locale),
                        UIFactory.createTextBox(cv.getMqConnPoolSize()));
    // The value arrives as text: the stored integer as a string, or "10" when there is no entry.
    fields.add(editField);

    // connection time out
    editField =
        UIFactory.
        createEditField(CONNECTION_TIME_OUT,
                        MQResourceText.CONNECTION_TIME_OUT_LABEL.get(_locale),
                        MQResourceText.CONNECTION_TIME_OUT_INFO.get(_locale),
                        UIFactory.createTextBox(cv.getMqConnTimeout()));
    fields.add(editField);

    // connection max wait
    editField =
        UIFactory.
        createEditField(CONNECTION_MAX_WAIT,
                        MQResourceText.CONNECTION_MAX_WAIT_LABEL.get(_locale),
                        MQResourceText.CONNECTION_MAX_WAIT_INFO.get(_locale),
                        UIFactory.createTextBox(cv.getMqConnMaxWait()));
    fields.add(editField);

    return fields.toArray(new EditField[fields.size()]);
  }

  /**
   * This method updates the edit page fields based on the changed field.
   *
   * @param fields     EditField[]
   * @param name       String
   * @return           EditField[]
   * @throws CustomResourceException when field cannot be updated.
   */
  public EditField[] updateEditPage(EditField[] fields, String name)
    throws CustomResourceException
  {
    // Maps each field name to its field, so unchanged fields can be carried over with their
    // current values while only the fields that depend on the toggled control are rebuilt.
    Map<String, EditField> fieldMap = EditField.getFieldMap(fields);
    List<EditField> updatedFields = new ArrayList<EditField>();
    EditField editField;

    // Switching the mode rebuilds the mode-specific fields from ConfigValue defaults, dropping
    // anything typed in the other mode, while the pool, timeout and wait fields keep what the user
    // entered.
    if (MODE_TYPE.equals(name)) {
      editField = fieldMap.get(MODE_TYPE);
      ISelectObject selectObject = (ISelectObject) editField.getObject();
      String value = selectObject.getSelectedValue();
      updatedFields.add(fieldMap.get(MODE_TYPE));

      // A null argument makes every ConfigValue getter return its default, so the TCP layout here
      // shows multi-instance unchecked, no host or port value, and no SSL sub-fields.
      ConfigValue cv = new ConfigValue(null);

      // setup the tcp mode type fields
      if (MODE_TYPES.mqTcpModeType.toString().equals(value)) {
        getTcpEditPage(cv, updatedFields);
      }

      // setup the binding mode type fields
      else
      if (MODE_TYPES.mqBindingsModeType.toString().equals(value)) {
        getBindingEditPage(cv, updatedFields);
      }

      // connection pool size
      updatedFields.add(fieldMap.get(CONNECTION_POOL_SIZE));

      // connection time out
      updatedFields.add(fieldMap.get(CONNECTION_TIME_OUT));

      // connection max wait
      updatedFields.add(fieldMap.get(CONNECTION_MAX_WAIT));

    }
    // if the multi-instance setting has changed
    else if (MULTI_INSTANCE_ENABLED.equals(name)) {
      // In this branch only the connection list or the host and port fields are rebuilt, from
      // defaults; every other field is taken from the map and keeps the user's input.
      ConfigValue cv = new ConfigValue(null);

      // mode type
      updatedFields.add(fieldMap.get(MODE_TYPE));

      // if the user toggles multi-instance make sure
      // to refresh the screen.
      editField = fieldMap.get(MULTI_INSTANCE_ENABLED);
      updatedFields.add(editField);
      ICheckBoxObject checkboxObject =
          (ICheckBoxObject) editField.getObject();

      // connection list
      if (checkboxObject.ischecked()) {
        editField =
            UIFactory.
            createEditField(CONNECTION_LIST,
                            MQResourceText.CONNECTION_LIST_LABEL.get(_locale),
                            MQResourceText.CONNECTION_LIST_INFO.get(_locale),
                            true,
                            UIFactory.createTextBox(cv.getHostPortNames()));
        updatedFields.add(editField);
      } else {

        // host
        editField =
            UIFactory.createEditField(HOST,
                                      MQResourceText.HOST_LABEL.get(_locale),
                                      MQResourceText.HOST_INFO.get(_locale),
                                      true,
                                      UIFactory.createTextBox(cv.getHost()));
        updatedFields.add(editField);

        // port
        editField =
            UIFactory.createEditField(PORT,
                                      MQResourceText.PORT_LABEL.get(_locale),
                                      MQResourceText.PORT_INFO.get(_locale),
                                      true,
                                      UIFactory.createTextBox(cv.getPort()));
        updatedFields.add(editField);
      }

      // queue manager
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_NAME));

      // queue manager CCSID
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CCSID));

      // queue manager channel name
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CHANNEL_NAME));

      // ssl
      updatedFields.add(fieldMap.get(SSL));
      // The existing SSL sub-fields are carried over only while SSL stays checked, so they drop
      // out of the page when it is cleared.
      editField = fieldMap.get(SSL);
      checkboxObject =
          (ICheckBoxObject) editField.getObject();

      if (checkboxObject.ischecked()) {
        // The following fields only need to show if ssl is enabled.
        updatedFields.add(fieldMap.get(MQ_CIPHER_SUITE));
        updatedFields.add(fieldMap.get(IS_TWO_WAY));
        updatedFields.add(fieldMap.get(SERVICE_KEY_PROVIDER_REF));
      }

      // MQ Service Account
      updatedFields.add(fieldMap.get(SERVICE_ACCOUNT_REF));

      // connection pool size
      updatedFields.add(fieldMap.get(CONNECTION_POOL_SIZE));

      // connection time out
      updatedFields.add(fieldMap.get(CONNECTION_TIME_OUT));

      // connection max wait
      updatedFields.add(fieldMap.get(CONNECTION_MAX_WAIT));

      // xa enabled
      updatedFields.add( fieldMap.get(XA_ENABLED));

    }
    // If the ssl setting has changed,
    // reset the screen
    else if (SSL.equals(name)) {
      // mode type
      updatedFields.add(fieldMap.get(MODE_TYPE));

      // keep the multi-instance dependent fields as they are.
      editField = fieldMap.get(MULTI_INSTANCE_ENABLED);
      // Reads the submitted multi-instance checkbox to decide which address fields to carry over
      // unchanged.
      updatedFields.add(editField);
      ICheckBoxObject checkboxObject =
          (ICheckBoxObject) editField.getObject();

      // connection list
      if (checkboxObject.ischecked()) {
        updatedFields.add(fieldMap.get(CONNECTION_LIST));
      } else {

        // host
        updatedFields.add(fieldMap.get(HOST));

        // port
        updatedFields.add(fieldMap.get(PORT));
      }
      // queue manager
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_NAME));

      // queue manager CCSID
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CCSID));

      // queue manager channel name
      updatedFields.add(fieldMap.get(QUEUE_MANAGER_CHANNEL_NAME));

      // ssl enable
      editField = fieldMap.get(SSL);
      checkboxObject =
          (ICheckBoxObject) editField.getObject();

      updatedFields.add( fieldMap.get(SSL));
      // The following fields only need to show if ssl is enabled.
      if (checkboxObject.ischecked()) {
        // The SSL sub-fields are built from a new, unpopulated SSL object rather than taken from
        // the map, so ticking SSL shows them afresh.
        MqSSLType ssl = MqSSLType.Factory.newInstance();
        getSslEditPage(ssl, updatedFields);
      }
      // MQ Service Account
      updatedFields.add(fieldMap.get(SERVICE_ACCOUNT_REF));

      // connection pool size
      updatedFields.add(fieldMap.get(CONNECTION_POOL_SIZE));

      // connection time out
      updatedFields.add(fieldMap.get(CONNECTION_TIME_OUT));

      // connection max wait
      updatedFields.add(fieldMap.get(CONNECTION_MAX_WAIT));

      // xa enabled
      updatedFields.add( fieldMap.get(XA_ENABLED));

    }
    else if (IS_TWO_WAY.equals(name)) {
      // Only toggles whether the provider reference is required, then returns the same array,
      // whose field it has just changed in place.
      ICheckBoxObject checkboxObject = (ICheckBoxObject) fieldMap.get(IS_TWO_WAY).getObject();
      fieldMap.get(SERVICE_KEY_PROVIDER_REF).setRequired(checkboxObject.ischecked());
      return fields;
    }

    else {

      // A change to any other field leaves the page as it is.
      return fields;
    }

    // convert list to array.
    return updatedFields.toArray(new EditField[updatedFields.size()]);
  }

  /**
   * This returns the view page fields associated with the resource.
   *
   * @param config ResourceInstanceData
   * @return ViewField[]
   * @throws CustomResourceException
   */
  public ViewField[] getViewPage(ResourceInstanceData config)
    throws CustomResourceException
  {
    // Unlike the edit page, reads the entry directly with no defaults, so the instance data must
    // hold an entry.
    MQConnectionResourceInstanceData curr = (MQConnectionResourceInstanceData) config;
    MqConnectionEntry entry = curr.getEntry();
    List<ViewField> fields = new ArrayList<ViewField>();
    String modeType = "";
    ViewField field;

    // If the entry has neither mode, modeType stays empty, neither branch below runs, and the page
    // shows only an empty mode plus the three pool settings; if it has both, the bindings check
    // runs last and wins.
    if (entry.getTcpMode() != null) {
      modeType = MODE_TYPES.mqTcpModeType.toString();
    }

    if (entry.getBindingsMode() != null) {
      modeType = MODE_TYPES.mqBindingsModeType.toString();
    }

    field =
        new ViewField(MODE_TYPE,
                      MQResourceText.MODE_TYPE_LABEL.get(_locale), modeType);
    fields.add(field);

    if (MODE_TYPES.mqTcpModeType.toString().equals(modeType)) {

      // In multi-instance mode the comma-separated host and port list stands in for the single
      // host and port.
      if (entry.getTcpMode().getMultiInstanceEnabled()) {
        String hostPortNames = entry.getTcpMode().getHostPortNames();
        field = new ViewField(CONNECTION_LIST, MQResourceText.CONNECTION_LIST_LABEL.get(_locale), hostPortNames);
        fields.add(field);
      } else {
        field = new ViewField(HOST, MQResourceText.HOST_LABEL.get(_locale), entry.getTcpMode().getHost());
        fields.add(field);
        field = new ViewField(PORT, MQResourceText.PORT_LABEL.get(_locale), entry.getTcpMode().getPort());
        fields.add(field);
      }
      field = new ViewField(QUEUE_MANAGER_NAME, MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale), entry.getTcpMode().getQueueManagerName());
      fields.add(field);
      field = new ViewField(QUEUE_MANAGER_CHANNEL_NAME, MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_LABEL.get(_locale), entry.getTcpMode().getQueueManagerChannelName());
      fields.add(field);

      field =
          new ViewField(XA_ENABLED,  MQResourceText.XA_ENABLED_LABEL.get(_locale),
                        entry.getMqXaEnabled());
      fields.add(field);

      MqTcpModeType tcpMode = entry.getTcpMode();
      // An unset CCSID shows as an empty string; a set one such as 500 shows as "500".
      String ccsid = tcpMode.isSetQueueManagerCcsid() ? tcpMode.getQueueManagerCcsid() + "" : "";
      field = new ViewField(QUEUE_MANAGER_CCSID,MQResourceText.QUEUE_MANAGER_CCSID_LABEL.get(_locale), ccsid);
      fields.add(field);

      MqSSLType ssl = entry.getTcpMode().getSsl();
      // The SSL value is a boolean, true just when the TCP mode holds an SSL element; the SSL
      // sub-fields follow only in that case.
      field = new ViewField(SSL, MQResourceText.SSL_LABEL.get(_locale), ssl!=null);
      fields.add(field);

      if (ssl != null) {
        field = new ViewField(MQ_CIPHER_SUITE, MQResourceText.MQ_CIPHER_SUITE_LABEL.get(_locale), ssl.getMqCipherSuite());
        fields.add(field);

        field = new ViewField(IS_TWO_WAY, MQResourceText.IS_TWO_WAY_LABEL.get(_locale), ssl.getIsTwoWay());
        fields.add(field);

        ServiceProviderRef spRef = ssl.getProxyProviderRef();
        // An absent reference is shown as an empty string.
        String spRefStr = spRef == null ? "" : spRef.getRef();
        field = new ViewField(SERVICE_KEY_PROVIDER_REF, MQResourceText.SERVICE_KEY_PROVIDER_REF_LABEL.get(_locale), spRefStr);
        fields.add(field);
      }

      ServiceAccountRef saRef = entry.getTcpMode().getMqServiceAccountRef();
      String saRefStr = saRef == null ? "" : saRef.getRef();
      field = new ViewField(SERVICE_ACCOUNT_REF, MQResourceText.SERVICE_ACCOUNT_REF_LABEL.get(_locale), saRefStr);
      fields.add(field);
    } else
    if (MODE_TYPES.mqBindingsModeType.toString().equals(modeType)) {

      // The bindings layout shows only the queue manager name and the XA setting, matching the
      // fields getBindingEditPage offers.
      field =
          new ViewField(QUEUE_MANAGER_NAME,
                        MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
                        entry.getBindingsMode().getQueueManagerName());
      fields.add(field);
      field =
          new ViewField(XA_ENABLED, MQResourceText.XA_ENABLED_LABEL.get(_locale),
                        entry.getMqXaEnabled());
      fields.add(field);
    }

    field =
        new ViewField(CONNECTION_POOL_SIZE, MQResourceText.CONNECTION_POOL_SIZE_LABEL.get(_locale),
                      entry.getMqConnPoolSize());
    fields.add(field);

    field =
        new ViewField(CONNECTION_TIME_OUT,  MQResourceText.CONNECTION_TIME_OUT_LABEL.get(_locale),
                      entry.getMqConnTimeout());
    fields.add(field);

    field =
        new ViewField(CONNECTION_MAX_WAIT,
                      MQResourceText.CONNECTION_MAX_WAIT_LABEL.get(_locale),
                      entry.getMqConnMaxWait());
    fields.add(field);

    return fields.toArray(new ViewField[fields.size()]);
  }

  /**
   * This is where the mq connection resource validates the user input.
   *
   * @param fields EditField[]
   * @return UIError[]
   */
  public UIError[] validateProviderSpecificForm(EditField[] fields) {
    // Errors are gathered into a list that addError creates on first use; a null result means no
    // check found a problem.
    Map<String, UIObject> map = EditField.getObjectMap(fields);
    List<UIError> errors = null;
    int poolsize, timeout, maxWait;

    try {
      // Zero is allowed and only negatives fail; text that is not an integer surfaces as
      // NumberFormatException and gets the same message. The three settings are checked
      // separately, so each bad one adds its own error.
      poolsize = UIFactory.getIntValue(map, CONNECTION_POOL_SIZE);
      if (poolsize < 0) {
        errors = addError(CONNECTION_POOL_SIZE, MQResourceText.ERROR_INVALID_CONNECTION_POOL_SIZE.get(_locale), errors);
      }
    } catch (NumberFormatException e) {
      errors = addError(CONNECTION_POOL_SIZE,MQResourceText.ERROR_INVALID_CONNECTION_POOL_SIZE.get(_locale), errors);
    }

    try {
      timeout = UIFactory.getIntValue(map, CONNECTION_TIME_OUT);
      if (timeout < 0) {
        errors =  addError(CONNECTION_TIME_OUT, MQResourceText.ERROR_INVALID_CONNECTION_TIME_OUT.get(_locale), errors);
      }
    } catch (NumberFormatException e) {
      errors = addError(CONNECTION_TIME_OUT, MQResourceText.ERROR_INVALID_CONNECTION_TIME_OUT.get(_locale), errors);
    }

    try {
      maxWait = UIFactory.getIntValue(map, CONNECTION_MAX_WAIT);
      if (maxWait < 0) {
        errors = addError(CONNECTION_MAX_WAIT, MQResourceText.ERROR_INVALID_CONNECTION_MAX_WAIT.get(_locale), errors);
      }
    } catch (NumberFormatException e) {
      errors = addError(CONNECTION_MAX_WAIT, MQResourceText.ERROR_INVALID_CONNECTION_MAX_WAIT.get(_locale), errors);
    }

    // Short circuit if bindings
    String mode = UIFactory.getStringValue(map, MODE_TYPE);

    // The bindings layout has no address, CCSID or SSL fields, so the checks below apply to TCP
    // only and the errors found so far are returned here.
    if (mode.equals(MODE_TYPES.mqBindingsModeType.toString())) {
        return errors == null ? null : errors.toArray(new UIError[errors.size()]);
    }

    // tcp
    int port;

    try {
      // A null connection list is taken to mean the single host and port fields are in use;
      // otherwise the list is checked entry by entry.
      String hostPortNames = UIFactory.getStringValue(map, CONNECTION_LIST);
      port = 0;
      // not multi-instance, so check the host and port.
      if (hostPortNames == null) {
        // A port outside 1 to 65535, the TCP port range, is rejected; a blank or non-numeric port
        // makes parseInt throw, which the catch below reports as an invalid port.
        port = Integer.parseInt(UIFactory.getStringValue(map, PORT));

        if (port < 1 || port > 65535) {
          errors = addError(PORT, MQResourceText.ERROR_INVALID_PORT.get(_locale), errors);
        }
      } else { // check "host1:port,..."
        // Entries are split on commas, and the tokenizer skips empty ones, so "a:1,,b:2" yields
        // two tokens. Each token needs exactly one colon: "h1:2000" passes, "h1:2:3" gives a
        // connection list error and "h1:70000" a port error. A token such as "h1:" or "h1: 2000"
        // makes parseInt throw, which jumps to the catch below, adds a port error and leaves the
        // later tokens unchecked.
        StringTokenizer st = new StringTokenizer(hostPortNames, ",");
        while (st.hasMoreElements()) {
          String token = (String)st.nextElement();
          if (token.indexOf(":") != -1 && token.indexOf(":") == token.lastIndexOf(":")) {
            port = Integer.parseInt(token.substring(token.indexOf(":")+1));
            if (port < 1 || port > 65535) {
              errors = addError(PORT, MQResourceText.ERROR_INVALID_PORT.get(_locale), errors);
            }
          } else {
            // Each bad token adds its own error, so a list with several bad entries reports
            // several.
            errors = addError(CONNECTION_LIST, MQResourceText.ERROR_INVALID_CONNECTION_LIST.get(_locale), errors);
          }
        }
      } 
    } catch (NumberFormatException e) {
      errors = addError(PORT, MQResourceText.ERROR_INVALID_PORT.get(_locale), errors);
    }

    try {
      // Zero is accepted as meaning no CCSID, which getProviderSpecificConfiguration then leaves
      // unset; any other value must appear, in its decimal string form, among the keys of the
      // CCSID map.
      int ccsid = UIFactory.getIntValue(map, QUEUE_MANAGER_CCSID);
      String ccsidStr = String.valueOf(ccsid);
      Set keySet = MQConnectionResourceInstanceData.getCCSIDMap().keySet();
      if (ccsid != 0) {
        if (!keySet.contains(ccsidStr)) {
          errors =
              addError(QUEUE_MANAGER_CCSID, MQResourceText.ERROR_INVALID_QUEUE_MANAGER_CCSID.get(_locale), errors);
        }
      }
    } catch (NumberFormatException e) {
      errors = addError(QUEUE_MANAGER_CCSID, MQResourceText.ERROR_INVALID_QUEUE_MANAGER_CCSID.get(_locale), errors);
    }

    // The provider reference must be non-empty when two-way is checked; the same rule drives the
    // required flag that updateEditPage sets.
    boolean is2way = UIFactory.getBooleanValue(map, IS_TWO_WAY);

    if (is2way) {
      String spRefStr = UIFactory.getStringValue(map, SERVICE_KEY_PROVIDER_REF);

      if (spRefStr == null || spRefStr.length() == 0) {
        errors = addError(SERVICE_KEY_PROVIDER_REF, MQResourceText.ERROR_EMPTY_SERVICE_PROVIDER_REF.get(_locale), errors);
      }
    }

    return errors == null ? null : errors.toArray(new UIError[errors.size()]);
  }

  /**
   * Creates the list on first use and returns it, so each caller assigns the result back, as every
   * call above does.
   */
  static public List<UIError> addError(String name, String msg, List<UIError> errors) {
    if (errors == null) {
      errors = new ArrayList<UIError>();
    }
    errors.add(new UIError(name, msg));
    return errors;
  }

  /**
   * This method constructs the object that is passed back to the custom
   * resource editor when editing is done.
   *
   * @param fields EditField[]
   * @return ResourceInstanceData
   * @throws CustomResourceException
   */
  public ResourceInstanceData getProviderSpecificConfiguration(EditField[] fields)
    throws CustomResourceException
  {
    // The entry is built from scratch, so nothing from the previously stored entry survives except
    // what the submitted fields carry.
    MQConnectionResourceInstanceData mqConfig = new MQConnectionResourceInstanceData();
    MqConnectionEntry entry = MqConnectionEntry.Factory.newInstance();
    Map<String, UIObject> map = EditField.getObjectMap(fields);
    String mode = UIFactory.getStringValue(map, MODE_TYPE);

    if (mode.equals(MODE_TYPES.mqTcpModeType.toString())) {
      MqTcpModeType tcpMode = MqTcpModeType.Factory.newInstance();
      // Only one address layout is stored: the host and port list when multi-instance is on,
      // otherwise the single host and port.
      boolean isMultiInstanceEnabled = UIFactory.getBooleanValue(map, MULTI_INSTANCE_ENABLED);

      if (isMultiInstanceEnabled) {
        tcpMode.setMultiInstanceEnabled(true);
        String hostPortNames = UIFactory.getStringValue(map, CONNECTION_LIST);
        tcpMode.setHostPortNames(hostPortNames);
      } else {
        tcpMode.setMultiInstanceEnabled(false);
        tcpMode.setHost(UIFactory.getStringValue(map, HOST));
        // getIntValue expects numeric text; validateProviderSpecificForm is where a bad port is
        // caught and reported.
        tcpMode.setPort(UIFactory.getIntValue(map, PORT));
      }
      tcpMode.setQueueManagerName(UIFactory.getStringValue(map, QUEUE_MANAGER_NAME));
      int ccsid = UIFactory.getIntValue(map, QUEUE_MANAGER_CCSID);
      // Zero leaves the CCSID unset, so isSetQueueManagerCcsid is later false and the view and
      // edit pages show an empty CCSID.
      if (ccsid != 0) {
        tcpMode.setQueueManagerCcsid(ccsid);
      }
      tcpMode.setQueueManagerChannelName(UIFactory.getStringValue(map, QUEUE_MANAGER_CHANNEL_NAME));

      // The SSL element exists only when the SSL box is checked; its presence is the test the view
      // and edit pages use to show SSL as on.
      if (UIFactory.getBooleanValue(map, SSL)) {
        MqSSLType sslType = MqSSLType.Factory.newInstance();
        sslType.setMqCipherSuite(UIFactory.getStringValue(map, MQ_CIPHER_SUITE));
        sslType.setIsTwoWay(UIFactory.getBooleanValue(map, IS_TWO_WAY));

        String spRefStr = UIFactory.getStringValue(map, SERVICE_KEY_PROVIDER_REF);

        // An empty provider reference leaves the proxy provider reference unset rather than
        // storing an empty one; the service account below follows the same rule.
        if (spRefStr != null && spRefStr.length() > 0) {
          ServiceProviderRef spRef = ServiceProviderRef.Factory.newInstance();
          spRef.setRef(spRefStr);
          sslType.setProxyProviderRef(spRef);

        }

        tcpMode.setSsl(sslType);
      }
      String saRefStr = UIFactory.getStringValue(map, SERVICE_ACCOUNT_REF);
      if (saRefStr != null && saRefStr.length() > 0) {
        ServiceAccountRef saRef = ServiceAccountRef.Factory.newInstance();
        saRef.setRef(saRefStr);
        tcpMode.setMqServiceAccountRef(saRef);
      }

      entry.setTcpMode(tcpMode);
    } else
    if (mode.equals(MODE_TYPES.mqBindingsModeType.toString())) {
      // Bindings mode stores only the queue manager name; XA and the pool settings are set below
      // for either mode.
      MqBindingsModeType bindingMode = MqBindingsModeType.Factory.newInstance();
      bindingMode.setQueueManagerName(UIFactory.getStringValue(map, QUEUE_MANAGER_NAME));
      entry.setBindingsMode(bindingMode);
    }

    // Set for any mode, including when the mode value matches neither option and the entry gets no
    // mode element.
    entry.setMqConnPoolSize(UIFactory.getIntValue(map, CONNECTION_POOL_SIZE));
    entry.setMqConnTimeout(UIFactory.getIntValue(map, CONNECTION_TIME_OUT));
    entry.setMqConnMaxWait(UIFactory.getIntValue(map, CONNECTION_MAX_WAIT));
    entry.setMqXaEnabled(UIFactory.getBooleanValue(map, XA_ENABLED));
    mqConfig.setEntry(entry);

    return mqConfig;
  }

  //
  // private methods
  //

  private List<EditField> getTcpEditPage(ConfigValue cv,
                                         List<EditField> fields) {
    EditField editField;
    // Field order: multi-instance box, then connection list or host and port, queue manager name
    // and channel, XA, CCSID, the SSL box with its sub-fields, and the service account reference.
    // The list passed in is appended to and returned.
    boolean isMultiInstanceEnabled = cv.getMqMultiInstanceEnabled();
    editField =
        UIFactory.createEditField(MULTI_INSTANCE_ENABLED, MQResourceText.MULTI_INSTANCE_ENABLED_LABEL.get(_locale), MQResourceText.MULTI_INSTANCE_ENABLED_INFO.get(_locale),
                                  UIFactory.createCheckbox(null, isMultiInstanceEnabled, true));
    fields.add(editField);

    // Only one address layout is shown, chosen by the stored multi-instance flag, so the
    // connection list and the host and port fields never appear together.
    if (isMultiInstanceEnabled) {
      editField =
          UIFactory.createEditField(CONNECTION_LIST, MQResourceText.CONNECTION_LIST_LABEL.get(_locale), MQResourceText.CONNECTION_LIST_INFO.get(_locale),
                                    true, UIFactory.createTextBox(cv.getHostPortNames()));
      fields.add(editField);

    } else {
      editField =
          UIFactory.createEditField(HOST, MQResourceText.HOST_LABEL.get(_locale),
                                    MQResourceText.HOST_INFO.get(_locale),
                                    true, UIFactory.createTextBox(cv.getHost()));
      fields.add(editField);

      editField =
          UIFactory.createEditField(PORT, MQResourceText.PORT_LABEL.get(_locale),
                                    MQResourceText.PORT_INFO.get(_locale),
                                    true, UIFactory.createTextBox(cv.getPort()));
      fields.add(editField);
    }

    editField =
        UIFactory.createEditField(QUEUE_MANAGER_NAME, MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale), MQResourceText.QUEUE_MANAGER_NAME_INFO.get(_locale),
                                  UIFactory.createTextBox(cv.getQueueManagerName()));
    fields.add(editField);
    editField =
        UIFactory.createEditField(QUEUE_MANAGER_CHANNEL_NAME, MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_LABEL.get(_locale),
                                  MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_INFO.get(_locale),
                                  true, UIFactory.createTextBox(cv.getQueueManagerChannelName()));
    fields.add(editField);


    editField =
        UIFactory.createEditField(XA_ENABLED, MQResourceText.XA_ENABLED_LABEL.get(_locale),
                                  MQResourceText.XA_ENABLED_INFO.get(_locale),
                                  UIFactory.createCheckbox(null, cv.getMqXAEnabled(),
                                                           true));
    fields.add(editField);

    editField =
        UIFactory.createEditField(QUEUE_MANAGER_CCSID, MQResourceText.QUEUE_MANAGER_CCSID_LABEL.get(_locale),
                                  MQResourceText.QUEUE_MANAGER_CCSID_INFO.get(_locale),
                                  UIFactory.createTextBox(cv.getQueueManagerCcsid()));
    fields.add(editField);

    // The presence of the SSL element sets the checkbox, and its sub-fields are added only then.
    MqSSLType ssl = cv.getSsl();
    editField =
        UIFactory.createEditField(SSL, MQResourceText.SSL_LABEL.get(_locale),
                                  MQResourceText.SSL_INFO.get(_locale),
                                  UIFactory.createCheckbox(null, ssl != null,
                                                           true));
    fields.add(editField);

    if (ssl != null) {
      getSslEditPage(ssl, fields);
    }

    // With no stored service account the browser box starts empty.
    String ref = "";
    if (cv.getMqServiceAccountRef() != null) {
      ref = cv.getMqServiceAccountRef().getRef();
    }
    editField = UIFactory.createEditField(SERVICE_ACCOUNT_REF,MQResourceText.SERVICE_ACCOUNT_REF_LABEL.get(_locale),
                              MQResourceText.SERVICE_ACCOUNT_REF_INFO.get(_locale),
                              UIFactory.createBrowserTextBox(ref,
                                                             40// columns
                                                             ,
                                                             "ServiceAccount",
                                                             false));
    fields.add(editField);
    return fields;
  }

  /**
   * Bindings mode needs only the queue manager name and the XA setting; ConfigValue finds the name
   * in the bindings element when there is no TCP element.
   */
  private List<EditField> getBindingEditPage(ConfigValue cv,
                                             List<EditField> fields) {
    EditField editField;

    editField =
        UIFactory.createEditField(QUEUE_MANAGER_NAME,
                                  MQResourceText.QUEUE_MANAGER_NAME_LABEL.get(_locale),
                                  MQResourceText.QUEUE_MANAGER_NAME_INFO.get(_locale),
                                  UIFactory.createTextBox(cv.getQueueManagerName
                                      ()));
    fields.add(editField);
    editField =
        UIFactory.createEditField(XA_ENABLED, MQResourceText.XA_ENABLED_LABEL.get(_locale),
                                  MQResourceText.XA_ENABLED_INFO.get(_locale),
                                  UIFactory.createCheckbox(null, cv.getMqXAEnabled(),
                                                           true));
    fields.add(editField);
    return fields;
  }

  private List<EditField> getSslEditPage(MqSSLType ssl,
                                         List<EditField> fields) {
    EditField editField;
    // The supported suite names serve as both option values and labels, with the stored suite
    // preselected.
    editField = UIFactory.createEditField(MQ_CIPHER_SUITE,MQResourceText.MQ_CIPHER_SUITE_LABEL.get(_locale),
                              MQResourceText.MQ_CIPHER_SUITE_INFO.get(_locale),
                              UIFactory.createSelectObject(SUPPORTED_CIPHER_SUITES,SUPPORTED_CIPHER_SUITES,
                                  ssl.getMqCipherSuite(), 0,
                                  true));
    fields.add(editField);
    editField = UIFactory.createEditField(IS_TWO_WAY,
                                          MQResourceText.IS_TWO_WAY_LABEL.get(_locale),
                                          MQResourceText.IS_TWO_WAY_INFO.get(_locale),
                                          UIFactory.createCheckbox(null, ssl.getIsTwoWay(),
                                                                   true));
    fields.add(editField);
    // With no stored provider reference the browser box starts empty.
    String ref = "";
    if (ssl.getProxyProviderRef() != null) {
      ref = ssl.getProxyProviderRef().getRef();
    }

    editField = UIFactory.createEditField(SERVICE_KEY_PROVIDER_REF,MQResourceText.SERVICE_KEY_PROVIDER_REF_LABEL.get(_locale),
                              MQResourceText.SERVICE_KEY_PROVIDER_REF_INFO.get(_locale),
                              UIFactory.createBrowserTextBox(ref,
                                                             40// columns
                                                             ,
                                                             "ServiceProvider",
                                                             false));
    fields.add(editField);
    return fields;
  }

  /**
   * Null-safe accessors for the connection entry values, with defaults.
   */
  static class ConfigValue {
    /**
     * Null when no instance data was given; each getter reads through it and catches
     * NullPointerException, so a missing entry, a missing mode element or a missing sub-element
     * all yield that getter's default.
     */
    MqConnectionEntry _config;
    ConfigValue(MQConnectionResourceInstanceData config) {
      if (config != null) {
        _config = config.getEntry();
      }
    }

    /**
     * Bindings only when the entry has a bindings element; a missing entry or a TCP entry gives
     * TCP.
     */
    String getModeType() {
      try {
        if (_config.getBindingsMode() != null) {
          return MODE_TYPES.mqBindingsModeType.toString();
        }
        return MODE_TYPES.mqTcpModeType.toString();

      } catch (NullPointerException npe) {
        return MODE_TYPES.mqTcpModeType.toString();
      }
    }

    boolean getMqMultiInstanceEnabled() {
      try {
        return _config.getTcpMode().getMultiInstanceEnabled();
      } catch (NullPointerException npe) {
        return false;
      }
    }

    String getHostPortNames() {
      try {
        return  _config.getTcpMode().getHostPortNames();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getHost() {
      try {
        return  _config.getTcpMode().getHost();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getPort() {
      try {
        // The integer port becomes its digits as text; with no TCP element the result is null.
        return  _config.getTcpMode().getPort() + "";
      } catch (NullPointerException npe) {
        return null;
      }
    }

    /**
     * Tries the TCP element first; if that is absent the empty catch lets control fall through to
     * the bindings element, so an entry with only bindings mode still yields its queue manager
     * name.
     */
    String getQueueManagerName() {
      try {
        return _config.getTcpMode().getQueueManagerName();
      } catch (NullPointerException npe) {}

      try {
        return _config.getBindingsMode().getQueueManagerName();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getQueueManagerCcsid() {
      try {
        MqTcpModeType tcpMode = _config.getTcpMode();
        // Returns "" when the TCP element exists without a CCSID and null when there is no TCP
        // element.
        String ccsid = tcpMode.isSetQueueManagerCcsid() ?
                   tcpMode.getQueueManagerCcsid() + "" : "";
        return ccsid;
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getQueueManagerChannelName() {
      try {
        return  _config.getTcpMode().getQueueManagerChannelName();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    MqSSLType getSsl() {
      try {
        return _config.getTcpMode().getSsl();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getSslCipherSuite() {
      try {
        return _config.getTcpMode().getSsl().getMqCipherSuite();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    ServiceAccountRef getMqServiceAccountRef() {
      try {
        return _config.getTcpMode().getMqServiceAccountRef();
      } catch (NullPointerException npe) {
        return null;
      }
    }

    String getMqConnPoolSize() {
      try {
        return  _config.getMqConnPoolSize() + "";
      } catch (NullPointerException npe) {
        // Default pool size shown when there is no entry; the timeout and wait below default to
        // "1800" and "3000" in the same way.
        return "10";
      }
    }

    String getMqConnTimeout() {
      try {
        return  _config.getMqConnTimeout()+ "";
      } catch (NullPointerException npe) {
        return "1800";
      }
    }

    String getMqConnMaxWait() {
      try {
        return  _config.getMqConnMaxWait()+ "";
      } catch (NullPointerException npe) {
        return "3000";
      }
    }

    boolean getMqXAEnabled() {
      try {
        // XA defaults to off when there is no entry.
        return  _config.getMqXaEnabled();
      } catch (NullPointerException npe) {
        return false;
      }
    }
  }
}
