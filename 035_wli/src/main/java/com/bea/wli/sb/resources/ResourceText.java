/*
 * Defines the localizable texts for service-bus resources as ResourceText constants, each wrapping
 * one message key that is handed to BaseText through the constructor. getMessage returns one
 * Message shared by every instance, built from the localizer class name, and callers such as
 * ResourceValidator turn a constant into text with get(locale). Most configuration settings come
 * as a pair of constants whose keys end in _NAME and _DESC, while the remaining constants are
 * single error or status texts.
 */
package com.bea.wli.sb.resources;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class ResourceText extends BaseText {
	/**
	 * Fixed serial version, so serialized instances stay compatible as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static fields initialize from top to bottom, so this shared Message already exists before
	 * any of the constants below is constructed.
	 */
	private static final Message MESSAGE = 
		new Message("com.bea.wli.sb.messages.ResourcesTextLocalizer");

	/**
	 * Every instance returns the same Message, so all keys in this class are resolved against the
	 * one localizer named above.
	 */
	protected Message getMessage() {
		return MESSAGE;
	}

	/**
	 * The string is the message key, not the display text; it must match a key the localizer
	 * knows, and because the constructor is public, code outside this list can build further texts
	 * the same way.
	 */
	public ResourceText(String s) {
		super(s);
	}


    /**
     * Error texts for resource states: a resource missing when it should exist, a duplicate, and
     * update validation or dependency work attempted outside an update.
     */
    public static ResourceText TEXT_NOT_FOUND_UNEXPECTED = new ResourceText("RESOURCE_NOT_FOUND_UNEXPECTED");
    public static ResourceText TEXT_ALREADY_EXISTS = new ResourceText("RESOURCE_ALREADY_EXISTS");
    public static ResourceText TEXT_OUTSIDE_UPDATE_VALIDATE = new ResourceText("RESOURCE_OUTSIDE_UPDATE_VALIDATE");
    public static ResourceText TEXT_OUTSIDE_UPDATE_DEPS = new ResourceText("RESOURCE_OUTSIDE_UPDATE_DEPS");
    /**
     * Texts tied to credentials, covering a null password and a decryption problem reported with a
     * user name.
     */
    public static ResourceText TEXT_PASSWORD_CANNOT_BE_NULL = new ResourceText("RESOURCE_PASSWORD_CANNOT_BE_NULL");
    public static ResourceText TEXT_DECRYPTION_USERNAME = new ResourceText("RESOURCE_DECRYPTION_USERNAME");
    /**
     * Label and description keys for endpoint URIs, their load-balancing weights and the table
     * that lists them; each setting has a _NAME key and a matching _DESC key.
     */
    public final static ResourceText URI_DESC = new ResourceText("URI_DESC");
    public final static ResourceText URI_NAME = new ResourceText("URI_NAME");
    public final static ResourceText SERVICE_URI_DESC = new ResourceText("SERVICE_URI_DESC");
    public final static ResourceText SERVICE_URI_WEIGHT_DESC = new ResourceText("SERVICE_URI_WEIGHT_DESC");
    public final static ResourceText SERVICE_URI_WEIGHT_NAME = new ResourceText("SERVICE_URI_WEIGHT_NAME");
    public final static ResourceText SERVICE_URI_NAME = new ResourceText("SERVICE_URI_NAME");
    public final static ResourceText SERVICE_URI_TABLE_DESC = new ResourceText("SERVICE_URI_TABLE_DESC");
    public final static ResourceText SERVICE_URI_TABLE_NAME = new ResourceText("SERVICE_URI_TABLE_NAME");
    /**
     * Label and description pairs for a file path setting and for a work manager setting.
     */
    public final static ResourceText FILE_PATH_DESC = new ResourceText("FILE_PATH_DESC");
    public final static ResourceText FILE_PATH_NAME = new ResourceText("FILE_PATH_NAME");
    public final static ResourceText WORK_MANAGER_DESC = new ResourceText("WORK_MANAGER_DESC");
    public final static ResourceText WORK_MANAGER_NAME = new ResourceText("WORK_MANAGER_NAME");
    /**
     * A single key for the outbound HTTP proxy server reference, with no _NAME or _DESC partner.
     */
    public final static ResourceText OUTBOUND_HTTP_PROXY_SERVER_REF = new ResourceText("OUTBOUND_HTTP_PROXY_SERVER_REF");
    /**
     * JMS settings, each as a label and description pair: managed server versus destination, its
     * entries, connection factory, response URI, the secure flag and service accounts.
     */
    public final static ResourceText JMS_MANAGED_SERVER_VS_DESTINATION_DESC = new ResourceText("JMS_MANAGED_SERVER_VS_DESTINATION_DESC");
    public final static ResourceText JMS_MANAGED_SERVER_VS_DESTINATION_NAME = new ResourceText("JMS_MANAGED_SERVER_VS_DESTINATION_NAME");
    public final static ResourceText JMS_MANAGED_SERVER_ENTRY_DESC = new ResourceText("JMS_MANAGED_SERVER_ENTRY_DESC");
    public final static ResourceText JMS_MANAGED_SERVER_ENTRY_NAME = new ResourceText("JMS_MANAGED_SERVER_ENTRY_NAME");
    public final static ResourceText JMS_DESTINATION_ENTRY_DESC = new ResourceText("JMS_DESTINATION_ENTRY_DESC");
    public final static ResourceText JMS_DESTINATION_ENTRY_NAME = new ResourceText("JMS_DESTINATION_ENTRY_NAME");
    public final static ResourceText JMS_CONNECTION_FACTORY_DESC = new ResourceText("JMS_CONNECTION_FACTORY_DESC");
    public final static ResourceText JMS_CONNECTION_FACTORY_NAME = new ResourceText("JMS_CONNECTION_FACTORY_NAME");
    public final static ResourceText JMS_RESPONSE_URI_DESC = new ResourceText("JMS_RESPONSE_URI_DESC");
    public final static ResourceText JMS_RESPONSE_URI_NAME = new ResourceText("JMS_RESPONSE_URI_NAME");
    public final static ResourceText JMS_IS_SECURE_DESC = new ResourceText("JMS_IS_SECURE_DESC");
    public final static ResourceText JMS_IS_SECURE_NAME = new ResourceText("JMS_IS_SECURE_NAME");
    public final static ResourceText JMS_SERVICE_ACCOUNTS_DESC = new ResourceText("JMS_SERVICE_ACCOUNTS_DESC");
    public final static ResourceText JMS_SERVICE_ACCOUNTS_NAME = new ResourceText("JMS_SERVICE_ACCOUNTS_NAME");
    /**
     * Label and description pair for the managed server that runs a poller.
     */
    public final static ResourceText POLLER_MANAGED_SERVER_DESC = new ResourceText("POLLER_MANAGED_SERVER_DESC");
    public final static ResourceText POLLER_MANAGED_SERVER_NAME = new ResourceText("POLLER_MANAGED_SERVER_NAME");
    /**
     * Pairs for a service's operational value, its SLA-alerts operational value and its WS-Policy
     * bindings.
     */
    public final static ResourceText SERVICE_OPERATIONAL_VALUE_DESC = new ResourceText("SERVICE_OPERATIONAL_VALUE_DESC");
    public final static ResourceText SERVICE_OPERATIONAL_VALUE_NAME = new ResourceText("SERVICE_OPERATIONAL_VALUE_NAME");
    public final static ResourceText SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_DESC = new ResourceText("SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_DESC");
    public final static ResourceText SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_NAME = new ResourceText("SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_NAME");
    public final static ResourceText SERVICE_WS_POLICY_BINDINGS_DESC = new ResourceText("SERVICE_WS_POLICY_BINDINGS_DESC");
    public final static ResourceText SERVICE_WS_POLICY_BINDINGS_NAME = new ResourceText("SERVICE_WS_POLICY_BINDINGS_NAME");
    /**
     * Pair for message-level custom authentication.
     */
    public final static ResourceText MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_DESC = new ResourceText("MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_DESC");
    public final static ResourceText MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_NAME = new ResourceText("MESSAGE_LEVEL_CUSTOM_AUTHENTICATION_NAME");
    /**
     * Pair for the provider reference of a proxy service.
     */
    public final static ResourceText PROXY_SERVICE_PROVIDER_REFERENCE_DESC = new ResourceText("PROXY_SERVICE_PROVIDER_REFERENCE_DESC");
    public final static ResourceText PROXY_SERVICE_PROVIDER_REFERENCE_NAME = new ResourceText("PROXY_SERVICE_PROVIDER_REFERENCE_NAME");
    /**
     * Pairs for the retry count and the retry interval of a service.
     */
    public final static ResourceText SERVICE_RETRY_COUNT_DESC = new ResourceText("SERVICE_RETRY_COUNT_DESC");
    public final static ResourceText SERVICE_RETRY_COUNT_NAME = new ResourceText("SERVICE_RETRY_COUNT_NAME");
    public final static ResourceText SERVICE_RETRY_INTERVAL_DESC = new ResourceText("SERVICE_RETRY_INTERVAL_DESC");
    public final static ResourceText SERVICE_RETRY_INTERVAL_NAME = new ResourceText("SERVICE_RETRY_INTERVAL_NAME");
    /**
     * Single error text for a resource that cannot be created under a given folder.
     */
    public final static ResourceText RESOURCE_CANNOT_CREATE_UNDER_FOLDER = new ResourceText("RESOURCE_CANNOT_CREATE_UNDER_FOLDER");
    /**
     * Pairs for the WS-Security intermediary flag and the service account used for outbound
     * WS-Security authentication.
     */
    public final static ResourceText WS_SECURITY_INTERMEDIARY_FLAG_DESC = new ResourceText("WS_SECURITY_INTERMEDIARY_FLAG_DESC");
    public final static ResourceText WS_SECURITY_INTERMEDIARY_FLAG_NAME = new ResourceText("WS_SECURITY_INTERMEDIARY_FLAG_NAME");
    public final static ResourceText SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_DESC = new ResourceText("SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_DESC");
    public final static ResourceText SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_NAME = new ResourceText("SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH_NAME");
    /**
     * Pairs for access control policies, the HTTPS flag, the HTTP authentication method and the
     * service account for outbound HTTP basic authentication.
     */
    public final static ResourceText ACCESS_CONTROL_POLICIES_DESC = new ResourceText("ACCESS_CONTROL_POLICIES_DESC");
    public final static ResourceText ACCESS_CONTROL_POLICIES_NAME = new ResourceText("ACCESS_CONTROL_POLICIES_NAME");
    public final static ResourceText USE_HTTPS_DESC = new ResourceText("USE_HTTPS_DESC");
    public final static ResourceText USE_HTTPS_NAME = new ResourceText("USE_HTTPS_NAME");
    public final static ResourceText HTTP_AUTHENTICATION_METHOD_DESC = new ResourceText("HTTP_AUTHENTICATION_METHOD_DESC");
    public final static ResourceText HTTP_AUTHENTICATION_METHOD_NAME = new ResourceText("HTTP_AUTHENTICATION_METHOD_NAME");
    public final static ResourceText OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_DESC = new ResourceText("OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_DESC");
    public final static ResourceText OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_NAME = new ResourceText("OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT_NAME");
    /**
     * Pair for passing the caller subject; here the _NAME constant comes before the _DESC one,
     * which does not matter because each is looked up by its own key.
     */
    public final static ResourceText PASS_CALLER_SUBJECT_NAME = new ResourceText("PASS_CALLER_SUBJECT_NAME");
    public final static ResourceText PASS_CALLER_SUBJECT_DESC = new ResourceText("PASS_CALLER_SUBJECT_DESC");
    /**
     * Pair for automatic UDDI publishing.
     */
    public final static ResourceText UDDI_AUTO_PUBLISH_NAME = new ResourceText("UDDI_AUTO_PUBLISH_NAME");
    public final static ResourceText UDDI_AUTO_PUBLISH_DESC = new ResourceText("UDDI_AUTO_PUBLISH_DESC");
	/**
	 * Texts about whether Java operations of a service can be tested, covering some operations,
	 * all operations, and the request and response sides.
	 */
	public final static ResourceText SERVICE_TESTABLE_SOME_JAVA_OPS = new ResourceText("SERVICE_TESTABLE_SOME_JAVA_OPS");
	public final static ResourceText SERVICE_TESTABLE_ALL_JAVA_OPS = new ResourceText("SERVICE_TESTABLE_ALL_JAVA_OPS");
	public final static ResourceText SERVICE_TESTABLE_JAVA_REQ = new ResourceText("SERVICE_TESTABLE_JAVA_REQ");
	public final static ResourceText SERVICE_TESTABLE_JAVA_RESP = new ResourceText("SERVICE_TESTABLE_JAVA_RESP");
	/**
	 * Warnings used by ResourceValidator.validateName, one for each way it rejects a name: a bad
	 * middle character, a bad first character, a bad last character and an empty name.
	 */
	public final static ResourceText RESOURCE_NAME_INVALID = new ResourceText("RESOURCE_NAME_INVALID");
	public final static ResourceText RESOURCE_NAME_INVALID_START = new ResourceText("RESOURCE_NAME_INVALID_START");
	public final static ResourceText RESOURCE_NAME_INVALID_END = new ResourceText("RESOURCE_NAME_INVALID_END");
	public final static ResourceText RESOURCE_NAME_INVALID_EMPTY = new ResourceText("RESOURCE_NAME_INVALID_EMPTY");

}
