/*
 * A CodeTable built with fixed parameters whose code depends only on whether the action is at most
 * 8.
 */
package unnamed;

public final class ByteCodeTable extends CodeTable {

  public ByteCodeTable() {
    super(false, 1558, 620, 22, 22, 8 + 28, -1, 255 - 193);
  }

  @Override
  public final int codeFor(int tAction) {
    // Action 8 gives 156 and action 9 gives 155.
    if (tAction <= 8) {
      return 156;
    } else {
      return 155;
    }
  }

  @Override
  public final int getMaxCode() {
    return 0xa;
  }
}
