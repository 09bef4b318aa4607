/*
 * Exposes a pipeline Endpoint as a variable whose value is the endpoint's XML form. Reads convert
 * the live Endpoint to an EndpointType. Writes accept an XmlObject, find the endpoint root
 * element, reparse it if needed, and copy the XML into the existing Endpoint instead of replacing
 * it. The system must therefore supply an Endpoint before any non-null assignment can succeed.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

/**
 * Endpoint variable is used to manipulate the Endpoint.
 *
 */
public class EndpointVariable extends SystemVariable<EndpointType>
{
    private final String _name;
    private Endpoint _endpoint;

    public EndpointVariable(String name, Endpoint endpoint)
    {
        _name = name;
        _endpoint = endpoint;
    }

    @Override
    public String getName()
    {
        return _name;
    }

    public Endpoint getEndpoint() {
        return _endpoint;
    }

    public void setEndpoint(Endpoint endpoint) {
        this._endpoint = endpoint;
    }

    @Override
    public void setValue(final Object value) throws PipelineException
    {
        // A null value stays null and reaches setTypedValue, which clears the endpoint.
        EndpointType endpoint = null;
        if (value != null)
        {
            if (!(value instanceof XmlObject))
            {
                throw ContextUtils.newAssignFailedWrongType(_name, EndpointDocument.type.getDocumentElementName(), null);
            }
            final XmlObject val = ContextUtils.getRootElement((XmlObject) value, EndpointDocument.type.getDocumentElementName());
            if (val == null)
            {
                throw ContextUtils.newAssignFailedWrongType(_name, EndpointDocument.type.getDocumentElementName(), null);
            }
            if (val instanceof EndpointType)
            {
                endpoint = (EndpointType) val;
            }
            else
            {
                // A value with the right root element that is not already typed as EndpointType is
                // reparsed against the endpoint document type. Any parse error becomes an assign
                // failure that carries its message.
                try
                {
                    endpoint = ((EndpointDocument) XBeanUtils.parse(val, EndpointDocument.type, null, OUTER_OPTIONS)).getEndpoint();
                }
                catch (Exception e)
                {
                    throw ContextUtils.newAssignFailed(_name, e.getLocalizedMessage(), e);
                }
            }
        }

        setTypedValue(endpoint);
    }

    @Override
    protected EndpointType getTypedValue() throws PipelineException
    {
        return _endpoint == null ? null : _endpoint.toXML();
    }

    @Override
    public void setTypedValue(final EndpointType endpoint) throws PipelineException
    {
        if (endpoint == null)
        {
            _endpoint = null;
        }
        else if (_endpoint == null)
        {
            throw ContextUtils.newAssignFailed(_name,
                    "The variable must be initialized by the system before it can be set.", null);
        }
        else
        {
            // Updates the existing Endpoint in place from the XML, so any other holder of the same
            // Endpoint object sees the change.
            _endpoint.setXML(endpoint);
        }
    }


}
