package eu.telrolor.fc.oh5;

/**
 * Java handle for a native file; the RootGroup of a tree holds the file that the tree is in.
 */
public class File {
  private long swigCPtr;
  private boolean swigCMemOwn;

  protected File(long cPtr, boolean cMemoryOwn) {
    // Ownership is set before the pointer; delete frees the handle only when this wrapper owns it.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(File obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned handle still held when the wrapper is collected.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native call, and the pointer is zeroed after it, so repeated delete
        // calls free the handle only once.
        swigCMemOwn = false;
        fc_oh5JNI.delete_File(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public File() {
    this(fc_oh5JNI.new_File(), true);
  }

}
