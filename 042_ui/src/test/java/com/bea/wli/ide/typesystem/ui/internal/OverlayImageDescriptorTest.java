/*
 * Paints a 16-pixel red base with an 8-pixel blue decoration in the bottom-right and samples
 * single pixels of the result. It then swaps the base to check that the decoration is kept. filled
 * builds square single-colour descriptors, and pixel reads a colour back through the image's
 * palette.
 */
package com.bea.wli.ide.typesystem.ui.internal;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer.IDecorator.Location;

import java.util.Collections;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.junit.Test;

/**
 * A node's icon in the type tree: the base image with its decorations painted over it, each in its
 * own quarter.
 */
public class OverlayImageDescriptorTest {

    private static final RGB RED = new RGB(255, 0, 0);
    private static final RGB BLUE = new RGB(0, 0, 255);
    private static final RGB GREEN = new RGB(0, 255, 0);

    private static ImageDescriptor filled(int size, RGB color) {
        // A direct 24-bit palette makes each pixel hold the colour itself, so pixel reads back
        // exactly the RGB that was set.
        PaletteData palette = new PaletteData(0xFF0000, 0xFF00, 0xFF);
        ImageData data = new ImageData(size, size, 24, palette);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                data.setPixel(x, y, palette.getPixel(color));
            }
        }
        // Image data is provided only at 100% zoom, the zoom the test asks for.
        return ImageDescriptor.createFromImageDataProvider(zoom -> zoom == 100 ? data : null);
    }

    private static RGB pixel(ImageData data, int x, int y) {
        return data.palette.getRGB(data.getPixel(x, y));
    }

    @Test
    public void decorationsArePaintedInTheirQuarterOverTheBase() {
        OverlayImageDescriptor icon =
            new OverlayImageDescriptor(Collections.singletonList(filled(16, RED)));
        icon.addDecoration(filled(8, BLUE), Location.bottomRight);

        ImageData data = icon.getImageData(100);
        assertEquals(16, data.width);
        // On a 16-pixel icon the quarters split at 8. (2,2) is top-left and (12,2) top-right, both
        // outside the decoration, while (12,12) lies in the bottom-right quarter where the 8-pixel
        // decoration sits.
        assertEquals(RED, pixel(data, 2, 2));
        assertEquals(RED, pixel(data, 12, 2));
        assertEquals(BLUE, pixel(data, 12, 12));

        icon.replaceBase(filled(16, GREEN));
        data = icon.getImageData(100);
        assertEquals(GREEN, pixel(data, 2, 2));
        assertEquals(BLUE, pixel(data, 12, 12));
    }
}
