/*
 * Identifies a policy scope by operation name plus direction, as an immutable value whose equality
 * and hash depend on both fields, so two instances built from the same name and direction act as
 * the same map key.
 */
package com.bea.wli.sb.service;

public final class OperationPolicyScope implements PolicyScope {
	
	public static final long serialVersionUID = 1L;
	private final String _operation;
	private final Direction _direction;

	public static enum Direction {Inbound, Outbound, Both}

	public OperationPolicyScope(String operation, Direction direction) {
		// Both arguments are required, which lets hashCode and equals use the fields without null
		// checks.
		if (operation == null) throw new IllegalArgumentException();
		if (direction == null) throw new IllegalArgumentException();
		_operation = operation;
		_direction = direction;
	}

	public String getOperation() {
		return _operation;
	}

	public Direction getDirection() {
		return _direction;
	}
	
	public int hashCode() {
		// Both fields go into the hash, so one operation's Inbound and Outbound scopes normally
		// hash apart.
		return 31 * _operation.hashCode() + _direction.hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof OperationPolicyScope)) return false;
		OperationPolicyScope other = (OperationPolicyScope)obj;
		return (_operation.equals(other._operation)
				&& _direction.equals(other._direction));
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("OperationPolicyScope [name: "); buf.append(_operation);
		buf.append("; direction: "); buf.append(_direction); buf.append("]");
		return buf.toString();
	}

}
