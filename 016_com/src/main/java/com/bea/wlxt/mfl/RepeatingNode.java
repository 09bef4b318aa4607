/*
 * Declares what a repeating MFL node tells its users: its names, root node and codepage, whether
 * it may be absent, and how often it repeats, with each repeat rule given as a has query beside
 * its getter.
 */
package com.bea.wlxt.mfl;

/**
 * An MFL node that may occur more than once in a message (a field or a group): how often it
 * repeats (a fixed count, the value of another field, up to a delimiter, or unbounded) and
 * whether it may be absent.
 */
public interface RepeatingNode
{
    String getName();

    String getElementName();

    String getDisplayElementName();

    MFLRoot getRootNode();

    String getCodepage();

    boolean hasEncoding();

    boolean isOptional();

    void setOptional(boolean optional);

    boolean isRepeating();

    boolean isRepeatUnbounded();

    boolean hasRepeatDelim();

    String getRepeatDelim();

    boolean isRepeatDelimEscaped();

    boolean hasRepeatField();

    String getRepeatField();

    boolean hasRepeatCount();

    int getRepeatCount();
}
