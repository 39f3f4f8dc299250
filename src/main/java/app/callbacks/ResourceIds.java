/*
 * Holds two fixed int tables shared statically: five values in listIds and three in gridIds.
 */
package app.callbacks;

public abstract class ResourceIds {

    public static final int[] listIds = new int[]{
            2130903109,
            2130903110,
            2130903547,
            2130903603,
            2130903643
    };

    public static final int[] gridIds = new int[]{
            2130903360,
            2130903948,
            2130904050
    };

}
