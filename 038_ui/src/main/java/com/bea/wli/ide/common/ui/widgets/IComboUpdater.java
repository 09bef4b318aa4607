/*
 * Callback from the dropdown strategy back to its Combo; ComboTest shows that an update also
 * notifies the combo's selection listeners.
 */
package com.bea.wli.ide.common.ui.widgets;

/**
 * Handed by a Combo to its IComboStrategy, which reports through it the value picked in the
 * dropdown.
 */
public interface IComboUpdater {

   /**
    * Sets the combo's value; with close the dropdown closes too.
    */
   public void update(Object newValue, boolean close);

   public void closeDropDown();
}
