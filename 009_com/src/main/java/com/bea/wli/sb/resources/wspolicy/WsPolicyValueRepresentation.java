/*
 * Binds WsPolicyEntryDocument XML as the policy value form and reports serialization version 30,
 * with 0 declared as the pre-30 version.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.sb.resources.DefaultXmlResourceValueRepresentation;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;

final class WsPolicyValueRepresentation extends DefaultXmlResourceValueRepresentation {

    public static final long WS_POLICY_VERSION_PRE_30 = 0;

    public static final long WS_POLICY_VERSION_30 = 30;

    public WsPolicyValueRepresentation() {
        super(WsPolicyEntryDocument.type);
    }

    public long getSerializationVersion() {
        return WS_POLICY_VERSION_30;
    }
}
