package unnamed;

/** A message that carries extension values besides its own fields. */
public abstract class ExtensionHolder {
    public ConvertedValue data;
}
