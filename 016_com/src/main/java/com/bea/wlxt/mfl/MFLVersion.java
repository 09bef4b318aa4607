/*
 * Answers, for one MFL version string, whether an element, an attribute, an attribute value or a
 * per-type option is allowed. The static tables, fixed when the class loads, list the elements,
 * the attributes of each element and groups of type names. Most type rules ask the Bintype
 * registered in MFLDataType, so they follow types added or removed there. Options that need a
 * later version compare level(), the index of the version in VERSIONS.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.Bintype;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.impl.common.EncodingMap;

/**
 * The version of the MFL language a document is written in, and what each version allows:
 * elements and attributes (those of the MFL DTD), field, length-field and tag-field types (the
 * MFLDataType table) and the per-type attribute rules. A new object is the most recent version;
 * an absent version attribute is the first version (the DTD's default).
 */
public class MFLVersion
{
    /**
     * Oldest first. level() is the index into this array, so "1.00" is 0 and "2.01" is 2, and the
     * order must be kept.
     */
    private static final String[] VERSIONS = { "1.00", "2.00", "2.01", "2.01.01", "2.02" };

    /** Largest number of implied decimal places of a decimal field. */
    private static final int MAX_DECIMAL_PLACES = 18;

    private static final Set ELEMENTS = new HashSet(Arrays.asList(new String[] {
        "MessageFormat", "StructFormat", "StructFormatRef", "FieldFormat", "FieldFormatRef",
        "TagField", "LenField" }));

    private static final Map ATTRIBUTES = new HashMap();

    /** The length-field types of the DTD's lenTypes. */
    private static final Set LEN_TYPES = new HashSet(Arrays.asList(new String[] {
        "Literal", "String", "Numeric", "EBCDIC", "Packed", "UPacked", "ZonedDecimal",
        "UZonedDecimal", "BigEndian2", "BigEndian4", "UBigEndian2", "UBigEndian4",
        "LittleEndian2", "LittleEndian4", "ULittleEndian2", "ULittleEndian4", "BigSwapEndian2",
        "BigSwapEndian4", "UBigSwapEndian2", "UBigSwapEndian4", "LittleSwapEndian2",
        "LittleSwapEndian4", "ULittleSwapEndian2", "ULittleSwapEndian4", "TinyInt", "UTinyInt",
        "LittleEndian8", "BigEndian8", "ULittleEndian8", "UBigEndian8", "ZonedDecimalLeadingSign",
        "ZonedDecimalLeadingSepSign", "ZonedDecimalTrailingSepSign" }));

    private static final Set DECIMAL_TYPES = new HashSet(Arrays.asList(new String[] {
        "Packed", "UPacked", "ZonedDecimal", "UZonedDecimal", "ZonedDecimalLeadingSign",
        "ZonedDecimalLeadingSepSign", "ZonedDecimalTrailingSepSign" }));

    /** Character types: the only ones that may be padded, trimmed or truncated. */
    private static final Set TEXT_TYPES = new HashSet(Arrays.asList(new String[] {
        "String", "Numeric", "EBCDIC", "CString", "Filler" }));

    static
    {
        // Each attribute list is one space-separated string, split in attributes(); these four
        // names are appended for struct, field and both reference elements.
        String repeats = "repeat repeatField repeatDelim optional";
        attributes("MessageFormat", "name version encoding");
        attributes("StructFormat", "name delimRef delim sharedDelim alternative " + repeats);
        attributes("StructFormatRef", "name " + repeats);
        attributes("FieldFormat", "name type basetype cutoff length delimRef delim delimSeparator"
            + " passLiteral dataDelim value decimalPlaces accessMode codepage controlName source"
            + " defaultValue pad trimLeading trimTrailing truncateFirst truncateAfter padType "
            + repeats);
        attributes("FieldFormatRef", "name " + repeats);
        attributes("TagField", "type value");
        attributes("LenField", "type length delim");
    }

    private static void attributes(String element, String names)
    {
        // The split is on single spaces, so names must be separated by exactly one space.
        ATTRIBUTES.put(element, new HashSet(Arrays.asList(names.split(" "))));
    }

    private String version;

    public MFLVersion()
    {
        // The last entry in VERSIONS is the newest version.
        this.version = VERSIONS[VERSIONS.length - 1];
    }

    public MFLVersion(String version)
    {
        setVersion(version);
    }

    /** The most recent version of MFL. */
    public static MFLVersion getRecentVersion()
    {
        return new MFLVersion();
    }

    /** The versions of MFL, oldest first. */
    public static String[] getAvailVersions()
    {
        // Returns a copy, so callers cannot change the table.
        return (String[]) VERSIONS.clone();
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String ver)
    {
        // Surrounding spaces are trimmed, and null gives the first version, as an absent version
        // attribute does.
        this.version = (null == ver) ? VERSIONS[0] : ver.trim();
    }

    /** Position of this version in the list; a version the list lacks counts as the newest. */
    private int level()
    {
        // An unlisted version such as "3.00" counts as the newest, so every option is allowed for
        // it.
        int i = Arrays.asList(VERSIONS).indexOf(version);
        return (i < 0) ? VERSIONS.length - 1 : i;
    }

    public boolean validElement(String element)
    {
        return ELEMENTS.contains(element);
    }

    public boolean validAttribute(String element, String attribute)
    {
        Set attrs = (Set) ATTRIBUTES.get(element);
        // An unknown element, or an attribute not listed for that element, is invalid in every
        // version.
        if (null == attrs || !attrs.contains(attribute))
            return false;
        // The first version has no version attribute.
        if ("version".equals(attribute))
            return level() > 0;
        return true;
    }

    public boolean validAttrValue(String element, String attribute, String value)
    {
        // A null value is never valid; for attributes other than type and codepage, any non-null
        // value is accepted.
        if (!validAttribute(element, attribute) || null == value)
            return false;
        if ("type".equals(attribute))
        {
            // The type attribute is checked against the type rule of its own element: length
            // fields, tag fields, or ordinary fields.
            if ("LenField".equals(element))
                return validLenFieldType(value);
            if ("TagField".equals(element))
                return validTagFieldType(value);
            return validFieldType(value);
        }
        if ("codepage".equals(attribute))
        {
            try
            {
                // An IANA encoding name is first mapped to its Java charset name, falling back to
                // the name itself. An illegal charset name makes Charset.isSupported throw
                // IllegalArgumentException, which counts as invalid.
                String java = EncodingMap.getIANA2JavaMapping(value);
                return Charset.isSupported(null == java ? value : java);
            }
            catch (IllegalArgumentException e)
            {
                return false;
            }
        }
        return true;
    }

    private static Bintype bintype(String type)
    {
        try
        {
            // An unknown type, or a known one without a Bintype, gives null, and every caller
            // treats null as false.
            return MFLDataType.getBintype(type);
        }
        catch (MFLException e)
        {
            return null;
        }
    }

    public boolean validFieldType(String type)
    {
        Bintype b = bintype(type);
        return null != b && b.canBeFieldType();
    }

    public boolean validLenFieldType(String type)
    {
        Bintype b = bintype(type);
        if (null == b || !b.canBeLenFieldType())
            return false;
        // A user defined type may serve as a length field when its bintype allows it.
        return LEN_TYPES.contains(type) || !isBuiltin(type);
    }

    public boolean validTagFieldType(String type)
    {
        Bintype b = bintype(type);
        return null != b && b.canBeTagFieldType();
    }

    private static boolean isBuiltin(String type)
    {
        try
        {
            return MFLDataType.isBuiltinType(MFLDataType.getDataType(type).getType());
        }
        catch (MFLException e)
        {
            return false;
        }
    }

    public boolean isFixedSize(String type)
    {
        Bintype b = bintype(type);
        return null != b && b.isFixedSize();
    }

    public boolean canBeDelimited(String type)
    {
        Bintype b = bintype(type);
        return null != b && b.canBeDelimited();
    }

    public boolean isDateType(String type)
    {
        return MFLDataType.isDateType(type);
    }

    /** Only a literal carries a value. */
    public boolean isValueValid(String type)
    {
        Bintype b = bintype(type);
        // The Bintype and the name must both agree, so a user type whose Bintype accepts a value
        // is still refused.
        return null != b && b.isValueOK() && "Literal".equals(type);
    }

    /** A length is given to the types that are not fixed in size, but for literals and dates. */
    public boolean isLengthValid(String type)
    {
        Bintype b = bintype(type);
        // "Literal" is refused by name, whatever its Bintype reports.
        return null != b && !b.isFixedSize() && !b.isDateType() && !"Literal".equals(type);
    }

    /** A cutoff belongs to the dates with two-digit years. */
    public boolean isCutoffValid(String type)
    {
        Bintype b = bintype(type);
        return null != b && b.isCutoffRequired();
    }

    public boolean isCodepageValid(String type)
    {
        Bintype b = bintype(type);
        // Under "1.00" this is false for every type, because codepages need a later version.
        return null != b && b.isCodepageOK() && level() > 0;
    }

    public boolean isDecimalPlacesValid(String type)
    {
        return DECIMAL_TYPES.contains(type) && level() > 0;
    }

    public int getMaxDecimalPlaces()
    {
        return MAX_DECIMAL_PLACES;
    }

    public boolean isZonedType(String type)
    {
        return null != type && type.indexOf("Zoned") >= 0;
    }

    public boolean isPadValid(String type)
    {
        // level() >= 2 means "2.01" and later; the pad, trim and truncate rules all share this
        // condition.
        return TEXT_TYPES.contains(type) && level() >= 2;
    }

    public boolean isTrimValid(String type)
    {
        return TEXT_TYPES.contains(type) && level() >= 2;
    }

    public boolean isTruncateValid(String type)
    {
        return TEXT_TYPES.contains(type) && level() >= 2;
    }

    public boolean isPassLiteralValid(String type)
    {
        return "Literal".equals(type) && level() > 0;
    }

    public boolean isFieldDelimRefValid()
    {
        return level() > 0;
    }

    public boolean isStructDelimRefValid()
    {
        return level() > 0;
    }

    public boolean isStructSharedDelimValid()
    {
        return level() > 0;
    }

    public boolean isStructTagValid()
    {
        return level() > 0;
    }

    public boolean equals(Object o)
    {
        // Two versions are equal only when their stored text matches exactly; hashCode uses the
        // same text, which keeps the two methods consistent.
        return (o instanceof MFLVersion) && ((MFLVersion) o).version.equals(version);
    }

    public int hashCode()
    {
        return version.hashCode();
    }

    public String toString()
    {
        return version;
    }
}
