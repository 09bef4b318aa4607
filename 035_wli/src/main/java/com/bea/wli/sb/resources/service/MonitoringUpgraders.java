/*
 * Registers a config upgrader that runs on serialized resources before they are parsed. It emits
 * one delete action for each resource whose type id is `STATISTIC`, each carrying an upgrade
 * diagnostic. The upgrader returns nothing for the after-parse step.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MonitoringUpgraders
{
	public static synchronized void init(ConfigService cs)
	{
		cs.registerConfigUpgrader(new RemoveStatisticsResource());
	}
	
	static class RemoveStatisticsResource implements ConfigUpgrader
	{
		private static final String STATISTIC_TYPE = "STATISTIC";
		
		public String getName()
		{
		    return "RemoveStatisticsResource";
		}
			
		/**
		 * The type check is exact and case-sensitive. The list is empty when no statistic
		 * resources are present, so other resources pass through unchanged.
		 */
		public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos)
		{
			List<RawUpgradeAction> actions = new ArrayList<RawUpgradeAction>();
			
			for (ConfigJar.SerializedForm.ResourceInfo sinfo : serializedInfos.values())
			{
				if (sinfo.getRef().getTypeId().equals(STATISTIC_TYPE))
				{
					Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, "Statistics entry is removed.");
					RawUpgradeAction action = RawUpgradeAction.makeDeleteAction(sinfo.getRef(), diag);
					actions.add(action);
				}
			}
			
			return actions;
		}
		
		public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos)
		{
			return null;
		}
	}
	
}
