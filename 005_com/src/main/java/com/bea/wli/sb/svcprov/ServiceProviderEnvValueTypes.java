/*
 * Holds the env-value metadata that marks proxy service provider credentials as the credential
 * category; ServiceProviderDescriptor adds CREDENTIALS to the resource type.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.sb.resources.ResourceEnvValueMetadata;

public class ServiceProviderEnvValueTypes {

  public static final ResourceEnvValueMetadata CREDENTIALS =
    new ResourceEnvValueMetadata("Proxy Service Provider Credentials",
                                 ResourceEnvValueMetadata.Category.credential,
                                 false,
                                 ServiceProviderText.PROXY_SERVICE_PROVIDER_CREDENTIALS_DESC,
                                 ServiceProviderText.PROXY_SERVICE_PROVIDER_CREDENTIALS_NAME,
                                 null);

}
