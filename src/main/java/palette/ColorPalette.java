/*
 * A fixed table of packed ARGB colour ints for the overlay line, which callers pick by position.
 */
package palette;

/**
 * The colours of the editor's overlay line.
 */
public final class ColorPalette {

    public static final int[] colors = {
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};
}
