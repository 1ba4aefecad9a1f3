/*
 * Extends Source for a radar, holding its own native address beside the owned upcast address given
 * to Source. Getters and setters reach the radar's code, site, place and a linked SourceCentre,
 * while wmo_cccc and to_string are replaced with radar-specific native calls.
 */
package eu.telrolor.fc.oh5;

public class SourceRadar extends Source {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  protected SourceRadar(long cPtr, boolean cMemoryOwn) {
    // Source is given the address returned by the upcast call, not cPtr itself.
    super(fc_oh5JNI.SourceRadar_SWIGSharedPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SourceRadar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        fc_oh5JNI.delete_SourceRadar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SourceRadar() {
    this(fc_oh5JNI.new_SourceRadar(), true);
  }

  public int wmo_code() {
    return fc_oh5JNI.SourceRadar_wmo_code__SWIG_0(swigCPtr, this);
  }

  public void wmo_code(int wmo_code) {
    fc_oh5JNI.SourceRadar_wmo_code__SWIG_1(swigCPtr, this, wmo_code);
  }

  public String radar_site() {
    return fc_oh5JNI.SourceRadar_radar_site__SWIG_0(swigCPtr, this);
  }

  public void radar_site(String radar_site) {
    fc_oh5JNI.SourceRadar_radar_site__SWIG_1(swigCPtr, this, radar_site);
  }

  public String place() {
    return fc_oh5JNI.SourceRadar_place__SWIG_0(swigCPtr, this);
  }

  public void place(String place) {
    fc_oh5JNI.SourceRadar_place__SWIG_1(swigCPtr, this, place);
  }

  public SourceCentre centre() {
    long cPtr = fc_oh5JNI.SourceRadar_centre__SWIG_0(swigCPtr, this);
    // A 0 address maps to null; any other becomes a new SourceCentre that owns both its own handle
    // and its upcast Source handle.
    return (cPtr == 0) ? null : new SourceCentre(cPtr, true);
  }

  public void centre(SourceCentre centre) {
    // Passing null sends address 0 to native code.
    fc_oh5JNI.SourceRadar_centre__SWIG_1(swigCPtr, this, SourceCentre.getCPtr(centre), centre);
  }

  public String wmo_cccc() {
    return fc_oh5JNI.SourceRadar_wmo_cccc(swigCPtr, this);
  }

  public String to_string() {
    return fc_oh5JNI.SourceRadar_to_string(swigCPtr, this);
  }

  public static Source SWIGSharedPtrUpcast(SourceRadar obj) {
    long cPtr = fc_oh5JNI.SourceRadar_SWIGSharedPtrUpcast(SourceRadar.getCPtr(obj));
    return (cPtr == 0) ? null : new Source(cPtr, true);
  }

}
