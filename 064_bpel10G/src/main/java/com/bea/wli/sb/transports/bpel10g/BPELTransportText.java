package com.bea.wli.sb.transports.bpel10g;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Localized texts for this transport. Each constant's id string must match a key in the
 * TransportTextLocalizer bundle, and in this class it also equals the field name.
 */
public class BPELTransportText extends BaseText {

	/**
	 * One Message is shared by every instance, so all ids resolve against this single bundle name.
	 */
	private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.bpel10g.TransportTextLocalizer");

	/**
	 * The id is the bundle key. Placeholders such as {0} are filled from the Object[] passed to
	 * toString, which is how the provider formats ERROR_UNEX_PVD_CONFIG with one argument.
	 */
	public BPELTransportText(String id) {
		super(id);
	}

	/**
	 * Supplies the bundle to the base class, and every constant shares it.
	 */
	protected Message getMessage() {
		return MESSAGE;
	}

	/**
	 * Error occurred getting provider configuration
	 * <ul>
	 * <li>{0} - message
	 * </ul>
	 */
	public static final BPELTransportText ERROR_UNEX_PVD_CONFIG = new BPELTransportText("ERROR_UNEX_PVD_CONFIG");


	// Provider configuration texts

	/**
	 * Role
	 */
	public static final BPELTransportText LABEL_ROLE = new BPELTransportText("LABEL_ROLE");

	/**
	 * The role of this transport endpoint:
	 * <ul>
	 *     <li><strong>Synchronous Client:</strong> 
	 *         the proxy service invokes a synchronous operation within BPEL and the
	 *         BPEL-to-service assign is configured to invoker synchronously.
	 *     <li><strong>Asynchronous Client:</strong> 
	 *         the proxy service starts a BPEL process that takes in the message.
	 *     <li><strong>Service Callback:</strong> 
	 *         A callback from a BPEL process to the proxy service.
	 * </ul>
	 */
	public static final BPELTransportText LABEL_ROLE_INFO = new BPELTransportText("LABEL_ROLE_INFO");

	/**
	 * Label for Synchronous Client role type
	 */
	public static final BPELTransportText LABEL_ROLE_SYNC_CLIENT = new BPELTransportText("LABEL_ROLE_SYNC_CLIENT");

	/**
	 * Label for Asynchronous Client role type
	 */
	public static final BPELTransportText LABEL_ROLE_ASYNC_CLIENT = new BPELTransportText("LABEL_ROLE_ASYNC_CLIENT");

	/**
	 * Label for Service Callback role type
	 */
	public static final BPELTransportText LABEL_ROLE_SERVICE_CALLBACK = new BPELTransportText("LABEL_ROLE_SERVICE_CALLBACK");


	/**
	 * Callback proxy
	 */
	public static final BPELTransportText LABEL_CALLBACK_PROXY = new BPELTransportText("LABEL_CALLBACK_PROXY");

	/**
	 * The proxy service that handles the callback if the role is 'Service Callback'
	 */
	public static final BPELTransportText LABEL_CALLBACK_PROXY_INFO = new BPELTransportText("LABEL_CALLBACK_PROXY_INFO");


	/**
	 * JNDI service account
	 */
	public static final BPELTransportText LABEL_JNDI_SERVICE_ACCOUNT = new BPELTransportText("LABEL_JNDI_SERVICE_ACCOUNT");

	/**
	 * The JNDI service account that will be used to invoke operations in the BPEL container
	 */
	public static final BPELTransportText LABEL_JNDI_SERVICE_ACCOUNT_INFO = new BPELTransportText("LABEL_JNDI_SERVICE_ACCOUNT_INFO");

	/**
	 * Suspend transaction
	 */
	public static final BPELTransportText LABEL_TX_SUSPEND = new BPELTransportText("LABEL_TX_SUSPEND");

	/**
	 * If the service is invoked inside a global transaction, the transaction will be suspended
	 * during the invocation of the BPEL process
	 */ 
	public static final BPELTransportText LABEL_TX_SUSPEND_INFO = new BPELTransportText("LABEL_TX_SUSPEND_INFO");

	/**
	 * Dispatch policy
	 */
	public static final BPELTransportText LABEL_DISPATCH_POLICY = new BPELTransportText("LABEL_DISPATCH_POLICY");

	/**
	 * The work manager used for callback messages (only valid if the role is 'Service Callback')
	 */ 
	public static final BPELTransportText LABEL_DISPATCH_POLICY_INFO = new BPELTransportText("LABEL_DISPATCH_POLICY_INFO");

	/**
	 * Generic YES label
	 */
	public static final BPELTransportText LABEL_GENERIC_YES = new BPELTransportText("LABEL_GENERIC_YES");

	/**
	 * Generic NO label
	 */
	public static final BPELTransportText LABEL_GENERIC_NO = new BPELTransportText("LABEL_GENERIC_NO");

	/**
	 * The endpoint URI is not valid
	 */
	public static final BPELTransportText VALIDATION_URI_INVALID = new BPELTransportText("VALIDATION_URI_INVALID");

	/**
	 * Service callback transport must have a arity of 2
	 * <ul>
	 * <li>{0} - the current arity
	 * </ul>
	 */
	public static final BPELTransportText VALIDATION_URI_SVC_CALLBACK_ARITY = new BPELTransportText("VALIDATION_URI_SVC_CALLBACK_ARITY");

	/**
	 * Only synchronous client transport URIs can have an arity greater than 1
	 */
	public static final BPELTransportText VALIDATION_URI_ILLEGAL_MARKER = new BPELTransportText("VALIDATION_URI_ILLEGAL_MARKER");

	/**
	 * The BPEL specifier is not valid
	 * <ul><li>{0} - the specifier value</ul>
	 */
	public static final BPELTransportText VALIDATION_URI_INVALID_SPEC = new BPELTransportText("VALIDATION_URI_INVALID_SPEC");

	/**
	 * The BPEL specifier is not valid
	 * <ul><li>{0} - the specifier value</ul>
	 */
	public static final BPELTransportText VALIDATION_URI_INVALID_FORMAT = new BPELTransportText("VALIDATION_URI_INVALID_FORMAT");

	/**
	 * The endpoint URI must have a protocol of 'bpel-10g'
	 * <ul><li>{0} - the protocol value
	 */
	public static final BPELTransportText VALIDATION_URI_INVALID_PROTOCOL = new BPELTransportText("VALIDATION_URI_INVALID_PROTOCOL");

	/**
	 * The endpoint URI must have an authority component
	 */
	public static final BPELTransportText VALIDATION_URI_NO_AUTHORITY = new BPELTransportText("VALIDATION_URI_NO_AUTHORITY");

	/**
	 * The port specified in the endpoint URI is not valid
	 * <ul><li>{0} - the port value
	 */
	public static final BPELTransportText VALIDATION_URI_INVALID_PORT = new BPELTransportText("VALIDATION_URI_INVALID_PORT");

	/**
	 * The role is not valid
	 * <ul><li>{0} - the role value
	 */
	public static final BPELTransportText VALIDATION_CP_INVALID_ROLE = new BPELTransportText("VALIDATION_CP_INVALID_ROLE");

	/**
	 * Could not find BPEL Process/Version/Partner Link in the target container
	 */
	public static final BPELTransportText VALIDATION_CP_INFO_NOT_FOUND = new BPELTransportText("VALIDATION_CP_INFO_NOT_FOUND");

	/**
	 * Partner Link SoapBinding address location does not match the containers protocol
	 * <ul>
	 * <li>{0} - BPEL Process
	 * <li>{1} - BPEL Version
	 * <li>{2} - Partner Link
	 * <li>{3} - BPEL protocol
	 * <li>{4} - Partner Link WSDL address protocol
	 * </ul>
	 */
	public static final BPELTransportText VALIDATION_CP_INVALID_SCHEME = new BPELTransportText("VALIDATION_CP_INVALID_SCHEME");

	/**
	 * Partner Link is not soap binding
	 * <ul>
	 * <li>{0} - BPEL Process
	 * <li>{1} - BPEL Version
	 * <li>{2} - Partner Link
	 * </ul>
	 */
	public static final BPELTransportText VALIDATION_CP_NOT_SOAP = new BPELTransportText("VALIDATION_CP_NOT_SOAP");

	/**
	 * URL cannot be parsed by WebLogic Content Handler Factory
	 * <ul>
	 * <li>{0} - URL
	 * <li>{1} - Exception Message
	 * </ul>
	 */
	public static final BPELTransportText VALIDATION_JNDI_INVALID_PROTOCOL = new BPELTransportText("VALIDATION_JNDI_INVALID_PROTOCOL");

	/**
	 * Partner Link address has attachments and SOAPMessageCodec is not configured.
	 */
	public static final BPELTransportText VALIDATION_CODEC_ATTACHMENTS = new BPELTransportText("VALIDATION_CODEC_ATTACHMENTS");

    /**
     * These four keys list no placeholders here, so check the bundle entry for its arguments
     * before formatting one.
     */
    public static final BPELTransportText ERROR_GETTING_CALLBACK_INFO = new BPELTransportText("ERROR_GETTING_CALLBACK_INFO");
	public static final BPELTransportText ERROR_CREATE_CODEC_FACTORY = new BPELTransportText("ERROR_CREATE_CODEC_FACTORY");
	public static final BPELTransportText ERROR_CONVERTER_BINDING_INFO = new BPELTransportText("ERROR_CONVERTER_BINDING_INFO");
	public static final BPELTransportText RUNTIME_FAULT_STRING = new BPELTransportText("RUNTIME_FAULT_STRING");
}
