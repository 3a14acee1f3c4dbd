/*
 * Chart source that exposes its candle data to callers.
 */
package unnamed;

public interface CandleSource extends ChartInterface {
  CandleData getCandleData();
}
