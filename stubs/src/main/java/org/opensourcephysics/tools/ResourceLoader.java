// Stand-in for the physics library's ResourceLoader: finds resources on the classpath, as given or under each search path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource's address, or null when neither the name nor any search path leads to it. */
  public static URL getResource(String name) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path + name);
    for (String candidate : candidates) {
      String path = candidate.replace("/./", "/").replaceFirst("^\\./", "").replaceFirst("^/", "");
      URL url = ResourceLoader.class.getClassLoader().getResource(path);
      if (url != null) return url;
    }
    return null;
  }
}
