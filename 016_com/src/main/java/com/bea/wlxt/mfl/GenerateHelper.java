/*
 * Callbacks a message generator queries to decide, node by node, whether optional nodes appear,
 * how often nodes repeat and which alternative is taken.
 */
package com.bea.wlxt.mfl;

/**
 * Decides the shape of a generated test message: whether an optional node is present, how often
 * a repeating node occurs, and which alternative of a group is taken.
 */
public interface GenerateHelper
{
    boolean populateOptional(MFLChildNode node);

    int howMany(RepeatingNode node);

    AbstractMFLNode whichAlternative(AbstractMFLMessage msg);
}
