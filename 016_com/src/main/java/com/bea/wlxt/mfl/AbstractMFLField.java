/*
 * Declares the attribute accessors that a concrete MFL field node must supply, the abstract read
 * and write of the field's bytes, and the repeat validation that all fields share. validateRepeat
 * checks the three repeat forms in a fixed order: a repeat field, a repeat delimiter, and a repeat
 * count or unbounded repeat. It asks the given MFLVersion whether each form used is allowed, then
 * rejects a field that uses more than one form or that repeats a fixed number of times while
 * optional. It also marks the referenced count field as a repeat-field target, so validation
 * changes another node in the tree.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.InputStream;

/**
 * The abstract parent class to MFL objects representing an MFL 
 * <fld> tag.
 */
public abstract class AbstractMFLField extends AbstractMFLNode
        implements RepeatingNode
{
    abstract public String getType();
    abstract public boolean hasBaseType();
    abstract public String getBaseType();
    abstract public boolean hasCutoff();
    abstract public int getCutoff();
    abstract public boolean hasLength();
    abstract public int getLength();
    abstract public boolean isValueRefTarget();
    abstract public boolean isRepFieldTarget();
    abstract public boolean isTagBeforeLength();
    abstract public boolean hasValue();
    abstract public String getValue();
    abstract public boolean hasCodepage();
    abstract public String getCodepage();
    abstract public boolean hasTagField();
    abstract public MFLTagField getTagField();
    abstract public boolean hasLenField();
    abstract public MFLLenField getLenField();
    abstract public boolean hasDecimalPlaces();
    abstract public int getDecimalPlaces();
    abstract public boolean isPassLiteral();
    /**
     * In validateRepeat, an unbounded repeat and an explicit repeat count are one repeat form, and
     * both are checked against the "repeat" attribute.
     */
    abstract public boolean isRepeatUnbounded();
    abstract public boolean hasRepeatDelim();
    abstract public String getRepeatDelim();
    abstract public boolean hasRepeatField();
    abstract public String getRepeatField();
    abstract public boolean hasRepeatCount();
    abstract public int getRepeatCount();
    abstract public boolean hasDefaultValue();
    abstract public String getDefaultValue();
    abstract public boolean hasPad();
    abstract public String getPad();
    abstract public String getPadType();
    abstract public boolean hasTrimLeading();
    abstract public String getTrimLeading();
    abstract public boolean hasTrimTrailing();
    abstract public String getTrimTrailing();
    abstract public boolean hasTruncateFirst();
    abstract public int getTruncateFirst();
    abstract public boolean hasTruncateAfter();
    abstract public int getTruncateAfter();
    abstract public boolean isRepeating();
    abstract public boolean isLiteral();
    abstract public boolean isFiller();

    /**
     * Read the raw bytes of the field from the input stream and 
     * return the trimmed String value.
     * 
     * @param in - stream of input data
     * @return String - the String value of the field 
     * @exception BintypeException unable to read from stream 
     */
    abstract public String read(InputStream in)
            throws BintypeException;

    /**
     * Write the bytes of the field to the output stream.
     * 
     * @param stream - binary output stream of user data
     * @exception BintypeException unable to write the field 
     */
    abstract public void write(BintypeOutputStream stream, String strVal)
            throws BintypeException;

    /**
     * Gets a value indicating whether the <fld> may repeat.
     *
     * @return boolean this method always returns true
     */
    public boolean canRepeat()
    {
        // Any field may repeat. Which repeat form it uses, and whether that use is legal, is
        // checked by validateRepeat.
        return true;
    }

    /**
     * Throws on the first rule broken. For example, a field with repeatField="N" and a repeat
     * count of 3 passes both version checks, reaches reps == 2 and is rejected as having more than
     * one repeat attribute.
     */
    protected void validateRepeat(MFLVersion ver) throws MFLException
    {
         MFLField node;
         // Counts how many repeat forms are present, from 0 to 3.
         int reps = 0;

         if (hasRepeatField())
         {
             if (!ver.validAttribute(getElementName(), "repeatField"))
             {
                 throw new MFLException(getElementName() +
                             " repeatField attribute " +
                             " is not supported in MFL version " +
                             ver.getVersion());
             }
             
             // The name is resolved relative to this field. A lookup that returns the field itself
             // is rejected like a missing one, so a field cannot supply its own repeat count.
             node = getReferencedFld(getRepeatField(), this);
             if (node == null || node == this)
             {
                 MFLException e = new MFLException(getElementName() + " " +
                         getName() + " references repeat field " +
                         getRepeatField() +
                         " that has not been defined previously.");
                 // Records this node and the repeatField attribute on the exception before it is
                 // thrown.
                 e.setNodeId(this, "repeatField");
                 throw e;
             }
             // The mark is set before the later checks run, so it stays on the referenced field
             // even if one of those checks throws.
             node.setRepFieldTarget(true);
             ++reps;
         }
         if (hasRepeatDelim())
         {
             if (!ver.validAttribute(getElementName(), "repeatDelim"))
             {
                 throw new MFLException(getElementName() +
                             " repeatDelim attribute " +
                             " is not supported in MFL version " +
                             ver.getVersion());
             }
             ++reps;
         }
         if (hasRepeatCount() || isRepeatUnbounded())
         {
             if (!ver.validAttribute(getElementName(), "repeat"))
             {
                 throw new MFLException(getElementName() +
                             " repeat attribute " +
                             " is not supported in MFL version " +
                             ver.getVersion());
             }
             // A count of zero is accepted and only negative counts fail. An unbounded repeat with
             // no count skips this test.
             if (hasRepeatCount() && getRepeatCount() < 0)
             {
                 throw new MFLException(getElementName() + " " + getName() +
                         " has invalid repeat count of " + getRepeatCount());
             }
             ++reps;
         }
         if (reps > 1)
         {
             throw new MFLException(getElementName() + " " + getName() +
                     " may only have a single repeat attribute");
         }
         // A repeat delimiter or an unbounded repeat may be optional, but a count or a count field
         // may not. For example, repeat="2" together with optional fails here.
         if ((hasRepeatCount() || hasRepeatField()) && isOptional())
         {
             throw new MFLException(getElementName() + " " + getName() +
                     " repeats a fixed number of times, cannot be optional");
         }
    }
}
