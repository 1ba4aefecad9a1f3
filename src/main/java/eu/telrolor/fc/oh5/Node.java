/*
 * Wraps a native node, held as a raw address in swigCPtr, and forwards every query and edit
 * through static fc_oh5JNI calls that take that address plus this object. Nodes returned by
 * navigation methods are new wrappers that own their native handle, while children() returns a
 * vector wrapper that does not own its storage. delete() releases the native handle at most once,
 * and after it every call passes address 0.
 */
package eu.telrolor.fc.oh5;

public class Node {
  private long swigCPtr;
  /**
   * When true, delete() must free the native side; it is cleared before freeing, so a second
   * delete() or the finalizer cannot free the handle twice.
   */
  private boolean swigCMemOwnBase;

  protected Node(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Node obj) {
    // A null argument becomes address 0, so add_child(null), has_child(null) and similar calls
    // hand 0 to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        fc_oh5JNI.delete_Node(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String name() {
    return fc_oh5JNI.Node_name__SWIG_0(swigCPtr, this);
  }

  public void name(String name) {
    fc_oh5JNI.Node_name__SWIG_1(swigCPtr, this, name);
  }

  public String path() {
    return fc_oh5JNI.Node_path(swigCPtr, this);
  }

  public Node parent() {
    long cPtr = fc_oh5JNI.Node_parent(swigCPtr, this);
    // A returned address of 0 maps to null; any other address gets a new wrapper that owns that
    // handle and frees it on delete().
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }

  public boolean is_root() {
    return fc_oh5JNI.Node_is_root(swigCPtr, this);
  }

  public Node root() {
    long cPtr = fc_oh5JNI.Node_root__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }

  public void add_child(Node node) {
    fc_oh5JNI.Node_add_child(swigCPtr, this, Node.getCPtr(node), node);
  }

  public boolean has_child_by_name(String name) {
    return fc_oh5JNI.Node_has_child_by_name(swigCPtr, this, name);
  }

  public boolean has_child(Node node) {
    return fc_oh5JNI.Node_has_child(swigCPtr, this, Node.getCPtr(node), node);
  }

  public void remove_child(Node node) {
    fc_oh5JNI.Node_remove_child(swigCPtr, this, Node.getCPtr(node), node);
  }

  public Node child_by_name(String name) {
    long cPtr = fc_oh5JNI.Node_child_by_name__SWIG_0(swigCPtr, this, name);
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }

  public Node child_by_path(String path) {
    long cPtr = fc_oh5JNI.Node_child_by_path__SWIG_0(swigCPtr, this, path);
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }

  public boolean accepts_child(Node node) {
    return fc_oh5JNI.Node_accepts_child(swigCPtr, this, Node.getCPtr(node), node);
  }

  public boolean accepts_parent(Node node) {
    return fc_oh5JNI.Node_accepts_parent(swigCPtr, this, Node.getCPtr(node), node);
  }

  public NodeVector children() {
    // Ownership is false here, so deleting this vector wrapper never frees the native vector.
    return new NodeVector(fc_oh5JNI.Node_children(swigCPtr, this), false);
  }

  public File file() {
    long cPtr = fc_oh5JNI.Node_file__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new File(cPtr, true);
  }

}
