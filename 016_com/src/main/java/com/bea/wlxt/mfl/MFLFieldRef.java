package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

//#############################################################################

/**
 * References an MFLField in <FieldFormatRef name='xxx' />
 */

public class MFLFieldRef extends AbstractMFLField implements Cloneable
{

    /**
     * The reference's own attributes (repeat settings and optional) live here. Everything else is
     * delegated to refFld.
     */
    private MFLFieldRef()
    {
        this.refFld = null;
        this.parentMsg = null;
        this.optional = false;
    }

    public MFLFieldRef(MFLField refFld)
    {
        this();
        // A null target is replaced by a placeholder field named "Filler", so the delegating
        // getters have a field to call.
        if(refFld == null)
        {
            refFld = new MFLField("Filler");
        }
        this.refFld = refFld;
    }


    /**
     * Fields are copied as they stand, so the clone shares refFld with this object. The parent is
     * cleared so the clone is not attached to this object's message.
     */
    public Object clone()
    {
        MFLChildNode node = null;
        try
        {
            node = (MFLChildNode)super.clone();
            node.setParent(null);
        }
        catch (CloneNotSupportedException e) { }
        return node;
    }


    /**
     * Leaves refFld null. Until assign() or a copy sets it again, every method that delegates to
     * refFld throws.
     */
    public void init()
    {
        repCount = 0;
        repField = null;
        repDelim = null;
        repUnbounded = false;
        refFld = null;
        optional = false;
    }


    /**
     * Copies the referenced field itself, not a copy of it. Any other node type is ignored and
     * false is returned.
     */
    public boolean assign (MFLChildNode from)
    {
        if (from instanceof MFLFieldRef)
        {
            MFLFieldRef f = (MFLFieldRef)from;
            repCount = f.repCount;
            repField = f.repField;
            repDelim = f.repDelim;
            repUnbounded = f.repUnbounded;
            refFld = f.refFld;
            optional = f.optional;
            return true;
        }
        return false;
    }

    public MFLField getReferenced()
    {
        return refFld;
    }

    //---------------------------------------------------------------
    //non-interface stuff

    public int getNodeType()
    {
        return MFL_FIELD_REF_NODE;
    }


    //************************************************************************
    // Attribute access methods

    /**
     * get field name
     */
    public String getName()
    {
        // Reports an empty name rather than failing when no field is referenced.
        if(refFld != null)
        {
            return refFld.getName();
        }
        else
        {
            return "";
        }
    }

    
    /**
     * get element name
     */
    public String getElementName()
    {
        return "FieldFormatRef";
    }


    public String getDisplayElementName()
    {
        return "Field Reference";
    }


    /**
     * get field type
     */
    public String getType()
    {
        return refFld.getType();
    }


    /**
     * if true, the field is considered optional.
     */
    public boolean isOptional()
    {
        return optional;
    }
    /**
     * sets the optional value
     */
    public void setOptional(boolean optional)
    {
        this.optional = optional;
    }


    public boolean hasBaseType()
    {
        return refFld.hasBaseType();
    }


    public String getBaseType()
    {
        return refFld.getBaseType();
    }


    public boolean hasCutoff()
    {
        return refFld.hasCutoff();
    }


    public int getCutoff()
    {
        return refFld.getCutoff();
    }


    public boolean hasDelimRef()
    {
        return refFld.hasDelimRef();
    }


    public String getDelimRef()
    {
        return refFld.getDelimRef();
    }

    public boolean hasDelimRefValue()
    {
        return refFld.hasDelimRefValue();
    }

    public String getDelimRefValue()
    {
        return refFld.getDelimRefValue();
    }

    /**
     * Changes the referenced field itself, so the field and every reference to it see the new
     * value.
     */
    public void setDelimRefValue(String val)
    {
        refFld.setDelimRefValue(val);
    }

    /**
     * A reference never has its own separator, whatever the referenced field declares.
     */
    public boolean hasSeparator()
    {
        return false;
    }


    /**
     * get separator between fields
     */
    public String getSeparator()
    {
        return "";
    }


    public boolean isValueRefTarget()
    {
        return false; //is not possible for references
    }

    /**
     * If true the referenced field is being referenced in a repeating field
     * by its name.<br>
     * If false it is not being referenced. */
    public boolean isRepFieldTarget()
    {
        return refFld.isRepFieldTarget();
    }
    

    /**
     * length of the field, as a fixed number of units.
     */
    public boolean hasLength()
    {
        return refFld.hasLength();
    }
    public int getLength()
    {
        return refFld.getLength();
    }

    public boolean hasDelim()
    {
        return refFld.hasDelim();
    }

    /**
     * The string representation of the field delimiter.
     */
    public String getDelim()
    {
        return refFld.getDelim();
    }

    /**
     * true if the tag comes before the length.
     */
    public boolean isTagBeforeLength()
    {
        return refFld.isTagBeforeLength();
    }

    /**
     * the character data associated with a literal field
     */
    public boolean hasValue()
    {
        return refFld.hasValue();
    }


    public String getValue()
    {
        return refFld.getValue();
    }


    /**
     * optional codepage, if the data is textual
     */
    public boolean hasCodepage()
    {
        return refFld.hasCodepage();
    }


    public String getCodepage()
    {
        return refFld.getCodepage();
    }
    /**
     * true if the referenced field has an encoding.
     */
    public boolean hasEncoding()
    {
        return refFld.hasEncoding();
    }

    /**
     * optional named element denoting a tag field
     * of another field in the message.
     */
    public boolean hasTagField()
    {
        return refFld.hasTagField();
    }


    public MFLTagField getTagField()
    {
        return refFld.getTagField();
    }

    /**
     * optional named element denoting a length field
     * of another field in the message.
     */

    public boolean hasLenField()
    {
        return refFld.hasLenField();
    }


    public MFLLenField getLenField()
    {
        return refFld.getLenField();
    }

    /**
     * number of decimal places of the referenced field
     */

    public boolean hasDecimalPlaces()
    {
        return refFld.hasDecimalPlaces();
    }


    public int getDecimalPlaces()
    {
        return refFld.getDecimalPlaces();
    }


    /**
     * the default value of this field
     */
    public boolean hasDefaultValue()
    {
        return refFld.hasDefaultValue();
    }


    public String getDefaultValue()
    {
        return refFld.getDefaultValue();
    }


    /**
     * true if the repetition count is arbitrary, written as '*'.
     */

    public boolean isRepeatUnbounded()
    {
        return repUnbounded;
    }


    public void setRepeatUnbounded(boolean unbounded)
    {
        repUnbounded = unbounded;
    }


    /**
     * optional encoded string value of the delimiter on
     * repetition.
     */
    public boolean hasRepeatDelim()
    {
        return null != repDelim;
    }


    public String getRepeatDelim()
    {
        return repDelim;
    }


    public void setRepeatDelim(String delim)
    {
        repDelim = delim;
    }


    public boolean isRepeatDelimEscaped()
    {
        return isEscaped(repDelim);
    }
    
    
    /**
     * optional string name of the field that has the
     * repetition count for this field.
     */
    public boolean hasRepeatField()
    {
        return null != repField;
    }


    public String getRepeatField()
    {
        return repField;
    }


    public void setRepeatField (String repField)
    {
        this.repField = repField;
    }


    /**
     * optional integer of repetition count. default is
     * zero, which means no repetition.
     */
    public boolean hasRepeatCount()
    {
        // Zero means no count. Any other value, including a negative one, counts as repeating.
        return (0 != repCount);
    }


    public int getRepeatCount()
    {
        return repCount;
    }


    public void setRepeatCount(int repCount)
    {
        this.repCount = repCount;
    }


    /**
     * optional text string with which the value is padded.
     */
    public boolean hasPad()
    {
        return refFld.hasPad();
    }


    public String getPad()
    {
        return refFld.getPad();
    }


    /**
     * type of pad.
     */
    public String getPadType()
    {
        return refFld.getPadType();
    }


    /**
     * optional text string of leading characters to trim.
     */
    public boolean hasTrimLeading()
    {
        return refFld.hasTrimLeading();
    }


    public String getTrimLeading()
    {
        return refFld.getTrimLeading();
    }


    /**
     * optional text string of trailing characters to trim.
     */
    public boolean hasTrimTrailing()
    {
        return refFld.hasTrimTrailing();
    }


    public String getTrimTrailing()
    {
        return refFld.getTrimTrailing();
    }


    /**
     * optional integer value to drop from the beginning of
     * the field.
     */
    public boolean hasTruncateFirst()
    {
         return refFld.hasTruncateFirst();
    }


    public int getTruncateFirst()
    {
        return refFld.getTruncateFirst();
    }


    /**
     * optional integer value to drop from the end of
     * the field.
     */
    public boolean hasTruncateAfter()
    {
        return refFld.hasTruncateAfter();
    }


    public int getTruncateAfter()
    {
        return refFld.getTruncateAfter();
    }

    /**
     * true if the value is to be output unchanged.
     */
    public boolean isPassLiteral()
    {
        return refFld.isPassLiteral();
    }

    /**
     * Changes the shared referenced field, not just this reference.
     */
    public void setPassLiteral(boolean pl)
    {
        refFld.setPassLiteral(pl);
    }

    /**
     * return true if the field's output should contain
     * repeating elements in its output
     */
    public boolean isRepeating()
    {
        //1-true w/ repCount, if > 0
        //2-true w/ repField
        //3-true w/ repDelim
        //4-true w/ repUnbounded being true
        //5-false otherwise
        return hasRepeatCount() || hasRepeatField() || hasRepeatDelim() || isRepeatUnbounded();
    }

    /**
     * A fixed repeat count is left out here. Only the field, delimiter or unbounded forms allow
     * zero occurrences.
     */
    public boolean repeatsZeroOrMore()
    {
        //1-true w/ repField
        //2-true w/ repDelim
        //3-true w/ repUnbounded being true
        //4-false otherwise
        return (hasRepeatField() || hasRepeatDelim() || isRepeatUnbounded());
    }


    public boolean isLiteral()
    {
        return refFld.isLiteral();
    }


    public boolean isFiller()
    {
        return refFld.isFiller();
    }


    public String read(InputStream in) throws BintypeException
    {
        return refFld.read(in);
    }


    public void toXML(MFLVersion ver, PrintWriter out, int initialIndent, int indent)
    {
        // A null version means the most recent one. If that version lacks the element, nothing is
        // written.
        if(null == ver)
            ver = MFLVersion.getRecentVersion();
        if(!ver.validElement("FieldFormatRef"))
            return;
        indentBuffer(out, initialIndent);
        // Only the name and this reference's own attributes are written. The field's other
        // attributes stay with the referenced field.
        out.print("<" + "FieldFormatRef" + " name='" + getName() + "'");
        if(isOptional() && ver.validAttribute("FieldFormatRef", "optional"))
            out.print(" optional='y'");
        if(isRepeatUnbounded() && ver.validAttribute("FieldFormatRef", "repeat"))
            out.print(" repeat='*'");
        if(hasRepeatDelim() && ver.validAttribute("FieldFormatRef", "repeatDelim"))
            out.print(" repeatDelim='" + getRepeatDelim() + "'");
        if(hasRepeatField() && ver.validAttribute("FieldFormatRef", "repeatField"))
            out.print(" repeatField='" + getRepeatField() + "'");
        if(hasRepeatCount() && ver.validAttribute("FieldFormatRef", "repeat"))
            out.print(" repeat='" + getRepeatCount() + "'");
        out.print("/>");
        insertNewLine(out, indent);
        out.flush();
    }


    public void write(BintypeOutputStream out, String value) throws BintypeException
    {
         refFld.write(out, value);
    }


    public String toString()
    {
        return getName();
    }


    public String toDebugString()
    {
        StringBuffer s = new StringBuffer("FieldRef[");
        s.append("name=" + refFld.getName());
        if(isOptional())
        {
            s.append(",optional");
        }
        s.append("]");
        return s.toString();
    }


    /**
     * Any MFLException thrown by validate() is reduced to false.
     */
    public boolean isValid(MFLVersion ver)
    {
        try
        {
            validate(ver);
            return true;
        }
        catch(MFLException ex)
        {
        }
        return false;
    }

    public boolean isValidChild(MFLChildNode node)
    {
        return false;
    }

    public boolean isValidChild(int nodeType)
    {
        return false;
    }

    public void validate(MFLVersion ver) throws MFLException
    {

        // The version check comes first, and this error carries no node id.
        if (!ver.validElement("FieldFormatRef"))
        {
            throw new MFLException(getElementName() + " " +
                                        getName() + " uses " +
                                        "FieldFormatRef" + " element which is not supported in MFL " +
                                        ver.getVersion());
        }

        MFLChildNode node = getReferencedFld(this.getName(), this);
        // The lookup must find a field other than this reference itself.
        if(node == null || node == this)
        {
            MFLException e = new MFLException(getElementName() + " " +
                                        getName() +
                                        " references field that has not been defined previously.");
            e.setNodeId(this);
            throw e;
        }

        validateRepeat(ver);
    }

//----------------------------------------------------------------
// implement MFLChildNode
//----------------------------------------------------------------


    //common to both leaf and sub-node

    public Enumeration children()
    {
        return new Enumeration()
        {
            public boolean hasMoreElements()
            {
                return false;
            }


            // Returns null instead of throwing, because the enumeration is always empty.
            public Object nextElement()
            {
                return null;
            }
        };
    }


    public boolean getAllowsChildren()
    {
        return false;
    }


    public TreeNode getChildAt(int index)
    {
        return null;
    }


    public int getChildCount()
    {
        return 0;
    }


    public int getIndex(TreeNode node)
    {
        return -1;
    }


    public TreeNode getParent()
    {
        // An alternate parent, when present, takes precedence over the owning message.
        MFLChildNode p = getAlternateParent();
        return (null == p) ? parentMsg : p;
    }


    public boolean isLeaf()
    {
        return true;
    }

    //doesn't make sense for references

    public void insert(MutableTreeNode node, int index)
    {
    }


    public void remove(MutableTreeNode node)
    {
    }


    public void remove(int index)
    {
    }


    public void removeFromParent()
    {
        if(null != parentMsg)
            parentMsg.remove(this);
    }


    /**
     * The parent must be an MFLMessage or null, because the cast fails for any other tree node.
     */
    public void setParent(MutableTreeNode parent)
    {
        parentMsg = (MFLMessage)parent;
    }

    //stuff used by the copier - basically copies

    public boolean canBeCopied()
    {
        return true;
    }


    public MFLChildNode copy()
    {
        return (MFLChildNode)clone();
    }


    /**
     * The destination is ignored, so this gives the same result as copy().
     */
    public MFLChildNode copy(MFLChildNode destination)
    {
        return copy();
    }


    public MFLChildNode copy(MFLNameSet allNames, MFLRefMap refMap)
    {
        MFLFieldRef newRef = (MFLFieldRef)copy();
        // When a reference map is given, the copy points at the copied field. With no mapping
        // entry it gets a "Filler" placeholder. A null map leaves the copy sharing the original
        // field.
        if(refMap != null)
        {
            newRef.refFld = (MFLField)refMap.get(refFld);
            if(newRef.refFld == null)
            {
                newRef.refFld = new MFLField("Filler");
            }
        }
        return newRef;
    }

    //data
    private int repCount = 0;
    private String repField = null;
    private String repDelim = null;
    private boolean repUnbounded = false;
    private MFLField refFld = null;
    private MFLMessage parentMsg = null;
    private boolean optional = false;
}
