/*
 * Wraps a native source description reached by the address in swigCPtr, with accessors for
 * database id and node id plus string forms. from_source_attribute builds one from a text
 * attribute.
 */
package eu.telrolor.fc.oh5;

public class Source {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  /**
   * Unlike the node wrappers, this constructor and getCPtr are public, so other code can wrap any
   * native address directly.
   */
  public Source(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Source obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        fc_oh5JNI.delete_Source(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Source from_source_attribute(String source) {
    long cPtr = fc_oh5JNI.Source_from_source_attribute(source);
    // Returns null when native code yields address 0; otherwise the new wrapper owns its handle.
    return (cPtr == 0) ? null : new Source(cPtr, true);
  }

  public long db_id() {
    return fc_oh5JNI.Source_db_id__SWIG_0(swigCPtr, this);
  }

  public void db_id(long db_id) {
    fc_oh5JNI.Source_db_id__SWIG_1(swigCPtr, this, db_id);
  }

  public String node_id() {
    return fc_oh5JNI.Source_node_id__SWIG_0(swigCPtr, this);
  }

  public void node_id(String node_id) {
    fc_oh5JNI.Source_node_id__SWIG_1(swigCPtr, this, node_id);
  }

  public String wmo_cccc() {
    return fc_oh5JNI.Source_wmo_cccc(swigCPtr, this);
  }

  public String to_string() {
    return fc_oh5JNI.Source_to_string(swigCPtr, this);
  }

}
