/*
 * Supplies an in-memory DTD for the MFL message format to a SAX parser whenever an entity's system
 * id contains "mfl" in any letter case, and otherwise hands the lookup to a resolver set through
 * setEntityResolver. The DTD text is one constant string wrapped in a fresh InputSource on each
 * match, so matching ids never touch a file or the network. In that DTD, MessageFormat holds any
 * mix of StructFormat, FieldFormat and their Ref forms. StructFormat may start with one TagField
 * and nest the same mix, and FieldFormat may hold a TagField and a LenField, each at most once, in
 * either order.
 */
package com.bea.wlxt.DTDResolver;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Entity resolver that supplies the MFL DTD for system ids containing "mfl"
 * and delegates all other entities to an optional second resolver.
 */ 
public class MFLDTDResolver implements EntityResolver {
	/**
	 * Fallback resolver for ids that do not match. It stays null until setEntityResolver receives
	 * a non-null argument, and while it is null, unmatched ids resolve to null.
	 */
	private EntityResolver m_anotherEntityResolver = null;

	//target looked for in the system id
	private static final String TARGET_ENTITY = "mfl";

	// in-memory MFL DTD returned for matching system ids
        private static final String TARGET_CONTENT =
	  "<!--Note: MessageFormatSet is not currently supported.  All MFL docs must begin"
        + "      with MessageFormat as the root element.-->"
        + "<!ELEMENT MessageFormatSet ( MessageFormat+ ) >"
        + "<!ELEMENT MessageFormat    ( StructFormat | StructFormatRef | FieldFormat | FieldFormatRef )* >"
        + "<!ELEMENT StructFormat     (TagField?, (StructFormat | StructFormatRef | FieldFormat | FieldFormatRef)*) >"
        + "<!ELEMENT StructFormatRef  EMPTY >"
        + "<!ELEMENT FieldFormat      ( (TagField?,LenField? ) | (LenField?,TagField? ) ) >"
        + "<!ELEMENT FieldFormatRef  EMPTY >"
        + "<!ELEMENT TagField         EMPTY >"
        + "<!ELEMENT LenField         EMPTY >"
        + "<!ENTITY % dataTypes    \"(Literal"
        + "        | String | Numeric"
        + "        | Binary | EBCDIC | Filler"
        + "        | Packed | UPacked"
        + "        | ZonedDecimal | UZonedDecimal"
	+ "\t| ZonedDecimalLeadingSign"
	+ "\t| ZonedDecimalLeadingSepSign"
	+ "\t| ZonedDecimalTrailingSepSign"
        + "        | TinyInt | UTinyInt"
        + "        | BigEndian2 | BigEndian4"
        + "        | UBigEndian2 | UBigEndian4"
        + "        | BigEndian8 | UBigEndian8"
	+ "\t| BigEndianFloat | LittleEndianFloat"
	+ "\t| BigEndianDouble | LittleEndianDouble"
	+ "\t| IBMFloat | IBMDouble"
        + "        | LittleEndian2 | LittleEndian4"
        + "        | ULittleEndian2 | ULittleEndian4"
        + "        | LittleEndian8 | ULittleEndian8"
        + "        | BigSwapEndian2 | BigSwapEndian4"
        + "        | UBigSwapEndian2 | UBigSwapEndian4"
        + "        | LittleSwapEndian2 | LittleSwapEndian4"
        + "        | ULittleSwapEndian2 | ULittleSwapEndian4"
        + "        | Date | Time | DateTime"
        + "        | mmddyy | mmddyyyy | mmddyyhhmi | mmddyyhhmiss"
        + "        | Smmddyy | Smmddyyyy | SCmmddyyhhmi"
        + "        | SCmmddyyhhmipm | SCmmddyyhhmiss | SCmmddyyhhmisspm"
        + "        | ddmonyy | ddmonyyyy"
        + "        | Sddmmyy | Sddmmyyyy | SCddmmyyhhmi | SCddmmyyhhmipm"
        + "        | SCddmmyyhhmiss | SCddmmyyhhmisspm"
        + "        | Dddmonyy | Dddmonyyyy | Dmonyy"
        + "        | Dmonyyyy | monyy | monyyyy | monddyyyy"
        + "        | hhmiss | Chhmipm | Chhmi | Chhmisspm | Chhmiss | JavaDate"
        + "        )\">"
        + "<!ENTITY % baseTypes \"(String | Numeric | EBCDIC)\">"
        + "<!ENTITY % lenTypes    \"(Literal"
        + "        | String | Numeric"
        + "        | EBCDIC"
        + "        | Packed | UPacked"
        + "        | ZonedDecimal | UZonedDecimal"
        + "        | BigEndian2 | BigEndian4"
        + "        | UBigEndian2 | UBigEndian4"
        + "        | LittleEndian2 | LittleEndian4"
        + "        | ULittleEndian2 | ULittleEndian4"
        + "        | BigSwapEndian2 | BigSwapEndian4"
        + "        | UBigSwapEndian2 | UBigSwapEndian4"
        + "        | LittleSwapEndian2 | LittleSwapEndian4"
        + "        | ULittleSwapEndian2 | ULittleSwapEndian4"
        + "        | TinyInt | UTinyInt"
        + "        | LittleEndian8 | BigEndian8"
        + "        | ULittleEndian8 | UBigEndian8"
        + "        | ZonedDecimalLeadingSign | ZonedDecimalLeadingSepSign"
        + "        | ZonedDecimalTrailingSepSign"
        + "        )\">"
        + "<!ENTITY % boolean \"(y | n | true | false | yes | no)\">"
        + "<!ENTITY % accessModes \"(Normal | Current | Next |"
        + "                         Controlling | Relative | Increment)\" >"
        + "<!ENTITY % versions \"(1.00 | 2.00 | 2.01 | 2.01.01 | 2.02)\" >"
        + "<!ATTLIST MessageFormatSet>"
        + "<!ATTLIST MessageFormat   name            CDATA        #REQUIRED"
        + "                          version         %versions;   '1.00' >"
        + "<!--     StructFormat Notes:     If a structure is repeating only one of 'repeat', 'repeatField', or     'repeatDelim' may be specified.-->"
        + "<!ATTLIST StructFormat    name            CDATA        #REQUIRED"
        + "                          repeat          CDATA        '0'"
        + "                          repeatField     CDATA        #IMPLIED"
        + "                          repeatDelim     CDATA        #IMPLIED"
        + "                          delimRef        CDATA        #IMPLIED"
        + "                          delim           CDATA        #IMPLIED"
        + "                          sharedDelim     %boolean;    'n'"
        + "                          alternative     %boolean;    'n'"
        + "                          optional        %boolean;    'n' >"
        + "<!--     StructFormatRef Notes:     A StructFormatRef element is a reference to a previously defined     StructFormat element.  This indicates that this group of data appears     again and the format is identical.  The name attribute     should specify the name of the previously defined StructFormat.-->"
        + "<!ATTLIST StructFormatRef name            CDATA      #REQUIRED"
        + "                          repeat          CDATA      '0'"
        + "                          repeatField     CDATA      #IMPLIED"
        + "                          repeatDelim     CDATA      #IMPLIED"
        + "                          optional        %boolean;  'n' >"
        + "<!--     FieldFormat Notes:     The basetype and cutoff attributes are only valid for date types     The value attribute is only valid for Literal types     The length attribute is only valid for types 'String', 'Numeric',     'EBCDIC', and 'Binary'.     If a field is repeating only one of 'repeat', 'repeatField', or     'repeatDelim' may be specified.-->"
        + "<!ATTLIST FieldFormat     name            CDATA         #REQUIRED"
        + "                          type            CDATA         'String'"
        + "                          basetype        %baseTypes;   #IMPLIED"
        + "                          cutoff          CDATA         #IMPLIED"
        + "                          length          CDATA         #IMPLIED"
        + "\t\t\t  delimRef        CDATA         #IMPLIED"
        + "                          delim           CDATA         #IMPLIED"
        + "                          delimSeparator  CDATA         #IMPLIED"
        + "                          passLiteral     %boolean;     #IMPLIED"
        + "                          dataDelim       CDATA         #IMPLIED"
        + "                          "
        + "                          value           CDATA         #IMPLIED"
        + "\t\t\t  decimalPlaces   CDATA         #IMPLIED"
        + "                          optional        %boolean;     'n'"
        + "                          accessMode      %accessModes; 'Normal'"
        + "\t\t\t  codepage\t  CDATA         #IMPLIED"
        + "                          controlName     CDATA         #IMPLIED"
        + "                          source          CDATA         #IMPLIED"
        + "                          repeat          CDATA         '0'"
        + "\t\t\t  defaultValue\t  CDATA\t        #IMPLIED"
        + "                          repeatField     CDATA         #IMPLIED"
        + "\t\t\t  pad\t\t  CDATA\t\t#IMPLIED"
        + "\t\t\t  trimLeading     CDATA\t\t#IMPLIED"
        + "\t\t\t  trimTrailing\t  CDATA\t\t#IMPLIED"
        + "\t\t\t  truncateFirst\t  CDATA\t\t#IMPLIED"
        + "\t\t\t  truncateAfter\t  CDATA\t\t#IMPLIED"
        + "\t\t\t  padType\t  CDATA\t\t#IMPLIED"
        + "                          repeatField     CDATA         #IMPLIED"
        + "                          repeatDelim     CDATA         #IMPLIED>"
        + "<!ATTLIST TagField        type            CDATA         #REQUIRED"
        + "                          value           CDATA         #REQUIRED>"
        + "<!ATTLIST LenField        type            CDATA         #REQUIRED"
        + "                          length          CDATA         #IMPLIED"
        + "\t\t\t  delim           CDATA         #IMPLIED>"
        + "<!--     FieldFormatRef Notes:     A FieldFormatRef element is a reference to a previously defined     FieldFormat element.  This indicates that this piece of data appears     again and the format is identical.  The name attribute     should specify the name of the previously defined FieldFormat.     If this data is repeating only one of 'repeat', 'repeatField', or     'repeatDelim' may be specified.-->"
        + "<!ATTLIST FieldFormatRef  name            CDATA      #REQUIRED"
        + "                          optional        %boolean;     'n'"
        + "                          repeat          CDATA      '0'"
        + "                          repeatField     CDATA      #IMPLIED"
        + "                          repeatDelim     CDATA      #IMPLIED>"
        ;
	//constructor
	public MFLDTDResolver() {}

	/**
	 * Aids in resolving entity references
	 */
	public InputSource resolveEntity(String publicId, String systemId)
		throws IOException, SAXException, MalformedURLException , FileNotFoundException{
			// A null system id cannot match, so control goes straight to the fallback resolver,
			// which still receives the null along with the public id.
			if(systemId != null){
				//lets not assume the id is in the case we want....
				String lcId = systemId.toLowerCase();
				// Matching is a plain substring test on the lowercased id, so "Orders.MFL",
				// "file:/x/mfl/a.dtd" and "MflDoc.dtd" all match, even when the letters are only
				// in a directory name. "doc.dtd" does not match and falls through. The public id
				// plays no part in the decision.
				if (lcId.indexOf(TARGET_ENTITY) != -1){
					//use string reader to create the stream for the content
					InputSource dtdStream =
						new InputSource(new StringReader(TARGET_CONTENT));
					// The returned source holds only a character stream over TARGET_CONTENT, with
					// no system id, and the DTD uses only internal parameter entities, so
					// resolving it needs nothing further. The DTD also gives attribute defaults
					// that a parser reading it applies: FieldFormat type 'String', accessMode
					// 'Normal', repeat '0' on all four repeatable forms, and 'n' for flags such as
					// optional, whose values must be one of y, n, true, false, yes or no. A new
					// StringReader is made per call because a reader is consumed by one parse.
					return dtdStream;
				}
			}

       //no match here, so use the other entity resolver if one is set
       if (m_anotherEntityResolver != null){
	       // The delegate's result is passed back to the parser unchanged, including null or any
	       // IOException or SAXException it throws. Under the SAX EntityResolver contract, a null
	       // result makes the parser open the system id itself.
	       return m_anotherEntityResolver.resolveEntity(publicId, systemId);
       }

       // if we get here, there is nothing we know about it
       return null;
  }

  /**
   * Sets the resolver used for entities other than the MFL DTD;
   * a null argument is ignored
   */
  public void setEntityResolver(  EntityResolver anotherEntityResolver){
	// A null argument leaves the current delegate in place, so a delegate can be replaced but
	// never cleared once set. Calling this again with another resolver overwrites the previous one
	// rather than chaining both.
	if (anotherEntityResolver != null)
		m_anotherEntityResolver = anotherEntityResolver;
	}		
}
