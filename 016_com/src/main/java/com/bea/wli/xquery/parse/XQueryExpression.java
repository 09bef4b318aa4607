/*
 * Models a boolean or comparison expression as a tree and renders it back to XQuery text. A node
 * is either a simple leaf holding an expression string, a unary node applying its operator to the
 * left child alone, or a binary node joining two children. Integer operator codes are turned into
 * text through OPERATOR_MAP, and OPCODE_MAP holds the reverse lookup. generateString walks the
 * tree recursively, and the copy constructor duplicates the whole tree.
 */
package com.bea.wli.xquery.parse;

import java.io.Serializable;
import java.util.HashMap;

/** 
 * XQuery expression 
 *
 */
public class XQueryExpression implements Serializable
{
    /**
     * Logical operators use codes 1001 to 1003 and comparisons use 2001 to 2006, so the two groups
     * never overlap.
     */
    public static final int AND = 1001;
    public static final int OR = 1002;
    public static final int NOT = 1003;

    public static final int GE = 2001;
    public static final int GT = 2002;
    public static final int LE = 2003;
    public static final int LT = 2004;
    public static final int EQ = 2005;
    public static final int NE = 2006;

    /**
     * Both maps are filled once in the static block below: OPERATOR_MAP goes from an Integer code
     * to its operator text, and OPCODE_MAP goes from that text back to the code.
     */
    static HashMap OPERATOR_MAP = new HashMap();
    static HashMap OPCODE_MAP = new HashMap();

    static {
        OPERATOR_MAP.put(new Integer(AND), "and");
        OPERATOR_MAP.put(new Integer(OR), "or");
        OPERATOR_MAP.put(new Integer(NOT), "not");

        OPERATOR_MAP.put(new Integer(GE), ">=");
        OPERATOR_MAP.put(new Integer(GT), ">");
        OPERATOR_MAP.put(new Integer(LE), "<=");
        OPERATOR_MAP.put(new Integer(LT), "<");
        OPERATOR_MAP.put(new Integer(EQ), "=");
        OPERATOR_MAP.put(new Integer(NE), "!=");
        
        OPCODE_MAP.put("and", new Integer(AND));
        OPCODE_MAP.put("or", new Integer(OR));
        OPCODE_MAP.put("not", new Integer(NOT));

        OPCODE_MAP.put(">=", new Integer(GE));
        OPCODE_MAP.put(">", new Integer(GT));
        OPCODE_MAP.put("<=", new Integer(LE));
        OPCODE_MAP.put("<", new Integer(LT));
        OPCODE_MAP.put("=", new Integer(EQ));
        OPCODE_MAP.put("!=", new Integer(NE));
    }


    private int _operator;
    private XQueryExpression _lhs;
    private XQueryExpression _rhs;
    private String _simpleExpression;

    /**
     * Passing a null rhs produces a unary node, such as NOT applied to lhs.
     */
    public XQueryExpression(XQueryExpression lhs, int operator, 
        XQueryExpression rhs)
    {
        _lhs = lhs;
        _operator = operator;
        _rhs = rhs;
    }

    public XQueryExpression(String simpleExpression)
    {
        _simpleExpression = simpleExpression;
    }

    /**
     * Children are copied recursively, so the copy shares no nodes with the old tree; the leaf
     * string is shared, which is harmless because strings cannot change.
     */
    public XQueryExpression(XQueryExpression oldExpression)
    {
        _operator = oldExpression._operator;
        if (oldExpression._lhs != null)
        {
            _lhs = new XQueryExpression(oldExpression._lhs);
        }
        if (oldExpression._rhs != null)
        {
            _rhs = new XQueryExpression(oldExpression._rhs);
        }
        _simpleExpression = oldExpression._simpleExpression;
    }

    public int getOperator()
    {
        return _operator;
    }

    public XQueryExpression getLHS()
    {
        return _lhs;
    }

    public XQueryExpression getRHS()
    {
        return _rhs;
    }

    public boolean isUnary()
    {
        // Any node that is not a leaf and has no right child counts as unary, whatever its
        // operator code.
        return _rhs == null && _simpleExpression == null;
    }

    public boolean isSimple()
    {
        return _simpleExpression != null;
    }

    public String getExpression()
    {
        return _simpleExpression;
    }

    public String generateString()
    {
        StringBuffer buf = new StringBuffer();
        if (isUnary())
        {
            // A unary node renders as operator text followed by its child in parentheses, e.g. NOT
            // over leaf "c" gives "not(c)".
            buf.append(OPERATOR_MAP.get(new Integer(_operator)))
                .append("(");
            buf.append(_lhs.generateString());
            buf.append(')');
        }
        else
        {
            if (isSimple())
            {
                buf.append(_simpleExpression);
            }
            else
            {
                // The left side is bracketed only when it is a binary node, but the right side is
                // bracketed whenever it is not a leaf. So "x" OR NOT("y") renders as "x or ", a
                // newline and indent, then "(not(y))".
                boolean parenthesize = !_lhs.isSimple() && !_lhs.isUnary();
                if (parenthesize)
                {
                    buf.append('(');
                }
                buf.append(_lhs.generateString());
                if(parenthesize)
                {
                    buf.append(')');
                }
                buf.append(" ").
                    append(OPERATOR_MAP.get(new Integer(_operator)))
                    .append(" ");

                if (OPERATOR_MAP.get(new Integer(_operator)).equals("and") ||
                    OPERATOR_MAP.get(new Integer(_operator)).equals("or"))
                {
                    // For "and" and "or", the right operand starts on a new indented line.
                    buf.append("\n      ");
                }
                parenthesize = !_rhs.isSimple();
                if (parenthesize)
                {
                    buf.append('(');
                }
                buf.append(_rhs.generateString());
                if (parenthesize)
                {
                    buf.append(')');
                }
            }
        }
        return buf.toString();
    }


    /**
     * Debug form that prints the operator as its numeric code, not its text.
     */
    public String toString()
    {
        if (isSimple())
        {
            return new StringBuffer().append("[simple = ")
                .append(_simpleExpression).append("]").toString();
        }
        return new StringBuffer().append("[_lhs = ")
            .append(_lhs).append(", _operator = ").append(_operator)
            .append(", _rhs = ")
            .append(_rhs)
            .append("]").toString();
    }

    /**
     * Parses the first command-line argument with XQueryParser and prints both the rendered and
     * debug forms.
     */
    public static void main(String[] args) throws Exception
    {
        XQueryExpression xe = XQueryParser.parseExpression(args[0]);
        System.out.println("EXPR: "+xe.generateString());
        System.out.println("Value: "+xe.toString());
    }


}
