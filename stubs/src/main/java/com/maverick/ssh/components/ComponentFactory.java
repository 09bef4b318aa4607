// Stand-in for the commercial SSH library's ComponentFactory: the ordered, editable list of the
// algorithm names (ciphers, MACs, ...) a connection may negotiate.
package com.maverick.ssh.components;

import java.util.ArrayList;
import java.util.List;

public class ComponentFactory {

    private final List<String> names = new ArrayList<String>();

    public ComponentFactory(List<String> names) {
        this.names.addAll(names);
    }

    /** The names, comma separated, with the preferred one first. */
    public String list(String preferred) {
        StringBuilder sb = new StringBuilder();
        if (preferred != null && names.contains(preferred)) {
            sb.append(preferred);
        }
        for (String name : names) {
            if (!name.equals(preferred)) {
                sb.append(sb.length() == 0 ? "" : ",").append(name);
            }
        }
        return sb.toString();
    }

    public void remove(String name) {
        names.remove(name);
    }

    public List<String> names(String preferred) {
        List<String> result = new ArrayList<String>();
        for (String s : list(preferred).split(",")) {
            if (s.length() > 0) {
                result.add(s);
            }
        }
        return result;
    }
}
