/*
 * Wraps an outbound transport response (URI, message id, metadata and payload) together with a
 * service reference so it can go through Java serialization. The constructor copies the fields
 * from a live context and buffers a single-use payload. writeObject and readObject then use a
 * custom layout: the service reference is written directly, and everything else is nested inside a
 * length-prefixed byte block. This lets the reader pick the endpoint class loader from the
 * reference before it resolves the other classes.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.service.resultcache.Result;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.DataSourceSource;
import com.bea.wli.sb.sources.SingleUseSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.util.ReusableDataSource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.net.URI;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * Represent a transport response context that can be serialized.
 */
public class SerializableOutboundTransportMessageContext
    implements OutboundTransportMessageContext, Result
{
    private static final long serialVersionUID = 1L;
    private Ref _serviceRef;
    private URI _uri;
    private String _messageId;
    private Source _source;
    private ResponseMetaData _metadata;

    public SerializableOutboundTransportMessageContext(Ref serviceRef,
        OutboundTransportMessageContext context)
        throws TransportException
    {
        _serviceRef = serviceRef;
        _uri = context.getURI();
        _messageId = context.getMessageId();
        _source = context.getResponsePayload();

        // A SingleUseSource is drained once into a ReusableDataSource here, so later
        // getResponsePayload calls and writeObject work from that buffered copy. Any failure while
        // reading it is rethrown as TransportException.
        if(_source instanceof SingleUseSource) {
            try {
                ReusableDataSource ds = ReusableDataSource.Factory.newInstance(null, null,
                    _source.getInputStream(null), false);
                _source = new DataSourceSource(ds);
            }
            catch(Exception e) {
                throw new TransportException(e);
            }
        }
        _metadata = context.getResponseMetaData();
    }

    public URI getURI()
    {
        return _uri;
    }

    public String getMessageId()
    {
       return _messageId;
    }

    public ResponseMetaData getResponseMetaData()
    {
       return _metadata;
    }

    public Source getResponsePayload()
        throws TransportException
    {
        return _source;
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // The fields go to a private nested stream rather than to out. That way readObject can
        // read _serviceRef first and only then deserialize this block with the endpoint's class
        // loader.
        final UnsyncByteArrayOutputStream mainBaos = new UnsyncByteArrayOutputStream();
        final ObjectOutputStream oos = new ObjectOutputStream(mainBaos);
        oos.writeObject(_uri);
        oos.writeObject(_messageId);
        oos.writeObject(_metadata);

        // The flag tells readObject which form follows: true means the Source object itself, which
        // may be null; false means an int length followed by the raw bytes produced by writeTo.
        if(_source == null || _source instanceof Serializable) {
            oos.writeBoolean(true);
            oos.writeObject(_source);
        }
        else {
            oos.writeBoolean(false);
            try {
                final UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream(200);
                _source.writeTo(baos, null);
                oos.writeInt(baos.size());
                oos.write(baos.toRawBytes(), 0, baos.size());
            }
            catch(TransformException e) {
                throw new IOException(e);
            }
        }

        // Closing flushes the nested stream's buffered block data into mainBaos; without it,
        // mainBaos.size() could miss trailing bytes.
        oos.close();

        out.writeObject(_serviceRef);
        out.writeInt(mainBaos.size());
        out.write(mainBaos.toRawBytes(), 0, mainBaos.size());
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        _serviceRef = (Ref) in.readObject();
        int size = in.readInt();
        byte[] buf = new byte[size];
        in.readFully(buf);
        ObjectInputStream ois = null;

        try {
            // Class lookups for the nested block go through the class loader of the endpoint named
            // by _serviceRef and do not initialize the classes. Failures while obtaining that
            // loader are rethrown as IOException.
            final ClassLoader loader = ALSBTransportManager.getInstance().
                getEndPointClassLoader(_serviceRef);
            final UnsyncByteArrayInputStream mainBais = new UnsyncByteArrayInputStream(buf);
            ois = new ObjectInputStream(mainBais) {
                protected Class<?> resolveClass(ObjectStreamClass desc)
                    throws IOException, ClassNotFoundException
                {
                    String name = desc.getName();
                    return Class.forName(name, false, loader);
                }
            };
        }
        catch(BrokerManagementException e) {
            throw new IOException(e);
        }
        catch(TransportException e) {
            throw new IOException(e);
        }

        _uri = (URI) ois.readObject();
        _messageId = (String) ois.readObject();
        _metadata = (ResponseMetaData) ois.readObject();
        boolean isSource = ois.readBoolean();

        if(isSource) {
            _source = (Source) ois.readObject();
        }
        else {
            size = ois.readInt();
            buf = new byte[size];
            ois.readFully(buf);
            _source = new ByteArraySource(buf);
        }
    }
}
