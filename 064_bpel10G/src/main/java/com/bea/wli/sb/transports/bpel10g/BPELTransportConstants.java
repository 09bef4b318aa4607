/*
 * Holds string identifiers shared across the BPEL 10g transport: its transport ID, two provider
 * IDs, an environment key for the JNDI service account, and the endpoint URI format with its
 * callback marker.
 */
package com.bea.wli.sb.transports.bpel10g;

/**
 * Common constants used by the BPEL 10g transport
 */
public class BPELTransportConstants {

    public static final String TRANSPORT_ID = "bpel-10g";

    public static final String PVD_ID_SB = "sb";
    public static final String PVD_ID_HTTP = "http";

    public static final String ENV_JNDI_SERVICE_ACCOUNT = "BPEL10g_ENV_JNDI_SERVICE_ACCOUNT";

	public static final String URI_FORMAT =
          "protocol :// host [:port] [/protocol-path] /domain/process [/version [/partnerlink/role] ]\n" +
		  "bpel://callback";
	/**
	 * Equals the second line of URI_FORMAT, the callback form an endpoint URI can take.
	 */
	public static final String URI_MARKER = "bpel://callback";
}
