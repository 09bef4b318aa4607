/*
 * Contract for drawing a Combo's value area: the combo hands itself over through setPCombo,
 * reports each new value through valueChanged, and asks for a size and for painting within given
 * bounds and focus state.
 */
package com.bea.wli.ide.common.ui.widgets;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the value area of a Combo and measures it.
 */
public interface IComboPaintingStrategy {

   public Point computeSize(int wHint, int hHint, boolean changed);

   public void paint(GC gc, boolean hasFocus, Rectangle bounds);

   public void valueChanged(Object element);

   public void setPCombo(Combo combo);

   public void dispose();

   /**
    * The x at which the value's text starts, where the combo places its editor.
    */
   public int getTextXStartPosition();
}
