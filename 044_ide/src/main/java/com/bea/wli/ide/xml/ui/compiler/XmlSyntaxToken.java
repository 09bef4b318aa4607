package com.bea.wli.ide.xml.ui.compiler;

import com.bea.wli.ide.xml.core.compiler.XmlToken;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Token whose text attribute is looked up from its numeric type in the styles table.
 */
public class XmlSyntaxToken extends XmlToken
{
   /**
    * Colors are created on Display.getCurrent(), which is null off the UI thread, so this class
    * should first be loaded on the UI thread.
    */
   static final TextAttribute PI = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0x84, 0x82, 0x84 ) ) );
   static final TextAttribute Comment = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0x84, 0x82, 0x84 ) ), null, SWT.ITALIC );
   static final TextAttribute Literal = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0, 0x82, 0 ) ) );
   static final TextAttribute Markup = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0xAD, 0, 0 ) ) );
   static final TextAttribute Delim = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0, 0x30, 0xCE ) ) );
   static final TextAttribute XmlNS = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0xD6, 0x65, 0x31 ) ) );
   static final TextAttribute Default = new TextAttribute( new Color( Display.getCurrent(), new RGB( 0, 0, 0 ) ) );

   private static Map styles = new HashMap();

   // text attribute per token type
   static
   {
      // Every type from 0 to 34 has an entry, and several types share one attribute.
      styles.put( new Integer( 0 ), Default );
      styles.put( new Integer( 1 ), Delim );
      styles.put( new Integer( 2 ), Delim );
      styles.put( new Integer( 3 ), Delim );
      styles.put( new Integer( 4 ), Delim );
      styles.put( new Integer( 5 ), Markup );
      styles.put( new Integer( 6 ), Markup );
      styles.put( new Integer( 7 ), Markup );
      styles.put( new Integer( 8 ), Markup );
      styles.put( new Integer( 9 ), Markup );
      styles.put( new Integer( 10 ), Markup );
      styles.put( new Integer( 11 ), XmlNS );
      styles.put( new Integer( 12 ), XmlNS );
      styles.put( new Integer( 13 ), XmlNS );
      styles.put( new Integer( 14 ), Default );
      styles.put( new Integer( 15 ), Delim );
      styles.put( new Integer( 16 ), Delim );
      styles.put( new Integer( 17 ), Literal );
      styles.put( new Integer( 18 ), Literal );
      styles.put( new Integer( 19 ), PI );
      styles.put( new Integer( 20 ), PI );
      styles.put( new Integer( 21 ), PI );
      styles.put( new Integer( 22 ), Comment );
      styles.put( new Integer( 23 ), Comment );
      styles.put( new Integer( 24 ), Comment );
      styles.put( new Integer( 25 ), Default );
      styles.put( new Integer( 26 ), Default );
      styles.put( new Integer( 27 ), Default );
      styles.put( new Integer( 28 ), Default );
      styles.put( new Integer( 29 ), Default );
      styles.put( new Integer( 30 ), PI );
      styles.put( new Integer( 31 ), Default );
      styles.put( new Integer( 32 ), Delim );
      styles.put( new Integer( 33 ), Delim );
      styles.put( new Integer( 34 ), Default );
   }

   /**
    * Returns null for a type with no entry, unlike the constructor.
    */
   static TextAttribute getTokenStyle( short tokenType )
   {
      return ( TextAttribute ) styles.get( new Integer( tokenType ) );
   }

   public XmlSyntaxToken( int tokenType, int startingOffset, int endingOffset, String lexeme )
   {
      // Types without an entry, such as 35 or negative values, get Default.
      super( new Token( styles.get( new Integer( tokenType ) ) != null ? ( TextAttribute ) styles.get( new Integer( tokenType ) ) : Default ), tokenType, startingOffset, endingOffset, lexeme );
   }
}
