package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.AbstractMFLField;
import com.bea.wlxt.mfl.AbstractMFLMessage;
import com.bea.wlxt.mfl.MFLChildNode;
import com.bea.wlxt.nestedexception.NestedException;

/**
 * Exception class for checked exceptions thrown
 * by the Bintype Package. The main purpose of this
 * class is to nest checked exceptions into other
 * checked exceptions.
 * <p>
 * All Bintype Exceptions include a error message that
 * will give root cause information using information
 * from the MFL. The error message will have the following form:
 * <br>
 *
 * <code>
 * "ERROR: At " + MFLField.getElementName() + ": " + MFLField.getName() + " Type: " +
 *                MFLField.getType() + " Msg: " + The Error Message
 * </code>
 * <br>
 */
public class BintypeException
        extends NestedException {

    /*
     * Not used; callers must supply the MFL node.
     */
    private BintypeException(String msg) {
    }

    /*
     * Not used; callers must supply the MFL node.
     */
    private BintypeException(Exception ex) {
    }

    /**
     * Creates an Exception in a standard format using the typical
     * information that can help identify the root cause (for instance
     * Field/Message name, data type, name).
     *
     * @param msg The error message (Usually something specific like "Missing non-zero field" or
     *            "Length less than 0"
     */
    public BintypeException(MFLChildNode mflChildNode, String msg) {
        super(getErrorMsgPrefix(mflChildNode) + msg);
    }

    /**
     * Creates an Exception nesting a non-bintype Exception object. 
     * This example creates exceptions from caught Exceptions.
     *     catch (Exception e) {
     *         throw new BintypeException(mflField, e);
     *     }
     *
     * @param ex The non-bintype Exception that should be embedded.
     */
    public BintypeException(MFLChildNode mflChildNode, Exception ex) {
        super(getErrorMsgPrefix(mflChildNode), ex);
    }

    /**
     * Creates an Exception nesting a non-bintype Exception object. This is useful
     * as the Msg String parameter can be used to provide context-specific information
     * that would help a developer find the root cause of the exception. This example
     * creates exceptions from caught Exceptions.
     *     catch (UnsupportedEncodingException e) {
     *         throw new BintypeException(mflField, "Could not create a String
     *                                    using the given byte array and
     *                                    the default character encoding", e);
     *     }
     *
     * @param ex The non-bintype Exception that should be embedded.
     */
    public BintypeException(MFLChildNode mflChildNode, String msg, Exception ex) {
        super(getErrorMsgPrefix(mflChildNode) + msg, ex);
    }

    protected static String getErrorMsgPrefix(MFLChildNode mflChildNode) {
        if (mflChildNode.isFieldType()) {
            return getErrorMsgPrefix((AbstractMFLField)mflChildNode);
        } else {
            return getErrorMsgPrefix((AbstractMFLMessage)mflChildNode);
        }
    }

    protected static String getErrorMsgPrefix(AbstractMFLField mflField) {
        return "ERROR: At " + mflField.getElementName() + ": " +
        mflField.getName() + " Type: " + mflField.getType() + " Msg: ";
    }

    protected static String getErrorMsgPrefix(AbstractMFLMessage mflMessage) {
        return "ERROR: At " + mflMessage.getElementName() + ": " +
        mflMessage.getName() + " Msg: ";
    }

}
