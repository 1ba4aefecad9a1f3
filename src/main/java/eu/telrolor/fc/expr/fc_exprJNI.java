/*
 * Implements the expression layer's pointer calls in memory. Each object sits in a static map
 * under a counter-issued handle, and each call resolves its handles through at or self, builds or
 * changes a record, and registers any result under a fresh handle. Expressions are Attribute,
 * Value, Operator and Enclosure objects linked by direct references, not by handles, so a part
 * stays reachable after its own handle is deleted. Every call returning an object adds a new table
 * entry, which only a delete of that handle removes. The factory object carries no state; its
 * calls only check that it is still live.
 */
package eu.telrolor.fc.expr;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The native layer of this package, written in plain Java, so no native library is loaded. A
 * pointer is a handle: a positive long naming one object in a table, shared as by shared pointers;
 * 0 is null. Deleting a handle frees that handle alone.
 */
public class fc_exprJNI {
  /**
   * Several handles may map to one object; removing one entry leaves the others and the object in
   * place.
   */
  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  /**
   * incrementAndGet starts at 1, so 0 is never issued and stays free to mean null.
   */
  private static final AtomicLong last_handle = new AtomicLong();

  /**
   * The object behind an AttributeExpr; AttributeExpr_name reads its name.
   */
  private record Attribute(String name) {}

  /**
   * A literal; the factory calls box it as a String, Long, Double, LocalDate, LocalTime or
   * Boolean.
   */
  private record Value(Object value) {}

  /**
   * A binary node whose op is one of =, !=, <, >, <=, >=, AND, OR. lhs and rhs hold the operand
   * objects themselves, so they can be null and the setters below can replace them.
   */
  private static final class Operator {
    final String op;
    Object lhs, rhs;

    Operator(String op, Object lhs, Object rhs) {
      this.op = op;
      this.lhs = lhs;
      this.rhs = rhs;
    }
  }

  /** Parentheses around an expression, or a label (with a name) on one. */
  private static final class Enclosure {
    /**
     * null when made by a parentheses call; the label's name otherwise.
     */
    String name;
    Object expression;

    Enclosure(String name, Object expression) {
      this.name = name;
      this.expression = expression;
    }
  }

  /**
   * Backs AttributeExprVector; capacity only records reserve requests, since ArrayList does not
   * expose its own.
   */
  private static final class Vector extends ArrayList<Object> {
    long capacity;

    Vector(long n) {
      // Starts with n null slots, like a std::vector of n empty pointers; for example n = 2 gives
      // [null, null].
      super(Collections.nCopies((int) n, null));
    }
  }

  /** A new handle to o, or 0 for null. */
  private static long handle(Object o) {
    if (o == null) {
      return 0;
    }
    // Each call gets a distinct number, even for the same object, so two handles to one object are
    // deleted separately.
    long p = last_handle.incrementAndGet();
    objects.put(p, o);
    return p;
  }

  /** The object behind p, or null for 0 or a freed handle. */
  @SuppressWarnings("unchecked")
  private static <T> T at(long p) {
    // The cast is unchecked, so a handle to the wrong kind of object fails only at the caller's
    // cast, with ClassCastException.
    return (T) objects.get(p);
  }

  /** The object a call goes through; there is none behind 0 or a freed handle. */
  private static <T> T self(long p) {
    // requireNonNull throws NullPointerException, which is what a call on a deleted handle raises.
    return Objects.requireNonNull(at(p), "no object behind this pointer");
  }

  private static long upcast(long p) {
    // Gives a second handle to the same object, so base and derived wrappers each hold and delete
    // their own entry; 0 stays 0.
    return (p == 0) ? 0 : handle(self(p));
  }

  /**
   * lhs arrives already resolved and rhs as a handle; a 0 or freed rhs gives a null operand.
   */
  private static long operator(String op, Object lhs, long rhs) {
    return handle(new Operator(op, lhs, at(rhs)));
  }

  private static long between(Object x, long lo, long hi) {
    // Expands to (x >= lo) AND (x <= hi), sharing the one x object in both halves. The inner
    // operators get no handles and are reached through lhs and rhs, e.g. between(a, lo, hi) has
    // lhs >= (a, lo) and rhs <= (a, hi).
    return handle(new Operator("AND", new Operator(">=", x, at(lo)), new Operator("<=", x, at(hi))));
  }

  // Element and its subclasses

  public static void delete_Element(long p) {
    // Each delete_ call here only drops one table entry; the object lives on while another handle
    // or an expression refers to it.
    objects.remove(p);
  }

  public static void delete_Expression(long p) {
    objects.remove(p);
  }

  public static void delete_AttributeExpr(long p) {
    objects.remove(p);
  }

  public static void delete_Literal(long p) {
    objects.remove(p);
  }

  public static void delete_BinaryOperator(long p) {
    objects.remove(p);
  }

  public static void delete_Parentheses(long p) {
    objects.remove(p);
  }

  public static void delete_Label(long p) {
    objects.remove(p);
  }

  public static long Expression_SWIGSharedPtrUpcast(long p) {
    // Each of the six upcasts gives another handle to the same object.
    return upcast(p);
  }

  public static long AttributeExpr_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long Literal_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long BinaryOperator_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long Parentheses_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long Label_SWIGSharedPtrUpcast(long p) {
    return upcast(p);
  }

  public static long Expression_eq(long p, Expression self, long rhs, Expression rhsObj) {
    // self is the left operand and rhs the right; the Java self and rhsObj arguments are not read.
    return operator("=", self(p), rhs);
  }

  public static long Expression_ne(long p, Expression self, long rhs, Expression rhsObj) {
    return operator("!=", self(p), rhs);
  }

  public static long Expression_lt(long p, Expression self, long rhs, Expression rhsObj) {
    return operator("<", self(p), rhs);
  }

  public static long Expression_gt(long p, Expression self, long rhs, Expression rhsObj) {
    return operator(">", self(p), rhs);
  }

  public static long Expression_le(long p, Expression self, long rhs, Expression rhsObj) {
    return operator("<=", self(p), rhs);
  }

  public static long Expression_ge(long p, Expression self, long rhs, Expression rhsObj) {
    return operator(">=", self(p), rhs);
  }

  public static long Expression_and_(long p, Expression self, long rhs, Expression rhsObj) {
    return operator("AND", self(p), rhs);
  }

  public static long Expression_or_(long p, Expression self, long rhs, Expression rhsObj) {
    return operator("OR", self(p), rhs);
  }

  public static long Expression_between(long p, Expression self, long lo, Expression loObj, long hi, Expression hiObj) {
    // Same expansion as the factory form, with this expression as x.
    return between(self(p), lo, hi);
  }

  public static long Expression_parentheses(long p, Expression self) {
    // Parentheses and labels are both Enclosure; here the name stays null.
    return handle(new Enclosure(null, self(p)));
  }

  public static long Expression_label(long p, Expression self, String name) {
    return handle(new Enclosure(name, self(p)));
  }

  public static String AttributeExpr_name(long p, AttributeExpr self) {
    // A handle to anything but an Attribute throws ClassCastException here.
    return ((Attribute) self(p)).name();
  }

  public static String BinaryOperator_op(long p, BinaryOperator self) {
    return ((Operator) self(p)).op;
  }

  /**
   * Replaces lhs in place, so every handle to this operator and every expression holding it sees
   * the change; ex 0 clears it.
   */
  public static void BinaryOperator_lhs__SWIG_0(long p, BinaryOperator self, long ex, Expression exObj) {
    ((Operator) self(p)).lhs = at(ex);
  }

  public static long BinaryOperator_lhs__SWIG_1(long p, BinaryOperator self) {
    // Each read mints a fresh handle to the same part; a null part returns 0.
    return handle(((Operator) self(p)).lhs);
  }

  public static void BinaryOperator_rhs__SWIG_0(long p, BinaryOperator self, long ex, Expression exObj) {
    ((Operator) self(p)).rhs = at(ex);
  }

  public static long BinaryOperator_rhs__SWIG_1(long p, BinaryOperator self) {
    return handle(((Operator) self(p)).rhs);
  }

  /**
   * Parentheses and Label calls share Enclosure, so either kind of handle works with these
   * accessors.
   */
  public static void Parentheses_expression__SWIG_0(long p, Parentheses self, long ex, Expression exObj) {
    ((Enclosure) self(p)).expression = at(ex);
  }

  public static long Parentheses_expression__SWIG_1(long p, Parentheses self) {
    return handle(((Enclosure) self(p)).expression);
  }

  public static void Label_name__SWIG_0(long p, Label self, String name) {
    ((Enclosure) self(p)).name = name;
  }

  public static String Label_name__SWIG_1(long p, Label self) {
    return ((Enclosure) self(p)).name;
  }

  public static void Label_expression__SWIG_0(long p, Label self, long ex, Expression exObj) {
    ((Enclosure) self(p)).expression = at(ex);
  }

  public static long Label_expression__SWIG_1(long p, Label self) {
    return handle(((Enclosure) self(p)).expression);
  }

  // ExpressionFactory: operands are taken in call order

  public static long new_ExpressionFactory() {
    // A bare Object, only so that later factory calls have something to check.
    return handle(new Object());
  }

  public static void delete_ExpressionFactory(long p) {
    // After this, every call through this factory handle fails in self(p).
    objects.remove(p);
  }

  public static long ExpressionFactory_attribute(long p, ExpressionFactory self, String a) {
    // Called only to refuse a deleted factory; the result is unused.
    self(p);
    return handle(new Attribute(a));
  }

  private static long literal(long p, Object value) {
    self(p);
    return handle(new Value(value));
  }

  public static long ExpressionFactory_string(long p, ExpressionFactory self, String v) {
    return literal(p, v);
  }

  public static long ExpressionFactory_integer(long p, ExpressionFactory self, long v) {
    return literal(p, v);
  }

  public static long ExpressionFactory_real(long p, ExpressionFactory self, double v) {
    return literal(p, v);
  }

  public static long ExpressionFactory_date(long p, ExpressionFactory self, int y, int m, int d) {
    // LocalDate.of throws DateTimeException for an impossible date, such as day 30 of month 2,
    // before any handle is made.
    return literal(p, LocalDate.of(y, m, d));
  }

  public static long ExpressionFactory_time__SWIG_0(long p, ExpressionFactory self, int h, int m, int s) {
    // LocalTime.of takes hours 0 to 23 and throws DateTimeException otherwise.
    return literal(p, LocalTime.of(h, m, s));
  }

  public static long ExpressionFactory_time__SWIG_1(long p, ExpressionFactory self, int h, int m) {
    // Seconds are 0; an hour of 24 throws, as above.
    return literal(p, LocalTime.of(h, m));
  }

  public static long ExpressionFactory_boolean_(long p, ExpressionFactory self, boolean v) {
    return literal(p, v);
  }

  /**
   * Both operands are handles, taken in call order, so lt(a, b) means a < b.
   */
  private static long factory_operator(long p, String op, long lhs, long rhs) {
    self(p);
    return operator(op, at(lhs), rhs);
  }

  public static long ExpressionFactory_eq(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "=", lhs, rhs);
  }

  public static long ExpressionFactory_ne(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "!=", lhs, rhs);
  }

  public static long ExpressionFactory_lt(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "<", lhs, rhs);
  }

  public static long ExpressionFactory_gt(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, ">", lhs, rhs);
  }

  public static long ExpressionFactory_le(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "<=", lhs, rhs);
  }

  public static long ExpressionFactory_ge(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, ">=", lhs, rhs);
  }

  public static long ExpressionFactory_and_(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "AND", lhs, rhs);
  }

  public static long ExpressionFactory_or_(long p, ExpressionFactory self, long lhs, Expression lhsObj, long rhs, Expression rhsObj) {
    return factory_operator(p, "OR", lhs, rhs);
  }

  public static long ExpressionFactory_between(long p, ExpressionFactory self, long ex, Expression exObj, long lo, Expression loObj, long hi, Expression hiObj) {
    self(p);
    return between(at(ex), lo, hi);
  }

  public static long ExpressionFactory_parentheses(long p, ExpressionFactory self, long ex, Expression exObj) {
    self(p);
    // The factory offers no label call; only the expression method makes labels.
    return handle(new Enclosure(null, at(ex)));
  }

  // AttributeExprVector, as a std::vector

  public static long new_AttributeExprVector__SWIG_0() {
    return handle(new Vector(0));
  }

  public static long new_AttributeExprVector__SWIG_1(long n) {
    // n null slots, so get on any of them returns 0 until set.
    return handle(new Vector(n));
  }

  public static void delete_AttributeExprVector(long p) {
    objects.remove(p);
  }

  public static long AttributeExprVector_size(long p, AttributeExprVector self) {
    return ((Vector) self(p)).size();
  }

  public static long AttributeExprVector_capacity(long p, AttributeExprVector self) {
    Vector v = self(p);
    // Never below size; e.g. after three adds and no reserve it is 3, and after reserve(10) it is
    // 10.
    return Math.max(v.capacity, v.size());
  }

  public static void AttributeExprVector_reserve(long p, AttributeExprVector self, long n) {
    Vector v = self(p);
    // A smaller n leaves the recorded number unchanged.
    v.capacity = Math.max(v.capacity, n);
  }

  public static boolean AttributeExprVector_isEmpty(long p, AttributeExprVector self) {
    return ((Vector) self(p)).isEmpty();
  }

  /**
   * Empties the list but keeps any reserved capacity.
   */
  public static void AttributeExprVector_clear(long p, AttributeExprVector self) {
    ((Vector) self(p)).clear();
  }

  /**
   * Appends the object itself; x = 0 appends null.
   */
  public static void AttributeExprVector_add(long p, AttributeExprVector self, long x, AttributeExpr xObj) {
    ((Vector) self(p)).add(at(x));
  }

  public static long AttributeExprVector_get(long p, AttributeExprVector self, int i) {
    // ArrayList.get throws IndexOutOfBoundsException outside 0 to size - 1; a null slot gives 0.
    return handle(((Vector) self(p)).get(i));
  }

  public static void AttributeExprVector_set(long p, AttributeExprVector self, int i, long x, AttributeExpr xObj) {
    ((Vector) self(p)).set(i, at(x));
  }

}
