package com.bea.wli.sb.resources.proxyserver;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;

import java.util.Collections;
import java.util.Map;

/**
 * Class that receives notifications when ProxyServer lifecycle events occur, and keeps the {@link com.bea.wli.sb.resources.proxyserver.ProxyServerRuntimeCache}
 * synchronized with the changes made. Runtime changes are only applied when the runtime is enabled.
 */
final class ProxyServerResourceLifecycleListener
  extends ResourceLifecycleListener
{
   /**
    * Every change and load callback writes to this shared cache.
    */
   private final ProxyServerRuntimeCache _runtimeCache;

   ProxyServerResourceLifecycleListener(ProxyServerRuntimeCache runtimeCache) {

     super(true, Collections.singleton("ProxyServer"), true);
     if(runtimeCache == null) {
       throw new IllegalArgumentException();
     }
     _runtimeCache = runtimeCache;
   }

   public void beginChangeNotification(String session, Map scratchPadForChangesNotification)
   {
      Utils.debug("ProxyServerResourceLifecycleListener->beginChangeNotification");
   }

  /**
   * Handles the {@link ChangeDescriptor.Create} callback.
   * @param sessionName the session name
   * @param desc callback
   * @param scratchPadForChangesNotification scratch map for change notifications
   * @throws com.bea.wli.config.component.AlreadyExistsException
   */
  public void onCreate(String sessionName,
                       ChangeDescriptor.Create desc,
                       Map scratchPadForChangesNotification)
    throws AlreadyExistsException
  {
    // When the runtime is disabled, each callback does nothing and the cache is left untouched.
    if(applyRuntimeChanges())
    {
      if(Utils.isDebugEnabled()) {
        Utils.debug("ProxyServerResourceLifecycleListener->onCreate: " + desc);
      }
      // create() overwrites any existing entry for the ref.
      final ProxyServerResource ps = Utils.narrow(desc.getData());
      final ProxyServerRuntime runtime = createRuntime(ps);
      _runtimeCache.create(ps.getRef(), runtime);
    }
  }

  /**
   * Handles the {@link ChangeDescriptor.Delete} callback.
   * @param sessionName the session name
   * @param desc callback
   * @param scratchPadForChangesNotification scratch map for change notifications
   * @throws com.bea.wli.config.component.NotFoundException
   */
  public void onDelete(String sessionName,
                       ChangeDescriptor.Delete desc,
                       Map scratchPadForChangesNotification)
    throws NotFoundException
  {
    if(applyRuntimeChanges())
    {
      if(Utils.isDebugEnabled()) {
        Utils.debug("ProxyServerResourceLifecycleListener->onDelete: " + desc);
      }
      final ProxyServerResource ps = Utils.narrow(desc.getData());
      // The ref comes from the deleted data. Removing a ref that is not cached has no effect.
      _runtimeCache.remove(ps.getRef());
    }
  }

  /**
   * Handles the {@link ChangeDescriptor.Update} callback.
   * @param sessionName the session name
   * @param desc callback
   * @param scratchPadForChangesNotification scratch map for change notifications
   * @throws com.bea.wli.config.component.NotFoundException
   * @throws com.bea.wli.config.component.AlreadyExistsException
   */
  public void onUpdate(String sessionName,
                       ChangeDescriptor.Update desc,
                       Map scratchPadForChangesNotification)
    throws NotFoundException,
      AlreadyExistsException
  {
    if(applyRuntimeChanges())
    {
      if(Utils.isDebugEnabled()) {
        Utils.debug("ProxyServerResourceLifecycleListener->onUpdate: " + desc);
      }
      // The runtime is rebuilt from the new data rather than patched, so servers and credentials
      // are both refreshed.
      final ProxyServerResource newValue = Utils.narrow(desc.getNewData());
      final ProxyServerRuntime newRuntime = createRuntime(newValue);
      _runtimeCache.update(newValue.getRef(), newRuntime);
    }
  }

  /**
   * Handles the {@link ChangeDescriptor.IdentityChange} callback.
   * @param sessionName the session name
   * @param desc callback
   * @param scratchPadForChangesNotification scratch map for change notifications
   * @throws com.bea.wli.config.component.NotFoundException
   * @throws com.bea.wli.config.component.AlreadyExistsException
   */
  public void onIdentityChange(String sessionName,
                               ChangeDescriptor.IdentityChange desc,
                               Map scratchPadForChangesNotification)
    throws NotFoundException,
      AlreadyExistsException
  {
    if(applyRuntimeChanges())
    {
      if(Utils.isDebugEnabled()) {
        Utils.debug("ProxyServerResourceLifecycleListener->onIdentityChange: " + desc);
      }
      // The old ref comes from the descriptor and the new one from the data. rename does nothing
      // if the old ref is not cached.
      final Ref oldRef = desc.getRef();
      final ProxyServerResource ps = Utils.narrow(desc.getData());
      _runtimeCache.rename(oldRef, ps.getRef());
    }
  }

  /**
   * Handles the {@link ChangeDescriptor.UpdateAndIdentityChange} callback.
   * @param sessionName the session name
   * @param desc callback
   * @param scratchPadForChangesNotification scratch map for change notifications
   * @throws com.bea.wli.config.component.NotFoundException
   * @throws com.bea.wli.config.component.AlreadyExistsException
   */
  public void onUpdateAndIdentityChange(String sessionName,
                                        ChangeDescriptor.UpdateAndIdentityChange desc,
                                        Map scratchPadForChangesNotification)
    throws NotFoundException,
      AlreadyExistsException
  {
    if(applyRuntimeChanges())
    {
      if(Utils.isDebugEnabled()) {
        Utils.debug("ProxyServerResourceLifecycleListener->onUpdateAndIdentityChange: " + desc);
      }
      final ChangeDescriptor.Update update = desc.getUpdate();
      // Only the refs of the old data are used. The runtime is built from the new data.
      final ProxyServerResource oldValue = Utils.narrow(update.getOldData());
      final ProxyServerResource newValue = Utils.narrow(update.getNewData());
      final ProxyServerRuntime newRuntime = createRuntime(newValue);
      _runtimeCache.updateAndRename(oldValue.getRef(), newValue.getRef(), newRuntime);
    }
  }

  public void endChangeNotification(String session, Map scratchPadForChangesNotification)
  {
     Utils.debug("ProxyServerResourceLifecycleListener->endChangeNotification");
  }

  public void changesCommitted(String session, Map scratchPadForChangesNotification)
  {
     Utils.debug("ProxyServerResourceLifecycleListener->changesCommitted");
  }

  public void changesRolledback(String session, Map scratchPadForChangesNotification)
  {
     Utils.debug("ProxyServerResourceLifecycleListener->changesRolledback");
  }

  public void beginLoadNotification(String session, Map scratchPadForLoadNotifications)
  {
     Utils.debug("ProxyServerResourceLifecycleListener->beginChangeNotification");
  }

  /**
   * put() replaces any entry already cached for the ref during a load.
   */
  public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications)
  {
    if(applyRuntimeChanges())
    {
      Utils.debug("ProxyServerResourceLifecycleListener->onLoad");
      final ProxyServerResource ps = Utils.narrow(desc.getData());
      final ProxyServerRuntime runtime = createRuntime(ps);
      _runtimeCache.put(ps.getRef(), runtime);
    }
  }

  public void endLoadNotification(String session, Map scratchPadForLoadNotifications)
  {
     Utils.debug("ProxyServerResourceLifecycleListener->endLoadNotification");
  }

  private static boolean applyRuntimeChanges()
  {
    // The flag is read on every call, so each event checks the current setting.
    return PlatformFactory.get().getInstanceConfiguration().isRuntimeEnabled();
  }

  /**
   * The cast means only ProxyServerResourceImpl is accepted. Credentials are passed as the
   * resource returns them. A resource with no servers makes ProxyServerRuntimeImpl throw
   * IllegalArgumentException, which fails the callback.
   */
  private static ProxyServerRuntime createRuntime(ProxyServerResource ps)
  {
    if(ps == null) {
      throw new IllegalArgumentException();
    }
    final UsernamePassword unp;
    final String username = ps.getProxyUsername();
    final String password = ((ProxyServerResourceImpl)ps)._getPassword();
    if(username != null) {
      unp = new UsernamePasswordImpl(username, password);
    }
    else {
      unp = null;
    }
    return new ProxyServerRuntimeImpl(ps.getServers(), unp);
  }
}
