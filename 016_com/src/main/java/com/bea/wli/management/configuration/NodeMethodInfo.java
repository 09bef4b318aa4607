/*
 * Works out which icon a process node for a control shows. Icon bytes are read once, from control
 * descriptors in classpath jars, into a static map keyed by interface class. The constructors then
 * choose either a fixed icon file name or the name of the most specific mapped interface the
 * control class implements, and they record whether the node returns a value. getNodeMethodInfo
 * hands back the stored bytes for an exact interface key.
 */
package com.bea.wli.management.configuration;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import org.apache.xerces.parsers.DOMParser;

public class NodeMethodInfo implements Serializable{
	public static final int DTF_CONTROL = 1;
	
	/**
	 * Built on first use by getControlIconMap and reused after that; maps each interface Class to
	 * a ByteBuffer of icon bytes.
	 */
	private static HashMap _ctlIconMap = null;
	private static String CONTROL_JCJAR_FILE = "META-INF/jc-jar.xml";
	private String _iconId;
	private boolean _hasReturn;
	/**
	 * True when _iconId is a literal icon file name; false when it is an interface class name
	 * taken from the icon map, or when no icon was found.
	 */
	private boolean _isStaticIconFile = false;
	
	private static Map getControlIconMap(){
	  // The classpath scan runs only once; later calls return the same map, even if the scan left
	  // it empty.
	  if(null == _ctlIconMap){
	    _ctlIconMap = new HashMap();
	    
	    String classPath = System.getProperty("java.class.path");
	    StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
	    while(st.hasMoreTokens()){
	    	String token = st.nextToken();
	    	// Only entries ending in "jar", in any letter case, are opened, and the descriptor is
	    	// looked up at a fixed entry path inside each one.
	    	if(token.toLowerCase().endsWith("jar")){
	    		try{
			    	File jarFile = new File(token);
			    	JarFile jf = new JarFile(jarFile);
			    	JarEntry je = jf.getJarEntry(CONTROL_JCJAR_FILE);
			    	if(je != null){
				    	InputStream is = jf.getInputStream(je);
			    	    if(null != is){
			    	    	DOMParser domParser = new DOMParser();
			    	    	// the control descriptors need no external entities
			    	    	domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			    	    	domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    	    	InputSource src = new InputSource(is);
			    	    	domParser.parse(src);
			    	    	Document jcJarDoc = domParser.getDocument();
			    	    	NodeList nl = jcJarDoc.getElementsByTagNameNS("http://www.bea.com/2003/03/controls/", "control");
			    	    	for(int i=0; i<nl.getLength(); i++){
			    	    	  Element processNode = (Element) nl.item(i);
			    	    	  String infClassName = processNode.getAttribute("interface-class");
			    	    	  if(null != infClassName){
			    	    	    Class infClass = null;
			    	    	    try{
			    	    	      infClass = Class.forName(infClassName);
			    	    	    }catch(ClassNotFoundException cnfExc){
			    	    	      // This shouldn't happen, but we also don't want it to prevent
			    	    	      // icons from being assigned for the rest of the controls declared.
			    	    			continue;
			    	    	    }
			    	    	    String iconPath = processNode.getAttribute("icon-32");
			    	    	    // Jar entry names carry no leading slash, so "/icons/a.gif"
			    	    	    // becomes "icons/a.gif" before the lookup.
			    	    	    if(iconPath.startsWith("/")){
			    	    	    	iconPath = iconPath.substring(1);
			    	    	    }
			    	    	    JarEntry iconEntry = jf.getJarEntry(iconPath);
			    	    	    if(null != iconEntry){
			    	    	    	int size = (int)iconEntry.getSize();
			    	    	    	byte[] ba = new byte[size];
			    	    	    	InputStream in = jf.getInputStream(iconEntry);
			    	    	    	int remaining = size;
			    	    	    	int start = 0;
			    	    	    	// A single read may return fewer bytes than asked for, so
			    	    	    	// reading repeats until the entry's reported size is filled.
			    	    	    	while(remaining > 0){
			    	    	    		int amtRead = in.read(ba, start, remaining);
			    	    	    		remaining -= amtRead;
			    	    	    		start += amtRead;
			    	    	    	}
			    	    	    	ByteBuffer bb = ByteBuffer.wrap(ba);
			    	    	    	in.close();
			    	    	    	// If a later jar declares the same interface, its icon
			    	    	    	// replaces the earlier one.
			    	    	    	_ctlIconMap.put(infClass, bb);
			    	    	    }
			    	    	  }
			    	    	}
			    	    	is.close();
			    	    }
			    	  }
			    	}catch(Exception e){
			    		// not every classpath entry is a readable jar file
	    		}  
	    	}
	    }
	  }
	  return _ctlIconMap;
	}
	
	public static ByteBuffer getNodeMethodInfo(Class iconInterface){
	  // The lookup matches the key exactly, so a subclass or subinterface of a mapped class gets
	  // null.
	  return (ByteBuffer) (getControlIconMap().get(iconInterface));
	}
	
	/**
	 * Keeps c holding only the most specific types. With A in c, adding B that extends A removes A
	 * and adds B, while adding A when B is already there adds nothing.
	 */
	private static void addInterface(Collection c, Class newInterface){
	  for(Iterator it=c.iterator(); it.hasNext();){
	    Class existingInterface = (Class) it.next();
	    if(existingInterface.isAssignableFrom(newInterface)){
	      // the interface that already exists is
	      // a supertype of the one we're trying to add
	      it.remove();
	    }else if(newInterface.isAssignableFrom(existingInterface)){
	      // the interface that already exists is a
	      // subtype of the one we're trying to add
	      return;
	    }
	  }
	  c.add(newInterface);
	}
	
	public static String findCtlIconId(Class ctlClass){
	  try{
      	Map iconMap = getControlIconMap();
      	Collection c = new HashSet();
      	for(Iterator i = iconMap.keySet().iterator(); i.hasNext();){
      		Class infClass = (Class) i.next();
      		// Collects every mapped interface the control class can be assigned to, then narrows
      		// them through addInterface.
      		if(infClass.isAssignableFrom(ctlClass)){
      		  addInterface(c, infClass);
      		}
      }
      	if(c.size() <= 0){
      	  return null;
      	}
      	// If several unrelated interfaces remain, which name is returned depends on HashSet
      	// iteration order; on any exception the method prints the trace and returns null.
      	return ((Class)c.iterator().next()).getName();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
	  }
	  
	
	/**
	 * Any controlType other than DTF_CONTROL leaves _iconId null while still marking it as static.
	 */
	public NodeMethodInfo(int controlType, boolean hasReturn){
      _hasReturn = hasReturn;
      _isStaticIconFile = true;
	    switch(controlType){
	    case DTF_CONTROL:
	      _iconId = "transformation_32.gif";
	      break;	      
	    default:
	    	break;
	    }
	}
	private static Class transformSourceClass;
	public NodeMethodInfo(Class ctlClass, boolean hasReturn){
	  String iconId = findCtlIconId(ctlClass);
	  if(null != iconId){
	    _iconId = iconId;
	    _isStaticIconFile = false;
	  }else{
	    // if this class extends the core TransformSource, it should be 
	    // automatically identified as a transformation type...
	    Class c = transformSourceClass;
	    // The TransformSource class is looked up once and cached in the static field. If it cannot
	    // be loaded, classForName throws NoClassDefFoundError and construction fails.
	    if(c == null){
	      transformSourceClass = c = classForName("com.bea.transform.TransformSource");
	    }
	    if(    (  c ).isAssignableFrom(ctlClass)){
	      _isStaticIconFile = true;
	  _iconId = "transformation_32.gif";
	    }
	  }
  	  _hasReturn = hasReturn;
	}
	
	public String getIconId(){ return _iconId; }
	public boolean hasReturn(){ return _hasReturn; }
	public boolean isStaticIconFile(){ return _isStaticIconFile; }

    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            // should never happen!
            throw ( NoClassDefFoundError ) ( new NoClassDefFoundError().initCause( e ) );
        }
    }
}
