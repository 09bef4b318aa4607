package com.bea.wli.sb.pipeline;

import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;

import java.util.Collections;
import java.util.List;

/**
 * Node of a pipeline tree.
 * Nodes are doubly-linked in order to support pipeline re-entrancy.
 *
 */
public abstract class Node implements RuntimeComponent
{
    /**
     * Each node keeps its parent. A forward link exists only in subclasses that override setNext,
     * which the constructor calls on the parent.
     */
    protected final String _name;
    protected final Node _prev;

    /**
     * Create a new Node
     *
     * @param prev previous node in the pipeline ie. parent node.
     */
    protected Node(Node prev, String name)
    {
        _name = name;
        _prev = prev;

        if (_prev != null)
        {
            _prev.setNext(this);
        }
    }

    public String getName()
    {
        return _name;
    }

    public ComponentType getType()
    {
        return ComponentType.NODE;
    }

    public String getErrorHandler()
    {
        return null;
    }

    public List<StatUpdater.Interval> getTimers()
    {
        return Collections.<StatUpdater.Interval>emptyList();
    }

    public List<StatUpdater.Counter> getCounters(boolean success)
    {
        return Collections.<StatUpdater.Counter>emptyList();
    }

    /**
     * Process a message
     *
     * @param context the message context
     * @param ctx     the pipeline context
     *
     * @return true if the message should be passed down the pipeline, false if the message was routed.
     *
     * @throws PipelineException if an error occurs
     */
    public boolean processMessage(MessageContext context, InternalPipelineContext ctx)
    throws PipelineException
    {
        Node prev;

        // States other than REQUEST, RESPONSE and ERROR return false, as if the message had been
        // routed.
        switch (ctx.getPipelineState())
        {
        case REQUEST:
            prev = doRequest(context, ctx);
            break;
        case RESPONSE:
            prev = doResponse(context, ctx);
            break;
        case ERROR:
            // In ERROR state the parent is recorded as the leaf node before throwing the transport
            // fault.
            ctx.setProperty("LEAF-NODE", _prev);
            throw new PipelineException(
                "Transport error (error code=" + context.getFault().getErrorCode()
                    + "): " + context.getFault().getReason());
        default:
            prev = null;
        }

        // A null result ends the walk. Otherwise the returned node is stored as the leaf node for
        // the next step.
        if (prev == null)
        {
            return false;
        }
        else
        {
            ctx.setProperty("LEAF-NODE", prev);
            return true;
        }
    }

    /**
     * Does nothing by default, so such a node never learns its successor.
     */
    protected void setNext(Node node)
    {
    }

    /**
     * Execute request pipeline behavior for this node
     *
     * @param context the message context
     * @param ctx     the pipeline context
     *
     * @return the next node if the execution flow should continue, null if the execution flow
     *         should terminate (ie. message routed before reaching this node).
     *
     * @throws PipelineException if an error occurs
     */
    protected abstract Node doRequest(
        MessageContext context, InternalPipelineContext ctx
    ) throws PipelineException;

    /**
     * Execute response pipeline behavior for this node
     *
     * @param context the message context
     * @param ctx     the pipeline context
     *
     * @return the prev node if the execution flow should continue, null if the execution flow
     *         should terminate (ie. message routed before reaching this node).
     *
     * @throws PipelineException
     */
    protected abstract Node doResponse(
        MessageContext context, InternalPipelineContext ctx
    ) throws PipelineException;
}
