// Stand-in for the IDE framework's SwingUtil (com.bea.ide.common.util), the maker's other product:
// Swing helpers; bufferImage waits for an AWT image to load and copies it into a BufferedImage.
package com.bea.ide.common.util;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class SwingUtil {

    /**
     * Returns the loaded image drawn into a new ARGB BufferedImage; an image that fails to load is
     * returned as given.
     */
    public static Image bufferImage(Image image) {
        if (image == null)
            return null;
        // ImageIcon waits (MediaTracker) until the image is loaded
        ImageIcon icon = new ImageIcon(image);
        int width = icon.getIconWidth();
        int height = icon.getIconHeight();
        if (width <= 0 || height <= 0)
            return image;
        BufferedImage buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = buffered.createGraphics();
        g.drawImage(icon.getImage(), 0, 0, null);
        g.dispose();
        return buffered;
    }
}
