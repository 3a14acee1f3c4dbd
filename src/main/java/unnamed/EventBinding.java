/*
 * Wraps an EventRegistration and a DataSnapshot2; toString labels every instance as a VALUE event
 * and joins the reference path, that kind and the entry's value with colons.
 */
package unnamed;

// Event that hands itself to its registration when dispatched
public final class EventBinding implements ChildEvent
{
	public final EventRegistration	database;
	public final DataSnapshot2	task;

	public EventBinding(EventRegistration database2, DataSnapshot2 task2) {
		this.database = database2;
		this.task = task2;
	}

	@Override
	public final void dispatch() {
		database.fireEvent(this);
	}

	@Override
	public final String toString() {
		ChildEvent.Kind label = ChildEvent.Kind.VALUE;
		return task.reference.path + ": " + label + ": " + task.entry.value.valueOrNull(true);
	}
}
