/*
 * Plain mutable holder of five long counters, with no behavior of its own.
 */
package unnamed;

public final class CounterSnapshot {

    public long counterA;

    public long counterB;

    public long counterC;

    public long counterD;

    public long counterE;


}
