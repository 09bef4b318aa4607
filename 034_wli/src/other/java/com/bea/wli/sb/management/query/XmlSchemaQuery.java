/*
 * Builds an "XMLSchema" resource query that filters on the target namespace through the
 * KEY_TARGET_NAMESPACE key.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class XmlSchemaQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

    public static final String KEY_TARGET_NAMESPACE = "targetNamespace";

    public XmlSchemaQuery() {
		super("XMLSchema");
	}

	public final void setTargetNamespace(String targetNamespace) {
		// A null namespace becomes an empty string, so the key search is always added with a
		// non-null value.
		if (targetNamespace == null)
			targetNamespace = "";
		addKeySearch(KEY_TARGET_NAMESPACE, targetNamespace);
	}

}
