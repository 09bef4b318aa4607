/*
 * Builds the SFTP transport's configuration pages for proxy (inbound) and business (outbound)
 * services. It decides which bindings are supported and builds editable fields from a stored
 * SftpEndPointConfiguration. It also reacts when a few controlling fields change, validates the
 * submitted values, writes the fields back into a new configuration XML object and renders a
 * read-only view. Every edit field is found by a string key such as "User_Authentication",
 * "PostRead_Action" or "ArchiveDirectory". The builders, updateEditPage, the validators and the
 * config writers must all use the same keys. The page builders choose the direction from
 * config.getInbound(), while validation and saving use uiContext.isProxy(); isPassByRefEnabled is
 * set while the proxy edit page is built and is read later by updateEditPage.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.query.ServiceAccountQuery;
import com.bea.wli.sb.management.query.ServiceProviderQuery;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.BindingTypeInfo.BindingTypeEnum;
import com.bea.wli.sb.services.BindingTypeInfo.MessageTypeEnum;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.sftp.FileDestNameScheme;
import com.bea.wli.sb.transports.sftp.FileDestNameSchemePrefixSuffix;
import com.bea.wli.sb.transports.sftp.KeyAuthorization;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;
import com.bea.wli.sb.transports.sftp.client.SFTPClient;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.resource.SFTPConstants;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.CheckBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * One instance is tied to one UI context. All labels, info texts and error messages are looked up
 * in SFTPTransportText with the locale taken from that context.
 */
public class SFTPTransportUIBinding implements TransportUIBinding {
	/**
	 * Read once in the constructor; every text lookup in this class uses this value.
	 */
	private Locale locale;
	/**
	 * Its isProxy() flag picks the proxy or business branch in validateMainForm,
	 * validateProviderSpecificForm and getProviderSpecificConfiguration.
	 */
	private TransportUIContext uiContext;
	// Whether the binding of the last proxy page allows pass-by-reference.
	private boolean isPassByRefEnabled = true;

	/**
	 * The locale is read from the context only here, so a locale the context reports later is not
	 * picked up by this instance.
	 */
	public SFTPTransportUIBinding(TransportUIContext uiContext) {
		this.uiContext = uiContext;
		locale = uiContext.getLocale();
	}

	@Override
	public boolean isServiceTypeSupported(BindingTypeInfo binding) {
		try {
			BindingTypeEnum type = binding.getType();
			// Two kinds of binding are accepted. The first is MIXED with no response message type
			// and a request type other than JAVA. The second is ABSTRACT_XML. For example, MIXED
			// with a TEXT request and no response returns true. MIXED with an XML response falls
			// through to the second check, is not ABSTRACT_XML, and returns false.
			if (type.equals(BindingTypeEnum.MIXED) && (binding.getResponseMessageType() == null) && (binding.getRequestMessageType() != MessageTypeEnum.JAVA)) {
				return true;
			} else if (!type.equals(BindingTypeEnum.ABSTRACT_XML)) {
				return false;
			}
			return true;
		} catch (TransportException e) {
			FTPTransportLogger.exception(e);
			return false;
		}
	}

	@Override
	public TransportUIGenericInfo getGenericInfo() {
		TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
		genInfo.setUriFormat(SFTPTransportText.URI_FORMAT.get(locale));
		genInfo.setUriAutofill("sftp://");
		return genInfo;
	}

	/**
	 * Builds the service-specific fields first, from the business builder for outbound or the
	 * proxy builder for inbound. It then appends the request-encoding text box and five algorithm
	 * select boxes whose options come from a fresh SFTPClient. The fields appear in the order they
	 * are added.
	 */
	@Override
	public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding) throws TransportException {

		SftpEndPointConfiguration sftpConfig = null;
		List<TransportEditField> fields = null;
		// Used when there is no stored config or the stored config has no encoding, so a new page
		// always shows utf-8.
		String reqEncoding = "utf-8";
		String selectedCipher = null;
		String selectedHMac = null;
		String selectedPublickey = null;
		String selectedKeyExchange = null;
		String selectedCompression = null;

		// Without a provider-specific part, sftpConfig stays null and both page builders fall back
		// to their own defaults.
		if (config != null && config.isSetProviderSpecific()) {
			sftpConfig = SFTPUtils.getSftpConfig(config);
		}

		if (sftpConfig != null && sftpConfig.isSetRequestEncoding()) {
			reqEncoding = sftpConfig.getRequestEncoding();
		}
		// The five algorithm preferences are read from the inbound or outbound properties to match
		// the page direction. Any that are missing become "Use Runtime Default" so each select box
		// gets a preset value.
		if (sftpConfig != null) {
			if (config.getInbound()) {

				selectedCipher = sftpConfig.getInboundProperties().getPreferredCipher();
				selectedHMac = sftpConfig.getInboundProperties().getPreferredHmac();
				selectedPublickey = sftpConfig.getInboundProperties().getPreferredPublicKey();
				selectedKeyExchange = sftpConfig.getInboundProperties().getPreferredKeyExchange();
				selectedCompression = sftpConfig.getInboundProperties().getPreferredCompression();
			} else {
				selectedCipher = sftpConfig.getOutboundProperties().getPreferredCipher();
				selectedHMac = sftpConfig.getOutboundProperties().getPreferredHmac();
				selectedPublickey = sftpConfig.getOutboundProperties().getPreferredPublicKey();
				selectedKeyExchange = sftpConfig.getOutboundProperties().getPreferredKeyExchange();
				selectedCompression = sftpConfig.getOutboundProperties().getPreferredCompression();
			}

			if (selectedCipher == null) {
				selectedCipher = "Use Runtime Default";
			}
			if (selectedHMac == null) {
				selectedHMac = "Use Runtime Default";
			}
			if (selectedPublickey == null) {
				selectedPublickey = "Use Runtime Default";
			}
			if (selectedKeyExchange == null) {
				selectedKeyExchange = "Use Runtime Default";
			}
			if (selectedCompression == null) {
				selectedCompression = "Use Runtime Default";
			}

		}

		// The builder returns a mutable ArrayList, so the shared fields below can be appended to
		// it. Building the proxy page also refreshes isPassByRefEnabled for this binding.
		if (!config.getInbound()) { // for outbound section
			fields = getBusinessServiceEditPage(sftpConfig);
		} else { // for inbound section
			fields = getProxyServiceEditPage(sftpConfig, binding);
		}

		// REQUEST ENCODING
		TransportUIObject uiObject = TransportUIFactory.createTextBox(reqEncoding, 20);
		// The key "request-encoding" is read back by validateRequestEncoding and
		// getProviderSpecificConfiguration.
		TransportEditField field = TransportUIFactory.createEditField("request-encoding", SFTPTransportText.REQUEST_ENCODING.get(locale),
				SFTPTransportText.REQUEST_ENCODING_INFO.get(locale), uiObject);
		fields.add(field);

		try {

			// The client is created only to ask which cipher, HMAC, public-key, key-exchange and
			// compression names it supports.
			SFTPClient sftpClient = new SFTPClient();

			// CIPHERS
			String[] ciphers = sftpClient.getCiphersList().clone();
			// The same array serves as both the stored values and the displayed labels, so the
			// saved preference is the algorithm name itself. The clone gives the UI object its own
			// array.
			uiObject = TransportUIFactory.createSelectObject(ciphers, ciphers, selectedCipher, 0, false);
			// When the select box reports no selection, for example when no preset value was
			// passed, the choice falls back to "Use Runtime Default".
			if (((SelectObject) uiObject).getSelectedValue() == null) {
				((SelectObject) uiObject).setSelectedValue("Use Runtime Default");
			}
			field = TransportUIFactory.createEditField("preferred-cipher", SFTPTransportText.PREFERRED_CIPHER.get(locale),
					SFTPTransportText.PREFERRED_CIPHER_INFO.get(locale), uiObject);
			fields.add(field);

			// HMACS
			String[] hMacValues = sftpClient.getHMacsList().clone();
			// The key "preferred-hmac" must match the key that both config writers read.
			uiObject = TransportUIFactory.createSelectObject(hMacValues, hMacValues, selectedHMac, 0, false);
			if (((SelectObject) uiObject).getSelectedValue() == null) {
				((SelectObject) uiObject).setSelectedValue("Use Runtime Default");
			}
			field = TransportUIFactory.createEditField("preferred-hmac", SFTPTransportText.PREFERRED_HMAC.get(locale),
					SFTPTransportText.PREFERRED_HMAC_INFO.get(locale), uiObject);
			fields.add(field);

			// PUBLIC KEYS
			String[] publicKeys = sftpClient.getPublicKeysList().clone();
			// The key "preferred-publicKey", with its capital K, must match the writers exactly.
			uiObject = TransportUIFactory.createSelectObject(publicKeys, publicKeys, selectedPublickey, 0, false);
			if (((SelectObject) uiObject).getSelectedValue() == null) {
				((SelectObject) uiObject).setSelectedValue("Use Runtime Default");
			}
			field = TransportUIFactory.createEditField("preferred-publicKey", SFTPTransportText.PREFERRED_PUBLICKEY.get(locale),
					SFTPTransportText.PREFERRED_PUBLICKEY_INFO.get(locale), uiObject);
			fields.add(field);

			// KEYEXCHANGE
			String[] keyExchanges = sftpClient.getKeyExchangesList().clone();
			// The key "preferred-keyExchange" must match the writers exactly.
			uiObject = TransportUIFactory.createSelectObject(keyExchanges, keyExchanges, selectedKeyExchange, 0, false);
			if (((SelectObject) uiObject).getSelectedValue() == null) {
				((SelectObject) uiObject).setSelectedValue("Use Runtime Default");
			}
			field = TransportUIFactory.createEditField("preferred-keyExchange", SFTPTransportText.PREFERRED_KEYEXCHANGE.get(locale),
					SFTPTransportText.PREFERRED_KEYEXCHANGE_INFO.get(locale), uiObject);
			fields.add(field);

			// COMPRESSION
			String[] compressions = sftpClient.getCompressionsList().clone();
			// The key "preferred-compression" is stored as the compression preference for both
			// directions.
			uiObject = TransportUIFactory.createSelectObject(compressions, compressions, selectedCompression, 0, false);
			if (((SelectObject) uiObject).getSelectedValue() == null) {
				((SelectObject) uiObject).setSelectedValue("Use Runtime Default");
			}
			field = TransportUIFactory.createEditField("preferred-compression", SFTPTransportText.PREFERRED_COMPRESSION.get(locale),
					SFTPTransportText.PREFERRED_COMPRESSION_INFO.get(locale), uiObject);
			fields.add(field);
		} catch (SFTPClientException e) {
			new Exception("SFTP Client Couldn't able to get Lists :", e);
		}

		// Fields keep the order in which they were added: service-specific fields, then encoding,
		// then the algorithm selections.
		return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
	}

	/**
	 * Called with the key of the field the user just changed. Dependent fields are either
	 * re-flagged in place or rebuilt and put back into a map keyed by field name, and the map's
	 * values are returned.
	 */
	@Override
	public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) throws TransportException {
		Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);

		// AUTHENTICATION LABEL
		if (name.equals("User_Authentication")) {
			// A new auth mode swaps the account field between a service-account browser and a
			// service-provider browser, and rebuilds the user field. Both are built with null auth
			// info, so earlier entries are cleared to empty.
			TransportEditField f = fieldMap.get("User_Authentication");
			String authentication = ((TransportUIFactory.SelectObject) f.getObject()).getSelectedValue();
			TransportEditField field = getExternalAccountField(authentication, null);
			fieldMap.put("sftp_external_account", field);
			field = getExternalUserField(authentication, null);
			fieldMap.put("sftp_external_user", field);
		}

		// POST READ ACTION
		else if (name.equals("PostRead_Action") || name.equals("passByReference")) {
			// Both triggers share this branch because the archive directory's state depends on the
			// post-read action and on pass-by-reference together.
			TransportEditField postReadField = fieldMap.get("PostRead_Action");
			String postReadAction = ((SelectObject) postReadField.getObject()).getSelectedValue();
			TransportEditField refField = fieldMap.get("passByReference");
			CheckBoxObject refUiObj = (CheckBoxObject) refField.getObject();
			boolean refValue = refUiObj.ischecked();

			// Disabled only when an action other than ARCHIVE is chosen and pass-by-reference is
			// off. For example, DELETE with the box unchecked gives disabled and not required.
			// DELETE with the box checked gives enabled and required. No action at all gives
			// enabled and required.
			fieldMap.get("ArchiveDirectory").setDisabled(
					(postReadAction != null && !postReadAction.equalsIgnoreCase(SftpPostReadActionEnum.ARCHIVE.toString())) && !refValue);
			// The required flag is the exact opposite of the disabled condition above, so the
			// field is never both disabled and required.
			fieldMap.get("ArchiveDirectory").setRequired(
					postReadAction == null || postReadAction.equalsIgnoreCase(SftpPostReadActionEnum.ARCHIVE.toString()) || refValue);
			// Only a pass-by-reference change does this. Direct streaming is locked while
			// pass-by-reference is checked. The post-read select is rebuilt so that with
			// pass-by-reference only ARCHIVE is offered.
			if (name.equals("passByReference")) {
				fieldMap.get("DirectStreaming").setDisabled(refValue);
				// The current choice is passed as the preset of the rebuilt select.
				TransportEditField field = getPostReadField(refValue, postReadAction);
				fieldMap.put("PostRead_Action", field);
			}
		}

		// DIRECT STREAMING ARCHIVE AND DOWNLOAD DIR
		else if (name.equals("DirectStreaming")) {
			TransportEditField directStreamingField = fieldMap.get("DirectStreaming");
			CheckBoxObject streamingUiObj = (CheckBoxObject) directStreamingField.getObject();
			boolean directStreamingValue = streamingUiObj.ischecked();
			// Direct streaming and pass-by-reference lock each other. The download directory is
			// used only without streaming, so its disabled and required flags are opposite and
			// both follow the checkbox. Pass-by-reference also stays locked when the binding does
			// not allow it.
			fieldMap.get("passByReference").setDisabled(directStreamingValue || !isPassByRefEnabled);
			TransportEditField downloadDirField = fieldMap.get("DownloadDirectory");
			downloadDirField.setDisabled(directStreamingValue);
			downloadDirField.setRequired(!directStreamingValue);
			TransportEditField errorField = fieldMap.get("ErrorDirectory");
			String errorInfo = directStreamingValue ? SFTPTransportText.ATTR_ERROR_DIRECTORY_DS_INFO.get(locale)
					: SFTPTransportText.ATTR_ERROR_DIRECTORY_INFO.get(locale);
			// The error directory field is rebuilt so its info text matches the streaming mode.
			// The old UI object is reused, so the path already typed is kept.
			TransportEditField field = TransportUIFactory.createEditField("ErrorDirectory",
					SFTPTransportText.ATTR_ERROR_DIRECTORY_LABEL.get(locale), errorInfo, true, errorField.getObject());
			fieldMap.put("ErrorDirectory", field);
			TransportEditField archiveField = fieldMap.get("ArchiveDirectory");
			String archiveInfo = directStreamingValue ? SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_DS_INFO.get(locale) : SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_INFO
					.get(locale);
			// The archive field is rebuilt for the same reason. The disabled and required flags
			// are copied from the old field so the state set by the post-read rules carries over
			// to the new one.
			field = TransportUIFactory.createEditField("ArchiveDirectory", SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_LABEL.get(locale), archiveInfo,
					archiveField.getObject());
			field.setDisabled(archiveField.isDisabled());
			field.setRequired(archiveField.isRequired());
			fieldMap.put("ArchiveDirectory", field);
		}

		// Returns every field of the page, including the ones replaced above, not only the ones
		// that changed.
		return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
	}

	/**
	 * Builds read-only label/value rows. Without a provider-specific config no rows are added and
	 * null is returned.
	 */
	@Override
	public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
		List<TransportViewField> fields = new ArrayList<TransportViewField>();
		SftpEndPointConfiguration sftpConfig = null;

		if (config != null && config.isSetProviderSpecific()) {
			sftpConfig = SFTPUtils.getSftpConfig(config);
		}

		if (sftpConfig != null) { // build the view fields for the proxy or
			// business service page
			if (config.getInbound()) {
				// The proxy and business view builders read the inbound or outbound properties
				// respectively, depending on the stored direction flag.
				getProxyViewPage(sftpConfig, fields);
			} else {
				getBusinessViewPage(sftpConfig, fields);
			}

			// The encoding row appears only when an encoding was stored, and it always comes after
			// the direction-specific rows.
			if (sftpConfig.isSetRequestEncoding()) {
				TransportViewField field = new TransportViewField(SFTPTransportText.REQUEST_ENCODING.get(locale), sftpConfig.getRequestEncoding());
				fields.add(field);
			}
		}

		return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
	}

	/**
	 * Only the URI fields are checked here. A business service may list several URIs, and each is
	 * checked for repeats and for syntax. A proxy has one URI. Errors are collected under the
	 * "uri" key, and null means the form passed.
	 */
	@Override
	public TransportUIError[] validateMainForm(TransportEditField[] fields) {

		Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
		List<TransportUIError> errors = null;

		if (!uiContext.isProxy()) { // check about urls in business service
			// Each entry is a string array, and only its first element is treated as the URI.
			List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
			Set<String> setToCheckDuplicateURIs = new HashSet<String>();
			for (String[] uristr : uris) {
				try {
					if (!setToCheckDuplicateURIs.add(uristr[0])) {
						String msg = SFTPTransportText.ERROR_DUPLICATE_URIs.get(locale);
						errors = UIBindingUtils.addError("uri", msg, errors);
						continue;
					}
					URI uri = new URI(uristr[0]);

					if (!SFTPUtils.checkURI(uri)) {
						String msg = SFTPTransportText.ERROR_URI_INCORRECT.get(locale);
						errors = UIBindingUtils.addError("uri", msg, errors);
					}
				} catch (Exception e) {
					String msg = SFTPTransportText.ERROR_URI_INCORRECT.get(locale);
					errors = UIBindingUtils.addError("uri", msg, errors);
				}
			}
		} else {// check about URL in proxy service.
			// A proxy has a single URI value, which is parsed and checked with the same rule.
			String uristr = TransportUIFactory.getStringValue(map, "uri");
			URI uri;
			try {
				uri = new URI(uristr);
				if (!SFTPUtils.checkURI(uri)) {
					String msg = SFTPTransportText.ERROR_URI_INCORRECT.get(locale);
					errors = UIBindingUtils.addError("uri", msg, errors);
				}
			} catch (Exception e) {
				String msg = SFTPTransportText.ERROR_URI_INCORRECT.get(locale);
				errors = UIBindingUtils.addError("uri", msg, errors);
			}
		}

		// UIBindingUtils.addError takes the list and returns it, starting from null, so a list
		// stays null until the first error is added.
		return errors == null || errors.isEmpty() ? null : errors.toArray(new TransportUIError[errors.size()]);
	}

	/**
	 * Runs the direction-specific checks first, then appends the service-account and
	 * request-encoding checks to the same list. The list may still be null when it is passed on.
	 */
	@Override
	public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
		Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
		List<TransportUIError> errors = null;

		if (!uiContext.isProxy()) { // businessService

			errors = validateBusinnessConfig(map);

		} else { // proxy Service

			errors = validateProxyConfig(map);
		}

		errors = validateServiceAccount(map, errors);
		errors = validateRequestEncoding(map, errors);

		return errors == null || errors.isEmpty() ? null : errors.toArray(new TransportUIError[errors.size()]);
	}

	/**
	 * Always builds a new configuration from the submitted fields rather than changing the stored
	 * one. The caller must have run validation first, because numeric fields are parsed without
	 * checks in the writers.
	 */
	@Override
	public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {

		Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
		SftpEndPointConfiguration sftpConfig = SftpEndPointConfiguration.Factory.newInstance();

		String enc = TransportUIFactory.getStringValue(map, "request-encoding");
		// A blank encoding leaves the element unset, so the edit page will show the utf-8 default
		// next time.
		if (enc != null && enc.trim().length() > 0) {
			sftpConfig.setRequestEncoding(enc);
		}

		if (uiContext.isProxy()) { // get of sftp based proxyservice

			getProxyServiceProviderSpecificConfig(sftpConfig, map);

		} else { // businessService

			getBusinessServiceProviderSpecificConfig(sftpConfig, map);
		}

		return sftpConfig;
	}

	/**
	 * @param sftpConfig
	 * @return build entire editfields related to business page
	 */

	private List<TransportEditField> getBusinessServiceEditPage(SftpEndPointConfiguration sftpConfig) {
		// The defaults are a 60 timeout, username-password auth, and no file name prefix or
		// suffix. Any stored outbound values override them.
		List<TransportEditField> fields = new ArrayList<TransportEditField>();

		String timeout = "60";
		String destinationFilenamePrefix = null;
		String destinationFilenameSuffix = null;
		String authenticationMode = "username-password-auth";
		SFTPTransferAuthInfo authInfo = null;

		if (sftpConfig != null) {
			SftpOutboundPropertiesType outProps = sftpConfig.getOutboundProperties();
			if (outProps != null) {
				if (outProps.isSetAuthInfo()) {
					authInfo = outProps.getAuthInfo();
					// The auth mode follows the first auth element that is set, in the order
					// service account, host based, public key. If none is set, the mode stays
					// username-password.
					if (authInfo.isSetServiceAccount()) { // service account
						authenticationMode = "username-password-auth";
					} else if (authInfo.isSetHostBased()) { // host based
						authenticationMode = "hostbased-auth";
					} else if (authInfo.isSetPublicKey()) { // public key
						authenticationMode = "public-key-auth";
					}
				}

				if (outProps.isSetTimeout()) {
					// The stored numeric timeout is turned into text for the text box.
					timeout = Integer.toString(outProps.getTimeout());
				}

				// Prefix and suffix are read only when both the destination name and its
				// prefix/suffix element exist. Otherwise the boxes start empty.
				if (outProps.getDestinationFileName() != null && outProps.getDestinationFileName().getPrefixSuffix() != null) {
					destinationFilenamePrefix = outProps.getDestinationFileName().getPrefixSuffix().getPrefix();
					destinationFilenameSuffix = outProps.getDestinationFileName().getPrefixSuffix().getSuffix();
				}
			}

		}

		// The three auth fields come first, built from the same mode so the account browser and
		// user box match the selected option.
		TransportEditField field = getAuthenticationField(authenticationMode);
		fields.add(field);

		field = getExternalAccountField(authenticationMode, authInfo);
		fields.add(field);

		field = getExternalUserField(authenticationMode, authInfo);
		fields.add(field);

		// TIMEOUT
		TransportUIObject uiObject = TransportUIFactory.createTextBox(timeout, 3);
		// The key "Timeout" is shared with the proxy page, so one validator name and one parse
		// call fit both directions.
		field = TransportUIFactory.createEditField("Timeout", SFTPTransportText.ATTR_TIMEOUT_LABEL.get(locale),
				SFTPTransportText.ATTR_TIMEOUT_INFO.get(locale), uiObject);
		fields.add(field);

		// DESTINATION FILENAME PREFIX
		uiObject = TransportUIFactory.createTextBox(destinationFilenamePrefix, 20);
		field = TransportUIFactory.createEditField("destination-filename-prefix", SFTPTransportText.ATTR_DESTINATION_FILENAME_PREFIX_LABEL.get(locale),
				SFTPTransportText.ATTR_DESTINATION_FILENAME_PREFIX_INFO.get(locale), uiObject);
		fields.add(field);

		// DESTINATION FILENAME SUFFIX
		uiObject = TransportUIFactory.createTextBox(destinationFilenameSuffix, 20);
		// The key "destination-filename-Suffix" has a capital S and must match the key read in
		// getBusinessServiceProviderSpecificConfig.
		field = TransportUIFactory.createEditField("destination-filename-Suffix", SFTPTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_LABEL.get(locale),
				SFTPTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_INFO.get(locale), uiObject);
		fields.add(field);

		return fields;
	}

	/**
	 * @param sftpConfig
	 * @param binding
	 * @return edit fields related to Proxy service page
	 */

	private List<TransportEditField> getProxyServiceEditPage(SftpEndPointConfiguration sftpConfig, BindingTypeInfo binding) {
		// The defaults are file mask "*.*", poll interval 60 seconds, read limit 10, timeout 60,
		// retry count 3, an empty error directory and both checkboxes off. Stored inbound values
		// replace them.
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		String authenticationMode = "username-password-auth";
		boolean isPassByRef = false;
		boolean directStreaming = false;
		String fileMask = "*.*";
		String pollInfo = "60";
		String readLimit = "10";
		String postReadAction = SFTPConstants.ATTR_POSTREAD_ACTION_DEFAULT;
		String archiveDir = null;
		String downloadDir = null;
		String errorDir = "";
		boolean recursiveScan = false;
		boolean readOrder = false;
		String timeout = "60";
		String retryCount = "3";
		String pollertargetServer = null;
		SFTPTransferAuthInfo authInfo = null;

		if (sftpConfig != null) {
			SftpInboundPropertiesType inProps = sftpConfig.getInboundProperties();
			if (inProps != null) {
				if (inProps.isSetAuthInfo()) {
					authInfo = inProps.getAuthInfo();
					// Here a mode counts only when its element is set and its reference is
					// non-null and non-empty. Otherwise the next mode is tried, and
					// username-password stays the result if none qualifies.
					if (authInfo.isSetServiceAccount() && authInfo.getServiceAccount() != null && authInfo.getServiceAccount().getRef() != null
							&& !authInfo.getServiceAccount().getRef().equals("")) {
						// service account
						authenticationMode = "username-password-auth";
					} else if (authInfo.isSetHostBased() && authInfo.getHostBased() != null && authInfo.getHostBased().getProxyProviderRef() != null
							&& !authInfo.getHostBased().getProxyProviderRef().equals("")) {
						// host based
						authenticationMode = "hostbased-auth";
					} else if (authInfo.isSetPublicKey() && authInfo.getPublicKey() != null && authInfo.getPublicKey().getProxyProviderRef() != null
							&& !authInfo.getPublicKey().getProxyProviderRef().equals("")) {
						// public key
						authenticationMode = "public-key-auth";
					}
				}

				isPassByRef = inProps.getPassByReference();
				directStreaming = inProps.getDirectStreaming();
				fileMask = inProps.getFileMask();

				if (inProps.getPollInfo() != null) {

					// The stored interval is in milliseconds but the page shows whole seconds. For
					// example, 90500 ms shows as 90, and saving multiplies by 1000 again, giving
					// 90000.
					long pollint = inProps.getPollInfo().getIntervalMilliseconds();
					pollint = pollint == 0 ? 0 : pollint / 1000; // user
																	// interface
																	// shows
																	// seconds
																	// instead of
																	// milliseconds
					pollInfo = Long.toString(pollint);
				}

				// The read limit and retry count are stored as shorts and shown as decimal text.
				readLimit = Short.toString(inProps.getReadLimit());

				if (inProps.getPostReadAction() != null) {
					postReadAction = inProps.getPostReadAction().toString();
				}

				FilePathType archivePath = inProps.getArchiveDirectory();
				if (archivePath != null) {
					archiveDir = archivePath.getValue();
				}

				FilePathType downloadPath = inProps.getDownloadDirectory();
				if (downloadPath != null) {
					downloadDir = downloadPath.getValue();
				}
				FilePathType errorPath = inProps.getErrorDirectory();
				if (errorPath != null) {

					errorDir = errorPath.getValue();

				}

				recursiveScan = inProps.getRecursiveScan();
				readOrder = inProps.getSortByArrival();
				if (inProps.isSetTimeout()) {
					timeout = Integer.toString(inProps.getTimeout());
				}

				retryCount = Short.toString(inProps.getRetryCount());
				// May be null, in which case the target-server select or text box starts with no
				// preset.
				pollertargetServer = inProps.getPollerTargetManagedServer();

			}
		}

		TransportEditField field = getAuthenticationField(authenticationMode);
		fields.add(field);

		field = getExternalAccountField(authenticationMode, authInfo);
		fields.add(field);

		field = getExternalUserField(authenticationMode, authInfo);
		fields.add(field);

		// RECURSIVE SCAN
		TransportUIObject uiObject = TransportUIFactory.createCheckbox(recursiveScan);
		field = TransportUIFactory.createEditField("RecursiveScan", SFTPTransportText.ATTR_RECURSIVE_SCAN_LABEL.get(locale),
				SFTPTransportText.ATTR_RECURSIVE_SCAN_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);

		// PASS BY REFERENCE
		uiObject = TransportUIFactory.createCheckbox(null, isPassByRef, true);
		field = TransportUIFactory.createEditField("passByReference", SFTPTransportText.ATTR_PASS_BY_REFERENCE_LABEL.get(locale),
				SFTPTransportText.ATTR_PASS_BY_REFERENCE_INFO.get(locale), uiObject);
		// Also stored in the field so updateEditPage can keep pass-by-reference locked later for a
		// binding that does not allow it.
		isPassByRefEnabled = XTransportProvider.validatePassByReference(binding);
		// Locked either when the binding does not allow pass-by-reference or when direct streaming
		// is already on.
		field.setDisabled(!isPassByRefEnabled || directStreaming);
		fields.add(field);

		// READ ORDER
		uiObject = TransportUIFactory.createCheckbox(readOrder);
		field = TransportUIFactory.createEditField("ReadOrder", SFTPTransportText.ATTR_READ_ORDER_LABEL.get(locale),
				SFTPTransportText.ATTR_READ_ORDER_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);

		// TIMEOUT
		uiObject = TransportUIFactory.createTextBox(timeout, 3);
		field = TransportUIFactory.createEditField("Timeout", SFTPTransportText.ATTR_TIMEOUT_LABEL.get(locale),
				SFTPTransportText.ATTR_TIMEOUT_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);

		// RETRY COUNT
		uiObject = TransportUIFactory.createTextBox(retryCount, 3);
		field = TransportUIFactory.createEditField("RetryCount", SFTPTransportText.ATTR_RETRY_COUNT_LABEL.get(locale),
				SFTPTransportText.ATTR_RETRY_COUNT_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);

		// DIRECT STREAMING
		uiObject = TransportUIFactory.createCheckbox(null, directStreaming, true);
		field = TransportUIFactory.createEditField("DirectStreaming", SFTPTransportText.ATTR_DIRECT_STREAMING_LABEL.get(locale),
				SFTPTransportText.ATTR_DIRECT_STREAMING_INFO.get(locale), uiObject);
		// The other half of the mutual lock: streaming cannot be changed while pass-by-reference
		// is on.
		field.setDisabled(isPassByRef);
		fields.add(field);

		// FILE MASK
		uiObject = TransportUIFactory.createTextBox(fileMask, 3);
		field = TransportUIFactory.createEditField("FileMask", SFTPTransportText.ATTR_FILE_MASK_LABEL.get(locale),
				SFTPTransportText.ATTR_FILE_MASK_INFO.get(locale), true, uiObject);
		fields.add(field);

		// In a cluster, the poller target is chosen from the runtime server names. The select
		// lists them in the set's iteration order.
		if (TransportManagerHelper.clusterExists()) {
			Set<String> serverNamesSet = TransportManagerHelper.getRuntimeServerNames();
			String[] serverNames = serverNamesSet.toArray(new String[serverNamesSet.size()]);
			uiObject = TransportUIFactory.createSelectObject(serverNames, serverNames, pollertargetServer, 0, false);
			field = TransportUIFactory.createEditField("pollerTargetServer", SFTPTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale),
					SFTPTransportText.ATTR_POLLER_TARGET_SERVER_INFO.get(locale), true, uiObject);
			fields.add(field);
		}

		// Offline, the stored target is shown in a disabled text box, so it is displayed but
		// cannot be edited.
		if (TransportManagerHelper.isOffline()) {
			uiObject = TransportUIFactory.createTextBox(pollertargetServer, 3);
			field = TransportUIFactory.createEditField("pollerTargetServer", SFTPTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale),
					SFTPTransportText.ATTR_POLLER_TARGET_SERVER_INFO.get(locale), false, uiObject);
			field.setDisabled(true);
			fields.add(field);

		}

		// POLLING INTERVAL
		uiObject = TransportUIFactory.createTextBox(pollInfo, 3);
		// The text box holds seconds, which getProxyServiceProviderSpecificConfig multiplies by
		// 1000.
		field = TransportUIFactory.createEditField("PollInfo", SFTPTransportText.ATTR_POLLINFO_LABEL.get(locale),
				SFTPTransportText.ATTR_POLLINFO_INFO.get(locale), true, uiObject);
		fields.add(field);

		// READLIMIT
		uiObject = TransportUIFactory.createTextBox(readLimit, 3);
		field = TransportUIFactory.createEditField("ReadLimit", SFTPTransportText.ATTR_READ_LIMIT_LABEL.get(locale),
				SFTPTransportText.ATTR_READ_LIMIT_INFO.get(locale), true, uiObject);
		fields.add(field);

		// POST ACTION

		field = getPostReadField(isPassByRef, postReadAction);
		fields.add(field);

		// ARCHIVE DIR
		String archiveInfo = directStreaming ? SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_DS_INFO.get(locale) : SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_INFO
				.get(locale);
		uiObject = TransportUIFactory.createTextBox(archiveDir, 20);
		field = TransportUIFactory.createEditField("ArchiveDirectory", SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_LABEL.get(locale), archiveInfo,
				uiObject);
		// The field is disabled when the action is missing or not ARCHIVE and pass-by-reference is
		// off. For example, DELETE with the box unchecked gives disabled. ARCHIVE gives enabled
		// whatever the box says.
		field.setDisabled(postReadAction == null || !postReadAction.equalsIgnoreCase(SftpPostReadActionEnum.ARCHIVE.toString()) ? !isPassByRef : false);
		// Required for ARCHIVE or pass-by-reference. For example, DELETE with pass-by-reference on
		// gives enabled and required.
		field.setRequired((postReadAction != null && postReadAction.equalsIgnoreCase(SftpPostReadActionEnum.ARCHIVE.toString())) || isPassByRef ? true : false);
		fields.add(field);

		// DOWNLOAD DIR
		uiObject = TransportUIFactory.createTextBox(downloadDir, 20);
		field = TransportUIFactory.createEditField("DownloadDirectory", SFTPTransportText.ATTR_DOWNLOAD_DIRECTORY_LABEL.get(locale),
				SFTPTransportText.ATTR_DOWNLOAD_DIRECTORY_INFO.get(locale), uiObject);
		// The download directory is used only without direct streaming, so its disabled and
		// required flags are opposite and both follow that flag.
		field.setDisabled(directStreaming);
		field.setRequired(!directStreaming);
		fields.add(field);

		// ERROR DIR
		String errorInfo = directStreaming ? SFTPTransportText.ATTR_ERROR_DIRECTORY_DS_INFO.get(locale) : SFTPTransportText.ATTR_ERROR_DIRECTORY_INFO.get(locale);
		// The info text, chosen above by the streaming mode, is the same one updateEditPage swaps
		// in when streaming is toggled.
		uiObject = TransportUIFactory.createTextBox(errorDir, 20);
		field = TransportUIFactory.createEditField("ErrorDirectory", SFTPTransportText.ATTR_ERROR_DIRECTORY_LABEL.get(locale), errorInfo, true,
				uiObject);
		fields.add(field);

		return fields;
	}

	/**
	 * A blank encoding is accepted because it is simply not stored. A non-blank one must pass
	 * UIBindingUtils.checkEncoding.
	 */
	private List<TransportUIError> validateRequestEncoding(Map<String, TransportUIObject> map, List<TransportUIError> errors) {
		String enc = TransportUIFactory.getStringValue(map, "request-encoding");
		if (enc != null && enc.trim().length() > 0 && !UIBindingUtils.checkEncoding(enc)) {
			String msg = SFTPTransportText.ERROR_INVALID_ENCODING.get(locale);
			errors = UIBindingUtils.addError("request-encoding", msg, errors);
		}
		return errors;
	}

	/**
	 * The only business-specific check is that the timeout text satisfies SFTPUtils.isGEZero.
	 */
	private List<TransportUIError> validateBusinnessConfig(Map<String, TransportUIObject> map) {
		List<TransportUIError> errors = null;
		if (!SFTPUtils.isGEZero(TransportUIFactory.getStringValue(map, "Timeout"))) {
			String msg = SFTPTransportText.ATTR_TIMEOUT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("Timeout", msg, errors);
		}

		return errors;
	}

	/**
	 * Each check is independent, so one submit can report errors for several fields at once.
	 */
	private List<TransportUIError> validateProxyConfig(Map<String, TransportUIObject> map) {

		List<TransportUIError> errors = null;

		if (!SFTPUtils.isGEZero((TransportUIFactory.getStringValue(map, "Timeout")))) {
			String msg = SFTPTransportText.ATTR_TIMEOUT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("Timeout", msg, errors);
		}
		if (!SFTPUtils.isGEZero(TransportUIFactory.getStringValue(map, "RetryCount"))) {
			String msg = SFTPTransportText.ATTR_RETRY_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("RetryCount", msg, errors);
		}

		// The polling interval has its own validator instead of the plain non-negative check used
		// for the other numbers.
		if (!SFTPUtils.isValidPollingInterval(TransportUIFactory.getStringValue(map, "PollInfo"))) {
			String msg = SFTPTransportText.ATTR_POLLINFO_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("PollInfo", msg, errors);
		}

		if (!SFTPUtils.isGEZero(TransportUIFactory.getStringValue(map, "ReadLimit"))) {
			String msg = SFTPTransportText.ATTR_READ_LIMIT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("ReadLimit", msg, errors);
		}

		String refValue = TransportUIFactory.getStringValue(map, "passByReference");
		// Boolean.parseBoolean treats only "true", in any case, as true. With pass-by-reference
		// on, an empty archive directory is an error, matching the required flag on the page.
		if (Boolean.parseBoolean(refValue)) {
			String value = TransportUIFactory.getStringValue(map, "ArchiveDirectory");
			if (value == null || value.equals("")) {
				String msg = SFTPTransportText.ERROR_ARCHIVE_DIR_EMPTY.get(locale);
				errors = UIBindingUtils.addError("ArchiveDirectory", msg, errors);
			}
		}
		return errors;
	}

	/**
	 * 
	 * @param sftpConfig
	 * @param fields
	 *            will get ViewPage of proxy service
	 */
	private void getProxyViewPage(SftpEndPointConfiguration sftpConfig, List<TransportViewField> fields) {
		// Adds rows in a fixed order: auth, timeout, mask, recursive scan, pass-by-reference,
		// streaming, post-read action, directories, retry count, poller target, interval, read
		// limit, read order and the five algorithm preferences.
		TransportViewField field;
		SftpInboundPropertiesType inProps = sftpConfig.getInboundProperties();

		// The auth rows appear only when auth info is stored. The mode is service account, then
		// host based, and public key otherwise.
		if (inProps.isSetAuthInfo()) {
			String alias = "";
			String username = "";
			// AUTHENTICATION MODE -- service account || public key || host
			// based
			if (inProps.getAuthInfo().isSetServiceAccount()) {
				alias = getServiceAccount(inProps.getAuthInfo().getServiceAccount());
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_USERNAME_PASSWORD_AUTH.get(locale));
				fields.add(field);

			} else if (inProps.getAuthInfo().isSetHostBased()) {
				alias = getProviderName(inProps.getAuthInfo().getHostBased().getProxyProviderRef());
				username = inProps.getAuthInfo().getHostBased().getUsername();
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_HOST_BASED_AUTH.get(locale));
				fields.add(field);

			} else {
				alias = getProviderName(inProps.getAuthInfo().getPublicKey().getProxyProviderRef());
				username = inProps.getAuthInfo().getPublicKey().getUsername();
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_PUBLIC_KEY_AUTH.get(locale));
				fields.add(field);

			}
			// EXTERNAL ACCOUNT
			if (inProps.getAuthInfo().isSetServiceAccount()) {
				// A service account shows its full name. Key-based modes show the provider name
				// and the user name in two separate rows.
				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_ACCOUNT_LABEL.get(locale), alias);
				fields.add(field);
			}
			// EXTERNAL USER
			else {
				// EXTERNAL PROVIDER
				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_PROVIDER_LABEL.get(locale), alias);
				fields.add(field);
				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_USER_LABEL.get(locale), username);
				fields.add(field);
			}

		}

		// REQUEST TIME OUT
		field = new TransportViewField(SFTPTransportText.ATTR_TIMEOUT_LABEL.get(locale), Short.toString(inProps.getTimeout()));
		// The timeout row is marked advanced, like the timeout field on the edit page.
		field.setAdvanced(true);
		fields.add(field);

		// FILE MASK
		field = new TransportViewField(SFTPTransportText.ATTR_FILE_MASK_LABEL.get(locale), inProps.getFileMask());
		fields.add(field);

		// RECURSIVESCAN
		field = new TransportViewField(SFTPTransportText.ATTR_RECURSIVE_SCAN_LABEL.get(locale), Boolean.toString(inProps.getRecursiveScan()));
		field.setAdvanced(true);
		fields.add(field);

		// PASS BY REFERENCE
		field = new TransportViewField(SFTPTransportText.ATTR_PASS_BY_REFERENCE_LABEL.get(locale), Boolean.toString(inProps.getPassByReference()));
		fields.add(field);

		// DIRECT STREAMING
		field = new TransportViewField(SFTPTransportText.ATTR_DIRECT_STREAMING_LABEL.get(locale), Boolean.toString(inProps.getDirectStreaming()));
		fields.add(field);

		// POST READ ACTION
		if (inProps.getPostReadAction().toString().equals(SftpPostReadActionEnum.ARCHIVE.toString())) {
			// Any action other than ARCHIVE is shown as DELETE.
			field = new TransportViewField(SFTPTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale), SFTPTransportText.ARCHIVE.get(locale));
			fields.add(field);
		} else {
			field = new TransportViewField(SFTPTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale), SFTPTransportText.DELETE.get(locale));
			fields.add(field);
		}

		// ARCHIVE DIR
		if (inProps.getPostReadAction().toString().equals(SftpPostReadActionEnum.ARCHIVE.toString()) || inProps.getPassByReference()) {

			// The archive row follows the edit page's required rule: it is shown for ARCHIVE or
			// when pass-by-reference is on.
			FilePathType archivePath = inProps.getArchiveDirectory();
			String archiveValue = null;
			if (archivePath != null) {
				archiveValue = archivePath.getValue();
			}
			field = new TransportViewField(SFTPTransportText.ATTR_ARCHIVE_DIRECTORY_LABEL.get(locale), archiveValue);
			fields.add(field);
		}

		// DOWNLOAD DIR
		if (!inProps.getDirectStreaming()) {
			// Download is shown only without streaming, and a missing path shows as null.
			FilePathType downloadDirPath = inProps.getDownloadDirectory();
			String downloadDirPathValue = null;
			if (downloadDirPath != null) {
				downloadDirPathValue = downloadDirPath.getValue();
			}

			field = new TransportViewField(SFTPTransportText.ATTR_DOWNLOAD_DIRECTORY_LABEL.get(locale), downloadDirPathValue);
			fields.add(field);
		}
		// ERRORDIRECTORY
		FilePathType errorDirPath = inProps.getErrorDirectory();

		// Unlike the archive and download rows, this row is always added.
		field = new TransportViewField(SFTPTransportText.ATTR_ERROR_DIRECTORY_LABEL.get(locale), errorDirPath.getValue());
		fields.add(field);

		// RETRY COUNT
		field = new TransportViewField(SFTPTransportText.ATTR_RETRY_COUNT_LABEL.get(locale), inProps.getRetryCount());
		field.setAdvanced(true);
		fields.add(field);

		// POLLER TARGET SERVER

		if (TransportManagerHelper.clusterExists() || TransportManagerHelper.isOffline()) {
			// The poller target is shown only in a cluster or offline, and only when a target is
			// stored.
			if (inProps.getPollerTargetManagedServer() != null) {
				field = new TransportViewField(SFTPTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale), inProps.getPollerTargetManagedServer());
				fields.add(field);
			}
		}

		/* Polling interval */
		long pollinfo = inProps.getPollInfo().getIntervalMilliseconds();
		// The interval is converted from milliseconds to whole seconds, the same way as on the
		// edit page.
		pollinfo = pollinfo == 0 ? 0 : pollinfo / 1000; // user interface
														// shows seconds
														// instead of milliseconds
		field = new TransportViewField(SFTPTransportText.ATTR_POLLINFO_LABEL.get(locale), Long.toString(pollinfo));
		fields.add(field);

		// READ LIMIT
		field = new TransportViewField(SFTPTransportText.ATTR_READ_LIMIT_LABEL.get(locale), Short.toString(inProps.getReadLimit()));
		fields.add(field);

		// READORDERBY ARRIVAL
		field = new TransportViewField(SFTPTransportText.ATTR_READ_ORDER_LABEL.get(locale), Boolean.toString(inProps.getSortByArrival()));
		field.setAdvanced(true);
		fields.add(field);

		// PreferredCipher
		field = new TransportViewField(SFTPTransportText.PREFERRED_CIPHER.get(locale), inProps.getPreferredCipher() == null ? "Use Runtime Default"
				: inProps.getPreferredCipher());
		fields.add(field);

		// Preferred Mac
		field = new TransportViewField(SFTPTransportText.PREFERRED_HMAC.get(locale), inProps.getPreferredHmac() == null ? "Use Runtime Default"
				: inProps.getPreferredHmac());
		fields.add(field);

		// Preferred Public Key

		field = new TransportViewField(SFTPTransportText.PREFERRED_PUBLICKEY.get(locale),
				inProps.getPreferredPublicKey() == null ? "Use Runtime Default" : inProps.getPreferredPublicKey());
		fields.add(field);

		// Preferred Key Exchange
		field = new TransportViewField(SFTPTransportText.PREFERRED_KEYEXCHANGE.get(locale),
				inProps.getPreferredKeyExchange() == null ? "Use Runtime Default" : inProps.getPreferredKeyExchange());
		fields.add(field);

		// Preferred Compression
		field = new TransportViewField(SFTPTransportText.PREFERRED_COMPRESSION.get(locale),
				inProps.getPreferredCompression() == null ? "Use Runtime Default" : inProps.getPreferredCompression());
		fields.add(field);

	}

	/**
	 * Mirrors the proxy view for outbound properties. Here public key needs its own check, so when
	 * no auth element is set the mode row is left out. The provider and user rows then show empty
	 * strings.
	 */
	private void getBusinessViewPage(SftpEndPointConfiguration ftpConfig, List<TransportViewField> fields) {
		TransportViewField field;
		SftpOutboundPropertiesType outProps = ftpConfig.getOutboundProperties();
		if (outProps.isSetAuthInfo()) {
			String alias = "";
			String username = "";
			// AUTHENTICATION MODE -- service account || public key || host
			// based
			if (outProps.getAuthInfo().isSetServiceAccount()) {
				alias = getServiceAccount(outProps.getAuthInfo().getServiceAccount());
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_USERNAME_PASSWORD_AUTH.get(locale));
				fields.add(field);

			} else if (outProps.getAuthInfo().isSetHostBased()) {
				alias = getProviderName(outProps.getAuthInfo().getHostBased().getProxyProviderRef());
				username = outProps.getAuthInfo().getHostBased().getUsername();
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_HOST_BASED_AUTH.get(locale));
				fields.add(field);

			} else if (outProps.getAuthInfo().isSetPublicKey()) {

				alias = getProviderName(outProps.getAuthInfo().getPublicKey().getProxyProviderRef());
				username = outProps.getAuthInfo().getPublicKey().getUsername();
				field = new TransportViewField(SFTPTransportText.ATTR_AUTH_MODE.get(locale), SFTPTransportText.ATTR_PUBLIC_KEY_AUTH.get(locale));
				fields.add(field);
			}
			// The name helpers return null for a missing or unresolved reference, so this replaces
			// null with "" and the view shows a blank instead.
			if (alias == null) {
				alias = "";
			}
			if (username == null) {
				username = "";
			}
			// EXTERNAL ACCOUNT
			if (outProps.getAuthInfo().isSetServiceAccount()) {
				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_ACCOUNT_LABEL.get(locale), alias);
				fields.add(field);
			}
			// EXTERNAL USER
			else {
				// EXTERNAL PROVIDER
				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_PROVIDER_LABEL.get(locale), alias);
				fields.add(field);

				field = new TransportViewField(SFTPTransportText.ATTR_EXTERNAL_USER_LABEL.get(locale), username);
				fields.add(field);
			}

		}

		// REQUEST TIME OUT
		field = new TransportViewField(SFTPTransportText.ATTR_TIMEOUT_LABEL.get(locale), Short.toString(outProps.getTimeout()));
		fields.add(field);

		// DESTINATION FILENAME PREFIX
		field = new TransportViewField(SFTPTransportText.ATTR_DESTINATION_FILENAME_PREFIX_LABEL.get(locale), outProps.getDestinationFileName().getPrefixSuffix()
				.getPrefix());
		// The prefix and suffix come from the destination name, which
		// getBusinessServiceProviderSpecificConfig always creates with both values set.
		fields.add(field);

		// DESTINATION FILENAME SUFFIX
		field = new TransportViewField(SFTPTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_LABEL.get(locale), outProps.getDestinationFileName().getPrefixSuffix()
				.getSuffix());
		fields.add(field);

		// Preferred Cipher
		field = new TransportViewField(SFTPTransportText.PREFERRED_CIPHER.get(locale), outProps.getPreferredCipher() == null ? "Use Runtime Default"
				: outProps.getPreferredCipher());
		fields.add(field);

		// Preferred Mac
		field = new TransportViewField(SFTPTransportText.PREFERRED_HMAC.get(locale), outProps.getPreferredHmac() == null ? "Use Runtime Default"
				: outProps.getPreferredHmac());
		fields.add(field);

		// Preferred Public Key

		field = new TransportViewField(SFTPTransportText.PREFERRED_PUBLICKEY.get(locale),
				outProps.getPreferredPublicKey() == null ? "Use Runtime Default" : outProps.getPreferredPublicKey());
		fields.add(field);

		// Preferred Key Exchange

		field = new TransportViewField(SFTPTransportText.PREFERRED_KEYEXCHANGE.get(locale),
				outProps.getPreferredKeyExchange() == null ? "Use Runtime Default" : outProps.getPreferredKeyExchange());
		fields.add(field);

		// Preferred Compression
		field = new TransportViewField(SFTPTransportText.PREFERRED_COMPRESSION.get(locale),
				outProps.getPreferredCompression() == null ? "Use Runtime Default" : outProps.getPreferredCompression());
		fields.add(field);

	}

	/**
	 * 
	 * @param sftpConfig
	 * @param map
	 */
	private void getProxyServiceProviderSpecificConfig(SftpEndPointConfiguration sftpConfig, Map<String, TransportUIObject> map) {

		// Fills new inbound properties from the submitted fields. Directories are set only when
		// non-empty, except the error directory. Numeric texts are parsed directly, which relies
		// on validateProxyConfig having passed.
		SftpInboundPropertiesType inbound = sftpConfig.addNewInboundProperties();

		// Apply the user interface values to Public API of ArchiveDirectory
		String archiveValue = TransportUIFactory.getStringValue(map, "ArchiveDirectory");
		// An empty archive value leaves the element unset, and the edit page then shows an empty
		// box.
		if (archiveValue != null && !archiveValue.equals("")) {
			FilePathType archivePath = FilePathType.Factory.newInstance();
			archivePath.setValue(archiveValue);
			inbound.setArchiveDirectory(archivePath);
		}

		// Apply the values to the public API AuthInfo
		SFTPTransferAuthInfo authinfo = inbound.addNewAuthInfo();

		// The auth mode string decides which auth element is created. Any value other than
		// "username-password-auth" or "public-key-auth" becomes host based.
		if (TransportUIFactory.getStringValue(map, "User_Authentication").equals("username-password-auth")) { // select
			// of
			// serviceAccount
			// in
			// AutheticationLabel
			ServiceAccountRef serviceAcountRef = authinfo.addNewServiceAccount();
			// The same "sftp_external_account" field holds either a service account or a provider
			// name, depending on the mode.
			String externalAccount = TransportUIFactory.getStringValue(map, "sftp_external_account");
			serviceAcountRef.setRef(externalAccount);

		}

		else { // select public or hostbased in Authentication label
			ServiceProviderRef serviceProviderRef = null;
			String username = TransportUIFactory.getStringValue(map, "sftp_external_user");

			KeyAuthorization auth = null;
			if (TransportUIFactory.getStringValue(map, "User_Authentication").equals("public-key-auth")) { // publickey
				auth = authinfo.addNewPublicKey();
				// Public key and host based share KeyAuthorization, so both store a provider
				// reference plus the user name.
				serviceProviderRef = auth.addNewProxyProviderRef();
				auth.setUsername(username);
			} else { // host based
				auth = authinfo.addNewHostBased();
				serviceProviderRef = auth.addNewProxyProviderRef();
				auth.setUsername(username);
			}

			String externalAccount = TransportUIFactory.getStringValue(map, "sftp_external_account");
			serviceProviderRef.setRef(externalAccount);

		}

		// Apply the User interface value to public API DownloadDirectory
		String downloadDirValue = TransportUIFactory.getStringValue(map, "DownloadDirectory");
		// An empty download directory is skipped, which is expected when direct streaming hides
		// the field.
		if (downloadDirValue != null && !downloadDirValue.equals("")) { // set
																		// downloadDirPath
			// value only if it is not
			// empty
			FilePathType downloadPath = FilePathType.Factory.newInstance();
			downloadPath.setValue(downloadDirValue);
			inbound.setDownloadDirectory(downloadPath);
		}
		// applying passByReference from UI to Public API passByreference
		inbound.setPassByReference(TransportUIFactory.getBooleanValue(map, "passByReference"));

		// applying directStreaming from the UI Object to Public API
		// directStreaming
		inbound.setDirectStreaming(TransportUIFactory.getBooleanValue(map, "DirectStreaming"));

		// applying errorDirectory field to PUblic API Error Directory
		FilePathType errorPath = FilePathType.Factory.newInstance();
		// The error directory is always stored, even when empty, so the view page can read it.
		errorPath.setValue(TransportUIFactory.getStringValue(map, "ErrorDirectory"));
		inbound.setErrorDirectory(errorPath);

		// fileMask applying from UI to public API FileMask
		inbound.setFileMask(TransportUIFactory.getStringValue(map, "FileMask"));

		// pollInfo Applying pollInfo from UI to PublicAPI POllInfo
		inbound.addNewPollInfo().setIntervalMilliseconds((Long.valueOf(TransportUIFactory.getStringValue(map, "PollInfo"))) * 1000);

		// postReadAction Applying UI post Action to PublicAPI postRead

		SftpPostReadActionEnum.Enum postreadAction;
		// Any action text other than ARCHIVE's string is stored as DELETE.
		if (TransportUIFactory.getStringValue(map, "PostRead_Action").equals(SftpPostReadActionEnum.ARCHIVE.toString())) {
			postreadAction = SftpPostReadActionEnum.ARCHIVE;
		} else {
			postreadAction = SftpPostReadActionEnum.DELETE;
		}
		inbound.setPostReadAction(postreadAction);

		// readLimit Applying UI readLimit to Public API ReadLimit
		inbound.setReadLimit(Short.valueOf(TransportUIFactory.getStringValue(map, "ReadLimit")).shortValue());

		// readOrder applying UI readOrder to API SortByArrival
		inbound.setSortByArrival(TransportUIFactory.getBooleanValue(map, "ReadOrder"));

		// Applying UI RecursiveScan field to public API RecursiveScan
		inbound.setRecursiveScan(TransportUIFactory.getBooleanValue(map, "RecursiveScan"));

		// Applying retrycount from UI to Public API
		inbound.setRetryCount(Short.valueOf(TransportUIFactory.getStringValue(map, "RetryCount")).shortValue());

		// Applying timeout from UI to Public API
		inbound.setTimeout(Short.valueOf(TransportUIFactory.getStringValue(map, "Timeout")).shortValue());

		// Applying Preferred Cipher from UI to Public API
		inbound.setPreferredCipher(TransportUIFactory.getStringValue(map, "preferred-cipher"));

		// Applying Preferred Hmac from UI to Public API
		inbound.setPreferredHmac(TransportUIFactory.getStringValue(map, "preferred-hmac"));

		// Applying Preferred PublicKey from UI to Public API
		inbound.setPreferredPublicKey(TransportUIFactory.getStringValue(map, "preferred-publicKey"));

		// Applying Preferred KeyExchange from UI to Public API
		inbound.setPreferredKeyExchange(TransportUIFactory.getStringValue(map, "preferred-keyExchange"));

		// Applying Preferred Compression from UI to Public API
		inbound.setPreferredCompression(TransportUIFactory.getStringValue(map, "preferred-compression"));

		// The poller target is stored only in a cluster or offline, and only when that field was
		// put on the page.
		if (TransportManagerHelper.clusterExists() || TransportManagerHelper.isOffline()) {
			if (map.get("pollerTargetServer") != null) {
				inbound.setPollerTargetManagedServer(TransportUIFactory.getStringValue(map, "pollerTargetServer"));
			}
		}

	}

	/**
	 * Fills new outbound properties. Auth handling matches the proxy writer. The timeout is parsed
	 * as a short, and a destination name with prefix and suffix is always created.
	 */
	private void getBusinessServiceProviderSpecificConfig(SftpEndPointConfiguration sftpConfig, Map<String, TransportUIObject> map) {
		SftpOutboundPropertiesType outProps = sftpConfig.addNewOutboundProperties();
		SFTPTransferAuthInfo authinfo = outProps.addNewAuthInfo();

		// Anything other than "username-password-auth" falls through to the key-based branch.
		if (TransportUIFactory.getStringValue(map, "User_Authentication").equals("username-password-auth")) { // service
			// account
			// selected
			// in
			// UI
			ServiceAccountRef serviceAcountRef = authinfo.addNewServiceAccount();
			String externalAccount = TransportUIFactory.getStringValue(map, "sftp_external_account");
			serviceAcountRef.setRef(externalAccount);

		}

		else { // selected either host based or public key in UI
			ServiceProviderRef serviceProviderRef = null;

			String username = TransportUIFactory.getStringValue(map, "sftp_external_user");
			KeyAuthorization auth = null;

			if (TransportUIFactory.getStringValue(map, "User_Authentication").equals("public-key-auth")) { // public
				// key
				// is
				// selected
				// in
				// UI
				auth = authinfo.addNewPublicKey();
				serviceProviderRef = auth.addNewProxyProviderRef();
				auth.setUsername(username);
			}

			else { // hostbased is selected in UI
				auth = authinfo.addNewHostBased();
				serviceProviderRef = auth.addNewProxyProviderRef();
				auth.setUsername(username);
			}

			String externalAccount = TransportUIFactory.getStringValue(map, "sftp_external_account");
			// A provider reference is created in either key-based mode, so this one line covers
			// both.
			serviceProviderRef.setRef(externalAccount);

		}

		// timeout from UI to public API
		outProps.setTimeout(Short.parseShort(TransportUIFactory.getStringValue(map, "Timeout")));

		// preffixsuffix filename applying UI PrefiFile names to destinationFile
		// name
		FileDestNameScheme destName = outProps.addNewDestinationFileName();
		// The prefix/suffix element always exists after saving, which lets getBusinessViewPage
		// read it without a null check.
		FileDestNameSchemePrefixSuffix prefixsuffix = destName.addNewPrefixSuffix();

		String prefix_name = TransportUIFactory.getStringValue(map, "destination-filename-prefix");

		// Null becomes an empty string, so a missing box still stores an empty prefix.
		if (prefix_name != null) {
			prefixsuffix.setPrefix(prefix_name);
		} else {
			prefixsuffix.setPrefix("");
		}
		String sufix_name = TransportUIFactory.getStringValue(map, "destination-filename-Suffix");

		// The suffix follows the same rule as the prefix: null is stored as "".
		if (sufix_name != null) {
			prefixsuffix.setSuffix(sufix_name);
		} else {
			prefixsuffix.setSuffix("");
		}

		outProps.setDestinationFileName(destName);

		// Applying Preferred Cipher from UI to Public API
		outProps.setPreferredCipher(TransportUIFactory.getStringValue(map, "preferred-cipher"));

		// Applying Preferred Hmac from UI to Public API
		outProps.setPreferredHmac(TransportUIFactory.getStringValue(map, "preferred-hmac"));

		// Applying Preferred PublicKey from UI to Public API
		outProps.setPreferredPublicKey(TransportUIFactory.getStringValue(map, "preferred-publicKey"));

		// Applying Preferred KeyExchange from UI to Public API
		outProps.setPreferredKeyExchange(TransportUIFactory.getStringValue(map, "preferred-keyExchange"));

		// Applying Preferred Compression from UI to Public API
		outProps.setPreferredCompression(TransportUIFactory.getStringValue(map, "preferred-compression"));
	}

	/**
	 * Returns the full name of the referenced service account, or null.
	 */
	private static String getServiceAccount(ServiceAccountRef sa) {
		if (sa == null) {
			return null;
		}
		// The Ref's full name is what the views show and what the account browser box starts with.
		Ref ref = XmlRefHelper.toRef(sa);
		if (ref == null) {
			return null;
		}
		return ref.getFullName();
	}

	/**
	 * Returns the full name of the referenced service key provider, or null.
	 */
	private static String getProviderName(ServiceProviderRef sp) {
		if (sp == null) {
			return null;
		}
		// The provider's full name is what the key-based account box starts with.
		Ref ref = XmlRefHelper.toRef(sp);
		if (ref == null) {
			return null;
		}
		return ref.getFullName();
	}

	private TransportEditField getPostReadField(boolean passByRef, String selected) {
		// Values are the enum's strings, which the writer compares against, and the labels are
		// localized. With pass-by-reference only ARCHIVE is offered, matching the validator's rule
		// that an archive directory is then required.
		String[] values = passByRef ? new String[] { SftpPostReadActionEnum.ARCHIVE.toString() } : new String[] { SftpPostReadActionEnum.ARCHIVE.toString(),
				SftpPostReadActionEnum.DELETE.toString() };
		String formattedValues[] = passByRef ? new String[] { SFTPTransportText.ARCHIVE.get(locale) } : new String[] { SFTPTransportText.ARCHIVE.get(locale),
				SFTPTransportText.DELETE.get(locale) };

		TransportUIObject uiObject = TransportUIFactory.createSelectObject(values, formattedValues, selected, 0, true);
		return TransportUIFactory.createEditField("PostRead_Action", SFTPTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale),
				SFTPTransportText.ATTR_POSTREAD_ACTION_INFO.get(locale), true, uiObject);

	}

	/**
	 * These three mode strings are compared throughout the class, in updateEditPage, the builders,
	 * the writers and validateServiceAccount, so they must not change independently.
	 */
	private TransportEditField getAuthenticationField(String authenticationMode) {
		String[] values = { "username-password-auth", "hostbased-auth", "public-key-auth" };
		String[] formatedValues = { SFTPTransportText.ATTR_USERNAME_PASSWORD_AUTH.get(locale), SFTPTransportText.ATTR_HOST_BASED_AUTH.get(locale),
				SFTPTransportText.ATTR_PUBLIC_KEY_AUTH.get(locale) };
		TransportUIObject uiObject = TransportUIFactory.createSelectObject(values, formatedValues, authenticationMode, 1, true);
		return TransportUIFactory.createEditField("User_Authentication", SFTPTransportText.ATTR_USER_AUTHENTICATION_LABEL.get(locale),
				SFTPTransportText.ATTR_USER_AUTHENTICATION_INFO.get(locale), uiObject);
	}

	private TransportEditField getExternalAccountField(String authenticationMode, SFTPTransferAuthInfo authInfo) {
		TransportEditField field = null;
		String selectedVal = "";

		// In password mode the box browses service accounts. Its preset is the stored account's
		// full name, but only when the stored reference is non-empty.
		if (authenticationMode.equals("username-password-auth")) {
			if (authInfo != null && authInfo.isSetServiceAccount() && authInfo.getServiceAccount() != null && authInfo.getServiceAccount().getRef() != null
					&& !authInfo.getServiceAccount().getRef().equals("")) {
				selectedVal = getServiceAccount(authInfo.getServiceAccount());
			}

			ServiceAccountQuery query = new ServiceAccountQuery();
			// Only STATIC service accounts are offered in the browser.
			query.setType(ServiceAccountType.STATIC);

			TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox(selectedVal, 20, "ServiceAccount", false, query);
			field = TransportUIFactory.createEditField("sftp_external_account", SFTPTransportText.ATTR_EXTERNAL_ACCOUNT_LABEL.get(locale),
					SFTPTransportText.ATTR_EXTERNAL_ACCOUNT_INFO.get(locale), true, uiObject);

		} else {

			// In key modes the box browses service providers. The preset is taken from the public
			// key first, then from host based.
			if (authInfo != null) {
				if (authInfo.isSetPublicKey()) {
					selectedVal = getProviderName(authInfo.getPublicKey().getProxyProviderRef());
				} else if (authInfo.isSetHostBased()) {
					selectedVal = getProviderName(authInfo.getHostBased().getProxyProviderRef());
				}
			}

			ServiceProviderQuery query = new ServiceProviderQuery();
			TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox(selectedVal, 20, "ServiceProvider", false, query);
			field = TransportUIFactory.createEditField("sftp_external_account", SFTPTransportText.ATTR_EXTERNAL_PROVIDER_LABEL.get(locale),
					SFTPTransportText.ATTR_EXTERNAL_PROVIDER_INFO.get(locale), true, uiObject);
		}

		return field;

	}

	/**
	 * The user box is enabled only in key-based modes. Its preset is the public-key user first,
	 * then the host-based user. In password mode it stays empty and disabled.
	 */
	private TransportEditField getExternalUserField(String authenticationMode, SFTPTransferAuthInfo authInfo) {
		TransportEditField field = null;
		String selectedVal = "";

		boolean enable = false;

		if (!authenticationMode.equals("username-password-auth")) {
			enable = true;
			if (authInfo != null) {
				if (authInfo.isSetPublicKey()) {
					selectedVal = authInfo.getPublicKey().getUsername();
				} else if (authInfo.isSetHostBased()) {
					selectedVal = authInfo.getHostBased().getUsername();

				}
			}
		}
		TransportUIObject uiObject = TransportUIFactory.createTextBox(selectedVal, 20, false);
		field = TransportUIFactory.createEditField("sftp_external_user", SFTPTransportText.ATTR_EXTERNAL_USER_LABEL.get(locale),
				SFTPTransportText.ATTR_EXTERNAL_USER_INFO.get(locale), enable, uiObject);
		// Disabled exactly when the mode is "username-password-auth".
		field.setDisabled(!enable);

		return field;

	}

	/**
	 * Resolves the typed account name to a Ref for the selected mode. If the name throws
	 * IllegalArgumentException, its message is added and ref stays null, so one bad name can
	 * produce two errors. Key-based modes also require a non-empty user name.
	 */
	private List<TransportUIError> validateServiceAccount(Map<String, TransportUIObject> map, List<TransportUIError> errors) {
		SelectObject uiObject = (SelectObject) map.get("User_Authentication");
		String authentication = uiObject.getSelectedValue();
		TransportUIObject extAcntUIObject = map.get("sftp_external_account");
		String externalAcnt = TransportUIFactory.getStringValue(extAcntUIObject);
		TransportUIObject extUser = map.get("sftp_external_user");
		String extUsername = TransportUIFactory.getStringValue(extUser);
		Ref ref = null;
		// Password mode checks the name as a service account reference. Every other mode checks it
		// as a service provider reference.
		if (authentication.equals("username-password-auth")) {
			ServiceAccountRef serviceAccountRef = ServiceAccountRef.Factory.newInstance();
			serviceAccountRef.setRef(externalAcnt);

			try {
				ref = XmlRefHelper.toRef(serviceAccountRef);

			} catch (IllegalArgumentException e) {
				errors = UIBindingUtils.addError("sftp_external_account", e.getMessage(), errors);
			}

			// Reference is not found
			if (ref == null) {
				String msg = SFTPTransportText.ERROR_INVALID_SERVICE_ACC.get(locale);
				errors = UIBindingUtils.addError("sftp_external_account", msg, errors);
			}
		} else {

			ServiceProviderRef serviceProviderRef = ServiceProviderRef.Factory.newInstance();
			serviceProviderRef.setRef(externalAcnt);

			try {
				ref = XmlRefHelper.toRef(serviceProviderRef);

			} catch (IllegalArgumentException e) {
				errors = UIBindingUtils.addError("sftp_external_account", e.getMessage(), errors);
			}

			// Reference is not found
			if (ref == null) {
				String msg = SFTPTransportText.ERROR_INVALID_SERVICE_PROVIDER.get(locale);
				errors = UIBindingUtils.addError("sftp_external_account", msg, errors);
			}

			// Only the key-based modes need an external user, which matches the enabled state of
			// that box on the page.
			if (extUsername == null || extUsername.length() == 0) {
				errors = UIBindingUtils.addError("sftp_external_user", SFTPTransportText.ATTR_EXT_USER_ERROR_MSG.get(locale), errors);
			}

		}

		return errors;
	}

}
