/*
 * Declares a named upgrader that returns raw actions for serialized resources before parsing and
 * actions for canonical resources after parsing.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;

import java.util.List;
import java.util.Map;

public interface ConfigUpgrader  {
  String getName();

  List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> resourceMap);
  
  List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> resourceMap);
}
