package com.bea.wli.bpm.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class BaseNodeTest {

    @Test
    public void movesFirstChildAfterLastSibling() {
        ProcessNode parent = new ProcessNode();
        Node a = new FinishNode();
        Node b = new FinishNode();
        Node c = new FinishNode();
        parent.addChild(a);
        parent.addChild(b);
        parent.addChild(c);

        parent.insertChildAfter(a, c);

        assertEquals(Arrays.asList(new Node[] {b, c, a}), parent.getChildren());
    }
}
