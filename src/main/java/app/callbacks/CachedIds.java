package app.callbacks;

import java.util.ArrayList;

/**
 * Both arrays start as null, so readers must handle null before indexing.
 */
public abstract class CachedIds {

    public static int[] firstIds;
    public static int[] secondIds;

    static {
        new ArrayList<>();
        firstIds = null;
        secondIds = null;
    }

}
