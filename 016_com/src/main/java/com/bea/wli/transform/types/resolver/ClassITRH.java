/*
 * Resolves any reference type as a bean by introspecting its properties and resolving each
 * property type through the shared type resolver. A map keyed by Java name holds the classes on
 * the current resolution path, so a type that refers back to itself ends in the builder's
 * getResolvedClass instead of endless recursion. When bounded resolution is on, per-thread
 * counters cap nesting depth, total resolutions and properties taken per class. Past the depth or
 * total cap, a class is still returned, only without children. The caps are read from system
 * properties once, at class load.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolver;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.plans.PrimitiveMPlan;
import com.bea.wli.transform.types.marshall.plans.PrimitiveUPlan;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Handles all arbitrary java bean declarations
 */
public class ClassITRH implements ITypeResolverHandler
{
   /**
    * When false, resolveObject hands every call to unboundedResolveObject and no limits apply.
    */
   public static boolean BOUNDED_RESOLUTIONS=true;
   public static int MAX_TOTAL_RESOLUTIONS=4000;
   public static int MAX_DEPTH_RESOLUTIONS=10;
   public static int MAX_BREADTH_RESOLUTIONS=100;
   static {
      // Each system property replaces its default only when it is set. A malformed number makes
      // Integer.parseInt throw out of the try, so that limit and any limit read after it keep
      // their defaults.
      String tmp=System.getProperty("wli.bounded_resolutions");
      try {
         if (tmp!=null) BOUNDED_RESOLUTIONS=(new Boolean(tmp)).booleanValue();
         tmp=System.getProperty("wli.max_total_resolutions");
         if (tmp!=null) MAX_TOTAL_RESOLUTIONS=Integer.parseInt(tmp);
         tmp=System.getProperty("wli.max_depth_resolutions");
         if (tmp!=null) MAX_DEPTH_RESOLUTIONS=Integer.parseInt(tmp);
         tmp=System.getProperty("wli.max_breadth_resolutions");
         if (tmp!=null) MAX_BREADTH_RESOLUTIONS=Integer.parseInt(tmp);
      } catch (Exception ode) {
         // suppress these exceptions
      }
   }

   /**
    * Holds one ResolutionInfo per thread, keyed by the Thread object. Hashtable methods are
    * synchronized, so threads resolving through one handler can share the map. A thread's entry is
    * removed when its depth returns to zero.
    */
   private Map currentInfos;

   private ITypeResolver _typeResolver;

   public ClassITRH(ITypeResolver typeResolver)
   {
      this._typeResolver = typeResolver;
      this.currentInfos=new Hashtable();
   }

   /**
    * All reference types are accepted
    */
   public boolean canHandle(Type type)
   {
      return type.isReferenceType();
   }

   public boolean isCollection(Type type)
   {
      return false;
   }

   /**
    * Resolves with no limits: every property of every reachable class is resolved, and only the
    * cycle check on typesBeingResolved stops recursion.
    */
   public Object unboundedResolveObject(Type type, ITypeBuilder builder, HashMap typesBeingResolved) throws ITypeException
   {
      if (typesBeingResolved==null) typesBeingResolved=new HashMap();
      // A type already on the current path is a cycle. The pending object goes to
      // getResolvedClass, and its result is returned without introspecting again.
      Object resolved=typesBeingResolved.get(type.getJavaName());
      if (resolved!=null) {
         return builder.getResolvedClass(type,resolved);
      } else {
         resolved=builder.getClass(type);
      }
      // The type is registered before its properties are resolved, so a property that refers back
      // to this type hits the cycle check above.
      typesBeingResolved.put(type.getJavaName(), resolved);

      Object obj;
      PropertyDescriptor pds[];

      pds = new Introspector().getBeanInfo(type);
      ArrayList resolvedPds = new ArrayList();
      ArrayList objects = new ArrayList();

      for (int i = 0; i < pds.length; i++)
      {
         // Create Type for all getXX()'s
         Type propType = pds[i].getPropertyType();
         try
         {
            obj = _typeResolver.resolveObject(propType, builder, typesBeingResolved);
         }
         catch (ITypeException ex)
         {
            // A property whose type cannot be resolved is dropped instead of failing the whole
            // class.
            continue;
         }
         resolvedPds.add(pds[i]);
         objects.add(obj);
      }

      if (resolvedPds.size() == 0)
      {
         // The in-progress entry is cleared before throwing, so a caller that catches the
         // exception does not treat this type as a cycle later.
         typesBeingResolved.remove(type.getJavaName());
         throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_CLASS, type.getJavaName());
      }

      builder.setClassChildren(
         resolved,
      (PropertyDescriptor[]) resolvedPds.toArray(new PropertyDescriptor[0]),
      objects.toArray(new Object[0]));
      // The type is removed once its children are set, so the same type met again on a sibling
      // branch is resolved afresh rather than treated as a cycle.
      typesBeingResolved.remove(type.getJavaName());
      return resolved;
   }

   public Object resolveObject(Type type, ITypeBuilder builder, HashMap typesBeingResolved) throws ITypeException
   {
      if (!BOUNDED_RESOLUTIONS) return unboundedResolveObject(type,builder,typesBeingResolved);

      if (typesBeingResolved==null) typesBeingResolved=new HashMap();
      Object resolved=typesBeingResolved.get(type.getJavaName());
      if (resolved!=null) {
         return builder.getResolvedClass(type,resolved);
      } else {
         resolved=builder.getClass(type);
      }
      typesBeingResolved.put(type.getJavaName(), resolved);

      Thread currentThread=Thread.currentThread();
      ResolutionInfo ri=(ResolutionInfo)currentInfos.get(currentThread);
      if (ri==null) {
         ri=new ResolutionInfo();
         currentInfos.put(currentThread,ri);
      }
      // Each call adds one to the total and one level of depth. Depth is undone in the finally
      // block but total is not, so total counts every class entered since the outermost call on
      // this thread.
      ri.incrTotal();
      ri.incrDepth();
      // With the default depth limit of 10 and the outermost call at depth 1, classes at depths 1
      // to 9 get children. A class reached at depth 10 is returned bare.
      try {
         // past the resolution limits the class is left without children
         if (ri.depth()<MAX_DEPTH_RESOLUTIONS && ri.total()<MAX_TOTAL_RESOLUTIONS) {
            Object obj;
            PropertyDescriptor pds[];

            pds = new Introspector().getBeanInfo(type);
            ArrayList resolvedPds = new ArrayList();
            ArrayList objects = new ArrayList();
            int count=0;
            // Once count reaches MAX_BREADTH_RESOLUTIONS, the remaining properties are ignored
            // rather than rejected.
            for (int i = 0; i < pds.length && count<MAX_BREADTH_RESOLUTIONS; i++)
            {
               // Create Type for all getXX()'s
               Type propType = pds[i].getPropertyType();
               try
               {
                  obj = _typeResolver.resolveObject(propType, builder, typesBeingResolved);
                  // builtin types are not counted in the breadth resolutions
                  boolean schemaElementClass=false;
                  try {
                     // A result that exposes getType() is treated as a schema element. A code from
                     // 3 to 11 counts as builtin and is free; a code such as 12 adds one to count
                     // and to the thread total. A result without getType() throws here, leaving
                     // schemaElementClass false.
                     Method m=obj.getClass().getMethod("getType",null);
                     schemaElementClass=true;
                     int schemaElementType=((Integer)m.invoke(obj,null)).intValue();
                     if (schemaElementType<JAVA_PRIMITIVE_FIRST || schemaElementType>JAVA_PRIMITIVE_LAST) {
                        count++;
                        ri.incrTotal();
                     }
                  } catch (Exception e){}
                  // A result that is neither a schema element nor a primitive marshal or unmarshal
                  // plan also counts once.
                  if (!(schemaElementClass || obj instanceof PrimitiveMPlan || obj instanceof PrimitiveUPlan)) {
                     count++;
                     ri.incrTotal();
                  }
                  resolvedPds.add(pds[i]);
                  objects.add(obj);
               }
               catch (ITypeException ex)
               {
                  // properties whose type cannot be resolved are skipped
               }
            }

            if (resolvedPds.size() == 0)
            {
               typesBeingResolved.remove(type.getJavaName());
               throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_CLASS, type.getJavaName());
            }

            builder.setClassChildren(
               resolved,
            (PropertyDescriptor[]) resolvedPds.toArray(new PropertyDescriptor[0]),
            objects.toArray(new Object[0]));
         }
      } finally {
         // Runs even when a nested resolution throws, so the depth stays balanced. Dropping the
         // entry at depth zero resets the total for this thread's next top-level resolution.
         if (ri!=null) {
            ri.decrDepth();
            if (ri.depth()==0) currentInfos.remove(currentThread);
         }
      }
      typesBeingResolved.remove(type.getJavaName());
      return resolved;
   }

   /**
    * Counters for one thread's resolution. Each instance is fetched by the current thread only.
    * maxDepth records the deepest level reached and is read only by print.
    */
   class ResolutionInfo {
      private int maxDepth=0;
      private int depth=0;
      private int total=0;

      public int incrDepth() {
         depth++;
         if (depth>maxDepth) maxDepth=depth;
         return depth;
      }

      public int decrDepth() {
         depth--;
         return depth;
      }

      public int depth() {
         return depth;
      }

      public int incrTotal() {
         total++;
         return total;
      }

      public int decrTotal() {
         total--;
         return total;
      }

      public int total() {
         return total;
      }

      public void print(PrintStream pw) {
         pw.println("maxDepth:" + maxDepth + " depth:" + depth + " total:" + total);
      }

      public void print() {
         print(System.err);
      }
   }

   /**
    * Inclusive range of schema element type codes that resolveObject leaves out of the breadth and
    * total counts.
    */
   public static final int JAVA_PRIMITIVE_FIRST = 3;
   public static final int JAVA_PRIMITIVE_LAST = 11;
}
