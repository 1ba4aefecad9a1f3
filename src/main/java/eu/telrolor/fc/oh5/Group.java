/*
 * Wraps a named group with two pointers: its own, and an upcast one to the same object handed to
 * Node as owned. delete frees its own pointer once, sets it to 0, then calls Node's delete.
 */
package eu.telrolor.fc.oh5;

/**
 * Holds two native pointers: its own and the upcast one given to Node.
 */
public class Group extends Node {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  protected Group(long cPtr, boolean cMemoryOwn) {
    super(fc_oh5JNI.Group_SWIGSharedPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        fc_oh5JNI.delete_Group(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Group(String name) {
    this(fc_oh5JNI.new_Group(name), true);
  }

}
