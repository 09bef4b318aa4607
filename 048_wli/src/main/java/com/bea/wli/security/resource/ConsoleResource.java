/*
 * Models a console security resource named by a path of string segments and an optional action,
 * built on the WebLogic ResourceBase. The public constructor rejects null or empty segments, then
 * init records path, path length and action and hands the value slots and a hash seed to the base
 * class. makeParent derives ever broader resources by alternately hiding the action and dropping
 * path segments. equals adds action and path checks to the base comparison.
 */
package com.bea.wli.security.resource;

import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;
import weblogic.utils.UnsyncStringBuffer;

public final class ConsoleResource extends ResourceBase {
	private static final String ACTION = "action";
	private static final String[] KEYS = { "path", ACTION };
	private static final String TYPE = "<wlsb-console>";

	private static final int REPEATING_FIELD_INDEX = 1;
	private static final int REPEATING_FIELD_TERMINATING_INDEX = 0;

	private String action = null;
	private boolean showAction = false;
	private String[] path;
	private int pathLength;

	public static final String ACTION_TYPE_WRITE = "writetype";

	public ConsoleResource(String[] path, String actionName)
			throws InvalidParameterException {
		this.initialize(path, actionName);
	}

	private void initialize(String[] path, String actionName) {
		if (path != null) {
			for (String s : path) {
				if (s == null || s.length() == 0) {
					throw new InvalidParameterException(
							"Empty Resource Path string");
				}
			}
		}
		// There is one value slot per key: the path slot is null for a null path, otherwise an
		// empty string, and the action slot holds the action name.
		String[] vals = new String[] { path == null ? null : "", actionName };
		// A null path is recorded with length -1, and the action is shown only when a name is
		// given.
		init(vals, vals.length, path, path == null ? -1 : path.length,
				actionName, actionName != null);
	}

	protected ConsoleResource() {
	}

	private ConsoleResource(String[] values, int length, String[] path,
			int pathLength, String action, boolean showAction) {
		init(values, length, path, pathLength, action, showAction);
	}

	private void init(String[] values, int length, String[] path,
			int pathLength, String action, boolean showAction) {
		this.pathLength = pathLength;
		// A negative length marks "no path", so the stored path is null and getPathName and
		// getSeed skip it.
		this.path = (pathLength < 0 ? null : path);
		this.showAction = showAction;
		this.action = action;
		init(values, length, getSeed(this.path, this.pathLength, this.action, this.showAction));
	}

	private static long getSeed(String[] path, int pathLength, String action, boolean showAction) {
		// The action part is negated when the action is hidden, so shown and hidden forms seed
		// differently; with no action it starts at 0, e.g. no action and path ["a"] gives 31*0 +
		// 97 = 97.
		long hash = (action != null ? ACTION.hashCode() + action.hashCode()
				: 0) * (showAction ? 1 : -1);
		for (int i = 0; i < pathLength; i++) {
			hash = 31 * hash + path[i].hashCode();
		}
		return hash;
	}

	public String getType() {
		return TYPE;
	}

	protected weblogic.security.spi.Resource makeParent() {
		Resource parent = null;
		String act = action;

		if (SCOPE_RESOURCE_ACTION) {
			act = null;
		}

		// Trace from path [a,b] with action x shown: the parent keeps [a,b] and hides x; its
		// parent shows x again on [a]; the chain continues this way.
		boolean showAct = !showAction && (action != null) ? true : false;
		int len = (showAction
				|| pathLength > 0 ? length : (length - 1));

		// Only a parent whose action was hidden loses a segment; a shown action is hidden first
		// with the path kept.
		int plen = (!showAction && (pathLength >= 0) ? (pathLength - 1)
				: pathLength);

		// The chain stops once one value slot or fewer would remain; with the two slots from
		// initialize, that is when both the path and the action are exhausted.
		if (len > 1) {
			parent = new ConsoleResource(values, len, path, plen, act, showAct);
		}
		return parent;
	}

	public String[] getKeys() {
		return KEYS;
	}

	public int getFieldType(String fieldName) {
		if (fieldName.equals("path")) {
			return 3;
		}
		return 1;
	}

	public int getRepeatingFieldIndex() {
		return REPEATING_FIELD_INDEX;
	}

	public int getRepeatingFieldTerminatingIndex() {
		return REPEATING_FIELD_TERMINATING_INDEX;
	}

	protected void writeResourceString(StringBuffer buf) {
		buf.append("type=").append(getType());
		// The path is written whenever the base length is positive, even for an empty path; the
		// action is written only while shown.
		if (length > 0) {
			buf.append(", ").append("path").append('=');
			appendArrayValue(buf, path, pathLength);
		}
		if (showAction) {
			buf.append(", ").append(ACTION).append('=');
			appendValue(buf, action);
		}
	}

	public String getPathName() {
		// A length of 0 or -1 yields an empty string; otherwise segments are joined with dots,
		// e.g. [a,b] gives "a.b".
		if (pathLength <= 0) {
			return "";
		}
		UnsyncStringBuffer buf = new UnsyncStringBuffer(256);
		buf.append(path[0]);
		for (int i = 1; i < pathLength; i++) {
			buf.append('.').append(path[i]);
		}
		return buf.toString();
	}

	public String getActionName() {
		return action;
	}

	public String[] getPath() {
		return path;
	}

	public void reset() {
		pathLength = 0;
		path = null;
		action = null;
		showAction = false;
		// With no action and zero length, getSeed returns 0.
		init(null, 0, getSeed(path, pathLength, action, showAction));
	}

	public boolean equals(Object obj) {
		if (super.equals(obj) == false)
			return false;
		ConsoleResource r = (ConsoleResource) obj;
		if ((showAction != r.showAction) || (action == null && r.action != null)
				|| (action != null && action.equals(r.action) == false)) {
			return false;
		}
		if (pathLength != r.pathLength) {
			return false;
		}
		// The same array with an equal length means the same elements, so the element loop is
		// skipped.
		if (path == r.path) {
			return true;
		}
		for (int i = 0; i < pathLength; i++) {
			if (path[i].equals(r.path[i]) == false) {
				return false;
			}
		}
		return true;
	}
}
