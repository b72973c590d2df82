/*
 * An empty, deprecated subclass of BaseSheet that adds no behavior.
 */
package app.legacy;

import sheets.BaseSheet;

@Deprecated
public class LegacyBottomSheet extends BaseSheet {
	
}
