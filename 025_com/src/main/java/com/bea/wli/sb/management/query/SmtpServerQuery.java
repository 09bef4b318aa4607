package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
 * Query filter for SMTP servers
 */
public class SmtpServerQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;
    
    /**
     * The key strings sent with this query; changing a string changes the key searched.
     */
    public static final String KEY_SERVERURL = "serverUrl";
    public static final String KEY_DEFAULT = "default";

    public SmtpServerQuery() {
        super("SMTPServer");
    }

    /**
     * Matches based on the server's URL
     * @param serverURL The server's URL
     */
    public final void setServerURL(String serverURL) {
        addKeySearch(KEY_SERVERURL, serverURL); 
    }

    /**
     * Matches based on whether or not the server is the default server
     * @param isDefault the default state to match
     */
    public final void setDefault(boolean isDefault) {
        // Takes primitive boolean, autoboxed for addKeySearch, so unlike the Boolean setters in
        // ServiceQuery a null can't be passed.
        addKeySearch(KEY_DEFAULT, isDefault);
    }

}
