package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.io.Serializable;

/**
 * Class to filter policies
 */
public class PolicyFilter implements Serializable {
	
	/** Policy source */
    public PolicyInfo.Source source = null;
    /** Policy category */
    public PolicyInfo.Category category = null;
    /** WSS Version */
    public PolicyInfo.WSSVersion wssVersion = null;
    /** WS-SecurityPolicy Version */
    public PolicyInfo.WSSPVersion wsspVersion = null;
    /** Attachment point, e.g. service or operation */
    public PolicyInfo.AttachTo attachTo = null;
    /** Policy status */
    public PolicyInfo.Status status = null;

    /**
     * @return <code>true</code> if no filter predicate is set; otherwise, <code>false</code>.
     */
    public boolean isEmpty() {
        // A null field places no constraint, so the filter is empty only when all six are null. A
        // new field must be added to this check as well.
        return (category == null && attachTo == null
                && source == null && status == null
                && wsspVersion == null
                && wssVersion == null);
    }
}
