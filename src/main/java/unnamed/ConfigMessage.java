/*
 * A message class with one options field: a single default instance is created and registered with
 * GeneratedMessageBase when the class loads, and dynamicMethod returns objects built around it.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase
    implements Provider {

  private ProtoList2 unknownFields =
      ObjectArrayList.EMPTY;

  // Dispatches the generated message operations by their index.
  @Override
  public final Object dynamicMethod(int method) {
    // Method 1 gives byte 1, 3 the message info over DEFAULT_INSTANCE, 4 a fresh instance, 5 a new
    // DefaultScheduler(0) and 6 DEFAULT_INSTANCE; any other number, 2 included, gives null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            ConfigEntry.class,
            "",
          };
          return new RawMessageInfo(
              DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ConfigMessage();
      }
      case 4: {
        return new DefaultScheduler(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  private Options options;
  public final Options getOptions() {
    // Never returns null: an unset options field falls back to the Options default instance.
    return options == null ? Options.getDefaultInstance() : options;
  }

  private static final ConfigMessage DEFAULT_INSTANCE;
  static {
    ConfigMessage defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(
        ConfigMessage.class, defaultInstance);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final ProtoList2 getUnknownFields() {
    return unknownFields;
  }

  private int bitField;

}
