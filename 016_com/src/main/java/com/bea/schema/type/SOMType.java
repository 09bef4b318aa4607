/*
 * Models schema types. SOMType is the root, with defaults that subclasses such as
 * SOMUnresolvedType override: id xsd:anyType, no facets, elemental, not user-defined. It also owns
 * one shared instance of each built-in derived and primitive type. When the class loads, those
 * instances are created first, and the static block then registers most of them in a Hashtable
 * keyed by getID_UQ(). getType reads that table: it drops a leading xsd: prefix and returns the
 * registered instance, or null.
 */
package com.bea.schema.type;

import com.bea.schema.SOMObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

/**
 * base class for everything regarding 'type' (note: not just Simple
 * types)
 */
public class SOMType extends SOMObject
{
    

    /////////////////////////////////////////////////////////
    // public interfaces
    /////////////////////////////////////////////////////////

    public String getID()
    {
        // The base type reports the qualified id xsd:anyType; a subclass overriding this also
        // changes what toXML prints, since toXML asks getID for the text.
        return "xsd:anyType";
    }
    
    /**
     * Writes the type as one bracketed tag after doIndent has handled the indent level, so the
     * base class emits <xsd:anyType> and a subclass that only overrides getID gets its own id in
     * the same place; IOExceptions from the writer propagate to the caller.
     */
    public void toXML( Writer rtn, int indent ) throws IOException
    {
        doIndent( rtn, indent );
        rtn.write( "<" );
        rtn.write( getID() );
        rtn.write( ">" );
    }

    /**
     * Returns null rather than an empty Vector, so a caller iterating the result must check for
     * null first.
     */
    public Vector getAllowedFacets()
    {
        return null;
    }
    
    /**
     * Defaults to true; SOMUnresolvedType overrides it to false, so a type that is still an
     * unresolved reference does not count as elemental.
     */
    public boolean isElementalType()
    {
        return true;
    }

    /**
     * Defaults to false, so a type reports true here only if its class overrides this method.
     */
    public boolean isUserDefinedType()
    {
        return false;
    }
    
    
    /////////////////////////////////////////////////////////
    // public static methods
    /////////////////////////////////////////////////////////
    
    public static SOMType getType( String id )
    {
        // Only the exact lowercase prefix xsd: is stripped, e.g. xsd:int becomes int before the
        // lookup, while a name with another prefix such as xs:int is looked up whole; a null id
        // throws NullPointerException here.
        if ( id.startsWith( "xsd:" ) )
            id = id.substring( 4 );
            
        // Hashtable.get yields null for an unknown id, so an unknown name gives null rather than
        // an exception; constants not registered in the static block can never be returned from
        // here.
        return (SOMType)_typeTable.get( id );
    }
    

    /////////////////////////////////////////////////////////
    // SCHEMA: Built-In Types
    /////////////////////////////////////////////////////////
    
    //
    // Derived
    //
    public static final DerivedByte              BYTE             = new DerivedByte();
    /**
     * Each constant is created once at class load and shared by every user of the class. Of this
     * derived group, CDATA, CENTURY, MONTH, RECURRINGDATE, RECURRINGDAY, TIMEINSTANT, TIMEPERIOD
     * and YEAR are not put in _typeTable below, so getType never returns them and they are
     * reachable only through these fields.
     */
    public static final DerivedCDATA             CDATA            = new DerivedCDATA();
    public static final DerivedCentury           CENTURY          = new DerivedCentury();
    public static final DerivedENTITIES          ENTITIES         = new DerivedENTITIES();
    public static final DerivedENTITY            ENTITY           = new DerivedENTITY();
    public static final DerivedID                ID               = new DerivedID();
    public static final DerivedIDREF             IDREF            = new DerivedIDREF();
    public static final DerivedIDREFS            IDREFS           = new DerivedIDREFS();
    public static final DerivedInt               INT              = new DerivedInt();
    public static final DerivedInteger           INTEGER          = new DerivedInteger();
    public static final DerivedLanguage          LANGUAGE         = new DerivedLanguage();
    public static final DerivedLong              LONG             = new DerivedLong();
    public static final DerivedMonth             MONTH            = new DerivedMonth();
    public static final DerivedNCName            NCNAME           = new DerivedNCName();
    public static final DerivedNMTOKEN           NMTOKEN          = new DerivedNMTOKEN();
    public static final DerivedNMTOKENS          NMTOKENS         = new DerivedNMTOKENS();
    public static final DerivedName              NAME             = new DerivedName();
    public static final DerivedNegativeInteger   NEGATIVEINTEGER  = new DerivedNegativeInteger();
    public static final DerivedNonNegativeInteger NONNEGATIVEINTEGER = new DerivedNonNegativeInteger();
    public static final DerivedNonPositiveInteger NONPOSITIVEINTEGER = new DerivedNonPositiveInteger();
    public static final DerivedNormalizedString  NORMALIZEDSTRING  = new DerivedNormalizedString();
    public static final DerivedPositiveInteger   POSITIVEINTEGER  = new DerivedPositiveInteger();
    public static final DerivedRecurringDate     RECURRINGDATE    = new DerivedRecurringDate();
    public static final DerivedRecurringDay      RECURRINGDAY     = new DerivedRecurringDay();
    public static final DerivedShort             SHORT            = new DerivedShort();
    public static final DerivedTimeInstant       TIMEINSTANT      = new DerivedTimeInstant();
    public static final DerivedTimePeriod        TIMEPERIOD       = new DerivedTimePeriod();
    public static final DerivedToken             TOKEN            = new DerivedToken();
    public static final DerivedUnsignedByte      UNSIGNEDBYTE     = new DerivedUnsignedByte();
    public static final DerivedUnsignedInt       UNSIGNEDINT      = new DerivedUnsignedInt();
    public static final DerivedUnsignedLong      UNSIGNEDLONG     = new DerivedUnsignedLong();
    public static final DerivedUnsignedShort     UNSIGNEDSHORT    = new DerivedUnsignedShort();
    public static final DerivedYear              YEAR             = new DerivedYear();

    //
    // Primitive
    //
    public static final PrimitiveAnyURI          ANYURI           = new PrimitiveAnyURI(); 
    /**
     * Among the primitives, BINARY, NUMBER, RECURRINGDURATION and URIREFERENCE are likewise left
     * out of _typeTable; the other twenty are registered.
     */
    public static final PrimitiveBase64Binary    BASE64BINARY     = new PrimitiveBase64Binary(); 
    public static final PrimitiveBinary          BINARY           = new PrimitiveBinary(); 
    public static final PrimitiveBoolean         BOOLEAN          = new PrimitiveBoolean(); 
    public static final PrimitiveDate            DATE             = new PrimitiveDate(); 
    public static final PrimitiveDateTime        DATETIME         = new PrimitiveDateTime(); 
    public static final PrimitiveDecimal         DECIMAL          = new PrimitiveDecimal(); 
    public static final PrimitiveDouble          DOUBLE           = new PrimitiveDouble(); 
    public static final PrimitiveDuration        DURATION         = new PrimitiveDuration(); 
    public static final PrimitiveFloat           FLOAT            = new PrimitiveFloat(); 
    public static final PrimitiveGDay            GDAY             = new PrimitiveGDay(); 
    public static final PrimitiveGMonth          GMONTH           = new PrimitiveGMonth(); 
    public static final PrimitiveGMonthDay       GMONTHDAY        = new PrimitiveGMonthDay(); 
    public static final PrimitiveGYear           GYEAR            = new PrimitiveGYear(); 
    public static final PrimitiveGYearMonth      GYEARMONTH       = new PrimitiveGYearMonth(); 
    public static final PrimitiveHexBinary       HEXBINARY        = new PrimitiveHexBinary(); 
    public static final PrimitiveNOTATION        NOTATION         = new PrimitiveNOTATION(); 
    public static final PrimitiveNumber          NUMBER           = new PrimitiveNumber(); 
    public static final PrimitiveQName           QNAME            = new PrimitiveQName(); 
    public static final PrimitiveRecurringDuration RECURRINGDURATION = new PrimitiveRecurringDuration(); 
    public static final PrimitiveString          STRING           = new PrimitiveString(); 
    public static final PrimitiveTime            TIME             = new PrimitiveTime(); 
    public static final PrimitiveTimeDuration    TIMEDURATION     = new PrimitiveTimeDuration(); 
    public static final PrimitiveUriReference    URIREFERENCE     = new PrimitiveUriReference(); 
    
    
    /////////////////////////////////////////////////////////
    // private state
    /////////////////////////////////////////////////////////
    
    // lookup of built-in types by unqualified id
    private static Hashtable _typeTable = new Hashtable( 70, 0.9F );
    static {
        // Static fields initialise in textual order, so every constant above and _typeTable
        // already exist when this block runs. The block puts 45 entries, below the rehash
        // threshold of 63 (capacity 70 times load factor 0.9), and nothing else writes to the
        // private table, so it never grows. Hashtable rejects null keys and values, so a
        // getID_UQ() returning null would make class initialisation fail, and a repeated key would
        // keep only the later instance.
        _typeTable.put( BYTE.getID_UQ(),             BYTE );
        _typeTable.put( ENTITIES.getID_UQ(),         ENTITIES );
        _typeTable.put( ENTITY.getID_UQ(),           ENTITY );
        _typeTable.put( ID.getID_UQ(),               ID );
        _typeTable.put( IDREF.getID_UQ(),            IDREF );
        _typeTable.put( IDREFS.getID_UQ(),           IDREFS );
        _typeTable.put( INT.getID_UQ(),              INT );
        _typeTable.put( INTEGER.getID_UQ(),          INTEGER );
        _typeTable.put( LANGUAGE.getID_UQ(),         LANGUAGE );
        _typeTable.put( LONG.getID_UQ(),             LONG );
        _typeTable.put( NCNAME.getID_UQ(),           NCNAME );
        _typeTable.put( NMTOKEN.getID_UQ(),          NMTOKEN );
        _typeTable.put( NMTOKENS.getID_UQ(),         NMTOKENS );
        _typeTable.put( NAME.getID_UQ(),             NAME );
        _typeTable.put( NEGATIVEINTEGER.getID_UQ(),  NEGATIVEINTEGER );
        _typeTable.put( NONNEGATIVEINTEGER.getID_UQ(),NONNEGATIVEINTEGER );
        _typeTable.put( NONPOSITIVEINTEGER.getID_UQ(),NONPOSITIVEINTEGER );
        _typeTable.put( NORMALIZEDSTRING.getID_UQ(), NORMALIZEDSTRING );
        _typeTable.put( POSITIVEINTEGER.getID_UQ(),  POSITIVEINTEGER );
        _typeTable.put( SHORT.getID_UQ(),            SHORT );
        _typeTable.put( TOKEN.getID_UQ(),            TOKEN );
        _typeTable.put( UNSIGNEDBYTE.getID_UQ(),     UNSIGNEDBYTE );
        _typeTable.put( UNSIGNEDINT.getID_UQ(),      UNSIGNEDINT );
        _typeTable.put( UNSIGNEDLONG.getID_UQ(),     UNSIGNEDLONG );
        _typeTable.put( UNSIGNEDSHORT.getID_UQ(),    UNSIGNEDSHORT );

        // Primitive registrations run after the derived ones, so if a primitive's getID_UQ() ever
        // equalled a derived one, the primitive would replace it in the table.
        _typeTable.put( ANYURI.getID_UQ(),       ANYURI );
        _typeTable.put( BASE64BINARY.getID_UQ(), BASE64BINARY );
        _typeTable.put( BOOLEAN.getID_UQ(),      BOOLEAN );
        _typeTable.put( DATE.getID_UQ(),         DATE );
        _typeTable.put( DATETIME.getID_UQ(),     DATETIME );
        _typeTable.put( DECIMAL.getID_UQ(),      DECIMAL );
        _typeTable.put( DOUBLE.getID_UQ(),       DOUBLE );
        _typeTable.put( DURATION.getID_UQ(),     DURATION );
        _typeTable.put( FLOAT.getID_UQ(),        FLOAT );
        _typeTable.put( GDAY.getID_UQ(),         GDAY );
        _typeTable.put( GMONTH.getID_UQ(),       GMONTH );
        _typeTable.put( GMONTHDAY.getID_UQ(),    GMONTHDAY );
        _typeTable.put( GYEAR.getID_UQ(),        GYEAR );
        _typeTable.put( GYEARMONTH.getID_UQ(),   GYEARMONTH );
        _typeTable.put( HEXBINARY.getID_UQ(),    HEXBINARY );
        _typeTable.put( NOTATION.getID_UQ(),     NOTATION );
        _typeTable.put( QNAME.getID_UQ(),        QNAME );
        _typeTable.put( STRING.getID_UQ(),       STRING );
        _typeTable.put( TIME.getID_UQ(),         TIME );
        _typeTable.put( TIMEDURATION.getID_UQ(), TIMEDURATION );
    }
    
    

}
