/*
 * Builds the AST node for a direct XML element constructor. buildAst calls buildSubTree, which
 * reads only the element's immediate parse children. A rule-16 child gives the element name, and
 * rule-277 children go to buildAttributeChildren. Nested elements, enclosed expressions, FLWOR and
 * typeswitch children become built child nodes. Rule-282 children become text nodes unless they
 * are whitespace only. Attribute nodes and content nodes share one child list in parse order.
 */
package com.bea.wli.ide.xquery.core.ast;

import com.bea.wli.ide.compiler.core.ILangToken;

import java.util.Iterator;
import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;

public class XQAstXMLElement extends XQAstExpression
{

    public XQAstXMLElement(XQueryParseTreeNode node, ILangToken first, ILangToken last)
    {
        super(node, first, last);
    }

    public int getNodeType()
    {
        return XML_ELEMENT_CODE;
    }

    public void buildAst(List tokens)
    {
        super.buildAst(tokens);
        assert node_.ruleID() == 8473;
        // build the sub tree for this node
        buildSubTree(node_, tokens);
    }

    /*
     * LANG:ELEMENT :=  initDirectElement directElementRemainder
     * initDirectElement satisfies initDirectElement() // custom code
     * LANG:ELEMENT :=  init_tag? initContext processBody
     * LANG:ELEMENT :=  init_btag? initContext content // custom
     * code LANG:ELEMENT :=  initEmptyElem emptyElemRemainder
     * emptyElemRemainder satisfies emptyElemRemainder() //
     * custom code LANG:ELEMENT :=  init_etag // custom code
     * LANG:ELEMENT :=  init_btag #ELEMENT #initContext proc_id?
     * LANG:emptyElemRemainder :=  (PATH_EXPRESSION | IDENTIFIER)
     * ( whitespace PATH_EXPRESSION)* '/>' #emptyElemRemainder
     * LANG:emptyElemRemainder :=  (PATH_EXPRESSION | IDENTIFIER)
     * ( whitespace PATH_EXPRESSION)* '>' #emptyElementRemainder
     * content
     * 
     */
    protected void buildSubTree(XQueryParseTreeNode node, List tokens)
    {
        List children = node.children();
        if (children == null)
        {
            return;
        }

        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            // childNode is reset on every pass so that cases which add nothing themselves do not
            // re-add the previous child.
            XQAstNode childNode = null;
            XQueryParseTreeNode child = (XQueryParseTreeNode)iter.next();
            if (isErrorNode(child, tokens.size())) {
                // Error children are skipped before their token indexes are looked up.
                continue;
            }
            ILangToken first = (ILangToken)tokens.get(child.startTokenIndex());
            ILangToken last = (ILangToken)tokens.get(child.endTokenIndex());
            switch (child.ruleID())
            {
                case 16:
                    String value2 = first.getLexeme();
                    // the element name
                    _props.put(new Integer(PROP_NAME), value2);
                    break;

                case 8479:
                    childNode = new XQAstExprEnclosed(child, first, last);
                    break;

                case 277:
                    // Attribute nodes are added as soon as their list is met, ahead of any content
                    // children that come later in the parse order.
                    buildAttributeChildren(child, tokens);
                    break;

                case 8473:
                    // A nested element gets its own XQAstXMLElement, whose buildAst repeats this
                    // walk one level down.
                    childNode = new XQAstXMLElement(child, first, last);
                    break;

                case 282:
                    XQAstXMLText xmlTextNode = new XQAstXMLText(child, first, last);
                    // The text node must be built first so its value is set; the test below uses
                    // getText(), so a span made only of spaces and newlines such as "\n  " trims
                    // to length 0 and is dropped.
                    xmlTextNode.buildAst(tokens);
                    // don't add whitespace text nodes
                    if (xmlTextNode.getText().trim().length() > 0)
                    {
                        addChild(xmlTextNode);
                    }
                    break;

                case 290:
                    childNode = new XQAstExprFlwr(child, first, last);
                    break;

                case 347:
                    childNode = new XQAstExprTypeswitch(child, first, last);
                    break;

                default:
                    // Unlike the other builders, unrecognised children are neither descended into
                    // nor turned into nodes, so nothing beneath them appears in the AST.
                    break;
            }
            if (childNode != null)
            {
                childNode.buildAst(tokens);
                addChild(childNode);
            }

        }
    }

    private void buildAttributeChildren(XQueryParseTreeNode node, List tokens)
    {
        assert node.ruleID() == 277;
        List children = node.children();
        // Children must pair up as name then value; with an odd count such as 3, the whole list is
        // skipped and the element gets no attribute nodes.
        if (children == null || children.size() % 2 != 0)
        {
            return;
        }

        // children come in name/value pairs
        Iterator iter = children.iterator();
        while (iter.hasNext())
        {
            String name;
            ILangToken first, last;
            XQueryParseTreeNode childName = (XQueryParseTreeNode)iter.next();
            // The even count checked above means every name has a value, so this second next()
            // never runs past the end.
            XQueryParseTreeNode childValue = (XQueryParseTreeNode)iter.next();
            if (isErrorNode(childName, tokens.size()) || isErrorNode(childValue, tokens.size())) {
                // If either half of a pair is an error node, the whole pair is dropped; because
                // both were already consumed, the next pair stays aligned.
                continue;
            }

            assert childName.ruleID() == 16 &&
                    childValue.ruleID() == 8470;

            first = (ILangToken)tokens.get(childName.startTokenIndex());
            ILangToken nameTk = first;
            // The attribute name is the lexeme of the name child's first token.
            name = nameTk.getLexeme();

            first = (ILangToken)tokens.get(childValue.startTokenIndex());
            last = (ILangToken)tokens.get(childValue.endTokenIndex());
            XQAstXMLAttr attr = new XQAstXMLAttr(childValue, first, last);
            // The name must be set before buildAst, because XQAstXMLAttr does not read it from the
            // tree; the value node's span becomes the attribute's text.
            attr.setName(name);
            attr.buildAst(tokens);
            addChild(attr);
        }
    }

    public String getName()
    {
        return (String)_props.get(new Integer(PROP_NAME));
    }

}
