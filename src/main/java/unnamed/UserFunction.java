/*
 * Function value of an interpreted language that keeps parameter names, a body of expressions and
 * the scope it was defined in. invoke makes a child of that scope, binds each parameter to an
 * argument evaluated in the caller's environment, and evaluates the body in order until an
 * expression yields an ExprControl, whose parent is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserFunction extends BaseFunction {
    public final ArrayList paramNames;
    public final ArrayList body;
    public Environment2 scope;

    public UserFunction(String name, ArrayList paramList, List bodyList, Environment2 environment) {
        super(name);
        paramNames = new ArrayList();
        scope = environment;

        if (!paramList.isEmpty()) {
            Iterator paramIterator = paramList.iterator();
            while (paramIterator.hasNext()) {
                Value paramValue = (Value) paramIterator.next();
                // Only each parameter Value's string form is kept as the name.
                paramNames.add(paramValue.toStringValue());
            }
        }

        // The body is copied into a new list, so later changes to bodyList do not affect this
        // function.
        body = new ArrayList(bodyList);
    }

    /**
     * Copy constructor: new name and body lists, but the same scope and the same body Value
     * objects.
     */
    public UserFunction(UserFunction other) {
        super(other.name);
        paramNames = new ArrayList(other.paramNames.size());
        paramNames.addAll(other.paramNames);
        body = new ArrayList(other.body.size());
        body.addAll(other.body);
        scope = other.scope;
    }

    @Override
    public Value copy() {
        return new UserFunction(this);
    }

    @Override
    public Value invoke(Environment2 caller, List args) {
        // A fresh child scope for each call keeps parameter bindings from leaking between calls.
        Environment2 functionScope = scope.createChild();

        // Bind parameters to arguments
        for (int i = 0; i < paramNames.size(); i++) {
            // Arguments beyond the parameter count are never evaluated; with two parameters and
            // three arguments only the first two are evaluated, and with one argument the second
            // parameter is UNDEFINED.
            if (i < args.size()) {
                Value argValue = caller.evaluate((Value) args.get(i));
                functionScope.define((String) paramNames.get(i), argValue);
            } else {
                // Parameter not provided, define as undefined
                functionScope.define((String) paramNames.get(i), Value.UNDEFINED);
            }
        }

        // Evaluate body
        Iterator bodyIterator = body.iterator();
        while (bodyIterator.hasNext()) {
            Value bodyExpr = (Value) bodyIterator.next();
            Value result = functionScope.evaluate(bodyExpr);
            // An UndefinedValue result causes the same expression to be evaluated a second time,
            // and that second result is the one checked.
            if (result instanceof UndefinedValue) {
                result = functionScope.evaluate(bodyExpr);
            }
            if (result instanceof ExprControl) {
                return ((ExprControl) result).parent;
            }
        }

        // With no ExprControl result, including an empty body, the call returns UNDEFINED.
        return Value.UNDEFINED;
    }
}
