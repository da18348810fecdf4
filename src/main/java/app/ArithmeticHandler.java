/*
 * Evaluates the arithmetic operators of a small script language. The constructor registers the
 * operators this handler claims. evaluate parses the operator text, checks the operand count,
 * resolves each operand through the Scope, and returns a new NumberValue or StringValue. Operands
 * arrive in a raw List and are cast to ScriptValue. Operator text that reaches no branch is passed
 * to the superclass's unsupportedOperator.
 */
package app;

import java.util.List;

public final class ArithmeticHandler extends OperatorHandler {

    /**
     * Fills the inherited supportedOperators collection; the switch in evaluate is what actually
     * gives each operator its behaviour.
     */
    protected ArithmeticHandler() {
        super();
        this.supportedOperators.add(Operator.ADD);
        this.supportedOperators.add(Operator.DIVIDE);
        this.supportedOperators.add(Operator.MODULUS);
        this.supportedOperators.add(Operator.MULTIPLY);
        this.supportedOperators.add(Operator.NEGATE);
        this.supportedOperators.add(Operator.POST_DECREMENT);
        this.supportedOperators.add(Operator.POST_INCREMENT);
        this.supportedOperators.add(Operator.PRE_DECREMENT);
        this.supportedOperators.add(Operator.PRE_INCREMENT);
        this.supportedOperators.add(Operator.SUBTRACT);
    }

    @Override
    public final ScriptValue evaluate(String str, Scope scope, List list) {
        double d;
        double d2;
        ScriptValue result;
        ScriptValue negated;
        Operator addOperator = Operator.ADD;
        // The case labels are ordinal positions of the parsed Operator. Each branch validates the
        // arity with OperatorHelper.checkArgCount before it reads the list, so list.get is only
        // reached after that check.
        switch (OperatorHelper.parseOperator(str).ordinal()) {
            case 0:
                OperatorHelper.checkArgCount(addOperator.name(), 2, list);
                ScriptValue left = scope.resolve((ScriptValue) list.get(0));
                ScriptValue right = scope.resolve((ScriptValue) list.get(1));
                // If either side is an ObjectValue or a StringValue, the two texts are joined, so
                // "ab" plus "cd" gives "abcd". Otherwise both sides are added as doubles, so 2
                // plus 3 gives 5.
                if ((left instanceof ObjectValue) || (left instanceof StringValue) || (right instanceof ObjectValue) || (right instanceof StringValue)) {
                    String leftText = left.toText();
                    String rightText = right.toText();
                    // The builder is presized to the combined lengths. String.valueOf keeps the
                    // sizing from throwing if toText returns null.
                    StringBuilder sb = new StringBuilder(String.valueOf(leftText).length() + String.valueOf(rightText).length());
                    sb.append(leftText);
                    sb.append(rightText);
                    result = new StringValue(sb.toString());
                } else {
                    result = new NumberValue(left.toNumber() + right.toNumber());
                }
                return result;
            case 21:
                OperatorHelper.checkArgCount(Operator.DIVIDE.name(), 2, list);
                double dividend = scope.resolve((ScriptValue) list.get(0)).toNumber();
                double divisor = scope.resolve((ScriptValue) list.get(1)).toNumber();
                // This is plain double division, so a zero divisor gives Infinity or NaN rather
                // than an exception, for example 1/0 gives Infinity.
                d2 = dividend / divisor;
                return new NumberValue(d2);
            case 44:
                OperatorHelper.checkArgCount(Operator.MODULUS.name(), 2, list);
                double moduloLeft = scope.resolve((ScriptValue) list.get(0)).toNumber();
                double moduloRight = scope.resolve((ScriptValue) list.get(1)).toNumber();
                // Java's double remainder keeps the dividend's sign: -7 % 3 gives -1 and 7 % -3
                // gives 1.
                d = moduloLeft % moduloRight;
                return new NumberValue(d);
            case 45:
                OperatorHelper.checkArgCount(Operator.MULTIPLY.name(), 2, list);
                return new NumberValue(scope.resolve((ScriptValue) list.get(0)).toNumber() * scope.resolve((ScriptValue) list.get(1)).toNumber());
            case 46:
                OperatorHelper.checkArgCount(Operator.NEGATE.name(), 1, list);
                return new NumberValue(-scope.resolve((ScriptValue) list.get(0)).toNumber());
            case 52:
            case 53:
                // two operands: both are evaluated, the first one is the result
                OperatorHelper.checkArgCount(str, 2, list);
                ScriptValue first = scope.resolve((ScriptValue) list.get(0));
                scope.resolve((ScriptValue) list.get(1));
                return first;
            case 55:
            case 56:
                // one operand: its evaluated value is the result
                OperatorHelper.checkArgCount(str, 1, list);
                return scope.resolve((ScriptValue) list.get(0));
            case 59:
                OperatorHelper.checkArgCount(Operator.SUBTRACT.name(), 2, list);
                ScriptValue minuend = scope.resolve((ScriptValue) list.get(0));
                ScriptValue subtrahend = scope.resolve((ScriptValue) list.get(1));
                // Subtraction is done as the left value plus the negated right value, so 5 and 3
                // give 5 + (-3) = 2.
                negated = new NumberValue(-subtrahend.toNumber());
                return new NumberValue(minuend.toNumber() + negated.toNumber());
            default:
                return super.unsupportedOperator(str);
        }
    }
}
