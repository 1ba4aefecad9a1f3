/*
 * Wraps a native quality group as a Group by keeping two handles: its own address in swigCPtr, and
 * an upcast address given to the Group superclass, which that superclass always owns.
 */
package eu.telrolor.fc.oh5;

public class QualityGroup extends Group {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  protected QualityGroup(long cPtr, boolean cMemoryOwn) {
    super(fc_oh5JNI.QualityGroup_SWIGSharedPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(QualityGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        fc_oh5JNI.delete_QualityGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Frees the derived handle first, then lets Group release the upcast handle it was given.
    super.delete();
  }

  public QualityGroup(String name) {
    this(fc_oh5JNI.new_QualityGroup(name), true);
  }

  public static Group SWIGSharedPtrUpcast(QualityGroup obj) {
    long cPtr = fc_oh5JNI.QualityGroup_SWIGSharedPtrUpcast(QualityGroup.getCPtr(obj));
    return (cPtr == 0) ? null : new Group(cPtr, true);
  }

}
