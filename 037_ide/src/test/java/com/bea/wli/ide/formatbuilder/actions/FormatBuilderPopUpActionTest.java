/*
 * Drives the format builder pop-up action inside a launched workbench and checks what the launched
 * program prints. The Steps methods run inside the workbench through LaunchedWorkbench.call.
 * openInFormatBuilder writes an MFL file and runs the action on it, output reads the first text
 * console, and terminate ends every launch once the class is done.
 */
package com.bea.wli.ide.formatbuilder.actions;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.common.ui.LaunchedWorkbench;
import com.bea.wli.ide.common.ui.WorkbenchUI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.TextConsole;
import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The "Open in Format Builder" pop-up action on an MFL file of the README's workbench (under Xvfb) launches the
 * format editor on that file, with the class path that launch.properties names.
 */
public class FormatBuilderPopUpActionTest {

    /**
     * One workbench serves the whole class: it starts before the first test and closes after the
     * last.
     */
    @ClassRule
    public static LaunchedWorkbench workbench = new LaunchedWorkbench();

    @AfterClass
    public static void terminateLaunches() throws Exception {
        // The launches that the action started are ended here, before the class rule closes the
        // workbench, because the class rule wraps the @AfterClass methods.
        workbench.call(Steps.class, "terminate");
    }

    @Test
    public void actionLaunchesTheFormatEditorOnTheSelectedFile() throws Exception {
        // The step returns once the action has run, but the launched program prints on its own
        // schedule, hence the polling below.
        workbench.call(Steps.class, "openInFormatBuilder");
        String shown = "";
        // Polls every 100 ms until the last field name appears, giving up after 600 tries (about
        // one minute); the assertion then reports whatever text was shown.
        for (int wait = 0; !shown.contains("Quantity") && wait < 600; wait++) {
            Thread.sleep(100);
            shown = (String) workbench.call(Steps.class, "output");
        }
        // The expected text is the file path followed by the format's tree, each nesting level
        // indented four more spaces: Item's fields Sku and Quantity sit at eight.
        assertEquals("Format Builder: " + workbench.workspace() + "/formats/po.mfl\nPurchaseOrder\n    OrderId\n    Item\n"
            + "        Sku\n        Quantity\n", shown);
    }

    public static class Steps {
        public static void openInFormatBuilder() throws CoreException {
            // The repeating StructFormat nested under the message format gives the expected output
            // two levels of nesting.
            IFile mfl = WorkbenchUI.file("formats", "po.mfl", "<?xml version='1.0'?>\n<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
                + "<MessageFormat name='PurchaseOrder' version='2.02'>\n  <FieldFormat name='OrderId' type='String' delim=','/>\n"
                + "  <StructFormat name='Item' repeat='*'>\n    <FieldFormat name='Sku' type='String' length='6'/>\n"
                + "    <FieldFormat name='Quantity' type='Numeric' delim=';'/>\n  </StructFormat>\n</MessageFormat>\n");
            FormatBuilderPopUpAction action = new FormatBuilderPopUpAction();
            // The action learns its target from the selection; both calls pass null for the action
            // argument because no menu item is involved.
            action.selectionChanged(null, new StructuredSelection(mfl));
            action.run(null);
        }

        /** What the launched format editor printed so far, as the workbench's Console view shows it. */
        public static String output() {
            // Only the first text console is read; with none yet the result is empty, which keeps
            // the polling loop waiting.
            for (IConsole console : ConsolePlugin.getDefault().getConsoleManager().getConsoles()) {
                if (console instanceof TextConsole) {
                    return ((TextConsole) console).getDocument().get();
                }
            }
            return "";
        }

        public static void terminate() throws DebugException {
            for (ILaunch launch : DebugPlugin.getDefault().getLaunchManager().getLaunches()) {
                launch.terminate();
            }
        }
    }
}
