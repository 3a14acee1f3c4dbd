/*
 * Script function registered as internal.eventLogger that records one event into the shared
 * EventLogger. invoke evaluates three arguments in order: the name as a string, the timestamp as
 * an integer, and a parameter map. A third argument that is not a MapValue gives empty parameters.
 * The Event is appended to eventLogger.events, and the call returns UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class EventLoggerFunction extends BaseFunction {
    public final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventSink) {
        super("internal.eventLogger");
        this.eventLogger = eventSink;
    }

    @Override
    public final Value invoke(Environment2 evaluator, List list) {
        HashMap params;
        ValueUtil.checkArgumentCount(this.name, 3, list);
        String eventName = evaluator.evaluate((Value) list.get(0)).toStringValue();
        long timestamp = (long) ValueUtil.toInteger(evaluator.evaluate((Value) list.get(1)).toNumber());
        Value value = evaluator.evaluate((Value) list.get(2));
        if (value instanceof MapValue) {
            params = ValueUtil.toMap((MapValue) value);
        } else {
            params = new HashMap();
        }
        this.eventLogger.events.add(new Event(params, eventName, timestamp));
        return Value.UNDEFINED;
    }
}
