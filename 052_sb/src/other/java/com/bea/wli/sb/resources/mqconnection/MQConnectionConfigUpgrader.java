/*
 * Rewrites serialized MQConnection resources before they are parsed, for configurations that need
 * upgrading past VERSION_11210_DEV1. Each MQConnection resource is loaded, its max-wait value is
 * multiplied by 1000, and it is reserialized into an update action. A resource that fails to load
 * or reserialize yields a failed action instead.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.sb.ALSBProductInfo;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.custom.AbstractCustomConfigUpgrader;
import com.bea.wli.sb.resources.custom.ResourceDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class MQConnectionConfigUpgrader extends AbstractCustomConfigUpgrader
{
  public MQConnectionConfigUpgrader(ConfigService cs) {
    super(cs);
  }

  /** @see AbstractCustomConfigUpgrader#getName
   */
  public String getName() {
    return getClass().getName();
  }

  public List<RawUpgradeAction> migrateBeforeParse(String version,
    Map<Ref,ConfigJar.SerializedForm.ResourceInfo> serializedInfos, Map<String,Object> scratchpad)
  {
    // Returns null rather than an empty list when needsUpgrade rejects the version.
    if (!needsUpgrade(version, ALSBProductInfo.Version.VERSION_11210_DEV1))
      return null;
    List<RawUpgradeAction> actions = new ArrayList<>();

    for (Ref ref : serializedInfos.keySet())
    {
      if (!ref.getTypeId().equals("MQConnection"))
        continue;

      ResourceDataObject rdo;
      try
      {
        rdo = getResourceDataObject(serializedInfos.get(ref));
      }
      catch (Exception e)
      {
        // Failures are recorded per resource, and the loop continues, so one bad resource does not
        // stop the others.
        actions.add(makeRawFailedAction(ref, MQResourceText.MQ_CONNECTION_UPGRADED_FAILED, e));
        continue;
      }
      
      MQConnectionResourceInstanceData mqConnRID = (MQConnectionResourceInstanceData)rdo.getRid();
      MqConnectionEntry mqConnEntry = (MqConnectionEntry)mqConnRID.getEntry();
      MqConnectionEntry updatedData = upgradeMQConnection(mqConnEntry);
      if (updatedData == null) {
        continue;
      }

      // upgradeMQConnection changes the entry in place, so this stores that same modified object
      // back before reserializing.
      mqConnRID.setEntry(mqConnEntry);

      try
      {
        // The new serialized form is built from the original resource info plus the modified data
        // object.
        ConfigJar.SerializedForm.ResourceInfo newResource = newResourceInfo(serializedInfos.get(ref), rdo);
        actions.add(makeRawUpdateAction(newResource, MQResourceText.MQ_CONNECTION_UPGRADED));
      }
      catch (Exception e)
      {
        actions.add(makeRawFailedAction(ref, MQResourceText.MQ_CONNECTION_UPGRADED_FAILED, e));
      }
    }
    // Empty when no MQConnection resources are present.
    return actions;
  }
  
  private MqConnectionEntry upgradeMQConnection(MqConnectionEntry mqConnEntry) {
    int maxWait = mqConnEntry.getMqConnMaxWait();
    // For example, a stored value of 30 becomes 30000.
    maxWait = maxWait * 1000;
    mqConnEntry.setMqConnMaxWait(maxWait);
    return mqConnEntry;
  }
}
