/*
 * Root of the wrapper hierarchy, holding the most general native handle; Expression's delete ends
 * by calling this one, so the base handle is released last.
 */
package eu.telrolor.fc.expr;

public class Element {
  private transient long cPtr;
  private transient boolean memOwnBase;

  protected Element(long cPtr, boolean cMemoryOwn) {
    memOwnBase=cMemoryOwn;
        this.cPtr=cPtr;
    }
  protected static long getCPtr(Element obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the handle makes later calls, including the one from finalize, do nothing.
    if (cPtr != 0) {
      if (memOwnBase) {
        memOwnBase = false;
        fc_exprJNI.delete_Element(cPtr);
      }
      cPtr = 0;
    }
  }

}
