/*
 * Holds a resource provider's localized name key and description, set once in the constructor and
 * only read back through getters; null values are stored as given.
 */
package com.bea.wli.sb.resources.custom;

/**
 * Metadata information about ResourceProvider.
 * 
 */
public class CustomResourceMetadata {

	/** Provider Name Localized Key. */
	private String _providerNameLocalized;

	/** Provider description. */
	private String _providerDescription;

	public CustomResourceMetadata(String providerNameLocalized,
			String providerDescription) {
		this._providerNameLocalized = providerNameLocalized;
		this._providerDescription = providerDescription;
	}

	public String getProviderNameLocalized() {
		return _providerNameLocalized;
	}

	public String getProviderDescription() {
		return _providerDescription;
	}
}
