/*
 * Turns the global result-caching flag in the operational settings into enabling or disabling
 * ResultCache. The callbacks record the wanted state as a Boolean under a scratch-pad key.
 * applyChanges acts on it only after a commit or at the end of loading. An update that leaves the
 * flag unchanged records nothing, so applyChanges then does nothing.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.util.Refs;

import java.util.Collections;
import java.util.Map;

public class GlobalOperationsLifecycleListener extends ResourceLifecycleListener {

  private static final String SCRATCH_PAD_KEY = "_globalResultCacheStateChange";

  public GlobalOperationsLifecycleListener() {
    super(true, Collections.singleton(Refs.OPERATIONS_REF), false);
  }

  public void beginChangeNotification(String session, Map m) throws Exception {
  }

  public void onCreate(String session, ChangeDescriptor.Create desc, Map m) throws Exception {
    OperationalSettings settings = (OperationalSettings)desc.getData();

    // Only a creation that turns caching on is recorded; a creation with caching off leaves the
    // key absent.
    if (settings.getResultCaching()) {
      m.put(SCRATCH_PAD_KEY, true);
    }
  }

  public void onDelete(String session, ChangeDescriptor.Delete desc, Map m) throws Exception {
    OperationalSettings settings = (OperationalSettings)desc.getData();
    m.put(SCRATCH_PAD_KEY, settings.getResultCaching());
  }

  public void onUpdate(String session, ChangeDescriptor.Update desc, Map m) throws Exception {
    OperationalSettings newSettings = (OperationalSettings)desc.getNewData();
    OperationalSettings oldSettings = (OperationalSettings)desc.getOldData();

    if (newSettings.getResultCaching() != oldSettings.getResultCaching()) {
      m.put(SCRATCH_PAD_KEY, newSettings.getResultCaching());
    }
  }

  public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map m) throws Exception {
  }

  public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map m) throws Exception {
    // The identity part is ignored; only the update half is checked for a flag change.
    onUpdate(session, desc.getUpdate(), m);
  }

  public void endChangeNotification(String session, Map m) throws Exception {
  }

  public void changesCommitted(String session, Map m) {
    applyChanges(m);
  }

  public void changesRolledback(String session, Map m) {
  }

  public void beginLoadNotification(String session, Map m) {
  }

  public void onLoad(String session, ChangeDescriptor.Create desc, Map m) {
    OperationalSettings settings = (OperationalSettings)desc.getData();
    // The flag is recorded whichever value it has, so once settings load, endLoadNotification sets
    // up ResultCache either way, which getInstance needs.
    m.put(SCRATCH_PAD_KEY, settings.getResultCaching());
  }

  public void endLoadNotification(String session, Map m) {
    applyChanges(m);
  }

  // ---------------
  // Private methods
  // ---------------

  private void applyChanges(Map m) {
    if (m.containsKey(SCRATCH_PAD_KEY)) {
      // Every stored value is a Boolean put by the callbacks above, so this unboxing never meets
      // null.
      boolean enabled = (Boolean)m.get(SCRATCH_PAD_KEY);

      if (enabled) {
        ResultCache.enable();
      }
      else {
        ResultCache.disable();
      }
    }
  }

}
