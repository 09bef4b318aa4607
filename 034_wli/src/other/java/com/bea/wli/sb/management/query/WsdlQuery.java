/*
 * Builds a "WSDL" resource query that filters on the "targetNamespace" key.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class WsdlQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

	public WsdlQuery() {
		super("WSDL");
	}

	public final void setTargetNamespace(String targetNamespace) {
		// A null namespace becomes an empty string, so the key search always gets a non-null
		// value.
		if (targetNamespace == null)
			targetNamespace = "";
		addKeySearch("targetNamespace", targetNamespace);
	}

}
