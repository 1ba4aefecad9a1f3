/*
 * Wraps a native root group the same way as QualityGroup, with a derived address here and an owned
 * upcast address in the Group superclass. It also gets and sets the linked File.
 */
package eu.telrolor.fc.oh5;

public class RootGroup extends Group {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  protected RootGroup(long cPtr, boolean cMemoryOwn) {
    super(fc_oh5JNI.RootGroup_SWIGSharedPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RootGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        fc_oh5JNI.delete_RootGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RootGroup() {
    this(fc_oh5JNI.new_RootGroup(), true);
  }

  public File file() {
    long cPtr = fc_oh5JNI.RootGroup_file__SWIG_0(swigCPtr, this);
    // Address 0 maps to null; otherwise the returned File wrapper owns its handle.
    return (cPtr == 0) ? null : new File(cPtr, true);
  }

  public void file(File file) {
    // A null file is passed to native code as address 0.
    fc_oh5JNI.RootGroup_file__SWIG_1(swigCPtr, this, File.getCPtr(file), file);
  }

  public static Group SWIGSharedPtrUpcast(RootGroup obj) {
    long cPtr = fc_oh5JNI.RootGroup_SWIGSharedPtrUpcast(RootGroup.getCPtr(obj));
    return (cPtr == 0) ? null : new Group(cPtr, true);
  }

}
