package com.bea.wli.bpm.model;

import java.io.PrintWriter;

public class ModelWriter {

    /**
     * Persists the model to the specified writer.
     * 
     * @param rootNode - root Node
     * @param out - Output Writer
     */

    public static void persist(Node rootNode, PrintWriter out) {
        QNDPersistenceVisitor pv = new QNDPersistenceVisitor(out);
        rootNode.accept(pv, null);
        // Flushes but does not close out; the caller keeps ownership of the writer.
        out.flush();
    }
}
