/*
 * Registers the XSLT resource type and its derived executor type, then creates the XsltRepository
 * singleton that both rely on.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.sb.ALSBLifecycleAdapter;

public class XsltInitializer extends ALSBLifecycleAdapter {

    public String getName() {
        return "XSLT Resource";
    }

    public void init() throws Exception {

        resManager().registerResource(new XsltResourceDescriptor());

        derivedResManager().registerSoftDerivedType(new XsltExecutorTypeDef(),null);

        XsltRepository.init(configService());
    }
}
