/*
 * Contract a Combo delegates its dropdown to. The strategy supplies the label provider, receives
 * the combo and its editor once each, builds the contents in the dropdown shell and reports picks
 * through the IComboUpdater it is handed.
 */
package com.bea.wli.ide.common.ui.widgets;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The dropdown of a Combo: its contents, its size, its labels and how keys and the mouse wheel move
 * the value.
 */
public interface IComboStrategy {

   public IComboLabelProvider createLabelProvider();

   /**
    * Called once, after the combo is built, with the combo itself.
    */
   public void initialize(Combo combo);

   /**
    * Called once with the Text the combo edits its value in.
    */
   public void initializeEditor(Text text);

   /**
    * Builds the dropdown's contents in the dropdown shell; picks go through the updater.
    */
   public void createContents(Shell dropdownShell, IComboUpdater updater);

   /**
    * Called before the dropdown is shown again.
    */
   public void updateContent();

   /**
    * The size of the dropdown's contents for the given width.
    */
   public Point getSize(int width);

   /**
    * ComboTest expects this for values set by code, but not for a value just reported through the
    * updater.
    */
   public void selectValue(Object value);

   /**
    * The key methods receive the updater so a key step can report a new value the same way a pick
    * does.
    */
   public void keyDown(IComboUpdater updater);

   public void keyUp(IComboUpdater updater);

   public void jumpTo(String prefix);

   public void mouseWheel(int count);

   /**
    * Whether a mouse-down while the dropdown is open gives the focus back to the combo's shell.
    */
   public boolean canReturnFocusOnMouseDown();

   public void dispose();
}
