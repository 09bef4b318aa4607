/*
 * Upgrades MQ connection resources after an imported configuration has been parsed into canonical
 * form. migrateAfterParse walks every parsed resource and picks those of type "MQConnection". It
 * passes each one's entry through upgradeMQConnection to rescale the stored maximum wait, then
 * turns the changed resource into an update action carrying an Upgrade diagnostic. The raw
 * pre-parse pass contributes no actions. During the pass the thread's context class loader is set
 * to this class's loader, and it is restored afterwards even when an exception is thrown.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.custom.ResourceDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MQConnectionConfigUpgrader implements ConfigUpgrader {
     
    private ConfigService configService;

    public MQConnectionConfigUpgrader(ConfigService configService) {
        this.configService = configService;
    }

    public String getName() {
          return this.getClass().getName();
    }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref,ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        return null;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        // The caller's loader is kept so the finally block can put it back whatever happens inside
        // the loop.
        ClassLoader contextClassLoader  = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            List<UpgradeAction> actions  = new ArrayList<UpgradeAction>();
            for(Ref ref: canonicalInfos.keySet())   {
                // Only MQ connection resources are changed; every other resource type gets no
                // action.
                if(ref.getTypeId().equals("MQConnection"))   {
                     ResourceDataObject rdo = (ResourceDataObject)canonicalInfos.get(ref).getCanonicalData();
                     MQConnectionResourceInstanceData mqConnRID = (MQConnectionResourceInstanceData)rdo.getRid();
                     MqConnectionEntry mqConnEntry = mqConnRID.getEntry();
                     MqConnectionEntry updatedData = upgradeMQConnection(mqConnEntry, ref);
                     if(updatedData == null)   {
                         continue;
                     }
                     // upgradeMQConnection changes the entry in place, so the same object is set
                     // back and rdo carries the converted value into the update action.
                     mqConnRID.setEntry(mqConnEntry);
                     Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, MQResourceText.MQ_CONNECTION_UPGRADED.get(getLocale()));
                     UpgradeAction action = UpgradeAction.makeUpdateResourceAction(this.configService, ref, rdo, diag);
                     actions.add(action);
                }
            }
            return actions;
        }finally {
            Thread.currentThread().setContextClassLoader(contextClassLoader);
        }
    }

    private MqConnectionEntry upgradeMQConnection(MqConnectionEntry mqConnEntry, Ref ref)   {
          // Example: a stored wait of 30 becomes 30000. The entry passed in is itself changed and
          // then returned, so the caller's object already holds the new value.
          int maxWait = mqConnEntry.getMqConnMaxWait();
          // convert the stored seconds value to milliseconds
          maxWait = maxWait * 1000;
          mqConnEntry.setMqConnMaxWait(maxWait);
         return mqConnEntry;
    }
    
    private static Locale getLocale() {
        // The upgrade diagnostic text is localised to the console locale of the current call
        // context.
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }

}
