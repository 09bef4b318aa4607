/*
 * Converts an MFL message-layout XML document into XML Schema text. A SAX handler first builds a
 * tree of struct and field formats while parsing. It records each declared struct and field under
 * a slash-joined path, so that later StructFormatRef and FieldFormatRef elements can find them by
 * the last path segment. generateSchema then walks that tree from the MessageFormat root and
 * writes xsd:element, xsd:sequence or xsd:choice and xsd:complexType markup through a CodeWriter.
 * Field types map through a static table to built-in XML Schema types, and Literal and Filler
 * fields are dropped. Per-run maps are cleared at each generateSchema call, while the XML reader
 * is static and shared by every instance.
 */
package com.bea.wli.mfl;

import org.apache.xmlbeans.impl.schema.BuiltinSchemaTypeSystem;
import org.apache.xmlbeans.SchemaType;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Generates an XML Schema from an MFL declaration. The MFL declaration is processed
 * only when generateSchema() is called.
 */
public final class MFLSchemaGenerator
{
  /**
   * Names of MFL field types that produce no schema element; each is also put in TYPES_MAP with
   * the SKIP_TYPE marker, which is how the handler recognises them.
   */
  private static HashSet SKIP_TYPES_SET = new HashSet();
  /**
   * Identity marker compared with != rather than equals; a field whose type maps to it is
   * remembered for FieldFormatRef lookups but never added to a struct.
   */
  private static final Object SKIP_TYPE;
  /**
   * Maps each MFL field type name either to an XmlBeans built-in SchemaType, whose QName local
   * part becomes the xsd: type written by generateField, or to SKIP_TYPE; a type name missing here
   * makes getFieldType reject the field.
   */
  private static HashMap TYPES_MAP;

  private static final String SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";    
  private static final String SCHEMA_UNBOUNDED_NAME = "unbounded";

  private static final int STRUCT_FORMAT = 0;
  private static final int FIELD_FORMAT = 1;

  static
  {
    // Skipped types
    SKIP_TYPES_SET.add("Literal");
    SKIP_TYPES_SET.add("Filler");
    SKIP_TYPE = new Object();

    // Types map
    TYPES_MAP = new HashMap();

    // Fields that are skipped
    Object[] types = SKIP_TYPES_SET.toArray();
    // The skip names go into the same table so that a field type is resolved by a single map
    // lookup.
    for(int i=0; i < types.length; i++)
    {
      TYPES_MAP.put(types[i], SKIP_TYPE);
    }

    // String
    TYPES_MAP.put("String",   BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("CString",  BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("EBCDIC",   BuiltinSchemaTypeSystem.ST_STRING);

    // Number
    TYPES_MAP.put("Numeric", BuiltinSchemaTypeSystem.ST_NON_NEGATIVE_INTEGER);

    // Binary
    TYPES_MAP.put("Binary", BuiltinSchemaTypeSystem.ST_BASE_64_BINARY);
    TYPES_MAP.put("BinaryHex", BuiltinSchemaTypeSystem.ST_HEX_BINARY);

    // Packed
    TYPES_MAP.put("Packed",  BuiltinSchemaTypeSystem.ST_DECIMAL);
    // Packed and zoned decimals, signed or not, all map to xsd:decimal, while Numeric alone maps
    // to nonNegativeInteger.
    TYPES_MAP.put("UPacked", BuiltinSchemaTypeSystem.ST_DECIMAL);

    // Zoned decimal
    TYPES_MAP.put("ZonedDecimal",                 BuiltinSchemaTypeSystem.ST_DECIMAL);
    TYPES_MAP.put("UZonedDecimal",                BuiltinSchemaTypeSystem.ST_DECIMAL);
    TYPES_MAP.put("ZonedDecimalLeadingSign",      BuiltinSchemaTypeSystem.ST_DECIMAL);
    TYPES_MAP.put("ZonedDecimalLeadingSepSign",   BuiltinSchemaTypeSystem.ST_DECIMAL);
    TYPES_MAP.put("ZonedDecimalTrailingSepSign",  BuiltinSchemaTypeSystem.ST_DECIMAL);

    // Integer
    TYPES_MAP.put("TinyInt",            BuiltinSchemaTypeSystem.ST_BYTE);
    TYPES_MAP.put("UTinyInt",           BuiltinSchemaTypeSystem.ST_UNSIGNED_BYTE);
    // Byte order does not reach the schema: each endian variant of a given width maps to the same
    // signed or unsigned type, e.g. both BigEndian4 and LittleEndian4 become xsd:int.
    TYPES_MAP.put("BigEndian2",         BuiltinSchemaTypeSystem.ST_SHORT);
    TYPES_MAP.put("UBigEndian2",        BuiltinSchemaTypeSystem.ST_UNSIGNED_SHORT);
    TYPES_MAP.put("BigEndian4",         BuiltinSchemaTypeSystem.ST_INT);
    TYPES_MAP.put("UBigEndian4",        BuiltinSchemaTypeSystem.ST_UNSIGNED_INT);
    TYPES_MAP.put("BigEndian8",         BuiltinSchemaTypeSystem.ST_LONG);
    TYPES_MAP.put("UBigEndian8",        BuiltinSchemaTypeSystem.ST_UNSIGNED_LONG);
    TYPES_MAP.put("LittleEndian2",      BuiltinSchemaTypeSystem.ST_SHORT);
    TYPES_MAP.put("ULittleEndian2",     BuiltinSchemaTypeSystem.ST_UNSIGNED_SHORT);
    TYPES_MAP.put("LittleEndian4",      BuiltinSchemaTypeSystem.ST_INT);
    TYPES_MAP.put("ULittleEndian4",     BuiltinSchemaTypeSystem.ST_UNSIGNED_INT);
    TYPES_MAP.put("LittleEndian8",      BuiltinSchemaTypeSystem.ST_LONG);
    TYPES_MAP.put("ULittleEndian8",     BuiltinSchemaTypeSystem.ST_UNSIGNED_LONG);
    TYPES_MAP.put("BigSwapEndian2",     BuiltinSchemaTypeSystem.ST_SHORT);
    TYPES_MAP.put("UBigSwapEndian2",    BuiltinSchemaTypeSystem.ST_UNSIGNED_SHORT);
    TYPES_MAP.put("BigSwapEndian4",     BuiltinSchemaTypeSystem.ST_INT);
    TYPES_MAP.put("UBigSwapEndian4",    BuiltinSchemaTypeSystem.ST_UNSIGNED_INT);
    TYPES_MAP.put("LittleSwapEndian2",  BuiltinSchemaTypeSystem.ST_SHORT);
    TYPES_MAP.put("ULittleSwapEndian2", BuiltinSchemaTypeSystem.ST_UNSIGNED_SHORT);
    TYPES_MAP.put("LittleSwapEndian4",  BuiltinSchemaTypeSystem.ST_INT);
    TYPES_MAP.put("ULittleSwapEndian4", BuiltinSchemaTypeSystem.ST_UNSIGNED_INT);

    // Float / Double
    TYPES_MAP.put("BigEndianFloat",       BuiltinSchemaTypeSystem.ST_FLOAT);
    TYPES_MAP.put("BigEndianDouble",      BuiltinSchemaTypeSystem.ST_DOUBLE);
    TYPES_MAP.put("LittleEndianFloat",    BuiltinSchemaTypeSystem.ST_FLOAT);
    TYPES_MAP.put("LittleEndianDouble",   BuiltinSchemaTypeSystem.ST_DOUBLE);
    TYPES_MAP.put("IBMFloat",             BuiltinSchemaTypeSystem.ST_FLOAT);
    TYPES_MAP.put("IBMDouble",            BuiltinSchemaTypeSystem.ST_DOUBLE);

    // Date and time formats
    TYPES_MAP.put("Dmonyy",       BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Dmonyyyy",     BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("monyy",        BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("monyyyy",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Date",         BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("mmddyy",       BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("mmddyyyy",     BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Smmddyy",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Smmddyyyy",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("ddmonyy",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("ddmonyyyy",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Sddmmyy",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Sddmmyyyy",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Dddmonyy",     BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Dddmonyyyy",   BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("monddyyyy",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("yymmdd",       BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Syymmdd",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Dyymmdd",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Syyyymmdd",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Dyyyymmdd",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("DateTime",     BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("mmddyyhhmi",   BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("mmddyyhhmiss", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCmmddyyhhmi", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCmmddyyhhmipm", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCmmddyyhhmiss", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCmmddyyhhmisspm", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCddmmyyhhmi", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCddmmyyhhmipm", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCddmmyyhhmiss", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("SCddmmyyhhmisspm", BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("JavaDate",     BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Time",         BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("hhmiss",       BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Chhmipm",      BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Chhmi",        BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Chhmisspm",    BuiltinSchemaTypeSystem.ST_STRING);
    TYPES_MAP.put("Chhmiss",      BuiltinSchemaTypeSystem.ST_STRING);

    // Failure here must not stop the class from loading, so the exception is swallowed and _reader
    // stays null until generateSchema builds it.
    try
    {
      setXMLReader();
    }
    catch (Exception e)
    {
      // retried in generateSchema()
    }
  }
  
  /**
   * No initializer on purpose: static initializers run in textual order, so writing = null here
   * would run after the static block above and discard the reader it built.
   */
  private static XMLReader _reader;
  
  private static void setXMLReader()
    throws Exception
  {
    // Namespace awareness is needed because MflHandler matches elements by localName and learns of
    // namespace declarations through startPrefixMapping.
    SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
    saxParserFactory.setNamespaceAware(true);
    saxParserFactory.setValidating(false);
    SAXParser parser = saxParserFactory.newSAXParser();
    _reader = parser.getXMLReader();
    _reader.setFeature("http://xml.org/sax/features/namespaces", true);
    _reader.setFeature("http://xml.org/sax/features/validation", false);
    // Not every parser supports turning off external general entities, so the unsupported-feature
    // error is ignored; the handler's resolveEntity still replaces any external entity with inline
    // text.
    try
    {
      _reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
    }
    catch (SAXNotSupportedException snse)
    {
      // ignored
    }
  }  
  
  
  /**
   * One handler per generator, reused across runs after reset(); while parsing it also fills
   * _structTypeRefMap and _structTypeTopLevelElementMap of this outer instance.
   */
  private MflHandler _handler =
    new MflHandler();

  /**
   * Simple struct name to the shared StructType, filled when a StructFormatRef is parsed. A name
   * present here is written as a named complexType, and every element with that name, including
   * the original declaration, uses type= instead of an anonymous type.
   */
  private HashMap _structTypeRefMap =
    new HashMap();

  /**
   * Simple struct name to the StructFormat of a repeating struct, filled at its end tag; such
   * structs are written once as global elements and referenced elsewhere with ref=. A later struct
   * with the same simple name replaces an earlier entry.
   */
  private HashMap _structTypeTopLevelElementMap =
    new HashMap();

  /**
   * Message name used as the prefix of every generated complexType name.
   */
  private String _schemaName;
  
  /**
   * Cache of simple struct name to prefixed complexType name, so the declaration and each type=
   * attribute use the same string.
   */
  private HashMap _complexTypeNameMap =
    new HashMap();

  
  /**
   * Parses the whole MFL stream before writing anything, because references and repetitions found
   * in later elements decide how earlier structs are written. Parse and validation errors
   * therefore surface as SAXException before any output is produced.
   */
  public void generateSchema(InputStream mflSteam, Writer output) throws Exception
  {
    if (_reader == null)
    {
      setXMLReader();
    }
    // Clearing all per-run state lets one generator instance be reused for another MFL document.
    _structTypeRefMap.clear();
    _structTypeTopLevelElementMap.clear();
    _handler.reset();
    _schemaName = null;
    _complexTypeNameMap.clear();
  
    // The handler fills every role, so error reporting follows DefaultHandler's defaults: warnings
    // and recoverable errors are ignored and fatal errors throw.
    _reader.setContentHandler(_handler);
    _reader.setEntityResolver(_handler);
    _reader.setErrorHandler(_handler);
    _reader.setDTDHandler(_handler);
    _reader.parse(new InputSource(mflSteam));

    MflObjectGenerator.CodeWriter cwr = new MflObjectGenerator.CodeWriter(output);
    // After parsing, the handler's current struct is back at the MessageFormat root, because only
    // StructFormat and StructFormatRef end tags move it to a parent.
    MessageFormat message = (MessageFormat) _handler._currentStruct;
    generateSchema(message, cwr);
    cwr.flush();
  } 
    

  /**
   * Writes in three passes: the root message as a global element, then one named complexType per
   * referenced struct, then one global element per repeating struct. The second and third passes
   * follow HashMap key order, not document order.
   */
  private void generateSchema(MessageFormat message, MflObjectGenerator.CodeWriter cwr) throws Exception
  {
    _schemaName = message._name;
    
    cwr.printlnI("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    cwr.newline();
    cwr.printI("<xsd:schema xmlns:xsd=\"");
    cwr.print(SCHEMA_NS);
    cwr.printlnI("\"");
    cwr.printlnI("          elementFormDefault=\"qualified\">");
    cwr.newline();

    cwr.indent();
    // printTopLevel is true, so the root gets a name but no minOccurs or maxOccurs, which XML
    // Schema does not allow on global elements.
    generateStruct(message, cwr, true);

    Object[] keys;
    keys = _structTypeRefMap.keySet().toArray();
    
    for (int i = 0; i < keys.length; i++)
    {
      generateComplexType((String)keys[i], cwr);
    }
    
    keys = _structTypeTopLevelElementMap.keySet().toArray();

    for (int i = 0; i < keys.length; i++)
    {
      generateTopLevelElement((String)keys[i], cwr);
    }
    
    cwr.newline();
    cwr.outdent();

    cwr.printlnI("</xsd:schema>");
  } 
    

  /**
   * name is the simple struct name used as the map key; the written name is the prefixed one from
   * resoleveTypeName, matching the type= attributes produced by generateStruct.
   */
  private void generateComplexType(String name, MflObjectGenerator.CodeWriter cwr) throws Exception
  {
    StructType type = (StructType) _structTypeRefMap.get(name);
    name = resoleveTypeName(name);
          
    cwr.printI("<xsd:complexType name=\"");
    cwr.print(name);
    cwr.println("\">");
    cwr.indent();

    generateType(type, cwr);

    cwr.outdent();
    cwr.printlnI("</xsd:complexType>");
  }


  /**
   * Written with printTopLevel true, so the global declaration carries only the name; the
   * occurrence bounds go on the local ref= uses written by generateStruct.
   */
  private void generateTopLevelElement(String name, MflObjectGenerator.CodeWriter cwr) throws Exception
  {
    StructFormat struct = (StructFormat) _structTypeTopLevelElementMap.get(name);

    generateStruct(struct, cwr, true);
  }
    

  /**
   * Three outcomes: a repeating struct nested in another becomes a ref to its global element; a
   * referenced struct gets type= naming its complexType; anything else gets an inline anonymous
   * complexType. The ref case is tested first, so a struct that is both repeating and referenced
   * is a ref locally, and its global element then uses type=.
   */
  private void generateStruct(StructFormat struct, MflObjectGenerator.CodeWriter cwr, boolean printTopLevel) throws Exception
  {
    cwr.printI("<xsd:element");
    
    if ((_structTypeTopLevelElementMap.get(struct._name) != null) && !printTopLevel)
    {
      // Element w/ reference
      generateFormat(struct, cwr, false);
      cwr.print(" ref=\"");
      cwr.print(struct._name);

      cwr.println("\"/>");
    }
    else
    {
      // Global declarations get only the name; nested ones also get minOccurs and maxOccurs from
      // generateFormat.
      if (printTopLevel)
      {
        generateName(struct._name, cwr);
      }
      else
      {
        generateFormat(struct, cwr, true);
      }

      if (_structTypeRefMap.get(struct._name) != null)
      {
        // Element w/ type

        cwr.print(" type=\"");
        cwr.print(resoleveTypeName(struct._name));
        cwr.println("\"/>");
      }
      else
      {    
        // Anonymous element
        
        cwr.println(">");
        cwr.indent();

        cwr.printlnI("<xsd:complexType>");
        cwr.indent();

        generateType(struct._type, cwr);

        cwr.outdent();
        cwr.printlnI("</xsd:complexType>");

        cwr.outdent();
        cwr.printlnI("</xsd:element>");
      }
    }
    
  } 


  /**
   * Writes attributes only, onto a start tag the caller has opened and will close; a null bound is
   * left out, so XML Schema's default of 1 applies.
   */
  private void generateFormat(Format struct, MflObjectGenerator.CodeWriter cwr, boolean printName) throws Exception
  {    
    if (printName)
    {
      generateName(struct._name, cwr);
    }
    
    // Occurences
    if (struct._minOccurs != null)
    {
      cwr.print(" minOccurs=\"");
      cwr.print(struct._minOccurs);
      cwr.print("\"");
    }
    
    if (struct._maxOccurs != null)
    {
      cwr.print(" maxOccurs=\"");
      cwr.print(struct._maxOccurs);
      cwr.print("\"");
    }
  }  


  private void generateName(String name, MflObjectGenerator.CodeWriter cwr) throws Exception
  {
    cwr.print(" name=\"");
    cwr.print(name);
    cwr.print("\"");
  }

  
  /**
   * Example: with message name Order and struct Item the result is Order_Item, computed once per
   * run and then served from _complexTypeNameMap.
   */
  private String resoleveTypeName(String name)
  {
    String result = (String) _complexTypeNameMap.get(name);
    
    if (result == null)
    {
      result = new StringBuffer()
        .append(_schemaName)
        .append("_")
        .append(name).toString();
        
      _complexTypeNameMap.put(name, result);
    }
    
    return result;

  }


  /**
   * Children are written in the order the handler added them, which is document order; nested
   * structs recurse through generateStruct, so output nesting follows MFL nesting.
   */
  private void generateType(StructType type, MflObjectGenerator.CodeWriter cwr) throws Exception
  {
    if (type._alternative)
    {
      cwr.printlnI("<xsd:choice>");
    }
    else
    {    
      cwr.printlnI("<xsd:sequence>");
    }
    cwr.indent();
      
    for (int i = 0; i < type._structs.size(); i++)
    {
      Format format = (Format) type._structs.get(i);

      if (format.getFormatType() == STRUCT_FORMAT)
      {
        generateStruct((StructFormat) format, cwr, false);
      }
      else
      {
        generateField((FieldFormat) format, cwr);
      }
    } 

    cwr.outdent();

    if (type._alternative)
    {
      cwr.printlnI("</xsd:choice>");
    }
    else
    {    
      cwr.printlnI("</xsd:sequence>");
    }
  }
  
  
  /**
   * The cast of _type holds because the handler never adds a field whose type is SKIP_TYPE and
   * every other TYPES_MAP value is a SchemaType; e.g. Numeric writes
   * type="xsd:nonNegativeInteger".
   */
  private void generateField(FieldFormat struct, MflObjectGenerator.CodeWriter cwr) throws Exception
  {    
    // Element
    cwr.printI("<xsd:element");
    
    generateFormat(struct, cwr, true);

    String type = ((SchemaType) struct._type).getName().getLocalPart();

    cwr.print(" type=\"xsd:");
    cwr.print(type);
    cwr.println("\"/>");
  } 


  /**
   * Builds the format tree during parsing. _currentStruct works as a stack top: StructFormat and
   * StructFormatRef start tags push it through the _parent link and their end tags pop it, while
   * FieldFormat and FieldFormatRef only add a child to the current struct.
   */
  private class MflHandler
    extends DefaultHandler
  {
    private static final String MFL_NS = "";  
    private static final String MESSAGE_FORMAT = "MessageFormat";
    /**
     * Inside this class STRUCT_FORMAT and FIELD_FORMAT mean these element names, hiding the outer
     * class's int codes of the same names.
     */
    private static final String FIELD_FORMAT = "FieldFormat";
    private static final String FIELD_FORMAT_REF = "FieldFormatRef";
    private static final String STRUCT_FORMAT  = "StructFormat";
    private static final String STRUCT_FORMAT_REF  = "StructFormatRef";

    private static final String ATTR_NAME = "name";
    private static final String ATTR_TYPE = "type";
    private static final String ATTR_ALTERNATIVE = "alternative";
    private static final String ATTR_REPEAT_DELIM = "repeatDelim";
    private static final String ATTR_REPEAT_FIELD = "repeatField";
    private static final String ATTR_REPEAT    = "repeat";
    private static final String ATTR_OPTIONAL = "optional";
    
    private static final String BOOL_Y = "y";
    private static final String BOOL_YES = "yes";
    private static final String BOOL_TRUE = "true";
    
    private StructFormat _currentStruct;

    /**
     * Holds the MessageFormat name and each open struct path; a struct's entry is removed at its
     * end tag, while the message's stays until reset.
     */
    private HashSet _inProgressStructs = new HashSet();
    /**
     * Every declared field path, e.g. Msg/Header/Id, mapped to its TYPES_MAP value including
     * SKIP_TYPE, so that a FieldFormatRef to a Literal or Filler field is found and then omitted.
     */
    private HashMap _fieldNameTypeMap = new HashMap();
    /**
     * Completed struct paths to their StructType; entries appear only at end tags, so a
     * StructFormatRef inside the struct it names matches only if another completed struct ends in
     * the same name.
     */
    private HashMap _structNameTypeMap = new HashMap();

    
    public void reset()
    {
      _currentStruct = null;
      _inProgressStructs.clear();
      _fieldNameTypeMap.clear();
      _structNameTypeMap.clear(); 
    }
    
    /**
     * Returns the same inline declaration for every external entity, including a DOCTYPE's
     * external DTD, so publicId and systemId are never fetched; with MessageFormat declared ANY,
     * such a document still parses.
     */
    public InputSource resolveEntity(String publicId, String systemId)
      throws SAXException
    {
      return new InputSource(new StringReader("<!ELEMENT MessageFormat ANY>"));
    }


    /**
     * Called for each xmlns declaration on a namespace-aware reader, so any namespace, default or
     * prefixed, aborts the parse.
     */
    public void startPrefixMapping(String prefix, String uri)
      throws SAXException
    {
      throw new SAXException("No namespace should be declared");
    }
      

    /**
     * Elements other than the five MFL names fall through every branch and are ignored, though
     * their children are still processed.
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes)
      throws SAXException
    {
      if (STRUCT_FORMAT.equals(localName))
      {
        // Nested StructFormat declaration
        
        String name = getName(attributes);
        // Builds the full path from the enclosing chain: B inside A inside message Msg first gives
        // A/B, then Msg/A/B once the loop steps from A to its parent.
        String fqname = new StringBuffer()
            .append(_currentStruct._name)
            .append("/")
            .append(name).toString();

        StructFormat tmp = _currentStruct;

        while (tmp._parent != null)
        {
          tmp = tmp._parent;
          fqname = new StringBuffer()
            .append(tmp._name)
            .append("/")
            .append(fqname).toString();
        }
        
        // Duplicates are detected by full path, so the same name under different parents is
        // accepted, e.g. Msg/A/Item and Msg/B/Item.
        if ((_structNameTypeMap.get(fqname) != null) ||
            _inProgressStructs.contains(fqname))
        {
          throw new SAXException("StructFormat already defined: " + fqname);
        }

        StructType type = getStructType(attributes);
                    
        StructFormat struct = new StructFormat(name, type);
                
        resolveOccurences(struct, attributes);

        // The new struct is linked as a child before it becomes current, which keeps document
        // order in the parent's _structs list.
        _currentStruct._type.addChild(struct);
        struct._parent = _currentStruct;
        _currentStruct = struct;
        _inProgressStructs.add(fqname);
      }
      else
      if (FIELD_FORMAT.equals(localName))
      {
        String name = getName(attributes);

        String fqname = new StringBuffer()
          .append(_currentStruct._name)
          .append("/")
          .append(name).toString();

        StructFormat tmp = _currentStruct;

        while (tmp._parent != null)
        {
          tmp = tmp._parent;
          fqname = new StringBuffer()
            .append(tmp._name)
            .append("/")
            .append(fqname).toString();
        }
        
        if (_fieldNameTypeMap.get(fqname) != null)
        {
          throw new SAXException("FieldFormat already defined: " + fqname);
        }
        
        // getFieldType throws for an absent or unknown type, so type is never null here.
        Object type = getFieldType(attributes);
        
        _fieldNameTypeMap.put(fqname, type);
        
        if (type != SKIP_TYPE)
        {
          FieldFormat field = new FieldFormat(name, type);
          resolveOccurences(field, attributes);
          _currentStruct._type.addChild(field);
        }
      }
      else
      if (STRUCT_FORMAT_REF.equals(localName))
      {
        String name = getName(attributes);
        StructType type = null;

        // Searches completed structs by last path segment, e.g. Msg/A/Item matches name Item; the
        // first match in this iteration wins, and HashMap key order does not follow declaration
        // order.
        Object[] keys = _structNameTypeMap.keySet().toArray();
        String fqname = name;
        
        for (int x = keys.length-1; x >= 0; x--)
        {
          fqname = (String)keys[x];
    
          String leaf = fqname.substring(fqname.lastIndexOf('/')+1);
          
          if (leaf.equals(name))
          {
            type = (StructType) _structNameTypeMap.get(fqname);
            break;
          }
        }

        if (type == null)
        {
          throw new SAXException("StructFormatRef reference an undeclared StructFormat: " + name);
        }

        // The new struct shares the found StructType object, so the reference and the declaration
        // describe the same children.
        StructFormat struct = new StructFormat(name, type);
        
        resolveOccurences(struct, attributes);
        
        _currentStruct._type.addChild(struct);
        struct._parent = _currentStruct;
        // Pushed like a declaration so that the StructFormatRef end tag, which pops, restores the
        // enclosing struct.
        _currentStruct = struct;
        // The key is the simple name, the same key the original declaration has, so both end up
        // using the named complexType.
        _structTypeRefMap.put(name, type);
      }
      else
      if (FIELD_FORMAT_REF.equals(localName))
      {
        String name = getName(attributes);
        Object type = null;

        Object[] keys = _fieldNameTypeMap.keySet().toArray();
        String fqname = name;
        
        for (int x = keys.length-1; x >= 0; x--)
        {
          fqname = (String)keys[x];
    
          String leaf = fqname.substring(fqname.lastIndexOf('/')+1);
          
          if (leaf.equals(name))
          {
            type = _fieldNameTypeMap.get(fqname);
            break;
          }
        }
        
        if (type == null)
        {
          throw new SAXException("FieldFormatRef reference an undeclared FieldFormat: " + name);
        }

        // References to Literal or Filler fields yield SKIP_TYPE, which passes the null check
        // above and adds nothing.
        if (type != SKIP_TYPE)
        {          
          FieldFormat field = new FieldFormat(name, type);
          resolveOccurences(field, attributes);
          _currentStruct._type.addChild(field);
        }
      }
      else
      if (MESSAGE_FORMAT.equals(localName))
      {
        // MessageFormat declaration
        
        String name = getName(attributes);
      
        // The root is never given a parent and its type never enters _structNameTypeMap, so no
        // StructFormatRef resolves to the message's own type.
        _currentStruct = new MessageFormat(name);
        _inProgressStructs.add(name);
      }
    }


    /**
     * Only struct elements have end-tag work; FieldFormat, FieldFormatRef and MessageFormat end
     * tags leave _currentStruct unchanged, which is why the root is still current after parsing.
     */
    public void endElement(String uri, String localName, String qName)
      throws SAXException
    {
      if (STRUCT_FORMAT.equals(localName))
      {
        // The closing struct is current, so the path starts with its own name and matches the path
        // built at its start tag.
        String fqname = _currentStruct._name;
        StructFormat tmp = _currentStruct;

        while (tmp._parent != null)
        {
          tmp = tmp._parent;
          fqname = new StringBuffer()
            .append(tmp._name)
            .append("/")
            .append(fqname).toString();
        }
        
        // Only from this point is the struct visible to StructFormatRef lookups.
        _structNameTypeMap.put(fqname, _currentStruct._type);
        _inProgressStructs.remove(fqname);

        // resolveOccurences ran at the start tag, so the bounds are known: repeat="*" or
        // repeat="3" registers a global element, while repeat="1" or optional alone does not.
        if (_currentStruct.isRepeating())
        {
          _structTypeTopLevelElementMap.put(_currentStruct._name, _currentStruct);
        }

        _currentStruct = _currentStruct._parent;
      }
      else
      if (STRUCT_FORMAT_REF.equals(localName))
      {
        _currentStruct = _currentStruct._parent;
      }
    }


    /**
     * name is required on every element this handler processes; whitespace-only counts as missing,
     * and the value is returned untrimmed.
     */
    private String getName(Attributes attrs)
      throws SAXException 
    {
      String name = attrs.getValue(MFL_NS, ATTR_NAME);
      
      if ((name == null) || (name.trim().length() == 0))
      {
        throw new SAXException("The MFL defines an unamed structure");
      }

      return name;
    }
    

    /**
     * Returns a SchemaType or SKIP_TYPE; the lookup is exact and case-sensitive on the untrimmed
     * attribute text.
     */
    private Object getFieldType(Attributes attrs)
      throws SAXException 
    {      
      String type = attrs.getValue(MFL_NS, ATTR_TYPE);

      if ((type == null) || (type.trim().length() == 0))
      {
        throw new SAXException("The MFL defines an untype FieldFormat");
      }
      else 
      {    
        Object result = TYPES_MAP.get(type);

        if (result == null)
        {
          throw new SAXException("The type of the FieldFormat is unknown: " + type);
        }
        
        return result;
      }
    }

    
    /**
     * Each declaration gets its own StructType; alternative="yes" makes generateType write
     * xsd:choice instead of xsd:sequence.
     */
    private StructType getStructType(Attributes attrs)
    {
      String alternative = attrs.getValue(MFL_NS, ATTR_ALTERNATIVE);
      StructType type = new StructType();
      type._alternative = getBoolean(alternative);
      return type;
    }
    
    
    /**
     * Sets minOccurs and maxOccurs as schema attribute text; a bound left null is omitted from the
     * output.
     */
    private void resolveOccurences(Format format, Attributes attrs)
      throws SAXException
    {
      String repeatStr = null;

      // repeatDelim
      if ((attrs.getValue(MFL_NS, ATTR_REPEAT_DELIM) != null) ||
          (attrs.getValue(MFL_NS, ATTR_REPEAT_FIELD) != null))
      {
        // Repeat until delimiter or count field found 
        format._minOccurs = "0";
        format._maxOccurs = SCHEMA_UNBOUNDED_NAME;

        // A delimiter or count field takes precedence: repeat and optional are not read and the
        // bounds are always 0 to unbounded.
        return;
      }

      // repeat
      repeatStr = attrs.getValue(MFL_NS, ATTR_REPEAT);
        
      // optional
      String optionalStr = attrs.getValue(MFL_NS, ATTR_OPTIONAL);       
      // With no repeat attribute, optional only lowers minOccurs to 0 and maxOccurs stays unset,
      // defaulting to 1.
      boolean optional = getBoolean(optionalStr); 

      if (repeatStr == null)
      {
        if (optional)
        {
          format._minOccurs = "0";        
        }
      }
      else if ("*".equals(repeatStr))
      {
        // "*" gives 0 to unbounded whatever optional says.
        format._minOccurs = "0";
        format._maxOccurs = SCHEMA_UNBOUNDED_NAME;
      }
      else
      {
        int repeat;
        
        try
        {
          // Negative counts and non-numeric text both end the parse with the same SAXException;
          // the one thrown inside the try is not caught by the NumberFormatException handler.
          repeat = Integer.parseInt(repeatStr);
          
          if (repeat < 0)
          {
            throw new SAXException("The repeat attribute is invalid");
          }
        }
        catch(NumberFormatException nfe)
        {
          throw new SAXException("The repeat attribute is invalid");
        }
      
        // Ensure that repeat occurences is 1 or higher
        if (repeat == 0)
        {
          // A count of 0 becomes exactly one occurrence; otherwise the original text is reused,
          // e.g. repeat="3" gives 3..3, or 0..3 when optional.
          repeatStr = "1";
        }
      
        if (optional)
        {
          format._minOccurs = "0";        
        }
        else
        {
          format._minOccurs = repeatStr;
        }

        format._maxOccurs = repeatStr;
      }
    }


    /**
     * Only the exact lowercase strings y, yes and true count as true; Y, TRUE, a missing attribute
     * or any other text give false.
     */
    private boolean getBoolean(String str)
    {
      return (str == null) ? false :
                ((BOOL_Y.equals(str) || (BOOL_YES.equals(str)) || (BOOL_TRUE.equals(str))));
    }
  }

  
  /**
   * Common base of fields and structs; occurrence bounds are kept as the text written into the
   * schema.
   */
  private abstract class Format
  {
    public String _name;
    public String _minOccurs;
    public String _maxOccurs;
    
    
    public Format(String name)
    {
      _name = name;
    }
    
    /**
     * Examples: min 0 with max unbounded gives true, min 2 with max 2 gives true, min 0 with no
     * max gives false. Non-numeric text, other than unbounded in max, yields false instead of
     * throwing.
     */
    public boolean isRepeating()
    {
      try
      {
        if (_minOccurs != null)
        {
          if (new Integer(_minOccurs).intValue() > 1)
          {
            return true;
          }
        }
        
        if (_maxOccurs != null)
        {
          if (_maxOccurs.equals(SCHEMA_UNBOUNDED_NAME) ||
              (new Integer(_maxOccurs).intValue() > 1))
          {
            return true;          
          }
        }
        
        return false;
      }
      catch (NumberFormatException ne)
      {
        return false;
      }
    }
      
    /**
     * Code that generateType uses to choose between generateStruct and generateField.
     */
    public abstract int getFormatType();
  }
  

  private class FieldFormat
    extends Format
  {
    public Object _type;
    
    FieldFormat(String name, Object type)
    {
      super(name);
      _type = type;
    }
    
    public int getFormatType()
    {
      return FIELD_FORMAT;
    }
  }
    

  private class StructFormat
    extends Format
  {
    /**
     * Enclosing struct, null for the MessageFormat root; used both to build path names and to pop
     * _currentStruct at end tags.
     */
    public StructFormat _parent;
    /**
     * May be shared between a declaration and every StructFormatRef to it.
     */
    public StructType _type;
    
    
    StructFormat(String name, StructType type)
    {
      super(name);
      _type = type;
    }

    public int getFormatType()
    {
      return STRUCT_FORMAT;
    }
  }


  private class StructType
  {
    public boolean _alternative;
    /**
     * Children in document order; when _alternative is true they are written inside xsd:choice.
     */
    public ArrayList _structs = new ArrayList();

    public void addChild(Format format)
    {
      _structs.add(format);
    }
  }

  
  /**
   * Root of the tree, built with its own empty StructType and no parent.
   */
  private class MessageFormat
    extends StructFormat
  {
    MessageFormat(String name)
    {
      super(name, null);
      _type = new StructType();
    }
  }


  /**
   * args[0] is the MFL file path; the schema is collected in memory and printed to standard
   * output, and any failure is printed as a stack trace.
   */
  public static void main(String[] args)
  {
    try
    {
    MFLSchemaGenerator mflgen = new MFLSchemaGenerator();

    FileInputStream data = new FileInputStream(args[0]);
    CharArrayWriter writer = new CharArrayWriter(1024);

    mflgen.generateSchema(data, writer);

    System.out.println(writer.toString());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

}
