package enums;

/**
 * The conversion options reach UploadClient as 1-based choice numbers (mode, file type,
 * compression level); the callbacks switch on their 0-based position.
 */
public final class EnumOrdinals {
    public static int ordinal(int choice) {
        return choice - 1;
    }
}
