/*
 * Keeps lists of ConfigurationChangeListener objects grouped by a string identifier, and calls
 * every registered listener when notifyListeners runs. Each call passes the listener's identifier
 * and the owner object fixed at construction. Adding and removing lock the shared map only to
 * find, create or drop a list, then lock that list to change its members. A list is dropped from
 * the map once removal empties it. Notification walks copies of the map and of each list while it
 * holds the map lock.
 */
package com.bea.wlai.management.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ConfigurationChangeListenerSupport
{
    //==========================================================================
    // Public Member Functions
    //==========================================================================

    /** Default constructor. The argument is the object that is passed to
        each listener when the listeners are notified.
     */
    public ConfigurationChangeListenerSupport(Object owner)
    {
        // Record the owner argument.
        m_owner = owner;

        // Create the hashmap used to store the added listeners.
        m_idToListenerListMap = new HashMap();
    }

    /**
     * Registers listener under id. A listener already in that id's list (compared by equals) is
     * not added twice. The same listener may be registered under several ids and is then notified
     * once per id.
     */
    public void
    addConfigurationChangeListener(String
                                   id,
                                   ConfigurationChangeListener
                                   listener)
    {
        // Find the list of notification listeners for the identifier.
        List listeners = null;
        // Lookup and creation of the list happen under one lock, so two threads adding under a new
        // id end up sharing one list instead of each putting its own into the map.
        synchronized(m_idToListenerListMap)
        {
            listeners = (List)(m_idToListenerListMap.get(id));
            if(listeners == null)
            {
                // No list currently exist for the notification identifier.
                // Create the list now.
                listeners = new LinkedList();

                // Add the listener list to the map for future retrieval.
                m_idToListenerListMap.put(id, listeners);
            }
        }

        // Add the listener to the list if it is not already in it.
        synchronized(listeners)
        {
            // The check and the add share the list lock, so two concurrent adds of the same
            // listener still leave one entry.
            if(!(listeners.contains(listener)))
            {
                listeners.add(listener);
            }
        }
    } // end addConfigurationChangeListener

    /**
     * Removing under an unknown id, or removing a listener that is not in the list, changes
     * nothing. Once the list is empty its id is dropped, so a later add under that id starts a
     * fresh list.
     */
    public void
    removeConfigurationChangeListener(String
                                      id,
                                      ConfigurationChangeListener
                                      listener)
    {
        // Find the list of notification listeners for the identifier.
        List listeners = null;
        synchronized(m_idToListenerListMap)
        {
            listeners = (List)(m_idToListenerListMap.get(id));
        }

        if(listeners != null)
        {
            // An entry currently exists for the notification identifier.
            // Remove the listener from the linked list.
            int count = 0;
            synchronized(listeners)
            {
                listeners.remove(listener);
                // The size is read inside the same list lock as the removal, so the emptiness
                // check below sees the list as this call left it.
                count = listeners.size();
            }

            // If there are no more entries in the linked list, remove it
            // from the hash map.
            if(count < 1)
            {
                synchronized(m_idToListenerListMap)
                {
                    m_idToListenerListMap.remove(id);
                }
            }
        }
    } // end removeConfigurationChangeListener

    /**
     * Calls configurationChanged(id, owner) on every listener of every id. Ids come in HashMap
     * order, and listeners within an id come in the order they were added.
     */
    public void
    notifyListeners()
    {
        // Iterate over the hashmap and notify each of the listeners that the
        // configuration has changed.
        synchronized(m_idToListenerListMap)
        {
            // Iterating copies lets a listener add or remove listeners during its callback without
            // breaking these loops; such changes apply from the next notification. The map lock
            // stays held for the whole pass, so add and remove calls from other threads wait until
            // it ends.
            Map snapshot = new HashMap(m_idToListenerListMap);
            Iterator ids = snapshot.keySet().iterator();
            while(ids.hasNext())
            {
                String id = (String)(ids.next());
                List listenersList =
                    (List)(snapshot.get(id));

                Iterator listeners = new LinkedList(listenersList).iterator();
                while(listeners.hasNext())
                {
                    ConfigurationChangeListener listener =
                        (ConfigurationChangeListener)(listeners.next());

                    // Notify the listener that the configuration has changed.
                    try
                    {
                        // An exception from one listener is printed and the loop moves on, so one
                        // failing listener does not stop the others from being told.
                        listener.configurationChanged(id, m_owner);
                    }
                    catch(Exception e)
                    {
                        // Listener threw exception. Simply print to standard error.
                        e.printStackTrace();
                    }
                }
            }
        }
    } // end notifyListeners

    //==========================================================================
    // Private Member Variables
    //==========================================================================

    private Object m_owner;
    /**
     * Maps each identifier to a LinkedList of its listeners. removeConfigurationChangeListener
     * deletes an entry once its list becomes empty.
     */
    private Map m_idToListenerListMap;
} // end class ConfigurationChangeListenerSupport
