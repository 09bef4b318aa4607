package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 *
 * Query Object for some XML Schema search API methods. Search for namespace, name pattern and the key word isNXSD accepting boolean value true or false.
 *
 * @see ResourceQuery
 */
public class XmlSchemaQuery extends ResourceQuery {

    /**
     * Changing this value breaks deserialization of queries serialized under the old value.
     */
    public static final long serialVersionUID = 1L;

    public static final String KEY_TARGET_NAMESPACE = "targetNamespace";
    /**
     * Key under which the NXSD criterion is stored.
     */
    public static final String IS_NXSD = "isNXSD";

    public XmlSchemaQuery() {
        super("XMLSchema");
    }

    /**
     * Sets the key word targetNamespace with the value you passed in.
     *
     * @param targetNamespace
     *        the value set to key word targetNamespace
     */
    public final void setTargetNamespace(String targetNamespace) {
        // A null namespace is stored as an empty string, so addKeySearch always receives a
        // non-null value.
        if (targetNamespace == null) {
            targetNamespace = "";
        }
        addKeySearch(KEY_TARGET_NAMESPACE, targetNamespace);
    }

    /**
     * Sets the key word isNXSD with the boolean value you passed in.
     *
     * @param isNXSD 
     *        the boolean value set to key word isNXSD
     */

    public final void setIsNXSD(boolean isNXSD) {
        addKeySearch(IS_NXSD, isNXSD);
    }
}
