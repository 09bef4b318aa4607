/*
 * Exercises Combo with a recording Strategy and Labels. The first test reports a pick through the
 * updater the combo handed to createContents, then sets a value by code and disposes the combo.
 * The second sizes BaseComboPaintingStrategy on an empty value and checks TextUtils shortening
 * with a real GC. Strategy records every selectValue call and its own disposal.
 */
package com.bea.wli.ide.common.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The combo shows the value its dropdown strategy picks, tells its listeners, and hands values set
 * by code back to the strategy. Needs a display (run under Xvfb); skipped without.
 */
public class ComboTest {

    private static Display display;

    private Shell shell;

    @BeforeClass
    public static void needDisplay() {
        try {
            display = Display.getDefault();
        } catch (Throwable noDisplay) {
            display = null;
        }
        Assume.assumeTrue("no display", display != null);
    }

    @Before
    public void setUp() {
        shell = new Shell(display);
    }

    @After
    public void tearDown() {
        shell.dispose();
    }

    @Test
    public void valuePickedInDropdownIsShownAndReported() {
        Strategy strategy = new Strategy();
        // By the time of the update below, the combo has called createContents; otherwise updater
        // would still be null.
        Combo combo = new Combo(shell, Combo.READ_ONLY, strategy);
        final List<Object> selected = new ArrayList<Object>();
        combo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                selected.add(((Combo) e.widget).getValue());
            }
        });

        // With close false the dropdown is not closed, yet the pick still sets the value and the
        // tooltip and fires one selection event.
        strategy.updater.update("beta", false);
        assertEquals("beta", combo.getValue());
        // The tooltip comes from Labels.getToolTip, which prefixes the value with "tip ".
        assertEquals("tip beta", combo.getToolTipText());
        assertEquals(Arrays.asList("beta"), selected);
        // a pick from the dropdown is not selected back in it; a value set by code is
        combo.setValue("gamma");
        // After the null entry only the code-set gamma reaches selectValue; beta, picked in the
        // dropdown, never does.
        assertEquals(Arrays.asList(null, "gamma"), strategy.selectedValues);
        // setValue fires no selection event, so the list still holds only the pick.
        assertEquals(Arrays.asList("beta"), selected);

        combo.dispose();
        // Disposing the combo disposes both its strategy and the label provider the strategy
        // created.
        assertTrue(strategy.disposed && strategy.labels.disposed);
    }

    @Test
    public void longValueIsPaintedShortened() {
        Combo combo = new Combo(shell, Combo.READ_ONLY, new Strategy());
        // The painting strategy gets its own Labels, separate from the combo's strategy.
        BaseComboPaintingStrategy painting = new BaseComboPaintingStrategy(new Labels());
        painting.setPCombo(combo);
        // An empty value exposes the width floor, because its text is narrower than the 15-pixel
        // minimum.
        painting.valueChanged("");
        // The expected height is the empty text's height plus 4; -1 hints impose no size.
        assertEquals("never narrower than 15", new Point(15, 4 + textHeight(combo, "")),
                painting.computeSize(-1, -1, false));

        org.eclipse.swt.graphics.GC gc = new org.eclipse.swt.graphics.GC(combo);
        try {
            String value = "a rather long value that cannot fit";
            // A width that holds about "a rather" plus the ellipsis, so the cut must fall
            // somewhere inside the value.
            int width = gc.stringExtent("a rather").x + gc.stringExtent("...").x;
            String shortened = TextUtils.getShortString(gc, value, width);
            // The result must be a prefix of the value followed by the ellipsis; the exact cut is
            // not pinned because it depends on the font.
            assertTrue(shortened, shortened.endsWith("...") && value.startsWith(shortened.substring(0, shortened.length() - 3)));
            assertTrue(gc.stringExtent(shortened).x <= width);
            // Text that already fits comes back unchanged.
            assertEquals("short", TextUtils.getShortString(gc, "short", width));
        } finally {
            gc.dispose();
        }
    }

    /**
     * A GC made on the combo starts with the combo's font; it is disposed at once because it holds
     * a native resource.
     */
    private static int textHeight(Combo combo, String text) {
        org.eclipse.swt.graphics.GC gc = new org.eclipse.swt.graphics.GC(combo);
        try {
            return gc.stringExtent(text).y;
        } finally {
            gc.dispose();
        }
    }

    private static class Labels implements IComboLabelProvider {
        boolean disposed;

        public String getText(Object element) {
            // A null value stays null instead of becoming the string "null", so an empty combo
            // shows no text.
            return element == null ? null : element.toString();
        }

        public Image getImage(Object element) {
            return null;
        }

        public String getToolTip(Object element) {
            // The prefix lets the assertions tell a tooltip from the plain text.
            return "tip " + element;
        }

        public void dispose() {
            disposed = true;
        }
    }

    private static class Strategy implements IComboStrategy {
        /**
         * createLabelProvider always returns this one instance, so the test can check that it was
         * disposed.
         */
        final Labels labels = new Labels();
        final List<Object> selectedValues = new ArrayList<Object>();
        /**
         * Set by createContents; the test reports picks through it the way a dropdown would.
         */
        IComboUpdater updater;
        boolean disposed;

        public IComboLabelProvider createLabelProvider() {
            return labels;
        }

        public void initialize(Combo combo) {
        }

        public void initializeEditor(Text text) {
        }

        public void createContents(Shell dropdownShell, IComboUpdater updater) {
            this.updater = updater;
        }

        public void updateContent() {
        }

        public Point getSize(int width) {
            // Keeps the offered width and fixes the height at 100.
            return new Point(width, 100);
        }

        public void selectValue(Object value) {
            selectedValues.add(value);
        }

        public void keyDown(IComboUpdater updater) {
        }

        public void keyUp(IComboUpdater updater) {
        }

        public void jumpTo(String prefix) {
        }

        public void mouseWheel(int count) {
        }

        public boolean canReturnFocusOnMouseDown() {
            return false;
        }

        public void dispose() {
            disposed = true;
        }
    }
}
