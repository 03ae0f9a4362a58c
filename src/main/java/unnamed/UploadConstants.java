package unnamed;

/**
 * Settings shared by the record screens and the photo pickers: how many photos the next
 * picker may select (the record screens set it before they open a picker).
 */
public class UploadConstants {
    public static int requestCount = 9;
}
