/*
 * Names the XML element tags (TAG_*) and attribute names (ATTR_*) of a process flow document as
 * plain string constants. NodeUtil maps each node type id from NodeTypes to one of the TAG_*
 * values. Changing a value here therefore changes the tag NodeUtil reports for every node of that
 * type.
 */
package com.bea.wli.bpm.common;

public interface FlowConstants
{
	String TAG_PROCESS = "process";
	String TAG_FINISH = "finish";
	
	String TAG_SEND = "send";
	String TAG_CLIENT_REQUEST = "clientRequest";
	String TAG_CONTROL_RECEIVE = "controlReceive";
	String TAG_PERFORM = "perform";
	String TAG_CLIENT_CALLBACK = "clientCallback";
	String TAG_CONTROL_SEND = "controlSend";
	
	/**
	 * NodeUtil returns TAG_DEFAULT for both the decision default node and the switch default node,
	 * so those two node types share one tag.
	 */
	String TAG_IF = "if";
	String TAG_DEFAULT = "default";
	String TAG_FOREACH = "forEach";

	String TAG_DECISION = "decision";

	String TAG_PARALLEL = "parallel";
	
	String TAG_BRANCH = "branch";

	String TAG_WHILE_DO = "whileDo";

	String TAG_DO_WHILE = "doWhile";

	/**
	 * NodeUtil returns "eventChoice" for TYPE_EVENT_SWITCH_NODE, so that is the tag text whatever
	 * the constant is called.
	 */
	String TAG_EVENT_SWITCH = "eventChoice";

	String TAG_MESSAGE_EVENT = "messageEvent";

	String TAG_TIMEOUT_EVENT = "timeoutEvent";
	
	String TAG_ON_MESSAGE = "onMessage";
	
	String TAG_ON_TIMEOUT = "onTimeout";

	String TAG_METADATA = "metaData";

	String TAG_METADATA_ENTRY = "metaDataEntry";

	String TAG_DESCRIPTION = "description";

	String TAG_BLOCK = "block";

	String TAG_ON_EXCEPTION = "onException";

	String TAG_TRANSACTION = "transaction";

	String TAG_COMPENSATE = "compensate";
	
	String TAG_SAGA = "saga";
	
	String TAG_SWITCH = "switch";

	String TAG_CASE = "case";

	
	/**
	 * The attribute names below play no part in NodeUtil's tag mapping; only the TAG_* values feed
	 * it.
	 */
	String ATTR_NAME = "name";

	String ATTR_METHOD = "method";

	String ATTR_RETURN_METHOD = "returnMethod";

	String ATTR_CONDITION = "condition";

	String ATTR_CONDITION_METHOD = "conditionMethod";

	String ATTR_EXPRESSION_METHOD = "expressionMethod";

	String ATTR_PARAMETERS = "parameters";

	String ATTR_EXPRESSION = "expression";

	String ATTR_KEY = "key";

	String ATTR_VALUE = "value";

	String ATTR_VALUE_METHOD = "valueMethod";

	String ATTR_VARIABLE = "variable";

	String ATTR_JOIN_COND = "joinCondition";

	String ATTR_CONTINUE_TRANSACTION = "continueTransaction";

	String ATTR_DURATION = "duration";

	String ATTR_TIMEOUT = "timeout";

	String ATTR_RETRY_COUNT = "retryCount";

	String ATTR_RETRY_DELAY = "retryDelay";

	String ATTR_FREEZE_ON_FAILURE = "freezeOnFailure";

	String ATTR_AFTER_EXECUTE = "afterExecute";

	String ATTR_EXECUTE_ON_ROLLBACK = "executeOnRollback";

	String ATTR_ON_SYNC_FAILURE = "onSyncFailure";
	
	String ATTR_PERSISTENT = "persistent";
	
	String ATTR_SYNC2ASYNC_CALLBACK_MEHTOD = "syncAsyncCallbackMethod";
	
	String ATTR_EXCLUSIVE = "exclusive";
}
