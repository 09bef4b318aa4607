package com.bea.wli.sb.transports.jca;

import com.bea.alsb.presentation.UIObject;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.query.ServiceAccountQuery;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.BindingTypeInfo.BindingTypeEnum;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties;
import com.bea.wli.sb.transports.jca.binding.JCAMetadata;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.CheckBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.DynamicTableObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.PasswordObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleCell;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleRowObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleTableObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TextBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import org.apache.xmlbeans.XmlObject;

/**
 * One instance keeps state across the console's calls for a single UI context, whose locale picks
 * every label and whose proxy flag picks inbound activation-spec handling (true) or outbound
 * interaction-spec handling (false).
 */
public class JCATransportUIBinding implements TransportUIBinding {

  /**
   * Field names are the keys by which values are looked up in object and field maps, so renaming a
   * constant changes which field each lookup finds.
   */
  private static final String UI_URI = "uri";
  private static final String UI_JCA_FILE = "jca_file";
  private static final String UI_ADAPTER_NAME = "adapter_name";
  private static final String UI_ADAPTER_TYPE = "adapter_type";
  private static final String UI_SERVICE_ACCOUNT = "jndi_service_account";
  private static final String UI_USE_WSDL = "always_use_wsdl";
  private static final String UI_CONNECTION_MODE_FIELD = "connection_mode";
  /**
   * The overwrite checkbox, its service account and the credential table form one block that the
   * positional readers expect to sit directly after connection mode.
   */
  private static final String FIELD_OVERWRITE_CONNECTION_AUTH = "overwrite_connection_auth_field";
  private static final String FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT =
      "overwrite_connection_auth_service_acct_field";
  private static final String FIELD_CONNECTION_AUTH = "connection_auth_properties_field";
  private static final String FIELD_ENDPOINT_PROPERTY = "endpoint_properties";
  private static final String FIELD_DYNAMIC_ENDPOINT_PROPERTY = "dynamic_endpoint_properties";
  /**
   * Used as a prefix with the operation name appended, so each operation gets its own field; the
   * two spec-property names below are suffixed the same way.
   */
  private static final String FIELD_OPERATION_NAME = "operation_name";
  private static final String FIELD_ACTIVATIONSPEC_PROPERTIES = "activation_spec_properties";
  private static final String FIELD_INTERACTIONSPEC_PROPERTIES = "interaction_spec_properties";
  private static final String FIELD_CONNECTION_FACTORY_PROPERTIES = "connection_factory_properties";

  /**
   * Source of the locale for every label and of the proxy flag that picks the inbound or outbound
   * direction.
   */
  private TransportUIContext _uiContext;

  /**
   * Metadata of the most recently loaded JCA file; it stays null until a JCA file is loaded, and
   * while it is null the helpers fall back to the stored configuration.
   */
  private JCAMetadata _jcaMetadata;

  /**
   * Binding recorded by handleEditPage and reused whenever metadata is reloaded in handleEditEvent
   * or validateProviderSpecificForm.
   */
  private BindingTypeInfo _binding;

  public JCATransportUIBinding(TransportUIContext context) {
    // The assert only runs with assertions enabled; otherwise a null context is kept and fails
    // later at the first locale or proxy lookup.
    assert context != null;
    this._uiContext = context;
  }

  /**
   * Accepts only SOAP bindings; a binding whose type cannot be read is logged and answered with
   * false instead of throwing.
   */
  public boolean isServiceTypeSupported(BindingTypeInfo binding) {
    BindingTypeEnum type;
    try {
      type = binding.getType();
    } catch (TransportException e) {
      JCATransportLogger.exception("JCATransportUIBinding.isServiceTypeSupported", e);
      return false;
    }
    return type.equals(BindingTypeInfo.BindingTypeEnum.SOAP);
  }

  public TransportUIGenericInfo getGenericInfo() {
    TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
    genInfo.setSupportWSIcompliance(false);
    // The format hint shows the expected URI shape and the autofill pre-enters its scheme prefix.
    genInfo.setUriFormat("jca://<resource_adapter_jndi>");
    genInfo.setUriAutofill("jca://");
    return genInfo;
  }

  /**
   * Invoke to get the edit fields of the UI.
   */
  public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding)
      throws TransportException {
    // Arguments are passed in swapped order; handleEditPage also records the binding for later
    // metadata reloads.
    return handleEditPage(binding, config);
  }

  /**
   * Invoke by the console to update the edit page.
   */
  public TransportEditField[] updateEditPage(TransportEditField[] fields, String name)
      throws TransportException {
    // name identifies the field whose change raised the event, which decides how much of the page
    // is rebuilt.
    return handleEditEvent(fields, name);
  }

  /**
   * Invoke to get the view page fields.
   */
  public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
    // Builds read-only text from the stored configuration only, without loading metadata.
    return handleViewPage(config);
  }

  /**
   * Invoke by the console to validate if the uri is valid.
   */
  public TransportUIError[] validateMainForm(TransportEditField[] fields) {
    // Maps each field name to its UI object so values can be read by name.
    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
    // Stays null until the first error so that success can be reported as null.
    List<TransportUIError> errors = null;
    // Each entry is an array whose first element is the URI text; every invalid entry adds its own
    // localized error under the uri field.
    List<String[]> uris = TransportUIFactory.getStringValues(map, UI_URI);
    for (String[] uristr : uris) {
      if (!JCATransportUtils.isJCAUriValid(uristr[0])) {
        String msg =
            JCATransportText.ERROR_INVALID_URI.get(_uiContext.getLocale(), new Object[] { uristr[0] });
        errors = UIBindingUtils.addError(UI_URI, msg, errors);
      }
    }
    // Returns null rather than an empty array when every URI passes.
    return errors == null || errors.isEmpty() ? null
        : errors.toArray(new TransportUIError[errors.size()]);
  }

  /**
   * Invoke by the console to validate the provider specific configuration.
   */
  public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
    // Checks run in order: JCA file, overwrite service account, duplicate endpoint property names,
    // then StreamPayload in the spec tables; only a bad JCA file stops the remaining checks.
    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
    List<TransportUIError> errors = null;

    // Make sure that the JCA file reference is valid
    if (fields[0].getName().equals(UI_JCA_FILE)) {
      // The JCA file is checked only when it is the first field; a blank value returns that single
      // error at once.
      String jcaFile = TransportUIFactory.getStringValue(fields[0].getObject());
      if (jcaFile == null || "".equals(jcaFile.trim())) {
        String msg = JCATransportText.ERROR_INVALID_JCA_FILE.get(_uiContext.getLocale());
        errors = UIBindingUtils.addError(UI_JCA_FILE, msg, errors);
        return errors.toArray(new TransportUIError[errors.size()]);
      }

      // Loading metadata from the reference is the validity test; the loaded instance is discarded
      // and _jcaMetadata is left untouched.
      Ref jcaRef = Refs.makeJcaRef(jcaFile);
      try {
        JCAMetadata.getInstance(_binding, jcaRef);
      } catch (TransportException e) {
        // Any failure to load the metadata is reported with the same message as a blank file,
        // again skipping all further checks.
        String msg = JCATransportText.ERROR_INVALID_JCA_FILE.get(_uiContext.getLocale());
        errors = UIBindingUtils.addError(UI_JCA_FILE, msg, errors);
        return errors.toArray(new TransportUIError[errors.size()]);
      }
    }

    // Validate the overwritten Connection Auth service account field
    if (TransportUIFactory.getBooleanValue(map, FIELD_OVERWRITE_CONNECTION_AUTH)) {
      // The account is required only while the overwrite checkbox reads true; a blank or
      // whitespace-only reference then adds an error.
      String overwriteServiceAcctRef =
          TransportUIFactory.getStringValue(map, FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT);
      if (overwriteServiceAcctRef == null || overwriteServiceAcctRef.trim().length() == 0) {
        String msg =
            JCATransportText.ERROR_MISSING_OVERWRITE_SERVICE_ACCOUNT.get(_uiContext.getLocale());
        errors =
            UIBindingUtils.addError(FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT, msg, errors);
      }
    }

    // Make sure that there are no duplicates in endpoint properties
    DynamicTableObject endpointPropertiesTable =
        (DynamicTableObject) map.get(FIELD_ENDPOINT_PROPERTY);
    // Unlike the dynamic table below, this table is read without a null check, so the submitted
    // fields are expected to contain it.
    List<String[]> endpointProperties = endpointPropertiesTable.getRows();
    // Names from both tables share this map, so a name repeated within one table or across both is
    // a duplicate; for rows (a,1),(a,2) one error is added and a=1 is kept.
    Map<String, String> properties = new HashMap<String, String>();
    if (endpointProperties != null && endpointProperties.size() > 0) {
      for (String[] props : endpointProperties) {
        // Each repeat adds its own error, so three rows named a give two errors on this field.
        if (properties.containsKey(props[0])) {
          String msg =
              JCATransportText.ERROR_DUPLICATE_ENDPOINT_PROPERTIES.get(_uiContext.getLocale());
          errors = UIBindingUtils.addError(FIELD_ENDPOINT_PROPERTY, msg, errors);
        } else {
          properties.put(props[0], props[1]);
        }
      }
    }

    // Dynamic Endpoint properties are optional
    DynamicTableObject dynamicEndpointPropertiesTable =
        (DynamicTableObject) map.get(FIELD_DYNAMIC_ENDPOINT_PROPERTY);
    // A dynamic row whose name already appeared in the static table is reported on the dynamic
    // field, not the static one.
    if (dynamicEndpointPropertiesTable != null) {
      List<String[]> dynamicEndpointProperties = dynamicEndpointPropertiesTable.getRows();
      if (dynamicEndpointProperties != null && dynamicEndpointProperties.size() > 0) {
        for (String[] props : dynamicEndpointProperties) {
          if (properties.containsKey(props[0])) {
            String msg =
                JCATransportText.ERROR_DUPLICATE_ENDPOINT_PROPERTIES.get(_uiContext.getLocale());
            errors = UIBindingUtils.addError(FIELD_DYNAMIC_ENDPOINT_PROPERTY, msg, errors);
          } else {
            properties.put(props[0], props[1]);
          }
        }
      }
    }

    // Now go through and check the spec properties
    int i = 0;
    // Skip past the always-use-wsdl field
    for (TransportEditField field : fields) {
      i++;
      if (field.getName().equals(UI_USE_WSDL)) {
        break;
      }
    }
    // If no checkbox was found, i already equals fields.length and no spec table is checked.
    for (; i < fields.length; i++) {
      // No more operation textboxes or spec property tables
      if (!fields[i].getName().startsWith(FIELD_OPERATION_NAME)) {
        break;
      }
      // Operation entries come in pairs, so this increment plus the loop's own moves two fields
      // per operation.
      i++; // skip the property table
      TransportUIObject uiObj = fields[i].getObject();
      assert uiObj instanceof SimpleTableObject;
      SimpleTableObject table = (SimpleTableObject) uiObj;
      List<SimpleRowObject> rows = table.getRows();
      for (SimpleRowObject row : rows) {
        SimpleCell[] cells = row.getCells();
        String key = cells[0].getString();
        // The key match ignores case, and only a trimmed value of true in any case is rejected;
        // false or blank values pass.
        if (key.equalsIgnoreCase("StreamPayload")) {
          String value = ((TextBoxObject) cells[1].getUIObject()).getValue().trim();
          if ("true".equalsIgnoreCase(value)) {
            String msg = JCATransportText.ERROR_STREAMPAYLOAD_NOT_SUPPORTED
                .get(_uiContext.getLocale());
            // The error goes under the base field name without the operation suffix, activation
            // for proxy tables and interaction otherwise.
            if (fields[i].getName().startsWith(FIELD_ACTIVATIONSPEC_PROPERTIES)) {
              errors = UIBindingUtils.addError(FIELD_ACTIVATIONSPEC_PROPERTIES, msg, errors);
            } else {
              errors = UIBindingUtils.addError(FIELD_INTERACTIONSPEC_PROPERTIES, msg, errors);
            }
          }
        }
      }
    }

    return errors == null || errors.isEmpty() ? null
        : errors.toArray(new TransportUIError[errors.size()]);
  }

  /**
   * Invoke by the console to get the validated provider specific configuration.
   */
  public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields)
      throws TransportException {
    // Reads the fields by position, so the array must keep the layout built by addFields.
    return constructProviderSpecific(fields);
  }

  // Construct a map that contains the username and password connection factory properties,
  // taken from the JCA metadata if loaded, otherwise from the EndPointConfiguration.
  private Map<String, String> getConnectionAuthenticationProperties(JCAEndPointConfiguration ep)
      throws TransportException {
    Map<String, String> authProp = new HashMap<String, String>();
    // Metadata is used whenever it is loaded, even if ep is given; ep is only read in the else
    // branch, so a null ep requires loaded metadata.
    if (_jcaMetadata != null) {
      Properties prop = _jcaMetadata.getConnectionFactoryProperties();

      if (prop != null && !prop.isEmpty()) {
        for (Entry<Object, Object> entry : prop.entrySet()) {
          // Keys are matched exactly, so userName or PASSWORD are not taken; keys and values are
          // cast to String.
          if (entry.getKey().equals("UserName")
              || entry.getKey().equals("Password")) {
            authProp.put((String) entry.getKey(), (String) entry.getValue());
          }
        }
      }
    } else {
      if (ep.isSetConnectionFactoryProperties()) {
        for (PropertyType prop : ep.getConnectionFactoryProperties().getPropertyArray()) {
          if (prop.getName().equals("UserName")
              || prop.getName().equals("Password")) {
            authProp.put(prop.getName(), prop.getValue());
          }
        }
      }
    }
    // An empty map means no credentials, which leads addConnectionAuthOverwriteFields to leave out
    // the credential table.
    return authProp;
  }

  /**
   * This function assembles the edit page from the configuration stored in the registry.
   */
  @SuppressWarnings("deprecation")
  private TransportEditField[] handleEditPage(BindingTypeInfo binding, EndPointConfiguration config)
      throws TransportException {
    // Builds the page from the stored configuration; a new endpoint with no configuration yields
    // just the JCA file field.
    TransportUIObject uiObject;
    List<TransportEditField> fields = new ArrayList<TransportEditField>();

    // Kept so later metadata reloads use the same binding.
    _binding = binding;

    // Extract the EndPointConfig to determine if we should include OSB specific properties
    JCAEndPointConfiguration jcaConfig = JCATransportUtils.getConfig(config);
    // With no stored configuration the page defaults to using the WSDL metadata and managed
    // connections.
    boolean useWsdl = (jcaConfig == null || jcaConfig.getAlwaysUseWsdl());
    boolean managedMode = (jcaConfig == null || jcaConfig.getConnectionMode() == ConnectionModeType.MANAGED);

    Ref jcaFile = null;
    // An empty JCA file reference is treated as no JCA file.
    if(jcaConfig != null && jcaConfig.isSetJcaFile()) { 
    	  // A whitespace-only reference also leaves jcaFile null, so such a configuration shows
    	  // only the file field.
    	  String ref = jcaConfig.getJcaFile().getRef();
    	  if(ref!=null && !ref.trim().equals(""))
    	       jcaFile = XmlRefHelper.toRef(jcaConfig.getJcaFile());
    }
    // The browser box is preloaded with the resource's full name, or left empty when no file is
    // set.
    uiObject =
        TransportUIFactory.createBrowserTextBox(jcaFile == null ? "" : jcaFile.getFullName(), 80,
            "JCA", true, null);
    fields.add(TransportUIFactory.createEditField(UI_JCA_FILE,
        JCATransportText.JCA_FILE.get(_uiContext.getLocale()),
        JCATransportText.JCA_FILE.get(_uiContext.getLocale()), uiObject));

    // Without a JCA file only the JCA file field is shown.
    if(jcaFile == null) {
	      return fields.toArray(new TransportEditField[fields.size()]);
    }

    // Get the metadata
    _jcaMetadata = JCAMetadata.getInstance(binding, jcaFile);

    // From here _jcaMetadata holds the new file's metadata; a file with no operations is rejected,
    // so operations[0] below always exists.
    String[] operations = _jcaMetadata.getJCAOperations();
    if (operations == null || operations.length == 0) {
      throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA.toString());
    }
    // if the metadata doesn't have activation/interaction spec properties, throws exception.
    if (_uiContext.isProxy()) {
      // Only the first operation is checked: proxies need activation-spec properties, other
      // services interaction-spec properties, and a missing or empty set aborts with a
      // TransportException.
      Properties props = _jcaMetadata.getActivationSpecProperties(operations[0]);
      if (props == null || props.isEmpty()) {
        throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_INBOUND.toString());
      }
    } else {
      Properties props = _jcaMetadata.getInteractionSpecProperties(operations[0]);
      if (props == null || props.isEmpty()) {
        throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND
            .toString());
      }
    }

    // default is shown when nothing is stored; constructProviderSpecific drops it again on save.
    String dispatchPolicy = "default";
    if (jcaConfig != null && jcaConfig.isSetDispatchPolicy()) {
      dispatchPolicy = jcaConfig.getDispatchPolicy();
    }

    // An empty reference is shown when no security element is stored.
    String serviceAcctRef = "";
    if (jcaConfig != null && jcaConfig.isSetSecurity()) {
      serviceAcctRef = jcaConfig.getSecurity().getServiceAccount().getRef();
    }

    String connectionAuthServiceAcctRef = "";
    if (jcaConfig != null && jcaConfig.isSetConnectionPropertyOverwriteServiceAccount()) {
      connectionAuthServiceAcctRef =
          jcaConfig.getConnectionPropertyOverwriteServiceAccount().getRef();
    }
    // False for a new endpoint; read from the configuration even when other values come from
    // metadata.
    boolean overwriteConnectionAuth = false;
    if (jcaConfig != null) {
      overwriteConnectionAuth = jcaConfig.getConnectionPropertyUsernamePasswordOverwrite();
    }
    // Since metadata is loaded at this point, the credentials shown come from it rather than from
    // jcaConfig.
    Map<String, String> connectionAuthProp = this.getConnectionAuthenticationProperties(jcaConfig);
    // Add all the fields
    addFields(jcaConfig, fields, dispatchPolicy, serviceAcctRef, useWsdl, managedMode,
        overwriteConnectionAuth, connectionAuthServiceAcctRef, connectionAuthProp, false, null);

    // The remaining arguments false and null ask addFields to build the endpoint tables from
    // jcaConfig instead of copying existing fields.
    return fields.toArray(new TransportEditField[fields.size()]);
  }

  /**
   * Check whether the activation/interaction spec properties of the first operation include
   * TopLink mappings, from the Jca metadata or from the configuration.
   * 
   * @return true if topLink is needed. false, otherwise.
   */
  private boolean needTopLinkFile(boolean useWsdl, JCAEndPointConfiguration jcaConfig)
      throws TransportException {
    // Uses the same source as the page itself: metadata when useWsdl is set, otherwise the stored
    // configuration.
    if (useWsdl) {
      // check if use topLink file
      return propertyHasTopLink();
    } else {
      // check if the old configuration has topLink properties.
      return propertyHasTopLink(jcaConfig);
    }
  }

  /**
   * Returns true if topLink file is used. This is only can be called when using Jca metadata.
   */
  private boolean propertyHasTopLink() throws TransportException {
    // Only the first operation is checked, for a MappingsMetaDataURL key in its activation (proxy)
    // or interaction spec properties.
    String[] operations = _jcaMetadata.getJCAOperations();
    if (_uiContext.isProxy()) {
      return _jcaMetadata.getActivationSpecProperties(operations[0]).containsKey(
          "MappingsMetaDataURL");
    } else {
      return _jcaMetadata.getInteractionSpecProperties(operations[0]).containsKey(
          "MappingsMetaDataURL");
    }
  }

  /**
   * Returns true if topLink file is used. This is only can be called when not using Jca metadata.
   */
  private boolean propertyHasTopLink(JCAEndPointConfiguration jcaConfig) {
    // Reads operation 0 of the stored inbound (proxy) or outbound properties, so the matching
    // direction must be present in jcaConfig.
    PropertyType[] properties = null;
    if (_uiContext.isProxy()) {
      properties =
          jcaConfig.getInboundProperties().getOperationPropertiesArray(0).getSpecProperties()
              .getPropertyArray();
    } else {
      properties =
          jcaConfig.getOutboundProperties().getOperationPropertiesArray(0).getSpecProperties()
              .getPropertyArray();
    }
    // The name must equal MappingsMetaDataURL exactly; an empty property list gives false.
    for (PropertyType prop : properties) {
      if (prop.getName().equals("MappingsMetaDataURL")) {
        return true;
      }
    }
    return false;
  }

  /**
   * It returns true if the UI is for inbound binding.
   */
  private boolean isInbound(JCAEndPointConfiguration jcaConfig) throws TransportException {
    // With metadata, inbound means the first operation has at least one activation-spec property;
    // without it, inbound means the stored config has inbound properties. The proxy flag is not
    // consulted here.
    if (_jcaMetadata != null) {
      Properties props =
          _jcaMetadata.getActivationSpecProperties(_jcaMetadata.getJCAOperations()[0]);
      return (props != null && props.size() > 0);
    } else {
      return jcaConfig.isSetInboundProperties();
    }
  }

  /**
   * This functions makes all the calls to add the fields for this page
   */
  private void addFields(JCAEndPointConfiguration jcaConfig, List<TransportEditField> fields,
      String dispatchPolicy, String serviceAcctRef, boolean useWsdl, boolean managedMode,
      boolean overwriteConnectionAuth, String connectionAuthServiceAcctRef,
      Map<String, String> connectionAuthProp, boolean preserveEndpointProperties,
      TransportEditField[] existingFields) throws TransportException {
    // Each add below appends in the fixed order that the positional readers depend on.
    Locale locale = _uiContext.getLocale();

    // First add the adapter information fields
    String adapterName =
        useWsdl && _jcaMetadata != null ? _jcaMetadata.getAdapterName() : jcaConfig.getAdapterName();
    // Adapter name and type come from metadata only when useWsdl is set and metadata is loaded;
    // otherwise jcaConfig supplies them and must be non-null. The dispatch policy field added next
    // is expected under the name dispatch-policy by handleEditEvent and constructProviderSpecific.
    fields.add(TransportUIFactory.createEditField(UI_ADAPTER_NAME,
        JCATransportText.ADAPTER_NAME.get(locale), JCATransportText.ADAPTER_NAME_INFO.get(locale),
        TransportUIFactory.createTextBox(adapterName, 80, true)));

    String adapterType =
        useWsdl && _jcaMetadata != null ? _jcaMetadata.getAdapterType() : jcaConfig.getAdapterType();
    fields.add(TransportUIFactory.createEditField(UI_ADAPTER_TYPE,
        JCATransportText.ADAPTER_TYPE.get(locale),
        JCATransportText.ADAPTER_TYPE_INFO.get(locale), TransportUIFactory.createTextBox(
            adapterType, 80, true)));

    // Create the dispatch-policy field
    fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy, _uiContext,
        JCATransportProviderFactory.isOffline()));

    // Now add the serviceAccount field
    boolean isInbound = isInbound(jcaConfig);
    TransportUIObject uiObject;
    // Inbound endpoints restrict the account browser to static service accounts; outbound
    // endpoints allow any account type.
    if (isInbound) {
      // If inbound, then the uiobject must be "static" service account
      ServiceAccountQuery query = new ServiceAccountQuery();
      query.setType(ServiceAccountType.STATIC);
      uiObject =
          TransportUIFactory.createBrowserTextBox(serviceAcctRef, 80,
              "ServiceAccount", false, query);
    } else {
      uiObject =
          TransportUIFactory.createBrowserTextBox(serviceAcctRef, 80,
              "ServiceAccount");
    }
    fields.add(TransportUIFactory.createEditField(UI_SERVICE_ACCOUNT,
        JCATransportText.JNDI_SERVICE_ACCOUNT.get(locale),
        JCATransportText.JNDI_SERVICE_ACCOUNT_INFO.get(locale), uiObject));

    // Computed from metadata or the stored configuration by the same useWsdl rule and passed on to
    // the endpoint table builder.
    boolean needTopLinkFile = needTopLinkFile(useWsdl, jcaConfig);

    // Add the EndpointProperties field
    if (!preserveEndpointProperties)
      addEndpointPropertiesField(fields, jcaConfig, isInbound(jcaConfig), adapterType,
          needTopLinkFile);
    else { // if it's called from handleEditEvent, we will preserve endpoint properties.
      // preserveEndpointProperties is true only when always-use-wsdl is switched on, so the user's
      // current endpoint and dynamic tables are copied in their original order rather than
      // rebuilt.
      Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(existingFields);
      fields.add(fieldMap.get(FIELD_ENDPOINT_PROPERTY));
      fields.add(fieldMap.get(FIELD_DYNAMIC_ENDPOINT_PROPERTY));
    }

    // The advanced fields always follow, starting with the always-use-wsdl checkbox that the
    // positional readers look for.
    addAdvancedFields(fields, jcaConfig, useWsdl, locale, adapterType, managedMode,
        connectionAuthProp, overwriteConnectionAuth, connectionAuthServiceAcctRef, isInbound);
  }

  /**
   * Add the endpoint properties fields. The selectable property names are localized per adapter
   * type.
   */
  private void addEndpointPropertiesField(List<TransportEditField> fields,
      JCAEndPointConfiguration ep, boolean isInbound, String adapterType, boolean needTopLinkFile) {
    // Builds two dynamic tables: endpoint properties, whose names are picked from a per-adapter
    // list, and free-form dynamic properties.
    List<String[]> rows = new ArrayList<String[]>();
    // With no ep or no stored endpoint properties the table starts with no rows.
    if (ep != null && ep.isSetEndpointProperties()) {
      for (PropertyType prop : ep.getEndpointProperties().getEndpointPropertyArray()) {
        String propName = prop.getName();

        // A stored name known for this adapter type and direction is shown with its localized
        // label; unknown names are shown as stored.
        if (isInbound) {
          Map<String, JCATransportText> inboundEndpointProps =
              JCAEndpointProperties.INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
                  .get(adapterType);
          if (inboundEndpointProps != null && inboundEndpointProps.containsKey(prop.getName()))
            propName = inboundEndpointProps.get(prop.getName()).get(_uiContext.getLocale());
        } else {
          Map<String, JCATransportText> outboundEndpointProps =
              JCAEndpointProperties.OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
                  .get(adapterType);
          if (outboundEndpointProps != null && outboundEndpointProps.containsKey(prop.getName()))
            propName = outboundEndpointProps.get(prop.getName()).get(_uiContext.getLocale());
        }
        rows.add(new String[] { propName, prop.getValue() });
      }
    }

    // values holds the raw property names and localizedValues their labels, both taken from the
    // same map in its iteration order, so equal indexes pair a name with its label.
    String[] values, localizedValues;
    if (isInbound) {
      // Adapter types without their own map fall back to the generic inbound list; the outbound
      // branch below does the same.
      if (JCAEndpointProperties.INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
          .containsKey(adapterType)) {
        Map<String, JCATransportText> inboundEndpointProps =
            JCAEndpointProperties.INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.get(adapterType);
        values = new String[inboundEndpointProps.size()];
        inboundEndpointProps.keySet().toArray(values);
        localizedValues =
            getLocalizedProperties(JCAEndpointProperties.INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
                .get(adapterType).values());
      } else {
        values = new String[JCAEndpointProperties.JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.size()];
        JCAEndpointProperties.JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.keySet().toArray(values);
        localizedValues =
            getLocalizedProperties(JCAEndpointProperties.JCA_INBOUND_ENDPOINT_PROPERTIES_I18N
                .values());
      }
    } else {
      if (JCAEndpointProperties.OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
          .containsKey(adapterType)) {
        Map<String, JCATransportText> outboundEndpointProps =
            JCAEndpointProperties.OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
                .get(adapterType);
        values = new String[outboundEndpointProps.size()];
        outboundEndpointProps.keySet().toArray(values);
        localizedValues =
            getLocalizedProperties(JCAEndpointProperties.OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP
                .get(adapterType).values());
      } else {
        values = new String[JCAEndpointProperties.JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N.size()];
        JCAEndpointProperties.JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N.keySet().toArray(values);
        localizedValues =
            getLocalizedProperties(JCAEndpointProperties.JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N
                .values());
      }
    }

    // The select starts on the first listed name, so each list is expected to hold at least one
    // entry.
    TransportUIObject selectObj =
        TransportUIFactory.createSelectObject(values, localizedValues, values[0], 0, false);
    // Template for new rows: a name chosen from the select plus a free-text value.
    TransportUIObject[] uiObjs = new TransportUIObject[] { selectObj,
        TransportUIFactory.createTextBox("") };
    TransportUIObject uiObj =
        TransportUIFactory.createDynamicTable(new String[] {
            JCATransportText.PROPERTY_CONSTANT.get(_uiContext.getLocale()),
            JCATransportText.VALUE_CONSTANT.get(_uiContext.getLocale()) }, (UIObject[]) uiObjs, rows);
    fields.add(TransportUIFactory.createEditField(FIELD_ENDPOINT_PROPERTY,
        JCATransportText.ENDPOINT_PROPERTIES.get(_uiContext.getLocale()),
        JCATransportText.ENDPOINT_PROPERTIES.get(_uiContext.getLocale()), uiObj));

    // Dynamic Endpoint Properties
    rows = new ArrayList<String[]>();
    // Dynamic properties accept any name, so stored names are shown unchanged and both template
    // columns are plain text boxes.
    if (ep != null && ep.isSetDynamicEndpointProperties()) {
      for (PropertyType prop : ep.getDynamicEndpointProperties().getEndpointPropertyArray()) {
        rows.add(new String[] { prop.getName(), prop.getValue() });
      }
    }

    uiObjs =
        new TransportUIObject[] { TransportUIFactory.createTextBox(""),
            TransportUIFactory.createTextBox("") };
    uiObj =
        TransportUIFactory.createDynamicTable(new String[] {
            JCATransportText.PROPERTY_CONSTANT.get(_uiContext.getLocale()),
            JCATransportText.VALUE_CONSTANT.get(_uiContext.getLocale()) }, (UIObject[]) uiObjs, rows);
    fields.add(TransportUIFactory.createEditField(FIELD_DYNAMIC_ENDPOINT_PROPERTY,
        JCATransportText.DYNAMIC_ENDPOINT_PROPERTIES.get(_uiContext.getLocale()),
        JCATransportText.DYNAMIC_ENDPOINT_PROPERTIES.get(_uiContext.getLocale()), uiObj));
  }

  /** Get the localized strings for the given properties */
  private String[] getLocalizedProperties(Collection<JCATransportText> props) {
    // Labels come out in the collection's iteration order, which must match the key order used for
    // the raw names.
    int i = 0;
    String[] values = new String[props.size()];
    for (JCATransportText prop : props)
      values[i++] = prop.get(_uiContext.getLocale());
    return values;
  }

  /**
   * Appends the always-use-wsdl checkbox and spec tables, then the connection fields only when
   * connection factory properties exist.
   */
  private void addAdvancedFields(List<TransportEditField> fields, JCAEndPointConfiguration jcaConfig,
      boolean useWsdl, Locale locale, String adapterType, boolean managedMode,
      Map<String, String> connectionAuthProp, boolean overwriteConnectionAuth,
      String connectionAuthServiceAcctRef, boolean isInbound) throws TransportException {
    TransportEditField editField;
    // The use wsdl field
    editField =
        TransportUIFactory.createEditField(UI_USE_WSDL, JCATransportText.ALWAYS_USE_WSDL
            .get(locale), JCATransportText.ALWAYS_USE_WSDL_INFO.get(locale),
            TransportUIFactory.createCheckbox(null, useWsdl, true));
    // Marked advanced like every field this method adds; the checkbox is the anchor that later
    // scanners search for.
    editField.setAdvanced(true);
    fields.add(editField);
    // Add the activation/interaction spec properties, disabled when using the wsdl
    // or for iWAY adapters
    boolean isDisabled = (useWsdl || isIWayAdapter(adapterType));
    // Spec tables are read-only while values come from the WSDL, and for the IWAY adapter type in
    // any case.
    addSpecProperties(fields, locale, isDisabled, useWsdl, jcaConfig);
    // Skip the connection fields when there are no connection factory properties.
    if (!hasConnectionFactoryProperties(jcaConfig))
      return;

    // The connectionMode field
    TransportUIObject uiObject =
        TransportUIFactory.createSelectObject(new String[] { "Managed", "Non-Managed" },
            new String[] { JCATransportText.CONNECTION_MODE_MANAGED.get(locale),
                JCATransportText.CONNECTION_MODE_NON_MANAGED.get(locale) },
            managedMode ? "Managed" : "Non-Managed", 1, true);
    // Reached only when connection factory properties exist; otherwise the page ends after the
    // spec tables, which constructProviderSpecific saves as managed. The stored values Managed and
    // Non-Managed, not their labels, are what handleEditEvent and constructProviderSpecific
    // compare.
    editField =
        TransportUIFactory.createEditField(UI_CONNECTION_MODE_FIELD,
            JCATransportText.CONNECTION_MODE_FIELD.get(locale),
            JCATransportText.CONNECTION_MODE_FIELD_INFO.get(locale), uiObject);
    editField.setAdvanced(true);
    fields.add(editField);

    // Add the connectionPropertyUsernameOverwrite field
    addConnectionAuthOverwriteFields(fields, locale, managedMode, useWsdl, overwriteConnectionAuth,
        connectionAuthServiceAcctRef, connectionAuthProp, isInbound);

    // Now the rest of the connection factory properties
    addConnectionFactoryProperties(fields, locale, managedMode, useWsdl, jcaConfig);
  }

  /**
   * check whether there are connection factory properties.
   */
  private boolean hasConnectionFactoryProperties(JCAEndPointConfiguration jcaConfig)
      throws TransportException {
    // A non-null configuration decides alone even if metadata is loaded; edit events pass null, so
    // metadata decides there and must be loaded.
    if (jcaConfig != null) {
      return jcaConfig.getConnectionFactoryProperties() != null;
    } else {
      Properties props = _jcaMetadata.getConnectionFactoryProperties();
      return props != null && !props.isEmpty();
    }
  }

  /**
   * Here it add the connectionPropertyUsernameOverwrite, connectionPropertyOverwriteServiceAccount,
   * connectionAuthProperties UI fields
   */
  private void addConnectionAuthOverwriteFields(List<TransportEditField> fields, Locale locale,
      boolean managedMode, boolean useWsdl, boolean overwriteConnectionAuth,
      String connectionAuthServiceAcctRef, Map<String, String> connectionAuthProp,
      boolean isInbound) {
    TransportEditField field;
    // The overwrite checkbox is editable only in non-managed mode with always-use-wsdl off.
    boolean isDisabled = (managedMode || useWsdl);
    // The property overwrite field
    field =
        TransportUIFactory.createEditField(FIELD_OVERWRITE_CONNECTION_AUTH,
            JCATransportText.OVERWRITE_USERNAME_PASSWORD.get(locale),
            JCATransportText.OVERWRITE_USERNAME_PASSWORD.get(locale),
            TransportUIFactory.createCheckbox(null, overwriteConnectionAuth, true));
    field.setDisabled(isDisabled);
    field.setAdvanced(true);
    fields.add(field);
    // The overwrite service account field
    TransportUIObject uiObject;
    // Same account browser rule as the main service account: static accounts only for inbound
    // endpoints.
    if (isInbound) {
      ServiceAccountQuery query = new ServiceAccountQuery();
      query.setType(ServiceAccountType.STATIC);
      uiObject =
          TransportUIFactory.createBrowserTextBox(connectionAuthServiceAcctRef, 80,
              "ServiceAccount", false, query);
    } else {
      uiObject =
          TransportUIFactory.createBrowserTextBox(connectionAuthServiceAcctRef, 80,
              "ServiceAccount");
    }
    field =
        TransportUIFactory.createEditField(FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT,
            JCATransportText.OVERWRITE_SERVICE_ACCOUNT.get(locale),
            JCATransportText.OVERWRITE_SERVICE_ACCOUNT.get(locale), uiObject);
    // The account field stays disabled until overwrite is ticked, in addition to the mode and WSDL
    // condition.
    field.setDisabled(isDisabled || !overwriteConnectionAuth);
    field.setAdvanced(true);
    fields.add(field);

    // The Connection Auth properties
    if (connectionAuthProp != null && !connectionAuthProp.isEmpty()) {
      // The credential table is added only when credentials exist, so the number of fields after
      // the account field varies and the scanners allow for both layouts.
      List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>();
      SimpleRowObject usernameRow = null;
      SimpleRowObject passwordRow = null;
      // Rows go into two slots so the user name row always precedes the password row whatever the
      // map order; any key other than Password fills the user name slot, the last one winning.
      for (Map.Entry<String, String> prop : connectionAuthProp.entrySet()) {
        if (isPasswordField(prop.getKey())) {
          // The Password value is shown in a password control; getConnectionAuthProp and
          // constructProviderSpecific cast it back by that key.
          TransportUIObject uiObj = TransportUIFactory.createPassword(prop.getValue(), 80);
          passwordRow =
              new SimpleRowObject(new SimpleCell[] { new SimpleCell(prop.getKey()),
                  new SimpleCell(uiObj) });
        } else {
          TransportUIObject uiObj = TransportUIFactory.createTextBox(prop.getValue(), 80, false);
          usernameRow =
              new SimpleRowObject(new SimpleCell[] { new SimpleCell(prop.getKey()),
                  new SimpleCell(uiObj) });
        }
      }
      if (usernameRow != null)
        rows.add(usernameRow);
      if (passwordRow != null)
        rows.add(passwordRow);
      field =
          TransportUIFactory.createEditField(FIELD_CONNECTION_AUTH, JCATransportText.CONNECTION_AUTH_FIELD
              .get(locale), JCATransportText.CONNECTION_AUTH_FIELD.get(locale),
              TransportUIFactory.createSimpleTableObject(new String[] {
                  JCATransportText.PROPERTY_CONSTANT.get(locale),
                  JCATransportText.VALUE_CONSTANT.get(locale) }, rows));
      // Always read-only; its values are kept on the page so they can be saved and carried over
      // when the page is rebuilt.
      field.setDisabled(true);
      field.setAdvanced(true);
      fields.add(field);
    }
  }

  private boolean isIWayAdapter(String adapterType) {
    // Exact, case-sensitive match.
    return "IWAY".equals(adapterType);
  }

  private boolean isUserNameField(String key) {
    return "UserName".equals(key);
  }
  
  private boolean isPasswordField(String key) {
    return "Password".equals(key);
  }

  /**
   * Add a property name/value to the rows
   */
  private void addRow(String key, String value, List<SimpleRowObject> rows) {
    // Key cell as plain text, value as an editable text box of width 80.
    SimpleCell[] cells = new SimpleCell[] { new SimpleCell(key),
        new SimpleCell(TransportUIFactory.createTextBox(value, 80, false)) };
    rows.add(new SimpleRowObject(cells));
  }

  /**
   * Add the ConnectionFactoryProperties field to the page
   */
  private void addConnectionFactoryProperties(List<TransportEditField> fields, Locale locale,
      boolean managedMode, boolean useWsdl, JCAEndPointConfiguration ep) throws TransportException {
    List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>();
    // Metadata rows are used under the same useWsdl-and-loaded rule as the adapter fields;
    // otherwise ep must be non-null.
    if (useWsdl && _jcaMetadata != null) {
      for (Entry<Object, Object> entry : _jcaMetadata.getConnectionFactoryProperties().entrySet()) {
        // do not render username/password since those are handled separately
        String key = (String)entry.getKey();
        // Credentials are left out here because the credential table shows them.
        if (!(isUserNameField(key) || isPasswordField(key)))
          addRow(key, (String) entry.getValue(), rows);
      }
    } else {
      if (ep.isSetConnectionFactoryProperties()) {
        for (PropertyType prop : ep.getConnectionFactoryProperties().getPropertyArray()) {
          String key = prop.getName();
          if (!(isUserNameField(key) || isPasswordField(key)))
            addRow(key, (String) prop.getValue(), rows);
        }
      }
    }

    // Only add the table when there are properties left to show
    if (!rows.isEmpty()) {
      TransportEditField editField =
          TransportUIFactory.createEditField(FIELD_CONNECTION_FACTORY_PROPERTIES,
              JCATransportText.CONNECTION_PROPERTIES.get(locale),
              JCATransportText.CONNECTION_PROPERTIES_INFO.get(locale),
              TransportUIFactory.createSimpleTableObject(new String[] {
                  JCATransportText.PROPERTY_CONSTANT.get(locale),
                  JCATransportText.VALUE_CONSTANT.get(locale) }, rows));
      // Read-only under the same condition as the overwrite checkbox: managed mode or WSDL values.
      if (managedMode || useWsdl) {
        editField.setDisabled(true);
      }
      editField.setAdvanced(true);
      fields.add(editField);
    }
  }

  /**
   * add operationName text box.
   */
  private void addOperationTextBox(List<TransportEditField> fields, Locale locale, String operation) {
    // Now the text box with operation name
    TransportEditField editField =
        TransportUIFactory.createEditField(FIELD_OPERATION_NAME + operation,
            JCATransportText.JCA_OPERATION_NAME.get(locale),
            JCATransportText.JCA_OPERATION_NAME_INFO.get(locale), TransportUIFactory.createTextBox(
                operation, 20, true));
    // Field name is the prefix plus the operation, e.g. operation_nameRead for an operation Read;
    // validation and scanners match on the prefix.
    editField.setAdvanced(true);
    fields.add(editField);
  }

  /**
   * Add all the Interaction/ActivationSpec Properties field from the Jca metadata to the fields
   */
  private void addSpecPropertiesFromMetadata(List<TransportEditField> fields, Locale locale,
      boolean isDisabled) throws TransportException {
    // Each operation adds its name box followed directly by its spec table, the pairing that
    // validation and constructProviderSpecific rely on.
    for (String operation : _jcaMetadata.getJCAOperations()) {
      // Now add the textbox
      addOperationTextBox(fields, locale, operation);

      // Now the spec properties
      Properties properties;
      if (_uiContext.isProxy()) {
        properties = _jcaMetadata.getActivationSpecProperties(operation);
        // Only null aborts here; an empty set yields an empty table, unlike the first-operation
        // check in handleEditPage.
        if (properties == null) {
          throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_INBOUND
              .toString());
        }
      } else {
        properties = _jcaMetadata.getInteractionSpecProperties(operation);
        if (properties == null) {
          throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND
              .toString());
        }
      }
      List<SimpleRowObject> specrows = new ArrayList<SimpleRowObject>();
      // Properties is a hash table, so row order follows its iteration and may not match the
      // file's order.
      for (Entry<Object, Object> prop : properties.entrySet()) {
        addRow((String) prop.getKey(), (String) prop.getValue(), specrows);
      }
      addTable(fields, specrows, locale, operation, isDisabled);
    }
  }

  /**
   * Add generated rows to the ui object table.
   * 
   * @param key the operation name appended to the field name
   */
  private void addTable(List<TransportEditField> fields, List<SimpleRowObject> specrows,
      Locale locale, String key, boolean isDisabled) {
    // Field name is the activation or interaction prefix plus the operation name, e.g.
    // activation_spec_propertiesRead on a proxy.
    SimpleTableObject specTable =
        TransportUIFactory.createSimpleTableObject(new String[] {
            JCATransportText.PROPERTY_CONSTANT.get(locale),
            JCATransportText.VALUE_CONSTANT.get(locale) }, specrows);

    // Create the correct activation/interaction field
    String name =
        _uiContext.isProxy() ? FIELD_ACTIVATIONSPEC_PROPERTIES : FIELD_INTERACTIONSPEC_PROPERTIES;
    String label =
        _uiContext.isProxy() ? JCATransportText.ACTIVATION_SPEC_PROPERTIES.get(locale)
            : JCATransportText.INTERACTION_SPEC_PROPERTIES.get(locale);
    String info =
        _uiContext.isProxy() ? JCATransportText.ACTIVATION_SPEC_PROPERTIES_INFO.get(locale)
            : JCATransportText.INTERACTION_SPEC_PROPERTIES_INFO.get(locale);
    TransportEditField editField =
        TransportUIFactory.createEditField(name + key, label, info, specTable);
    if (isDisabled) {
      editField.setDisabled(isDisabled);
    }
    editField.setAdvanced(true);
    fields.add(editField);
  }

  /**
   * Add the Interaction/ActivationSpec Properties field from the jca configuration to the fields
   */
  private void addSpecPropertiesFromEndpoint(List<TransportEditField> fields, Locale locale,
      JCAEndPointConfiguration ep, boolean isDisabled) throws TransportException {
    // The stored direction must match the page: inbound properties on a non-proxy, or no inbound
    // properties on a proxy, raise a TransportException.
    OperationSpecPropertiesType[] operationProperties;
    if (ep.isSetInboundProperties()) {
      if (!_uiContext.isProxy())
        throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_INBOUND
            .toString());
      operationProperties = ep.getInboundProperties().getOperationPropertiesArray();
    } else {
      if (_uiContext.isProxy())
        throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND
            .toString());
      // Outbound properties are expected to be set whenever inbound ones are not.
      operationProperties = ep.getOutboundProperties().getOperationPropertiesArray();
    }
    for (OperationSpecPropertiesType operationProp : operationProperties) {
      // Read the operation name
      String operation = operationProp.getOperationName();
      // Operation order follows the stored array, so saving keeps the same order.
      addOperationTextBox(fields, locale, operation);

      List<SimpleRowObject> specrows = new ArrayList<SimpleRowObject>();
      for (PropertyType prop : operationProp.getSpecProperties().getPropertyArray()) {
        addRow(prop.getName(), prop.getValue(), specrows);
      }
      addTable(fields, specrows, locale, operation, isDisabled);
    }
  }

  /**
   * Add the Interaction/ActivationSpec Properties field from the jca configuration or metadata to
   * the fields
   */
  private void addSpecProperties(List<TransportEditField> fields, Locale locale,
      boolean isDisabled, boolean useWsdl, JCAEndPointConfiguration ep) throws TransportException {
    // Same metadata-or-config choice as the other builders; with metadata unavailable or useWsdl
    // off, ep must be non-null.
    if (useWsdl && _jcaMetadata != null) {
      addSpecPropertiesFromMetadata(fields, locale, isDisabled);
    } else {
      addSpecPropertiesFromEndpoint(fields, locale, ep, isDisabled);
    }
  }

  /**
   * Called when always-use-wsdl is switched off: enables the spec property tables and updates
   * which connection fields are disabled.
   */
  private void replaceTextBox(boolean managedMode, TransportEditField[] fields) {
    // The scan below stops just past the always-use-wsdl checkbox, which must be present for the
    // loop to end inside the array.
    int fieldCnt = 0;

    // Skip over the jca, adapter name, adapter type, properties, dispatch policy, service account
    // fields
    while (!(fields[fieldCnt].getName().equals(UI_USE_WSDL)))
      ++fieldCnt;
    ++fieldCnt;

    // Now, skip through the table mappings
    for (; fieldCnt < fields.length; ++fieldCnt) {
      // Break out when we see the connection_mode field
      if (fields[fieldCnt].getName().equals(UI_CONNECTION_MODE_FIELD)) {
        break;
      }
      // Every spec table before connection mode is enabled; operation name boxes are left
      // unchanged.
      if (fields[fieldCnt].getObject() instanceof SimpleTableObject) {
        fields[fieldCnt].setDisabled(false);
      }
    }
    // No connection mode field means no connection fields to update.
    if (fieldCnt >= fields.length)
      return;

    // Should be connection mode so skip it
    fieldCnt++;
    // Should be connection property overwrite field
    boolean overwrite = ((CheckBoxObject) fields[fieldCnt].getObject()).ischecked();
    // The overwrite checkbox is expected right after connection mode; it becomes editable outside
    // managed mode, and its ticked state gates the account field.
    fields[fieldCnt].setDisabled(managedMode);

    // should be the overwrite service account field
    ++fieldCnt;
    fields[fieldCnt].setDisabled(managedMode || !overwrite);

    // skip the connection auth table when another field follows it
    ++fieldCnt;
    if (fieldCnt >= fields.length)
      return;
    // With [mode, overwrite, account, credentials, factory] the index moves from the credential
    // table to the factory table; with [mode, overwrite, account, factory] it stays on the factory
    // table because nothing follows it.
    if (fieldCnt + 1 < fields.length) {
      ++fieldCnt;
    }
    fields[fieldCnt].setDisabled(managedMode);
  }

  /**
   * Called when the connection mode changes; updates which connection fields are disabled.
   */
  private void replaceConnectionPropertyTextBox(boolean useWsdl, boolean managedMode,
      TransportEditField[] fields) {
    // Same disable rule as when the page is built; since this runs only with always-use-wsdl off,
    // disable equals managedMode here.
    boolean disable = useWsdl || managedMode;
    boolean overwrite = false;
    int fieldCnt = 0;
    while (!(fields[fieldCnt].getName().equals(UI_USE_WSDL)))
      ++fieldCnt;
    ++fieldCnt; // skip the useWsdl field.
    // now we are in specPropertyList operations, find the connection mode field.
    while (!(fields[fieldCnt].getName().equals(UI_CONNECTION_MODE_FIELD)))
      ++fieldCnt;
    // The search above stops on connection mode, so this moves to the overwrite checkbox directly
    // after it.
    ++fieldCnt; // should be connection mode. skip it.
    // Its ticked state decides whether the account field may be enabled.
    overwrite = ((CheckBoxObject) fields[fieldCnt].getObject()).ischecked();
    fields[fieldCnt].setDisabled(disable);

    ++fieldCnt; // should be the overwrite service account field
    fields[fieldCnt].setDisabled(disable || !overwrite);

    ++fieldCnt; // skip the connection auth table when another field follows it
    if (fieldCnt >= fields.length)
      return;
    // Same step over the credential table as in replaceTextBox, so it is the factory table whose
    // state changes.
    if (fieldCnt + 1 < fields.length) {
      ++fieldCnt;
    }
    fields[fieldCnt].setDisabled(disable);
  }

  /**
   * We attempt to be smarter in that only the fields that need to be regenerated or modified
   * dynamically based on the specific event will be regenerated. For instance, if JCA file changed,
   * then all fields must change. However if the managed flag has changed, then only the property
   * look/feel should change
   */
  private TransportEditField[] handleEditEvent(TransportEditField[] fields, String name)
      throws TransportException {
    // objectMap is built once from the submitted fields and keeps pointing at them even if the
    // page is rebuilt below.
    Map<String, TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
    // A JCA file change rebuilds the whole page from the new file's metadata with default
    // settings; values entered before are not carried over.
    if (UI_JCA_FILE.equals(name)) {
      String jcaResource = TransportUIFactory.getStringValue(objectMap, UI_JCA_FILE);
      // Clearing the file collapses the page to the JCA file field alone.
      if (jcaResource == null || "".equals(jcaResource.trim())) {
        return new TransportEditField[] { TransportEditField.getFieldMap(fields).get(UI_JCA_FILE) };
      }

      // Create the jca reference
      Ref jcaFileRef = Refs.makeJcaRef(jcaResource);
      TransportUIObject uiObject =
          TransportUIFactory.createBrowserTextBox(jcaFileRef.getFullName(), 80,
              "JCA", true, null);
      List<TransportEditField> newFields = new ArrayList<TransportEditField>();
      newFields.add(TransportUIFactory.createEditField(UI_JCA_FILE,
          JCATransportText.JCA_FILE.get(_uiContext.getLocale()),
          JCATransportText.JCA_FILE.get(_uiContext.getLocale()), uiObject));

      // Replaces the instance metadata, so later events and validation use the new file.
      _jcaMetadata = JCAMetadata.getInstance(_binding, jcaFileRef);

      // Same first-operation checks as handleEditPage, with the same exceptions.
      String[] operations = _jcaMetadata.getJCAOperations();
      if (operations == null || operations.length == 0) {
        throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA.toString());
      }
      if (_uiContext.isProxy()) {
        Properties props = _jcaMetadata.getActivationSpecProperties(operations[0]);
        if (props == null || props.isEmpty()) {
          throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_INBOUND
              .toString());
        }
      } else {
        Properties props = _jcaMetadata.getInteractionSpecProperties(operations[0]);
        if (props == null || props.isEmpty()) {
          throw new TransportException(JCATransportText.ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND
              .toString());
        }
      }

      // Add all the fields from the freshly read jca metadata
      addFields(null, newFields, "default", null, true, true, false,
          null, this.getConnectionAuthenticationProperties(null), false, null);
      // The rebuild passes a null config, the default dispatch policy, no service account, useWsdl
      // and managed both true, overwrite off, and credentials from the new metadata; fields now
      // refers to that new array.
      fields = newFields.toArray(new TransportEditField[newFields.size()]);
    }

    // Read from objectMap, so after a JCA file rebuild this is the checkbox value of the page as
    // submitted.
    boolean useWsdl = TransportUIFactory.getBooleanValue(objectMap, UI_USE_WSDL);
    // If wsdl type changed, then we need to change the field types and values.
    if (UI_USE_WSDL.equals(name)) {
      // Managed is assumed when the page has no connection mode field.
      String selectedMode = "Managed";
      SelectObject obj = (SelectObject) objectMap.get(UI_CONNECTION_MODE_FIELD);
      if (obj != null) {
        selectedMode = obj.getSelectedValue();
      }
      boolean managedMode = "Managed".equals(selectedMode);

      // Switching always-use-wsdl on rebuilds the page from metadata, carrying over dispatch
      // policy, service account, credentials, overwrite settings and both endpoint tables;
      // switching it off only changes enabled states in place.
      if (useWsdl) {
        String dispatchPolicy =
            TransportUIFactory.getStringValue(objectMap, "dispatch-policy");
        String serviceAcctRef = TransportUIFactory.getStringValue(objectMap, UI_SERVICE_ACCOUNT);
        // An empty map means the page had no credential table, so the overwrite settings stay off
        // and unset.
        Map<String, String> connectionAuthProp = this.getConnectionAuthProp(objectMap);
        boolean overwriteConnectionAuth = false;
        String connectionAuthServiceAcctRef = null;
        // only read the overwrite settings when auth properties are present
        if (connectionAuthProp != null && !connectionAuthProp.isEmpty()) {
          overwriteConnectionAuth =
              TransportUIFactory.getBooleanValue(objectMap, FIELD_OVERWRITE_CONNECTION_AUTH);
          connectionAuthServiceAcctRef =
              TransportUIFactory.getStringValue(objectMap,
                  FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT);
        }

        // Now read the jca file
        String jcaResource = TransportUIFactory.getStringValue(objectMap, UI_JCA_FILE);
        // Without a JCA file the page shrinks to the file field.
        if (jcaResource == null || "".equals(jcaResource.trim())) {
          return new TransportEditField[] { TransportEditField.getFieldMap(fields)
              .get(UI_JCA_FILE) };
        }
        Ref jcaFileRef = Refs.makeJcaRef(jcaResource);
        TransportUIObject uiObject =
            TransportUIFactory.createBrowserTextBox(jcaFileRef.getFullName(), 80,
                "JCA");
        List<TransportEditField> newFields = new ArrayList<TransportEditField>();
        newFields.add(TransportUIFactory.createEditField(UI_JCA_FILE,
            JCATransportText.JCA_FILE.get(_uiContext.getLocale()),
            JCATransportText.JCA_FILE.get(_uiContext.getLocale()), uiObject));
        // Now add the advanced fields
        _jcaMetadata = JCAMetadata.getInstance(_binding, jcaFileRef);
        // A null config works here because useWsdl is true and metadata was just loaded, so every
        // builder and the direction check read the metadata.
        addFields(null, newFields, dispatchPolicy, serviceAcctRef, useWsdl, managedMode,
            overwriteConnectionAuth, connectionAuthServiceAcctRef, connectionAuthProp, true, fields);
        fields = newFields.toArray(new TransportEditField[newFields.size()]);
      } else {
        // Keeps the current values and only toggles disabled states using the mode selected on the
        // page.
        replaceTextBox(managedMode, fields);
      }
    }

    // The connection mode
    if (UI_CONNECTION_MODE_FIELD.equals(name) && !useWsdl) {
      // Handled only while WSDL values are off; with them on, the connection fields stay disabled.
      TransportUIObject uiObj = objectMap.get(UI_CONNECTION_MODE_FIELD);
      boolean managedMode = "Managed".equals(((SelectObject) uiObj).getSelectedValue());
      replaceConnectionPropertyTextBox(useWsdl, managedMode, fields);
    }
    // Handling enabling/disabling of the overwrite service account field from the
    // overwrite checkbox.
    if (name.equals(FIELD_OVERWRITE_CONNECTION_AUTH)) {
      // The account field's state follows only the checkbox here; the checkbox itself is editable
      // only in non-managed mode without WSDL values.
      boolean overwriteConnectionAuth =
          TransportUIFactory.getBooleanValue(objectMap, FIELD_OVERWRITE_CONNECTION_AUTH);
      Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
      fieldMap.get(FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT).setDisabled(
          !overwriteConnectionAuth);
    }
    // Returns the submitted array, changed in place, unless a rebuild replaced it.
    return fields;
  }

  /**
   * Lists stored values as label/text pairs; connection and spec details appear only when stored
   * values are used instead of the WSDL.
   */
  private TransportViewField[] handleViewPage(EndPointConfiguration config)
      throws TransportException {
    List<TransportViewField> fields = new ArrayList<TransportViewField>();
    Locale locale = _uiContext.getLocale();

    JCAEndPointConfiguration epConfig = null;

    // No configuration or no provider-specific part gives an empty view.
    if (config != null && config.isSetProviderSpecific()) {
      epConfig = JCATransportUtils.getConfig(config);
    }
    if (epConfig == null) {
      return fields.toArray(new TransportViewField[fields.size()]);
    }

    // Shows the stored reference text rather than a full resource name.
    if (epConfig.isSetJcaFile()) {
      fields.add(new TransportViewField(JCATransportText.JCA_FILE.get(locale), epConfig
          .getJcaFile().getRef()));
    }

    // Adapter name, adapter type and dispatch policy
    fields
        .add(new TransportViewField(JCATransportText.ADAPTER_NAME.get(locale), epConfig
            .getAdapterName()));
    fields
        .add(new TransportViewField(JCATransportText.ADAPTER_TYPE.get(locale), epConfig
            .getAdapterType()));
    String dispatchPolicy = epConfig.getDispatchPolicy();
    // Blank and default policies are hidden, matching what constructProviderSpecific stores.
    if (dispatchPolicy != null && dispatchPolicy.length() > 0
        && !dispatchPolicy.equals("default"))
      fields.add(new TransportViewField(JCATransportText.DISPATCH_POLICY.get(locale), epConfig
          .getDispatchPolicy()));

    if (epConfig.isSetSecurity()) {
      String account = epConfig.getSecurity().getServiceAccount().getRef();
      // This view field also carries the service account field name alongside its label and value.
      fields.add(new TransportViewField(UI_SERVICE_ACCOUNT, JCATransportText.JNDI_SERVICE_ACCOUNT
          .get(locale), account));
    }

    // Now consolidate the Endpoint and dynamic endpoint properties
    Map<String, String> props = new HashMap<String, String>();
    // Both tables merge into one map, so a dynamic property replaces a static one with the same
    // name; each entry renders as name = "value" plus a blank line, e.g. a = "1".
    if (epConfig.isSetEndpointProperties()) {
      for (PropertyType prop : epConfig.getEndpointProperties().getEndpointPropertyArray()) {
        props.put(prop.getName(), prop.getValue());
      }
    }
    if (epConfig.isSetDynamicEndpointProperties()) {
      for (PropertyType prop : epConfig.getDynamicEndpointProperties().getEndpointPropertyArray()) {
        props.put(prop.getName(), prop.getValue());
      }
    }
    if (!props.isEmpty()) {
      StringBuilder strbld = new StringBuilder();
      for (Entry<String, String> entry : props.entrySet()) {
        strbld.append(entry.getKey()).append(" = \"").append(entry.getValue()).append("\"\n\n");
      }
      fields.add(new TransportViewField(JCATransportText.ENDPOINT_PROPERTIES.get(locale), strbld
          .toString()));
    }

    // Use the JCA metadata ?
    fields.add(new TransportViewField(UI_USE_WSDL, JCATransportText.ALWAYS_USE_WSDL.get(locale),
        Boolean.valueOf(epConfig.getAlwaysUseWsdl())));
    // if we use the wsdl, do not add any advanced properties.
    if (!epConfig.getAlwaysUseWsdl()) {
      // Add the configured Interaction/Activation spec properties
      OperationPropertiesType inboundProperties = epConfig.getInboundProperties();
      // Inbound operations are labelled as activation spec, outbound as interaction spec, and
      // either or both may be present.
      if (inboundProperties != null) {
        OperationSpecPropertiesType[] inboundOperationProperties = inboundProperties
            .getOperationPropertiesArray();
        addSpecViewField(inboundOperationProperties, fields,
            JCATransportText.ACTIVATION_SPEC_PROPERTIES_VIEW);
      }
      OperationPropertiesType outboundProperties = epConfig.getOutboundProperties();
      if (outboundProperties != null) {
        OperationSpecPropertiesType[] outboundOperationProperties = outboundProperties
            .getOperationPropertiesArray();
        addSpecViewField(outboundOperationProperties, fields,
            JCATransportText.INTERACTION_SPEC_PROPERTIES_VIEW);
      }

      // The mode is shown with its localized label, while the stored value is the enum.
      fields.add(new TransportViewField(UI_CONNECTION_MODE_FIELD,
          JCATransportText.CONNECTION_MODE_FIELD.get(locale),
          epConfig.getConnectionMode().equals(ConnectionModeType.MANAGED) ? JCATransportText.CONNECTION_MODE_MANAGED
              .get(locale)
              : JCATransportText.CONNECTION_MODE_NON_MANAGED.get(locale)));
      // only show the overwriteConnectionAuth field in "non_managed" connection mode, and the
      // connectionAuthServiceAcct field only when overwriting.
      if (epConfig.getConnectionMode().equals(ConnectionModeType.NON_MANAGED)) {
        // The overwrite flag, and the account when it is on, appear only in non-managed mode.
        fields.add(new TransportViewField(FIELD_OVERWRITE_CONNECTION_AUTH,
            JCATransportText.OVERWRITE_USERNAME_PASSWORD.get(locale), Boolean.valueOf(epConfig
                .getConnectionPropertyUsernamePasswordOverwrite())));
        // An empty string is shown when overwrite is on but no account was stored.
        if (epConfig.getConnectionPropertyUsernamePasswordOverwrite())
          fields.add(new TransportViewField(FIELD_OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT,
              JCATransportText.OVERWRITE_SERVICE_ACCOUNT.get(locale), epConfig
                  .isSetConnectionPropertyOverwriteServiceAccount() ? epConfig
                  .getConnectionPropertyOverwriteServiceAccount().getRef() : ""));
      }
      // We need to add the connectionFactoryProperties, except username and password.
      ConnectionFactoryPropertiesType connectionProp = epConfig.getConnectionFactoryProperties();
      if (connectionProp != null) {
        StringBuilder strbld = new StringBuilder();
        PropertyType[] properties = connectionProp.getPropertyArray();
        // A properties element holding only credentials still adds a field, whose text is empty.
        if (properties != null && properties.length > 0) {
          for (PropertyType property : properties) {
            if (!("UserName".equals(property.getName()) || "Password"
                .equals(property.getName()))) {
              strbld.append(property.getName()).append(" = \"").append(property.getValue()).append(
                  "\"\n\n");
            }
          }
          fields.add(new TransportViewField(JCATransportText.CONNECTION_PROPERTIES_VIEW
              .get(locale), strbld.toString()));
        }
      }
    }

    return fields.toArray(new TransportViewField[fields.size()]);
  }

  private void addSpecViewField(OperationSpecPropertiesType[] operationSpecProperties,
      List<TransportViewField> fields, JCATransportText viewText) {
    // Operations without spec properties are skipped, including their name; others add a name
    // field then one text field in the same name = "value" format.
    if (operationSpecProperties != null && operationSpecProperties.length > 0) {
      for (OperationSpecPropertiesType operationSpecProperty : operationSpecProperties) {
        String operationName = operationSpecProperty.getOperationName();
        SpecPropertiesType specProperties = operationSpecProperty.getSpecProperties();
        if (specProperties != null) {
          fields.add(new TransportViewField(JCATransportText.JCA_OPERATION_NAME.get(_uiContext
              .getLocale()), operationName));

          PropertyType[] properties = specProperties.getPropertyArray();
          StringBuilder strbld = new StringBuilder();
          for (PropertyType property : properties) {
            strbld.append(property.getName()).append(" = \"").append(property.getValue()).append(
                "\"\n\n");
          }
          fields.add(new TransportViewField(viewText.get(_uiContext.getLocale()), strbld.toString()));
        }
      }
    }
  }

  /**
   * Constructs the provider-specific configuration used to populate the endpoint config from the
   * console provided values.
   */
  private XmlObject constructProviderSpecific(TransportEditField[] fields) {
    // Fields are consumed strictly by position in the order addFields produces, so reordering or
    // inserting fields there must be mirrored here.
    JCAEndPointConfiguration epConfig = JCAEndPointConfiguration.Factory.newInstance();

    int fieldCnt = 0;
    // The JCA field might not be there
    if (fields[fieldCnt].getName().equals(UI_JCA_FILE)) {
      // A blank file is not stored, so a page holding only a blank file field yields an empty
      // configuration.
      String jcaFile = TransportUIFactory.getStringValue(fields[fieldCnt].getObject());
      // An empty JCA file is not stored
      if (jcaFile != null && !jcaFile.trim().equals("")) {
        epConfig.addNewJcaFile().setRef(jcaFile);
      }
      fieldCnt++;
    }
    // Only the JCA file field is present
    if (fieldCnt >= fields.length) {
      // Only the JCA file field was on the page, so nothing else is stored.
      return epConfig;
    }

    // The asserts record the expected layout and are checked only when assertions are enabled.
    assert fields[fieldCnt].getName().equals(UI_ADAPTER_NAME);
    TransportUIObject uiObj = fields[fieldCnt].getObject();
    assert uiObj instanceof TextBoxObject;
    // Adapter name and type are stored trimmed.
    epConfig.setAdapterName(((TextBoxObject) uiObj).getValue().trim());
    ++fieldCnt;

    assert fields[fieldCnt].getName().equals(UI_ADAPTER_TYPE);
    uiObj = fields[fieldCnt].getObject();
    assert uiObj instanceof TextBoxObject;
    epConfig.setAdapterType(((TextBoxObject) uiObj).getValue().trim());
    ++fieldCnt;

    assert fields[fieldCnt].getName().equals("dispatch-policy");
    uiObj = fields[fieldCnt].getObject();
    String dispatchPolicy = TransportUIFactory.getStringValue(uiObj);
    // Blank and default policies are left unset, so the edit page shows default again on reload.
    if (dispatchPolicy != null && dispatchPolicy.trim().length() > 0
        && !dispatchPolicy.equals("default")) {
      epConfig.setDispatchPolicy(dispatchPolicy);
    }
    ++fieldCnt;

    // JNDI Service Account
    uiObj = fields[fieldCnt].getObject();
    String ref = TransportUIFactory.getStringValue(uiObj);
    // The service account is stored only when non-blank, and trimmed.
    if (ref != null && ref.trim().length() > 0) {
      epConfig.addNewSecurity().addNewServiceAccount().setRef(ref.trim());
    }
    ++fieldCnt;

    // Now the endpoint properties
    DynamicTableObject endpointPropertiesTable = (DynamicTableObject) fields[fieldCnt].getObject();
    // Each row is stored as name and value exactly as held in the table; an empty table adds no
    // element.
    List<String[]> endpointProperties = endpointPropertiesTable.getRows();
    if (endpointProperties != null && endpointProperties.size() > 0) {
      EndpointProperties configProps = epConfig.addNewEndpointProperties();
      for (String[] props : endpointProperties) {
        PropertyType prop = configProps.addNewEndpointProperty();
        prop.setName(props[0]);
        prop.setValue(props[1]);
      }
    }
    ++fieldCnt;

    // The dynamic table is optional and consumed only when it sits at this position.
    if (fields[fieldCnt].getName().equals(FIELD_DYNAMIC_ENDPOINT_PROPERTY)) {
      DynamicTableObject dynamicEndpointPropertiesTable =
          (DynamicTableObject) fields[fieldCnt].getObject();
      List<String[]> dynamicEndpointProperties = dynamicEndpointPropertiesTable.getRows();
      if (dynamicEndpointProperties != null && dynamicEndpointProperties.size() > 0) {
        DynamicEndpointProperties configProps = epConfig.addNewDynamicEndpointProperties();
        for (String[] props : dynamicEndpointProperties) {
          PropertyType prop = configProps.addNewEndpointProperty();
          prop.setName(props[0]);
          prop.setValue(props[1]);
        }
      }
      ++fieldCnt;
    }

    // UseWsdl
    uiObj = fields[fieldCnt].getObject();
    // Expected to be the checkbox next in the layout.
    boolean useWsdl = ((CheckBoxObject) uiObj).ischecked();
    epConfig.setAlwaysUseWsdl(useWsdl);
    fieldCnt++;

    // Proxies store operations as inbound properties and other services as outbound, the direction
    // addSpecPropertiesFromEndpoint checks on reload.
    OperationPropertiesType operationProperties = null;
    if (_uiContext.isProxy()) {
      operationProperties = epConfig.addNewInboundProperties();
    } else {
      operationProperties = epConfig.addNewOutboundProperties();
    }

    // Copy the spec properties
    for (; fieldCnt < fields.length; fieldCnt++) {
      // No more operations, break out
      if (fields[fieldCnt].getName().equals(UI_CONNECTION_MODE_FIELD)) {
        break;
      }

      // Add the operation name
      String operationName = ((TextBoxObject) fields[fieldCnt].getObject()).getValue();

      // Now the spec properties
      fieldCnt++;
      // Each pass consumes a name box and its table, e.g. [name Read, table, name Write, table,
      // connection_mode] stores two operations and stops on connection_mode.
      OperationSpecPropertiesType operationSpecProperties =
          operationProperties.addNewOperationProperties();
      operationSpecProperties.setOperationName(operationName);
      uiObj = fields[fieldCnt].getObject();
      assert (uiObj instanceof SimpleTableObject);

      SimpleTableObject table = (SimpleTableObject) uiObj;
      List<SimpleRowObject> rows = table.getRows();
      SpecPropertiesType specProperties = operationSpecProperties.addNewSpecProperties();
      for (SimpleRowObject row : rows) {
        SimpleCell[] cells = row.getCells();
        PropertyType property = specProperties.addNewProperty();
        property.setName(cells[0].getString());
        // Spec values are trimmed, unlike endpoint property values.
        property.setValue(((TextBoxObject) cells[1].getUIObject()).getValue().trim());
      }
    }

    // A page without a connection mode field is saved as managed.
    if (fieldCnt == fields.length) {
      epConfig.setConnectionMode(ConnectionModeType.MANAGED);
      return epConfig;
    }

    // The connection mode and connection property credential overwrite fields
    uiObj = fields[fieldCnt].getObject();
    // Only the exact value Managed selects managed mode; any other selection is non-managed.
    epConfig.setConnectionMode("Managed".equals(((SelectObject) uiObj).getSelectedValue()) ? ConnectionModeType.MANAGED
        : ConnectionModeType.NON_MANAGED);
    ++fieldCnt;
    if (fieldCnt == fields.length)
      return epConfig;

    // The overwrite block is consumed only when it sits here.
    if (fields[fieldCnt].getName().equals(FIELD_OVERWRITE_CONNECTION_AUTH)) {
      // Add the connectionPropertyUsernamePasswordOverwrite field
      uiObj = fields[fieldCnt].getObject();
      boolean overwriteConnectionAuth = ((CheckBoxObject) uiObj).ischecked();
      epConfig.setConnectionPropertyUsernamePasswordOverwrite(overwriteConnectionAuth);
      ++fieldCnt;

      // here overwrite service account
      uiObj = fields[fieldCnt].getObject();
      String overwriteServiceAcctRef = TransportUIFactory.getStringValue(uiObj);
      // The overwrite account is stored only when non-blank, and trimmed.
      if (overwriteServiceAcctRef != null && overwriteServiceAcctRef.trim().length() > 0) {
        epConfig.addNewConnectionPropertyOverwriteServiceAccount().setRef(
            overwriteServiceAcctRef.trim());
      }
      ++fieldCnt;

      if (fieldCnt == fields.length)
        return epConfig;
      // Now set the Connection factory properties
      uiObj = fields[fieldCnt].getObject();
      // Whatever table follows the account field is saved here as connection factory properties,
      // reading Password rows from a password control and other rows from text boxes, untrimmed;
      // with [mode, overwrite, account, factory] the factory rows are saved in this step.
      assert (uiObj instanceof SimpleTableObject);

      SimpleTableObject table = (SimpleTableObject) uiObj;
      ConnectionFactoryPropertiesType connectionFactoryProperties = null;

      connectionFactoryProperties = epConfig.addNewConnectionFactoryProperties();
      for (SimpleRowObject row : table.getRows()) {
        SimpleCell[] cells = row.getCells();
        PropertyType prop = connectionFactoryProperties.addNewProperty();
        prop.setName(cells[0].getString());
        if (cells[0].getString().equals("Password")) {
          prop.setValue(((PasswordObject) cells[1].getUIObject()).getValue());
        } else {
          prop.setValue(((TextBoxObject) cells[1].getUIObject()).getValue());
        }
      }
      ++fieldCnt;
    }
    if (fieldCnt == fields.length) {
      return epConfig;
    }

    // When the credential table was consumed above, a following factory table is read here.
    if (fields[fieldCnt].getName().equals(FIELD_CONNECTION_FACTORY_PROPERTIES)) {
      uiObj = fields[fieldCnt].getObject();
      assert (uiObj instanceof SimpleTableObject);

      SimpleTableObject table = (SimpleTableObject) uiObj;
      List<SimpleRowObject> rows = table.getRows();
      // Appends to the element already created from the credential table, so credentials and other
      // factory properties end up in one list.
      ConnectionFactoryPropertiesType connectionFactoryProperties =
          epConfig.isSetConnectionFactoryProperties() ? epConfig
              .getConnectionFactoryProperties() : epConfig.addNewConnectionFactoryProperties();
      for (SimpleRowObject row : table.getRows()) {
        SimpleCell[] cells = row.getCells();
        PropertyType property = connectionFactoryProperties.addNewProperty();
        String propName = cells[0].getString();
        property.setName(propName);

        // Factory values are trimmed in this step.
        String propValue = ((TextBoxObject) cells[1].getUIObject()).getValue().trim();
        property.setValue(propValue);
      }
      ++fieldCnt;
    }
    return epConfig;
  }

  /**
   * Reads the username/password rows of the connection auth table, if present.
   */
  private Map<String, String> getConnectionAuthProp(
      Map<String, TransportUIObject> objectMap) {
    // Returns an empty map when the page has no credential table, which makes handleEditEvent
    // leave the overwrite settings off.
    Map<String, String> prop = new HashMap<String, String>();
    SimpleTableObject table =
        (SimpleTableObject) objectMap.get(FIELD_CONNECTION_AUTH);
    if (table != null) {
      for (SimpleRowObject row : table.getRows()) {
        SimpleCell[] cells = row.getCells();
        String key = cells[0].getString();
        // Password rows hold a password control and every other row a text box; a repeated key
        // keeps its last value.
        String val =
            key.equals("Password") ? ((PasswordObject) cells[1].getUIObject())
                .getValue() : ((TextBoxObject) cells[1].getUIObject()).getValue();
        prop.put(key, val);
      }
    }
    return prop;
  }
}
