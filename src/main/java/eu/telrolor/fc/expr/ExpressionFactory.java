/*
 * Builds expression trees without needing an existing node: attribute references, typed literals,
 * comparisons, between, logical and/or and parentheses. Each result is a new owning wrapper around
 * the handle the native factory produces. Every builder passes the factory's own handle, so after
 * delete the builders still run but send handle 0. Operand arguments travel as a handle and
 * reference pair, and null becomes handle 0. The public no-argument constructor creates and owns a
 * native factory.
 */
package eu.telrolor.fc.expr;

public class ExpressionFactory {
  private transient long cPtr;
  protected transient boolean memOwn;

  protected ExpressionFactory(long cPtr, boolean memoryOwn) {
    memOwn=memoryOwn;
        this.cPtr=cPtr;
    }

  protected static long getCPtr(ExpressionFactory obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      // Only an owning wrapper frees the native factory; a non-owning one just forgets its handle.
      if (memOwn) {
        memOwn = false;
        fc_exprJNI.delete_ExpressionFactory(cPtr);
      }
      cPtr = 0;
    }
  }

  public AttributeExpr attribute(String a) {
    long cPtr = fc_exprJNI.ExpressionFactory_attribute(this.cPtr, this, a);
    // The attribute name is sent as given; a result handle of 0 yields null.
    return (cPtr == 0) ? null : new AttributeExpr(cPtr, true);
  }

  public Literal string(String v) {
    long cPtr = fc_exprJNI.ExpressionFactory_string(this.cPtr, this, v);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal integer(long v) {
    // integer takes a Java long and real a double, each forwarded to its own native entry without
    // conversion in Java.
    long cPtr = fc_exprJNI.ExpressionFactory_integer(this.cPtr, this, v);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal real(double v) {
    long cPtr = fc_exprJNI.ExpressionFactory_real(this.cPtr, this, v);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal date(int y, int m, int d) {
    // Year, month and day go to the native call as three ints, with no range check on the Java
    // side.
    long cPtr = fc_exprJNI.ExpressionFactory_date(this.cPtr, this, y, m, d);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal time(int h, int m, int s) {
    // Hour, minute and second; the two-argument overload below sends only hour and minute to a
    // separate native entry.
    long cPtr = fc_exprJNI.ExpressionFactory_time__SWIG_0(this.cPtr, this, h, m, s);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal time(int h, int m) {
    long cPtr = fc_exprJNI.ExpressionFactory_time__SWIG_1(this.cPtr, this, h, m);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  public Literal boolean_(boolean v) {
    // The trailing underscore is needed because boolean is a Java keyword.
    long cPtr = fc_exprJNI.ExpressionFactory_boolean_(this.cPtr, this, v);
    return (cPtr == 0) ? null : new Literal(cPtr, true);
  }

  /**
   * lhs is passed to the native call first and rhs second.
   */
  public BinaryOperator ne(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_ne(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator eq(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_eq(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator gt(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_gt(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator lt(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_lt(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator le(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_le(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator ge(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_ge(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  /**
   * lhs, rhsl and rhsr are passed in that order; null becomes pointer 0.
   */
  public BinaryOperator between(Expression lhs, Expression rhsl, Expression rhsr) {
    long cPtr = fc_exprJNI.ExpressionFactory_between(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhsl), rhsl, Expression.getCPtr(rhsr), rhsr);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator and_(Expression lhs, Expression rhs) {
    // and_ and or_ combine two expressions the same way the comparisons do, each returning an
    // owning BinaryOperator or null for handle 0.
    long cPtr = fc_exprJNI.ExpressionFactory_and_(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator or_(Expression lhs, Expression rhs) {
    long cPtr = fc_exprJNI.ExpressionFactory_or_(this.cPtr, this, Expression.getCPtr(lhs), lhs, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public Parentheses parentheses(Expression ex) {
    // Wraps ex in a Parentheses node, unlike Expression.parentheses, which wraps the receiver.
    long cPtr = fc_exprJNI.ExpressionFactory_parentheses(this.cPtr, this, Expression.getCPtr(ex), ex);
    return (cPtr == 0) ? null : new Parentheses(cPtr, true);
  }

  public ExpressionFactory() {
    // Calls the protected constructor with a fresh native factory and ownership true, so delete or
    // finalize will free it.
    this(fc_exprJNI.new_ExpressionFactory(), true);
  }

}
