// Stand-in for the Mapbox Maps SDK v9 Expression (the SDK is a native renderer that cannot run on the
// JVM): the operators the app uses, with an evaluator over a Feature's properties for filters.
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.Objects;

/**
 * Has only a few of the SDK's operators, plus evaluate, which the SDK lacks; evaluation follows
 * the style spec except where noted.
 */
public class Expression {
    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression has(String key) {
        return new Expression("has", key);
    }

    public static Expression eq(Expression left, Expression right) {
        return new Expression("==", left, right);
    }

    public static Expression gte(Expression left, Expression right) {
        return new Expression(">=", left, right);
    }

    public static Expression all(Expression... input) {
        return new Expression("all", (Object[]) input);
    }

    public static Expression toNumber(Expression input) {
        return new Expression("to-number", input);
    }

    public static Expression toString(Expression input) {
        return new Expression("to-string", input);
    }

    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        Object[] arguments = new Object[stops.length + 2];
        arguments[0] = input;
        arguments[1] = defaultOutput;
        System.arraycopy(stops, 0, arguments, 2, stops.length);
        return new Expression("match", arguments);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    /** The value of this expression for a feature: Boolean, Double, String or null. */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "literal":
                return arguments[0] instanceof Number ? ((Number) arguments[0]).doubleValue() : arguments[0];
            case "get":
                // A property holding an object or array gives null here, where the style spec
                // returns the value itself.
                return value(feature.getProperty((String) arguments[0]));
            case "has":
                return feature.hasProperty((String) arguments[0]);
            case "==":
                return Objects.equals(arg(0, feature), arg(1, feature));
            case ">=": {
                Object left = arg(0, feature), right = arg(1, feature);
                // Mismatched types, e.g. a number and a string, give false here, where the style
                // spec makes the comparison an evaluation error.
                if (left instanceof Double && right instanceof Double) return (Double) left >= (Double) right;
                return left instanceof String && right instanceof String && ((String) left).compareTo((String) right) >= 0;
            }
            case "all":
                for (int i = 0; i < arguments.length; i++) {
                    if (!Boolean.TRUE.equals(arg(i, feature))) return false;
                }
                return true;
            case "to-number": {
                Object value = arg(0, feature);
                if (value instanceof Boolean) return (Boolean) value ? 1.0 : 0.0;
                try {
                    // A string that does not parse, e.g. "abc", gives null here, where the spec
                    // makes it an error.
                    return value == null ? 0.0 : value instanceof Double ? value : Double.valueOf(value.toString());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            case "to-string": {
                Object value = arg(0, feature);
                if (value instanceof Double && (Double) value % 1 == 0) return String.valueOf(((Double) value).longValue());
                return value == null ? "" : value.toString();
            }
            case "match": {
                Object input = arg(0, feature);
                for (int i = 2; i < arguments.length; i++) {
                    Stop stop = (Stop) arguments[i];
                    if (Objects.equals(input, literal(stop.input).evaluate(feature))) {
                        return stop.output instanceof Expression ? ((Expression) stop.output).evaluate(feature) : stop.output;
                    }
                }
                return arg(1, feature);
            }
            default:
                throw new IllegalStateException("Unsupported expression " + operator);
        }
    }

    private Object arg(int index, Feature feature) {
        return ((Expression) arguments[index]).evaluate(feature);
    }

    private static Object value(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        return primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                : primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.getAsString();
    }

    public static class Stop {
        private final Object input;
        private final Object output;

        public Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
