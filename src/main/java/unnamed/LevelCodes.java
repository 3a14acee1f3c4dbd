package unnamed;

/** The priority of a stored event context, by the number stored with it. */
public enum LevelCodes {
  DEFAULT,
  VERY_LOW,
  HIGHEST;

  public static LevelCodes fromValue(int value) {
    LevelCodes[] values = values();
    if (value < 0 || value >= values.length) {
      throw new IllegalArgumentException("Unknown level " + value);
    }
    return values[value];
  }
}
