/*
 * Holds thirteen attribute ids as one public array, kept in ascending numeric order.
 */
package app.resources2;

/**
 * Attribute ids of a styleable.
 */
public final class ThemeAttrs {

	public static final int[] ATTR_IDS = {
		0x0101013f,
		0x01010140,
		0x7f030086,
		0x7f030087,
		0x7f030088,
		0x7f03008a,
		0x7f03008b,
		0x7f03008c,
		0x7f030100,
		0x7f030101,
		0x7f030103,
		0x7f030104,
		0x7f030106,
	};

}
