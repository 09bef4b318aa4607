/*
 * Turns a node type id from NodeTypes into text: typeIdToConstantName gives the name of the
 * matching constant, and baseTagName gives the element tag from FlowConstants. tagName wraps the
 * base tag in angle brackets, and the Node overloads of both pass the node's type id on.
 * Implementing both constant interfaces lets the switches use the ids and tags without
 * qualification. Each switch throws a RuntimeException for an id it has no case for, so callers
 * get an exception rather than null.
 */
package com.bea.wli.bpm.common;

import com.bea.wli.bpm.model.Node;

public class NodeUtil implements NodeTypes, FlowConstants
{
	/**
	 * Returns the constant's own name, so 10 gives "TYPE_IF_NODE"; an id with no case reaches the
	 * default and throws a RuntimeException naming the id.
	 */
	public static final String typeIdToConstantName (int id)
	{
		switch (id)
		{
			case TYPE_PROCESS_NODE:
				return "TYPE_PROCESS_NODE";
			case TYPE_FINISH_NODE:
				return "TYPE_FINISH_NODE";
			case TYPE_CLIENT_REQUEST_NODE:
				return "TYPE_CLIENT_REQUEST_NODE";
			case TYPE_SEND_NODE:
				return "TYPE_SEND_NODE";
			case TYPE_PERFORM_NODE:
				return "TYPE_PERFORM_NODE";
			case TYPE_FOR_EACH_NODE:
				return "TYPE_FOR_EACH_NODE";
			case TYPE_WHILE_DO_NODE:
				return "TYPE_WHILE_DO_NODE";
			case TYPE_DO_WHILE_NODE:
				return "TYPE_DO_WHILE_NODE";
			case TYPE_DECISION_NODE:
				return "TYPE_DECISION_NODE";
			case TYPE_IF_NODE:
				return "TYPE_IF_NODE";
			case TYPE_DECISION_DEFAULT_NODE:
				return "TYPE_DECISION_DEFAULT_NODE";
			case TYPE_PARALLEL_NODE:
				return "TYPE_PARALLEL_NODE";
			case TYPE_BRANCH_NODE:
				return "TYPE_BRANCH_NODE";
			case TYPE_EVENT_SWITCH_NODE:
				return "TYPE_EVENT_SWITCH_NODE";
			case TYPE_ON_MESSAGE_NODE:
				return "TYPE_ON_MESSAGE_NODE";
			case TYPE_ON_TIMEOUT_NODE:
				return "TYPE_ON_TIMEOUT_NODE";
			case TYPE_EXPLICIT_BLOCK_NODE:
				return "TYPE_EXPLICIT_BLOCK_NODE";
            case TYPE_ON_EXCEPTION_NODE:
                return "TYPE_ON_EXCEPTION_NODE";
            case TYPE_TRANSACTION_NODE:
                return "TYPE_TRANSACTION_NODE";
            case TYPE_CONTROL_RECEIVE_NODE:
                return "TYPE_CONTROL_RECEIVE_NODE";
            case TYPE_SWITCH_NODE:
                return "TYPE_SWITCH_NODE";
            case TYPE_CASE_NODE:
                return "TYPE_CASE_NODE";
            case TYPE_SWITCH_DEFAULT_NODE:
                return "TYPE_SWITCH_DEFAULT_NODE";
                
            case TYPE_CLIENT_CALLBACK_NODE:
                return "TYPE_CLIENT_CALLBACK_NODE";
            case TYPE_CONTROL_SEND_NODE:
                return "TYPE_CONTROL_SEND_NODE";
                
            case TYPE_MESSAGE_EVENT_NODE:
                return "TYPE_MESSAGE_EVENT_NODE";
            case TYPE_TIMEOUT_EVENT_NODE:
                return "TYPE_TIMEOUT_EVENT_NODE";
                
            case TYPE_COMMENT_NODE:
                return "TYPE_COMMENT_NODE";                
            case TYPE_PLACEHOLDER_NODE:
                return "TYPE_PLACEHOLDER_NODE";
	
            default:
			    throw new RuntimeException("unknown Id: " + id);	
		}
	}

    public static String baseTagName (Node n)
        {
    	return baseTagName(n.getType());
        }

    public static String tagName (Node n)
        {
    	return tagName(n.getType());
        }

    /**
     * For TYPE_IF_NODE (10), baseTagName gives "if", so this returns "<if>". The comment and
     * placeholder types give "<>", and unknown ids throw before any brackets are added.
     */
    public static final String tagName (int id)
	{
		return "<" + baseTagName(id) + ">";
	}

    public static final String baseTagName (int id)
        {
        switch (id)
            {
            case TYPE_PROCESS_NODE:
                return TAG_PROCESS;
            case TYPE_FINISH_NODE:
                return TAG_FINISH;
            case TYPE_CLIENT_REQUEST_NODE:
                return TAG_CLIENT_REQUEST;
            case TYPE_SEND_NODE:
                return TAG_SEND;
            case TYPE_PERFORM_NODE:
                return TAG_PERFORM;
            case TYPE_FOR_EACH_NODE:
                return TAG_FOREACH;
            case TYPE_WHILE_DO_NODE:
                return TAG_WHILE_DO;
            case TYPE_DO_WHILE_NODE:
                return TAG_DO_WHILE;
            case TYPE_DECISION_NODE:
                return TAG_DECISION;
            case TYPE_IF_NODE:
                return TAG_IF;
            // Both the decision default node and the switch default node return TAG_DEFAULT, so
            // the tag alone cannot tell them apart; typeIdToConstantName can.
            case TYPE_DECISION_DEFAULT_NODE:
                return TAG_DEFAULT;
            case TYPE_PARALLEL_NODE:
                return TAG_PARALLEL;
            case TYPE_BRANCH_NODE:
                return TAG_BRANCH;
            // Returns "eventChoice" for the event switch type, since that is the value of
            // TAG_EVENT_SWITCH.
            case TYPE_EVENT_SWITCH_NODE:
                return TAG_EVENT_SWITCH;
            case TYPE_ON_MESSAGE_NODE:
                return TAG_ON_MESSAGE;
            case TYPE_ON_TIMEOUT_NODE:
                return TAG_ON_TIMEOUT;
            case TYPE_EXPLICIT_BLOCK_NODE:
                return TAG_BLOCK;
            case TYPE_ON_EXCEPTION_NODE:
                return TAG_ON_EXCEPTION;
            case TYPE_TRANSACTION_NODE:
                return TAG_TRANSACTION;
            case TYPE_CONTROL_RECEIVE_NODE:
                return TAG_CONTROL_RECEIVE;
            case TYPE_SWITCH_NODE:
                return TAG_SWITCH;
            case TYPE_CASE_NODE:
                return TAG_CASE;
            case TYPE_SWITCH_DEFAULT_NODE:
                return TAG_DEFAULT;

            case TYPE_CLIENT_CALLBACK_NODE:
                return TAG_CLIENT_CALLBACK;
            case TYPE_CONTROL_SEND_NODE:
                return TAG_CONTROL_SEND;
                
            case TYPE_MESSAGE_EVENT_NODE:
                return TAG_MESSAGE_EVENT;
            case TYPE_TIMEOUT_EVENT_NODE:
                return TAG_TIMEOUT_EVENT;
                
            // Comment and placeholder nodes map to no tag text, so both return an empty string
            // rather than throwing.
            case TYPE_COMMENT_NODE: 
                return "";
            case TYPE_PLACEHOLDER_NODE:
                return "";
            
            // Any id without a case, such as 0 or a negative id, throws with the id in the
            // message.
            default:
                throw new RuntimeException("unknown Id: " + id);  
            }
        } 
}
