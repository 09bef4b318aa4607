/*
 * Contract through which a Combo gets the display text, icon and tooltip for a value;
 * IComboStrategy.createLabelProvider supplies the instance.
 */
package com.bea.wli.ide.common.ui.widgets;

import org.eclipse.swt.graphics.Image;

/**
 * Gives the text, image and tooltip that a Combo shows for a value. The combo disposes the provider
 * with itself.
 */
public interface IComboLabelProvider {

   public String getText(Object element);

   public Image getImage(Object element);

   public String getToolTip(Object element);

   public void dispose();
}
