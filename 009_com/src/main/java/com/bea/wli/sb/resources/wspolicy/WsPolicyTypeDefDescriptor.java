/*
 * Describes the "Policy" type: entries stored under the ".policy.xml" suffix as
 * WsPolicyEntryDocument XML. It registers four key-value resolvers, exposing the policy id and
 * three assertion flags, and one validation group.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.key.BEASecurityAssertionsKeyValueResolver;
import com.bea.wli.sb.resources.wspolicy.key.PolicyIdKeyValueResolver;
import com.bea.wli.sb.resources.wspolicy.key.RMAssertionsKeyValueResolver;
import com.bea.wli.sb.resources.wspolicy.key.Wssp12AssertionsKeyValueResolver;
import com.bea.wli.sb.resources.wspolicy.validator.WsPolicyIdValidationGroup;

public class WsPolicyTypeDefDescriptor 
    extends DefaultXmlTypeDefDescriptor 
{
    public WsPolicyTypeDefDescriptor() {

        super("Policy", // type name
              ".policy.xml",
              WsPolicyEntryDocument.type);
        // Each resolver contributes one named key computed from an entry, and the three assertion
        // resolvers compile the policy text every time they are asked.
        addKeyValueResolver(new PolicyIdKeyValueResolver());
        addKeyValueResolver(new Wssp12AssertionsKeyValueResolver());
        addKeyValueResolver(new BEASecurityAssertionsKeyValueResolver());
        addKeyValueResolver(new RMAssertionsKeyValueResolver());
    
        addValidationGroup(new WsPolicyIdValidationGroup());
    }
}
