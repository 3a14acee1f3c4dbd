/*
 * Emits count consecutive integers from start and then completes. It either pushes them in a loop
 * or, when the observer asks for synchronous fusion during onSubscribe, lets the observer pull
 * them through poll. The RangeDisposable's integer state is 0 while running and 1 once disposed,
 * cleared or finished.
 */
package unnamed;

public final class IntRangeObservable extends Observable<Integer> {

    public final int start;
    public final long end;

    public IntRangeObservable(int start, int count){
        this.start = start;
        // Kept as long so start + count cannot wrap: start Integer.MAX_VALUE with count 1 gives
        // end 2147483648, not a negative int.
        this.end = (long)start + count;
    }

    @Override
    public final void subscribeActual(Observer<? super Integer> o) {
        RangeDisposable parent = new RangeDisposable(o, start, end);
        o.onSubscribe(parent);
        // A fused observer drains the range itself through poll, so nothing is pushed here.
        if (!parent.fused) {
            Observer<? super Integer> actual = parent.actual;
            long end = parent.end;
            for (long i = parent.index; i != end && parent.get() == 0; i++) {
                actual.onNext((int)i);
            }
            if(parent.get() == 0) {
                // Marks the range finished before onComplete. A dispose during the loop skips
                // completion.
                parent.lazySet(1);
                actual.onComplete();
            }
        }
    }

    public static final class RangeDisposable extends BasicQueue {

        public final Observer<? super Integer> actual;

        public final long end;

        public long index;

        public boolean fused;

        public RangeDisposable(Observer<? super Integer> actual, long start, long end) {
            this.actual = actual;
            this.index = start;
            this.end = end;
        }

        // only synchronous fusion (mode 1) is supported
        @Override
        public final int requestFusion(int requestedMode) {
            if ((requestedMode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public final void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public final void dispose() {
            set(1);
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        @Override
        public final Object poll() throws Exception {
            long i = index;
            if (i != end) {
                index++;
                return (int)i;
            }
            // A null return tells the fused consumer that the range is exhausted.
            lazySet(1);
            return null;
        }

        private static final long serialVersionUID = 396518478098735504L;
    }
}
