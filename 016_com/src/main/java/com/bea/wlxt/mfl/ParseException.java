/*
 * Reports a parse failure at a given node, with the same message prefix format as NoDataException
 * and an optional range of offsets. The constructors without offsets leave both offsets at -1. The
 * ones with offsets keep the end strictly after the start.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.nestedexception.NestedException;

public class ParseException extends NestedException
{
	private ParseException()	{}

	public ParseException(MFLChildNode node, String s)
	{
		super(getErrorMsgPrefix(node) + s);
	}
	public ParseException(MFLChildNode node, Exception e)
	{
		super(getErrorMsgPrefix(node), e);
	}
	public ParseException(MFLChildNode node, String s, Exception e)
	{
		super(getErrorMsgPrefix(node) + s, e);
	}
	public ParseException(MFLChildNode node, String s, int ofs, int ofsEnd) {
		super(getErrorMsgPrefix(node) + s);
		this.errorOffset = ofs;
		// An end that is not past the start becomes start plus one. For example, (10, 15) stays 10
		// to 15, while (10, 10) or (10, 4) becomes 10 to 11.
		this.errorOffsetEnd = ofs<ofsEnd ? ofsEnd : ofs + 1;
	} 
	public ParseException(MFLChildNode node, Exception e, int ofs, int ofsEnd)
	{
		super(getErrorMsgPrefix(node), e);
		this.errorOffset = ofs;
		this.errorOffsetEnd = ofs<ofsEnd ? ofsEnd : ofs + 1;
	}
	public ParseException(MFLChildNode node, String s, Exception e, int ofs, int ofsEnd)
	{
		super(getErrorMsgPrefix(node) + s, e);
		this.errorOffset = ofs;
		this.errorOffsetEnd = ofs<ofsEnd ? ofsEnd : ofs + 1;
	}
	
	/**
	 * Returns -1 when the exception was built without offsets.
	 */
	public int getErrorOffset() {return this.errorOffset;} 
	/**
	 * Returns -1 without offsets; otherwise always greater than getErrorOffset().
	 */
	public int getErrorOffsetEnd() {return this.errorOffsetEnd;}

	/**
	 * Non-field nodes must be AbstractMFLMessage instances, or the cast throws.
	 */
	protected static String getErrorMsgPrefix(MFLChildNode node)
	{
		if (node.isFieldType())
		{
			return getErrorMsgPrefix((AbstractMFLField)node);
		}
		else
		{
			return getErrorMsgPrefix((AbstractMFLMessage)node);
		}
	}

	protected static String getErrorMsgPrefix(AbstractMFLField node)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ERROR: At ");
		sb.append(node.getElementName());
		sb.append(": ");
		sb.append(node.getName());
		sb.append(" Type: ");
		sb.append(node.getType());
		sb.append(" Msg: ");
		return sb.toString();
	}

	/**
	 * Message nodes have no type, so their prefix leaves out the " Type: " part.
	 */
	protected static String getErrorMsgPrefix(AbstractMFLMessage node)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ERROR: At ");
		sb.append(node.getElementName());
		sb.append(": ");
		sb.append(node.getName());
		sb.append(" Msg: ");
		return sb.toString();
	}
	private int errorOffset     = -1; // start offset of the error
	private int errorOffsetEnd  = -1; // end offset of the error
}
