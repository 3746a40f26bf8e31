// Stand-in for the Mapbox Maps SDK (no rendering): a style expression kept as operator + arguments; evaluated against a feature for filters.
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the Mapbox SDK, where expressions are only serialized for the native renderer, this stub
 * also evaluates them in Java, and offers just four builders; any operator other than literal,
 * geometry-type and get takes the == branch.
 */
public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression eq(Expression compareOne, Expression compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    public static Expression geometryType() {
        return new Expression("geometry-type");
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    /** The value for one feature: a String, Double, Boolean or null. */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "literal":
                return arguments[0] instanceof Number ? ((Number) arguments[0]).doubleValue() : arguments[0];
            case "geometry-type":
                return feature.geometry() == null ? null : feature.geometry().type();
            case "get":
                JsonElement value = feature.hasProperty((String) arguments[0]) ? feature.getProperty((String) arguments[0]) : null;
                if (value == null || value.isJsonNull()) {
                    return null;
                }
                if (!value.isJsonPrimitive()) {
                    return value.toString();
                }
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                return primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.getAsString();
            default: // "=="
                Object one = ((Expression) arguments[0]).evaluate(feature);
                return one != null && one.equals(((Expression) arguments[1]).evaluate(feature));
        }
    }

    /** JSON-like form, e.g. ["==", ["geometry-type"], "Point"]. */
    @Override
    public String toString() {
        if (operator.equals("literal")) {
            return arguments[0] instanceof String ? "\"" + arguments[0] + "\"" : String.valueOf(arguments[0]);
        }
        List<String> parts = new ArrayList<>();
        parts.add("\"" + operator + "\"");
        for (Object argument : arguments) {
            parts.add(argument instanceof String ? "\"" + argument + "\"" : String.valueOf(argument));
        }
        return "[" + String.join(", ", parts) + "]";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && operator.equals(((Expression) o).operator) && Arrays.equals(arguments, ((Expression) o).arguments);
    }

    @Override
    public int hashCode() {
        return operator.hashCode() * 31 + Arrays.hashCode(arguments);
    }
}
