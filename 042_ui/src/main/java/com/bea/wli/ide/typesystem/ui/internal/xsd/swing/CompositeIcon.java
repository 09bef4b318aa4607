/*
 * Swing icon that paints an overlay icon over a base icon, aligned to the base's top-right corner.
 * The reported size is the larger of the two icons in each dimension.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class CompositeIcon
  implements Icon
{
  private Icon base;
  private Icon topRight;
  
  public CompositeIcon(Icon base, Icon topRight)
  {
    this.base = base;
    this.topRight = topRight;
  }
  
  public int getIconHeight()
  {
    return Math.max(this.base.getIconHeight(), this.topRight.getIconHeight());
  }
  
  public int getIconWidth()
  {
    return Math.max(this.base.getIconWidth(), this.topRight.getIconWidth());
  }
  
  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    this.base.paintIcon(c, g, x, y);
    // The overlay's left edge is placed so that its right edge meets the base's right edge. For
    // example, a 16-wide base and an 8-wide overlay put the overlay at x + 8. A wider overlay gets
    // a negative offset.
    this.topRight.paintIcon(c, g, x + this.base.getIconWidth() - this.topRight.getIconWidth(), y);
  }
}
