/*
 * Gives each kind of process flow node an int type id, numbered 1 to 31 with no gaps. NodeUtil
 * switches on these ids to produce a constant name and a tag from FlowConstants, so a new id needs
 * a case in both of its switches.
 */
package com.bea.wli.bpm.common;

public interface NodeTypes
{
	int TYPE_PROCESS_NODE = 1;
	int TYPE_FINISH_NODE = 2;
	
	int TYPE_CLIENT_REQUEST_NODE = 3;
	int TYPE_SEND_NODE = 4;
	int TYPE_PERFORM_NODE = 5;
	int TYPE_FOR_EACH_NODE = 6;
	int TYPE_WHILE_DO_NODE = 7;
	int TYPE_DO_WHILE_NODE = 8;
	int TYPE_DECISION_NODE = 9;
	int TYPE_IF_NODE = 10;
	int TYPE_DECISION_DEFAULT_NODE = 11;
	int TYPE_PARALLEL_NODE = 12;
	int TYPE_BRANCH_NODE = 13;
	int TYPE_EVENT_SWITCH_NODE = 14;
	int TYPE_ON_MESSAGE_NODE = 15;
	int TYPE_ON_TIMEOUT_NODE = 16;
	int TYPE_EXPLICIT_BLOCK_NODE = 17;
    int TYPE_ON_EXCEPTION_NODE = 18;
    int TYPE_TRANSACTION_NODE = 19;
    int TYPE_COMPENSATE_NODE = 20;
    int TYPE_SAGA_NODE = 21;
    int TYPE_CONTROL_RECEIVE_NODE = 22;
    int TYPE_SWITCH_NODE = 23;
    int TYPE_CASE_NODE = 24;
    int TYPE_SWITCH_DEFAULT_NODE = 25;
    
    int TYPE_CLIENT_CALLBACK_NODE = 26;
    int TYPE_CONTROL_SEND_NODE = 27;
    
    int TYPE_MESSAGE_EVENT_NODE = 28;
    int TYPE_TIMEOUT_EVENT_NODE = 29;
    
    int TYPE_COMMENT_NODE = 30;
    int TYPE_PLACEHOLDER_NODE = 31;
}
