package com.bea.wlai.management.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConfigurationChangeListenerSupportTest {

    @Test
    public void listenerMayUnregisterItselfWhileBeingNotified() {
        final Object owner = new Object();
        final ConfigurationChangeListenerSupport support = new ConfigurationChangeListenerSupport(owner);
        final List notified = new ArrayList();
        support.addConfigurationChangeListener("OrderView", new ConfigurationChangeListener() {
            public void configurationChanged(String appViewID, Object state) {
                notified.add("first");
                support.removeConfigurationChangeListener(appViewID, this);
            }
        });
        support.addConfigurationChangeListener("OrderView", new ConfigurationChangeListener() {
            public void configurationChanged(String appViewID, Object state) {
                notified.add("second");
            }
        });

        support.notifyListeners();

        assertEquals(2, notified.size());
        assertEquals("second", notified.get(1));
    }
}
