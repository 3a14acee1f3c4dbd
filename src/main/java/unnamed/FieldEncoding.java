package unnamed;

public @interface FieldEncoding {
enum EncodingType {
    /**
     * Specified default integer encoding type.
     */
    DEFAULT,
    /**
     * Specified signed integer encoding type
     */
    SIGNED,
    /**
     * Specified fixed integer encoding type.
     */
    FIXED
}

}
