/*
 * Stand-in for com.bea.compiler.feature.IStructureFeature: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.feature;

public interface IStructureFeature extends IFeature {
    /** a node of the structure tree */
    interface IStructureNode {
    }

    /** a node that an author adds to the tree */
    interface IAuthorNode {
    }

    /** builds the structure tree */
    interface IStructureBuilder {
        IStructureNode createNode(StructureCode type, Object source);
        void setProperty(IStructureNode node, StructureCode property, Object value);
    }

    /** a source range */
    class Range {
        private final int start;
        private final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() { return start; }
        public int getEnd() { return end; }
    }

    /** code of a node type or a property */
    class StructureCode {
        private final int code;

        protected StructureCode(int code) {
            this.code = code;
        }

        public int getCode() { return code; }
    }
}
