/*
 * Parses two negated comparisons joined by "and". It checks that "and" is the root, that each
 * "not" is a child of it, and that the equality sits under the "not".
 */
package com.bea.wli.xquery.parse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XQueryParserTest {

    @Test
    public void twoNegationsJoinedByAnd() {
        XQueryExpression e = XQueryParser.parseExpression("not($a = 1) and not($b = 2)");
        assertEquals(XQueryExpression.AND, e.getOperator());
        assertEquals(XQueryExpression.NOT, e.getLHS().getOperator());
        assertEquals(XQueryExpression.NOT, e.getRHS().getOperator());
        assertEquals(XQueryExpression.EQ, e.getRHS().getLHS().getOperator());
    }
}
