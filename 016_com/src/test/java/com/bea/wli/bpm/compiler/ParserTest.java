package com.bea.wli.bpm.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ProcessNode;

import java.io.StringReader;
import java.util.List;

import org.junit.Test;

public class ParserTest {

    private static final String FLOW =
        "<process name=\"P\"><clientRequest name=\"Start\" method=\"clientRequest\"/><finish/></process>";

    @Test
    public void parsesProcessAndMarksFirstClientRequestAsStart() {
        CompileInfo info = Parser.parse(new StringReader(FLOW));
        assertEquals(0, info.getErrorCount());
        Node root = info.getRootNode();
        assertTrue(root instanceof ProcessNode);
        List children = root.getChildren();
        assertEquals(2, children.size());
        assertTrue(((ClientRequestNode) children.get(0)).isStart());
    }

    @Test
    public void parsesProcessWithHeaderComment() {
        CompileInfo info = Parser.parse(new StringReader("<!-- header -->" + FLOW));
        assertEquals(0, info.getErrorCount());
        assertTrue(info.getRootNode() instanceof ProcessNode);
    }

    @Test
    public void orderedListHoldsEachNodeAtItsId() {
        Node root = Parser.parse(new StringReader(FLOW)).getRootNode();
        List ordered = (List) root.accept(new BuildOrderedListVisitor());
        assertEquals(3, ordered.size());
        assertSame(root, ordered.get(root.getId()));
        Node finish = (Node) root.getChildren().get(1);
        assertSame(finish, ordered.get(finish.getId()));
    }
}
