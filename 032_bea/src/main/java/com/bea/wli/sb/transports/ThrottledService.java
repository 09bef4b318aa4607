/*
 * Holds the shared throttling state for one service: its message queue, the capacity of each
 * endpoint URI, and an in-flight load counter per URI. Throttle reads capacities and loads and
 * synchronizes on this object. update swaps in new URIs, capacities, queue length and time to
 * live, while keeping the counters of URIs that stay configured. getSnapshot renders the same
 * state as nested Properties.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class ThrottledService
{
  private final ThrottlingQueue<ThrottlingQueue.Entry> queue;

  /**
   * Replaced as a whole by update, unlike loads, which is edited in place so running counts
   * survive.
   */
  private Map<URI, Long> capacities;

  private final Ref ref;

  private final Map<URI, URILoad> loads;

  private LoadBalancingAlgorithmEnum.Enum lba;

  public ThrottledService(Ref ref, ThrottlingQueue<ThrottlingQueue.Entry> queue,
                          long sCapacity, URIType[] uris,
                          LoadBalancingAlgorithmEnum.Enum lba) throws URISyntaxException
  {
    this.ref = ref;

    this.queue = queue;
    capacities = initUriSpecificCapacities(uris, sCapacity, lba);
    loads = initUriLoads(uris);
    this.lba = lba;
  }

  public ThrottlingQueue<ThrottlingQueue.Entry> getQueue()
  {
    return this.queue;
  }

  public Ref getRef()
  {
    return ref;
  }

  public Properties getSnapshot() {
    final Properties props = new Properties();

    final Properties loadsProps = new Properties();
    final Properties capacitiesProps = new Properties();

    props.put("CAPACITIES", capacitiesProps);

    for(URI uri : capacities.keySet())
    {
      capacitiesProps.put(uri.toString(), Long.toString(capacities.get(uri)));
    }

    for(URI uri: loads.keySet()) {
      loadsProps.put(uri.toString(), Long.toString(loads.get(uri).getLoad()));
    }

    props.put("LOADS", loadsProps);
    props.put("MAX LENGTH", queue.getMaxLength());
    props.put("TIME TO LIVE", queue.getTimeToLive());
    props.put("SIZE", queue.size());
    final ThrottlingQueue.Entry peek = queue.peek();
    final ThrottlingQueue.Entry last = queue.last();

    props.put("FIRST", peek == null ? "N/A" : peek.toString());
    props.put("LAST", last == null ? "N/A" : last.toString());

    // CONTENT lists the entries as {e1 , e2 , }, with the separator after every entry, the last
    // included.
    final StringBuffer buf = new StringBuffer();
    buf.append('{');
    final Iterator<ThrottlingQueue.Entry> it = queue.iterator();

    if(it.hasNext()) {
      do {
        buf.append(it.next());
        buf.append(" , ");
      } while(it.hasNext());
    }

    buf.append('}');
    props.put("CONTENT", buf.toString());

    return props;
  }

  public URILoad getLoad(URI uri)
  {
    return loads.get(uri);
  }

  public long getCapacity(URI uri)
  {
    // The map value is unboxed, so a URI that is not configured throws NullPointerException rather
    // than returning a default.
    return capacities.get(uri);
  }

  public LoadBalancingAlgorithmEnum.Enum getLoadbalancingAlgorithm() {
      return this.lba;
  }

  public void delete() {
    // Resizing to zero leaves no queue room, so Throttle.throttle answers with NOQUEUE whenever no
    // URI accepts a message.
    queue.resize(0);
  }

  public void update(URIType[] uTypes, int sLen, long sCap, long ttl, LoadBalancingAlgorithmEnum.Enum lba)
    throws URISyntaxException {
    // updateLoads parses every URI before touching the map, so a malformed URI throws before
    // loads, capacities or the queue change.
    updateLoads(uTypes);
    this.lba=lba;
    this.capacities = initUriSpecificCapacities(uTypes, sCap, lba);
    updateQueue(sLen, ttl);
  }

  private void updateLoads(URIType[] uTypes)
    throws URISyntaxException {
    URI[] uris = new URI[uTypes.length];
    for (int i = 0; i < uTypes.length; i++) {
      uris[i] = new URI(uTypes[i].getValue());
    }

    for(URI uri : uris) {
      final URILoad uLoad = loads.get(uri);

      if(null == uLoad) {
        if (ThrottlingManager.isDebugEnabled()) {
          ThrottlingManager.debug("ThrottledService.updateLoads - uri load is null: initialize it");
        }
        loads.put(uri, new URILoad(uri));
      }
    }

    // Entries whose URI is no longer configured are collected first and removed after the loop,
    // because removing while iterating loads.values() would break the iteration.
    final HashSet<URI> unreferencedLoads = new HashSet<URI>();

    for (URILoad load: loads.values()) {
      boolean isReferenced = false;
      final URI loadUri = load.getUri();

      for(URI uri : uris) {
        if(loadUri.equals(uri)) {
          isReferenced = true;
          break;
        }
      }

      if(!isReferenced) {
        unreferencedLoads.add(loadUri);
      }
    }

    for(URI uri : unreferencedLoads) {
      loads.remove(uri);
    }
  }

  private void updateQueue(int len, long ttl)
    throws URISyntaxException {
    queue.resetTimeToLive(ttl);
    queue.resize(len);
  }

  private static Map<URI, Long> initUriSpecificCapacities(URIType[] uris,
                                                          long serverCap,
                                                          LoadBalancingAlgorithmEnum.Enum lba)
    throws URISyntaxException
  {
    final Map<URI, Long> capacities =
      new HashMap<URI, Long>(uris.length);
    
    final int DEFAULT_WEIGHT = 1;

    for (URIType ut : uris) {
        final long weight;

        // Weights apply only under WEIGHTED_RANDOM and only when set. Capacity is weight times
        // server capacity: weight 3 with capacity 10 gives 30, while an unset weight or another
        // algorithm gives 10.
        if (ut.isSetWeight() && lba == LoadBalancingAlgorithmEnum.WEIGHTED_RANDOM)
            weight=ut.getWeight();
        else
            weight=DEFAULT_WEIGHT;

        capacities.put(new URI(ut.getValue()), weight *serverCap);
    }

    if (ThrottlingManager.isDebugEnabled()) {
      for (URI u : capacities.keySet()) {
        ThrottlingManager.debug("ThrottledService.initUriSpecificCapacities - uri="
                                + u + ", scap=" + capacities.get(u));
      }
    }

    return capacities;
  }

  private static Map<URI, URILoad> initUriLoads(URIType[] uris)
    throws URISyntaxException
  {
    final Map<URI, URILoad> loads = new HashMap<URI, URILoad>();

    for (URIType ut : uris) {
      final URI uri = new URI(ut.getValue());
      loads.put(uri, new URILoad(uri));
    }

    return loads;
  }

  // intentionally empty hooks
  void addProcessingMessage(Throttle t) {}
  void removeProcessingMessage(Throttle t) {}
}
