/*
 * Signals that the data ran out for a node, with a message that names the node. Each constructor
 * that takes a node puts a prefix built from that node in front of the given text. The prefix
 * method for a field node also includes the field's type.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.nestedexception.NestedException;

public class NoDataException extends NestedException
{
	private NoDataException()	{}

	public NoDataException(BintypeException e)
	{
		// Only the message text is kept; the BintypeException itself is not stored as the nested
		// exception.
		super(e.getMessage());
	}
	public NoDataException(MFLChildNode node, String s)
	{
		super(getErrorMsgPrefix(node) + s);
	}
	public NoDataException(MFLChildNode node, Exception e)
	{
		super(getErrorMsgPrefix(node), e);
	}
	public NoDataException(MFLChildNode node, String s, Exception e)
	{
		super(getErrorMsgPrefix(node) + s, e);
	}

	protected static String getErrorMsgPrefix(MFLChildNode node)
	{
		// A node that is not a field type is cast to AbstractMFLMessage, so it must be one.
		if (node.isFieldType())
		{
			return getErrorMsgPrefix((AbstractMFLField)node);
		}
		else
		{
			return getErrorMsgPrefix((AbstractMFLMessage)node);
		}
	}

	/**
	 * A field named "Amount" of type "Numeric" yields "ERROR: At Field: Amount Type: Numeric Msg:
	 * " when getElementName() returns "Field".
	 */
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
}
