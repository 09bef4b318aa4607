package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.Bintype;
import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Class for representing a field in an MFL message layout
 */

public class MFLField extends AbstractMFLField implements Cloneable
{
  //-------------- Constructor
  private MFLField()
  {
    // set default values for everything
    name         = "";
    type         = 0;
    typeBintype  = null;   // Bintype corresponding to type
    baseType     = 0;
    baseBintype  = null;   // Bintype corresponding to baseType
    // -1 marks "no cutoff" for hasCutoff, so 0 counts as a real cutoff value.
    cutoff       = -1;
    length       = 0;
    optional     = false;
    delim        = null;
    dataDelim    = ""; // default to empty string so only gets set when changed
    delims       = null;
    separator    = "";
    value        = "";
    parentMsg    = null;
    codepage     = null;
    passLiteral  = false;
    // leave childList unchanged---it is created before this is called
  }

  //-------------- Constructor
  public MFLField(String type)
  {
    // this() sets the shared defaults first. A null type name becomes Filler, and setType stores
    // an unknown one as code 0.
    this();
    if(type == null)
      type = "Filler"; // default to Filler type
    setType(type);
  }

  /**
   * super.clone shares every field, so the child list and the tag and length fields are replaced
   * with copies. Without this the clone and the original would edit the same objects. Names are
   * not made unique here; copy does that.
   */
  public Object clone()
  {
    MFLField node = null;
    try
    {
      node = (MFLField) super.clone();
      node.setParent(null);       // a clone should not have a parent
      node.childList = copyChildren(node, null, null);
      if(null != tagField)
        node.tagField = (MFLTagField) tagField.copy();
      if(null != lenField)
        node.lenField = (MFLLenField) lenField.copy();
    }
    catch(CloneNotSupportedException e) {}
    // This is null only when super.clone throws CloneNotSupportedException, which the catch
    // swallows.
    return node;
  }
  
  /**
   * Used by copy. The children, tag field and length field are all copied against the same name
   * set and reference map.
   */
  public Object clone(MFLNameSet allNames, MFLRefMap refMap)
  {
    MFLField node = null;
    try
    {
      node = (MFLField) super.clone();
      node.setParent(null);       // a clone should not have a parent
      // The mapping from this field to its clone is stored before the children are copied, so it
      // already exists while they are copied.
      if(refMap != null)
        refMap.put(this, node); // keep track of copied field so we can use it later
      node.childList = copyChildren(node, allNames, refMap);
      if(null != tagField)
      {
        node.tagField = (MFLTagField) tagField.copy(allNames, refMap);
        // The copied tag field is re-parented to the clone so it does not point back at the
        // original.
        node.tagField.setParent(node);
      }
      if(null != lenField)
      {
        node.lenField = (MFLLenField) lenField.copy(allNames, refMap);
        node.lenField.setParent(node);
      }
    }
    catch(CloneNotSupportedException e) {}
    return node;
  }

  /**
   * Unlike the constructor, this leaves most strings null, including value, separator and
   * dataDelim. controlName and source are set to "" because hasControlName and hasSource call
   * length() on them.
   */
  public void init()
  {
    name = null;
    type = 0;
    typeName = null;
    typeBintype = null;
    baseType = 0;
    baseBintype = null;
    tagBeforeLength = false;
    tagField = null;
    lenField = null;
    cutoff = 0;
    length = 0;
    decimalPlaces = 0;
    optional = false;
    delim = null;
    dataDelim = null;
    delims = null;
    separator = null;
    value = null;
    codepage = null;
    controlName = "";
    source = "";
    repCount = 0;
    repField = null;
    repDelim = null;
    repUnbounded = false;
    delimRef = null;
    delimRefValue = null;
    valueRefTarget = false;
    // clear internalUseOnly flag
    internalUseOnly = false;

    defaultValue = null;

    repFieldTarget = false;
    pad = null;
    padType = null;
    trimLeading = null;
    trimTrailing = null;
    truncateFirst = 0;
    truncateAfter = 0;
    passLiteral = false;
  }

  /**
   * Copies attributes but not identity: parent, parentMsg and children stay as they are. tagField,
   * lenField and delims are shared with the source rather than copied. When from is not an
   * MFLField, nothing changes and false is returned.
   */
  public boolean assign(MFLChildNode from)
  {
    if(from instanceof MFLField)
    {
      MFLField f = (MFLField) from;
      // parent and children don't change
      name = f.name;
      type = f.type;
      typeName = f.typeName;
      typeBintype = f.typeBintype;
      baseType = f.baseType;
      baseBintype = f.baseBintype;
      tagBeforeLength = f.tagBeforeLength;
      tagField = f.tagField;
      lenField = f.lenField;
      cutoff = f.cutoff;
      length = f.length;
      decimalPlaces = f.decimalPlaces;
      optional = f.optional;
      delim = f.delim;
      dataDelim = f.dataDelim;
      delims = f.delims;
      separator = f.separator;
      value = f.value;
      // parentMsg unchanged
      codepage = f.codepage;
      controlName = f.controlName;
      source = f.source;
      repCount = f.repCount;
      repField = f.repField;
      repDelim = f.repDelim;
      repUnbounded = f.repUnbounded;
      delimRef = f.delimRef;
      delimRefValue = f.delimRefValue;
      valueRefTarget = f.valueRefTarget;
      internalUseOnly = f.internalUseOnly;

      defaultValue = f.defaultValue;

      repFieldTarget = f.repFieldTarget;
      pad = f.pad;
      padType = f.padType;
      trimLeading = f.trimLeading;
      trimTrailing = f.trimTrailing;
      truncateFirst = f.truncateFirst;
      truncateAfter = f.truncateAfter;
      passLiteral = f.passLiteral;
      
      return true;
    }
    return false;
  }
  public int      getNodeType()       { return MFL_FIELD_NODE; }
  public int      getDataType()       { return type; }
  public String   getName()           { return name; }
  public void     setName(String name){ this.name = name; }
  public String   getElementName()    { return("FieldFormat"); }
  public String   getDisplayElementName()
                                      { return("Field"); }
  public boolean  isInternalUseOnly() { return internalUseOnly; }
  public void     setInternalUseOnly(boolean use) { internalUseOnly = use; }            
  /**
   * Returns null when the version has no FieldFormatRef element.
   */
  public MFLChildNode
                  createReference(MFLVersion ver)
                                      { if(ver.validElement("FieldFormatRef"))
                                          return new MFLFieldRef(this);
                                        return null;
                                      }
  /**
   * Get the data type for the field.
   */
  public String   getType()           { return typeName; }
  /**
   * Sets the data type. Used when the MFLField is created
   * with a new type. If a user changes the type and some property that 
   * only applies to the old type is enabled (Dates have basetypes, etc)
   * they should call the changeType() method
   *
   * @see #changeType
   */
  private void     setType(String type)
                      {
                        // default to nonexistent type
                        int typeCode = 0;
                        // The defaults are stored before the lookup. An unknown type name
                        // therefore leaves code 0, no bintype and the name "Unknown" rather than
                        // keeping the previous type.
                        this.type = typeCode;
                        typeBintype = null;
                        typeName = "Unknown";

                        // validate and cache type code
                        try
                        {
                          typeCode = MFLDataType.getDataType(type).getType();
                          this.type = typeCode;
                          typeBintype = MFLDataType.getBintype(this.type);
                          typeName = type;
                        }
                        catch(MFLException e) {}

                        // The root's UDT names are refreshed after every type change. A detached
                        // field has no root and skips this.
                        MFLRoot root = getRootNode();
                        if(null != root) root.refreshUDTNames();
                      }

  /**
   * Get the base type for the field if it exists.
   *
   * @see #hasBaseType
   */
  public boolean  hasBaseType()       { if(baseType != 0) return true; return false; }
  public String   getBaseType()       { return MFLDataType.getDataTypeName(baseType); }
  public void     setBaseType(String type)
                  {
                    // default to nonexistent type
                    int typeCode = 0;
                    // As in setType, an unrecognised name leaves baseType 0, which hasBaseType
                    // reports as no base type.
                    baseType = typeCode;
                    baseBintype = null;

                    // validate and cache type code
                    try
                    {
                      typeCode = MFLDataType.getDataType(type).getType();
                      baseType = typeCode;
                      baseBintype = MFLDataType.getBintype(baseType);
                    }
                    catch(MFLException e) {}
                  }
  /**
   * See if MFLField has a delimRef field name.
   *
   * @return True or false
   * @see #setDelimRef
   */
  public boolean  hasDelimRef()       { return(null != delimRef); }
  /**
   * Get the field name this field refers to for it's delimiter.
   *
   * @return Field Name
   * @see #hasDelimRef
   */
  public String   getDelimRef()       { return delimRef; }
  /**
   * Sets the field name this field refers to for it's delimiter.
   *
   * @param ref Field Name
   * @see #getDelimRef
   */
  public void     setDelimRef(String ref)
                  {
                    delimRef = ref;
                    recalcDelimSet();
                  }
  /**
   * Sets the field's alternate parent.
   *
   * @param altParent The alternate parent
   * @see #getAlternateParent
   */
  public void setAlternateParent(MFLChildNode altParent)
  {
    // The old alternate parent is read before the super call replaces it, because the comparison
    // below needs both values.
    MFLChildNode p = getAlternateParent();
    super.setAlternateParent(altParent);
    // Only the effective parent matters, since getParent returns the alternate parent when one is
    // set and parentMsg otherwise. In these three cases that effective parent is the same before
    // and after, so the delimiter set is not recalculated.
    if((null == altParent && null == p) ||
       (null == altParent && p == parentMsg) ||
       (altParent == parentMsg && null == p))
      return;
    recalcDelimSet();
  }
  /**
   * See if MFLField has a delimRef field value.
   *
   * @return True or false
   * @see #setDelimRefValue
   */
  public boolean  hasDelimRefValue()  { return(null != delimRefValue); }
  /**
   * Get the field value this field refers to for it's delimiter.
   * Valid only when this field's delimRef field has a value
   * attribute.
   *
   * @return Field Value
   * @see #hasDelimRefValue
   * @see #setDelimRefValue
   */
  public String   getDelimRefValue()  { return(delimRefValue); }
  /**
   * Sets the field value this field refers to for it's delimiter.
   *
   * @param val Field Value
   * @see #getDelimRefValue
   */
  public void     setDelimRefValue(String val)
                  {
                    // The recalculation is skipped when nothing changes. The == test covers both
                    // values being null, and equals covers equal strings.
                    if(val == delimRefValue)
                      return;
                    if(null != delimRefValue && delimRefValue.equals(val))
                      return;
                    delimRefValue = val;
                    recalcDelimSet();
                  }
  public boolean   hasDefaultValue()        { return null != defaultValue; }
  public String    getDefaultValue()        { return defaultValue; }
  public void      setDefaultValue(String val) { defaultValue = val; }

  /**
   * Returns the valueReference target flag for this field.
   *
   * @return valueRefTarget flag
   */
  public boolean  isValueRefTarget()  { return(valueRefTarget); }
  /**
   * Sets the valueReference target flag for this field.
   *
   * @param ref valueRefTarget flag
   * @see #isValueRefTarget
   */
  public void     setValueRefTarget(boolean ref)
                  { valueRefTarget = ref; }

  /**
   * Returns the repFieldTarget flag for this field.
   *
   * @return repFieldTarget flag
   */
  public boolean  isRepFieldTarget()  { return(repFieldTarget); }
  /**
   * Sets the repFieldTarget flag for this field.
   *
   * @param target repFieldTarget flag
   * @see #isRepFieldTarget
   */
  public void     setRepFieldTarget(boolean target)
                  { repFieldTarget = target; }

  public boolean  hasPad()    { return(null != pad); }
  public String   getPad()           { return pad; }
  public void     setPad(String pad) { this.pad = pad; }
 
  public String   getPadType()           { return padType; }
  public void     setPadType(String padType) { this.padType = padType; }


  public boolean  hasTrimLeading()    { return(null != trimLeading); }
  public String   getTrimLeading()                 { return trimLeading; }
  public void     setTrimLeading(String trimLeading) { this.trimLeading = trimLeading; }
  public boolean  hasTrimTrailing()    { return(null != trimTrailing); }
  public String   getTrimTrailing()                 { return trimTrailing; }
  public void     setTrimTrailing(String trimTrailing) { this.trimTrailing = trimTrailing; }


  public boolean  hasTruncateFirst()    { return(0 != truncateFirst); }
  public int   getTruncateFirst() { return truncateFirst; }
  public void  setTruncateFirst(int truncateFirst) { this.truncateFirst = truncateFirst; }
  public boolean  hasTruncateAfter()    { return(0 != truncateAfter); }
  public int   getTruncateAfter() { return truncateAfter; }
  public void  setTruncateAfter(int truncateAfter) { this.truncateAfter = truncateAfter; }

  /**
   * Checks if the field has a source attribute or not.
   *
   * @return True or false
   * @see #getSource
   * @see #setSource
   */
  public boolean hasSource()
  {
    // source must not be null, because length() is called on it.
    return(source.length() > 0);
  }

  /**
   * Gets the source attribute for the field.
   *
   * @return Value of source attribute
   * @see #hasSource
   * @see #setSource
   */
  public String getSource()
  {
    return(source);
  }

  /**
   * Sets the source attribute for the field.
   *
   * @param src Value for source attribute
   * @see #hasSource
   * @see #getSource
   */
  public void setSource(String src)
  {
    source = src;
  }

  /**
   * Checks if the field has a control name or not.
   *
   * @return True or false
   * @see #getControlName
   * @see #setControlName
   */
  public boolean hasControlName()
  {
    // controlName must not be null, because length() is called on it.
    return(controlName.length() > 0);
  }

  /**
   * Gets the control name for the field.
   *
   * @return Value of control name
   * @see #hasControlName
   * @see #setControlName
   */
  public String getControlName()
  {
    return(controlName);
  }

  /**
   * Sets the control name for the field.
   *
   * @param name Value for control name
   * @see #hasControlName
   * @see #getControlName
   */
  public void setControlName(String name)
  {
    controlName = name;
  }

  /**
   * See if the field has it's optional flag set.
   *
   * @return True or False
   * @see #setOptional
   */
  public boolean isOptional() { return optional; }
  /**
   * Set the field's optional flag true or false.
   *
   * @param optional
   * @see #isOptional
   */
  public void    setOptional(boolean optional) { this.optional = optional; }
  /**
   * See if the field cutoff property exists.
   *
   * @return True or false
   * @see #getCutoff
   * @see #setCutoff
   */
  public boolean hasCutoff() { return (cutoff != -1); }
  /**
   * Get the cutoff property of the field.
   *
   * @return Cutoff
   * @see #hasCutoff
   */
  public int     getCutoff() { return cutoff; }
  /**
   * Set the field's cutoff property.
   *
   * @param cutoff  cutoff value
   * @see #hasCutoff
   */
  public void    setCutoff(int cutoff) { this.cutoff = cutoff; }

  /**
   * See if the field dataDelim property exists and is not empty.
   *
   * @return True or false
   * @see #getDataDelim
   * @see #setDataDelim
   */
  public boolean hasDataDelim() { return (null != dataDelim && !dataDelim.equals("")); }
  /**
   * Get the dataDelim property of the field.
   *
   * @return dataDelim
   * @see #hasDataDelim
   */
  public String  getDataDelim() { return dataDelim; }
  /**
   * Set the field's dataDelim property.
   *
   * @param dataDelim dataDelim value
   * @see #hasDataDelim
   */
  public void    setDataDelim(String dataDelim) { this.dataDelim = dataDelim; }

  /**
   *  Is the length value set for the field.
   *
   *  @return   true if length in field
   *            false if no length in field
   *  @see      #getLength
   *  @see      #setLength
   */
  public boolean hasLength() { if(length != 0) return true; return false; }
  /**
   *  Get the length for the field.
   *
   *  @return length
   *  @see    #hasLength
   */
  public int getLength() { return length; }
  /**
   *  Set the length for the field.
   *
   *  @param length   Length of field
   *  @see            #hasLength
   */
  public void setLength(int length) { this.length = length; }
  /**
   *  See if there is a delimiter for the field.
   *
   *  @return     true if delim exists
   *              false if delim doesn't exist
   *  @see        #getDelim
   *  @see        #setDelim
   */
  public boolean hasDelim()
  {
    return(null != delim);
  }
  /**
   *  Get the delimiter for the field.
   *
   *  @return delim
   *  @see    #hasDelim
   */
  public String getDelim()
  {
    // A delimRef value takes precedence over delim, but only while delimRef is also set.
    if(hasDelimRef())
    {
      if(hasDelimRefValue())
        return getDelimRefValue();
    }
    return(delim);
  }
  /**
   *  Set the delimiter for the field.
   *
   *  @param delim    Delimiter of field
   *  @see            #hasDelim
   */
  public void setDelim(String delim)
  {
    // Only a non-null repeat of the current delimiter is skipped. Setting null always
    // recalculates.
    if(null != delim && delim.equals(this.delim))
      return;
    this.delim = delim;
    recalcDelimSet();
  }

  /**
   *  Get whether the field has the tag before length set
   *  Valid only when field has LenField is true
   *
   *  @return   java.lang.Boolean
   *            True - tag before length
   *            False - tag after length
   *
   *  @see      #setTagBeforeLength
   *  @see      #hasLenField
   */
  public boolean isTagBeforeLength() { return tagBeforeLength; }
  /**
   *  @param tagBeforeLength  java.lang.Boolean
   *                          True - tag before length
   *                          False - tag after length
   *
   *  @see                    #isTagBeforeLength
   */
  public void    setTagBeforeLength(boolean tagBeforeLength) { this.tagBeforeLength = tagBeforeLength; }

  /**
   * See if a value for the field exists.
   *
   * @return True or false
   * @see #getValue
   * @see #setValue
   */
  public boolean hasValue() { return(value.length() > 0); }
  /**
   * Get the value for the field.
   *
   * @return Value
   * @see #hasValue
   */
  public String getValue() { return value; }
  /**
   * Set the value for the field.
   *
   * @param value Value
   * @see #hasValue
   */
  public void setValue(String value) { this.value = value; }

  /**
   * Gets the array of delims for the field
   * @return     list of byte[]
   * @see        #setDelims
   */
  public ArrayList getDelims() { return delims; }
  /**
   * Sets the array of delims for the field
   * @param delims    set this list into the list of delims
   * @see             #getDelims
   */
  public void setDelims(ArrayList delims)
  {
    // Null is ignored, so this cannot clear an existing list.
    if(delims != null) this.delims = delims;
  }
  /**
   * Checks if the field has a multi delimiter separator or not.
   *
   * @return True or false
   * @see #getSeparator
   * @see #setSeparator
   */
  public boolean hasSeparator()
  {
    if(null != separator && separator.length() > 0)
      return true;
    else
      return false;
  }
  /**
   * Gets the mult delimiter separator for the field.
   *
   * @return Value of separator
   * @see #hasSeparator
   * @see #setSeparator
   */
  public String getSeparator() { return(separator); }
  /**
   * Sets the multi delimiter separator for the field.
   * creates an array of delimiters separated by the separator string for the delim string
   *
   * @param     sp Value for separator
   * @see       #hasSeparator
   * @see       #getSeparator
   */
  public void setSeparator(String sp)
  {
    // separator can't be empty string or null
    if(sp != null && !sp.equals(""))
    {
      separator = sp;
      // getDelim must return a non-null string here, and its bytes use the platform default
      // charset. A null or empty separator never reaches this line, so the old separator and
      // delimiter list stay in place.
      setDelims(MFLDelim.parseDelimiters(getDelim().getBytes(), getSeparator()));
    }
  }
  /**
   * See if the field has a encoding.
   *
   * @return True or false
   */
  public boolean hasEncoding()
  {
    // Type 4 always reports an encoding, and getCodepage returns cp037 for it. hasCodepage still
    // checks only the stored codepage, so toXML writes the attribute only when one is stored.
    if(4 == type)
      return(true);
    return(codepage != null);
  }
  public boolean isPassLiteral() { return passLiteral; }

  public void setPassLiteral(boolean pl) { passLiteral = pl; }
  public boolean    hasCodepage()
  {
    return codepage != null;
  }
  public String  getCodepage()
  {
    if(4 == type)
      return("cp037");
    return(codepage);
  }
  public void    setCodepage(String codepage) { this.codepage = codepage; }

  public boolean isEscaped()
  {
    return(isEscaped(value));
  }
  public boolean isDelimEscaped()
  {
    return(isEscaped(delim));
  }
  public boolean hasTagField ()
  {
    if (getTagField()!= null)
      return true;
    return false;
  }
  public MFLTagField getTagField ()
  {
    return tagField;
  }
  public void setTagField (MFLTagField tagfield)
  {
    tagField = tagfield;
    MFLRoot root = getRootNode();
    if(null != root) root.refreshUDTNames();
  }
  public boolean hasLenField ()
  {
    if (getLenField()!= null)
      return true;
    return false;
  }
  public MFLLenField getLenField ()
  {
    return lenField;
  }
  public void setLenField (MFLLenField lenfield)
  {
    lenField = lenfield;
    MFLRoot root = getRootNode();
    if(null != root) root.refreshUDTNames();
  }

  public boolean isRepeatUnbounded() { return repUnbounded; }
  public void setRepeatUnbounded(boolean unbounded) { repUnbounded = unbounded; }
  public boolean hasRepeatDelim() { return(null != repDelim); }
  public String getRepeatDelim() { return(repDelim); }
  public void setRepeatDelim(String delim) { repDelim = delim; }
  public boolean isRepeatDelimEscaped()
  {
    return(isEscaped(repDelim));
  }
  public boolean hasRepeatField() { return(null != repField); }
  public String getRepeatField() { return(repField); }
  public void setRepeatField(String repField) { this.repField = repField; }
  public boolean hasRepeatCount() { return(repCount != 0); }
  public int getRepeatCount() { return(repCount); }
  public void setRepeatCount(int repCount) { this.repCount = repCount; }
   /**
   * See if the decimalPlaces value exists.
   *
   * @return True or false
   * @see #getDecimalPlaces
   * @see #setDecimalPlaces
   */
  public boolean hasDecimalPlaces() { return(decimalPlaces > 0); }
  /**
   * Get the decimal places value.
   *
   * @return DecimalPlaces value
   */
  public int getDecimalPlaces() { return(decimalPlaces); }
  /**
   * Set the decimal places value.
   *
   */
  public void setDecimalPlaces(int places) { decimalPlaces = places; }
  public void setDecimalPlaces(String places)
  {
    // A null or non-numeric string gives 0. hasDecimalPlaces treats 0, like any negative value, as
    // no decimal places.
    int n = 0;
    try
    {
      n = Integer.parseInt(places);
    }
    catch(Exception e) {}

    decimalPlaces = n;
  }

  public boolean isRepeating()
  {
    return(hasRepeatCount() || hasRepeatField() || hasRepeatDelim() ||
      isRepeatUnbounded());
  }
  /**
   * Same test as isRepeating, but it leaves out a fixed repeat count.
   */
  public boolean repeatsZeroOrMore()
  {
    return(hasRepeatField() || hasRepeatDelim() ||
      isRepeatUnbounded());
  }

  public boolean isLiteral() { if(type == 50) return true; return false;}
  public boolean isFiller()  { if(type == 102) return true; return false;}

  /**
   * Writes one FieldFormat element; a null version means the most recent one. Optional attributes
   * are written only when set and, for most, only when the version accepts them. Children, the tag
   * field and the length field go inside the element; otherwise the element closes itself.
   */
  public void toXML(MFLVersion ver, PrintWriter out, int initialIndent, int indent)
  {
    if(null == ver) ver = MFLVersion.getRecentVersion();
    indentBuffer(out, initialIndent);
    out.print("<" + getElementName() + " name='" + name + "'");
    out.print(" type='" + getType() + "'");
    if(ver.isDateType(getType()))
    {
      if(hasBaseType())
        out.print(" basetype='" + getBaseType() + "'");
      if(hasCutoff())
        out.print(" cutoff='" + getCutoff() + "'");
    }
    if(hasBaseType() && ver.isZonedType(getType()))
    {
        out.print(" basetype='" + getBaseType() + "'");
    }
    if(hasDelimRef())
      out.print(" delimRef='" + getDelimRef() + "'");
    
    if(hasDelim())
    {
      String sep, s;
      ArrayList delims;
      if(hasSeparator())
      {
        sep = getSeparator();
        delims = MFLDelim.parseDelimiters(getDelim().getBytes(), sep);
      }
      else
      {
        sep = " ";
        delims = MFLDelim.parseDelimiters(getDelim().getBytes());
      }
      // Delimiters are joined by the separator, or by a space when there is none, and the quote
      // closes after the last one. For delims "," and ";" with separator "|" this prints
      // delim=',|;'; a single delimiter opens and closes the quote on the first pass.
      for(int j = 0; j < delims.size(); j++)
      {
        byte [] strBytes = (byte [])delims.get(j);
        s = EntityReplacer.insertEntities(new String(strBytes));
        if(j == 0)
        {
          out.print(" delim='" + escapeLiteral(s));
          if(j == (delims.size() - 1))
          out.print("'");
        }
        else if(j == (delims.size() - 1))
        {
          out.print(sep + escapeLiteral(s) + "'");
        }
        else
        {
          out.print(sep + escapeLiteral(s));
        }
      }
      if(hasSeparator()) out.print(" delimSeparator='" + escapeLiteral(getSeparator() + "'"));
    }
    if(hasDataDelim() && ver.validAttribute("FieldFormat", "dataDelim"))
      out.print(" dataDelim='" + escapeLiteral(getDataDelim()) + "'");

    if(isOptional()) out.print(" optional='y'");
    if(hasLength()) out.print(" length='" + getLength() + "'");
    if(hasValue())
    {
      String s = EntityReplacer.insertEntities(getValue());
      out.print(" value='" + s + "'");
    }
    if(isLiteral() && ver.isPassLiteralValid("Literal"))
      out.print(" passLiteral='" + String.valueOf(isPassLiteral()) + "'");

    if(hasCodepage() && ver.validAttribute("FieldFormat",
      "codepage"))
    {
      String s = EntityReplacer.insertEntities(getCodepage());
      out.print(" codepage='" + s + "'");
    }
    if(hasControlName())
    {
      String s = EntityReplacer.insertEntities(getControlName());
      out.print(" controlName='" + s + "'");
    }
    if(hasSource())
    {
      String s = EntityReplacer.insertEntities(getSource());
      out.print(" source='" + s + "'");
    }

    if(hasDecimalPlaces() && ver.validAttribute("FieldFormat",
      "decimalPlaces"))
    {
      out.print(" decimalPlaces='" + getDecimalPlaces() + "'");
    }

    if(isRepeatUnbounded() && ver.validAttribute("FieldFormat",
      "repeat"))
      out.print(" repeat='*'");

    if(hasRepeatDelim() && ver.validAttribute("FieldFormat",
      "repeatDelim"))
      out.print(" repeatDelim='" +
        EntityReplacer.insertEntities(getRepeatDelim()) + "'");
    if(hasRepeatField() && ver.validAttribute("FieldFormat",
      "repeatField"))
      out.print(" repeatField='" + getRepeatField() + "'");
    if(hasRepeatCount() && ver.validAttribute("FieldFormat",
      "repeat"))
      out.print(" repeat='" + getRepeatCount() + "'");

    if(hasDefaultValue() && ver.validAttribute("FieldFormat",
       "defaultValue"))
    {
      String s = EntityReplacer.insertEntities(getDefaultValue());
      out.print(" defaultValue='" + s + "'");
    }
    if(hasPad() && ver.validAttribute("FieldFormat",
       "pad"))
    {
      String s = EntityReplacer.insertEntities(getPad());
      out.print(" pad='" + s + "'");
System.out.println("Came to hasPad()") ;
      if(ver.validAttribute("FieldFormat",
       "padType"))
      {
         s = EntityReplacer.insertEntities(getPadType());
         System.out.println("getPadType()"+getPadType()) ;
         out.print(" padType='" + s + "'");
         System.out.println("s"+s) ;
     }
    }
    if(hasTrimLeading() && ver.validAttribute("FieldFormat",
       "trimLeading"))
    {
      String s = EntityReplacer.insertEntities(getTrimLeading());
      out.print(" trimLeading='" + s + "'");
    }
    if(hasTrimTrailing() && ver.validAttribute("FieldFormat",
       "trimTrailing"))
    {
      String s = EntityReplacer.insertEntities(getTrimTrailing());
      out.print(" trimTrailing='" + s + "'");
    }


    if(hasTruncateFirst() && ver.validAttribute("FieldFormat",
       "truncateFirst"))
    {
      String s = EntityReplacer.insertEntities(new String(""+getTruncateFirst()));
      out.print(" truncateFirst='" + s + "'");
    }
    if(hasTruncateAfter() && ver.validAttribute("FieldFormat",
       "truncateAfter"))
    {
      String s = EntityReplacer.insertEntities(new String(""+getTruncateAfter()));
      out.print(" truncateAfter='" + s + "'");
    }

    if(childList.size() > 0 || hasTagField() || hasLenField())
    {
      out.print(">");
      insertNewLine(out, indent);
      Iterator iter = childList.iterator();
      while(iter.hasNext())
      {
        MFLChildNode node = (MFLChildNode) iter.next();
        node.toXML(ver, out, initialIndent + indent, indent);
      }
      // tagBeforeLength decides whether the TagField is written before or after the LenField.
      // Exactly one of the two tag writes happens.
      if (isTagBeforeLength() == true && hasTagField())
        getTagField().toXML (ver, out, initialIndent + indent, indent);
      if(hasLenField())
        getLenField().toXML (ver, out, initialIndent + indent, indent);
      if (isTagBeforeLength() == false &&  hasTagField())
        getTagField().toXML (ver, out, initialIndent + indent, indent);
      indentBuffer(out, initialIndent);
      out.print("</" + getElementName() + ">");
    }
    else
    {
      out.print("/>");
    }
    insertNewLine(out, indent);

    // Flushing makes the output complete when the PrintWriter wraps a buffered stream.
    out.flush();
  }

  public String toString()
  {
      return name;
  }

  public String toDebugString()
  {
    StringWriter s = new StringWriter();
    // The field must be attached under a root node, whose version decides which attributes are
    // written.
    toXML(getRootNode().getVersion(), new PrintWriter(s), 0,0);
    s.flush();
    return s.toString();
  }

  public boolean isValid(MFLVersion ver)
  {
    try
    {
      validate(ver);
      return(true);
    }
    catch(MFLException e)
    {
      return(false);
    }
  }

  public boolean isValidChild(int nodeType)
  {
    // Only node types 5, 7 and 8 are accepted as children.
    if(MFL_COMMENT == nodeType ||
       MFL_TAGFIELD_NODE == nodeType ||
       MFL_LENFIELD_NODE == nodeType)
     return(true);
    return(false);
  }

  public boolean isValidChild(MFLChildNode node)
  {
    return(isValidChild(node.getNodeType()));
  }

  /**
   *  Reads a particular field from the input stream.
   *
   *  @param byteStream input stream
   *
   *  @return           String representation of a given field
   *
   *  @exception com.bea.wlxt.bintype.BintypeException
   */
  public String read(InputStream byteStream) throws BintypeException
  {
    // typeBintype is null when the type name was not recognised, so read and write need a known
    // type.
    return typeBintype.read(byteStream, this);
  }

  /**
   *  Writes a particular field value into the output stream.
   *
   *  @param byteStream BintypeOutputStream
   *  @param value      String representation of a given field's value
   *
   *  @exception        com.bea.wlxt.bintype.BintypeException
   */

  public void write(BintypeOutputStream byteStream, String value) throws BintypeException
  {
    typeBintype.write(byteStream, this, value);
  }

  /**
   * This iterates the live child list. Changing the list during enumeration makes the ArrayList
   * iterator throw ConcurrentModificationException.
   */
  public Enumeration children()
  {
    return(new Enumeration()
    {
      private Iterator iter;
      {
        iter = childList.iterator();
      }
      public boolean hasMoreElements()
      {
        return(iter.hasNext());
      }
      public Object nextElement()
      {
        return(iter.next());
      }
    });
  }

  public boolean getAllowsChildren()
  {
    return(true);
  }
  public TreeNode getChildAt(int index)
  {
    // An out-of-range index returns null rather than throwing.
    if(index >= 0 && index < childList.size())
      return((TreeNode) childList.get(index));
    return(null);
  }
  public int getChildCount()
  {
    return(childList.size());
  }
  public int getIndex(TreeNode node)
  {
    return(childList.indexOf(node));
  }
  /**
   * The alternate parent, when set, takes precedence over the owning message.
   */
  public TreeNode getParent()
  {
    MFLChildNode p = getAlternateParent();
    return(null == p ? parentMsg : p);
  }
  public boolean isLeaf()
  {
    return(childList.size() == 0);
  }
  public void insert(MutableTreeNode node, int index)
  {
    MFLChildNode child = (MFLChildNode) node;
    // Only comment nodes are accepted; any other node is ignored without error.
    if(child.isComment())
    {
      child.setParent(this);
      childList.add(index, node);
    }
  }
  public void remove(MutableTreeNode node)
  {
    childList.remove(node);
  }
  public void remove(int index)
  {
    childList.remove(index);
  }
  public void removeFromParent()
  {
    // Detaches from parentMsg only, not from an alternate parent.
    if(null != parentMsg)
      parentMsg.remove(this);
  }
  public void setParent(MutableTreeNode parent)
  {
    // The cast means the parent must be an MFLMessage or null.
    parentMsg = (MFLMessage) parent;
  }

  public boolean canBeCopied()
  {
    return(true);
  }
  public MFLChildNode copy()
  {
    return(copy(getTopNode()));
  }
  /**
   * With a destination, names are checked against that destination. Without one, they are checked
   * against this field's top node, with this field passed in as well.
   */
  public MFLChildNode copy(MFLChildNode destination)
  {
    MFLNameSet allNames;
    if(destination != null)
      allNames = new MFLNameSet(destination, null);
    else
      allNames = new MFLNameSet(getTopNode(), this);
    return(copy(allNames, null));
  }
  public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap)
  {
    MFLField newFld = (MFLField) clone(allNames, refMap);
    // The copy gets a name unique within allNames and is registered there, so later copies in the
    // same pass do not reuse it.
    newFld.setName(allNames.getUniqueName(getName()));
    allNames.add(newFld, null);
    // The delimiter set is recalculated for the copy, whose parent was cleared by clone.
    newFld.recalcDelimSet();
    return(newFld);
  }

  /**
   * A field not attached under a root is left unchanged, since the version comes from the root.
   * setType refreshes the root's UDT names before the dependent attributes are cleaned up.
   */
  public void changeType(String newType)
  {
    MFLRoot root = getRootNode();
    if(root == null) return;
    MFLVersion ver = root.getVersion();
    setType(newType);
    // Only date types keep a basetype. A date type that cannot take a cutoff has it reset to -1,
    // the value hasCutoff treats as absent.
    if(!ver.isDateType(newType))
    {
      baseType = 0;
      baseBintype = null;
    }
    else if(!ver.isCutoffValid(newType))
    {
      setCutoff(-1);
    }
    // Value and codepage are cleared only when they are present and not valid for the new type.
    if(hasValue() && !ver.isValueValid(newType))
    {
      setValue("");
    }
    if(hasCodepage() && !ver.isCodepageValid(newType))
    {
      setCodepage(null);
    }
    // Fixed-size types carry their own size, so any length, delimiter and LenField are dropped.
    // setDelim(null) also recalculates the delimiter set.
    if(ver.isFixedSize(newType))
    {
      setLength(0);
      setDelim(null);
      setLenField(null);
    }
    // Without a LenField the tag-before-length ordering has no effect, so it is put back to true.
    if(!hasLenField())
        setTagBeforeLength(true);
  }

  /**
   * pad needs version and type support and also a length. The trim attributes need only version
   * and type support.
   */
  private void validatePadAndTrim(MFLVersion ver) throws MFLException
  {
        String fld = "Field " + getName() + " ";
        //validate pad
        if(hasPad())
        {
          if(!ver.validAttribute("FieldFormat",
                "pad"))
          {
            throw new MFLException(fld + "specifies " + "pad" +
              " which is not supported in MFL version " + ver.getVersion());
          }
          //validate that the data type supports pad
          if(!ver.isPadValid(getType()))
          {
            throw new MFLException(fld + "specifies " + "pad" +
              " which is not supported for data type " + getType());
          }
            if(!hasLength())
          {
            throw new MFLException(fld + "specifies " + "pad" +
              " which is only valid when used with " + "length"); 
           }
        }
        if(hasTrimLeading())
        {
          if(!ver.validAttribute("FieldFormat",
                "trimLeading"))
          {
            throw new MFLException(fld + "specifies " + "trimLeading" +
              " which is not supported in MFL version " + ver.getVersion());
          }
          //validate that the data type supports trimming
          if(!ver.isTrimValid(getType()))
          {
            throw new MFLException(fld + "specifies " + "trimLeading" +
              " which is not supported for data type " + getType());
          }
        }
        if(hasTrimTrailing())
        {
          if(!ver.validAttribute("FieldFormat",
                "trimTrailing"))
          {
            throw new MFLException(fld + "specifies " + "trimTrailing" +
              " which is not supported in MFL version " + ver.getVersion());
          }
          if(!ver.isTrimValid(getType()))
          {
            throw new MFLException(fld + "specifies " + "trimTrailing" +
              " which is not supported for data type " + getType());
          }
        }
}

  private void validateTruncate(MFLVersion ver) throws MFLException
  {
        String fld = "Field " + getName() + " ";
        //validate truncateFirst
        if(hasTruncateFirst())
        {
            if(!ver.validAttribute("FieldFormat",
                "truncateFirst"))
            {
                throw new MFLException(fld + "specifies " + "truncateFirst" +
                    " which is not supported in MFL version " + ver.getVersion());
            }
            if(!ver.isTruncateValid(getType()))
            {
                throw new MFLException(fld + "specifies " + "truncateFirst" +
                        " which is not supported for data type " + getType());
            }
        }
        //validate truncateAfter
        if(hasTruncateAfter())
        {
            if(!ver.validAttribute("FieldFormat",
                "truncateAfter"))
            {
                throw new MFLException(fld + "specifies " + "truncateAfter" +
                    " which is not supported in MFL version " + ver.getVersion());
            }
            if(!ver.isTruncateValid(getType()))
            {
                throw new MFLException(fld + "specifies " + "truncateAfter" +
                        " which is not supported for data type " + getType());
            }
        }
   }


  /**
   * decimalPlaces must be allowed by both the version and the type, and must lie between 0 and the
   * version's maximum.
   */
  private void validateFieldAttrs(MFLVersion ver) throws MFLException
  {
    String fld = "Field " + getName() + " ";
    // validate decimalPlaces
    if(hasDecimalPlaces())
    {
      if(!ver.validAttribute("FieldFormat",
            "decimalPlaces"))
      {
        throw new MFLException(fld + "specifies " + "decimalPlaces" +
          " which is not supported in MFL version " + ver.getVersion());
      }
      if(!ver.isDecimalPlacesValid(getType()))
      {
        throw new MFLException(fld + "may not specify " + "decimalPlaces" +
          " attribute");
      }
      int n = getDecimalPlaces();
      if(n < 0 || n > ver.getMaxDecimalPlaces())
      {
        throw new MFLException(fld + "specifies invalid " +
          "decimalPlaces" + " (valid values are 0-" +
            ver.getMaxDecimalPlaces() + ")");
      }
    }
  }

  /**
   * A field may have at most one terminator among a positive length, a delimiter and a LenField,
   * and a variable-size type must have one. For example, length 10 together with delim "," fails
   * as multiple length/delimiter values. Fixed-size types may take neither a length nor a
   * LenField.
   */
  private void validateFieldTerm(MFLVersion ver) throws MFLException
  {
    int termCount = 0;
    String fld = "Field " + getName() + " ";
    String type = getType();
    if(length > 0)
    {
      if(ver.isFixedSize(type))
      {
        throw new MFLException(fld + "may not have a length");
      }
      termCount++;
    }
    if(hasDelim())
    {
      if(!ver.canBeDelimited(type))
      {
        throw new MFLException(fld + "may not have a delimiter");
      }
      termCount++;
    }
    if(hasLenField())
    {
      if(ver.isFixedSize(type))
      {
        throw new MFLException(fld + "may not have a LenField");
      }
      termCount++;
    }
    if(termCount > 1)
    {
      throw new MFLException(fld + "specifies multiple length/delimiter values");
    }
    // hasDelim tests the delim attribute alone, so delimRef still needs delim to be present even
    // though getDelim may return the referenced value instead.
    if(hasDelimRef() && !hasDelim())
    {
      throw new MFLException(fld + "delimRef" +
        " attribute requires delim attribute");
    }

    if(0 == termCount && !ver.isFixedSize(type))
    {
      throw new MFLException(fld + "requires a length/delimiter");
    }
  }

  private void validateDefaultValue(MFLVersion ver) throws MFLException
  {
    if(hasDefaultValue())
    {
      String fld = "Field " + getName() + " ";
      if(!ver.validAttribute("FieldFormat", "defaultValue"))
      {
        throw new MFLException(fld + "specifies " + "defaultValue" +
          " which is not supported in MFL version " + ver.getVersion());
      }

      // default value does not apply to these data types
      switch(getDataType())
      {
      case 50:
      case 102:
        throw new MFLException(fld + "may not supply a " +
          "defaultValue" + " attribute " + "for a " + getType() +
          " data type");
      default:
        break;
      }

      // default value does not apply to optional fields
      if(isOptional())
      {
        throw new MFLException(fld + "specifies mutually exclusive " +
          "attributes " + "optional" + " and " +  "defaultValue");
      }
    }
  }

  private void validateCodepage(MFLVersion ver) throws MFLException
  {
    // ignore null codepage values
    if(hasCodepage())
    {
      String fld = "Field " + getName() + " ";
      if(!ver.validAttribute("FieldFormat", "codepage"))
      {
        throw new MFLException(fld + "specifies " + "codepage" +
          " which is not supported in MFL version " + ver.getVersion());
      }
      else if(!ver.validAttrValue("FieldFormat", "codepage",
         getCodepage()))
      {
        throw new MFLException(fld + "specifies invalid " +
          "codepage" + " value " + getCodepage());
      }
    }
  }

  /**
   * Validation is not read-only. Date types get a default basetype and cutoff, types whose bintype
   * requires a cutoff get 50, and a delimRef target is flagged through setValueRefTarget. isValid
   * runs the same code, so it changes the field as well.
   */
  public void validate(MFLVersion ver) throws MFLException
  {
    // The type name is checked against the version first, so the per-type checks below only see
    // types the version accepts.
    if(!ver.validAttrValue("FieldFormat", "type", getType()))
    {
      throw new MFLException("Field " + getName() + " does not support type " +
       getType() + " in MFL version " + ver.getVersion());
    }

    validateName(ver);
    validateFieldAttrs(ver); 
    validateDelimRef(ver);
    validateFieldTerm(ver);
    validateRepeat(ver);
    validateDefaultValue(ver);
    validatePadAndTrim(ver);
    validateTruncate(ver);

    switch(type)
    {
    case 1:
    case 2:
    case 3:
    case 4:
      validateField_String(ver);
      break;
    case 5:
    case 6:
    case 7:
    case 8:
    case 96:
    case 97:
    case 98:
      break;

    case 9:
    case 10:
    case 11:
    case 12:
    case 13:
    case 14:
    case 15:
    case 16:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
      validateField_Endian();
      break;

    case 27:
    case 28:
    case 29:
    case 52:
    case 56:
    case 62:
    case 64:
    case 70:
    case 72:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 84:
    case 85:
      validateField_Date_YYYY();
      break;

    case 50:
      validateField_Literal();
      break;

    case 51:
    case 53:
    case 54:
    case 55:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 63:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 71:
    case 73:
    case 81:
    case 82:
    case 83:
      validateField_Date_YY();
      break;

    default:
      // When the bintype needs a cutoff and none was given, 50 is filled in rather than failing.
      if (typeBintype.isCutoffRequired() && hasCutoff() == false)
        setCutoff(50);  // default cutoff when the data type requires one
      if(!typeBintype.isCodepageOK() && hasCodepage())
      {
        throw new MFLException
          ("codepage not permitted on field"+ name);
      }
      if(!typeBintype.isValueOK() && hasValue())
      {
        throw new MFLException
          ("value not permitted on field"+ name);
      }
      if(!typeBintype.canBeDelimited() && hasDelim())
      {
        throw new MFLException
          ("delim not permitted on field"+name);
      }
      if(typeBintype.isFixedSize())
      {
        if(hasLength())
        {
           throw new MFLException
           ("length not permitted on field"+name);
        }
        if(hasLenField())
        {
          throw new MFLException
          ("LenField not permitted on field"+name);
        }
      }
      break;
    }

    // The codepage is checked against the version last, after the per-type rules have rejected
    // codepages on types that forbid them.
    validateCodepage(ver);
  }

  private void validateDelimRef(MFLVersion ver) throws MFLException
  {
    // delimRef attribute must reference a field in the containing MFL
    if(hasDelimRef())
    {
      // verify delimRef permitted in this version
      if(!ver.isFieldDelimRefValid())
      {
        throw new MFLException("Field " + name +
          " delimRef not supported in MFL version " + ver.getVersion());
      }

      // verify name of field to reference
      MFLField fld = getReferencedFld(getDelimRef(), this);
      if(null != fld)
      {
        // delimRef field must be string or literal
        String typ = fld.getType();
        // The test compares type names, so it depends on getType returning exactly "String" or
        // "Literal".
        if(!typ.equals("String") && !typ.equals("Literal"))
        {
          throw new MFLException("Field " + name +
            " delimRef field " + getDelimRef() + " must be of type String or Literal.");
        }

        // flag this delimRef field as target of a reference
        fld.setValueRefTarget(true);
      }
      else
      {
        MFLException e = new MFLException("Field " + name + " " +
          "delimRef" + " field " + getDelimRef() + " not found");
        // The error carries this field and the attribute name, so the failing attribute can be
        // located.
        e.setNodeId(this, "delimRef");
        throw e;
      }
    }
  }

  /**
   * A Literal takes its content from value, so value is required and every sizing, encoding and
   * date attribute is rejected.
   */
  private void validateField_Literal() throws MFLException
  {
    if(!hasValue())
    {
      throw new MFLException("value required on Literal field " + name);
    }
    String s = " not permitted on Literal field " + name; 

    if(hasLength())
    {
      throw new MFLException("length" + s);
    }
    if(hasDelim())
    {
       throw new MFLException("delim" + s);
    }
    if(hasCodepage())
    {
       throw new MFLException("codepage" + s);
    }
    if(hasBaseType())
    {
       throw new MFLException("basetype" + s);
    }
    if(hasCutoff())
    {
       throw new MFLException("cutoff" + s);
    }
    if(hasLenField())
    {
       throw new MFLException("LenField element" + s);
    }
  }
  private void validateField_String(MFLVersion ver) throws MFLException
  {
    if(!hasLength() && !hasDelim() && !hasLenField())
    {
      throw new MFLException("Field " + name +
        " requires " + "length" + ", "
        + "delim" + ", or LenField"  );
    }
    String s = " not permitted on field " + name;

    if(hasValue())
    {
      throw new MFLException("value" + s);
    }
    // Types 3 and 4 reject a stored codepage, and that error is raised before basetype or cutoff
    // are examined. Other string types, or 3 and 4 without a codepage, are checked for basetype
    // and cutoff instead.
    if((4 != type && 3 != type) || !hasCodepage())
    {
      if(hasBaseType())
      {
        throw new MFLException("basetype" + s);
      }
      if(hasCutoff())
      {
        throw new MFLException("cutoff" + s);
      }
    }
    else
    {
      throw new MFLException("codepage" + s);
    }
  }
  private void validateField_Packed() throws MFLException
  {
    if(!hasLength() && !hasLenField() && !hasDelim())
    {
      throw new MFLException("Field " + name +
        " requires length, " +
        "delim" + " or LenField");
    }
    String s = " not permitted on field " + name;

    if(hasCodepage())
    {
      throw new MFLException("codepage" + s);
    }
    if(hasValue())
    {
      throw new MFLException("value" + s);
    }
    if(hasBaseType())
    {
      throw new MFLException("basetype" + s);
    }
    if(hasCutoff())
    {
      throw new MFLException("cutoff" + s);
    }
  }
  /**
   * These types take no length, delimiter, codepage, value, date attribute or LenField.
   */
  private void validateField_Endian() throws MFLException
  {
    String s = " not permitted on field " + name;

    if(hasLength())
    {
      throw new MFLException("length" + s);
    }
    if(hasDelim())
    {
      throw new MFLException("delim" + s);
    }
    if(hasCodepage())
    {
      throw new MFLException("codepage" + s);
    }
    if(hasValue())
    {
      throw new MFLException("value" + s);
    }
    if(hasBaseType())
    {
      throw new MFLException("basetype" + s);
    }
    if(hasCutoff())
    {
      throw new MFLException("cutoff" + s);
    }
    if(hasLenField())
    {
      throw new MFLException("LenField element" + s);
    }
  }
  /**
   * The defaults are written into the field before the shared date checks run. A YY date that
   * passes validation therefore always ends up with a basetype and with a cutoff of 50 if it had
   * none.
   */
  private void validateField_Date_YY() throws MFLException
  {
    // optional base type gets a default
    if(!hasBaseType())
    {
      baseType = 1;
      baseBintype = MFLDataType.getBintype(baseType);
    }

    // default cutoff if not present
    if(!hasCutoff())
    {
        setCutoff(50);
    }
    validateField_Date();
  }
  private void validateField_Date_YYYY() throws MFLException
  {
    String s = " not permitted on field " + name;

    // Four-digit-year types never accept a cutoff. This check runs before the basetype default is
    // applied.
    if(hasCutoff())
    {
      throw new MFLException("cutoff" + s);
    }
    // optional base type gets a default
    if(!hasBaseType())
    {
      baseType = 1;
      baseBintype = MFLDataType.getBintype(baseType);
    }
    validateField_Date();
  }
  /**
   * These checks are shared by both date families. Callers apply their own basetype and cutoff
   * rules first.
   */
  private void validateField_Date() throws MFLException
  {
    String s = " not permitted on field " + name;

    if(hasLength())
    {
      throw new MFLException("length" + s);
    }
    if(hasDelim())
    {
      throw new MFLException("delim" + s);
    }
    if(hasCodepage())
    {
      throw new MFLException("codepage" + s);
    }
    if(hasValue())
    {
      throw new MFLException("value" + s);
    }
    if(hasLenField())
    {
      throw new MFLException("LenField element" + s);
    }
  }

  private boolean tagBeforeLength = false; // field attribute
  private MFLTagField tagField = null;
  private MFLLenField lenField = null;
  private int     type;
  private String  name;
  private String  typeName;
  private Bintype typeBintype;  // bintype for 'type'
  private int     baseType;
  private Bintype baseBintype;  // bintype for 'baseType'
  private int     cutoff;
  private int     length;
  private int     decimalPlaces = 0;
  private boolean optional;
  private String  delim;
  private ArrayList delims;  // arraylist of byte arrays of delimiters
  private String  separator; // separator for parsing multi delims
  /**
   * The constructor replaces this null with "", so hasDataDelim stays false until a non-empty
   * value is set.
   */
  private String  dataDelim = null;
  private String  value;
  private MFLMessage parentMsg;
  private String  codepage;
  private String  controlName = "";
  private String  source = "";
  private int     repCount = 0;
  private String  repField = null;
  private String  repDelim = null;
  private boolean repUnbounded = false;
  private String  delimRef = null;
  private String  delimRefValue = null;
  private boolean valueRefTarget = false;

  private boolean internalUseOnly = false;
  
  private String defaultValue = null;

  // flag to indicate whether this field is target of a repeatField
  // on another field
  private boolean repFieldTarget = false;
  private String pad = null;
  private String padType = null;
  private String trimLeading = null;
  private String trimTrailing = null;
  private int truncateFirst = 0;
  private int truncateAfter = 0;
  
  private boolean passLiteral = false;
  
  private List childList = new ArrayList();

}
