/*
 * Upgrades operations resources after they are parsed. migrateAfterParse scans every parsed
 * resource, keeps only those whose type id is the operations type, and passes each to upgrade
 * together with the shared action list. For settings that lack result caching, upgrade queues an
 * update action that fills it in from the repository's out-of-the-box value and attaches a
 * localized upgrade diagnostic. No actions are produced for the serialized, pre-parse form.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.util.Refs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GlobalOperationsUpgrader implements ConfigUpgrader {
  private final ConfigService configService;

  public GlobalOperationsUpgrader(ConfigService configService) {
    this.configService = configService;
  }

  public String getName() {
    return getClass().getName();
  }

  public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
    List<UpgradeAction> actions = new ArrayList<UpgradeAction>();

    for (ConfigJar.CanonicalForm.ResourceInfo resourceInfo : canonicalInfos.values()) {
      Ref ref = resourceInfo.getRef();

      // Resources of any other type produce no action, so an input with no operations resource
      // yields an empty list.
      if (Refs.OPERATIONS_REF.equals(ref.getTypeId())) {
        OperationalSettings settings = (OperationalSettings) resourceInfo.getCanonicalData();
        upgrade(ref, settings, actions);
      }
    }

    return actions;
  }

  public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
    // No pre-parse migration is supplied; only the parsed form is upgraded here.
    return null;
  }

  private void upgrade(Ref ref, OperationalSettings settings, List<UpgradeAction> actions) {
    // Only settings whose result-caching element is absent are changed, so settings that already
    // carry one produce no action.
    if (settings.xgetResultCaching() == null) {
      // The copy is modified and handed to the update action, leaving the parsed canonical data as
      // it was.
      OperationalSettings copy = (OperationalSettings) settings.copy();
      copy.setResultCaching(GlobalOperationsRepository.OUT_OF_THE_BOX_CONFIG_VALUE.getResultCaching());

      // The diagnostic text is localized with the console locale of the current call context.
      Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
      Diagnostic diag =  Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, GlobalOperationsText.GLOBAL_OPERATIONS_UPGRADED.get(locale)) ;

      UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, copy, diag);
      actions.add(action);
    }
  }

}
