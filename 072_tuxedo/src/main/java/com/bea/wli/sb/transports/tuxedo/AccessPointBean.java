package com.bea.wli.sb.transports.tuxedo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds local access point settings, either one shared pair for every node or one pair per named
 * cluster node.
 */
public class AccessPointBean
{
   private boolean _hasClusterInfo = false;
   private String _networkAddress;
   private Map<String, String[]> _nodeInfo = new HashMap<String, String[]>();
   private String _localAPName;
   private String _localAPNetworkAddress;

   public boolean getHasClusterInfo() { return _hasClusterInfo; } ;

   public void setNetworkAddress(String networkAddress) { _networkAddress = networkAddress; };

   public String getNetworkAddress() { return _networkAddress; };

   /**
    * Incrementmentally store information about an AccessPoint.
    * The localName and localNetworkAddress will be used for all nodes if
    * the nodeName is an empty string ("").
    * If a node name is given, the local AP info will be stored per node.
    */
   public void addLocalAPInfo(String nodeName, String localName, String localNetworkAddress)
   {
      // A null nodeName throws NullPointerException here. Only the empty string selects the shared
      // settings, and it also switches later lookups back to those settings even if per-node
      // entries were already stored.
      if (nodeName.equals(""))
      {
         // There is no cluster information. This can occur if we're running in SE mode.
         // All nodes will therefore have the same local access point settings.
         _hasClusterInfo = false;
         _localAPName = localName;
         _localAPNetworkAddress = localNetworkAddress;
      }
      else
      {
         // If a node name is specified, create a map entry for that node; we're then
         // in cluster mode.
         _hasClusterInfo = true;
         // Index 0 is the local name and index 1 the network address, the same order
         // getLocalAPInfo returns.
         String[] nodeInfo = new String[2];
         nodeInfo[0] = localName;
         nodeInfo[1] = localNetworkAddress;
         // A repeated node name replaces the earlier entry.
         _nodeInfo.put(nodeName, nodeInfo);
      }
   }

   /**
    * Return the LocalAP and LocalNA for a node.
    * If the AccessPoint is running in 'SE' mode (single node), the node name is ignored.
    * A returned array is 2 in length (LocalAP, LocalNA); in cluster mode an unknown
    * node yields null.
    * You can use getHasClusterInfo() to differentiate between cluster/SE modes.
    */
   public String[] getLocalAPInfo(String nodeName)
   {
      if (_hasClusterInfo)
      {
         return _nodeInfo.get(nodeName);
      }
      else
      {
         // A new array on every call; both elements are null if no shared settings were ever
         // added.
         return new String[] {_localAPName, _localAPNetworkAddress};
      }
   }

   public String[] getNodeArray()
   {
      if (_hasClusterInfo)
      {
         Set<String> nodes = _nodeInfo.keySet();
         // The order follows the HashMap and is unspecified.
         String[] retArray = new String[nodes.size()];
         retArray = nodes.toArray(retArray);
         return retArray;
      }
      else
      {
         // Without cluster info this returns null, not an empty array.
         return null;
      }
   }
}
