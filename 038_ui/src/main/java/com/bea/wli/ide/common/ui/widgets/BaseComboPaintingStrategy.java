/*
 * Sizes and draws a combo's current value as an optional image followed by text from a label
 * provider. valueChanged caches the text, the image and the text's measured extent. computeSize,
 * paint and getTextXStartPosition read only those cached values. So setPCombo must be called
 * before valueChanged, and the others show the current value only after valueChanged.
 */
package com.bea.wli.ide.common.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

public class BaseComboPaintingStrategy implements IComboPaintingStrategy {

   private Combo pcombo;
   private int minWidth = 15;
   private Point textExtent = new Point(0, 0);
   private int margin = 2, spacing = 4, rightExtraMargin = 3;
   private IComboLabelProvider labelProvider;
   private String text = "";
   private Image image;

   public BaseComboPaintingStrategy(IComboLabelProvider labelProvider) {
      this.labelProvider = labelProvider;
   }

   /**
    * A width hint is kept unless it is SWT.DEFAULT, but hHint is ignored. With an image 16 wide
    * and text 50 wide the width is 2+16+4+50+3+2 = 77. With no image and empty text it is 7,
    * raised to minWidth 15.
    */
   public Point computeSize(int wHint, int hHint, boolean changed) {
      Point size = new Point(wHint, hHint);
      if (wHint == SWT.DEFAULT) { // includes the margins
         size.x = margin;
         size.x = image != null ? size.x + image.getBounds().width + spacing : size.x;
         size.x = size.x + textExtent.x + rightExtraMargin + margin;
      }
      int imageHeight = image != null ? image.getBounds().height : 0;
      size.y = Math.max(imageHeight, margin + textExtent.y + margin);

      if (size.x < minWidth) size.x = minWidth;
      return size;
   }

   public void paint(GC gc, boolean hasFocus, Rectangle bounds) {
      gc.fillRectangle(bounds);

      // The highlight is inset by margin-1, one pixel on each side.
      if (hasFocus) {
         gc.setBackground(pcombo.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
         gc.fillRectangle(margin - 1, margin - 1, bounds.width - 2 * (margin - 1),
               bounds.height - 2 * (margin - 1));
         gc.setForeground(pcombo.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
      }

      int x1 = margin;
      if (image != null) {
         // When the leftover height is odd, the extra pixel goes above. A height of 21 with an
         // image of 16 gives 5/2 = 2, then 3.
         int imageY = (bounds.height - image.getBounds().height) / 2;
         if ((bounds.height - image.getBounds().height) % 2 != 0) imageY++;
         gc.drawImage(image, margin, imageY);
         x1 += image.getBounds().width + spacing;
      }
      // The text is shortened to fit the space right of the image and is drawn one pixel further
      // right, with a transparent background.
      int width = bounds.width - x1 - margin;
      gc.drawString(TextUtils.getShortString(gc, text, width), x1 + 1,
            (bounds.height - textExtent.y) / 2, true);
   }

   public void valueChanged(Object element) {
      text = labelProvider.getText(element);
      // A null label becomes empty so that measuring and drawing still work.
      if (text == null) text = "";
      image = labelProvider.getImage(element);
      GC gc = new GC(pcombo);
      textExtent = gc.stringExtent(text);
      gc.dispose();
   }

   public void setPCombo(Combo combo) {
      this.pcombo = combo;
   }

   public void dispose() {
      labelProvider.dispose();
   }

   /**
    * This is the same x1 that paint uses, before its one-pixel text offset.
    */
   public int getTextXStartPosition() {
      int x = margin;
      if (image != null) x += image.getBounds().width + spacing;
      return x;
   }
}
