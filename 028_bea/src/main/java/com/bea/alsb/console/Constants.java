/*
 * Shared string keys, GIF icon names, a node-type code, a debug logger and product-version text
 * for the console. Every field sits in an interface, so each is implicitly public static final and
 * the explicit modifiers change nothing. The String fields are compile-time constants, so classes
 * that use them copy the values in when compiled and must be recompiled after a value here
 * changes; LOGGER is the one field set by a method call.
 */
package com.bea.alsb.console;

import com.bea.wli.sb.debug.ALSBDebug;

import weblogic.diagnostics.debug.DebugLogger;

public interface Constants {
	
	/**
	 * Each dotted value is itself the lookup key, so its exact text, every segment included, must
	 * match the entry it names.
	 */
	public static final String HTML_ACTION_ICON_MENU = "com.bea.wli.sb.stages.actions.iconwithmenu";
	public static final String HTML_ACTION_COMMENT_ICON = "com.bea.wli.sb.stages.actions.comment.icon";
	public static final String HTML_ACTION_EMPTY = "com.bea.wli.sb.internal.stages.actions.empty";
	public static final String HTML_ACTION_ICON = "com.bea.wli.sb.stages.actions.icon";
	public static final String VIEW_ACTION_EMPTY = "com.bea.wli.sb.stages.actions.empty.view";
	/**
	 * The XBUS keys are camelCase while the ATTR keys below are upper case; each value is the
	 * literal key, so keep its case as it stands.
	 */
	public static final String XBUS_RETURN_URL = "xbusReturnUrl";
	public static final String XBUS_SUBMIT_URL = "xbusSubmitUrl";
	public static final String XBUS_STAGE_CONFIG_XML = "xbusStageConfigXML";
	public static final String ATTR_ACTION_NAME = "ACTION_NAME";
	public static final String ATTR_ACTION_ID = "ACTION_ID";
	public static final String ATTR_ACTION_TITLE = "ACTION_TITLE";
	public static final String ATTR_POPUP_ID = "POPUP_ID";
	public static final String ATTR_MENU_TITLE = "MENU_TITLE";
	public static final String ATTR_SUB_MENU_ROWS = "SUB_MENU_ROWS";
	public static final String ATTR_URL = "URL";
	public static final String ATTR_INDEX = "INDEX";
	public static final String ATTR_TOGGLE_IMG_SRC = "TOGGLE_IMG_SRC";
	public static final String ATTR_ACTION_IMG_SRC = "ACTION_IMG_SRC";
	public static final String ATTR_ACTION_COMMENT_IMG_SRC = "COMMENT_IMG_SRC";
	public static final String ATTR_ACTION_COMMENT_ICON_TOOLTIP = "COMMENT_ICON_TOOLTIP";
	public static final String ATTR_MENU_LIST = "MENU_LIST";
	public static final String ATTR_START_MENU_LIST = "START_MENU_LIST";
	public static final String ATTR_ACTION_ICON = "ACTION_ICON";
	public static final String ATTR_ACTION_COMMENT_ICON = "COMMENT_ICON";
	public static final String ATTR_ACTION_COMMENT = "COMMENT";
	public static final String ATTR_ACTION_COMMENT_TITLE = "COMMENT_TITLE";
	public static final String ATTR_ACTION_COMMENT_EDIT_TOOLTIP = "COMMENT_EDIT_TOOLTIP";
	public static final String ATTR_CONTEXT_PATH = "CONTEXT_PATH";
	public static final String ATTR_EXPRESSION = "EXPRESSION";
	public static final String ATTR_XPATH_EXPRESSION = "XPATH_EXPRESSION";
	public static final String ATTR_TITLE = "TITLE";
	public static final String ATTR_NAME = "NAME";
	public static final String ATTR_VALUE = "VALUE";
	public static final String ATTR_ID = "ID";
	public static final String ATTR_ICON = "ICON";
	public static final String ATTR_ADD_ACTION_TEXT = "ADD_ACTION_TEXT";
	public static final String ATTR_NO_ACTION_TEXT = "NO_ACTION_TEXT";
	public static final String ATTR_BACK_BUTTON_NAME = "BACK_BUTTON_NAME";
	public static final String ATTR_BACK_BUTTON_VALUE = "BACK_BUTTON_VALUE";
	public static final String ATTR_EXIT_ALL_BUTTON_NAME = "EXIT_ALL_BUTTON_NAME";
	public static final String ATTR_EXIT_ALL_BUTTON_VALUE = "EXIT_ALL_BUTTON_VALUE";
	public static final String ATTR_EDIT_SESSION = "EDIT_SESSION";
	public static final String ATTR_EDIT_SESSION_DISABLED = "EDIT_SESSION_DISABLED";
	public static final String ATTR_CONTEXT = "CONTEXT";
	public static final String ATTR_WIDTH = "WIDTH";
	public static final String ATTR_HEIGTH = "HEIGTH";
	public static final String ATTR_EVENT = "EVENT";
	
	/**
	 * Lower-case names, unlike the upper-case ATTR keys above.
	 */
	public static final String PARAM_BACK = "back";
	public static final String PARAM_EXIT_ALL = "exitAll";
	public static final String PARAM_DIAGS = "diags";
	
	/**
	 * Submenu rows have a plain row key and a separate .disabled row key, and the divider key sits
	 * under an external segment rather than internal.
	 */
	public static final String HTML_ACTION_SUBMENU = "com.bea.wli.sb.internal.stages.actions.submenu";
	public static final String HTML_ACTION_SUBMENU_ROW = "com.bea.wli.sb.internal.stages.actions.submenu.row";
	public static final String HTML_ACTION_SUBMENU1 = "com.bea.wli.sb.internal.stages.actions.submenu1";
	public static final String HTML_ACTION_SUBMENU2 = "com.bea.wli.sb.internal.stages.actions.submenu2";
	public static final String HTML_MENU_DIVIDER = "com.bea.wli.sb.external.core.menu.option.divider";
	public static final String HTML_ACTION_SUBMENU_ROW_DISABLED = "com.bea.wli.sb.internal.stages.actions.submenu.row.disabled";
	public static final String HTML_IMAGE = "com.bea.wli.sb.internal.pipelines.image.html";
	public static final String HTML_ACTION_COMMENT = "com.bea.wli.sb.stages.actions.comment";
	public static final String HTML_ACTION_COMMENT_EDITABLE = "com.bea.wli.sb.stages.actions.comment.editable";
	public static final String HTML_MESSAGEFLOW_ACTION_LINK = "com.bea.wli.sb.internal.messageflow.action.link";
	
	// ---------- Icons ----------
	
	public static final String ICON_ADD = "icon_add.gif";
	/**
	 * Plain GIF file names with no path; paste, up and down each have a _disabled twin, while add,
	 * copy, delete and cut have none.
	 */
	public static final String ICON_ACTION_COPY = "icon_action_copy.gif";
	public static final String ICON_ACTION_DELETE = "icon_action_delete.gif";
	public static final String ICON_CUT = "icon_cut.gif";
	public static final String ICON_PASTE = "icon_paste.gif";
	public static final String ICON_PASTE_DISABLED = "icon_paste_disabled.gif";
	public static final String ICON_UP = "icon_up.gif";
	public static final String ICON_UP_DISABLED = "icon_up_disabled.gif";
	public static final String ICON_DOWN = "icon_down.gif";
	public static final String ICON_DOWN_DISABLED = "icon_down_disabled.gif";
	/**
	 * The HTML non-breaking-space entity, so a slot with no icon still renders as one space.
	 */
	public static final String PROP_NO_ICON = "&nbsp;";
	
	/**
	 * The only node-type code declared here; zero stands for route.
	 */
	public static final int NODE_TYPE_ROUTE = 0;

	/**
	 * Set once, when the interface is first initialized, from
	 * ALSBDebug.getManagementDebugLogger(); every user of Constants shares this one reference.
	 */
	DebugLogger LOGGER = ALSBDebug.getManagementDebugLogger();

	static String PRODUCT_VERSION = "11gR1";
	
	/**
	 * HTML markup in which the letter g sits in a span styled bold, italic, 22px serif, so it
	 * belongs in HTML output rather than plain text.
	 */
	String PRODUCT_VERSION_ITALIC = "11<span style=\"font-family:'Times New Roman', Times, serif; font-size:22px; font-weight:bold; font-style:italic;\">g</span>R1";
}
