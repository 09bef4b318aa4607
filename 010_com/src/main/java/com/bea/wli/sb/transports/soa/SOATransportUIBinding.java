/*
 * Provides the configuration screens for an SOA transport endpoint. It builds editable fields from
 * a stored endpoint configuration and read-only view fields, validates business-service URIs, and
 * turns submitted fields back into a SOAEndPointConfiguration. Static tables, filled once in the
 * static initializer, state which fields depend on a check box or on a select option. getEditPage
 * applies these tables once to the loaded values, and updateEditPage applies them again each time
 * a field change is reported. A field that becomes disabled is reset through init, and
 * provider-specific validation and URI autofill go to a TransportUIBindingDelegate that is given
 * this binding.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.BindingTypeInfo.BindingTypeEnum;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.BrowserTextBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.CheckBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.ConfirmationObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.FileBrowserObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.HintTextAreaObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.Option;
import com.bea.wli.sb.transports.ui.TransportUIFactory.PasswordObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TextBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class SOATransportUIBinding implements TransportUIBinding
{
	// Instance Variables
	private TransportUIContext uiContext;
	/**
	 * Starts as an empty array and is replaced with the configuration's URIs each time getEditPage
	 * or getViewPage runs; getUris returns it.
	 */
	private URIType[] uris;

	/**
	 * Created in the constructor after uiContext and uris are set, because it receives this
	 * binding.
	 */
	private TransportUIBindingDelegate delegate;

	/** Default transport business service configuration attributes */
	public static final String JNDI_SERVICE_ACCOUNT = "jndiServiceAccount";
	public static final String PASS_CALLERS_SUBJECT = "passCallersSubject";
	public static final String INVOCATION_SERVICE_ACCOUNT = "invocationServiceAccount";
	public static final String ROLE = "role";
	public static final String SYNCHRONOUS_CLIENT = "SYNCHRONOUS_CLIENT";
	public static final String ASYNCHRONOUS_CLIENT = "ASYNCHRONOUS_CLIENT";
	public static final String SERVICE_CALLBACK = "SERVICE_CALLBACK";
	public static final String CALLBACK_PROXY = "callbackProxy";
	public static final String FAULT_PROXY = "faultProxy";
	public static final String WSA_VERSION = "wsaVersion";
	public static final String DEFAULT = "DEFAULT";
	public static final String AUGUST2005 = "AUGUST2005";
	public static final String AUGUST2004 = "AUGUST2004";
	public static final String MARCH2003 = "MARCH2003";	
	public static final String DISPATCH_POLICY = "dispatch-policy";
	/**
	 * Maps each option value of a select to the name of the select field that offers it, so a
	 * condition written as an option value can be traced back to its field.
	 */
	private static final Map<String, String> selectObjectOptions = new HashMap<String, String>();
	/**
	 * Select value to apply when a field becomes enabled again; only select fields may appear
	 * here, because init casts to SelectObject.
	 */
	public static final Map<String, String> selectObjectsDefaults = new HashMap<String, String>();
	/**
	 * Select value to apply when a field becomes disabled; fields without an entry have their
	 * widget cleared instead.
	 */
	public static final Map<String, String> selectObjectsDefaultDisableds = new HashMap<String, String>();
	/**
	 * Field name to condition: the field stays enabled only while the condition holds, meaning a
	 * check box is checked or a select shows that option.
	 */
	private static Map<String, String> requiredCombinations = new HashMap<String, String>();
	/**
	 * Field name to condition: the field is disabled while the condition holds.
	 */
	private static Map<String, String> forbiddenCombinations = new HashMap<String, String>();
	/**
	 * Names of fields whose changes drive the conditional tables; the static initializer leaves
	 * exactly passCallersSubject and role here.
	 */
	private static Set<String> hasEventFields = new HashSet<String>();

	private void initDelegate()
	{
		// Passing this lets the delegate call back into the binding, for example for getUris and
		// getContext.
		delegate = new TransportUIBindingDelegate(this);
	}

	public TransportUIBindingDelegate getDelegate()
	{
		return delegate;
	}

	// Constructors
	public SOATransportUIBinding(TransportUIContext uiContext)
	{
		assert (null != uiContext);
		this.uiContext = uiContext;
		// An empty array rather than null, so getUris is safe to use before any page has been
		// built.
		this.uris = new URIType[0];
		initDelegate();
	}

	public boolean isServiceTypeSupported(BindingTypeInfo binding)
	{
		BindingTypeEnum type;
		try
		{
			type = binding.getType();
		}
		catch (TransportException e)
		{
			SOATransportLogger.exception("SOATransportUIBinding.isServiceTypeSupported", e);
			return false;
		}
		// SOAP and XML bindings are accepted; any other type, or a type that cannot be read (that
		// case is logged), yields false.
		if (type.equals(BindingTypeEnum.SOAP))
		{
			return true;
		}
		else if (type.equals(BindingTypeEnum.XML))
		{
			return true;
		}

		return false;
	}

	public TransportUIGenericInfo getGenericInfo()
	{
		TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
		genInfo.setSupportWSIcompliance(true);
		// The URI format hint and autofill apply only to business services; a proxy gets just the
		// WS-I flag.
		if (!uiContext.isProxy())
		{
			genInfo.setUriFormat("[protocol://authority]/domain/composite[!version[*label]]/service -or- callback");
			genInfo.setUriAutofill(getUriAutofill());
		}
		return genInfo;
	}

	public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding) throws TransportException
	{
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		// ep_config may be null, so every value below has a fallback: an empty string for
		// references, false for the check box, SYNCHRONOUS_CLIENT for role, DEFAULT for WSA and
		// "default" for the dispatch policy.
		SOAEndPointConfiguration ep_config = SOATransportUtils.getConfig(config);

		// -- JNDI----- ---------------------------------------------------------
	    uris = config.getURIArray();
	    
		Locale locale = uiContext.getLocale();
		String jndiRef = ((ep_config != null) && (null != ep_config.getJndiServiceAccount()) ? ep_config.getJndiServiceAccount().getRef() : "");
		// hasEvent is true only for passCallersSubject and role, so only those two widgets are
		// built with the flag set.
		TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox(jndiRef, 40, "ServiceAccount", hasEvent(JNDI_SERVICE_ACCOUNT));
	
		TransportEditField field = TransportUIFactory.createEditField(JNDI_SERVICE_ACCOUNT,
				SOATransportText.JNDI_SERVICE_ACCOUNT.get(locale), SOATransportText.JNDI_SERVICE_ACCOUNT_INFO.get(locale), false, uiObject);
		if (null != field)
		{
			fields.add(field);
		}

		// --PASS CALLERS CHECK BOX------------------------------------------------------
		boolean passCallers = (ep_config == null) ? false : ep_config.getPassCallersSubject();
		uiObject = TransportUIFactory.createCheckbox(null, passCallers, hasEvent(PASS_CALLERS_SUBJECT));
		field = TransportUIFactory.createEditField(PASS_CALLERS_SUBJECT, SOATransportText.PASS_CALLERS_SUBJECT.get(locale),
				SOATransportText.PASS_CALLERS_SUBJECT.get(locale), false, uiObject);
	        field.setAdvanced(true);
		if (null != field)
		{
			fields.add(field);
		}

		// -- Invocation Service Account----------------------------------------------------------

		String invocationRef = ((ep_config != null) && (null != ep_config.getInvocationServiceAccount()) ? ep_config.getInvocationServiceAccount().getRef() : "");
		uiObject = TransportUIFactory.createBrowserTextBox(invocationRef, 40, "ServiceAccount", hasEvent(INVOCATION_SERVICE_ACCOUNT));

		field = TransportUIFactory.createEditField(INVOCATION_SERVICE_ACCOUNT, SOATransportText.INVOCATION_SERVICE_ACCOUNT.get(locale),
				SOATransportText.INVOCATION_SERVICE_ACCOUNT_INFO.get(locale), false, uiObject);
		field.setAdvanced(true);
		if (null != field)
		{
			fields.add(field);
		}

		//-- Role -----------------------------------------------------------
		List<Option> options = new ArrayList<Option>();
		options.add(new Option(SYNCHRONOUS_CLIENT, SOATransportText.SYNCHRONOUS_CLIENT.get(locale))); 
		options.add(new Option(ASYNCHRONOUS_CLIENT, SOATransportText.ASYNCHRONOUS_CLIENT.get(locale)));
		options.add(new Option(SERVICE_CALLBACK, SOATransportText.SERVICE_CALLBACK.get(locale)));
		// The stored role enum's string must match one of the three option values for the select
		// to show it.
		String selected = ((ep_config != null) && (null != ep_config.getRole()) ? ep_config.getRole().toString() : SYNCHRONOUS_CLIENT);
		uiObject = TransportUIFactory.createSelectObject(options.toArray(new Option[options.size()]), selected, 1, hasEvent(ROLE));
		field = TransportUIFactory.createEditField(ROLE, SOATransportText.ROLE.get(locale),
				SOATransportText.ROLE_INFO.get(locale),
				true, uiObject);
		if (null != field)
		{
			fields.add(field);
		}

		// -- CALLBACK PROXY-----------------------------------------------------
		String callbackRef = ((ep_config != null) && (null != ep_config.getCallbackProxy()) ? ep_config.getCallbackProxy().getRef() : "");
		uiObject = TransportUIFactory.createBrowserTextBox(callbackRef, 40, "ProxyService", hasEvent(CALLBACK_PROXY));
		field = TransportUIFactory.createEditField(CALLBACK_PROXY, SOATransportText.CALLBACK_PROXY.get(locale),
				SOATransportText.CALLBACK_PROXY_INFO.get(locale),
				false, uiObject);
		if (null != field)
		{
			fields.add(field);
		}

		// -- FAULT PROXY  --------------------------------------------------------------

		String faultRef = ((ep_config != null) && (null != ep_config.getFaultProxy()) ? ep_config.getFaultProxy().getRef() : "");
		uiObject = TransportUIFactory.createBrowserTextBox(faultRef, 40, "ProxyService", hasEvent(FAULT_PROXY) );

		field = TransportUIFactory.createEditField(FAULT_PROXY, SOATransportText.FAULT_PROXY.get(locale),
				SOATransportText.FAULT_PROXY_INFO.get(locale),
				false, uiObject);
		if (null != field)
		{
			fields.add(field);
		}
		
		// WS_A
		{
			options = new ArrayList<TransportUIFactory.Option>();
			options.add(new Option(DEFAULT, SOATransportText.DEFAULT.get(locale)));
			options.add( new Option(AUGUST2005, SOATransportText.AUGUST2005.get(locale)));
			options.add( new Option(AUGUST2004,SOATransportText.AUGUST2004.get(locale)));
			options.add(new Option(MARCH2003,SOATransportText.MARCH2003.get(locale)));

			String wsaSelected = ((ep_config != null) && (null != ep_config.getWsaVersion()) ? ep_config.getWsaVersion().toString() : DEFAULT);
			// With no stored WSA version, DEFAULT is selected.
			uiObject = TransportUIFactory.createSelectObject(options.toArray(new Option[options.size()]), wsaSelected, 0, hasEvent(WSA_VERSION));
			field = TransportUIFactory.createEditField(WSA_VERSION, SOATransportText.WSA_VERSION.get(locale),
					SOATransportText.WSA_VERSION_INFO.get(locale),
					false, uiObject);
			if (null != field)
			{
				fields.add(field);
			}
		}
		
		// DISPATCH POLICY
		String dp = ( null != ep_config && null != ep_config.getDispatchPolicy() ? ep_config.getDispatchPolicy() : "default");
		// The literal "default" stands for having no policy; getConfig drops it, so an unset
		// policy is still unset after a save.
		field = 	UIBindingUtils.createDispatchPolicyField(dp, uiContext, SOATransportProviderFactory.isOffline());
		if( null != field)
		{
			fields.add( field );
		}
		// Applies the conditions once so the first rendering matches the loaded values. Example:
		// with stored role SYNCHRONOUS_CLIENT, callbackProxy, faultProxy and wsaVersion are
		// disabled, the two proxy references are cleared, and WSA is reset to DEFAULT.
		return updateFieldsConditionally(fields.toArray(new TransportEditField[fields.size()]));
	}

	/**
	 * name is the field whose change was reported. Each field is checked against the required
	 * table and then the forbidden table, and a field whose enabled state changed is then
	 * re-initialised.
	 */
	public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) throws TransportException
	{

		for (int i = 0; i < fields.length; i++)
		{
			// Captured before the updates so init runs only on a real transition; a field that
			// stays disabled keeps its current value.
			boolean wasDisabled = fields[i].isDisabled();
			updateFieldConditionally(fields[i], fields, name, true);
			updateFieldConditionally(fields[i], fields, name, false);
			if (!fields[i].isDisabled() && wasDisabled)
			{
				// A re-enabled select gets its enabled default. For example, switching role to
				// ASYNCHRONOUS_CLIENT re-enables wsaVersion and selects AUGUST2005. Text fields
				// stay empty because they have no default.
				init(fields[i], true);
			}
			if (fields[i].isDisabled() && !wasDisabled)
			{
				init(fields[i], false);
			}
 		}
		return fields;

	}

	/**
	 * Read-only counterpart of getEditPage with the same field order. Unset references are shown
	 * as null, and role and WSA are shown as localized text.
	 */
	public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException
	{
		SOAEndPointConfiguration ep_config = SOATransportUtils.getConfig(config);
	    uris = config.getURIArray();

		Locale locale = uiContext.getLocale();
		List<TransportViewField> fields = new ArrayList<TransportViewField>();
		// JNDI
		String jndiRef = (null == ep_config) || (null == ep_config.getJndiServiceAccount()) ? null :
			ep_config.getJndiServiceAccount().getRef();
		TransportViewField field = new TransportViewField(JNDI_SERVICE_ACCOUNT, SOATransportText.JNDI_SERVICE_ACCOUNT.get(locale), jndiRef);
		if (null != field)
		{
			fields.add(field);
		}

		// Pass callers subject
		field = new TransportViewField(PASS_CALLERS_SUBJECT, SOATransportText.PASS_CALLERS_SUBJECT.get(locale), 
				(null != ep_config && ep_config.getPassCallersSubject())? 
				SOATransportText.PASS_CALLERS_SUBJECT_YES.get(locale):
				SOATransportText.PASS_CALLERS_SUBJECT_NO.get(locale));
		field.setAdvanced(true);
		if (null != field)
		{
			fields.add(field);
		}
		
		// Invocation User
		String invocationRef = (null == ep_config) || (null == ep_config.getInvocationServiceAccount()) ? null : ep_config
				.getInvocationServiceAccount().getRef();
		field = new TransportViewField(INVOCATION_SERVICE_ACCOUNT, SOATransportText.INVOCATION_SERVICE_ACCOUNT.get(locale), invocationRef);
		field.setAdvanced(true);
		if (null != field)
		{
			fields.add(field);
		}
		
		//Role
		String roleValue = ( null != ep_config && null != ep_config.getRole() ? ep_config.getRole().toString() : SYNCHRONOUS_CLIENT);
		// The stored role string itself is used as the key for the localized display text.
		field = new TransportViewField(ROLE, SOATransportText.ROLE.get(locale), new SOATransportText(roleValue).get(locale));
		field.setAdvanced(false);
		if (null != field)
		{
			fields.add(field);
		}
		//Callback proxy
		String callbackRef = (null == ep_config) || (null == ep_config.getCallbackProxy()) ? null : ep_config.getCallbackProxy().getRef();
		field = new TransportViewField(CALLBACK_PROXY, SOATransportText.CALLBACK_PROXY.get(locale), callbackRef);
		field.setAdvanced(false);
		if (null != field)
		{
			fields.add(field);
		}
		//Fault Proxy
		String faultRef = (null == ep_config) || (null == ep_config.getFaultProxy()) ? null :
			ep_config.getFaultProxy().getRef();
	
		field = new TransportViewField(FAULT_PROXY, SOATransportText.FAULT_PROXY.get(locale), faultRef);
		field.setAdvanced(false);
		if (null != field)
		{
			fields.add(field);
		}
		
		//WSA
		String wsaValue = ( null != ep_config && null != ep_config.getWsaVersion() ? ep_config.getWsaVersion().toString() : DEFAULT);
		field = new TransportViewField(WSA_VERSION, SOATransportText.WSA_VERSION.get(locale), new SOATransportText(wsaValue).get(locale));
		field.setAdvanced(false);
		if (null != field)
		{
			fields.add(field);
		}
		//Dispatch Policy
		field = new TransportViewField(DISPATCH_POLICY, SOATransportText.DISPATCH_POLICY.get(locale), (null == ep_config) ? null : ep_config.getDispatchPolicy());
		field.setAdvanced(false);
		if (null != field)
		{
			fields.add(field);
		}
		if (fields.isEmpty())
		{
			return null;
		}
		else
		{
			return fields.toArray(new TransportViewField[fields.size()]);
		}
	}

	/**
	 * URIs are validated only for business services. A proxy gets an empty array; a business
	 * service with no problems gets null.
	 */
	public TransportUIError[] validateMainForm(TransportEditField[] fields)
	{
		Map<String,TransportUIObject> map = TransportEditField.getObjectMap(fields);
	
	        List<TransportUIError> errors = null;
		if (!uiContext.isProxy())
		{
                        // -- URI Validation----------------------------------------------------------
			List<String[]> uris = TransportUIFactory.getStringValues(map,"uri");
			Set<String> setToCheckDuplicateURIs = new HashSet<String>();
			for (String[] uristr : uris)
			{
				// -- URI ----------------------------------------------------------
				try
				{
				    SOATransportUtils.validateBusinessUriValid(uristr[0], uiContext.getLocale());
				}
				catch (TransportException e)
				{
					// errors starts as null and the list returned by addError is kept, so errors
					// build up across entries.
					errors = UIBindingUtils.addError("uri", e.getLocalizedMessage(),errors);
				}
				
                                // -- URI Check Duplicates----------------------------------------------------------
				if (!setToCheckDuplicateURIs.add(uristr[0]))
				{
					final String msg = SOATransportText.ERROR_DUPLICATE_URIs.get(uiContext.getLocale());
					errors = UIBindingUtils.addError("uri", msg, errors);
				}
			}
			
			return errors != null && !errors.isEmpty() ? errors.toArray(new TransportUIError[errors.size()]) : null;
		}
		return new TransportUIError[0];
	}

	public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields)
	{
		return delegate.validateProviderSpecificForm(fields);
	}

	public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException
	{
 		return getConfig(fields);
	}

	/**
	 * Treats every triggering field as if it had just changed and runs both tables for every
	 * field. With two triggering fields, each field gets four checks.
	 */
	private static TransportEditField[] updateFieldsConditionally(TransportEditField[] fields)
	{
		for (TransportEditField field : fields)
		{
			for(String triggeringField : hasEventFields)
			{
				updateFieldConditionally(field, fields, triggeringField, true);
				updateFieldConditionally(field, fields, triggeringField, false);			
			}

		}
		return fields;
	}
	private static void updateFieldConditionally(TransportEditField field, TransportEditField[] fields, String changedFieldName, boolean enable)
	{
		// enable true uses the required table, so a field is disabled when its condition fails;
		// false uses the forbidden table, so a field is disabled when its condition holds.
		Map<String, String> conditionalFields = enable ? requiredCombinations : forbiddenCombinations;
		String conditionalField = conditionalFields.get(field.getName());

		if (conditionalField != null)
		{
			// Here the condition names a field directly, and that field must be a check box for
			// the cast to hold. Example: invocationServiceAccount is forbidden by
			// passCallersSubject, so checking the box disables and clears it.
			if (changedFieldName.equals(conditionalField))
			{
				TransportEditField changedField = TransportEditField.getFieldMap(fields).get(conditionalField);
				boolean selected = ((CheckBoxObject) (changedField.getObject())).ischecked();
				boolean disable = enable ? !selected : selected;
				field.setDisabled(disable);
				if (disable)
				{
					init(field, false);
				}
				// Stops after the first matching branch. A field whose condition does not involve
				// the changed field keeps its state.
				return;
			}
			// Here the condition is an option value, resolved to the select that owns it. Example:
			// faultProxy requires ASYNCHRONOUS_CLIENT, which belongs to role; choosing
			// SERVICE_CALLBACK makes selected false, so the field is disabled and cleared.
			String selectObjectName = selectObjectOptions.get(conditionalField);
			if (selectObjectName != null)
			{
				if (changedFieldName.equals(selectObjectName))
				{
					SelectObject obj = (SelectObject) TransportEditField.getObjectMap(fields).get(selectObjectName);
					boolean selected = obj.getSelectedValue().equals(conditionalField);
					boolean disable = enable ? !selected : selected;
					field.setDisabled(disable);
					if (disable)
					{
						init(field, false);
					}
					return;
				}
			}
		}
	}

	/**
	 * Returns the URIs of the last page built, or an empty array before any page has been built.
	 */
	public URIType[] getUris()
	{
		return uris;
	}

	public TransportUIContext getContext()
	{
		return uiContext;
	}

	/**
	 * A default found in the matching table is applied as the select value. Otherwise a disabled
	 * field is cleared through nullify, and an enabled field is left alone. Example: disabling
	 * wsaVersion selects DEFAULT; disabling callbackProxy empties its text.
	 */
	private static void init(TransportEditField field, boolean enabled)
	{
		String val = enabled ? selectObjectsDefaults.get(field.getName()) : selectObjectsDefaultDisableds.get(field.getName());
		if (null != val)
		{
			// Default values are only used with select objects.
			((SelectObject) field.getObject()).setSelectedValue(val);
		}
		else if (!enabled)
		{
			nullify(field.getObject());
		}
	}

	/**
	 * Builds a new configuration from the field values alone, with no instance state. References
	 * are trimmed and left out when blank, so "  " produces no element.
	 */
	public static XmlObject getConfig(TransportEditField[] fields)
	{
		Map<String,TransportUIObject> map = TransportEditField.getObjectMap(fields);
		SOAEndPointConfiguration ep_config = SOAEndPointConfiguration.Factory.newInstance();
		//JNDI ServiceAccount
		String jndiRef = TransportUIFactory.getStringValue(map,JNDI_SERVICE_ACCOUNT);
		if (jndiRef != null && jndiRef.trim().length() > 0)
		{
			ep_config.addNewJndiServiceAccount().setRef(jndiRef.trim());
		}
		//passCallers
		String passCallersValue = TransportUIFactory.getStringValue(map, PASS_CALLERS_SUBJECT);
		// Boolean.valueOf is true only for "true" in any case; null or any other text leaves the
		// flag unset.
		if(Boolean.valueOf(passCallersValue))
		{
			ep_config.setPassCallersSubject(true);
		}
		//Invocation ServiceAccount
		String invocationRef = TransportUIFactory.getStringValue(map,INVOCATION_SERVICE_ACCOUNT);
		if (invocationRef != null && invocationRef.trim().length() > 0)
		{
			ep_config.addNewInvocationServiceAccount().setRef(invocationRef.trim());
		}
		//ROLE
		String val = TransportUIFactory.getStringValue(map, ROLE);
		// A missing role falls back to SYNCHRONOUS_CLIENT, the same default the edit page shows,
		// so every result has a role set.
		if (null == val)
		{
			val = SYNCHRONOUS_CLIENT;
			RoleTypeChoice.Enum xval = RoleTypeChoice.Enum.forString(val);
			ep_config.setRole(xval);
		}
		else
		{
			RoleTypeChoice.Enum xval = RoleTypeChoice.Enum.forString(val);
			ep_config.setRole(xval);
		}	
		//Callback Proxy
		String callbackRef = TransportUIFactory.getStringValue(map, CALLBACK_PROXY);
		if (callbackRef != null && callbackRef.trim().length() > 0)
		{
			ep_config.addNewCallbackProxy().setRef(callbackRef.trim());
		}
		//Fault Proxy
		String faultRef = TransportUIFactory.getStringValue(map,FAULT_PROXY);
		if (faultRef != null && faultRef.trim().length() > 0) 
		{
			ep_config.addNewFaultProxy().setRef(faultRef.trim());
		}

		//WSA
		String wsaValue = TransportUIFactory.getStringValue(map,WSA_VERSION);
		// A missing WSA value unsets the element rather than storing DEFAULT.
		if (null == wsaValue)
		{
			ep_config.unsetWsaVersion();
		}
		else
		{
			WsaVersionTypeChoice.Enum xval = WsaVersionTypeChoice.Enum.forString(wsaValue);
			ep_config.setWsaVersion(xval);
		}
		
		
		//	DISPATCH POLICY
		String dp = TransportUIFactory.getStringValue(map,DISPATCH_POLICY);
		// Empty and "default" are both left out, which matches the fallback used in getEditPage.
		if (dp != null && dp.length() > 0 && !dp.equals("default"))
		{
			ep_config.setDispatchPolicy(dp);
		}
		return ep_config;
	}

	
	/**
	 * True only for names in hasEventFields; the result is passed to the factory when each widget
	 * is created.
	 */
	private static boolean hasEvent(String name)
	{
		return hasEventFields.contains(name);
	}
	
	/**
	 * Clears a widget's value according to its type code, casting to the class handled for that
	 * code. Codes 2, 4, 9 and 10 are left untouched, and any other code throws
	 * UnsupportedOperationException.
	 */
	private static void nullify(TransportUIObject obj)
	{
		switch (obj.getType())
		{
		case 1:
			((CheckBoxObject) obj).setChecked(false);
			break;
		case 5:
			((ConfirmationObject) obj).setConfirmed(false);
			break;
		case 0:
			((TextBoxObject) obj).setValue(null);
			break;
		case 2:
		case 4:
		case 9:
		case 10:
			// nothing to clear for these object types
			break;
		case 3:
			((PasswordObject) obj).setValue(null);
			break;
		case 6:
			((BrowserTextBoxObject) obj).setValue(null);
			break;
		case 7:
			((TextBoxObject) obj).setValue(null);
			break;
		case 8:
			((TextBoxObject) obj).setValue(null);
			break;
		case 11:
			((HintTextAreaObject) obj).setValue(null);
			break;
		case 12:
			((FileBrowserObject) obj).setValue(null);
			break;
		default:
			throw new UnsupportedOperationException(" Unsupported UIObjet type:" + obj.getType());
		}
	}

	/**
	 * Autofill is supplied entirely by the delegate; getGenericInfo uses it for business services
	 * only.
	 */
	public String getUriAutofill() {
		return delegate.getUriAutofill();
	}

	
	/**
	 * Order matters here. The selectObjectOptions entries must be added before the hasEventFields
	 * lines, because those lines resolve an option value to its select field.
	 */
	static 
	{
		selectObjectsDefaults.put(ROLE, SYNCHRONOUS_CLIENT);
		selectObjectsDefaults.put(WSA_VERSION, AUGUST2005); //values are never applied when disabled

		// Each option of role and of wsaVersion is mapped back to its select, so conditions can be
		// written as option values.
		selectObjectOptions.put(SYNCHRONOUS_CLIENT, ROLE);
		selectObjectOptions.put(ASYNCHRONOUS_CLIENT, ROLE);
		selectObjectOptions.put(SERVICE_CALLBACK, ROLE);
		selectObjectsDefaultDisableds.put(WSA_VERSION, DEFAULT);	
		selectObjectOptions.put(DEFAULT, WSA_VERSION);
		selectObjectOptions.put(AUGUST2005, WSA_VERSION);
		selectObjectOptions.put(AUGUST2004, WSA_VERSION);
		selectObjectOptions.put(MARCH2003, WSA_VERSION);
	  
 		// invocationServiceAccount is disabled while passCallersSubject is checked.
 		// passCallersSubject is not an option value, so the ternary adds the name unchanged.
 		forbiddenCombinations.put(INVOCATION_SERVICE_ACCOUNT, PASS_CALLERS_SUBJECT);
 		hasEventFields.add(selectObjectOptions.containsKey(PASS_CALLERS_SUBJECT) ? selectObjectOptions.get(PASS_CALLERS_SUBJECT) : PASS_CALLERS_SUBJECT);
 		// callbackProxy, faultProxy and wsaVersion are enabled only while role is
 		// ASYNCHRONOUS_CLIENT. Each trigger resolves to role, and the set ignores the repeats.
 		requiredCombinations.put(CALLBACK_PROXY, ASYNCHRONOUS_CLIENT);
 		hasEventFields.add(selectObjectOptions.containsKey(ASYNCHRONOUS_CLIENT) ? selectObjectOptions.get(ASYNCHRONOUS_CLIENT) : ASYNCHRONOUS_CLIENT);
 		requiredCombinations.put(FAULT_PROXY, ASYNCHRONOUS_CLIENT);
 		hasEventFields.add(selectObjectOptions.containsKey(ASYNCHRONOUS_CLIENT) ? selectObjectOptions.get(ASYNCHRONOUS_CLIENT) : ASYNCHRONOUS_CLIENT);
		requiredCombinations.put(WSA_VERSION, ASYNCHRONOUS_CLIENT);
		hasEventFields.add(selectObjectOptions.containsKey(ASYNCHRONOUS_CLIENT) ? selectObjectOptions.get(ASYNCHRONOUS_CLIENT) : ASYNCHRONOUS_CLIENT);
		
	}
}
