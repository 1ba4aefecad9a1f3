/*
 * Java handle to a native sequence of attribute expressions; each method forwards the stored
 * handle and this object to the native layer. Ownership decides whether delete frees the native
 * vector. Because delete zeroes the handle, it frees at most once, and finalize calls it as a last
 * resort.
 */
package eu.telrolor.fc.expr;

public class AttributeExprVector {
  private transient long cPtr;
  protected transient boolean memOwn;

    public AttributeExprVector(long cPtr, boolean cMemoryOwn) {
        memOwn=cMemoryOwn;
        this.cPtr=cPtr;
    }

  public static long getCPtr(AttributeExprVector obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A handle of 0 means already deleted or never set, so repeated calls do nothing.
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        fc_exprJNI.delete_AttributeExprVector(cPtr);
      }
      cPtr = 0;
    }
  }

  public AttributeExprVector() {
    this(fc_exprJNI.new_AttributeExprVector__SWIG_0(), true);
  }

  public AttributeExprVector(long n) {
    this(fc_exprJNI.new_AttributeExprVector__SWIG_1(n), true);
  }

  public long size() {
    return fc_exprJNI.AttributeExprVector_size(cPtr, this);
  }

  public long capacity() {
    return fc_exprJNI.AttributeExprVector_capacity(cPtr, this);
  }

  public void reserve(long n) {
    fc_exprJNI.AttributeExprVector_reserve(cPtr, this, n);
  }

  public boolean isEmpty() {
    return fc_exprJNI.AttributeExprVector_isEmpty(cPtr, this);
  }

  public void clear() {
    fc_exprJNI.AttributeExprVector_clear(cPtr, this);
  }

  public void add(AttributeExpr x) {
    fc_exprJNI.AttributeExprVector_add(cPtr, this, AttributeExpr.getCPtr(x), x);
  }

  public AttributeExpr get(int i) {
    long cPtr = fc_exprJNI.AttributeExprVector_get(this.cPtr, this, i);
    // Each non-zero result is wrapped in a new AttributeExpr created with ownership true; zero
    // gives null.
    return (cPtr == 0) ? null : new AttributeExpr(cPtr, true);
  }

  public void set(int i, AttributeExpr val) {
    fc_exprJNI.AttributeExprVector_set(cPtr, this, i, AttributeExpr.getCPtr(val), val);
  }

}
