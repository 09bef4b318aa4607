package com.bea.wli.variables;

import com.bea.data.RawData;
import com.bea.data.RawDataRuntimeException;
import com.bea.nonxml.model.Node;
import com.bea.nonxml.readers.TokenNonXMLReader;
import com.bea.nonxml.util.NonXMLNodeGenerator;
import com.bea.nonxml.util.NonXMLSchemaGenerator;
import com.bea.nonxml.writers.TokenNonXMLWriter;
import com.bea.wli.variables.util.ProcessXMLTokenReader;
import com.bea.wli.variables.util.TokenByteSerializer;
import com.bea.wli.variables.util.TokenByteSerializerFactory;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import com.bea.wlxt.WLXTException;
import com.bea.wlxt.mfl.NoDataException;
import com.bea.wlxt.mfl.ParseException;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.parsers.TokenIteratorAdaptor;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;

import weblogic.management.Admin;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * MflObject is the base class of all Message Formatting Language (MFL)
 * types, providing support for marshalling and unmarshalling between the
 * binary or textual format described by an MFL and xml.
 * 
 * MflObject is a RawData representation. The underlying binary data does not
 * have to be synchronized with the xml representation. You must explicitly
 * convert an object from binary to xml format using MflObject's
 * convertToXmlObject method or xml to binary using a constructor that takes
 * and xml representation as an argument and copies the xml/binary into the
 * binary format
 */

public abstract class MflObject implements RawData, Serializable
{
    static final long               serialVersionUID  = 1L;
    
    private static final Logger    _log = new InternalLogger(MflObject.class.getName());

    protected RawData              _binary;
    protected URL                  _mflUrl;

    // MFL will represented by Node once it is parsed.  MFL_CACHE maintains mapping
    // between URL key associated with MFL and the root Node associated with the MFL.
    // This hashmap is a normal (non-concurrent) hashmap; modifications are
    // performed in a synchronized block.
    private static HashMap          MFL_CACHE         = new HashMap ();
    /**
     * True unless the static block below fails to reach WebLogic. It decides how
     * convertToXmlObject builds its result.
     */
    private static boolean        IN_WLS = true;
    
    // Detect whether we are running inside a WebLogic server
    static {
    	
		// Any Throwable means "not in WebLogic", including NoClassDefFoundError when the Admin
		// class is absent.
		try {
			Admin.getServerName();    
		}
		catch (Throwable t){
			IN_WLS = false;
			_log.debug("Throwable: Failed to get server name...",t);
		}
    	
    }
    /**
     * Parses the MFL resource into a node tree and caches it under a new key. Returns the key, or
     * null on any failure, including a missing resource or a path without a dot.
     */
    protected static URL registerMfl (String mflPath)
    {
        try
        {

            String resPath = "mfl/src/" + mflPath;
            ClassLoader loader = Thread.currentThread ()
                    .getContextClassLoader ();

            InputStream is = loader.getResourceAsStream (resPath);
            if (is == null)
                return null;
            String schema = NonXMLSchemaGenerator.genXsdFromMfl (
                    "http://www.bea.com/" +
                    mflPath.substring (0, mflPath.indexOf ('.')), is);
            Node mflroot = NonXMLNodeGenerator.parseXsd (schema);

            // The loader's hash code is part of the key, so the same path under two class loaders
            // gets two entries, e.g. "file:/orders.mfl#12345".
            URL key = new URL ("file:/" + mflPath + '#' + loader.hashCode ());

            // The lock is the MflObject Class object, resolved lazily. Both register methods lock
            // on it before writing the cache.
            synchronized (mflObjectClass == null ?
                    (mflObjectClass = loadClass (
                        "com.bea.wli.variables.MflObject")) :
                        mflObjectClass)
            {
                MFL_CACHE.put (key, mflroot);
            }

            return key;
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Same as registerMfl, but reads the MFL from the given URL and uses that URL as the key. Here
     * mflPath only supplies the namespace, up to its first dot.
     */
    protected static URL registerMflForHttpURL (URL url, String mflPath)
    {
        try
        {
            String schema = NonXMLSchemaGenerator.genXsdFromMfl ("http://www.bea.com/" + mflPath.substring (0, mflPath.indexOf ('.')), url.openStream());
            Node mflroot = NonXMLNodeGenerator.parseXsd(schema);

            URL key = url;

            synchronized (mflObjectClass == null ?
                    (mflObjectClass = loadClass (
                        "com.bea.wli.variables.MflObject")) :
                        mflObjectClass)
            {
                MFL_CACHE.put (key, mflroot);
            }

            return key;
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns null for a key that was never registered. Nothing is loaded on demand.
     */
    public static Node getMFLRoot (URL key) throws com.bea.wlxt.WLXTException
    {
        return (Node) MFL_CACHE.get (key);
    }

    //
    //
    // constructors and RawData factory methods
    //

    private MflObject (URL mflUrl)
    {
        _mflUrl = mflUrl;
    }

    protected MflObject (byte[] bytes, URL mflUrl)
    {
        this (mflUrl);
        _binary = RawData.Factory.newInstance (bytes);
    }

    protected MflObject (InputStream is, URL mflUrl) throws IOException
    {
        this (mflUrl);
        _binary = RawData.Factory.newInstance (is);
    }

    /**
     * Serializes the XML through the MFL into a new RawData. The cast requires the no-argument
     * factory to return a RawDataImpl.
     */
    protected MflObject (XmlObject xmlObject, URL mflUrl)
            throws WLXTException
    {
        this (mflUrl);

        try
        {
            _binary = RawData.Factory.newInstance ();
			TokenNonXMLWriter tokenwriter = new TokenNonXMLWriter(
				((RawDataImpl) _binary).getDocumentHandle (), getMFLRoot ());
            TokenByteSerializer serializer =
				TokenByteSerializerFactory.newTokenByteSerializer(
						xmlObject.newReader (), tokenwriter);
            serializer.process ();
            tokenwriter.close ();
        } catch (IOException ie)
        {
            // A WLXTException raised inside the writer arrives wrapped in an IOException. It is
            // rethrown unchanged so callers see the original.
            Throwable t = ie.getCause ();

            if (t instanceof WLXTException)
                throw (WLXTException) t;
            else
                throw new WLXTException (ie);
        } catch (org.apache.xmlbeans.XmlException e)
        {
        	Throwable throwable = e.getCause();
            throw new WLXTException (e);
        }
    }

    protected MflObject (RawData rawData, URL mflUrl)
    {
        this (mflUrl);
        _binary = rawData;
    }

    protected MflObject (String string, URL mflUrl)
    {
        this (mflUrl);
        _binary = RawData.Factory.newInstance(string);
    }


    //
    //
    // Public operations on binary format.
    //

    /**
     * Convert a binary instance to an XML instance.
     * @param xmlType the type of the xml object to create
     * @return XmlObject of the specified type
     * @throws NoDataException Thrown if there is no data to convert.
     * @throws ParseException Thrown if the binary format is malformed.
     * @throws WLXTException Thrown if the MFL specification is exhausted without
     *    conversion succeeding, or if some other configuration prevents the
     *    processing of the binary format.
     */
    protected XmlObject convertToXmlObject( Class xmlType )
        throws WLXTException, NoDataException, ParseException
    {
        try
        {
			TokenNonXMLReader tokenreader =
				new TokenNonXMLReader(this._binary.newInputStream(),
						getMFLRoot());
			
			ProcessXMLTokenReader iterator = new ProcessXMLTokenReader(
					tokenreader);

			// Inside WebLogic the result is a proxy over the token stream. Elsewhere the whole
			// document is parsed eagerly.
			if(IN_WLS)
				return XmlObjectVariableFactory.createProxy(iterator, xmlType);
			else
				return XmlObject.Factory.parse(TokenIteratorAdaptor.getXMLInputStream(iterator));
        }
        catch (IOException ie)
        {
            throw new WLXTException (ie);
        }
        catch (XQueryException xe)
        {
            // Conversion failures arrive wrapped. NoDataException and ParseException are unwrapped
            // so callers can tell empty input from malformed input.
            Throwable t = xe.getCause ();
            if (t instanceof NoDataException)
                throw (NoDataException) t;
            else if (t instanceof ParseException)
                throw (ParseException) t;
            else
                throw new WLXTException (xe);
        }
		catch (org.apache.xmlbeans.XmlException e)
		{
			throw new WLXTException(e);
		}
    }


    /**
     * Convert an XML input stream to binary, writing it to the specified
     * output stream.
     * @param xis XMLInputStream to convert
     * @param os the OutputStream to write to
     * @param mflUrl - the URL holding the MFL
     * @throws IOException Thrown if there is an error writing to the output
     *    stream.
     * @throws WLXTException Thrown if the MFL specification is exhausted
     *    without conversion succeeding, or if some other configuration
     *    prevents processing of the binary format.
     * @throws XmlException Thrown if an error occurs while processing the
     *    xml object (use the getCause method to access the cause of the
     *    exception).
     */
    public static void streamXMLToBinary(
            XMLInputStream xis,
            OutputStream os, URL mflUrl )
        throws WLXTException, IOException, org.apache.xmlbeans.XmlException
    {
		TokenNonXMLWriter tokenwriter =
			new TokenNonXMLWriter(os, getMFLRoot(mflUrl));
		TokenIterator ti = XMLInputStreamAdaptor.getTokenIterator(xis);
        TokenByteSerializer serializer =
			TokenByteSerializerFactory.newTokenByteSerializer(
				ti,ti.isOpen(), tokenwriter);
        serializer.process ();
		tokenwriter.close ();
    }
	
    public void streamXMLToBinary( XMLInputStream xis, OutputStream os )
        throws WLXTException, IOException, org.apache.xmlbeans.XmlException
    {
		streamXMLToBinary(xis,os,_mflUrl);
	}

    /**
     * Convert an XML input stream to binary on a background thread.
     * @param xis XMLInputStream to convert
     * @param mflUrl - the URL holding the MFL
     * @return the equivalent binary stream (an InputStream decorator that can be
     *    used to get the binary stream)
     * @throws IOException Thrown if the pipe for the binary stream cannot
     *    be set up.
     * @throws WLXTException Thrown if the MFL specification is exhausted
     *    without conversion succeeding, or if some other configuration
     *    prevents processing of the binary format.
     * @throws XmlException Thrown if an error occurs while processing the
     *    xml object (use the getCause method to access the cause of the
     *    exception).
     */
    public static InputStream streamXMLToBinary(
            final XMLInputStream xis, URL mflUrl )
        throws WLXTException, IOException, org.apache.xmlbeans.XmlException
    {
        // Reads run on the caller's thread while the writer thread records its failure in e. After
        // each read e is checked, so a conversion error surfaces on the next read and the bytes
        // just read are dropped.
        final class MflInputStream extends PipedInputStream
        {
            IOException e;
            int i;
            public synchronized int read() throws IOException
            {
                i = super.read();
                if (e != null) throw e;
                return i;
            }
            public synchronized int read(byte[] b, int off, int len) throws IOException
            {
                i = super.read(b, off, len);
                if (e != null) throw e;
                return i;
            }
            public int read(byte[] b) throws IOException
            {
                i = super.read(b);
                if (e != null) throw e;
                return i;
            }
        }

        final MflInputStream pis = new MflInputStream();
		// Passing pis connects the pipe before the thread starts. From then on the writer thread
		// blocks whenever the pipe buffer is full, until the caller reads.
		final PipedOutputStream pos = new PipedOutputStream(pis);
		final TokenNonXMLWriter tokenwriter =
			new TokenNonXMLWriter(pos, getMFLRoot(mflUrl));
		TokenIterator ti = XMLInputStreamAdaptor.getTokenIterator(xis);
        final TokenByteSerializer serializer =
			TokenByteSerializerFactory.newTokenByteSerializer(
				ti,ti.isOpen(), tokenwriter);
        Thread t = new Thread(
            new Runnable()
            {
                public void run()
                {
                    try
                    {
                        serializer.process ();
                        tokenwriter.close ();
                    }
                    catch (Exception e)
                    {
                        Throwable t = e.getCause();
                        // "Pipe closed" means the reader closed its end early. That counts as a
                        // normal stop, not an error.
                        if (t instanceof IOException && t.getMessage().equalsIgnoreCase("Pipe closed")) return;
                        // The new IOException keeps the original exception as its cause.
                        pis.e = new IOException(e.getMessage());
                        pis.e.initCause(e);
                    }
                    finally
                    {
                        try
                        {
                            pos.close ();
                        }
                        catch (IOException ioe)
                        {
                            // the reader has already gone
                        }
                    }
                }
            });
        t.start();
        // Returns at once. Data arrives as the background thread produces it.
        return pis;
    }
	
    public InputStream streamXMLToBinary( XMLInputStream xis )
        throws WLXTException, IOException, org.apache.xmlbeans.XmlException
    {
		return streamXMLToBinary(xis,_mflUrl);
	}
	
    /**
     * Convert binary input stream to an XML stream.
     * @param is the InputStream to read from
     * @param mflUrl - the URL to the MFL
     * @return the XMLInputStream over the converted data
     * @throws WLXTException Thrown if the MFL specification is exhausted without
     *    conversion succeeding, or if some other configuration prevents the
     *    processing of the binary format.
     */
    public static XMLInputStream streamBinaryToXML(
			final InputStream is, URL mflUrl )
        throws WLXTException
    {
        try
        {
			TokenNonXMLReader tokenreader =
				new TokenNonXMLReader(is, getMFLRoot(mflUrl));
			
			ProcessXMLTokenReader iterator = new ProcessXMLTokenReader(
					tokenreader);
			
			return TokenIteratorAdaptor.getXMLInputStream(iterator);
        }
        catch (IOException ie)
        {
            throw new WLXTException (ie);
        }        
        catch (XQueryException xe)
        {
            throw new WLXTException (xe);
        }
    }

    public XMLInputStream streamBinaryToXML(
            final InputStream is )
        throws WLXTException
    {
		return streamBinaryToXML(is,_mflUrl);
	}


    //
    //
    // RawData interface methods
    //

    public String stringValue() throws RawDataRuntimeException
    {
        return _binary.stringValue ();
    }

    public String stringValue(String enc)
            throws UnsupportedEncodingException, RawDataRuntimeException
    {
        return _binary.stringValue (enc);
    }

    public byte[] byteValue() throws RawDataRuntimeException
    {
        return _binary.byteValue ();
    }

    public InputStream newInputStream() throws IOException
    {
        return _binary.newInputStream ();
    }

    public RawData getRawData ()
    {
        return _binary;
    }
    
    /**
     * @see Object#toString()
     */
    public String toString()
    {
        return _binary.toString();
    }

    /**
     * Get the MFL rule node to be used from binary
     * 
     * @return the root Node
     */
    public Node getMFLRoot () throws WLXTException
    {
        // With no URL set, it is read from the concrete class's public static mflUrl field. A
        // class without that field gets IllegalArgumentException.
        if(_mflUrl == null)
        {
            _mflUrl = MflObjectDefinitions.getMFLUrl(this.getClass());
        }
        return getMFLRoot(_mflUrl);
    }
    
	/**
	 * For an MflObject subclass, wraps the data with that type's static newInstance(RawData). If
	 * that fails, the untyped rawdata is returned, because every MflObject is also a RawData type.
	 * Types that are not RawData types get IllegalArgumentException.
	 */
	public static RawData getTypedMflObject(RawData rawdata, Class mflType)
	{
		if ((mflObjectClass == null ?
		(mflObjectClass = loadClass (
			"com.bea.wli.variables.MflObject")) :
			mflObjectClass).isAssignableFrom(mflType))
		{
			try
			{
				Method method = mflType.getMethod(MflObjectDefinitions.NEW_INSTANCE_METHOD_NAME,
					new Class[] { rawDataClass == null ? (rawDataClass = loadClass (
					"com.bea.data.RawData")) : rawDataClass });
				// The target is null because newInstance is static.
				return (MflObject)method.invoke(null,new Object[] { rawdata });
			}
			catch (Exception e)
			{
				// ignored; fall through to the RawData check below
			}
		}
		
		// Reject types that are not RawData types.
		if (mflType != null) {
			if (!(rawDataClass == null ? (rawDataClass = loadClass (
			"com.bea.data.RawData")) : rawDataClass).isAssignableFrom(mflType)) {
				throw new IllegalArgumentException ("Class " + mflType.getName() + " is not a valid MflObject "+
								  "or RawData type");
			}
		}
		return rawdata;
	}

	/**
	 * Copies the whole contents into a MemoryRawDataImpl, so the copy no longer depends on the
	 * source's storage. Read errors become IllegalStateException carrying only the message text.
	 */
	public static RawData createMemoryCopy(RawData rawdata, Class mflType)
	{
		try
		{
			// copy the RawData into memory before wrapping it in the typed object
			RawData memoryContents = new MemoryRawDataImpl(rawdata.newInputStream());
			RawData copy = getTypedMflObject(memoryContents ,mflType);
			
            // clear the URL so getMFLRoot looks it up again from the type
            if (copy instanceof MflObject)
            {
                ((MflObject)copy )._mflUrl = null;
            }
            return copy;
		}
		catch (IOException ie)
		{
			throw new IllegalStateException("Error copying MFLObject " + ie.toString());
		}
	}


    /**
     * Filled on first use by loadClass and read everywhere through the same conditional
     * expression.
     */
    static Class mflObjectClass;
	static Class rawDataClass;
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError and rethrows everything unchecked.
	 * The final return is never reached.
	 */
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException notFound)
			{
				throw new NoClassDefFoundError().initCause(notFound);
			}
		}
		catch (Throwable thrown)
		{
			MflObject.rethrow(thrown);
			return null;
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so any Throwable, checked or not,
	 * escapes without a throws clause. The cast is erased and never fails.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}


}
