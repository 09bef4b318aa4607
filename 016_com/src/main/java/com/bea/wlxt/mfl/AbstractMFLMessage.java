/*
 * Declares the accessors an MFL message node must supply and adds two shared checks: whether every
 * child is optional, and whether the message's repeat attributes are consistent. validateRepeat
 * counts the repeat forms present, rejects more than one, and rejects a fixed repeat on an
 * optional message. Unlike the field version, it does not ask the MFL version whether each
 * attribute is supported. Its side effect is that the referenced count field is marked as a
 * repeat-field target.
 */
package com.bea.wlxt.mfl;

import java.util.Iterator;

/**
 * The abstract class is a representation of MFL's <msg> tag.
 */
public abstract class AbstractMFLMessage extends AbstractMFLNode
        implements RepeatingNode
{
    abstract public boolean isOptional();
    abstract public void setOptional(boolean opt);
    abstract public boolean hasTagField();
    abstract public MFLTagField getTagField();
    abstract public boolean isAlternative();
    abstract public boolean isRepeatUnbounded();
    abstract public boolean hasRepeatDelim();
    abstract public String getRepeatDelim();
    abstract public boolean isRepeatDelimEscaped();
    abstract public boolean hasDelim();
    abstract public String getDelim();
    abstract public boolean isDelimEscaped();
    abstract public boolean hasRepeatField();
    abstract public String getRepeatField();
    abstract public boolean hasRepeatCount();
    abstract public int getRepeatCount();
    abstract public boolean isRepeating();
    abstract public Iterator getChildIterator();

    /**
     * Gets a value indicating whether the <msg> may repeat.
     *
     * @return boolean this method always returns true
     */
    public boolean canRepeat()
    {
        return true;
    }

    /**
     * @return boolean true - if ALL the child nodes are optional 
     */
    public boolean allChildrenOptional()
    {
        // If the message has no children, the loop never runs and the result is true.
        boolean allOptional = true;
        Iterator iter = getChildIterator();
        // Stops at the first required child rather than scanning the rest.
        while (iter.hasNext() && allOptional)
        {
            // Every child is cast to MFLChildNode, so a child of another type would throw
            // ClassCastException.
            MFLChildNode childNode = (MFLChildNode)iter.next();
            if (!childNode.isOptional())
            {
                allOptional = false;
            }
        }
        return allOptional;
    }
    
    protected void validateRepeat(MFLVersion ver) throws MFLException
    {
         MFLField node;
         int reps = 0;

         if (hasRepeatField())
         {
             // Only a missing field is rejected here; the lookup result is not compared with this
             // node.
             node = getReferencedFld(getRepeatField(), this);
             if (node == null)
             {
                 MFLException e = new MFLException(getElementName() + " " +
                         getName() + " references repeat field " +
                         getRepeatField() +
                         " that has not been defined previously.");
                 e.setNodeId(this, "repeatField");
                 throw e;
             }
             // Marks the count field before the later checks, so the mark stays even if validation
             // then fails.
             node.setRepFieldTarget(true);
             ++reps;
         }
         if (hasRepeatDelim())
         {
             // A repeat delimiter is counted with no further check.
             ++reps;
         }
         if (hasRepeatCount() || isRepeatUnbounded())
         {
             if (hasRepeatCount() && getRepeatCount() < 0)
             {
                 throw new MFLException(getElementName() + " " + getName() +
                         " has invalid repeat count of " + getRepeatCount());
             }
             ++reps;
         }
         // For example, a repeat delimiter together with a repeat count gives reps == 2 and is
         // rejected.
         if (reps > 1)
         {
             throw new MFLException(getElementName() + " " + getName() +
                     " may only have a single repeat attribute");
         }
         if ((hasRepeatCount() || hasRepeatField()) && isOptional())
         {
             throw new MFLException(getElementName() + " " + getName() +
                     " repeats a fixed number of times, cannot be optional");
         }
    }
}
