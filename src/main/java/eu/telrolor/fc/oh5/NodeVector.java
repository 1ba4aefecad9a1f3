/*
 * Wraps a native vector of nodes, forwarding size, capacity, reserve, clear and indexed get and
 * set through fc_oh5JNI on the address in swigCPtr. Vectors built by the public constructors own
 * and free their native storage. Vectors created with ownership false, as Node.children() does,
 * leave that storage alone when deleted.
 */
package eu.telrolor.fc.oh5;

public class NodeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NodeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NodeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        fc_oh5JNI.delete_NodeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NodeVector() {
    this(fc_oh5JNI.new_NodeVector__SWIG_0(), true);
  }

  public NodeVector(long n) {
    this(fc_oh5JNI.new_NodeVector__SWIG_1(n), true);
  }

  public long size() {
    return fc_oh5JNI.NodeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return fc_oh5JNI.NodeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    fc_oh5JNI.NodeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return fc_oh5JNI.NodeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    fc_oh5JNI.NodeVector_clear(swigCPtr, this);
  }

  public void add(Node x) {
    fc_oh5JNI.NodeVector_add(swigCPtr, this, Node.getCPtr(x), x);
  }

  public Node get(int i) {
    long cPtr = fc_oh5JNI.NodeVector_get(swigCPtr, this, i);
    // Each get() call returns a new owning Node wrapper, so two calls for the same index yield
    // distinct Java objects.
    return (cPtr == 0) ? null : new Node(cPtr, true);
  }

  public void set(int i, Node x) {
    fc_oh5JNI.NodeVector_set(swigCPtr, this, i, Node.getCPtr(x), x);
  }

}
