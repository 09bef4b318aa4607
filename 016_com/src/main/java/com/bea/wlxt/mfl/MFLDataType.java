/*
 * Keeps one process-wide registry of data types, indexed both by name and by integer code; add
 * always fills the two maps together. The static block registers the built-in types when the class
 * loads. addNewDataType and removeDataType can change the registry later, so every method that
 * touches the maps is synchronized on the class. Lookups either return the entry or raise
 * MFLException, and a type registered with a null Bintype is known but cannot be read or written.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.Bintype;
import com.bea.wlxt.bintype.BintypeDate;
import com.bea.wlxt.bintype.BintypeDouble;
import com.bea.wlxt.bintype.BintypeEndian;
import com.bea.wlxt.bintype.BintypeFloat;
import com.bea.wlxt.bintype.BintypeIBMFloat;
import com.bea.wlxt.bintype.BintypeJavaDate;
import com.bea.wlxt.bintype.BintypeLiteral;
import com.bea.wlxt.bintype.BintypePacked;
import com.bea.wlxt.bintype.BintypeString;
import com.bea.wlxt.bintype.BintypeTinyInt;
import com.bea.wlxt.bintype.BintypeZoned;

import java.util.HashMap;
import java.util.Map;

/**
 * The MFL data types: each type name has a type code (the one MFLField keeps and switches on)
 * and a Bintype that reads and writes its values. The built-in types have the codes below 1000;
 * a user defined type (WLXT.addNewDataType) gets the next free code from 1000 on. Code 0 is the
 * unknown type.
 */
public class MFLDataType
{
    private static final int FIRST_USER_TYPE = 1000;

    /**
     * Raw maps: byName maps a name to its MFLDataType, and byCode maps an Integer code to the same
     * object.
     */
    private static final Map byName = new HashMap();
    private static final Map byCode = new HashMap();
    /**
     * The next code for a new user type. It only increases, so the code of a removed type is never
     * reused.
     */
    private static int nextUserType = FIRST_USER_TYPE;

    static
    {
        add(1, "String", new BintypeString("String"));
        add(2, "Numeric", new BintypeString("Numeric"));
        add(3, "Binary", new BintypeString("Binary"));
        add(4, "EBCDIC", new BintypeString("EBCDIC"));
        add(5, "Packed", new BintypePacked("Packed"));
        add(6, "UPacked", new BintypePacked("UPacked"));
        add(7, "ZonedDecimal", new BintypeZoned("ZonedDecimal"));
        add(8, "UZonedDecimal", new BintypeZoned("UZonedDecimal"));
        endian(9, "BigEndian2");
        endian(10, "UBigEndian2");
        endian(11, "BigEndian4");
        endian(12, "UBigEndian4");
        endian(13, "LittleEndian2");
        endian(14, "ULittleEndian2");
        endian(15, "LittleEndian4");
        endian(16, "ULittleEndian4");
        endian(19, "BigSwapEndian2");
        endian(20, "UBigSwapEndian2");
        endian(21, "BigSwapEndian4");
        endian(22, "UBigSwapEndian4");
        endian(23, "LittleSwapEndian2");
        endian(24, "ULittleSwapEndian2");
        endian(25, "LittleSwapEndian4");
        endian(26, "ULittleSwapEndian4");
        date(27, "DateTime", "yyyyMMddHHmmss");
        date(28, "Time", "HHmmss");
        date(29, "Date", "yyyyMMdd");
        add(50, "Literal", new BintypeLiteral());
        date(51, "mmddyy", "MMddyy");
        date(52, "mmddyyyy", "MMddyyyy");
        date(53, "mmddyyhhmi", "MMddyyHHmm");
        date(54, "mmddyyhhmiss", "MMddyyHHmmss");
        date(55, "Smmddyy", "MM/dd/yy");
        date(56, "Smmddyyyy", "MM/dd/yyyy");
        date(57, "SCmmddyyhhmi", "MM/dd/yy HH:mm");
        date(58, "SCmmddyyhhmipm", "MM/dd/yy hh:mm a");
        date(59, "SCmmddyyhhmiss", "MM/dd/yy HH:mm:ss");
        date(60, "SCmmddyyhhmisspm", "MM/dd/yy hh:mm:ss a");
        date(61, "ddmonyy", "ddMMMyy");
        date(62, "ddmonyyyy", "ddMMMyyyy");
        date(63, "Sddmmyy", "dd/MM/yy");
        date(64, "Sddmmyyyy", "dd/MM/yyyy");
        date(65, "SCddmmyyhhmi", "dd/MM/yy HH:mm");
        date(66, "SCddmmyyhhmipm", "dd/MM/yy hh:mm a");
        date(67, "SCddmmyyhhmiss", "dd/MM/yy HH:mm:ss");
        date(68, "SCddmmyyhhmisspm", "dd/MM/yy hh:mm:ss a");
        date(69, "Dddmonyy", "dd-MMM-yy");
        date(70, "Dddmonyyyy", "dd-MMM-yyyy");
        date(71, "Dmonyy", "MMM-yy");
        date(72, "Dmonyyyy", "MMM-yyyy");
        date(73, "monyy", "MMMyy");
        date(74, "monyyyy", "MMMyyyy");
        date(75, "monddyyyy", "MMMddyyyy");
        date(76, "hhmiss", "HHmmss");
        date(77, "Chhmipm", "hh:mm a");
        date(78, "Chhmi", "HH:mm");
        date(79, "Chhmisspm", "hh:mm:ss a");
        date(80, "Chhmiss", "HH:mm:ss");
        date(81, "yymmdd", "yyMMdd");
        date(82, "Syymmdd", "yy/MM/dd");
        date(83, "Dyymmdd", "yy-MM-dd");
        date(84, "Syyyymmdd", "yyyy/MM/dd");
        date(85, "Dyyyymmdd", "yyyy-MM-dd");
        add(86, "TinyInt", new BintypeTinyInt(true));
        add(87, "UTinyInt", new BintypeTinyInt(false));
        endian(88, "BigEndian8");
        endian(89, "UBigEndian8");
        endian(90, "LittleEndian8");
        endian(91, "ULittleEndian8");
        add(92, "BigEndianFloat", new BintypeFloat(false));
        add(93, "LittleEndianFloat", new BintypeFloat(true));
        add(94, "BigEndianDouble", new BintypeDouble(false));
        add(95, "LittleEndianDouble", new BintypeDouble(true));
        add(96, "ZonedDecimalLeadingSign", new BintypeZoned("ZonedDecimalLeadingSign"));
        add(97, "ZonedDecimalLeadingSepSign", new BintypeZoned("ZonedDecimalLeadingSepSign"));
        add(98, "ZonedDecimalTrailingSepSign", new BintypeZoned("ZonedDecimalTrailingSepSign"));
        add(99, "JavaDate", new BintypeJavaDate("JavaDate", "EEE MMM dd HH:mm:ss zzz yyyy", 28));
        add(100, "BinaryHex", new BintypeString("BinaryHex"));
        add(101, "CString", new BintypeString("CString"));
        add(102, "Filler", new BintypeString("Filler"));
        add(103, "IBMFloat", new BintypeIBMFloat(false));
        add(104, "IBMDouble", new BintypeIBMFloat(true));
    }

    /**
     * An existing name or code is overwritten in its map, so re-adding a name under its old code
     * replaces the entry in both maps.
     */
    private static void add(int code, String name, Bintype bintype)
    {
        MFLDataType t = new MFLDataType(code, name, bintype);
        byName.put(name, t);
        byCode.put(new Integer(code), t);
    }

    private static void endian(int code, String name)
    {
        add(code, name, new BintypeEndian(name));
    }

    /** A date type: its length is that of a date written in the format. */
    private static void date(int code, String name, String format)
    {
        // The length counts each 'a' of the format as two characters: "MM/dd/yy hh:mm a" becomes
        // "MM/dd/yy hh:mm AM", 17 characters, while "yyyyMMddHHmmss" stays at 14.
        int length = format.replaceAll("a", "AM").length();
        add(code, name, new BintypeDate(name, format, length));
    }

    private final int type;
    private final String name;
    private final Bintype bintype;

    private MFLDataType(int type, String name, Bintype bintype)
    {
        this.type = type;
        this.name = name;
        this.bintype = bintype;
    }

    public int getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    /** The data type of the given name. */
    public static synchronized MFLDataType getDataType(String name) throws MFLException
    {
        // A null name is treated as unknown and raises MFLException like any name that is not
        // registered.
        MFLDataType t = (null == name) ? null : (MFLDataType) byName.get(name);
        if (null == t)
            throw new MFLException("Unknown data type " + name);
        return t;
    }

    /** The name of the type of the given code; "Unknown" for a code that names no type. */
    public static synchronized String getDataTypeName(int type)
    {
        MFLDataType t = (MFLDataType) byCode.get(new Integer(type));
        // This lookup never throws, which makes it usable in messages; code 0 gives "Unknown".
        return (null == t) ? "Unknown" : t.name;
    }

    public static synchronized Bintype getBintype(int type) throws MFLException
    {
        MFLDataType t = (MFLDataType) byCode.get(new Integer(type));
        if (null == t)
            throw new MFLException("Unknown data type code " + type);
        // Lookups by code and by name both end in bintypeOf, so both reject a registered type that
        // has no Bintype.
        return bintypeOf(t);
    }

    public static synchronized Bintype getBintype(String name) throws MFLException
    {
        return bintypeOf(getDataType(name));
    }

    private static Bintype bintypeOf(MFLDataType t) throws MFLException
    {
        if (null == t.bintype)
            throw new MFLException("Data type " + t.name + " cannot be read or written");
        return t.bintype;
    }

    /** True for the types MFL defines, false for the user defined ones. */
    public static boolean isBuiltinType(int type)
    {
        // Decided by code range alone, without the maps, so no lock is needed: 5 is built-in, 1000
        // and up is user defined, and 0 or a negative code is neither.
        return type > 0 && type < FIRST_USER_TYPE;
    }

    public static synchronized boolean isDateType(String name)
    {
        MFLDataType t = (null == name) ? null : (MFLDataType) byName.get(name);
        // An unknown name, or a type without a Bintype, is simply not a date type; no exception is
        // raised.
        return null != t && null != t.bintype && t.bintype.isDateType();
    }

    /**
     * Adds a user defined type; a type of that name that exists keeps its code and gets the new
     * Bintype.
     */
    public static synchronized void addNewDataType(String name, Bintype binType)
    {
        MFLDataType old = (MFLDataType) byName.get(name);
        // A new name takes nextUserType and advances it. A registered name, built-in or not, keeps
        // its code, so adding "Packed" replaces its Bintype under code 5.
        int code = (null != old) ? old.type : nextUserType++;
        add(code, name, binType);
    }

    /** Removes a user defined type; built-in types stay. */
    public static synchronized void removeDataType(String name)
    {
        MFLDataType old = (MFLDataType) byName.get(name);
        // Built-in codes are below 1000, so a built-in type is never removed, even one whose
        // Bintype was replaced; an unknown name is ignored.
        if (null == old || isBuiltinType(old.type))
            return;
        byName.remove(name);
        byCode.remove(new Integer(old.type));
    }

    public String toString()
    {
        return name;
    }
}
