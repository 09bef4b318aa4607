/*
 * Holds the three credential-category environment-value metadata constants that
 * ServiceAccountDescriptor adds for the ServiceAccount resource type.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.sb.resources.ResourceEnvValueMetadata;

public class ServiceAccountEnvValueTypes {

    /**
     * Each constant is built once when the class loads and is then shared. The first argument is a
     * display label, and the description and name text come from Constants.
     */
    public static final ResourceEnvValueMetadata SAC = new ResourceEnvValueMetadata(
            "Service Account Configuration", ResourceEnvValueMetadata.Category.credential,
            false, Constants.SERVICE_ACCOUNT_CONFIGURATION_DESC, Constants.SERVICE_ACCOUNT_CONFIGURATION_NAME, null);

    public static final ResourceEnvValueMetadata SSAC = new ResourceEnvValueMetadata(
            "Static Service Account Configuration", ResourceEnvValueMetadata.Category.credential,
            false, Constants.STATIC_SERVICE_ACCOUNT_CONFIGURATION_DESC, Constants.STATIC_SERVICE_ACCOUNT_CONFIGURATION_NAME, null);

    public static final ResourceEnvValueMetadata MSAC = new ResourceEnvValueMetadata(
            "Mapped Service Account Configuration", ResourceEnvValueMetadata.Category.credential,
            false, Constants.MAPPED_SERVICE_ACCOUNT_CONFIGURATION_DESC, Constants.MAPPED_SERVICE_ACCOUNT_CONFIGURATION_NAME, null);

}
