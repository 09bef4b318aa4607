package com.bea.wli.sb.transports.ui;

/**
 * Represents generic information to be shown in UI/Console for a transport
 * 
 */
public class TransportUIGenericInfo {
    /**
     * string used to format service user interface
     */
    private String uriFormat;

    /**
     * the part, if any, of URI that should be auto filled by user Interface,
     * starting from the beginning of the URI and ending with the first occurrence of ':'
     */
    private String uriAutofill;

    /**
     * flag indicating whether transport supports WSI compliance for the Message Pattern tab
     */
    private boolean supportWSIcompliance = false;

    /**
     * Null until set; this class supplies no default format.
     */
    public String getUriFormat() {
        return uriFormat;
    }

    public void setUriFormat(String uriFormat) {
        this.uriFormat = uriFormat;
    }

    public String getUriAutofill() {
        return uriAutofill;
    }

    /**
     * Stored as given; nothing here checks that the value ends at the first ':'.
     */
    public void setUriAutofill(String uriAutofill) {
        this.uriAutofill = uriAutofill;
    }

    /**
     * Defaults to false, so a transport that never sets it reports no WSI support.
     */
    public boolean isSupportWSIcompliance() {
        return supportWSIcompliance;
    }

    public void setSupportWSIcompliance(boolean supportWSIcompliance) {
        this.supportWSIcompliance = supportWSIcompliance;
    }

}
