package com.bea.wli.bpm.model;

/**
 * <p> A node used for organization purposes and whose children and grand 
 * children are all of non-blocking type.
 * 
 */
public class ExplicitBlockNode extends BaseNode implements BlockNode, ExecutableNode {

	static final long serialVersionUID = -6063769110059825141L;
	/**
	 * Stored as given, with no check on its value.
	 */
	private String _exclusive;

	public final int getType() {
		return 17;
	}

	public Object accept(Visitor v, Object arg) {
		return v.afterVisit(this, v.visit(this, v.beforeVisit(this, arg)));
	}

	/**
	 * exclusive is not compared, so blocks differing only in exclusive are equivalent.
	 */
	protected boolean attributesEqual(BaseNode other) {
		return true;
	}
	
	/**
	 * @param exclusive the exclusive to set
	 */
	public void setExclusive(String exclusive) {
		_exclusive = exclusive;
	}
	
	/**
	 * @return the exclusive
	 */
	public String getExclusive() {
		return _exclusive;
	}

}
