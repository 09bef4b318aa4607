/*
 * Describes a config jar uploaded to a session before it is imported: the resources it holds keyed
 * by Ref, the resources that failed with their Diagnostics, its ProductInfo, a default ImportPlan,
 * and whether given Refs are encrypted.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ProductInfo;

import java.util.Collection;
import java.util.Map;

/**
 * What a config jar uploaded to a session holds, before it is imported.
 */
public interface UploadedJarInfo {

    boolean isProjectLevelExport();

    Map<Ref, UploadedResourceInfo> getResourceInfos();

    Map<Ref, Diagnostics> getFailedResources();

    ProductInfo getProductInfo();

    ImportPlan getDefaultImportPlan();

    boolean supportsIncludeDependencies();

    boolean isEncrypted(Collection<Ref> refs, boolean followExternal);
}
