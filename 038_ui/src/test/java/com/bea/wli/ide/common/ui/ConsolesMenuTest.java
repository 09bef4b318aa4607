/*
 * Checks that every bundle installed from target/plugins reaches ACTIVE in a launched workbench,
 * and that the window's Consoles menu lists three consoles. Steps.consoles reads the menu on the
 * UI thread through LaunchedWorkbench.call.
 */
package com.bea.wli.ide.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.junit.ClassRule;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * The README's workbench (under Xvfb) starts the IDE plug-ins and the stand-in bundles they call, and its window
 * shows the common UI plug-in's Consoles menu.
 */
public class ConsolesMenuTest {

    @ClassRule
    public static LaunchedWorkbench workbench = new LaunchedWorkbench();

    @Test
    public void workbenchStartsThePluginsAndShowsTheConsolesMenu() throws Exception {
        List<String> started = new ArrayList<String>();
        List<String> notStarted = new ArrayList<String>();
        for (Bundle bundle : workbench.bundles()) {
            // Only bundles whose location contains /target/plugins/ are counted; platform bundles
            // are ignored whatever their state.
            if (bundle.getLocation().contains("/target/plugins/")) {
                (bundle.getState() == Bundle.ACTIVE ? started : notStarted).add(bundle.getSymbolicName());
            }
        }
        // Comparing against the printed empty list makes a failure name the bundles that did not
        // start.
        assertEquals("[]", notStarted.toString());
        // The started list is the failure message, so a missing name can be spotted among the
        // bundles that did start.
        assertTrue(started.toString(), started.containsAll(Arrays.asList("com.bea.alsb.common.formatbuilder",
            "com.bea.alsb.common.ui", "com.bea.alsb.common.compiler.core", "com.bea.alsb.common.compiler.ui",
            "com.bea.alsb.common.typesystem.core", "com.bea.alsb.common.typesystem.ui", "com.bea.alsb.common.xquery.core",
            "com.bea.alsb.common.xquery.ui", "org.eclipse.wst.server.core", "com.bea.ide.common")));
        assertEquals(Arrays.asList("Administration Console", "Service Bus Console", "Worklist Console"),
            workbench.call(Steps.class, "consoles"));
    }

    public static class Steps {
        /** The items of the window's Consoles menu, as it shows them when opened. */
        public static List<String> consoles() {
            List<String> items = new ArrayList<String>();
            for (MenuItem item : WorkbenchUI.window().getShell().getMenuBar().getItems()) {
                // Mnemonic ampersands are stripped, so the label matches whichever letter is
                // underlined.
                if (item.getText().replace("&", "").equals("Consoles")) {
                    Menu menu = item.getMenu();
                    // Firing SWT.Show first lets listeners that fill the menu on demand add their
                    // items before they are read.
                    menu.notifyListeners(SWT.Show, new Event());
                    for (MenuItem console : menu.getItems()) {
                        items.add(console.getText().replace("&", ""));
                    }
                }
            }
            return items;
        }
    }
}
