/*
 * Serializable holder of transport-wide UI settings: a URI format string, a URI autofill string
 * and a flag for WS-I compliance support, each with a getter and setter. The strings start null
 * and the flag starts false.
 */
package com.bea.wli.sb.transports.ui;

import java.io.Serializable;

public class TransportUIGenericInfo implements Serializable
{
    private String uriFormat;
    private String uriAutofill;
    private boolean supportWSIcompliance = false;

    public String getUriFormat()
	{
		return uriFormat;
	}
	public void setUriFormat(String uriFormat)
	{
		this.uriFormat = uriFormat;
	}
	public String getUriAutofill()
	{
		return uriAutofill;
	}
	public void setUriAutofill(String uriAutofill)
	{
		this.uriAutofill = uriAutofill;
	}

	public boolean isSupportWSIcompliance()
	{
		return supportWSIcompliance;
	}
	public void setSupportWSIcompliance(boolean supportWSIcompliance) {
		this.supportWSIcompliance = supportWSIcompliance;
	}
}
