package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 * Query Filter to support retrieving a list of WSDL resources.
 */
public class WsdlQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;
	
    public static final String KEY_TARGET_NAMESPACE = "targetNamespace";

    public WsdlQuery() {
        super("WSDL");
    }

    /**
     * Matches based on the WSDL's target namespace
     * @param targetNamespace The target namespace to be matched; null matches the empty namespace
     */
    public final void setTargetNamespace(String targetNamespace) {
        // Null is mapped to "" here, so addKeySearch never receives null for this key.
        if (targetNamespace == null) {
            targetNamespace = "";
        }
        addKeySearch(KEY_TARGET_NAMESPACE, targetNamespace);
    }
}
