/*
 * Validates JEJB transport settings in two places: form fields from the console, where problems
 * become TransportUIError entries, and saved endpoint configurations, where they become
 * cannot-commit Diagnostics. Both paths check the endpoint URIs first, then branch on the EJB
 * version. That branch loads the client-jar class loader, then the home class (2.1) or business
 * interface class (3.0), then builds and validates an EjbObjectModel. Only when all of that passes
 * does it create a JEJBBindingTypeInfo. The locale given at construction selects the language of
 * every JEJBTransportText message, and the static URI checks are shared by the form and
 * configuration paths.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * JEJB Transport Validator; used to validate the JEJB specific transport data.
 *
 */
public class JEJBTransportValidator {
	/**
	 * Locale for every JEJBTransportText lookup; exception messages passed through from other
	 * calls are used as they come.
	 */
	private Locale locale;

	JEJBTransportValidator(Locale locale) {
		this.locale = locale;
	}

	/**
	 * Validate the base form content.
	 *
	 * @param fields
	 * @param inbound
	 * @return A non-null list of error messages or null if there are no errors.
	 *
	 */
	public List<TransportUIError> validateMainForm(TransportEditField[] fields, boolean inbound) {
		// The form fields are turned into a map keyed by field name, such as "uri", "client_jar"
		// or "ejb_home".
		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);

		// Stays null until the first addError, whose returned list is kept, so a caller gets null
		// when nothing failed.
		List<TransportUIError> errors = null;

		// Only business (outbound) services have their URIs checked here; for inbound forms this
		// method adds nothing and returns null.
		if (inbound == false) {
			List<String[]> uriList = TransportUIFactory.getStringValues(map, "uri");
			if (uriList == null || uriList.isEmpty()) {
				String msg = JEJBTransportText.ERROR_URI_NONE.get(this.locale);
				errors = UIBindingUtils.addError("uri", msg, errors);
			}
			// HashSet.add returns false on a repeat, so three rows holding the same URI give two
			// duplicate errors. Entries are compared untrimmed, so " jejb:p:a" and "jejb:p:a" are
			// not counted as duplicates.
			Set<String> duplicateURISet = new HashSet<String>();
			if (uriList != null) {
				for (String[] uristr : uriList) {
					// Only the first value of each row is checked, with full=false, so whether the
					// JNDI provider exists is not checked at form time.
					String errMsg = isBusinessUriValid(uristr[0], this.locale, false);
					if (errMsg != null) {
						errors = UIBindingUtils.addError("uri", errMsg, errors);
					}
					if (!duplicateURISet.add(uristr[0])) {
						String msg = JEJBTransportText.ERROR_DUPLICATE_URIs.get(this.locale);
						errors = UIBindingUtils.addError("uri", msg, errors);
					}

				}
			}
		}
		return errors;
	}

	/**
	 * Validate the URI portion of the end point configuration object.
	 *
	 * @param ref
	 * @param diags
	 * @param config
	 */
	public void validateURIs(Ref ref, Diagnostics diags, EndPointConfiguration config) {
		try {
			int numUris = config.sizeOfURIArray();
			// With no URIs there is nothing else to check, so one diagnostic is added and the
			// method stops.
			if (numUris == 0) {
				String msg = JEJBTransportText.ERROR_URI_NOT_CONFIGURED.get(this.locale);
				diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
				return;
			}

			if(config.getInbound()){
				// A proxy uses only its first URI, which must be a bare name; see isProxyUriValid.
				String uriStr = config.getURIArray(0).getValue();
				if (!isProxyUriValid(uriStr)) {
					String msg = JEJBTransportText.ERROR_URI_IN_INVALID.get(this.locale, new Object[] {uriStr});
					diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
				}
				List<Ref> others = TransportManagerHelper.searchInstanceIds("ProxyService", "proxyuri", uriStr);
				// Removing this service's own ref lets an existing proxy keep its URI without
				// clashing with itself; any other proxy with the same proxyuri is a conflict.
				others.remove(ref);
				if (!others.isEmpty()) {
					String msg = JEJBTransportText.ERROR_URI_ALREADY_EXISTS.get(this.locale, new Object[] {uriStr});
					diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
				}
			} else {
				URIType[] uriTypes = config.getURIArray();
				for(URIType uriType : uriTypes){
					String uriStr = uriType.getValue();
					// Every business URI is checked with full=true, so a named JNDI provider must
					// also exist.
					String msg = isBusinessUriValid(uriStr, this.locale, true);
					if (msg != null) {
						diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
					}
				}
			}
		} catch (Exception e) {
			// Any failure becomes a diagnostic that carries the exception but no message text.
			diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
		}
	}

	public SelfDescribedBindingTypeInfo validateEndPointConfiguration(Ref ref, EndPointConfiguration config, Diagnostics diags) {
		JEJBEndPointConfiguration jejbEPConfig = null;
		try {
			jejbEPConfig = JEJBTransportUtils.getConfig(config);
		} catch (TransportException te) {
			addDiagnostic(diags, te);
			return null;
		}
		// Only EJB version 3.0 takes the 3.0 path; every other version is validated as EJB 2.1.
		boolean isEJB30 = jejbEPConfig.getEjbVersion() == JEJBEndPointConfiguration.EjbVersion.X_3_0;
		return isEJB30 ? validateEJB30EndPointConfiguration(ref, config, diags)
		: validateEJB21EndPointConfiguration(ref, config, diags);
	}

	public SelfDescribedBindingTypeInfo validateProviderSpecificForm(Ref serviceRef,Map<String, TransportUIFactory.TransportUIObject> objectMap, List<TransportUIError> errors, boolean isProxy) {
		// Only the exact string "3.0" selects the 3.0 form; any other value goes to the 2.1 check.
		String ejbVersion = TransportUIFactory.getStringValue(objectMap, "ejb_version");
		return ejbVersion.equals("3.0") ? validateEJB30ProviderSpecificForm(serviceRef,objectMap, errors, isProxy)
		: validateEJB21ProviderSpecificForm(serviceRef, objectMap, errors, isProxy);
	}

	// **********************************************************
	// Utility Methods
	// **********************************************************

	private SelfDescribedBindingTypeInfo validateEJB21ProviderSpecificForm(Ref serviceRef,
		Map<String, TransportUIFactory.TransportUIObject> objectMap, List<TransportUIError> errors, boolean isProxy) {

		// This starting value is always replaced from the "pass_by_value" field before it is used.
		boolean passXMLBeansByValue = true;
		EjbClassloader ejbLoader;

		// Load the client jar classloader
		try {
			String clientJarRef = TransportUIFactory.getStringValue(objectMap, "client_jar");
			ejbLoader = JEJBTransportUtils.getClientClassLoader(clientJarRef, this.locale, false);
		} catch (Exception te) {
			// Any exception from loading the client jar is reported on the "client_jar" field with
			// its own message, and validation stops.
			if (JEJBTransportUtils.isDebugEnabled())
				JEJBTransportUtils.debug("Unexpected error occurred while loading the client class-loader", te);

			UIBindingUtils.addError("client_jar", te.getMessage(), errors);
			return null;
		}

		// Load the EJB Home Class and check that it is valid
		Class ejbHomeClass;
		try {
			String classname = TransportUIFactory.getStringValue(objectMap, "ejb_home");
			ejbHomeClass = ejbLoader.loadClass(classname);
			// The class must load and also be one of the home classes found by the loader; a class
			// that loads but is not a home interface fails here.
			if (!ejbLoader.getEjbHomeClasses().contains(ejbHomeClass)) {
				String msg = JEJBTransportText.ERROR_HOME_NOT_EJB_HOME.get(this.locale);
				UIBindingUtils.addError("ejb_home", msg,	errors);
				return null;
			}
		} catch (ClassNotFoundException e) {
			String msg = JEJBTransportText.ERROR_CLASS_NOT_PRESENT.get(this.locale);
			if (JEJBTransportUtils.isDebugEnabled()) {
				JEJBTransportUtils.debug(msg, e);
			}
			UIBindingUtils.addError("ejb_home", msg, errors);
			return null;
		}

		// Load the EJB Object Class and check that it is valid
		Class ejbObjectClass = ejbLoader.getEjbObjectClass(ejbHomeClass);
		if (ejbObjectClass == null) {
			String msg = JEJBTransportText.ERROR_HOME_NO_CREATE_METHOD.get(this.locale);
			UIBindingUtils.addError("ejb_home", msg,	errors);
			return null;
		}

		passXMLBeansByValue = TransportUIFactory.getBooleanValue(objectMap, "pass_by_value");

		// Load the model
		EjbObjectModel model = new EjbObjectModel(ejbLoader, ejbHomeClass,	ejbObjectClass, false);
		model.load(objectMap);
		model.validate(errors, this.locale);

		// errors is the caller's list, so any error already in it, not only those added by
		// model.validate, stops WSDL generation.
		if (!errors.isEmpty())
			return null;

		// Validation done, now generate the wsdl
		try {
			JEJBBindingTypeInfo bindingTypeInfo =JEJBBindingTypeInfo.create(serviceRef, model,this.locale, passXMLBeansByValue, isProxy);
			return bindingTypeInfo;
		} catch (Throwable e) {
			if (JEJBTransportUtils.isDebugEnabled())
				JEJBTransportUtils.debug("Unexpected error occurred when generating the WSDL", e);

			UIBindingUtils.addError("wsdl_ifc", e.getMessage(), errors);
			return null;
		}
	}

	private SelfDescribedBindingTypeInfo validateEJB21EndPointConfiguration(Ref ref, EndPointConfiguration config, Diagnostics diags) {
		// URI problems are only recorded; the EJB checks below still run, so one call can report
		// both.
		validateURIs(ref, diags, config);
		EjbServiceType ejbSvcType;
		try {
			JEJBEndPointConfiguration ejbConfig = JEJBTransportUtils.getConfig(config);
			ejbSvcType = ejbConfig.getService();
		} catch (TransportException te) {
			addDiagnostic(diags, te);
			return null;
		}

		EjbClassloader ejbLoader;
		try {
			String clientJarRef = ejbSvcType.getClientJar().getRef();
			ejbLoader = JEJBTransportUtils.getClientClassLoader(clientJarRef, this.locale, false);
		} catch (TransportException te) {
			addDiagnostic(diags, te);
			return null;
		}

		// Load the EJB Home Class and check that it is valid
		Class ejbHomeClass;
		try {
			String classname = ejbSvcType.getEjbHome().getClassname();
			ejbHomeClass = ejbLoader.loadClass(classname);
			if (!ejbLoader.getEjbHomeClasses().contains(ejbHomeClass)) {
				String msg = JEJBTransportText.ERROR_HOME_NOT_EJB_HOME.get(this.locale);
				addDiagnostic(diags, msg);
				return null;
			}
		} catch (ClassNotFoundException e) {
			String msg = JEJBTransportText.ERROR_CLASS_NOT_PRESENT.get(this.locale);
			addDiagnostic(diags, msg);
			return null;
		}

		// Load the EJB Object Class and check that it is valid
		Class ejbObjectClass = ejbLoader.getEjbObjectClass(ejbHomeClass);
		if (ejbObjectClass == null) {
			String msg = JEJBTransportText.ERROR_HOME_NO_CREATE_METHOD.get(this.locale);
			addDiagnostic(diags, msg);
			return null;
		}

		// Try to load the the model
		EjbObjectModel model = new EjbObjectModel(ejbLoader, ejbHomeClass, ejbObjectClass, false);
		// A false result from loading the saved service settings gets the ERROR_CFG_TAMPERED_WITH
		// message, not a model error.
		boolean loadOK = model.load(ejbSvcType);
		if (!loadOK) {
			String msg = JEJBTransportText.ERROR_CFG_TAMPERED_WITH.get(this.locale);
			addDiagnostic(diags, msg);
			return null;
		}

		// Validate the model
		List<TransportUIError> errors = new ArrayList<TransportUIError>();
		model.validate(errors, this.locale);
		if(!errors.isEmpty()) {
			for(TransportUIError error : errors) {
				addDiagnostic(diags, error.getMessage());
			}
			return null;
		}

		// Validation done, now generate the wsdl
		try {
			// Unlike the form path, binding info is built from the ref alone, not from the model
			// just checked.
			return JEJBBindingTypeInfo.create(ref);
		} catch (TransportException e) {
			addDiagnostic(diags, e.getMessage());
			return null;
		}
	}

	private SelfDescribedBindingTypeInfo validateEJB30EndPointConfiguration(Ref ref, EndPointConfiguration config, Diagnostics diags) {
		validateURIs(ref, diags, config);
		EjbServiceType ejbSvcType;
		try {
			JEJBEndPointConfiguration ejbConfig = JEJBTransportUtils.getConfig(config);
			ejbSvcType = ejbConfig.getService();
		} catch (TransportException te) {
			addDiagnostic(diags, te);
			return null;
		}

		EjbClassloader ejbLoader;
		try {
			String clientJarRef = ejbSvcType.getClientJar().getRef();
			ejbLoader = JEJBTransportUtils.getClientClassLoader(clientJarRef, this.locale, false);
		} catch (TransportException te) {
			addDiagnostic(diags, te);
			return null;
		}

		// Load the EJB BizInterface Class and check that it is valid
		Class ejbObjectClass;
		try {
			// The class named in the EJB object setting is loaded as the business interface.
			// Unlike the 3.0 form check, this path does not test it against getEjb30BizClasses.
			ejbObjectClass = ejbLoader.loadClass(ejbSvcType.getEjbObject().getClassname());
		} catch (ClassNotFoundException e) {
			String msg = JEJBTransportText.ERROR_CLASS_NOT_PRESENT.get(this.locale);
			addDiagnostic(diags, msg);
			return null;
		}

		// Try to load the the model
		EjbObjectModel model = new EjbObjectModel(ejbLoader, null, ejbObjectClass, true);
		boolean loadOK = model.load(ejbSvcType);
		if (!loadOK) {
			String msg = JEJBTransportText.ERROR_CFG_TAMPERED_WITH.get(this.locale);
			addDiagnostic(diags, msg);
			return null;
		}

		// Validate the model
		List<TransportUIError> errors = new ArrayList<TransportUIError>();
		model.validate(errors, this.locale);
		if(!errors.isEmpty()) {
			for(TransportUIError error : errors) {
				addDiagnostic(diags, error.getMessage());
			}
			return null;
		}

		// Validation done, now generate the wsdl
		try {
			return JEJBBindingTypeInfo.create(ref);
		} catch (TransportException e) {
			addDiagnostic(diags, e.getMessage());
			return null;
		}
	}

	private SelfDescribedBindingTypeInfo validateEJB30ProviderSpecificForm(
		Ref serviceRef,Map<String, TransportUIFactory.TransportUIObject> objectMap, List<TransportUIError> errors, boolean isProxy) {

		// First get the business interface name, we need this
		String bizInf = TransportUIFactory.getStringValue(objectMap, "ejb_30biz_interface");
		// A missing or empty interface name is reported before any class loader is built.
		if ((bizInf == null) || (bizInf.equals(""))) {
			UIBindingUtils.addError("ejb_30biz_interface", JEJBTransportText.ERROR_CLASS_INVALID_BIZ.get(this.locale), errors);
			return null;
		}

		// Load the client jar classloader
		EjbClassloader ejbLoader;
		try {
			String clientJarRef = TransportUIFactory.getStringValue(objectMap, "client_jar");
			// The final argument is true for EJB 3.0, where the 2.1 paths pass false.
			ejbLoader = JEJBTransportUtils.getClientClassLoader(clientJarRef,	this.locale, true);
		} catch (Exception te) {
			UIBindingUtils.addError("client_jar", te.getMessage(), errors);
			return null;
		}

		// Load the EJB business interface class and check that it is valid
		Class ejbBizClass;
		try {
			String classname = TransportUIFactory.getStringValue(objectMap, "ejb_30biz_interface");
			ejbBizClass = ejbLoader.loadClass(classname);
			// The class must be one of the business interfaces the loader found, not just any
			// class that loads from the jar.
			if (!ejbLoader.getEjb30BizClasses().contains(ejbBizClass)) {
				String msg = JEJBTransportText.ERROR_CLASS_INVALID_BIZ.get(this.locale);
				UIBindingUtils.addError("ejb_30biz_interface", msg, errors);
				return null;
			}
		} catch (ClassNotFoundException e) {
			String msg = JEJBTransportText.ERROR_CLASS_NOT_PRESENT.get(this.locale);
			UIBindingUtils.addError("ejb_30biz_interface", msg, errors);
			return null;
		}

		// Load the model
		EjbObjectModel model = new EjbObjectModel(ejbLoader, null, ejbBizClass, true);
		model.load(objectMap);
		model.validate(errors, this.locale);

		// As in the 2.1 form, errors already in the caller's list also block generation.
		if (!errors.isEmpty())
			return null;

		// Validation done, now generate the wsdl
		boolean passXMLBeansByValue = TransportUIFactory.getBooleanValue(objectMap, "pass_by_value");
		try {
			return JEJBBindingTypeInfo.create(serviceRef, model, this.locale,	passXMLBeansByValue, isProxy);
		} catch (Exception e) {
			UIBindingUtils.addError("wsdl_ifc", e.getMessage(), errors);
			return null;
		}
	}


	/**
	 * A proxy URI is valid only if, after trimming, it is non-empty, has no '/' or ':', and parses
	 * as a java.net.URI. For example, "OrderProxy" passes, while "a/b", "jejb:x" and "my proxy"
	 * (the space fails URI parsing) do not.
	 */
	public static boolean isProxyUriValid(String uriStr) {
		boolean isValid = true;

		if (uriStr!=null){
			uriStr = uriStr.trim();
		}

		if (uriStr == null || uriStr.equals("") ){
			isValid = false;
		} else if (uriStr.contains("/") || uriStr.contains(":")) {
			isValid = false;
		} else{
			try {
				new URI(uriStr);
			} catch (URISyntaxException ue) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 *	Validates business service endpoint uri. If valid valid return null else returns error message.
	 */
	public static String isBusinessUriValid(String uriString, Locale locale, boolean full) {

		// A null, empty or whitespace-only string all lead to the same ERROR_URI_EMPTY message.
		if (uriString!=null){
			uriString = uriString.trim();
			if(uriString.length() == 0){
				uriString = null;
			}
		}

		if (uriString == null) {
			return JEJBTransportText.ERROR_URI_EMPTY.get(locale);
		}

		String schemSpecificPart = null;
		String scheme = null;
		try {
			URI uri = new URI(uriString);
			schemSpecificPart = uri.getSchemeSpecificPart();
			scheme = uri.getScheme();
		} catch (URISyntaxException e) {
			return JEJBTransportText.ERROR_URI_OUT_INVALID_FORMAT.get(locale);
		}

		// The scheme must be exactly "jejb", case-sensitive, so "JEJB:p:x" is rejected.
		if (scheme == null || !scheme.equals("jejb")) {
			return JEJBTransportText.ERROR_URI_OUT_INVALID_FORMAT.get(locale);
		}

		if (schemSpecificPart == null || schemSpecificPart.equals("")) {
			return JEJBTransportText.ERROR_URI_OUT_INVALID_FORMAT.get(locale);
		}

		// The first ':' in the scheme-specific part splits the provider name from the JNDI name.
		// For "jejb:prov:ejb/Foo" the part is "prov:ejb/Foo", the provider is "prov" and the JNDI
		// name is "ejb/Foo"; "jejb:ejb/Foo" has no second colon and is rejected.
		int jndiIndex = schemSpecificPart.indexOf(':');
		if(jndiIndex == -1){
			return JEJBTransportText.ERROR_URI_OUT_INVALID_FORMAT.get(locale);
		}

		if (full) {
			String providerName = schemSpecificPart.substring(0, jndiIndex);
			// An empty provider, as in "jejb::ejb/Foo", skips this lookup; a non-empty one must be
			// known to JndiProviderManager.
			if(providerName.length() > 0 && !JndiProviderManager.get().exists(JndiProviderManager.getRef(providerName))){
				return JEJBTransportText.ERROR_URI_OUT_PROVIDER_UNKNOWN.get(locale, new Object[] { providerName });
			}
		}

		String jndiName = schemSpecificPart.substring(jndiIndex+1);
		// "jejb:prov:" has nothing after the colon and gets the empty-JNDI message.
		if(jndiName.length()==0){
			return JEJBTransportText.ERROR_URI_OUT_EMPTY_JNDI.get(locale);
		}

		return null;
	}

	/**
	 * Wraps a message as a cannot-commit diagnostic with no exception attached.
	 */
	private void addDiagnostic(Diagnostics diagnostics, String msg) {
		Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, msg, null);
		diagnostics.add(diagnostic);
	}

	private void addDiagnostic(Diagnostics diagnostics, Exception e) {
		// Keeps both the exception's message and the exception itself in the diagnostic.
		Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
		diagnostics.add(diagnostic);
	}
}
