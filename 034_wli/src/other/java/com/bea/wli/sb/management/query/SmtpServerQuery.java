/*
 * Builds an "SMTPServer" resource query that setServerURL narrows with a key search on the
 * "serverUrl" key.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class SmtpServerQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_SERVERURL = "serverUrl";

	public SmtpServerQuery() {
		super("SMTPServer");
	}

	public final void setServerURL(String serverURL) {
		addKeySearch(KEY_SERVERURL, serverURL);
	}
}
