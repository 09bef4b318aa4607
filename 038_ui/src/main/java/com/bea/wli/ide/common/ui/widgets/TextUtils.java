/*
 * Shortens text to a pixel width for painting, measuring with the GC's current font.
 */
package com.bea.wli.ide.common.ui.widgets;

import org.eclipse.swt.graphics.GC;

/**
 * Text helpers for painting widgets.
 */
public class TextUtils {

   private static final String ELLIPSIS = "...";

   /**
    * The text as it fits in width pixels drawn with the GC's font: whole when it fits, else cut at
    * the end and followed by "...", or empty when not even that fits.
    */
   public static String getShortString(GC gc, String text, int width) {
      if (gc.stringExtent(text).x <= width) {
         return text;
      }
      // Drops one character at a time from the end, so the first candidate that fits is the
      // longest: for "abcd" it tries "abc...", then "ab...", down to "...".
      for (int end = text.length() - 1; end >= 0; end--) {
         String shortText = text.substring(0, end) + ELLIPSIS;
         if (gc.stringExtent(shortText).x <= width) {
            return shortText;
         }
      }
      return "";
   }
}
