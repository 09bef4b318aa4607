/*
 * Builds a "UDDIRegistry" query that can be narrowed by registry name, registry id or default
 * flag.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class UDDIRegistryEntryQuery extends ResourceQuery {
    public static final String KEY_ID = "id";
    public static final String KEY_DEFAULT = "default";
    public static final long serialVersionUID = 1L;

	public UDDIRegistryEntryQuery() {
		super("UDDIRegistry");
	}

	/**
	 * The registry name is matched as the resource's local name, not through a key search.
	 */
	public final void setRegistryName(String registryEntryName) {
		setLocalName(registryEntryName);
	}
	
	public final void setRegistryId(String registryId) {
		addKeySearch(KEY_ID, registryId);
	}

	/**
	 * Takes no argument, so it can only ask for the default registry, by searching for
	 * Boolean.TRUE on the "default" key.
	 */
	public final void setDefaultRegistry() {
		addKeySearch(KEY_DEFAULT, Boolean.TRUE);
	}
}
