/*
 * Collects configuration change descriptors during a notification pass and hands them to the
 * throttling manager only when the pass ends. Each begin notification stores a fresh list in the
 * scratchpad map under a private key. Every create, update, delete, identity-change and load
 * callback appends its descriptor to that list. changesCommitted or endLoadNotification then
 * replays the list in arrival order through commitChanges. Rollback and endChangeNotification
 * forward nothing, so descriptors from a pass that is not committed or loaded never reach the
 * manager.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ChangeDescriptor.Create;
import com.bea.wli.config.ChangeDescriptor.Delete;
import com.bea.wli.config.ChangeDescriptor.IdentityChange;
import com.bea.wli.config.ChangeDescriptor.Update;
import com.bea.wli.config.ChangeDescriptor.UpdateAndIdentityChange;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.messages.TransportKernelLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ThrottlingLifecycleListener extends
    ResourceLifecycleListener
  {
    /**
     * Source of the throttling manager that commitChanges looks up again for every descriptor it
     * dispatches.
     */
    private final TransportManagerImpl theMan;

    /**
     * Scratchpad key for the pending descriptor list; the init, add and read helpers must all use
     * the same key.
     */
    final private static String THROTTLING_DESCRIPTORS_KEY = "_throttlingDescs";
    
    public ThrottlingLifecycleListener(TransportManagerImpl theMan)
    {
      // Registers with the base class using a set that holds only the "BusinessService" name; the
      // two flags are passed through unchanged.
      super(true, new HashSet<String>(Arrays.asList(new String [] {"BusinessService"})), false);
      this.theMan = theMan;
      if (isDebugEnabled()) {
        debug("+-ThrottlingLifecycleListener - init");
      }
    }
    
    @Override
    public void beginChangeNotification(String session,  Map scratchPadForChangeNotifications) throws Exception 
    {
      // Replaces any list left in this scratchpad, so each change pass starts empty; every on*
      // callback relies on this having run first.
      initDescriptors(scratchPadForChangeNotifications);
    }

    @Override
    public void beginLoadNotification(String session,  Map scratchPadForChangeNotifications) 
    {
      // Load passes collect descriptors the same way as change passes.
      initDescriptors(scratchPadForChangeNotifications);
    }


    @Override
    public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications) throws Exception
    {
      onChange(desc, scratchPadForChangeNotifications);
    }

    @Override
    public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications) throws Exception
    {
      onChange(desc, scratchPadForChangeNotifications);
    }

    @Override
    public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception
    {
      onChange(desc, scratchPadForChangeNotifications);
    }

    @Override
    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPadForChangeNotifications) throws Exception
    {
      onChange(desc, scratchPadForChangeNotifications);
    }

    @Override
    public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications) throws Exception
    {
      onChange(desc, scratchPadForChangeNotifications);
    }

    /**
     * Rollback forwards nothing, so the descriptors collected in this pass are never dispatched.
     */
    @Override
    public void changesRolledback(String session, Map scratchpad) 
    {
    }

    @Override
    public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications)
    {     
      // Loaded resources are queued like creates and reach the manager as Create descriptors at
      // endLoadNotification.
      onChange(desc, scratchPadForLoadNotifications);
    }

    @Override
    public void endChangeNotification(String session, Map scratchpad) throws Exception 
    {
    }

    @Override
    public void endLoadNotification(String session, Map scratchpad) 
    {
      if (isDebugEnabled()) {
        debug("+ThrottlingLifecycleListener - endLoadNotification");
      }
      try {
        // Exceptions are logged and swallowed, so the load pass still completes; commitChanges
        // throws out of its loop, so descriptors after the failing one are not dispatched.
        commitChanges(scratchpad);
      } 
      catch (Exception e) 
      {
        TransportKernelLogger.exception("ThrottlingLifeCycleListener.endLoadNotification", e);
      }
    }

    @Override
    public void changesCommitted(String session, Map scratchpad) 
    {
      if (isDebugEnabled()) {
        debug("+ThrottlingLifecycleListener - changesCommitted");
      }
      try {
        // Same failure handling as endLoadNotification: the commit is not aborted, but the rest of
        // the list is skipped after the first exception.
        commitChanges(scratchpad);
      }
      catch (Exception e) 
      {
        TransportKernelLogger.exception("ThrottlingLifeCycleListener.changesCommitted", e);
      }
      if (isDebugEnabled()) {
        debug("-ThrottlingLifecycleListener - changesCommitted");
      }
    }


    /**
     * Dispatch follows the order in which descriptors were added. The first matching instanceof
     * branch wins, so a descriptor that is an instance of several of these types reaches only the
     * earliest one, and a descriptor matching none is skipped. If no begin call stored a list,
     * iterating the null list throws NullPointerException, which the callers log.
     */
    private void commitChanges(Map scratchpad) throws Exception {
      List<ChangeDescriptor> descs = getDescriptors(scratchpad);
      for (ChangeDescriptor desc : descs) {
        if (desc instanceof Create) {
          theMan.getThrottlingManager().onResourceCreate((Create) desc);
        }
        else if (desc instanceof Update) {
          theMan.getThrottlingManager().onResourceUpdate((Update) desc);
        }
        else if (desc instanceof Delete) {
          theMan.getThrottlingManager().onResourceDelete((Delete) desc);
        }
        else if (desc instanceof IdentityChange) {
          theMan.getThrottlingManager().onResourceIdentityChange((IdentityChange) desc);
        }
        else if (desc instanceof UpdateAndIdentityChange) {
          theMan.getThrottlingManager().onResourceUpdateAndIdentityChange((UpdateAndIdentityChange) desc);
        }
      }
    }

    private static void onChange(ChangeDescriptor desc, Map scratchPadForChangeNotifications)
    {
      addDescriptors(scratchPadForChangeNotifications, desc);      
    }

    @SuppressWarnings("unchecked")
    private static List<ChangeDescriptor>  getDescriptors(Map scratchpad) {
      return (List<ChangeDescriptor>) scratchpad.get(THROTTLING_DESCRIPTORS_KEY);
    }

    @SuppressWarnings("unchecked")
    private static void addDescriptors(Map scratchpad, ChangeDescriptor desc) {      
      List<ChangeDescriptor>  list = (List<ChangeDescriptor>) scratchpad.get(THROTTLING_DESCRIPTORS_KEY);
      // Appends under the list's own monitor so that concurrent callbacks on one scratchpad do not
      // corrupt the ArrayList; a missing list makes the synchronized statement throw
      // NullPointerException.
      synchronized(list) {
        list.add(desc);
      }
    }

    @SuppressWarnings("unchecked")
    private static void initDescriptors(Map scratchpad) {      
      scratchpad.put(THROTTLING_DESCRIPTORS_KEY,  new ArrayList<ChangeDescriptor>());
    }


    private static void debug(String message) {
      ThrottlingManager.debug(message);
    }
    
    /**
     * Delegates to ThrottlingManager's cached flag, so both classes log through the same
     * throttling debug logger.
     */
    private static boolean isDebugEnabled() {
      return ThrottlingManager.isDebugEnabled();
    }
    
}
