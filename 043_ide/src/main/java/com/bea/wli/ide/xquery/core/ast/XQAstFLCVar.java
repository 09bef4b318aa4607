/*
 * Represents one variable of a clause. buildAst, which requires rule 8546, names it with a "$"
 * prefix followed by the lexeme of its single child. buildSubTree classifies the parse children:
 * node-test rules set a test kind under PROP_OPERATOR, XML-element children become XQAstXMLElement
 * nodes, and anything else is kept as raw text in an XQAstExprUser child. The name and test kind
 * are read back through getName and getTestKind.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstFLCVar extends XQAstNode
{
    public XQAstFLCVar(XQueryParseTreeNode node,
                       ILangToken          startTok,
                       ILangToken          endTok)
    {
        super(node, startTok, endTok);
    }

    public int getNodeType()
    {
        return FLVAR_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 8546;
        setName("$" + getChildValue(node_, tokens));
    }

    /**
     * Returns the lexeme of the child's start token only, even when that child spans several
     * tokens; it gives null when there is not exactly one child or when that child is an error
     * node.
     */
    private String getChildValue(XQueryParseTreeNode tree, List tokens)
    {
        List children = tree.children();
        if (children != null && children.size() == 1)
        {
            XQueryParseTreeNode child = (XQueryParseTreeNode) children.get(0);
            if (isErrorNode(child, tokens.size()))
                return null;
            ILangToken token = (ILangToken) tokens.get(child.startTokenIndex());
            return token.getLexeme();
        }
        return null;
    }

    protected void buildSubTree(XQueryParseTreeNode parent, List tokens)
    {
        List children = parent.children();
        if (children != null)
        {
	        Iterator iter = children.iterator();
            while (iter.hasNext())
            {
                XQueryParseTreeNode child = (XQueryParseTreeNode) iter.next();
                if (isErrorNode(child, tokens.size()))
                    continue;

                ILangToken startTok = (ILangToken) tokens.get(child.startTokenIndex());
                ILangToken endTok = (ILangToken) tokens.get(child.endTokenIndex());

                XQAstNode newNode = null;
                // Marks children that name a node test; after the switch their recorded kind is
                // overwritten.
                boolean isRegularPath = false;

                switch (child.ruleID())
                {
                    // Each test rule first sets a fixed kind word; rule 8531 sets none and relies
                    // entirely on the text replacement after the switch.
                    case 284:
                        isRegularPath = true;
                        setTestKind("document");
                        break;

                    case 174:
                        isRegularPath = true;
                        setTestKind("text");
                        break;

                    case 88:
                        isRegularPath = true;
                        setTestKind("comment");
                        break;

                    case 321:
                        isRegularPath = true;
                        setTestKind("processing-instruction");
                        break;

                    case 248:
                        isRegularPath = true;
                        setTestKind("node");
                        break;

                    case 8478:
                        isRegularPath = true;
                        setTestKind("element");
                        break;

                    case 8269:
                        isRegularPath = true;
                        setTestKind("attribute");
                        break;

                    case 8526:
                        isRegularPath = true;
                        setTestKind("schema-attribute");
                        break;

                    case 8528:
                        isRegularPath = true;
                        setTestKind("schema-element");
                        break;

                    case 8531:
                        isRegularPath = true;
                        break;

                    case 8473:
                        newNode = new XQAstXMLElement(child, startTok, endTok);
                        if (newNode != null)
                        {
                            newNode.buildAst(tokens);
                            this.addChild(newNode);
                        }
                        break;

                    // Any other rule keeps its raw token text as an XQAstExprUser child.
                    default:
                        newNode = new XQAstExprUser(child, startTok, endTok);
                        if (newNode != null)
                        {
                            newNode.buildAst(tokens);
                            this.addChild(newNode);
                        }
                }

                // The test kind is replaced by the text of the matched test
                if (isRegularPath)
                {
                    // Test children are never added as children; they only change the stored kind.
                    // When several test children occur, the last one processed wins, because each
                    // write replaces the PROP_OPERATOR entry.
                    newNode = new XQAstExprUser(child, startTok, endTok);
                    if (newNode != null)
                    {
                        newNode.buildAst(tokens);
                        setTestKind(newNode.getText());
                    }
                }
            }
        }
    }

    private void setTestKind(String kind)
    {
        _props.put(new Integer(PROP_OPERATOR), kind);
    }

    /**
     * Returns null until a test child has been processed.
     */
    public String getTestKind()
    {
        return (String) _props.get(new Integer(PROP_OPERATOR));
    }

    private void setName(String name)
    {
        _props.put(new Integer(PROP_NAME), name);
    }

    /**
     * Returns null before buildAst has set the name.
     */
    public String getName()
    {
        return (String) _props.get(new Integer(PROP_NAME));
    }
}
