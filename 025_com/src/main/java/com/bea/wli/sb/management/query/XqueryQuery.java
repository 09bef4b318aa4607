package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 *
 * Query Object for some Xquery search API methods. Allows searching for namespace, name pattern, version, and isLibrary.
 *
 * @see ResourceQuery
 */
public class XqueryQuery extends ResourceQuery {

    public static final long serialVersionUID = 1L;

    public static final String KEY_VERSION = "version";
    public static final String KEY_IS_LIBRARY = "is-library";
    public static final String KEY_LIBRARY_NAMESPACE = "libraryNamespace";
    /**
     * Version values meant for setVersion.
     */
    public static String VERSION_2004 = "2004-draft";
    public static String VERSION_10 = "1.0";

    public XqueryQuery() {
        super("Xquery");
    }

    /**
     * Sets the key word version with the value you passed in.
     *
     * @param version
     *              the value set to key word version
     */
    public final void setVersion(String version) {
        // Passed on as given. A null is not turned into an empty string, unlike in the namespace
        // setter.
        addKeySearch(KEY_VERSION, version);
    }

    /**
     * Sets the key word is-library with the boolean value you passed in.
     *
     * @param isLibrary
     *              the boolean value set to key word is-library
     */
    public final void setIsLibrary(boolean isLibrary) {
        // Stored under the key "is-library".
        addKeySearch(KEY_IS_LIBRARY, isLibrary);
    }

    /**
     * Sets the key word libraryNamespace with the value you passed in.
     *
     * @param targetNamespace
     *              the value set to key word libraryNamespace
     * 
     */
    public final void setLibraryNamespace(String targetNamespace) {
        // A null namespace is stored as an empty string before the key search is added.
        if (targetNamespace == null) {
            targetNamespace = "";
        }
        addKeySearch(KEY_LIBRARY_NAMESPACE, targetNamespace);
    }
}
