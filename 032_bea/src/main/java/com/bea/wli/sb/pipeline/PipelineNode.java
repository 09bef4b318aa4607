/*
 * Runs a named request pipeline and a named response pipeline as one node of a doubly linked
 * chain. doRequest returns the next node and doResponse the previous one, so the response path
 * walks back toward the start. A name with no pipeline in the router is skipped, and a pipeline
 * run that returns false gives null, which stops the walk.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;

/**
 * Invocation of a pipeline from another pipeline.
 *
 */
public class PipelineNode extends Node
{
    /**
     * Set by the following node's constructor through setNext; it stays null at the end of the
     * chain.
     */
    private Node _next;
    private final String _requestPipeline;
    private final String _responsePipeline;

    protected PipelineNode(Node prev, PipelineNodeType pipeline)
    {
        super(prev, pipeline.getName());
        _requestPipeline = pipeline.getRequest();
        _responsePipeline = pipeline.getResponse();
    }

    public boolean isAsync()
    {
        return false;
    }

    protected void setNext(Node node)
    {
        _next = node;
    }

    protected Node doRequest(MessageContext context, InternalPipelineContext ctx)
    throws PipelineException
    {
        Pipeline pipe = ctx.getRouter().getPipeline(_requestPipeline);
        if (pipe != null && !ctx.execute(pipe, context))
        {
            // Message was routed by the subpipeline
            return null;
        }
        return _next;
    }

    protected Node doResponse(MessageContext context, InternalPipelineContext ctx)
    throws PipelineException
    {
        Pipeline pipe = ctx.getRouter().getPipeline(_responsePipeline);
        if (pipe != null && !ctx.execute(pipe, context))
        {
            // Message was routed by the subpipeline
            return null;
        }
        return _prev;
    }
}
