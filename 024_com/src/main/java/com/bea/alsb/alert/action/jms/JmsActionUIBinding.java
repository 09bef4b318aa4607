/*
 * Adapts the JMS transport provider's UI binding to the form for JMS alert destinations. The
 * constructor gets one outbound binding for a locale, and every other method delegates to it.
 * getEditPage and getViewPage take the provider's fields, keep a few JMS ones and add a localized
 * destination field that holds the endpoint URI. getActionProviderConfiguration goes the other
 * way: it wraps an outbound endpoint, with the entered URI and the provider-specific settings, in
 * a JmsActionProviderConfiguration. validateActionProviderForm runs the provider's main-form
 * checks before its provider-specific ones, and convert casts the generic fields for these calls.
 */
package com.bea.alsb.alert.action.jms;

import com.bea.alsb.alert.action.AlertActionUIBinding;
import com.bea.alsb.presentation.EditField;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.ViewField;
import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationText;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationUtils;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportViewField;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

class JmsActionUIBinding implements AlertActionUIBinding{

	/**
	 * Provider id written into both endpoint configurations this class creates: the blank one for
	 * a new form and the one built from submitted fields.
	 */
	private final String TRANSPORT_SCHEME = "jms";

	/**
	 * Set once by the constructor; every page, validation and configuration call goes through this
	 * binding.
	 */
	private TransportUIBinding _jmsUIBinding = null;
	/**
	 * Locale for the destination label and hint texts, the same one given to the provider binding.
	 */
	Locale _locale = null;

	/**
	 * Requests the binding with a non-proxy context in the given locale; any exception the
	 * provider raises propagates, so no instance exists without a binding.
	 */
	JmsActionUIBinding ( final TransportProvider jmsTransportProvider, Locale locale) throws Exception {
		_locale = locale;
		_jmsUIBinding =
		jmsTransportProvider.getUIBinding((new TransportUIContext()).setIsProxy(false).setLocale(locale));
	}

	public TransportEditField [] getEditPage(final XmlObject config ) throws Exception {

		// Stays empty when there is no saved configuration or it has no endpoint config, so the
		// destination box starts blank.
		String URI = "";
		EndPointConfiguration jmsEPConfig  = null;
		TransportEditField fields [] = null;

		if ( config != null) {
		    // A non-null config must be a JmsActionProviderConfiguration; any other type fails
		    // this cast.
		    JmsActionProviderConfiguration jmsConfig   =
			(JmsActionProviderConfiguration)config;

		    jmsEPConfig =
			(EndPointConfiguration)jmsConfig.getTransportEndPointConfig().getConfig();

		    if ( jmsEPConfig != null) {
			// Assumes the endpoint has at least one URI; only the first one fills the destination
			// box.
			URI = jmsEPConfig.getURIArray()[0].getValue();
		    }
		}  else {
		    // With no saved configuration, a blank outbound endpoint carrying the jms provider id
		    // lets the provider binding render its default fields.
		    jmsEPConfig  = EndPointConfiguration.Factory.newInstance();
		    jmsEPConfig.setInbound(false);
		    jmsEPConfig.setProviderId(TRANSPORT_SCHEME);
		}

		fields = _jmsUIBinding.getEditPage(jmsEPConfig, null);

		TransportEditField field = null;
		ArrayList <TransportEditField>fieldList = new ArrayList<TransportEditField>();

                // Text box prefilled with the current URI, with the localized destination info
                // shown as its hint.
                TransportUIObject uiObject =
                    TransportUIFactory.createHintTextBox(URI ,
                                             AlertDestinationText.DESTINATION_INFO.get(_locale) ,70);

		// The name "uri" is the key getActionProviderConfiguration later reads from the object
		// map, so both places must use the same name.
		field = TransportUIFactory.createEditField("uri" ,
							    AlertDestinationText.DESTINATION.get(_locale) ,
							    AlertDestinationText.DESTINATION_INFO.get(_locale),
							    true ,uiObject );
        // Added before any provider field, so the destination always heads the page.
        fieldList.add(field);
		// Only three provider fields are kept, matched by name without regard to case and in the
		// provider's own order. Example: provider fields [jms-destination-type, X,
		// request-encoding] give [uri, jms-destination-type, request-encoding].
		for( TransportEditField editField : fields ) {
			field = editField;
			if (field.getName().equalsIgnoreCase("jms-destination-type")) {
				// The destination-type select is copied with the same options, selection and
				// display mode but with fixed set to false; the new field keeps the old name,
				// label and description.
				SelectObject oldObj = ((SelectObject)field.getObject());
		           // rebuild the select object with the same options and selection
		           boolean fixed = false;
		           SelectObject fixObj = TransportUIFactory.createSelectObject(oldObj.getOptions(), oldObj.getSelectedValue(), oldObj.getDisplayMode(), fixed);
		           field = TransportUIFactory.createEditField(field.getName(),field.getLabel(),field.getDescription(),fixObj);
		           fieldList.add(field);
			}
			// If the branch above ran, field now holds the rebuilt copy, whose name matches
			// neither check below, so it is added only once.
			if (field.getName().equalsIgnoreCase("jms-message-type")) {
					fieldList.add(field);
			}
			if (field.getName().equalsIgnoreCase("request-encoding")) {
				fieldList.add(field);
			}
		}

		if(fieldList.size() == 0) {
			return null;
		}
		return fieldList.toArray(new TransportEditField[fieldList.size()]);
	}

	public ViewField[] getViewPage(final XmlObject config) throws Exception {
	    TransportViewField [] fields = null;
	    EndPointConfiguration epConfig = null;
	    // config must be a non-null JmsActionProviderConfiguration with an endpoint config,
	    // because both are dereferenced without checks.
	    JmsActionProviderConfiguration configuration = (JmsActionProviderConfiguration)config;
	    epConfig = (EndPointConfiguration)configuration.getTransportEndPointConfig().getConfig();

	    fields  = _jmsUIBinding.getViewPage(epConfig);

	    TransportViewField field = null;
	    ArrayList <TransportViewField>fieldList = new ArrayList<TransportViewField>();
	    // From the provider's view only the destination-type row is kept; the localized
	    // destination row built from the first URI follows it.
	    for(int i =0; i< fields.length; i++) {
		field = fields[i];
		if (((String) field.getName()).equalsIgnoreCase("jms-destination-type")) {
			fieldList.add(field);
		}
	    }
	    // the destination is taken from the endpoint's uri
	    field = new TransportViewField(AlertDestinationText.DESTINATION.get(_locale), epConfig.getURIArray(0).getValue());
	    fieldList.add(field);
	    return fieldList.toArray(new TransportViewField[fieldList.size()]);
	}

	public UIError[] validateActionProviderForm(final EditField[] fields) {
		TransportEditField[] tfields = convert(fields);
	    // Errors from the main form are returned at once. Provider-specific checks run only when
	    // that call yields null or an empty array, and their result, which may be null, is
	    // returned as it is.
	    TransportUIError[] errors = _jmsUIBinding.validateMainForm(tfields);
	    if (errors != null && errors.length > 0) {
	    	return (UIError[]) (Object) errors;
	    }
	    errors = _jmsUIBinding.validateProviderSpecificForm(tfields);

	    return (UIError[]) (Object) errors;
	}

	public XmlObject getActionProviderConfiguration(
					final EditField[] fields) {
		JmsActionProviderConfiguration actionObj  = null;
		TransportEndPointConfiguration transportObj  = null;
		XmlObject obj = null;
	    TransportEditField[] tfields = convert(fields);
	    try{
	    	// The provider builds its specific XML from the fields first. A TransportException
	    	// here or below is logged to the alert-manager debug logger and gives null instead of
	    	// a partial object.
	    	obj = _jmsUIBinding.getProviderSpecificConfiguration(tfields);
	    	actionObj =
	            (JmsActionProviderConfiguration) AlertDestinationUtils.newInstance(JmsActionProviderConfiguration.type);
	    	transportObj = actionObj.addNewTransportEndPointConfig();
	        EndPointConfiguration epConfig2 =
	            EndPointConfiguration.Factory.newInstance();


	    	// Field objects keyed by field name, so values are found by name rather than by
	    	// position.
	    	Map<String, TransportUIObject> map =
	    	TransportEditField.getObjectMap(tfields);
	    	
                URIType ut = URIType.Factory.newInstance();
                // The single URI comes from the "uri" field that getEditPage puts first.
                ut.setValue(TransportUIFactory.getStringValue(map, "uri"));

	        epConfig2.setURIArray(new URIType[] {ut});

    	    // Requires a jms-message-type field among the submitted fields; its select object gets
    	    // Text as the selected value.
    	    SelectObject msgType = (SelectObject)map.get("jms-message-type");
    	    msgType.setSelectedValue("Text");
    	    map.put("jms-message-type", msgType);

	    	// The XML the provider returned at the start becomes the endpoint's provider-specific
	    	// part.
	    	epConfig2.setProviderSpecific(obj);
        	// the provider id is jms
        	epConfig2.setProviderId(TRANSPORT_SCHEME);
        	// alert destinations are outbound endpoints
        	epConfig2.setInbound(false);

		    // The endpoint goes into the transport wrapper, and the wrapper is then set as the
		    // action's endpoint configuration.
		    transportObj.setConfig(epConfig2);
		    actionObj.setTransportEndPointConfig(transportObj);
	    }catch(TransportException ex) {
	    	ALSBDebug.getAlertManagerDebugLogger().debug("Failed to get provider configuration" , ex);
	    	return null;
	    }
	    return actionObj;

	}

	  /**
	   * Convenience method for converting an array of edit fields to an array of transport edit fields.
	   * @param fields An array of EditField instances.
	   * @return An array of TransportEditField instances, or null if fields is null.
	   */
	  private static TransportEditField[] convert(
			  final EditField[] fields
			)
	  {
	    if ( fields == null ) {
	      return null;
	    }

	    final TransportEditField[] result = new TransportEditField[fields.length];
	    for ( int i = 0; i < fields.length; i ++ ) {
	      // Each element is cast on its own, so a field that is not a TransportEditField raises
	      // ClassCastException here.
	      result[ i ] = (TransportEditField) (Object) fields[ i ];
	    }
	    return result;
	  }

}
