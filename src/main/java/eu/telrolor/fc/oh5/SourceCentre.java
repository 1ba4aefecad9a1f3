/*
 * Extends Source for a centre: it holds its own native address and passes an owned upcast address
 * to Source. Base accessors therefore run on the upcast handle and centre accessors on this one.
 * Getters and setters cover originating centre, country code and wmo_cccc.
 */
package eu.telrolor.fc.oh5;

public class SourceCentre extends Source {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  protected SourceCentre(long cPtr, boolean cMemoryOwn) {
    super(fc_oh5JNI.SourceCentre_SWIGSharedPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SourceCentre obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        fc_oh5JNI.delete_SourceCentre(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Releases the derived handle before Source frees the upcast one; each step is skipped once
    // its address is 0.
    super.delete();
  }

  public SourceCentre() {
    this(fc_oh5JNI.new_SourceCentre(), true);
  }

  public int originating_centre() {
    return fc_oh5JNI.SourceCentre_originating_centre__SWIG_0(swigCPtr, this);
  }

  public void originating_centre(int originating_centre) {
    fc_oh5JNI.SourceCentre_originating_centre__SWIG_1(swigCPtr, this, originating_centre);
  }

  public int country_code() {
    return fc_oh5JNI.SourceCentre_country_code__SWIG_0(swigCPtr, this);
  }

  public void country_code(int country_code) {
    fc_oh5JNI.SourceCentre_country_code__SWIG_1(swigCPtr, this, country_code);
  }

  public String wmo_cccc() {
    return fc_oh5JNI.SourceCentre_wmo_cccc__SWIG_0(swigCPtr, this);
  }

  public void wmo_cccc(String wmo_cccc) {
    fc_oh5JNI.SourceCentre_wmo_cccc__SWIG_1(swigCPtr, this, wmo_cccc);
  }

  public String to_string() {
    return fc_oh5JNI.SourceCentre_to_string(swigCPtr, this);
  }

  /**
   * A null argument sends address 0 to the upcast call; a 0 result comes back as null, any other
   * as a new owning Source.
   */
  public static Source SWIGSharedPtrUpcast(SourceCentre obj) {
    long cPtr = fc_oh5JNI.SourceCentre_SWIGSharedPtrUpcast(SourceCentre.getCPtr(obj));
    return (cPtr == 0) ? null : new Source(cPtr, true);
  }

}
