/*
 * Implements the node tree, files and sources in memory, with the same handle scheme as the
 * expression layer: a static map from counter-issued longs to objects. Nodes link by direct
 * references: each child keeps its parent and each parent a Vector of children, and add_child and
 * remove_child set both sides together. Paths, lookups by name or path and the top of a tree are
 * found by walking those links. Sources are parsed from, and printed back to, the comma-separated
 * key:value form of a what/source attribute. Most object-returning calls mint a fresh handle; a
 * node's children list is the exception and keeps one handle.
 */
package eu.telrolor.fc.oh5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The native layer of this package, written in plain Java, so no native library is loaded. A
 * pointer is a handle: a positive long naming one object in a table, shared as by shared pointers;
 * 0 is null. Deleting a handle frees that handle alone.
 */
public class fc_oh5JNI {
  /**
   * Separate from the expression layer's table, so handles from the two layers do not mix.
   */
  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  private static final AtomicLong last_handle = new AtomicLong();

  private static final class Vector extends ArrayList<Object> {
    long capacity;

    Vector(long n) {
      super(Collections.nCopies((int) n, null));
    }
  }

  /**
   * State for groups, quality groups and the root; names are compared exactly in lookups.
   */
  private static class NodeData {
    String name;
    NodeData parent;
    /**
     * Owned by the node and exposed through children_handle, which is made on the first
     * Node_children call.
     */
    final Vector children = new Vector(0);
    long children_handle;

    NodeData(String name) {
      this.name = name;
    }

    boolean accepts_child(NodeData node) {
      // Any node except a root may become a child.
      return !(node instanceof RootData);
    }

    boolean accepts_parent(NodeData node) {
      return true;
    }
  }

  /**
   * Empty name, so a root's path is "/"; it refuses every parent and holds the tree's file.
   */
  private static final class RootData extends NodeData {
    Object file;

    RootData() {
      super("");
    }

    @Override
    boolean accepts_parent(NodeData node) {
      return false;
    }
  }

  private static class SourceData {
    long db_id;
    String node_id = "";
  }

  private static final class CentreData extends SourceData {
    int originating_centre;
    int country_code;
    String wmo_cccc = "";
  }

  private static final class RadarData extends SourceData {
    int wmo_code;
    String radar_site = "";
    String place = "";
    /**
     * Set by parsing only when centre keys appear; to_string and wmo_cccc read ORG, CTY and the
     * CCCC through it.
     */
    CentreData centre;
  }

  /** A new handle to o, or 0 for null. */
  private static long handle(Object o) {
    if (o == null) {
      return 0;
    }
    long p = last_handle.incrementAndGet();
    objects.put(p, o);
    return p;
  }

  /** The object behind p, or null for 0 or a freed handle. */
  @SuppressWarnings("unchecked")
  private static <T> T at(long p) {
    return (T) objects.get(p);
  }

  /** The object a call goes through; there is none behind 0 or a freed handle. */
  private static <T> T self(long p) {
    return Objects.requireNonNull(at(p), "no object behind this pointer");
  }

  private static long upcast(long p) {
    // Another handle to the same object, or 0 for 0; a freed handle throws.
    return (p == 0) ? 0 : handle(self(p));
  }

  // Nodes

  public static long new_RootGroup() {
    return handle(new RootData());
  }

  public static long new_Group(String name) {
    return handle(new NodeData(name));
  }

  public static long new_QualityGroup(String name) {
    // A quality group is a plain NodeData, with the same child rules as a group.
    return handle(new NodeData(name));
  }

  public static void delete_Node(long p) {
    // Drops this one entry; the node stays linked in its tree.
    objects.remove(p);
  }

  public static void delete_Group(long p) {
    objects.remove(p);
  }

  public static void delete_RootGroup(long p) {
    objects.remove(p);
  }

  public static void delete_QualityGroup(long p) {
    objects.remove(p);
  }

  public static long Group_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long RootGroup_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long QualityGroup_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static String Node_name__SWIG_0(long p, Node self) {
    return ((NodeData) self(p)).name;
  }

  public static void Node_name__SWIG_1(long p, Node self, String name) {
    ((NodeData) self(p)).name = name;
  }

  private static String path(NodeData node) {
    // Worked example: a root ("") gives "/", its child dataset1 gives "/dataset1", and that
    // child's child data1 gives "/dataset1/data1". The endsWith check avoids "//dataset1" under
    // the root. A parentless group x gives "/x".
    if (node.parent == null) {
      return "/" + node.name;
    }
    String parent = path(node.parent);
    return parent.endsWith("/") ? parent + node.name : parent + "/" + node.name;
  }

  public static String Node_path(long p, Node self) {
    return path(self(p));
  }

  public static long Node_parent(long p, Node self) {
    // 0 when the node has no parent.
    return handle(((NodeData) self(p)).parent);
  }

  public static boolean Node_is_root(long p, Node self) {
    // True for any parentless node, whether a root or a detached group.
    return ((NodeData) self(p)).parent == null;
  }

  private static NodeData top(NodeData node) {
    while (node.parent != null) {
      node = node.parent;
    }
    return node;
  }

  public static long Node_root__SWIG_0(long p, Node self) {
    // The top of the tree, which is a plain group if the tree was never put under a root.
    return handle(top(self(p)));
  }

  public static boolean Node_accepts_child(long p, Node self, long node, Node nodeObj) {
    return ((NodeData) self(p)).accepts_child(at(node));
  }

  public static boolean Node_accepts_parent(long p, Node self, long node, Node nodeObj) {
    return ((NodeData) self(p)).accepts_parent(at(node));
  }

  private static NodeData child_by_name(NodeData node, String name) {
    for (Object child : node.children) {
      if (((NodeData) child).name.equals(name)) {
        return (NodeData) child;
      }
    }
    return null;
  }

  public static void Node_add_child(long p, Node self, long node, Node nodeObj) {
    NodeData parent = self(p);
    NodeData child = self(node);
    // Kind rules come first, then an existing parent, then a duplicate name; links are set only
    // after all three pass, so a refused call changes nothing. A 0 child fails in self.
    if (!parent.accepts_child(child) || !child.accepts_parent(parent)) {
      throw new IllegalArgumentException("'" + child.name + "' can't go under '" + path(parent) + "'");
    }
    if (child.parent != null) {
      throw new IllegalArgumentException("'" + child.name + "' already has a parent");
    }
    // For example, a second data1 under /dataset1 is refused with "/dataset1 already has a child
    // 'data1'".
    if (child_by_name(parent, child.name) != null) {
      throw new IllegalArgumentException(path(parent) + " already has a child '" + child.name + "'");
    }
    child.parent = parent;
    parent.children.add(child);
  }

  public static boolean Node_has_child_by_name(long p, Node self, String name) {
    return child_by_name(self(p), name) != null;
  }

  public static boolean Node_has_child(long p, Node self, long node, Node nodeObj) {
    // NodeData keeps Object equality, so this checks identity, not name.
    return ((NodeData) self(p)).children.contains(at(node));
  }

  public static void Node_remove_child(long p, Node self, long node, Node nodeObj) {
    NodeData child = at(node);
    // parent is cleared only if the node was in this list, so a node under another parent keeps
    // its link.
    if (((NodeData) self(p)).children.remove(child)) {
      child.parent = null;
    }
  }

  public static long Node_child_by_name__SWIG_0(long p, Node self, String name) {
    return handle(child_by_name(self(p), name));
  }

  public static long Node_child_by_path__SWIG_0(long p, Node self, String path) {
    NodeData node = self(p);
    // Empty parts are skipped, so leading, trailing and doubled slashes are ignored, and the path
    // is read relative to this node. An empty path returns this node; any missing name returns 0.
    for (String name : path.split("/")) {
      if (!name.isEmpty() && (node = child_by_name(node, name)) == null) {
        return 0;
      }
    }
    return handle(node);
  }

  /** The node's own list, under one handle for the node's life, as no wrapper of it frees it. */
  public static long Node_children(long p, Node self) {
    NodeData node = self(p);
    // Later calls return the same handle, and vector calls on it act on the node's own list.
    if (node.children_handle == 0) {
      node.children_handle = handle(node.children);
    }
    return node.children_handle;
  }

  public static long Node_file__SWIG_0(long p, Node self) {
    NodeData top = top(self(p));
    // 0 when the top is not a root or the root has no file.
    return (top instanceof RootData root) ? handle(root.file) : 0;
  }

  public static long RootGroup_file__SWIG_0(long p, RootGroup self) {
    return handle(((RootData) self(p)).file);
  }

  /**
   * file 0 clears the root's file.
   */
  public static void RootGroup_file__SWIG_1(long p, RootGroup self, long file, File fileObj) {
    ((RootData) self(p)).file = at(file);
  }

  public static long new_File() {
    // A bare Object; files carry no state in this layer.
    return handle(new Object());
  }

  public static void delete_File(long p) {
    objects.remove(p);
  }

  // NodeVector, as a std::vector

  public static long new_NodeVector__SWIG_0() {
    return handle(new Vector(0));
  }

  public static long new_NodeVector__SWIG_1(long n) {
    return handle(new Vector(n));
  }

  public static void delete_NodeVector(long p) {
    objects.remove(p);
  }

  public static long NodeVector_size(long p, NodeVector self) {
    return ((Vector) self(p)).size();
  }

  public static long NodeVector_capacity(long p, NodeVector self) {
    Vector v = self(p);
    // Never below size, as for the expression vector.
    return Math.max(v.capacity, v.size());
  }

  public static void NodeVector_reserve(long p, NodeVector self, long n) {
    Vector v = self(p);
    v.capacity = Math.max(v.capacity, n);
  }

  public static boolean NodeVector_isEmpty(long p, NodeVector self) {
    return ((Vector) self(p)).isEmpty();
  }

  public static void NodeVector_clear(long p, NodeVector self) {
    ((Vector) self(p)).clear();
  }

  public static void NodeVector_add(long p, NodeVector self, long x, Node xObj) {
    ((Vector) self(p)).add(at(x));
  }

  public static long NodeVector_get(long p, NodeVector self, int i) {
    // Out-of-range i throws IndexOutOfBoundsException; a null slot gives 0.
    return handle(((Vector) self(p)).get(i));
  }

  public static void NodeVector_set(long p, NodeVector self, int i, long x, Node xObj) {
    ((Vector) self(p)).set(i, at(x));
  }

  // Sources

  public static long new_SourceRadar() {
    return handle(new RadarData());
  }

  public static long new_SourceCentre() {
    return handle(new CentreData());
  }

  public static void delete_Source(long p) {
    objects.remove(p);
  }

  public static void delete_SourceRadar(long p) {
    objects.remove(p);
  }

  public static void delete_SourceCentre(long p) {
    objects.remove(p);
  }

  public static long SourceRadar_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long SourceCentre_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  /**
   * Parses an ODIM what/source value: WMO, RAD and PLC make a radar, ORG and CTY a centre (the
   * radar's, when both are there), NOD the node id; other keys are skipped. 0 without any of them.
   */
  public static long Source_from_source_attribute(String source) {
    // Parsed values collect in both records until the end, when the flags decide which one is
    // returned.
    RadarData radar = new RadarData();
    CentreData centre = new CentreData();
    boolean is_radar = false;
    boolean is_centre = false;
    String node_id = "";
    // The -1 keeps empty pieces, and an empty piece has no colon, so an empty string or a trailing
    // comma throws.
    for (String pair : source.split(",", -1)) {
      int colon = pair.indexOf(':');
      if (colon < 0) {
        throw new IllegalArgumentException("no ':' in source pair '" + pair + "'");
      }
      String key = pair.substring(0, colon);
      // The value runs from the first colon on, so it may hold further colons.
      String value = pair.substring(colon + 1);
      switch (key) {
        // Integer.parseInt throws NumberFormatException for a non-numeric value; a repeated key
        // keeps its last value.
        case "WMO" -> radar.wmo_code = Integer.parseInt(value);
        case "RAD" -> radar.radar_site = value;
        case "PLC" -> radar.place = value;
        case "ORG" -> centre.originating_centre = Integer.parseInt(value);
        case "CTY" -> centre.country_code = Integer.parseInt(value);
        case "NOD" -> node_id = value;
        default -> { }
      }
      // Flags follow the key alone, so even "RAD:" with an empty value yields a radar.
      is_radar |= List.of("WMO", "RAD", "PLC").contains(key);
      is_centre |= List.of("ORG", "CTY").contains(key);
    }
    if (is_centre) {
      radar.centre = centre;
    }
    // A radar wins over a centre; with neither, the result is null and handle gives 0.
    SourceData result = is_radar ? radar : is_centre ? centre : null;
    if (result != null) {
      result.node_id = node_id;
    }
    return handle(result);
  }

  /** A radar's centre, or the centre itself. */
  private static CentreData centre_of(SourceData source) {
    return (source instanceof RadarData radar) ? radar.centre : (CentreData) source;
  }

  private static String wmo_cccc(SourceData source) {
    CentreData centre = centre_of(source);
    // Empty for a radar with no centre; parsing never sets the CCCC, so only the setter fills it.
    return (centre == null) ? "" : centre.wmo_cccc;
  }

  private static String to_string(SourceData source) {
    // Fixed order WMO, RAD, PLC, ORG, CTY, NOD; zero numbers and empty strings are left out, as
    // are unknown keys from parsing.
    StringJoiner s = new StringJoiner(",");
    if (source instanceof RadarData radar) {
      if (radar.wmo_code != 0) {
        // Zero-padded to five digits: 2606 prints as WMO:02606, so "WMO:02606,RAD:SE50" parses and
        // prints back unchanged.
        s.add(String.format("WMO:%05d", radar.wmo_code));
      }
      if (!radar.radar_site.isEmpty()) {
        s.add("RAD:" + radar.radar_site);
      }
      if (!radar.place.isEmpty()) {
        s.add("PLC:" + radar.place);
      }
    }
    CentreData centre = centre_of(source);
    if (centre != null && centre.originating_centre != 0) {
      s.add("ORG:" + centre.originating_centre);
    }
    if (centre != null && centre.country_code != 0) {
      s.add("CTY:" + centre.country_code);
    }
    if (!source.node_id.isEmpty()) {
      s.add("NOD:" + source.node_id);
    }
    return s.toString();
  }

  public static long Source_db_id__SWIG_0(long p, Source self) {
    return ((SourceData) self(p)).db_id;
  }

  public static void Source_db_id__SWIG_1(long p, Source self, long db_id) {
    ((SourceData) self(p)).db_id = db_id;
  }

  public static String Source_node_id__SWIG_0(long p, Source self) {
    return ((SourceData) self(p)).node_id;
  }

  public static void Source_node_id__SWIG_1(long p, Source self, String node_id) {
    ((SourceData) self(p)).node_id = node_id;
  }

  public static String Source_wmo_cccc(long p, Source self) {
    return wmo_cccc(self(p));
  }

  public static String Source_to_string(long p, Source self) {
    return to_string(self(p));
  }

  public static int SourceRadar_wmo_code__SWIG_0(long p, SourceRadar self) {
    return ((RadarData) self(p)).wmo_code;
  }

  public static void SourceRadar_wmo_code__SWIG_1(long p, SourceRadar self, int wmo_code) {
    ((RadarData) self(p)).wmo_code = wmo_code;
  }

  public static String SourceRadar_radar_site__SWIG_0(long p, SourceRadar self) {
    return ((RadarData) self(p)).radar_site;
  }

  public static void SourceRadar_radar_site__SWIG_1(long p, SourceRadar self, String radar_site) {
    ((RadarData) self(p)).radar_site = radar_site;
  }

  public static String SourceRadar_place__SWIG_0(long p, SourceRadar self) {
    return ((RadarData) self(p)).place;
  }

  public static void SourceRadar_place__SWIG_1(long p, SourceRadar self, String place) {
    ((RadarData) self(p)).place = place;
  }

  public static long SourceRadar_centre__SWIG_0(long p, SourceRadar self) {
    // A fresh handle to the linked centre, or 0 when none is linked.
    return handle(((RadarData) self(p)).centre);
  }

  public static void SourceRadar_centre__SWIG_1(long p, SourceRadar self, long centre, SourceCentre centreObj) {
    ((RadarData) self(p)).centre = at(centre);
  }

  public static String SourceRadar_wmo_cccc(long p, SourceRadar self) {
    return wmo_cccc(self(p));
  }

  public static String SourceRadar_to_string(long p, SourceRadar self) {
    return to_string(self(p));
  }

  public static int SourceCentre_originating_centre__SWIG_0(long p, SourceCentre self) {
    return ((CentreData) self(p)).originating_centre;
  }

  public static void SourceCentre_originating_centre__SWIG_1(long p, SourceCentre self, int originating_centre) {
    ((CentreData) self(p)).originating_centre = originating_centre;
  }

  public static int SourceCentre_country_code__SWIG_0(long p, SourceCentre self) {
    return ((CentreData) self(p)).country_code;
  }

  public static void SourceCentre_country_code__SWIG_1(long p, SourceCentre self, int country_code) {
    ((CentreData) self(p)).country_code = country_code;
  }

  public static String SourceCentre_wmo_cccc__SWIG_0(long p, SourceCentre self) {
    return ((CentreData) self(p)).wmo_cccc;
  }

  public static void SourceCentre_wmo_cccc__SWIG_1(long p, SourceCentre self, String wmo_cccc) {
    ((CentreData) self(p)).wmo_cccc = wmo_cccc;
  }

  public static String SourceCentre_to_string(long p, SourceCentre self) {
    return to_string(self(p));
  }

}
