/*
 * Lifecycle hook that sets up WSDL support at startup. It registers the WSDL descriptor and
 * initializes the WSDL repository with the schema repository, then registers the derived info
 * type. Finally it hooks the repository into the schema type-system cache and adds WSDL to the
 * policy repository's referencers.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.wsdl.info.WsdlInfoTypeDef;
import com.bea.wli.sb.resources.wsdl.sts.WsdlSTSExtension;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;

public class WsdlInitializer extends ALSBLifecycleAdapter {
  @Override
  public String getName() {
    return "WSDL Resource";
  }

  @Override
  public void init() throws Exception {
    resManager().registerResource(new WsdlDescriptor());
    WsdlRepository.init(configService(), SchemaRepository.get());
    derivedResManager().registerSoftDerivedType(new WsdlInfoTypeDef(), null);

    SchemaTypeSystemCache.addExtension(new WsdlSTSExtension(WsdlRepository.get()));
    WsPolicyRepository.get().registerReferencer("WSDL");
  }
}
